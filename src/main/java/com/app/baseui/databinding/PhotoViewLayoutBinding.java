/*
 * Wraps the photo_view_layout tree, whose root is a PhotoView, and exposes it together with the
 * view found by id photo_view. inflate creates the tree and passes it to bind.
 */
package com.app.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  /**
   * findViewById also checks the view it is called on, so when the root carries the photo_view id
   * this is the same object as rootView.
   */
  @NonNull
  public final PhotoView photoView;

  private PhotoViewLayoutBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the PhotoView root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.photo_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewLayoutBinding bind(@NonNull View rootView) {
    // With a single required view, bind throws directly instead of using a labelled block.
    PhotoView photoView = rootView.findViewById(R.id.photo_view);
    if (photoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("photoView"));
    }

    // The root is cast to PhotoView and throws ClassCastException if it is another type.
    return new PhotoViewLayoutBinding((PhotoView) rootView, photoView);
  }
}
