/*
 * Confirms a certificate order: it requires a training id extra and a saved login, then asks the
 * presenter for the user's profile and the course details, whose callbacks fill the receiver
 * fields and the fee lines. Tapping the address row fetches provinces and opens a bottom dialog
 * whose tabs drill down province, city, then area. Each missing level is fetched through the
 * presenter and cached on the chosen parent. Submitting sends the receiver fields with the
 * training id. A returned state 0 requests WeChat Pay parameters and launches the payment, while
 * state 1 or a reported payment success closes the page.
 */
package com.DorreZo.healthGuest.activity.order;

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
import com.DorreZo.healthGuest.contract.order.GetCertPayOrderContract;
import com.DorreZo.healthGuest.databinding.ActivityCommitOrderBinding;
import com.DorreZo.healthGuest.databinding.AreaSelectDialogLayoutBinding;
import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.CreateOrderResultBean;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.PayParameterBean;
import com.DorreZo.healthGuest.entity.Province;
import com.DorreZo.healthGuest.entity.UserBean;
import com.DorreZo.healthGuest.presenter.order.GetCertPayOrderPresenter;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 上证订单提交页
 */
public class GetCertPayOrderAct extends BaseActivity<GetCertPayOrderContract.View, GetCertPayOrderContract.Presenter> implements GetCertPayOrderContract.View {

    /**
     * Set in getViewBinding before init runs, and used for every view access in this class.
     */
    private ActivityCommitOrderBinding binding;

    /**
     * Stays -1 when the intent has no "id" extra, in which case init closes the page before any
     * request.
     */
    private int trainId;//	int	教育培训id
    /**
     * Parsed from the saved login JSON, and its userid is passed with every user-specific
     * presenter request.
     */
    private LoginBean loginBean;

    private UserBean userBean;
    private CourseInfoBean courseInfoBean;

    /**
     * Replaced on each province fetch. The province binder indexes it by adapter position, so it
     * must hold the same entries as the first tab's list.
     */
    private List<Province> provinces = new ArrayList<>();
    /**
     * Cities of the most recently chosen province, looked up by adapter position in the city
     * binder.
     */
    private List<City> p_cities = new ArrayList<>();
    /**
     * Areas of the most recently chosen city, mirrored from the cache or the latest fetch.
     */
    private List<Area> c_areas = new ArrayList<>();

    /**
     * Current picks. They are reset when the picker opens or is cancelled, read by
     * selectAddressComplete, and used by the city and area callbacks to cache fetched child lists
     * on the parent.
     */
    private Province selectProvince;
    private City selectCity;
    private Area selectArea;

    /**
     * The dialog's views, replaced each time the picker is built. newTab does nothing while this
     * is null.
     */
    private AreaSelectDialogLayoutBinding pickerBinding;
    /**
     * Non-null only while a picker exists. showAddressPicker returns early if it is set, and the
     * dismiss listener clears it so the next tap builds a fresh dialog.
     */
    private AlertDialog areaSelectDialog = null;
    /**
     * Backing list of areaAdapter, whose contents refreshAreaList replaces.
     */
    private Items areaItems;
    private MultiTypeAdapter areaAdapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCommitOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void init() {

        // -1 is the fallback when the extra is absent, and it ends init before the login check or
        // any request.
        trainId = getIntent().getIntExtra("id", -1);
        if (trainId == -1) {
            ToastUtil.showShortToast("教育培训id不能为空");
            finish();
            return;
        }

        // The login is stored as JSON under this key. A missing or empty value leaves loginBean
        // null, which closes the page.
        String loginStr = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(loginStr)) {
            loginBean = JSONObject.parseObject(loginStr).toJavaObject(LoginBean.class);
        }

        if (loginBean == null) {
            ToastUtil.showShortToast("用户未登录");
            finish();
            return;
        }

        //设置数据
        binding.topBar.tvTitle.setText("确认订单");
        binding.bottomBtnLayout.tvBtn.setText("确认支付");
        //绑定事件
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        binding.bottomBtnLayout.tvBtn.setOnClickListener(this::onClick);
        binding.tvReceiveAddressArea.setOnClickListener(this::onClick);

