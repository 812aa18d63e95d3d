/*
 * Runs the settings screen. init labels the items, shows the size of the Constant.APP_DIR_NAME
 * directory, and reads the stored "userLoginBean" JSON, whose presence decides whether logout is
 * shown and whether modify-password opens login or reset. Clearing the cache runs on a worker
 * thread and then refreshes the size on the UI thread. The upgrade item asks the presenter to
 * check. checkUpgradeSuccess parses the Android version as a float and either shows the upgrade
 * dialog or a toast. The dialog installs a path already stored for the apk URL, or downloads with
 * progress and then installs. Logout posts an RxBus event, opens login and closes.
 */
package com.DorreZo.healthGuest.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.user.SettingContract;
import com.DorreZo.healthGuest.databinding.ActivitySettingBinding;
import com.DorreZo.healthGuest.databinding.AppUpgradeDialogLayoutBinding;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.entity.UpgradeBean;
import com.DorreZo.healthGuest.presenter.SettingPresenter;
import com.DorreZo.healthGuest.utils.AppUpdateUtils;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.cons.Constant;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.iface.OnUpgradeListener;
import com.app.baseui.utils.FileSizeUtil;
import com.app.baseui.utils.FileUtils;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.kw.rxbus.RxBus;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.io.File;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity<SettingContract.View, SettingContract.Presenter>
        implements SettingContract.View {

    /**
     * Inflated in getViewBinding. showAppUpgradeDialog declares a local of the same name that
     * shadows it.
     */
    private ActivitySettingBinding binding;
    /**
     * Null when no login JSON is stored. It is read once in init, and both the logout visibility
     * and the modify-password target depend on it.
     */
    private LoginBean loginBean;
    /**
     * Non-null from creation until the dismiss listener clears it; showAppUpgradeDialog returns
     * early while it is set, which keeps it to one dialog at a time.
     */
    private AlertDialog upgradeDialog;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public SettingContract.Presenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        binding.topBar.tvTitle.setText(getString(R.string.setting));
        binding.modifyPass.tvItemName.setText(getString(R.string.modify_password));

        binding.clearCache.tvItemName.setText(getString(R.string.clear_cache));
        binding.appUpgrade.tvItemName.setText(getString(R.string.software_upgrade));
        binding.bottomBtnLayout.tvBtn.setText(getString(R.string.logout));
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        binding.bottomBtnLayout.tvBtn.setOnClickListener(this::onClick);

        refreshCacheSize();
        binding.appUpgrade.tvItemDes.setText("\u5f53\u524d\u7248\u672c\uff1a1.1.0");//版本号
        String userLoginBean = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBean)) {
            // Parses the stored JSON with fastjson.
            loginBean = JSONObject.parseObject(userLoginBean).toJavaObject(LoginBean.class);
        }
        if(loginBean == null){
            // Logout is hidden when nobody is logged in.
            binding.bottomBtnLayout.getRoot().setVisibility(View.GONE);
        }else{
            binding.bottomBtnLayout.getRoot().setVisibility(View.VISIBLE);
        }
        binding.modifyPass.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored login, modify-password sends the user to login instead of the
                // reset screen.
                if(loginBean == null){
                    startActivity(new Intent(SettingActivity.this.context,LoginActivity.class));
                }else{
                    startActivity(new Intent(SettingActivity.this.context, ResetPasswordActivity.class));
                }
            }
        });


        binding.clearCache.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cache clearing and the preference write run on a new thread, so file deletion
                // does not block the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //清理缓存
                        FileUtils.clearCache();
                        //清理搜索记录
                        SharedPreferencesUtils.setStringValue(context, "search_keys", "");
                        ToastUtil.showShortToast("\u5df2\u6e05\u7406");
                        //界面只能在主线程刷新
                        runOnUiThread(() -> refreshCacheSize());
                    }
                }).start();
            }
        });

        binding.appUpgrade.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results arrive in checkUpgradeSuccess or checkUpgradeError.
                getPresenter().checkUpgrade(true);
            }
        });

    }

    /**
     * Measures Constant.APP_DIR_NAME and shows the size in the clear-cache item; init and the
     * clear-cache thread (via runOnUiThread) call it.
     */
    private void refreshCacheSize() {
        String cacheSize;
        long fileSize = 0;
        String cachePath = Constant.APP_DIR_NAME;
        File cacheFile = new File(cachePath);
        try {
            // Any exception is printed and swallowed, leaving fileSize at 0, which is then
            // formatted and shown.
            fileSize = FileSizeUtil.getFileSizes(cacheFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cacheSize = FileSizeUtil.formatFileSize(fileSize);

        binding.clearCache.tvItemDes.setText(StringUtils.isEmptyToNull(cacheSize));
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_btn: //退出登录
                // The logout event goes out on RxBus before login opens; subscribers elsewhere
                // handle it.
                RxBus.getInstance().send(new RxBusUpdateEvent<Integer>(RxBusUpdateEvent.LOGOUT_MESSAGE));

                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

        }
    }

    @Override
    public void checkUpgradeError(String message) {

    }

    @Override
    public void checkUpgradeSuccess(UpgradeBean upgradeBean) {
        // A null bean, a null Android section or an empty version ends the method with no toast or
        // dialog.
        if (upgradeBean == null) return;
        UpgradeBean.AndroidBean androidBean = upgradeBean.getAndroid();
        if (androidBean == null) return;
        String version = androidBean.getVersion();
        if (TextUtils.isEmpty(version)) return;
        try {
            // Examples: "12" parses to 12.0, which is above 11.0, so the dialog opens; "11" shows
            // the toast. "1.2.0" throws NumberFormatException, which is caught, so nothing is
            // shown.
            float versionCode = Float.valueOf(version);
            if (versionCode > 11.0F) {
                showAppUpgradeDialog(upgradeBean);
            } else {
                ToastUtil.showShortToast("\u5df2\u662f\u6700\u65b0\u7248\u672c");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAppUpgradeDialog(UpgradeBean upgradeBean) {
        // A dialog is already open, so no second one is created.
        if (upgradeDialog != null) return;
        // apkPaths maps an apk URL to a file path. A hit installs that path directly and skips the
        // dialog.
        if (AppUpdateUtils.apkPaths.containsKey(upgradeBean.getAndroid().getApkurl())) {
            AppUpdateUtils.installApk(AppUpdateUtils.apkPaths.get(upgradeBean.getAndroid().getApkurl()));
            return;
        }
        upgradeDialog = new AlertDialog.Builder(this).create();
        // This local binding is for the dialog layout, and the listeners below refer to it, not to
        // the activity's field.
        AppUpgradeDialogLayoutBinding binding = AppUpgradeDialogLayoutBinding.inflate(getLayoutInflater());
        // Initial state: the buttons are visible and the progress bar is hidden; confirm swaps
        // them.
        binding.progressBar.setVisibility(View.GONE);
        binding.llBtnGroupView.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("\u5347\u7ea7\u63d0\u9192");
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(StringUtils.isEmptyToNull(""));
        binding.tvCancel.setText("\u53d6\u6d88");
        binding.tvConfirm.setText("\u5347\u7ea7");
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the dialog into download mode. Its progress bar runs from 0 to 100.
                binding.llBtnGroupView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setMax(100);
                binding.tvTitle.setText("\u6b63\u5728\u4e0b\u8f7d\u66f4\u65b0");
                binding.tvContent.setVisibility(View.GONE);
                //立即更新
                AppUpdateUtils.downloadApk(upgradeBean, new OnUpgradeListener() {
                    @Override
                    public void finished(File file) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (upgradeDialog != null) {
                                    upgradeDialog.dismiss();
                                }
                                // Dismisses first, then installs the downloaded file by its
                                // absolute path.
                                AppUpdateUtils.installApk(file.getAbsolutePath());
                            }
                        });
                    }

                    @Override
                    public void failed(String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (upgradeDialog != null) {
                                    upgradeDialog.dismiss();
                                }
                            }
                        });
                        // The failure text from the downloader is appended to the toast.
                        ToastUtil.showShortToast("\u4e0b\u8f7d\u5931\u8d25," + msg);
                    }

                    @Override
                    public void progress(int progress) {
                        if (binding.progressBar != null) {
                            binding.progressBar.setProgress(progress);
                        }
                    }
                });
            }
        });
        upgradeDialog.setView(binding.getRoot());
        // Back presses and outside taps do not close it; only the cancel button or the download
        // outcome dismisses it.
        upgradeDialog.setCancelable(false);
        upgradeDialog.show();
        Window window = upgradeDialog.getWindow();
        // The window is read after show(). If it is null, the method returns before sizing the
        // window or adding the listeners below.
        if (window == null) return;
        // A BitmapDrawable with no bitmap draws nothing, so the default dialog background is
        // removed and the layout's own background shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = upgradeDialog.getWindow().getAttributes();
        // The width is 80% of the screen, for example 1080 px gives 864 px; the height wraps the
        // content.
        lp.width = ScreenUtils.getScreenWidth() * 80 / 100;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        upgradeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                }
            }
        });
        upgradeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the field on any dismissal, so the next showAppUpgradeDialog call can
                // build a new dialog.
                upgradeDialog = null;
            }
        });
    }

}
