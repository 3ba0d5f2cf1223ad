/*
 * Binds the search screen's layout to a SearchViewModel, a search callback and a click proxy. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values onto the views.
 * The view model's isStartSearch observable is watched as local field 0, so changing it also marks
 * a bit and schedules a rebind. Taps on the delete-history icon return through
 * _internalCallbackOnClick and are passed to the click proxy as they happen.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;
import com.galbenor.module_home.page.SearchActivity;
import com.galbenor.module_home.page.state.SearchViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 4 to 10 of the bindings array.
        // Slots 0 to 3 hold the root and the three views touched by expressions; these are located
        // through their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_history, 4);
        sViewsWithIds.put(R.id.line_view, 5);
        sViewsWithIds.put(R.id.flowLayout, 6);
        sViewsWithIds.put(R.id.rl_search_hot, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.line_view_2, 9);
        sViewsWithIds.put(R.id.flowLayout_hot, 10);
    }
    /**
     * Bit meanings: 0x1 is a change inside vm.isStartSearch, 0x2 a new vm, 0x4 a new callback, 0x8
     * a new click proxy and 0x10 a full invalidate. The constructor's invalidateAll overwrites the
     * starting value with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickClearHistorySearchAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10 from the map above and
        // the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single isStartSearch
        // registration. Each view is cast from its slot in the order the base constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zalvodex.lib_common.widget.search.SearchView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.flSearchContent.setTag(null);
        this.ivDeleteHistory.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mClickClearHistorySearchAndroidViewViewOnClickListener = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        // This runs last so the click listener already exists when the first executeBindings
        // installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, and 0x10 is contained in every mask that
                // executeBindings tests (0x13, 0x10 and 0x14), so every binding is reapplied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including a bit set by a field
            // change that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so a caller setting variables generically learns
        // that this layout does not declare that variable.
        if (BR.vm == variableId) {
            setVm((SearchViewModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.zalvodex.lib_common.widget.search.SearchView.SearchCallback) variable);
        }
        else if (BR.click == variableId) {
            setClick((SearchActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.zalvodex.lib_common.widget.search.SearchView.SearchCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SearchActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x8; the click proxy is read only when a tap
            // arrives, so replacing it takes effect on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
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
        // Only a whole-object change notice marks the field dirty. For example,
        // isStartSearch.set(true) notifies with BR._all, sets 0x1 and returns true, which leads
        // the base class to request a rebind.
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
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsStartSearch = null;
        boolean vmIsStartSearchGet = false;
        com.galbenor.module_home.page.state.SearchViewModel vm = mVm;
        java.lang.Boolean vmIsStartSearch_ = null;
        com.zalvodex.lib_common.widget.search.SearchView.SearchCallback callback = mCallback;
        com.galbenor.module_home.page.SearchActivity.ClickProxy click = mClick;

        // 0x13 covers a change in the field value (0x1), a replaced vm (0x2) or a full invalidate
        // (0x10). Re-reading vm.isStartSearch() and re-registering moves the observer to the new
        // field. With a null vm or a null value, safeUnbox yields false.
        if ((dirtyFlags & 0x13L) != 0) {



                    // read vm.isStartSearch
                    vmIsStartSearch = ((vm != null) ? vm.isStartSearch() : null);
                    // observe vm.isStartSearch as local field 0
                    updateRegistration(0, vmIsStartSearch);
                    // read vm.isStartSearch.get()
                    vmIsStartSearch_ = ((vmIsStartSearch != null) ? vmIsStartSearch.get() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isStartSearch.get())
                    vmIsStartSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsStartSearch_);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivDeleteHistory, mClickClearHistorySearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.flSearchContent, vmIsStartSearchGet);
        }
        // 0x14 means the callback was replaced (0x4) or everything was invalidated (0x10); a null
        // callback is passed through as is.
        if ((dirtyFlags & 0x14L) != 0) {

            com.galbenor.module_home.page.adapter.SearchBindAdapter.searchViewCallback(this.searchView, callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galbenor.module_home.page.SearchActivity.ClickProxy click = mClick;



        // The click proxy is looked up at tap time, so a tap while it is null does nothing.
        // sourceId is not checked because only listener id 1 exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clearHistorySearch();
        }
    }
}
