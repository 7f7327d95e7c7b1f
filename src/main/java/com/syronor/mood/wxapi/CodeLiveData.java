/*
 * Holds one app-wide observable string, created lazily by the holder class, so the code that posts
 * values and its observers share one object.
 */
package com.syronor.mood.wxapi;

import androidx.lifecycle.MutableLiveData;

/**
 * 获取微信登录code的livedata
 */
public class CodeLiveData extends MutableLiveData<String> {

    private static class InstanceHolder {
        public static final CodeLiveData INSTANCE=new CodeLiveData();
    }
    public static CodeLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }
    private CodeLiveData(){}
}
