/*
 * Declares the view references and the single bindPhonenumViewModel variable for the
 * bind-phone-number layout, and offers static factories that inflate or bind that layout.
 * ActivityBindphonenumBindingImpl supplies the views through the constructor and implements the
 * setter. Every factory resolves R.layout.activity_bindphonenum and, when given no component,
 * falls back to DataBindingUtil.getDefaultComponent().
 */
package com.zalvodex.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.lib_common.widget.ClearEditText;
import com.zalvodex.lib_common.widget.CountDownButton;
import com.zalvodex.module_login.R;
import com.zalvodex.module_login.mvvm.viewmodel.BindPhonenumViewModel;

public abstract class ActivityBindphonenumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CountDownButton btnSend;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ClearEditText editTextPhone;

  @NonNull
  public final ImageView imgBackBinding;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final RelativeLayout rlVerifyArea;

  /**
   * Written only through the subclass setter, and the getter returns whatever was last set,
   * including null.
   */
  @Bindable
  protected BindPhonenumViewModel mBindPhonenumViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments arrive already cast from the mapped bindings array.
   */
  protected ActivityBindphonenumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CountDownButton btnSend, EditText editTextCode, ClearEditText editTextPhone,
      ImageView imgBackBinding, LinearLayout llInputArea, RelativeLayout rlVerifyArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSend = btnSend;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.imgBackBinding = imgBackBinding;
    this.llInputArea = llInputArea;
    this.rlVerifyArea = rlVerifyArea;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setBindPhonenumViewModel(@Nullable BindPhonenumViewModel bindPhonenumViewModel);

  @Nullable
  public BindPhonenumViewModel getBindPhonenumViewModel() {
    return mBindPhonenumViewModel;
  }

  @NonNull
  public static ActivityBindphonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindphonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindphonenumBinding>inflateInternal(inflater, R.layout.activity_bindphonenum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindphonenumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindphonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityBindphonenumBinding>inflateInternal(inflater, R.layout.activity_bindphonenum, null, false, component);
  }

  public static ActivityBindphonenumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindphonenumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from this layout, because DataBinderMapperImpl checks its
    // tag and throws on a mismatch.
    return (ActivityBindphonenumBinding)bind(component, view, R.layout.activity_bindphonenum);
  }
}
