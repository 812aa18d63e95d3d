/*
 * Binds the hospital event detail screen: a WebView plus the nested toolbar binding. Both inflate
 * paths inflate R.layout.activity_hospital_event_des and call bind. bind returns an instance only
 * when both views are found and otherwise throws naming the missing one.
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

public final class ActivityHospitalEventDesBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final WebView webView;

  private ActivityHospitalEventDesBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalEventDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalEventDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater, so bind gets the
    // inflated root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hospital_event_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalEventDesBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in order, toolbar first. If both views are absent, the message names "toolBar",
    // the field name rather than the resource ID.
    missingId: {
      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      missingId = "webView";
      // The view under R.id.web_view must be a WebView, or the cast throws ClassCastException.
      WebView webView = (WebView) rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new ActivityHospitalEventDesBinding((LinearLayout) rootView, binding_toolBar, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
