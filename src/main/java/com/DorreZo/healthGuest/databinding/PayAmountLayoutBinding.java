/*
 * Gives typed access to a layout showing three fee TextViews under a LinearLayout root. inflate
 * turns the layout resource into a view tree and passes it to bind. bind looks up the postage,
 * service and total fee views in that order and builds the instance only when all three exist;
 * otherwise it throws naming the first one missing.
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

public final class PayAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPostageFee;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTotalFee;

  private PayAmountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPostageFee,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTotalFee) {
    this.rootView = rootView;
    this.tvPostageFee = tvPostageFee;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalFee = tvTotalFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the layout's own root, not the
    // parent; attaching, when asked, happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAmountLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_postage_fee;
      missingId = "tvPostageFee";
      // If tvPostageFee is absent, the break leaves missingId as "tvPostageFee" and the later fee
      // lookups never run.
      TextView tvPostageFee = (TextView) rootView.findViewById(id);
      if (tvPostageFee == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      missingId = "tvServiceFee";
      TextView tvServiceFee = (TextView) rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      missingId = "tvTotalFee";
      TextView tvTotalFee = (TextView) rootView.findViewById(id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // Example: if only tv_total_fee is missing, the first two lookups pass and the message ends
      // in "tvTotalFee". The cast requires a LinearLayout root.
      return new PayAmountLayoutBinding((LinearLayout) rootView, tvPostageFee, tvServiceFee,
          tvTotalFee);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
