/*
 * Holds typed references to the four child views of a hospital list entry: name, type name,
 * address and a circular logo. inflate builds the view tree and forwards it to bind. bind checks
 * each child in a fixed order and only then calls the private constructor, so a constructed
 * instance never holds a null reference.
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

public final class HospitalListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hospitalAddress;

  /**
   * Declared as CircleImageView, so a view of another class under hospital_logo fails with a
   * ClassCastException at the lookup below.
   */
  @NonNull
  public final CircleImageView hospitalLogo;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView hospitalTypeName;

  private HospitalListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hospitalAddress, @NonNull CircleImageView hospitalLogo,
      @NonNull TextView hospitalName, @NonNull TextView hospitalTypeName) {
    this.rootView = rootView;
    this.hospitalAddress = hospitalAddress;
    this.hospitalLogo = hospitalLogo;
    this.hospitalName = hospitalName;
    this.hospitalTypeName = hospitalTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospital_list_item_layout, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its name.
    String id;
    missingId: {
      // Checks run in declaration order, so if both hospital_address and hospital_name are missing
      // the message names hospitalAddress.
      TextView hospitalAddress = rootView.findViewById(R.id.hospital_address);
      if (hospitalAddress == null) {
        id = "hospitalAddress";
        break missingId;
      }

      CircleImageView hospitalLogo = rootView.findViewById(R.id.hospital_logo);
      if (hospitalLogo == null) {
        id = "hospitalLogo";
        break missingId;
      }

      TextView hospitalName = rootView.findViewById(R.id.hospital_name);
      if (hospitalName == null) {
        id = "hospitalName";
        break missingId;
      }

      TextView hospitalTypeName = rootView.findViewById(R.id.hospital_type_name);
      if (hospitalTypeName == null) {
        id = "hospitalTypeName";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HospitalListItemLayoutBinding((LinearLayout) rootView, hospitalAddress,
          hospitalLogo, hospitalName, hospitalTypeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
