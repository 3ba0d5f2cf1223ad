/*
 * Binds the city map dealer list screen, whose CoordinatorLayout root holds an AppBarLayout with a
 * CollapsingToolbarLayout, an AMap TextureMapView, two ImageViews, two LinearLayout rows with
 * their TextViews, a RecyclerView and a RelativeLayout. Both inflate overloads end in bind, which
 * resolves all eleven child views in field order and stops at the first absent one. A returned
 * instance therefore has every field non-null, so the map, filters and list can be reached
 * directly from it.
 */
package cn.zalvodex.dayun.dealership.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dealership.R;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DealerActivityDealershipListCityMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The binding holds the map view but makes no calls on it, so any lifecycle methods the map view
   * needs must be forwarded by whatever owns the binding.
   */
  @NonNull
  public final TextureMapView amapView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgBtmLocation;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerDealership;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtSelecedCity;

  @NonNull
  public final TextView txtSelecedType;

  private DealerActivityDealershipListCityMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextureMapView amapView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView imgBtmLocation, @NonNull ImageView iv, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llType, @NonNull RecyclerView recyclerDealership,
      @NonNull RelativeLayout rlEmpty, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView txtSelecedCity, @NonNull TextView txtSelecedType) {
    this.rootView = rootView;
    this.amapView = amapView;
    this.appBarLayout = appBarLayout;
    this.imgBtmLocation = imgBtmLocation;
    this.iv = iv;
    this.llCity = llCity;
    this.llType = llType;
    this.recyclerDealership = recyclerDealership;
    this.rlEmpty = rlEmpty;
    this.toolbarLayout = toolbarLayout;
    this.txtSelecedCity = txtSelecedCity;
    this.txtSelecedType = txtSelecedType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerActivityDealershipListCityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerActivityDealershipListCityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params; when attachToParent is
    // true the parent must be non-null, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dealer_activity_dealership_list_city_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerActivityDealershipListCityMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves the failing ID behind;
    // for example, if amap_view through recycler_dealership resolve but rl_empty does not, the
    // exception names rl_empty and the last three lookups are skipped.
    missingId: {
      id = R.id.amap_view;
      TextureMapView amapView = rootView.findViewById(id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_btm_location;
      ImageView imgBtmLocation = rootView.findViewById(id);
      if (imgBtmLocation == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycler_dealership;
      RecyclerView recyclerDealership = rootView.findViewById(id);
      if (recyclerDealership == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_seleced_city;
      TextView txtSelecedCity = rootView.findViewById(id);
      if (txtSelecedCity == null) {
        break missingId;
      }

      id = R.id.txt_seleced_type;
      TextView txtSelecedType = rootView.findViewById(id);
      if (txtSelecedType == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without a check, so a root of another type fails
      // with ClassCastException here, after all eleven lookups pass.
      return new DealerActivityDealershipListCityMapBinding((CoordinatorLayout) rootView, amapView,
          appBarLayout, imgBtmLocation, iv, llCity, llType, recyclerDealership, rlEmpty,
          toolbarLayout, txtSelecedCity, txtSelecedType);
    }
    // This line is reached only through a break from the block above, so id is always the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
