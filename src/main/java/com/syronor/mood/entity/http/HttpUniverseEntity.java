/*
 * Defines response shapes for shared content: paged item lists with categories, and a payload with
 * item lists for guka, mood, sticker and template plus a user. It also covers user profiles,
 * per-item counters, topics and a topic together with its templates. Item classes derive display
 * text from raw fields, formatting counts through ColorUtils.convertNumber and prefixing avatar
 * paths with a base URL the caller hands to setUserHeadImg. Main and User are inner rather than
 * static classes, so each instance belongs to an enclosing HttpUniverseEntity; the other nested
 * classes stand alone.
 */
package com.syronor.mood.entity.http;

import java.util.List;

import unnamed.ColorUtils;
import unnamed.DateUtils;
import unnamed.StringUtils;

/**
 * Has no fields of its own; it serves as the enclosing instance that Main and User require.
 */
public class HttpUniverseEntity {

    /**
     * 用户上传贴纸的审核状态
     */
    public static final int STATE_STICKER_EMOJI_AUDIT = 1;
    /**
     * Shares the value 2 with STATE_PASS2, and the audit code shares 1 with STATE_PASS1. So these
     * two groups overlap in value and cannot be told apart by number alone.
     */
    public static final int STATE_STICKER_EMOJI_REFUSED = 2;

    /**
     * 投稿文件状态
     */
    public static final int STATE_PASS = 0;
    /**
     * The pass codes take 0 to 2, and the codes that follow run 3 to 6 without gaps.
     */
    public static final int STATE_PASS1 = 1;
    public static final int STATE_PASS2 = 2;
    public static final int STATE_REPORT_REMOVAL = 3;
    public static final int STATE_USER_REVIEW = 4;
    public static final int STATE_AUDIT = 5;
    public static final int STATE_REFUSED = 6;

    /**
     * Category with only an id and name, both set in the constructor; there are no setters, so
     * they do not change through this class afterwards.
     */
    public static class CategoryEntity {
        private int id;
        private String name;

