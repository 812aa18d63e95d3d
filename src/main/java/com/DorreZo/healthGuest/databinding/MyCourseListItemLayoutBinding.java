/*
 * Binds a course list row whose LinearLayout root holds a CardView, a RectangleProgressBar, a
 * progress value TextView and the labels tvGetCert, tvTime and tvTitleName. Each inflate overload
 * ends in bind, which finds the six children in field order. bind throws NullPointerException
 * naming the first absent child, so callers get either a fully populated binding or an exception.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.app.baseui.widget.RectangleProgressBar;

public final class MyCourseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the app's RectangleProgressBar, so the view under progress_bar must be that class or
   * bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final RectangleProgressBar progressBar;

  /**
   * A TextView kept apart from progressBar. Nothing in this binding keeps the two in step.
   */
  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView tvGetCert;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  private MyCourseListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RectangleProgressBar progressBar,
      @NonNull TextView progressValue, @NonNull TextView tvGetCert, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.tvGetCert = tvGetCert;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. The row is added below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_course_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup in progress. If card_view is absent, the
    // thrown message ends in cardView and no other child is searched.
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "progressBar";
      RectangleProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressValue";
      TextView progressValue = rootView.findViewById(R.id.progress_value);
      if (progressValue == null) {
        break missingId;
      }

      missingId = "tvGetCert";
      TextView tvGetCert = rootView.findViewById(R.id.tv_get_cert);
      if (tvGetCert == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitleName";
      TextView tvTitleName = rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        break missingId;
      }

      return new MyCourseListItemLayoutBinding((LinearLayout) rootView, cardView, progressBar,
          progressValue, tvGetCert, tvTime, tvTitleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
