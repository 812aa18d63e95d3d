/*
 * Binds the views of the fragment_course_video_detail_introduction resource, seven TextViews under
 * a LinearLayout root. The inflate overloads build the view tree and pass it to bind, which
 * resolves each view by ID in declaration order. If all are present it calls the private
 * constructor; the first one missing instead ends bind with a NullPointerException naming that
 * field. The binding only holds references and sets no content itself.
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

public final class FragmentCourseVideoDetailIntroductionBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseAttention;

  @NonNull
  public final TextView tvCourseIntroduction;

  @NonNull
  public final TextView tvCourseLecturer;

  @NonNull
  public final TextView tvCourseLecturerIntroduction;

  @NonNull
  public final TextView tvCourseScore;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Last of the seven lookups, so its absence is reported only after the other six have been
   * found.
   */
  @NonNull
  public final TextView tvCourseVideoCount;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private FragmentCourseVideoDetailIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseAttention, @NonNull TextView tvCourseIntroduction,
      @NonNull TextView tvCourseLecturer, @NonNull TextView tvCourseLecturerIntroduction,
      @NonNull TextView tvCourseScore, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseVideoCount) {
    this.rootView = rootView;
    this.tvCourseAttention = tvCourseAttention;
    this.tvCourseIntroduction = tvCourseIntroduction;
    this.tvCourseLecturer = tvCourseLecturer;
    this.tvCourseLecturerIntroduction = tvCourseLecturerIntroduction;
    this.tvCourseScore = tvCourseScore;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseVideoCount = tvCourseVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no parent layout parameters
   * apply.
   */
  @NonNull
  public static FragmentCourseVideoDetailIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoDetailIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root rather than parent, which bind
    // requires. Attaching is then done explicitly, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_course_video_detail_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoDetailIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingView;
    // Breaking out of this block skips the constructor and goes to the throw; missingView names
    // the view whose lookup failed, since it is reassigned before each lookup.
    missingId: {
      id = R.id.tv_course_attention;
      missingView = "tvCourseAttention";
      TextView tvCourseAttention = rootView.findViewById(id);
      if (tvCourseAttention == null) {
        break missingId;
      }

      id = R.id.tv_course_introduction;
      missingView = "tvCourseIntroduction";
      TextView tvCourseIntroduction = rootView.findViewById(id);
      if (tvCourseIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_course_lecturer;
      missingView = "tvCourseLecturer";
      TextView tvCourseLecturer = rootView.findViewById(id);
      if (tvCourseLecturer == null) {
        break missingId;
      }

      id = R.id.tv_course_lecturer_introduction;
      missingView = "tvCourseLecturerIntroduction";
      TextView tvCourseLecturerIntroduction = rootView.findViewById(id);
      if (tvCourseLecturerIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_course_score;
      missingView = "tvCourseScore";
      TextView tvCourseScore = rootView.findViewById(id);
      if (tvCourseScore == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      missingView = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_video_count;
      missingView = "tvCourseVideoCount";
      TextView tvCourseVideoCount = rootView.findViewById(id);
      if (tvCourseVideoCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even after
      // all seven lookups succeed.
      return new FragmentCourseVideoDetailIntroductionBinding((LinearLayout) rootView,
          tvCourseAttention, tvCourseIntroduction, tvCourseLecturer,
          tvCourseLecturerIntroduction, tvCourseScore, tvCourseTitle, tvCourseVideoCount);
    }
    // Example: if tv_course_score is missing, the first four lookups succeed, the fifth breaks
    // out, and the message reads "Missing required view with ID: tvCourseScore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
