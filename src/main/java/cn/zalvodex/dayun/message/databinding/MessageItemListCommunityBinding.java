/*
 * Wraps message_item_list_community, a LinearLayout row exposing nine views as fields: an avatar,
 * a title, a time, message content, a message image, a describe card with its text, a delete image
 * and a divider. inflate creates the row, adds it to a parent when asked, then calls bind. bind
 * looks up each id in a fixed order inside a labeled block and, on the first null, leaves the
 * block to throw with that id's resource name. A returned instance therefore always has every view
 * present.
 */
package cn.zalvodex.dayun.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.message.R;

public final class MessageItemListCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDescribe;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMessageImage;

  /**
   * An ImageView, unlike the other txt fields here, which are TextViews.
   */
  @NonNull
  public final ImageView txtDelete;

  @NonNull
  public final TextView txtDescribe;

  @NonNull
  public final TextView txtMessageContent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private MessageItemListCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDescribe, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgMessageImage, @NonNull ImageView txtDelete,
      @NonNull TextView txtDescribe, @NonNull TextView txtMessageContent, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardDescribe = cardDescribe;
    this.imgAvatar = imgAvatar;
    this.imgMessageImage = imgMessageImage;
    this.txtDelete = txtDelete;
    this.txtDescribe = txtDescribe;
    this.txtMessageContent = txtMessageContent;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemListCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemListCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root, but attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item_list_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemListCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order, so when several views are absent only the first in the order is
    // reported. For example, with both img_avatar and view_line missing, the exception names
    // img_avatar.
    missingId: {
      id = R.id.card_describe;
      CardView cardDescribe = rootView.findViewById(id);
      if (cardDescribe == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_message_image;
      ImageView imgMessageImage = rootView.findViewById(id);
      if (imgMessageImage == null) {
        break missingId;
      }

      // Looked up as an ImageView; a different view type under txt_delete fails with
      // ClassCastException, not with the missing-view message.
      id = R.id.txt_delete;
      ImageView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_describe;
      TextView txtDescribe = rootView.findViewById(id);
      if (txtDescribe == null) {
        break missingId;
      }

      id = R.id.txt_message_content;
      TextView txtMessageContent = rootView.findViewById(id);
      if (txtMessageContent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout for the cast.
      return new MessageItemListCommunityBinding((LinearLayout) rootView, cardDescribe, imgAvatar,
          imgMessageImage, txtDelete, txtDescribe, txtMessageContent, txtTime, txtTitle, viewLine);
    }
    // Runs only after a break. id then holds the failing lookup, and getResourceName renders it in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
