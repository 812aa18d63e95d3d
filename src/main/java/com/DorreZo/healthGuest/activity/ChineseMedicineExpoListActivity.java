/*
 * Shows a paged list of expo documents with pull-to-refresh and load-more. refreshData and
 * loadMoreData both store the page they ask for in requestedPage and then call the presenter. The
 * single success callback uses that page to decide whether to replace or append rows, advances
 * currentPage, and turns load-more on or off from the server's no-more flag. Tapping a row opens
 * DocumentDesActivity for that document.
 */
package com.DorreZo.healthGuest.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.ChineseMedicineExpoListContract;
import com.DorreZo.healthGuest.databinding.ActivityChineseMedicineExpoListBinding;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.presenter.ChineseMedicineExpoListPresenter;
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

/**
 * 展会列表
 */
public class ChineseMedicineExpoListActivity extends BaseActivity<ChineseMedicineExpoListContract.View, ChineseMedicineExpoListContract.Presenter> implements ChineseMedicineExpoListContract.View {
    private ActivityChineseMedicineExpoListBinding binding;
    private MultiTypeAdapter adapter;
    private Items items;


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityChineseMedicineExpoListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ChineseMedicineExpoListContract.Presenter createPresenter() {
        return new ChineseMedicineExpoListPresenter(this);
    }

    /**
     * Next page to fetch on load-more; it is set to requestedPage + 1 after each successful
     * response.
     */
    private int currentPage = 1;
    /**
     * Page of the request in flight; a value of 1 means the result replaces the list.
     */
    private int requestedPage = 1;
    private static final int pageSize = 10;
    /**
     * Mirrors the last response's no-more flag, which controls load-more and the end-of-list
     * toast.
     */
    private boolean noMoreData = false;
    private final Object ListRefreshLock = new Object();

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText("展会");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        // Load-more stays off until the first successful response reports more pages.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh indicator after at most 2 s even if no response arrives; a
                // response closes it sooner.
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
        MultiTypeViewBinder binder = new MultiTypeViewBinder<DocumentBean>(this, R.layout.chinese_medicine_expo_list_item_layout) {

            @Override
            protected void convert(ViewHolder holder, DocumentBean bean, int position) {
                // A null bean leaves the recycled view showing its previous content.
                if (bean == null) {
                    return;
                }
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getTitle()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));
                // Glide caches both the original and the transformed image on disk.
                Glide.with(ChineseMedicineExpoListActivity.this.context)
                        .load(bean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) holder.getView(R.id.iv_image));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DocumentDesActivity.open(ChineseMedicineExpoListActivity.this.context, bean);
                    }
                });
            }
        };
        adapter.register(DocumentBean.class, binder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The toast fires only when the list has been scrolled down and cannot go
                    // further. A list that fits on screen cannot scroll up, so it takes the first
                    // branch and shows nothing.
                    if (!recyclerView.canScrollVertically(-1)) {
                    } else if (!recyclerView.canScrollVertically(1)) { //手指不能向上滑动了
                        if (noMoreData) {
                            ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        //获取展会列表
        refreshData(true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    private void loadMoreData() {
        // Example: after page 1 succeeds, currentPage is 2, so this requests page 2; on success,
        // currentPage becomes 3.
        requestedPage = currentPage;
        getPresenter().getChineseMedicineExpoList(requestedPage, pageSize, false);
    }

    private void refreshData(boolean requestCache) {
        // Always restarts at page 1 so the success callback clears the list. Only the first load
        // from init passes true for the cache flag.
        requestedPage = 1;
        getPresenter().getChineseMedicineExpoList(requestedPage, pageSize, requestCache);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }

    }

    @Override
    public void getChineseMedicalExpoListError(String error) {
        // Only stops the indicators. Rows, pages and flags keep their values, so the next
        // load-more asks for the same page again.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getChineseMedicalExpoListSuccess(Boolean no_more, List<DocumentBean> documentBeans) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A missing flag counts as no more data, which disables load-more.
        noMoreData = no_more == null ? true : no_more;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        // Page 1 replaces the rows and later pages append. Example: a refresh with 10 rows shown
        // clears them and adds the new 10, while page 2 adds its rows after the existing ones.
        if (requestedPage == 1) {
            items.clear();
        }
        currentPage = requestedPage + 1;
        if (documentBeans != null) {
            items.addAll(documentBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public ChineseMedicineExpoListContract.View createView() {
        return this;
    }
}
