/*
 * Single callback run when the user cancels a loading dialog.
 */
package com.app.baseui.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
