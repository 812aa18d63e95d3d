/*
 * Binds the chinese_medicine_expo_grid_list_item_layout views, an ImageView and a TextView, to
 * typed fields under a LinearLayout root. Inflation always ends in bind. bind looks up both IDs in
 * order and throws a NullPointerException naming the first missing field. It builds the instance
 * through the private constructor only when both views exist.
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

public final class ChineseMedicineExpoGridListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDes;

  /**
   * Private, so bind is the only path to an instance, and both fields are non-null when stored.
   */
  private ChineseMedicineExpoGridListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChineseMedicineExpoGridListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChineseMedicineExpoGridListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. It is added to parent only by the addView below,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.chinese_medicine_expo_grid_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChineseMedicineExpoGridListItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // iv_image is checked before tv_des. If both are absent, only "ivImage" is reported.
      id = R.id.iv_image;
      missingName = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      missingName = "tvDes";
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ChineseMedicineExpoGridListItemLayoutBinding((LinearLayout) rootView, ivImage,
          tvDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
