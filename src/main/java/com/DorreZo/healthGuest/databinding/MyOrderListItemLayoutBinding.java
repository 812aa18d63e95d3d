/*
 * Binds an order list row: a LinearLayout root with a CardView, an image and four TextViews named
 * for description, time, title and logistics. Inflation and binding follow the same path as the
 * other row bindings. bind stops at the first absent id and throws a NullPointerException that
 * names the matching field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class MyOrderListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The last child checked in bind, so its absence is reported only after the other five are
   * found.
   */
  @NonNull
  public final TextView tvViewLogistics;

  private MyOrderListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivPic, @NonNull TextView tvDes,
      @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull TextView tvViewLogistics) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPic = ivPic;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvViewLogistics = tvViewLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.my_order_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "cardView";
      // card_view is also used in the course row layout. This lookup is confined to this row's own
      // tree, so the two do not interfere.
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitleName";
      TextView tvTitleName = rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        break missingId;
      }

      missingId = "tvViewLogistics";
      TextView tvViewLogistics = rootView.findViewById(R.id.tv_view_logistics);
      if (tvViewLogistics == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The LinearLayout cast can still fail if
      // the row's root is another type.
      return new MyOrderListItemLayoutBinding((LinearLayout) rootView, cardView, ivPic, tvDes,
          tvTime, tvTitleName, tvViewLogistics);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
