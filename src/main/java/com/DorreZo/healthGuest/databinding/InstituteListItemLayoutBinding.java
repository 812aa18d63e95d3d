/*
 * Binds an institute list entry: a circular logo plus name, address and telephone text views.
 * inflate turns institute_list_item_layout into a view tree and passes it to bind. bind resolves
 * the four children in a fixed order and either returns a fully populated instance or throws, so
 * users never need to null-check these fields.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InstituteListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the lookup cast fails if iv_logo belongs to a plain ImageView
   * or another class.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelNumber;

  private InstituteListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvTelNumber) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTelNumber = tvTelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstituteListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstituteListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view manually keeps the inflated root, not the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.institute_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstituteListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its name.
    String id;
    missingId: {
      // Lookups search rootView and its descendants only; an iv_logo outside this tree is not
      // found and counts as missing.
      CircleImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        id = "ivLogo";
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = "tvAddress";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }

      TextView tvTelNumber = rootView.findViewById(R.id.tv_tel_number);
      if (tvTelNumber == null) {
        id = "tvTelNumber";
        break missingId;
      }

      return new InstituteListItemLayoutBinding((LinearLayout) rootView, ivLogo, tvAddress, tvName,
          tvTelNumber);
    }
    // Only the first missing ID is reported; restoring it may expose the next missing one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
