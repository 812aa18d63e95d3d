/*
 * Wraps the dialog_loading tree: a LinearLayout root holding a LinearLayout with id
 * dialog_loading_view, a ProgressBar and a tip TextView. inflate builds the tree and calls bind,
 * which looks the three children up in order and throws naming the first not found.
 */
package com.app.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a different view from the rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull ProgressBar progressBar1,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the name of the missing field is reported.
    String missingId;
    // A break here leads to the throw below; only the path where all three views exist returns a
    // binding.
    missingId: {
      LinearLayout dialogLoadingView = rootView.findViewById(R.id.dialog_loading_view);
      if (dialogLoadingView == null) {
        missingId = "dialogLoadingView";
        break missingId;
      }

      // Reached only if dialogLoadingView was found, so a layout missing both views reports
      // dialogLoadingView.
      ProgressBar progressBar1 = rootView.findViewById(R.id.progressBar1);
      if (progressBar1 == null) {
        missingId = "progressBar1";
        break missingId;
      }

      TextView tipTextView = rootView.findViewById(R.id.tipTextView);
      if (tipTextView == null) {
        missingId = "tipTextView";
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if it is another type.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, progressBar1,
          tipTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
