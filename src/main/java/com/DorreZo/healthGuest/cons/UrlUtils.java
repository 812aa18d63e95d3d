/*
 * Builds the relative request paths for each server call, one static method per endpoint. Two
 * styles appear: path builders append ids, page and size as extra segments, and query builders
 * gather optional name=value pairs that each start with '&', then turn the first '&' into '?'.
 * Optional arguments are boxed Integer or String, so null, or an empty string for text filters,
 * drops that part.
 */
package com.DorreZo.healthGuest.cons;

import android.text.TextUtils;

public class UrlUtils {
    /**
     * Gives /content/getList/{typeid}[/{pageNo}[/{limit}]]: with (97, 2, 10) it returns
     * /content/getList/97/2/10, and with (97, null, 10) it returns /content/getList/97.
     */
    public static String getContentListUrl(int typeid, Integer pageNo, Integer limit) {
        String url = "/content/getList";
        // A size without a page is dropped, so limit can never land in the page slot.
        if (pageNo == null) {
            limit = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("/").append(typeid);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (limit != null) {
            sb.append("/").append(limit);
        }
        return sb.toString();
    }

    /**
     * flag is appended as one more segment only when non-null, e.g. (101, 1) gives
     * /content/getFlagList/101/1.
     */
    public static String getContentFlagListUrl(int typeid, Integer flag){
        String url = "/content/getFlagList";
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("/").append(typeid);
        if (flag != null){
            sb.append("/").append(flag);
        }
        return sb.toString();
    }

    public static String getContentInfoUrl(int cid) {
        return "/content/getInfo/" + cid;
    }

    /**
     * Each non-null filter, and key only when not null or empty, is appended as &name=value in the
     * fixed order orgtype, pageNo, type, key.
     */
    public static String getOrgListUrl(Integer orgtype, Integer pageNo, Integer type, String key) {
        String url = "/organization/getList";
        StringBuilder sb = new StringBuilder();
        if (orgtype != null) {
            sb.append("&orgtype=").append(orgtype);
        }
        if (pageNo != null) {
            sb.append("&pageNo=").append(pageNo);
        }
        if (type != null) {
            sb.append("&type=").append(type);
        }
        if (!TextUtils.isEmpty(key)) {
            sb.append("&key=").append(key);
        }
        // Replaces the leading '&' with '?': (1, 2, null, "abc") gives
        // /organization/getList?orgtype=1&pageNo=2&key=abc. If every filter is absent the builder
        // is empty, StringBuilder.replace then just inserts, and the result is
        // /organization/getList?.
        sb.replace(0, 1, "?");
        url += sb.toString();
        return url;
    }

    public static String getOrgDetailUrl(String orgId) {
        return "/organization/getDetail/" + orgId;
    }

    public static String getHospitalDetailUrl(String orgId) {
        return "/hospital/getDetail/" + orgId;
    }

    public static String getHospitalDoctorListUrl(String orgid, String depid, String key, Integer pageNo, Integer limit) {
        // Returns null rather than a path when orgid, depid and key are all null or empty; page
        // and size alone do not count as a filter, so callers must handle null.
        if (TextUtils.isEmpty(orgid) && TextUtils.isEmpty(depid) && TextUtils.isEmpty(key)) {
            return null;
        }
        String url = "/hospital/getDoctorList";
        // As in the path builders, limit is sent only together with pageNo.
        if (pageNo == null) {
            limit = null;
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(orgid)) {
            sb.append("&orgid=").append(orgid);
        }
        if (!TextUtils.isEmpty(depid)) {
            sb.append("&depid=").append(depid);
        }
        if (!TextUtils.isEmpty(key)) {
            sb.append("&key=").append(key);
        }
        if (pageNo != null) {
            sb.append("&pageNo=").append(pageNo);
        }
        if (limit != null) {
            sb.append("&limit=").append(limit);
        }
        // The guard above ensures at least one pair, so the character replaced is the '&' of the
        // first present filter; e.g. ("5", null, null, 1, 20) gives
        // /hospital/getDoctorList?orgid=5&pageNo=1&limit=20.
        sb.replace(0, 1, "?");
        url += sb.toString();
        return url;
    }

    public static String getHospitalDepartmentListUrl(String orgId) {
        return "/hospital/getDepartmentList/" + orgId;
    }

    /**
     * Same segment pattern as the content list: orgId, then page, then size only when page is
     * given; a null orgId is appended as the text null.
     */
    public static String getOrgProductionListUrl(String orgId, Integer pageNo, Integer limit) {
        String url = "/organization/getProdcutList";
        if (pageNo == null) {
            limit = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("/").append(orgId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (limit != null) {
            sb.append("/").append(limit);
        }
        return sb.toString();
    }

    public static String getHospitalPicsListUrl(String orgId) {
        return "/hospital/getPhoteList/" + orgId;
    }

    /**
     * Same rule as the product list: /organization/getArticleList/{orgId}[/{pageNo}[/{limit}]].
     */
    public static String getOrgEventListUrl(String orgId, Integer pageNo, Integer limit) {
        String url = "/organization/getArticleList";
        if (pageNo == null) {
            limit = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("/").append(orgId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (limit != null) {
            sb.append("/").append(limit);
        }
        return sb.toString();
    }

    public static String getOrgEventDetailUrl(String eventId) {
        return "/organization/getArticleInfo/" + eventId;
    }

    public static String getOrgProductionDetailUrl(String productionId) {
        return "/organization/getProductInfo/" + productionId;
    }

    public static String getDoctorDetailUrl(String docotorId) {
        return "/hospital/getDoctorInfo/" + docotorId;
    }

    public static String getDoctorDataUrl(String docotorId) {
        return "/hospital/getDoctorData/" + docotorId;
    }

    public static String getDoctorHonorPicsListUrl(String docotorId) {
        return "/hospital/getDoctroHonorPic/" + docotorId;
    }

    public static String getDoctorLiveListUrl(String did) {
        return "/hospital/getDoctorLiveList/" + did;
    }

    public static String getVerCodeUrl() {
        return "/member/smsCode";
    }

    public static String getMemberLoginUrl() {
        return "/member/login";
    }

    public static String getMemberRegisterUrl() {
        return "/member/register";
    }

    public static String getUserInfoUrl(String userId) {
        return "/member/getUserInfo/" + userId;
    }

    public static String getUploadImageUrl() {
        return "/person/uploadImg";
    }

    public static String getUpdateUserData(String userId) {
        return "/person/updateUserData/" + userId;
    }

    public static String getModifyPasswordUrl() {
        return "/member/resetPwd";
    }

    public static String getTrainTypeListUrl() {
        return "/train/getType";
    }

    /**
     * Unlike the other paged builders, limit is kept when pageNo is null, so (3, null, 10) gives
     * /train/getTrainList/3/10 with the size in the page position.
     */
    public static String getTrainListUrl(int typeId, Integer pageNo, Integer limit) {
        String url = "/train/getTrainList";
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("/").append(typeId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (limit != null) {
            sb.append("/").append(limit);
        }
        return sb.toString();
    }

    public static String getCourseInfo(String courseId, String userId) {
        return "/train/getTrainInfo/" + courseId + "/" + userId;
    }

    /**
     * trainId is an int here, while getCourseInfo takes its course id as a String.
     */
    public static String getCourseSignUp(int trainId, String userId) {
        return "/train/applyJoin/" + trainId + "/" + userId;
    }

    public static String getProvinceListUrl() {
        return "/member/getProvinceList";
    }

    /**
     * Province, city and area lists chain: a city list is fetched with a province id and an area
     * list with a city id.
     */
    public static String getCityListUrl(String provinceId) {
        return "/member/getCityList/" + provinceId;
    }

    public static String getAreaListUrl(String cityId) {
        return "/member/getAreaList/" + cityId;
    }

    public static String getCourseVideoListUrl(int trainId, String userId) {
        return "/train/getTrainVideoList/" + trainId + "/" + userId;
    }

    public static String getVideoPathUrl(String videoId, String userId) {
        return "/train/getplayPath/" + videoId + "/" + userId;
    }

    public static String uploadVideoPlayProgressUrl() {
        return "/train/playProgressVideo";
    }

    /**
     * signUpId is a boxed Integer, so a null value is concatenated as the text null.
     */
    public static String getExamListUrl(Integer signUpId) {
        return "/train/getExamList/" + signUpId;
    }

    public static String getSubmitExamUrl(int signUpId) {
        return "/train/submitExam/" + signUpId;
    }

    public static String getSubmitGetCertUrl(int trainId, String userId) {
        return "/train/submitgetCert/" + trainId + "/" + userId;
    }

    public static String getExamResultUrl(String trainId, String userId) {
        return "/train/examResult/" + trainId + "/" + userId;
    }

    /**
     * Paged per user: /person/getMyTrainList/{userId}[/{pageNo}[/{limit}]], with limit dropped
     * when pageNo is null.
     */
    public static String getMyCourseListUrl(String userId, Integer pageNo, Integer limit) {
        String url = "/person/getMyTrainList";
        if (pageNo == null) {
            limit = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("/").append(userId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (limit != null) {
            sb.append("/").append(limit);
        }
        return sb.toString();
    }

    /**
     * Same shape as the course list, under /person/getCreditOrder.
     */
    public static String getMyOrderListUrl(String userId, Integer pageNo, Integer limit) {
        String url = "/person/getCreditOrder";
        if (pageNo == null) {
            limit = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("/").append(userId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (limit != null) {
            sb.append("/").append(limit);
        }
        return sb.toString();
    }

    public static String getDocumentTypeListUrl(int typeId) {
        return "/content/getTypeList/" + typeId;
    }

    public static String getPayParameterUrl(String orderCode) {
        return "/member/payparameter/" + orderCode;
    }

    public static String getCheckUpgradeUrl() {
        return "/person/version";
    }

    public static String signVideoUrl() {
        return "/train/SigninVideo";
    }

    public static String getCommitFeedbackUrl(String userId) {
        return "/member/feedback/" + userId;
    }

}
