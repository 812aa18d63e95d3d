/*
 * Binds the fragment_edu_train layout to a LinearLayout root holding a ContentViewPager, a
 * TabLayout, a plain View and a nested toolbar binding. Both inflate overloads inflate the layout
 * and pass it to bind. bind resolves the children in a fixed order and wraps the toolbar view in
 * its own TopToolbarLayoutBinding before building the instance.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.app.baseui.widget.ContentViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentEduTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentViewPager contentViewpager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Wraps the view found under R.id.toolBar; bind builds it with TopToolbarLayoutBinding.bind.
   */
  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final View topEmptyView;

  private FragmentEduTrainBinding(@NonNull LinearLayout rootView,
      @NonNull ContentViewPager contentViewpager, @NonNull TabLayout tabLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull View topEmptyView) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.topEmptyView = topEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEduTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEduTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching, when asked, happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edu_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEduTrainBinding bind(@NonNull View rootView) {
    int id;
    String missingField;
    missingId: {
      id = R.id.content_viewpager;
      missingField = "contentViewpager";
      ContentViewPager contentViewpager = (ContentViewPager) rootView.findViewById(id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingField = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingField = "toolBar";
      // Looked up as a plain View because it is handed to TopToolbarLayoutBinding.bind next. The
      // null check must come first so that call is never given null.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.top_empty_view;
      missingField = "topEmptyView";
      View topEmptyView = rootView.findViewById(id);
      if (topEmptyView == null) {
        break missingId;
      }

      return new FragmentEduTrainBinding((LinearLayout) rootView, contentViewpager, tabLayout,
          binding_toolBar, topEmptyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
