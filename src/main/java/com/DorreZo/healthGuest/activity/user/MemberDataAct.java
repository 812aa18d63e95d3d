/*
 * Lets a signed-in member edit their profile: name, work unit, department, gender, region and
 * avatar. init restores the stored LoginBean, builds the avatar popup and asks the presenter for
 * the user's info; getUserInfoSuccess then fills the form and keeps the UserBean that later edits
 * write into. The gender dialog, region picker and photo upload each change that shared userBean,
 * and save copies the three text fields into it before asking the presenter to commit. The region
 * picker walks province, city and area tabs, asking the presenter for cities or areas only when
 * they are not already cached on the parent entity. commitUserInfoSuccess stores the updated
 * login, posts an update event and closes the screen.
 */
package com.DorreZo.healthGuest.activity.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.user.MemberDataContract;
import com.DorreZo.healthGuest.databinding.ActivityMemberDataBinding;
import com.DorreZo.healthGuest.databinding.AreaSelectDialogLayoutBinding;
import com.DorreZo.healthGuest.databinding.PopupOpenAlbumBinding;
import com.DorreZo.healthGuest.databinding.SelectGenderDialogLayoutBinding;
import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.Province;
import com.DorreZo.healthGuest.entity.UploadImageBean;
import com.DorreZo.healthGuest.entity.UserBean;
import com.DorreZo.healthGuest.presenter.user.MemberDataPresenter;
import com.DorreZo.healthGuest.utils.LoginUtils;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.app.baseui.widget.BackgroundDarkPopupWindow;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.kw.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as both the screen and the MemberDataContract.View that is handed to its presenter.
 */
public class MemberDataAct extends BaseActivity<MemberDataContract.View, MemberDataContract.Presenter> implements MemberDataContract.View {
    /**
     * Screen layout binding, assigned only in getViewBinding.
     */
    private ActivityMemberDataBinding binding;
    /**
     * 用户登录对象
     */
    private LoginBean loginBean;
    /**
     * 相册弹出窗口
     */
    private BackgroundDarkPopupWindow albumPopupWindow;
    /**
     * 当前用户
     */
    private UserBean userBean;
    /**
     * 省
     */
    private List<Province> provinces = new ArrayList<>();
    /**
     * 市
     */
    private List<City> p_cities = new ArrayList<>();
    /**
     * 县
     */
    private List<Area> c_areas = new ArrayList<>();
    /**
     * Non-null only while the region picker is open: showAddressPicker refuses to build a second
     * one while it is set, and the picker's dismiss listener clears it.
     */
    private androidx.appcompat.app.AlertDialog areaSelectDialog = null;
    /**
     * Views of the region picker; newTab does nothing while it is null, and the item click
     * handlers read its TabLayout to find the current level.
     */
    private AreaSelectDialogLayoutBinding pickerBinding;
    /**
     * Backing list of areaAdapter; refreshAreaList replaces its contents with the list of
     * whichever tab is shown, so it holds one level's entities at a time.
     */
    private Items areaItems;
    /**
     * Chooses the Province, City or Area binder by item class, as registered in showAddressPicker.
     */
    private MultiTypeAdapter areaAdapter;
    /**
     * 选中省
     */
    private Province selectProvince;
    /**
     * 选中的市
     */
    private City selectCity;
    /**
     * 选中的县/区
     */
    private Area selectArea;
    /**
     * 选择性别对话框
     */
    private AlertDialog selectGenderDialog;

    @Override
    public ViewBinding getViewBinding() {
        // Every view access in this class goes through the binding field, so this must run before
        // init or any callback touches the views.
        binding = ActivityMemberDataBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public MemberDataContract.Presenter createPresenter() {
        // The presenter receives this activity as its view.
        return new MemberDataPresenter(this);
    }

    /**
     * 读取用户资料
     */
    private void initReadUserData() {
        // Returns at once when a login is already held, so the stored JSON is not reread and the
        // header is not refreshed again.
        if (loginBean != null) {
            return;
        }
        // The login is kept as a JSON string under the key userLoginBean and turned back into a
        // LoginBean with fastjson; with no stored value loginBean stays null.
        String userLoginBean = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBean)) {
            JSONObject jsonObject = JSONObject.parseObject(userLoginBean);
            loginBean = jsonObject.toJavaObject(LoginBean.class);
        }

