/*
 * Gives typed access to the hospital pictures screen, exposing its pager, tab strip and included
 * toolbar as final fields. The inflate methods build the tree from R.layout.activity_hospital_pics
 * and pass it to bind. bind looks each view up once, and every public field is set only in the
 * private constructor it calls.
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

public final class ActivityHospitalPicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentViewPager contentViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityHospitalPicsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHospitalPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, while a non-null parent still
    // supplies its layout parameters. Attachment is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hospital_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalPicsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // A break leaves this labeled block, skips the return and reaches the throw with the name of
    // the first view not found. If both tabLayout and toolBar are absent, the message ends in
    // "tabLayout".
    missingId: {
      id = R.id.content_viewpager;
      missingId = "contentViewpager";
      ContentViewPager contentViewpager = rootView.findViewById(id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingId = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the view found for it is wrapped in its own binding
      // type instead of being kept as a bare View.
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // The cast needs the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityHospitalPicsBinding((LinearLayout) rootView, contentViewpager, tabLayout,
          binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
