/*
 * Downloads a URL to a local file and reports through one DownloadListener. The constructor builds
 * a Retrofit client on an OkHttp stack whose progress interceptor holds the same listener.
 * download fetches the body on the io scheduler, writes it to disk inside map, and delivers the
 * file or the error on the main thread. Each download call is a separate subscription.
 */
package com.app.baseui.downloadfile;

import com.app.baseui.api.ApiService;
import com.app.baseui.base.SSLSocketClient;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * <p>文件下载工具类</p>
 */
public class DownloadUtils {
  private final static String TAG = "DownloadUtils";

  /**
   * This is the connect timeout in seconds; read and write timeouts are not set here and keep the
   * OkHttp defaults.
   */
  private static final int         DEFAULT_TIMEOUT = 30;

  private Retrofit retrofit;
  private DownloadListener                  listener;

  /**
   * @param baseUrl baseUrl
   */
  public DownloadUtils(String baseUrl, DownloadListener listener) {
    this.listener = listener;
    //进度拦截器
    DownloadInterceptor interceptor = new DownloadInterceptor(listener);

    // 设置超时时间;通过 retryOnConnectionFailure = true 的方式让 OKhttp 重试
    SSLSocketClient sslSocketClient = new SSLSocketClient();
    OkHttpClient     okHttpClient   = new OkHttpClient.Builder()
        .sslSocketFactory(sslSocketClient.getSSLSocketFactory(), sslSocketClient.getX509TrustManager())
        .hostnameVerifier(sslSocketClient.getHostnameVerifier())
        .addInterceptor(interceptor)
        .retryOnConnectionFailure(true)
        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).build();

    retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  /**
   * @param fileUrl  请下载链接的地址
   * @param destFilePath 存储到本地的地址
   */
  public void download(final String fileUrl, final String destFilePath) {
    retrofit.create(ApiService.class)
        .downloadFile(fileUrl)
        .subscribeOn(Schedulers.io()) //请求网络 在调度者的io线程
        .unsubscribeOn(Schedulers.io())
        .map(new Function<ResponseBody, File>() {
          @Override
          public File apply(ResponseBody responseBody) throws Exception {
            // writeFile runs here on the io thread, so only the finished File crosses over to the
            // main thread.
            return writeFile(responseBody.byteStream(), destFilePath);//下载文件
          }
        })
        .observeOn(AndroidSchedulers.mainThread()) //回调的方法执行在主线程 (UI线程）
        .subscribe(new Observer<File>() {

          @Override
          public void onError(Throwable e) {
            // Errors from the request, or anything thrown out of map, arrive here on the main
            // thread. The listener gets only the message text, which may be null.
            listener.onFailed(e.getMessage());
          }

          @Override
          public void onComplete() {

          }

          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(File t) {

            // writeFile deletes the file after a caught write error. This check therefore keeps
            // onFinish from following the onFailed already sent for that download.
            if (t.exists()) {
              listener.onFinish(t);
            }
          }

        });
  }

  /**
   * @param inputStream 将下载的inputStream写入文件
   * @param path    文件路径
   */
  private File writeFile(InputStream inputStream, String path) {
    File file = new File(path);
    if(file.exists()){
      file.delete();
    }
    OutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(file);
      // The body is copied in 1024-byte chunks until read returns -1. Only bytesRead bytes are
      // written each time, so a 2500-byte body is written as 1024, 1024 and 452.
      byte[]       b            = new byte[1024];
      int bytesRead;
      while ((bytesRead = inputStream.read(b)) != -1) //循环读取inputStream流
      {
        outputStream.write(b, 0, bytesRead);
      }
      inputStream.close();
      outputStream.flush();
      outputStream.close();
    } catch (FileNotFoundException e) {
      // Write failures go to the listener straight from this io thread rather than through
      // onError. The partial file is deleted, but the File is still returned.
      listener.onFailed("FileNotFoundException");
      file.delete();
    } catch (IOException e) {
      listener.onFailed("IOException");
      file.delete();
    } finally {
      try {
        inputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    try {
      // This holds the io thread for one second after writing, so onNext arrives at least a second
      // after the last byte is stored.
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return file;
  }
}
