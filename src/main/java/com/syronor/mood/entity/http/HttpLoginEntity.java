/*
 * Wraps the user returned by a login response and gives null-safe accessors: with no user, strings
 * come back "", counts 0, and VIP checks false. VIP state is derived from two User fields, vip and
 * vip_expire. User and UploadLimit are plain holders whose fields keep their initial values until
 * set.
 */
package com.syronor.mood.entity.http;

import unnamed.DateUtils;

public class HttpLoginEntity {
    private User user;

    public String getExpireDay() {
        if (user == null) {
            return "";
        }
        // vip_expire is turned into milliseconds by the long multiply before formatting, so no int
        // overflow; 86400 becomes 86,400,000 ms.
        return DateUtils.getDayStr(user.getVip_expire() * 1000);
    }

    public long getExpireTime() {
        if (user == null) {
            return 0L;
        }
        // Returns vip_expire as stored, without the ×1000 that getExpireDay applies.
        return user.getVip_expire();
    }

    public int getFriendCount() {
        if (user == null) {
            return 0;
        }
        return user.getFriends();
    }

    public String getHeadImg() {
        if (user == null) {
            return "";
        }
        // The "" fallback covers only a missing user; a user without head_img still yields null.
        return user.getHead_img();
    }

    //用户头像框
    public String getHeadWidget() {
        if (user == null) {
            return "";
        } else {
            return user.getHead_widget();
        }
    }

    public int getUid() {
        if (user == null) {
            return 0;
        }
        return user.getUid();

    }

    public boolean isExpire() {
        // True when some expiry was ever set but vip is not 1. Example: vip 0, vip_expire 86400
        // gives true; vip 0, vip_expire 0 gives false, as nothing was purchased; vip 1 always
        // gives false.
        return !isVip() && isPurchased();
    }

    public boolean isPurchased() {
        // Any non-zero expiry counts, whether past or future; the clock is not consulted.
        return user != null && user.getVip_expire() != 0;
    }

    public boolean isVip() {
        // Only the value 1 counts as VIP; other non-zero values do not.
        return user != null && user.getVip() == 1;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


    public static class User {
        private String head_img;
        private String name;
        private String reg_time;
        private int uid;
        private String user_type;
        private String infos;
        private String head_widget;//头像框
        /**
         * May be null, and getUpload_limit returns it unchanged.
         */
        private UploadLimit upload_limit;//上传限制数

        /**
         * These counters and flags stay at 0 unless a value is set.
         */
        private int ex_status = 0;
        private int vip = 0;
        private long vip_expire = 0;
        private int follow = 0;
        private int fans = 0;
        private int friends = 0;
        private int follow_status = 0;


        public int getEx_status() {
            return ex_status;
        }

        public int getFans() {
            return fans;
        }

        public int getFollow() {
            return follow;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public int getFriends() {
            return friends;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getHead_widget() {
            return head_widget;
        }

        public String getInfos() {
            return infos;
        }

        public String getName() {
            return name;
        }

        public String getReg_time() {
            return reg_time;
        }

        public int getUid() {
            return uid;
        }

        public UploadLimit getUpload_limit() {
            return upload_limit;
        }

        public String getUser_type() {
            return user_type;
        }

        public int getVip() {
            return vip;
        }

        public long getVip_expire() {
            return vip_expire;
        }

        public void setEx_status(int ex_status) {
            this.ex_status = ex_status;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public void setFriends(int friends) {
            this.friends = friends;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setHead_widget(String head_widget) {
            this.head_widget = head_widget;
        }

        public void setInfos(String infos) {
            this.infos = infos;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpload_limit(UploadLimit upload_limit) {
            this.upload_limit = upload_limit;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setVip_expire(long vip_expire) {
            this.vip_expire = vip_expire;
        }
    }

    public static class UploadLimit {

        /**
         * Each limit starts at -1, distinct from a real count of 0, and this class has no setters
         * to change them.
         */
        private int sticker = -1;
        private int mood = -1;
        private int template = -1;

        public int getMood() {
            return mood;
        }

        public int getSticker() {
            return sticker;
        }

        public int getTemplate() {
            return template;
        }

    }
}
