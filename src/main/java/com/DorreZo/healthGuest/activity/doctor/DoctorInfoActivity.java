/*
 * Shows a doctor's text profile. init reads the doctor id, hides the follow button and mark, sets
 * the section titles and the head-image click, then requests the data from the presenter.
 * getDoctorDataSuccess stores the DoctorDataBean for the head-image preview and fills the name,
 * title, department, head image and three intro sections.
 */
package com.DorreZo.healthGuest.activity.doctor;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.doctor.DoctorInfoContract;
import com.DorreZo.healthGuest.databinding.ActivityDoctorInfoBinding;
import com.DorreZo.healthGuest.entity.DoctorDataBean;
import com.DorreZo.healthGuest.presenter.doctor.DoctorInfoPresenter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

public class DoctorInfoActivity extends BaseActivity<DoctorInfoContract.View, DoctorInfoContract.Presenter>
        implements DoctorInfoContract.View {

    /**
     * Assigned in getViewBinding; init and getDoctorDataSuccess read it, so it must be set before
     * init runs.
     */
    private ActivityDoctorInfoBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDoctorInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public DoctorInfoContract.Presenter createPresenter() {
        return new DoctorInfoPresenter(this);
    }

    /**
     * Read from the "id" extra that DoctorHomeActivity passes when the data card is tapped.
     */
    private String doctorId;                        //医生id


    @Override
    public void init() {
        doctorId = getIntent().getStringExtra("id");
        // Without a doctor id nothing can be requested, so the page closes.
        if (TextUtils.isEmpty(doctorId)) {
            finish();
            return;
        }
        //导航栏
        binding.toolBar.tvTitle.setText(getString(R.string.doctor_data));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        // The header's follow button and mark label are not used on this page and stay hidden.
        binding.doctorBaseInfo.tvFocus.setVisibility(View.GONE);
        binding.doctorBaseInfo.tvMarkName.setVisibility(View.GONE);
        binding.doctorGoodAtIntroduce.tvTitle.setText(getString(R.string.good_at_inroduce));
        binding.doctorEduIntroduce.tvTitle.setText(getString(R.string.medical_edu_bg_inroduce));
        binding.doctorHonorIntroduce.tvTitle.setText("学术研究成果、获奖介绍");
        binding.doctorBaseInfo.doctorHead.setOnClickListener(this::onClick);
        getPresenter().getDoctorData(doctorId);
    }


    /**
     * Streams composed with this transformer end at onStop, so a late response does not reach the
     * views.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.doctor_head:
                // Previews only when the data has loaded and has a head image URL, with that
                // single image at index 0.
                if (doctorBean != null && !TextUtils.isEmpty(doctorBean.getHeadimg())) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(doctorBean.getHeadimg());
                    ImagePreviewActivity.startActivity(this, images, 0);
                }
                break;
        }
    }

    /**
     * Null until getDoctorDataSuccess stores a response; the head-image click checks it first.
     */
    private DoctorDataBean doctorBean;

    @Override
    public void getDoctorDataSuccess(DoctorDataBean doctorDataBean) {
        if (doctorDataBean == null) {
            return;
        }
        this.doctorBean = doctorDataBean;
        binding.doctorBaseInfo.tvDoctorName.setText(StringUtils.isEmptyToNull(doctorDataBean.getName()));
        binding.doctorBaseInfo.tvDoctorLevelName.setText(StringUtils.isEmptyToNull(doctorDataBean.getTitle_name()));
        binding.doctorBaseInfo.tvDepartmentName.setText(StringUtils.isEmptyToNull(doctorDataBean.getDepartmentname()));
        // Hidden again after the data arrives, the same as in init.
        binding.doctorBaseInfo.tvMarkName.setVisibility(View.GONE);
        binding.doctorBaseInfo.tvFocus.setVisibility(View.GONE);
        Glide.with(this).load(StringUtils.isEmptyToNull(doctorDataBean.getHeadimg())).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.doctorBaseInfo.doctorHead);


        binding.doctorGoodAtIntroduce.tvTitle.setText("擅长简介");
        binding.doctorGoodAtIntroduce.tvContent.setText(StringUtils.isEmptyToNull(doctorDataBean.getGoodat()));

        binding.doctorEduIntroduce.tvTitle.setText("医学教育背景介绍");
        binding.doctorEduIntroduce.tvContent.setText(StringUtils.isEmptyToNull(doctorDataBean.getExperience()));

        binding.doctorHonorIntroduce.tvTitle.setText("学术研究成果、获奖介绍");
        // Each achievement is followed by "\r\n", so ["A","B"] becomes "A\r\nB\r\n" with a
        // trailing break; a null list leaves the section empty.
        StringBuilder str = new StringBuilder();
        if (doctorDataBean.getAchievement() != null) {
            for (String item : doctorDataBean.getAchievement()) {
                str.append(item);
                str.append("\r\n");
            }
        }
        binding.doctorHonorIntroduce.tvContent.setText(str.toString());
    }

    @Override
    public void getDoctorDataError(String err) {

    }

    @Override
    public DoctorInfoContract.View createView() {
        return this;
    }
}
