/*
 * Wraps the view tree of chinese_medicine_expo_list_item_layout in a holder whose final fields
 * give direct access to one image view and two text views. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by id, throws if any is missing, and only then
 * calls the private constructor. bind can also be called on a view that was inflated elsewhere.
 * The references never change, so each instance belongs to one view tree.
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

public final class ChineseMedicineExpoListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ChineseMedicineExpoListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChineseMedicineExpoListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container. attachToParent must stay
    // false here, because addView would otherwise be called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChineseMedicineExpoListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a given parent only to build the root's layout params. Attaching is done
    // separately below, so passing true here as well would add the view twice.
    View root = inflater.inflate(R.layout.chinese_medicine_expo_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChineseMedicineExpoListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    missingId: {
      id = R.id.iv_image;
      name = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      name = "tvDes";
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, not the missing-view error.
      return new ChineseMedicineExpoListItemLayoutBinding((LinearLayout) rootView, ivImage, tvDes,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
