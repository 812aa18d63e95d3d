/*
 * Gives typed access to the login form: phone and password fields, two text links, an included
 * login button layout and an included toolbar. inflate builds the tree from
 * R.layout.activity_login and hands it to bind. bind resolves each view in a fixed order, wraps
 * the two included layouts in their own bindings and passes all of them to the private
 * constructor. The constructor stores them in final fields that are never reassigned.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final CommonSingleBtnLayoutBinding loginBtnLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull CommonSingleBtnLayoutBinding loginBtnLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.loginBtnLayout = loginBtnLayout;
    this.toolBar = toolBar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the tree, while a non-null parent still supplies its
    // layout parameters. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // A break from this block skips the return and reaches the throw, naming the first missing
    // view in lookup order. If et_password and tv_register are both absent, the message ends in
    // "etPassword", because that lookup comes first.
    missingId: {
      id = R.id.et_password;
      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      missingId = "etPhoneNumber";
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.login_btn_layout;
      missingId = "loginBtnLayout";
      View loginBtnLayout = rootView.findViewById(id);
      if (loginBtnLayout == null) {
        break missingId;
      }
      // The button layout is an included layout, so its root is wrapped in its own binding rather
      // than stored as a plain View.
      CommonSingleBtnLayoutBinding binding_loginBtnLayout = CommonSingleBtnLayoutBinding.bind(loginBtnLayout);

      id = R.id.toolBar;
      missingId = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped the same way as another included layout.
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.tv_forgot_password;
      missingId = "tvForgotPassword";
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, etPassword, etPhoneNumber,
          binding_loginBtnLayout, binding_toolBar, tvForgotPassword, tvRegister);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
