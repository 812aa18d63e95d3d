/*
 * Installs one process-wide uncaught-exception handler that turns each crash into a text log. The
 * log holds the time, device brand and model, Android release and SDK level, thread name and stack
 * trace. init must run before crashes are caught. After that, each crash is logged, passed to the
 * optional upload listener, then handed to whatever default handler was in place before init.
 */
package com.app.baseui.utils;

import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局未捕获异常处理：收集设备信息与堆栈，交给上传监听，再交回系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private OnUploadExceptionLisenter uploadLisenter;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Once installed, the singleton keeps the handler it first found, and never passes a crash on to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setOnUploadLisenter(OnUploadExceptionLisenter lisenter) {
        this.uploadLisenter = lisenter;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        String log = buildLog(t, e);
        // LogUtils.e writes only when debug logging is on, but the upload listener receives the
        // log either way.
        LogUtils.e(log);
        if (uploadLisenter != null) {
            // Runs synchronously on the crashing thread, before the previous handler gets the
            // throwable.
            uploadLisenter.upload(log);
        }
        if (defaultHandler != null) {
            // Delegating last keeps the earlier crash handling. With no earlier handler, the
            // method returns after logging.
            defaultHandler.uncaughtException(t, e);
        }
    }

    private String buildLog(Thread t, Throwable e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        printWriter.println("brand: " + Build.BRAND + ", model: " + Build.MODEL);
        printWriter.println("android: " + Build.VERSION.RELEASE + " (sdk " + Build.VERSION.SDK_INT + ")");
        printWriter.println("thread: " + t.getName());
        e.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    public interface OnUploadExceptionLisenter {
        void upload(String log);
    }
}
