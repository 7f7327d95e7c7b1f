/*
 * Upgrades a stored Realm schema from an older version to the current one by applying numbered
 * steps in order. migrate copies oldVersion into a counter, and each if block runs only when the
 * counter equals its number, changes the schema through the DynamicRealm's RealmSchema, then
 * increments the counter so the next block runs as well. A database at version 0 therefore passes
 * through every step, while one at version 20 starts at the step for 20. Steps that change a
 * field's type add a temporary field, copy values with transform, drop the old field and rename
 * the new one.
 */
package com.syronor.mood.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import unnamed.ShortUuid;

public class Migration implements RealmMigration {

    /**
     * Every Migration equals every other, and hashCode agrees. Realm compares configurations, so
     * two configurations built with separate Migration instances still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Migration;
    }

    @Override
    public int hashCode() {
        return Migration.class.hashCode();
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Boxed copy of oldVersion used as the running schema version. Comparisons with int
        // literals unbox it.
        Long tmp_v = oldVersion;

        RealmSchema schema = realm.getSchema();


        // Step from version 0 to 1. Fields added here start at Realm's defaults in existing rows:
        // null for strings, 0 for ints, false for booleans.
        if (tmp_v == 0) {
            // 版本 到 1的升级纲要
            schema.get("IFavoriteGroup")
                    .addField("bg", String.class);

            schema.create("IStickerFavorite")
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("date", int.class)
                    .addIndex("date");

            schema.get("IStickerModel")
                    .removeIndex("tag");


            // Raising the counter at the end of each block lets the next if match, so an old
            // database climbs one version per block in a single call.
            tmp_v++;
        }

        // Version 1 to 2 adds a favorites table keyed by an int id. Step 5 later changes that key
        // to a string.
        if (tmp_v == 1) {
            // 收藏夹hsb作品
            schema.create("ITechoFavorite")
                    .addField("id", int.class)
                    .addPrimaryKey("id")
                    .addField("date", int.class)
                    .addIndex("date");
            tmp_v++;
        }

        if (tmp_v == 2) {
            // Version 2 to 3 creates the table of deleted objects with an indexed deleteTime.
            // Later steps extend it with nid, groupIds and isGuka.
            schema.create("IDeletedObject")
                    .addField("id", int.class)
                    .addPrimaryKey("id")
                    .addField("name", String.class)
                    .addField("date", int.class)
                    .addField("emoji", int.class)
                    .addField("upTime", int.class)
                    .addField("todo", int.class)
                    .addField("createTime", int.class)
                    .addField("deleteTime", int.class)
                    .addIndex("deleteTime");
            tmp_v++;
        }

        // Changes IStickerFavorite.date from int to long. The index is removed before its field,
        // and date_tmp keeps its index after the rename.
        if (tmp_v == 3) {
            // 移除 IStickerFavorite 中的 date ，改为 date_tmp
            schema.get("IStickerFavorite")
                    // 转移 date 字段
                    .addField("date_tmp", long.class)
                    .addIndex("date_tmp")
                    .transform(obj -> obj.setLong("date_tmp", (long) obj.getInt("date") * 1000L))
                    .removeIndex("date")
                    .removeField("date")
                    .renameField("date_tmp", "date");

            RealmObjectSchema iStickerGroup = schema.get("IStickerGroup");
            // Marks every existing group as locked. The new preview and index fields start as null
            // and 0.
            iStickerGroup
                    .transform(obj -> obj.setBoolean("isLock", true))
                    .addField("preview", String.class)
                    .addField("index", int.class);

            tmp_v++;
        }

        // Version 4 to 5 adds type to sticker favorites. Existing rows get 0.
        if (tmp_v == 4) {
            RealmObjectSchema iStickerFavorite = schema.get("IStickerFavorite");
            iStickerFavorite
                    //添加type，区分pic和gif
                    .addField("type", int.class);

            tmp_v++;
        }

        if (tmp_v == 5) {
            RealmObjectSchema iStickerFavorite = schema.get("IStickerFavorite");
            iStickerFavorite
                    //添加isGif，区分pic和gif
                    .addField("isGif", boolean.class);

            RealmObjectSchema iStickerModel = schema.get("IStickerModel");
            iStickerModel
                    //添加isGif，区分pic和gif
                    .addField("isGif", boolean.class);

            RealmObjectSchema iTecho = schema.get("ITecho");
            iTecho
                    //添加type，区分功能用
                    .addField("type", int.class);


            RealmObjectSchema iTechoFavorite = schema.get("ITechoFavorite");
            // Converts the int primary key to a string. The key is removed before its field can be
            // dropped, then put back on the renamed string field, so id 42 becomes "42".
            iTechoFavorite
                    //添加type，区分hsb作品还是uuid类型的id
                    .addField("type", int.class)
                    .addField("id_tmp", String.class)
                    .transform(obj -> obj.setString("id_tmp", String.valueOf(obj.getInt("id"))))
                    .removePrimaryKey()
                    .removeField("id")
                    .renameField("id_tmp", "id")
                    .addPrimaryKey("id");

            // Creates ITemplate with only id, name, image and tid. Later steps add is_lock, the
            // tid index, isGuka, imageW, imageH and shareId to reach the fields the ITemplate
            // class declares.
            RealmObjectSchema iTemplate = schema.create("ITemplate");
            iTemplate
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("name", String.class)
                    .setRequired("name", true)
                    .addField("image", String.class)
                    .addField("tid", int.class);
            tmp_v++;
        }

        // Version 6 to 7 adds isGif to sticker groups. Step 19 replaces it with flag.
        if (tmp_v == 6) {
            RealmObjectSchema iStickerGroup = schema.get("IStickerGroup");
            iStickerGroup
                    //添加isGif，区分pic和gif
                    .addField("isGif", boolean.class);
            tmp_v++;
        }

        if (tmp_v == 7) {
            RealmObjectSchema iStickerGroup = schema.get("IStickerGroup");
            iStickerGroup
                    //添加type，区分贴纸和自定义表情(笑话包)
                    .addField("type", int.class)
                    // 添加 pid ，作为父级id，只有贴纸分类才有（就是表情页的分类）
                    .addField("pid", int.class)
                    .transform(obj -> {
                        int id = obj.getInt("id");
                        obj.setInt("pid", id);
                        obj.setInt("type", id < 9 ? 0 : 1);
                    });

            RealmObjectSchema iTemplate = schema.get("ITemplate");
            iTemplate
                    //添加is_lock，区分是否加锁
                    .addField("is_lock", int.class);
            tmp_v++;
        }

        if (tmp_v == 8) {
            schema.get("IDeletedObject")
                    .addField("nid", String.class)
                    .addIndex("nid")
                    .transform(obj->obj.setString("nid", ShortUuid.generateShortUuid()));

            schema.get("IEmoji")
                     .addField("sid", int.class)
                     .addIndex("sid");

            schema.get("IFavoriteGroup")
                     .addField("nid", String.class)
                     .addIndex("nid")
                     .transform(obj -> {
                            int intId = obj.getInt("id");
                            // The group with id -777 gets the fixed nid "-777"; every other group
                            // gets a fresh short id.
                            if (intId == -777) {
                                   obj.setString("nid", String.valueOf(-777));
                            } else {
                                   obj.setString("nid", ShortUuid.generateShortUuid());
                            }
                     })
                    .addField("isSync", boolean.class)
                    .addIndex("isSync")
                    .addField("isBgSync", boolean.class)
                    .addField("syncTime", int.class);

            // pid is rebuilt through pid_tmp because the new values are computed from the old
            // ones. The old field is dropped only after the transform has read it.
            schema.get("IStickerGroup")
                     .addField("nid", String.class)
                     .addIndex("nid")
                     .transform(obj->obj.setString("nid", ShortUuid.generateShortUuid()))
                     .addField("pid_tmp", int.class)
                     .transform(obj -> {
                            int pid = obj.getInt("pid");
                            int type = obj.getInt("type");
                            // Remaps type-0 groups: pid 8 becomes 0 and pids below 8 rise by one,
                            // so pid 3 becomes 4. Other types keep their pid, so type 1 with pid 3
                            // stays 3.
                            if (type == 0 && pid == 8) {
                                   obj.setInt("pid_tmp", 0);
                            } else if (type == 0 && pid < 8) {
                                   // ++pid changes only the local copy read from the row. The
                                   // stored pid is discarded by removeField afterwards.
                                   obj.setInt("pid_tmp", ++pid);
                            } else {
                                   obj.setInt("pid_tmp", pid);
                            }
                     })
                     .removeField("pid")
                     .renameField("pid_tmp", "pid")
                    .addIndex("pid");

            schema.get("IStickerModel")
                     .addField("sid", int.class)
                    .addIndex("sid");

            schema.get("ITecho")
                     .addField("nid", String.class)
                     .addIndex("nid")
                     .transform(obj->obj.setString("nid", ShortUuid.generateShortUuid()))
                    .addField("packageUrl", String.class)
                    .addField("isSync", boolean.class)
                    .addIndex("isSync")
                    .addField("isEmojiSync", boolean.class)
                    .addField("isContentSync", boolean.class)
                    .addField("syncTime", int.class);

            // tid was created in step 5 without an index. This adds it to match @Index on
            // ITemplate.tid.
            schema.get("ITemplate")
                    .addIndex("tid");
            tmp_v++;
        }

        if (tmp_v == 9) {
            RealmObjectSchema iStickerFavorite = schema.get("IDeletedObject");
            iStickerFavorite
                    .addRealmListField("groupIds", Integer.class);
            tmp_v++;
        }

        if (tmp_v == 10) {
            RealmObjectSchema iDraft = schema.create("IDraft");
            iDraft
                    .addField("id", int.class)
                    .addPrimaryKey("id")
                    .addField("name", String.class)
                    .addField("date", int.class)
                    .addField("emoji", int.class)
                    .addField("upTime", int.class)
                    .addField("todo", int.class)
                    .addField("createTime", int.class);
            tmp_v++;
        }

        if (tmp_v == 11) {
            RealmObjectSchema iFavoriteGroup = schema.get("IFavoriteGroup");
            // Seeds the new index with each group's id, so a group with id 3 gets index 3 and
            // existing ordering by id carries over.
            iFavoriteGroup
                    .addField("index", int.class)
                    .transform(obj->{
                           obj.setInt("index", obj.getInt("id"));
                    });
            // isGuka is added in one step to ITecho, ITemplate, IDeletedObject and IDraft.
            // Existing rows get false.
            RealmObjectSchema iTecho = schema.get("ITecho");
            iTecho
                    .addField("isGuka", boolean.class);
            RealmObjectSchema iTemplate = schema.get("ITemplate");
            iTemplate
                    .addField("isGuka", boolean.class);
            RealmObjectSchema iDeletedObject = schema.get("IDeletedObject");
            iDeletedObject
                    .addField("isGuka", boolean.class);
            RealmObjectSchema iDraft = schema.get("IDraft");
            iDraft
                    .addField("isGuka", boolean.class);
            tmp_v++;
        }

        if (tmp_v == 12) {
            RealmObjectSchema iStickerFavorite = schema.get("IStickerFavorite");
            iStickerFavorite
                    .addField("groupId", int.class)
                    .transform(obj->{
                           // Every existing sticker favorite is put in group -666.
                           obj.setInt("groupId", -666);
                    });
            tmp_v++;
        }



        // Version 13 to 14 creates ITechoVote keyed by a string id with an indexed date, and adds
        // discolor to sticker models.
        if (tmp_v == 13) {
            RealmObjectSchema iTechoVote = schema.create("ITechoVote");
            iTechoVote
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("type", int.class)
                    .addField("date", int.class)
                    .addIndex("date");
            RealmObjectSchema iStickerModel = schema.get("IStickerModel");
            iStickerModel
                    .addField("discolor", int.class);
            tmp_v++;
        }

        if (tmp_v == 14) {
            // Creates the message table keyed by a string id with an indexed time. Steps 17, 19
            // and 22 add deepLink, openLink, headWidget and friendShare.
            RealmObjectSchema iMessage = schema.create("IMessage");
            iMessage
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("headImg", String.class)
                    .addField("userName", String.class)
                    .addField("preview", String.class)
                    .addField("title", String.class)
                    .addField("link", String.class)
                    .addField("uid", int.class)
                    .addField("dataId", int.class)
                    .addField("num", int.class)
                    .addField("vote", int.class)
                    .addField("share", int.class)
                    .addField("collection", int.class)
                    .addField("type", int.class)
                    .addField("time", int.class)
                    .addIndex("time")
                    .addField("read", boolean.class);
            tmp_v++;
        }

        if (tmp_v == 15) {
            // Brings ITemplate up to the class's remaining fields, with shareId indexed as @Index
            // requires.
            RealmObjectSchema iTemplate = schema.get("ITemplate");
            iTemplate
                    .addField("imageW", int.class)
                    .addField("imageH", int.class)
                    .addField("shareId", int.class)
                    .addIndex("shareId");
            tmp_v++;
        }


        if (tmp_v == 16) {
            // Removes the ITechoBg class from the schema together with its stored rows.
            schema.remove("ITechoBg");
            tmp_v++;
        }

        if (tmp_v == 17) {
            schema.get("IMessage")
                    .addField("deepLink", String.class);
            tmp_v++;
        }

        if (tmp_v == 18) {
            schema.get("IFavoriteGroup")
                    .addField("isLock", boolean.class);
            tmp_v++;
        }

        if (tmp_v == 19) {
            schema.get("IFavoriteGroup")
                    .addField("tapes", String.class);

            schema.get("IMessage")
                    .addField("openLink", String.class)
                    .addField("headWidget", String.class);

            schema.get("IStickerGroup")
                    .addField("flag", String.class)
                    .transform(obj->{
                            // A group with isGif true gets the string form of
                            // IStickerGroup.Flag.GIF, and one with false gets null. isGif is
                            // removed only after this read.
                            obj.setString("flag", obj.getBoolean("isGif") ? IStickerGroup.Flag.GIF.toString() : null);
                    })
                    .removeField("isGif");

            schema.get("IStickerModel")
                    .addField("type", int.class)
                    .transform(obj->{
                            // Replaces the isGif boolean with an int type: true becomes 1 and
                            // false becomes 0.
                            obj.setInt("type", obj.getBoolean("isGif") ? 1 : 0);
                    })
                    .addField("actUrls", String.class)
                    .removeField("isGif");
            tmp_v++;
        }

        if (tmp_v == 20) {
            // Creates IResource keyed by a string id, with indexed type and date and a list of
            // image strings.
            RealmObjectSchema iResource = schema.create("IResource");
            iResource
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("type", int.class)
                    .addIndex("type")
                    .addField("sid", int.class)
                    .addField("pid", int.class)
                    .addField("is_lock", int.class)
                    .addField("brushType", String.class)
                    .addRealmListField("images", String.class)
                    .addField("config", String.class)
                    .addField("date", long.class)
                    .addIndex("date");
            tmp_v++;
        }

        if (tmp_v == 21) {
            // Every resource already stored is marked as history. isFavorite starts false and
            // favoriteDate starts 0 for those rows.
            schema.get("IResource")
                    .addField("isFavorite", boolean.class)
                    .addIndex("isFavorite")
                    .addField("isHistory", boolean.class)
                    .addIndex("isHistory")
                    .addField("favoriteDate", long.class)
                    .addIndex("favoriteDate")
                    .transform(obj->obj.setBoolean("isHistory", true));
            tmp_v++;
        }

        if (tmp_v == 22) {
            schema.get("IMessage")
                    .addField("friendShare", int.class);
            tmp_v++;
        }

        if (tmp_v == 23) {
            schema.get("IStickerModel")
                    .addField("restrictions", int.class);
            tmp_v++;
        }

        if (tmp_v == 24) {
            schema.get("IStickerModel")
                    .addField("playcount", int.class);
            tmp_v++;
        }

        if (tmp_v == 25) {
            // Creates IUniverseTemplate in one step with the fields, required name, string primary
            // key and tid and shareId indexes that the IUniverseTemplate class declares.
            RealmObjectSchema iUniverseTemplate = schema.create("IUniverseTemplate");
            iUniverseTemplate
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("name", String.class)
                    .setRequired("name", true)
                    .addField("image", String.class)
                    .addField("tid", int.class)
                    .addIndex("tid")
                    .addField("is_lock", int.class)
                    .addField("isGuka", boolean.class)
                    .addField("imageW", int.class)
                    .addField("imageH", int.class)
                    .addField("shareId", int.class)
                    .addIndex("shareId")
                    .addField("useId", String.class)
                    .addField("useName", String.class)
                    .addField("headImg", String.class)
                    .addField("headWidget", String.class);
            // The last step leaves the counter at 26. A database already at 26 or above matches no
            // block and is left unchanged.
            tmp_v++;
        }


    }
}
