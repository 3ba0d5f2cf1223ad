/*
 * Declares the view fields and bindable click and view-model properties for the phone verification
 * layout, with static factories that inflate or attach that layout. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one,
 * which load R.layout.activity_phone_verify. A concrete subclass supplies setClick and setVm; the
 * getters here only return the protected fields those setters are expected to fill.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galbenor.module_me.R;

public abstract class ActivityPhoneVerifyBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNext;

    @NonNull
    public final com.zalvodex.lib_common.widget.CountDownButton btnSend;

    @NonNull
    public final android.widget.EditText editTextCode;

    @NonNull
    public final android.widget.EditText editTextPhone;

    @NonNull
    public final android.widget.LinearLayout llInputArea;

    @NonNull
    public final android.widget.RelativeLayout rlVerifyArea;

    /**
     * Protected so a concrete subclass's setter can assign it; getClick returns this value
     * unchanged and may return null.
     */
    @Bindable
    protected com.galbenor.module_me.mvvm.view.PhoneVerifyActivity.ClickProxy mClick;

    @Bindable
    protected com.galbenor.module_me.mvvm.viewmodel.PhoneVerifyViewModel mVm;

    /**
     * The _localFieldCount is passed on to ViewDataBinding and sets how many observable fields the
     * subclass can track.
     */
    protected ActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , com.zalvodex.lib_common.widget.CountDownButton btnSend
        , android.widget.EditText editTextCode
        , android.widget.EditText editTextPhone
        , android.widget.LinearLayout llInputArea
        , android.widget.RelativeLayout rlVerifyArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSend = btnSend;
        this.editTextCode = editTextCode;
        this.editTextPhone = editTextPhone;
        this.llInputArea = llInputArea;
        this.rlVerifyArea = rlVerifyArea;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the proxy in mClick and
     * schedule a rebind.
     */
    public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.PhoneVerifyActivity.ClickProxy Click);

    @Nullable
    public com.galbenor.module_me.mvvm.view.PhoneVerifyActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.PhoneVerifyViewModel Vm);

    @Nullable
    public com.galbenor.module_me.mvvm.viewmodel.PhoneVerifyViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent is used for layout parameters and the view is
        // attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPhoneVerifyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and without parent-derived layout
        // parameters.
        return (ActivityPhoneVerifyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verify, null, false, component);
    }

    /**
     * Binds an already inflated view rather than creating one, resolving the binding against
     * activity_phone_verify.
     */
    public static ActivityPhoneVerifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhoneVerifyBinding)bind(component, view, R.layout.activity_phone_verify);
    }
}
