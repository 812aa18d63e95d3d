/*
 * Binds a select-type list entry made of an icon and a hospital type name label. inflate creates
 * the tree from hospital_select_type_list_item_layout and delegates to bind, which resolves both
 * children before building the instance. Callers then update ivSelectIcon and tvHospitalTypeName
 * directly instead of searching the tree.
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

public final class HospitalSelectTypeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvHospitalTypeName;

  private HospitalSelectTypeListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectIcon, @NonNull TextView tvHospitalTypeName) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.tvHospitalTypeName = tvHospitalTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalSelectTypeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSelectTypeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with its parent only for layout parameters, never attached by the
    // inflater itself, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.hospital_select_type_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSelectTypeListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its name.
    String id;
    missingId: {
      // If iv_select_icon is missing, the method throws before tv_hospital_type_name is looked up,
      // so only the first absent view is reported.
      ImageView ivSelectIcon = rootView.findViewById(R.id.iv_select_icon);
      if (ivSelectIcon == null) {
        id = "ivSelectIcon";
        break missingId;
      }

      TextView tvHospitalTypeName = rootView.findViewById(R.id.tv_hospital_type_name);
      if (tvHospitalTypeName == null) {
        id = "tvHospitalTypeName";
        break missingId;
      }

      // Casting to LinearLayout lets getRoot return the concrete container type; a root of another
      // class throws ClassCastException.
      return new HospitalSelectTypeListItemLayoutBinding((LinearLayout) rootView, ivSelectIcon,
          tvHospitalTypeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
