/*
 * Wraps message_activity_message_center, a ConstraintLayout screen with a notification button, a
 * close image, a notice layout, a recycler, a SmartRefreshLayout and a top line view, exposing
 * them as final fields. Callers obtain it through inflate, which builds the tree and delegates to
 * bind, or they call bind directly on an already inflated root. bind resolves the six children in
 * a fixed order and stops at the first absent one. It then turns that id into a resource name for
 * the exception message.
 */
package cn.zalvodex.dayun.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.message.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessageActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenNotification;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutNoticeOpen;

  @NonNull
  public final RecyclerView recyclerMessageType;

  @NonNull
  public final SmartRefreshLayout refreshLaout;

  @NonNull
  public final View topLine;

  /**
   * Private; the only path to an instance is bind, which makes sure every argument is non-null.
   */
  private MessageActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenNotification, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutNoticeOpen, @NonNull RecyclerView recyclerMessageType,
      @NonNull SmartRefreshLayout refreshLaout, @NonNull View topLine) {
    this.rootView = rootView;
    this.btnOpenNotification = btnOpenNotification;
    this.imgClose = imgClose;
    this.layoutNoticeOpen = layoutNoticeOpen;
    this.recyclerMessageType = recyclerMessageType;
    this.refreshLaout = refreshLaout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding manually fixes the order: the root is
    // added to the parent before bind runs. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.message_activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. For example, if img_close and top_line are both absent, the block
    // breaks at img_close and only that name appears in the message.
    missingId: {
      id = R.id.btn_open_notification;
      Button btnOpenNotification = rootView.findViewById(id);
      if (btnOpenNotification == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_notice_open;
      LinearLayout layoutNoticeOpen = rootView.findViewById(id);
      if (layoutNoticeOpen == null) {
        break missingId;
      }

      id = R.id.recycler_message_type;
      RecyclerView recyclerMessageType = rootView.findViewById(id);
      if (recyclerMessageType == null) {
        break missingId;
      }

      // The same refreshLaout id is also looked up by MessageActivityMessageListBinding.
      // findViewById searches only under the root it is given, so both layouts can use it.
      id = R.id.refreshLaout;
      SmartRefreshLayout refreshLaout = rootView.findViewById(id);
      if (refreshLaout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; a layout whose root is another type fails here.
      return new MessageActivityMessageCenterBinding((ConstraintLayout) rootView,
          btnOpenNotification, imgClose, layoutNoticeOpen, recyclerMessageType, refreshLaout,
          topLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
