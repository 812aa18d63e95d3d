/*
 * Binds the top toolbar layout, a Toolbar root with two ImageViews and three TextViews, to typed
 * fields. inflate builds the tree and hands it to bind, which finds each child by id, casts the
 * root and wraps them all in one holder.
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

public final class TopToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TopToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTools, @NonNull TextView tvBack, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTools = ivTools;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so the parent only supplies layout params, then added
    // with addView only when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.top_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopToolbarLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its field name and jumps out of this labeled block to the single
    // throw below. Views are looked up in field order, so if ivSearch and tvTitle are both
    // missing, only ivSearch is reported.
    missing: {
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        missingId = "ivSearch";
        break missing;
      }

      ImageView ivTools = rootView.findViewById(R.id.iv_tools);
      if (ivTools == null) {
        missingId = "ivTools";
        break missing;
      }

      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        missingId = "tvBack";
        break missing;
      }

      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        missingId = "tvRight";
        break missing;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missing;
      }

      // This line is reached only after all five lookups succeed. The cast throws
      // ClassCastException if the root view is not a Toolbar.
      return new TopToolbarLayoutBinding((Toolbar) rootView, ivSearch, ivTools, tvBack, tvRight,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
