/*
 * Persists the whole device user as one Gson string under KEY_USER_ENTITY in the "mood" store:
 * build reads it or starts a fresh user with the field defaults, callers change fields, and save
 * rewrites the whole record. Each build parses afresh, so changes made on one instance reach
 * another only through save and a later build, and the last save wins. The VIP and uid helpers
 * read through loginData and answer as for nobody logged in when it is null.
 */
package com.syronor.mood.entity;

import android.content.Context;

import com.syronor.mood.entity.http.HttpLoginEntity;
import com.google.gson.Gson;

import unnamed.CacheStore;
import unnamed.StringUtils;

/**
 * The user of this device: the login, the lock password and its recovery e-mail, the home
 * screen settings, and the times of the last sync and of the messages read.
 */
public class UserEntity {
    /** The device id (AppHelper.getDeviceId): generated once, then kept here. */
    private String id;
    /**
     * Null when no one is logged in; isVip, getVip and getLoginUid all treat null as that case.
     */
    private HttpLoginEntity loginData;
    private String loginType;
    private String email;
    private String passwd;
    private boolean isLock;
    /** The emoji group shown when writing a page; a new user starts on the bundled default group (1 in json/emoji.json). */
    private int groupId = 1;
    /**
     * The defaults here and below are what a first build gives, and also what a stored record
     * lacking the key reads back as, because Gson fills the object made by the no-argument
     * constructor.
     */
    private String homeTheme = "theme1";
    private String customHomeTheme;
    private int homeStyle;
    /**
     * isPersonalization and favoriteTechosDesc start true, so a new user has both on until
     * changed.
     */
    private boolean isPersonalization = true;
    private boolean favoriteTechosDesc = true;
    private String favoriteTechosLayout = "layout_flip";
    private int latestVipUid;
    private String version;
    /**
     * The three records start as new objects; Gson's toJson leaves null fields out by default, so
     * a record set to null here comes back from build as a new, empty one.
     */
    private SyncCloudRecord syncCloudRecord = new SyncCloudRecord();
    private MessageRecord messageRecord = new MessageRecord();
    private ContributeRecord contributeRecord = new ContributeRecord();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public HttpLoginEntity getLoginData() {
        return loginData;
    }

