/*
 * Gives typed references to the views of include_enterprise_bill, a form made of SuperTextView
 * rows with their LinearLayout wrappers, an email row holding an EditText and an icon, and an
 * llTvDesc container. The layout is either inflated through the inflate overloads or bound to an
 * existing view with bind, and each path resolves through ViewDataBinding with
 * R.layout.include_enterprise_bill. No variables are declared here, so the binding serves only as
 * view lookup. Callers read or change the fields directly.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.galbenor.module_order.R;

public abstract class IncludeEnterpriseBillBinding extends ViewDataBinding {
  /**
   * Text entered here is read straight from the view; no binding expression writes to it.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankCount;

  @NonNull
  public final LinearLayout llEnterpriseAddress;

  @NonNull
  public final LinearLayout llEnterprisePhone;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTvDesc;

  @NonNull
  public final RelativeLayout rlEmail;

  /**
   * The bank and enterprise rows use SuperTextView from the com.allen.library package rather than
   * plain TextView.
   */
  @NonNull
  public final SuperTextView tvBankCount;

  @NonNull
  public final SuperTextView tvBankName;

  @NonNull
  public final SuperTextView tvEnterpriseAddress;

  @NonNull
  public final SuperTextView tvEnterpriseName;

  @NonNull
  public final SuperTextView tvEnterpriseNum;

  @NonNull
  public final SuperTextView tvEnterprisePhone;

  /**
   * Takes sixteen views in the same order as the fields; the subclass pulls them from its binding
   * array by index, so that order must stay matched.
   */
  protected IncludeEnterpriseBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, ImageView ivRight, LinearLayout llBank,
      LinearLayout llBankCount, LinearLayout llEnterpriseAddress, LinearLayout llEnterprisePhone,
      LinearLayout llKeyboard, LinearLayout llRoot, LinearLayout llTvDesc,
      RelativeLayout rlEmail, SuperTextView tvBankCount, SuperTextView tvBankName,
      SuperTextView tvEnterpriseAddress, SuperTextView tvEnterpriseName,
      SuperTextView tvEnterpriseNum, SuperTextView tvEnterprisePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.ivRight = ivRight;
    this.llBank = llBank;
    this.llBankCount = llBankCount;
    this.llEnterpriseAddress = llEnterpriseAddress;
    this.llEnterprisePhone = llEnterprisePhone;
    this.llKeyboard = llKeyboard;
    this.llRoot = llRoot;
    this.llTvDesc = llTvDesc;
    this.rlEmail = rlEmail;
    this.tvBankCount = tvBankCount;
    this.tvBankName = tvBankName;
    this.tvEnterpriseAddress = tvEnterpriseAddress;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseNum = tvEnterpriseNum;
    this.tvEnterprisePhone = tvEnterprisePhone;
  }

  @NonNull
  public static IncludeEnterpriseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEnterpriseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params apply to the inflated view, and with attachToRoot
    // true the view is added to root.
    return ViewDataBinding.<IncludeEnterpriseBillBinding>inflateInternal(inflater, R.layout.include_enterprise_bill, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEnterpriseBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEnterpriseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<IncludeEnterpriseBillBinding>inflateInternal(inflater, R.layout.include_enterprise_bill, null, false, component);
  }

  public static IncludeEnterpriseBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEnterpriseBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from include_enterprise_bill.
    return (IncludeEnterpriseBillBinding)bind(component, view, R.layout.include_enterprise_bill);
  }
}
