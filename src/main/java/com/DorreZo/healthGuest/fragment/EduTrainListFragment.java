/*
 * Shows one training type's courses as a paged list with pull-to-refresh, and opens a course when
 * it is tapped. init builds the adapter and the listeners, then asks the presenter for page 1. The
 * presenter answers through getEduTrainListSuccess or getEduTrainListError, which close the
 * refresh header and footer, replace or append rows, and advance page. A tap needs the login
 * record that onResume reads from shared preferences. With that record the presenter fetches the
 * course details, and getEduTrainCourseInfoSuccess picks the introduction screen or the video
 * screen from the sign-up id.
 */
package com.DorreZo.healthGuest.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.edu.CourseIntroductionActivity;
import com.DorreZo.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.DorreZo.healthGuest.activity.user.LoginActivity;
import com.DorreZo.healthGuest.contract.edu.EduTrainListContract;
import com.DorreZo.healthGuest.databinding.FragmentEduTrainListBinding;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.EduTrainListBean;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.presenter.edu.EduTrainListPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class EduTrainListFragment extends BaseFragment<EduTrainListContract.View, EduTrainListContract.Presenter> implements EduTrainListContract.View {

    private FragmentEduTrainListBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * This is the same list object the adapter was built on, so rows change by mutating it and
     * then calling notifyDataSetChanged.
     */
    private Items items;
    /**
     * Next page to request. A refresh resets it to 1 and each successful answer raises it by one,
     * so after pages 1 and 2 have arrived it holds 3.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Copies the last answer's no-more flag; it switches the load-more footer and the end-of-list
     * toast.
     */
    private boolean noMoreData = false;
    private int trainTypeId;

    /**
     * Stores the type id in the arguments rather than in a field, because onCreate reads it back
     * from there.
     */
    public EduTrainListFragment(int trainTypeId) {
        Bundle bundle = new Bundle();
        bundle.putInt("trainTypeId", trainTypeId);
        setArguments(bundle);
    }

    /**
     * Empty constructor used when the system recreates the fragment, with the saved arguments
     * restored. If it is called by hand with no arguments set, requireArguments in onCreate
     * throws.
     */
    public EduTrainListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, which the system hands back to a fragment it recreates.
        trainTypeId = requireArguments().getInt("trainTypeId");
    }

    /**
     * Cached login record. While it is null the user counts as logged out and a tap sends them to
     * the login screen.
     */
    private LoginBean loginBean;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentEduTrainListBinding.inflate(getLayoutInflater());
    }

    @Override
    public EduTrainListContract.Presenter createPresenter() {
        return new EduTrainListPresenter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login made on another screen is picked up when the user comes
        // back.
        initReadUserData();
    }

    private void initReadUserData() {
        // Once a record has been read it is kept, so preferences are parsed only until the first
        // successful read.
        if (loginBean != null) return;
        String userLoginJson = SharedPreferencesUtils.getStringValue(getContext(), "userLoginBean", null);
        // A missing or empty stored value leaves loginBean null.
        if (!TextUtils.isEmpty(userLoginJson)) {
            JSONObject jsonObject = JSONObject.parseObject(userLoginJson);
            loginBean = jsonObject.toJavaObject(LoginBean.class);
        }
    }

    @Override
    public void init() {
        // Load-more starts off and is turned on only after an answer reports further pages.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the header to close after 2000 ms in case no answer arrives; the
                // presenter callbacks close it sooner when one does.
                binding.smartRefreshLayout.finishRefresh(2000);
                refreshData(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same delayed close for the footer; the request asks for the page left by the
                // last success.
                binding.smartRefreshLayout.finishLoadMore(2000);
                loadMoreData();
            }
        });

        items = new Items();
        adapter = new MultiTypeAdapter(items);

        MultiTypeViewBinder<EduTrainListBean> multiTypeViewBinder = new MultiTypeViewBinder<EduTrainListBean>(getContext(), R.layout.edu_train_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, EduTrainListBean bean, int position) {
                holder.setText(R.id.tv_course_title, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_speaker_name, "主讲人：" + StringUtils.isEmptyToNull(bean.getLecturer()));
                holder.setText(R.id.tv_doctor_level_name, "");
                holder.setText(R.id.tv_credits, StringUtils.isEmptyToNull(bean.getCredit()) + "学分/" + StringUtils.isEmptyToNull(bean.getVideo_num()) + "节");
                holder.setText(R.id.tv_number_of_learning, StringUtils.isEmptyToNull(bean.getCountsignup() + "人学习过"));
                Glide.with(getContext())
                        .load(StringUtils.isEmptyToNull(bean.getLitpic()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a login record the tap opens the login screen and finishes the
                        // host activity instead of asking for the course details.
                        if (loginBean == null) {
                            ToastUtil.showShortToast("你还未登录");
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            // The answer arrives in getEduTrainCourseInfoSuccess; on failure
                            // getEduTrainCourseInfoError does nothing, so the tap has no visible
                            // effect.
                            getPresenter().getEduTrainCourseInfo(bean.getId(), loginBean.getUserid());
                        }
                    }
                });
            }
        };

        adapter.register(EduTrainListBean.class, multiTypeViewBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // True only when the list sits at its bottom and is not at its top, so a list
                    // short enough to fit on screen never shows the toast.
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                        if (noMoreData) {
                            ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        //获取数据
        refreshData(true);
    }

    /**
     * Resets to page 1 so the success callback clears the old rows before adding new ones. The
     * first load from init passes true for the progress flag; pull-to-refresh passes false.
     */
    private void refreshData(boolean progressVisibility) {
        page = 1;
        getPresenter().getEduTrainList(page, pageSize, trainTypeId, progressVisibility); //page, pageSize, trainTypeId
    }

    private void loadMoreData() {
        // Requests the page left by the last success, for example 2 right after the first page
        // arrived.
        getPresenter().getEduTrainList(page, pageSize, trainTypeId, false); //page, pageSize, trainTypeId
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end when the fragment reaches onStop, so answers
        // that come later are not delivered here.
        return this.bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void getEduTrainListError(String msg) {
        // Only closes the header and footer. page and the rows stay as they were, so the next
        // load-more asks for the same page again.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getEduTrainListSuccess(Boolean noMore, List<EduTrainListBean> items) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A null flag counts as no more pages, which keeps load-more off.
        noMoreData = noMore == null ? true : noMore;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        // Checked before the increment: a page 1 answer replaces the list and later pages append
        // to it.
        if (page == 1) {
            this.items.clear();
        }
        page++;
        // The parameter shadows the field. A null list adds no rows but still advances page.
        if (items != null) {
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getEduTrainCourseInfoSuccess(CourseInfoBean courseInfoBean) {
        // Null or 0 opens the introduction page and 1 or more opens the video page; a negative id
        // opens nothing.
        Integer signupId = courseInfoBean.getSignupId();
        if (signupId == null || (signupId == 0)) {  //介绍页
            Intent intent = new Intent(getContext(), CourseIntroductionActivity.class);
            intent.putExtra("bean", courseInfoBean);
            startActivity(intent);
        } else if (signupId >= 1) {                 //视频播放页
            Intent intent = new Intent(getContext(), CourseVideoDetailActivity.class);
            intent.putExtra("bean", courseInfoBean);
            startActivity(intent);
        }
    }

    @Override
    public void getEduTrainCourseInfoError(String msg) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public EduTrainListContract.View createView() {
        return this;
    }
}
