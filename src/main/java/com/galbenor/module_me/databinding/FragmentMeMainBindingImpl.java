/*
 * Keeps one fragment layout's views in step with thirteen ObservableField values of a
 * MeMainViewModel, and forwards clicks on twenty-three of those views to a
 * MeMainFragment.ClickProxy. The setters and the field-change handlers never touch views. They
 * only set bits in the shared mDirtyFlags mask while holding the instance lock, and then ask for a
 * rebind. executeBindings later takes and clears that mask. It rereads only the observables whose
 * own bit, the view-model bit or the full-rebind bit is set, registers listeners on them again,
 * and writes only the matching views. The constructor must finish mapping views and creating the
 * click listeners before invalidateAll, because the first pass installs those listeners.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;
import com.zalvodex.lib_common.binding.CommonBindingAdapter;
import com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter;

/**
 * Implementing Listener lets every click listener built in the constructor call back into
 * _internalCallbackOnClick on this object, passing the integer source id it was created with. A
 * single switch therefore serves all twenty-three clickable views, and the id alone picks the
 * action.
 */
public class FragmentMeMainBindingImpl extends FragmentMeMainBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped here, so sIncludes stays null and mapBindings has nothing
     * to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found only through this table. Each
        // R.id gets a slot from 38 to 42 in the bindings array, after slots 0 to 37, which
        // mapBindings fills for the other mapped views. Slot 42 is also the last of the 43 slots
        // the public constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_me_top_btn, 38);
        sViewsWithIds.put(R.id.img_head, 39);
        sViewsWithIds.put(R.id.textView, 40);
        sViewsWithIds.put(R.id.textView3, 41);
        sViewsWithIds.put(R.id.line_sparoter, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at bindings[N] that is not handed to the superclass
     * constructor. N is its slot, so mboundView6 is bindings[6] and mboundView36 is bindings[36].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.view.View mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.view.View mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final android.view.View mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView35;
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each mCallbackNN is built in the constructor with source id NN minus 54: mCallback55 gets id
     * 1 and mCallback77 gets id 23. The id, not the field name, decides which case of
     * _internalCallbackOnClick runs. The fields are final and are attached to views only during a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 43 slots. mapBindings walks the inflated root and returns an array
     * where each mapped view sits at its slot index. The private constructor then reads the views
     * out of that array by index.
     */
    public FragmentMeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the superclass is the number of observable slots, 0 to 12, that
        // updateRegistration and onFieldChange use. The view arguments follow, and each cast must
        // match the type of the view at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags after mapping leaves each bound view's tag free for other use, since
        // mapBindings has already used them to find the views. The id-only views at slots 38 to 42
        // are not touched here.
        this.btnScan.setTag(null);
        this.imgBtnSetting.setTag(null);
        this.imgFamousTip.setTag(null);
        this.imgIcon.setTag(null);
        this.llUserLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlShare.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.tvAttentionCount.setTag(null);
        this.tvBindVehicleInfo.setTag(null);
        this.tvBtnBindVehicle.setTag(null);
        this.tvBtnSignin.setTag(null);
        this.tvCollectCount.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvUserName.setTag(null);
        this.txtUnreadCount.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 5);
        mCallback67 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 13);
        mCallback55 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback74 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 20);
        mCallback62 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 8);
        mCallback70 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 16);
        mCallback56 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 14);
        mCallback76 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 22);
        mCallback63 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 9);
        mCallback75 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 21);
        mCallback71 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 17);
        mCallback69 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 15);
        mCallback57 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 11);
        mCallback77 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 23);
        mCallback64 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 10);
        mCallback72 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 18);
        mCallback60 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 12);
        mCallback61 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 7);
        mCallback73 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 19);
        // Starts with only the full-rebind bit set and schedules the first pass, so no view is
        // written inside the constructor itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending before are dropped. Nothing is
                // lost, because 0x8000 is part of every mask executeBindings tests. The next pass
                // rereads every observable, writes every bound view and attaches every click
                // listener again.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations made before the pass runs collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including a lone 0x4000 from setClick, even
            // though that bit by itself changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. The cast throws ClassCastException if the
     * object has the wrong type. A null passes the cast and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.MeMainViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy) variable);
        }
        else {
            // An id this layout does not declare changes nothing and returns false, so the caller
            // can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeMainViewModel Vm) {
        // Setting the model ORs in 0x2000, which is in every per-field mask. The next pass rereads
        // all thirteen observables from the new model and moves each listener registration onto
        // them. A null model leaves every text null and every visibility flag false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is only scheduled. Views keep the old model's values until executeBindings
        // runs.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy Click) {
        // The 0x4000 bit set here is in no mask that executeBindings tests, so no view is
        // rewritten. That is enough, because every click case reads mClick at the moment of the
        // tap: a new proxy, or null, takes effect on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot i must
        // reach the handler that sets bit 1 << i. A true result tells the base class to schedule a
        // rebind. For example, slot 4 is vm.userName, whose handler sets 0x10, which is 1 << 4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntegral((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsHall((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmReleseVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIntegralVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUserVehicle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCollectCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmAtteionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmVipName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmBindCarVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmMessageUnreadCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Any slot outside 0 to 12 is never registered by this class, so it reports no change.
        return false;
    }
    /**
     * Each change handler sets its bit only when fieldId is BR._all, the id an ObservableField
     * reports when its whole value is set. For any other id it returns false, so no rebind is
     * asked for. Slot 0, vm.Integral, sets 0x1.
     */
    private boolean onChangeVmIntegral(androidx.databinding.ObservableField<java.lang.Integer> VmIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, vm.isHall, sets 0x2. That flag drives only imgFamousTip.
     */
    private boolean onChangeVmIsHall(androidx.databinding.ObservableField<java.lang.Boolean> VmIsHall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. One change here rewrites all eleven views tied to releseVisible.
     */
    private boolean onChangeVmReleseVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmReleseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which is shared by mboundView19 and tvBtnSignin.
     */
    private boolean onChangeVmIntegralVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIntegralVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 and feeds only tvUserName.
     */
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 and drives both the visibility and the text of tvBindVehicleInfo.
     */
    private boolean onChangeVmUserVehicle(androidx.databinding.ObservableField<java.lang.String> VmUserVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 and feeds tvCollectCount.
     */
    private boolean onChangeVmCollectCount(androidx.databinding.ObservableField<java.lang.String> VmCollectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 and feeds tvFansCount.
     */
    private boolean onChangeVmFansCount(androidx.databinding.ObservableField<java.lang.String> VmFansCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 and feeds tvAttentionCount.
     */
    private boolean onChangeVmAtteionCount(androidx.databinding.ObservableField<java.lang.String> VmAtteionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200 and feeds textView4.
     */
    private boolean onChangeVmVipName(androidx.databinding.ObservableField<java.lang.String> VmVipName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which toggles llUserLogin and mboundView12 in opposite directions.
     */
    private boolean onChangeVmIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> VmIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 and controls tvBtnBindVehicle only.
     */
    private boolean onChangeVmBindCarVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmBindCarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, the highest field bit. Bits 0x2000, 0x4000 and 0x8000 belong to the
     * model, the click proxy and the full rebind.
     */
    private boolean onChangeVmMessageUnreadCount(androidx.databinding.ObservableField<java.lang.Integer> VmMessageUnreadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each observable whose bit, the model bit 0x2000 or the full
     * bit 0x8000 is set, it reads the field, registers it again and derives the display value.
     * Then it writes only the views whose mask matched. The locals start as null or false, but a
     * skipped read never reaches a view, because each write is guarded by the same mask as its
     * read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass, instead of being wiped out by the
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIntegralToString = null;
        // The model reference is read once, so every field in this pass comes from the same object
        // even if setVm runs meanwhile.
        com.galbenor.module_me.mvvm.viewmodel.MeMainViewModel vm = mVm;
        java.lang.Integer vmIntegralGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsHall = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmIntegral = null;
        java.lang.Boolean vmIsHallGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmReleseVisible = null;
        java.lang.Boolean vmReleseVisibleGet = null;
        java.lang.String vmUserNameGet = null;
        java.lang.String vmFansCountGet = null;
        java.lang.Boolean vmIntegralVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsLogin = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBindCarVisible = null;
        boolean vmUserVehicleNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserVehicle = null;
        java.lang.String vmUserVehicleGet = null;
        java.lang.String vmVipNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIntegralVisible = null;
        java.lang.String vmAtteionCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCollectCount = null;
        androidx.databinding.ObservableField<java.lang.String> vmFansCount = null;
        boolean vmIntegralVisibleAndroidDatabindingViewDataBindingSafeUnboxVmIntegralVisible = false;
        boolean vmIsHallAndroidDatabindingViewDataBindingSafeUnboxVmIsHallGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmAtteionCount = null;
        java.lang.String vmCollectCountGet = null;
        java.lang.Boolean vmBindCarVisibleGet = null;
        boolean vmBindCarVisibleAndroidDatabindingViewDataBindingSafeUnboxVmBindCarVisibleGet = false;
        boolean vmMessageUnreadCountInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> vmVipName = null;
        java.lang.Boolean vmIsLoginGet = null;
        boolean vmIsLoginAndroidDatabindingViewDataBindingSafeUnboxVmIsLoginGet = false;
        boolean vmIsLoginNot = false;
        com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.Integer> vmMessageUnreadCount = null;
        java.lang.Integer vmMessageUnreadCountGet = null;
        java.lang.String vmMessageUnreadCountToString = null;
        boolean vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet = false;

        // 0xbfff is every bit except 0x4000, so a pass caused only by setClick skips all model
        // reads and writes no text or visibility.
        if ((dirtyFlags & 0xbfffL) != 0) {

            // Each block's mask is its own field bit plus 0x2000 and 0x8000. Suppose vm.userName
            // changes, so the snapshot is 0x10. Then 0x10 & 0xbfff is nonzero, and 0x10 & 0xa001
            // is zero, so this block is skipped. Only the 0xa010 block and its tvUserName write
            // run.
            if ((dirtyFlags & 0xa001L) != 0) {

                if (vm != null) {
                    // read vm.Integral
                    vmIntegral = vm.getIntegral();
                }
                // Runs even when the field is null. It drops whatever slot 0 watched before and,
                // for a non-null field, starts watching the new one, so a later set call comes
                // back through onFieldChange.
                updateRegistration(0, vmIntegral);

                if (vmIntegral != null) {
                    // read vm.Integral.get()
                    vmIntegralGet = vmIntegral.get();
                }

                // A null Integer leaves the text null, while a value of 42 becomes "42".
                if (vmIntegralGet != null) {
                    // read vm.Integral.get().toString()
                    vmIntegralToString = vmIntegralGet.toString();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or field hides
            // imgFamousTip instead of throwing on unboxing.
            if ((dirtyFlags & 0xa002L) != 0) {

                if (vm != null) {
                    // read vm.isHall
                    vmIsHall = vm.isHall();
                }
                updateRegistration(1, vmIsHall);

                if (vmIsHall != null) {
                    // read vm.isHall.get()
                    vmIsHallGet = vmIsHall.get();
                }

                // read vm.isHall.get() ?: false
                vmIsHallAndroidDatabindingViewDataBindingSafeUnboxVmIsHallGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHallGet);
            }
            // One flag drives the eleven views written together in the releseVisible block at the end
            // of this method. A null value hides them all.
            if ((dirtyFlags & 0xa004L) != 0) {

                if (vm != null) {
                    // read vm.releseVisible
                    vmReleseVisible = vm.getReleseVisible();
                }
                updateRegistration(2, vmReleseVisible);

                if (vmReleseVisible != null) {
                    // read vm.releseVisible.get()
                    vmReleseVisibleGet = vmReleseVisible.get();
                }

                // read vm.releseVisible.get() ?: false
                vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmReleseVisibleGet);
            }
            // Unboxed once, with null read as false, and the single result is used for two views.
            if ((dirtyFlags & 0xa008L) != 0) {

                if (vm != null) {
                    // read vm.integralVisible
                    vmIntegralVisible = vm.getIntegralVisible();
                }
                updateRegistration(3, vmIntegralVisible);

                if (vmIntegralVisible != null) {
                    // read vm.integralVisible.get()
                    vmIntegralVisibleGet = vmIntegralVisible.get();
                }

                // read vm.integralVisible.get() ?: false
                vmIntegralVisibleAndroidDatabindingViewDataBindingSafeUnboxVmIntegralVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIntegralVisibleGet);
            }
            // The name is passed through unchanged, so a null value reaches setText as null.
            if ((dirtyFlags & 0xa010L) != 0) {

                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                updateRegistration(4, vmUserName);

                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = vmUserName.get();
                }
            }
            // TextUtils.isEmpty is true for both null and "". The vehicle view is hidden in either
            // case and shown for any non-empty text.
            if ((dirtyFlags & 0xa020L) != 0) {

                if (vm != null) {
                    // read vm.userVehicle
                    vmUserVehicle = vm.getUserVehicle();
                }
                updateRegistration(5, vmUserVehicle);

                if (vmUserVehicle != null) {
                    // read vm.userVehicle.get()
                    vmUserVehicleGet = vmUserVehicle.get();
                }

                // read !TextUtils.isEmpty(vm.userVehicle.get())
                vmUserVehicleNotEmpty = !android.text.TextUtils.isEmpty(vmUserVehicleGet);
            }
            // The count fields hold strings and are written as they are; no number formatting
            // happens in this class.
            if ((dirtyFlags & 0xa040L) != 0) {

                if (vm != null) {
                    // read vm.collectCount
                    vmCollectCount = vm.getCollectCount();
                }
                updateRegistration(6, vmCollectCount);

                if (vmCollectCount != null) {
                    // read vm.collectCount.get()
                    vmCollectCountGet = vmCollectCount.get();
                }
            }
            // Same pattern as collectCount, on slot 7.
            if ((dirtyFlags & 0xa080L) != 0) {

                if (vm != null) {
                    // read vm.fansCount
                    vmFansCount = vm.getFansCount();
                }
                updateRegistration(7, vmFansCount);

                if (vmFansCount != null) {
                    // read vm.fansCount.get()
                    vmFansCountGet = vmFansCount.get();
                }
            }
            // Slot 8 is read here and written to tvAttentionCount.
            if ((dirtyFlags & 0xa100L) != 0) {

                if (vm != null) {
                    // read vm.atteionCount
                    vmAtteionCount = vm.getAtteionCount();
                }
                updateRegistration(8, vmAtteionCount);

                if (vmAtteionCount != null) {
                    // read vm.atteionCount.get()
                    vmAtteionCountGet = vmAtteionCount.get();
                }
            }
            // Slot 9 is read here and written to textView4.
            if ((dirtyFlags & 0xa200L) != 0) {

                if (vm != null) {
                    // read vm.vipName
                    vmVipName = vm.getVipName();
                }
                updateRegistration(9, vmVipName);

                if (vmVipName != null) {
                    // read vm.vipName.get()
                    vmVipNameGet = vmVipName.get();
                }
            }
            // Both outputs come from one read. With isLogin true, llUserLogin is shown and
            // mboundView12 is not. With false or null, the reverse holds, so a missing value shows
            // the logged-out view.
            if ((dirtyFlags & 0xa400L) != 0) {

                if (vm != null) {
                    // read vm.isLogin
                    vmIsLogin = vm.isLogin();
                }
                updateRegistration(10, vmIsLogin);

                if (vmIsLogin != null) {
                    // read vm.isLogin.get()
                    vmIsLoginGet = vmIsLogin.get();
                }

                // read vm.isLogin.get() ?: false
                vmIsLoginAndroidDatabindingViewDataBindingSafeUnboxVmIsLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginGet);

                // read !(vm.isLogin.get() ?: false)
                vmIsLoginNot = !vmIsLoginAndroidDatabindingViewDataBindingSafeUnboxVmIsLoginGet;
            }
            // A null bindCarVisible unboxes to false and hides tvBtnBindVehicle. This flag is read
            // separately from userVehicle, so both vehicle views can be shown at once.
            if ((dirtyFlags & 0xa800L) != 0) {

                if (vm != null) {
                    // read vm.bindCarVisible
                    vmBindCarVisible = vm.getBindCarVisible();
                }
                updateRegistration(11, vmBindCarVisible);

                if (vmBindCarVisible != null) {
                    // read vm.bindCarVisible.get()
                    vmBindCarVisibleGet = vmBindCarVisible.get();
                }

                // read vm.bindCarVisible.get() ?: false
                vmBindCarVisibleAndroidDatabindingViewDataBindingSafeUnboxVmBindCarVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBindCarVisibleGet);
            }
            // 0xb000 is 0x1000 together with 0x2000 and 0x8000. A count of 3 shows the badge with
            // "3". A count of 0 hides it but still writes "0". A null count hides it and writes
            // null text.
            if ((dirtyFlags & 0xb000L) != 0) {

                if (vm != null) {
                    // read vm.messageUnreadCount
                    vmMessageUnreadCount = vm.getMessageUnreadCount();
                }
                updateRegistration(12, vmMessageUnreadCount);

                if (vmMessageUnreadCount != null) {
                    // read vm.messageUnreadCount.get()
                    vmMessageUnreadCountGet = vmMessageUnreadCount.get();
                }

                // read vm.messageUnreadCount.get() ?: 0
                int vmMessageUnreadCountAndroidDatabindingViewDataBindingSafeUnboxVmMessageUnreadCountGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMessageUnreadCountGet);

                // toString is taken from the boxed value rather than the unboxed int, which is why
                // a null count gives null text and not "0".
                if (vmMessageUnreadCountGet != null) {
                    // read vm.messageUnreadCount.get().toString()
                    vmMessageUnreadCountToString = vmMessageUnreadCountGet.toString();
                }

                // read (vm.messageUnreadCount.get() ?: 0) != 0
                vmMessageUnreadCountInt0 = vmMessageUnreadCountAndroidDatabindingViewDataBindingSafeUnboxVmMessageUnreadCountGet != 0;
            }
        }

        // Click listeners are attached only when the full-rebind bit is set, which happens after
        // the constructor and after each invalidateAll. setVm and setClick never reattach them,
        // because the listener objects never change.
        if ((dirtyFlags & 0x8000L) != 0) {
            ViewThrottleBindingAdapter.setViewOnClick(this.btnScan, mCallback56);
            ViewThrottleBindingAdapter.setViewOnClick(this.imgBtnSetting, mCallback58);
            ViewThrottleBindingAdapter.setViewOnClick(this.imgIcon, mCallback57);
            ViewThrottleBindingAdapter.setViewOnClick(this.llUserLogin, mCallback60);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView12, mCallback63);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView13, mCallback64);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView15, mCallback65);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView17, mCallback66);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView20, mCallback67);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView22, mCallback68);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView24, mCallback69);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView25, mCallback70);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView27, mCallback71);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView29, mCallback72);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView31, mCallback73);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView33, mCallback74);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView35, mCallback75);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView36, mCallback76);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView6, mCallback59);
            ViewThrottleBindingAdapter.setViewOnClick(this.rlShare, mCallback77);
            ViewThrottleBindingAdapter.setViewOnClick(this.tvBindVehicleInfo, mCallback61);
            ViewThrottleBindingAdapter.setViewOnClick(this.tvBtnBindVehicle, mCallback62);
            ViewThrottleBindingAdapter.setViewOnClick(this.tvBtnSignin, mCallback55);
        }
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // view never receives a default left by a skipped read.
        if ((dirtyFlags & 0xa002L) != 0) {
            CommonBindingAdapter.visible(this.imgFamousTip, vmIsHallAndroidDatabindingViewDataBindingSafeUnboxVmIsHallGet);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            // llUserLogin gets the flag itself and mboundView12 gets its negation; these views
            // send click ids 6 and 9.
            CommonBindingAdapter.visible(this.llUserLogin, vmIsLoginAndroidDatabindingViewDataBindingSafeUnboxVmIsLoginGet);
            CommonBindingAdapter.visible(this.mboundView12, vmIsLoginNot);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            CommonBindingAdapter.visible(this.mboundView19, vmIntegralVisibleAndroidDatabindingViewDataBindingSafeUnboxVmIntegralVisible);
            // tvBtnSignin, which sends click id 1, is shown and hidden together with mboundView19.
            CommonBindingAdapter.visible(this.tvBtnSignin, vmIntegralVisibleAndroidDatabindingViewDataBindingSafeUnboxVmIntegralVisible);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            CommonBindingAdapter.visible(this.mboundView25, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView26, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView27, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView28, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView29, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView30, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView31, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView32, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView33, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView34, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
            CommonBindingAdapter.visible(this.mboundView35, vmReleseVisibleAndroidDatabindingViewDataBindingSafeUnboxVmReleseVisibleGet);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            // textView2 shows vm.Integral as text, and a null value writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmIntegralToString);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, vmVipNameGet);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionCount, vmAtteionCountGet);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            // Visibility and text both come from the same read of userVehicle, and the visibility
            // is set first.
            CommonBindingAdapter.visible(this.tvBindVehicleInfo, vmUserVehicleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindVehicleInfo, vmUserVehicleGet);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            // tvBtnBindVehicle, which sends click id 8, follows bindCarVisible alone.
            CommonBindingAdapter.visible(this.tvBtnBindVehicle, vmBindCarVisibleAndroidDatabindingViewDataBindingSafeUnboxVmBindCarVisibleGet);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectCount, vmCollectCountGet);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, vmFansCountGet);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmUserNameGet);
        }
        if ((dirtyFlags & 0xb000L) != 0) {
            // The badge is visible only for a non-zero count, while its text is set in every case.
            CommonBindingAdapter.visible(this.txtUnreadCount, vmMessageUnreadCountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnreadCount, vmMessageUnreadCountToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the tapped view's listener was built with. Each case copies mClick
        // once and calls one ClickProxy method only when a proxy is set, so a tap before setClick,
        // or after setClick(null), does nothing. Ids outside 1 to 23 reach default and also do
        // nothing.
        switch(sourceId) {
            // Id 1 comes from tvBtnSignin, which is visible only while integralVisible is true.
            case 1: {
                // localize variables for thread safety
                // click
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startUserSigninActivity();
                }
                break;
            }
            // Id 2 comes from btnScan.
            case 2: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.scanning();
                }
                break;
            }
            // Id 3 comes from imgIcon.
            case 3: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeMessageActivity();
                }
                break;
            }
            // Id 4 comes from imgBtnSetting.
            case 4: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeSettingActivity();
                }
                break;
            }
            // Id 5 comes from mboundView6.
            case 5: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toLoginActivity();
                }
                break;
            }
            // Id 6 comes from llUserLogin, which is shown only while isLogin is true.
            case 6: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toPersonHome();
                }
                break;
            }
            // Id 7 comes from tvBindVehicleInfo, which is shown only when userVehicle is
            // non-empty.
            case 7: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeVehicleActivity();
                }
                break;
            }
            // Id 8 comes from tvBtnBindVehicle, whose visibility follows bindCarVisible.
            case 8: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startBindVehicleActivity();
                }
                break;
            }
            // Id 9 comes from mboundView12, which is shown only while isLogin is false or null.
            case 9: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startLoginActivity();
                }
                break;
            }
            // Id 10 comes from mboundView13.
            case 10: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeAttentionActivity();
                }
                break;
            }
            // Id 11 comes from mboundView15.
            case 11: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeFansActivity();
                }
                break;
            }
            // Id 12 comes from mboundView17.
            case 12: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeCollectActivity();
                }
                break;
            }
            // Id 13 comes from mboundView20.
            case 13: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startPointZoneActivity();
                }
                break;
            }
            // Id 14 comes from mboundView22.
            case 14: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toVipCenter();
                }
                break;
            }
            // Id 15 comes from mboundView24, which no observable shows or hides.
            case 15: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startOrderListActivity();
                }
                break;
            }
            // Ids 16 to 21 come from mboundView25, 27, 29, 31, 33 and 35, the clickable views
            // whose visibility follows releseVisible. This case is mboundView25.
            case 16: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMissionCenterActivity();
                }
                break;
            }
            // Id 17 comes from mboundView27.
            case 17: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeCouponActivity();
                }
                break;
            }
            // Id 18 comes from mboundView29.
            case 18: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeUserRightActivity();
                }
                break;
            }
            // Id 19 comes from mboundView31.
            case 19: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startFeedBackActivity();
                }
                break;
            }
            // Id 20 comes from mboundView33.
            case 20: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeUserRightActivity();
                }
                break;
            }
            // Id 21 comes from mboundView35.
            case 21: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startMeToolsBoxActivity();
                }
                break;
            }
            // Id 22 comes from mboundView36. Unlike its neighbours, it is not tied to
            // releseVisible.
            case 22: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startFAQActivity();
                }
                break;
            }
            // Id 23 comes from rlShare, the view at slot 37.
            case 23: {
                com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toShare();
                }
                break;
            }
            // No listener in this class is built with another id, so this branch only guards
            // against a stray call.
            default:
                break;
        }
    }
}
