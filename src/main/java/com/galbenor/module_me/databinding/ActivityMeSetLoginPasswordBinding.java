/*
 * Declares the binding type for the set-login-password layout. It holds nine views from that
 * layout as final fields, keeps the bound view model and ClickProxy in bindable fields, and offers
 * static inflate and bind entry points. Storing mVm and mClick and reacting to them is left to a
 * subclass through the abstract setters. The getters only return what was last stored.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.MeSetLoginPasswordActivity;
import com.galbenor.module_me.mvvm.viewmodel.MeSetLoginPasswordViewModel;
import com.zalvodex.lib_common.widget.ClearEditText;

public abstract class ActivityMeSetLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ClearEditText editConfrimPassword;
    @NonNull
    public final ClearEditText editNewPassword;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivSetConfigPasswordEyes;
    @NonNull
    public final ImageView ivSetNewPasswordEyes;
    @NonNull
    public final LinearLayout llInputArea;
    @NonNull
    public final LinearLayout rlVerifyArea;
    @NonNull
    public final TextView tvLoginFirstIntro;
    /**
     * Written by the subclass setters. getVm and getClick return these fields, which stay null
     * until set.
     */
    @Bindable
    protected MeSetLoginPasswordViewModel mVm;
    @Bindable
    protected MeSetLoginPasswordActivity.ClickProxy mClick;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, passed
     * straight to ViewDataBinding.
     */
    protected ActivityMeSetLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, ClearEditText editConfrimPassword, ClearEditText editNewPassword,
        ImageView imgBack, ImageView ivSetConfigPasswordEyes, ImageView ivSetNewPasswordEyes,
        LinearLayout llInputArea, LinearLayout rlVerifyArea, TextView tvLoginFirstIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.editConfrimPassword = editConfrimPassword;
        this.editNewPassword = editNewPassword;
        this.imgBack = imgBack;
        this.ivSetConfigPasswordEyes = ivSetConfigPasswordEyes;
        this.ivSetNewPasswordEyes = ivSetNewPasswordEyes;
        this.llInputArea = llInputArea;
        this.rlVerifyArea = rlVerifyArea;
        this.tvLoginFirstIntro = tvLoginFirstIntro;
    }

    public abstract void setClick(@Nullable MeSetLoginPasswordActivity.ClickProxy click);

    public abstract void setVm(@Nullable MeSetLoginPasswordViewModel vm);

    @Nullable
    public MeSetLoginPasswordViewModel getVm() {
        return mVm;
    }

    @Nullable
    public MeSetLoginPasswordActivity.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated layout
     * is added to root.
     */
    @NonNull
    public static ActivityMeSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeSetLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_me_set_login_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, still using the default component.
     */
    @NonNull
    public static ActivityMeSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMeSetLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_me_set_login_password, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_me_set_login_password and returns the result as
     * this type.
     */
    public static ActivityMeSetLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeSetLoginPasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMeSetLoginPasswordBinding)bind(component, view, R.layout.activity_me_set_login_password);
    }
}
