/*
 * Binds the document detail screen: a toolbar sub-layout, a title TextView and a WebView. inflate
 * creates the tree detached and hands its root to bind. bind looks up the three ids in field
 * order, reports the first one missing by its field name, and otherwise builds the instance with
 * all three set.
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

public final class ActivityDocumentDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final WebView webView;

  private ActivityDocumentDesBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvDocumentTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvDocumentTitle = tvDocumentTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the layout root, so the root is inflated detached and added to parent only
    // on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_document_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDesBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "toolBar";
      // Looked up as a plain View because it is only passed to TopToolbarLayoutBinding.bind; the
      // field keeps that wrapping binding, not this view.
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      missingId = "tvDocumentTitle";
      TextView tvDocumentTitle = rootView.findViewById(R.id.tv_document_title);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      missingId = "webView";
      // If web_view is absent, the lookups for toolBar and tvDocumentTitle have already passed and
      // the message ends in webView.
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDocumentDesBinding((LinearLayout) rootView, binding_toolBar,
          tvDocumentTitle, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
