/*
 * Describes one sticker through five constructors that fill more and more fields. Any field a
 * constructor leaves out keeps its default of null, 0 or false, so actType 0 means isGif, isAct
 * and isSound are all false. lockJson is the only value that can change after construction.
 */
package com.syronor.mood.entity;

import com.syronor.mood.view.photoeditor.sticker.ModeType;

import java.util.List;

/**
 * A sticker to put on a page: its file and mask, its kind, the frames of an interactive sticker
 * and how it may be coloured. Act type 1 is a GIF, 2 interactive, 3 a sound, as in IStickerModel.
 */
public class StickerInfoEntity {
    private String sticker;
    private String shape;
    private int actIndex;
    /**
     * A raw List, so only the code that builds it fixes the element type of the frames; getActUrls
     * returns it unchecked.
     */
    private List actUrls;
    private ModeType type;
    private int brushType;
    private int actType;
    private int discolor;
    private int restrictions;
    private int playcount;
    private boolean lockJson;

    /**
     * The shortest form sets only the file and kind, so actType is 0 and the sticker counts as
     * neither GIF, interactive nor sound.
     */
    public StickerInfoEntity(String sticker, ModeType type) {
        this.sticker = sticker;
        this.type = type;
    }

    public StickerInfoEntity(String sticker, String shape, ModeType type) {
        this.sticker = sticker;
        this.shape = shape;
        this.type = type;
    }

    /**
     * Sets actType without frames, so passing 2 here gives an interactive sticker whose actUrls is
     * null.
     */
    public StickerInfoEntity(String sticker, ModeType type, int actType) {
        this.sticker = sticker;
        this.type = type;
        this.actType = actType;
    }

    /**
     * The same as the next constructor, except that shape stays null.
     */
    public StickerInfoEntity(String sticker, int actIndex, List actUrls, ModeType type, int brushType, int actType, int discolor, int restrictions, int playcount) {
        this.sticker = sticker;
        this.actIndex = actIndex;
        this.actUrls = actUrls;
        this.type = type;
        this.brushType = brushType;
        this.actType = actType;
        this.discolor = discolor;
        this.restrictions = restrictions;
        this.playcount = playcount;
    }

    /**
     * brushType, actType, discolor, restrictions and playcount are adjacent ints, so swapping any
     * two of them compiles without complaint.
     */
    public StickerInfoEntity(String sticker, String shape, int actIndex, List actUrls, ModeType type, int brushType, int actType, int discolor, int restrictions, int playcount) {
        this.sticker = sticker;
        this.shape = shape;
        this.actIndex = actIndex;
        this.actUrls = actUrls;
        this.type = type;
        this.brushType = brushType;
        this.actType = actType;
        this.discolor = discolor;
        this.restrictions = restrictions;
        this.playcount = playcount;
    }

    public String getSticker() {
        return sticker;
    }

    public String getShape() {
        return shape;
    }

    public int getActIndex() {
        return actIndex;
    }

    public List getActUrls() {
        return actUrls;
    }

    public ModeType getType() {
        return type;
    }

    public int getBrushType() {
        return brushType;
    }

    public int getActType() {
        return actType;
    }

    public int getDiscolor() {
        return discolor;
    }

    public int getRestrictions() {
        return restrictions;
    }

    public int getPlaycount() {
        return playcount;
    }

    public boolean isLockJson() {
        return lockJson;
    }

    public void setLockJson(boolean lockJson) {
        this.lockJson = lockJson;
    }

    public boolean isGif() {
        return actType == 1;
    }

    public boolean isAct() {
        return actType == 2;
    }

    public boolean isSound() {
        return actType == 3;
    }

    /** Stickers whose file starts with "mj" count against the page's limit of such GIFs. */
    public boolean isMJGif() {
        return sticker != null && sticker.startsWith("mj");
    }
}
