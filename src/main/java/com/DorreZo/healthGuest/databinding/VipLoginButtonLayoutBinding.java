/*
 * Binds a layout that contains three included copies of the button item layout. bind finds each
 * included root by ID and hands it straight to VipLoginButtonItemLayoutBinding.bind, so the result
 * exposes three nested bindings rather than raw views. Callers reach a button's parts through
 * them, for example vipLoginButton2.tvButtonName. The outer root must be a LinearLayout, and each
 * item root must itself pass the item binding's checks.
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

public final class VipLoginButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VipLoginButtonItemLayoutBinding vipLoginButton1;

  @NonNull
  public final VipLoginButtonItemLayoutBinding vipLoginButton2;

  @NonNull
  public final VipLoginButtonItemLayoutBinding vipLoginButton3;

  private VipLoginButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VipLoginButtonItemLayoutBinding vipLoginButton1,
      @NonNull VipLoginButtonItemLayoutBinding vipLoginButton2,
      @NonNull VipLoginButtonItemLayoutBinding vipLoginButton3) {
    this.rootView = rootView;
    this.vipLoginButton1 = vipLoginButton1;
    this.vipLoginButton2 = vipLoginButton2;
    this.vipLoginButton3 = vipLoginButton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_login_button_layout, parent, false);
    // When attachToParent is true, parent must be non-null. The inflated root, not the parent, is
    // what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLoginButtonLayoutBinding bind(@NonNull View rootView) {
    // Tracks the binding field name of the view being looked up, for the error message.
    int id;
    String missingId;
    // missingId only ever names one of the three item roots. A view missing inside an item is
    // reported by the nested bind instead.
    missingId: {
      id = R.id.vip_login_button1;
      missingId = "vipLoginButton1";
      View vipLoginButton1 = rootView.findViewById(id);
      if (vipLoginButton1 == null) {
        break missingId;
      }
      // Each item is bound as soon as it is found, so a broken first item throws before the second
      // is looked up. Its message names the inner field, such as ivButtonIcon, rather than
      // vipLoginButton1.
      VipLoginButtonItemLayoutBinding binding_vipLoginButton1 = VipLoginButtonItemLayoutBinding.bind(vipLoginButton1);

      id = R.id.vip_login_button2;
      missingId = "vipLoginButton2";
      View vipLoginButton2 = rootView.findViewById(id);
      if (vipLoginButton2 == null) {
        break missingId;
      }
      VipLoginButtonItemLayoutBinding binding_vipLoginButton2 = VipLoginButtonItemLayoutBinding.bind(vipLoginButton2);

      id = R.id.vip_login_button3;
      missingId = "vipLoginButton3";
      View vipLoginButton3 = rootView.findViewById(id);
      if (vipLoginButton3 == null) {
        break missingId;
      }
      VipLoginButtonItemLayoutBinding binding_vipLoginButton3 = VipLoginButtonItemLayoutBinding.bind(vipLoginButton3);

      return new VipLoginButtonLayoutBinding((LinearLayout) rootView, binding_vipLoginButton1,
          binding_vipLoginButton2, binding_vipLoginButton3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
