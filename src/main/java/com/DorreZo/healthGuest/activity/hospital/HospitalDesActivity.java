/*
 * Shows one hospital's detail screen. It reads the hospital id from the "id" extra and asks the
 * presenter for the details. A successful detail response fills the header card and video player,
 * then triggers the doctor-list request whose rows fill the recycler view. A repeating background
 * task polls the video player. It brings the video layout in front of the content while the video
 * plays or is full screen, and pauses playback once the player is scrolled fully out of view.
 * Clicks on the toolbar, call button and doctor section all go through one onClick switch.
 */
package com.DorreZo.healthGuest.activity.hospital;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.doctor.DoctorHomeActivity;
import com.DorreZo.healthGuest.activity.doctor.DoctorListActivity;
import com.DorreZo.healthGuest.contract.hospital.HospitalDesContract;
import com.DorreZo.healthGuest.databinding.ActivityHospitalDesBinding;
import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.entity.HospitalBean;
import com.DorreZo.healthGuest.presenter.hospital.HospitalDesPresenter;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.TimerTaskImp;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.ActivityEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.TimerTask;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HospitalDesActivity extends BaseActivity<HospitalDesContract.View, HospitalDesContract.Presenter> implements HospitalDesContract.View {
    /**
     * Assigned in getViewBinding and used by every method that touches views, including the
     * polling task.
     */
    private ActivityHospitalDesBinding binding;
    /**
     * Taken from the "id" extra and replaced on each new intent; passed to the presenter and to
     * the pictures, events and doctor-list screens.
     */
    private String hospitalId;
    /**
     * Stays null until the first successful detail response; the introduction and call handlers do
     * nothing while it is null.
     */
    private HospitalBean hospitalBean;

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases the player whenever the screen leaves the foreground, so audio does
        // not continue behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The polling task is only created in initListener, so it can be null here if init never
        // ran.
        if (checkStateTask != null) {
            checkStateTask.stop();
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityHospitalDesBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public HospitalDesContract.Presenter createPresenter() {
        return new HospitalDesPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this instance for a new hospital: the id is replaced and the details are fetched
        // again, and the doctor list follows from the detail success callback.
        initHospitalId(intent);
        getPresenter().getHospitalDetail(hospitalId);
    }

    private void initHospitalId(Intent intent) {
        // A null intent keeps the previous id, so the empty check below tests whatever id was last
        // stored.
        if (intent != null) {
            hospitalId = intent.getStringExtra("id");
        }
        if (TextUtils.isEmpty(hospitalId)) {
            finish();
        }
    }

    @Override
    public void init() {
        initHospitalId(getIntent());
        // The title stays blank until refreshHospitalBaseInfo sets the hospital name.
        binding.toolBar.tvTitle.setText("");
        binding.hospitalCard.hospitalIntroduction.tvName.setText(getString(R.string.institutional_profile));
        binding.hospitalCard.hospitalPics.tvName.setText(getString(R.string.hospital_pics));
        binding.hospitalCard.hospitalEvent.tvName.setText(getString(R.string.activity));
        // The no-doctor tip and the ask/appoint bar start hidden; the tip is shown later only if
        // the doctor list comes back empty.
        binding.hospitalDoctor.tvNoDoctorTips.setVisibility(View.GONE);
        binding.askOnlineAppointDoctor.getRoot().setVisibility(View.GONE);
        binding.hospitalCard.hospitalIntroduction.ivImage.setImageResource(R.mipmap.jgjj);
        binding.hospitalCard.hospitalPics.ivImage.setImageResource(R.mipmap.yyjj);
        binding.hospitalCard.hospitalEvent.ivImage.setImageResource(R.mipmap.hd);
        initListener();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Turns each DoctorListItemBean in items into a doctor_list_item_layout row.
        MultiTypeViewBinder binder = new MultiTypeViewBinder<DoctorListItemBean>(this, R.layout.doctor_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DoctorListItemBean bean, int position) {
                if (bean == null) {
                    return;
                }
                holder.setText(R.id.tv_doctor_name, StringUtils.isEmptyToNull(bean.getDoctorname()));
                holder.setText(R.id.tv_doctor_level_name, StringUtils.isEmptyToNull(bean.getTitle_name()));
                holder.setText(R.id.tv_department_name, StringUtils.isEmptyToNull(bean.getDepartment_name()));
                holder.setText(R.id.tv_appoint_count, StringUtils.isEmptyToNull(bean.getRegistered_count()));
                holder.setText(R.id.tv_focus_count, StringUtils.isEmptyToNull(bean.getShow_count()));
                holder.setText(R.id.tv_doctor_introduce, StringUtils.isEmptyToNull(bean.getGoodat()));
                String recommendName = "";
                // Maps the recommend code 1, 2 or 3 to a fixed label; any other value leaves the
                // label empty. For example, recommend 3 gives "Hot" and the tag is shown, while
                // recommend 0 gives "" and the tag is hidden below.
                switch (bean.getRecommend()) {
                    case 1:
                        recommendName = "大牌";
                        break;
                    case 2:
                        recommendName = "力荐";
                        break;
                    case 3:
                        recommendName = "Hot";
                        break;
                }
                holder.setText(R.id.tv_doctor_mark_name, StringUtils.isEmptyToNull(recommendName));
                holder.setVisible(R.id.tv_doctor_mark_name, !TextUtils.isEmpty(recommendName));
                // Gives the tag a rounded background with a 9 dp corner radius.
                DevShapeUtils.shape(GradientDrawable.RECTANGLE).
                        radius(SizeUtils.dp2px(9))
                        .solid(R.color.color_FFA800).
                        into(holder.getView(R.id.tv_doctor_mark_name));
                Glide.with(context).load(StringUtils.isEmptyToNull(bean.getUrl()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.doctor_sample_photo)
                        .centerCrop()
                        .into((CircleImageView) holder.getView(R.id.doctor_photo));
                // The row's button and the whole row both open the doctor's home screen with that
                // doctor's id.
                holder.setOnClickListener(R.id.tv_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(context, DoctorHomeActivity.class);
                        it.putExtra("id", bean.getId());
                        startActivity(it);
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(context, DoctorHomeActivity.class);
                        it.putExtra("id", bean.getId());
                        startActivity(it);
                    }
                });
            }
        };
        adapter.register(DoctorListItemBean.class, binder);
        RecyclerView recyclerView = binding.hospitalDoctor.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        recyclerView.setAdapter(adapter);
        // Only the details are requested here; the doctor list is requested after they arrive.
        getPresenter().getHospitalDetail(hospitalId);
    }

    private void initListener() {
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.toolBar.ivTools.setOnClickListener(this::onClick);
        binding.hospitalCard.ivToCall.setOnClickListener(this::onClick);
        binding.hospitalCard.hospitalIntroduction.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The introduction screen receives the whole bean, so this entry does nothing
                // until the details have loaded.
                if (hospitalBean == null) return;
                Intent it = new Intent(context, HospitalIntroductionActivity.class);
                it.putExtra("bean", hospitalBean);
                startActivity(it);

            }
        });
        binding.hospitalCard.hospitalPics.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pictures and events entries need only the id, so they work before the
                // details arrive.
                HospitalPicsActivity.open(context, hospitalId);
            }
        });
        binding.hospitalCard.hospitalEvent.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, HospitalEventActivity.class);
                it.putExtra("id",hospitalId);
                startActivity(it);
            }
        });
        // Stops any earlier polling task before replacing it, so that only one task polls the
        // player.
        if (checkStateTask != null) {
            checkStateTask.stop();
        }
        checkStateTask = new TimerTaskImp(new TimerTask() {
            @Override
            public void run() {
                if (isForeground()) {
                    if (binding.jzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
                        showVideoTop(true);
                    } else if (binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
                        showVideoTop(true);
                    } else {
                        showVideoTop(false);
                    }
                    checkVideoPlayView();
                }
            }
        }, 1000, 200);
