/*
 * Keeps the answer item's views in step with an AnswerItemViewModel and sends three clicks to an
 * AnswerDataItem.ClickProxy. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates just the views whose bits are set. The view model's four ObservableField<String> values
 * are watched under local field ids 0 to 3 and are registered again each time they are read.
 * Clicks pass through three listener objects that call _internalCallbackOnClick with ids 1 to 3,
 * and that method reads mClick only when the click happens.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ItemAnswerContentBindingImpl extends ItemAnswerContentBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id and put in binding slots 7 to 13. The
        // constructor casts those slots to the matching superclass view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.rl_top_one, 8);
        sViewsWithIds.put(R.id.iv_hall_fame, 9);
        sViewsWithIds.put(R.id.iv_vip, 10);
        sViewsWithIds.put(R.id.tv_car_type, 11);
        sViewsWithIds.put(R.id.tv_comment_status, 12);
        sViewsWithIds.put(R.id.line_view, 13);
    }
    /**
     * Root RelativeLayout of the item, taken from slot 0; the base class does not expose it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Listener for ivAvatar, built with source id 1, so a click on the avatar ends in
     * toPersonHome.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Listener for likeView, built with source id 3, so a click on the like text ends in toLike.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Listener for tvAccept, built with source id 2, so a click on the accept text ends in
     * toAccept.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ItemAnswerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count. Slots 0 to 6 hold the root and the six views whose tags are
        // cleared in the constructor, and slots 7 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAnswerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched observable fields, which matches cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.ivAvatar.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccept.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentTime.setTag(null);
        setRootTag(root);
        // Each listener takes this binding as its Listener and carries the source id that
        // _internalCallbackOnClick switches on.
        mCallback52 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them in. 0x40 is part of every mask
                // executeBindings tests, so this one bit forces a full pass on its own.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from setClick, even though
            // executeBindings updates no view for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.vm and BR.click, so the caller can tell the variable
        // is not part of this layout. A value of the wrong type for a known id fails with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.item.state.AnswerItemViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.item.AnswerDataItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_home.page.item.state.AnswerItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes the next executeBindings read all four fields again from the new view
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_home.page.item.AnswerDataItem.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view update depends on bit 0x20. Clicks read mClick directly, so a new handler
            // takes effect on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 is the like
        // count, 1 the content, 2 the time and 3 the user name. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommentLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommentLikeCount(androidx.databinding.ObservableField<java.lang.String> VmCommentLikeCount, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id sets bit 0x1.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentContent(androidx.databinding.ObservableField<java.lang.String> VmCommentContent, int fieldId) {
        // Same rule as the like count, using bit 0x2 for commentContent.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        // Same rule, using bit 0x4 for time.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        // Same rule, using bit 0x8 for userName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets new bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmCommentLikeCount = null;
        java.lang.String vmCommentContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentContent = null;
        com.galbenor.module_home.page.item.state.AnswerItemViewModel vm = mVm;
        java.lang.String vmTimeGet = null;
        java.lang.String vmUserNameGet = null;
        java.lang.String vmCommentLikeCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        com.galbenor.module_home.page.item.AnswerDataItem.ClickProxy click = mClick;

        // 0x5f covers every bit except 0x20, so a pass caused only by setClick skips all the
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Worked example: after setVm the flags are 0x10, and 0x10 & 0x51 is non-zero, so all
            // four read blocks run. After only the time field changes the flags are 0x4, and only
            // the 0x54 block reads anything.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.commentLikeCount
                        vmCommentLikeCount = vm.getCommentLikeCount();
                    }
                    // Watches the current field under id 0 and drops the listener on whatever
                    // field was registered there before. With a null vm this passes null, and
                    // nothing is watched under that id.
                    updateRegistration(0, vmCommentLikeCount);


                    // A null vm or a null field leaves the text null, so the view is cleared
                    // instead of keeping its old text.
                    if (vmCommentLikeCount != null) {
                        // read vm.commentLikeCount.get()
                        vmCommentLikeCountGet = vmCommentLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.commentContent
                        vmCommentContent = vm.getCommentContent();
                    }
                    updateRegistration(1, vmCommentContent);


                    if (vmCommentContent != null) {
                        // read vm.commentContent.get()
                        vmCommentContentGet = vmCommentContent.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateRegistration(2, vmTime);


                    if (vmTime != null) {
                        // read vm.time.get()
                        vmTimeGet = vmTime.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateRegistration(3, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
        }
        // The listener objects never change, so they are attached only on the full pass that 0x40
        // marks.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivAvatar, mCallback52);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.likeView, mCallback54);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvAccept, mCallback53);
        }
        // Each setText runs under the same mask as the read that fed it, so a view is touched only
        // when its source may have changed.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, vmCommentLikeCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, vmUserNameGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, vmCommentContentGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, vmTimeGet);
        }
    }
    /**
     * sourceId is the id each listener was given in the constructor: 1 is the avatar, 2 the accept
     * text and 3 the like text. mClick is read at click time, a null handler makes the click do
     * nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galbenor.module_home.page.item.AnswerDataItem.ClickProxy click = mClick;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toPersonHome();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toAccept();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toLike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.commentLikeCount
        flag 1 (0x2L): vm.commentContent
        flag 2 (0x4L): vm.time
        flag 3 (0x8L): vm.userName
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
