/*
 * Gives typed access to a settings list item layout: a LinearLayout root with a name TextView and
 * a description TextView. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks up the description first, then the name, and constructs the binding only when
 * both are found; otherwise it throws naming the first one missing.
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

public final class SettingListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  private SettingListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDes, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root for bind; attaching afterwards via addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingListItemLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_item_des;
      missingId = "tvItemDes";
      // The description is checked before the name, so if both are absent the message names
      // "tvItemDes".
      TextView tvItemDes = (TextView) rootView.findViewById(id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      missingId = "tvItemName";
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // Only a root that is not a LinearLayout can still fail here, through the cast.
      return new SettingListItemLayoutBinding((LinearLayout) rootView, tvItemDes, tvItemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
