/*
 * Binds a LinearLayout-rooted layout to an ImageView, four TextViews and two included sections,
 * which are exposed as nested bindings. inflate builds the tree, optionally attaches it, and then
 * delegates to bind. bind resolves all seven ids in a fixed order and constructs the object only
 * once every one has been found. A missing id stops the sequence and raises an exception naming
 * that view, so callers never see a partly bound instance.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityCourseIntroductionBinding implements ViewBinding {
  /**
   * getRoot hands this view back; it must really be a LinearLayout because bind casts its argument
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseImage;

  /**
   * The sign-up area reuses the BottomBtnWithDivlineLayoutBinding type, so its inner views are
   * reached through this nested binding rather than through fields of this class.
   */
  @NonNull
  public final BottomBtnWithDivlineLayoutBinding signUpLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvCourseLecturer;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTime;

  private ActivityCourseIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseImage, @NonNull BottomBtnWithDivlineLayoutBinding signUpLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvCourseLecturer,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvIntroduce, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.signUpLayout = signUpLayout;
    this.toolBar = toolBar;
    this.tvCourseLecturer = tvCourseLecturer;
    this.tvCourseTitle = tvCourseTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can compute layout params for the root, while attachment
    // is left to the explicit addView below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseIntroductionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records its name in missingId before the lookup, so the name of the failing step
    // is what reaches the exception.
    missingId: {
      id = R.id.iv_course_image;
      missingId = "ivCourseImage";
      // The typed assignment casts the found view, so a view under this id that is not an
      // ImageView throws ClassCastException instead of taking the null branch.
      ImageView ivCourseImage = rootView.findViewById(id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.sign_up_layout;
      missingId = "signUpLayout";
      View signUpLayout = rootView.findViewById(id);
      if (signUpLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the toolbar and the text
      // views are checked.
      BottomBtnWithDivlineLayoutBinding binding_signUpLayout = BottomBtnWithDivlineLayoutBinding.bind(signUpLayout);

      id = R.id.toolBar;
      missingId = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.tv_course_lecturer;
      missingId = "tvCourseLecturer";
      TextView tvCourseLecturer = rootView.findViewById(id);
      if (tvCourseLecturer == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      missingId = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      missingId = "tvIntroduce";
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order in this
      // class.
      return new ActivityCourseIntroductionBinding((LinearLayout) rootView, ivCourseImage,
          binding_signUpLayout, binding_toolBar, tvCourseLecturer, tvCourseTitle, tvIntroduce,
          tvTime);
    }
    // For example, if tv_introduce resolves but tv_time does not, the message is "Missing required
    // view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
