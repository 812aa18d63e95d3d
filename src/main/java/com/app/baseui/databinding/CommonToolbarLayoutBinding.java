/*
 * Wraps the common_toolbar_layout tree, whose root is an androidx Toolbar holding back, more and
 * search ImageViews plus right and title TextViews. Besides its own inflate, bind is called by the
 * pdf viewer and image preview bindings on their included top_bar view, so those layouts must keep
 * all five child ids. bind looks the children up in a fixed order and throws naming the first
 * missing one.
 */
package com.app.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.R;

public final class CommonToolbarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five public fields are views found inside it.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView commonBackIv;

  @NonNull
  public final ImageView commonMoreIv;

  @NonNull
  public final TextView commonRightTv;

  @NonNull
  public final ImageView commonSearchIv;

  @NonNull
  public final TextView commonTitleTv;

  private CommonToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView commonBackIv,
      @NonNull ImageView commonMoreIv, @NonNull TextView commonRightTv,
      @NonNull ImageView commonSearchIv, @NonNull TextView commonTitleTv) {
    this.rootView = rootView;
    this.commonBackIv = commonBackIv;
    this.commonMoreIv = commonMoreIv;
    this.commonRightTv = commonRightTv;
    this.commonSearchIv = commonSearchIv;
    this.commonTitleTv = commonTitleTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the Toolbar root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.common_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the name of the missing field is reported.
    String missingId;
    // Each break skips the return and reaches the throw, so a binding is built only when every
    // child was found.
    missingId: {
      // Lookups run back, more, right, search, title; if several are missing, only the first in
      // this order is named.
      ImageView commonBackIv = rootView.findViewById(R.id.common_back_iv);
      if (commonBackIv == null) {
        missingId = "commonBackIv";
        break missingId;
      }

      ImageView commonMoreIv = rootView.findViewById(R.id.common_more_iv);
      if (commonMoreIv == null) {
        missingId = "commonMoreIv";
        break missingId;
      }

      TextView commonRightTv = rootView.findViewById(R.id.common_right_tv);
      if (commonRightTv == null) {
        missingId = "commonRightTv";
        break missingId;
      }

      ImageView commonSearchIv = rootView.findViewById(R.id.common_search_iv);
      if (commonSearchIv == null) {
        missingId = "commonSearchIv";
        break missingId;
      }

      TextView commonTitleTv = rootView.findViewById(R.id.common_title_tv);
      if (commonTitleTv == null) {
        missingId = "commonTitleTv";
        break missingId;
      }

      // The root must itself be a Toolbar, otherwise the cast throws ClassCastException, for
      // example when an included top_bar has another root type.
      return new CommonToolbarLayoutBinding((Toolbar) rootView, commonBackIv, commonMoreIv,
          commonRightTv, commonSearchIv, commonTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
