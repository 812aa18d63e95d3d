/*
 * Binds the activity_vip_unit layout to typed fields: a ContentViewPager, a TabLayout and an
 * included toolbar with its own binding. Both inflate overloads inflate the layout without
 * attaching it, attach it only when asked, and then call bind. bind checks the three IDs in a
 * fixed order and stops at the first one absent. Only bind calls the private constructor, so a
 * returned instance never holds a null view.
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

public final class ActivityVipUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentViewPager contentViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityVipUnitBinding(@NonNull LinearLayout rootView,
      @NonNull ContentViewPager contentViewpager, @NonNull TabLayout tabLayout,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the root get layout parameters that match
    // parent. The manual addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_vip_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipUnitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups run in field order. For example, if both tabLayout and toolBar are absent,
      // missingName is "tabLayout" when the break runs, so only that name appears in the message.
      id = R.id.content_viewpager;
      missingName = "contentViewpager";
      ContentViewPager contentViewpager = rootView.findViewById(id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingName = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the included toolbar root in its own binding so that callers reach its child views
      // through the toolBar field.
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // The root must be a LinearLayout for this cast; another root type throws
      // ClassCastException.
      return new ActivityVipUnitBinding((LinearLayout) rootView, contentViewpager, tabLayout,
          binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
