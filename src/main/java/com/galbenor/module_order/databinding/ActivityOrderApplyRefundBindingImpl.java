/*
 * Binds the refund-application screen's views to an ApplyRefundViewModel, with two-way text for
 * the phone, integral and price fields. Changes are recorded as bits in mDirtyFlags. setVm and the
 * LiveData change callbacks set those bits, and requestRebind then schedules executeBindings.
 * executeBindings takes a snapshot of the mask and clears it under the lock, reads only the
 * view-model values whose bits are set, re-points the LiveData observers by local field id, and
 * writes the results into the views. Edits typed into the three text fields flow back into the
 * view model's MutableLiveData through InverseBindingListeners. The included goods-details binding
 * shares this binding's lifecycle owner, invalidation and pending-binding checks.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;
import com.galbenor.module_order.order.after.viewmodel.ApplyRefundViewModel;

public class ActivityOrderApplyRefundBindingImpl extends ActivityOrderApplyRefundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 35 view slots that mapBindings fills. Slot 1 (contentLayout) hosts the
        // included goods-details layout, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"apply_after_order_goods_details"},
            new int[] {7},
            new int[] {com.galbenor.module_order.R.layout.apply_after_order_goods_details});
        // Ids 8 to 34 are only captured as view references; no expression is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.tv_count_tip, 9);
        sViewsWithIds.put(R.id.rl_num, 10);
        sViewsWithIds.put(R.id.tv_reduce, 11);
        sViewsWithIds.put(R.id.tv_plus, 12);
        sViewsWithIds.put(R.id.rl_btn_resion, 13);
        sViewsWithIds.put(R.id.tv_requred_resion, 14);
        sViewsWithIds.put(R.id.tv_resion_title, 15);
        sViewsWithIds.put(R.id.img_btn_detail_resion, 16);
        sViewsWithIds.put(R.id.ll_money, 17);
        sViewsWithIds.put(R.id.tv_requred_money, 18);
        sViewsWithIds.put(R.id.icon_money, 19);
        sViewsWithIds.put(R.id.tv_money_edit, 20);
        sViewsWithIds.put(R.id.tv_money_tip, 21);
        sViewsWithIds.put(R.id.v_line, 22);
        sViewsWithIds.put(R.id.ll_integral, 23);
        sViewsWithIds.put(R.id.tv_requred_integral, 24);
        sViewsWithIds.put(R.id.icon_integral, 25);
        sViewsWithIds.put(R.id.tv_integral_edit, 26);
        sViewsWithIds.put(R.id.tv_integral_tip, 27);
        sViewsWithIds.put(R.id.tv_requred_instructions, 28);
        sViewsWithIds.put(R.id.tv_edit_num, 29);
        sViewsWithIds.put(R.id.ll_content, 30);
        sViewsWithIds.put(R.id.et_content, 31);
        sViewsWithIds.put(R.id.view_add_pic, 32);
        sViewsWithIds.put(R.id.tv_phone, 33);
        sViewsWithIds.put(R.id.button_confirm, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.mPhoneNum
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPhone);
            // Reads mVm once into a local so that the null check and the use see the same view
            // model. With no view model, or a null LiveData, the edit is dropped.
            ApplyRefundViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmMPhoneNum = vm.getMPhoneNum();
                if (vmMPhoneNum != null) {
                    vmMPhoneNum.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the phone listener, targeting orderIntegral, whose observer sets flag
     * 0x1.
     */
    private InverseBindingListener tvGoodsIntegralandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.orderIntegral
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGoodsIntegral);
            ApplyRefundViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmOrderIntegral = vm.getOrderIntegral();
                if (vmOrderIntegral != null) {
                    vmOrderIntegral.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the price field into paymentAmount, whose observer sets flag 0x2.
     */
    private InverseBindingListener tvGoodsPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.paymentAmount
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGoodsPrice);
            ApplyRefundViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPaymentAmount = vm.getPaymentAmount();
                if (vmPaymentAmount != null) {
                    vmPaymentAmount.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into 35 slots, using sIncludes for the included
     * layout and sViewsWithIds for plain id lookups.
     */
    public ActivityOrderApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityOrderApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange. Each
        // cast must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[34]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[6]
            , (com.zalvodex.lib_common.widget.edittext.EditTextPlus) bindings[31]
            , (com.galbenor.module_order.databinding.ApplyAfterOrderGoodsDetailsBinding) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[22]
            , (com.zalvodex.lib_common.widget.ninegrid.AddPicView) bindings[32]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.editTextPhone.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvGoodsIntegral.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvResionName.setTag(null);
        // Links this binding to root, so later binding lookups on that view find this instance.
        setRootTag(root);
        // Forces the first executeBindings to write every value and install the text-change
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 belongs to every mask tested in executeBindings (for example 0x80 &
                // 0xc8 = 0x80). It alone gates the inverse-listener wiring, so a full invalidation
                // reruns every block.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        goodsDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is set or the included binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout. Any other id returns false and leaves state
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_order.order.after.viewmodel.ApplyRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_order.order.after.viewmodel.ApplyRefundViewModel Vm) {
        // Flag 0x40 is part of every read mask, so a new view model re-reads all values and
        // re-registers every LiveData. The 0x80-only listener wiring is not repeated.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layout's LiveData observers run too, since
        // LiveData observation requires a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        goodsDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPaymentAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsDetail((com.galbenor.module_order.databinding.ApplyAfterOrderGoodsDetailsBinding) object, fieldId);
            case 3 :
                return onChangeVmCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmReason((androidx.lifecycle.MutableLiveData<com.galbenor.module_order.order.after.view.ApplySealReturnActivity.ReasonBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderIntegral, int fieldId) {
        // LiveData observers report BR._all. Any other field id is ignored and no flag is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is left out of 0xfb and is tested by no block, so this only causes a rebind request.
     * The included views refresh through executeBindingsOn.
     */
    private boolean onChangeGoodsDetail(com.galbenor.module_order.databinding.ApplyAfterOrderGoodsDetailsBinding GoodsDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmMPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReason(androidx.lifecycle.MutableLiveData<com.galbenor.module_order.order.after.view.ApplySealReturnActivity.ReasonBean> VmReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is cleared under the lock before reading, so a change that arrives mid-pass
            // sets fresh bits and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderIntegral = null;
        java.lang.String vmResionName = null;
        java.lang.String vmMPhoneNumGetValue = null;
        com.galbenor.module_order.order.after.viewmodel.ApplyRefundViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.galbenor.module_order.order.after.view.ApplySealReturnActivity.ReasonBean> vmReason = null;
        java.lang.Integer vmCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCount = null;
        java.lang.String vmOrderIntegralGetValue = null;
        java.lang.String vmPaymentAmountGetValue = null;
        android.text.TextWatcher vmPaymentAmountWatcher = null;
        com.galbenor.module_order.order.after.view.ApplySealReturnActivity.ReasonBean vmReasonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMPhoneNum = null;
        android.text.TextWatcher vmPaymentIntegralWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPaymentAmount = null;
        java.lang.String vmCountToString = null;

        // 0xfb covers every flag except goodsDetail's 0x4.
        if ((dirtyFlags & 0xfbL) != 0) {


            // Runs on an orderIntegral value change (0x1), a new view model (0x40) or a full
            // invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.orderIntegral
                        vmOrderIntegral = vm.getOrderIntegral();
                    }
                    // Moves observer slot 0 onto the current LiveData, or detaches it when the
                    // value is null, so stale view models stop triggering rebinds.
                    updateLiveDataRegistration(0, vmOrderIntegral);


                    if (vmOrderIntegral != null) {
                        // read vm.orderIntegral.getValue()
                        vmOrderIntegralGetValue = vmOrderIntegral.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.paymentAmount
                        vmPaymentAmount = vm.getPaymentAmount();
                    }
                    updateLiveDataRegistration(1, vmPaymentAmount);


                    if (vmPaymentAmount != null) {
                        // read vm.paymentAmount.getValue()
                        vmPaymentAmountGetValue = vmPaymentAmount.getValue();
                    }
            }
            // Worked case: a count of 3 becomes "3" for tvCount. A null LiveData or a null value
            // leaves the text null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.getCount();
                    }
                    updateLiveDataRegistration(3, vmCount);


                    if (vmCount != null) {
                        // read vm.count.getValue()
                        vmCountGetValue = vmCount.getValue();
                    }


                    if (vmCountGetValue != null) {
                        // read vm.count.getValue().toString()
                        vmCountToString = vmCountGetValue.toString();
                    }
            }
            // The watchers are re-read only for a new view model or a full invalidation, not when
            // a LiveData value changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.paymentAmountWatcher
                        vmPaymentAmountWatcher = vm.getPaymentAmountWatcher();
                        // read vm.paymentIntegralWatcher
                        vmPaymentIntegralWatcher = vm.getPaymentIntegralWatcher();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.mPhoneNum
                        vmMPhoneNum = vm.getMPhoneNum();
                    }
                    updateLiveDataRegistration(4, vmMPhoneNum);


                    if (vmMPhoneNum != null) {
                        // read vm.mPhoneNum.getValue()
                        vmMPhoneNumGetValue = vmMPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.reason
                        vmReason = vm.getReason();
                    }
                    updateLiveDataRegistration(5, vmReason);


                    if (vmReason != null) {
                        // read vm.reason.getValue()
                        vmReasonGetValue = vmReason.getValue();
                    }


                    // With no reason selected, vmResionName stays null and tvResionName is given
                    // null text.
                    if (vmReasonGetValue != null) {
                        // read vm.reason.getValue().content
                        vmResionName = vmReasonGetValue.getContent();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, vmMPhoneNumGetValue);
        }
        // Because of the 0x80 gate, the inverse listeners are wired at construction and again only
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsIntegral, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGoodsIntegralandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGoodsPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmCountToString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsIntegral, vmOrderIntegralGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // On a pass where 0xc0 matches, integral text is set before its view-model watcher is
            // added. Price text is set at 424, after its watcher, so that watcher sees the write.
            this.tvGoodsIntegral.addTextChangedListener(vmPaymentIntegralWatcher);
            this.tvGoodsPrice.addTextChangedListener(vmPaymentAmountWatcher);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, vmPaymentAmountGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResionName, vmResionName);
        }
        // Runs the included binding's pending work within the same pass.
        executeBindingsOn(goodsDetail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmOrderIntegral
        flag 1 (0x2L): vmPaymentAmount
        flag 2 (0x4L): goodsDetail
        flag 3 (0x8L): vm.count
        flag 4 (0x10L): vm.mPhoneNum
        flag 5 (0x20L): vm.reason
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
