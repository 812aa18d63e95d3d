/*
 * Binds one button item, a LinearLayout root holding an icon and a name label. The inflate
 * overloads inflate the item layout and pass its root to bind. VipLoginButtonLayoutBinding instead
 * calls bind directly on each of its three included items, so bind is the shared entry point.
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

public final class VipLoginButtonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButtonIcon;

  @NonNull
  public final TextView tvButtonName;

  private VipLoginButtonItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static VipLoginButtonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from the inflater, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLoginButtonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_login_button_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLoginButtonItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the binding field name of the view being looked up, for the error message.
    int id;
    String missingId;
    // If iv_button_icon is absent, the block is left at once, tv_button_name is never searched and
    // the message names ivButtonIcon.
    missingId: {
      id = R.id.iv_button_icon;
      missingId = "ivButtonIcon";
      ImageView ivButtonIcon = rootView.findViewById(id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.tv_button_name;
      missingId = "tvButtonName";
      TextView tvButtonName = rootView.findViewById(id);
      if (tvButtonName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout. This also applies to each
      // item root bound from VipLoginButtonLayoutBinding.
      return new VipLoginButtonItemLayoutBinding((LinearLayout) rootView, ivButtonIcon,
          tvButtonName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
