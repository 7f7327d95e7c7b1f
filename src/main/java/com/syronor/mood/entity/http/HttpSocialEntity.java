/*
 * Reply models of the social endpoints. They are read-only except for User's follow state and
 * LastShareInfo's unread count, which the client can change locally. Image paths in shares are
 * relative, and the list replies carry the baseUrl to join them to. FriendShare and MyShare keep
 * the people involved in a separate users list, which a caller can look up by the uid or tuid a
 * share carries.
 */
package com.syronor.mood.entity.http;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Response models of the social endpoints: friends and follows, shared images ("tietie") and the
 * latest share shown by the social widget.
 */
public class HttpSocialEntity {

    /**
     * A user in a friend, follow or share list. follow_status -1 means the signed-in user does not
     * follow this user, any other value means he does, as in HttpUniverseEntity.User.
     */
    public static class User {
        private int id;
        private String name;
        private String head_img;
        private String head_widget;
        private String infos;
        /**
         * Starts at -1, so a User made by the default constructor counts as not followed until
         * this field is set.
         */
        private int follow_status = -1;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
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

        public int getFollow_status() {
            return follow_status;
        }

        public boolean isFollowed() {
            // Any value from 0 up counts as followed, so 0, 1 and 2 all return true and only
            // negative values return false.
            return follow_status >= 0;
        }

        public void setfollowed(boolean followed) {
            // Writes the two values that isFollowed tells apart: true stores 0 and false stores
            // -1. Any other server value held before is replaced.
            follow_status = followed ? 0 : -1;
        }
    }

    /**
     * The user that an invite code added as a friend.
     */
    public static class Friend {
        private User user;

        public User getUser() {
            return user;
        }
    }

    /**
     * One page of a friend, follow or fan list, with the signed-in user's invite code.
     */
    public static class Follow {
        private String baseUrl;
        private String invite_code;
        private List<User> users;

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public List<User> getUsers() {
            return users;
        }
    }

    /**
     * A friend a share was sent to.
     */
    public static class ShareTo {
        private int tuid;

        public int getTuid() {
            return tuid;
        }
    }

    /**
     * One shared image. img, img_crop and url are paths under the list's baseUrl; ts is in
     * seconds.
     */
    public static class ShareInfo {
        private int id;
        private String name;
        private String img;
        private String img_crop;
        private String url;
        /**
         * Seconds since the epoch, as getTimeStr expects.
         */
        private int ts;
        private List<ShareTo> share_to;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getImg_crop() {
            return img_crop;
        }

        public String getUrl() {
            return url;
        }

        public int getTs() {
            return ts;
        }

        public List<ShareTo> getShare_to() {
            return share_to;
        }

        public String getTimeStr() {
            // Multiplying by 1000L makes the product a long. For example, ts 3000000 gives
            // 3000000000 ms, above the int maximum of 2147483647. Formatting uses the device's
            // default locale and time zone, and a new formatter is made on each call, so no
            // instance is shared between threads.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(ts * 1000L));
        }
    }

    /**
     * A share a friend sent to the signed-in user: who (uid), when (ts, seconds) and what.
     */
    public static class FriendShareInfo {
        private int uid;
        private int ts;
        /**
         * The shared item itself, which has its own ts apart from this entry's ts.
         */
        private ShareInfo data;

        public int getUid() {
            return uid;
        }

        public int getTs() {
            return ts;
        }

        public ShareInfo getData() {
            return data;
        }
    }

    /**
     * Shares received from friends, with the users that sent them and the server's time.
     */
    public static class FriendShare {
        private String baseUrl;
        /**
         * The server's clock in seconds, so share times can be compared against the server rather
         * than the device clock.
         */
        private int server_ts;
        /**
         * Each entry wraps a ShareInfo together with its sender's uid and time.
         */
        private List<FriendShareInfo> share;
        private List<User> users;

        public String getBaseUrl() {
            return baseUrl;
        }

        public int getServer_ts() {
            return server_ts;
        }

        public List<FriendShareInfo> getShare() {
            return share;
        }

        public List<User> getUsers() {
            return users;
        }
    }

    /**
     * Shares the signed-in user sent, with the users they went to.
     */
    public static class MyShare {
        private String baseUrl;
        /**
         * Holds plain ShareInfo items with no sender wrapper, and each item's share_to lists its
         * recipients by tuid.
         */
        private List<ShareInfo> share;
        private List<User> users;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<ShareInfo> getShare() {
            return share;
        }

        public List<User> getUsers() {
            return users;
        }
    }

    /**
     * The newest share sent to a user, as the social widget shows it; msg_count counts the unread
     * messages. Kept as JSON in the widget's cache.
     */
    public static class LastShareInfo {
        private int id;
        private int from_uid;
        private int msg_count;
        private String img;
        private String img_crop;
        private String head_img;
        private String head_widget;

        public int getId() {
            return id;
        }

        public int getFrom_uid() {
            return from_uid;
        }

        public int getMsg_count() {
            return msg_count;
        }

        /**
         * The only setter in this model, so msg_count is the one field a caller can change after
         * the object is built.
         */
        public void setMsg_count(int msg_count) {
            this.msg_count = msg_count;
        }

        public String getImg() {
            return img;
        }

        public String getImg_crop() {
            return img_crop;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getHead_widget() {
            return head_widget;
        }
    }
}
