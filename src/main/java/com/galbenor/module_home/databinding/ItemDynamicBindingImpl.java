/*
 * Binds one feed item layout to a DynamicViewModel and a ClickProxy. The constructor pulls views
 * out of the inflated root, builds eleven click listeners with source ids 1 to 11, and calls
 * invalidateAll to schedule a first full bind. Setters and observable-field change handlers OR
 * bits into the shared mDirtyFlags under the instance lock. executeBindings takes and clears those
 * bits, re-reads and re-observes only the view-model fields whose bits are set, and pushes their
 * values into views. Clicks reach _internalCallbackOnClick, which reads the current click proxy at
 * click time, so listeners never need re-attaching when the proxy changes.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor forwards its
 * click, tagged with its own source id, back into _internalCallbackOnClick on this binding.
 */
public class ItemDynamicBindingImpl extends ItemDynamicBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to create and hasPendingBindings has no children to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that carry an id but no binding
     * expression; slots 0 to 18 are filled from tagged views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 19 to 37, so together with the tagged slots 0 to 18 the array needs 38
        // entries, which is the size passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.rl_top, 19);
        sViewsWithIds.put(R.id.rl_top_one, 20);
        sViewsWithIds.put(R.id.rl_type_1, 21);
        sViewsWithIds.put(R.id.rl_type_2, 22);
        sViewsWithIds.put(R.id.rl_username, 23);
        sViewsWithIds.put(R.id.ll_long_text, 24);
        sViewsWithIds.put(R.id.tv_long_text_title, 25);
        sViewsWithIds.put(R.id.tv_long_text_info, 26);
        sViewsWithIds.put(R.id.tv_tag_dynamic, 27);
        sViewsWithIds.put(R.id.topic_flow, 28);
        sViewsWithIds.put(R.id.rl_content, 29);
        sViewsWithIds.put(R.id.rl_image, 30);
        sViewsWithIds.put(R.id.auto_layout, 31);
        sViewsWithIds.put(R.id.iv_video, 32);
        sViewsWithIds.put(R.id.ll_than_four, 33);
        sViewsWithIds.put(R.id.iv_hall_mark, 34);
        sViewsWithIds.put(R.id.tv_num, 35);
        sViewsWithIds.put(R.id.rl_bottom, 36);
        sViewsWithIds.put(R.id.tv_count, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener below is built in the constructor with a source id equal to the number in its
     * name minus 57, e.g. mCallback58 gets id 1 and mCallback68 gets id 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view once and fills a 38-slot array; the private constructor then
     * casts each slot to its view type, so a slot number out of step with the layout gives a
     * ClassCastException here.
     */
    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable fields this binding can watch; it must
        // match local field ids 0 to 13 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (com.zalvodex.lib_common.widget.AttentionView) bindings[8]
            , (cn.zalvodex.res.widget.AutoScaleLayout) bindings[31]
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[10]
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[12]
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[26]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the
        // view's tag free for other code once binding is set up.
        this.attentionView.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivDelete.setTag(null);
        this.ivFirst.setTag(null);
        this.ivFour.setTag(null);
        this.ivHallFame.setTag(null);
        this.ivOneImg.setTag(null);
        this.ivShare.setTag(null);
        this.ivThree.setTag(null);
        this.ivTwo.setTag(null);
        // The root LinearLayout sits in slot 0, so it is read after the super call rather than
        // passed up with the other views.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvAuthorName2.setTag(null);
        this.tvCarType.setTag(null);
        this.tvCarType2.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        this.tvTime2.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        // Together with the listener built just before, these give source ids 1 to 11; each must
        // match a case in _internalCallbackOnClick or its click is silently dropped.
        mCallback67 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 10);
        mCallback62 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 11);
        mCallback63 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 6);
        mCallback65 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 8);
        mCallback64 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 7);
        mCallback60 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 9);
        mCallback61 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 4);
        // Runs last so every field, including the listeners that the first bind attaches, already
        // exists when the full rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, replacing the all-ones starting value with just flag 16;
        // every mask tested in executeBindings includes 0x10000, so this one bit alone makes every
        // branch run, e.g. 0x10000 & 0x14001 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings; the lock pairs with the writers
        // so a bit set on another thread is seen here.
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
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.item.state.DynamicViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.item.DynamicDataItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_home.page.item.state.DynamicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_home.page.item.DynamicDataItem.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOperation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowCarType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHallFame((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLikeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTwoImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOnePlaceholder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmThreeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCarType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmFourImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmOneImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmFirstImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField reports when its value is
     * set, and returns true so the base class schedules a rebind; other field ids are ignored.
     */
    private boolean onChangeVmIsOperation(androidx.databinding.ObservableField<java.lang.Boolean> VmIsOperation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowCarType(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHallFame(androidx.databinding.ObservableField<java.lang.Boolean> VmHallFame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikeNum(androidx.databinding.ObservableField<java.lang.String> VmLikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTwoImageUrl(androidx.databinding.ObservableField<java.lang.String> VmTwoImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares one mask (0x14820) with the image url bit 0x800, so a placeholder change
     * alone still reloads the single image with both values.
     */
    private boolean onChangeVmOnePlaceholder(androidx.databinding.ObservableField<java.lang.Integer> VmOnePlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThreeImageUrl(androidx.databinding.ObservableField<java.lang.String> VmThreeImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarType(androidx.databinding.ObservableField<java.lang.String> VmCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFourImageUrl(androidx.databinding.ObservableField<java.lang.String> VmFourImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is tested together with 0x20, so changing either the url or the placeholder
     * rebinds ivOneImg with the current value of both.
     */
    private boolean onChangeVmOneImageUrl(androidx.databinding.ObservableField<java.lang.String> VmOneImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentNum(androidx.databinding.ObservableField<java.lang.String> VmCommentNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstImageUrl(androidx.databinding.ObservableField<java.lang.String> VmFirstImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so when vm or one of its fields is null the
        // matching views receive null text, false visibility or a null url.
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsOperation = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowCarType = null;
        java.lang.String vmCommentNumGet = null;
        java.lang.Boolean vmHallFameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHallFame = null;
        boolean vmIsOperationGet = false;
        // mVm and mClick are read once into locals so the whole pass works on one view model even
        // if a setter runs meanwhile.
        com.galbenor.module_home.page.item.state.DynamicViewModel vm = mVm;
        boolean vmHallFameGetJavaLangBooleanFalse = false;
        java.lang.String vmCarTypeGet = null;
        java.lang.String vmTwoImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLikeNum = null;
        java.lang.String vmFourImageUrlGet = null;
        java.lang.String vmOneImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTwoImageUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmOnePlaceholder = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        java.lang.String vmFirstImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmThreeImageUrl = null;
        boolean vmIsShowCarTypeGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmCarType = null;
        java.lang.Boolean vmIsShowCarTypeGet1 = null;
        java.lang.Integer vmOnePlaceholderGet = null;
        java.lang.String vmLikeNumGet = null;
        java.lang.Boolean vmIsOperationGet1 = null;
        java.lang.String vmTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFourImageUrl = null;
        java.lang.String vmThreeImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOneImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentNum = null;
        java.lang.String vmUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFirstImageUrl = null;
        com.galbenor.module_home.page.item.DynamicDataItem.ClickProxy click = mClick;

        // 0x17fff covers bits 0 to 14 and 16; if none is set, e.g. after only setClick (0x8000),
        // no view-model field is read.
        if ((dirtyFlags & 0x17fffL) != 0) {


            // Each mask is the field's own bit plus 0x4000 (new vm) and 0x10000 (full bind); for
            // example 0x14001 fires when isOperation changes, when vm is replaced or on the first
            // bind.
            if ((dirtyFlags & 0x14001L) != 0) {

                    // A null vm leaves the field local null, and that null is still passed to
                    // updateRegistration below.
                    if (vm != null) {
                        // read vm.isOperation
                        vmIsOperation = vm.isOperation();
                    }
                    // Registering under the same local id replaces any earlier observer, so a
                    // replaced or null field stops driving this binding and the new field starts
                    // to.
                    updateRegistration(0, vmIsOperation);


                    // Both a null field and a null value end as false through safeUnbox, so
                    // ivDelete is hidden whenever isOperation is missing or unset.
                    if (vmIsOperation != null) {
                        // read vm.isOperation.get()
                        vmIsOperationGet1 = vmIsOperation.get();
                    }


                    // read safeUnbox(vm.isOperation.get())
                    vmIsOperationGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOperationGet1);
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                    if (vm != null) {
                        // read vm.isShowCarType
                        vmIsShowCarType = vm.isShowCarType();
                    }
                    updateRegistration(1, vmIsShowCarType);


                    if (vmIsShowCarType != null) {
                        // read vm.isShowCarType.get()
                        vmIsShowCarTypeGet1 = vmIsShowCarType.get();
                    }


                    // read safeUnbox(vm.isShowCarType.get())
                    vmIsShowCarTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowCarTypeGet1);
            }
            if ((dirtyFlags & 0x14004L) != 0) {

                    if (vm != null) {
                        // read vm.hallFame
                        vmHallFame = vm.getHallFame();
                    }
                    updateRegistration(2, vmHallFame);


                    if (vmHallFame != null) {
                        // read vm.hallFame.get()
                        vmHallFameGet = vmHallFame.get();
                    }


                    // read safeUnbox(vm.hallFame.get())
                    vmHallFameGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmHallFameGet);
            }
            if ((dirtyFlags & 0x14008L) != 0) {

                    if (vm != null) {
                        // read vm.likeNum
                        vmLikeNum = vm.getLikeNum();
                    }
                    updateRegistration(3, vmLikeNum);


                    if (vmLikeNum != null) {
                        // read vm.likeNum.get()
                        vmLikeNumGet = vmLikeNum.get();
                    }
            }
            if ((dirtyFlags & 0x14010L) != 0) {

                    if (vm != null) {
                        // read vm.twoImageUrl
                        vmTwoImageUrl = vm.getTwoImageUrl();
                    }
                    updateRegistration(4, vmTwoImageUrl);


                    if (vmTwoImageUrl != null) {
                        // read vm.twoImageUrl.get()
                        vmTwoImageUrlGet = vmTwoImageUrl.get();
                    }
            }
            // The placeholder and the image url are read and registered together because ivOneImg
            // takes both in one adapter call; bit 5 or bit 11 alone triggers the whole block.
            if ((dirtyFlags & 0x14820L) != 0) {

                    if (vm != null) {
                        // read vm.onePlaceholder
                        vmOnePlaceholder = vm.getOnePlaceholder();
                        // read vm.oneImageUrl
                        vmOneImageUrl = vm.getOneImageUrl();
                    }
                    // Local ids 5 and 11 must match the onFieldChange cases that set 0x20 and
                    // 0x800.
                    updateRegistration(5, vmOnePlaceholder);
                    updateRegistration(11, vmOneImageUrl);


                    if (vmOnePlaceholder != null) {
                        // read vm.onePlaceholder.get()
                        vmOnePlaceholderGet = vmOnePlaceholder.get();
                    }
                    if (vmOneImageUrl != null) {
                        // read vm.oneImageUrl.get()
                        vmOneImageUrlGet = vmOneImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x14040L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateRegistration(6, vmTime);


                    if (vmTime != null) {
                        // read vm.time.get()
                        vmTimeGet = vmTime.get();
                    }
            }
            if ((dirtyFlags & 0x14080L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateRegistration(7, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            if ((dirtyFlags & 0x14100L) != 0) {

                    if (vm != null) {
                        // read vm.threeImageUrl
                        vmThreeImageUrl = vm.getThreeImageUrl();
                    }
                    updateRegistration(8, vmThreeImageUrl);


                    if (vmThreeImageUrl != null) {
                        // read vm.threeImageUrl.get()
                        vmThreeImageUrlGet = vmThreeImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x14200L) != 0) {

                    if (vm != null) {
                        // read vm.carType
                        vmCarType = vm.getCarType();
                    }
                    updateRegistration(9, vmCarType);


                    if (vmCarType != null) {
                        // read vm.carType.get()
                        vmCarTypeGet = vmCarType.get();
                    }
            }
            if ((dirtyFlags & 0x14400L) != 0) {

                    if (vm != null) {
                        // read vm.fourImageUrl
                        vmFourImageUrl = vm.getFourImageUrl();
                    }
                    updateRegistration(10, vmFourImageUrl);


                    if (vmFourImageUrl != null) {
                        // read vm.fourImageUrl.get()
                        vmFourImageUrlGet = vmFourImageUrl.get();
                    }
            }
            // 0x15000 is bit 12 (0x1000) plus the vm and full-bind bits, so only a commentNum
            // change, a new vm or a full bind reaches this read.
            if ((dirtyFlags & 0x15000L) != 0) {

                    if (vm != null) {
                        // read vm.commentNum
                        vmCommentNum = vm.getCommentNum();
                    }
                    updateRegistration(12, vmCommentNum);


                    if (vmCommentNum != null) {
                        // read vm.commentNum.get()
                        vmCommentNumGet = vmCommentNum.get();
                    }
            }
            // 0x16000 is bit 13 (0x2000) plus 0x4000 and 0x10000; the same mask guards the ivFirst
            // image update further down.
            if ((dirtyFlags & 0x16000L) != 0) {

                    if (vm != null) {
                        // read vm.firstImageUrl
                        vmFirstImageUrl = vm.getFirstImageUrl();
                    }
                    updateRegistration(13, vmFirstImageUrl);


                    if (vmFirstImageUrl != null) {
                        // read vm.firstImageUrl.get()
                        vmFirstImageUrlGet = vmFirstImageUrl.get();
                    }
            }
        }
        // Listeners are attached only on the full bind, since none depends on vm or click;
        // replacing the view model never re-attaches them.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Wiring of view to source id: attentionView 2, ivAvatar 1, ivDelete 11, ivFirst 4,
            // ivFour 7, ivOneImg 3, ivShare 8, ivThree 6, ivTwo 5, tvComment 9, tvLike 10.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.attentionView, mCallback59);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivAvatar, mCallback58);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivDelete, mCallback68);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivFirst, mCallback61);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivFour, mCallback64);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivOneImg, mCallback60);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivShare, mCallback65);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivThree, mCallback63);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivTwo, mCallback62);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvComment, mCallback66);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvLike, mCallback67);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            // Uses the unboxed value from the read block, so a null field or value passes false
            // here.
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.ivDelete, vmIsOperationGet);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            // The four grid images ivFirst, ivTwo, ivThree and ivFour are wired to source ids 4 to
            // 7, which _internalCallbackOnClick turns into preview indexes 0 to 3.
            com.zalvodex.lib_common.binding.ImageViewAdapter.bindImageUrlMiddle(this.ivFirst, vmFirstImageUrlGet);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            com.zalvodex.lib_common.binding.ImageViewAdapter.bindImageUrlMiddle(this.ivFour, vmFourImageUrlGet);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.ivHallFame, vmHallFameGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x14820L) != 0) {

            // Unlike the grid images, the single image goes through bindImgUrl with its own
            // placeholder; the placeholder may be null when vm or the field is null, and the last
            // argument is always null.
            com.zalvodex.lib_common.binding.ImageViewAdapter.bindImgUrl(this.ivOneImg, vmOneImageUrlGet, vmOnePlaceholderGet, null);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            com.zalvodex.lib_common.binding.ImageViewAdapter.bindImageUrlMiddle(this.ivThree, vmThreeImageUrlGet);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            com.zalvodex.lib_common.binding.ImageViewAdapter.bindImageUrlMiddle(this.ivTwo, vmTwoImageUrlGet);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            // The same user name feeds two text views, so both are updated under one mask and
            // cannot drift apart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, vmUserNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName2, vmUserNameGet);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            // Visibility and text of the car type views use separate bits, so a carType text
            // change (0x200) leaves visibility as it was and an isShowCarType change (0x2) leaves
            // the text.
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.tvCarType, vmIsShowCarTypeGet);
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.tvCarType2, vmIsShowCarTypeGet);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, vmCarTypeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType2, vmCarTypeGet);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            // Shown as the string from the view model with no formatting here; a null value
            // reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, vmCommentNumGet);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeNumGet);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // Like the user name, one time string feeds both time views under a single mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime2, vmTimeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick at the moment of the click, so a proxy set after binding is used at once;
        // with a null proxy, or a source id outside 1 to 11, the click does nothing.
        boolean clickJavaLangObjectNull = false;
        com.galbenor.module_home.page.item.DynamicDataItem.ClickProxy click = mClick;



        switch(sourceId) {
            // Id 1 comes from ivAvatar's listener.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toPersonalHome();
                }
                break;
            }
            // Id 2 comes from attentionView's listener.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toAttention();
                }
                break;
            }
            // Id 3 comes from ivOneImg, the single-image view, which uses its own preview call
            // rather than an index.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toOnePreImage();
                }
                break;
            }
            // Ids 4 to 7 come from ivFirst, ivTwo, ivThree and ivFour in that order and map to
            // toMorePreImage indexes 0 to 3, e.g. a tap on ivThree (id 6) calls toMorePreImage(2).
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toMorePreImage(0);
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toMorePreImage(1);
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toMorePreImage(2);
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toMorePreImage(3);
                }
                break;
            }
            // Id 8 comes from ivShare's listener.
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toShare();
                }
                break;
            }
            // Id 9 comes from tvComment's listener.
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toDetailComment();
                }
                break;
            }
            // Id 10 comes from tvLike's listener.
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toLike();
                }
                break;
            }
            // Id 11 comes from ivDelete, which executeBindings hides unless isOperation is true,
            // so this case only fires while that view is visible.
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toDeleteOperation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOperation
        flag 1 (0x2L): vm.isShowCarType
        flag 2 (0x4L): vm.hallFame
        flag 3 (0x8L): vm.likeNum
        flag 4 (0x10L): vm.twoImageUrl
        flag 5 (0x20L): vm.onePlaceholder
        flag 6 (0x40L): vm.time
        flag 7 (0x80L): vm.userName
        flag 8 (0x100L): vm.threeImageUrl
        flag 9 (0x200L): vm.carType
        flag 10 (0x400L): vm.fourImageUrl
        flag 11 (0x800L): vm.oneImageUrl
        flag 12 (0x1000L): vm.commentNum
        flag 13 (0x2000L): vm.firstImageUrl
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): click
        flag 16 (0x10000L): null
    flag mapping end*/
}
