/*
 * Binds the activity_web_view layout, an included top bar and a WebView, to typed fields under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind looks up each ID in
 * turn, wraps the included bar in its own binding, and throws a NullPointerException naming the
 * first missing field.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The top bar is exposed as its nested binding, not as a raw View, because it is an included
   * layout.
   */
  @NonNull
  public final TopToolbarLayoutBinding topBar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbarLayoutBinding topBar, @NonNull WebView webView) {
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
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.top_bar;
      missingName = "topBar";
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before the WebView lookup. If web_view is missing, the top bar
      // binding has already been built, but it is dropped when the exception is thrown.
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      id = R.id.web_view;
      missingName = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, binding_topBar, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
