/*
 * Binds the hospital introduction screen, exposing a CircleImageView, an ArcImageView and two
 * nested bindings for an included content section and the toolbar. Inflating
 * R.layout.activity_hospital_introduction and binding an existing tree both end in bind. bind
 * looks up each view once, wraps the included layouts in their own binding classes, and returns a
 * full instance or throws naming the first missing field. References are final and never
 * reassigned after construction.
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
import com.app.baseui.widget.ArcImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHospitalIntroductionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included section rooted at R.id.content; its child views are reached
   * through it.
   */
  @NonNull
  public final HospitalIntroductionContentLayoutBinding content;

  @NonNull
  public final CircleImageView hospitalLogo;

  @NonNull
  public final ArcImageView ivHospitalPic;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityHospitalIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull HospitalIntroductionContentLayoutBinding content,
      @NonNull CircleImageView hospitalLogo, @NonNull ArcImageView ivHospitalPic,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.content = content;
    this.hospitalLogo = hospitalLogo;
    this.ivHospitalPic = ivHospitalPic;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root rather than the parent. addView
    // then attaches when requested, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_hospital_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // On the first null lookup, control breaks to the throw with missingId set to that field. For
    // example, a tree without R.id.hospital_logo reports "hospitalLogo" even if the views after it
    // exist.
    missingId: {
      missingId = "content";
      View content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }
      HospitalIntroductionContentLayoutBinding binding_content = HospitalIntroductionContentLayoutBinding.bind(content);

      missingId = "hospitalLogo";
      // The cast requires a CircleImageView under this ID; another type fails with
      // ClassCastException.
      CircleImageView hospitalLogo = (CircleImageView) rootView.findViewById(R.id.hospital_logo);
      if (hospitalLogo == null) {
        break missingId;
      }

      missingId = "ivHospitalPic";
      ArcImageView ivHospitalPic = (ArcImageView) rootView.findViewById(R.id.iv_hospital_pic);
      if (ivHospitalPic == null) {
        break missingId;
      }

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      // The included toolbar is wrapped by its own binding class, using the found view as root.
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // All four lookups succeeded here, so every field is non-null.
      return new ActivityHospitalIntroductionBinding((LinearLayout) rootView, binding_content,
          hospitalLogo, ivHospitalPic, binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
