/*
 * Keeps blocked uids as one comma-joined string, saved as JSON in the "mood" settings.
 * addBlockUserIds appends and saves at once, and isBlocked tests any such string.
 */
package com.syronor.mood.entity;

import com.google.gson.Gson;

import unnamed.CacheStore;
import unnamed.StringUtils;

/**
 * The authors the user blocked: their uids joined by commas.
 */
public class BlockUserEntity {
    private String blockUserIds = "";

    public String getBlockUserIds() {
        return blockUserIds;
    }

    /** The record stored under KEY_BLOCK_USER_ENTITY in the "mood" settings, or a new one. */
    public static BlockUserEntity build() {
        String json = CacheStore.getInstance("mood").getString("KEY_BLOCK_USER_ENTITY");
        BlockUserEntity entity = StringUtils.isTrimEmpty(json) ? null : new Gson().fromJson(json, BlockUserEntity.class);
        return entity == null ? new BlockUserEntity() : entity;
    }

    public void save() {
        CacheStore.getInstance("mood").put("KEY_BLOCK_USER_ENTITY", new Gson().toJson(this));
    }

    /** Whether uid is one of the whole ids in blockUserIds, the comma-joined string getBlockUserIds gives. */
    public static boolean isBlocked(String blockUserIds, int uid) {
        // The commas on both sides make only whole ids match: for "12,345", uid 34 gives ",34,",
        // which ",12,345," lacks, while 345 matches.
        return ("," + blockUserIds + ",").contains("," + uid + ",");
    }

    public void addBlockUserIds(String uid) {
        // A blank list takes uid alone, so there is no leading comma; duplicates are not checked,
        // so adding a uid twice stores it twice.
        blockUserIds = StringUtils.isTrimEmpty(blockUserIds) ? uid : blockUserIds + "," + uid;
        save();
    }
}
