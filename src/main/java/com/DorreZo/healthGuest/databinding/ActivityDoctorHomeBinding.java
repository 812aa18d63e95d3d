/*
 * Maps a LinearLayout-rooted layout onto a JzvdStd view, two inner LinearLayouts and four included
 * sections, each section exposed as a nested binding. inflate creates the tree, optionally
 * attaches it, and then calls bind. bind resolves seven ids in a fixed order and builds the object
 * only when all of them are found. A missing id stops the sequence at that point and raises an
 * exception naming the view, so no partly bound instance ever reaches callers.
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

public final class ActivityDoctorHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot and distinct from the two LinearLayout fields below, which are children
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The consult, doctorCard, doctorIntroduce and toolBar fields are nested bindings, so their
   * inner views are reached through them rather than through fields of this class.
   */
  @NonNull
  public final BottomBtnWithDivlineLayoutBinding consultLayout;

  @NonNull
  public final DoctorCardLayoutBinding doctorCard;

  @NonNull
  public final DoctorIntroduceLayoutBinding doctorIntroduce;

  @NonNull
  public final JzvdStd jzvdStd;

  /**
   * Both inner containers are typed as LinearLayout, so in bind a view of any other class under
   * these ids throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDoctorContentLayout;

  @NonNull
  public final LinearLayout llVideoPlayLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityDoctorHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBtnWithDivlineLayoutBinding consultLayout,
      @NonNull DoctorCardLayoutBinding doctorCard,
      @NonNull DoctorIntroduceLayoutBinding doctorIntroduce, @NonNull JzvdStd jzvdStd,
      @NonNull LinearLayout llDoctorContentLayout, @NonNull LinearLayout llVideoPlayLayout,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.consultLayout = consultLayout;
    this.doctorCard = doctorCard;
    this.doctorIntroduce = doctorIntroduce;
    this.jzvdStd = jzvdStd;
    this.llDoctorContentLayout = llDoctorContentLayout;
    this.llVideoPlayLayout = llVideoPlayLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater produce layout params for the root while attachToRoot stays
    // false; addView below attaches only on request. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_doctor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores its name in missingId before the lookup, so a break carries the first
    // absent view's name to the throw and skips every later lookup.
    missingId: {
      id = R.id.consult_layout;
      missingId = "consultLayout";
      View consultLayout = rootView.findViewById(id);
      if (consultLayout == null) {
        break missingId;
      }
      // The three included sections are bound one after another, each as soon as its container is
      // found, so a failure inside one of their bind calls comes before jzvdStd is checked.
      BottomBtnWithDivlineLayoutBinding binding_consultLayout = BottomBtnWithDivlineLayoutBinding.bind(consultLayout);

      id = R.id.doctor_card;
      missingId = "doctorCard";
      View doctorCard = rootView.findViewById(id);
      if (doctorCard == null) {
        break missingId;
      }
      DoctorCardLayoutBinding binding_doctorCard = DoctorCardLayoutBinding.bind(doctorCard);

      id = R.id.doctor_introduce;
      missingId = "doctorIntroduce";
      View doctorIntroduce = rootView.findViewById(id);
      if (doctorIntroduce == null) {
        break missingId;
      }
      DoctorIntroduceLayoutBinding binding_doctorIntroduce = DoctorIntroduceLayoutBinding.bind(doctorIntroduce);

      id = R.id.jzvdStd;
      missingId = "jzvdStd";
      JzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.ll_doctor_content_layout;
      missingId = "llDoctorContentLayout";
      LinearLayout llDoctorContentLayout = rootView.findViewById(id);
      if (llDoctorContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_play_layout;
      missingId = "llVideoPlayLayout";
      LinearLayout llVideoPlayLayout = rootView.findViewById(id);
      if (llVideoPlayLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingId = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // Arguments follow the constructor's parameter order: nested bindings and plain views are
      // mixed here in the same order as the fields.
      return new ActivityDoctorHomeBinding((LinearLayout) rootView, binding_consultLayout,
          binding_doctorCard, binding_doctorIntroduce, jzvdStd, llDoctorContentLayout,
          llVideoPlayLayout, binding_toolBar);
    }
    // For example, if every id up to ll_doctor_content_layout resolves but ll_video_play_layout
    // does not, the message ends in "llVideoPlayLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
