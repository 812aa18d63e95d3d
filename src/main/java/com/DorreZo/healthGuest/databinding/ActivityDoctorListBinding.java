/*
 * Exposes the doctor list screen's views: two RecyclerViews, a SmartRefreshLayout, an empty-state
 * TextView, and two included sub-layouts wrapped in their own binding classes. inflate builds the
 * tree detached, optionally attaches it to a parent, and then lets bind resolve every field by id.
 * An instance exists only when all six views are present, so code holding one can use any field
 * without null checks.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDoctorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ScreenSearchDoctorLayoutBinding screenSearchDoctor;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvEmptyView;

  private ActivityDoctorListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull RecyclerView dateRecyclerView,
      @NonNull ScreenSearchDoctorLayoutBinding screenSearchDoctor,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TopToolbarLayoutBinding toolBar,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.dateRecyclerView = dateRecyclerView;
    this.screenSearchDoctor = screenSearchDoctor;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolBar = toolBar;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the root passed to bind the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and the first null breaks to the throw. If both
    // smart_refresh_layout and tv_empty_view are absent, only smartRefreshLayout is named.
    missingId: {
      missingId = "contentRecyclerView";
      // findViewById is generic, so the assignment decides the type; an id found on a view of
      // another type throws ClassCastException here instead of reaching the missing-view throw.
      RecyclerView contentRecyclerView = rootView.findViewById(R.id.content_recycler_view);
      if (contentRecyclerView == null) {
        break missingId;
      }

      missingId = "dateRecyclerView";
      RecyclerView dateRecyclerView = rootView.findViewById(R.id.date_recycler_view);
      if (dateRecyclerView == null) {
        break missingId;
      }

      missingId = "screenSearchDoctor";
      View screenSearchDoctor = rootView.findViewById(R.id.screen_search_doctor);
      if (screenSearchDoctor == null) {
        break missingId;
      }
      // Only the included sub-layouts are wrapped in binding classes; the other views are stored
      // as found.
      ScreenSearchDoctorLayoutBinding binding_screenSearchDoctor = ScreenSearchDoctorLayoutBinding.bind(screenSearchDoctor);

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      missingId = "tvEmptyView";
      TextView tvEmptyView = rootView.findViewById(R.id.tv_empty_view);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The arguments follow the constructor's field order, and the root must be a LinearLayout or
      // the cast throws.
      return new ActivityDoctorListBinding((LinearLayout) rootView, contentRecyclerView,
          dateRecyclerView, binding_screenSearchDoctor, smartRefreshLayout, binding_toolBar,
          tvEmptyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
