/*
 * Shows and hides a single LoadingDialog by handling SHOW_PROGRESS_DIALOG and
 * DISMISS_PROGRESS_DIALOG messages, so callers post messages instead of touching the dialog
 * directly. The dialog is built lazily on the first show and dropped on dismiss. Its title text is
 * read only while the dialog is being built. When cancelling is allowed, a cancel is reported to
 * the ProgressCancelListener.
 */
package com.app.baseui.progress;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.baseui.widget.LoadingDialog;

/**
 * 进度条处理
 */
public class ProgressDialog2Handler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private Context context;

    private LoadingDialog loadingDialog;

    private ProgressCancelListener mProgressCancelListener;

    private boolean cancelable;
    private String dialogTitleText;

    public ProgressDialog2Handler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        // Empty by default, which hides the dialog's message line.
        dialogTitleText = "";
    }

    private void initProgressDialog() {

        // While a dialog exists, further show messages do nothing, so a title set afterwards is
        // not applied.
        if (loadingDialog == null) {

            loadingDialog = new LoadingDialog.Builder(context).setMessage(dialogTitleText).setShowMessage(!TextUtils.isEmpty(dialogTitleText)).setCancelable(cancelable)
                    .setCancelOutside(false).create();

            if (cancelable) {
                loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }
    public void setDialogTitleText(String title){
       this.dialogTitleText=title;
    }
    private void dismissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the reference lets the next show message build a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
