/*
 * Runs a keyword search over two kinds of results: doctors through HospitalModel and organizations
 * through OrganizationModel. Each method builds its URL from the key and paging values and leaves
 * the other filter arguments null. It then runs the request bound to the view's lifecycle and maps
 * the reply's array into beans. The key is captured and passed back with every success and error
 * callback. The view can then match each result to the query that produced it, for example by
 * dropping a reply for an older key after the user has typed more.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.GlobalSearchContract;
import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.DorreZo.healthGuest.model.HospitalModel;
import com.DorreZo.healthGuest.model.OrganizationModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GlobalSearchPresenter extends GlobalSearchContract.Presenter{

    private Context context;
    private OrganizationModel organizationModel;
    /**
     * Both models are created once and kept for the life of the presenter. Doctor and organization
     * results come back through separately named view callbacks.
     */
    private HospitalModel hospitalModel;

    public GlobalSearchPresenter(Context context) {
        this.context = context;
        hospitalModel = new HospitalModel();
        organizationModel = new OrganizationModel();
    }


    @Override
    public void searchDoctor(final String key, int page, int pageSize, boolean showDialog) {
        // The first two arguments are null, so key, page and pageSize are the only values supplied
        // for the doctor search.
        String url = UrlUtils.getHospitalDoctorListUrl(null,null, key, page, pageSize);
        hospitalModel.getHospitalDoctorList(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> baseResponse) {
                JSONArray data = baseResponse.getData();
                // A reply with no data array reports an error tagged with the key that produced
                // it.
                if(data == null) {
                    getView().getDoctorListError(StringUtils.isEmptyToNull(baseResponse.getMsg()), key);
                    return;
                }
                List<DoctorListItemBean> list = data.toJavaList(DoctorListItemBean.class);
                // The envelope's getPageLast value, the mapped doctors and the key reach the view
                // together.
                getView().getDoctorListSuccess(baseResponse.getPageLast(), list, key);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                // A network failure is toasted and also passed to the view together with the key.
                getView().getDoctorListError(ExceptionHandle.handleException(responeThrowable).message, key);
            }
        });
    }

    @Override
    public void searchOrganization(final String key, int page, boolean showDialog) {
        // Unlike searchDoctor, there is no pageSize here. Only page and key are supplied, and the
        // other two arguments are null.
        String url = UrlUtils.getOrgListUrl(null, page, null, key);
        organizationModel.getOrgList(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> baseResponse) {
                JSONArray data = baseResponse.getData();
                // A missing data array becomes an organization search error, tagged with the key.
                if(data == null) {
                    getView().searchOrganizationError(StringUtils.isEmptyToNull(baseResponse.getMsg()), key);
                    return;
                }
                List<OrganizationListBean> list = data.toJavaList(OrganizationListBean.class);
                // The envelope's getPageLast value, the mapped organizations and the key are
                // handed to the view together.
                getView().searchOrganizationSuccess(baseResponse.getPageLast(), list, key);

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                // A network failure is toasted and reported to the view with the key.
                getView().searchOrganizationError(ExceptionHandle.handleException(responeThrowable).message, key);
            }
        });
    }

    /**
     * No RxBus subscription is made; null is returned.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
