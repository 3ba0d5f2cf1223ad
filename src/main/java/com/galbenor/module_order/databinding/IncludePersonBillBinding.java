/*
 * Provides typed view references for include_person_bill, a form with name and person number
 * SuperTextView rows, an llCard container, and an email row made of an EditText and an arrow icon.
 * All inflate and bind overloads resolve through ViewDataBinding with R.layout.include_person_bill
 * and cast the result to this class. No bindable variables are declared, so callers read and write
 * the views directly.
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

public abstract class IncludePersonBillBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivEmailArrow;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTvDesc;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final SuperTextView tvName;

  @NonNull
  public final SuperTextView tvPersonNum;

  /**
   * Takes eight views in field order; the concrete subclass supplies them from its binding array,
   * so that order must match.
   */
  protected IncludePersonBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, ImageView ivEmailArrow, LinearLayout llCard, LinearLayout llRoot,
      LinearLayout llTvDesc, RelativeLayout rlEmail, SuperTextView tvName,
      SuperTextView tvPersonNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.ivEmailArrow = ivEmailArrow;
    this.llCard = llCard;
    this.llRoot = llRoot;
    this.llTvDesc = llTvDesc;
    this.rlEmail = rlEmail;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
  }

  @NonNull
  public static IncludePersonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePersonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout params, and attachToRoot true also
    // makes the view its child.
    return ViewDataBinding.<IncludePersonBillBinding>inflateInternal(inflater, R.layout.include_person_bill, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePersonBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePersonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller must add the returned view to a
    // parent.
    return ViewDataBinding.<IncludePersonBillBinding>inflateInternal(inflater, R.layout.include_person_bill, null, false, component);
  }

  public static IncludePersonBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePersonBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from include_person_bill can be cast to this type.
    return (IncludePersonBillBinding)bind(component, view, R.layout.include_person_bill);
  }
}
