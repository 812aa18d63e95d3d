/*
 * A user profile held as plain properties: name, phone, avatar URL, sex, unit and department, a
 * province, a city and an area each kept as a code plus a name, and an upload path. Each getter
 * returns exactly what its setter stored, with no checks or conversions.
 */
package com.DorreZo.healthGuest.entity;

public class UserBean {

    private String name;
    private String phone;
    /**
     * Stored as a URL string; nothing here loads or validates it.
     */
    private String headimgurl;
    /**
     * An int that is 0 until set; this class gives its values no meaning.
     */
    private int sex;
    private String unit;
    private String dep_name;
    /**
     * Province, city and area each have a code field and a name field. No setter updates its
     * partner, so a caller that changes one must set both to keep them consistent.
     */
    private String province_code;
    private String provincename;
    private String city_code;
    private String cityname;
    private String area_code;
    private String areaname;
    /**
     * Stored as given, with no check that the path exists.
     */
    private String uploadTmpSavePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getUploadTmpSavePath() {
        return uploadTmpSavePath;
    }

    public void setUploadTmpSavePath(String uploadTmpSavePath) {
        this.uploadTmpSavePath = uploadTmpSavePath;
    }
}
