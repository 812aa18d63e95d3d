/*
 * Runs the sign-up screen. init fills the phone field from the launching intent's "phone" extra,
 * or, when both phone permissions are already granted, from the SIM line number with a leading +86
 * or 86 removed. Taps go through onClick, which checks inputs locally and hands requests to the
 * presenter; results come back through getVerCodeSuccess and registerSuccess. A successful code
 * request restarts a one-second Handler countdown from countDownMax that keeps the get-code button
 * disabled until it reaches zero, and onDestroy drops any pending tick. A successful registration
 * opens the login screen with the entered phone as its "phone" extra and closes this one.
 */
package com.DorreZo.healthGuest.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.user.RegisterContract;
import com.DorreZo.healthGuest.databinding.ActivityRegisterBinding;
import com.DorreZo.healthGuest.entity.RegisterResultBean;
import com.DorreZo.healthGuest.entity.VerCodeBean;
import com.DorreZo.healthGuest.presenter.user.RegisterPresenter;
import com.DorreZo.healthGuest.utils.UserAgreementUtils;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterContract.Presenter>
        implements RegisterContract.View {
    /**
     * Set in getViewBinding; every other method reaches its views through it, so it must be
     * inflated before init or any callback runs.
     */
    private ActivityRegisterBinding binding;
    /**
     * Message code the countdown handler both sends to itself and matches on; getVerCodeSuccess
     * also uses it in removeMessages to drop a pending tick.
     */
    private static final int VerCodeMsg = 100;
    private static final int countDownMax = 60;
    /**
     * Seconds left. It is reset to countDownMax on each successful code request and decremented
     * once per tick, never below zero.
     */
    private int countDown = countDownMax;//验证码发送倒计时
    /**
     * Created in init, so it is null before then; this is why onDestroy and getVerCodeSuccess
     * check it.
     */
    private Handler countDownHandler;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new intent delivered to a running instance. A non-empty "phone" extra
        // overwrites the field, and a missing or empty one leaves it as it is.
        if (intent != null) {
            String phone = intent.getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                binding.etPhoneNumber.setText(phone);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownHandler != null) {
            // Removing every message ends the self-rescheduling tick chain, so no tick touches the
            // views after destruction.
            countDownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public RegisterContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        binding.tvGetVerCode.setText(getString(R.string.get_ver_code));
        binding.toolBar.tvTitle.setText(getString(R.string.register));
        binding.registerBtnLayout.tvBtn.setText(getString(R.string.complete));

        // All five views share one onClick, which dispatches on the view id.
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.tvGetVerCode.setOnClickListener(this::onClick);
        binding.registerBtnLayout.tvBtn.setOnClickListener(this::onClick);
        binding.tvUserAgreement.setOnClickListener(this::onClick);
        binding.tvLogin.setOnClickListener(this::onClick);

        // The extra wins. The SIM lookup runs only when the extra is missing or empty.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.etPhoneNumber.setText(phone);
        } else {
            // Both permissions must already be granted; none are requested here, so without them
            // the field stays empty.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS)
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    String phoneNumber = telephonyManager.getLine1Number();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // Example: "+8613800000000" loses 3 characters and becomes "13800000000",
                        // and "8613800000000" loses 2 characters to give the same result.
                        if (phoneNumber.startsWith("+86")) {//国内手机号多了86，处理一下
                            phoneNumber = phoneNumber.substring(3);
                        } else if (phoneNumber.startsWith("86")) {
                            phoneNumber = phoneNumber.substring(2);
                        }
                    }
                    binding.etPhoneNumber.setText(StringUtils.isEmptyToNull(phoneNumber));
                    // Puts the cursor after whatever text was set.
                    binding.etPhoneNumber.setSelection(binding.etPhoneNumber.getText().length());
                }
            }
        }

        //计时器，获取验证码后按秒倒计时
        countDownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Trace: the first message arrives immediately and drops 60 to 59, and the label
                // shows 59. Each later tick is posted 1000 ms after the previous one. When the
                // value reaches 0, the button is re-enabled with the re-get text and no further
                // tick is scheduled.
                if (msg.what == VerCodeMsg) {
                    //此代码是做倒计时用的
                    if (countDown > 0) {
                        countDown--;
                    }
                    if (countDown == 0) {
                        binding.tvGetVerCode.setText(getString(R.string.click_reGet_ver_code));
                        binding.tvGetVerCode.setEnabled(true);
                    } else {
                        binding.tvGetVerCode.setText(countDown + getString(R.string.second_after_get_ver_code));
                        binding.tvGetVerCode.setEnabled(false);
                        countDownHandler.sendEmptyMessageDelayed(VerCodeMsg, 1000);
                    }
                }
            }
        };
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams composed with this transformer are disposed when the activity reaches STOP.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_get_ver_code:
                // The raw, untrimmed text is both validated and sent.
                String phoneNumber = binding.etPhoneNumber.getText().toString();
                //获取验证码之前判断手机号是否输入
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShortToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\uff01");
                    break;
                }
                //判断输入的手机号是否合法
                if (!RegexUtils.isMobileSimple(phoneNumber)) {
                    ToastUtil.showShortToast("\u4f60\u8f93\u5165\u7684\u4e0d\u662f\u624b\u673a\u53f7\uff01");
                    break;
                }
                getPresenter().getVerCode(phoneNumber);
                break;
            case R.id.tv_user_agreement://用户协议
                UserAgreementUtils.startUserAgreement(context);
                break;
            case R.id.tv_btn://完成
                String registerPhone = binding.etPhoneNumber.getText().toString().trim();
                String registerVerCode = binding.etVerCode.getText().toString().trim();
                String registerPassword = binding.etPassword.getText().toString().trim();
                String registerRepassword = binding.etRePassword.getText().toString().trim();
                // All four trimmed fields must be non-empty. The two passwords are not compared
                // here; both are passed to register.
                if (TextUtils.isEmpty(registerPhone) || TextUtils.isEmpty(registerVerCode)
                        || TextUtils.isEmpty(registerPassword) || TextUtils.isEmpty(registerRepassword)) {
                    ToastUtil.showShortToast("\u4ee5\u4e0a\u8f93\u5165\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    break;
                }
                getPresenter().register(registerPhone, registerVerCode, registerPassword, registerRepassword);
                break;

            case R.id.tv_login://登录
                // Opens login and closes this screen rather than leaving it on the back stack.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getVerCodeError(String message) {

    }

    @Override
    public void getVerCodeSuccess(VerCodeBean verCodeBean) {
        ToastUtil.showShortToast(getString(R.string.get_ver_code_success));
        // Disables the button before the first tick arrives.
        binding.tvGetVerCode.setEnabled(false);
        //启动倒计时
        countDown = countDownMax;
        if (countDownHandler != null) {
            // Drops any tick still queued, so a repeated success runs one chain, not two counting
            // twice per second.
            countDownHandler.removeMessages(VerCodeMsg);
            countDownHandler.sendEmptyMessage(VerCodeMsg);
        }
    }

    @Override
    public void registerError(String msg) {

    }

    @Override
    public void registerSuccess(RegisterResultBean resultBean) {
        // Reads the field at success time, so the phone in it now is what login receives.
        String phone = binding.etPhoneNumber.getText().toString().trim();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
        finish();
    }

}
