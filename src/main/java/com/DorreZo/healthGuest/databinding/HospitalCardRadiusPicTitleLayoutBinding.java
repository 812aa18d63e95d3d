/*
 * Binds a card layout whose root is a CardView holding a RelativeLayout, an image and a name text
 * view. The class is used on its own through inflate, and HospitalInfoCardLayoutBinding also calls
 * bind on included copies of this layout. bind searches only within the root it is given, so each
 * included copy yields its own independent set of child references.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class HospitalCardRadiusPicTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private HospitalCardRadiusPicTitleLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout item, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalCardRadiusPicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalCardRadiusPicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospital_card_radius_pic_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalCardRadiusPicTitleLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingName;
    // Each failed lookup jumps to the throw. When this binding is nested, the exception passes out
    // of the outer bind unchanged and names a field of this class, such as "tvName", rather than
    // the outer field.
    missingId: {
      missingName = "item";
      RelativeLayout item = (RelativeLayout) rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingName = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a CardView. Because nested use passes the include's root, the included
      // layout's top element must also be a CardView.
      return new HospitalCardRadiusPicTitleLayoutBinding((CardView) rootView, item, ivImage,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
