/*
 * Runs a combined search over organizations and doctors and keeps a search history. Past keywords
 * live in searchKeys, are persisted as a JSON array under "search_keys", capped at 20, and shown
 * newest first as tappable chips. toSearch records the keyword, clears three result fragments
 * (all, organizations, doctors), resets the page counters and asks the presenter for the first
 * page of each kind. Presenter callbacks are dropped unless they match currentKey; a success fills
 * the "all" tab plus the matching type tab and advances that type's page counter. The fragments
 * call loadMoreOrg or loadMoreDoctor to fetch the next page for the same keyword.
 */
package com.DorreZo.healthGuest.activity;

import static android.graphics.drawable.GradientDrawable.RECTANGLE;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.GlobalSearchContract;
import com.DorreZo.healthGuest.databinding.ActivityGlobalSearchBinding;
import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.DorreZo.healthGuest.fragment.GlobalSearchResultFragment;
import com.DorreZo.healthGuest.presenter.GlobalSearchPresenter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.app.baseui.widget.ViewPagerScroller;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchActivity extends BaseActivity<GlobalSearchContract.View, GlobalSearchContract.Presenter> implements GlobalSearchContract.View, ViewPager.OnPageChangeListener {

    private ActivityGlobalSearchBinding binding;
    /**
     * Stays true until the first real search; while true the keyboard listener leaves the history
     * panel showing, since there are no results to switch to.
     */
    private boolean neverSearch = true;
    /**
     * Passed only to the doctor search; the organization search takes no page size here.
     */
    private static final int pageSize = 10;
    private ArrayList<String> searchKeys;
    /**
     * Both counters hold the next page to request. They reset to 1 on a new keyword and go up only
     * on a matching success, so a failed page is asked for again on the next load-more.
     */
    private int doctorPage = 1;
    private int orgPage = 1;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityGlobalSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public GlobalSearchContract.Presenter createPresenter() {
        return new GlobalSearchPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the keyboard listener registered in init, so it cannot touch the binding after
        // the activity is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(this.getWindow());
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        neverSearch = true;
        // After the first search, showing the keyboard means the user is editing, so history is
        // shown; hiding it switches back to the results. Example: search "a", tap the field, and
        // history appears; dismiss the keyboard, and the results for "a" return.
        KeyboardUtils.registerSoftInputChangedListener(this.getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!neverSearch) {
                    if (KeyboardUtils.isSoftInputVisible(GlobalSearchActivity.this)) {
                        binding.searchLayout.etSearch.setCursorVisible(true);
                        binding.llSearchResultView.setVisibility(View.GONE);
                        binding.llSearchHistoryView.setVisibility(View.VISIBLE);
                    } else {
                        binding.searchLayout.etSearch.setCursorVisible(false);
                        binding.llSearchResultView.setVisibility(View.VISIBLE);
                        binding.llSearchHistoryView.setVisibility(View.GONE);
                    }
                }
            }
        });
        searchKeys = new ArrayList<>();
        // Restores history saved by toSearch. The clear button stores an empty string, which
        // isEmpty treats like no history.
        String searchKeysStr = SharedPreferencesUtils.getStringValue(this, "search_keys", null);
        if (!TextUtils.isEmpty(searchKeysStr)) {
            List<String> list = JSON.parseArray(searchKeysStr).toJavaList(String.class);
            if (list != null) {
                searchKeys.addAll(list);
            }
        }
        refreshHisUI();

        binding.searchLayout.etSearch.setHint("搜索机构、医生、病症");
        binding.searchLayout.ivBack.setOnClickListener(this::onClick);
        binding.searchLayout.tvSearch.setOnClickListener(this::onClick);
        binding.tvClearSearchHistory.setOnClickListener(this::onClick);
        binding.searchLayout.ivDelete.setOnClickListener(this::onClick);

        binding.llSearchResultView.setVisibility(View.GONE);
        binding.llSearchHistoryView.setVisibility(View.VISIBLE);
        binding.searchLayout.ivDelete.setVisibility(View.GONE);
        binding.searchLayout.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                String keyword = binding.searchLayout.etSearch.getText().toString().trim();
                toSearch(keyword);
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
                // The clear-text icon is visible only while the field has text.
                if (binding.searchLayout.etSearch.getText().length() > 0) {
                    binding.searchLayout.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.searchLayout.ivDelete.setVisibility(View.GONE);
                }
            }
        });

        // Constructor arguments 0, 1 and 2 line up with the tab titles; toSearch and the callbacks
        // reach each page through the three fields set here.
        fragmentAdapter = new FmPagerAdapter(this, getSupportFragmentManager());
        fragmentAdapter.addFragment(allFragment = new GlobalSearchResultFragment(0), "全部");
        fragmentAdapter.addFragment(orgFragment = new GlobalSearchResultFragment(1), "机构");
        fragmentAdapter.addFragment(doctorFragment = new GlobalSearchResultFragment(2), "医生");

        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(500);
        scroller.initViewPagerScroll(binding.contentViewpager);

        // With three pages, a limit of 3 keeps every fragment retained, so all of them can take
        // results even when their tab is not on screen.
        binding.contentViewpager.setOffscreenPageLimit(3);
        binding.contentViewpager.addOnPageChangeListener(this);
        //关联ViewPager
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(fragmentAdapter);

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            toSearch(binding.searchLayout.etSearch.getText().toString().trim());
        } else if (id == R.id.tv_clear_search_history) {
            // Clears memory, chips and the stored value together so a restart does not bring the
            // history back.
            searchKeys.clear();
            refreshHisUI();
            SharedPreferencesUtils.setStringValue(context, "search_keys", "");
        } else if (id == R.id.iv_delete) {
            binding.searchLayout.etSearch.setText("");
        }

    }

    /**
     * Tapping a chip puts its keyword in the field, moves the cursor to the end and searches at
     * once, which also moves that keyword to the newest position.
     */
    private View.OnClickListener hisListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tv = (TextView) v;
            String key = tv.getText().toString().trim();
            binding.searchLayout.etSearch.setText(key);
            binding.searchLayout.etSearch.setSelection(binding.searchLayout.etSearch.getText().length());
            toSearch(key);
        }
    };

    /**
     * Each chip is inserted at index 0, so iterating searchKeys from oldest to newest shows the
     * newest first: keys [a, b, c] give chips c, b, a.
     */
    private void addChildHistoryView(String content) {
        TextView textView = new TextView(this);
        textView.setTextColor(getColor(R.color.color_black_000000));
        textView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(5));
        DevShapeUtils.shape(RECTANGLE).radius(SizeUtils.dp2px(5)).solid(R.color.color_f2f2f2).into(textView);
        textView.setText(StringUtils.isEmptyToNull(content));
        textView.setOnClickListener(hisListener);
        binding.autoNewLineLayout.addView(textView, 0);
    }

    private String currentKey = null;

    /**
     * An empty keyword only shows a toast and changes nothing. Otherwise history is updated and
     * saved first; e.g. keys [a, b] plus a search for "a" become [b, a].
     */
    private void toSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showShortToast("请输入要搜索的关键字");
            return;
        }
        neverSearch = false;
        //存储搜索记录
        // Removing before adding moves a repeated keyword to the newest position instead of
        // storing it twice.
        searchKeys.remove(keyword);
        searchKeys.add(keyword);
        checkSearchListLength();
        refreshHisUI();
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(searchKeys);
        SharedPreferencesUtils.setStringValue(context, "search_keys", jsonArray.toString());
        //搜索数据
        currentKey = keyword;
        binding.llSearchResultView.setVisibility(View.VISIBLE);
        binding.llSearchHistoryView.setVisibility(View.GONE);

        // Old results are cleared before the new requests go out, so no tab mixes results from two
        // keywords.
        allFragment.clearDoctorData();
        allFragment.clearOrgData();

        orgFragment.clearOrgData();
        doctorFragment.clearDoctorData();

        doctorPage = 1;
        orgPage = 1;
        // Both first-page requests pass true for the last flag; load-more requests pass on
        // whatever flag the fragment supplies.
        getPresenter().searchDoctor(currentKey, doctorPage, pageSize, true);
        getPresenter().searchOrganization(currentKey, orgPage, true);
    }

    private void refreshHisUI() {
        binding.autoNewLineLayout.removeAllViews();
        for (String value : searchKeys) {
            addChildHistoryView(value);
        }
    }

    /**
     * Drops the oldest key, index 0, until at most 20 remain: 21 keys lose one and end at 20.
     * toSearch adds one key at a time, so normally a single removal happens.
     */
    private void checkSearchListLength() {
        if (searchKeys != null && searchKeys.size() > 20) {
            searchKeys.remove(0);
            checkSearchListLength();
        }
    }

    @Override
    public void getDoctorListError(String msg, String searchKey) {
        // TextUtils.equals also handles nulls; a reply for an earlier keyword is ignored so it
        // cannot wipe the current results.
        if (!TextUtils.equals(currentKey, searchKey)) {//不是当前数据
            return;
        }
        allFragment.clearDoctorData();
        doctorFragment.clearDoctorData();
    }

    @Override
    public void getDoctorListSuccess(Boolean isLastPage, List<DoctorListItemBean> list, String searchKey) {
        if (!TextUtils.equals(currentKey, searchKey)) {//不是当前数据
            return;
        }
        // The third argument tells the fragments whether this is the first page of the current
        // keyword; doctorPage only goes up afterwards, so the next load-more asks for the
        // following page.
        allFragment.refreshDoctorData(isLastPage, list, doctorPage == 1, searchKey);
        doctorFragment.refreshDoctorData(isLastPage, list, doctorPage == 1, searchKey);
        doctorPage++;
    }

    @Override
    public void searchOrganizationError(String msg, String searchKey) {
        if (!TextUtils.equals(currentKey, searchKey)) {//不是当前数据
            return;
        }
        allFragment.clearOrgData();
        orgFragment.clearOrgData();
    }

    @Override
    public void searchOrganizationSuccess(Boolean isLastPage, List<OrganizationListBean> list, String searchKey) {
        if (!TextUtils.equals(currentKey, searchKey)) {//不是当前数据
            return;
        }
        // Same flow as the doctor callback, using orgPage for the organization lists.
        allFragment.refreshOrgData(isLastPage, list, orgPage == 1, searchKey);
        orgFragment.refreshOrgData(isLastPage, list, orgPage == 1, searchKey);
        orgPage++;
    }

    @Override
    public void loadMoreOrg(boolean isAll) {
        // Uses the current keyword and the next page number that the last success left in orgPage.
        getPresenter().searchOrganization(currentKey, orgPage, isAll);
    }

    @Override
    public void loadMoreDoctor(boolean isAll) {
        getPresenter().searchDoctor(currentKey, doctorPage, pageSize, isAll);
    }

    @Override
    public GlobalSearchContract.View createView() {
        return this;
    }


    private FmPagerAdapter fragmentAdapter;
    private GlobalSearchResultFragment allFragment;
    private GlobalSearchResultFragment doctorFragment;
    private GlobalSearchResultFragment orgFragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
