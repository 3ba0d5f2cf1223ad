/*
 * Declares the typed handle for the fragment_serve layout. It exposes the layout's image button,
 * two nested include bindings, three RecyclerViews and the scroll root as final fields. It also
 * holds seven bindable variables whose setters are abstract, so a concrete subclass implements
 * them. Callers get an instance from inflate, which builds the view tree from
 * R.layout.fragment_serve, or from bind, which attaches to a view that is already inflated; both
 * go through ViewDataBinding. Callers then push adapters, the click proxy, weather data and the
 * view model through the setters, and each getter returns whatever was last stored.
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalvodex.api.dealer.response.DealerNearestInfoEntity;

import com.galbenor.module_serve.R;
import com.galbenor.module_serve.adapter.BotAdAdapter;
import com.galbenor.module_serve.adapter.BotModuleAdapter;
import com.galbenor.module_serve.adapter.ServeModuleAdapter;
import com.galbenor.module_serve.bean.response.Weather;
import com.galbenor.module_serve.mvvm.view.ServeFragment;
import com.galbenor.module_serve.mvvm.viewmodel.ServerViewModel;

public abstract class FragmentServeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOppoBtn;

  @NonNull
  public final ServeMidlayoutBinding includMidmodule;

  @NonNull
  public final ServeWeatherBinding includWeather;

  @NonNull
  public final RecyclerView rvBotAdList;

  @NonNull
  public final RecyclerView rvBotmoduleList;

  @NonNull
  public final RecyclerView rvModuleList;

  @NonNull
  public final NestedScrollView svRoot;

  /**
   * Bindable fields are written only by the subclass setters, and the getters read them without
   * locking. They are null until the matching setter runs.
   */
  @Bindable
  protected BotAdAdapter mBotAdAdapter;

  @Bindable
  protected BotModuleAdapter mBotAdapter;

  @Bindable
  protected ServeFragment.ClickProxy mClick;

  @Bindable
  protected DealerNearestInfoEntity mDealerItemInfoEntity;

  @Bindable
  protected ServeModuleAdapter mHeadAdapter;

  @Bindable
  protected ServerViewModel mVm;

  @Bindable
  protected Weather mWeather;

  /**
   * The views and nested bindings arrive already located by the subclass. The superclass records
   * the component, the root and how many local fields this binding observes.
   */
  protected FragmentServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOppoBtn, ServeMidlayoutBinding includMidmodule, ServeWeatherBinding includWeather,
      RecyclerView rvBotAdList, RecyclerView rvBotmoduleList, RecyclerView rvModuleList,
      NestedScrollView svRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOppoBtn = imgOppoBtn;
    this.includMidmodule = includMidmodule;
    // setContainedBinding makes this binding the parent of the include, so the include is handled
    // as part of this layout instead of as a standalone binding; the same is done for the weather
    // include below.
    setContainedBinding(this.includMidmodule);
    this.includWeather = includWeather;
    setContainedBinding(this.includWeather);
    this.rvBotAdList = rvBotAdList;
    this.rvBotmoduleList = rvBotmoduleList;
    this.rvModuleList = rvModuleList;
    this.svRoot = svRoot;
  }

  /**
   * Each setter is abstract, so the subclass decides whether a new value marks views dirty and
   * schedules a rebind.
   */
  public abstract void setBotAdAdapter(@Nullable BotAdAdapter botAdAdapter);

  @Nullable
  public BotAdAdapter getBotAdAdapter() {
    return this.mBotAdAdapter;
  }

  public abstract void setBotAdapter(@Nullable BotModuleAdapter botAdapter);

  @Nullable
  public BotModuleAdapter getBotAdapter() {
    return this.mBotAdapter;
  }

  public abstract void setClick(@Nullable ServeFragment.ClickProxy click);

  @Nullable
  public ServeFragment.ClickProxy getClick() {
    return this.mClick;
  }

  public abstract void setDealerItemInfoEntity(@Nullable DealerNearestInfoEntity DealerItemInfoEntity);

  @Nullable
  public DealerNearestInfoEntity getDealerItemInfoEntity() {
    return this.mDealerItemInfoEntity;
  }

  public abstract void setHeadAdapter(@Nullable ServeModuleAdapter headAdapter);

  @Nullable
  public ServeModuleAdapter getHeadAdapter() {
    return this.mHeadAdapter;
  }

  public abstract void setVm(@Nullable ServerViewModel vm);

  @Nullable
  public ServerViewModel getVm() {
    return this.mVm;
  }

  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return this.mWeather;
  }

  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so no custom component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // and the caller must add the returned root view to its container.
    return ViewDataBinding.<FragmentServeBinding>inflateInternal(inflater, R.layout.fragment_serve, null, false, component);
  }

  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServeBinding>inflateInternal(inflater, R.layout.fragment_serve, root, attachToRoot, component);
  }

  public static FragmentServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from fragment_serve, and casts the looked-up
    // binding to this type.
    return (FragmentServeBinding)bind(component, view, R.layout.fragment_serve);
  }
}
