/*
 * Wraps an inflated GridLayout menu and exposes eight of its TextViews as final fields, so callers
 * can reach them without repeated lookups. Both inflate overloads make the same inflater call and
 * pass the resulting tree to bind. bind finds each child by resource id and stops at the first
 * absent one. It calls the private constructor only after every lookup succeeds, so an instance
 * never holds a null view.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class MainMenuButton1LayoutBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView tvContinueEdu;

  @NonNull
  public final TextView tvLearnScoreQuery;

  @NonNull
  public final TextView tvMeetingLive;

  @NonNull
  public final TextView tvTcmClinic;

  @NonNull
  public final TextView tvTcmDrug;

  @NonNull
  public final TextView tvTcmHospital;

  @NonNull
  public final TextView tvTcmSpeakerClass;

  @NonNull
  public final TextView tvTeacherInheritTrain;

  private MainMenuButton1LayoutBinding(@NonNull GridLayout rootView,
      @NonNull TextView tvContinueEdu, @NonNull TextView tvLearnScoreQuery,
      @NonNull TextView tvMeetingLive, @NonNull TextView tvTcmClinic, @NonNull TextView tvTcmDrug,
      @NonNull TextView tvTcmHospital, @NonNull TextView tvTcmSpeakerClass,
      @NonNull TextView tvTeacherInheritTrain) {
    this.rootView = rootView;
    this.tvContinueEdu = tvContinueEdu;
    this.tvLearnScoreQuery = tvLearnScoreQuery;
    this.tvMeetingLive = tvMeetingLive;
    this.tvTcmClinic = tvTcmClinic;
    this.tvTcmDrug = tvTcmDrug;
    this.tvTcmHospital = tvTcmHospital;
    this.tvTcmSpeakerClass = tvTcmSpeakerClass;
    this.tvTeacherInheritTrain = tvTeacherInheritTrain;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuButton1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With a null parent the inflater has no container to take layout
    // parameters from, so the caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuButton1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only for layout parameters.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_menu_button1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuButton1LayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to each field name before its lookup, so a break leaves it naming the first
    // view not found. For example, if the tree has no tv_meeting_live, the lookups stop there and
    // the message ends in tvMeetingLive.
    missingId: {
      missingId = "tvContinueEdu";
      TextView tvContinueEdu = rootView.findViewById(R.id.tv_continue_edu);
      if (tvContinueEdu == null) {
        break missingId;
      }

      missingId = "tvLearnScoreQuery";
      TextView tvLearnScoreQuery = rootView.findViewById(R.id.tv_learn_score_query);
      if (tvLearnScoreQuery == null) {
        break missingId;
      }

      missingId = "tvMeetingLive";
      TextView tvMeetingLive = rootView.findViewById(R.id.tv_meeting_live);
      if (tvMeetingLive == null) {
        break missingId;
      }

      missingId = "tvTcmClinic";
      TextView tvTcmClinic = rootView.findViewById(R.id.tv_tcm_clinic);
      if (tvTcmClinic == null) {
        break missingId;
      }

      missingId = "tvTcmDrug";
      TextView tvTcmDrug = rootView.findViewById(R.id.tv_tcm_drug);
      if (tvTcmDrug == null) {
        break missingId;
      }

      missingId = "tvTcmHospital";
      TextView tvTcmHospital = rootView.findViewById(R.id.tv_tcm_hospital);
      if (tvTcmHospital == null) {
        break missingId;
      }

      missingId = "tvTcmSpeakerClass";
      TextView tvTcmSpeakerClass = rootView.findViewById(R.id.tv_tcm_speaker_class);
      if (tvTcmSpeakerClass == null) {
        break missingId;
      }

      missingId = "tvTeacherInheritTrain";
      TextView tvTeacherInheritTrain = rootView.findViewById(R.id.tv_teacher_inherit_train);
      if (tvTeacherInheritTrain == null) {
        break missingId;
      }

      return new MainMenuButton1LayoutBinding((GridLayout) rootView, tvContinueEdu,
          tvLearnScoreQuery, tvMeetingLive, tvTcmClinic, tvTcmDrug, tvTcmHospital,
          tvTcmSpeakerClass, tvTeacherInheritTrain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
