/*
 * Wraps the exam-result screen's view tree so callers get typed references to one image, two text
 * views and the nested toolbar binding instead of repeated lookups. Both inflate overloads inflate
 * R.layout.activity_exam_result and pass the root to bind. bind resolves every child view once and
 * fails fast if any is absent. The instance holds only final references, so it reflects the tree
 * as it was when bind ran.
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

public final class ActivityExamResultBinding implements ViewBinding {
  /**
   * Tree root returned by getRoot; bind casts it unconditionally, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExamResultPic;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvExamResultText;

  private ActivityExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExamResultPic, @NonNull TopToolbarLayoutBinding topBar,
      @NonNull TextView tvBtn, @NonNull TextView tvExamResultText) {
    this.rootView = rootView;
    this.ivExamResultPic = ivExamResultPic;
    this.topBar = topBar;
    this.tvBtn = tvBtn;
    this.tvExamResultText = tvExamResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by hand
    // below, so bind always receives the inflated root. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks out to the throw with missingId naming that field. For example, a
    // tree lacking R.id.tv_btn ends with "Missing required view with ID: tvBtn". Lookups run in
    // field order, so only the first absent view is reported.
    missingId: {
      missingId = "ivExamResultPic";
      ImageView ivExamResultPic = (ImageView) rootView.findViewById(R.id.iv_exam_result_pic);
      if (ivExamResultPic == null) {
        break missingId;
      }

      missingId = "topBar";
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      // The included toolbar is wrapped by its own binding class, using the found view as that
      // binding's root.
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      missingId = "tvBtn";
      TextView tvBtn = (TextView) rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvExamResultText";
      TextView tvExamResultText = (TextView) rootView.findViewById(R.id.tv_exam_result_text);
      if (tvExamResultText == null) {
        break missingId;
      }

      return new ActivityExamResultBinding((LinearLayout) rootView, ivExamResultPic, binding_topBar,
          tvBtn, tvExamResultText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
