/*
 * Wraps message_item_center, a ConstraintLayout row with an icon, a title, short content, a time
 * and an unread-count view, as typed fields. inflate builds the row, adds it to a parent if asked,
 * and hands the root to bind. bind resolves the five views in order and throws with the resource
 * name of the first one not found. Nothing is cached between calls, so each bind call does fresh
 * lookups on the root it is given.
 */
package cn.zalvodex.dayun.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.message.R;

public final class MessageItemCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtCenterSimpleContent;

  @NonNull
  public final TextView txtCenterTitle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUnreadCount;

  private MessageItemCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtCenterSimpleContent, @NonNull TextView txtCenterTitle,
      @NonNull TextView txtTime, @NonNull TextView txtUnreadCount) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtCenterSimpleContent = txtCenterSimpleContent;
    this.txtCenterTitle = txtCenterTitle;
    this.txtTime = txtTime;
    this.txtUnreadCount = txtUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without adding it.
    // When the caller asks to attach, addView below does so before bind runs.
    View root = inflater.inflate(R.layout.message_item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemCenterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break jumps out of the block it still names
    // the view that failed. For example, a missing txt_time gives a message ending in that id's
    // resource name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_center_simple_content;
      TextView txtCenterSimpleContent = rootView.findViewById(id);
      if (txtCenterSimpleContent == null) {
        break missingId;
      }

      id = R.id.txt_center_title;
      TextView txtCenterTitle = rootView.findViewById(id);
      if (txtCenterTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_unread_count;
      TextView txtUnreadCount = rootView.findViewById(id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root to be a ConstraintLayout.
      return new MessageItemCenterBinding((ConstraintLayout) rootView, imgIcon,
          txtCenterSimpleContent, txtCenterTitle, txtTime, txtUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
