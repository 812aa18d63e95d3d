/*
 * Shows a searchable, paged list of organizations with pull-to-refresh, and opens an
 * organization's home screen when one is tapped. init wires the search bar, the refresh layout and
 * the list, then asks the presenter for page 1 using the trimmed search text. The presenter
 * answers through getEnterpriseListSuccess or getEnterpriseListError. requestedPage records which
 * page the pending request asked for. The success callback uses it to choose between replacing and
 * appending rows and to set page, the next page to load. Search, refresh and load-more all read
 * the current text of the search box.
 */
package com.DorreZo.healthGuest.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.enterprise.EnterpriseHomeActivity;
import com.DorreZo.healthGuest.contract.enterprise.EnterpriseListContract;
import com.DorreZo.healthGuest.databinding.FragmentEnterpriseListBinding;
import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.DorreZo.healthGuest.presenter.enterprise.EnterpriseListPresenter;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.KeyboardUtils;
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

public class EnterpriseListFragment extends BaseFragment<EnterpriseListContract.View, EnterpriseListContract.Presenter> implements EnterpriseListContract.View {

    private FragmentEnterpriseListBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    private Items items;
    /**
     * Next page for load-more. Only a successful answer sets it, so after a failed request the
     * next load-more retries the same page.
     */
    private int page = 1;
    /**
     * Page asked for by the latest request: 1 for search and refresh, and the value of page for
     * load-more.
     */
    private int requestedPage = 1;
    private boolean noMoreData = false;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentEnterpriseListBinding.inflate(inflater);
    }

    @Override
    public EnterpriseListContract.Presenter createPresenter() {
        return new EnterpriseListPresenter(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the filter text again on every start, not only once in init.
        binding.searchLayout.tvScreen.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        binding.searchLayout.tvScreen.setVisibility(View.GONE);
        binding.searchLayout.etSearch.setHint(getString(R.string.search_institute_name));
        binding.searchLayout.tvSearch.setText(getString(R.string.search));
        binding.searchLayout.ivDelete.setVisibility(View.GONE);
        binding.searchLayout.ivDelete.setOnClickListener(this::onClick);
        binding.searchLayout.tvSearch.setOnClickListener(this::onClick);

        // The cursor starts hidden; the listener below shows it only while the soft keyboard is
        // visible.
        binding.searchLayout.etSearch.setCursorVisible(false);
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    binding.searchLayout.etSearch.setCursorVisible(true);
                } else {
                    binding.searchLayout.etSearch.setCursorVisible(false);
                }
            }
        });

        //搜索
        binding.searchLayout.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not only the search key, starts a new search from page 1.
                // Returning true consumes the action.
                refreshData(true);
                return true;
            }
        });

        binding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text. Clearing the box through
                // iv_delete hides the icon again through this watcher.
                if (binding.searchLayout.etSearch.getText().length() > 0) {
                    binding.searchLayout.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.searchLayout.ivDelete.setVisibility(View.GONE);
                }
            }
        });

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
                // Same delayed close for the footer; the request reuses the current search text.
                binding.smartRefreshLayout.finishLoadMore(2000);
                loadMoreData();
            }
        });

        items = new Items();
        adapter = new MultiTypeAdapter(items);

        MultiTypeViewBinder<OrganizationListBean> multiTypeViewBinder = new MultiTypeViewBinder<OrganizationListBean>(getContext(), R.layout.enterprise_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrganizationListBean bean, int position) {
                holder.setText(R.id.tv_enterprise_name, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_enterprise_addr, StringUtils.isEmptyToNull(bean.getAddress()));
                holder.setText(R.id.tv_enterprise_tel_number, StringUtils.isEmptyToNull(bean.getPhone()));

                Glide.with(getContext())
                        .load(bean.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.org_logo)
                        .into((ImageView) holder.getView(R.id.iv_enterprise_logo));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The organization id is the only extra passed to the home screen.
                        Intent intent = new Intent(getContext(), EnterpriseHomeActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        adapter.register(OrganizationListBean.class, multiTypeViewBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // True only when the list sits at its bottom and is not at its top, so a list
                    // that fits on screen never shows the toast.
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

    private void refreshData(boolean progressVisibility) {
        requestedPage = 1;
        // The text is trimmed, so a box holding only spaces searches with an empty string.
        String searchString = binding.searchLayout.etSearch.getText().toString().trim();
        getPresenter().getEnterpriseList(requestedPage, searchString, progressVisibility);
    }

    private void loadMoreData() {
        String searchString = binding.searchLayout.etSearch.getText().toString().trim();
        // Example: after pages 1 and 2 have arrived, page is 3, so this requests page 3.
        requestedPage = page;
        getPresenter().getEnterpriseList(requestedPage, searchString, false);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end when the fragment reaches onStop.
        return this.bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            refreshData(true);
        } else if (id == R.id.iv_delete) {
            // Clearing the text does not reload anything; the last results stay until the next
            // search or refresh.
            binding.searchLayout.etSearch.setText("");
        }
    }

    @Override
    public void getEnterpriseListSuccess(Boolean noMore, List<OrganizationListBean> items) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A null flag counts as no more pages, which keeps load-more off.
        noMoreData = noMore == null ? true : noMore;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        // A page 1 answer, from a search or refresh, replaces the list and leaves page at 2 for the
        // next load-more.
        if (requestedPage == 1) {
            this.items.clear();
        }
        // Derived from the requested page rather than incremented: after load-more of page 3
        // succeeds it becomes 4.
        page = requestedPage + 1;
        // The parameter shadows the field. A null list adds no rows, but page has already moved
        // forward.
        if (items != null) {
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getEnterpriseListError(String msg) {
        // Leaves page, requestedPage and the rows unchanged, so a retry requests the same page.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public EnterpriseListContract.View createView() {
        return this;
    }
}
