/*
 * Binds the views of the fragment_course_video_detail_directory resource: two RecyclerViews and a
 * TextView under a NestedScrollView root. inflate builds the view tree and bind looks up
 * examRecyclerView, recyclerView and tvCourseTitle in that order. The first absent one causes a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class FragmentCourseVideoDetailDirectoryBinding implements ViewBinding {
  /**
   * Root typed as NestedScrollView; bind casts the passed view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held separately from recyclerView, so the two lists are found by distinct IDs.
   */
  @NonNull
  public final RecyclerView examRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseTitle;

  private FragmentCourseVideoDetailDirectoryBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView examRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.examRecyclerView = examRecyclerView;
    this.recyclerView = recyclerView;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached root.
   */
  @NonNull
  public static FragmentCourseVideoDetailDirectoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoDetailDirectoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the scroll view itself, which bind needs. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_course_video_detail_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoDetailDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingView;
    // Each null result breaks to the throw, so the constructor below runs only with three non-null
    // views.
    missingId: {
      id = R.id.exam_recycler_view;
      missingView = "examRecyclerView";
      RecyclerView examRecyclerView = rootView.findViewById(id);
      if (examRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      missingView = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when all
      // three children exist.
      return new FragmentCourseVideoDetailDirectoryBinding((NestedScrollView) rootView,
          examRecyclerView, recyclerView, tvCourseTitle);
    }
    // Example: if exam_recycler_view is missing, the very first lookup breaks out and the message
    // ends in "examRecyclerView"; later views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
