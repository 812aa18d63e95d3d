/*
 * Maps any throwable from a request to a ResponeThrowable carrying a numeric code and a short
 * user-facing message. A ResponeThrowable that already has a message passes through unchanged.
 * Otherwise its cause, or the throwable itself, is classified by type: HTTP status failures first,
 * then parse, connection, SSL handshake and timeout errors, with anything else falling to UNKNOWN.
 */
package com.app.baseui.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转成带 code 与提示语的 ResponeThrowable
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponeThrowable handleException(Throwable e) {
        // 已带提示语的（如服务端返回的错误）原样返回
        if (e instanceof ResponeThrowable && ((ResponeThrowable) e).message != null) {
            return (ResponeThrowable) e;
        }
        // A ResponeThrowable without a message is unwrapped to its cause, so the real failure
        // decides the code. For example, a wrapped SocketTimeoutException ends up as TIMEOUT_ERROR
        // 1006.
        Throwable cause = e instanceof ResponeThrowable && e.getCause() != null ? e.getCause() : e;
        ResponeThrowable ex = new ResponeThrowable(cause, UNKNOWN);
        if (cause instanceof HttpException) {
            ex.code = HTTP_ERROR;
            ex.message = "网络错误";
        } else if (cause instanceof JsonParseException || cause instanceof JSONException
                || cause instanceof com.alibaba.fastjson.JSONException) {
            ex.code = PARSE_ERROR;
            ex.message = "解析错误";
        } else if (cause instanceof ConnectException || cause instanceof UnknownHostException) {
            ex.code = NETWORK_ERROR;
            ex.message = "连接失败";
        } else if (cause instanceof SSLHandshakeException) {
            ex.code = SSL_ERROR;
            ex.message = "证书验证失败";
        } else if (cause instanceof SocketTimeoutException) {
            ex.code = TIMEOUT_ERROR;
            ex.message = "连接超时";
        } else {
            ex.message = "未知错误";
        }
        return ex;
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        /**
         * This public field is separate from Throwable's detail message, so getMessage() still
         * returns the cause's text set by super(throwable).
         */
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    public static class ServerException extends ResponeThrowable {

        public ServerException(Throwable throwable, int code) {
            super(throwable, code);
        }
    }
}
