/*
 * Binds the activity_unsubscribe layout to six view references and two bindable variables: a
 * MeUnsubscribeViewModel and the UnsubscribeActivity click proxy. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which returns the concrete binding for that
 * layout. That concrete class implements setVm and setClick and pushes their values into the
 * views. Callers first obtain a binding, either by inflating a new hierarchy or by wrapping an
 * already inflated root view, and only then assign the variables.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.UnsubscribeActivity;
import com.galbenor.module_me.mvvm.viewmodel.MeUnsubscribeViewModel;
import com.zalvodex.lib_common.widget.CountDownButton;

public abstract class ActivityUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CountDownButton btnSend;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final RelativeLayout rlVerifyArea;

  @NonNull
  public final TextView tvUnsubTitle;

  /**
   * Written only by the subclass setter; getVm returns whatever was last set, or null before the
   * first call.
   */
  @Bindable
  protected MeUnsubscribeViewModel mVm;

  /**
   * Held so the binding can forward view clicks to the activity; null means no handler is attached
   * yet.
   */
  @Bindable
  protected UnsubscribeActivity.ClickProxy mClick;

  /**
   * The view arguments are resolved by the subclass from the inflated hierarchy, and the fields
   * are final, so each reference stays fixed for the binding's lifetime.
   */
  protected ActivityUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CountDownButton btnSend, EditText editTextCode, ImageView imgBtnBack,
      RelativeLayout rlVerifyArea, TextView tvUnsubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSend = btnSend;
    this.editTextCode = editTextCode;
    this.imgBtnBack = imgBtnBack;
    this.rlVerifyArea = rlVerifyArea;
    this.tvUnsubTitle = tvUnsubTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so views update on the next binding
   * pass rather than immediately.
   */
  public abstract void setVm(@Nullable MeUnsubscribeViewModel vm);

  @Nullable
  public MeUnsubscribeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UnsubscribeActivity.ClickProxy click);

  @Nullable
  public UnsubscribeActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never configure one can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_unsubscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied to the new
    // root.
    return ViewDataBinding.<ActivityUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_unsubscribe, null, false, component);
  }

  public static ActivityUnsubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_unsubscribe instead of inflating a new
    // one.
    return (ActivityUnsubscribeBinding)bind(component, view, R.layout.activity_unsubscribe);
  }
}
