/*
 * Shows one doctor's profile page. init reads the doctor id from the launching intent, wires the
 * static labels, click handlers and horizontal tag list, starts a repeating video-state check,
 * then asks the presenter for the doctor detail. The presenter answers through
 * getDoctorDetailSuccess, which stores the DoctorBean, sets up the video player and fills the
 * card, stats, intro, thumbnails and tags. The repeating check and the player share the binding:
 * the check raises the video layout while the player is playing or fullscreen, and it hands
 * playback to Jzvd when the player leaves the screen. onPause, onDestroy and onBackPressed release
 * the players, stop the check or route back presses through the player.
 */
package com.DorreZo.healthGuest.activity.doctor;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.doctor.DoctorHomeContract;
import com.DorreZo.healthGuest.databinding.ActivityDoctorHomeBinding;
import com.DorreZo.healthGuest.entity.DoctorBean;
import com.DorreZo.healthGuest.presenter.doctor.DoctorHomePresenter;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.TimerTaskImp;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DoctorHomeActivity extends BaseActivity<DoctorHomeContract.View, DoctorHomeContract.Presenter>
        implements DoctorHomeContract.View {

    /**
     * Assigned in getViewBinding and read by init and every callback, so the binding must be
     * inflated before init runs.
     */
    private ActivityDoctorHomeBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDoctorHomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public DoctorHomeContract.Presenter createPresenter() {
        return new DoctorHomePresenter(this);
    }

    /**
     * Taken from the "id" extra and forwarded unchanged as the "id" extra to the data, honor and
     * live pages.
     */
    private String doctorId;                        //医生id
    /**
     * Null until getDoctorDetailSuccess stores a response; the head-image click checks it before
     * opening a preview.
     */
    private DoctorBean doctorBean;                  //医生详细信息

    /**
     * Backed by labelItems; getDoctorDetailSuccess replaces that list's contents and then notifies
     * this adapter.
     */
    private MultiTypeAdapter labelAdapter;          //标签列表
    private Items labelItems;

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player whenever the page leaves the foreground, so playback does not
        // continue behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating state check; without this the task would keep posting work that
        // touches this destroyed activity's views.
        if (checkStateTask != null) {
            checkStateTask.stop();
        }
    }

    @Override
    public void init() {
        doctorId = getIntent().getStringExtra("id");
        // Without an id there is nothing to request, so the page closes instead of calling the
        // presenter.
        if (TextUtils.isEmpty(doctorId)) {
            finish();
            return;
        }

        //导航栏
        binding.toolBar.tvTitle.setText(getString(R.string.doctor_home));
        binding.doctorIntroduce.tvTitle.setText(getString(R.string.good_at_inroduce));
        //关注
        binding.doctorCard.doctorInfo.tvFocus.setText(getString(R.string.focus));
        // Gives the follow button an outlined rectangle with 5dp rounded corners in the green
        // color.
        DevShapeUtils.shape(GradientDrawable.RECTANGLE).radius(SizeUtils.dp2px(5))
                .line(1, R.color.color_57BA71)
                .into(binding.doctorCard.doctorInfo.tvFocus);

        binding.doctorCard.doctorData.tvName.setText(getString(R.string.doctor_data));
        binding.doctorCard.doctorHonor.tvName.setText(getString(R.string.doctor_honor));
        binding.doctorCard.doctorLive.tvName.setText(getString(R.string.wonderful_live));

        //设置默认图片
        binding.doctorCard.doctorData.ivImage.setImageResource(R.mipmap.yszl);
        binding.doctorCard.doctorHonor.ivImage.setImageResource(R.mipmap.ysry);
        binding.doctorCard.doctorLive.ivImage.setImageResource(R.mipmap.yszb);


        // The back, follow, head and consult views all route to onClick below, which switches on
        // the view id.
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        //关注
        binding.doctorCard.doctorInfo.tvFocus.setOnClickListener(this::onClick);
        binding.doctorCard.doctorInfo.doctorHead.setOnClickListener(this::onClick);
        //咨询
        binding.consultLayout.tvBtn.setOnClickListener(this::onClick);


        //查看医生资料
        binding.doctorCard.doctorData.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorInfoActivity.class);
                intent.putExtra("id", doctorId);
                startActivity(intent);
            }
        });

        //查看医生荣耀
        binding.doctorCard.doctorHonor.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorHonorActivity.class);
                intent.putExtra("id", doctorId);
                startActivity(intent);
            }
        });

        //查看精彩直播
        binding.doctorCard.doctorLive.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorLiveActivity.class);
                intent.putExtra("id", doctorId);
                startActivity(intent);
            }
        });

        //标签列表
        labelItems = new Items();
        labelAdapter = new MultiTypeAdapter(labelItems);
        // Each tag is a plain String; convert gives its label a grey background with 1dp corners
        // and sets the text.
        MultiTypeViewBinder labelBinder = new MultiTypeViewBinder<String>(this, R.layout.doctor_label_item_layout) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                DevShapeUtils.shape(GradientDrawable.RECTANGLE).radius(SizeUtils.dp2px(1))
                        .solid(R.color.color_f2f2f2)
                        .into(holder.getView(R.id.tv_label_name));
                holder.setText(R.id.tv_label_name, s);
            }
        };
        labelAdapter.register(String.class, labelBinder);
        // A horizontal layout puts the tags in one scrolling row.
        binding.doctorCard.labelRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.doctorCard.labelRecyclerView.setAdapter(labelAdapter);


        // Stops any earlier task, so a second init call does not leave two checks running.
        if (checkStateTask != null) {
            checkStateTask.stop();
        }
        // The body acts only while the activity is in the foreground. Fullscreen, or playing,
        // brings the video layout to the front; any other state brings the content layout forward.
        // The visibility check runs after either case. For example, a paused player in normal mode
        // puts llDoctorContentLayout on top.
        checkStateTask = new TimerTaskImp(new TimerTask() {
            @Override
            public void run() {
                if (isForeground()) {
                    //1：全屏
                    if (binding.jzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
                        showVideoTop(true);
                    } else {
                        //5：播放中
                        if (binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
                            showVideoTop(true);
                        } else {
                            showVideoTop(false);
                        }
                    }
                    checkVideoPlayView();
                }

            }
        }, 1000, 200);

        checkStateTask.start();
        // The request is sent last, after the adapter exists, because the success callback writes
        // into labelItems and labelAdapter.
        getPresenter().getDoctorDetail(doctorId);
    }


    /**
     * Created in init and stopped on re-init or in onDestroy.
     */
    private TimerTaskImp checkStateTask;

    /**
     * Builds a rect the size of the display and asks getLocalVisibleRect whether any part of the
     * player is on screen. When none is and the player is playing, it calls
     * JzvdStd.goOnPlayOnPause. runOnUiThread keeps the view access on the UI thread whichever
     * thread calls this method.
     */
    private void checkVideoPlayView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Point size = new Point();
                getWindowManager().getDefaultDisplay().getSize(size);
                int width = size.x;
                int height = size.y;
                Rect rect = new Rect(0, 0, width, height);
                boolean localVisibleRect = binding.jzvdStd.getLocalVisibleRect(rect);
                if (!localVisibleRect) {
                    //5：播放中
                    if (binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
                        JzvdStd.goOnPlayOnPause();
                    }
                }
            }
        });
    }

    /**
     * true puts llVideoPlayLayout above its siblings and false puts llDoctorContentLayout above
     * them; bringToFront only changes the order inside the shared parent.
     */
    private void showVideoTop(boolean isTop) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTop) {
                    binding.llVideoPlayLayout.bringToFront();
                } else {
                    binding.llDoctorContentLayout.bringToFront();
                }
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams composed with this transformer end at onStop, so a response that arrives
        // after the page stops does not reach the views.
        return bindUntilEvent(ActivityEvent.STOP);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_focus:

                break;
            case R.id.tv_btn:

                break;
            case R.id.doctor_head:
                // Previews only when the detail has loaded and has a head image URL; the list
                // holds that one image and the preview opens at index 0.
                if (doctorBean != null && !TextUtils.isEmpty(doctorBean.getHeadimg())) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(doctorBean.getHeadimg());
                    ImagePreviewActivity.startActivity(this, images, 0);
                }
                break;
        }
    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean) {
        // A null response leaves the page as init set it, including the bundled default
        // thumbnails.
        if (doctorBean == null) {
            return;
        }

        this.doctorBean = doctorBean;
        //视频
        binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
        binding.jzvdStd.titleTextView.setVisibility(View.GONE);
        binding.jzvdStd.setUp(doctorBean.getVideo_url(), "", JzvdStd.SCREEN_NORMAL);
        Glide.with(this).load(StringUtils.isEmptyToNull(doctorBean.getVideo_pic())).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.jzvdStd.posterImageView);


        binding.doctorCard.doctorInfo.tvDoctorName.setText(StringUtils.isEmptyToNull(doctorBean.getName()));

        //标签：1=>大牌，2=>力荐，3=>Hot
        String markName = "";
        // Recommend values 1, 2 and 3 each pick one mark name; any other value, for example 0,
        // leaves markName empty, so the mark view shows blank text.
        switch (doctorBean.getRecommend()) {
            case 1:
                markName = "大牌";
                break;
            case 2:
                markName = "力荐";
                break;
            case 3:
                markName = "Hot";
                break;
        }
        binding.doctorCard.doctorInfo.tvMarkName.setText(markName);
        binding.doctorCard.doctorInfo.tvDepartmentName.setText(StringUtils.isEmptyToNull(doctorBean.getDepartmentname()));
        binding.doctorCard.doctorInfo.tvDoctorLevelName.setText(StringUtils.isEmptyToNull(doctorBean.getTitle_name()));

        Glide.with(this).load(StringUtils.isEmptyToNull(doctorBean.getHeadimg())).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.doctorCard.doctorInfo.doctorHead);

        //面诊、关注、好评率
        binding.doctorCard.doctorStat.tvAppointCount.setText(StringUtils.isEmptyToNull(doctorBean.getRegistered_count()));
        binding.doctorCard.doctorStat.tvFocusCount.setText(StringUtils.isEmptyToNull(doctorBean.getShow_count()));
        // The score is shown with a percent sign appended, so a score of 98 displays as "98%".
        binding.doctorCard.doctorStat.tvFavorableRate.setText(String.valueOf(doctorBean.getScore()) + "%");

        //擅长简介
        binding.doctorIntroduce.tvTitle.setText("擅长简介");
        binding.doctorIntroduce.tvContent.setText(StringUtils.isEmptyToNull(doctorBean.getGoodat()));

        //查看医生资料
        Glide.with(this).load(StringUtils.isEmptyToNull(doctorBean.getData_shortpic())).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.doctorCard.doctorData.ivImage);
        //查看医生荣耀
        Glide.with(this).load(StringUtils.isEmptyToNull(doctorBean.getHonor_shortpic())).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.doctorCard.doctorHonor.ivImage);
        //查看精彩直播
        Glide.with(this).load(StringUtils.isEmptyToNull(doctorBean.getLive_shortpic())).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.doctorCard.doctorLive.ivImage);

        //标签
        List<String> label = doctorBean.getLabel();
        // Clears the list before adding, so a repeated response replaces the tags instead of
        // appending to them.
        labelItems.clear();
        labelItems.addAll(label);
        labelAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDoctorDetailError(String err) {

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles the press itself, such as by leaving
        // fullscreen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public DoctorHomeContract.View createView() {
        return this;
    }
}