    public void setLoginData(HttpLoginEntity loginData) {
        this.loginData = loginData;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean Lock) {
        this.isLock = Lock;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getHomeTheme() {
        return homeTheme;
    }

    public void setHomeTheme(String homeTheme) {
        this.homeTheme = homeTheme;
    }

    public String getCustomHomeTheme() {
        return customHomeTheme;
    }

    public void setCustomHomeTheme(String customHomeTheme) {
        this.customHomeTheme = customHomeTheme;
    }

    public int getHomeStyle() {
        return homeStyle;
    }

    public void setHomeStyle(int homeStyle) {
        this.homeStyle = homeStyle;
    }

    public boolean isPersonalization() {
        return isPersonalization;
    }

    public void setPersonalization(boolean Personalization) {
        this.isPersonalization = Personalization;
    }

    public boolean isFavoriteTechosDesc() {
        return favoriteTechosDesc;
    }

    public void setFavoriteTechosDesc(boolean favoriteTechosDesc) {
        this.favoriteTechosDesc = favoriteTechosDesc;
    }

    public String getFavoriteTechosLayout() {
        return favoriteTechosLayout;
    }

    public void setFavoriteTechosLayout(String favoriteTechosLayout) {
        this.favoriteTechosLayout = favoriteTechosLayout;
    }

    public int getLatestVipUid() {
        return latestVipUid;
    }

    public void setLatestVipUid(int latestVipUid) {
        this.latestVipUid = latestVipUid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public SyncCloudRecord getSyncCloudRecord() {
        return syncCloudRecord;
    }

    public void setSyncCloudRecord(SyncCloudRecord syncCloudRecord) {
        this.syncCloudRecord = syncCloudRecord;
    }

    public MessageRecord getMessageRecord() {
        return messageRecord;
    }

    public void setMessageRecord(MessageRecord messageRecord) {
        this.messageRecord = messageRecord;
    }

    public ContributeRecord getContributeRecord() {
        return contributeRecord;
    }

    public void setContributeRecord(ContributeRecord contributeRecord) {
        this.contributeRecord = contributeRecord;
    }

    /** The record stored under KEY_USER_ENTITY in the "mood" settings, or a new one. */
    public static UserEntity build() {
        String json = CacheStore.getInstance("mood").getString("KEY_USER_ENTITY");
        // Empty or all-space text skips parsing; malformed JSON makes fromJson throw, and build
        // does not catch it.
        UserEntity entity = StringUtils.isTrimEmpty(json) ? null : new Gson().fromJson(json, UserEntity.class);
        return entity == null ? new UserEntity() : entity;
    }

    /**
     * The context is not used; this gives the same result as build().
     */
    public static UserEntity build(Context context) {
        return build();
    }

    public void save() {
        // Writes every field, including loginData and the nested records, replacing whatever was
        // stored before.
        CacheStore.getInstance("mood").put("KEY_USER_ENTITY", new Gson().toJson(this));
    }

    public boolean isVip() {
        // Defers to HttpLoginEntity.isVip; false when logged out.
        return loginData != null && loginData.isVip();
    }

    /** The server's VIP value of the logged-in user (1 is VIP), 0 when no one is logged in. */
    public int getVip() {
        // Example: a logged-in user whose user object reports 1 gives 1; no loginData, or
        // loginData without a user, gives 0.
        return loginData == null || loginData.getUser() == null ? 0 : loginData.getUser().getVip();
    }

    public int getLoginUid() {
        // Returns 0 when logged out, the same value it returns for a stored uid of 0.
        return loginData == null ? 0 : loginData.getUid();
    }

    /**
     * When the last sync ran, and what changed since.
     */
    public static class SyncCloudRecord {
        /**
         * All times start at 0 and the change flags at false until the setters run.
         */
        private int time;
        private int stickerTime;
        private int templateTime;
        private int universeTime;
        private boolean stickerChange;
        private boolean templateChange;
        private boolean universeChange;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getStickerTime() {
            return stickerTime;
        }

        public void setStickerTime(int stickerTime) {
            this.stickerTime = stickerTime;
        }

        public int getTemplateTime() {
            return templateTime;
        }

        public void setTemplateTime(int templateTime) {
            this.templateTime = templateTime;
        }

        public int getUniverseTime() {
            return universeTime;
        }

        public void setUniverseTime(int universeTime) {
            this.universeTime = universeTime;
        }

        public boolean isStickerChange() {
            return stickerChange;
        }

        public void setStickerChange(boolean stickerChange) {
            this.stickerChange = stickerChange;
        }

        public boolean isTemplateChange() {
            return templateChange;
        }

        public void setTemplateChange(boolean templateChange) {
            this.templateChange = templateChange;
        }

        public boolean isUniverseChange() {
            return universeChange;
        }

        public void setUniverseChange(boolean universeChange) {
            this.universeChange = universeChange;
        }
    }

    /**
     * The times of the newest messages, articles and posts of friends seen, and of the last fetch.
     */
    public static class MessageRecord {
        private int time;
        /**
         * Starts empty rather than null, so it can be compared or concatenated on a new user.
         */
        private String articleTime = "";
        private int serverTs;
        private int tietieTime;
        private long lastGetTime;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getArticleTime() {
            return articleTime;
        }

        public void setArticleTime(String articleTime) {
            this.articleTime = articleTime;
        }

        public int getServerTs() {
            return serverTs;
        }

        public void setServerTs(int serverTs) {
            this.serverTs = serverTs;
        }

        public int getTietieTime() {
            return tietieTime;
        }

        public void setTietieTime(int tietieTime) {
            this.tietieTime = tietieTime;
        }

        public long getLastGetTime() {
            return lastGetTime;
        }

        public void setLastGetTime(long lastGetTime) {
            this.lastGetTime = lastGetTime;
        }
    }

    /**
     * What the user contributed on one day.
     */
    public static class ContributeRecord {
        /**
         * Null on a new user until setDate; the three counts start at 0.
         */
        private String date;
        private int templateNum;
        private int stickerNum;
        private int emojiNum;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getTemplateNum() {
            return templateNum;
        }

        public void setTemplateNum(int templateNum) {
            this.templateNum = templateNum;
        }

        public int getStickerNum() {
            return stickerNum;
        }

        public void setStickerNum(int stickerNum) {
            this.stickerNum = stickerNum;
        }

        public int getEmojiNum() {
            return emojiNum;
        }

        public void setEmojiNum(int emojiNum) {
            this.emojiNum = emojiNum;
        }
    }
}
