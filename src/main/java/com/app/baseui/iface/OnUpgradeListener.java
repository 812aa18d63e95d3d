/*
 * Callbacks reporting a download's progress, finished file, or failure.
 */
package com.app.baseui.iface;

import java.io.File;

/**
 * Description 下載
 */
public interface OnUpgradeListener {

    void finished(File file);

    void progress(int progress);

    void failed(String desc);
}
