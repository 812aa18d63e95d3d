/*
 * Binds the top toolbar layout's views to typed fields so callers need no lookups of their own.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * on a view inflated elsewhere. bind finds two image views and three text views under the root and
 * returns a holder whose fields are final. The root must be a Toolbar and all five IDs must be
 * present, or binding throws.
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
    // A null parent means the inflater has no parent from which to build layout params for the
    // Toolbar root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the Toolbar itself. Attaching is done
    // by addView instead, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.top_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopToolbarLayoutBinding bind(@NonNull View rootView) {
    // Tracks the binding field name of the view being looked up, for the error message.
    int id;
    String missingId;
    // Each step sets missingId before searching, so a break leaves it naming the view that failed,
    // and later views are not searched. If tv_back is absent, the message ends with tvBack.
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

      // Throws ClassCastException if the view given to bind is not a Toolbar.
      return new TopToolbarLayoutBinding((Toolbar) rootView, ivSearch, ivTools, tvBack, tvRight,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
