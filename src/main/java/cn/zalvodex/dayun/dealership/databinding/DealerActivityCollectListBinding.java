/*
 * Binds the collect list screen layout, whose LinearLayout root contains an empty-state container
 * and a RecyclerView, and exposes both as final fields. inflate builds the view tree and hands it
 * to bind, which checks that both children exist before building the instance, so callers can
 * switch between the empty view and the list without null checks.
 */
package cn.zalvodex.dayun.dealership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dealership.R;

/**
 * 经销商信息收藏
 */
public final class DealerActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerDealershipCllect;

  private DealerActivityCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerDealershipCllect) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerDealershipCllect = recyclerDealershipCllect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout without a check, so binding a view whose root is another type
   * throws ClassCastException only after both lookups succeed.
   */
  @NonNull
  public static DealerActivityCollectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_dealership_cllect;
      RecyclerView recyclerDealershipCllect = rootView.findViewById(id);
      if (recyclerDealershipCllect == null) {
        break missingId;
      }

      return new DealerActivityCollectListBinding((LinearLayout) rootView, llEmpty,
          recyclerDealershipCllect);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message; id
    // here is whichever lookup failed, and ll_empty is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
