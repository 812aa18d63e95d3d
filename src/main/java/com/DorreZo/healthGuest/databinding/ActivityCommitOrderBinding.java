/*
 * Maps a LinearLayout-rooted form layout onto typed fields for three EditTexts, an ImageView,
 * three TextViews and four included sections, each exposed as its own nested binding. Callers
 * reach an instance through inflate, which creates the tree and forwards it to bind, or through
 * bind on a tree that already exists. bind checks eleven ids in a fixed order and throws on the
 * first one that is absent. Because all fields are final and assigned together in the private
 * constructor, a returned object never holds a null view.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityCommitOrderBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * that must be the root's real type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included sections are stored as bindings rather than plain views, so their inner children are
   * reached through bottomBtnLayout, payAmountLayout, payWayLayout and topBar.
   */
  @NonNull
  public final BottomBtnWithDivlineLayoutBinding bottomBtnLayout;

  /**
   * The three EditText fields are the editable inputs of this layout; the TextView and ImageView
   * fields are looked up the same way but are typed for display.
   */
  @NonNull
  public final EditText etReceiveAddressDetail;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverTelNumber;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final PayAmountLayoutBinding payAmountLayout;

  @NonNull
  public final PayWayLayoutBinding payWayLayout;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvReceiveAddressArea;

  private ActivityCommitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBtnWithDivlineLayoutBinding bottomBtnLayout,
      @NonNull EditText etReceiveAddressDetail, @NonNull EditText etReceiverName,
      @NonNull EditText etReceiverTelNumber, @NonNull ImageView ivCourseImage,
      @NonNull PayAmountLayoutBinding payAmountLayout, @NonNull PayWayLayoutBinding payWayLayout,
      @NonNull TopToolbarLayoutBinding topBar, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCredits, @NonNull TextView tvReceiveAddressArea) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.etReceiveAddressDetail = etReceiveAddressDetail;
    this.etReceiverName = etReceiverName;
    this.etReceiverTelNumber = etReceiverTelNumber;
    this.ivCourseImage = ivCourseImage;
    this.payAmountLayout = payAmountLayout;
    this.payWayLayout = payWayLayout;
    this.topBar = topBar;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCredits = tvCredits;
    this.tvReceiveAddressArea = tvReceiveAddressArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and the optional addView
    // below does the actual attaching. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_commit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup sets id and missingId first, so a break out of this block leaves missingId
    // naming the view that failed. Later lookups are skipped, which means only the first missing
    // view is ever reported.
    missingId: {
      id = R.id.bottom_btn_layout;
      missingId = "bottomBtnLayout";
      View bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found and before any later ids are
      // checked, so a failure inside it is raised before the EditTexts are looked up.
      BottomBtnWithDivlineLayoutBinding binding_bottomBtnLayout = BottomBtnWithDivlineLayoutBinding.bind(bottomBtnLayout);

      id = R.id.et_receive_address_detail;
      missingId = "etReceiveAddressDetail";
      EditText etReceiveAddressDetail = rootView.findViewById(id);
      if (etReceiveAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_receiver_name;
      missingId = "etReceiverName";
      EditText etReceiverName = rootView.findViewById(id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.et_receiver_tel_number;
      missingId = "etReceiverTelNumber";
      EditText etReceiverTelNumber = rootView.findViewById(id);
      if (etReceiverTelNumber == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      missingId = "ivCourseImage";
      // findViewById's generic return is cast to ImageView at this assignment, so a view with this
      // id but of another class throws ClassCastException rather than returning null.
      ImageView ivCourseImage = rootView.findViewById(id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.pay_amount_layout;
      missingId = "payAmountLayout";
      View payAmountLayout = rootView.findViewById(id);
      if (payAmountLayout == null) {
        break missingId;
      }
      PayAmountLayoutBinding binding_payAmountLayout = PayAmountLayoutBinding.bind(payAmountLayout);

      id = R.id.pay_way_layout;
      missingId = "payWayLayout";
      View payWayLayout = rootView.findViewById(id);
      if (payWayLayout == null) {
        break missingId;
      }
      PayWayLayoutBinding binding_payWayLayout = PayWayLayoutBinding.bind(payWayLayout);

      id = R.id.top_bar;
      missingId = "topBar";
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_course_title;
      missingId = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      missingId = "tvCredits";
      TextView tvCredits = rootView.findViewById(id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_receive_address_area;
      missingId = "tvReceiveAddressArea";
      TextView tvReceiveAddressArea = rootView.findViewById(id);
      if (tvReceiveAddressArea == null) {
        break missingId;
      }

      // Constructor arguments follow field order, not lookup order, which is why the nested
      // bindings are interleaved with the plain views here.
      return new ActivityCommitOrderBinding((LinearLayout) rootView, binding_bottomBtnLayout,
          etReceiveAddressDetail, etReceiverName, etReceiverTelNumber, ivCourseImage,
          binding_payAmountLayout, binding_payWayLayout, binding_topBar, tvCourseTitle, tvCredits,
          tvReceiveAddressArea);
    }
    // For example, if every view down to iv_course_image is present but pay_amount_layout is not,
    // the message ends in "payAmountLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
