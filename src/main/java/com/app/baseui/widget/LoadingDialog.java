/*
 * Builds a progress dialog from a layout with an optional message line. Settings collect in the
 * Builder and take effect only when create inflates the layout and configures a new dialog, so
 * each create call returns a separate dialog.
 */
package com.app.baseui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.app.baseui.databinding.DialogLoadingBinding;

/**
 * 加载中对话框：转圈 + 可选提示文字
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * By default the message line is shown, and neither a back press nor an outside touch
         * dismisses the dialog.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
            // A null message leaves the text empty, while setShowMessage(false) hides the line
            // altogether.
            binding.tipTextView.setText(message);
            binding.tipTextView.setVisibility(isShowMessage ? View.VISIBLE : View.GONE);
            LoadingDialog dialog = new LoadingDialog(context);
            // This must come before setContentView, because Android rejects window features
            // requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            // A transparent window background means only the layout's own drawing shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