        //获取用户信息
        getPresenter().getUserInfo(loginBean.getUserid());
        //获取课程信息
        getPresenter().getTrainDetail(trainId, loginBean.getUserid());

    }

    @Override
    public GetCertPayOrderContract.Presenter createPresenter() {
        return new GetCertPayOrderPresenter(this);
    }

    @Override
    public GetCertPayOrderContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end at the STOP event, so results arriving after
        // the activity stops do not reach these callbacks.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_btn) {
            submitGetCert();
        } else if (id == R.id.tv_receive_address_area) {
            //获取数据
            getPresenter().getProvinceList();
        }
    }

    /**
     * Reads the four receiver fields trimmed. If any is empty, a toast is shown and nothing is
     * sent.
     */
    private void submitGetCert(){
        //获取收货人信息
        String receiverName = binding.etReceiverName.getText().toString().trim();
        String receiverDetail = binding.etReceiveAddressDetail.getText().toString().trim();
        String receiverPhone = binding.etReceiverTelNumber.getText().toString().trim();
        String receiverAreaStr = binding.tvReceiveAddressArea.getText().toString().trim();

        if (TextUtils.isEmpty(receiverName)
                || TextUtils.isEmpty(receiverDetail)
                || TextUtils.isEmpty(receiverPhone)
                || TextUtils.isEmpty(receiverAreaStr)
        ) {

            ToastUtil.showShortToast("请完善收货人信息");
            return;
        }

        // Joins area and detail with two spaces, e.g. "P/C/A" and "No. 5 Road" become "P/C/A  No.
        // 5 Road", sent as the single address argument.
        receiverAreaStr += "  " + receiverDetail;

        // The result is delivered to submitGetCertSuccess.
        getPresenter().submitGetCert(trainId,
                loginBean.getUserid(),
                2,
                receiverName,           //收货人
                receiverPhone,          //收货人手机号
                receiverAreaStr);       //收货地址
    }

    @Override
    public void getUserInfoSuccess(UserBean bean) {

        // A null profile leaves the form untouched, as does any call to getUserInfoError.
        if (bean == null) return;

        userBean = bean;

        //设置展示数据
        binding.etReceiverName.setText(StringUtils.isEmptyToNull(bean.getName()));
        // Moves the cursor to the end of the prefilled name so typing continues after it.
        binding.etReceiverName.setSelection(binding.etReceiverName.getText().length());

        // Builds "province/city/area" from the profile, adding a slash only after non-empty text.
        // For example, province "P" with no city code and area "A" gives "P/A", and province alone
        // gives "P/". The city name is added only when the city code is non-empty.
        StringBuilder areaStrBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(bean.getProvincename())) {
            areaStrBuilder.append(bean.getProvincename());
        }
        if (areaStrBuilder.length() > 0) {
            areaStrBuilder.append("/");
        }

        if (!TextUtils.isEmpty(bean.getCity_code())) {
            areaStrBuilder.append(bean.getCityname());
        }

        if (areaStrBuilder.length() > 0 && !areaStrBuilder.toString().endsWith("/")) {
            areaStrBuilder.append("/");
        }

        if (!TextUtils.isEmpty(bean.getAreaname())) {
            areaStrBuilder.append(bean.getAreaname());
        }

        binding.tvReceiveAddressArea.setText(areaStrBuilder.toString());

        binding.etReceiverTelNumber.setText(StringUtils.isEmptyToNull(bean.getPhone()));
        binding.etReceiverTelNumber.setSelection(binding.etReceiverTelNumber.getText().length());

    }

    @Override
    public void getUserInfoError(String msg) {

    }

    @Override
    public void getTrainDetailSuccess(CourseInfoBean bean) {

        // A null result leaves the course section as laid out, as does getTrainDetailError.
        if (bean == null) return;

        courseInfoBean = bean;

        //设置展示数据
        Glide.with(this)
                .load(StringUtils.isEmptyToNull(bean.getLitpic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.big_pic_default)//占位图
                .into(binding.ivCourseImage);//加载到哪里

        binding.tvCourseTitle.setText(StringUtils.isEmptyToNull(bean.getName()));

        // For example, credit 5 and video_num 12 give "5学分/12节".
        binding.tvCredits.setText(StringUtils.isEmptyToNull(bean.getCredit() + "学分/" +
                bean.getVideo_num() + "节"));

        // The total is service plus express when both are present, or service alone when express
        // is null, e.g. 30.00 + 10.00 shows "合计：¥ 40.00". A null service price shows no total even
        // if express is set.
        BigDecimal moneyTotal = null;
        if (bean.getService_price() != null) {
            if (bean.getExpress_price() != null) {
                moneyTotal = bean.getService_price().add(bean.getExpress_price());
            } else {
                moneyTotal = bean.getService_price();
            }
        }

        if (moneyTotal != null) {
            binding.payAmountLayout.tvTotalFee.setText("合计：¥ " + moneyTotal);
        }

        if (bean.getService_price() != null) {
            binding.payAmountLayout.tvServiceFee.setText("¥ " + bean.getService_price());
        }

        if (bean.getExpress_price() != null) {
            binding.payAmountLayout.tvPostageFee.setText("¥ " + bean.getExpress_price());
        }


    }

    @Override
    public void getTrainDetailError(String msg) {

    }

    /**
     * 显示地址选择器
     */
    private synchronized void showAddressPicker() {

        // Only one picker exists at a time. A province result arriving while it is open updates
        // provinces but adds no tab.
        if (areaSelectDialog != null) return;

        //重置地址
        selectProvince = null;
        selectCity = null;
        selectArea = null;

        //创建一个地址选择弹窗
        areaSelectDialog = new AlertDialog.Builder(this).create();
        pickerBinding = AreaSelectDialogLayoutBinding.inflate(getLayoutInflater());
        // Each tab carries its level's list as its tag, so tapping back to an earlier tab shows
        // that level's list again.
        pickerBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) return;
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

        //创建适配器
        areaItems = new Items();
        areaAdapter = new MultiTypeAdapter(areaItems);

        MultiTypeViewBinder<Province> provinceBinder = new MultiTypeViewBinder<Province>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder holder, Province data, int position) {
                if (data == null) return;
                holder.setText(R.id.tv_area_name, data.getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果有上下级
                        int selectedTabPosition = pickerBinding.tabLayout.getSelectedTabPosition();
                        int tabCount = pickerBinding.tabLayout.getTabCount();
                        if (tabCount > 0 && (selectedTabPosition >= 0 && selectedTabPosition < tabCount - 1)) {
                            for (int i = tabCount -1; i > selectedTabPosition; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        // Replaces the tab's "请选择" title with the chosen name.
                        pickerBinding.tabLayout.getTabAt(selectedTabPosition).setText(data.getName());
                        selectProvince = data;

                        //设置选中数据
                        //判断是否存在下一级如果不存在则获取
                        Province province = provinces.get(position);
                        List<City> cities = province.getCities();
                        if (cities == null) {   //获取该省份的下属城市
                            getPresenter().getCityList(data.getCode());

                        } else {    //否则就创建一个新的tab
                            p_cities.clear();
                            p_cities.addAll(cities);
                            // The tab gets its own copy, since p_cities is cleared and refilled by
                            // later picks.
                            List<City> cityList = new ArrayList<>(cities);
                            newTab(cityList);
                        }

                    }
                });
            }
        };

        MultiTypeViewBinder<City> cityBinder = new MultiTypeViewBinder<City>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder holder, City data, int position) {
                if (data == null) return;
                holder.setText(R.id.tv_area_name, data.getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果有上下级

                        int selectedTabPosition = pickerBinding.tabLayout.getSelectedTabPosition();
                        int tabCount = pickerBinding.tabLayout.getTabCount();
                        if (tabCount > 0 && (selectedTabPosition >= 0 && selectedTabPosition < tabCount - 1)) {
                            for (int i = tabCount -1; i > selectedTabPosition; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        pickerBinding.tabLayout.getTabAt(selectedTabPosition).setText(data.getName());
                        selectCity = data;

                        //设置选中数据

                        //判断是否存在下一级如果不存在则获取
                        City city = p_cities.get(position);
                        List<Area> areas = city.getAreas();
                        if (areas == null) {   //获取该城市的下属区县
                            getPresenter().getAreaList(data.getCode());

                        } else {    //否则就创建一个新的tab
                            c_areas.clear();
                            c_areas.addAll(areas);
                            List<Area> areaList = new ArrayList<>(areas);
                            newTab(areaList);
                        }

                    }
                });
            }
        };

        MultiTypeViewBinder<Area> areaBinder = new MultiTypeViewBinder<Area>(this, R.layout.item_area_name_lyout) {
            @Override
            protected void convert(ViewHolder holder, Area data, int position) {
                if (data == null) return;
                holder.setText(R.id.tv_area_name, data.getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果有上下级

                        int selectedTabPosition = pickerBinding.tabLayout.getSelectedTabPosition();
                        int tabCount = pickerBinding.tabLayout.getTabCount();
                        if (tabCount > 0 && (selectedTabPosition >= 0 && selectedTabPosition < tabCount - 1)) {
                            for (int i = tabCount -1; i > selectedTabPosition; i--) {
                                pickerBinding.tabLayout.removeTabAt(i);
                            }
                        }
                        pickerBinding.tabLayout.getTabAt(selectedTabPosition).setText(data.getName());
                        // The area is the last level, so picking it writes the address text and
                        // closes the dialog, whose dismiss listener then clears areaSelectDialog.
                        selectArea = data;

                        //地址已选择完毕
                        selectAddressComplete();

                        areaSelectDialog.dismiss();
                    }
                });
            }
        };
        areaAdapter.register(Province.class, provinceBinder);
        areaAdapter.register(City.class, cityBinder);
        areaAdapter.register(Area.class, areaBinder);

        pickerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pickerBinding.recyclerView.setAdapter(areaAdapter);

        // If the dialog has no window, the method returns before showing it or adding the first
        // tab.
        Window window = areaSelectDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setWindowAnimations(R.style.dialog_in_bottom_exit_bottom);
        areaSelectDialog.setView(pickerBinding.getRoot());
        areaSelectDialog.setCancelable(true);
        areaSelectDialog.show();

        // Cancelling, by back or an outside tap, clears the picks. The address field keeps its
        // earlier text because selectAddressComplete is not called.
        areaSelectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //需要将选中的数据恢复默认
                selectProvince = null;
                selectCity = null;
                selectArea = null;
                areaSelectDialog.dismiss();
            }
        });

        // Clearing the reference lets the next tap on the address row build a new dialog.
        areaSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                areaSelectDialog = null;
            }
        });

        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);

        WindowManager.LayoutParams params = areaSelectDialog.getWindow().getAttributes();
        // Full screen width, and three fifths of the height, e.g. a 2000 px screen gives 1200 px.
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight() * 3 / 5;

        window.setAttributes(params);

        // The first tab gets a copy of provinces, which the province binder then indexes.
        List<Province> tempList = new ArrayList<>();
        tempList.addAll(provinces);
        newTab(tempList);

    }

    /**
     * Joins the picked names with the same slash rule as the profile prefill, e.g. "P/C/A", and
     * shows the result in the address field.
     */
    private void selectAddressComplete() {
        StringBuilder areaStrBuilder = new StringBuilder();

        if (selectProvince != null) {
            areaStrBuilder.append(selectProvince.getName());
        }
        if (areaStrBuilder.length() > 0) {
            areaStrBuilder.append("/");
        }

        if (selectCity != null) {
            areaStrBuilder.append(selectCity.getName());
        }

        if (areaStrBuilder.length() > 0 && !areaStrBuilder.toString().endsWith("/")) {
            areaStrBuilder.append("/");
        }

        if (selectArea != null) {
            areaStrBuilder.append(selectArea.getName());
        }

        binding.tvReceiveAddressArea.setText(areaStrBuilder.toString());
    }

    /**
     * Appends a "请选择" tab tagged with the given list at the end and selects it, then shows the
     * list.
     */
    private void newTab(List data) {
        if (pickerBinding == null) return;
        TabLayout.Tab tab = pickerBinding.tabLayout.newTab();
        tab.setText("请选择");
        tab.setTag(data);
        pickerBinding.tabLayout.addTab(tab, pickerBinding.tabLayout.getTabCount(), true);
        refreshAreaList(data);
    }

    /**
     * Replaces the displayed rows with the given list and jumps back to the top, so a new level
     * never opens scrolled partway down.
     */
    private void refreshAreaList(List beans) {
        areaItems.clear();
        areaItems.addAll(beans);
        areaAdapter.notifyDataSetChanged();
        if (areaItems.size() > 0) {
            pickerBinding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void getProvinceListSuccess(List<Province> list) {

        // A null list keeps the previous provinces and opens no dialog.
        if (list == null) return;

        provinces.clear();
        provinces.addAll(list);

        showAddressPicker();

    }

    @Override
    public void getCityListSuccess(List<City> list) {

        if (list == null) return;

        //绑定到对应省份上
        if (selectProvince != null) {
            selectProvince.setCities(list);
        }
        p_cities.clear();
        p_cities.addAll(list);

        List<City> temp = new ArrayList<>();
        temp.addAll(list);
        newTab(temp);
    }

    @Override
    public void getAreaListSuccess(List<Area> list) {

        if (list == null) return;

        //绑定城市
        if (selectCity != null) {
            selectCity.setAreas(list);
        }
        c_areas.clear();
        c_areas.addAll(list);

        List<Area> temp = new ArrayList<>();
        temp.addAll(list);
        newTab(temp);

    }

    @Override
    public void submitGetCertSuccess(CreateOrderResultBean bean) {

        if (bean == null) return;

        // State 0 starts payment for the returned order number, state 1 closes the page, and any
        // other state leaves the page open.
        if (bean.getState() == 0) {
            //去微信支付
            getPresenter().requestWeChatPay(bean.getOrderno());
        } else if (bean.getState() == 1) {

            finish();
        }

    }

    @Override
    public void submitGetCertError(String msg) {

    }

    @Override
    public void requestWeChatPaySuccess(PayParameterBean bean) {
        if (bean == null) return;

        //调起微信支付
        startWeChatPay(bean);

    }

    @Override
    public void requestWeChatPayError(String msg) {

    }

    @Override
    public void weChatPaySuccess() {

        // Closes the page once the payment is reported successful.
        finish();

    }

    /**
     * 调取微信支付
     */
    private void startWeChatPay(PayParameterBean bean) {
        //调起微信支付
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, bean.getAppid());
        //将应用的appId注册到微信
        wxapi.registerApp(bean.getAppid());
        //调起微信支付
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = String.valueOf(bean.getTimestamp());
        payReq.sign = bean.getSign();

        wxapi.sendReq(payReq);
    }

}
