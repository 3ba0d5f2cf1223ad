/*
 * Implements the input screen binding with two-way text sync. executeBindings reads vm.getInput(),
 * registers that ObservableField as local field 0 and writes its value into the edit field; a text
 * watcher installed on the first bind sends every edit back through
 * edInputContentandroidTextAttrChanged into the same field. Changes to the field arrive through
 * onFieldChange and set bit 0x1, setVm sets 0x2, setClick 0x4 and invalidateAll 0x8, and
 * executeBindings chooses its work by masking these bits. Taps on the image and the second text
 * view come back through _internalCallbackOnClick.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityMeInputInfoBindingImpl extends ActivityMeInputInfoBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and length views have ids but no expressions, so they are found by id into
        // slots 4 and 5; slots 0 to 3 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_len, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMeInputInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeInputInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed input field of the view model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The edit field is tagged because it carries the text expression, so its lookup tag is
        // cleared like the others.
        this.edInputContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: it passes both the 0x8 test and the 0xb test, so a full
                // bind installs listeners and reads the input.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.InputInfoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeInputInfoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.InputInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeInputInfoActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies outside the 0xb and 0x8 tests, so a new proxy causes no view update; taps
            // read mClick when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the input field registered in executeBindings, so its change events
                // land here.
                return onChangeVmInput(fieldId);
        }
        return false;
    }
    private boolean onChangeVmInput(int fieldId) {
        // ObservableField reports a new value with BR._all, which marks bit 0x1 so the edit text
        // is refreshed; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.viewmodel.InputInfoViewModel vm = mVm;
        com.galbenor.module_me.mvvm.view.MeInputInfoActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmInput = null;
        java.lang.String vmInputGet = null;
        // 0xb is 0x1 | 0x2 | 0x8: the input changed, the view model changed, or everything is
        // invalid. For example setVm gives flags 0x2, and 0x2 & 0xb = 0x2, so the input is read
        // again.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                vmInput = vm.getInput();
            }
            // Runs even when vmInput is null, so switching to a null view model drops the
            // registration on the previous input field.
            updateRegistration(0, vmInput);
            if (vmInput != null) {
                // Stays null when the view model or its field is missing, and that null is then
                // handed to the edit field.
                vmInputGet = vmInput.get();
            }
        }
        // Runs only on a full invalidate, so listeners and the text watcher are installed once,
        // not on every input change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback2);
            // Only the after-change slot is filled; the inverse listener copies the typed text
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edInputContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edInputContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs after the watcher is in place, so text written here is also pushed back into
            // vm.input; TextViewBindingAdapter.setText leaves the view alone when the text is
            // unchanged, which ends the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInputContent, vmInputGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galbenor.module_me.mvvm.view.MeInputInfoActivity.ClickProxy click = mClick;
        // True when a proxy is set; a tap while no proxy is set does nothing.
        boolean clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.btnConfirm();
                }
                break;
            }
        }
    }
    /**
     * Reads the edit field's current text and stores it in vm.input; nothing is stored when the
     * view model or its field is null.
     */
    private androidx.databinding.InverseBindingListener edInputContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edInputContent);
            com.galbenor.module_me.mvvm.viewmodel.InputInfoViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmInput = vm.getInput();
                if (vmInput != null) {
                    vmInput.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.input
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
