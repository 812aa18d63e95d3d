/*
 * Shows a searchable, paged list of organizations in a RecyclerView and lets the user open one.
 * The search button, the keyboard action, pull-to-refresh and load-more all go through refreshData
 * or loadMoreData, which ask the presenter for one page filtered by the trimmed search text. The
 * presenter answers through getInstituteListSuccess or getInstituteListError. The fields page,
 * requestedPage and noMoreData are shared between these requests and callbacks: requestedPage
 * tells the success callback whether to replace the list or append to it, and page holds the next
 * page to ask for.
 */
package com.DorreZo.healthGuest.activity.institute;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.InstituteListContract;
import com.DorreZo.healthGuest.databinding.ActivityInstituteListBinding;
import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.DorreZo.healthGuest.presenter.InstituteListPresenter;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class InstituteListActivity extends BaseActivity<InstituteListContract.View, InstituteListContract.Presenter> implements InstituteListContract.View {

    private ActivityInstituteListBinding binding;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Next page number that loadMoreData will request; it changes only in the success callback, so
     * a failed request leaves it where it was.
     */
    private int page = 1;
    /**
     * Page of the most recent request, read back in getInstituteListSuccess to decide between
     * clearing and appending.
     */
    private int requestedPage = 1;
    /**
     * Set from the server's last-page flag; it disables load-more and triggers the end-of-list
     * toast in the scroll listener.
     */
    private boolean noMoreData = false;

    @Override
    public ViewBinding getViewBinding() {
        // init and every handler read this binding field, so this method must run before init.
        binding = ActivityInstituteListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public InstituteListContract.Presenter createPresenter() {
        return new InstituteListPresenter(this);
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText("协会单位");
        binding.searchLayout.tvScreen.setVisibility(View.GONE);
        binding.searchLayout.ivDelete.setVisibility(View.GONE);
        binding.searchLayout.ivDelete.setOnClickListener(this::onClick);
        binding.searchLayout.tvSearch.setOnClickListener(this::onClick);
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.searchLayout.etSearch.setCursorVisible(false);
        // The search cursor is shown only while the soft keyboard is visible, so the field does
        // not look focused after the keyboard is dismissed.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (KeyboardUtils.isSoftInputVisible(InstituteListActivity.this)) {
                    binding.searchLayout.etSearch.setCursorVisible(true);
                } else {
                    binding.searchLayout.etSearch.setCursorVisible(false);
                }
            }
        });

        binding.searchLayout.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action, whatever its actionId, starts a fresh search from page 1,
                // and returning true marks the action as handled.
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
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the field holds text; emptying the field,
                // including through the clear icon, hides it again.
                if (binding.searchLayout.etSearch.getText().length() > 0) {
                    binding.searchLayout.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.searchLayout.ivDelete.setVisibility(View.GONE);
                }
            }
        });
        binding.searchLayout.etSearch.setHint(getString(R.string.search_institute_name));
        binding.searchLayout.tvSearch.setText(getString(R.string.search));
        // Load-more starts disabled, and only a successful response whose last-page flag is false
        // turns it on.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The delayed finish is a fallback: the success and error callbacks call
                // finishRefresh directly, which ends the animation as soon as the response
                // arrives.
                binding.smartRefreshLayout.finishRefresh(2000);
                // A pull-to-refresh passes false for the dialog flag, while the search button and
                // keyboard action pass true.
                InstituteListActivity.this.refreshData(false);
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.finishLoadMore(2000);
                loadMoreData();
            }
        });
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        MultiTypeViewBinder<OrganizationListBean> binder = new MultiTypeViewBinder<OrganizationListBean>(this, R.layout.institute_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrganizationListBean data, int position) {
                holder.setText(R.id.tv_name, StringUtils.isEmptyToNull(data.getName()));
                holder.setText(R.id.tv_address, StringUtils.isEmptyToNull(data.getAddress()));
                holder.setText(R.id.tv_tel_number, StringUtils.isEmptyToNull(data.getPhone()));
                // The organization logo is loaded into the round image view, and the org_logo
                // drawable is shown as a placeholder while the image loads.
                Glide.with(InstituteListActivity.this.context).load(StringUtils.isEmptyToNull(data.getUrl())).diskCacheStrategy(DiskCacheStrategy.ALL).
                        centerCrop().placeholder(R.drawable.org_logo).into((CircleImageView) holder.getView(R.id.iv_logo));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(InstituteListActivity.this.context, InstituteHomeActivity.class);
                        // The clicked organization's id is passed under the "id" key to
                        // InstituteHomeActivity.
                        intent.putExtra("id", data.getId());
                        InstituteListActivity.this.startActivity(intent);
                    }
                });
            }
        };
        adapter.register(OrganizationListBean.class, binder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 不滚动时的状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 没有滚动，不在顶部并且已到底部
                    if (recyclerView.canScrollVertically(-1)) {
                        // canScrollVertically(-1) being true means the list is not at the top, and
                        // this check means it cannot scroll further down. The toast therefore
                        // appears only when a list longer than the screen has been scrolled to its
                        // end and the last page is already loaded.
                        if (!recyclerView.canScrollVertically(1)) {
                            if (noMoreData) {
                                ToastUtil.showShortToast("没有更多了");
                            }
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The first load shows the dialog and, since it requests page 1, fills the empty list.
        refreshData(true);
    }

    /**
     * Page 1 is requested, so the success handler clears the list instead of appending.
     */
    private void refreshData(boolean isShowDialog) {
        requestedPage = 1;
        String searchKey = binding.searchLayout.etSearch.getText().toString().trim();
        getPresenter().getInstituteList(requestedPage, searchKey, isShowDialog);
    }

    private void loadMoreData() {
        String searchKey = binding.searchLayout.etSearch.getText().toString().trim();
        // After a refresh succeeds, page is 2, so this requests page 2. If that also succeeds, the
        // items are appended and page becomes 3.
        requestedPage = page;
        getPresenter().getInstituteList(requestedPage, searchKey, false);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Any stream composed with this transformer is ended when the activity reaches its STOP
        // event.
        return this.bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            refreshData(true);
        } else if (id == R.id.iv_delete) {
            // Clearing the text does not send a new request; the current list stays until the user
            // searches or refreshes.
            binding.searchLayout.etSearch.setText("");
        }
    }

    @Override
    public void getInstituteListSuccess(Boolean isLastPage, List<OrganizationListBean> result) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A missing last-page flag is treated as the last page, which keeps load-more disabled.
        noMoreData = isLastPage == null ? true : isLastPage;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        // Only a page-1 response replaces the list. For example, a search returning 10 items after
        // 30 were shown leaves exactly those 10.
        if (requestedPage == 1) {
            items.clear();
        }
        // page is derived from the request, not from the previous page, so a refresh always resets
        // the next load to page 2.
        page = requestedPage + 1;
        if (result != null) {
            // A null result still clears the list when page 1 was requested, so an empty search
            // shows no rows.
            items.addAll(result);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getInstituteListError(String msg) {
          // Only the loading indicators are stopped; items, page and noMoreData stay unchanged, so
          // the next load-more asks for the same page again.
          binding.smartRefreshLayout.finishLoadMore();
          binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public InstituteListContract.View createView() {
        return this;
    }
}
