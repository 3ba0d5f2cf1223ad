/*
 * Shows a Weather object's city, temperature, weather and a formatted wind line in four TextViews.
 * setWeather, also reached through setVariable with BR.weather, stores the object, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags, reads the four values when either bit is set, and pushes them to the views. A null
 * Weather leaves all four values null, which clears the texts.
 */
package com.galbenor.module_serve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galbenor.module_serve.BR;
import com.galbenor.module_serve.R;
import com.galbenor.module_serve.bean.response.Weather;

/**
 * Concrete binding for serve_weather: the city, temperature, weather and wind of the Weather
 * variable; the root is rvWeatherRoot.
 */
public class ServeWeatherBindingImpl extends ServeWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 hold views reached only by id; slots 0 to 4 are the root and the four
        // TextViews with expressions, found by their tags.
        sViewsWithIds.put(R.id.rv_weather, 5);
        sViewsWithIds.put(R.id.img_weather_tip, 6);
        sViewsWithIds.put(R.id.tv_temp_unit, 7);
        sViewsWithIds.put(R.id.tv_realtime_weather, 8);
    }

    public ServeWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length, 9, covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServeWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is paired by position with a superclass constructor parameter, which is why
        // the slot numbers are out of order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the five views found by tag have their tags cleared; the id-only views keep theirs.
        this.rvWeatherRoot.setTag(null);
        this.tvCity.setTag(null);
        this.tvTempCount.setTag(null);
        this.tvWeather.setTag(null);
        this.tvWind.setTag(null);
        // Lets bind on this root return this instance.
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all four texts even before any Weather is set, in
        // which case they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.weather == variableId) {
            // A value of another type throws ClassCastException; null is accepted.
            setWeather((Weather) variable);
        }
        else {
            // Any id other than BR.weather returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather(@Nullable Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding receive BR.weather.
        notifyPropertyChanged(BR.weather);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Weather is not observed, so changing its fields after setWeather does not update the
        // views until setWeather or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setWeather during the pass sets
            // its bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one Weather, even if setWeather runs
        // meanwhile.
        Weather weather = mWeather;
        String weatherCity = null;
        String weatherTemperature = null;
        String weatherWeather = null;
        String weatherWind = null;

        // 0x3 joins the weather bit 0x1 and the invalidateAll bit 0x2. For example, after
        // setWeather alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null weather all four strings stay null. Otherwise the wind line formats
                // winddirection and windpower into the serve_wind resource, using tvWind's
                // resources.
                if (weather != null) {
                    // read weather.city, weather.temperature, weather.weather
                    weatherCity = weather.getCity();
                    weatherTemperature = weather.getTemperature();
                    weatherWeather = weather.getWeather();
                    // @string/serve_wind(weather.winddirection, weather.windpower)
                    weatherWind = tvWind.getResources().getString(R.string.serve_wind,
                            weather.getWinddirection(), weather.getWindpower());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This setText skips the call when the content is unchanged, so rebinding the same
            // Weather does not reset the views.
            TextViewBindingAdapter.setText(this.tvCity, weatherCity);
            TextViewBindingAdapter.setText(this.tvTempCount, weatherTemperature);
            TextViewBindingAdapter.setText(this.tvWeather, weatherWeather);
            TextViewBindingAdapter.setText(this.tvWind, weatherWind);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weather
        flag 1 (0x2L): null
    flag mapping end*/
}
