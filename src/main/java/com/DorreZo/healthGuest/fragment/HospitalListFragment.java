/*
 * Shows a searchable, paged list of organizations with an optional popup that filters by hospital
 * type. init wires the search box, pull-to-refresh, load-more and the type popup, then sends the
 * first request. refreshData and loadMoreData both pass type, a page number and the trimmed search
 * text to the presenter's getHospitalList. The callbacks getHospitalListSuccess and
 * getHospitalListError close the refresh indicators, and success uses requestedPage to decide
 * whether to replace or append rows and to advance page. The fields type, page, requestedPage,
 * noMoreData and hospitalSelectTypeIndex are shared by these steps.
 */
package com.DorreZo.healthGuest.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.hospital.HospitalDesActivity;
import com.DorreZo.healthGuest.cons.Cons;
import com.DorreZo.healthGuest.contract.hospital.HospitalListContract;
import com.DorreZo.healthGuest.databinding.FragmentHospitalListBinding;
import com.DorreZo.healthGuest.databinding.PopupwindowRecyclerViewBinding;
import com.DorreZo.healthGuest.entity.HospitalType;
import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.DorreZo.healthGuest.presenter.hospital.HospitalListPresenter;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.app.baseui.widget.BackgroundDarkPopupWindow;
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

/**
 * The fragment is its own contract view (createView returns this), and createPresenter builds the
 * presenter with the fragment's context.
 */
public class HospitalListFragment extends BaseFragment<HospitalListContract.View, HospitalListContract.Presenter> implements HospitalListContract.View {

