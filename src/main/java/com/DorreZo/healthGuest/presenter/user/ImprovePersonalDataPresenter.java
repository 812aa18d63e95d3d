/*
 * Backs a profile-completion screen. It loads the province, city and area lists and submits basic
 * personal data, and it reports each result back to the view. Every request goes through one
 * AccountModel built in the constructor and carries the view's lifecycle binding, so getView()
 * must return an attached view whenever a method is called. The three list lookups share one model
 * call and differ only in URL and in the entity class the JSON array becomes. Each narrower lookup
 * is keyed by a code from the level above. Failures reach the view's error callbacks, and
 * exception failures also show a toast.
 */
package com.DorreZo.healthGuest.presenter.user;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.ImprovePersonalDataContract;
import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.Province;
import com.DorreZo.healthGuest.model.AccountModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ImprovePersonalDataPresenter extends ImprovePersonalDataContract.Presenter {

    /**
     * Context passed to every model call; held for the presenter's whole lifetime.
     */
    private Context context;

    /**
     * One model instance is shared by all requests this presenter makes.
     */
    private AccountModel model;

    public ImprovePersonalDataPresenter(Context context) {
        this.context = context;
        model = new AccountModel();
    }

    /**
     * 查询省份
     */
    @Override
    public void getProvinceList() {
        // The province level needs no parameter, unlike the city and area URLs below.
        String url = UrlUtils.getProvinceListUrl();

        // Passes true in the flag position that MinePresenter.getUserInfo fills from its
        // showDialog argument, plus the view's lifecycle binding.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();

                // A response without a data array counts as failure. The server message, run
                // through StringUtils.isEmptyToNull, goes to the view, and this path shows no
                // toast, unlike onError.
                if (jsonArray == null) {
                    getView().getProvinceListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // fastjson maps each array element onto a Province. An empty array yields an empty
                // list and still reaches the success callback.
                List<Province> provinces = jsonArray.toJavaList(Province.class);
                getView().getProvinceListSuccess(provinces);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Exception failures are both toasted and forwarded to the view as the handled
                // exception's message.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getProvinceListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * 查询城市
     */
    @Override
    public void getCityList(String provinceCode) {
        // UrlUtils builds the province code into the URL; the request then runs through the same
        // model method as the province lookup.
        String url = UrlUtils.getCityListUrl(provinceCode);

        // This reuses the model's getProvinceList: only the URL differs, and the response is still
        // read as a JSON array.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();

                if (jsonArray == null) {
                    getView().getCityListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                List<City> cities = jsonArray.toJavaList(City.class);
                getView().getCityListSuccess(cities);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getCityListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * 查询地区
     */
    @Override
    public void getAreaList(String cityCode) {
        // The area lookup is keyed by a city code, the third level of the chain.
        String url = UrlUtils.getAreaListUrl(cityCode);

        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();

                if (jsonArray == null) {
                    getView().getAreaListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                List<Area> areas = jsonArray.toJavaList(Area.class);
                getView().getAreaListSuccess(areas);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getAreaListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        // Returns null because this presenter registers no event-bus subscription.
        return null;
    }

    /**
     * 提交资料
     */
    @Override
    public void commitUserInfo(String userId, String name, int gender, String unit, String depName,
                               String provinceCode, String cityCode, String areaCode) {
        // The user id selects the update endpoint; each field value travels as its own argument.
        String memberURL = UrlUtils.getUpdateUserData(userId);

        // The argument after name is null here, while MemberDataPresenter.commitUserInfo passes
        // the user's upload path there, so this submission sends no image path.
        model.commitUserInfo(context, memberURL, name, null, gender, unit, depName, provinceCode, cityCode, areaCode, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {

                // Success depends only on status 100, not on the data array. On success the view
                // receives the submitted name rather than anything from the server.
                if (response.getStatus() == 100) {
                    getView().commitUserInfoSuccess(name);
                } else {
                    // Any other status both shows a toast and reports the server message to the
                    // view.
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().commitUserInfoError(StringUtils.isEmptyToNull(response.getMsg()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().commitUserInfoError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

}
