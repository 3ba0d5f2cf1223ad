/*
 * Fills a comment row from a CommentDataItemViewModel and routes taps on seven views to a
 * ClickProxy. Setting vm or click, or a change in one of four watched ObservableField strings,
 * sets a bit in mDirtyFlags and leads to a rebind. executeBindings takes and clears those bits
 * under the lock. It re-reads and re-registers only the fields whose bits are set, then writes
 * their text. The constructor creates seven listeners with ids 1 to 7, and the first pass installs
 * them. A tap calls back into _internalCallbackOnClick, which reads mClick at that moment.
 */
package com.galbenor.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;
import com.galbenor.module_home.generated.callback.OnClickListener;
import com.galbenor.module_home.page.item.CommentDataItem;
import com.galbenor.module_home.page.item.state.CommentDataItemViewModel;
import com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public class ItemCommentContentBindingImpl extends ItemCommentContentBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 to 17 hold views that only need a field reference. Slots 1 to 9 hold the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.rl_top_one, 11);
        sViewsWithIds.put(R.id.iv_hall_fame, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.tv_car_type, 14);
        sViewsWithIds.put(R.id.tv_comment_status, 15);
        sViewsWithIds.put(R.id.tv_comment_more, 16);
        sViewsWithIds.put(R.id.line_view, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener's id is the number in its name minus 32. mCallback37 has id 5, so a tap on
     * tvReplyOne reaches case 5 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ItemCommentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, nine tagged views in slots 1 to 9 and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCommentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched fields. It matches the local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[7]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[9]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the views in slots 1 to 9.
        this.ivAvatar.setTag(null);
        this.likeView.setTag(null);
        this.llReply.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvReplyOne.setTag(null);
        this.tvReplyThree.setTag(null);
        this.tvReplyTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 7);
        // The listeners hold this binding and a fixed id. They exist before invalidateAll, so the
        // first pass can install them.
        mCallback37 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, not the vm bit, yet a full pass still happens. 0x40 lies
                // inside every field mask (0x51, 0x52, 0x54, 0x58), and alone it triggers the
                // one-time listener setup.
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
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.item.state.CommentDataItemViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.item.CommentDataItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_home.page.item.state.CommentDataItemViewModel Vm) {
        // Bit 0x10 lies in all four field masks. A new view-model therefore re-reads every field,
        // moves every registration to the new fields and rewrites all four texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.galbenor.module_home.page.item.CommentDataItem.ClickProxy Click) {
        // Bit 0x20 is in no mask that executeBindings tests, so a new proxy changes no view. The
        // listeners read mClick when tapped, so the new proxy applies from the next tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 like count, 1 time, 2 content, 3
        // user name.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommentLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCommentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommentLikeCount(androidx.databinding.ObservableField<java.lang.String> VmCommentLikeCount, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the like
        // count dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentTime(androidx.databinding.ObservableField<java.lang.String> VmCommentTime, int fieldId) {
        // Same rule as the like count, for commentTime with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentContent(androidx.databinding.ObservableField<java.lang.String> VmCommentContent, int fieldId) {
        // Same rule, for commentContent with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        // Same rule, for userName with bit 0x8.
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
        // The snapshot and reset happen under the lock, so a change during the pass sets new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentLikeCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentTime = null;
        java.lang.String vmCommentContentGet = null;
        java.lang.String vmCommentTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentContent = null;
        java.lang.String vmUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentLikeCount = null;
        // vm and click are read once into locals, so the whole pass works on one view-model even
        // if setVm runs meanwhile.
        com.galbenor.module_home.page.item.state.CommentDataItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        com.galbenor.module_home.page.item.CommentDataItem.ClickProxy click = mClick;

        // 0x5f joins the vm bit, the 0x40 flag and the four field bits. A pass caused only by a
        // click change (0x20) skips all field reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, a like-count change sets only 0x1. 0x1 & 0x51 is nonzero, while 0x1 &
            // 0x52, 0x54 and 0x58 are zero, so only this field is re-read and only likeView gets
            // new text.
            if ((dirtyFlags & 0x51L) != 0) {

                // With a null vm the field stays null, so the registration below drops the old
                // watch and likeView is later set to null text.
                if (vm != null) {
                    // read vm.commentLikeCount
                    vmCommentLikeCount = vm.getCommentLikeCount();
                }
                // Slot 0 ties this field object to onChangeVmCommentLikeCount; passing a different
                // object replaces the earlier watch.
                updateRegistration(0, vmCommentLikeCount);


                if (vmCommentLikeCount != null) {
                    // read vm.commentLikeCount.get()
                    vmCommentLikeCountGet = vmCommentLikeCount.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.commentTime
                    vmCommentTime = vm.getCommentTime();
                }
                // Slot 1 watches the time field, handled by onChangeVmCommentTime.
                updateRegistration(1, vmCommentTime);


                if (vmCommentTime != null) {
                    // read vm.commentTime.get()
                    vmCommentTimeGet = vmCommentTime.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.commentContent
                    vmCommentContent = vm.getCommentContent();
                }
                // Slot 2 watches the content field, handled by onChangeVmCommentContent.
                updateRegistration(2, vmCommentContent);


                if (vmCommentContent != null) {
                    // read vm.commentContent.get()
                    vmCommentContentGet = vmCommentContent.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                // Slot 3 watches the user name field, handled by onChangeVmUserName.
                updateRegistration(3, vmUserName);


                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = vmUserName.get();
                }
            }
        }
        // Only the first pass or invalidateAll carries 0x40, so listeners are installed once and
        // not again on each text change.
        if ((dirtyFlags & 0x40L) != 0) {
            // Avatar taps go to id 1 (toPersonHome) and like-count taps to id 2 (toLike).
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivAvatar, mCallback33);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.likeView, mCallback34);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.llReply, mCallback36);
            // Content taps go to id 3 (reply). The reply block and the three reply lines go to ids
            // 4 to 7, which all call toDetail.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvCommentContent, mCallback35);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvReplyOne, mCallback37);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvReplyThree, mCallback39);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvReplyTwo, mCallback38);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Each write uses the same mask as the read above. A field that was not re-read keeps
            // its old text instead of being overwritten with the local's null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, vmCommentLikeCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, vmUserNameGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, vmCommentContentGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, vmCommentTimeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the fixed id that the constructor gave the tapped view's listener.
        switch(sourceId) {
            case 1: {
                // The proxy is read at tap time, not bind time. When no proxy is set, the tap does
                // nothing.
                com.galbenor.module_home.page.item.CommentDataItem.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The avatar tap leads to toPersonHome.
                    click.toPersonHome();
                }
                break;
            }
            case 2: {
                com.galbenor.module_home.page.item.CommentDataItem.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The like-count tap leads to toLike.
                    click.toLike();
                }
                break;
            }
            case 3: {
                com.galbenor.module_home.page.item.CommentDataItem.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The content tap leads to reply.
                    click.reply();
                }
                break;
            }
            case 4: {
                com.galbenor.module_home.page.item.CommentDataItem.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Ids 4 to 7, from llReply and the three reply lines, all end in toDetail.
                    click.toDetail();
                }
                break;
            }
            case 5: {
                com.galbenor.module_home.page.item.CommentDataItem.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toDetail();
                }
                break;
            }
            case 6: {
                com.galbenor.module_home.page.item.CommentDataItem.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toDetail();
                }
                break;
            }
            case 7: {
                com.galbenor.module_home.page.item.CommentDataItem.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.commentLikeCount
        flag 1 (0x2L): vm.commentTime
        flag 2 (0x4L): vm.commentContent
        flag 3 (0x8L): vm.userName
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
