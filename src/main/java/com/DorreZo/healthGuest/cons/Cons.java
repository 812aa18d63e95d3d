/*
 * Shared integer codes: doctor kinds, hospital filter types, organisation types, and the content
 * type ids for two article categories and the home banner.
 */
package com.DorreZo.healthGuest.cons;

public class Cons {

    public static final int doctor_b = 1;
    public static final int doctor_l = 2;
    public static final int doctor_h = 3;
    /**
     * Values repeat across groups (1 is doctor_b, hospital_public and org_hospital), so a code is
     * read by the group it comes from.
     */
    public static final int hospital_tcm_all = 0;     // 全部
    public static final int hospital_public = 1;    // 公立医院
    public static final int hospital_cm = 3;    // 中医
    public static final int hospital_clinic = 4;    // 诊所
    public static final int org_hospital = 1;    //机构类型：1、医院
    public static final int org_enterprise = 2;    //机构类型：2、企业
    public static final int org_institute = 3;    //机构类型：3、研究院
    public static final int chineseMedicalDynamicId = 97;   //中医动态
    public static final int chineseMedicalExpoId = 95;    //中医博览
    public static final int homeBannerDocumentId = 101;    //首页轮播文章
}
