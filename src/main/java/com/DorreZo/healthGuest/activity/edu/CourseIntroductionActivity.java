/*
 * Shows one course's cover, title, lecturer and lecturer introduction, and lets the logged-in user
 * sign up for it. The course comes from the "bean" extra, or from a later intent through
 * onNewIntent. The user comes from a LoginBean stored as JSON in shared preferences, and without
 * one the screen closes. A sign-up result with state 0 leads to fetching WeChat pay parameters and
 * launching the WeChat SDK; state 1 leads to fetching course details. When details arrive,
 * CourseVideoDetailActivity opens and this screen finishes; weChatPaySuccess starts the same
 * detail fetch after payment.
 */
package com.DorreZo.healthGuest.activity.edu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.user.ImprovePersonalDataActivity;
import com.DorreZo.healthGuest.contract.edu.CourseIntroductionContract;
import com.DorreZo.healthGuest.databinding.ActivityCourseIntroductionBinding;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.CreateOrderResultBean;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.PayParameterBean;
import com.DorreZo.healthGuest.presenter.edu.CourseIntroductionPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class CourseIntroductionActivity extends BaseActivity<CourseIntroductionContract.View, CourseIntroductionContract.Presenter> implements CourseIntroductionContract.View {

    private ActivityCourseIntroductionBinding binding;
    /**
     * Course being shown; null when the extra is absent, in which case refreshUI draws nothing.
     */
    private CourseInfoBean bean;
    /**
     * Parsed once in init; its userid goes with the sign-up and course-detail requests.
     */
    private LoginBean loginBean;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCourseIntroductionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public CourseIntroductionContract.Presenter createPresenter() {
        return new CourseIntroductionPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent replaces the shown course. If it has no "bean" extra, the previous
            // course is kept and shown again.
            CourseInfoBean newBean = (CourseInfoBean) intent.getSerializableExtra("bean");
            if (newBean != null) bean = newBean;
        }
        refreshUI();
    }

    @Override
    public void init() {
        bean = (CourseInfoBean) getIntent().getSerializableExtra("bean");

        binding.toolBar.tvTitle.setText(getString(R.string.course_introduction));
        binding.signUpLayout.tvBtn.setText("马上报名");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.signUpLayout.tvBtn.setOnClickListener(this::onClick);

        // The stored login is JSON under "userLoginBean"; if it is missing or empty, loginBean
        // stays null and the next check closes the screen.
        String loginStr = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(loginStr)) {
            JSONObject jsonObject = JSONObject.parseObject(loginStr);
            loginBean = jsonObject.toJavaObject(LoginBean.class);
        }

        if (loginBean == null) {
            finish();
            return;
        }

        refreshUI();
    }

    private void refreshUI() {
        // With no course, the views keep their layout defaults.
        if (bean == null) return;

        Glide.with(this)
                .load(StringUtils.isEmptyToNull(bean.getLitpic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.big_pic_default)
                .centerCrop()
                .into(binding.ivCourseImage);

        binding.tvCourseTitle.setText(StringUtils.isEmptyToNull(bean.getName()));
        binding.tvCourseLecturer.setText("主讲：" + StringUtils.isEmptyToNull(bean.getLecturer()));
        // Only the label is set; no time value is shown.
        binding.tvTime.setText("时间：");
        binding.tvIntroduce.setText(StringUtils.isEmptyToNull(bean.getLecturerintro()));
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams here run until DESTROY rather than STOP, so a pending request survives while
        // another app, such as the payment app, is in front.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_btn) {
            // 报名
            getPresenter().courseSignUp(bean.getId(), loginBean.getUserid(), 2);
        }
    }

    @Override
    public void jumpImprovePersonalData() {
        startActivity(new Intent(this, ImprovePersonalDataActivity.class));
    }

    @Override
    public void courseSignUpSuccess(CreateOrderResultBean bean) {
        // The parameter shadows the course field. A state other than 0 or 1 does nothing.
        if (bean == null) return;
        if (bean.getState() == 0) {
            // 支付
            getPresenter().requestWeChatPay(bean.getOrderno());
        } else if (bean.getState() == 1) {
            // this.bean is the course field, not the sign-up result.
            getPresenter().getCourseInfo(this.bean.getId(), loginBean.getUserid());
        }
    }

    @Override
    public void courseSignUpError(String error) {

    }

    @Override
    public void requestWeChatPayError(String error) {

    }

    @Override
    public void getCourseInfoSuccess(CourseInfoBean bean) {
        // Hands the freshly fetched details on as "bean" and finishes, so back from the video
        // screen skips this introduction.
        Intent intent = new Intent(this, CourseVideoDetailActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
        finish();
    }

    @Override
    public void getCourseInfoError(String error) {
        finish();
    }

    @Override
    public void requestWeChatPaySuccess(PayParameterBean bean) {
        // A null set of pay parameters means no payment is started.
        if (bean == null) return;
        startWeChatPay(bean);
    }

    @Override
    public void weChatPaySuccess() {
        // 调用详情接口
        getPresenter().getCourseInfo(bean.getId(), loginBean.getUserid());
    }

    /**
     * Builds a WeChat PayReq from the server-supplied, already signed parameters. registerApp with
     * the same app id runs before sendReq, the timestamp is turned into a string, and packageValue
     * is a constant rather than a server value. sendReq only hands the request to WeChat.
     */
    private void startWeChatPay(PayParameterBean bean) {
        final IWXAPI api = WXAPIFactory.createWXAPI(this, bean.getAppid());
        api.registerApp(bean.getAppid());

        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = String.valueOf(bean.getTimestamp());
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    @Override
    public CourseIntroductionContract.View createView() {
        return this;
    }
}
