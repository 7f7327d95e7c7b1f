/*
 * A generic reply envelope with getters only, where T is the payload type the caller picks.
 */
package com.syronor.mood.entity.http;

/**
 * Envelope of the configs reply, which carries a status instead of a code (0 means success).
 */
public class HttpConfigsResponse<T> {
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
