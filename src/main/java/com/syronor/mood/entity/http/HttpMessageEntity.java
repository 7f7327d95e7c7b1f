/*
 * Models a message response: a list of articles, a message block with messages, templates and
 * users, URL strings, and a share count. The TYPE_ constants are int codes for message kinds.
 * ArticleEntity turns its add_time string into milliseconds and seconds through DateUtils and
 * returns "" for link fields when its ex block is missing. The other classes only expose stored
 * values, and none of them has setters.
 */
package com.syronor.mood.entity.http;

import java.util.List;

import unnamed.DateUtils;

public class HttpMessageEntity {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FOLLOW = 1;
    public static final int TYPE_TEMPLATE_VOTE = 2;

    public static final int TYPE_TEMPLATE_FAVORITE = 3;//收藏
    public static final int TYPE_TIETIE_NEWS = 4;
    public static final int TYPE_HIGH_QUALITY_MOOD = 5;//精品日记

    private List<ArticleEntity> article;
    private MessageEntity message;

    private String baseUrl;
    private String article_url;

    private UserShareEntity userShare;

    /**
     * Returned as stored, so it may be null when the response has no articles.
     */
    public List<ArticleEntity> getArticle() {
        return article;
    }

    public String getArticle_url() {
        return article_url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public MessageEntity getMessage() {
        return message;
    }

    public UserShareEntity getUserShare() {
        return userShare;
    }

    /**
     * Each list is returned as stored and may be null.
     */
    public static class MessageEntity {

        private List<MsgEntity> msg;
        private List<TplEntity> tpl;
        private List<UserEntity> users;

        public List<MsgEntity> getMsg() {
            return msg;
        }

        public List<TplEntity> getTpl() {
            return tpl;
        }

        public List<UserEntity> getUsers() {
            return users;
        }
    }

    public static class ExEntity {
        private String deep_link;
        private String openlink;

        public String getDeep_link() {
            return deep_link;
        }

        public String getOpenlink() {
            return openlink;
        }
    }

    public static class ArticleEntity {
        private String add_time;
        private ExEntity ex;
        private int id;
        private String name;

        //添加的算成切成毫秒的时间戳
        public long getAddTimeMillis() {
            //转换成时间戳，并切成毫秒
            return DateUtils.getDayStrTime(add_time);
        }

        //获取切成秒的时间戳
        public int getAddTimeSecond() {
            // Derived from getAddTimeMillis, so both getters reflect the same parse of add_time.
            return DateUtils.millsToSeconds(getAddTimeMillis());
        }

        public String getExDeep_link() {
            // The "" fallback covers only a missing ex block; an ex without deep_link still yields
            // null.
            if (ex == null) {
                return "";
            }
            return ex.getDeep_link();
        }

        public String getExOpenlink() {
            // Same guard as getExDeep_link: null only passes through when ex exists but has no
            // openlink.
            if (ex == null) {
                return "";
            }
            return ex.getOpenlink();

        }

        public String getAdd_time() {
            return add_time;
        }

        public ExEntity getEx() {
            return ex;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

    public static class TplEntity {
        private int id;
        private int collection;
        private int share;
        private int vote_up;
        private String name;
        private String preview;

        public int getCollection() {
            return collection;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPreview() {
            return preview;
        }

        public int getShare() {
            return share;
        }

        public int getVote_up() {
            return vote_up;
        }
    }

    public static class UserEntity {
        private int id;
        private String name;
        private String head_img;
        private String head_widget;

        public String getHead_img() {
            return head_img;
        }

        public String getHead_widget() {
            return head_widget;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Plain holder whose int fields stay 0 unless filled.
     */
    public static class MsgEntity {
        private int data_id;
        private int id;
        private int num1;

        private int src;
        private int type;
        private int uid;
        private int update_ts;

        public int getData_id() {
            return data_id;
        }

        public int getId() {
            return id;
        }

        public int getNum1() {
            return num1;
        }

        public int getSrc() {
            return src;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public int getUpdate_ts() {
            return update_ts;
        }
    }

    /**
     * count stays 0 when the response has none.
     */
    public static class UserShareEntity {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
