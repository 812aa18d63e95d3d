/*
 * Callbacks for one download: the finished file, progress and a failure message.
 */
package com.app.baseui.downloadfile;

import java.io.File;

public interface DownloadListener {
  void onFinish(File file);//下载完成

  void onProgress(int progress);//下载进度

  void onFailed(String errorInfo);//下载失败
}
