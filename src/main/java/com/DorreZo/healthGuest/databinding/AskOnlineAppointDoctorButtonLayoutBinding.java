/*
 * Binds the ask_online_appoint_doctor_button_layout views, an inner LinearLayout and a TextView,
 * to typed fields. The two inflate overloads create the tree and hand it to bind. bind checks both
 * IDs in order and breaks to one throw that names the first missing field. The private constructor
 * is reached only after both checks pass.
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

public final class AskOnlineAppointDoctorButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout, distinct from rootView, which is the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llAskOnline;

  @NonNull
  public final TextView tvAppoint;

  private AskOnlineAppointDoctorButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAskOnline, @NonNull TextView tvAppoint) {
    this.rootView = rootView;
    this.llAskOnline = llAskOnline;
    this.tvAppoint = tvAppoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskOnlineAppointDoctorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskOnlineAppointDoctorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes its layout parameters. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ask_online_appoint_doctor_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskOnlineAppointDoctorButtonLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // If ll_ask_online is absent, missingName is still "llAskOnline" at the break, so that name
      // is reported and tv_appoint is not checked.
      id = R.id.ll_ask_online;
      missingName = "llAskOnline";
      LinearLayout llAskOnline = rootView.findViewById(id);
      if (llAskOnline == null) {
        break missingId;
      }

      id = R.id.tv_appoint;
      missingName = "tvAppoint";
      TextView tvAppoint = rootView.findViewById(id);
      if (tvAppoint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AskOnlineAppointDoctorButtonLayoutBinding((LinearLayout) rootView, llAskOnline,
          tvAppoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
