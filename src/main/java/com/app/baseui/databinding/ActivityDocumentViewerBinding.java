/*
 * Wraps the activity_document_viewer layout: its LinearLayout root, a child LinearLayout with id
 * rootView, and the included top_bar view bound as a TopToolbarLayoutBinding. inflate builds the
 * tree and calls bind, which looks up rootView then top_bar and throws naming the first one not
 * found.
 */
package com.app.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.R;

public final class ActivityDocumentViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Distinct from rootView_, which is the layout root returned by getRoot; this one is the
   * descendant found by its id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  private ActivityDocumentViewerBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TopToolbarLayoutBinding topBar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentViewerBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the name of the missing field is reported.
    String missingId;
    // Each break jumps past the return to the throw after this block, so the constructor runs only
    // when every lookup succeeded.
    missingId: {
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        missingId = "rootView";
        break missingId;
      }

      View topBar_ = rootView.findViewById(R.id.top_bar);
      if (topBar_ == null) {
        missingId = "topBar";
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw from there.
      TopToolbarLayoutBinding topBar = TopToolbarLayoutBinding.bind(topBar_);

      // The layout root goes into rootView_ and the child found by id into rootView; swapping them
      // would change what getRoot returns.
      return new ActivityDocumentViewerBinding((LinearLayout) rootView, rootView_, topBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
