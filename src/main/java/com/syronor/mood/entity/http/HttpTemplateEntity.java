/*
 * Holds a template catalog response: a base URL, a flat list of hot items and a list of
 * categories, each of which carries its own item list. Items classify themselves from their name,
 * type, cid, url and is_lock fields. ItemEntity.setUserHeadImg joins a caller-supplied base URL
 * onto the author's avatar path, so callers pass getBaseUrl() from the enclosing response into
 * each item. All lists are held by reference and stay null until set.
 */
package com.syronor.mood.entity.http;

import com.syronor.mood.data.TechoTemplates;

import java.util.List;

import unnamed.ColorUtils;
import unnamed.StringUtils;
import unnamed.TextHelper;

public class HttpTemplateEntity {

    /**
     * These are compared against ItemEntity.type. Only TYPE_CONVENIENT is tested, by isConvenient,
     * so any type other than 1 counts as not convenient.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_CONVENIENT = 1;

    /**
     * Held for callers to pass to ItemEntity.setUserHeadImg; nothing in this class applies it
     * itself.
     */
    private String baseUrl;
    private List<ItemEntity> hot;
    private List<CategoryEntity> packages;

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<ItemEntity> getHot() {
        return hot;
    }

    public List<CategoryEntity> getPackages() {
        return packages;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setHot(List<ItemEntity> hot) {
        this.hot = hot;
    }

    public void setPackages(List<CategoryEntity> packages) {
        this.packages = packages;
    }

    /**
     * One template entry. Every int field starts at 0 except uid, which starts at -1. So an item
     * built by any constructor here has cid 0 unless given one.
     */
    public static class ItemEntity {
        private int cid;
        private int dynamic;
        private int id;
        private int is_lock;
        private String pkgUrl;
        private String name;
        private int p_height;
        private int p_width;
        private String preview;
        private int share;
        private int state;
        private String tags;
        private int type;
        /**
         * No constructor assigns uid, so only setUid moves it off -1.
         */
        private int uid = -1;
        private String url;
        private ItemUserEntity user;
        private int vote_up;

        public ItemEntity() {
        }

        /**
         * Returns vote_up as formatted by ColorUtils.convertNumber; the raw count stays available
         * from getVote_up.
         */
        public String getVoteUpFormat() {
            return ColorUtils.convertNumber(vote_up);
        }

        /**
         * True for the default template name or any of five fixed GUKA template names from
         * TechoTemplates. Matching is on name alone, so renaming an item through setName changes
         * the result.
         */
        public boolean isCreate() {
            return isDefaultCreate() || StringUtils.equals(name, TechoTemplates.GUKA_TEMPLATE_1_1) || StringUtils.equals(name, TechoTemplates.GUKA_TEMPLATE_2_3) ||
                    StringUtils.equals(name, TechoTemplates.GUKA_TEMPLATE_3_4) || StringUtils.equals(name, TechoTemplates.GUKA_TEMPLATE_4_3) || StringUtils.equals(name, TechoTemplates.GUKA_TEMPLATE_5_8);

        }

        public boolean isDefaultCreate() {
            return StringUtils.equals(name, TechoTemplates.DEFAULT_TEMPLATE);
        }

        public boolean isConvenient() {
            return type == TYPE_CONVENIENT;
        }

        /**
         * Category id 10 marks a Guka item; the same test appears in the item classes of
         * HttpUniverseEntity.
         */
        public boolean isGuka() {
            return cid == 10;
        }

        /**
         * Decided only by TextHelper.isWebLinks applied to url; preview and pkgUrl are not
         * consulted.
         */
        public boolean isRemote() {
            return TextHelper.isWebLinks(url);
        }

        /**
         * Any positive is_lock counts as locked; 0 and negative values read as unlocked.
         */
        public boolean isLock() {
            return is_lock > 0;
        }

        /**
         * Prepends baseUrl to the user's head_img unless head_img already contains baseUrl, which
         * keeps repeated calls from stacking the prefix. For example, baseUrl "cdn/" and head_img
         * "a.png" give "cdn/a.png" on the first call, and later calls leave it alone. Returns
         * without change when user is null or when StringUtils.isTrimEmpty judges baseUrl or
         * head_img empty.
         */
        public void setUserHeadImg(String baseUrl) {
            if (StringUtils.isTrimEmpty(baseUrl)) {
                return;
            }
            if (getUser() != null) {
                if (StringUtils.isTrimEmpty(getUser().getHead_img())) {
                    return;
                }
                if (!getUser().getHead_img().contains(baseUrl)) {
                    getUser().setHead_img(baseUrl + getUser().getHead_img());
                }
            }
        }

        /**
         * Uses the one string as name, tags, preview and url at once, so isRemote, isCreate and
         * isDefaultCreate all follow from that single value.
         */
        public ItemEntity(String url) {
            this.name = url;
            this.tags = url;
            this.preview = url;
            this.url = url;
        }

        /**
         * Same as the one-string constructor, then sets cid; for example, cid 10 makes isGuka
         * true.
         */
        public ItemEntity(String url, int cid) {
            this(url);
            this.cid = cid;
        }

        /**
         * Delegates with is_lock 0, so the item starts unlocked.
         */
        public ItemEntity(int id, String name, String preview, String url, String pkgUrl) {
            this(id, name, preview, url, 0, pkgUrl);
        }


        /**
         * Delegates with pkgUrl null.
         */
        public ItemEntity(int id, String name, String preview, String url, int isLock) {
            this(id, name, preview, url, isLock, null);
        }

        /**
         * Both id-taking constructors end here. tags is copied from name, uid keeps its -1
         * default, and type stays 0, so isConvenient is false.
         */
        public ItemEntity(int id, String name, String preview, String url, int is_lock, String pkgUrl) {
            this.id = id;
            this.name = name;
            this.tags = name;
            this.preview = preview;
            this.url = url;
            this.is_lock = is_lock;
            this.pkgUrl = pkgUrl;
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

        public int getIs_lock() {
            return is_lock;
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

        public String getPkgUrl() {
            return pkgUrl;
        }

        public String getPreview() {
            return preview;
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

        public int getType() {
            return type;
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

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setDynamic(int dynamic) {
            this.dynamic = dynamic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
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

        public void setPkgUrl(String pkgUrl) {
            this.pkgUrl = pkgUrl;
        }

        public void setPreview(String preview) {
            this.preview = preview;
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

        public void setType(int type) {
            this.type = type;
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
     * Groups items under an id and name. The constructor sets only id and name, so list and mark
     * stay null until their setters run.
     */
    public static class CategoryEntity {
        private int id;
        private List<ItemEntity> list;
        private String mark;
        private String name;

        public CategoryEntity(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public List<ItemEntity> getList() {
            return list;
        }

        public String getMark() {
            return mark;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setList(List<ItemEntity> list) {
            this.list = list;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Author of a template item; head_img may hold a path without a base URL until
     * ItemEntity.setUserHeadImg prepends one.
     */
    public static class ItemUserEntity {
        private String head_img;
        private String head_widget;
        private int id;
        private String name;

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

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setHead_widget(String head_widget) {
            this.head_widget = head_widget;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
