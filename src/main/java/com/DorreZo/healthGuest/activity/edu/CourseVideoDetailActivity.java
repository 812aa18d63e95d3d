/*
 * Plays a course's videos one at a time, reports watch progress and runs timed sign-in prompts
 * during playback. init reads the stored login and the course from the intent, builds an
 * introduction/directory pager, starts a periodic timer and asks the presenter for the video list.
 * The list callback picks a video, getVideoPathAndPlay requests its path, and getVideoPathSuccess
 * sets up the player. The timer uploads progress and calls checkSign, which can pause playback and
 * open a countdown dialog whose outcome goes to commitSign. currentVideoItemBean and
 * currentVideoBean are shared between the timer callback and UI callbacks and are read and written
 * under opsLock.
 */
package com.DorreZo.healthGuest.activity.edu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.order.GetCertPayOrderAct;
import com.DorreZo.healthGuest.contract.edu.CourseVideoDetailContract;
import com.DorreZo.healthGuest.databinding.ActivityCourseVideoDetailBinding;
import com.DorreZo.healthGuest.databinding.ConfirmVideoSignDialogLayoutBinding;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.CourseVideoBean;
import com.DorreZo.healthGuest.entity.CourseVideoListBean;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.VideoPlaySignBean;
import com.DorreZo.healthGuest.fragment.CourseVideoDetailDirectoryFragment;
import com.DorreZo.healthGuest.fragment.CourseVideoDetailIntroductionFragment;
import com.DorreZo.healthGuest.presenter.CourseVideoDetailPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.TimerTaskImp;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.app.baseui.widget.ViewPagerScroller;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.TimerTask;

public class CourseVideoDetailActivity extends BaseActivity<CourseVideoDetailContract.View, CourseVideoDetailContract.Presenter> implements CourseVideoDetailContract.View, ViewPager.OnPageChangeListener {
    private ActivityCourseVideoDetailBinding binding;
    private LoginBean loginBean;
    private CourseInfoBean courseInfoBean;
    /**
     * Course videos in presenter order; playVideo indexes into it by directory position, and its
     * last element is the one checked when deciding whether to open the certificate screen.
     */
    private List<CourseVideoListBean> videoList;

    /**
     * List entry being watched; its status, paytime, uploadTime and signStatus are changed locally
     * as progress and sign-ins happen.
     */
    private CourseVideoListBean currentVideoItemBean = null;
    /**
     * Playback details for currentVideoItemBean; set to null while a new path is fetched, so sign
     * checks and uploads return early until getVideoPathSuccess fills it.
     */
    private CourseVideoBean currentVideoBean = null;

    /**
     * Non-null only while the sign dialog exists; the dismiss listener clears it and
     * confirmBinding, and showSignConfirmDialog uses it to refuse a second dialog.
     */
    private AlertDialog signConfirmDialog;
    private ConfirmVideoSignDialogLayoutBinding confirmBinding;

    private CourseVideoDetailDirectoryFragment videoDirectoryFragment;
    private CourseVideoDetailIntroductionFragment introductionFragment;

    private TimerTaskImp timerTaskImp;
    private FmPagerAdapter adapter;

    //定时器
    private Handler handler;
    //刷新签到倒计时
    private static final int REFRESH_SIGN_COUNT_DOWN = 101;

