/*
 * Home screen fragment that shows an auto-playing banner, two rotating news headlines, a list of
 * recommended training courses, a horizontal exhibition strip and a grid of menu shortcuts that
 * open other screens. init() builds the views and adapters first and then calls refreshData(),
 * which asks the presenter for four lists. The presenter answers through the matching
 * ...Success/...Error callbacks, which refill the backing lists and notify their adapters. A
 * repeating timer task rotates the headlines and re-requests any list whose static loaded-once
 * flag is still false. The stored login bean, read from shared preferences, decides whether
 * training entries open the login screen instead.
 */
package com.DorreZo.healthGuest.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.ChineseMedicineDynamicActivity;
import com.DorreZo.healthGuest.activity.ChineseMedicineExpoListActivity;
import com.DorreZo.healthGuest.activity.DocumentDesActivity;
import com.DorreZo.healthGuest.activity.GlobalSearchActivity;
import com.DorreZo.healthGuest.activity.NewbieGuideAct;
import com.DorreZo.healthGuest.activity.WebViewAct;
import com.DorreZo.healthGuest.activity.edu.CourseIntroductionActivity;
import com.DorreZo.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.DorreZo.healthGuest.activity.edu.EduTrainActivity;
import com.DorreZo.healthGuest.activity.edu.TeacherInheritTrainAct;
import com.DorreZo.healthGuest.activity.enterprise.EnterPriseListAct;
import com.DorreZo.healthGuest.activity.hospital.HospitalListAct;
import com.DorreZo.healthGuest.activity.institute.InstituteListActivity;
import com.DorreZo.healthGuest.activity.user.LoginActivity;
import com.DorreZo.healthGuest.adapter.HomeBannerAdapter;
import com.DorreZo.healthGuest.contract.MainFragmentContract;
import com.DorreZo.healthGuest.databinding.FragmentMainBinding;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.entity.EduTrainListBean;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.presenter.MainFragmentPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerHSpace;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.TimerTaskImp;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MainFragment extends BaseFragment<MainFragmentContract.View, MainFragmentContract.Presenter> implements MainFragmentContract.View {
    /**
     * Set in getViewBinding(); every later method reaches the views through it, so it must be
     * assigned before init() or any callback runs.
     */
    private FragmentMainBinding binding;
    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Backing list owned by homeBannerAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<DocumentBean> bannerBeans;//banner list
    private List<DocumentBean> cmdList;//中医动态列表
    /**
     * -1 means no headline has been shown yet for the current cmdList;
     * refreshChineseMedicalDynamic() turns it into 0 on the next call.
     */
    private int cmdIndex = -1;//当前显示的index 实时变化
    /**
     * The timer tick and the list callback both reach cmdList and cmdIndex, so both take this lock
     * before changing them.
     */
    private final Object cmdLock = new Object();//cmdList 与 cmdIndex 的同步锁

    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Stays null until a stored login is found; a null value makes the training entries open
     * LoginActivity.
     */
    private LoginBean loginBean;
    /**
     * Holds the repeating refresh task so that a re-run of initData() and onDestroy() can stop it.
     */
    private TimerTaskImp checkTask;
    /**
     * These flags are static, so they are shared by every instance of this fragment. No shown code
     * sets them back to false, so a list that loaded once is not re-requested by the timer again
     * while the process lives.
     */
    static boolean first_banner = false;//是否加载成功banner一次
    static boolean first_cmd = false;//是否加载成功cmd一次
    static boolean first_cme = false;//是否加载成功cme一次


    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        // Keeps the binding in a field before returning it, because all view access in this class
        // goes through it.
        binding = FragmentMainBinding.inflate(inflater);
        return binding;
    }

    @Override
    public MainFragmentContract.Presenter createPresenter() {
        // The presenter is built with the fragment's context.
        return new MainFragmentPresenter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored login on each resume until one is found, so a login finished in
        // LoginActivity is picked up when this fragment comes back.
        initReadUserData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the carousel does not keep turning
        // while the fragment is hidden.
        binding.mainLayout.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mainLayout.banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // checkTask is null if initData() never ran; the check avoids a NullPointerException here.
        if (checkTask != null) {
            checkTask.stop();
        }
    }

    @Override
    public void init() {
        // The adapters are built in initView() and initData(). initData() ends by requesting data,
        // so the views must already be set up when the first callbacks arrive.
        initView();
        initData();
    }

    private void initReadUserData() {
        // Once a login bean is held it is never re-read, so later changes to the stored value are
        // not seen here.
        if (loginBean != null) {
            return;
        }
        String userLoginBeanString = SharedPreferencesUtils.getStringValue(getContext(), "userLoginBean", null);
        // A missing or empty stored string leaves loginBean null, so the user is treated as logged
        // out.
        if (!TextUtils.isEmpty(userLoginBeanString)) {
            JSONObject jsonObject = JSONObject.parseObject(userLoginBeanString);
            loginBean = jsonObject.toJavaObject(LoginBean.class);
        }
    }


    private void initView() {
        // Adds top padding equal to the status bar height, so the top picture's content starts
        // below the status bar.
        binding.mainLayout.ivMainHomeTopPic.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.mainLayout.bottomView.setVisibility(View.GONE);
        binding.smartRefreshLayout.setEnableRefresh(true);
        // Pull-down refresh is on and load-more is off, because each panel shows a single fixed
        // page.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.mainLayout.enterpriseServiceLayout.title.tvName.setText("企业服务");
        // Of the three panel titles, only the enterprise panel hides its "more" button. Education
        // and exhibition show it and get click handlers below.
        binding.mainLayout.enterpriseServiceLayout.title.tvButtonMore.setVisibility(View.GONE);
        binding.mainLayout.bottomEduTrainPanelLayout.title.tvName.setText("教育培训");
        binding.mainLayout.bottomEduTrainPanelLayout.title.tvButtonMore.setVisibility(View.VISIBLE);
        binding.mainLayout.tcmExhibitionLayout.title.tvName.setText("中医药展");
        binding.mainLayout.tcmExhibitionLayout.title.tvButtonMore.setVisibility(View.VISIBLE);

        binding.mainLayout.searchLayout.tvSearch.setOnClickListener(this::onClick);
        binding.mainLayout.searchLayout.ivSearchIcon.setOnClickListener(this::onClick);
        binding.mainLayout.mainMenuButton1Group.tvTcmHospital.setOnClickListener(this::onClick);
        binding.mainLayout.mainMenuButton1Group.tvTcmClinic.setOnClickListener(this::onClick);
        binding.mainLayout.mainMenuButton1Group.tvTcmDrug.setOnClickListener(this::onClick);
        binding.mainLayout.mainMenuButton1Group.tvTcmSpeakerClass.setOnClickListener(this::onClick);
        binding.mainLayout.mainMenuButton1Group.tvLearnScoreQuery.setOnClickListener(this::onClick);
        binding.mainLayout.mainMenuButton1Group.tvContinueEdu.setOnClickListener(this::onClick);
        binding.mainLayout.mainMenuButton1Group.tvTeacherInheritTrain.setOnClickListener(this::onClick);
        binding.mainLayout.mainMenuButton1Group.tvMeetingLive.setOnClickListener(this::onClick);
        binding.mainLayout.newsDynamicLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ChineseMedicineDynamicActivity.class));
            }
        });
        binding.mainLayout.enterpriseServiceLayout.tvShenbaoPingshen.setOnClickListener(this::onClick);
        binding.mainLayout.enterpriseServiceLayout.tvHuiwuService.setOnClickListener(this::onClick);
        binding.mainLayout.enterpriseServiceLayout.tvHealthTravel.setOnClickListener(this::onClick);
        binding.mainLayout.enterpriseServiceLayout.tvAssociationUnit.setOnClickListener(this::onClick);
        binding.mainLayout.bottomEduTrainPanelLayout.title.tvButtonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored login the user goes to LoginActivity and not to the training
                // list. tv_continue_edu in onClick() has the same gate.
                if (loginBean == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), EduTrainActivity.class));
            }
        });
        binding.mainLayout.bottomEduTrainPanelLayout.tvAboutGetEduTrainCert.setOnClickListener(this::onClick);
        binding.mainLayout.tcmExhibitionLayout.title.tvButtonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ChineseMedicineExpoListActivity.class));
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Asks the layout to end the spinner after 2000 ms. Success callbacks also call
                // finishRefresh() earlier, and the delayed finish still ends it when only the
                // error callbacks without finishRefresh() answer.
                binding.smartRefreshLayout.finishRefresh(2000);
                // Pull-to-refresh passes false for the first flag that init() passes as true.
                refreshData(false);
            }
        });
        //banner
        bannerBeans = new ArrayList<>();
        // The adapter gets the same list object that getBannerListSuccess() later clears and
        // refills.
        homeBannerAdapter=   new HomeBannerAdapter(getContext(), bannerBeans);
        binding.mainLayout.banner.setAdapter(homeBannerAdapter);
        binding.mainLayout.banner.setIndicator(new CircleIndicator(getContext()));
        binding.mainLayout.banner.setIndicatorSelectedColorRes(R.color.color_52AF69);
        binding.mainLayout.banner.setIndicatorNormalColorRes(R.color.color_ececec);
        binding.mainLayout.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.mainLayout.banner.setIndicatorSpace((int) BannerUtils.dp2px(8));
        binding.mainLayout.banner.setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10),
                (int) BannerUtils.dp2px(10)
                , (int) BannerUtils.dp2px(10), (int) BannerUtils.dp2px(10)));
        binding.mainLayout.banner.setIndicatorWidth(10, 16);
        binding.mainLayout.banner.setPageTransformer(new ScaleInTransformer());
        // The carousel moves to the next page every 5000 ms.
        binding.mainLayout.banner.setLoopTime(5000);
        binding.mainLayout.banner.start();

    }

    private void refreshData(boolean first) {
        // The first flag goes to the banner, news and training requests. The exhibition request
        // always gets false, even on the initial load.
        getPresenter().getBannerList(first);
        getPresenter().getChineseMedicalDynamicList(first);
        getPresenter().getRecommendTrainList(first);
        getPresenter().getChineseMedicineExpoList(false);
    }

    private MultiTypeAdapter zhanHuiAdapter;
    private Items zhanHuiItems;

    private void initData() {
        // cmdList must exist before refreshData() runs, because
        // getChineseMedicalDynamicListSuccess() writes into it without a null check.
        cmdList = new ArrayList<DocumentBean>();
        //edu train
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Binder for one recommended-course row: it fills the title, the credits/lessons line and
        // the learner count, loads the cover with a placeholder, and wires a click.
        MultiTypeViewBinder binder = new MultiTypeViewBinder<EduTrainListBean>(getContext(), R.layout.home_edu_train_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, EduTrainListBean bean, int position) {
                // 设置数据
                holder.setText(R.id.tv_course_title, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_credits, StringUtils.isEmptyToNull(bean.getCredit()) + "学分" + "/" + StringUtils.isEmptyToNull(bean.getVideo_num()) + "节");
                holder.setText(R.id.tv_number_of_learning, StringUtils.isEmptyToNull(bean.getCountsignup() + "人学习过"));
                Glide.with(getContext())
                        .load(StringUtils.isEmptyToNull(bean.getLitpic()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));
                // 设置点击事件
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Not logged in: shows a toast, opens the login screen, finishes the host
                        // activity and returns before the presenter is called.
                        if (loginBean == null) {
                            ToastUtil.showShortToast("你还未登录");
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            return;
                        }
                        // The course details come back through getEduTrainCourseInfoSuccess(),
                        // which picks the screen to open.
                        getPresenter().getEduTrainCourseInfo(bean.getId(), loginBean.getUserid());
                    }
                });
            }
        };
        adapter.register(EduTrainListBean.class, binder);
        // Vertical LinearLayoutManager for the course list inside the education panel.
        binding.mainLayout.bottomEduTrainPanelLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mainLayout.bottomEduTrainPanelLayout.recyclerView.setAdapter(adapter);
        //zhan hui
        zhanHuiItems = new Items();
        zhanHuiAdapter = new MultiTypeAdapter(zhanHuiItems);
        // The binder variable is reused here for the exhibition item. Each binder is registered
        // with its own adapter right after it is built.
        binder = new MultiTypeViewBinder<DocumentBean>(getContext(), R.layout.chinese_medicine_expo_list_item_horizontal_layout) {
            @Override
            protected void convert(ViewHolder holder, DocumentBean bean, int position) {
                // A null item is left blank and gets no click handler.
                if (bean == null) {
                    return;
                }
                // 设置数据
                Glide.with(getContext())
                        .load(bean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) holder.getView(R.id.iv_image));
                holder.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen for this exhibition document.
                        DocumentDesActivity.open(getContext(), bean);
                    }
                });
            }
        };

        zhanHuiAdapter.register(DocumentBean.class, binder);
        binding.mainLayout.tcmExhibitionLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Horizontal exhibition strip with 10 dp spacing between items.
        binding.mainLayout.tcmExhibitionLayout.recyclerView.addItemDecoration(new LinearLayoutManagerHSpace(SizeUtils.dp2px(10)));
        binding.mainLayout.tcmExhibitionLayout.recyclerView.setAdapter(zhanHuiAdapter);

        // Sent only after all adapters and backing lists exist, so any callback can fill them.
        refreshData(true);


        // Stops an existing task before replacing it, so a repeated initData() does not leave two
        // timers refreshing at once.
        if (checkTask != null) {
            checkTask.stop();
        }
        // The task is built with 20000 passed twice and started right after. Each run only acts
        // while the fragment has an activity, is resumed and is not being removed.
        checkTask = new TimerTaskImp(new TimerTask() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                if (activity != null && isResumed() && !isRemoving()) {
                    // Each step is posted with runOnUiThread because it touches views and the
                    // presenter, which belong on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Moves the headline pair forward by two items on every tick.
                            refreshChineseMedicalDynamic();
                        }
                    });
                    // Re-requests only the lists whose loaded-once flag is still false. For
                    // example, if the banner has loaded but the news list has not, only
                    // getChineseMedicalDynamicList(false) and getRecommendTrainList(false) are
                    // sent.
                    if (!first_banner) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getPresenter().getBannerList(false);
                            }
                        });
                    }
                    if (!first_cmd) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getPresenter().getChineseMedicalDynamicList(false);
                            }
                        });
                    }
                    if (!first_cme) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getPresenter().getRecommendTrainList(false);
                            }
                        });
                    }
                }
            }
        }, 20000, 20000);
        checkTask.start();


    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view id for every listener registered with this::onClick in
        // initView().
        int id = v.getId();
        if (id == R.id.tv_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.tv_search) {
            Intent intent = new Intent(getContext(), GlobalSearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_search_icon) {
            Intent intent = new Intent(getContext(), GlobalSearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_tcm_hospital) {
            Intent intent = new Intent(getContext(), HospitalListAct.class);
            // The hospital and clinic buttons open the same list screen and differ only in the
            // "type" extra: 1 for hospital, 0 for clinic.
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (id == R.id.tv_tcm_clinic) {
            Intent intent = new Intent(getContext(), HospitalListAct.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (id == R.id.tv_tcm_drug) {
            Intent intent = new Intent(getContext(), EnterPriseListAct.class);
            startActivity(intent);
        } else if (id == R.id.tv_tcm_speaker_class) {
            // Several entries open WebViewAct with a title and a fixed page address, not a native
            // screen.
            WebViewAct.open(getContext(), "中医讲堂", "http://wx.health-portal.example/v1/content/toInfo/7278");
        } else if (id == R.id.tv_learn_score_query) {
            WebViewAct.open(getContext(), "学分查询", "http://wx.health-portal.example/v1/content/toInfo/7279");
        } else if (id == R.id.tv_continue_edu) {
            // Same login gate as the education "more" button: without a login bean the training
            // list is not opened.
            if (loginBean == null) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            startActivity(new Intent(getContext(), EduTrainActivity.class));
        } else if (id == R.id.tv_teacher_inherit_train) {
            Intent intent = new Intent(getContext(), TeacherInheritTrainAct.class);
            startActivity(intent);
        } else if (id == R.id.tv_meeting_live) {
            WebViewAct.open(getContext(), "会议直播", "http://wx.health-portal.example/v1/content/toInfo/7280");
        } else if (id == R.id.tv_shenbao_pingshen) {
            WebViewAct.open(getContext(), "申报评审", "http://wx.health-portal.example/v1/content/toInfo/7281");
        } else if (id == R.id.tv_huiwu_service) {
            WebViewAct.open(getContext(), "会务服务", "http://wx.health-portal.example/v1/content/toInfo/7282");
        } else if (id == R.id.tv_health_travel) {
            WebViewAct.open(getContext(), "健康旅游", "http://wx.health-portal.example/v1/content/toInfo/7283");
        } else if (id == R.id.tv_association_unit) {
            Intent intent = new Intent(getContext(), InstituteListActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_about_get_edu_train_cert) {
            // The guide screen receives its title and page address as Intent extras.
            Intent intent = new Intent(getContext(), NewbieGuideAct.class);
            intent.putExtra("title", "新手指南");
            intent.putExtra("url", "http://wx.health-portal.example/v1/train/howtoGetCredit");
            startActivity(intent);
        }
    }


    @Override
    public void getBannerListError(String msg) {
        // Only ends the refresh spinner. The banner keeps its previous items and first_banner
        // stays false, so the timer retries.
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getBannerListSuccess(List<DocumentBean> list) {
        binding.smartRefreshLayout.finishRefresh();
        // The flag is set before the list is copied, so even an empty or null result counts as
        // loaded and stops the timer's retries.
        first_banner = true;
        bannerBeans.clear();
        // A null list leaves the banner empty, because the old items were already cleared.
        if (list != null) {
            bannerBeans.addAll(list);
        }
        homeBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChineseMedicalDynamicListError(String msg) {
        // Leaves the previous headlines and cmdIndex unchanged.
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getChineseMedicalDynamicListSuccess(List<DocumentBean> list) {
        binding.smartRefreshLayout.finishRefresh();
        first_cmd = true;
        synchronized (cmdLock) {
            cmdList.clear();
            // Replacement happens under cmdLock so a timer tick cannot read the list while it is
            // half filled.
            cmdList.addAll(list);
            // Restarts the rotation for the new list so the index cannot point past a shorter
            // list. The next call starts it at 0.
            cmdIndex = -1;
        }
        // Called right away so the first headline pair appears without waiting for the next timer
        // tick.
        refreshChineseMedicalDynamic();
    }

    @Override
    public void getRecommendTrainListError(String msg) {

    }

    @Override
    public void getRecommendTrainListSuccess(Boolean isLastPage, List<EduTrainListBean> list) {
        binding.smartRefreshLayout.finishRefresh();
        // Like the banner, this flag turns true even for an empty list.
        first_cme = true;
        items.clear();
        if (list != null) {
            // A null result leaves the course list empty.
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getEduTrainCourseInfoError(String msg) {

    }

    @Override
    public void getEduTrainCourseInfoSuccess(CourseInfoBean bean) {
        // The sign-up id picks the screen. Null or 0 opens the course introduction, and 1 or more
        // opens the video detail. For example, 0 goes to CourseIntroductionActivity and 3 goes to
        // CourseVideoDetailActivity. A negative id opens nothing.
        Integer signup_id = bean.getSignupId();
        if (signup_id == null || signup_id == 0) {//未报名课程信息 跳转到课程介绍页
            Intent intent = new Intent(getContext(), CourseIntroductionActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        } else if (signup_id >= 1) {//已报名课程信息
            Intent intent = new Intent(getContext(), CourseVideoDetailActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        }

    }

    @Override
    public void getChineseMedicalExpoListError(String msg) {

    }

    @Override
    public void getChineseMedicalExpoListSuccess(Boolean isLastPage, List<DocumentBean> list) {
        // Unlike the banner and course callbacks, a null list keeps the items already shown.
        if (list == null) {
            return;
        }
        zhanHuiItems.clear();
        zhanHuiItems.addAll(list);
        zhanHuiAdapter.notifyDataSetChanged();
    }

    /**
     * Shows two news titles at a time and moves forward two items on each call. Starting from -1
     * with 5 items, the first line shows index 0, then 2, then 4, then 0 (6 wraps).
     */
    private void refreshChineseMedicalDynamic() {
        // With no items the headline text is left as it is and cmdIndex does not move.
        if (cmdList == null || cmdList.size() == 0) {
            return;
        }
        synchronized (cmdLock) {
            //每次前进两条
            if (cmdIndex == -1) cmdIndex = 0;//首先重置为0
            else cmdIndex += 2;
            // Wraps to 0 as soon as the index passes the end. With 4 items the first line goes 0,
            // 2, 0, 2.
            if (cmdIndex >= cmdList.size()) cmdIndex = 0;
            DocumentBean bean = cmdList.get(cmdIndex);
            // A null item at the current index leaves both lines unchanged. The index has already
            // moved, so the next call continues past it.
            if (bean == null) {
                return;
            }
            binding.mainLayout.newsDynamicLayout.tvNewsDes1.setText(StringUtils.isEmptyToNull(bean.getTitle()));
            // The second line shows the item after the current one when it exists and is not null;
            // otherwise it is cleared. With 5 items, index 4 has no next item, so line two becomes
            // empty.
            if (cmdIndex < cmdList.size() - 1 && cmdList.get(cmdIndex + 1) != null) {
                DocumentBean bean1 = cmdList.get(cmdIndex + 1);
                binding.mainLayout.newsDynamicLayout.tvNewsDes2.setText(StringUtils.isEmptyToNull(bean1.getTitle()));
            } else {
                binding.mainLayout.newsDynamicLayout.tvNewsDes2.setText("");
            }
        }

    }

    @Override
    public MainFragmentContract.View createView() {
        // The fragment itself implements the contract's View, so it returns itself.
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Observables composed with this transformer stop at the fragment's DESTROY event, so no
        // callback reaches the views after the fragment is destroyed.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }


}
