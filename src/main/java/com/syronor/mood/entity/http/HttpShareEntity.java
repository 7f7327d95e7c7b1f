/*
 * Two reply models that are read-only except for InfoEntity's img and url. Those two setters let a
 * caller replace the relative paths with full ones once baseUrl is known.
 */
package com.syronor.mood.entity.http;

/**
 * Response models of the share endpoints: the link made for a shared page, and the page a link
 * points to.
 */
public class HttpShareEntity {

    public static class UrlEntity {
        /**
         * This has no setter and is only read from the reply.
         */
        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }
    }

    /**
     * A shared page: img and url are paths under baseUrl until the caller prefixes them; org_id
     * is the template the page was made from.
     */
    public static class InfoEntity {
        private int id;
        private int org_id;
        private String baseUrl;
        private String title;
        private String img;
        private String url;

        public int getId() {
            return id;
        }

        public int getOrg_id() {
            return org_id;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        /**
         * The setter overwrites the path as given. Nothing here checks whether it already holds
         * baseUrl, so the prefix must be added exactly once by the caller.
         */
        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
