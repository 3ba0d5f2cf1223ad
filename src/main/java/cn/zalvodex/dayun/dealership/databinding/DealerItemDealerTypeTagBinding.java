/*
 * Binds the tag item layout, a ConstraintLayout holding a single TextView, so callers set the tag
 * text through the text field after inflate or bind.
 */
package cn.zalvodex.dayun.dealership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dealership.R;

/**
 * 经销商信息的标签
 */
public final class DealerItemDealerTypeTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private DealerItemDealerTypeTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemDealerTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemDealerTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dealer_item_dealer_type_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemDealerTypeTagBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks it directly instead of using a labeled block; a
    // missing text view throws NullPointerException naming the text ID.
    int id = R.id.text;
    TextView text = rootView.findViewById(id);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast to ConstraintLayout is unchecked and runs only after text is found, so a wrong
    // root type surfaces as ClassCastException.
    return new DealerItemDealerTypeTagBinding((ConstraintLayout) rootView, text);
  }
}
