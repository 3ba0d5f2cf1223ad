/*
 * Exposes the refund or return request screen as typed view fields plus the binding of an included
 * goods-details layout, and declares one bindable ApplyRefundViewModel variable whose setter is
 * left abstract. The constructor receives each view from a subclass, stores it and registers the
 * included binding as a child. The static inflate and bind methods tie instances to
 * R.layout.activity_order_apply_refund, and those without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

/**
 * Holds the views of activity_order_apply_refund: the goods summary, quantity, reason, refund amount and points, explanation, pictures and contact phone of a refund or return request.
 */
public abstract class ActivityOrderApplyRefundBinding extends ViewDataBinding {
  /**
   * A TextView used as the confirm control; no listener is attached in this class.
   */
  @NonNull
  public final android.widget.TextView buttonConfirm;

  /**
   * ClearEditText from lib_common; its text is not bound here, so its input is read from the view
   * itself.
   */
  @NonNull
  public final com.zalvodex.lib_common.widget.ClearEditText editTextPhone;

  /**
   * EditTextPlus from lib_common; like editTextPhone, no expression in this class writes to it.
   */
  @NonNull
  public final com.zalvodex.lib_common.widget.edittext.EditTextPlus etContent;

  /**
   * A binding, not a View: the included layout's views are reached through goodsDetail's own
   * fields and its root through goodsDetail.getRoot().
   */
  @NonNull
  public final com.galbenor.module_order.databinding.ApplyAfterOrderGoodsDetailsBinding goodsDetail;

  /**
   * iconIntegral and iconMoney are ImageViews placed in llIntegral and llMoney respectively by
   * name only; this class sets nothing on them.
   */
  @NonNull
  public final android.widget.ImageView iconIntegral;

  @NonNull
  public final android.widget.ImageView iconMoney;

  @NonNull
  public final android.widget.ImageView imgBtnDetailResion;

  /**
   * llContent, llIntegral and llMoney are plain LinearLayout containers exposed so code can show,
   * hide or fill them.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llIntegral;

  @NonNull
  public final android.widget.LinearLayout llMoney;

  /**
   * rlBtnResion and rlNum are RelativeLayout containers; names are kept exactly as the layout ids
   * define them.
   */
  @NonNull
  public final android.widget.RelativeLayout rlBtnResion;

  @NonNull
  public final android.widget.RelativeLayout rlNum;

  /**
   * TopBar from lib_common's titlebar package, the only title view of this layout.
   */
  @NonNull
  public final com.zalvodex.lib_common.widget.titlebar.TopBar topBar;

  /**
   * Declared as EditText although named with the tv prefix, so code must treat it as editable
   * input; tvGoodsIntegral and tvGoodsPrice are EditText fields in the same way.
   */
  @NonNull
  public final android.widget.EditText tvCount;

  @NonNull
  public final android.widget.TextView tvCountTip;

  @NonNull
  public final android.widget.TextView tvEditNum;

  @NonNull
  public final android.widget.EditText tvGoodsIntegral;

  @NonNull
  public final android.widget.EditText tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvIntegralEdit;

  @NonNull
  public final android.widget.TextView tvIntegralTip;

  @NonNull
  public final android.widget.TextView tvMoneyEdit;

  @NonNull
  public final android.widget.TextView tvMoneyTip;

  /**
   * tvPhone, tvPlus and tvReduce are plain TextViews; any behaviour they have is wired outside
   * this class.
   */
  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPlus;

  @NonNull
  public final android.widget.TextView tvReduce;

  /**
   * The four tvRequred fields are separate TextViews per section, named with the spelling of their
   * layout ids.
   */
  @NonNull
  public final android.widget.TextView tvRequredInstructions;

  @NonNull
  public final android.widget.TextView tvRequredIntegral;

  @NonNull
  public final android.widget.TextView tvRequredMoney;

  @NonNull
  public final android.widget.TextView tvRequredResion;

  @NonNull
  public final android.widget.TextView tvResionName;

  @NonNull
  public final android.widget.TextView tvResionTitle;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vLine;

  /**
   * AddPicView from lib_common's ninegrid package; its contents are managed through its own
   * methods, not through this binding.
   */
  @NonNull
  public final com.zalvodex.lib_common.widget.ninegrid.AddPicView viewAddPic;

