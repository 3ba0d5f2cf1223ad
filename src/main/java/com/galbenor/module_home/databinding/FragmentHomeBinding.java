/*
 * Gives typed access to the fragment_home layout, holding final references to its app bar, avatar
 * and publish images, message-tip and search rows, sliding tab strip, count and search title
 * texts, and ViewPager. Two bindable variables sit alongside: a HomeViewModel in mVm and a
 * HomeFragment.ClickProxy in mClick. Their setters are abstract for a concrete subclass, while the
 * getters return the stored fields, so both are null until set. Callers inflate or bind the
 * layout, then set vm and click. Inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.fragment.HomeFragment;
import com.galbenor.module_home.page.state.HomeViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor, in parameter order.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llMessageTips;

  /**
   * Despite the ll prefix, llRoot is typed as a CoordinatorLayout, and llTab, rlRootHomeSearch and
   * rlSearch are RelativeLayouts; code using them must use the declared types.
   */
  @NonNull
  public final CoordinatorLayout llRoot;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RelativeLayout rlRootHomeSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The tab strip is a flyco SlidingTabLayout, held separately from the ViewPager vp.
   */
  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Read by getVm; null until a value has been stored.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Holds the HomeFragment.ClickProxy instance; getClick returns it unchanged, null before
   * setClick.
   */
  @Bindable
  protected HomeFragment.ClickProxy mClick;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ShapedImageView ivAvatar, ImageView ivPublish,
      LinearLayout llMessageTips, CoordinatorLayout llRoot, RelativeLayout llTab,
      RelativeLayout rlRootHomeSearch, RelativeLayout rlSearch, SlidingTabLayout slideTab,
      TextView tvCount, TextView tvSearchTitle, ViewPager vp) {
    // The superclass constructor receives the component, root and local field count before the
    // twelve view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivAvatar = ivAvatar;
    this.ivPublish = ivPublish;
    this.llMessageTips = llMessageTips;
    this.llRoot = llRoot;
    this.llTab = llTab;
    this.rlRootHomeSearch = rlRootHomeSearch;
    this.rlSearch = rlSearch;
    this.slideTab = slideTab;
    this.tvCount = tvCount;
    this.tvSearchTitle = tvSearchTitle;
    this.vp = vp;
  }

  /**
   * Abstract, so storing vm and any view refresh is done by the concrete subclass.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    // Returns mVm directly, with no default when unset.
    return mVm;
  }

  /**
   * Abstract like setVm; null is accepted by the annotation.
   */
  public abstract void setClick(@Nullable HomeFragment.ClickProxy click);

  @Nullable
  public HomeFragment.ClickProxy getClick() {
    // Returns mClick as stored.
    return mClick;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false it is returned detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root must be placed into a hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_home, and casts the superclass result to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
