/*
 * Keeps the application as a static context reachable from anywhere, and installs LeakCanary at
 * startup.
 */
package com.app.baseui.base;

import android.app.Application;
import android.content.Context;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class BaseApplication extends Application {

    private static Context context;
    private RefWatcher refWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = this;
        refWatcher = LeakCanary.install(this);
    }

    public static Context getContext() {
        return context;
    }

    public static RefWatcher getRefWatcher(Context context) {
        return ((BaseApplication) context.getApplicationContext()).refWatcher;
    }
}
