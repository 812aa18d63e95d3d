/*
 * Binds the global search screen. It exposes typed handles to an AutoNewLineLayout, a
 * ContentViewPager, two LinearLayout containers, a TabLayout, a text view and the nested
 * search-bar binding. Both inflate overloads create the tree from R.layout.activity_global_search
 * and defer to bind. bind resolves the views in declaration order and returns a fully populated
 * instance or throws naming the first absent one. All references are final and assigned once in
 * the private constructor.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.app.baseui.widget.AutoNewLineLayout;
import com.app.baseui.widget.ContentViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGlobalSearchBinding implements ViewBinding {
  /**
   * Root handed to bind; it must be a LinearLayout because bind casts it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final ContentViewPager contentViewpager;

  @NonNull
  public final LinearLayout llSearchHistoryView;

  @NonNull
  public final LinearLayout llSearchResultView;

  @NonNull
  public final GlobalTopSearchLayoutBinding searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClearSearchHistory;

  private ActivityGlobalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull ContentViewPager contentViewpager,
      @NonNull LinearLayout llSearchHistoryView, @NonNull LinearLayout llSearchResultView,
      @NonNull GlobalTopSearchLayoutBinding searchLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvClearSearchHistory) {
    this.rootView = rootView;
    this.autoNewLineLayout = autoNewLineLayout;
    this.contentViewpager = contentViewpager;
    this.llSearchHistoryView = llSearchHistoryView;
    this.llSearchResultView = llSearchResultView;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tvClearSearchHistory = tvClearSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the inflated root. addView below attaches when requested, so bind sees the same
    // root either way. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each null lookup breaks to the throw carrying the field name rather than the resource name.
    // For example, a missing R.id.ll_search_result_view gives "Missing required view with ID:
    // llSearchResultView".
    missingId: {
      missingId = "autoNewLineLayout";
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // this ID belongs to a view of another class.
      AutoNewLineLayout autoNewLineLayout = (AutoNewLineLayout) rootView.findViewById(R.id.auto_new_line_layout);
      if (autoNewLineLayout == null) {
        break missingId;
      }

      missingId = "contentViewpager";
      ContentViewPager contentViewpager = (ContentViewPager) rootView.findViewById(R.id.content_viewpager);
      if (contentViewpager == null) {
        break missingId;
      }

      missingId = "llSearchHistoryView";
      LinearLayout llSearchHistoryView = (LinearLayout) rootView.findViewById(R.id.ll_search_history_view);
      if (llSearchHistoryView == null) {
        break missingId;
      }

      missingId = "llSearchResultView";
      LinearLayout llSearchResultView = (LinearLayout) rootView.findViewById(R.id.ll_search_result_view);
      if (llSearchResultView == null) {
        break missingId;
      }

      missingId = "searchLayout";
      View searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }
      // The search bar is an included layout, so its own binding class wraps the found view as its
      // root.
      GlobalTopSearchLayoutBinding binding_searchLayout = GlobalTopSearchLayoutBinding.bind(searchLayout);

      missingId = "tabLayout";
      // This resource ID is camelCase, unlike the snake_case IDs around it, so its name does not
      // follow the field-name pattern used elsewhere.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvClearSearchHistory";
      TextView tvClearSearchHistory = (TextView) rootView.findViewById(R.id.tv_clear_search_history);
      if (tvClearSearchHistory == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityGlobalSearchBinding((LinearLayout) rootView, autoNewLineLayout,
          contentViewpager, llSearchHistoryView, llSearchResultView, binding_searchLayout, tabLayout,
          tvClearSearchHistory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
