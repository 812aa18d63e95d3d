/*
 * Binds a list-item layout holding an image and three text views so that they can be filled
 * without searching the tree each time. inflate produces the view and delegates to bind. bind
 * looks up the four children in field order and stops at the first missing one. Because the
 * binding is created only after all lookups succeed, every public field is non-null and stays
 * fixed for the binding's life.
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

public final class HomeEduTrainListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvNumberOfLearning;

  private HomeEduTrainListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvCourseTitle, @NonNull TextView tvCredits,
      @NonNull TextView tvNumberOfLearning) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCredits = tvCredits;
    this.tvNumberOfLearning = tvNumberOfLearning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEduTrainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no parent the inflater has nothing to build
    // layout parameters from, so the root's own layout attributes take effect only once the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEduTrainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_edu_train_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEduTrainListItemLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingName;
    // Lookups run in the order ivImage, tvCourseTitle, tvCredits, tvNumberOfLearning. If both
    // tv_credits and tv_number_of_learning are absent, only tvCredits is reported, since the block
    // breaks at the first null.
    missingId: {
      missingName = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingName = "tvCourseTitle";
      TextView tvCourseTitle = (TextView) rootView.findViewById(R.id.tv_course_title);
      if (tvCourseTitle == null) {
        break missingId;
      }

      missingName = "tvCredits";
      TextView tvCredits = (TextView) rootView.findViewById(R.id.tv_credits);
      if (tvCredits == null) {
        break missingId;
      }

      missingName = "tvNumberOfLearning";
      TextView tvNumberOfLearning = (TextView) rootView.findViewById(R.id.tv_number_of_learning);
      if (tvNumberOfLearning == null) {
        break missingId;
      }

      // Children are found anywhere beneath the root, not only as direct children, but the root
      // itself must be a LinearLayout for this cast.
      return new HomeEduTrainListItemLayoutBinding((LinearLayout) rootView, ivImage, tvCourseTitle,
          tvCredits, tvNumberOfLearning);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
