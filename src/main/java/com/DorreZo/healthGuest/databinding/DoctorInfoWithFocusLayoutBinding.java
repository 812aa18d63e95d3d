/*
 * Wraps doctor_info_with_focus_layout, which holds a CircleImageView and five text views.
 * DoctorCardLayoutBinding.bind also uses this holder for the view it finds under doctor_info. bind
 * checks the six ids in field order and builds the holder only if every one resolves. The inflate
 * overloads route through the same bind for standalone use. Each field keeps pointing at the same
 * view for the binding's lifetime.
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

public final class DoctorInfoWithFocusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView doctorHead;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDoctorLevelName;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvMarkName;

  private DoctorInfoWithFocusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView doctorHead, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDoctorLevelName, @NonNull TextView tvDoctorName, @NonNull TextView tvFocus,
      @NonNull TextView tvMarkName) {
    this.rootView = rootView;
    this.doctorHead = doctorHead;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorLevelName = tvDoctorLevelName;
    this.tvDoctorName = tvDoctorName;
    this.tvFocus = tvFocus;
    this.tvMarkName = tvMarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorInfoWithFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorInfoWithFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_info_with_focus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorInfoWithFocusLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    missingId: {
      // When called from DoctorCardLayoutBinding, rootView is the view found under doctor_info,
      // and the search stays inside it. Identical ids elsewhere in the card are therefore not
      // picked up.
      id = R.id.doctor_head;
      name = "doctorHead";
      CircleImageView doctorHead = rootView.findViewById(id);
      if (doctorHead == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      name = "tvDepartmentName";
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_level_name;
      name = "tvDoctorLevelName";
      TextView tvDoctorLevelName = rootView.findViewById(id);
      if (tvDoctorLevelName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      name = "tvDoctorName";
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      name = "tvFocus";
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      // tvMarkName is searched last. If both doctor_head and tv_mark_name were absent, the
      // exception names doctorHead.
      id = R.id.tv_mark_name;
      name = "tvMarkName";
      TextView tvMarkName = rootView.findViewById(id);
      if (tvMarkName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast. DoctorCardLayoutBinding.bind therefore
      // inherits this requirement for its doctor_info view.
      return new DoctorInfoWithFocusLayoutBinding((LinearLayout) rootView, doctorHead,
          tvDepartmentName, tvDoctorLevelName, tvDoctorName, tvFocus, tvMarkName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
