/*
 * Wraps the image_preview_layout tree: a LinearLayout root, the included top_bar bound as a
 * CommonToolbarLayoutBinding, and a ViewPager. inflate builds the tree and passes it to bind,
 * which checks top_bar before view_pager and throws naming the first one missing.
 */
package com.app.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.baseui.R;

public final class ImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarLayoutBinding topBar;

  @NonNull
  public final ViewPager viewPager;

  private ImagePreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarLayoutBinding topBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the name of the missing field is reported.
    String missingId;
    // Each break jumps to the throw after this block, so construction happens only once both
    // lookups succeed.
    missingId: {
      View topBar_ = rootView.findViewById(R.id.top_bar);
      if (topBar_ == null) {
        missingId = "topBar";
        break missingId;
      }
      // The nested bind runs before view_pager is looked up, so a toolbar missing one of its
      // children throws from there even if the ViewPager is also absent.
      CommonToolbarLayoutBinding topBar = CommonToolbarLayoutBinding.bind(topBar_);

      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException for any other root type.
      return new ImagePreviewLayoutBinding((LinearLayout) rootView, topBar, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
