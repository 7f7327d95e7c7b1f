package com.syronor.mood.entity;

/**
 * A frame of an interactive sticker group (IStickerGroup.act); nothing reads its fields yet.
 */
public class ActStickerEntity {
}
