/*
 * Wraps course_directory_list_item_layout, a LinearLayout row with duration, last-learn tag and
 * title text views, in a holder with one final field per view. inflate creates the row, optionally
 * attaches it, and delegates to bind. bind requires all three ids to resolve beneath the given
 * root before it builds the holder. Each lookup happens once, so code that keeps the holder can
 * update the row without searching the tree again.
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

public final class CourseDirectoryListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLastLearnTag;

  @NonNull
  public final TextView tvTitle;

  private CourseDirectoryListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDuration, @NonNull TextView tvLastLearnTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvLastLearnTag = tvLastLearnTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDirectoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from. The root's
    // layout_ attributes are then dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDirectoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_directory_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDirectoryListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    missingId: {
      id = R.id.tv_duration;
      name = "tvDuration";
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_last_learn_tag;
      name = "tvLastLearnTag";
      TextView tvLastLearnTag = rootView.findViewById(id);
      if (tvLastLearnTag == null) {
        break missingId;
      }

      // tv_title is also used by the Chinese medicine item layout. Lookups search only inside
      // rootView, so the same id in another layout does not clash.
      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CourseDirectoryListItemLayoutBinding((LinearLayout) rootView, tvDuration,
          tvLastLearnTag, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
