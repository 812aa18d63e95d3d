/*
 * Shows a dialog explaining why runtime permissions are needed, listing their readable names, and
 * hands the user's choice back to the permission library's request executor. Continuing resumes
 * the pending request through execute, while cancelling stops it through cancel and shows a short
 * toast.
 */
package com.app.baseui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.app.baseui.R;
import com.app.baseui.utils.ToastUtil;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * <p>Describe: 权限rationale弹窗.</p>
 */
public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context,final List<String> permissions, final RequestExecutor executor) {
        // Permission strings are turned into display names first; the resulting list is appended
        // to the message through its string form.
        List<String> permissionNames = Permission.transformText(context, permissions);

        String message = context.getString(R.string.message_permission_rationale) + "\n" + permissionNames;

        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so
        // one of the two buttons always settles the executor.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.resume, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 如果用户继续：
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 如果用户中断：
                        executor.cancel();
                        ToastUtil.showShortToast("请授权，才可以正常使用");

                    }
                })
                .show();
    }
}
