/*
 * Two page shapes, each with a baseUrl and a cats list of HttpResourceEntity packages.
 * StickerEntity adds banners, single stickers and sticker packages from HttpStickerEntity, while
 * GeneralEntity lists resource items. Neither has setters, so the paths stay relative until a
 * caller joins them to baseUrl.
 */
package com.syronor.mood.entity.http;

import java.util.List;

/**
 * Replies of the store endpoints: one page of a store tab, its categories and, for stickers, the
 * banners and single stickers. Paths are under baseUrl.
 */
public class HttpStoreEntity {

    /**
     * A store banner with an image path and a url, both read-only.
     */
    public static class BannerEntity {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A page of the sticker tab.
     */
    public static class StickerEntity {
        /**
         * This shares its simple name with HttpStickerEntity.StickerEntity, so that class is
         * always written with its outer class in this file.
         */
        private String baseUrl;
        private List<BannerEntity> banner;
        private List<HttpResourceEntity.GeneralPkgEntity> cats;
        private List<HttpStickerEntity.StickerEntity> single;
        private List<HttpStickerEntity.PackageEntity> list;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<BannerEntity> getBanner() {
            return banner;
        }

        public List<HttpResourceEntity.GeneralPkgEntity> getCats() {
            return cats;
        }

        public List<HttpStickerEntity.StickerEntity> getSingle() {
            return single;
        }

        public List<HttpStickerEntity.PackageEntity> getList() {
            return list;
        }
    }

    /**
     * A page of the word art, background, tape or brush tab.
     */
    public static class GeneralEntity {
        /**
         * The same shape as the sticker page without banners or single stickers, listing
         * HttpResourceEntity items instead of sticker packages.
         */
        private String baseUrl;
        private List<HttpResourceEntity.GeneralPkgEntity> cats;
        private List<HttpResourceEntity.GeneralItemEntity> list;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<HttpResourceEntity.GeneralPkgEntity> getCats() {
            return cats;
        }

        public List<HttpResourceEntity.GeneralItemEntity> getList() {
            return list;
        }
    }
}
