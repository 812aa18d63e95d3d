/*
 * Shows a toast with a custom layout from any thread. Calls on the main thread build and show it
 * at once; calls on other threads post the same work to a Handler on the main looper.
 */
package com.app.baseui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.app.baseui.base.BaseApplication;
import com.app.baseui.databinding.ToastLayoutBinding;

/**
 * 自定义布局的 Toast，可在任意线程调用（切到主线程显示）
 */
public class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        // Comparing loopers tells whether the call is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(message, duration).show();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                makeToast(message, duration).show();
            }
        });
    }

    private static Toast makeToast(String message, int duration) {
        // Uses the application context, so the toast depends on no Activity; each call inflates a
        // new layout and builds a new Toast.
        Context context = BaseApplication.getContext();
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.message.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(binding.getRoot());
        return toast;
    }
}
