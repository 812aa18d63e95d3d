/*
 * Wraps the activity_pdf_view_pager layout: its LinearLayout root, a PDFView, a child LinearLayout
 * with id rootView, and the included top_bar bound as a CommonToolbarLayoutBinding. inflate builds
 * the tree and hands it to bind, which looks up pdfView, rootView and top_bar in that order and
 * throws naming the first one absent.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final PDFView pdfView;

  /**
   * Separate from rootView_, the layout root that getRoot returns; this one is found by id inside
   * the tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonToolbarLayoutBinding topBar;

  private ActivityPdfViewPagerBinding(@NonNull LinearLayout rootView_, @NonNull PDFView pdfView,
      @NonNull LinearLayout rootView, @NonNull CommonToolbarLayoutBinding topBar) {
    this.rootView_ = rootView_;
    this.pdfView = pdfView;
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPdfViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewPagerBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the name of the missing field is reported.
    String missingId;
    // A break leaves this block for the throw below, so the constructor is reached only when all
    // three lookups found a view.
    missingId: {
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        missingId = "pdfView";
        break missingId;
      }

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
      // Throws from inside CommonToolbarLayoutBinding.bind if the toolbar lacks any of its five
      // required children.
      CommonToolbarLayoutBinding topBar = CommonToolbarLayoutBinding.bind(topBar_);

      // The root, cast to LinearLayout, fills rootView_ and the child found by id fills rootView;
      // a root of another type throws ClassCastException.
      return new ActivityPdfViewPagerBinding((LinearLayout) rootView, pdfView, rootView_, topBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
