/*
 * Holds the server base URL and a cached Retrofit ApiService built for it.
 */
package com.app.baseui.api;

import com.app.baseui.base.BaseApi;

public class Api {

    public static String BaseUrl;

    private static ApiService apiService;
    private static String apiServiceUrl;

    // BaseUrl改变后重新创建
    public static synchronized ApiService getApiService() {
        // Once a service exists, BaseUrl must not be null, or equals throws NullPointerException
        // here.
        if (apiService == null || !BaseUrl.equals(apiServiceUrl)) {
            apiService = new BaseApi().getRetrofit(BaseUrl).create(ApiService.class);
            apiServiceUrl = BaseUrl;
        }
        return apiService;
    }
}
