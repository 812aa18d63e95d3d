/*
 * Shows one document category as a paged list of title, description and thumbnail rows that open
 * DocumentDesActivity on tap. The category's typeId travels in the fragment arguments and goes
 * with each presenter request. Pull-to-refresh asks for page 1, and pull-up asks for currentPage.
 * getDocumentListSuccess reads requestedPage to choose between replacing and appending, advances
 * currentPage, and turns load-more on or off from the last-page flag. Both result handlers stop
 * the refresh and load-more indicators.
 */
package com.DorreZo.healthGuest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.DocumentDesActivity;
import com.DorreZo.healthGuest.contract.DocumentListContract;
import com.DorreZo.healthGuest.databinding.FragmentDocumentBinding;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.presenter.DocumentListPresenter;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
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

/**
 * 文档列表
 */
public class DocumentListFragment extends BaseFragment<DocumentListContract.View, DocumentListContract.Presenter>
        implements DocumentListContract.View {

    //listenerParams
    private static final int pageSize = 10;
    /**
     * Category sent with every request; it stays 0 until onCreate reads the arguments.
     */
    private int typeId = 0;

    /**
     * The next page to load more, starting at 1. A successful response sets it past the page it
     * answered.
     */
    private int currentPage = 1;
    /**
     * Page of the request in flight; the success handler clears the list only when it is 1.
     */
    private int requestedPage = 1;
    /**
     * True when the last response was the final page or carried no flag; it gates load-more and
     * the end-of-list toast.
     */
    private boolean noMoreData = false;
    /**
     * Held around the clear and addAll calls on items.
     */
    private final Object ListRefreshLock = new Object();



    //视图控件
    private FragmentDocumentBinding binding;

    //recycler view control
    private MultiTypeAdapter adapter;
    private Items items;

    /**
     * @param typeId 文档分类typeId
     */
    public DocumentListFragment(int typeId) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        setArguments(bundle);
    }

    public DocumentListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, which the system hands back to a fragment it recreates.
        typeId = requireArguments().getInt("typeId");
    }


    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentDocumentBinding.inflate(inflater);
    }

    @Override
    public DocumentListContract.Presenter createPresenter() {
        return new DocumentListPresenter(getContext());
    }

    @Override
    public void init() {
        //init view
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the indicator to stop after 2000 ms even if no response arrives; a
                // response stops it sooner.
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

        //init list
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        MultiTypeViewBinder viewBinder = new MultiTypeViewBinder<DocumentBean>(getContext(), R.layout.document_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DocumentBean bean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getTitle()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));
                Glide.with(getContext()).load(StringUtils.isEmptyToNull(bean.getLitpic())).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.big_pic_default).into((ImageView) holder.getView(R.id.iv_image));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DocumentDesActivity.open(getContext(),bean);
                    }
                });
            }
        };
        adapter.register(DocumentBean.class, viewBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The toast shows only when the list rests at its bottom and can still scroll up,
                // so a list shorter than the screen never shows it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)
                            && !recyclerView.canScrollVertically(1) && noMoreData) {
                        //没有更多了
                        ToastUtil.showShortToast("没有更多了");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The first load shows the loading indicator; pull-to-refresh passes false.
        refreshData(true);
    }

    /**
     * 刷新数据
     */
    private void refreshData(boolean showLoading) {
        // Requesting page 1 makes its success replace the list instead of appending to it.
        requestedPage = 1;
        getPresenter().getDocumentList(typeId, requestedPage, pageSize, showLoading);
    }

    /**
     * 加载更多文章
     */
    private void loadMoreData() {
        // Example: after page 1 succeeds, currentPage is 2, so this asks for page 2.
        requestedPage = currentPage;
        getPresenter().getDocumentList(typeId, requestedPage, pageSize, false);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void getDocumentListSuccess(Boolean isLastPage, List<DocumentBean> list) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        //is loadMore?
        noMoreData = isLastPage == null ? true : isLastPage;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        //show data
        synchronized (ListRefreshLock) {
            // A page 1 response replaces the list; any later page is appended.
            if (requestedPage == 1) {
                items.clear();
            }
        }
        // Example: a successful page 2 sets currentPage to 3, so the next pull-up asks for page 3.
        currentPage = requestedPage + 1;//按照上拉加载
        if (list != null) {
            synchronized (ListRefreshLock) {
                items.addAll(list);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void getDocumentListError(String errorMessage) {
        // currentPage and noMoreData stay as they were, so the next pull-up requests the same page
        // again.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public DocumentListContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View view) {

    }
}
