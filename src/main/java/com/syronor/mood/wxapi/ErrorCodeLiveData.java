/*
 * Holds one app-wide observable integer, created lazily by the holder class, so the code that
 * posts values and its observers share one object.
 */
package com.syronor.mood.wxapi;

import androidx.lifecycle.MutableLiveData;

/**
 * 微信错误码livedata
 */
public class ErrorCodeLiveData extends MutableLiveData<Integer> {

    private static class InstanceHolder {
        public static final ErrorCodeLiveData INSTANCE=new ErrorCodeLiveData();
    }
    public static ErrorCodeLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }
    private ErrorCodeLiveData(){}
}
