/*
 * Binds the hospital info card, which mixes plain widgets with four included sub-layouts. bind
 * looks up children in field order. For an include, it finds the include's root by ID, hands it to
 * the matching child binding's bind and stores the returned binding instead of the raw view. Three
 * fields share the card type HospitalCardRadiusPicTitleLayoutBinding, each bound to a different
 * included copy, and one uses HospitalStatLayoutBinding. A missing view anywhere, in this bind or
 * a nested one, throws, so a returned binding always has every field set.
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
import com.cb.ratingbar.CBRatingBar;

public final class HospitalInfoCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A rating widget from the com.cb.ratingbar library, looked up like any other view by its ID.
   */
  @NonNull
  public final CBRatingBar hospitalCbRatingBar;

  /**
   * The binding of the included card with ID hospital_event; that card's own item, ivImage and
   * tvName are reached through this object.
   */
  @NonNull
  public final HospitalCardRadiusPicTitleLayoutBinding hospitalEvent;

  @NonNull
  public final HospitalCardRadiusPicTitleLayoutBinding hospitalIntroduction;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final HospitalCardRadiusPicTitleLayoutBinding hospitalPics;

  /**
   * The binding of the include with ID hospital_stat, produced by HospitalStatLayoutBinding.bind.
   */
  @NonNull
  public final HospitalStatLayoutBinding hospitalStat;

  @NonNull
  public final ImageView ivToCall;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvHospitalAddress;

  private HospitalInfoCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CBRatingBar hospitalCbRatingBar,
      @NonNull HospitalCardRadiusPicTitleLayoutBinding hospitalEvent,
      @NonNull HospitalCardRadiusPicTitleLayoutBinding hospitalIntroduction,
      @NonNull TextView hospitalName,
      @NonNull HospitalCardRadiusPicTitleLayoutBinding hospitalPics,
      @NonNull HospitalStatLayoutBinding hospitalStat, @NonNull ImageView ivToCall,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvHospitalAddress) {
    this.rootView = rootView;
    this.hospitalCbRatingBar = hospitalCbRatingBar;
    this.hospitalEvent = hospitalEvent;
    this.hospitalIntroduction = hospitalIntroduction;
    this.hospitalName = hospitalName;
    this.hospitalPics = hospitalPics;
    this.hospitalStat = hospitalStat;
    this.ivToCall = ivToCall;
    this.tvBusinessTime = tvBusinessTime;
    this.tvHospitalAddress = tvHospitalAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.hospital_info_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalInfoCardLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "hospitalCbRatingBar";
      CBRatingBar hospitalCbRatingBar = (CBRatingBar) rootView.findViewById(R.id.hospital_cb_rating_bar);
      if (hospitalCbRatingBar == null) {
        break missingId;
      }

      missingName = "hospitalEvent";
      // Looked up as a plain View because only the nested bind needs its type. That bind casts it
      // to CardView and searches inside it.
      View hospitalEvent = rootView.findViewById(R.id.hospital_event);
      if (hospitalEvent == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups here. A child missing inside this include
      // therefore throws from that bind, naming its own field such as "ivImage", and fields like
      // ivToCall are never checked.
      HospitalCardRadiusPicTitleLayoutBinding binding_hospitalEvent = HospitalCardRadiusPicTitleLayoutBinding.bind(hospitalEvent);

      missingName = "hospitalIntroduction";
      View hospitalIntroduction = rootView.findViewById(R.id.hospital_introduction);
      if (hospitalIntroduction == null) {
        break missingId;
      }
      // A second copy of the same card layout. Lookups are scoped to this include's root, so its
      // tvName is a different view from the one under hospital_event.
      HospitalCardRadiusPicTitleLayoutBinding binding_hospitalIntroduction = HospitalCardRadiusPicTitleLayoutBinding.bind(hospitalIntroduction);

      missingName = "hospitalName";
      TextView hospitalName = (TextView) rootView.findViewById(R.id.hospital_name);
      if (hospitalName == null) {
        break missingId;
      }

      missingName = "hospitalPics";
      View hospitalPics = rootView.findViewById(R.id.hospital_pics);
      if (hospitalPics == null) {
        break missingId;
      }
      // A third copy, bound under hospital_pics, so its children are looked up only within that
      // include's subtree.
      HospitalCardRadiusPicTitleLayoutBinding binding_hospitalPics = HospitalCardRadiusPicTitleLayoutBinding.bind(hospitalPics);

      missingName = "hospitalStat";
      View hospitalStat = rootView.findViewById(R.id.hospital_stat);
      if (hospitalStat == null) {
        break missingId;
      }
      // The stat include is bound the same way, and any failure inside it is raised before
      // ivToCall is looked up.
      HospitalStatLayoutBinding binding_hospitalStat = HospitalStatLayoutBinding.bind(hospitalStat);

      missingName = "ivToCall";
      ImageView ivToCall = (ImageView) rootView.findViewById(R.id.iv_to_call);
      if (ivToCall == null) {
        break missingId;
      }

      missingName = "tvBusinessTime";
      TextView tvBusinessTime = (TextView) rootView.findViewById(R.id.tv_business_time);
      if (tvBusinessTime == null) {
        break missingId;
      }

      missingName = "tvHospitalAddress";
      TextView tvHospitalAddress = (TextView) rootView.findViewById(R.id.tv_hospital_address);
      if (tvHospitalAddress == null) {
        break missingId;
      }

      // Reached only when every plain lookup and all four nested binds succeeded; the root must be
      // a LinearLayout for this cast.
      return new HospitalInfoCardLayoutBinding((LinearLayout) rootView, hospitalCbRatingBar,
          binding_hospitalEvent, binding_hospitalIntroduction, hospitalName, binding_hospitalPics,
          binding_hospitalStat, ivToCall, tvBusinessTime, tvHospitalAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
