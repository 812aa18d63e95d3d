/*
 * Builds Retrofit instances with scalar and Gson converters and an RxJava2 call adapter.
 * getSimpleRetrofit uses Retrofit's default client. getRetrofit builds an OkHttp client with a
 * disk cache, fixed app headers plus the stored auth token on every request, basic logging and the
 * SSL settings from SSLSocketClient. The same client also has an interceptor that rewrites cache
 * control according to connectivity.
 */
package com.app.baseui.base;

import android.text.TextUtils;

import com.app.baseui.utils.NetWorkUtil;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseApi {

        /**
         * Both timeouts are in milliseconds (7676 ms, about 7.7 seconds), since they are passed
         * with TimeUnit.MILLISECONDS below.
         */
        private static final int CONNECT_TIME_OUT = 7676;
        private static final int READ_TIME_OUT = 7676;

    public Retrofit getSimpleRetrofit(String baseUrl){
        // Scalars is added before Gson, and Retrofit uses the first factory that accepts a type,
        // so String and primitive types go to scalars and the rest go to Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    public Retrofit getRetrofit(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // 只打印请求行和响应码，不输出请求头和请求体中的令牌、密码
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // The cache lives in a "cache" folder inside the app cache directory and is capped at
        // 100*1024*1024 = 104857600 bytes.
        File httpCacheDirectory = new File(BaseApplication.getContext().getCacheDir(), "cache");
        Cache cache = new Cache(httpCacheDirectory, 100*1024*1024);

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is read from SharedPreferences on every request, so a token saved
                // after this client was built is still sent; a missing token is sent as an empty
                // auth-token header.
                Request request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("app-type", "android")
                        .addHeader("app-version-number", String.valueOf(11))
                        .addHeader("app-version-name", "1.1.0")
                        .addHeader("auth-token", SharedPreferencesUtils.getStringValue(BaseApplication.getContext(), "AUTH_TOKEN", ""))
                        .build();
                return chain.proceed(request);
            }
        };

        SSLSocketClient sslSocketClient = new SSLSocketClient();
        // The cache interceptor is registered both as an application and as a network interceptor,
        // so it sees the request before the cache and the response as it comes from the network.
        // Application interceptors run in the order added, so logging runs last.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslSocketClient.getSSLSocketFactory(), sslSocketClient.getX509TrustManager())
                .hostnameVerifier(sslSocketClient.getHostnameVerifier())
                .addInterceptor(mRewriteCacheControlInterceptor)// CacheControl
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)// CacheControl
                .addInterceptor(headerInterceptor) // Headers
                .addInterceptor(loggingInterceptor)// 打印debug请求
                .cache(cache)
                .build();


        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Two days in seconds: 60*60*24*2 = 172800, used as max-stale for offline responses.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2L;

    /**
     * 云端响应头拦截器，用来配置缓存策略
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControl = request.cacheControl().toString();
            // Offline, a request with no cache-control is forced to the network, and a request
            // with any cache-control is forced to the cache.
            if (!NetWorkUtil.isNetConnected(BaseApplication.getContext())) {
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                        .build();
            }
            Response originalResponse =  chain.proceed(request);
            if (NetWorkUtil.isNetConnected(BaseApplication.getContext())) {
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControl)
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .build();
            }
        }
    };
}
