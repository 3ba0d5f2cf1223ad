/*
 * Wires the clickable image in activity_rescue to the click proxy. The constructor places four
 * views in a bindings array, creates one click listener and marks a full rebind, and
 * executeBindings then attaches that listener. A click calls back() on whatever proxy is current
 * at that moment, and the view model is only stored.
 */
package com.galbenor.module_serve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_serve.BR;
import com.galbenor.module_serve.R;

public class ActivityRescueBindingImpl extends ActivityRescueBinding implements com.galbenor.module_serve.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 0 is the root LinearLayout and slot 1 is the image
        // that receives the click listener.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_mid_one_bg, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRescueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches slots 0 through 3; the local field count of 0 below means no observable field
        // is tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.galbenor.module_serve.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. A known id paired with an object of the wrong type throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_serve.mvvm.viewmodel.RescueViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_serve.mvvm.view.RescueActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_serve.mvvm.viewmodel.RescueViewModel Vm) {
        // Only stores the model, with no dirty bit or rebind, because executeBindings never reads
        // mVm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_serve.mvvm.view.RescueActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks 0x2, but executeBindings only tests 0x4. Example: setClick after the first
            // bind leaves the flags at 0x2, and executeBindings clears them without touching any
            // view. The new proxy still takes effect because the listener reads mClick when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setter that runs mid-pass keep its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_serve.mvvm.view.RescueActivity.ClickProxy click = mClick;
        // Runs only on a full rebind, so the listener is attached once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        com.galbenor.module_serve.mvvm.view.RescueActivity.ClickProxy click = mClick;

        // sourceId is not checked because this binding has only one listener; with no proxy set,
        // the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.back();
        }
    }
}
