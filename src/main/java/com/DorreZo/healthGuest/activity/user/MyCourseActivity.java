/*
 * Shows the signed-in user's courses as a paged list with pull-to-refresh and load-more. init
 * reads the saved login JSON, closes the screen if there is none, wires the refresh layout and row
 * binder, and asks the presenter for page 1 with a loading indicator. Results return through
 * getMyCourseListSuccess or getMyCourseListError, which use requestedPage to decide whether to
 * replace or append rows, advance currentPage, and switch load-more on or off from the end flag.
 * Tapping a row fetches course detail; opening the detail or certificate screen sets isRefresh, so
 * onResume quietly reloads page 1 on return.
 */
package com.DorreZo.healthGuest.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.DorreZo.healthGuest.activity.order.GetCertPayOrderAct;
import com.DorreZo.healthGuest.contract.user.MyCourseContract;
import com.DorreZo.healthGuest.databinding.ActivityMyCourseBinding;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.MyCourseListBean;
import com.DorreZo.healthGuest.presenter.user.MyCoursePresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.app.baseui.widget.RectangleProgressBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyCourseActivity extends BaseActivity<MyCourseContract.View, MyCourseContract.Presenter> implements MyCourseContract.View {

    private ActivityMyCourseBinding binding;
    /**
     * Next page to load more. A refresh asks for page 1; each successful response sets this past it,
     * so after the first result it is 2 and load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Page of the latest request, written just before each presenter call; the success callback
     * reads it to choose between replacing and appending and to derive currentPage.
     */
    private int requestedPage = 1;
    /**
     * Sent with every request; the end of the list comes only from the server's end flag, never
     * from counting returned rows.
     */
    private static final int pageSize = 10;
    /**
     * Holds the last response's end flag; it turns load-more off and drives the "no more" toast at
     * the bottom.
     */
    private boolean noMoreData = false;
    /**
     * Taken around each change to items in the success callback.
     */
    private final Object ListRefreshLock = new Object();
    /**
     * Parsed in init; every list and detail request uses its user id, and the listeners that read
     * it are only set up after the null check.
     */
    private LoginBean loginBean;
    /**
     * Backing list of the adapter; the success callback changes it in place and then notifies the
     * adapter.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Set when leaving for the detail or certificate screen; onResume consumes it once so the list
     * is fetched again on return.
     */
    private boolean isRefresh = false;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMyCourseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public MyCourseContract.View createView() {
        return this;
    }

    @Override
    public MyCourseContract.Presenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    protected void onResume() {
        // isRefresh starts false, so the first resume does nothing; init already makes the first
        // request.
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            refreshData(false);
        }
    }

    @Override
    public void init() {
        binding.topBar.tvTitle.setText(getString(R.string.my_course));
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        // The stored value is JSON text; a missing or empty entry leaves loginBean null.
        String userLoginBean = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBean))
            loginBean = JSONObject.parseObject(userLoginBean).toJavaObject(LoginBean.class);
        // Without a login there is no user id to query, so the screen closes before any listener
        // or request is set up.
        if (null == loginBean) {
            finish();
            return;
        }
        // 下拉刷新
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Load-more stays off until a response reports more pages; refresh is always available.
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The two-second delay closes the spinner even if no response arrives; the result
                // callbacks close it as soon as one does.
                binding.smartRefreshLayout.finishRefresh(2000);
                refreshData(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.finishLoadMore(2000);
                loadMoreData();
            }
        });

        // 列表适配器
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        MultiTypeViewBinder<MyCourseListBean> multiTypeViewBinder = new MultiTypeViewBinder<MyCourseListBean>(this, R.layout.my_course_list_item_layout) {
            @Override
            protected void convert(ViewHolder viewHolder, MyCourseListBean bean, int position) {
                if (bean == null) return;
                viewHolder.setText(R.id.tv_title_name, StringUtils.isEmptyToNull(bean.getName()));
                // The suffix is only added when a date exists; an empty date leaves the field
                // blank.
                viewHolder.setText(R.id.tv_time, !TextUtils.isEmpty(bean.getDate()) ? (StringUtils.isEmptyToNull(bean.getDate()) + "结课") : "");

                int look_num = bean.getLook_num();
                int video_num = bean.getVideo_num();
                RectangleProgressBar progressBar = viewHolder.getView(R.id.progress_bar);
                // Max is set before progress, so 3 watched of 8 videos fills the bar to 3/8 and
                // shows "3/8".
                progressBar.setMaxProgress(video_num);
                progressBar.setProgress(look_num);
                viewHolder.setText(R.id.progress_value, String.valueOf(look_num) + "/" + String.valueOf(video_num));

                // Shown only when both flags equal 1; any other value hides the button.
                viewHolder.setVisible(R.id.tv_get_cert, bean.getIs_getcert() == 1 && bean.getIs_transit() == 1);
                viewHolder.setOnClickListener(R.id.tv_get_cert, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 领取证书
                        MyCourseActivity.this.isRefresh = true;
                        // The isRefresh flag set just above makes onResume reload the list once
                        // the certificate screen is left; the train id travels as the "id" extra.
                        Intent intent = new Intent(MyCourseActivity.this.context, GetCertPayOrderAct.class);
                        intent.putExtra("id", bean.getTrainid());
                        startActivity(intent);
                    }
                });

                viewHolder.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap only asks for course detail; the screen opens later in
                        // getCourseInfoSuccess.
                        getPresenter().getTrainCourseDetail(bean.getTrainid(), loginBean.getUserid());
                    }
                });
            }
        };
        adapter.register(MyCourseListBean.class, multiTypeViewBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops at the bottom (can scroll up, cannot scroll down) after the
                // list has ended, a toast says so; a list that fits on screen cannot scroll up and
                // shows no toast.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)) {
                        // 可以向上滑动，即不处于顶部
                        if (!recyclerView.canScrollVertically(1)) {
                            // 不能向下滑动，即处于底部
                            if (noMoreData)
                                ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // 第一次请求数据
        refreshData(true);
    }

    /**
     * Asks for currentPage, which the last success set one past its own page: after page 1 this
     * requests 2, after page 2 it requests 3.
     */
    private void loadMoreData() {
        requestedPage = currentPage;
        getPresenter().getMyCourseList(loginBean.getUserid(), requestedPage, pageSize, false);
    }

    /**
     * Always restarts at page 1, so its result clears the list; only the first call from init
     * shows the loading indicator.
     */
    private void refreshData(boolean isShowLoading) {
        requestedPage = 1;
        getPresenter().getMyCourseList(loginBean.getUserid(), requestedPage, pageSize, isShowLoading);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams the presenter composes with this are disposed when the activity reaches STOP.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        switch (viewId) {
            case R.id.tv_back:
                finish();
                break;
        }

    }

    /**
     * 获取课程列表结果
     */
    @Override
    public void getMyCourseListError(String msg) {
        // Only closes the spinners; items, page counters and noMoreData stay as they were, so a
        // failed load-more retries the same page.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getMyCourseListSuccess(Boolean isend, List<MyCourseListBean> data) {
        // 这里要关闭下拉刷新或者上拉加载
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // 没有返回结束标记时按最后一页处理
        noMoreData = isend == null ? true : isend;
        // Load-more stays enabled only while the server reports more pages; a missing flag counts
        // as the end.
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        synchronized (ListRefreshLock) {
            // A page 1 result replaces the rows; any other page is appended.
            if (requestedPage == 1) {
                items.clear();
            }
        }
        // A page 1 result sets this to 2 and a page 3 result to 4; it advances even when data is
        // null or empty.
        currentPage = requestedPage + 1;
        if (null != data) {
            synchronized (ListRefreshLock) {
                items.addAll(data);
            }
        }
        // A full notify covers a refresh that both removes and adds rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCourseInfoSuccess(CourseInfoBean bean) {
        // A null detail opens nothing and leaves isRefresh unchanged.
        if (bean == null) {
            return;
        }
        // Marks the list for a silent reload in onResume when the detail screen is left.
        isRefresh = true;
        Intent intent = new Intent(context, CourseVideoDetailActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

}
