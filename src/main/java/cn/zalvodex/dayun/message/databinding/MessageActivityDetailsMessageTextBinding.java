/*
 * Wraps the layout message_activity_details_message_text, a NestedScrollView root holding a title
 * TextView and a content TextView, in an object that exposes those views as fields. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and either
 * returns the finished binding or throws, naming the first id it could not find.
 */
package cn.zalvodex.dayun.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.message.R;

public final class MessageActivityDetailsMessageTextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView txtDetailsContent;

  @NonNull
  public final TextView txtDetailsTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private MessageActivityDetailsMessageTextBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView txtDetailsContent, @NonNull TextView txtDetailsTitle) {
    this.rootView = rootView;
    this.txtDetailsContent = txtDetailsContent;
    this.txtDetailsTitle = txtDetailsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityDetailsMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityDetailsMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. Attaching is done explicitly below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.message_activity_details_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityDetailsMessageTextBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.txt_details_content;
      TextView txtDetailsContent = rootView.findViewById(id);
      if (txtDetailsContent == null) {
        break missingId;
      }

      id = R.id.txt_details_title;
      TextView txtDetailsTitle = rootView.findViewById(id);
      if (txtDetailsTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; any other root type fails here with
      // ClassCastException.
      return new MessageActivityDetailsMessageTextBinding((NestedScrollView) rootView,
          txtDetailsContent, txtDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
