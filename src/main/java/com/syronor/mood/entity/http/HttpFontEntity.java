/*
 * Models font catalog responses: single fonts, categories that each hold a font list, and a hot
 * response with categories and hot fonts. List getters give an empty list in place of null, and
 * font lists go through filterFonts, which drops every font that FontBlocklist.isBlockedServerFont
 * reports. Filtering runs on each getter call and builds a new list, so the stored list still
 * holds blocked fonts.
 */
package com.syronor.mood.entity.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FontBlocklist;
import unnamed.StringUtils;

public class HttpFontEntity {

    public static class FontEntity {

        private int cid;
        private int id;
        private String inner_name;
        private int is_lock;//是否是付费 1是
        private String mark;//语言，如 zh-hant

        private String name;
        private String preview;
        private String tags;
        private String url;

        /**
         * True only when mark is exactly "zh-hant" as compared by StringUtils.equals; other
         * casings don't match.
         */
        public boolean isZhHant() {
            return StringUtils.equals(mark, "zh-hant");
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getCid() {
            return cid;
        }

        public int getId() {
            return id;
        }

        public String getInner_name() {
            return inner_name;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getMark() {
            return mark;
        }

        public String getName() {
            return name;
        }

        public String getPreview() {
            return preview;
        }

        public String getTags() {
            return tags;
        }

        public String getUrl() {
            return url;
        }

        //0 免费 1 付费
        public boolean isLock() {
            // Any positive value counts as locked, not only 1; zero and negative values count as
            // free.
            return is_lock > 0;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInner_name(String inner_name) {
            this.inner_name = inner_name;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class HotEntity {
        private List<HttpFontEntity.CategoryEntity> cats;
        private List<HttpFontEntity.FontEntity> hot;

        /**
         * Categories themselves are not filtered, but each one's getList filters its own fonts.
         */
        public List<CategoryEntity> getCats() {
            if (cats == null) {
                return Collections.emptyList();
            }
            return cats;
        }

        public List<FontEntity> getHot() {
            if (hot == null) {
                return Collections.emptyList();
            }
            return filterFontList(hot);
        }

        public void setCats(List<HttpFontEntity.CategoryEntity> cats) {
            this.cats = cats;
        }

        public void setHot(List<HttpFontEntity.FontEntity> hot) {
            this.hot = hot;
        }
    }

    /**
     * Raw-typed wrapper used by both HotEntity and CategoryEntity, so their font lists share one
     * blocklist check.
     */
    static List filterFontList(List list) {
        return filterFonts(list);
    }

    /**
     * 过滤掉黑名单中的字体
     */
    private static List<FontEntity> filterFonts(List<FontEntity> list) {
        // Null or empty input returns Collections.emptyList, which is immutable, so callers must
        // not add to it.
        if (list == null || list.size() == 0) {
            return Collections.emptyList();
        }

        // A new list each call; kept fonts stay in their input order.
        final List<FontEntity> result = new ArrayList<>();
        for (FontEntity font : list) {
            if (FontBlocklist.isBlockedServerFont(font)) {
                //如果是黑名单的就那走下一个
                continue;
            }
            result.add(font);
        }

        return result;
    }

    public static class CategoryEntity {

        private int id;
        private String name;
        private List<HttpFontEntity.FontEntity> list;

        /**
         * list stays null until setList, so getList returns an empty list up to then.
         */
        public CategoryEntity(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public List<FontEntity> getList() {
            if (list == null) {
                return Collections.emptyList();
            }

            return filterFontList(list);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setList(List<HttpFontEntity.FontEntity> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
