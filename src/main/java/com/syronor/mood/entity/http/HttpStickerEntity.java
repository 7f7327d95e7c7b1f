/*
 * Reply models of the sticker endpoints. They run from the store's first page (categories and hot
 * packages) through a package's stickers down to an interactive sticker's frames, plus search
 * results and hot words. StickerEntity and PackageEntity share one type-to-label mapping through
 * typeText, so both show the same label for the same type code. Paths arrive relative to a reply's
 * baseUrl. Setters on urls, previews and thumbs let a caller store full paths, and setUserHeadImg
 * does that for a contributor's head image while guarding against adding the prefix twice.
 */
package com.syronor.mood.entity.http;

import android.content.Context;

import com.syronor.mood.R;

import java.util.List;

import unnamed.StringUtils;

/**
 * Replies of the sticker endpoints: packages, single stickers, categories, search results and hot
 * words. A sticker's type is 0 plain, 1 GIF, 2 interactive (act) and 3 sound, as in IStickerModel;
 * is_lock 1 is unlocked by an ad, 2 is for VIP only.
 */
public class HttpStickerEntity {
    private List<PackageEntity> packages;
    private List<StickerEntity> hot;

    /**
     * The package tabs of the page editor's sticker store.
     */
    public List<PackageEntity> getPackages() {
        return packages;
    }

    /**
     * The hot stickers the page editor's sticker store shows first.
     */
    public List<StickerEntity> getHot() {
        return hot;
    }

    /**
     * Type label shared by stickers and packages; a sound sticker and a plain one have none.
     */
    static String typeText(Context context, int type) {
        // Only 1 and 2 have labels. 1 gives the fixed text GIF, 2 gives the localized interactive
        // string, and any other value gives an empty string. The result is never null, and context
        // is used only for case 2.
        switch (type) {
            case 1:
                return "GIF";
            case 2:
                return context.getString(R.string.interactive);
            default:
                return "";
        }
    }

    /**
     * One frame of an interactive sticker, with its optional sound; both paths are under the
     * reply's baseUrl until a caller prefixes them.
     */
    public static class StickerActEntity {
        private String url;
        private String voice;

        /**
         * voice starts null, so a frame built here has no sound until setVoice is called.
         */
        public StickerActEntity(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Lets a caller replace the relative path with a full one.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }
    }

    /**
     * The user who contributed a sticker.
     */
    public static class StickerUserEntity {
        private int id;
        private String name;
        private String head_img;
        private String head_widget;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHead_img() {
            return head_img;
        }

        /**
         * StickerEntity.setUserHeadImg calls this to store the prefixed path.
         */
        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getHead_widget() {
            return head_widget;
        }
    }

    /**
     * One sticker. type drives isGif, isAct, isSound and the label, and act_urls holds the frames
     * when the sticker is interactive.
     */
    public static class StickerEntity {
        private int id;
        private int uid;
        private int type;
        private int discolor;
        /**
         * Starts at -1, which keeps it distinct from a real count of 0.
         */
        private int playcount = -1;
        private String name;
        private String tags;
        private String url;
        private List<StickerActEntity> act_urls;
        private StickerUserEntity user;

        /**
         * Fields other than playcount start at 0 or null.
         */
        public StickerEntity() {
        }

        /**
         * The three type tests exclude each other, and type 0 makes all of them false.
         */
        public boolean isGif() {
            return type == 1;
        }

        public boolean isAct() {
            return type == 2;
        }

        public boolean isSound() {
            return type == 3;
        }

        public String getTypeText(Context context) {
            return typeText(context, type);
        }

        /**
         * Prefixes the contributor's head image with baseUrl once; a blank baseUrl, a missing user
         * or a blank image leaves it as it is.
         */
        public void setUserHeadImg(String baseUrl) {
            if (StringUtils.isTrimEmpty(baseUrl) || user == null || StringUtils.isTrimEmpty(user.getHead_img())) {
                return;
            }
            // The guard uses contains, not startsWith, so a path that already holds baseUrl
            // anywhere is left alone. For example, base "base/" and "a.png" become "base/a.png",
            // and a second call changes nothing.
            if (!user.getHead_img().contains(baseUrl)) {
                user.setHead_img(baseUrl + user.getHead_img());
            }
        }

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getType() {
            return type;
        }

