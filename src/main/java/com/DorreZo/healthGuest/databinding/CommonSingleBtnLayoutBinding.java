/*
 * Binds common_single_btn_layout, whose LinearLayout root holds one text view exposed as tvBtn.
 * Inflating goes through bind, which looks up the text view once and throws with its field name if
 * it is absent. A caller holding the binding can therefore use tvBtn without null checks.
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

public final class CommonSingleBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  private CommonSingleBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSingleBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSingleBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_single_btn_layout, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSingleBtnLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    missingId: {
      id = R.id.tv_btn;
      name = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new CommonSingleBtnLayoutBinding((LinearLayout) rootView, tvBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
