/*
 * Binds a block with a title, a description and an enter-button text view under a LinearLayout
 * root. inflate builds it from main_edu_train_layout and passes the root to bind. bind resolves
 * tvDes, tvEnterBtn and tvTitle in that order and either returns a complete instance or throws
 * naming the first missing field.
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

public final class MainEduTrainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnterBtn;

  @NonNull
  public final TextView tvTitle;

  private MainEduTrainLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvEnterBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvEnterBtn = tvEnterBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainEduTrainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEduTrainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; bind always receives the inflated LinearLayout
    // itself.
    View root = inflater.inflate(R.layout.main_edu_train_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEduTrainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its name.
    String id;
    missingId: {
      // Order matters for error messages: with tv_des and tv_title both absent, only tvDes is
      // reported.
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        id = "tvDes";
        break missingId;
      }

      TextView tvEnterBtn = rootView.findViewById(R.id.tv_enter_btn);
      if (tvEnterBtn == null) {
        id = "tvEnterBtn";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MainEduTrainLayoutBinding((LinearLayout) rootView, tvDes, tvEnterBtn, tvTitle);
    }
    // Reached only through a break, so id has always been assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
