/*
 * Shows the signed-in user's orders as a paged list with pull-to-refresh and load-more. init reads
 * the saved login JSON and closes the screen when there is none, then sets the title, refresh
 * listeners and row binder, and requests page 1 with a loading indicator. The presenter answers
 * through getMyOrderListSuccess or getMyOrderListError; the success path uses requestedPage to
 * replace or append rows, moves currentPage one past it and enables load-more only while the
 * server says more pages remain. Each row shows either a shipping note or a button that opens
 * logistics for that order.
 */
package com.DorreZo.healthGuest.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.order.LogisticsInfoAct;
import com.DorreZo.healthGuest.contract.user.MyOrderContract;
import com.DorreZo.healthGuest.databinding.ActivityMyOrderBinding;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.MyOrderListBean;
import com.DorreZo.healthGuest.presenter.user.MyOrderPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyOrderActivity extends BaseActivity<MyOrderContract.View, MyOrderContract.Presenter> implements MyOrderContract.View {

    private ActivityMyOrderBinding binding;
    /**
     * Next page to load more. A refresh asks for page 1; each successful response sets this past it,
     * so after the first result it is 2.
     */
    private int currentPage = 1;
    /**
     * Page of the latest request, set just before each presenter call and read back by the success
     * callback to replace or append and to compute currentPage.
     */
    private int requestedPage = 1;
    /**
     * Passed with each request; the end of the list is known only from the server's end flag.
     */
    private static final int pageSize = 10;
    /**
     * Last response's end flag; it disables load-more and triggers the "no more" toast at the
     * bottom.
     */
    private boolean noMoreData = false;
    /**
     * Held while the success callback clears or extends items.
     */
    private final Object ListRefreshLock = new Object();
    /**
     * Parsed in init; list requests use its user id, and nothing that reads it is wired before the
     * null check.
     */
    private LoginBean loginBean;
    /**
     * Shared with the adapter as its data; changed in place, followed by a notify.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public MyOrderContract.View createView() {
        return this;
    }

    @Override
    public MyOrderContract.Presenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    public void init() {
        // The saved value is JSON text; a missing or empty entry leaves loginBean null.
        String userLoginBean = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBean))
            loginBean = JSONObject.parseObject(userLoginBean).toJavaObject(LoginBean.class);
        // With no login there is no user id, so the screen closes before any view is set up or
        // request made.
        if (null == loginBean) {
            finish();
            return;
        }
        binding.topBar.tvTitle.setText("订单");
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        // 下拉刷新
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Load-more was switched off just above and is only turned on by a response reporting more
        // pages.
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The delay closes the spinner after two seconds even without a response; a result
                // closes it sooner.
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
        MultiTypeViewBinder<MyOrderListBean> multiTypeViewBinder = new MultiTypeViewBinder<MyOrderListBean>(this, R.layout.my_order_list_item_layout) {
            @Override
            protected void convert(ViewHolder viewHolder, MyOrderListBean bean, int position) {
                if (bean == null) return;
                viewHolder.setText(R.id.tv_title_name, StringUtils.isEmptyToNull(bean.getName()));
                // Loads the order picture with full disk caching and a default image until it
                // arrives or if it fails.
                Glide.with(MyOrderActivity.this.context).load(bean.getLitpic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.big_pic_default).centerCrop().into((ImageView) viewHolder.getView(R.id.iv_pic));
                viewHolder.setText(R.id.tv_time, StringUtils.isEmptyToNull(bean.getCreated_time()));

                // A non-empty express number means the order has shipped: the note is hidden and
                // the logistics button shown; otherwise the shipping note is shown instead.
                if (!TextUtils.isEmpty(bean.getExpress_num())) {
                    viewHolder.setVisible(R.id.tv_des, false);
                    viewHolder.setVisible(R.id.tv_view_logistics, true);
                } else {
                    viewHolder.setText(R.id.tv_des, "一般情况下，所有订单均在支付后的三日内发货，请耐心等待发货信息");
                    viewHolder.setVisible(R.id.tv_des, true);
                    viewHolder.setVisible(R.id.tv_view_logistics, false);
                }

                viewHolder.setOnClickListener(R.id.tv_view_logistics, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 查看物流
                        Intent intent = new Intent(MyOrderActivity.this.context, LogisticsInfoAct.class);
                        // Passes the whole row bean to the logistics screen under the "bean"
                        // extra.
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                });

                viewHolder.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        adapter.register(MyOrderListBean.class, multiTypeViewBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops at the bottom of a list that can scroll up, and the list
                // has ended, a toast says so; a list that fits on screen shows no toast.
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
     * Requests currentPage, one past the last successful page: after page 2 this asks for page 3.
     */
    private void loadMoreData() {
        requestedPage = currentPage;
        getPresenter().getMyOrderList(loginBean.getUserid(), requestedPage, pageSize, false);
    }

    /**
     * Always requests page 1, so its result clears the list; only init's first call shows the
     * loading indicator.
     */
    private void refreshData(boolean isShowLoading) {
        requestedPage = 1;
        getPresenter().getMyOrderList(loginBean.getUserid(), requestedPage, pageSize, isShowLoading);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams the presenter composes with this are disposed once the activity reaches STOP.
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
     * 获取订单列表结果
     */
    @Override
    public void getMyOrderListError(String msg) {
        // Only closes the spinners; rows, counters and noMoreData are untouched, so the next
        // load-more asks for the same page.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getMyOrderListSuccess(Boolean isend, List<MyOrderListBean> data) {
        // 这里要关闭下拉刷新或者上拉加载
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // 没有返回结束标记时按最后一页处理
        noMoreData = isend == null ? true : isend;
        // A missing end flag counts as the end, so load-more turns off.
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        synchronized (ListRefreshLock) {
            // A page 1 result replaces the rows; later pages are appended.
            if (requestedPage == 1) {
                items.clear();
            }
        }
        // A page 1 result makes this 2 and a page 4 result makes it 5, even if data was null or
        // empty.
        currentPage = requestedPage + 1;
        if (null != data) {
            synchronized (ListRefreshLock) {
                items.addAll(data);
            }
        }
        // A full notify covers a refresh that removes rows as well as adding them.
        adapter.notifyDataSetChanged();
    }

}
