/*
 * Binds the fragment_enterprise_list layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and an included search area wrapped as a ScreenSearchLayoutBinding. Inflation
 * goes through inflate into bind. bind finds each child by ID in the order recycler view, search
 * layout, refresh layout, and throws naming the first one that is absent.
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

public final class FragmentEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built in bind from the view with ID search_layout, and held as a binding rather than a raw
   * view.
   */
  @NonNull
  public final ScreenSearchLayoutBinding searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentEnterpriseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ScreenSearchLayoutBinding searchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted here only for layout params; attachToParent below decides whether the
    // root is attached.
    View root = inflater.inflate(R.layout.fragment_enterprise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseListBinding bind(@NonNull View rootView) {
    int id;
    String missingField;
    missingId: {
      id = R.id.recycler_view;
      missingField = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      missingField = "searchLayout";
      // Fetched as a plain View since it is only passed on to ScreenSearchLayoutBinding.bind after
      // the null check.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      ScreenSearchLayoutBinding binding_searchLayout = ScreenSearchLayoutBinding.bind(searchLayout);

      id = R.id.smart_refresh_layout;
      missingField = "smartRefreshLayout";
      // If this lookup fails, the search binding built just above is discarded and the exception
      // names smartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentEnterpriseListBinding((LinearLayout) rootView, recyclerView,
          binding_searchLayout, smartRefreshLayout);
    }
    // Reached only through a break. missingField then holds the field name, not the resource ID
    // name, e.g. searchLayout rather than search_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
