/*
 * Binds the edu-train screen, whose only required child is a FrameLayout. With a single lookup,
 * bind needs no labelled block and throws directly when that view is absent.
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

public final class ActivityEduTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityEduTrainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_edu_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEduTrainBinding bind(@NonNull View rootView) {
    FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
    if (frameLayout == null) {
      // A missing frame_layout yields the message Missing required view with ID: frameLayout.
      throw new NullPointerException("Missing required view with ID: ".concat("frameLayout"));
    }
    // The root must be a LinearLayout, or this cast throws.
    return new ActivityEduTrainBinding((LinearLayout) rootView, frameLayout);
  }
}
