/*
 * Two callbacks telling whether a permission request succeeded or failed.
 */
package com.app.baseui.iface;

public interface PermissionListener {
    void onSucceed();

    void onFailed();
}
