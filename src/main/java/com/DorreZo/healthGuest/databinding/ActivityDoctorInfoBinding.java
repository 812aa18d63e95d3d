/*
 * Gives typed access to the doctor info screen: one base-info section, three sections that share
 * the DoctorIntroduceLayoutBinding type, and a toolbar. inflate creates the tree detached and
 * defers to bind. bind finds each child by id in field order, wraps each included sub-layout in
 * its own binding class, and builds the instance only once all five are found. The public fields
 * are final, so they stay fixed for the life of the binding.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoctorInfoWithFocusLayoutBinding doctorBaseInfo;

  @NonNull
  public final DoctorIntroduceLayoutBinding doctorEduIntroduce;

  @NonNull
  public final DoctorIntroduceLayoutBinding doctorGoodAtIntroduce;

  @NonNull
  public final DoctorIntroduceLayoutBinding doctorHonorIntroduce;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityDoctorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DoctorInfoWithFocusLayoutBinding doctorBaseInfo,
      @NonNull DoctorIntroduceLayoutBinding doctorEduIntroduce,
      @NonNull DoctorIntroduceLayoutBinding doctorGoodAtIntroduce,
      @NonNull DoctorIntroduceLayoutBinding doctorHonorIntroduce,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.doctorBaseInfo = doctorBaseInfo;
    this.doctorEduIntroduce = doctorEduIntroduce;
    this.doctorGoodAtIntroduce = doctorGoodAtIntroduce;
    this.doctorHonorIntroduce = doctorHonorIntroduce;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the view handed to bind equal to the layout root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before its lookup and breaks out on null, so the throw below names
    // the first absent view and no later views are checked. For example, if doctor_edu_introduce
    // is absent, the base-info lookup succeeds and the message ends in doctorEduIntroduce.
    missingId: {
      missingId = "doctorBaseInfo";
      View doctorBaseInfo = rootView.findViewById(R.id.doctor_base_info);
      if (doctorBaseInfo == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so the nested bind is never handed
      // null.
      DoctorInfoWithFocusLayoutBinding binding_doctorBaseInfo = DoctorInfoWithFocusLayoutBinding.bind(doctorBaseInfo);

      missingId = "doctorEduIntroduce";
      View doctorEduIntroduce = rootView.findViewById(R.id.doctor_edu_introduce);
      if (doctorEduIntroduce == null) {
        break missingId;
      }
      // The three introduce sections are separate ids bound to the same type; each bind call must
      // stay paired with its own id, or edu, good-at and honor content would land in the wrong
      // field without any compile error.
      DoctorIntroduceLayoutBinding binding_doctorEduIntroduce = DoctorIntroduceLayoutBinding.bind(doctorEduIntroduce);

      missingId = "doctorGoodAtIntroduce";
      View doctorGoodAtIntroduce = rootView.findViewById(R.id.doctor_good_at_introduce);
      if (doctorGoodAtIntroduce == null) {
        break missingId;
      }
      DoctorIntroduceLayoutBinding binding_doctorGoodAtIntroduce = DoctorIntroduceLayoutBinding.bind(doctorGoodAtIntroduce);

      missingId = "doctorHonorIntroduce";
      View doctorHonorIntroduce = rootView.findViewById(R.id.doctor_honor_introduce);
      if (doctorHonorIntroduce == null) {
        break missingId;
      }
      DoctorIntroduceLayoutBinding binding_doctorHonorIntroduce = DoctorIntroduceLayoutBinding.bind(doctorHonorIntroduce);

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      return new ActivityDoctorInfoBinding((LinearLayout) rootView, binding_doctorBaseInfo,
          binding_doctorEduIntroduce, binding_doctorGoodAtIntroduce, binding_doctorHonorIntroduce,
          binding_toolBar);
    }
    // The message carries the field name, not the resource id, so it reads doctorHonorIntroduce
    // rather than doctor_honor_introduce.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
