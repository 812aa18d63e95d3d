/*
 * Binds course_exam_question_list_item_layout, which holds a text view and two containers:
 * checkboxContainer, a LinearLayout, and radioGroupContainer, a RadioGroup. bind requires all
 * three ids to be present, so the layout must always contain both containers. inflate produces the
 * tree, bind checks and collects the three views, and the private constructor only stores them.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class CourseExamQuestionListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final RadioGroup radioGroupContainer;

  @NonNull
  public final TextView tvQuestionName;

  private CourseExamQuestionListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkboxContainer, @NonNull RadioGroup radioGroupContainer,
      @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.radioGroupContainer = radioGroupContainer;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseExamQuestionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseExamQuestionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_exam_question_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseExamQuestionListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    missingId: {
      id = R.id.checkbox_container;
      name = "checkboxContainer";
      // The declared type decides the cast applied to the generic findViewById result. RadioGroup
      // extends LinearLayout, so a RadioGroup under this id would pass. A view that is not a
      // LinearLayout at all throws ClassCastException instead of the missing-view exception.
      LinearLayout checkboxContainer = rootView.findViewById(id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.radio_group_container;
      name = "radioGroupContainer";
      // This check is strict: a plain LinearLayout under radio_group_container fails the
      // RadioGroup cast.
      RadioGroup radioGroupContainer = rootView.findViewById(id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      name = "tvQuestionName";
      TextView tvQuestionName = rootView.findViewById(id);
      if (tvQuestionName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws even after all three
      // lookups succeeded.
      return new CourseExamQuestionListItemLayoutBinding((LinearLayout) rootView, checkboxContainer,
          radioGroupContainer, tvQuestionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