        public CategoryEntity(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Shared content item. Unlike the template item it has no lock, type or package fields, it
     * adds quality, and uid starts at 0.
     */
    public static class ItemEntity {
        private int cid;
        private int dynamic;
        private int id;
        private String name;
        private int p_height;
        private int p_width;
        private String preview;
        private int share;
        private int quality;
        private int state;
        private String tags;
        private int uid;
        private String url;
        private ItemUserEntity user;
        private int vote_up;

        /**
         * Returns vote_up as formatted by ColorUtils.convertNumber; getVote_up still gives the raw
         * count.
         */
        public String getVoteUpFormat() {
            return ColorUtils.convertNumber(vote_up);
        }

        /**
         * Prepends baseUrl to head_img on every call, with no check for a prefix already present,
         * so each item should pass through here once. For example, head_img "a.png" with baseUrl
         * "cdn/" becomes "cdn/a.png", and a second call gives "cdn/cdn/a.png". Returns unchanged
         * when user is null or when StringUtils.isTrimEmpty judges baseUrl or head_img empty.
         */
        public void setUserHeadImg(String baseUrl) {
            if (StringUtils.isTrimEmpty(baseUrl)) {
                return;
            }
            if (getUser() != null) {
                if (StringUtils.isTrimEmpty(getUser().getHead_img())) {
                    return;
                }
                getUser().setHead_img(baseUrl + getUser().getHead_img());
            }
        }

        public int getCid() {
            return cid;
        }

        public int getDynamic() {
            return dynamic;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getP_height() {
            return p_height;
        }

        public int getP_width() {
            return p_width;
        }

        public String getPreview() {
            return preview;
        }

        public int getQuality() {
            return quality;
        }

        public int getShare() {
            return share;
        }

        public int getState() {
            return state;
        }

        public String getTags() {
            return tags;
        }

        public int getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public ItemUserEntity getUser() {
            return user;
        }

        public int getVote_up() {
            return vote_up;
        }

        /**
         * Category id 10, the same test as in the other item classes.
         */
        public boolean isGuka() {
            return cid == 10;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setDynamic(int dynamic) {
            this.dynamic = dynamic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP_height(int p_height) {
            this.p_height = p_height;
        }

        public void setP_width(int p_width) {
            this.p_width = p_width;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUser(ItemUserEntity user) {
            this.user = user;
        }

        public void setVote_up(int vote_up) {
            this.vote_up = vote_up;
        }
    }

    /**
     * Item author; id is a String here, unlike the int id of the user class in HttpTemplateEntity.
     */
    public static class ItemUserEntity {
        private String head_img;
        private String head_widget;
        private String id;
        private String name;

        public String getHead_img() {
            return head_img;
        }

        public String getHead_widget() {
            return head_widget;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setHead_widget(String head_widget) {
            this.head_widget = head_widget;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One page of results with its categories and a thumb string. Only getters exist, and page and
     * total default to 1, so an unfilled list reads as page 1 of 1.
     */
    public static class ListEntity {
        private String baseUrl;
        private List<CategoryEntity> cats;
        private List<ItemEntity> list;
        private int page = 1;
        private String thumb;
        private int total = 1;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<CategoryEntity> getCats() {
            return cats;
        }

        public List<ItemEntity> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public String getThumb() {
            return thumb;
        }

        public int getTotal() {
            return total;
        }
    }

    /**
     * Inner class, so creating one needs an enclosing HttpUniverseEntity instance. It holds
     * separate item lists for guka, mood, sticker and template content, a thumb string and the
     * user.
     */
    public class Main {
        private List<ItemEntity> guka;
        private List<ItemEntity> mood;
        private List<ItemEntity> sticker;
        private List<ItemEntity> template;
        private String thumb;
        private User user;

        /**
         * Parses the user's String uid into an int. A null user and text that is not a number both
         * raise exceptions that are caught here; the stack trace is printed and 0 is returned. For
         * example, "42" gives 42, while "abc" or a null user give 0.
         */
        public int getUid() {
            try {
                return Integer.parseInt(user.getUid());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        public List<ItemEntity> getGuka() {
            return guka;
        }

        public List<ItemEntity> getMood() {
            return mood;
        }

        public List<ItemEntity> getSticker() {
            return sticker;
        }

        public List<ItemEntity> getTemplate() {
            return template;
        }

        public String getThumb() {
            return thumb;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * Inner class like Main. Counters and follow_status all default to 0, so a fresh User reads as
     * followed and not VIP.
     */
    public class User {
        private String head_img;
        private String head_widget;
        private String infos;
        private String invite_code;
        private String name;
        private String reg_time;
        private String uid;
        private int vip = 0;
        private long vip_expire = 0;
        private int follow = 0;
        private int fans = 0;
        private int friends = 0;
        private int vote_up = 0;
        /**
         * 0 or above means followed; setfollowed(false) stores -1, which means not followed.
         */
        private int follow_status = 0;

        /**
         * Each Format getter here passes its counter through ColorUtils.convertNumber; the raw
         * ints stay available from their own getters.
         */
        public String getFansFormat() {
            return ColorUtils.convertNumber(fans);
        }

        public String getFollowFormat() {
            return ColorUtils.convertNumber(follow);
        }

        public String getFriendsFormat() {
            return ColorUtils.convertNumber(friends);
        }

        public String getVoteUpFormat() {
            return ColorUtils.convertNumber(vote_up);
        }

        /**
         * Treats DateUtils.getDayStrTime(reg_time) as epoch milliseconds and needs strictly more
         * than 1,209,600,000 ms to have elapsed; that product still fits in an int. For example,
         * registering 15 days ago gives 1,296,000,000 and true, exactly 14 days gives false, and a
         * future time gives a negative elapsed value and false.
         */
        public boolean isRegMoreThanSevenDays() {
            long time = DateUtils.getDayStrTime(reg_time);
            long elapsed = System.currentTimeMillis() - time;
            // 14 天的毫秒数
            return elapsed > (1000 * 60 * 60 * 24 * 14);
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

        public String getInvite_code() {
            return invite_code;
        }

        public String getName() {
            return name;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getUid() {
            return uid;
        }

        public int getVip() {
            return vip;
        }

        public long getVip_expire() {
            return vip_expire;
        }

        /**
         * follow_status 0 or 1 gives true and -1 gives false, so the default 0 counts as followed.
         */
        public boolean isFollowed() {
            return follow_status >= 0;
        }

        /**
         * Only the exact value 1 counts; 0, 2 or any other value returns false.
         */
        public boolean isVip() {
            return vip == 1;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setfollowed(boolean followed) {
            // true stores 0 and false stores -1, the value isFollowed reads as not followed.
            // Counters and other fields are left unchanged.
            follow_status = followed ? 0 : -1;
        }
    }

    /**
     * Counters default to -1 rather than 0, so a count of 0 and a count that was never filled
     * differ; only getters exist.
     */
    public static class OpEntity {
        private int vote_up = -1;
        private int share = -1;
        private int collection = -1;

        public int getCollection() {
            return collection;
        }

        public int getShare() {
            return share;
        }

        public int getVote_up() {
            return vote_up;
        }
    }

    /**
     * Topic record. getIcon and getName return derived text rather than the raw fields, so no
     * getter hands back the raw name or icon.
     */
    public static class TopicItemEntity {
        private String add_time;
        private String baseUrl;
        private int cs_view;
        private String icon;
        private int id;
        private String introduce;
        private String lang;
        private String name;
        private int num;
        private String score;
        /**
         * state is a String here, unlike the int state codes declared above.
         */
        private String state;
        private String tag;
        private String up_time;
        private int users;
        private int weight;

        public String getIcon() {
            // Joins baseUrl and icon by plain concatenation; for example, "cdn/" and "t.png" give
            // "cdn/t.png". Java turns a null operand into the text null, so setBaseUrl should run
            // before this is read.
            return baseUrl + icon;
        }

        public String getName() {
            // Prefixes "# " to name, so "travel" gives "# travel" and a null name gives "# null".
            return "# " + name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public int getCs_view() {
            return cs_view;
        }

        public int getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLang() {
            return lang;
        }

        public int getNum() {
            return num;
        }

        public String getScore() {
            return score;
        }

        public String getState() {
            return state;
        }

        public String getTag() {
            return tag;
        }

        public String getUp_time() {
            return up_time;
        }

        public int getUsers() {
            return users;
        }

        public int getWeight() {
            return weight;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setCs_view(int cs_view) {
            this.cs_view = cs_view;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUp_time(String up_time) {
            this.up_time = up_time;
        }

        public void setUsers(int users) {
            this.users = users;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * One baseUrl for the whole list. TopicItemEntity.getIcon reads each item's own baseUrl, so
     * this value affects icons only once it is copied into each item through setBaseUrl.
     */
    public static class TopicListEntity {
        private String baseUrl;
        private List<TopicItemEntity> list;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<TopicItemEntity> getList() {
            return list;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setList(List<TopicItemEntity> list) {
            this.list = list;
        }
    }


    /**
     * 话题及其下的模板列表
     */
    public static class TopicTemplateListEntity {
        /**
         * getIcon on the topic and TemplateEntity.setUserHeadImg read a base URL set on the topic
         * or passed as an argument, not this field, so it must be handed on explicitly.
         */
        private String baseUrl;
        private List<TemplateEntity> template;
        private TopicItemEntity topic;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<TemplateEntity> getTemplate() {
            return template;
        }

        public TopicItemEntity getTopic() {
            return topic;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setTemplate(List<TemplateEntity> template) {
            this.template = template;
        }

        public void setTopic(TopicItemEntity topic) {
            this.topic = topic;
        }

        /**
         * Template listed under a topic. It adds area, collection, hot and lang to the usual item
         * fields and reuses HttpUniverseEntity.ItemUserEntity for its author.
         */
        public static class TemplateEntity {
            private String area;
            private int cid;
            private int collection;
            private int dynamic;
            private int hot;
            private int id;
            private String lang;
            private String name;
            private int p_height;
            private int p_width;
            private String preview;
            private String tags;
            private int uid;
            private String url;
            private ItemUserEntity user;
            private int vote_up;

            public String getVoteUpFormat() {
                return ColorUtils.convertNumber(vote_up);
            }

            /**
             * Same rule as ItemEntity.setUserHeadImg in this file: each call prepends baseUrl
             * again, so call it once per template.
             */
            public void setUserHeadImg(String baseUrl) {
                if (StringUtils.isTrimEmpty(baseUrl)) {
                    return;
                }
                if (getUser() != null) {
                    if (StringUtils.isTrimEmpty(getUser().getHead_img())) {
                        return;
                    }
                    getUser().setHead_img(baseUrl + getUser().getHead_img());
                }
            }

            public String getArea() {
                return area;
            }

            public int getCid() {
                return cid;
            }

            public int getCollection() {
                return collection;
            }

            public int getDynamic() {
                return dynamic;
            }

            public int getHot() {
                return hot;
            }

            public int getId() {
                return id;
            }

            public String getLang() {
                return lang;
            }

            public String getName() {
                return name;
            }

            public int getP_height() {
                return p_height;
            }

            public int getP_width() {
                return p_width;
            }

            public String getPreview() {
                return preview;
            }

            public String getTags() {
                return tags;
            }

            public int getUid() {
                return uid;
            }

            public String getUrl() {
                return url;
            }

            public ItemUserEntity getUser() {
                return user;
            }

            public int getVote_up() {
                return vote_up;
            }

            /**
             * Category id 10, matching the item classes.
             */
            public boolean isGuka() {
                return cid == 10;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setCollection(int collection) {
                this.collection = collection;
            }

            public void setDynamic(int dynamic) {
                this.dynamic = dynamic;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setP_height(int p_height) {
                this.p_height = p_height;
            }

            public void setP_width(int p_width) {
                this.p_width = p_width;
            }

            public void setPreview(String preview) {
                this.preview = preview;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUser(ItemUserEntity user) {
                this.user = user;
            }

            public void setVote_up(int vote_up) {
                this.vote_up = vote_up;
            }
        }
    }
}
