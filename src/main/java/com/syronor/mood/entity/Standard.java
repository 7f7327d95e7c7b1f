package com.syronor.mood.entity;

/**
 * A size standard of a sticker group (IStickerGroup.standard); nothing reads its fields yet.
 */
public class Standard {
}
