/*
 * Gives typed, non-null access to the views of the activity_teacher_inhearit_train layout: a frame
 * layout and an included toolbar that has its own binding. Both inflate overloads end in bind.
 * bind finds each view by ID, throws if one is missing, and passes the results to the private
 * constructor. So every instance holds views from one inflated tree, and getRoot returns that
 * tree's top LinearLayout.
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

public final class ActivityTeacherInhearitTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This field is a nested binding rather than a View because the toolbar comes from an included
   * layout. The toolbar's own bind call resolves its child views.
   */
  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field has
   * been null-checked before it is stored.
   */
  private ActivityTeacherInhearitTrainBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTeacherInhearitTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherInhearitTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it uses parent only to build layout
    // parameters. Attaching happens below, and only on request. A null parent with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_teacher_inhearit_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherInhearitTrainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.frame_layout;
      missingName = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingName = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The included toolbar's views are resolved only after its root view was found, so a missing
      // toolbar is reported here as "toolBar".
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // The cast requires the layout root to be a LinearLayout. Binding any other view type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityTeacherInhearitTrainBinding((LinearLayout) rootView, frameLayout,
          binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