        public int getDiscolor() {
            return discolor;
        }

        public int getPlaycount() {
            return playcount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<StickerActEntity> getAct_urls() {
            return act_urls;
        }

        public StickerUserEntity getUser() {
            return user;
        }
    }

    /**
     * A sticker package. preview, showcut and thumb are paths under baseUrl; list holds the
     * stickers once the package's stickers were asked for.
     */
    public static class PackageEntity {
        private int id;
        /**
         * Uses the same codes as a sticker's type, read through getTypeText.
         */
        private int type;
        private int count;
        private int is_lock;
        private int discolor;
        private String name;
        private String baseUrl;
        private String preview;
        private String showcut;
        private String thumb;
        private List<StickerEntity> list;

        /**
         * Builds a package from an id only. is_lock stays 0, so both lock tests are false, and
         * list stays null.
         */
        public PackageEntity(int id) {
            this.id = id;
        }

        /**
         * Builds a package from a name only, with id left at 0 and both lock tests false.
         */
        public PackageEntity(String name) {
            this.name = name;
        }

        public boolean onlyVip() {
            return is_lock == 2;
        }

        /** Locked behind an ad (is_lock 1) or VIP only (is_lock 2). */
        public boolean isLock() {
            // This is broader than GeneralItemEntity.isLock, which is true only for 1. Here both 1
            // and 2 return true, and 0 returns false.
            return is_lock > 0;
        }

        public String getTypeText(Context context) {
            return typeText(context, type);
        }

        public int getId() {
            return id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIs_lock() {
            return is_lock;
        }

        /**
         * Setting 0 here makes both isLock and onlyVip false.
         */
        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public int getDiscolor() {
            return discolor;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        /**
         * A package can carry its own baseUrl, unlike the replies that hold one for all their
         * items, and this setter attaches it.
         */
        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public String getShowcut() {
            return showcut;
        }

        public void setShowcut(String showcut) {
            this.showcut = showcut;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public List<StickerEntity> getList() {
            return list;
        }

        public void setList(List<StickerEntity> list) {
            // Replaces the stickers, and list stays null until a reply or this setter fills it.
            this.list = list;
        }
    }

    /**
     * A store category and one page of its packages.
     */
    public static class CategoryEntity {
        private int id;
        private String name;
        private List<PackageEntity> list;

        /**
         * list stays null, so a category built here has no packages until a reply fills it.
         */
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

        public List<PackageEntity> getList() {
            return list;
        }
    }

    /**
     * The store's first page: the categories and the hot packages.
     */
    public static class HotEntity {
        private List<CategoryEntity> cats;
        private List<PackageEntity> hot;

        public List<CategoryEntity> getCats() {
            return cats;
        }

        public List<PackageEntity> getHot() {
            return hot;
        }
    }

    /**
     * A contribution category with the tags a contributor may pick.
     */
    public static class CategoryTagsEntity {
        private int id;
        private String name;
        private List<String> tags;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getTags() {
            return tags;
        }
    }

    /**
     * One page of a sticker search: matching packages and single stickers.
     */
    public static class SearchEntity {
        private String baseUrl;
        private String thumb;
        /**
         * This is an int read from the reply, kept apart from the length of the stickers list on
         * this page.
         */
        private int sticker_total;
        private List<PackageEntity> packages;
        private List<StickerEntity> stickers;

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getThumb() {
            return thumb;
        }

        public int getSticker_total() {
            return sticker_total;
        }

        public List<PackageEntity> getPackages() {
            return packages;
        }

        public List<StickerEntity> getStickers() {
            return stickers;
        }
    }

    /**
     * One hot search word, holding only its text.
     */
    public static class SearchHotWordItemEntity {
        private String word;

        public String getWord() {
            return word;
        }
    }

    public static class SearchHotWordEntity {
        /**
         * The words arrive wrapped in this list field rather than as a bare array.
         */
        private List<SearchHotWordItemEntity> list;

        public List<SearchHotWordItemEntity> getList() {
            return list;
        }
    }
}
