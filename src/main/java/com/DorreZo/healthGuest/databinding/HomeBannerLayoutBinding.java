/*
 * Binds the banner layout, whose root is a LinearLayout, to its single image child. inflate
 * inflates the layout and hands the root to bind, which looks up the image by ID and throws if it
 * is missing, so a returned binding always has a non-null ivImage.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class HomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private HomeBannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens through addView below
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HomeBannerLayoutBinding((LinearLayout) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
