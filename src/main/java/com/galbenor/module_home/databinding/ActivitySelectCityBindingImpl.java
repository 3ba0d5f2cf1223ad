/*
 * Binds the select-city screen's layout to five variables: a view model, two list adapters, a
 * search callback and a click proxy. Each setter records its value and sets a dirty bit, and
 * executeBindings applies only the bindings whose bits are set. The view model's isStartSearch
 * field is observed as local field 0 and switches the search-result panel's visibility. Two fixed
 * click listeners, with ids 1 and 2, send taps on the title-right text and the location text
 * through _internalCallbackOnClick to the click proxy's nation and city handlers.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;
import com.galbenor.module_home.page.SelectCityActivity;
import com.galbenor.module_home.page.state.SelectCityViewModel;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold views that have an id but no bound expression. Slots 0 to 6 hold the
        // root and the six views with expressions, located by their tags.
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.ll_current_city, 8);
        sViewsWithIds.put(R.id.rl_city_list, 9);
        sViewsWithIds.put(R.id.letter_view, 10);
    }
    /**
     * Bits: 0x1 isStartSearch changed, 0x2 search adapter, 0x4 vm, 0x8 city adapter, 0x10 click,
     * 0x20 callback, 0x40 full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mNationClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCityClickListener;

    public ActivitySelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable is watched, so the local field count is 1. Each view is cast from
        // its slot in the order the base constructor declares its parameters.
        super(bindingComponent, root, 1
            , (com.zalvodex.lib_common.widget.LetterView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zalvodex.lib_common.widget.search.SearchView) bindings[1]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlSearchList.setTag(null);
        this.rv.setTag(null);
        this.rvSearchCity.setTag(null);
        this.searchView.setTag(null);
        this.tvLocationCity.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mNationClickListener = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on, so each
        // listener's id must match its case.
        mCityClickListener = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask executeBindings tests (0x45, 0x40, 0x48, 0x42 and
                // 0x60), so a full invalidate reapplies all of them.
                mDirtyFlags = 0x40L;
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
        // The id is matched against each declared variable in turn. Any other id returns false and
        // stores nothing.
        if (BR.searchcityadapter == variableId) {
            setSearchcityadapter((com.galbenor.module_home.page.adapter.SearchCityListAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((SelectCityViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.galbenor.module_home.page.adapter.SelectCityAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((SelectCityActivity.ClickProxy) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.zalvodex.lib_common.widget.search.SearchView.SearchCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchcityadapter(@Nullable com.galbenor.module_home.page.adapter.SearchCityListAdapter Searchcityadapter) {
        this.mSearchcityadapter = Searchcityadapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchcityadapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SelectCityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.galbenor.module_home.page.adapter.SelectCityAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SelectCityActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Nothing in executeBindings tests 0x10, because the proxy is read fresh on each tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.zalvodex.lib_common.widget.search.SearchView.SearchCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsStartSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsStartSearch(androidx.databinding.ObservableField<java.lang.Boolean> VmIsStartSearch, int fieldId) {
        // Only a whole-object change notice, such as the one ObservableField.set sends, marks bit
        // 0x1. The base class requests a rebind when this returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets changes made during this pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_home.page.adapter.SearchCityListAdapter searchcityadapter = mSearchcityadapter;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsStartSearch = null;
        com.galbenor.module_home.page.state.SelectCityViewModel vm = mVm;
        boolean vmIsStartSearchGet = false;
        com.galbenor.module_home.page.adapter.SelectCityAdapter adapter = mAdapter;
        com.galbenor.module_home.page.SelectCityActivity.ClickProxy click = mClick;
        com.zalvodex.lib_common.widget.search.SearchView.SearchCallback callback = mCallback;
        java.lang.Boolean vmIsStartSearch_ = null;

        // 0x45 is 0x1, 0x4 and 0x40. For example, setVm(null) sets 0x4: the field read becomes
        // null, the old registration is dropped, safeUnbox returns false, and visible receives
        // false for rlSearchList.
        if ((dirtyFlags & 0x45L) != 0) {



                    // read vm.isStartSearch
                    vmIsStartSearch = ((vm != null) ? vm.isStartSearch() : null);
                    // observe vm.isStartSearch as local field 0
                    updateRegistration(0, vmIsStartSearch);
                    // read vm.isStartSearch.get()
                    vmIsStartSearch_ = ((vmIsStartSearch != null) ? vmIsStartSearch.get() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isStartSearch.get())
                    vmIsStartSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsStartSearch_);
        }
        // The location text gets listener id 2, which calls selectLocationCity. The title-right
        // text gets id 1, which calls selectLocationNation.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvLocationCity, mCityClickListener);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvTitleRight, mNationClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.rlSearchList, vmIsStartSearchGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 means the city adapter was replaced or everything was invalidated; a null
            // adapter is passed to the helper unchanged.
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // 0x42 is the search-result adapter's bit together with the full-invalidate bit.
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rvSearchCity, searchcityadapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 is the callback's bit together with the full-invalidate bit.
            com.galbenor.module_home.page.adapter.SearchBindAdapter.searchViewCallback(this.searchView, callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.galbenor.module_home.page.SelectCityActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The proxy is read once at tap time. A null proxy ignores the tap, and an id other than 1
        // or 2 falls through with no effect.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectLocationNation();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectLocationCity();
                }
                break;
            }
        }
    }
}
