/*
 * Binds the item_type_select layout, exposing two text views, a plain spacer View, and a
 * TypeSelectDataItem.ClickProxy click handler. Callers obtain an instance with inflate, or with
 * bind over an existing view, and then pass the handler to setClick. A concrete subclass
 * implements setClick, and getClick returns whatever sits in the shared mClick field. Overloads
 * without a component argument use the default component and forward to the deprecated overloads,
 * which name R.layout.item_type_select.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.TypeSelectDataItem;

public abstract class ItemTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNow;

  /**
   * Typed as a plain View rather than a TextView, so only generic View operations apply to it.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Null until the subclass stores a handler; getClick returns this field as it stands.
   */
  @Bindable
  protected TypeSelectDataItem.ClickProxy mClick;

  protected ItemTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttention, TextView tvNow, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttention = tvAttention;
    this.tvNow = tvNow;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract, so the storing and use of the handler lie with the concrete subclass; the annotation
   * allows null.
   */
  public abstract void setClick(@Nullable TypeSelectDataItem.ClickProxy click);

  @Nullable
  public TypeSelectDataItem.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when root is null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_type_select through inflateInternal, attaching to root only when root
    // is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemTypeSelectBinding>inflateInternal(inflater, R.layout.item_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view and give it layout parameters.
    return ViewDataBinding.<ItemTypeSelectBinding>inflateInternal(inflater, R.layout.item_type_select, null, false, component);
  }

  public static ItemTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_type_select; the superclass bind returns a
    // general ViewDataBinding.
    return (ItemTypeSelectBinding)bind(component, view, R.layout.item_type_select);
  }
}
