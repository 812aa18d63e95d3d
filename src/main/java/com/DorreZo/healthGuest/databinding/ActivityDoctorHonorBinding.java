/*
 * Wraps the activity_doctor_honor layout so callers get its RecyclerView and toolbar as typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each required child by id, stops at the first one that is absent,
 * and only otherwise calls the private constructor, so a built instance always has every field
 * set.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityDoctorHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityDoctorHonorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards means bind always receives the layout's
    // own root, never the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_doctor_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorHonorBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDoctorHonorBinding((LinearLayout) rootView, recyclerView, binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
