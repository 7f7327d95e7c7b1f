/*
 * Immutable preview data for one sticker: its url, whether it moves, its frame list and a kind
 * label, all fixed by the constructor.
 */
package com.syronor.mood.entity;

import com.syronor.mood.entity.http.HttpStickerEntity;

import java.util.List;

/**
 * A sticker of a store package as its preview shows it: the file, whether it moves, its
 * frames and the text of its kind.
 */
public class StickerStorePackageItemWrapEntity {
    private String url;
    private boolean act;
    /**
     * Stored as given; the constructor accepts null or an empty list for a still sticker.
     */
    private List<HttpStickerEntity.StickerActEntity> actUrls;
    private String typeText;

    public StickerStorePackageItemWrapEntity(String url, boolean act, List<HttpStickerEntity.StickerActEntity> actUrls, String typeText) {
        this.url = url;
        this.act = act;
        this.actUrls = actUrls;
        this.typeText = typeText;
    }

    public String getUrl() {
        return url;
    }

    public List<HttpStickerEntity.StickerActEntity> getActUrls() {
        return actUrls;
    }

    public String getTypeText() {
        return typeText;
    }

    public boolean getAct() {
        return act;
    }
}
