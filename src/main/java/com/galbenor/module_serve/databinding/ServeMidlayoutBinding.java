/*
 * Abstract binding for the serve_midlayout layout. It exposes that layout's views as public final
 * fields and holds one bindable ClickProxy variable, which the concrete subclass forwards clicks
 * to. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that was already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from these factories and then
 * call setClick so that taps reach a proxy.
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.R;
import com.galbenor.module_serve.mvvm.view.ServeFragment;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ServeMidlayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView imgMidFirstBg;

  @NonNull
  public final ShapedImageView imgMidOneBg;

  @NonNull
  public final ShapedImageView imgMidTwoBg;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rvOne;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDistance;

  @NonNull
  public final TextView tvBtnLocal;

  @NonNull
  public final TextView tvBtnOppo;

  @NonNull
  public final TextView tvMidOneTitle;

  @NonNull
  public final TextView tvMidTwoTitle;

  @NonNull
  public final TextView tvPointSearch;

  /**
   * Holds the proxy last passed to setClick, and stays null until then. Click handlers read it
   * when a tap happens, so a tap before setClick does nothing.
   */
  @Bindable
  protected ServeFragment.ClickProxy mClick;

  /**
   * The view arguments arrive already located in the inflated hierarchy and are stored unchanged.
   * _localFieldCount is the number of observable fields the subclass tracks, and is passed through
   * to ViewDataBinding.
   */
  protected ServeMidlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView imgMidFirstBg, ShapedImageView imgMidOneBg, ShapedImageView imgMidTwoBg,
      RelativeLayout relativeLayout2, RelativeLayout rvOne, TextView tvAddress,
      TextView tvAddressDistance, TextView tvBtnLocal, TextView tvBtnOppo, TextView tvMidOneTitle,
      TextView tvMidTwoTitle, TextView tvPointSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMidFirstBg = imgMidFirstBg;
    this.imgMidOneBg = imgMidOneBg;
    this.imgMidTwoBg = imgMidTwoBg;
    this.relativeLayout2 = relativeLayout2;
    this.rvOne = rvOne;
    this.tvAddress = tvAddress;
    this.tvAddressDistance = tvAddressDistance;
    this.tvBtnLocal = tvBtnLocal;
    this.tvBtnOppo = tvBtnOppo;
    this.tvMidOneTitle = tvMidOneTitle;
    this.tvMidTwoTitle = tvMidTwoTitle;
    this.tvPointSearch = tvPointSearch;
  }

  /**
   * Implementations must store the proxy in mClick and mark the binding dirty, so that later taps
   * reach the new proxy.
   */
  public abstract void setClick(@Nullable ServeFragment.ClickProxy Click);

  @Nullable
  public ServeFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ServeMidlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ServeMidlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. ViewDataBinding picks the concrete binding class
    // for that id, and the result is cast to this type.
    return ViewDataBinding.<ServeMidlayoutBinding>inflateInternal(inflater, R.layout.serve_midlayout, root, attachToRoot, component);
  }

  @NonNull
  public static ServeMidlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ServeMidlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ServeMidlayoutBinding>inflateInternal(inflater, R.layout.serve_midlayout, null, false, component);
  }

  public static ServeMidlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ServeMidlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from serve_midlayout. ViewDataBinding.bind looks the binding
    // up by that layout id.
    return (ServeMidlayoutBinding)bind(component, view, R.layout.serve_midlayout);
  }
}
