/*
 * Connects the activity_near_space views to the search callback and the click proxy. The
 * constructor locates twelve views, creates the two click listeners and marks a full rebind.
 * setCallback and setClick each set a dirty bit and request a rebind, and executeBindings then
 * does only the work those bits call for. Clicks come back through _internalCallbackOnClick, which
 * reads the current click proxy at that moment, so the proxy can change without reattaching
 * listeners. The view model is stored but never read by any binding.
 */
package com.galbenor.module_serve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_serve.BR;
import com.galbenor.module_serve.R;

public class ActivityNearSpaceBindingImpl extends ActivityNearSpaceBinding implements com.galbenor.module_serve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11 are views found by id. Slots 0 to 3 are the views that carry bindings: the
        // root, the image whose click calls back(), the search view and the location image.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.amap_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.rl_empty, 10);
        sViewsWithIds.put(R.id.iv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNearSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each index 0 through 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNearSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.amap.api.maps.TextureMapView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.zalvodex.lib_common.widget.search.SearchView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // These views were found by mapBindings and already sit in the bindings array, so their
        // tags are cleared here.
        this.imgBtmLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galbenor.module_serve.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.galbenor.module_serve.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x8 and schedules a pass, so the first executeBindings attaches both
        // listeners and the search callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare. A known id paired with an object
        // of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_serve.mvvm.viewmodel.NearSpaceViewModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.zalvodex.lib_common.widget.search.SearchView.SearchCallback) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_serve.mvvm.view.NearSpaceActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_serve.mvvm.viewmodel.NearSpaceViewModel Vm) {
        // Only stores the model; it sets no dirty bit and requests no rebind, because
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setCallback(@Nullable com.zalvodex.lib_common.widget.search.SearchView.SearchCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding first, then requestRebind schedules executeBindings
        // to apply bit 0x2.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_serve.mvvm.view.NearSpaceActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during
            // binding sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.lib_common.widget.search.SearchView.SearchCallback callback = mCallback;
        com.galbenor.module_serve.mvvm.view.NearSpaceActivity.ClickProxy click = mClick;
        // Runs only on a full rebind. The listeners never need reattaching because they look up
        // mClick at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.imgBtmLocation, mCallback6);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback5);
        }
        // 0xa combines 0x8 and 0x2. Example: setCallback after the first bind leaves the flags at
        // 0x2; 0x2 & 0x8 is 0, so the listeners are skipped, and 0x2 & 0xa is 2, so the callback
        // is applied. setClick alone gives 0x4, which passes neither test.
        if ((dirtyFlags & 0xaL) != 0) {
            this.searchView.setSearchCallback(callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        com.galbenor.module_serve.mvvm.view.NearSpaceActivity.ClickProxy click = mClick;

        // Any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // A click before setClick, or after setClick(null), is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mLocation();
                }
                break;
            }
        }
    }
}
