package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for AMap's TextureMapView (map renderer host): a plain view that draws the map's
 * markers as dots around the camera target (Web-Mercator-like scale by zoom) and passes taps to
 * the markers. There is nothing to start or stop, so the lifecycle calls do nothing.
 */
public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) { }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { }

    public void onSaveInstanceState(Bundle outState) { }

    float[] project(LatLng p) {
        double scale = 256 * Math.pow(2, map.getZoom()) / 360.0;
        LatLng c = map.getCameraTarget();
        return new float[]{(float) (getWidth() / 2.0 + (p.longitude - c.longitude) * scale),
                (float) (getHeight() / 2.0 - (p.latitude - c.latitude) * scale)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = 6 * getResources().getDisplayMetrics().density;
        for (Marker m : map.getMapScreenMarkers()) {
            float[] p = project(m.getPosition());
            paint.setColor(m.isInfoWindowShown() ? Color.rgb(0xD3, 0x2F, 0x2F) : Color.rgb(0x1B, 0x7D, 0x84));
            canvas.drawCircle(p[0], p[1], r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.onTap(event.getX(), event.getY())) return true;
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }
}
