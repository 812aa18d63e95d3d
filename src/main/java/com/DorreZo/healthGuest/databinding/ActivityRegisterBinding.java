/*
 * Binds the registration layout: four EditText inputs, three TextViews and nested bindings for a
 * single-button include and the toolbar, all under a LinearLayout root. The inflate overloads
 * produce the view tree and call bind. bind checks the nine children in the order the fields are
 * declared and wraps the two includes in their own binding classes. Construction is
 * all-or-nothing: the first missing child ends bind with an exception naming that field, and no
 * instance is returned.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final EditText etVerCode;

  /**
   * Binding of the included layout found under register_btn_layout, built by
   * CommonSingleBtnLayoutBinding.bind rather than kept as a raw view.
   */
  @NonNull
  public final CommonSingleBtnLayoutBinding registerBtnLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvGetVerCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so every instance comes through bind, which has already found each argument. The
   * parameter order mirrors the field declarations.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull EditText etRePassword, @NonNull EditText etVerCode,
      @NonNull CommonSingleBtnLayoutBinding registerBtnLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvGetVerCode,
      @NonNull TextView tvLogin, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etRePassword = etRePassword;
    this.etVerCode = etVerCode;
    this.registerBtnLayout = registerBtnLayout;
    this.toolBar = toolBar;
    this.tvGetVerCode = tvGetVerCode;
    this.tvLogin = tvLogin;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attachToRoot is false. A true attachToParent
    // adds the root below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "etPhoneNumber";
      EditText etPhoneNumber = rootView.findViewById(R.id.et_phone_number);
      if (etPhoneNumber == null) {
        break missingId;
      }

      missingId = "etRePassword";
      EditText etRePassword = rootView.findViewById(R.id.et_re_password);
      if (etRePassword == null) {
        break missingId;
      }

      missingId = "etVerCode";
      EditText etVerCode = rootView.findViewById(R.id.et_ver_code);
      if (etVerCode == null) {
        break missingId;
      }

      missingId = "registerBtnLayout";
      View registerBtnLayout = rootView.findViewById(R.id.register_btn_layout);
      if (registerBtnLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from the nested bind leaves
      // before toolBar and the TextViews are checked.
      CommonSingleBtnLayoutBinding binding_registerBtnLayout = CommonSingleBtnLayoutBinding.bind(registerBtnLayout);

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      missingId = "tvGetVerCode";
      TextView tvGetVerCode = rootView.findViewById(R.id.tv_get_ver_code);
      if (tvGetVerCode == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvUserAgreement";
      TextView tvUserAgreement = rootView.findViewById(R.id.tv_user_agreement);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Another root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityRegisterBinding((LinearLayout) rootView, etPassword, etPhoneNumber,
          etRePassword, etVerCode, binding_registerBtnLayout, binding_toolBar, tvGetVerCode,
          tvLogin, tvUserAgreement);
    }
    // Only the first missing view is reported. With et_ver_code and tv_login both absent, the
    // message names etVerCode, and tv_login is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
