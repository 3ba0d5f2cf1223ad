package com.amap.api.fence;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AMap's geofence: a circle (center and radius) or a polygon, with its ids. */
public class GeoFence implements Parcelable {
    private final String fenceId;
    private final String customId;
    private final DPoint center;
    private final float radius;
    private final List<DPoint> points;

    public GeoFence(String fenceId, String customId, DPoint center, float radius, List<DPoint> points) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.center = center;
        this.radius = radius;
        this.points = points;
    }

    public String getFenceId() { return fenceId; }
    public String getCustomId() { return customId; }
    public DPoint getCenter() { return center; }
    public float getRadius() { return radius; }
    public List<DPoint> getPoints() { return points; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fenceId);
        dest.writeString(customId);
        dest.writeParcelable(center, flags);
        dest.writeFloat(radius);
        dest.writeTypedList(points);
    }

    public static final Creator<GeoFence> CREATOR = new Creator<GeoFence>() {
        @Override
        public GeoFence createFromParcel(Parcel in) {
            String fenceId = in.readString();
            String customId = in.readString();
            DPoint center = in.readParcelable(DPoint.class.getClassLoader());
            float radius = in.readFloat();
            List<DPoint> points = new ArrayList<>();
            in.readTypedList(points, DPoint.CREATOR);
            return new GeoFence(fenceId, customId, center, radius, points);
        }

        @Override
        public GeoFence[] newArray(int size) { return new GeoFence[size]; }
    };
}
