/*
 * Binds the newbie-guide activity layout to typed fields: a nested toolbar binding and a WebView,
 * both under a LinearLayout root. Callers either inflate the layout, which then calls bind, or
 * call bind on a view tree they already have. bind looks up each child by ID and stops with the
 * missing field's name as soon as one is absent. An instance is built only through bind, so its
 * fields are all non-null once it exists.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityNewbieGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopToolbarLayoutWithNotDivBinding topBar;

  @NonNull
  public final WebView webView;

  private ActivityNewbieGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbarLayoutWithNotDivBinding topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done separately below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_newbie_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieGuideBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "topBar";
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      TopToolbarLayoutWithNotDivBinding binding_topBar = TopToolbarLayoutWithNotDivBinding.bind(topBar);

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNewbieGuideBinding((LinearLayout) rootView, binding_topBar, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
