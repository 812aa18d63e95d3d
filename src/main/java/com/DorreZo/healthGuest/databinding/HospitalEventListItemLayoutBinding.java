/*
 * Binds an event list item: a LinearLayout root holding an image and three text views. inflate
 * creates the view and always finishes through bind. bind finds each child by ID in field order
 * and throws, naming the first missing one. The fields are final, so a binding always refers to
 * the same four views it found when it was created.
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

public final class HospitalEventListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvEventDes;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  private HospitalEventListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvEventDes, @NonNull TextView tvEventName,
      @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvEventDes = tvEventDes;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalEventListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalEventListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment follows through addView when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hospital_event_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalEventListItemLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingName;
    // Lookup order is ivImage, tvEventDes, tvEventName, tvEventTime. With tv_event_name missing,
    // the message reads "Missing required view with ID: tvEventName" and tv_event_time is never
    // checked.
    missingId: {
      missingName = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingName = "tvEventDes";
      TextView tvEventDes = (TextView) rootView.findViewById(R.id.tv_event_des);
      if (tvEventDes == null) {
        break missingId;
      }

      missingName = "tvEventName";
      TextView tvEventName = (TextView) rootView.findViewById(R.id.tv_event_name);
      if (tvEventName == null) {
        break missingId;
      }

      missingName = "tvEventTime";
      TextView tvEventTime = (TextView) rootView.findViewById(R.id.tv_event_time);
      if (tvEventTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HospitalEventListItemLayoutBinding((LinearLayout) rootView, ivImage, tvEventDes,
          tvEventName, tvEventTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
