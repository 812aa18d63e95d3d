/*
 * Lists an organization's products page by page, using the "id" intent extra as the organization
 * and closing at once when it is missing. The first load and pull-to-refresh request page 1,
 * load-more requests currentPage, and the presenter reports back through
 * getOrgProductionListSuccess or getOrgProductionListError. requestedPage remembers which page is
 * in flight, so the success handler knows whether to replace or append items and which page comes
 * next. Tapping a row opens OrganizationProductionDesActivity with that product's id.
 */
package com.DorreZo.healthGuest.activity.org;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.cons.GlideRoundTransform;
import com.DorreZo.healthGuest.contract.OrgProductionListContract;
import com.DorreZo.healthGuest.databinding.ActivityOrgProductionBinding;
import com.DorreZo.healthGuest.presenter.OrgProductionListPresenter;
import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OrgProductionListActivity
        extends BaseActivity<OrgProductionListContract.View, OrgProductionListContract.Presenter>
        implements OrgProductionListContract.View {

    private ActivityOrgProductionBinding binding;
    /**
     * Next page to fetch on load-more; starts at 1 and only moves forward after a successful
     * response.
     */
    private int currentPage = 1;
    /**
     * Page of the request most recently sent; the success handler reads it to decide between
     * clearing and appending.
     */
    private int requestedPage = 1;
    private final static int pageSize = 10;
    private String orgId;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Mirrors the last noMore flag, so the scroll listener can tell the user the list has ended.
     */
    private boolean noMoreData = false;
    private final Object ListRefreshLock = new Object();

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityOrgProductionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        orgId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(orgId)) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText("全部产品");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);


        // Load-more stays off until a successful response says more pages exist.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 2秒后结束刷新
                binding.smartRefreshLayout.finishRefresh(2000);
                // Passes false for needPb, unlike the first load in init, which passes true.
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
        MultiTypeViewBinder<EnterpriseProductionBean> productionBinder = new MultiTypeViewBinder<EnterpriseProductionBean>(this, R.layout.enterprise_production_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, EnterpriseProductionBean bean, int position) {

                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));
                // The image is center-cropped first and then given GlideRoundTransform with 10;
                // the default picture shows while loading.
                Glide.with(OrgProductionListActivity.this.context).load(bean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new GlideRoundTransform(OrgProductionListActivity.this.context, 10))
                        .placeholder(R.mipmap.big_pic_default).into((ImageView) holder.getView(R.id.iv_image));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrgProductionListActivity.this.context, OrganizationProductionDesActivity.class);
                        // The detail screen reads this same "id" extra to request the product.
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        adapter.register(EnterpriseProductionBean.class, productionBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//1：正在拖拽，2：正在滑动，0：停止了
                    boolean canScrollUp = recyclerView.canScrollVertically(-1);//返回false表示不能往上滑动，即代表到顶部了；
                    boolean canScrollDown = recyclerView.canScrollVertically(1);//返回false表示不能往下滑动，即代表到底部了；
                    // Both checks are needed: a list shorter than the screen cannot scroll either
                    // way, so no toast appears there; only a list resting at its bottom after a
                    // scroll shows it.
                    if (canScrollUp && !canScrollDown) {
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
        // Example: after page 1 succeeds currentPage is 2, so this asks for page 2; a failed load
        // leaves currentPage as it was, and the next attempt asks for the same page.
        requestedPage = currentPage;
        getPresenter().getOrgProductionList(orgId, requestedPage, pageSize, false);
    }

    private void refreshData(boolean needPb) {
        requestedPage = 1;
        getPresenter().getOrgProductionList(orgId, requestedPage, pageSize, needPb);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound with this transformer end when the activity reaches onStop, so responses
        // arriving later are not delivered.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getOrgProductionListSuccess(Boolean noMore, List<EnterpriseProductionBean> list) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A null flag is treated as no more data, which turns load-more off.
        boolean isNoMore = noMore != null ? noMore.booleanValue() : true;
        noMoreData = isNoMore;
        binding.smartRefreshLayout.setEnableLoadMore(!isNoMore);

        // A page-1 response replaces the list, whether it came from init or from pull-to-refresh;
        // any other page is appended.
        if (requestedPage == 1) {
            items.clear();
        }
        // Example: page 2 succeeds, so currentPage becomes 3 for the next load-more.
        currentPage = requestedPage + 1;

        // A null list still updates the paging state and, for page 1, leaves the list empty.
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getOrgProductionListError(String tips) {
        // Only the refresh and load-more animations stop; items, noMoreData and currentPage keep
        // their values.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public OrgProductionListContract.Presenter createPresenter() {
        return new OrgProductionListPresenter(this);
    }

    @Override
    public OrgProductionListContract.View createView() {
        return this;
    }
}
