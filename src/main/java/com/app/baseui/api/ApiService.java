package com.app.baseui.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.enity.Login;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    String childUrlPrefix = "/apis";
    /** 普通id查询 */
    String documentInfoPrefix = "/content/getInfo";
    /** 机构列表 */
    String orgListPrefix = "/organization/getList";
    /** 机构详情 */
    String orgDetailPrefix = "/organization/getDetail";
    /** 活动列表 */
    String orgEventListPrefix = "/organization/getArticleList";
    /** 活动详情 */
    String orgEventDetailPrefix = "/organization/getArticleInfo";
    /** 产品列表 */
    String orgProductionListPrefix = "/organization/getProdcutList";
    /** 产品详情 */
    String orgProductionInfoPrefix = "/organization/getProductInfo";
    /** 查询医院详情 */
    String hospitalDetailPrefix = "/hospital/getDetail";
    /** 查询医院科室列表 */
    String hospitalDepartmentPrefix = "/hospital/getDepartmentList";
    /** 查询医院医生列表 */
    String hospitalDoctorListPrefix = "/hospital/getDoctorList";
    /** 查询医生专家信息 */
    String hospitalDoctorDataPrefix = "/hospital/getDoctorData";
    /** 查询医生详情 */
    String hospitalDoctorDetailPrefix = "/hospital/getDoctorInfo";
    /** 查询医生荣誉图集列表 */
    String hospitalDoctorHonorPicListPrefix = "/hospital/getDoctroHonorPic";
    /** 医生开播列表 */
    String hospitalDoctorLiveListPrefix = "/hospital/getDoctorLiveList";
    /** 查询图集列表 */
    String hospitalPicsPrefix = "/hospital/getPhoteList";

    String provinceListUrl = "/member/getProvinceList";
    String cityListUrl = "/member/getCityList";
    String areaListUrl = "/member/getAreaList";

    /** 会员登录 */
    String memberLogin = "/member/login";
    /** 会员注册 */
    String memberRegister = "/member/register";
    /** 会员验证码 */
    String memberGetVerCode = "/member/smsCode";
    /** 会员重置密码 */
    String memberResetPassword = "/member/resetPwd";
    /** 获取会员信息 */
    String memberInfo = "/member/getUserInfo";
    /** 修改会员信息*/
    String updateUserData = "/person/updateUserData";
    /** 查询课程支付参数*/
    String payParameterUrl = "/member/payparameter";

    /** 获取文档类型列表 */
    String documentTypeListUrl = "/content/getTypeList";
    /** 获取文档列表 */
    String documentListPrefix = "/content/getList";
    /** 获取文档推荐标语列表 */
    String documentFlagListPrefix = "/content/getFlagList";
    /** 在线培训类型 */
    String eduTrainType = "/train/getType";
    /** 在线培训列表 */
    String eduTrainListUrl = "/train/getTrainList";
    /** 在线课程详情 */
    String courseInfoUrl = "/train/getTrainInfo";
    /** 课程报名*/
    String courseSignUpUrl = "/train/applyJoin";
    /** 课程考试列表 */
    String courseExamListUrl = "/train/getExamList";
    /** 课程提交考试 */
    String courseSubmitExamUrl = "/train/submitExam";
    /** 课程获取考试结果 */
    String courseExamResultUrl = "/train/examResult";
    /** 课程申请证书 */
    String courseSubmitGetCertUrl = "/train/submitgetCert";
    /** 课程图文视频列表*/
    String courseVideoListUrl = "/train/getTrainVideoList";
    /** 获取视频地址*/
    String courseVideoPathUrl = "/train/getplayPath";
    /** 查询播放进度*/
    String courseVideoProgressUrl = "/train/playProgressVideo";
    /** 播放时签到*/
    String signVideoUrl = "/train/SigninVideo";
    /** 我的课程分页信息*/
    String myCourseListUrl = "/person/getMyTrainList";
    /** 我的订单分页信息*/
    String myOrderListUrl = "/person/getCreditOrder";
    /** 意见反馈 */
    String feedbackUrl = "/member/feedback";
    /** 版本更新 */
    String checkUpgradeUrl = "/person/version";

    String UploadImage = "/person/uploadImg";

    /**
     * 下载文件，直接下载到文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 上传文件
     *
     * @param url
     * @param token
     * @param time
     * @param files
     * @return
     */
    @Multipart
    @POST
    Observable<BaseResponse<JSONObject>> uploadFile(@Url String url,
                                                    @Query("token") String token, @Query("time") long time,
                                                    @Part List<MultipartBody.Part> files);

    @GET
    Observable<BaseResponse<JSONObject>> getJsonObject(@Url String url, @Query("token") String token, @Query("time") long time);

    @GET
    Observable<BaseResponse<JSONArray>> getJsonArray(@Url String url, @Query("token") String token, @Query("time") long time);

    @POST("query")
    Observable<BaseResponse<List<Login>>> login(@QueryMap Map<String, String> params);


    /**
     * 获取短信验证码
     *
     * @param url
     * @param phone
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> getVerCode(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("phone") String phone,
            @Field("type") int type);

    /**
     * 注册
     *
     * @param url
     * @param token
     * @param time
     * @param phone
     * @param code
     * @param pwd
     * @param confirmPwd
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> register(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("pwd") String pwd,
            @Field("confirmpwd") String confirmPwd);

    /**
     * 登录
     *
     * @param url
     * @param token
     * @param time
     * @param phone
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> login(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("phone") String phone,
            @Field("pwd") String pwd);

    /**
     * 忘记密码
     *
     * @param url
     * @param token
     * @param time
     * @param phone
     * @param code
     * @param pwd
     * @param confirmPwd
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> modifyPassword(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("pwd") String pwd,
            @Field("confirmpwd") String confirmPwd);

    /**
     * 修改会员信息
     *
     * @param url
     * @param token
     * @param time
     * @param name
     * @param headImgUrl
     * @param sex
     * @param unit
     * @param depName
     * @param provinceCode
     * @param cityCode
     * @param areaCode
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> updateUserData(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("name") String name,
            @Field("headimgurl") String headImgUrl,
            @Field("sex") int sex,
            @Field("unit") String unit,
            @Field("dep_name") String depName,
            @Field("province_code") String provinceCode,
            @Field("city_code") String cityCode,
            @Field("area_code") String areaCode);


    /**
     * 课程报名
     *
     * @param url
     * @param token
     * @param time
     * @param itemId
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> courseSignUp(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("mode") int payType);

    /**
     * 提交考试
     *
     * @param url
     * @param token
     * @param time
     * @param options
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> submitExam(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("options") String options);

    /**
     * 提交领取证书
     *
     * @param url
     * @param token
     * @param time
     * @param signupId
     * @param realName
     * @param phone
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> submitGetCert(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("mode") int payType,
            @Field("name") String receiverName,
            @Field("phone") String phone,
            @Field("address") String address);


    /**
     * 上传播放进度
     *
     * @param url
     * @param token
     * @param time
     * @param signUpId
     * @param playId
     * @param playTime
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> uploadVideoPlayProgress(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("signupId") Integer signUpId,
            @Field("playId") String playId,
            @Field("playTime") long playTime,
            @Field("userId") String userId);

    /**
     * 签到
     *
     * @param url
     * @param token
     * @param time
     * @param userId
     * @param videoId
     * @param playId
     * @param point
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> signVideo(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("userId") String userId,
            @Field("videoId") String videoId,
            @Field("playId") String playId,
            @Field("status") int status);

    /**
     * 意见反馈
     *
     * @param url
     * @param token
     * @param time
     * @param phone
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> commitFeedback(
            @Url String url, @Query("token") String token, @Query("time") long time,
            @Field("phone") String phone,
            @Field("remark") String remark);

    @FormUrlEncoded
    @POST("/app/exception/uploadException.app")
    Observable<BaseResponse<JSONObject>> uploadException(
            @Field("content") String content, @Field("terminalType") Integer type);

}
