/*
 * Wraps message_item_list_content, a LinearLayout row, exposing as fields a title, content, a
 * date-time, a details text, a ShapedImageView, a delete image, a divider and a ConstraintLayout
 * Group. inflate builds the row and delegates to bind. bind checks the eight ids in order and
 * throws for the first one the root does not contain. Because bind searches only under the root it
 * receives, the same ids can appear in other layouts without conflict.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.message.R;

import com.zalvodex.lib_common.widget.image.ShapedImageView;

public final class MessageItemListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility also changes the visibility of the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupOpen;

  /**
   * The view under img_message_image must be a ShapedImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapedImageView imgMessageImage;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final ImageView txtDelete;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtMessageContent;

  @NonNull
  public final TextView txtMessageTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private MessageItemListContentBinding(@NonNull LinearLayout rootView, @NonNull Group groupOpen,
      @NonNull ShapedImageView imgMessageImage, @NonNull TextView txtDateTime,
      @NonNull ImageView txtDelete, @NonNull TextView txtDetails,
      @NonNull TextView txtMessageContent, @NonNull TextView txtMessageTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupOpen = groupOpen;
    this.imgMessageImage = imgMessageImage;
    this.txtDateTime = txtDateTime;
    this.txtDelete = txtDelete;
    this.txtDetails = txtDetails;
    this.txtMessageContent = txtMessageContent;
    this.txtMessageTitle = txtMessageTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only applies the parent's layout params. The explicit
    // addView below attaches the root before bind runs and requires a non-null parent.
    View root = inflater.inflate(R.layout.message_item_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolution order runs from group_open first to view_line last. The first null ends the
      // block with id still set to that view.
      id = R.id.group_open;
      Group groupOpen = rootView.findViewById(id);
      if (groupOpen == null) {
        break missingId;
      }

      id = R.id.img_message_image;
      ShapedImageView imgMessageImage = rootView.findViewById(id);
      if (imgMessageImage == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = rootView.findViewById(id);
      if (txtDateTime == null) {
        break missingId;
      }

      // As in MessageItemListCommunityBinding, txt_delete is bound as an ImageView; a different
      // view type under it fails with ClassCastException.
      id = R.id.txt_delete;
      ImageView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = rootView.findViewById(id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_message_content;
      TextView txtMessageContent = rootView.findViewById(id);
      if (txtMessageContent == null) {
        break missingId;
      }

      id = R.id.txt_message_title;
      TextView txtMessageTitle = rootView.findViewById(id);
      if (txtMessageTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All eight views exist. The root is cast to LinearLayout, so a layout with a different root
      // type fails here.
      return new MessageItemListContentBinding((LinearLayout) rootView, groupOpen, imgMessageImage,
          txtDateTime, txtDelete, txtDetails, txtMessageContent, txtMessageTitle, viewLine);
    }
    // Reached only through a break; converts the failing id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