  /**
   * The only bindable variable declared here; getVm returns it, null until setVm runs.
   */
  @Bindable
  protected com.galbenor.module_order.order.after.viewmodel.ApplyRefundViewModel mVm;

  /**
   * Parameter position, not name, decides which view lands in which field, so the subclass must
   * pass views in exactly this order.
   */
  protected ActivityOrderApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonConfirm,
      com.zalvodex.lib_common.widget.ClearEditText editTextPhone,
      com.zalvodex.lib_common.widget.edittext.EditTextPlus etContent,
      com.galbenor.module_order.databinding.ApplyAfterOrderGoodsDetailsBinding goodsDetail,
      android.widget.ImageView iconIntegral,
      android.widget.ImageView iconMoney,
      android.widget.ImageView imgBtnDetailResion,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llIntegral,
      android.widget.LinearLayout llMoney,
      android.widget.RelativeLayout rlBtnResion,
      android.widget.RelativeLayout rlNum,
      com.zalvodex.lib_common.widget.titlebar.TopBar topBar,
      android.widget.EditText tvCount,
      android.widget.TextView tvCountTip,
      android.widget.TextView tvEditNum,
      android.widget.EditText tvGoodsIntegral,
      android.widget.EditText tvGoodsPrice,
      android.widget.TextView tvIntegralEdit,
      android.widget.TextView tvIntegralTip,
      android.widget.TextView tvMoneyEdit,
      android.widget.TextView tvMoneyTip,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPlus,
      android.widget.TextView tvReduce,
      android.widget.TextView tvRequredInstructions,
      android.widget.TextView tvRequredIntegral,
      android.widget.TextView tvRequredMoney,
      android.widget.TextView tvRequredResion,
      android.widget.TextView tvResionName,
      android.widget.TextView tvResionTitle,
      android.view.View vLine,
      com.zalvodex.lib_common.widget.ninegrid.AddPicView viewAddPic) {
    // _localFieldCount is the number of observable fields the subclass asks ViewDataBinding to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.editTextPhone = editTextPhone;
    this.etContent = etContent;
    this.goodsDetail = goodsDetail;
    // Makes this binding the container of goodsDetail, so a rebind the included binding requests
    // is routed through this parent.
    setContainedBinding(this.goodsDetail);
    this.iconIntegral = iconIntegral;
    this.iconMoney = iconMoney;
    this.imgBtnDetailResion = imgBtnDetailResion;
    this.llContent = llContent;
    this.llIntegral = llIntegral;
    this.llMoney = llMoney;
    this.rlBtnResion = rlBtnResion;
    this.rlNum = rlNum;
    this.topBar = topBar;
    this.tvCount = tvCount;
    this.tvCountTip = tvCountTip;
    this.tvEditNum = tvEditNum;
    this.tvGoodsIntegral = tvGoodsIntegral;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIntegralEdit = tvIntegralEdit;
    this.tvIntegralTip = tvIntegralTip;
    this.tvMoneyEdit = tvMoneyEdit;
    this.tvMoneyTip = tvMoneyTip;
    this.tvPhone = tvPhone;
    this.tvPlus = tvPlus;
    this.tvReduce = tvReduce;
    this.tvRequredInstructions = tvRequredInstructions;
    this.tvRequredIntegral = tvRequredIntegral;
    this.tvRequredMoney = tvRequredMoney;
    this.tvRequredResion = tvRequredResion;
    this.tvResionName = tvResionName;
    this.tvResionTitle = tvResionTitle;
    this.vLine = vLine;
    this.viewAddPic = viewAddPic;
  }

  /**
   * Abstract: the subclass decides which views react to a new view model.
   */
  public abstract void setVm(@Nullable com.galbenor.module_order.order.after.viewmodel.ApplyRefundViewModel vm);

  @Nullable
  public com.galbenor.module_order.order.after.viewmodel.ApplyRefundViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only provides layout params.
   */
  @NonNull
  public static ActivityOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies R.layout.activity_order_apply_refund itself, so callers pass no layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderApplyRefundBinding>inflateInternal(inflater, R.layout.activity_order_apply_refund, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderApplyRefundBinding>inflateInternal(inflater, R.layout.activity_order_apply_refund, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the inherited bind returns to this type.
   */
  @Deprecated
  public static ActivityOrderApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderApplyRefundBinding)bind(component, view, R.layout.activity_order_apply_refund);
  }
}
