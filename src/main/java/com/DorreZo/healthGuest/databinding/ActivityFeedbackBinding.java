/*
 * Gives the feedback screen typed access to two edit fields, a container layout, two text views
 * and the nested toolbar binding. Callers either inflate R.layout.activity_feedback through an
 * inflate overload or pass an existing tree to bind. Both paths end in bind, which looks up each
 * view once by ID and builds the instance only when all six are found. Fields are final and set
 * only in the private constructor, so a binding never changes after creation.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; a root that is not a LinearLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentSize;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull LinearLayout llContentView,
      @NonNull TopToolbarLayoutBinding topBar, @NonNull TextView tvCommit,
      @NonNull TextView tvContentSize) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.llContentView = llContentView;
    this.topBar = topBar;
    this.tvCommit = tvCommit;
    this.tvContentSize = tvContentSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately still lets the parent shape the root's layout
    // parameters, while attachment follows the flag. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Breaking out skips the constructor and reaches the throw with missingId holding the failed
    // field's name. For example, "etPhone" is reported when R.id.et_phone is absent, even if every
    // later view exists.
    missingId: {
      missingId = "etContent";
      // The cast assumes the view under this ID is an EditText; any other type ends in
      // ClassCastException rather than the missing-view error.
      EditText etContent = (EditText) rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = (EditText) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "llContentView";
      LinearLayout llContentView = (LinearLayout) rootView.findViewById(R.id.ll_content_view);
      if (llContentView == null) {
        break missingId;
      }

      missingId = "topBar";
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      // Reached only after the include root is found, so the nested bind always gets a non-null
      // view.
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      missingId = "tvCommit";
      TextView tvCommit = (TextView) rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvContentSize";
      TextView tvContentSize = (TextView) rootView.findViewById(R.id.tv_content_size);
      if (tvContentSize == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, so every @NonNull field is filled.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, etPhone,
          llContentView, binding_topBar, tvCommit, tvContentSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
