/*
 * Binds the enterprise list screen: a FrameLayout and a toolbar sub-layout. inflate produces the
 * detached root and passes it to bind. bind checks frame_layout and then toolBar, throws on the
 * first absent one, and otherwise wraps the toolbar view in its binding and builds the instance.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityEnterpriseListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Order matters for the report: with both ids absent, only frameLayout is named.
    missingId: {
      missingId = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // The root must be a LinearLayout for the cast to succeed.
      return new ActivityEnterpriseListBinding((LinearLayout) rootView, frameLayout,
          binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
