/*
 * Lets a logged-in user send feedback text with an optional phone number. init first restores the
 * login record saved in shared preferences as JSON; without it the screen sends the user to login
 * and closes before any view is wired. A text watcher keeps a character counter up to date. commit
 * checks the input and hands the user id, text and phone to the presenter, which calls
 * commitFeedbackSuccess to close the screen.
 */
package com.DorreZo.healthGuest.activity;

import static android.graphics.drawable.GradientDrawable.RECTANGLE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.user.LoginActivity;
import com.DorreZo.healthGuest.contract.FeedbackContract;
import com.DorreZo.healthGuest.databinding.ActivityFeedbackBinding;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.presenter.FeedbackPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.ToastUtil;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class FeedbackActivity extends BaseActivity<FeedbackContract.View, FeedbackContract.Presenter> implements FeedbackContract.View {

    private ActivityFeedbackBinding binding;
    /**
     * Set only in init; if it stays null, init finishes before the click listeners are attached,
     * so commit never reads a null bean.
     */
    private LoginBean loginBean;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public FeedbackContract.Presenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        // A missing key (null default) and an empty stored string both count as logged out, since
        // TextUtils.isEmpty covers both.
        String userLoginBean = SharedPreferencesUtils.getStringValue(FeedbackActivity.this, "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBean)) {
            loginBean = JSONObject.parseObject(userLoginBean).toJavaObject(LoginBean.class);
        }
        if (loginBean == null) {
            ToastUtil.showShortToast("用户未登录");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        binding.topBar.tvTitle.setText("意见反馈");
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        binding.tvCommit.setOnClickListener(this::onClick);
        // Both the content container and the phone field get the same rounded outline: corner
        // radius 5 and a 1-unit border line.
        DevShapeUtils.shape(RECTANGLE).radius(5).line(1, R.color.color_f7f7f7).into(binding.llContentView);
        DevShapeUtils.shape(RECTANGLE).radius(5).line(1, R.color.color_f7f7f7).into(binding.etPhone);
        initListener();
    }


    @SuppressLint("SetTextI18n")
    private void initListener() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // The counter uses the untrimmed text, so "  ab " shows 5/300 even though commit sends
            // only "ab"; the 300 is display text only and is not checked here.
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                //实时监控编辑框，来改变提示文案
                binding.tvContentSize.setText("已输入" + binding.etContent.getText().toString().length() + "/300");
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams composed with this transformer are disposed when the activity stops, so a
        // late response cannot reach a stopped screen.
        return bindUntilEvent(ActivityEvent.STOP);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            commit();
        }
    }

    /**
     * Content is required after trimming; the phone is optional, but if given it must pass
     * RegexUtils' simple mobile-number check. An empty phone is sent as null rather than as an
     * empty string.
     */
    private void commit() {
        String content = binding.etContent.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入您的意见后再提交");
            return;
        }
        if (!TextUtils.isEmpty(phone)) {
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtil.showShortToast("手机号错误");
                return;
            }
        }
        //提交意见
        getPresenter().commitFeedback(loginBean.getUserid(), content, TextUtils.isEmpty(phone) ? null : phone);

    }

    @Override
    public FeedbackContract.View createView() {
        return this;
    }

    @Override
    public void commitFeedbackSuccess() {
        finish();
    }

}
