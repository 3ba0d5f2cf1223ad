/*
 * Implements the fragment_serve binding by tracking changes in a bit mask and applying only the
 * affected views on each binding pass. Every setter that matters ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings takes the mask and clears it under a lock, then derives
 * the weather visibility and pushes adapters, the click proxy and weather into the views and the
 * two included bindings. The image button's click goes through a listener with source id 1 into
 * _internalCallbackOnClick, which calls the click proxy's turnOppoDrive when a proxy is set. The
 * lifecycle owner and the invalidation calls are forwarded to both includes.
 */
package com.galbenor.module_serve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity;

import com.galbenor.module_serve.BR;
import com.galbenor.module_serve.R;
import com.galbenor.module_serve.adapter.BotAdAdapter;
import com.galbenor.module_serve.adapter.BotModuleAdapter;
import com.galbenor.module_serve.adapter.ServeModuleAdapter;
import com.galbenor.module_serve.bean.response.Weather;
import com.galbenor.module_serve.generated.callback.OnClickListener;
import com.galbenor.module_serve.mvvm.view.ServeFragment;
import com.galbenor.module_serve.mvvm.viewmodel.ServerViewModel;
import com.zalvodex.lib_common.binding.CommonBindingAdapter;
import com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter;
import com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter;

