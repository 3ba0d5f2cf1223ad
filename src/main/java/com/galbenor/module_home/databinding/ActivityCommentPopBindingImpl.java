/*
 * Binds the comment sheet's views to a CommenPopViewModel, a MultipleAdapter and a ClickProxy.
 * Each setter records a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the lock and applies only the groups whose bits are set. The view model's likeCount
 * is watched as local field 0, so its changes flow through onFieldChange back into the same dirty
 * bits, and the four click listeners route through _internalCallbackOnClick by source id.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Binds the comment sheet: the adapter to the list, the like count to tvLike, clicks to ClickProxy.
 */
public class ActivityCommentPopBindingImpl extends ActivityCommentPopBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these two ids are placed by id. mapBindings fills the other slots up to 7 from the
        // layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityCommentPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, indexes 0 to 7, matching the highest index read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommentPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers one watched field, vm.likeCount, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Clearing these tags happens after mapBindings has read them; setRootTag then puts this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.rv.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id, 1 to 4, which _internalCallbackOnClick switches on.
        mCallback2 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 4);
        // This runs last, so the listeners above exist before the first bind hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit, and it is the only bit that makes executeBindings set
                // the click listeners.
                mDirtyFlags = 0x10L;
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
        if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.CommentPopActivity.ClickProxy) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.CommenPopViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, yet no mask in executeBindings includes it. A new proxy still takes effect,
     * because each listener reads mClick at click time.
     */
    public void setClick(@Nullable com.galbenor.module_home.page.CommentPopActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. For example, after setVm the flags are 0x4: 0x4 & 0x15 is nonzero, so the like
     * count is reread and re-registered, while 0x4 & 0x18 and 0x4 & 0x10 are 0, so the adapter and
     * the listeners stay as they are.
     */
    public void setVm(@Nullable com.galbenor.module_home.page.state.CommenPopViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the adapter group, since 0x8 & 0x18 is nonzero and 0x8 & 0x15 is 0.
     */
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the likeCount field that executeBindings registers with
            // updateRegistration(0, ...).
            case 0 :
                return onChangeVmLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLikeCount(androidx.databinding.ObservableField<java.lang.String> VmLikeCount, int fieldId) {
        // Only a BR._all notification marks 0x1. Returning true tells ViewDataBinding that a
        // rebind is needed; other field ids change nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_home.page.state.CommenPopViewModel vm = mVm;
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.String> vmLikeCount = null;
        java.lang.String vmLikeCountGet = null;
        // 0x15 is 0x1 | 0x4 | 0x10, so the like count is reread when the observable fires, when vm
        // is replaced, or on a full bind.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.likeCount
                    vmLikeCount = vm.getLikeCount();
                }
                // This runs even when vmLikeCount is null, so a null vm or a null field drops the
                // watch on the previous field.
                updateRegistration(0, vmLikeCount);

                // With a null vm or a null field, vmLikeCountGet stays null, and tvLike's text is
                // set to null below.
                if (vmLikeCount != null) {
                    // read vm.likeCount.get()
                    vmLikeCountGet = vmLikeCount.get();
                }
        }
        // Listeners are attached only on a full bind; later variable changes never reset them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView3, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvComment, mCallback3);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvLike, mCallback4);
        }
        // 0x18 is 0x8 | 0x10, so the adapter is set on a full bind and after each setAdapter,
        // including one with a null adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeCountGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listener numbers from the constructor: 1 is mboundView2, 2 is
        // mboundView3, 3 is tvComment and 4 is tvLike.
        switch(sourceId) {
            case 1: {
                com.galbenor.module_home.page.CommentPopActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no ClickProxy set, the click is dropped silently; the same guard repeats in
                // each case.
                if (clickJavaLangObjectNull) {


                    click.toCommentPosition();
                }
                break;
            }
            case 2: {
                com.galbenor.module_home.page.CommentPopActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.close();
                }
                break;
            }
            case 3: {
                com.galbenor.module_home.page.CommentPopActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.writeComment();
                }
                break;
            }
            case 4: {
                com.galbenor.module_home.page.CommentPopActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.requestLike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.likeCount
        flag 1 (0x2L): click
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
