/*
 * Abstract MVP base activity. onCreate shows the subclass's view binding at full size, creates the
 * presenter once, registers its RxBus subscription, attaches the view and then calls init();
 * onDestroy reverses this by unregistering the subscription and detaching the view. Runtime
 * permissions are requested through AndPermission, and a permission denied with don't-ask-again
 * leads to a settings dialog. Returning from settings requests whatever addPermission() lists
 * again, and results go to an optional PermissionListener. A flag records whether the activity is
 * between onResume and onPause.
 */
package com.app.baseui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.R;
import com.app.baseui.iface.PermissionListener;
import com.app.baseui.utils.ScreenWakeUtils;
import com.app.baseui.utils.ToastUtil;
import com.app.baseui.widget.RuntimeRationale;
import com.kw.rxbus.RxBus;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * <p> 所有绑定数据的基类。 </p>
 */

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends RxAppCompatActivity {

    private V view;
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    public Context context;

    public Disposable rxbusDispose;

    /**
     * True only between onResume and onPause; read it through isForeground().
     */
    private boolean isForeground = false;// 应用是否在前台运行

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature request that follows must stay ahead of setContentView, because
        // Android rejects feature requests once content has been added.
        super.onCreate(savedInstanceState);
        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // lp must be assigned before setContentView below, because both overridden setContentView
        // variants pass it as the layout parameters.
        lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Portrait is forced only on API levels below 26; on Android O and later this class leaves
        // the orientation unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Goes through the overridden setContentView(View), so the binding root is added with
        // MATCH_PARENT width and height.
        setContentView(getViewBinding().getRoot());
        context = this;
        // The null checks keep an existing presenter and view; the subscription is registered
        // before attachView, so getView() still returns null at registration time.
        if (presenter == null)
            presenter = createPresenter();
        if (presenter !=null)
            rxbusDispose = presenter.registerRxBus();
        if (view == null)
            view = createView();
        // createPresenter() or createView() may return null; then no view is attached, and
        // onDestroy skips cleanup when the presenter is null.
        if (presenter != null && view != null)
            presenter.attachView(view);
        // init() runs last, so subclasses can rely on the content view, context and attached
        // presenter being ready.
        init();
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The RxBus subscription is unregistered only when a presenter exists, mirroring the
        // condition under which onCreate registered it.
        if (presenter != null) {
            if (rxbusDispose != null) {
                RxBus.getInstance().unregister(rxbusDispose);
            }
            presenter.detachView();
        }

        // Passes the destroyed activity to the watcher obtained from BaseApplication, after all
        // other teardown is done.
        BaseApplication.getRefWatcher(this).watch(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Called once in onCreate; its root becomes the content view.
     */
    public abstract ViewBinding getViewBinding();


    public abstract V createView();

    /**
     * 用于创建Presenter和判断是否使用MVP模式(由子类实现)
     */
    public abstract P createPresenter();


    public abstract void init();

    /**
     * Requests the given runtime permissions, with RuntimeRationale as the rationale prompt. If
     * granted, the listener's onSucceed runs when a listener is set. If denied, the settings
     * dialog appears when any permission was denied with don't-ask-again; otherwise only a toast
     * is shown and the listener is not told.
     */
    public void hasPermission(String... permissions) {
        AndPermission.with(this).runtime().permission(permissions).rationale(new RuntimeRationale()).onGranted(new
                Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (permissionListener != null)
                    permissionListener.onSucceed();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // 是否有不再提示并拒绝的权限。
                if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                    showSettingDialog(context, permissions);
                } else {
                    ToastUtil.showShortToast("请授权，才可以正常使用");
                }
            }
        }).start();
    }

    /**
     * 显示指定用户手动设置权限
     *
     * @param context
     * @param permissions
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        // Permission names are turned into readable text and appended on a new line under the
        // fixed message. The dialog cannot be cancelled, so the user must choose settings or
        // cancel; cancel reports onFailed, or shows a toast when no listener is set.
        final List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed) + "\n" + permissionNames;
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title_dialog).setMessage(message).setPositiveButton(R.string
                .setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setPermission();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (permissionListener != null) {
                    permissionListener.onFailed();
                } else
                    ToastUtil.showShortToast("请授权，才可以正常使用");
            }
        }).show();
    }

    /**
     * Request code that onActivityResult matches to recognise a return from the permission
     * settings screen.
     */
    private static final int REQUEST_CODE_SETTING = 0x1;

    private void setPermission() {
        AndPermission.with(this).runtime().setting().start(REQUEST_CODE_SETTING);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from settings runs hasPermission again with addPermission(); the default
        // returns an empty array, so only a subclass override supplies permissions to request.
        if (requestCode == REQUEST_CODE_SETTING)
            hasPermission(addPermission());
        super.onActivityResult(requestCode, resultCode, data);
    }

    private PermissionListener permissionListener;

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    /**
     * 从权限设置页返回后需要重新申请的权限
     *
     * @return
     */
    public String[] addPermission() {
        return new String[]{};
    }

    private ViewGroup.LayoutParams lp;

    /**
     * Wraps the inflated layout in activity_base_layout's LinearLayout and then goes through
     * setContentView(View). Inflating with a null parent drops the layout's own root parameters,
     * and the full-size lp replaces them.
     */
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_base_layout, null);
        linearLayout.addView(inflater.inflate(layoutResID, null), lp);
        setContentView(linearLayout);
    }

    @Override
    public void setContentView(View view) {
        // Calls the superclass two-argument overload, which this class does not override, so the
        // call does not recurse.
        setContentView(view, lp);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // For key code 302, both key-down and key-up return false before the superclass sees the
        // event, marking it unhandled.
        if (keyCode == 302)
            return false;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 302)
            return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // ScreenWakeUtils.wakeUpAndUnlock runs only after the default back handling has finished.
        super.onBackPressed();
        ScreenWakeUtils.wakeUpAndUnlock(this);
    }

    public boolean isForeground() {
        return isForeground;
    }
}
