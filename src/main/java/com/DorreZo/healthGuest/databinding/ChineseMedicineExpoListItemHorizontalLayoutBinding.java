/*
 * Binds the chinese_medicine_expo_list_item_horizontal_layout, a LinearLayout root with one
 * required ImageView, to a typed field. Both inflate overloads end in bind. bind either finds
 * iv_image and builds the instance, or throws a NullPointerException naming "ivImage".
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ChineseMedicineExpoListItemHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so every instance comes from bind after the image view has been found.
   */
  private ChineseMedicineExpoListItemHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChineseMedicineExpoListItemHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChineseMedicineExpoListItemHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root. When attachToParent is true,
    // addView below does the attaching, and a null parent fails there.
    View root = inflater.inflate(R.layout.chinese_medicine_expo_list_item_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true, the root is already attached before bind runs, so a missing image
    // view throws with the root still in parent.
    return bind(root);
  }

  @NonNull
  public static ChineseMedicineExpoListItemHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_image;
      missingName = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ChineseMedicineExpoListItemHorizontalLayoutBinding((LinearLayout) rootView,
          ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
