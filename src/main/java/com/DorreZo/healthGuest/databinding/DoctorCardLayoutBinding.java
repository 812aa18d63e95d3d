/*
 * Builds the binding for doctor_card_layout from child bindings. Three included sections share the
 * HospitalCardRadiusPicTitleLayoutBinding type, one uses DoctorInfoWithFocusLayoutBinding and one
 * uses DoctorStatLayoutBinding, while a RecyclerView is held directly. bind finds each section's
 * root by id and immediately runs that section's own bind on it. The whole tree is therefore
 * validated in one pass before the outer holder is built. Callers reach nested views through two
 * levels of fields, such as doctorInfo.tvDoctorName, with no further lookups.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class DoctorCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * doctorData, doctorHonor and doctorLive are separate instances of one binding type. Each is
   * bound to a different included view, so changing one leaves the others untouched.
   */
  @NonNull
  public final HospitalCardRadiusPicTitleLayoutBinding doctorData;

  @NonNull
  public final HospitalCardRadiusPicTitleLayoutBinding doctorHonor;

  @NonNull
  public final DoctorInfoWithFocusLayoutBinding doctorInfo;

  @NonNull
  public final HospitalCardRadiusPicTitleLayoutBinding doctorLive;

  @NonNull
  public final DoctorStatLayoutBinding doctorStat;

  @NonNull
  public final RecyclerView labelRecyclerView;

  private DoctorCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HospitalCardRadiusPicTitleLayoutBinding doctorData,
      @NonNull HospitalCardRadiusPicTitleLayoutBinding doctorHonor,
      @NonNull DoctorInfoWithFocusLayoutBinding doctorInfo,
      @NonNull HospitalCardRadiusPicTitleLayoutBinding doctorLive,
      @NonNull DoctorStatLayoutBinding doctorStat, @NonNull RecyclerView labelRecyclerView) {
    this.rootView = rootView;
    this.doctorData = doctorData;
    this.doctorHonor = doctorHonor;
    this.doctorInfo = doctorInfo;
    this.doctorLive = doctorLive;
    this.doctorStat = doctorStat;
    this.labelRecyclerView = labelRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorCardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    missingId: {
      // name is set before the lookup. Once the included view is found, a failure inside the child
      // bind reports the child's own field name, not this one.
      id = R.id.doctor_data;
      name = "doctorData";
      View doctorData = rootView.findViewById(id);
      if (doctorData == null) {
        break missingId;
      }
      // The nested bind runs before the next id is searched. A broken doctor_data section
      // therefore stops the method before doctor_honor is examined.
      HospitalCardRadiusPicTitleLayoutBinding binding_doctorData = HospitalCardRadiusPicTitleLayoutBinding.bind(doctorData);

      id = R.id.doctor_honor;
      name = "doctorHonor";
      View doctorHonor = rootView.findViewById(id);
      if (doctorHonor == null) {
        break missingId;
      }
      HospitalCardRadiusPicTitleLayoutBinding binding_doctorHonor = HospitalCardRadiusPicTitleLayoutBinding.bind(doctorHonor);

      id = R.id.doctor_info;
      name = "doctorInfo";
      View doctorInfo = rootView.findViewById(id);
      if (doctorInfo == null) {
        break missingId;
      }
      // DoctorInfoWithFocusLayoutBinding.bind casts its argument to LinearLayout, so the view with
      // id doctor_info must be a LinearLayout.
      DoctorInfoWithFocusLayoutBinding binding_doctorInfo = DoctorInfoWithFocusLayoutBinding.bind(doctorInfo);

      id = R.id.doctor_live;
      name = "doctorLive";
      View doctorLive = rootView.findViewById(id);
      if (doctorLive == null) {
        break missingId;
      }
      HospitalCardRadiusPicTitleLayoutBinding binding_doctorLive = HospitalCardRadiusPicTitleLayoutBinding.bind(doctorLive);

      id = R.id.doctor_stat;
      name = "doctorStat";
      View doctorStat = rootView.findViewById(id);
      if (doctorStat == null) {
        break missingId;
      }
      DoctorStatLayoutBinding binding_doctorStat = DoctorStatLayoutBinding.bind(doctorStat);

      id = R.id.label_recycler_view;
      name = "labelRecyclerView";
      // Only the RecyclerView itself is captured; nothing here sets its adapter or layout manager.
      RecyclerView labelRecyclerView = rootView.findViewById(id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      return new DoctorCardLayoutBinding((LinearLayout) rootView, binding_doctorData,
          binding_doctorHonor, binding_doctorInfo, binding_doctorLive, binding_doctorStat,
          labelRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
