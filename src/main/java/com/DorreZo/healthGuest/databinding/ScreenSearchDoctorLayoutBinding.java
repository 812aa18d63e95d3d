/*
 * Gives typed access to a search bar layout with a RelativeLayout root holding an EditText, a
 * search icon ImageView and a TextView. inflate builds the tree from the layout resource and hands
 * it to bind. bind looks up the three children in order, stops at the first absent one and throws
 * with its field name; otherwise it constructs the binding. The root is a RelativeLayout, so
 * getRoot returns that type.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ScreenSearchDoctorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView screen;

  private ScreenSearchDoctorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchIcon, @NonNull TextView screen) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.screen = screen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSearchDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; attaching happens via addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_search_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSearchDoctorLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_search;
      missingId = "etSearch";
      // The cast runs before the null check, so a view with this id that is not an EditText throws
      // ClassCastException rather than reaching the missing-view message.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      missingId = "ivSearchIcon";
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.screen;
      missingId = "screen";
      TextView screen = (TextView) rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root fails this cast even when all
      // children are present.
      return new ScreenSearchDoctorLayoutBinding((RelativeLayout) rootView, etSearch, ivSearchIcon,
          screen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