    /**
     * Guards the current video fields and their mutable sign and progress state between the timer
     * callback and UI callbacks.
     */
    private final Object opsLock = new Object();
    //签到倒计时
    private int signCountDown = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
            Jzvd.goOnPlayOnPause();
        }
        // Progress is uploaded on leaving only for a started video; the completed state is handled
        // by the timer instead.
        if (binding.jzvdStd.state == Jzvd.STATE_PAUSE || binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
            //退出页面 做上传。。。。
            uploadVideoPlayProgress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer and drops queued countdown messages so neither touches the player or
        // dialog afterwards; the null handler also makes showSignConfirmDialog refuse to open.
        if (timerTaskImp != null) {
            timerTaskImp.stop();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        JzvdStd.releaseAllVideos();
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the inflated binding as a side effect; the rest of the class reads its views
        // through this field.
        return binding = ActivityCourseVideoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public CourseVideoDetailContract.Presenter createPresenter() {
        return new CourseVideoDetailPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only the course bean is replaced here; the player, fragments and video list built in
            // init are left as they were.
            courseInfoBean = (CourseInfoBean) intent.getSerializableExtra("bean");
        }
    }

    @Override
    public void init() {
        // The login is kept as a JSON string; without a parsed login the screen closes, since the
        // presenter calls need the user id.
        String loginInfo = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(loginInfo)) {
            loginBean = JSONObject.parseObject(loginInfo).toJavaObject(LoginBean.class);
        }
        if (loginBean == null) {
            finish();
            return;
        }
        courseInfoBean = (CourseInfoBean) getIntent().getSerializableExtra("bean");
        binding.toolBar.tvTitle.setText(getString(R.string.course_video));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        // A missing course also closes the screen, before any pager, timer or presenter request is
        // created.
        if (courseInfoBean == null) {
            finish();
            return;
        }

        Glide.with(this).load(courseInfoBean.getLitpic()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.jzvdStd.posterImageView);

        adapter = new FmPagerAdapter(this, getSupportFragmentManager());
        introductionFragment = new CourseVideoDetailIntroductionFragment(courseInfoBean);
        adapter.addFragment(introductionFragment, "简介");
        videoDirectoryFragment = new CourseVideoDetailDirectoryFragment(courseInfoBean);
        adapter.addFragment(videoDirectoryFragment, getString(R.string.directory));

        //设置Viewpager切换动画
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        //设置动画时长
        scroller.setScrollDuration(500);
        scroller.initViewPagerScroll(binding.contentViewpager);

        // A limit of 2 keeps both tab fragments alive, so the directory and introduction can be
        // refreshed while not on screen.
        binding.contentViewpager.setOffscreenPageLimit(2);
        binding.contentViewpager.addOnPageChangeListener(this);
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(adapter);

        // The task ticks every 500 ms after a 1000 ms delay; count reaches 40 after about 40 × 500
        // ms = 20 s, so progress is uploaded roughly every 20 s while watching, and checkSign runs
        // on even ticks, about once a second.
        timerTaskImp = new TimerTaskImp(new TimerTask() {
            private int count = 0;

            @Override
            public void run() {
                // A finished video is handed to the upload on every tick, but
                // uploadVideoPlayProgress marks it completed (status 1) on the first pass and
                // returns early afterwards, so one completion upload is sent.
                if (binding.jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE) {
                    // Uploads touch the player and the directory fragment, so they are posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadVideoPlayProgress();
                        }
                    });
                } else {
                    if (count >= 40) {
                        count = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadVideoPlayProgress();
                            }
                        });
                    }
                }

                if (count % 2 == 0) {
                    checkSign();
                }

                count++;
            }
        }, 1000, 500);
        timerTaskImp.start();

        getPresenter().getCourseVideoList(courseInfoBean.getId(), loginBean.getUserid());

        // Runs the sign dialog countdown one message per second; each message schedules the next
        // until signCountDown reaches zero, then switches the dialog to its failure view and
        // records a failed sign.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == REFRESH_SIGN_COUNT_DOWN) {
                    // Clearing queued copies first keeps a single countdown chain even if a
                    // message was sent twice.
                    handler.removeMessages(REFRESH_SIGN_COUNT_DOWN);
                    // Once the user has signed and the dialog is gone, the chain stops without
                    // rescheduling.
                    if (signConfirmDialog != null && signConfirmDialog.isShowing()) {
                        signCountDown--;
                        // Example: with countdown 3 the dialog opens showing 3, later messages
                        // show 2 and 1, and the message that brings it to 0 shows the failure view
                        // and calls commitSign(false) once.
                        if (signCountDown <= 0) {
                            //倒计时结束 提交失败
                            if (confirmBinding != null) {
                                confirmBinding.tvSign.setText("我知道了");
                                confirmBinding.tvSignContent.setText("本次签到失败，请主动点击视频继续观看");
                                confirmBinding.tvSignCountDown.setVisibility(View.GONE);
                                confirmBinding.ivSignFail.setVisibility(View.VISIBLE);
                                confirmBinding.tvSignTips.setVisibility(View.VISIBLE);
                            }
                            // The dialog stays open after a failure; the user's tap then closes it
                            // and skips commitSign because signCountDown is no longer positive.
                            commitSign(false);
                        } else {
                            handler.sendEmptyMessageDelayed(REFRESH_SIGN_COUNT_DOWN, 1000);
                            if (confirmBinding != null) {
                                confirmBinding.tvSignCountDown.setText(signCountDown + "秒");

                                confirmBinding.tvSignCountDown.setVisibility(View.VISIBLE);
                                confirmBinding.ivSignFail.setVisibility(View.GONE);
                                confirmBinding.tvSignTips.setVisibility(View.INVISIBLE);
                                confirmBinding.tvSign.setText("签到");
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * 查看签到
     */
    private void checkSign() {
        // Called from the timer callback; the lock keeps a video switch from swapping the current
        // fields in the middle of the check.
        synchronized (opsLock) {
            if (currentVideoBean == null) return;
            if (currentVideoItemBean == null) return;
            // Completed videos (status 1) need no more sign-ins.
            if (currentVideoItemBean.getStatus() == 1) return;

            int signInterval = currentVideoBean.getSignintime();

            //判断签到次数配置
            if (currentVideoBean.getMinnum() <= 0) {//签到次数为0 不需要签到
                return;
            }
            //判断签到分钟数配置
            if (signInterval <= 0) return;

            // Play time is compared in whole seconds, matching paytime and duration, which
            // refreshJzVideo multiplies by 1000 for seeking.
            long playTime = binding.jzvdStd.getCurrentPositionWhenPlaying() / 1000;
            long duration = currentVideoBean.getDuration();

            //判断视频时间 - 必须大于签到间隔
            if (duration <= signInterval) {
                return;
            }

            // Sign points fall at each multiple of signInterval up to the duration. Example:
            // duration 300 and interval 60 give 5 points at 60, 120, 180, 240 and 300 s; a play
            // time of 121 matches the second point (window 120–121 s), which prompts only if
            // signStatus holds fewer than 2 results.
            int signCount = (int) (duration / signInterval);
            for (int i = 0; i < signCount; i++) {
                int signPlayTime = signInterval * (i + 1);
                // The two-second window gives the once-a-second check a chance to land on each
                // point despite timer jitter.
                if (playTime >= signPlayTime && playTime <= signPlayTime + 1) {
                    // signStatus gets one entry per answered point, success or failure, so its
                    // size is the number of points already handled.
                    if (currentVideoItemBean.getSignStatus().size() < (i + 1)) {//未签到
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
                                    Jzvd.goOnPlayOnPause();
                                }
                                showSignConfirmDialog();
                            }
                        });
                    }
                    break;
                }
            }
        }
    }

    /**
     * 提交签到数据
     */
    private void commitSign(boolean isSuccess) {
        // The result is appended locally before the request, so checkSign stops prompting for this
        // point even if the request fails.
        synchronized (opsLock) {
            if (currentVideoItemBean == null) return;
            if (currentVideoBean == null) return;
            if (loginBean == null) return;
            currentVideoItemBean.getSignStatus().add(isSuccess);
            String playId = currentVideoItemBean.getId();
            String playCode = currentVideoBean.getPlayid();
            String userId = loginBean.getUserid();
            getPresenter().signVideo(userId, playId, playCode, isSuccess);
        }
    }


    private void showSignConfirmDialog() {
        // Only one dialog at a time: repeated checkSign hits inside the same window return here.
        if (signConfirmDialog != null) {
            return;
        }
        if (currentVideoBean == null) return;
        // Without the handler no countdown can run, so no dialog is opened.
        if (handler == null) return;

        int countDown = currentVideoBean.getCountdown();

        signConfirmDialog = new AlertDialog.Builder(this).create();
        confirmBinding = ConfirmVideoSignDialogLayoutBinding.inflate(getLayoutInflater());
        confirmBinding.tvSign.setOnClickListener(this::onClick);

        confirmBinding.tvSign.setText("签到");
        confirmBinding.tvSignContent.setText("各位同学开始签到了");
        confirmBinding.tvSignCountDown.setText(countDown + "秒");
        confirmBinding.tvSignTips.setVisibility(View.INVISIBLE);

        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(SizeUtils.dp2px(20))
                .solid(R.color.color_52AF69)
                .into(confirmBinding.tvSign);

        signConfirmDialog.setView(confirmBinding.getRoot());
        // Back presses and outside taps can't close the dialog; the sign button in onClick is the
        // way out.
        signConfirmDialog.setCancelable(false);
        signConfirmDialog.setCanceledOnTouchOutside(false);
        signConfirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        signConfirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing both lets the handler see the dialog as gone and lets the next sign
                // point build a fresh one.
                signConfirmDialog = null;
                confirmBinding = null;
            }
        });
        signConfirmDialog.show();

        //打开倒计时
        signCountDown = countDown;
        handler.removeMessages(REFRESH_SIGN_COUNT_DOWN);
        handler.sendEmptyMessageDelayed(REFRESH_SIGN_COUNT_DOWN, 1000);

        int dialogWidth;
        // In fullscreen the width is taken from the app screen height rather than the screen
        // width; either way it is 76%, e.g. 1080 px gives 1080 × 76 / 100 = 820 px.
        if (binding.jzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
            dialogWidth = ScreenUtils.getAppScreenHeight() * 76 / 100;
        } else {
            dialogWidth = ScreenUtils.getScreenWidth() * 76 / 100;
        }

        Window window = signConfirmDialog.getWindow();
        if (window == null) return;
        // Removing the window background lets the layout's own shape show without the default
        // dialog frame.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams params = signConfirmDialog.getWindow().getAttributes();
        params.width = dialogWidth;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Observables composed with this transformer end when the activity stops, so presenter
        // results after onStop are not delivered.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_sign) {
            // Dismissing also clears signConfirmDialog through the dismiss listener; a tap after
            // the countdown expired only closes the failure view.
            if (signConfirmDialog != null) {
                signConfirmDialog.dismiss();
            }
            if (signCountDown > 0) {
                //上传签到
                commitSign(true);
            }
        }
    }

    @Override
    public void getCourseVideoListSuccess(List<CourseVideoListBean> list) {
        videoList = list;
        CourseVideoListBean selectItemData = null;
        // Resumes where the user left off: first an unfinished video with watched time, then an
        // unfinished unstarted one, else the first video. Example: entries with status 1, status 0
        // and paytime 0, status 0 and paytime 120 select the third.
        if (videoList != null && videoList.size() > 0) {
            //上次播放的地方开始
            for (CourseVideoListBean itemBean : videoList) {
                if (itemBean.getStatus() == 0 && itemBean.getPaytime() > 0) {
                    selectItemData = itemBean;
                    break;
                }
            }
            if (selectItemData == null) {
                for (CourseVideoListBean itemBean : videoList) {
                    if (itemBean.getStatus() == 0 && itemBean.getPaytime() == 0) {
                        selectItemData = itemBean;
                        break;
                    }
                }
            }
            if (selectItemData == null) {
                selectItemData = videoList.get(0);
            }
            // Not auto-played on opening; the player shows the poster until the user starts it.
            getVideoPathAndPlay(selectItemData, false, true);
        }
        // Also runs for a null or empty list, with a null selection.
        videoDirectoryFragment.refreshList(list, selectItemData);
    }

    @Override
    public void getCourseVideoListError(String msg) {

    }

    @Override
    public void getVideoPathSuccess(CourseVideoBean videoBean, boolean autoPlay) {
        // The path is paired with the item stored by getVideoPathAndPlay; a null response leaves
        // currentVideoBean null, so sign checks and uploads keep returning early.
        if (videoBean == null) return;
        synchronized (opsLock) {
            currentVideoBean = videoBean;
        }
        refreshJzVideo(videoBean, currentVideoItemBean, autoPlay);
    }

    @Override
    public void getVideoPathError(String msg) {

    }

    @Override
    public void playVideo(int position) {
        // Positions come from the directory; indices at or past the end are ignored.
        if (videoList == null) return;
        if (position >= videoList.size()) return;
        CourseVideoListBean itemBean = videoList.get(position);
        // Tapping the video already loaded only resumes it, keeping its position instead of
        // fetching the path again.
        if (currentVideoItemBean == itemBean) {
            if (binding.jzvdStd.state != Jzvd.STATE_PLAYING) {
                binding.jzvdStd.startVideo();
            }
        } else {
            getVideoPathAndPlay(itemBean, true, true);
        }
    }

    @Override
    public void uploadVideoPlayProgressSuccess() {
        // For a course without an exam, finishing the last video opens the certificate payment
        // screen; completion means paytime equals the full duration, which uploadVideoPlayProgress
        // sets on auto-complete.
        if (courseInfoBean.getIs_exam() == 0) {
            //视频不需要考试
            if (videoList != null && videoList.size() > 0 && currentVideoItemBean != null && currentVideoBean != null) {
                if (currentVideoBean.getDuration() == currentVideoItemBean.getPaytime()) {
                    if (TextUtils.equals(videoList.get(videoList.size() - 1).getId(), currentVideoBean.getId())) {
                        //当前是最后一个视频
                        Intent intent = new Intent(this, GetCertPayOrderAct.class);
                        intent.putExtra("id", courseInfoBean.getId());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void signVideoSuccess(VideoPlaySignBean videoPlaySignBean, String playCode, boolean continuePlay) {
        if (videoPlaySignBean == null) return;

        int totalSuccessNumber;
        synchronized (opsLock) {
            if (currentVideoBean == null) return;
            // A response for a video other than the one now loaded is ignored, matched by play
            // code.
            if (!TextUtils.equals(playCode, currentVideoBean.getPlayid())) return;
            totalSuccessNumber = currentVideoBean.getMinnum();
        }

        //签到成功次数不够。。。。
        if ((videoPlaySignBean.getCount() - videoPlaySignBean.getSigninCount() + videoPlaySignBean.getSuccessSigninCount()) < totalSuccessNumber) {
            synchronized (opsLock) {
                if (currentVideoBean == null) return;
                // The screen mode is read before release so the player is set up again in the same
                // mode, positioned at 0 and not started.
                int screen = binding.jzvdStd.screen;
                //把所有视频关闭
                JzvdStd.releaseAllVideos();
                binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
                binding.jzvdStd.titleTextView.setVisibility(View.GONE);
                binding.jzvdStd.setUp(currentVideoBean.getPath(), "", screen);
                binding.jzvdStd.seekToInAdvance = 0;
            }
        } else {
            // Playback resumes only while the activity is in the foreground and continuePlay is
            // set.
            if (isForeground()) {
                if (continuePlay) {
                    //也就是在当前页面 继续播放
                    Jzvd.goOnPlayOnResume();
                }
            }
        }
    }

    /**
     * 刷新播放器并且播放
     */
    private void getVideoPathAndPlay(CourseVideoListBean itemBean, boolean autoPlay, boolean needQuerySignStatus) {
        // Uploads the outgoing video's position first, while the old fields are still current.
        uploadVideoPlayProgress();
        synchronized (opsLock) {
            currentVideoItemBean = itemBean;
            // uploadTime starts at the stored paytime, so uploads only send positions beyond it.
            currentVideoItemBean.setUploadTime(itemBean.getPaytime());
            // Clearing the video bean pauses sign checks and uploads until the new path arrives.
            currentVideoBean = null;
        }
        //把所有视频关闭
        JzvdStd.releaseAllVideos();
        binding.jzvdStd.seekToInAdvance = 0;
        getPresenter().getVideoPath(loginBean.getUserid(), itemBean.getId(), autoPlay, needQuerySignStatus);
    }

    /**
     * 上传播放进度到学分
     */
    private void uploadVideoPlayProgress() {
        synchronized (opsLock) {
            if (currentVideoItemBean == null) return;
            if (currentVideoBean == null) return;
            if (loginBean == null) return;
            // Completed items are never uploaded again.
            if (currentVideoItemBean.getStatus() == 1) return;

            long playTime;
            // At auto-complete the full duration is sent, the item becomes completed and free
            // seeking is allowed.
            if (binding.jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE) {
                currentVideoItemBean.setStatus(1);
                playTime = currentVideoBean.getDuration();
                currentVideoItemBean.setPaytime(playTime);
                binding.jzvdStd.setProgressMode(Jzvd.ProgressMode.normal);
            } else {
                playTime = binding.jzvdStd.getCurrentPositionWhenPlaying() / 1000;
                // Otherwise only forward progress is sent. Example: uploadTime 120 with position
                // 119 is skipped; position 140 is uploaded and sets uploadTime to 140.
                if (currentVideoItemBean.getUploadTime() >= playTime) {
                    Log.d("uploadVideoPlayProgress", "上传过该进度了，不需要上传");
                    return;
                }
                currentVideoItemBean.setUploadTime(playTime);
                videoDirectoryFragment.refreshList(videoList, currentVideoItemBean);
            }
            getPresenter().uploadVideoPlayProgress(courseInfoBean.getSignupId(), currentVideoBean.getPlayid(), playTime, loginBean.getUserid());
        }
    }

    @Override
    public CourseVideoDetailContract.View createView() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress consumes the press when the player handles it, such as leaving
        // fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    private void refreshJzVideo(CourseVideoBean videoBean, CourseVideoListBean itemBean, boolean autoPlay) {
        if (videoBean == null) return;
        if (itemBean == null) return;

        introductionFragment.refreshLecturerInfo(itemBean.getLecturer(), itemBean.getLecturerintro());

        binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
        binding.jzvdStd.titleTextView.setVisibility(View.GONE);
        // The player is always set up in normal screen mode here, replacing any previous source.
        binding.jzvdStd.setUp(videoBean.getPath(), "", JzvdStd.SCREEN_NORMAL);
        //0@正在学习，1@完成
        if (itemBean.getStatus() == 0) {
            // Unfinished videos resume from their stored paytime in seconds, converted to
            // milliseconds: paytime 90 seeks to 90000.
            binding.jzvdStd.seekToInAdvance = itemBean.getPaytime() * 1000;
        } else if (itemBean.getStatus() == 1) {
            binding.jzvdStd.seekToInAdvance = 0;
        }

        if (itemBean.getStatus() == 1) {
            binding.jzvdStd.setProgressMode(Jzvd.ProgressMode.normal);
        } else {
            // Unfinished videos use noForwardNotPlayed; completed ones get normal seeking.
            binding.jzvdStd.setProgressMode(Jzvd.ProgressMode.noForwardNotPlayed);
        }

        if (autoPlay) {
            binding.jzvdStd.startVideo();
        }
        // isEmptyToNull turns an empty poster URL into null before loading.
        Glide.with(this).load(StringUtils.isEmptyToNull(videoBean.getLitpic())).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.jzvdStd.posterImageView);
    }

    /**
     * The pager listener callbacks do nothing; page changes need no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
