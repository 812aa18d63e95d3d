/*
 * Nests the Android release data, a version string and an apk URL, under the android property.
 * AppUpdateUtils reads both to name and fetch the download.
 */
package com.DorreZo.healthGuest.entity;

public class UpgradeBean {

    /**
     * Null until set, and AppUpdateUtils.downloadApk calls getAndroid().getApkurl() directly, so
     * it must be set before that call.
     */
    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public void setAndroid(AndroidBean android) {
        this.android = android;
    }

    public static class AndroidBean {
        private String version;
        private String apkurl;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getApkurl() {
            return apkurl;
        }

        public void setApkurl(String apkurl) {
            this.apkurl = apkurl;
        }
    }
}
