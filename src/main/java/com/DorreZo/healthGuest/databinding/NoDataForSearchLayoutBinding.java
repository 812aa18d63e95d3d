/*
 * Wraps the LinearLayout from no_data_for_search_layout, which has no child fields, so the binding
 * carries only its root.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class NoDataForSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataForSearchLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation again. attachToParent true needs a non-null parent for the explicit
    // addView.
    View root = inflater.inflate(R.layout.no_data_for_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataForSearchLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is what rejects null. Without it
    // the cast below would accept null, and getRoot would return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataForSearchLayoutBinding((LinearLayout) rootView);
  }
}
