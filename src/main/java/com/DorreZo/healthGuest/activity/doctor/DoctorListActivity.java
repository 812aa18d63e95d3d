/*
 * Shows a hospital's doctors in a paged list under a row of seven day slots, filtered by a
 * department pop-up and a search box. `init` wires the views and adapters, then asks the presenter
 * for departments. `getDepartmentListSuccess` prepends an "all" entry, selects it and calls
 * `resetTime`, which builds the day slots and starts the first doctor load. `refreshData` and
 * `loadMoreData` record the page in `requestedPage` before calling the presenter.
 * `getDoctorListSuccess` reads that field to decide whether to clear the list, then advances
 * `currentPage`, so these fields must be set before each request goes out.
 */
package com.DorreZo.healthGuest.activity.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.doctor.DoctorListContract;
import com.DorreZo.healthGuest.databinding.ActivityDoctorListBinding;
import com.DorreZo.healthGuest.databinding.PopupwindowRecyclerViewBinding;
import com.DorreZo.healthGuest.entity.BinderTimeBean;
import com.DorreZo.healthGuest.entity.DepartmentBean;
import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.presenter.doctor.DoctorListPresenter;
import com.DorreZo.healthGuest.utils.DateFormatUtil;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.app.baseui.widget.BackgroundDarkPopupWindow;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.ObservableTransformer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 医生列表界面
 */
