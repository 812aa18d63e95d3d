/*
 * Binds a header row whose root is a RelativeLayout to its two text views. inflate creates the
 * view tree and always ends in bind, which checks tv_button_more and then tv_name and throws if
 * either is missing. getRoot returns the RelativeLayout type rather than a plain View.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class HomeItemHeaderTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvButtonMore;

  @NonNull
  public final TextView tvName;

  private HomeItemHeaderTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvButtonMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvButtonMore = tvButtonMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHeaderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHeaderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so the same bind path runs
    // whether or not the view is attached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_item_header_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHeaderTitleLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "tvButtonMore";
      TextView tvButtonMore = (TextView) rootView.findViewById(R.id.tv_button_more);
      if (tvButtonMore == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new HomeItemHeaderTitleLayoutBinding((RelativeLayout) rootView, tvButtonMore, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
