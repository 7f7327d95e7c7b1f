/*
 * Keeps unlocked template ids in one string under KEY, each wrapped in commas, so after ids 5 and
 * 12 it holds ",5,,12," and isSeeVideo(1) finds no ",1,".
 */
package com.syronor.mood.entity;

import unnamed.CacheStore;

/**
 * The VIP templates the user unlocked by watching a reward video.
 */
public class TemplateVipUseEntity {

    private static final String KEY = "KEY_TEMPLATE_VIP_USE";

    public static void seeVideo(int templateId) {
        CacheStore store = CacheStore.getInstance("mood");
        store.put(KEY, store.getString(KEY) + "," + templateId + ",");
    }

    public static boolean isSeeVideo(int templateId) {
        return CacheStore.getInstance("mood").getString(KEY).contains("," + templateId + ",");
    }
}
