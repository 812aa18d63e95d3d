/*
 * Sets up process-wide services when the application starts: logging, the server base address,
 * shape drawing helpers, crash capture, file utilities and the local database. Crash text caught
 * by CrashHandler goes to uploadException, which sends it through UploadLogPresenter and only logs
 * whether the upload worked. The database session is built once in initGreenDao and handed out by
 * getDaoSession, so it is null until onCreate has run.
 */
package com.DorreZo.healthGuest;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.DorreZo.healthGuest.presenter.UploadLogPresenter;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseApplication;
import com.app.baseui.dao.DaoMaster;
import com.app.baseui.dao.DaoSession;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.CrashHandler;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.FileUtils;
import com.app.baseui.utils.LogUtils;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.shapeutils.DevShapeUtils;

public class App extends BaseApplication {
    private DaoSession daoSession;

    private RestartAppInterface restartAppInterface;


    @Override
    public void onCreate() {
        super.onCreate();
        // Restarts by scheduling the launcher activity on an RTC alarm 20 ms ahead and then
        // killing this process; the alarm is set first so the launch still happens after the kill.
        restartAppInterface = new RestartAppInterface() {
            @Override
            public void restartApp() {
                Intent intent = new Intent();
                intent.setClassName(getContext(), "com.shude.main.activity.LauncherActivity");
                PendingIntent restartIntent = PendingIntent.getActivity(
                        getContext(), 0, intent,
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                AlarmManager mgr = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 20, restartIntent); // 20毫秒后重启应用
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        };
        LogUtils.init(BuildConfig.LOG_DEBUG, getContext().toString());
        initLocalConfigure();
        DevShapeUtils.init(this);
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init();
        // Crash text reaches the server through uploadException; a failed upload is only logged,
        // never retried.
        crashHandler.setOnUploadLisenter(new CrashHandler.OnUploadExceptionLisenter() {
            @Override
            public void upload(String log) {
                uploadException(log);
            }
        });
        FileUtils.init();
        initGreenDao();
    }


    private void uploadException(String log) {
        UploadLogPresenter presenter = new UploadLogPresenter(this);
        presenter.uploadLog(log, new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                Log.d("exception", "Exception upload success");
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                Log.d("exception", "Exception upload fail");
            }
        });
    }


    /**
     * The literal is only the fallback: a base URL saved under the server_ip_address_port
     * preference replaces it when present. Being public and static, it can be run again elsewhere
     * to pick up a changed preference.
     */
    public static void initLocalConfigure() {
        Api.BaseUrl = "http://api.health-guest.example/";
         Api.BaseUrl = SharedPreferencesUtils.getStringValue(getContext(), "server_ip_address_port", Api.BaseUrl);
    }

    private void initGreenDao() {
        // Opens, creating if needed, the named SQLite file in writable mode and keeps one session
        // for the whole app.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "androidYunFanWuLian.db");
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Finds this process by pid among the running processes and returns true only if its process
     * name equals the package name, the name of the default main process; returns false when the
     * pid is not listed.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

}
