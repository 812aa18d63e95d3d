/*
 * Gives typed access to a layout with a search icon ImageView and a TextView under a LinearLayout
 * root. inflate builds the view tree from the layout resource and passes it to bind. bind looks up
 * the icon, then the text, and constructs the binding only when both are present; otherwise it
 * throws naming the first missing field.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class SearchTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvSearch;

  private SearchTextViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchIcon, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTextViewLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_search_icon;
      missingId = "ivSearchIcon";
      // If the icon is missing, tv_search is not looked up and the message names "ivSearchIcon".
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reaching here means both lookups returned views; the LinearLayout cast is the last step
      // that can fail.
      return new SearchTextViewLayoutBinding((LinearLayout) rootView, ivSearchIcon, tvSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
