/*
 * Shows a hospital's profile using only a HospitalBean passed whole in the intent under "bean".
 * init loads the background photo and logo with Glide, then fills the rating, name, counts, hours,
 * phone and address. It also renders the HTML introduction into a TextView, with URLImageParser
 * supplying its images. Tapping the photo or the logo opens ImagePreviewActivity with that single
 * URL, and the back button closes the screen.
 */
package com.DorreZo.healthGuest.activity.hospital;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.hospital.HospitalIntroductionContract;
import com.DorreZo.healthGuest.databinding.ActivityHospitalIntroductionBinding;
import com.DorreZo.healthGuest.entity.HospitalBean;
import com.DorreZo.healthGuest.presenter.hospital.HospitalIntroductionPresenter;
import com.DorreZo.healthGuest.utils.URLImageParser;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

public class HospitalIntroductionActivity extends BaseActivity<HospitalIntroductionContract.View, HospitalIntroductionContract.Presenter> implements HospitalIntroductionContract.View {
    private ActivityHospitalIntroductionBinding binding;
    private HospitalBean hospitalBean;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityHospitalIntroductionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public HospitalIntroductionContract.View createView() {
        return this;
    }

    @Override
    public HospitalIntroductionContract.Presenter createPresenter() {
        return new HospitalIntroductionPresenter(this);
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText(getString(R.string.institutional_profile));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.ivHospitalPic.setOnClickListener(this::onClick);
        binding.hospitalLogo.setOnClickListener(this::onClick);

        // A missing extra ends the screen before any view is filled; the bean is kept in a field
        // because onClick needs the same image URLs for previews.
        hospitalBean = (HospitalBean) getIntent().getSerializableExtra("bean");
        if (hospitalBean == null) {
            finish();
            return;
        }


        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // so reopening the same hospital need not fetch the image again; the placeholder shows
        // while it loads.
        Glide.with(this).load(StringUtils.isEmptyToNull(hospitalBean.getBackphoto())).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.banner)
                .into(binding.ivHospitalPic);
        Glide.with(this).load(StringUtils.isEmptyToNull(hospitalBean.getLogo()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.org_logo)
                .into(binding.hospitalLogo);
        // The score is drawn against a maximum of 5 stars, so a score of 3 fills three of the
        // five.
        binding.content.hospitalCbRatingBar.setStarMaxProgress(5);
        binding.content.hospitalCbRatingBar.setStarProgress(hospitalBean.getScore());
        binding.content.hospitalName.setText(StringUtils.isEmptyToNull(hospitalBean.getName()));
        // If these getters return numbers, passing them to setText directly would be taken as
        // string resource ids; String.valueOf turns them into displayed text.
        binding.content.hospitalStat.tvAppointCount.setText(String.valueOf(hospitalBean.getRegisterCount()));
        binding.content.hospitalStat.tvFocusCount.setText(String.valueOf(hospitalBean.getGzCount()));
        binding.content.hospitalStat.tvConsultRank.setText(String.valueOf(hospitalBean.getRanking()));

        binding.content.tvBusinessTime.setText(StringUtils.isEmptyToNull(hospitalBean.getShop_hour()));
        binding.content.tvHospitalTelNumber.setText(StringUtils.isEmptyToNull(hospitalBean.getPhone()));
        binding.content.tvHospitalAddress.setText(StringUtils.isEmptyToNull(hospitalBean.getAddress()));

        TextView textView = binding.content.tvHospitalInstitutionalProfile;
        // Html.fromHtml asks this parser for a Drawable for each img tag in the introduction, and
        // the parser holds the same TextView that the resulting text is set on.
        URLImageParser p = new URLImageParser(textView);
        Spanned htmlSpan = Html.fromHtml(StringUtils.isEmptyToNull(hospitalBean.getIntroduce()), p, null);
        textView.setText(htmlSpan);
    }

    /**
     * Any request bound with this transformer is disposed at STOP, so its callback does not run
     * once the screen leaves the foreground.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.iv_hospital_pic) {
            // An empty URL opens no preview; the list holds one entry, and index 0 selects it.
            if (hospitalBean != null && !TextUtils.isEmpty(hospitalBean.getBackphoto())) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add(hospitalBean.getBackphoto());
                ImagePreviewActivity.startActivity(this, strings, 0);
            }
        } else if (v.getId() == R.id.hospital_logo) {
            if (hospitalBean != null && !TextUtils.isEmpty(hospitalBean.getLogo())) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add(hospitalBean.getLogo());
                ImagePreviewActivity.startActivity(this, strings, 0);
            }
        }
    }
}
