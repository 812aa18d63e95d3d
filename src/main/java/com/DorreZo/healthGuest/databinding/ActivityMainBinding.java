/*
 * Gives typed access to the main screen: a content pager and a bottom navigation view under a
 * RelativeLayout root. inflate builds the tree from R.layout.activity_main and hands it to bind.
 * bind looks both views up and stores them in final fields through the private constructor.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.app.baseui.widget.ContentViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentViewPager mainViewpager;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentViewPager mainViewpager, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.mainViewpager = mainViewpager;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree, while a non-null parent still supplies its
    // layout parameters. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // A break skips the return and reaches the throw, naming the first view not found. With both
    // views absent, the message ends in "mainViewpager".
    missingId: {
      id = R.id.main_viewpager;
      missingId = "mainViewpager";
      ContentViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.navigation;
      missingId = "navigation";
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // Unlike most of these screens, the root here must be a RelativeLayout; any other type
      // throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, mainViewpager, navigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