public class FragmentServeBindingImpl extends FragmentServeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots match the array size given to mapBindings. Slot 1, the LinearLayout,
        // holds the two includes, which map to slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"serve_midlayout", "serve_weather"},
            new int[] {6, 7},
            new int[] {R.layout.serve_midlayout,
                R.layout.serve_weather});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * A single click listener instance, created once and attached to the image button on the first
     * full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback8;

    public FragmentServeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an eight-element array: index 0 is the
        // scroll root, 1 the LinearLayout, 2 to 5 the lists and button, and 6 and 7 the include
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentServeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed includes, handled as field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ServeMidlayoutBinding) bindings[6]
            , (ServeWeatherBinding) bindings[7]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[0]
            );
        // Clearing the tags drops the markers that were used to find these views, so later tag
        // reads on them see null.
        this.imgOppoBtn.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvBotAdList.setTag(null);
        this.rvBotmoduleList.setTag(null);
        this.rvModuleList.setTag(null);
        this.svRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is the value passed back into _internalCallbackOnClick, which ignores it
        // because there is only one click source.
        mCallback8 = new OnClickListener(this, 1);
        // Invalidating in the constructor makes sure the first binding pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the 0x200 bit alone satisfies every mask in
                // executeBindings, because each mask includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The includes have their own flags, so they are invalidated separately to make them
        // rebind everything too.
        includMidmodule.invalidateAll();
        includWeather.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includMidmodule.hasPendingBindings()) {
            return true;
        }
        if (includWeather.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids fall through to false, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.DealerItemInfoEntity == variableId) {
            setDealerItemInfoEntity((DealerNearestInfoEntity) variable);
        }
        else if (BR.botAdapter == variableId) {
            setBotAdapter((BotModuleAdapter) variable);
        }
        else if (BR.headAdapter == variableId) {
            setHeadAdapter((ServeModuleAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ServerViewModel) variable);
        }
        else if (BR.weather == variableId) {
            setWeather((Weather) variable);
        }
        else if (BR.click == variableId) {
            setClick((ServeFragment.ClickProxy) variable);
        }
        else if (BR.botAdAdapter == variableId) {
            setBotAdAdapter((BotAdAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealerItemInfoEntity(@Nullable DealerNearestInfoEntity DealerItemInfoEntity) {
        this.mDealerItemInfoEntity = DealerItemInfoEntity;
    }
    @Override
    public void setBotAdapter(@Nullable BotModuleAdapter botAdapter) {
        this.mBotAdapter = botAdapter;
        synchronized(this) {
            // Bit 0x8 is tested together with 0x200 (mask 0x208) before rvBotmoduleList gets its
            // adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.botAdapter);
        super.requestRebind();
    }
    @Override
    public void setHeadAdapter(@Nullable ServeModuleAdapter headAdapter) {
        this.mHeadAdapter = headAdapter;
        synchronized(this) {
            // Bit 0x10 drives the rvModuleList adapter through mask 0x210.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ServerViewModel vm) {
        this.mVm = vm;
    }
    @Override
    public void setWeather(@Nullable Weather weather) {
        this.mWeather = weather;
        synchronized(this) {
            // Bit 0x40 drives the weather include's visibility and data through mask 0x240.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.weather);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ServeFragment.ClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x80 pushes the proxy into the middle include through mask 0x280. The button
            // click reads mClick directly when it fires, so it needs no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setBotAdAdapter(@Nullable BotAdAdapter botAdAdapter) {
        this.mBotAdAdapter = botAdAdapter;
        synchronized(this) {
            // Bit 0x100 drives the rvBotAdList adapter through mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.botAdAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes need the same owner so any LiveData they bind is observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includMidmodule.setLifecycleOwner(lifecycleOwner);
        includWeather.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the middle include and 1 is the weather include, matching their
        // registration order. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludMidmodule((ServeMidlayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludWeather((ServeWeatherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludMidmodule(ServeMidlayoutBinding IncludMidmodule, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding, and returning true requests a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1 or 0x2. The includes still run each
                    // pass because executeBindingsOn is called for both unconditionally.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludWeather(ServeWeatherBinding IncludWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BotModuleAdapter botAdapter = mBotAdapter;
        ServeModuleAdapter headAdapter = mHeadAdapter;
        boolean weatherJavaLangObjectNull = false;
        boolean weatherAdcodeJavaLangObjectNull = false;
        boolean weatherVisible = false;
        Weather weather = mWeather;
        ServeFragment.ClickProxy click = mClick;
        String weatherAdcode = null;
        BotAdAdapter botAdAdapter = mBotAdAdapter;

        // Mask 0x240 means the weather changed or a full invalidation is under way. The null check
        // picks 0x800 (non-null) or 0x400 (null) for the steps below.
        if ((dirtyFlags & 0x240L) != 0) {

                // read weather != null
                weatherJavaLangObjectNull = (weather) != (null);
            if((dirtyFlags & 0x240L) != 0) {
                if(weatherJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // This block runs only when weather is null. The inner null check then fails, so
        // weatherAdcode stays null and the adcode flag stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (weather != null) {
                    // read weather.adcode
                    weatherAdcode = weather.getAdcode();
                }

                // read weather.adcode != null
                weatherAdcodeJavaLangObjectNull = (weatherAdcode) != (null);
        }

        // Worked cases: with a non-null weather, the first operand is true and the include is
        // visible; with a null weather, the adcode flag is false and the include is hidden. The
        // result therefore follows weather != null.
        if ((dirtyFlags & 0x240L) != 0) {

                // weather != null ? true : weather.adcode != null
                weatherVisible = ((weatherJavaLangObjectNull) ? (true) : (weatherAdcodeJavaLangObjectNull));
        }
        // Only a full invalidation sets 0x200, so the throttled click listener is attached on the
        // first pass and not re-attached afterwards.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewThrottleBindingAdapter.setViewOnClick(this.imgOppoBtn, mCallback8);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.includMidmodule.setClick(click);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Visibility is applied to the include's root before its weather value is set; both
            // happen in the same pass.
            CommonBindingAdapter.visible(this.includWeather.getRoot(), weatherVisible);
            this.includWeather.setWeather(weather);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null adapter is passed on as it is whenever the adapter was cleared.
            RecyclerViewBindingAdapter.setAdapter(this.rvBotAdList, botAdAdapter);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvBotmoduleList, botAdapter);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvModuleList, headAdapter);
        }
        // The includes are bound after this layout's own views, so the click and weather values
        // pushed above are applied in this same frame.
        executeBindingsOn(includMidmodule);
        executeBindingsOn(includWeather);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // click
        ServeFragment.ClickProxy thisClick = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (thisClick) != (null);
        if (clickJavaLangObjectNull) {




            thisClick.turnOppoDrive();
        }
    }
    /* dirty flags:
        0x1L: includMidmodule
        0x2L: includWeather
        0x8L: botAdapter
        0x10L: headAdapter
        0x40L: weather
        0x80L: click
        0x100L: botAdAdapter
        0x200L: invalidateAll
        0x400L: weather == null
        0x800L: weather != null
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
