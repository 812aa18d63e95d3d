/*
 * Binds the bottom_btn_with_divline_layout to one typed TextView field under a LinearLayout root.
 * Both inflate overloads end in bind. bind either finds tv_btn and builds the instance, or throws
 * a NullPointerException naming "tvBtn".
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

public final class BottomBtnWithDivlineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  /**
   * The constructor is private, so instances come only from bind, after tvBtn has been confirmed
   * non-null.
   */
  private BottomBtnWithDivlineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBtnWithDivlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBtnWithDivlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses this class's own layout resource, although the lookup below uses the same tv_btn ID and
    // field name as the plain bottom button binding.
    View root = inflater.inflate(R.layout.bottom_btn_with_divline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root has already been added to parent before bind runs. A
    // missing view therefore throws with the root still attached.
    return bind(root);
  }

  @NonNull
  public static BottomBtnWithDivlineLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_btn;
      missingName = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomBtnWithDivlineLayoutBinding((LinearLayout) rootView, tvBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
