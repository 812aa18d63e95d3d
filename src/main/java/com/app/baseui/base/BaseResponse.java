/*
 * Generic reply wrapper, read only through getters; a JSON converter fills the message, status,
 * typed data payload and nullable pageLast flag.
 */
package com.app.baseui.base;

/**
 * <p> 接口返回的基类，其中data数据需要在实际接口返回中定义。 </p>
 * @param <T>
 */
public class BaseResponse<T> {

    private String Msg;

    private int status;

    private T data;

    private Boolean pageLast;

    public String getMsg() {
        return Msg;
    }

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Boolean getPageLast() {
        return pageLast;
    }
}
