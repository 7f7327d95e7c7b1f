/*
 * One process-wide observable string for an authorization code; the holder class creates it on the
 * first getInstance call, and the private constructor keeps it single.
 */
package com.syronor.mood.tiktokapi;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries the authorization code that TikTok sign-in returns, apart from the WeChat one
 * (wxapi.CodeLiveData).
 */
public class CodeLiveData extends MutableLiveData<String> {

    private static class InstanceHolder {
        public static final CodeLiveData INSTANCE = new CodeLiveData();
    }

    public static CodeLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private CodeLiveData() {
    }
}
