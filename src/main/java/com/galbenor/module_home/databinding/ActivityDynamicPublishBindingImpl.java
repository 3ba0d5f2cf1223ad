/*
 * Implements the publish page binding. It finds the layout's views, attaches five throttled click
 * listeners to them once, and sends each click to the current click proxy. mapBindings fills a
 * 16-slot array: slots 0 to 5 hold views carrying binding tags, and slots 6 to 15 come from the id
 * table below. mDirtyFlags is guarded by synchronizing on this and is consumed by executeBindings,
 * where only the constant 0x4 flag causes work. Each click reads mClick at tap time, so replacing
 * the proxy needs no rewiring.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ActivityDynamicPublishBindingImpl extends ActivityDynamicPublishBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, so mapBindings can place views that
        // have an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.view_line2, 11);
        sViewsWithIds.put(R.id.tv_edit_num, 12);
        sViewsWithIds.put(R.id.rl_location, 13);
        sViewsWithIds.put(R.id.view_add_pic, 14);
        sViewsWithIds.put(R.id.view_line, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityDynamicPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: six tagged views plus the ten id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, which matches onFieldChange
        // returning false; for example, slot 0, the layout root, becomes rlRoot and slot 4 becomes
        // ivDelete.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.edittext.EditTextPlus) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.zalvodex.lib_common.widget.ninegrid.AddPicView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views; mboundView1 has no
        // public field and is kept privately.
        this.ivDelete.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlRoot.setTag(null);
        this.rlTopic.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPublish.setTag(null);
        // Tags the root view with this binding, so a later bind call on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id later passed to _internalCallbackOnClick: 1 back, 2
        // publish, 3 selectLocation, 4 clearLocation, 5 selectTopic.
        mCallback17 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the rebind it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 and overwrites the all-ones start value; no bound expression
                // depends on vm or click.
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
        // Dispatches on BR ids; it returns false for any other id to tell the caller this layout
        // has no such variable.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.PublishViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.PublishActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a flag or requesting a rebind, since executeBindings
     * reads nothing from it.
     */
    public void setVm(@Nullable com.galbenor.module_home.page.state.PublishViewModel Vm) {
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.galbenor.module_home.page.PublishActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Records flag 1 and notifies observers of click; the rebind it requests attaches
            // nothing, because listeners are wired only under flag 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during binding marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_home.page.PublishActivity.ClickProxy mClick = this.mClick;

                // Listeners are attached only on the first pass after construction or
                // invalidateAll; a pass triggered by setClick alone skips this block.
                if ((dirtyFlags & 0x4L) != 0) {
                    // A tap on tvPublish, for example, reaches mCallback14 with source id 2.
                    com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivDelete, this.mCallback16);
                    com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, this.mCallback13);
                    com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.rlTopic, this.mCallback17);
                    com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvLocation, this.mCallback15);
                    com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvPublish, this.mCallback14);
                }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap made before setClick, or after the proxy is set to null, is dropped. Example:
        // tapping rlTopic gives source id 5, which calls selectTopic on the proxy current at that
        // moment.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.galbenor.module_home.page.PublishActivity.ClickProxy vm = mClick;
                // vm.clearLocation()
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clearLocation();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galbenor.module_home.page.PublishActivity.ClickProxy vm = mClick;
                // vm.selectTopic()
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectTopic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galbenor.module_home.page.PublishActivity.ClickProxy vm = mClick;
                // vm.publish()
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.publish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galbenor.module_home.page.PublishActivity.ClickProxy vm = mClick;
                // vm.selectLocation()
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectLocation();
                }
                break;
            }
            // Source id 1 comes from mboundView1, the view without a public field.
            case 1: {
                // localize variables for thread safety
                com.galbenor.module_home.page.PublishActivity.ClickProxy vm = mClick;
                // vm.back()
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.back();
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
