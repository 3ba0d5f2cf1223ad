/*
 * Gives typed access to the three text views of the item_article_child layout and holds one
 * Special variable. Instances come from the inflate overloads, which all end in inflateInternal
 * with R.layout.item_article_child, or from bind on an existing view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setSpecial and writes mSpecial, which getSpecial returns.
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
import com.galbenor.module_home.page.pojo.Special;

public abstract class ItemArticleChildBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setSpecial; it is null until one is set.
   */
  @Bindable
  protected Special mSpecial;

  /**
   * The three views arrive already resolved from the inflated layout and are kept as final fields.
   * _localFieldCount is the number of observables the subclass watches.
   */
  protected ItemArticleChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setSpecial(@Nullable Special special);

  @Nullable
  public Special getSpecial() {
    return mSpecial;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemArticleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleChildBinding>inflateInternal(inflater, R.layout.item_article_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemArticleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleChildBinding>inflateInternal(inflater, R.layout.item_article_child, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_article_child instead of inflating a new one.
   */
  public static ItemArticleChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleChildBinding)bind(component, view, R.layout.item_article_child);
  }
}
