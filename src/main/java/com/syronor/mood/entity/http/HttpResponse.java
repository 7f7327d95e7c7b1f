/*
 * A generic reply envelope where T is the payload type. Unlike HttpConfigsResponse it has setters,
 * so code can build or change a reply locally as well as read one.
 */
package com.syronor.mood.entity.http;

/**
 * Envelope of every ApiService reply: a code (0 means success), a message and the data payload.
 */
public class HttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
