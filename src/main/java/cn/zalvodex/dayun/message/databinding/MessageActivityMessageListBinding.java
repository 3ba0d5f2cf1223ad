/*
 * Wraps message_activity_message_list, a LinearLayout holding a SlideRecyclerView, a
 * SmartRefreshLayout and a no-data tip TextView, as typed fields. inflate creates the tree and
 * hands it to bind. bind checks the three ids in order and either builds the binding or throws for
 * the first one that is absent.
 */
package cn.zalvodex.dayun.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.message.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.widget.recycleView.SlideRecyclerView;

public final class MessageActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideRecyclerView recyclerMessageList;

  @NonNull
  public final SmartRefreshLayout refreshLaout;

  @NonNull
  public final TextView tvNodataTip;

  /**
   * Private constructor; bind is the single place that supplies the views, all already checked
   * non-null.
   */
  private MessageActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView recyclerMessageList, @NonNull SmartRefreshLayout refreshLaout,
      @NonNull TextView tvNodataTip) {
    this.rootView = rootView;
    this.recyclerMessageList = recyclerMessageList;
    this.refreshLaout = refreshLaout;
    this.tvNodataTip = tvNodataTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params; addView below does the attaching, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.message_activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view under recycler_message_list must be a SlideRecyclerView. A plain RecyclerView
      // under this id fails the assignment with ClassCastException rather than the missing-view
      // exception.
      id = R.id.recycler_message_list;
      SlideRecyclerView recyclerMessageList = rootView.findViewById(id);
      if (recyclerMessageList == null) {
        break missingId;
      }

      id = R.id.refreshLaout;
      SmartRefreshLayout refreshLaout = rootView.findViewById(id);
      if (refreshLaout == null) {
        break missingId;
      }

      id = R.id.tv_nodata_tip;
      TextView tvNodataTip = rootView.findViewById(id);
      if (tvNodataTip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root itself must be a LinearLayout for
      // this cast.
      return new MessageActivityMessageListBinding((LinearLayout) rootView, recyclerMessageList,
          refreshLaout, tvNodataTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
