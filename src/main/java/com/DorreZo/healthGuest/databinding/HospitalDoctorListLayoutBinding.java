/*
 * Binds a doctor-list section: a LinearLayout root holding a RecyclerView and four text views.
 * inflate builds the tree and passes it to bind. bind resolves the five children in declaration
 * order and constructs the binding only when every one was found. The RecyclerView is exposed as
 * it is; no adapter or layout manager is set here, and a RecyclerView shows no items until both
 * are supplied.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class HospitalDoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorTeam;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoDoctorTips;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView viewAllDoctor;

  private HospitalDoctorListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doctorTeam, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoDoctorTips, @NonNull TextView tvTeamCount,
      @NonNull TextView viewAllDoctor) {
    this.rootView = rootView;
    this.doctorTeam = doctorTeam;
    this.recyclerView = recyclerView;
    this.tvNoDoctorTips = tvNoDoctorTips;
    this.tvTeamCount = tvTeamCount;
    this.viewAllDoctor = viewAllDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hospital_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalDoctorListLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingName;
    // The first null lookup ends the block, so later views are never searched. For example, with
    // doctor_team present and recycler_view missing, missingName is "recyclerView" and the message
    // reads "Missing required view with ID: recyclerView".
    missingId: {
      missingName = "doctorTeam";
      TextView doctorTeam = (TextView) rootView.findViewById(R.id.doctor_team);
      if (doctorTeam == null) {
        break missingId;
      }

      missingName = "recyclerView";
      // The cast assumes the view with ID recycler_view is a RecyclerView or a subclass of it; any
      // other widget type throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "tvNoDoctorTips";
      TextView tvNoDoctorTips = (TextView) rootView.findViewById(R.id.tv_no_doctor_tips);
      if (tvNoDoctorTips == null) {
        break missingId;
      }

      missingName = "tvTeamCount";
      TextView tvTeamCount = (TextView) rootView.findViewById(R.id.tv_team_count);
      if (tvTeamCount == null) {
        break missingId;
      }

      missingName = "viewAllDoctor";
      TextView viewAllDoctor = (TextView) rootView.findViewById(R.id.view_all_doctor);
      if (viewAllDoctor == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new HospitalDoctorListLayoutBinding((LinearLayout) rootView, doctorTeam, recyclerView,
          tvNoDoctorTips, tvTeamCount, viewAllDoctor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
