/*
 * Wraps an inflated search-bar layout and keeps direct references to its four child views, so
 * callers need no repeated lookups. Both inflate overloads end in bind. bind resolves each child
 * by ID in a fixed order, then either builds the binding or throws, naming the first absent child.
 * The one-argument inflate uses no parent, while the three-argument one lets the caller attach the
 * view to a parent. All fields are final and set once in the private constructor, so a binding
 * always reflects the view tree it was bound to.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class GlobalTopSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSearch;

  private GlobalTopSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for layout parameters while
    // attachment is deferred. addView then attaches the view only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.global_top_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTopSearchLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingName;
    // Any null lookup breaks out of this block to the throw below, so reaching the return means
    // all four views were found. For example, if iv_back is absent, the message reads "Missing
    // required view with ID: ivBack".
    missingId: {
      missingName = "etSearch";
      EditText etSearch = (EditText) rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingName = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "ivDelete";
      ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingName = "tvSearch";
      TextView tvSearch = (TextView) rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new GlobalTopSearchLayoutBinding((LinearLayout) rootView, etSearch, ivBack, ivDelete,
          tvSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
