/*
 * Exposes the single text view of course_exam_title_list_item_layout, tvExamTitleName, together
 * with its LinearLayout root. inflate delegates to bind. bind throws a NullPointerException naming
 * tvExamTitleName when the id is absent, so a returned binding always holds a non-null field.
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

public final class CourseExamTitleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExamTitleName;

  private CourseExamTitleListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExamTitleName) {
    this.rootView = rootView;
    this.tvExamTitleName = tvExamTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseExamTitleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseExamTitleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_exam_title_list_item_layout, parent, false);
    if (attachToParent) {
      // The row is appended after any existing children of parent. The flag only controls this
      // call, not the inflater's own attach step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseExamTitleListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    missingId: {
      id = R.id.tv_exam_title_name;
      name = "tvExamTitleName";
      TextView tvExamTitleName = rootView.findViewById(id);
      if (tvExamTitleName == null) {
        break missingId;
      }

      // bind must receive the layout root. findViewById also matches the view itself, so passing
      // the text view would find it, but it would then fail this LinearLayout cast.
      return new CourseExamTitleListItemLayoutBinding((LinearLayout) rootView, tvExamTitleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
