/*
 * Binds a LinearLayout profile header to an edit label, a name label and a round avatar image,
 * checking for each in that order. Either inflate overload leads to bind. bind throws
 * NullPointerException naming the first field whose id is absent, so a constructed instance holds
 * no null views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineBaseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleImageView userHead;

  private MineBaseInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBaseInfoLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "userHead";
      // The avatar must be a CircleImageView. The generic findViewById takes its type from the
      // assignment, so a plain view under user_head causes a ClassCastException rather than the
      // missing-id error.
      CircleImageView userHead = rootView.findViewById(R.id.user_head);
      if (userHead == null) {
        break missingId;
      }

      return new MineBaseInfoLayoutBinding((LinearLayout) rootView, tvEdit, tvName,
          userHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
