/*
 * Binds the views of the top_toolbar_layout_with_not_div layout to typed fields. It looks up the
 * same five IDs as TopToolbarLayoutBinding and has the same fields, but it inflates a different
 * layout resource. The two classes share no type beyond ViewBinding, so code written for one
 * cannot take the other. Both inflate overloads end in bind, which requires a Toolbar root and all
 * five views.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class TopToolbarLayoutWithNotDivBinding implements ViewBinding {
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

  private TopToolbarLayoutWithNotDivBinding(@NonNull Toolbar rootView, @NonNull ImageView ivSearch,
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
  public static TopToolbarLayoutWithNotDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopToolbarLayoutWithNotDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachToRoot stays false,
    // so the Toolbar itself is returned. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.top_toolbar_layout_with_not_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopToolbarLayoutWithNotDivBinding bind(@NonNull View rootView) {
    // Tracks the binding field name of the view being looked up, for the error message.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first absent view. For example, with iv_search
    // present but iv_tools absent, missingId is ivTools and the exception message ends with it.
    missingId: {
      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tools;
      missingId = "ivTools";
      ImageView ivTools = rootView.findViewById(id);
      if (ivTools == null) {
        break missingId;
      }

      id = R.id.tv_back;
      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a Toolbar. Any other root type throws ClassCastException
      // instead of the NullPointerException used for missing views.
      return new TopToolbarLayoutWithNotDivBinding((Toolbar) rootView, ivSearch, ivTools, tvBack,
          tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
