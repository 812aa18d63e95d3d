/*
 * downloadApk builds a versioned target path in the app's external Downloads folder and passes it
 * to DownloadUtils. It relays progress, finish and failure to the caller's listener and records
 * the finished file in apkPaths under its URL. installApk opens a given apk path with an
 * ACTION_VIEW intent.
 */
package com.DorreZo.healthGuest.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.DorreZo.healthGuest.entity.UpgradeBean;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseApplication;
import com.app.baseui.downloadfile.DownloadListener;
import com.app.baseui.downloadfile.DownloadUtils;
import com.app.baseui.iface.OnUpgradeListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载、安装新版本apk
 */
public class AppUpdateUtils {

    // apk下载地址 -> 本地已下载好的apk路径
    public static Map<String, String> apkPaths = new HashMap<>();

    public static void downloadApk(UpgradeBean upgradeBean, OnUpgradeListener listener) {
        final String apkUrl = upgradeBean.getAndroid().getApkurl();
        File dir = BaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The name comes from the version, so version 1.2 gives healthGuest_1.2.apk, and
        // downloading the same version again targets the same path.
        String apkPath = new File(dir, "healthGuest_" + upgradeBean.getAndroid().getVersion() + ".apk").getAbsolutePath();
        new DownloadUtils(Api.BaseUrl, new DownloadListener() {
            @Override
            public void onFinish(File file) {
                // Recorded before the listener runs, so a listener that looks up apkPaths already
                // finds this file.
                apkPaths.put(apkUrl, file.getAbsolutePath());
                listener.finished(file);
            }

            @Override
            public void onProgress(int progress) {
                listener.progress(progress);
            }

            @Override
            public void onFailed(String errorInfo) {
                listener.failed(errorInfo);
            }
        }).download(apkUrl, apkPath);
    }

    public static void installApk(String apkPath) {
        Context context = BaseApplication.getContext();
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
