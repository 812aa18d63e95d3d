/*
 * Gives typed access to confirm_video_sign_dialog_layout, a CardView-rooted layout with one image
 * view and four text views. The inflate overloads build the tree from the layout resource and pass
 * it to bind. bind resolves the five children in a fixed order and calls the private constructor
 * only after that. A binding therefore exists only if all five views were found. Nothing here sets
 * text or images; callers update the views through the fields.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ConfirmVideoSignDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSignFail;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignCountDown;

  @NonNull
  public final TextView tvSignTips;

  private ConfirmVideoSignDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivSignFail, @NonNull TextView tvSign, @NonNull TextView tvSignContent,
      @NonNull TextView tvSignCountDown, @NonNull TextView tvSignTips) {
    this.rootView = rootView;
    this.ivSignFail = ivSignFail;
    this.tvSign = tvSign;
    this.tvSignContent = tvSignContent;
    this.tvSignCountDown = tvSignCountDown;
    this.tvSignTips = tvSignTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returning the narrower CardView type lets callers use card-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ConfirmVideoSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmVideoSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_video_sign_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmVideoSignDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    // Lookups run in field order: ivSignFail, tvSign, tvSignContent, tvSignCountDown, tvSignTips.
    // If both tvSign and tvSignTips were absent, the exception names only tvSign, because the
    // first failure stops the search.
    missingId: {
      id = R.id.iv_sign_fail;
      name = "ivSignFail";
      ImageView ivSignFail = rootView.findViewById(id);
      if (ivSignFail == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      name = "tvSign";
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_content;
      name = "tvSignContent";
      TextView tvSignContent = rootView.findViewById(id);
      if (tvSignContent == null) {
        break missingId;
      }

      id = R.id.tv_sign_count_down;
      name = "tvSignCountDown";
      TextView tvSignCountDown = rootView.findViewById(id);
      if (tvSignCountDown == null) {
        break missingId;
      }

      id = R.id.tv_sign_tips;
      name = "tvSignTips";
      TextView tvSignTips = rootView.findViewById(id);
      if (tvSignTips == null) {
        break missingId;
      }

      // The view passed to bind must be a CardView. Any other view throws ClassCastException here,
      // even when all five children were found.
      return new ConfirmVideoSignDialogLayoutBinding((CardView) rootView, ivSignFail, tvSign,
          tvSignContent, tvSignCountDown, tvSignTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
