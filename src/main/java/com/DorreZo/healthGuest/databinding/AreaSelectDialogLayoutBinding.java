/*
 * Binds the area_select_dialog_layout views, a RecyclerView and a TabLayout, to typed fields under
 * a LinearLayout root. inflate creates the tree without attaching it, attaches it only when asked,
 * and then delegates to bind. bind looks up the two IDs in order and throws a NullPointerException
 * naming the first one it cannot find. Only bind calls the private constructor, so both fields of
 * a returned instance are non-null.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.google.android.material.tabs.TabLayout;

public final class AreaSelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private AreaSelectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here supplies layout parameters even though the inflater does not attach the
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.area_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // recycler_view is checked first. If both views are missing, the message names
      // "recyclerView" and the tab lookup never runs.
      id = R.id.recycler_view;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AreaSelectDialogLayoutBinding((LinearLayout) rootView, recyclerView, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
