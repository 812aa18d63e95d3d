/*
 * Collects a user's name, gender, work unit, department and a province/city/area address, then
 * submits them through the presenter along with the user id from the stored login record. Tapping
 * the region field asks the presenter for provinces, and its success callback opens a bottom
 * dialog in which each level is a tab whose tag holds that level's list. Tapping a row either
 * reuses children already cached on the chosen item or asks the presenter, whose success callback
 * caches them and appends the next tab. The selectProvince/selectCity/selectArea fields carry the
 * choice from the dialog to the submit check. A successful submit rewrites the saved login,
 * broadcasts an update event and closes the screen.
 */
package com.DorreZo.healthGuest.activity.user;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.ImprovePersonalDataContract;
import com.DorreZo.healthGuest.databinding.ActivityEntryUserInfoBinding;
import com.DorreZo.healthGuest.databinding.AreaSelectDialogLayoutBinding;
import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.Province;
import com.DorreZo.healthGuest.presenter.user.ImprovePersonalDataPresenter;
import com.DorreZo.healthGuest.utils.LoginUtils;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.kw.rxbus.RxBus;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ImprovePersonalDataActivity extends BaseActivity<ImprovePersonalDataContract.View, ImprovePersonalDataContract.Presenter> implements ImprovePersonalDataContract.View {

    private ActivityEntryUserInfoBinding binding;
    /**
     * Sent as gender code 1 when true and 2 when false; refreshGender mirrors it in the two check
     * marks.
     */
    private boolean isMan = true;
    /**
     * Stays null when no login record is stored, and then the finish button does nothing.
     */
    private LoginBean loginBean;

    /**
     * Full province list as last fetched; the province tab shows a copy in the same order, so a
     * row position indexes into this list.
     */
    private List<Province> provinces = new ArrayList<>();
    /**
     * Cities of the currently chosen province, in the same order as the city tab, so the city row
     * handler can index it by row position.
     */
    private List<City> p_cities = new ArrayList<>();
    private List<Area> c_areas = new ArrayList<>();

    /**
     * Set by row taps in the picker, cleared when the picker opens and when it is cancelled;
     * submitting requires all three to be non-null.
     */
    private Province selectProvince;
    private City selectCity;
    private Area selectArea;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityEntryUserInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ImprovePersonalDataContract.View createView() {
        return this;
    }

    @Override
    public ImprovePersonalDataContract.Presenter createPresenter() {
        return new ImprovePersonalDataPresenter(this);
    }

    @Override
    public void init() {

        binding.toolBar.tvTitle.setText(getString(R.string.improve_personal_data));

        binding.finishLayout.tvBtn.setText(getString(R.string.complete));

        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.finishLayout.tvBtn.setOnClickListener(this::onClick);

        binding.rlSelectMan.setOnClickListener(this::onClick);
        binding.rlSelectWoman.setOnClickListener(this::onClick);
        binding.tvSelectRegion.setOnClickListener(this::onClick);

        // The login record is stored as a JSON string under "userLoginBean" and parsed with
        // fastjson.
        String loginStr = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(loginStr)) {
            loginBean = JSONObject.parseObject(loginStr).toJavaObject(LoginBean.class);
        }

        refreshGender();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter subscriptions are bound to end when the activity stops.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_back) {
            finish();
        } else if (vId == R.id.tv_btn) {

            if (loginBean == null) {
                return;
            }

            String name = binding.etName.getText().toString().trim();
            String workUnit = binding.etWorkUnit.getText().toString().trim();
            String department = binding.etDepartment.getText().toString().trim();

            // Fields are trimmed first, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(workUnit) || TextUtils.isEmpty(department)) {
                ToastUtil.showShortToast("输入不能为空");
                return;
            }

            if (selectProvince == null || selectCity == null || selectArea == null) {
                ToastUtil.showShortToast("您未选择地址");
                return;
            }

            // Codes, not names, of the three chosen regions are sent.
            getPresenter().commitUserInfo(loginBean.getUserid(), name,
                    isMan ? 1 : 2,
                    workUnit, department,
                    selectProvince.getCode(), selectCity.getCode(), selectArea.getCode());

        } else if (vId == R.id.rl_select_man) {
            isMan = true;
            refreshGender();
        } else if (vId == R.id.rl_select_woman) {
            isMan = false;
            refreshGender();
        } else if (vId == R.id.tv_select_region) {
            // The province list is fetched on every tap; if the picker is already open,
            // showAddressPicker returns without opening another.
            getPresenter().getProvinceList();
        }
    }

    @Override
    public void getProvinceListSuccess(List<Province> provinceList) {
        // A null list is ignored and no picker is opened.
        if (provinceList == null) {
            return;
        }
        this.provinces.clear();
        this.provinces.addAll(provinceList);
        showAddressPicker();
    }

    @Override
    public void getProvinceListError(String msg) {

    }

    @Override
    public void getCityListSuccess(List<City> cityList) {
        if (cityList == null) {
            return;
        }

        // The cities are cached on the province object, which is the same instance held in
        // provinces, so picking it again skips the request.
        if (selectProvince != null) {
            selectProvince.setCities(cityList);
        }

        p_cities.clear();
        p_cities.addAll(cityList);
        // The tab gets its own copy, so a later clear of p_cities does not empty the list stored
        // in the tab's tag.
        List<City> cities = new ArrayList<>();
        cities.addAll(cityList);
        newTab(cities);
    }

    @Override
    public void getCityListError(String msg) {

    }

    @Override
    public void getAreaListSuccess(List<Area> areaList) {
        if (areaList == null) {
            return;
        }

        if (selectCity != null) {
            // Same caching as for cities: the next tap on this city reuses these areas without a
            // request.
            selectCity.setAreas(areaList);
        }

        c_areas.clear();
        c_areas.addAll(areaList);

        List<Area> areas = new ArrayList<>();
        areas.addAll(areaList);
        newTab(areas);
    }

    @Override
    public void getAreaListError(String msg) {

    }

    @Override
    public void commitUserInfoSuccess(String msg) {

        if (loginBean != null) {
            // The text returned by the server is stored as the real name before the login record
            // is saved again and USER_INFO_MODIFY is sent.
            loginBean.setReal_name(msg);
            LoginUtils.saveLogin(this, loginBean);

            // Subscribers listening on RxBus for USER_INFO_MODIFY can reload user data.
            RxBusUpdateEvent updateEvent = new RxBusUpdateEvent<>(RxBusUpdateEvent.USER_INFO_MODIFY);
            RxBus.getInstance().send(updateEvent);
        }

        ToastUtil.showShortToast("保存成功");

        finish();
    }

    @Override
    public void commitUserInfoError(String msg) {

    }

    /**
     * Picker state. areaSelectDialog is non-null from creation until dismissal and serves as the
     * guard against opening a second picker.
     */
    private MultiTypeAdapter areaAdapter;
    private Items areaItems;
    private AreaSelectDialogLayoutBinding pickerBinding;
    private AlertDialog areaSelectDialog = null;


    private synchronized void showAddressPicker() {
        if (areaSelectDialog != null) {
            return;
        }

        // Old choices are cleared so that a picker left half-done cannot pass the submit check
        // with stale values.
        selectProvince = null;
        selectCity = null;
        selectArea = null;

        areaSelectDialog = new AlertDialog.Builder(this).create();

        // 设置视图
        pickerBinding = AreaSelectDialogLayoutBinding.inflate(getLayoutInflater());

        // 设置地址tab选中回调
        pickerBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab == null) return;

                Object tag = tab.getTag();
                if (tag != null) {
                    // The tag is the list stored by newTab, so selecting an earlier tab shows that
                    // level's rows again.
                    refreshAreaList((List<Object>) tag);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 列表
        areaItems = new Items();
        areaAdapter = new MultiTypeAdapter(areaItems);
        MultiTypeViewBinder<Province> p_binder = new MultiTypeViewBinder<Province>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder viewHolder, Province item, int position) {
                if (item == null) return;
                viewHolder.setText(R.id.tv_area_name, item.getName());
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int selectedTabPosition = pickerBinding.tabLayout.getSelectedTabPosition();
                        int count = pickerBinding.tabLayout.getTabCount();
                        // Tabs after the selected one are removed before going deeper. For
                        // example, with tabs province, city and area open and tab 0 selected,
                        // count is 3, so tabs 2 and 1 are removed, tab 0 takes the new name and a
                        // fresh city tab is appended.
                        if (count > 0 && selectedTabPosition >= 0 && selectedTabPosition < count - 1) {
                            for (int i = count - 1; i > selectedTabPosition; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        pickerBinding.tabLayout.getTabAt(selectedTabPosition).setText(item.getName());

                        selectProvince = item;

                        // Indexing provinces by row position works because the province tab lists
                        // a copy of provinces in the same order.
                        List<City> cities = provinces.get(position).getCities();
                        if (cities == null) {
                            // The request is asynchronous; getCityListSuccess appends the city tab
                            // when it returns.
                            getPresenter().getCityList(item.getCode());
                        } else {
                            p_cities.clear();
                            p_cities.addAll(cities);
                            List<Object> list = new ArrayList<>(cities);
                            newTab(list);
                        }

                    }
                });
            }
        };
        MultiTypeViewBinder<City> c_binder = new MultiTypeViewBinder<City>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder viewHolder, City item, int position) {
                if (item == null) return;
                viewHolder.setText(R.id.tv_area_name, item.getName());
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int selectedTabPosition = pickerBinding.tabLayout.getSelectedTabPosition();
                        int count = pickerBinding.tabLayout.getTabCount();
                        if (count > 0 && selectedTabPosition >= 0 && selectedTabPosition < count - 1) {
                            for (int i = count - 1; i > selectedTabPosition; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        pickerBinding.tabLayout.getTabAt(selectedTabPosition).setText(item.getName());

                        selectCity = item;

                        // p_cities was filled with the same list the city tab shows, so the row
                        // position matches.
                        List<Area> areas = p_cities.get(position).getAreas();
                        if (areas == null) {
                            getPresenter().getAreaList(item.getCode());
                        } else {
                            c_areas.clear();
                            c_areas.addAll(areas);
                            List<Object> list = new ArrayList<>(areas);
                            newTab(list);
                        }
                    }
                });
            }
        };
        MultiTypeViewBinder<Area> a_binder = new MultiTypeViewBinder<Area>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder viewHolder, Area item, int position) {
                if (item == null) return;
                viewHolder.setText(R.id.tv_area_name, item.getName());
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int selectedTabPosition = pickerBinding.tabLayout.getSelectedTabPosition();
                        int count = pickerBinding.tabLayout.getTabCount();
                        if (count > 0 && selectedTabPosition >= 0 && selectedTabPosition < count - 1) {
                            for (int i = count - 1; i > selectedTabPosition; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        pickerBinding.tabLayout.getTabAt(selectedTabPosition).setText(item.getName());

                        selectArea = item;
                        // The label is written before dismissal; dismissing fires onDismiss, which
                        // nulls areaSelectDialog so the picker can open again.
                        selectAddressComplete();

                        areaSelectDialog.dismiss();
                    }
                });
            }
        };
        areaAdapter.register(Province.class, p_binder);
        areaAdapter.register(City.class, c_binder);
        areaAdapter.register(Area.class, a_binder);
        pickerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pickerBinding.recyclerView.setAdapter(areaAdapter);

        Window dialogWindow = areaSelectDialog.getWindow();
        if (dialogWindow == null) {
            return;
        }

        dialogWindow.setWindowAnimations(R.style.dialog_in_bottom_exit_bottom);

        areaSelectDialog.setView(pickerBinding.getRoot());
        areaSelectDialog.setCancelable(true);
        areaSelectDialog.show();
        // Cancelling by back press or an outside tap discards the choice, so the submit check
        // fails until a new address is picked.
        areaSelectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                selectProvince = null;
                selectCity = null;
                selectArea = null;
                areaSelectDialog.dismiss();
            }
        });
        areaSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                areaSelectDialog = null;
            }
        });

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(null);
        // The dialog spans the screen width and three fifths of its height; for example, a 2000 px
        // tall screen gives 2000 * 3 / 5 = 1200 px.
        WindowManager.LayoutParams dialogLp = areaSelectDialog.getWindow().getAttributes();
        dialogLp.width = ScreenUtils.getScreenWidth();
        dialogLp.height = ScreenUtils.getScreenHeight() * 3 / 5;
        dialogWindow.setAttributes(dialogLp);

        // The first tab holds a copy of the province list, which starts the province, city, area
        // chain.
        List<Province> list = new ArrayList<>();
        list.addAll(provinces);
        newTab(list);
    }

    /**
     * Builds the label as names joined by "/". With all three set it gives "P/C/A". With the
     * province missing, the buffer is still empty, so no leading slash is added and the result is
     * "C/A".
     */
    private void selectAddressComplete() {
        StringBuilder sb = new StringBuilder();
        if (selectProvince != null) {
            sb.append(selectProvince.getName());
        }
        if (sb.length() > 0) {
            sb.append("/");
        }
        if (selectCity != null) {
            sb.append(selectCity.getName());
        }
        if (sb.length() > 0 && !sb.toString().endsWith("/")) {
            sb.append("/");
        }
        if (selectArea != null) {
            sb.append(selectArea.getName());
        }
        binding.tvSelectRegion.setText(sb.toString());
    }

    /**
     * Returns without doing anything if the picker has not been built. The new tab is added at the
     * end and selected, and its tag keeps the list so it can be shown again later.
     */
    private void newTab(List<?> list) {
        if (pickerBinding == null) {
            return;
        }
        TabLayout.Tab tab = pickerBinding.tabLayout.newTab();
        tab.setText("请选择");
        tab.setTag(list);
        pickerBinding.tabLayout.addTab(tab, pickerBinding.tabLayout.getTabCount(), true);
        refreshAreaList(list);
    }

    /**
     * Replaces the rows with the given list and scrolls back to the top when it is not empty, so
     * each level starts at its first entry.
     */
    private void refreshAreaList(List<?> list) {
        areaItems.clear();
        areaItems.addAll(list);
        areaAdapter.notifyDataSetChanged();
        if (areaItems.size() > 0) {
            pickerBinding.recyclerView.scrollToPosition(0);
        }
    }

    private void refreshGender() {
        if (isMan) {
            binding.ivSelectMan.setVisibility(View.VISIBLE);
            binding.ivSelectWoman.setVisibility(View.INVISIBLE);
        } else {
            binding.ivSelectMan.setVisibility(View.INVISIBLE);
            binding.ivSelectWoman.setVisibility(View.VISIBLE);
        }
    }
}
