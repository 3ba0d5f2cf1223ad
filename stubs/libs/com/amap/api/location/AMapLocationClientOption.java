package com.amap.api.location;

/** Stand-in for AMap's location request options. */
public class AMapLocationClientOption {
    /**
     * Only Hight_Accuracy exists here, while AMap also offers Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    private AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean once) {
        this.onceLocationLatest = once;
        return this;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }
}