    private FragmentHospitalListBinding binding;
    private MultiTypeAdapter adapter;
    private MultiTypeAdapter popupAdapter;
    private Items items;
    private Items hospitalTypeItems;
    /**
     * -1 means no fixed type was passed in. In that case init shows the filter button and then
     * replaces -1 with 0 before any request.
     */
    private int type = -1;
    /**
     * Next page for load-more, set to requestedPage + 1 after each success; after page 1 succeeds
     * it is 2.
     */
    private int page = 1;
    /**
     * Page of the latest request, read by the success handler to choose between clearing and
     * appending.
     */
    private int requestedPage = 1;
    private BackgroundDarkPopupWindow popupWindow;
    /**
     * Index into hospitalTypeItems of the chosen filter; 0 is the first entry, whose typeId is 0.
     */
    private int hospitalSelectTypeIndex = 0;
    /**
     * Copied from the last success's last flag, with null counted as true; it gates load-more and
     * the end-of-list toast.
     */
    private boolean noMoreData = false;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentHospitalListBinding.inflate(inflater);
        return binding;
    }

    @Override
    public HospitalListContract.Presenter createPresenter() {
        return new HospitalListPresenter(getContext());
    }

    public HospitalListFragment() {
    }

    /**
     * The type goes into the argument bundle, not a field, because onCreate reads it back from
     * there.
     */
    public HospitalListFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fixed type is read from the arguments, which the system hands back to a fragment it
        // recreates. Without arguments the type stays -1.
        if (getArguments() != null)
            type = getArguments().getInt("type");
    }

    @Override
    public void init() {
        binding.screenSearchLayout.ivDelete.setVisibility(View.GONE);
        // The filter button appears only without a fixed type, and the following reset makes the
        // first request send 0, the typeId of popup entry 0.
        binding.screenSearchLayout.tvScreen.setVisibility(type == -1 ? View.VISIBLE : View.GONE);
        if (type == -1) {
            type = 0;
        }
        binding.screenSearchLayout.ivDelete.setOnClickListener(this::onClick);
        binding.screenSearchLayout.tvScreen.setOnClickListener(this::onClick);
        binding.screenSearchLayout.tvSearch.setOnClickListener(this::onClick);

        binding.screenSearchLayout.etSearch.setCursorVisible(false);
        // The search cursor is shown only while the soft keyboard is visible, judged on the
        // activity's window.
        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    binding.screenSearchLayout.etSearch.setCursorVisible(true);
                } else {
                    binding.screenSearchLayout.etSearch.setCursorVisible(false);
                }
            }
        });
        // Any editor action, not only a search key, starts a fresh page-1 query with progress;
        // returning true consumes the event.
        binding.screenSearchLayout.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                refreshData(true);
                return true;
            }
        });
        binding.screenSearchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // The delete icon is visible only while there is text; iv_delete sets the text to "",
            // which hides it again through this watcher.
            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.screenSearchLayout.etSearch.getText().length() > 0) {
                    binding.screenSearchLayout.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.screenSearchLayout.ivDelete.setVisibility(View.GONE);
                }
            }
        });
        // Load-more stays off until a success reports that more pages exist.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The delayed finish closes the pull indicator 2000 ms later even if no callback
                // arrives; the callbacks close it sooner with finishRefresh().
                binding.smartRefreshLayout.finishRefresh(2000);
                // Pull-to-refresh passes false for the progress flag, since the pull indicator is
                // already on screen.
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
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Each row shows name, address and logo; the type label is hidden when the type name is
        // empty, and a tap opens HospitalDesActivity with the bean's id under "id".
        MultiTypeViewBinder<OrganizationListBean> itemBinder = new MultiTypeViewBinder<OrganizationListBean>(getContext(), R.layout.hospital_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrganizationListBean bean, int position) {
                holder.setText(R.id.hospital_name, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.hospital_address, StringUtils.isEmptyToNull(bean.getAddress()));
                holder.setText(R.id.hospital_type_name, StringUtils.isEmptyToNull(bean.getTypeName()));
                holder.setVisible(R.id.hospital_type_name, !TextUtils.isEmpty(bean.getTypeName()));
                // Glide caches the logo on disk and shows org_logo until the image loads.
                Glide.with(HospitalListFragment.this.getContext()).load(bean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.org_logo).into((ImageView) holder.getView(R.id.hospital_logo));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HospitalListFragment.this.getContext(), HospitalDesActivity.class);
                        intent.putExtra("id", bean.getId());
                        HospitalListFragment.this.startActivity(intent);
                    }
                });
            }
        };
        adapter.register(OrganizationListBean.class, itemBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Must run before the first refresh, since it fills hospitalTypeItems and sets the filter
        // button's label.
        initSelectPopupwindow();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //是否处于停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //是否能够向上滑动(true表示可以，false表示不可以)
                    boolean canScrollUp = recyclerView.canScrollVertically(-1);
                    //是否能够向下滑动(true表示可以，false表示不可以)
                    boolean canScrollDown = recyclerView.canScrollVertically(1);
                    // At the bottom of a list taller than the screen (can scroll up but not down)
                    // with no more pages, a short toast is shown; a list that fits on one screen
                    // can't scroll up, so no toast appears.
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

    /**
     * Maps the three Cons type constants to string resources; any other value gives "".
     */
    private String getHospitalTypeName(int type) {
        if (type == Cons.hospital_public) {
            return getString(R.string.hospital_public);
        } else if (type == Cons.hospital_cm) {
            return getString(R.string.hospital_cm);
        } else if (type == Cons.hospital_clinic) {
            return getString(R.string.hospital_clinic);
        }
        return "";
    }

    /**
     * Page 1 is always requested here, so the success handler clears the list before adding rows.
     */
    private void refreshData(boolean isShowProgress) {
        // A refresh always asks for page 1. The success handler then clears the list.
        requestedPage = 1;
        String searchStr = binding.screenSearchLayout.etSearch.getText().toString().trim();
        getPresenter().getHospitalList(type, requestedPage, searchStr, isShowProgress);
    }

    /**
     * Requests page, the page after the last success, without a progress dialog; the success
     * handler appends the rows.
     */
    private void loadMoreData() {
        String searchStr = binding.screenSearchLayout.etSearch.getText().toString().trim();
        requestedPage = page;
        getPresenter().getHospitalList(type, requestedPage, searchStr,false);
    }

    /**
     * Reads the selected popup entry and returns its typeId, or 0 when the entry is null. Entries
     * are assumed to be HospitalType.
     */
    private int getCurrentHospitalTypeId() {
        HospitalType hospitalType = (HospitalType) hospitalTypeItems.get(hospitalSelectTypeIndex);
        if (hospitalType == null) {
            return 0;
        } else {
            return hospitalType.getTypeId();
        }
    }

    private void initSelectPopupwindow() {
        hospitalTypeItems = new Items();
        // Entry 0 has typeId 0, the same as the default type set in init, so the initial selection
        // matches the first request.
        hospitalTypeItems.add(new HospitalType(0, "中医馆"));
        hospitalTypeItems.add(new HospitalType(Cons.hospital_public, getHospitalTypeName(Cons.hospital_public)));
        hospitalTypeItems.add(new HospitalType(Cons.hospital_cm, getHospitalTypeName(Cons.hospital_cm)));
        hospitalTypeItems.add(new HospitalType(Cons.hospital_clinic, getHospitalTypeName(Cons.hospital_clinic)));
        // The filter button starts with the label of the entry at the current index, entry 0.
        HospitalType hospitalType = (HospitalType) hospitalTypeItems.get(hospitalSelectTypeIndex);
        binding.screenSearchLayout.tvScreen.setText(hospitalType.getTypeName());

        popupAdapter = new MultiTypeAdapter(hospitalTypeItems);
        popupAdapter.register(HospitalType.class, new MultiTypeViewBinder<HospitalType>(getContext(), R.layout.hospital_select_type_list_item_layout) {

            @Override
            protected void convert(ViewHolder holder, HospitalType bean, int position) {
                holder.setText(R.id.tv_hospital_type_name, bean.getTypeName());
                // The check icon shows only on the selected row; INVISIBLE keeps its space so rows
                // stay aligned. showPullDownDialog rebinds rows so the icons follow the current
                // index.
                holder.getView(R.id.iv_select_icon).setVisibility(hospitalSelectTypeIndex == position ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any tap closes the popup. Picking the current row does nothing more;
                        // another row updates index, type and label, then reloads from page 1 with
                        // progress.
                        dismissPullDownDialog();
                        if (hospitalSelectTypeIndex == position) {
                            return;
                        }
                        hospitalSelectTypeIndex = position;
                        type = getCurrentHospitalTypeId();
                        binding.screenSearchLayout.tvScreen.setText(bean.getTypeName());
                        refreshData(true);
                    }
                });
            }
        });

        PopupwindowRecyclerViewBinding popupBinding = PopupwindowRecyclerViewBinding.inflate(getLayoutInflater());
        LinearLayout popUpView = popupBinding.getRoot();
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        popupBinding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        popupBinding.recyclerView.setAdapter(popupAdapter);

        // Full width and content height. Focusable with outside touch enabled, so a tap outside
        // closes it; the transparent background lets the list's own look show.
        popupWindow = new BackgroundDarkPopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setOutsideTouchable(true);
        // Undoes showPullDownDialog: restores full brightness and shows the search field and
        // button again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.backgroundAlpha(getActivity(), 1f);
                binding.screenSearchLayout.etSearch.setVisibility(View.VISIBLE);
                binding.screenSearchLayout.tvSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPullDownDialog() {
        if (popupWindow == null) {
            return;
        }
        // Dims the screen to 0.7 alpha, anchors the popup under the search bar and hides the
        // search field and button while it is open.
        popupWindow.backgroundAlpha(getActivity(), 0.7f);
        popupWindow.showAsDropDown(binding.screenSearchLayout.getRoot());
        binding.screenSearchLayout.etSearch.setVisibility(View.INVISIBLE);
        binding.screenSearchLayout.tvSearch.setVisibility(View.INVISIBLE);
        popupAdapter.notifyDataSetChanged();
    }

    /**
     * Dismiss only when the popup exists and is showing, so calls from a row tap are harmless.
     */
    private void dismissPullDownDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams bound through this transformer end when the fragment reaches STOP.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    /**
     * Dispatches the three views registered in init by id: search refreshes, screen opens the type
     * popup, delete clears the text.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            refreshData(true);
        } else if (id == R.id.tv_screen) {
            showPullDownDialog();
        } else if (id == R.id.iv_delete) {
            binding.screenSearchLayout.etSearch.setText("");
        }
    }

    /**
     * On error only the indicators close; the list, page and noMoreData stay as they were, so
     * load-more retries the same page.
     */
    @Override
    public void getHospitalListError(String msg) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getHospitalListSuccess(Boolean last, List<OrganizationListBean> data) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A null last flag counts as the final page, so load-more is disabled.
        noMoreData = last == null ? true : last;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        // Example: a refresh sets requestedPage 1, so the list is cleared and page becomes 2; a
        // load-more then requests 2, appends, and page becomes 3.
        if (requestedPage == 1) {
            items.clear();
        }
        page = requestedPage + 1;
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public HospitalListContract.View createView() {
        return this;
    }
}
