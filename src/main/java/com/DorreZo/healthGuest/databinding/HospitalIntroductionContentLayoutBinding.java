/*
 * Wraps the hospital introduction layout in an object that holds direct references to its child
 * views, so callers skip repeated lookups. Callers either use inflate, which builds the view tree
 * from the layout resource and passes it to bind, or call bind on a tree they already have. bind
 * finds each child by ID and wraps the sections health_care_point, snacks and wifi_status through
 * HospitalCommonStatusLayoutBinding and hospital_stat through HospitalStatLayoutBinding. Only then
 * does it call the private constructor. All references are final, so an instance reflects the tree
 * as it was at bind time.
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
import com.cb.ratingbar.CBRatingBar;

public final class HospitalIntroductionContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with ID health_care_point; snacks and wifiStatus use the same
   * binding type, so its child lookups run three times, once per section.
   */
  @NonNull
  public final HospitalCommonStatusLayoutBinding healthCarePoint;

  @NonNull
  public final CBRatingBar hospitalCbRatingBar;

  @NonNull
  public final LinearLayout hospitalEnvStateLayout;

  @NonNull
  public final TextView hospitalName;

  /**
   * Nested binding over hospital_stat, whose three text views are resolved by
   * HospitalStatLayoutBinding.bind further down this document.
   */
  @NonNull
  public final HospitalStatLayoutBinding hospitalStat;

  @NonNull
  public final HospitalCommonStatusLayoutBinding snacks;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalInstitutionalProfile;

  @NonNull
  public final TextView tvHospitalTelNumber;

  @NonNull
  public final HospitalCommonStatusLayoutBinding wifiStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HospitalIntroductionContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HospitalCommonStatusLayoutBinding healthCarePoint,
      @NonNull CBRatingBar hospitalCbRatingBar, @NonNull LinearLayout hospitalEnvStateLayout,
      @NonNull TextView hospitalName, @NonNull HospitalStatLayoutBinding hospitalStat,
      @NonNull HospitalCommonStatusLayoutBinding snacks, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvHospitalAddress, @NonNull TextView tvHospitalInstitutionalProfile,
      @NonNull TextView tvHospitalTelNumber, @NonNull HospitalCommonStatusLayoutBinding wifiStatus) {
    this.rootView = rootView;
    this.healthCarePoint = healthCarePoint;
    this.hospitalCbRatingBar = hospitalCbRatingBar;
    this.hospitalEnvStateLayout = hospitalEnvStateLayout;
    this.hospitalName = hospitalName;
    this.hospitalStat = hospitalStat;
    this.snacks = snacks;
    this.tvBusinessTime = tvBusinessTime;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalInstitutionalProfile = tvHospitalInstitutionalProfile;
    this.tvHospitalTelNumber = tvHospitalTelNumber;
    this.wifiStatus = wifiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalIntroductionContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalIntroductionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Passing
    // false makes inflate return the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.hospital_introduction_content_layout, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalIntroductionContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its name.
    String id;
    missingId: {
      View healthCarePoint = rootView.findViewById(R.id.health_care_point);
      if (healthCarePoint == null) {
        id = "healthCarePoint";
        break missingId;
      }
      // Binding this section before the rating bar is checked means a view missing inside
      // health_care_point's own layout throws from the nested bind with that inner ID, not from
      // the throw below.
      HospitalCommonStatusLayoutBinding binding_healthCarePoint = HospitalCommonStatusLayoutBinding.bind(healthCarePoint);

      CBRatingBar hospitalCbRatingBar = rootView.findViewById(R.id.hospital_cb_rating_bar);
      if (hospitalCbRatingBar == null) {
        id = "hospitalCbRatingBar";
        break missingId;
      }

      LinearLayout hospitalEnvStateLayout = rootView.findViewById(R.id.hospital_env_state_layout);
      if (hospitalEnvStateLayout == null) {
        id = "hospitalEnvStateLayout";
        break missingId;
      }

      TextView hospitalName = rootView.findViewById(R.id.hospital_name);
      if (hospitalName == null) {
        id = "hospitalName";
        break missingId;
      }

      View hospitalStat = rootView.findViewById(R.id.hospital_stat);
      if (hospitalStat == null) {
        id = "hospitalStat";
        break missingId;
      }
      HospitalStatLayoutBinding binding_hospitalStat = HospitalStatLayoutBinding.bind(hospitalStat);

      View snacks = rootView.findViewById(R.id.snacks);
      if (snacks == null) {
        id = "snacks";
        break missingId;
      }
      HospitalCommonStatusLayoutBinding binding_snacks = HospitalCommonStatusLayoutBinding.bind(snacks);

      TextView tvBusinessTime = rootView.findViewById(R.id.tv_business_time);
      if (tvBusinessTime == null) {
        id = "tvBusinessTime";
        break missingId;
      }

      TextView tvHospitalAddress = rootView.findViewById(R.id.tv_hospital_address);
      if (tvHospitalAddress == null) {
        id = "tvHospitalAddress";
        break missingId;
      }

      TextView tvHospitalInstitutionalProfile = rootView.findViewById(R.id.tv_hospital_institutional_profile);
      if (tvHospitalInstitutionalProfile == null) {
        id = "tvHospitalInstitutionalProfile";
        break missingId;
      }

      TextView tvHospitalTelNumber = rootView.findViewById(R.id.tv_hospital_tel_number);
      if (tvHospitalTelNumber == null) {
        id = "tvHospitalTelNumber";
        break missingId;
      }

      View wifiStatus = rootView.findViewById(R.id.wifi_status);
      if (wifiStatus == null) {
        id = "wifiStatus";
        break missingId;
      }
      HospitalCommonStatusLayoutBinding binding_wifiStatus = HospitalCommonStatusLayoutBinding.bind(wifiStatus);

      // The cast assumes the root is a LinearLayout; any other root class fails here with a
      // ClassCastException even after every lookup succeeded.
      return new HospitalIntroductionContentLayoutBinding((LinearLayout) rootView,
          binding_healthCarePoint, hospitalCbRatingBar, hospitalEnvStateLayout, hospitalName,
          binding_hospitalStat, binding_snacks, tvBusinessTime, tvHospitalAddress,
          tvHospitalInstitutionalProfile, tvHospitalTelNumber, binding_wifiStatus);
    }
    // Reached only via break. For example, an absent tv_business_time gives a message ending in
    // tvBusinessTime, the field name rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
