/*
 * Concrete binding for serve_midlayout that wires four views to click listeners which call the
 * current ClickProxy. The constructor maps the layout's views into a 14-slot array and passes them
 * to the superclass. It then creates four OnClickListener instances numbered 1 to 4 and calls
 * invalidateAll to schedule the first pass. executeBindings attaches those listeners through
 * ViewThrottleBindingAdapter.setViewOnClick, and each tap comes back through
 * _internalCallbackOnClick, which reads mClick at that moment. Bits in mDirtyFlags, guarded by
 * synchronized(this), record what changed between setClick or invalidateAll and the next
 * executeBindings.
 */
package com.galbenor.module_serve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_serve.BR;
import com.galbenor.module_serve.R;

public class ServeMidlayoutBindingImpl extends ServeMidlayoutBinding implements com.galbenor.module_serve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 5);
        sViewsWithIds.put(R.id.img_mid_first_bg, 6);
        sViewsWithIds.put(R.id.tv_btn_local, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_address_distance, 9);
        sViewsWithIds.put(R.id.img_mid_one_bg, 10);
        sViewsWithIds.put(R.id.tv_mid_one_title, 11);
        sViewsWithIds.put(R.id.img_mid_two_bg, 12);
        sViewsWithIds.put(R.id.tv_mid_two_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ServeMidlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ServeMidlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which fits
        // onFieldChange always returning false. The casts pick slots in the superclass's parameter
        // order, for example slot 3 becomes rvOne, slot 2 tvBtnOppo and slot 1 tvPointSearch.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[6]
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[10]
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // The root and mboundView4 have no superclass field, so they are kept here. mboundView4 is
        // needed to attach the fourth listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvOne.setTag(null);
        this.tvBtnOppo.setTag(null);
        this.tvPointSearch.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.galbenor.module_serve.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galbenor.module_serve.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.galbenor.module_serve.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_serve.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings installs all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone makes executeBindings do its
                // only work. Bit 0x1 causes no view updates, since listeners read mClick at tap
                // time.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field's initial all-ones value is replaced by 0x2
            // when the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.click, so callers can tell the variable was not
        // taken. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((com.galbenor.module_serve.mvvm.view.ServeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galbenor.module_serve.mvvm.view.ServeFragment.ClickProxy Click) {
        // The field is written before the bit is set, so a pass triggered by this call sees the
        // new proxy. Bit 0x1 marks the click variable, and notifyPropertyChanged tells observers
        // of the @Bindable property.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setClick arriving after this point
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_serve.mvvm.view.ServeFragment.ClickProxy click = mClick;
        // Only bit 0x2 installs listeners. For example, the constructor's 0x2 installs them once,
        // while a later setClick alone (0x1) skips this block because the installed listeners
        // already read mClick on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs views with listeners: mboundView4 with 4, rvOne with 3, tvBtnOppo with 2 and
            // tvPointSearch with 1.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView4, mCallback4);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.rvOne, mCallback3);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvBtnOppo, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvPointSearch, mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor. An id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull0 = false;
                // click
                com.galbenor.module_serve.mvvm.view.ServeFragment.ClickProxy click0 = mClick;


                // With no proxy set, the tap is ignored.
                clickJavaLangObjectNull0 = (click0) != (null);
                if (clickJavaLangObjectNull0) {



                // Runs when tvPointSearch is tapped (listener 1).
                click0.searchDealer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click
                com.galbenor.module_serve.mvvm.view.ServeFragment.ClickProxy click1 = mClick;


                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {



                // Runs when tvBtnOppo is tapped (listener 2).
                click1.oppaDrive();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull2 = false;
                // click
                com.galbenor.module_serve.mvvm.view.ServeFragment.ClickProxy click2 = mClick;


                clickJavaLangObjectNull2 = (click2) != (null);
                if (clickJavaLangObjectNull2) {



                // Runs when rvOne is tapped (listener 3).
                click2.operation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull3 = false;
                // click
                com.galbenor.module_serve.mvvm.view.ServeFragment.ClickProxy click3 = mClick;


                clickJavaLangObjectNull3 = (click3) != (null);
                if (clickJavaLangObjectNull3) {



                // Runs when mboundView4 is tapped (listener 4).
                click3.mainten();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
