package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map controller (map renderer host): keeps the markers and the camera
 * (target and zoom, capped by the max zoom level) and draws them through its TextureMapView.
 * Turning the my-location layer on takes one fix from the location stand-in and reports it to
 * the my-location listener.
 */
public class AMap {
    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationListener;
    private OnMarkerClickListener markerClickListener;
    private Location myLocation;
    private LatLng cameraTarget = new LatLng(39.909, 116.397);
    private float zoom = 10f;
    private float maxZoom = 19f;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    AMap(TextureMapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public void setMyLocationStyle(MyLocationStyle style) { this.myLocationStyle = style; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) return;
        handler.post(() -> {
            AMapLocation fix = AMapLocationClient.locate(view.getContext());
            myLocation = fix;
            if (fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                cameraTarget = new LatLng(fix.getLatitude(), fix.getLongitude());
                view.invalidate();
            }
            if (myLocationListener != null) myLocationListener.onMyLocationChange(fix);
        });
    }

    public Location getMyLocation() { return myLocation; }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) { this.myLocationListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { this.markerClickListener = listener; }

    public void setMaxZoomLevel(float level) {
        maxZoom = level;
        zoom = Math.min(zoom, maxZoom);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * Returns every marker added, on screen or not, whereas AMap returns only the markers in the
     * visible area.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    /** Removes the markers; the my-location dot is not a marker here, so both forms do the same. */
    public void clear(boolean keepMyLocation) {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        } else if (update.bounds != null) {
            // The padding is not used, while AMap keeps that many pixels clear around the box.
            // Zoom is log2(360 / larger span), capped by maxZoom. For example, a span of 0.5
            // degrees gives log2(720), about 9.49.
            LatLngBounds b = update.bounds;
            cameraTarget = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                    (b.southwest.longitude + b.northeast.longitude) / 2);
            double span = Math.max(b.northeast.latitude - b.southwest.latitude,
                    b.northeast.longitude - b.southwest.longitude);
            zoom = span <= 0 ? maxZoom : (float) Math.min(maxZoom, Math.log(360 / span) / Math.log(2));
        }
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once with no animation, where AMap animates the change.
        moveCamera(update);
    }

    public LatLng getCameraTarget() { return cameraTarget; }

    public float getZoom() { return zoom; }

    /** A tap on the view: the marker nearest to it (within 24 px) gets the click. */
    boolean onTap(float x, float y) {
        Marker hit = null;
        double best = 24 * view.getResources().getDisplayMetrics().density;
        for (Marker m : markers) {
            float[] p = view.project(m.getPosition());
            double d = Math.hypot(p[0] - x, p[1] - y);
            if (d <= best) { best = d; hit = m; }
        }
        if (hit == null) return false;
        if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) hit.showInfoWindow();
        view.invalidate();
        return true;
    }
}