        // Runs even when nothing was read; refreshUserUI then stops at its own null check.
        refreshUserUI();
    }

    /**
     * 刷新用户界面
     */
    private void refreshUserUI() {
        if (loginBean == null) {
            return;
        }
        // Shows the avatar and name from the stored login as an early preview; getUserInfoSuccess
        // later reloads both from the fetched UserBean.
        Glide.with(this).load(loginBean.getHeadimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.avatar_default).into(binding.ivUserHead);
        binding.etName.setText(StringUtils.isEmptyToNull(loginBean.getReal_name()));
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText(getString(R.string.edit_data));
        binding.saveLayout.tvBtn.setText(getString(R.string.save));

        // Clicks from these views, and from the popup and dialog views built later, all go to the
        // single onClick dispatcher, which branches on view id.
        binding.saveLayout.tvBtn.setOnClickListener(this::onClick);
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.ivUserHead.setOnClickListener(this::onClick);
        binding.tvGender.setOnClickListener(this::onClick);
        binding.etName.setOnClickListener(this::onClick);
        binding.etWorkUnit.setOnClickListener(this::onClick);
        binding.etDepartment.setOnClickListener(this::onClick);
        binding.tvAreaName.setOnClickListener(this::onClick);

        // Must come before getUserid below, which reads the login loaded here.
        initReadUserData();
        String userid = loginBean.getUserid();
        // Built once here so the avatar click only has to show it; showAlbumPopupWindow skips when
        // it was not built.
        initSelectPopupWindow();
        // The form has no UserBean until getUserInfoSuccess runs; save, the region picker and the
        // gender and photo edits to the bean all depend on it.
        getPresenter().getUserInfo(userid);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns an RxLifecycle transformer that ends any stream composed with it when the
        // activity reaches DESTROY.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
        // Handles the screen's own views as well as the album popup rows and the gender dialog
        // rows, since all of them register this method.
        if (v.getId() == R.id.tv_back) {//返回
            this.finish();
        } else if (v.getId() == R.id.tv_btn) {//保存
            save();
        } else if (v.getId() == R.id.iv_user_head) {//用户头像
            showAlbumPopupWindow();
        } else if (v.getId() == R.id.tv_gender) {//性别
            showGenderDialog();
        } else if (v.getId() == R.id.tv_area_name) {//地区
            // The picker writes into userBean, so it is not offered until the user info has
            // loaded; this click only requests provinces, and getProvinceListSuccess is what opens
            // the picker.
            if (userBean == null) return;
            getPresenter().getProvinceList();
        } else if (v.getId() == R.id.et_name) {//姓名

        } else if (v.getId() == R.id.et_work_unit) {//工作单位

        } else if (v.getId() == R.id.et_department) {//归属科室

        } else if (v.getId() == R.id.tv_open_album) {//相册
            // The presenter action is started first and the popup closed afterwards; the popup's
            // dismiss listener then restores the window's brightness.
            getPresenter().openAlbum();
            dismissAlbumPopupWindow();
        } else if (v.getId() == R.id.tv_open_camera) {//相机
            getPresenter().takePhoto();
            dismissAlbumPopupWindow();
        } else if (v.getId() == R.id.tv_cancel) {//取消
            dismissAlbumPopupWindow();
        } else if (v.getId() == R.id.tv_man) {//男
            // Sex is stored as 1 for male and 2 for female, matching the mapping in
            // getUserInfoSuccess; the label changes even when no UserBean is loaded yet.
            if (selectGenderDialog != null) {
                selectGenderDialog.dismiss();
            }
            if (userBean != null) {
                userBean.setSex(1);
            }
            binding.tvGender.setText(getString(R.string.man));
        } else if (v.getId() == R.id.tv_woman) {//女
            if (selectGenderDialog != null) {
                selectGenderDialog.dismiss();
            }
            if (userBean != null) {
                userBean.setSex(2);
            }
            binding.tvGender.setText(getString(R.string.woman));
        }

    }

    /**
     * 显示选择性别
     */
    private void showGenderDialog() {
        // A new dialog and layout are built on every tap; the field keeps only the latest one,
        // which the tv_man and tv_woman branches dismiss.
        selectGenderDialog = new AlertDialog.Builder(this).create();
        SelectGenderDialogLayoutBinding b = SelectGenderDialogLayoutBinding.inflate(getLayoutInflater());

        b.tvMan.setOnClickListener(this::onClick);
        b.tvWoman.setOnClickListener(this::onClick);

        selectGenderDialog.setView(b.getRoot());
        selectGenderDialog.show();

        // These settings are applied after show(); cancelling only dismisses, leaving the current
        // gender unchanged.
        selectGenderDialog.setCanceledOnTouchOutside(true);// 点击外部区域关闭
        selectGenderDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        Window window = selectGenderDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new BitmapDrawable());

        WindowManager.LayoutParams layoutParams = selectGenderDialog.getWindow().getAttributes();
        // Width is 76 percent of the screen in integer pixels, e.g. a 1080-pixel-wide screen gives
        // 1080 * 76 / 100 = 820; height follows the content.
        layoutParams.width = ScreenUtils.getScreenWidth() * 76 / 100;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 保存
     */
    private void save() {
        // Both the login, for the user id, and the fetched UserBean are needed; without either the
        // tap does nothing.
        if (loginBean == null) {
            return;
        }
        if (userBean == null) {
            return;
        }
        String name = binding.etName.getText().toString().trim();
        String workUnit = binding.etWorkUnit.getText().toString().trim();
        String department = binding.etDepartment.getText().toString().trim();
        // All three fields are required after trimming, so a value made only of spaces is rejected
        // with a toast and nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(workUnit) || TextUtils.isEmpty(department)) {
            ToastUtil.showShortToast("输入不能为空");
            return;
        }

        // The text fields are copied into userBean only now, while gender, region and avatar were
        // written into it as they were picked, so the commit carries every edit together.
        userBean.setName(name);
        userBean.setUnit(workUnit);
        userBean.setDep_name(department);

        getPresenter().commitUserInfo(loginBean.getUserid(), userBean);
    }

    @Override
    public void getUserInfoError(String msg) {
        ToastUtil.showShortToast("获取资料失败！");
        this.finish();
    }

    @Override
    public void getUserInfoSuccess(UserBean bean) {
        // A null result is treated like a failure and closes the screen, as there is no bean to
        // edit.
        if (bean == null) {
            this.finish();
            return;
        }
        userBean = bean;
        Glide.with(this).load(bean.getHeadimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.avatar_default).into(binding.ivUserHead);
        binding.etName.setText(StringUtils.isEmptyToNull(bean.getName()));
        // Each setSelection after filling a field puts the cursor at the end of its text.
        binding.etName.setSelection(binding.etName.getText().length());
        // Any sex value other than 1 or 2 leaves the gender label empty.
        String sex = bean.getSex() == 1 ? "男" : (bean.getSex() == 2 ? "女" : "");
        binding.tvGender.setText(sex);
        // Builds a province/city/area label: names A, B and C give A/B/C, and with an empty
        // province name no leading slash is written, so B and C give B/C.
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getProvincename())) {
            address.append(bean.getProvincename());
        }
        if (address.length() > 0) {
            address.append("/");
        }
        if (!TextUtils.isEmpty(bean.getCity_code())) {
            address.append(bean.getCityname());
        }
        if (address.length() > 0 && !address.toString().endsWith("/")) {
            address.append("/");
        }
        if (!TextUtils.isEmpty(bean.getCity_code())) {
            address.append(bean.getAreaname());
        }
        binding.tvAreaName.setText(address.toString());
        binding.etWorkUnit.setText(StringUtils.isEmptyToNull(bean.getUnit()));
        binding.etWorkUnit.setSelection(binding.etWorkUnit.getText().length());
        binding.etDepartment.setText(StringUtils.isEmptyToNull(bean.getDep_name()));
        binding.etDepartment.setSelection(binding.etDepartment.getText().length());
    }

    @Override
    public void pictureResult(List<LocalMedia> medias) {
        // Nothing happens when no media comes back; otherwise only the first item is used.
        if (medias == null || medias.size() == 0) {
            return;
        }

        String path;
        // On Android 10 (API 29) exactly, the path from getAndroidQToPath is used; every other
        // level uses the compressed path.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            path = (medias.get(0)).getAndroidQToPath();
        } else {
            path = (medias.get(0)).getCompressPath();
        }
        // An empty path stops here with a toast, so uploadPhoto is only handed a non-empty local
        // path.
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showShortToast("本地图片地址为空");
            return;
        }

        getPresenter().uploadPhoto(path);
    }

    @Override
    public void uploadPhotoSuccess(UploadImageBean bean, String savePath) {
        Glide.with(this).load(savePath).placeholder(R.mipmap.avatar_default).into(binding.ivUserHead);
        // The preview loads the local file, while userBean keeps the server's src for the next
        // commit. userBean is updated only if the user info has already arrived.
        if (userBean != null) {
            userBean.setUploadTmpSavePath(bean.getSrc());
        }
    }

    @Override
    public void uploadPhotoError(String msg) {

    }

    /**
     * 初始化选择中Popup
     */
    private void initSelectPopupWindow() {
        // This local binding shadows the field of the same name and holds only the popup's views;
        // the field still refers to the screen layout.
        PopupOpenAlbumBinding binding = PopupOpenAlbumBinding.inflate(getLayoutInflater());

        binding.tvOpenAlbum.setOnClickListener(this::onClick);
        binding.tvOpenCamera.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);

        LinearLayout root = binding.getRoot();
        // Spans the full width and wraps its height; showAlbumPopupWindow places it at the bottom
        // of the screen.
        albumPopupWindow = new BackgroundDarkPopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        albumPopupWindow.setFocusable(true);
        albumPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画
        albumPopupWindow.setAnimationStyle(R.style.pop_bottom_animation);
        //设置点击窗口外边窗口消失
        albumPopupWindow.setOutsideTouchable(true);

        //pop关闭时，恢复背景亮度显示
        albumPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复背景
                albumPopupWindow.backgroundAlpha((Activity) context, 1.0f);
            }
        });
    }

    /**
     * 显示相册弹出窗口
     */
    private void showAlbumPopupWindow() {
        // Returns quietly if init has not built the popup yet.
        if (albumPopupWindow == null) {
            return;
        }
        //改变背景
        albumPopupWindow.backgroundAlpha((Activity) context, 0.7f);
        // The activity is dimmed to 0.7 alpha before the popup is anchored bottom-centre on the
        // screen's root view; the dismiss listener set in initSelectPopupWindow brings alpha back
        // to 1.0.
        albumPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 隐藏相册弹出窗口
     */
    private void dismissAlbumPopupWindow() {
        // The isShowing check lets the album, camera and cancel branches call this whether or not
        // the popup is open.
        if (albumPopupWindow != null && albumPopupWindow.isShowing()) {
            albumPopupWindow.dismiss();
        }
    }

    /**
     * 显示地区选择
     */
    private synchronized void showAddressPicker() {
        // Guards against stacking pickers: while one is open, a new province list is still stored
        // in provinces by getProvinceListSuccess, but no second dialog is created.
        if (areaSelectDialog != null) {
            return;
        }

        // Each opening starts from an empty selection; cities and areas cached on the Province and
        // City objects are kept.
        selectProvince = null;
        selectCity = null;
        selectArea = null;

        areaSelectDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();

        pickerBinding = AreaSelectDialogLayoutBinding.inflate(getLayoutInflater());

        pickerBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // Each tab carries the list it was created with as its tag, so going back to an
                // earlier tab redisplays that level's list without a new request.
                Object tag = tab.getTag();
                if (tag != null) {
                    List data = (List) tag;
                    refreshAreaList(data);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        areaItems = new Items();
        areaAdapter = new MultiTypeAdapter(areaItems);

        // Tapping a province removes every tab after the current one, names the current tab after
        // the choice, then opens a city tab either from cities cached on the province or, when
        // none are cached, by asking the presenter; getCityListSuccess caches and shows them.
        MultiTypeViewBinder provinceBinder = new MultiTypeViewBinder<Province>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder holder, Province item, int position) {
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tv_area_name, item.getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currIndex = pickerBinding.tabLayout.getSelectedTabPosition();
                        int tabCount = pickerBinding.tabLayout.getTabCount();
                        // Example: with province, city and area tabs and the province tab
                        // selected, currIndex is 0 and tabCount is 3, so tabs 2 and 1 are removed
                        // and only the province tab remains before a new city tab is added.
                        if (tabCount > 0 && currIndex >= 0 && currIndex < tabCount - 1) {
                            for (int i = tabCount - 1; i > currIndex; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        TabLayout.Tab tab = pickerBinding.tabLayout.getTabAt(currIndex);
                        tab.setText(item.getName());
                        selectProvince = item;

                        // position indexes provinces directly, which matches because the province
                        // tab shows a copy of provinces in the same order.
                        List<City> cities = provinces.get(position).getCities();
                        if (cities == null) {
                            getPresenter().getCityList(item.getCode());
                        } else {
                            // p_cities must mirror the city list being shown, because the city
                            // binder looks its items up in it by position.
                            p_cities.clear();
                            p_cities.addAll(cities);

                            ArrayList<City> cs = new ArrayList<>(cities);
                            newTab(cs);
                        }
                    }
                });
            }
        };
        // Same steps one level down: the city's cached areas open an area tab directly; otherwise
        // getAreaList is requested and getAreaListSuccess caches and shows them.
        MultiTypeViewBinder cityBinder = new MultiTypeViewBinder<City>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder holder, City item, int position) {
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tv_area_name, item.getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currIndex = pickerBinding.tabLayout.getSelectedTabPosition();
                        int tabCount = pickerBinding.tabLayout.getTabCount();
                        if (tabCount > 0 && currIndex >= 0 && currIndex < tabCount - 1) {
                            for (int i = tabCount - 1; i > currIndex; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        TabLayout.Tab tab = pickerBinding.tabLayout.getTabAt(currIndex);
                        tab.setText(item.getName());
                        selectCity = item;

                        List<Area> areas = p_cities.get(position).getAreas();
                        if (areas == null) {
                            getPresenter().getAreaList(item.getCode());
                        } else {
                            c_areas.clear();
                            c_areas.addAll(areas);

                            ArrayList<Area> as = new ArrayList<>(areas);
                            newTab(as);
                        }
                    }
                });
            }
        };
        // Choosing an area is the last step: after the tab is renamed, the whole selection goes to
        // the label and userBean, and the dialog is dismissed, which clears areaSelectDialog
        // through its dismiss listener.
        MultiTypeViewBinder areaBinder = new MultiTypeViewBinder<Area>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder holder, Area item, int position) {
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tv_area_name, item.getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currIndex = pickerBinding.tabLayout.getSelectedTabPosition();
                        int tabCount = pickerBinding.tabLayout.getTabCount();
                        if (tabCount > 0 && currIndex >= 0 && currIndex < tabCount - 1) {
                            for (int i = tabCount - 1; i > currIndex; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        TabLayout.Tab tab = pickerBinding.tabLayout.getTabAt(currIndex);
                        tab.setText(item.getName());
                        selectArea = item;
                        selectAddressComplete();
                        areaSelectDialog.dismiss();
                    }
                });
            }
        };
        // Registering by class lets the one adapter render whichever level refreshAreaList puts
        // into areaItems.
        areaAdapter.register(Province.class, provinceBinder);
        areaAdapter.register(City.class, cityBinder);
        areaAdapter.register(Area.class, areaBinder);

        pickerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pickerBinding.recyclerView.setAdapter(areaAdapter);


        Window window = areaSelectDialog.getWindow();
        if (window == null) {
            return;
        }

        window.setWindowAnimations(R.style.dialog_in_bottom_exit_bottom);
        areaSelectDialog.setView(pickerBinding.getRoot());
        areaSelectDialog.setCancelable(true);// 允许取消
        areaSelectDialog.show();
        // Cancelling drops the partial selection; nothing has reached userBean yet, because only
        // the area click calls selectAddressComplete.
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
                // Clearing the field on every dismissal, whether by cancel or by an area pick,
                // lets the next getProvinceListSuccess open a fresh picker.
                areaSelectDialog = null;
            }
        });

        // Docked at the bottom at full screen width.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);

        WindowManager.LayoutParams layoutParams = areaSelectDialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Height is three fifths of the screen, e.g. 2400 * 3 / 5 = 1440 pixels on a
        // 2400-pixel-tall screen.
        layoutParams.height = ScreenUtils.getScreenHeight() * 3 / 5;
        window.setAttributes(layoutParams);

        // The first tab holds a copy of provinces, so later refills of provinces do not change the
        // list stored in its tag.
        List viewDatas = new ArrayList<>();
        viewDatas.addAll(provinces);
        newTab(viewDatas);
    }

    /**
     * Builds the label from the picked names, e.g. A, B and C give A/B/C, then copies each
     * non-null level into userBean as a name with its code.
     */
    private void selectAddressComplete() {
        StringBuilder address = new StringBuilder();
        if (selectProvince != null) {
            address.append(selectProvince.getName());
        }
        if (address.length() > 0) {
            address.append("/");
        }
        if (selectCity != null) {
            address.append(selectCity.getName());
        }
        if (address.length() > 0 && !address.toString().endsWith("/")) {
            address.append("/");
        }
        if (selectArea != null) {
            address.append(selectArea.getName());
        }
        binding.tvAreaName.setText(address.toString());

        // The label is updated even without a UserBean; only the bean fields need one.
        if (userBean == null) {
            return;
        }
        if (selectProvince != null) {
            userBean.setProvincename(selectProvince.getName());
            userBean.setProvince_code(selectProvince.getCode());
        }
        if (selectCity != null) {
            userBean.setCityname(selectCity.getName());
            userBean.setCity_code(selectCity.getCode());
        }
        if (selectArea != null) {
            userBean.setAreaname(selectArea.getName());
            userBean.setArea_code(selectArea.getCode());
        }
    }

    /**
     * Appends a tab with the placeholder label, stores data as its tag and selects it;
     * refreshAreaList is then called directly so the list shows this data.
     */
    private void newTab(List<?> data) {
        if (pickerBinding == null) {
            return;
        }
        TabLayout.Tab newTab = pickerBinding.tabLayout.newTab();
        newTab.setText("请选择");
        newTab.setTag(data);
        pickerBinding.tabLayout.addTab(newTab, pickerBinding.tabLayout.getTabCount(), true);

        refreshAreaList(data);
    }

    /**
     * Replaces the items wholesale and scrolls back to the top when the list is not empty, so a
     * level opened after scrolling starts at its first entry.
     */
    private void refreshAreaList(List<?> data) {
        areaItems.clear();
        areaItems.addAll(data);
        areaAdapter.notifyDataSetChanged();
        if (areaItems.size() > 0) {
            pickerBinding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void getProvinceListSuccess(List<Province> data) {
        if (data == null) {
            return;
        }
        // provinces is refilled in place; the first picker tab is built from a copy of it.
        provinces.clear();
        provinces.addAll(data);
        showAddressPicker();
    }

    @Override
    public void getCityListSuccess(List<City> data) {
        if (data == null) {
            return;
        }
        // Caching the cities on the chosen Province object lets a later tap on that same object
        // open the city tab without another request.
        if (selectProvince != null) {
            selectProvince.setCities(data);
        }
        p_cities.clear();
        p_cities.addAll(data);

        // A separate list goes into the new tab's tag so later changes to p_cities leave it
        // intact.
        List cities = new ArrayList();
        cities.addAll(data);
        newTab(cities);
    }

    @Override
    public void getAreaListSuccess(List<Area> data) {
        if (data == null) {
            return;
        }
        if (selectCity != null) {
            // Cached on the chosen City so a later tap on that object skips the request; the tab
            // again gets its own copy below.
            selectCity.setAreas(data);
        }
        c_areas.clear();
        c_areas.addAll(data);

        List areas = new ArrayList();
        areas.addAll(data);
        newTab(areas);
    }

    @Override
    public void commitUserInfoSuccess(UserBean bean) {
        // Only the phone and the display name are copied back into the stored login; the rest of
        // it is saved as it was.
        loginBean.setPhone(bean.getPhone());
        loginBean.setReal_name(bean.getName());

        LoginUtils.saveLogin(this, loginBean);

        // Sends a USER_INFO_MODIFY event on RxBus so subscribers to it can react to the change
        // before this screen closes.
        RxBusUpdateEvent event = new RxBusUpdateEvent<>(RxBusUpdateEvent.USER_INFO_MODIFY);
        RxBus.getInstance().send(event);
        ToastUtil.showShortToast("保存成功");
        this.finish();
    }

    @Override
    public MemberDataContract.View createView() {
        // The activity is its own view for the presenter framework.
        return this;
    }
}
