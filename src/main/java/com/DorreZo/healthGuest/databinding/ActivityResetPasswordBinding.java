/*
 * Binds the reset-password layout to typed fields: four EditTexts, two LinearLayout step
 * containers, a TextView, and nested bindings for a bottom single-button include and the toolbar.
 * All of these sit below a LinearLayout root. Inflation hands the tree to bind, which resolves the
 * nine children in declaration order and builds each include's binding as soon as its view is
 * found. The first absent child stops bind with an exception naming that field, so an instance
 * exists only when every child was present.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSingleBtnLayoutBinding bottomBtnLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final EditText etVerCode;

  /**
   * Looked up under step1_layout. It is a LinearLayout child, separate from the LinearLayout root
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout step1Layout;

  @NonNull
  public final LinearLayout step2Layout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvGetVerCode;

  /**
   * Private, so every instance comes through bind, which has already found each argument. The
   * parameter order matches the field declarations.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSingleBtnLayoutBinding bottomBtnLayout, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull EditText etRePassword, @NonNull EditText etVerCode,
      @NonNull LinearLayout step1Layout, @NonNull LinearLayout step2Layout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvGetVerCode) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etRePassword = etRePassword;
    this.etVerCode = etVerCode;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.toolBar = toolBar;
    this.tvGetVerCode = tvGetVerCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attachToRoot is false. A true attachToParent
    // adds the root below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "bottomBtnLayout";
      View bottomBtnLayout = rootView.findViewById(R.id.bottom_btn_layout);
      if (bottomBtnLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind call leaves the method at once, so et_password and the
      // later children are not looked up.
      CommonSingleBtnLayoutBinding binding_bottomBtnLayout = CommonSingleBtnLayoutBinding.bind(bottomBtnLayout);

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

      missingId = "step1Layout";
      // findViewById's generic result is cast to LinearLayout by this assignment. A view of
      // another type under step1_layout fails with ClassCastException, not the missing-view error.
      LinearLayout step1Layout = rootView.findViewById(R.id.step1_layout);
      if (step1Layout == null) {
        break missingId;
      }

      missingId = "step2Layout";
      LinearLayout step2Layout = rootView.findViewById(R.id.step2_layout);
      if (step2Layout == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be a LinearLayout. Any other root type fails here with
      // a ClassCastException.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, binding_bottomBtnLayout,
          etPassword, etPhoneNumber, etRePassword, etVerCode, step1Layout, step2Layout,
          binding_toolBar, tvGetVerCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
