/*
 * Binds a statistics strip of three text views for appointment count, consult rank and focus
 * count. It is used standalone through inflate and also as the nested binding that
 * HospitalIntroductionContentLayoutBinding.bind creates for its hospital_stat view. An ID missing
 * here therefore also surfaces from that outer bind.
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

public final class HospitalStatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppointCount;

  @NonNull
  public final TextView tvConsultRank;

  @NonNull
  public final TextView tvFocusCount;

  private HospitalStatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppointCount, @NonNull TextView tvConsultRank,
      @NonNull TextView tvFocusCount) {
    this.rootView = rootView;
    this.tvAppointCount = tvAppointCount;
    this.tvConsultRank = tvConsultRank;
    this.tvFocusCount = tvFocusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalStatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospital_stat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalStatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its name.
    String id;
    missingId: {
      // When nested, rootView is the hospital_stat view, so these IDs are searched only within
      // that subtree.
      TextView tvAppointCount = rootView.findViewById(R.id.tv_appoint_count);
      if (tvAppointCount == null) {
        id = "tvAppointCount";
        break missingId;
      }

      TextView tvConsultRank = rootView.findViewById(R.id.tv_consult_rank);
      if (tvConsultRank == null) {
        id = "tvConsultRank";
        break missingId;
      }

      TextView tvFocusCount = rootView.findViewById(R.id.tv_focus_count);
      if (tvFocusCount == null) {
        id = "tvFocusCount";
        break missingId;
      }

      // The root must be a LinearLayout; when nested, that means the view under hospital_stat must
      // be one.
      return new HospitalStatLayoutBinding((LinearLayout) rootView, tvAppointCount, tvConsultRank,
          tvFocusCount);
    }
    // The message uses the field name: a missing tv_consult_rank yields "Missing required view
    // with ID: tvConsultRank".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
