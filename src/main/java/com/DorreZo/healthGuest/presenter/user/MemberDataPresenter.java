/*
 * Backs an editable member-profile screen. It fetches the user's data, lets the user pick one
 * image from the camera or gallery, uploads a file as a multipart form, loads the province, city
 * and area lists, and submits the edited profile. All network work goes through one AccountModel
 * with the view's lifecycle binding, and results come back through view callbacks. Picture
 * selection instead hands LocalMedia results to pictureResult. Both pickers cast the stored
 * context to Activity, so the presenter must be built with an Activity. Unlike the user-info and
 * upload paths, the list lookups and the submit report failures only by toast, and a list response
 * without data produces no callback at all.
 */
package com.DorreZo.healthGuest.presenter.user;

import android.app.Activity;
import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.user.MemberDataContract;
import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.Province;
import com.DorreZo.healthGuest.entity.UploadImageBean;
import com.DorreZo.healthGuest.entity.UserBean;
import com.DorreZo.healthGuest.model.AccountModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.base.GlideEngine;
import com.app.baseui.cons.Constant;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.FileUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MemberDataPresenter extends MemberDataContract.Presenter {

    /**
     * Must be an Activity for takePhoto and openAlbum, which cast it.
     */
    private Context context;

    /**
     * One model instance is shared by every request below.
     */
    private AccountModel model;

    public MemberDataPresenter(Context context) {
        this.context = context;
        model = new AccountModel();
    }

    /**
     * 获取个人信息
     */
    @Override
    public void getUserInfo(String userId) {
        // The user id is built into the info endpoint URL.
        String url = UrlUtils.getUserInfoUrl(userId);

        model.getUserInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> UserInfoResponseBaseResponse) {
                JSONObject jsonObject = UserInfoResponseBaseResponse.getData();

                // No data object means failure. The server message goes to getUserInfoError
                // without a toast.
                if (jsonObject == null) {
                    getView().getUserInfoError(StringUtils.isEmptyToNull(UserInfoResponseBaseResponse.getMsg()));
                    return;
                }

                // fastjson copies matching JSON fields onto a UserBean, and the view receives that
                // bean whole.
                UserBean userBean = jsonObject.toJavaObject(UserBean.class);
                getView().getUserInfoSuccess(userBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getUserInfoError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * 拍照
     */
    @Override
    public void takePhoto() {
        FileUtils.makDirs(Constant.MEDIA_IMAGE);

        // The camera is set up for one JPEG image with preview, crop and compression. The picked
        // result arrives later in onResult.
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.ofJPEG())
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result list is ignored, and nothing is delivered when no view
                        // is attached.
                        if (result.size() > 0) {
                            if (getView() != null) {
                                getView().pictureResult(result);
                            }
                        }
                    }

                    // Cancelling the picker sends nothing to the view.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void openAlbum() {
        // Same configuration as takePhoto, except that it starts from the gallery instead of the
        // camera.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.ofJPEG())
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Same guards as the camera path: nothing is delivered for an empty
                        // selection or a detached view.
                        if (result.size() > 0) {
                            if (getView() != null) {
                                getView().pictureResult(result);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void uploadPhoto(final String filePath) {

        // filePath is a local file path. If the file is missing, the method returns silently and the
        // view gets no callback.
        File file = new File(filePath);

        if (!file.exists()) {
            return;
        }

        String uploadImageUrl = UrlUtils.getUploadImageUrl();

        List<MultipartBody.Part> parts = new ArrayList<>();

        // The whole file becomes the request body, labelled with the multipart/form-data media
        // type.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));

        // The file is sent as the single part under the form field name file and keeps its local
        // file name.
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));

        model.uploadPhoto(context, uploadImageUrl, parts, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> uploadPhotoResponseBaseResponse) {
                JSONObject jsonObject = uploadPhotoResponseBaseResponse.getData();

                // A missing data object counts as failure. The server message goes to
                // uploadPhotoError without a toast.
                if (jsonObject == null) {
                    getView().uploadPhotoError(StringUtils.isEmptyToNull(uploadPhotoResponseBaseResponse.getMsg()));
                    return;
                }

                UploadImageBean uploadImageBean = jsonObject.toJavaObject(UploadImageBean.class);
                // filePath is captured as a final argument, so the callback can hand it back
                // together with the parsed UploadImageBean.
                getView().uploadPhotoSuccess(uploadImageBean, filePath);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().uploadPhotoError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });

    }

    /**
     * 查询省份
     */
    @Override
    public void getProvinceList() {
        String url = UrlUtils.getProvinceListUrl();

        // This is the same province request as in ImprovePersonalDataPresenter. Here, though, a
        // response without data is dropped silently and errors are only toasted, so the view gets
        // no error callback.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();

                if (jsonArray == null) {
                    return;
                }

                List<Province> provinces = jsonArray.toJavaList(Province.class);
                getView().getProvinceListSuccess(provinces);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * 查询城市
     */
    @Override
    public void getCityList(String provinceCode) {
        String url = UrlUtils.getCityListUrl(provinceCode);

        // The city lookup also goes through the model's getProvinceList; only the URL, built from
        // provinceCode, differs.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();

                if (jsonArray == null) {
                    return;
                }

                List<City> cities = jsonArray.toJavaList(City.class);
                getView().getCityListSuccess(cities);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * 查询地区
     */
    @Override
    public void getAreaList(String cityCode) {
        String url = UrlUtils.getAreaListUrl(cityCode);

        // The area lookup uses the same model call with a URL built from cityCode. Missing data
        // and errors are handled as in the two lookups above.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();

                if (jsonArray == null) {
                    return;
                }

                List<Area> areas = jsonArray.toJavaList(Area.class);
                getView().getAreaListSuccess(areas);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * 提交资料
     */
    @Override
    public void commitUserInfo(String userId, final UserBean userBean) {

        String memberURL = UrlUtils.getUpdateUserData(userId);

        // Every submitted field is read from the UserBean, and getUploadTmpSavePath fills the
        // image argument. userBean must not be null, because its getters run before the request
        // starts.
        model.commitUserInfo(context, memberURL, userBean.getName(), userBean.getUploadTmpSavePath(),
                userBean.getSex(), userBean.getUnit(), userBean.getDep_name(), userBean.getProvince_code(), userBean.getCity_code(), userBean.getArea_code(),
                true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> response) {

                        // Status 100 is the only success case. The same bean that was sent goes to
                        // commitUserInfoSuccess, not data parsed from the response.
                        if (response.getStatus() == 100) {
                            getView().commitUserInfoSuccess(userBean);
                        } else {
                            // Any other status only shows a toast; neither this branch nor onError
                            // calls a failure method on the view.
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        // Returns null because this presenter registers no event-bus subscription.
        return null;
    }
}
