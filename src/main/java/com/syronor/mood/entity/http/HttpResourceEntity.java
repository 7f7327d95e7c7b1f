/*
 * Models for editor resources at three levels. GeneralEntity holds a baseUrl and a list of
 * packages, each GeneralPkgEntity holds a list of GeneralItemEntity, and each item names its image
 * files. Items come either from replies or from the many constructors, and each constructor fills
 * only the fields one resource kind uses, leaving the rest at null or zero. The copy constructor
 * gives a caller an item whose image list can be rewritten without touching the source, while
 * getters hand out live references.
 */
package com.syronor.mood.entity.http;

import com.syronor.mood.entity.TechoAnimationEffectsEntity;
import com.syronor.mood.entity.TechoWordArtEntity;
import com.syronor.mood.view.photoeditor.shape.StyleType;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor resources (brushes, backgrounds, word art, animation effects): packages of items, as the
 * resource endpoint sends them and as the bundled catalogues build them.
 */
public class HttpResourceEntity {

    /**
     * One resource. is_lock 1 is unlocked by an ad, 2 is for VIP only; images are file names
     * under the item's folder; config holds a word art's settings, effects an animation's.
     */
    public static class GeneralItemEntity {
        private int id;
        /**
         * Any value other than 1 and 2, including the default 0, makes both isLock and onlyVip
         * false.
         */
        private int is_lock;
        /**
         * No constructor except the copy constructor sets this and it has no setter, so items
         * built in code always keep 0.
         */
        private int sub_cat;
        private String name;
        /**
         * This stays null for items built without a StyleType, such as word art and animation
         * items.
         */
        private StyleType type;
        private List<String> images;
        private TechoWordArtEntity config;
        private TechoAnimationEffectsEntity effects;

        /**
         * Leaves id and is_lock at 0 and images null, so the item is unlocked and getFirstImage
         * returns null.
         */
        public GeneralItemEntity(String name) {
            this.name = name;
        }

        public GeneralItemEntity(String name, StyleType type) {
            this.name = name;
            this.type = type;
        }

        public GeneralItemEntity(String name, StyleType type, List<String> images) {
            this(name, type);
            this.images = images;
        }

        /**
         * A word art item with no id: is_lock stays 0, so neither lock test is true.
         */
        public GeneralItemEntity(String name, List<String> images, TechoWordArtEntity config) {
            this.name = name;
            this.images = images;
            this.config = config;
        }

        /**
         * A word art placed on a page: its image is the only one.
         */
        public GeneralItemEntity(String image, TechoWordArtEntity config) {
            // The image doubles as the name, and a fresh one-element list is built. For example,
            // "a.png" gives the name "a.png" and the images ["a.png"].
            this.name = image;
            this.images = new ArrayList<>();
            this.images.add(image);
            this.config = config;
        }

        public GeneralItemEntity(int id, int is_lock, String name) {
            this.id = id;
            this.is_lock = is_lock;
            this.name = name;
        }

        public GeneralItemEntity(int id, int is_lock, String name, List<String> images, TechoWordArtEntity config) {
            this(id, is_lock, name);
            this.images = images;
            this.config = config;
        }

        public GeneralItemEntity(int id, int is_lock, String name, StyleType type, List<String> images) {
            this(id, is_lock, name);
            this.type = type;
            this.images = images;
        }

        /**
         * No name is set here, so getName returns null for animation items built this way.
         */
        public GeneralItemEntity(int id, int is_lock, List<String> images, TechoAnimationEffectsEntity effects) {
            this.id = id;
            this.is_lock = is_lock;
            this.images = images;
            this.effects = effects;
        }

        /**
         * A copy; the image list is copied too, so the copy's paths can be changed on their own.
         */
        public GeneralItemEntity(GeneralItemEntity other) {
            this.id = other.id;
            this.is_lock = other.is_lock;
            this.sub_cat = other.sub_cat;
            this.name = other.name;
            this.type = other.type;
            this.images = other.images == null ? null : new ArrayList<>(other.images);
            // config and effects are shared by reference, not copied, so changes made through them
            // show in both items.
            this.config = other.config;
            this.effects = other.effects;
        }

        public boolean isLock() {
            // True only for 1. A VIP-only item (2) returns false here, so callers must test
            // onlyVip as well.
            return is_lock == 1;
        }

        public boolean onlyVip() {
            return is_lock == 2;
        }

        public String getFirstImage() {
            // Returns null for both a missing list and an empty one, so a caller needs only one
            // null check.
            if (images == null || images.isEmpty()) {
                return null;
            }
            return images.get(0);
        }

        public int getId() {
            return id;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public int getSub_cat() {
            return sub_cat;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public StyleType getType() {
            return type;
        }

        public List<String> getImages() {
            // This is the live list, so edits through it change this item.
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public TechoWordArtEntity getConfig() {
            return config;
        }

        public TechoAnimationEffectsEntity getEffects() {
            return effects;
        }

        public void setEffects(TechoAnimationEffectsEntity effects) {
            this.effects = effects;
        }
    }

    /**
     * A package of resources under an id and a name.
     */
    public static class GeneralPkgEntity {
        private int id;
        private String name;
        private List<GeneralItemEntity> list;

        /**
         * list stays null until addItems or setList is called, so getList may return null.
         */
        public GeneralPkgEntity(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public GeneralPkgEntity(int id, String name, List<GeneralItemEntity> list) {
            this(id, name);
            this.list = list;
        }

        /**
         * Appends the items to the package's list; a null argument adds nothing.
         */
        public void addItems(List<GeneralItemEntity> items) {
            if (items == null) {
                return;
            }
            // The list is created only when needed, so a package built without a list can still
            // take items. For example, calls with 3 and then 2 items leave 5 items in that order.
            if (list == null) {
                list = new ArrayList<>();
            }
            // When the list came from the constructor or setList, this appends to that same
            // object, so the caller's list grows too.
            list.addAll(items);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GeneralItemEntity> getList() {
            return list;
        }

        public void setList(List<GeneralItemEntity> list) {
            // This swaps in the given reference and drops whatever addItems had collected.
            this.list = list;
        }
    }

    /**
     * The resource endpoint's reply: the packages of one type, their files under baseUrl.
     */
    public static class GeneralEntity {
        private String baseUrl;
        private List<GeneralPkgEntity> list;

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<GeneralPkgEntity> getList() {
            return list;
        }
    }
}
