/*
 * Gives typed access to a LinearLayout-rooted layout containing a ContentViewPager, a JzvdStd
 * view, a TabLayout and an included toolbar, which is exposed as a nested binding. Both inflate
 * overloads create the tree and pass it to bind. bind finds each child by id in order and throws
 * on the first one that is absent, so a returned instance has all four children set.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.DorreZo.healthGuest.R;
import com.app.baseui.widget.ContentViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCourseVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentViewPager contentViewpager;

  /**
   * Typed as JzvdStd, so the assignment in bind throws ClassCastException if the view under this
   * id is of a different class.
   */
  @NonNull
  public final JzvdStd jzvdStd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityCourseVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ContentViewPager contentViewpager, @NonNull JzvdStd jzvdStd,
      @NonNull TabLayout tabLayout, @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.jzvdStd = jzvdStd;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get fitting layout params without being attached; the
    // explicit addView decides attachment. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before each lookup, so a break leaves the name of the first view that
    // was not found. For example, if content_viewpager and jzvdStd resolve but tabLayout does not,
    // the toolbar is never looked up and the message ends in "tabLayout".
    missingId: {
      id = R.id.content_viewpager;
      missingId = "contentViewpager";
      ContentViewPager contentViewpager = rootView.findViewById(id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      missingId = "jzvdStd";
      JzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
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
      // The toolbar is checked last, so its nested bind runs only after the other three views have
      // been found.
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      return new ActivityCourseVideoDetailBinding((LinearLayout) rootView, contentViewpager,
          jzvdStd, tabLayout, binding_toolBar);
    }
    // Only a break reaches this line; a complete pass returns from inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
