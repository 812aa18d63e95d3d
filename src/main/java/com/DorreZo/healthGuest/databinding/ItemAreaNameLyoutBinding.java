/*
 * Binds a single-TextView layout used for an area name and exposes it both as the root and as
 * tvAreaName. inflate creates it from item_area_name_lyout, and bind performs the one required
 * lookup before construction.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ItemAreaNameLyoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAreaName;

  private ItemAreaNameLyoutBinding(@NonNull TextView rootView, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaNameLyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaNameLyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_name_lyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaNameLyoutBinding bind(@NonNull View rootView) {
    // The root is a TextView with no children, so findViewById can only return the root itself;
    // tvAreaName and getRoot() hold the same object whenever bind succeeds.
    TextView tvAreaName = rootView.findViewById(R.id.tv_area_name);
    if (tvAreaName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvAreaName"));
    }

    // A root of any other class fails this cast.
    return new ItemAreaNameLyoutBinding((TextView) rootView, tvAreaName);
  }
}
