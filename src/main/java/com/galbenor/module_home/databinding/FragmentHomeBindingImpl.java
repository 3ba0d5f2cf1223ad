/*
 * Wires three click areas of the home tab to a ClickProxy: rlSearch, ivPublish and llMessageTips.
 * The constructor builds three listeners once, each with its own source id, and the first binding
 * pass attaches them. A click calls _internalCallbackOnClick with that id, which reads the current
 * mClick and calls toSearch, publish or toMessage on it. Because mClick is read at click time,
 * setClick can swap the proxy later without reattaching any listener. The view model is only
 * stored.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Binds the community tab: search bar, message banner and publish button clicks go to ClickProxy.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight views are found by id. The root (slot 0) and slots 3, 5 and 6 (rlSearch, ivPublish
        // and llMessageTips) are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.rl_root_home_search, 2);
        sViewsWithIds.put(R.id.tv_search_title, 4);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.ll_tab, 9);
        sViewsWithIds.put(R.id.slide_tab, 10);
        sViewsWithIds.put(R.id.vp, 11);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // These four views are the ones located by tag, so their tags are cleared here.
        this.ivPublish.setTag(null);
        this.llMessageTips.setTag(null);
        this.llRoot.setTag(null);
        this.rlSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which is the bit executeBindings checks
                // before attaching the listeners.
                mDirtyFlags = 0x4L;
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
        // Returns true for the vm and click ids. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.HomeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.fragment.HomeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without a dirty bit, so no pass follows.
     */
    public void setVm(@Nullable com.galbenor.module_home.page.state.HomeViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.galbenor.module_home.page.fragment.HomeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test bit 0x2. The attached listeners stay in place and pick
            // up the new proxy on the next click.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x4 is set, which happens through invalidateAll. A
        // setClick alone sets 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.rlSearch, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivPublish, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.llMessageTips, mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local, so the null check and the call use the same
        // reference. A null proxy turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                com.galbenor.module_home.page.fragment.HomeFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toSearch();
                }
                break;
            }
            // Source id 2 comes from mCallback2, which is attached to ivPublish.
            case 2: {
                com.galbenor.module_home.page.fragment.HomeFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.publish();
                }
                break;
            }
            // Source id 3 comes from mCallback3, which is attached to llMessageTips. An id outside
            // 1 to 3 matches no case and does nothing.
            case 3: {
                com.galbenor.module_home.page.fragment.HomeFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
