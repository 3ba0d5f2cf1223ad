/*
 * Declares the binding for the search_view_layout layout, exposing its search row, edit container,
 * search icon, text field, clear icon and cancel text, plus one bindable SearchView.SearchProxy
 * variable. Callers create it through the inflate overloads or attach it to an existing view with
 * bind. Overloads that lack a component argument forward to DataBindingUtil's default component.
 * setProxy is abstract, and SearchViewLayoutBindingImpl supplies it along with the code that
 * pushes proxy state into the views.
 */
package com.zalvodex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.search.SearchView;

public abstract class SearchViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditRemove;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText tvSearchTitle;

  /**
   * In the implementation, the proxy drives the clear icon's visibility and receives clicks from
   * the clear icon and the cancel text. It may be null, in which case those clicks do nothing.
   */
  @Bindable
  protected SearchView.SearchProxy mProxy;

  /**
   * The implementation pulls these views out of the inflated layout by binding index;
   * _localFieldCount is the number of observables the binding can watch.
   */
  protected SearchViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditRemove, ImageView ivSearchIcon, RelativeLayout rlSearch,
      RelativeLayout rlSearchEdit, TextView tvCancel, EditText tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditRemove = ivEditRemove;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearch = rlSearch;
    this.rlSearchEdit = rlSearchEdit;
    this.tvCancel = tvCancel;
    this.tvSearchTitle = tvSearchTitle;
  }

  public abstract void setProxy(@Nullable SearchView.SearchProxy proxy);

  @Nullable
  public SearchView.SearchProxy getProxy() {
    return mProxy;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchViewLayoutBinding>inflateInternal(inflater, R.layout.search_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false yields a detached root that the caller must
    // place.
    return ViewDataBinding.<SearchViewLayoutBinding>inflateInternal(inflater, R.layout.search_view_layout, null, false, component);
  }

  public static SearchViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchViewLayoutBinding)bind(component, view, R.layout.search_view_layout);
  }
}
