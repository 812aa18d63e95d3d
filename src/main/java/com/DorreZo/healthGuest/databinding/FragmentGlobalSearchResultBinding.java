/*
 * Holds references to every view of the fragment_global_search_result layout under a LinearLayout
 * root. These are two RecyclerViews, two LinearLayouts, two TextViews, a plain View, a
 * SmartRefreshLayout, and an included no-data area wrapped as a NoDataForSearchLayoutBinding.
 * Inflate calls end in bind, which looks up the nine children in declaration order and builds the
 * object only when all are found. The casts in bind rely on each view having the declared type.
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

public final class FragmentGlobalSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so no cast is applied and any view class under div_view is accepted.
   */
  @NonNull
  public final View divView;

  @NonNull
  public final LinearLayout llList1;

  @NonNull
  public final LinearLayout llList2;

  /**
   * Not a raw view: bind wraps the view under no_data_for_search with
   * NoDataForSearchLayoutBinding.bind.
   */
  @NonNull
  public final NoDataForSearchLayoutBinding noDataForSearch;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvViewMore1;

  @NonNull
  public final TextView tvViewMore2;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * checks.
   */
  private FragmentGlobalSearchResultBinding(@NonNull LinearLayout rootView, @NonNull View divView,
      @NonNull LinearLayout llList1, @NonNull LinearLayout llList2,
      @NonNull NoDataForSearchLayoutBinding noDataForSearch, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvViewMore1, @NonNull TextView tvViewMore2) {
    this.rootView = rootView;
    this.divView = divView;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.noDataForSearch = noDataForSearch;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewMore2 = tvViewMore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // then casts to LinearLayout. Attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_global_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchResultBinding bind(@NonNull View rootView) {
    int id;
    String missingField;
    // Nine lookups run in order, and each first records its field name, so the throw reports the
    // earliest missing view. For example, if both recycler_view1 and tv_view_more2 are absent, the
    // message names recyclerView1 and later views are never searched.
    missingId: {
      id = R.id.div_view;
      missingField = "divView";
      View divView = rootView.findViewById(id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.ll_list_1;
      missingField = "llList1";
      LinearLayout llList1 = (LinearLayout) rootView.findViewById(id);
      if (llList1 == null) {
        break missingId;
      }

      id = R.id.ll_list_2;
      missingField = "llList2";
      LinearLayout llList2 = (LinearLayout) rootView.findViewById(id);
      if (llList2 == null) {
        break missingId;
      }

      id = R.id.no_data_for_search;
      missingField = "noDataForSearch";
      // The container is checked for null before NoDataForSearchLayoutBinding.bind runs on it.
      View noDataForSearch = rootView.findViewById(id);
      if (noDataForSearch == null) {
        break missingId;
      }
      NoDataForSearchLayoutBinding binding_noDataForSearch = NoDataForSearchLayoutBinding.bind(noDataForSearch);

      id = R.id.recycler_view1;
      missingField = "recyclerView1";
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      missingField = "recyclerView2";
      RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      missingField = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_view_more1;
      missingField = "tvViewMore1";
      TextView tvViewMore1 = (TextView) rootView.findViewById(id);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = R.id.tv_view_more2;
      missingField = "tvViewMore2";
      TextView tvViewMore2 = (TextView) rootView.findViewById(id);
      if (tvViewMore2 == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentGlobalSearchResultBinding((LinearLayout) rootView, divView, llList1,
          llList2, binding_noDataForSearch, recyclerView1, recyclerView2, smartRefreshLayout,
          tvViewMore1, tvViewMore2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
