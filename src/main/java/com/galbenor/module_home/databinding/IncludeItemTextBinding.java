/*
 * Gives typed access to the include_item_text layout: a divider view, a LinearLayout container, a
 * plain TextView and a TagTextView. Static inflate methods create the view tree from
 * R.layout.include_item_text and return its binding, while bind wraps a view that was already
 * inflated from that layout. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set globally, down to the
 * deprecated versions that do the work.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class IncludeItemTextBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TagTextView tvText;

  protected IncludeItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, LinearLayout llText, TextView tvInfo, TagTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.llText = llText;
    this.tvInfo = tvInfo;
    this.tvText = tvText;
  }

  @NonNull
  public static IncludeItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemTextBinding>inflateInternal(inflater, R.layout.include_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeItemTextBinding>inflateInternal(inflater, R.layout.include_item_text, null, false, component);
  }

  public static IncludeItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from include_item_text; the layout id lets the library
    // pick the matching binding class for it.
    return (IncludeItemTextBinding)bind(component, view, R.layout.include_item_text);
  }
}
