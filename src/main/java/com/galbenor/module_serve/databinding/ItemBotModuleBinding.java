/*
 * Typed handle for the item_bot_module layout, exposing a ShapedImageView background and a
 * TextView. It carries one bindable Module variable set through an abstract setter. Callers create
 * rows through inflate or attach to an existing view with bind, then hand each row its Module
 * through setModule; getModule returns the last value set, or null.
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.R;
import com.galbenor.module_serve.bean.Module;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

/**
 * Views are final and are filled once when the binding is built, so they stay valid for the life
 * of the row view.
 */
public abstract class ItemBotModuleBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView imgBg;

  @NonNull
  public final TextView tvItem;

  /**
   * Written only by the subclass setter and read back by getModule.
   */
  @Bindable
  protected Module mModule;

  protected ItemBotModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView imgBg, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.tvItem = tvItem;
  }

  /**
   * The subclass implements this setter and decides how the Module reaches imgBg and tvItem.
   */
  public abstract void setModule(@Nullable Module Module);

  @Nullable
  public Module getModule() {
    return this.mModule;
  }

  @NonNull
  public static ItemBotModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBotModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root view.
    return ViewDataBinding.<ItemBotModuleBinding>inflateInternal(inflater, R.layout.item_bot_module, null, false, component);
  }

  @NonNull
  public static ItemBotModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For RecyclerView rows, pass the parent with attachToRoot false so layout params are applied
    // but the view is not added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBotModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBotModuleBinding>inflateInternal(inflater, R.layout.item_bot_module, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from item_bot_module, using the default component.
   */
  public static ItemBotModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBotModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bot_module, the layout id passed to the
    // lookup.
    return (ItemBotModuleBinding)bind(component, view, R.layout.item_bot_module);
  }
}
