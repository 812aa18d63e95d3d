/*
 * Binds the fragment_hospital_list layout to typed fields under a LinearLayout root: a
 * RecyclerView, a SmartRefreshLayout, and a search area held as a ScreenSearchLayoutBinding. Both
 * inflate paths end in bind, which also serves views inflated elsewhere. bind resolves children by
 * ID, wraps the search area, and throws NullPointerException naming the first child it cannot
 * find.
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

public final class FragmentHospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the view with ID screen_search_layout. It is created inside bind, so it exists only when
   * that view was found.
   */
  @NonNull
  public final ScreenSearchLayoutBinding screenSearchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHospitalListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ScreenSearchLayoutBinding screenSearchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.screenSearchLayout = screenSearchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hospital_list, parent, false);
    // Attaching is a separate step because the inflate call above never attaches. A null parent
    // with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalListBinding bind(@NonNull View rootView) {
    int id;
    String missingField;
    missingId: {
      id = R.id.recycler_view;
      missingField = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screen_search_layout;
      missingField = "screenSearchLayout";
      View screenSearchLayout = rootView.findViewById(id);
      if (screenSearchLayout == null) {
        break missingId;
      }
      // Only reached after the null check, so ScreenSearchLayoutBinding.bind always gets a view.
      ScreenSearchLayoutBinding binding_screenSearchLayout = ScreenSearchLayoutBinding.bind(screenSearchLayout);

      id = R.id.smart_refresh_layout;
      missingField = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHospitalListBinding((LinearLayout) rootView, recyclerView,
          binding_screenSearchLayout, smartRefreshLayout);
    }
    // Example: a layout lacking smart_refresh_layout reaches here with missingField set to
    // smartRefreshLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
