/*
 * Shows a paged list of one hospital's events, each row opening that event's detail screen. The
 * hospital id comes from the "id" extra; the first page loads on start and again on
 * pull-to-refresh, and load-more fetches later pages. requestedPage records which page the last
 * request asked for. The success callback uses it to decide whether to clear the old rows and to
 * move currentPage forward. The noMoreData flag from each success turns load-more on or off and
 * drives a toast when the user reaches the bottom.
 */
package com.DorreZo.healthGuest.activity.hospital;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.hospital.HospitalEventContract;
import com.DorreZo.healthGuest.databinding.ActivityHospitalEventBinding;
import com.DorreZo.healthGuest.entity.OrgEventListBean;
import com.DorreZo.healthGuest.presenter.hospital.HospitalEventPresenter;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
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

public class HospitalEventActivity extends BaseActivity<HospitalEventContract.View, HospitalEventContract.Presenter> implements HospitalEventContract.View {
    private ActivityHospitalEventBinding binding;
    private String hospitalId;
    /**
     * The next page a load-more will ask for; it moves forward only on success.
     */
    private int currentPage = 1;//当前页
    /**
     * The page of the request in flight, read by the success callback to decide between replacing
     * and appending.
     */
    private int requestedPage = 1;
    private static final int pageSize = 10;//分页大小
    /**
     * Set from the latest success; true disables load-more and makes reaching the bottom show a
     * toast.
     */
    private boolean noMoreData = false;
    private final Object ListRefreshLock = new Object();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityHospitalEventBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public HospitalEventContract.Presenter createPresenter() {
        return new HospitalEventPresenter(this);
    }

    @Override
    public void init() {
        hospitalId = getIntent().getStringExtra("id");
        // Without an id nothing can be requested, so the screen closes before any views or
        // listeners are set up.
        if (TextUtils.isEmpty(hospitalId)) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText(getString(R.string.activity));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        // Load-more starts off and is turned on only when a success reports that more data exists.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the refresh header to close after 2000 ms, so it does not stay open if
                // no callback arrives; success or error closes it too.
                binding.smartRefreshLayout.finishRefresh(2000);
                refreshData(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Turns each OrgEventListBean into a row showing its title, description, time and litpic
        // image.
        MultiTypeViewBinder binder = new MultiTypeViewBinder<OrgEventListBean>(this, R.layout.hospital_event_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, final OrgEventListBean bean, int position) {
                if (bean == null) return;
                holder.setText(R.id.tv_event_name, StringUtils.isEmptyToNull(bean.getTitle()));
                holder.setText(R.id.tv_event_des, StringUtils.isEmptyToNull(bean.getDescription()));
                holder.setText(R.id.tv_event_time, StringUtils.isEmptyToNull(bean.getAddtime()));
                Glide.with(context).load(bean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) holder.getView(R.id.iv_image));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(context, HospitalEventDesActivity.class);
                        it.putExtra("id", bean.getId());
                        startActivity(it);

                    }
                });
            }
        };
        adapter.register(OrgEventListBean.class, binder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The list is at its bottom when it can still scroll up but not down, so a
                    // list that fits on screen without scrolling never shows the toast.
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {//滚动到最底部
                        if (noMoreData) {
                            ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        refreshData(true);
    }


    private void loadMoreData() {
        // Asks for currentPage. For example, after page 1 succeeds currentPage is 2, so this
        // requests page 2.
        requestedPage = currentPage;
        getPresenter().getHospitalEventList(hospitalId, requestedPage, pageSize, false);
    }

    /**
     * Requesting page 1 makes its success clear the old items before adding new ones.
     */
    private void refreshData(boolean isShowDialog) {
        // Resetting to page 1 here also affects a load-more still in flight: if its response
        // arrives after this point, it clears the list as if it were page 1.
        requestedPage = 1;
        getPresenter().getHospitalEventList(hospitalId, requestedPage, pageSize, isShowDialog);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound here end at onStop, so a response that arrives after the screen stops is
        // dropped and its indicators are not finished.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    public void getHospitalEventListSuccess(Boolean noMoreData, List<OrgEventListBean> data) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A null flag is treated as no more data, which turns load-more off.
        this.noMoreData = noMoreData == null ? true : noMoreData;
        binding.smartRefreshLayout.setEnableLoadMore(!this.noMoreData);
        if (requestedPage == 1) {
            items.clear();
        }
        // Example: a successful request for page 2 sets currentPage to 3. A refresh (page 1) sets
        // it back to 2.
        currentPage = requestedPage + 1;
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getHospitalEventListError(String msg) {
        // Only the indicators are closed; currentPage and the items stay as they were, so the next
        // load-more asks for the same page again.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public HospitalEventContract.View createView() {
        return this;
    }
}
