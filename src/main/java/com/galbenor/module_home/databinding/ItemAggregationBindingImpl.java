/*
 * Keeps the three item groups of item_aggregation in step with nine ObservableFields of
 * AggregationViewModel: for each item, a title, an info text and a show flag. Setters,
 * field-change callbacks and invalidateAll only OR bits into the shared mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits, re-reads and
 * re-registers only the affected fields, and writes only the matching views. Clicks on the three
 * containers come back through _internalCallbackOnClick. That method passes the matching entry of
 * the view model's mData list to the click proxy.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ItemAggregationBindingImpl extends ItemAggregationBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three image views carry no expressions but still need fields. They are located by id and
     * stored at slots 10 to 12 of the bindings array, after the tagged views at slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_one_iv, 10);
        sViewsWithIds.put(R.id.item_two_iv, 11);
        sViewsWithIds.put(R.id.item_three_iv, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Thirteen slots cover the tagged views 0 to 9 plus the three id-mapped images.
     */
    public ItemAggregationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemAggregationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
            View root, Object[] bindings) {
        // Nine is the count of observable fields watched, matching local field ids 0 to 8 in
        // onFieldChange. The slot order maps slot 1 to itemOne, 4 to itemTwo and 7 to itemThree,
        // with each container's title and info in the two slots after it.
        super(bindingComponent, root, 9
                , (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3], (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[10]
                , (android.widget.TextView) bindings[2], (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[9]
                , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[12], (android.widget.TextView) bindings[8], (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[6], (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[11], (android.widget.TextView) bindings[5]
                );
        // The tags only served to locate the views during mapBindings, so they are cleared once
        // the fields hold them.
        this.itemOne.setTag(null);
        this.itemOneInfo.setTag(null);
        this.itemOneTitle.setTag(null);
        this.itemThree.setTag(null);
        this.itemThreeInfo.setTag(null);
        this.itemThreeTitle.setTag(null);
        this.itemTwo.setTag(null);
        this.itemTwoInfo.setTag(null);
        this.itemTwoTitle.setTag(null);
        // Slot 0 is the root LinearLayout, which has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        // Runs after the listener fields are set, because the first binding pass attaches them.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x800 alone. Every vm mask in executeBindings includes 0x800, so
     * this still refreshes all nine fields, and the click listeners are attached only under this
     * bit. For example, 0x800 & 0xa01 = 0x800, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work; with no included layouts there are no
     * child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so a caller setting variables
     * generically can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.item.state.AggregationViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.item.AggregationDataItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every vm mask, so a new view model re-reads all nine fields and moves
     * all nine listener registrations to the new fields.
     */
    @Override
    public void setVm(@Nullable com.galbenor.module_home.page.item.state.AggregationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * No view depends on bit 0x400, because the mask 0xbff excludes it. The proxy is read from
     * mClick at click time, so a new one takes effect on the next click without a rebind.
     */
    @Override
    public void setClick(@Nullable com.galbenor.module_home.page.item.AggregationDataItem.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, for example 0 for
     * oneInfo and 8 for threeShow. Returning true tells ViewDataBinding to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOneInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTwoShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmThreeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTwoInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmOneShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmOneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTwoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmThreeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmThreeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with BR._all, so only that id marks bit 0x1 dirty; the
     * same pattern with bits 0x2 to 0x100 follows for the other eight fields.
     */
    private boolean onChangeVmOneInfo(androidx.databinding.ObservableField<java.lang.String> VmOneInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which executeBindings turns into a fresh visibility value for itemTwo.
     */
    private boolean onChangeVmTwoShow(androidx.databinding.ObservableField<java.lang.Boolean> VmTwoShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThreeInfo(androidx.databinding.ObservableField<java.lang.String> VmThreeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTwoInfo(androidx.databinding.ObservableField<java.lang.String> VmTwoInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOneShow(androidx.databinding.ObservableField<java.lang.Boolean> VmOneShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOneTitle(androidx.databinding.ObservableField<java.lang.String> VmOneTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTwoTitle(androidx.databinding.ObservableField<java.lang.String> VmTwoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThreeTitle(androidx.databinding.ObservableField<java.lang.String> VmThreeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the highest field bit; together with vm and the full-invalidate bit it forms
     * the mask 0xb00.
     */
    private boolean onChangeVmThreeShow(androidx.databinding.ObservableField<java.lang.Boolean> VmThreeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change made while the views are
     * updated sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOneInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOneInfo = null;
        java.lang.String vmTwoTitleGet = null;
        java.lang.String vmThreeTitleGet = null;
        java.lang.Boolean vmTwoShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTwoInfo = null;
        java.lang.String vmOneTitleGet = null;
        java.lang.String vmThreeInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmThreeInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmOneShow = null;
        androidx.databinding.ObservableField<java.lang.String> vmOneTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmTwoTitle = null;
        boolean vmTwoShowValue = false;
        androidx.databinding.ObservableField<java.lang.String> vmThreeTitle = null;
        boolean vmOneShowValue = false;
        java.lang.Boolean vmOneShowGet = null;
        java.lang.Boolean vmThreeShowGet = null;
        // The view model and click proxy are read once, so one pass uses a single consistent pair.
        com.galbenor.module_home.page.item.state.AggregationViewModel vm = mVm;
        java.lang.String vmTwoInfoGet = null;
        boolean vmThreeShowValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmThreeShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmTwoShow = null;
        com.galbenor.module_home.page.item.AggregationDataItem.ClickProxy click = mClick;

        // 0xbff covers bits 0 to 9 and bit 11, which is every bit except click, so a pass caused
        // only by setClick skips all reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each mask is one field bit plus 0x200 for a new vm and 0x800 for a full invalidate.
            // For example, after oneInfo.set, the flags are 0x1: only this block and the setText
            // for itemOneInfo run, since 0x1 & 0xa02 is 0.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (vm != null) {
                        // read vm.oneInfo
                        vmOneInfo = vm.getOneInfo();
                    }
                    // Runs even when vm is null. Passing null drops the listener on the previous
                    // field, so an old view model no longer triggers rebinds.
                    updateRegistration(0, vmOneInfo);


                    if (vmOneInfo != null) {
                        // read vm.oneInfo.get()
                        vmOneInfoGet = vmOneInfo.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (vm != null) {
                        // read vm.twoShow
                        vmTwoShow = vm.getTwoShow();
                    }
                    updateRegistration(1, vmTwoShow);


                    if (vmTwoShow != null) {
                        // read vm.twoShow.get()
                        vmTwoShowGet = vmTwoShow.get();
                    }
                    // read safeUnbox(vm.twoShow.get())
                    vmTwoShowValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTwoShowGet);
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.threeInfo
                        vmThreeInfo = vm.getThreeInfo();
                    }
                    updateRegistration(2, vmThreeInfo);


                    if (vmThreeInfo != null) {
                        // read vm.threeInfo.get()
                        vmThreeInfoGet = vmThreeInfo.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.twoInfo
                        vmTwoInfo = vm.getTwoInfo();
                    }
                    updateRegistration(3, vmTwoInfo);


                    if (vmTwoInfo != null) {
                        // read vm.twoInfo.get()
                        vmTwoInfoGet = vmTwoInfo.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.oneShow
                        vmOneShow = vm.getOneShow();
                    }
                    updateRegistration(4, vmOneShow);


                    if (vmOneShow != null) {
                        // read vm.oneShow.get()
                        vmOneShowGet = vmOneShow.get();
                    }
                    // read safeUnbox(vm.oneShow.get())
                    vmOneShowValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOneShowGet);
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.oneTitle
                        vmOneTitle = vm.getOneTitle();
                    }
                    updateRegistration(5, vmOneTitle);


                    if (vmOneTitle != null) {
                        // read vm.oneTitle.get()
                        vmOneTitleGet = vmOneTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (vm != null) {
                        // read vm.twoTitle
                        vmTwoTitle = vm.getTwoTitle();
                    }
                    updateRegistration(6, vmTwoTitle);


                    if (vmTwoTitle != null) {
                        // read vm.twoTitle.get()
                        vmTwoTitleGet = vmTwoTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (vm != null) {
                        // read vm.threeTitle
                        vmThreeTitle = vm.getThreeTitle();
                    }
                    updateRegistration(7, vmThreeTitle);


                    if (vmThreeTitle != null) {
                        // read vm.threeTitle.get()
                        vmThreeTitleGet = vmThreeTitle.get();
                    }
            }
            // 0xb00 combines threeShow 0x100 with vm 0x200 and full invalidate 0x800.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (vm != null) {
                        // read vm.threeShow
                        vmThreeShow = vm.getThreeShow();
                    }
                    updateRegistration(8, vmThreeShow);


                    if (vmThreeShow != null) {
                        // read vm.threeShow.get()
                        vmThreeShowGet = vmThreeShow.get();
                    }
                    // read safeUnbox(vm.threeShow.get())
                    vmThreeShowValue = androidx.databinding.ViewDataBinding.safeUnbox(vmThreeShowGet);
            }
        }
        // Writes use the same masks as the reads, so a view is only written when its value was
        // read in this pass.
        if ((dirtyFlags & 0xa10L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.itemOne, vmOneShowValue);
        }
        // The three listener objects are fixed for the life of this binding, so they are attached
        // only on a full invalidate, including the first pass.
        if ((dirtyFlags & 0x800L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.itemOne, mCallback25);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.itemThree, mCallback27);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.itemTwo, mCallback26);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // When vm or the field is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOneInfo, vmOneInfoGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOneTitle, vmOneTitleGet);
        }
        // itemThree's visibility follows threeShow; its title and info are written in separate
        // blocks below.
        if ((dirtyFlags & 0xb00L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.itemThree, vmThreeShowValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemThreeInfo, vmThreeInfoGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemThreeTitle, vmThreeTitleGet);
        }
        // itemTwo is handled last, but each block depends only on its own bit, so their order does
        // not matter.
        if ((dirtyFlags & 0xa02L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.itemTwo, vmTwoShowValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTwoInfo, vmTwoInfoGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTwoTitle, vmTwoTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmMDataNonNull = false;
        // Reads mVm and mClick once at click time, so the current proxy and data list are used
        // even if no rebind has happened since they were set.
        java.util.ArrayList<com.galbenor.module_home.page.pojo.Special> vmMData = null;
        com.galbenor.module_home.page.pojo.Special vmMDataItem2 = null;
        com.galbenor.module_home.page.item.state.AggregationViewModel vm = mVm;
        boolean vmNotNull = false;
        boolean mDataNonNull = false;
        boolean clickNotNull = false;
        com.galbenor.module_home.page.item.AggregationDataItem.ClickProxy click = mClick;
        com.galbenor.module_home.page.pojo.Special vmMDataItem0 = null;
        com.galbenor.module_home.page.pojo.Special vmMDataItem1 = null;

        // sourceId n selects entry n - 1 of mData. itemThree, with id 3, sends index 2.
        switch(sourceId) {
            case 3: {

                // The click does nothing when the proxy, the view model or its mData list is null.
                clickNotNull = click != null;
                if (clickNotNull) {
                    vmNotNull = vm != null;
                    if (vmNotNull) {




                        vmMData = vm.getMData();
                        mDataNonNull = vmMData != null;
                        if (mDataNonNull) {
                            vmMDataNonNull = true;
                            // ArrayList.get throws IndexOutOfBoundsException if mData holds fewer
                            // than three entries when itemThree is clicked.
                            vmMDataItem2 = vmMData.get(2);

                            click.toDetail(vmMDataItem2);
                        }
                    }
                }
                break;
            }
            case 1: {

                clickNotNull = click != null;
                if (clickNotNull) {
                    vmNotNull = vm != null;
                    if (vmNotNull) {




                        vmMData = vm.getMData();
                        mDataNonNull = vmMData != null;
                        if (mDataNonNull) {
                            vmMDataNonNull = true;
                            // Entry 0 goes to itemOne's click, so mData must be non-empty for this
                            // path.
                            vmMDataItem0 = vmMData.get(0);

                            click.toDetail(vmMDataItem0);
                        }
                    }
                }
                break;
            }
            case 2: {

                clickNotNull = click != null;
                if (clickNotNull) {
                    vmNotNull = vm != null;
                    if (vmNotNull) {




                        vmMData = vm.getMData();
                        mDataNonNull = vmMData != null;
                        if (mDataNonNull) {
                            vmMDataNonNull = true;
                            // Entry 1 goes to itemTwo's click, which needs at least two entries in
                            // mData.
                            vmMDataItem1 = vmMData.get(1);

                            click.toDetail(vmMDataItem1);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oneInfo
        flag 1 (0x2L): vm.twoShow
        flag 2 (0x4L): vm.threeInfo
        flag 3 (0x8L): vm.twoInfo
        flag 4 (0x10L): vm.oneShow
        flag 5 (0x20L): vm.oneTitle
        flag 6 (0x40L): vm.twoTitle
        flag 7 (0x80L): vm.threeTitle
        flag 8 (0x100L): vm.threeShow
        flag 9 (0x200L): vm
        flag 10 (0x400L): click
        flag 11 (0x800L): null
    flag mapping end*/
}
