/*
 * Binds the hospital description screen. It exposes three nested section bindings, a JzvdStd view,
 * two LinearLayout containers and a toolbar binding. Inflating R.layout.activity_hospital_des and
 * binding an existing tree both go through bind. bind finds each view by ID, wraps each included
 * layout in its own binding class, and returns a populated instance or throws naming the first
 * missing field. Four of the seven fields are bindings rather than views, so callers reach those
 * children through the nested objects.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.DorreZo.healthGuest.R;

public final class ActivityHospitalDesBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts whatever root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for an included section rooted at the view found under R.id.ask_online_appoint_doctor.
   */
  @NonNull
  public final AskOnlineAppointDoctorButtonLayoutBinding askOnlineAppointDoctor;

  @NonNull
  public final HospitalInfoCardLayoutBinding hospitalCard;

  @NonNull
  public final HospitalDoctorListLayoutBinding hospitalDoctor;

  @NonNull
  public final JzvdStd jzvdStd;

  @NonNull
  public final LinearLayout llHospitalContentLayout;

  @NonNull
  public final LinearLayout llVideoPlayLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityHospitalDesBinding(@NonNull LinearLayout rootView,
      @NonNull AskOnlineAppointDoctorButtonLayoutBinding askOnlineAppointDoctor,
      @NonNull HospitalInfoCardLayoutBinding hospitalCard,
      @NonNull HospitalDoctorListLayoutBinding hospitalDoctor, @NonNull JzvdStd jzvdStd,
      @NonNull LinearLayout llHospitalContentLayout, @NonNull LinearLayout llVideoPlayLayout,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.askOnlineAppointDoctor = askOnlineAppointDoctor;
    this.hospitalCard = hospitalCard;
    this.hospitalDoctor = hospitalDoctor;
    this.jzvdStd = jzvdStd;
    this.llHospitalContentLayout = llHospitalContentLayout;
    this.llVideoPlayLayout = llVideoPlayLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because attaching there would make it
    // return the parent rather than the inflated root. The root is added by hand below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_hospital_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalDesBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A failed lookup leaves missingId holding that field's name and jumps to the throw. Checks
    // run top to bottom, so a tree missing both the video view and the toolbar reports "jzvdStd".
    missingId: {
      missingId = "askOnlineAppointDoctor";
      View askOnlineAppointDoctor = rootView.findViewById(R.id.ask_online_appoint_doctor);
      if (askOnlineAppointDoctor == null) {
        break missingId;
      }
      // Each included section is wrapped right after its root is found, using that view as the
      // nested binding's root.
      AskOnlineAppointDoctorButtonLayoutBinding binding_askOnlineAppointDoctor = AskOnlineAppointDoctorButtonLayoutBinding.bind(askOnlineAppointDoctor);

      missingId = "hospitalCard";
      View hospitalCard = rootView.findViewById(R.id.hospital_card);
      if (hospitalCard == null) {
        break missingId;
      }
      HospitalInfoCardLayoutBinding binding_hospitalCard = HospitalInfoCardLayoutBinding.bind(hospitalCard);

      missingId = "hospitalDoctor";
      View hospitalDoctor = rootView.findViewById(R.id.hospital_doctor);
      if (hospitalDoctor == null) {
        break missingId;
      }
      HospitalDoctorListLayoutBinding binding_hospitalDoctor = HospitalDoctorListLayoutBinding.bind(hospitalDoctor);

      missingId = "jzvdStd";
      // The cast expects the JzvdStd class; a different view type under this ID fails with
      // ClassCastException.
      JzvdStd jzvdStd = (JzvdStd) rootView.findViewById(R.id.jzvdStd);
      if (jzvdStd == null) {
        break missingId;
      }

      missingId = "llHospitalContentLayout";
      LinearLayout llHospitalContentLayout = (LinearLayout) rootView.findViewById(R.id.ll_hospital_content_layout);
      if (llHospitalContentLayout == null) {
        break missingId;
      }

      missingId = "llVideoPlayLayout";
      LinearLayout llVideoPlayLayout = (LinearLayout) rootView.findViewById(R.id.ll_video_play_layout);
      if (llVideoPlayLayout == null) {
        break missingId;
      }

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // All seven lookups passed, so none of the @NonNull fields is null.
      return new ActivityHospitalDesBinding((LinearLayout) rootView, binding_askOnlineAppointDoctor,
          binding_hospitalCard, binding_hospitalDoctor, jzvdStd, llHospitalContentLayout,
          llVideoPlayLayout, binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