public class DoctorListActivity extends BaseActivity<DoctorListContract.View, DoctorListContract.Presenter>
        implements DoctorListContract.View {

    /**
     * Sent as the page size on every doctor request, including refreshes and load-more requests.
     */
    private static final int pageSize = 10;
    private ActivityDoctorListBinding binding;
    private MultiTypeAdapter dateAdapter;
    private Items dateItems;

    private MultiTypeAdapter contentAdapter;
    private Items contentItems;

    /**
     * Number of day slots: `resetTime` builds this many dates, and the date binder divides the
     * screen width by it to size each slot.
     */
    private final int dateTotalSize = 7;

    /**
     * Adapter position of the highlighted day slot; `resetTime` puts it back to 0, which is today.
     */
    private int currentDateIndex = 0;
    /**
     * Page that the next load-more asks for. After a success it is `requestedPage + 1`, so loading
     * page 1 makes it 2.
     */
    private int currentPage = 1;
    /**
     * Page of the latest request. `getDoctorListSuccess` reads it to decide whether the reply
     * replaces the list (page 1) or is appended to it.
     */
    private int requestedPage = 1;
    /**
     * True once a reply reports the last page or gives no flag at all; it turns load-more off and
     * enables the "no more" toast at the list bottom.
     */
    private boolean noMoreData = false;
    /**
     * Guards the clear and add calls on `contentItems`, which are made from the date click handler
     * and the success callback.
     */
    private final Object ListRefreshLock = new Object();

    private String hospitalId;
    /**
     * Null until departments arrive; after that it is the chosen department's id, and "0" for the
     * "all" entry.
     */
    private String departmentId;

    private BackgroundDarkPopupWindow popupWindow;
    private MultiTypeAdapter departmentAdapter;
    private Items departmentItems;
    /**
     * Position in `departmentItems` that shows the checkmark; position 0 is the "all" entry added
     * in `getDepartmentListSuccess`.
     */
    private int selectDepartmentIndex = 0;

    /**
     * Only replaces `hospitalId`; nothing reloads here, so the new id takes effect on the next
     * refresh or load-more.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initHospitalId(intent);
    }

    /**
     * A null intent keeps the previous `hospitalId`.
     */
    private void initHospitalId(Intent intent) {
        if (intent != null)
            hospitalId = intent.getStringExtra("hospitalId");
    }

    /**
     * Stores the binding in a field as well as returning it, because `init` and every callback
     * reach the views through `binding`.
     */
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDoctorListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public DoctorListContract.Presenter createPresenter() {
        return new DoctorListPresenter(this);
    }

    /**
     * No doctors load here; the first doctor request waits until the department list arrives and
     * `resetTime` runs.
     */
    @Override
    public void init() {
        initHospitalId(getIntent());
        binding.toolBar.tvTitle.setText(getString(R.string.doctor_team));

        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.screenSearchDoctor.screen.setOnClickListener(this::onClick);
        binding.screenSearchDoctor.ivSearchIcon.setOnClickListener(this::onClick);

        //默认隐藏光标
        binding.screenSearchDoctor.etSearch.setCursorVisible(false);
        //监听键盘显示，显示光标
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The search cursor is shown only while the soft keyboard is visible.
                if (KeyboardUtils.isSoftInputVisible(DoctorListActivity.this)) {
                    binding.screenSearchDoctor.etSearch.setCursorVisible(true);
                } else {
                    binding.screenSearchDoctor.etSearch.setCursorVisible(false);
                }
            }
        });
        //处理键盘搜索事件
        binding.screenSearchDoctor.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action is handled, whatever its `actionId`, by reloading from page
                // 1 with the progress dialog, and returning true consumes it.
                refreshData(true);
                return true;
            }
        });

        binding.tvEmptyView.setVisibility(View.GONE);
        // Load-more stays off until a successful reply says there are more pages.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the refresh header to close after 2000 ms even if no reply has come;
                // both the success and error callbacks also close it.
                binding.smartRefreshLayout.finishRefresh(2000);
                refreshData(false);
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for `currentPage` and appends to the existing items without clearing them.
                loadMoreData();
            }
        });

        dateItems = new Items();
        contentItems = new Items();

        MultiTypeViewBinder<Date> dateBinder = new MultiTypeViewBinder<Date>(this, R.layout.item_appoint_date_layout) {

            @Override
            protected void convert(ViewHolder holder, Date date, int position) {

                // Square slot side in pixels, using integer division. For example, a 1080 px
                // screen at density 3 gives `dp2px(20)` = 60, so (1080 - 60) / 7 = 145 px.
                int smallWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / dateTotalSize;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        smallWidth,
                        smallWidth);
                holder.getConvertView().setLayoutParams(layoutParams);

                // The list is rebuilt from today whenever today shows up in the second slot, which
                // means the first slot holds a past day. resetTime is posted to run after the
                // current layout pass; it clears and refills the items and reloads the doctors, so
                // this row is not bound now and gets bound again after its notifyDataSetChanged.
                if (position == 1 && TimeUtils.isToday(date)) {
                    binding.dateRecyclerView.post(() -> resetTime());
                    return;
                }

                // The selected slot gets a green rounded fill and green text; every other slot
                // gets a white fill and dark text.
                if (currentDateIndex == position) {
                    DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                            .radius(SizeUtils.dp2px(3))
                            .solid(R.color.color_DDF9E3)
                            .into(holder.getConvertView());
                    holder.setTextColor(R.id.time, DoctorListActivity.this.getResources().getColor(R.color.color_57BA71, DoctorListActivity.this.getTheme()));
                    holder.setText(R.id.time, DateFormatUtil.getDateStringWithDay(date));
                } else {
                    DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                            .radius(SizeUtils.dp2px(3))
                            .solid(R.color.white)
                            .into(holder.getConvertView());
                    holder.setTextColor(R.id.time, DoctorListActivity.this.getResources().getColor(R.color.color_333333, DoctorListActivity.this.getTheme()));
                    holder.setText(R.id.time, DateFormatUtil.getDateStringWithDay(date));
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the slot that is already selected does nothing. Any other tap
                        // moves the highlight, empties the doctor list at once so stale rows
                        // disappear, and reloads from page 1.
                        if (currentDateIndex == position)
                            return;
                        currentDateIndex = position;
                        dateAdapter.notifyDataSetChanged();
                        synchronized (ListRefreshLock) {
                            contentItems.clear();
                            contentAdapter.notifyDataSetChanged();
                        }
                        refreshData(true);
                    }
                });
            }
        };

        dateAdapter = new MultiTypeAdapter(dateItems);
        dateAdapter.register(Date.class, dateBinder);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.dateRecyclerView.setLayoutManager(linearLayoutManager);
        binding.dateRecyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.dateRecyclerView.setAdapter(dateAdapter);

        // This binder and the `Integer` one below bind no data; they inflate fixed layouts for
        // `BinderTimeBean` and `Integer` items in the doctor list.
        MultiTypeViewBinder<BinderTimeBean> blockStartBinder = new MultiTypeViewBinder<BinderTimeBean>(this, R.layout.doctor_list_block_start_layout) {

            @Override
            protected void convert(ViewHolder holder, BinderTimeBean m, int position) {
            }
        };

        MultiTypeViewBinder<Integer> viewMoreBinder = new MultiTypeViewBinder<Integer>(this, R.layout.doctor_list_view_more_and_end_layout) {

            @Override
            protected void convert(ViewHolder holder, Integer m, int position) {
            }
        };

        MultiTypeViewBinder<DoctorListItemBean> itemBinder = new MultiTypeViewBinder<DoctorListItemBean>(this, R.layout.doctor_list_item_layout) {

            @Override
            protected void convert(ViewHolder holder, DoctorListItemBean doctor, int position) {

                // A null doctor leaves the row as the holder last had it.
                if (doctor == null)
                    return;
                holder.setText(R.id.tv_doctor_name, StringUtils.isEmptyToNull(doctor.getDoctorname()));
                holder.setText(R.id.tv_doctor_level_name, StringUtils.isEmptyToNull(doctor.getTitle_name()));
                holder.setText(R.id.tv_department_name, StringUtils.isEmptyToNull(doctor.getDepartment_name()));
                holder.setText(R.id.tv_appoint_count, StringUtils.isEmptyToNull(doctor.getRegistered_count()));
                holder.setText(R.id.tv_focus_count, StringUtils.isEmptyToNull(doctor.getShow_count()));
                holder.setText(R.id.tv_doctor_introduce, StringUtils.isEmptyToNull(doctor.getGoodat()));
                String recommendName = "";
                // Recommend codes 1, 2 and 3 map to badge labels; any other code leaves the label
                // empty, and the badge is hidden just below.
                switch (Integer.valueOf(doctor.getRecommend())) {
                    case 1:
                        recommendName = "大牌";
                        break;
                    case 2:
                        recommendName = "力荐";
                        break;
                    case 3:
                        recommendName = "Hot";
                        break;
                }
                holder.setText(R.id.tv_doctor_mark_name, StringUtils.isEmptyToNull(recommendName));
                holder.setVisible(R.id.tv_doctor_mark_name, !TextUtils.isEmpty(recommendName));
                DevShapeUtils.shape(GradientDrawable.RECTANGLE).radius(SizeUtils.dp2px(9)).solid(R.color.color_FFA800).into(holder.getView(R.id.tv_doctor_mark_name));
                // Glide caches the photo on disk and shows the sample photo until the image loads
                // or when it fails.
                Glide.with(context).load(StringUtils.isEmptyToNull(doctor.getUrl()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.doctor_sample_photo)
                        .centerCrop()
                        .into((CircleImageView) holder.getView(R.id.doctor_photo));

                // The button and the whole row both open the doctor's home screen, passing the
                // doctor id as "id".
                holder.setOnClickListener(R.id.tv_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DoctorHomeActivity.class);
                        intent.putExtra("id", doctor.getId());
                        startActivity(intent);
                    }
                });

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DoctorHomeActivity.class);
                        intent.putExtra("id", doctor.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        // Registers one binder per item class, so each item's runtime class picks its row layout:
        // `DoctorListItemBean`, `BinderTimeBean` or `Integer`.
        contentAdapter = new MultiTypeAdapter(contentItems);
        contentAdapter.register(DoctorListItemBean.class, itemBinder);
        contentAdapter.register(BinderTimeBean.class, blockStartBinder);
        contentAdapter.register(Integer.class, viewMoreBinder);


        binding.contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentRecyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));

        binding.contentRecyclerView.setAdapter(contentAdapter);

        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The row counts as at the bottom only if it can still scroll up. A list
                    // shorter than the screen therefore never shows the "no more" toast.
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                        //到底了
                        if (noMoreData) {
                            ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The pop-up is built once with an empty item list, which is filled later by
        // `getDepartmentListSuccess`.
        initSelectDepartmentPopupWindow();

        // Starts the chain: a successful department reply calls `resetTime`, and that issues the
        // first doctor request.
        getPresenter().getDepartmentList(hospitalId);
    }

    /**
     * Rebuilds the day slots from today and reloads the doctors; it runs after departments arrive
     * and whenever the date binder finds today in slot 1.
     */
    private void resetTime() {
        currentDateIndex = 0;
        dateItems.clear();
        for (int i = 0; i <= dateTotalSize - 1; i++) {
            // A new Calendar on each pass keeps the current time of day, so each date differs from
            // today only by `i` days.
            Calendar calendar = Calendar.getInstance();
            // Calendar is lenient by default, so a day-of-year past the year's end rolls over. For
            // example, in a 365-day year, day 364 + 3 = 367 becomes day 2 of the next year.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + i);
            Date date = calendar.getTime();
            dateItems.add(date);
        }
        dateAdapter.notifyDataSetChanged();

        // The new slot 0 is selected, so the list reloads from page 1 with the progress dialog.
        refreshData(true);
    }

    private void refreshData(boolean isShowProgressDialog) {
        // Every refresh asks for page 1. That makes its success clear the old items.
        requestedPage = 1;
        // The query is the trimmed search text; an empty box sends an empty string.
        String queryText = binding.screenSearchDoctor.etSearch.getText().toString().trim();

        getPresenter().getDoctorList(hospitalId, departmentId, queryText, requestedPage, pageSize, isShowProgressDialog);
    }

    private void loadMoreData() {
        String queryText = binding.screenSearchDoctor.etSearch.getText().toString().trim();
        // `requestedPage` must be set before the call, because the success callback reads it to
        // pick append over clear.
        requestedPage = currentPage;
        getPresenter().getDoctorList(hospitalId, departmentId, queryText, requestedPage, pageSize, false);
    }

    /**
     * Streams composed with this transformer end when the activity reaches STOP, so replies
     * arriving after that are not delivered to this view.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.screen) {
            // The department pop-up opens only after a department list has filled
            // `departmentItems`; until then a toast is shown instead.
            if (departmentItems == null || departmentItems.size() == 0) {
                ToastUtil.showShortToast("暂无科室");
                return;
            }
            showPullDownDialog();
        } else if (id == R.id.iv_search_icon) {
            refreshData(true);
        }
    }

    private void initSelectDepartmentPopupWindow() {
        binding.screenSearchDoctor.screen.setText("选择科室");

        departmentItems = new Items();

        departmentAdapter = new MultiTypeAdapter(departmentItems);
        departmentAdapter.register(DepartmentBean.class, new MultiTypeViewBinder<DepartmentBean>(this, R.layout.hospital_select_type_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DepartmentBean department, int pos) {


                // The "all" entry and each server department share this binder; the checkmark
                // follows `selectDepartmentIndex`.
                holder.setText(R.id.tv_hospital_type_name, StringUtils.isEmptyToNull(department.getName()));
                holder.getView(R.id.iv_select_icon).setVisibility(selectDepartmentIndex == pos ? View.VISIBLE : View.INVISIBLE);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The pop-up closes before the same-item check, so tapping the current
                        // department still dismisses it.
                        dismissPullDownDialog();
                        if (selectDepartmentIndex == pos) {
                            return;
                        }
                        selectDepartmentIndex = pos;

                        // Picking a department changes the filter and reloads from page 1; the
                        // date highlight is left as it is.
                        departmentId = department.getId();
                        binding.screenSearchDoctor.screen.setText(StringUtils.isEmptyToNull(department.getName()));
                        refreshData(true);
                    }
                });
            }
        });

        PopupwindowRecyclerViewBinding popupwindowRecyclerViewBinding = PopupwindowRecyclerViewBinding.inflate(getLayoutInflater());
        LinearLayout rootView = popupwindowRecyclerViewBinding.getRoot();
        RecyclerView recyclerView = popupwindowRecyclerViewBinding.recyclerView;

        recyclerView.setLayoutManager((new LinearLayoutManager(context)));
        recyclerView.addItemDecoration((new LinearLayoutManagerSpace(1)));
        recyclerView.setAdapter(departmentAdapter);

        // Full width and content height; being focusable and touchable outside lets taps outside
        // or Back dismiss it. The dismiss listener restores the dim that `showPullDownDialog`
        // applies.
        popupWindow = new BackgroundDarkPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.backgroundAlpha((Activity) context, 1f);
            }
        });
    }

    /**
     * Does nothing if the pop-up has not been created.
     */
    private void showPullDownDialog() {
        if (popupWindow == null)
            return;
        // Dims the activity to 0.7 alpha, anchors the pop-up under the search bar, then rebinds so
        // the checkmark matches the current selection.
        popupWindow.backgroundAlpha((Activity) context, 0.7f);
        popupWindow.showAsDropDown(binding.screenSearchDoctor.getRoot());
        departmentAdapter.notifyDataSetChanged();
    }

    private void dismissPullDownDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * A failed doctor request only stops the refresh and load-more indicators; items, pages and
     * `noMoreData` stay as they were.
     */
    @Override
    public void getDoctorListError(String errorMessage) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getDoctorListSuccess(Boolean isLastPage, List<DoctorListItemBean> list) {

        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A missing last-page flag counts as the last page, which keeps load-more off.
        noMoreData = (isLastPage == null) ? true : isLastPage;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);

        synchronized (ListRefreshLock) {
            // Only a page-1 reply replaces the list; a later page is appended to what is already
            // shown.
            if (requestedPage == 1) {
                contentItems.clear();
            }
        }
        // For example, a load-more that asked for page 2 leaves `currentPage` at 3 for the next
        // one.
        currentPage = requestedPage + 1;

        // A null list still clears the items on page 1, so the view shows an empty list.
        if (list != null) {
            synchronized (ListRefreshLock) {
                contentItems.addAll(list);
            }
        }
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * A failed department request is ignored; `resetTime` is never reached, so the date row stays
     * empty until departments load.
     */
    @Override
    public void getDepartmentListError(String errorMessage) {

    }

    @Override
    public void getDepartmentListSuccess(Boolean hasNextPage, List<DepartmentBean> list) {

        // An empty or null reply keeps the old department items and skips `resetTime`, so no
        // doctor load starts from here.
        if (list == null || list.size() == 0) {
            ToastUtil.showShortToast("科室为空");
            return;
        }

        departmentItems.clear();
        // A local "all" entry with id "0" goes first, so position 0 and the default filter always
        // mean every department.
        DepartmentBean allDepartment = new DepartmentBean();
        allDepartment.setId("0");
        allDepartment.setName("全部");
        departmentItems.add(allDepartment);

        departmentItems.addAll(list);
        selectDepartmentIndex = 0;
        DepartmentBean type = (DepartmentBean) departmentItems.get(0);
        departmentId = type.getId();
        binding.screenSearchDoctor.screen.setText(StringUtils.isEmptyToNull(type.getName()));
        // Rebuilds the day slots and issues the doctor request with the department filter just
        // chosen.
        resetTime();
    }

    /**
     * The base class gets this activity as the contract view.
     */
    @Override
    public DoctorListContract.View createView() {
        return this;
    }
}
