/*
 * Runs a two-step password reset. init shows step1Layout, hides step2Layout, disables the bottom
 * button, and prefills the phone field from the "userLoginBean" JSON in shared preferences.
 * Requesting a code validates the phone and calls the presenter. On success the bottom button is
 * enabled and the same 60-tick countdown as on the register screen starts. The first press of the
 * bottom button swaps to step 2 and relabels it; a later press sends the four trimmed fields to
 * modifyPassword, and success shows a toast and closes the screen.
 */
package com.DorreZo.healthGuest.activity.user;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.user.ResetPasswordContract;
import com.DorreZo.healthGuest.databinding.ActivityResetPasswordBinding;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.VerCodeBean;
import com.DorreZo.healthGuest.presenter.user.ResetPasswordPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity<ResetPasswordContract.View, ResetPasswordContract.Presenter>
        implements ResetPasswordContract.View {
    /**
     * Message code the countdown handler sends to itself and matches on.
     */
    private static final int VerCodeMsg = 100;
    private static final int countDownMax = 60;
    /**
     * Seconds left, reset to countDownMax on each successful code request.
     */
    private int countDown = countDownMax;//验证码发送倒计时
    private ActivityResetPasswordBinding binding;
    /**
     * Null until init runs, hence the null checks in onDestroy and getVerCodeSuccess.
     */
    private Handler countDownHandler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownHandler != null) {
            // Stops the self-rescheduling countdown so it does not update views after destruction.
            countDownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ResetPasswordContract.Presenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    public ResetPasswordContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText(getString(R.string.reset_password));
        binding.bottomBtnLayout.tvBtn.setText(getString(R.string.next_step));
        // Stays disabled until getVerCodeSuccess enables it, so step 2 cannot be reached without a
        // successful code request.
        binding.bottomBtnLayout.tvBtn.setEnabled(false);
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        binding.tvGetVerCode.setOnClickListener(this::onClick);
        binding.bottomBtnLayout.tvBtn.setOnClickListener(this::onClick);

        binding.step1Layout.setVisibility(View.VISIBLE);
        binding.step2Layout.setVisibility(View.GONE);

        // A null default means no login was stored; the field is then left empty.
        String userLogin = SharedPreferencesUtils.getStringValue(ResetPasswordActivity.this,"userLoginBean",null);
        if(!TextUtils.isEmpty(userLogin)){
            // Parses the stored JSON with fastjson into a LoginBean to read its phone.
            LoginBean loginBean = JSONObject.parseObject(userLogin).toJavaObject(LoginBean.class);
            String phoneAccount = loginBean.getPhone();
            binding.etPhoneNumber.setText(StringUtils.isEmptyToNull(phoneAccount));
        }

        //计时器，获取验证码后按秒倒计时
        countDownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Trace: the first tick runs at once and drops 60 to 59. Each further tick is
                // posted 1000 ms later, until 0 re-enables the button with the re-get text and
                // ends the chain.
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
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back://返回按钮
                finish();
                break;

            case R.id.tv_get_ver_code://获取验证码
                // Validated and sent untrimmed.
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

            case R.id.tv_btn://按下一步处理

                // The visibility of step2Layout is the step state: GONE means the screen is still
                // on step 1, so this press only advances it.
                if(binding.step2Layout.getVisibility() == View.GONE){
                    binding.step1Layout.setVisibility(View.GONE);
                    binding.step2Layout.setVisibility(View.VISIBLE);

                    binding.bottomBtnLayout.tvBtn.setText(getString(R.string.complete));
                }else{
                    String account = binding.etPhoneNumber.getText().toString().trim();
                    String verCode = binding.etVerCode.getText().toString().trim();
                    String password = binding.etPassword.getText().toString().trim();
                    String rePassword = binding.etRePassword.getText().toString().trim();

                    // No emptiness check is made here; the trimmed values, empty or not, go
                    // straight to modifyPassword.
                    getPresenter().modifyPassword(account,verCode,password,rePassword);
                }
                break;
        }
    }

    @Override
    public void getVerCodeError(String message) {

    }

    @Override
    public void getVerCodeSuccess(VerCodeBean verCodeBean) {
        ToastUtil.showShortToast(getString(R.string.get_ver_code_success));
        // Unlocks the step button, which init disabled.
        binding.bottomBtnLayout.tvBtn.setEnabled(true);
        binding.tvGetVerCode.setEnabled(false);
        //启动倒计时
        countDown = countDownMax;
        if(countDownHandler != null){
            // Clears any queued tick so a repeated success restarts a single chain.
            countDownHandler.removeMessages(VerCodeMsg);
            countDownHandler.sendEmptyMessage(VerCodeMsg);
        }
    }

    @Override
    public void modifyPasswordError(String message) {
    }

    @Override
    public void modifyPasswordSuccess() {
        // Closes after the toast; nothing else is done here.
        ToastUtil.showShortToast("\u4fee\u6539\u5bc6\u7801\u6210\u529f");
        finish();
    }
}
