/*
 * Reply models for cloud sync, all read-only. ItemEntity is the shared unit: CheckEntity groups
 * changed records by kind into wyz, sticker, note and group, and UploadEntity returns one record.
 * IdMd5Entity pairs a server id with the md5 key it was found by. InfoEntity returns the details
 * of stickers, templates, emojis and shares in four lists under one baseUrl.
 */
package com.syronor.mood.entity.http;

import java.util.List;

/**
 * Replies of the cloud sync endpoints. Every synced record carries the server's time of its last
 * change (ts, seconds); a note's files lie under baseUrl + "/" + nid.
 */
public class HttpSyncEntity {

    /**
     * One synced record: a note or notebook (keyed by nid), or the user's universe or sticker
     * collection (content only). state 0 is live, any other state deleted.
     */
    public static class ItemEntity {
        private String nid;
        private String name;
        private String content;
        private int ts;
        private int note_ts;
        private int add_ts;
        private int state;

        public String getNid() {
            return nid;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public int getTs() {
            return ts;
        }

        public int getNote_ts() {
            return note_ts;
        }

        public int getAdd_ts() {
            return add_ts;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Reply to an upload: the record as the server now holds it, the newer one on a conflict.
     */
    public static class UploadEntity {
        private String baseUrl;
        /**
         * A single record, the one the server kept after the upload.
         */
        private ItemEntity data;

        public String getBaseUrl() {
            return baseUrl;
        }

        public ItemEntity getData() {
            return data;
        }
    }

    /**
     * Records changed on the server since the time asked for.
     */
    public static class CheckEntity {
        private String baseUrl;
        /**
         * There is one list per record kind, and all four share this reply's baseUrl.
         */
        private List<ItemEntity> wyz;
        private List<ItemEntity> sticker;
        private List<ItemEntity> note;
        private List<ItemEntity> group;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<ItemEntity> getWyz() {
            return wyz;
        }

        public List<ItemEntity> getSticker() {
            return sticker;
        }

        public List<ItemEntity> getNote() {
            return note;
        }

        public List<ItemEntity> getGroup() {
            return group;
        }
    }

    /**
     * The server id of a local resource, found by its md5 key.
     */
    public static class IdMd5Entity {
        private int id;
        /**
         * The md5 comes back with the id, so a caller can match replies to keys when it asks about
         * several at once.
         */
        private String md5;

        public int getId() {
            return id;
        }

        public String getMd5() {
            return md5;
        }
    }

    /**
     * Sync's own sticker detail with only id and url, unlike HttpStickerEntity.StickerEntity.
     */
    public static class StickerEntity {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class TemplateEntity {
        private int id;
        /**
         * cid has no getter and is read only through isGuka.
         */
        private int cid;
        private String name;
        private String preview;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPreview() {
            return preview;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Category 10 is the guka one, as in the other template entities.
         */
        public boolean isGuka() {
            // For example, cid 10 returns true, while 0 or 11 returns false.
            return cid == 10;
        }
    }

    /**
     * The element type of InfoEntity's mood list.
     */
    public static class EmojiEntity {
        private int id;
        private String name;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The element type of InfoEntity's shared list.
     */
    public static class SharedEntity {
        private int id;
        private String name;
        private String img;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Details of the stickers, templates, emojis and shares asked for by id.
     */
    public static class InfoEntity {
        /**
         * One baseUrl serves all four lists.
         */
        private String baseUrl;
        private List<StickerEntity> sticker;
        private List<TemplateEntity> template;
        private List<EmojiEntity> mood;
        private List<SharedEntity> shared;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<StickerEntity> getSticker() {
            return sticker;
        }

        public List<TemplateEntity> getTemplate() {
            return template;
        }

        public List<EmojiEntity> getMood() {
            return mood;
        }

        public List<SharedEntity> getShared() {
            return shared;
        }
    }
}
