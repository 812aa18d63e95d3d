/*
 * Feeds its view with five independent remote loads: banners, dynamic items, recommended
 * trainings, one course detail, and expo items. Each public method builds a URL through UrlUtils
 * and passes it, with the view's lifecycle binding, to MainModel or EduTrainModel. An anonymous
 * listener then maps the reply. Array replies become typed lists through fastjson toJavaList, and
 * the course detail becomes one object through toJavaObject. A missing data field goes to the
 * matching error callback, and request failures both show a toast and call that same callback.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.Cons;
import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.MainFragmentContract;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.entity.EduTrainListBean;
import com.DorreZo.healthGuest.model.EduTrainModel;
import com.DorreZo.healthGuest.model.MainModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainFragmentPresenter extends MainFragmentContract.Presenter {


	private Context context;
	/**
	 * model serves the banner, dynamic and expo content lists; eduTrainModel serves the training
	 * list and course details.
	 */
	private MainModel model;
	private EduTrainModel eduTrainModel;


	public MainFragmentPresenter(Context context) {
		 this.context = context;
		 model = new MainModel();
		eduTrainModel = new EduTrainModel();
	}

	@Override
	public void getBannerList( boolean showDialog) {
		// Banner content is requested with null for both paging arguments, unlike the dynamic and
		// expo lists, which pass an explicit page and size.
		String baseListUrl = UrlUtils.getContentListUrl(Cons.homeBannerDocumentId, null, null);
		model.getBannerList(context, baseListUrl, showDialog,
				getView().bindLifecycle(),
				new ObserverResponseListener<BaseResponse<JSONArray>>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						// The toast and the view's banner error callback each take their message
						// from ExceptionHandle.handleException on the same throwable.
						ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
						getView().getBannerListError(ExceptionHandle.handleException(responeThrowable).message);
					}

					@Override
					public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
						JSONArray jsonArray = jsonArrayBaseResponse.getData();
						if(jsonArray == null){
							// No data array counts as failure here; the server's message passes
							// through StringUtils.isEmptyToNull before it reaches the view.
							getView().getBannerListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
						}else {
							List<DocumentBean> bannerList = jsonArray.toJavaList(DocumentBean.class);
							getView().getBannerListSuccess(bannerList);
						}
					}
				});
	}

	@Override
	public void getChineseMedicalDynamicList(boolean showDialog) {
		// The fixed arguments 1 and 10 mean every call gets the same first page of ten items,
		// since no paging input reaches this method.
		String baseListUrl = UrlUtils.getContentListUrl(Cons.chineseMedicalDynamicId, 1, 10);
		model.getChineseMedicalDynamicList(context, baseListUrl, showDialog,
				getView().bindLifecycle(),
				new ObserverResponseListener<BaseResponse<JSONArray>>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
						getView().getChineseMedicalDynamicListError(ExceptionHandle.handleException(responeThrowable).message);
					}

					@Override
					public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
						JSONArray jsonArray = jsonArrayBaseResponse.getData();
						if(jsonArray == null){
							getView().getChineseMedicalDynamicListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
						}else {
							List<DocumentBean> dynamicList = jsonArray.toJavaList(DocumentBean.class);
							// Unlike the recommended and expo lists, no page-last value is
							// forwarded, which matches the fixed single-page request.
							getView().getChineseMedicalDynamicListSuccess(dynamicList);
						}
					}
				});
	}

	@Override
	public void getRecommendTrainList(boolean showDialog) {
		// The fixed arguments 0, 1 and 6 make every call request the same training list; the
		// caller controls only the dialog.
		String baseListUrl = UrlUtils.getTrainListUrl(0, 1, 6);
		eduTrainModel.getEduTrainList(context, baseListUrl, showDialog,
				getView().bindLifecycle(),
				new ObserverResponseListener<BaseResponse<JSONArray>>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
						getView().getRecommendTrainListError(ExceptionHandle.handleException(responeThrowable).message);
					}

					@Override
					public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
						JSONArray jsonArray = jsonArrayBaseResponse.getData();
						if(jsonArray == null){
							getView().getRecommendTrainListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
						}else {
							List<EduTrainListBean> recommendList = jsonArray.toJavaList(EduTrainListBean.class);
							getView().getRecommendTrainListSuccess(jsonArrayBaseResponse.getPageLast(),recommendList);
						}
					}
				});
	}

	@Override
	public void getEduTrainCourseInfo(String courseId, String userId) {
		String baseListUrl = UrlUtils.getCourseInfo( courseId,userId);
		// The loading dialog is always shown here because true is hard-coded, whereas the list
		// methods take showDialog from the caller.
		eduTrainModel.getEduTrainCourseInfo(context, baseListUrl, true,
				getView().bindLifecycle(),
				new ObserverResponseListener<BaseResponse<JSONObject>>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
						getView().getEduTrainCourseInfoError(ExceptionHandle.handleException(responeThrowable).message);
					}

					@Override
					public void onNext(BaseResponse<JSONObject> response) {
						JSONObject jsonObject = response.getData();
						// A null data object goes to the error callback; otherwise the whole
						// object maps to a single CourseInfoBean.
						if(jsonObject == null){
							getView().getEduTrainCourseInfoError(StringUtils.isEmptyToNull(response.getMsg()));
						}else {
							CourseInfoBean courseInfoBean = jsonObject.toJavaObject(CourseInfoBean.class);
							getView().getEduTrainCourseInfoSuccess(courseInfoBean);
						}
					}
				});
	}

	@Override
	public void getChineseMedicineExpoList(boolean showDialog) {
		// The fixed arguments 1 and 4 request the same four-item page of expo content on every
		// call.
		String baseListUrl = UrlUtils.getContentListUrl(Cons.chineseMedicalExpoId, 1, 4);
		model.getChineseMedicalExpoList(context, baseListUrl, showDialog,
				getView().bindLifecycle(),
				new ObserverResponseListener<BaseResponse<JSONArray>>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
						getView().getChineseMedicalExpoListError(ExceptionHandle.handleException(responeThrowable).message);
					}

					@Override
					public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
						JSONArray jsonArray = jsonArrayBaseResponse.getData();
						if(jsonArray == null){
							getView().getChineseMedicalExpoListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
						}else {
							List<DocumentBean> expoList = jsonArray.toJavaList(DocumentBean.class);
							// Expo results carry the page-last value from the response, as the
							// recommended training list does.
							getView().getChineseMedicalExpoListSuccess(jsonArrayBaseResponse.getPageLast(),expoList);
						}
					}
				});
	}

	@Override
	public Disposable registerRxBus() {
		// No event-bus subscription is created; null is returned.
		return null;
	}
}
