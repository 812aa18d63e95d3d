/*
 * Login screen that first calls LogoutUtils.logout, then fills in the phone number from a "phone"
 * intent extra or from the device's line number. The login button is enabled only while the phone
 * text passes a simple mobile number check. Phone and password go to the presenter, and
 * loginSuccess opens MainActivity and closes this screen. The register link passes the phone on
 * only when it is valid.
 */
package com.DorreZo.healthGuest.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.contract.user.LoginContract;
import com.DorreZo.healthGuest.databinding.ActivityLoginBinding;
import com.DorreZo.healthGuest.presenter.user.LoginPresenter;
import com.DorreZo.healthGuest.utils.LogoutUtils;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {

    private ActivityLoginBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public LoginContract.View createView() {
        return this;
    }

    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String phone = intent.getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                binding.etPhoneNumber.setText(phone);
            }
        }
    }


    @Override
    public void init() {

        binding.toolBar.tvTitle.setText(getString(R.string.login));
        binding.toolBar.tvBack.setText("");

        // Called on every init, before any field is filled in.
        LogoutUtils.logout(this);

        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.etPhoneNumber.setText(phone);
        }

        binding.loginBtnLayout.tvBtn.setText("登录");
        binding.tvRegister.setText("注册");

        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.loginBtnLayout.tvBtn.setOnClickListener(this::onClick);
        binding.tvForgotPassword.setOnClickListener(this::onClick);
        binding.tvRegister.setOnClickListener(this::onClick);

        // The text is checked after each edit, so the button tracks the current content, including
        // text set by code.
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = binding.etPhoneNumber.getText().toString();
                if (RegexUtils.isMobileSimple(phone)) {
                    binding.loginBtnLayout.tvBtn.setEnabled(true);
                } else {
                    binding.loginBtnLayout.tvBtn.setEnabled(false);
                }
            }
        });

        // Both permissions must already be granted; nothing is requested here, and without them
        // the field keeps the intent value.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String tel = telephonyManager.getLine1Number(); // 获取本机号码
                if (!TextUtils.isEmpty(tel)) {
                    // The country prefix is stripped: "+86" followed by 11 digits leaves the 11
                    // digits, and a bare "86" prefix loses 2 characters. Because this runs after
                    // the intent extra, a device number overwrites it.
                    if (tel.startsWith("+86")) {
                        tel = tel.substring(3);
                    } else if (tel.startsWith("86")) {
                        tel = tel.substring(2);
                    }
                }
                binding.etPhoneNumber.setText(StringUtils.isEmptyToNull(tel));
                // The cursor is placed after the last character so the user can edit from the end.
                binding.etPhoneNumber.setSelection(binding.etPhoneNumber.getText().length());
            }
        }
    }

    @Override
    public void loginError(String msg) {

    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Unlike the profile screen, which unbinds on stop, presenter subscriptions here are bound
        // to end only when the activity is destroyed.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_back) {

            finish();

        } else if (vId == R.id.tv_forgot_password) {

            startActivity(new Intent(context, ResetPasswordActivity.class));

        } else if (vId == R.id.tv_btn) {

            String phone = binding.etPhoneNumber.getText().toString().trim();
            String password = binding.etPassword.getText().toString().trim();

            // Only emptiness is checked here; the format check is already enforced by the button's
            // enabled state.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("手机号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShortToast("密码不能为空！");
                return;
            }

            getPresenter().login(phone, password);

        } else if (vId == R.id.tv_register) {

            String phone = binding.etPhoneNumber.getText().toString().trim();
            // An empty or invalid number is passed to registration as an empty string, so no
            // invalid value is pre-filled there.
            if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
                phone = "";
            }

            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);

        }
    }
}
