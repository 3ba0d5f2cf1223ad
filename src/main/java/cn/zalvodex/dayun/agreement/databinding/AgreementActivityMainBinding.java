/*
 * Typed holder for the agreement screen layout: inflate builds the layout, and bind finds the web
 * view and the progress bar by id and keeps them in final fields, failing if either is absent. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package cn.zalvodex.dayun.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.agreement.R;

import com.zalvodex.lib_webview.X5WebView;

public final class AgreementActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView agreementWebview;

  @NonNull
  public final ProgressBar indicator;

  private AgreementActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull X5WebView agreementWebview, @NonNull ProgressBar indicator) {
    this.rootView = rootView;
    this.agreementWebview = agreementWebview;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added on the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agreement_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; for example,
    // if the web view is found but R.id.indicator is not, the error reports the indicator's
    // resource name.
    missingId: {
      id = R.id.agreement_webview;
      X5WebView agreementWebview = (X5WebView) rootView.findViewById(id);
      if (agreementWebview == null) {
        break missingId;
      }

      id = R.id.indicator;
      ProgressBar indicator = (ProgressBar) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      return new AgreementActivityMainBinding((LinearLayout) rootView, agreementWebview, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
