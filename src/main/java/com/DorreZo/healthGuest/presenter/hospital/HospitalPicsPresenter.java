/*
 * Loads one hospital's two sets of pictures and hands them to the view. The URL is built from the
 * hospital id and passed to HospitalModel with the context, a true flag and the view's lifecycle
 * binding. The anonymous listener takes the reply's data object and reads its "listenvironment"
 * and "listhonor" arrays. It passes them on as two PicBean lists. A reply without data, or a
 * failed request, goes to the error callback instead.
 */
package com.DorreZo.healthGuest.presenter.hospital;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.hospital.HospitalPicsContract;
import com.DorreZo.healthGuest.entity.PicBean;
import com.DorreZo.healthGuest.model.HospitalModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HospitalPicsPresenter extends HospitalPicsContract.Presenter {

    /**
     * Kept only to be passed to the model with the request.
     */
    private Context context;
    private HospitalModel model;

    public HospitalPicsPresenter(Context context) {
        this.context = context;
        model = new HospitalModel();
    }

    @Override
    public void getHospitalPicsList(String hospitalId) {
        String url = UrlUtils.getHospitalPicsListUrl(hospitalId);
        model.getHospitalPicsList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>(){

            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                if (data == null) {
                    getView().getHospitalPicsListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }


                JSONArray environmentArray = data.getJSONArray("listenvironment");
                JSONArray honorArray = data.getJSONArray("listhonor");

                // Each list stays null when its key is absent from the data. For example, a reply
                // holding only "listhonor" reaches the view as (null, honorList), so the view must
                // accept null for either argument.
                List<PicBean> envList = null;
                List<PicBean> honorList = null;

                if (environmentArray != null) {
                    envList = environmentArray.toJavaList(PicBean.class);
                }
                if (honorArray != null) {
                    honorList = honorArray.toJavaList(PicBean.class);
                }

                getView().getHospitalPicsListSuccess(envList, honorList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // handleException is called twice, once for the toast and once for the view's
                // error callback. The user sees the toast whatever the view then does with the
                // message.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getHospitalPicsListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    /**
     * Returns null because this presenter subscribes to no bus events.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }

}
