/*
 * Binds the personal home layout to a PersonViewModel and a PersonalHomeActivity.ClickProxy: seven
 * view-model properties drive the text of the user name, description, car type, follow count and
 * fan count, and the visibility of the car type and the hall badge, while seven clickable views
 * forward taps to the proxy. Setting vm or click, or a change reported by any registered property,
 * ORs a bit into mDirtyFlags. executeBindings later takes and clears those bits under the object
 * lock and refreshes only the views whose masks they hit. Click listeners are attached only on the
 * full-invalidation bit, and they read mClick at tap time, so a later setClick takes effect
 * without a rebind.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Implements the callback Listener so that every per-view OnClickListener built with an integer id
 * funnels into _internalCallbackOnClick.
 */
public class ActivityPersonalHomeBindingImpl extends ActivityPersonalHomeBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 12 to 19 in the bindings
        // array; slots 0 to 11 hold the root and the bound views, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.iv_person_cover, 13);
        sViewsWithIds.put(R.id.rl_user_avatar, 14);
        sViewsWithIds.put(R.id.ll_user_info, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.rl_info, 17);
        sViewsWithIds.put(R.id.slide_tab, 18);
        sViewsWithIds.put(R.id.vp, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityPersonalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, covering indexes 0 to 19 used by the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable properties this binding can register, matching local field
        // ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Bound views have their tags cleared once their slots are taken; unbound views keep
        // theirs.
        this.ivAttention.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivHallFame.setTag(null);
        this.ivOperation.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlRoot.setTag(null);
        this.tvAttentionNum.setTag(null);
        this.tvCarType.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which fills every bound view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, yet every mask tested in executeBindings includes 0x200, so
                // this refreshes all views and reattaches listeners. Assigning instead of ORing
                // drops earlier bits, but 0x200 already covers them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or click, telling the caller the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.PersonViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.PersonalHomeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_home.page.state.PersonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 7 is part of every view-model mask in executeBindings (0x281, 0x282, 0x284,
            // 0x288, 0x290, 0x2a0, 0x2c0). So a new vm makes all seven properties be read and
            // registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.galbenor.module_home.page.PersonalHomeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 8 appears in no mask tested by executeBindings, so no view is refreshed; the new
            // proxy is picked up when a tap reads mClick.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so ids 0 to 6 stand for carType,
        // introduce, followNums, nickName, hall, fansNums and isShowCar. The unchecked casts rely
        // on that pairing, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCarType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIntroduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFollowNums((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHall((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmFansNums((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsShowCar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the car type dirty; any other field id is
     * reported as unhandled and sets no bit.
     */
    private boolean onChangeVmCarType(androidx.databinding.ObservableField<java.lang.String> VmCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, setting bit 1; introduce is the one property registered as LiveData
     * rather than as an observable field.
     */
    private boolean onChangeVmIntroduce(androidx.lifecycle.MutableLiveData<java.lang.String> VmIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowNums(androidx.databinding.ObservableField<java.lang.String> VmFollowNums, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHall(androidx.databinding.ObservableField<java.lang.Boolean> VmHall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFansNums(androidx.databinding.ObservableField<java.lang.String> VmFansNums, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowCar(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm or a property is null, these locals keep their null or false start values, and
        // the setters below receive null text or false.
        java.lang.String vmCarTypeGet = null;
        java.lang.String vmFollowNumsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFollowNums = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHall = null;
        java.lang.String vmIntroduceGetValue = null;
        java.lang.String vmNickNameGet = null;
        java.lang.String vmFansNumsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowCar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIntroduce = null;
        boolean vmHallGetBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.String> vmFansNums = null;
        androidx.databinding.ObservableField<java.lang.String> vmCarType = null;
        com.galbenor.module_home.page.state.PersonViewModel vm = mVm;
        com.galbenor.module_home.page.PersonalHomeActivity.ClickProxy click = mClick;
        java.lang.Boolean vmIsShowCarGet = null;
        java.lang.Boolean vmHallGet = null;
        boolean vmIsShowCarGetBoolean1 = false;

        // 0x2ff is bit 9 plus bits 0 to 7. It only wraps the car type block, whose own mask 0x281
        // (bit 9, vm bit 7, carType bit 0) is narrower.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                if (vm != null) {
                    // read vm.carType
                    vmCarType = vm.getCarType();
                }
                // Registration under local id 0 happens even when vm is null, in which case null
                // is passed.
                updateRegistration(0, vmCarType);


                if (vmCarType != null) {
                    // read vm.carType.get()
                    vmCarTypeGet = vmCarType.get();
                }
            }
        }
        // Example: a followNums change sets bit 2, and 0x284 & 0x4 is non-zero, so this block and
        // the tvAttentionNum update run; the other masks miss, and their views are left as they
        // were.
        if ((dirtyFlags & 0x284L) != 0) {



                if (vm != null) {
                    // read vm.followNums
                    vmFollowNums = vm.getFollowNums();
                }
                updateRegistration(2, vmFollowNums);


                if (vmFollowNums != null) {
                    // read vm.followNums.get()
                    vmFollowNumsGet = vmFollowNums.get();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {



                if (vm != null) {
                    // read vm.nickName
                    vmNickName = vm.getNickName();
                }
                updateRegistration(3, vmNickName);


                if (vmNickName != null) {
                    // read vm.nickName.get()
                    vmNickNameGet = vmNickName.get();
                }
        }
        if ((dirtyFlags & 0x290L) != 0) {



                if (vm != null) {
                    // read vm.hall
                    vmHall = vm.getHall();
                }
                updateRegistration(4, vmHall);


                if (vmHall != null) {
                    // read vm.hall.get()
                    vmHallGet = vmHall.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hall.get())
                vmHallGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmHallGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {



                if (vm != null) {
                    // read vm.introduce
                    vmIntroduce = vm.getIntroduce();
                }
                // introduce is LiveData, so it is registered with updateLiveDataRegistration and
                // read with getValue instead of get.
                updateLiveDataRegistration(1, vmIntroduce);


                if (vmIntroduce != null) {
                    // read vm.introduce.getValue()
                    vmIntroduceGetValue = vmIntroduce.getValue();
                }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {



                if (vm != null) {
                    // read vm.fansNums
                    vmFansNums = vm.getFansNums();
                }
                updateRegistration(5, vmFansNums);


                if (vmFansNums != null) {
                    // read vm.fansNums.get()
                    vmFansNumsGet = vmFansNums.get();
                }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {



                if (vm != null) {
                    // read vm.isShowCar
                    vmIsShowCar = vm.isShowCar();
                }
                updateRegistration(6, vmIsShowCar);


                if (vmIsShowCar != null) {
                    // read vm.isShowCar.get()
                    vmIsShowCarGet = vmIsShowCar.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowCar.get())
                vmIsShowCarGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowCarGet);
        }
        // Only bit 9, set by invalidateAll, attaches the listeners. The listener objects are final
        // and read mClick on each tap, so changes to vm or click never require reattaching them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Each view is paired with the listener whose id matches a case in
            // _internalCallbackOnClick; the two count texts and the two unnamed texts share
            // targets in pairs.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivAttention, mCallback16);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivAvatar, mCallback9);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivOperation, mCallback15);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView6, mCallback11);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView8, mCallback13);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvAttentionNum, mCallback10);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvFansNum, mCallback12);
        }
        // Setters run only after all values are read, each guarded by the same mask as the read
        // that produced its value, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x290L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.ivHallFame, vmHallGetBoolean0);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionNum, vmFollowNumsGet);
        }
        // tvCarType has two bindings, visibility from isShowCar under 0x2c0 and text from carType
        // under 0x281, so either can update without the other.
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.tvCarType, vmIsShowCarGetBoolean1);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, vmCarTypeGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmIntroduceGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, vmFansNumsGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmNickNameGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickProxy1NotNull = false;
        // clickProxy
        com.galbenor.module_home.page.PersonalHomeActivity.ClickProxy clickProxy1 = null;

        // Source ids match the constructor: 1 avatar, 2 attention count, 3 mboundView6, 4 fan
        // count, 5 mboundView8, 6 ivOperation, 7 ivAttention. Ids 2 and 3 both lead to
        // toMineAttention, and 4 and 5 both lead to toMineFans.
        switch(sourceId) {
            // mClick is copied into a local once per tap, and a tap made while no proxy is set
            // does nothing.
            case 6: {
                // clickProxy
                clickProxy1 = mClick;

                // clickProxy != null
                clickProxy1NotNull = (clickProxy1) != (null);
                if (clickProxy1NotNull) {




                    clickProxy1.toUploadImage();
                }
                break;
            }
            case 2: {
                // clickProxy
                clickProxy1 = mClick;

                // clickProxy != null
                clickProxy1NotNull = (clickProxy1) != (null);
                if (clickProxy1NotNull) {




                    clickProxy1.toMineAttention();
                }
                break;
            }
            case 3: {
                // clickProxy
                clickProxy1 = mClick;

                // clickProxy != null
                clickProxy1NotNull = (clickProxy1) != (null);
                if (clickProxy1NotNull) {




                    clickProxy1.toMineAttention();
                }
                break;
            }
            case 7: {
                // clickProxy
                clickProxy1 = mClick;

                // clickProxy != null
                clickProxy1NotNull = (clickProxy1) != (null);
                if (clickProxy1NotNull) {




                    clickProxy1.toMoreDialog();
                }
                break;
            }
            case 4: {
                // clickProxy
                clickProxy1 = mClick;

                // clickProxy != null
                clickProxy1NotNull = (clickProxy1) != (null);
                if (clickProxy1NotNull) {




                    clickProxy1.toMineFans();
                }
                break;
            }
            case 5: {
                // clickProxy
                clickProxy1 = mClick;

                // clickProxy != null
                clickProxy1NotNull = (clickProxy1) != (null);
                if (clickProxy1NotNull) {




                    clickProxy1.toMineFans();
                }
                break;
            }
            case 1: {
                // clickProxy
                clickProxy1 = mClick;

                // clickProxy != null
                clickProxy1NotNull = (clickProxy1) != (null);
                if (clickProxy1NotNull) {




                    clickProxy1.perAvatar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.carType
        flag 1 (0x2L): vm.introduce
        flag 2 (0x4L): vm.followNums
        flag 3 (0x8L): vm.nickName
        flag 4 (0x10L): vm.hall
        flag 5 (0x20L): vm.fansNums
        flag 6 (0x40L): vm.isShowCar
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
