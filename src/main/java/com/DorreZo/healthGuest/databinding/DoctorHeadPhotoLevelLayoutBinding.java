/*
 * Binds doctor_head_photo_level_layout, a LinearLayout holding a CircleImageView from the
 * circleimageview library and a text view. bind finds the photo first and the label second, and
 * throws naming the first missing field. Otherwise it hands both views to the private constructor.
 * Both inflate overloads end in bind.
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

public final class DoctorHeadPhotoLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the field is typed as CircleImageView rather than ImageView, the view under
   * doctor_photo must be that class or a subclass. A plain ImageView there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView doctorPhoto;

  @NonNull
  public final TextView tvDoctorMarkName;

  private DoctorHeadPhotoLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView doctorPhoto, @NonNull TextView tvDoctorMarkName) {
    this.rootView = rootView;
    this.doctorPhoto = doctorPhoto;
    this.tvDoctorMarkName = tvDoctorMarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorHeadPhotoLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorHeadPhotoLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_head_photo_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorHeadPhotoLevelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String name;
    missingId: {
      id = R.id.doctor_photo;
      name = "doctorPhoto";
      CircleImageView doctorPhoto = rootView.findViewById(id);
      if (doctorPhoto == null) {
        break missingId;
      }

      id = R.id.tv_doctor_mark_name;
      name = "tvDoctorMarkName";
      TextView tvDoctorMarkName = rootView.findViewById(id);
      if (tvDoctorMarkName == null) {
        break missingId;
      }

      // The root cast means bind must receive the layout's top LinearLayout. Passing the
      // CircleImageView itself would still find it by id, but would fail here.
      return new DoctorHeadPhotoLevelLayoutBinding((LinearLayout) rootView, doctorPhoto,
          tvDoctorMarkName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
