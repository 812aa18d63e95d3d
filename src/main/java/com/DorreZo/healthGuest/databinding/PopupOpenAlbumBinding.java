/*
 * Gives typed access to a popup layout with cancel, open-album and open-camera TextViews under a
 * LinearLayout root. inflate builds the view tree from the layout resource and always delegates to
 * bind, so the same checks run whether the caller inflates or binds an existing view. bind
 * resolves the three children in field order and creates the binding only when every one is found.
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

public final class PopupOpenAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenAlbum;

  @NonNull
  public final TextView tvOpenCamera;

  private PopupOpenAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenAlbum, @NonNull TextView tvOpenCamera) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpenAlbum = tvOpenAlbum;
    this.tvOpenCamera = tvOpenCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind expects;
    // attaching afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_open_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenAlbumBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      // The lookup finds a matching id anywhere below the root, not only among its direct
      // children.
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_album;
      missingId = "tvOpenAlbum";
      TextView tvOpenAlbum = (TextView) rootView.findViewById(id);
      if (tvOpenAlbum == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      missingId = "tvOpenCamera";
      TextView tvOpenCamera = (TextView) rootView.findViewById(id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      // All three views are non-null here; only a root that is not a LinearLayout can still fail,
      // through the cast.
      return new PopupOpenAlbumBinding((LinearLayout) rootView, tvCancel, tvOpenAlbum, tvOpenCamera);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
