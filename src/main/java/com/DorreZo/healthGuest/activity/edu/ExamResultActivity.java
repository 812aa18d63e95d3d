/*
 * Shows whether the user passed a test and routes them onward from there. The serialized result
 * comes in the intent extra "bean", and the logged-in user is read from a JSON string in
 * SharedPreferences; if either is missing the screen closes. Otherwise init compares the score
 * with the pass mark to pick the image, message and button text, then asks the presenter for the
 * result by result id and user id. A successful reply replaces the stored bean, so the train and
 * sign-up ids read on a button tap come from the most recent reply.
 */
package com.DorreZo.healthGuest.activity.edu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.order.GetCertPayOrderAct;
import com.DorreZo.healthGuest.contract.edu.ExamResultContract;
import com.DorreZo.healthGuest.databinding.ActivityExamResultBinding;
import com.DorreZo.healthGuest.entity.ExamResultBean;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.presenter.edu.ExamResultPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.ToastUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class ExamResultActivity extends BaseActivity<ExamResultContract.View, ExamResultContract.Presenter> implements ExamResultContract.View {
    private ActivityExamResultBinding binding;
    private ExamResultBean examResultBean;
    /**
     * Set once in init, from the intent bean's scores; it is not recomputed when the presenter's
     * reply replaces the bean, and it alone picks the button's branch.
     */
    private boolean isPass=false;
    private LoginBean loginBean;
    @Override
    public ViewBinding getViewBinding() {
        binding=ActivityExamResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ExamResultContract.Presenter createPresenter() {
        return new ExamResultPresenter(this);
    }

    @Override
    public void init() {
        // The intent bean is required: without it there is nothing to grade, so the screen closes
        // before any view is touched.
        examResultBean=(ExamResultBean)getIntent().getSerializableExtra("bean");
        if(examResultBean==null){
            finish();
            return;
        }
        // The user is stored as a JSON string and turned into a LoginBean through fastjson; an
        // empty or absent string leaves loginBean null, which closes the screen just below.
        String userLoginBean= SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBean)) {
            loginBean= JSONObject.parseObject(userLoginBean).toJavaObject(LoginBean.class);
        }
        if (loginBean==null){
            finish();
            return;
        }
        binding.topBar.tvTitle.setText("测试结果");
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        binding.tvBtn.setOnClickListener(this::onClick);
        // Passing is inclusive: a score of 60 against a pass mark of 60 passes, while 59 fails.
        if(examResultBean.getScore()>=examResultBean.getExam_score()){
            isPass=true;
            binding.ivExamResultPic.setImageResource(R.mipmap.pass);
            binding.tvExamResultText.setText("恭喜您，通过测试！");
            binding.tvBtn.setText("领取学分");
        }else{
            isPass=false;
            binding.ivExamResultPic.setImageResource(R.mipmap.unpass);
            binding.tvExamResultText.setText("很遗憾，您的测试未能通过，建议您再次巩固视频知识后进行测试");
            binding.tvBtn.setText("再次测试");
        }
        //获取测试结果
        getPresenter().getExamResult(examResultBean.getId(),loginBean.getUserid());
    }

    /**
     * Requests composed with this transformer are cut off when the activity stops, so a late reply
     * is not delivered to a stopped screen.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if(R.id.tv_back == v.getId()){
            finish();
        }
        else if (R.id.tv_btn==v.getId()){
            if(isPass){
                // A train id of 0 counts as missing: the toast shows and the return skips the
                // finish below, so the user stays on this screen.
                if(examResultBean.getTrainid()==0) {
                    ToastUtil.showShortToast("培训id为空，请到个人中心领取");
                    return;
                }
                Intent intent=new Intent(this, GetCertPayOrderAct.class);
                intent.putExtra("id",examResultBean.getTrainid());
                startActivity(intent);
            }else {
                // On failure, a zero sign-up id closes the screen. Otherwise the retake opens
                // with the sign-up id.
                if(examResultBean.getSignupid()==0) {
                    ToastUtil.showShortToast("报名id为空");
                    finish();
                    return;
                }
                Intent intent=new Intent(this,CourseExamActivity.class);
                intent.putExtra("id",examResultBean.getSignupid());
                startActivity(intent);
            }
            // Both launching paths end here, so the result screen is not left on the back stack
            // behind the certificate or retake screen.
            finish();
        }
    }

    @Override
    public void getExamResultSuccess(ExamResultBean examResultBean) {
        if (examResultBean==null){
            finish();
            return;
        }
        this.examResultBean=examResultBean;
    }

    @Override
    public void getExamResultError(String msg) {

    }

    @Override
    public ExamResultContract.View createView() {
        return this;
    }
}
