/*
 * Wraps the fragment_hospital_pics_grid layout in typed references to its LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout, optionally attaches it, then
 * hands the root to bind. bind finds the two children by ID and throws if either is absent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHospitalPicsGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it from the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHospitalPicsGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalPicsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalPicsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself.
    // Attaching, when requested, happens just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hospital_pics_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalPicsGridBinding bind(@NonNull View rootView) {
    int id;
    String missingField;
    // Lookups go recycler_view then smart_refresh_layout, and missingField is updated before each.
    // The exception therefore names whichever failed first, e.g. recyclerView when both are
    // missing.
    missingId: {
      id = R.id.recycler_view;
      missingField = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      missingField = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHospitalPicsGridBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
