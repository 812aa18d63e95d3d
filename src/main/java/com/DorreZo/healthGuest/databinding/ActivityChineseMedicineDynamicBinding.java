/*
 * Gives typed access to a layout whose root is a LinearLayout holding a TabLayout, an included
 * toolbar and a ContentViewPager. Both inflate overloads build the view tree and then hand it to
 * bind, which finds each child by id and wraps the toolbar in its own nested binding. If any
 * required child is absent, bind throws instead of returning a partly filled object, so every
 * public field is set once construction succeeds.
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

public final class ActivityChineseMedicineDynamicBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to LinearLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a nested binding rather than a plain View, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final ContentViewPager viewpager;

  private ActivityChineseMedicineDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TopToolbarLayoutBinding toolBar,
      @NonNull ContentViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseMedicineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseMedicineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so one bind path serves both cases. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chinese_medicine_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseMedicineDynamicBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the first absent
    // view; for example, if tabLayout is found but toolBar is not, the message ends in "toolBar"
    // and viewpager is never looked up.
    missingId: {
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
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.viewpager;
      missingId = "viewpager";
      ContentViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityChineseMedicineDynamicBinding((LinearLayout) rootView, tabLayout,
          binding_toolBar, viewpager);
    }
    // Reached only through a break, because a successful pass returns from inside the labeled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
