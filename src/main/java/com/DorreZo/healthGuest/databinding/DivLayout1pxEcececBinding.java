/*
 * Wraps a layout whose root is a plain View and looks up no children, so the binding only hands
 * back that root. Unlike the other bindings here, bind accepts any View type.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class DivLayout1pxEcececBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DivLayout1pxEcececBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DivLayout1pxEcececBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivLayout1pxEcececBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.div_layout_1px_ececec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivLayout1pxEcececBinding bind(@NonNull View rootView) {
    // With no ids to resolve, this explicit check is the only validation. A null argument fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DivLayout1pxEcececBinding(rootView);
  }
}
