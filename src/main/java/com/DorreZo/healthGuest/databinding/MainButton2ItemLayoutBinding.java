/*
 * Binds a button-style item made of an icon image and a name label inside a LinearLayout. inflate
 * creates the tree from main_button2_item_layout and delegates to bind. bind resolves both
 * children, reporting the first one absent, and only then builds the instance exposed through
 * ivButtonIcon, tvButtonName and getRoot.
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

public final class MainButton2ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButtonIcon;

  @NonNull
  public final TextView tvButtonName;

  private MainButton2ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivButtonIcon, @NonNull TextView tvButtonName) {
    this.rootView = rootView;
    this.ivButtonIcon = ivButtonIcon;
    this.tvButtonName = tvButtonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainButton2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainButton2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so a true attachToParent is honoured by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_button2_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainButton2ItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its name.
    String id;
    missingId: {
      // The icon is checked first: if both views are missing, the exception names ivButtonIcon.
      ImageView ivButtonIcon = rootView.findViewById(R.id.iv_button_icon);
      if (ivButtonIcon == null) {
        id = "ivButtonIcon";
        break missingId;
      }

      TextView tvButtonName = rootView.findViewById(R.id.tv_button_name);
      if (tvButtonName == null) {
        id = "tvButtonName";
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new MainButton2ItemLayoutBinding((LinearLayout) rootView, ivButtonIcon, tvButtonName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
