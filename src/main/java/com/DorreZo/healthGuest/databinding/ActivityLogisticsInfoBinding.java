/*
 * Gives typed access to the logistics info screen: an included top bar, two text views and a
 * WebView. inflate builds the tree from R.layout.activity_logistics_info and passes it to bind.
 * bind finds each view in a fixed order and throws on the first one missing. It wraps the top bar
 * in its own binding before the private constructor fills the final fields.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final WebView webView;

  private ActivityLogisticsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbarLayoutBinding topBar, @NonNull TextView tvExpressName,
      @NonNull TextView tvExpressNumber, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvExpressName = tvExpressName;
    this.tvExpressNumber = tvExpressNumber;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree, while a non-null parent still supplies its
    // layout parameters. The addView below attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // A break skips the return and reaches the throw, with missingId holding the first absent
    // view. If top_bar is missing, the message ends in "topBar", since that lookup runs first.
    missingId: {
      id = R.id.top_bar;
      missingId = "topBar";
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is an included layout, so the found view is wrapped in its own binding.
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_express_name;
      missingId = "tvExpressName";
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      missingId = "tvExpressNumber";
      TextView tvExpressNumber = rootView.findViewById(id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.web_view;
      missingId = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLogisticsInfoBinding((LinearLayout) rootView, binding_topBar,
          tvExpressName, tvExpressNumber, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