//开启定时任务线程
        checkStateTask.start();
        binding.hospitalDoctor.viewAllDoctor.setOnClickListener(this::onClick);
        binding.askOnlineAppointDoctor.llAskOnline.setOnClickListener(this::onClick);
        binding.askOnlineAppointDoctor.tvAppoint.setOnClickListener(this::onClick);
    }


    private void checkVideoPlayView() {
        // Posted to the UI thread because it is called from the polling task and reads view
        // geometry.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Point outSize = new Point();
                getWindowManager().getDefaultDisplay().getSize(outSize);
                int screenWidth = outSize.x;
                int screenHeight = outSize.y;
                Rect rect = new Rect(0, 0, screenWidth, screenHeight);//指定一个矩形大小(x,y以左上角位为准按照手机像素来计算)
                //getLocalVisibleRect()用于获取该View在当前屏幕上能显示的区域(即没有被遮住的部分),返回true说明还有区域存在即没被完全遮住,否则说明完全被遮住,不显示。
                if (!binding.jzvdStd.getLocalVisibleRect(rect)) {
                    // Pauses only a video that is playing and whose player has no visible area
                    // left, for example after the page is scrolled past it.
                    if (binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
                        JzvdStd.goOnPlayOnPause();
                    }
                }
            }
        });
    }

    /**
     * Shared by initListener, which creates and starts it, and onDestroy, which stops it.
     */
    private TimerTaskImp checkStateTask;

    /**
     * Switches the drawing order of the video layout and the content layout; it posts to the UI
     * thread because the polling task calls it.
     */
    private void showVideoTop(boolean isTop) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTop) {
                    binding.llVideoPlayLayout.bringToFront();
                } else {
                    binding.llHospitalContentLayout.bringToFront();
                }
            }
        });
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter streams bound here are disposed at onDestroy, so responses arriving after that
        // are dropped.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every routed click logs its view id before the switch runs.
        Log.e("click ID", id + "");
        switch (id) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_tools:
                break;
            case R.id.tv_appoint:
            case R.id.ll_ask_online:
                break;
            case R.id.view_all_doctor://全部医生
                Intent it = new Intent(this, DoctorListActivity.class);
                it.putExtra("hospitalId", hospitalId);
                startActivity(it);
                break;
            case R.id.iv_to_call:
                // Skipped until the details have loaded. ACTION_DIAL opens the dialer with the
                // number filled in but does not place the call; the button is already hidden when
                // the phone number is empty.
                if (hospitalBean == null) break;
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + hospitalBean.getPhone()));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
                break;
        }
    }

    /**
     * items is the adapter's backing list, so each change to it must be followed by a notify call.
     */
    private MultiTypeAdapter adapter;
    private Items items;


    @Override
    public void getHospitalDetailSuccess(HospitalBean data) {
        // A null payload is ignored and leaves the screen as it was, without chaining the doctor
        // request.
        if (data == null) return;
        hospitalBean = data;
        refreshHospitalBaseInfo(data);
        // The doctor list is requested here, so it is only fetched for a hospital whose details
        // loaded.
        getPresenter().getHospitalDoctorList(hospitalId);
    }

    @Override
    public void getHospitalDetailError(String msg) {
        // Any detail failure closes the screen, since nothing on it can be shown without the
        // details.
        finish();
    }

    @Override
    public void getHospitalDoctorListSuccess(List<DoctorListItemBean> data) {
        // Replaces the whole list; a null or empty result leaves it empty and shows the no-doctor
        // tip.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
        binding.hospitalDoctor.tvNoDoctorTips.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getHospitalDoctorListError(String msg) {

    }

    private void refreshHospitalBaseInfo(HospitalBean data) {
        binding.toolBar.tvTitle.setText(StringUtils.isEmptyToNull(data.getName()));
        binding.hospitalCard.hospitalName.setText(StringUtils.isEmptyToNull(data.getName()));
        binding.hospitalCard.tvHospitalAddress.setText(StringUtils.isEmptyToNull(data.getAddress()));
        binding.hospitalCard.tvBusinessTime.setText(StringUtils.isEmptyToNull(data.getShop_hour()));
        // The score is drawn against a maximum of 5 stars.
        binding.hospitalCard.hospitalCbRatingBar.setStarMaxProgress(5);
        binding.hospitalCard.hospitalCbRatingBar.setStarProgress(data.getScore());
        binding.hospitalCard.hospitalStat.tvAppointCount.setText(String.valueOf(data.getRegisterCount()));
        binding.hospitalCard.hospitalStat.tvFocusCount.setText(String.valueOf(data.getGzCount()));
        binding.hospitalCard.hospitalStat.tvConsultRank.setText(String.valueOf(data.getRanking()));
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no phone
        // number.
        binding.hospitalCard.ivToCall.setVisibility(TextUtils.isEmpty(data.getPhone()) ? View.INVISIBLE : View.VISIBLE);
        // Hides the player's battery/time and title overlays, sets up the video in normal (not
        // full-screen) mode with an empty title, and loads the poster from video_pic.
        binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
        binding.jzvdStd.titleTextView.setVisibility(View.GONE);
        binding.jzvdStd.setUp(data.getVideo_url(), "", Jzvd.SCREEN_NORMAL);
        Glide.with(this).load(StringUtils.isEmptyToNull(data.getVideo_pic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.jzvdStd.posterImageView);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the video player handled the press itself, in which
        // case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public HospitalDesContract.View createView() {
        // The activity itself is the contract view the presenter reports back to.
        return this;
    }

}
