/*
 * Describes one placed element, shared by templates and saved pages through TechoEditorEntity.
 * Only actUrls has a starting value; every other field begins at 0, false or null, so a new
 * element has zero size, scale and alpha until set. The two helpers turn raw codes into answers,
 * isAct testing actType and isTint testing discolor, while textInfo and wordArt hold the nested
 * styling for text and word art elements.
 */
package com.syronor.mood.entity;

import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.view.photoeditor.sticker.ModeType;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of a page or template (JSON): an image, sticker, text, word art or background
 * layer, with its place, size, turn, look, animation and the frames of an interactive sticker.
 * Positions and sizes are in dp, the turn in radians.
 */
public class TemplateEditorEntity {
    private String image;
    private String shape;
    private ModeType type;
    /**
     * Both a centre and a start corner are stored, and nothing here keeps them consistent with
     * width and height; setting one pair leaves the other as it was.
     */
    private float centerX;
    private float centerY;
    private float startX;
    private float startY;
    private float width;
    private float height;
    /**
     * Starts at 0 like alpha below, so an element built without setScale or setAlpha reads as zero
     * scale and zero alpha.
     */
    private float scale;
    private float rotate;
    private float alpha;
    private boolean flip;
    private String tint;
    private boolean gif;
    /**
     * Read by isTint; only the value 1 counts, so 0, 2 or any other code all mean the tint is not
     * applied.
     */
    private int discolor;
    private int brushType;
    /**
     * Read by isAct; only 2 marks an interactive sticker, whose frames are listed in actUrls.
     */
    private int actType;
    /**
     * Not checked against the size of actUrls here.
     */
    private int actIndex;
    /**
     * Starts as an empty list, so a new element can be read without a null check; setActUrls can
     * still replace it with null.
     */
    private List<HttpStickerEntity.StickerActEntity> actUrls = new ArrayList<>();
    private int restrictions;
    private int playcount;
    private String combinationId;
    private int animateID;
    private float animateDuration;
    private float animateValue;
    /**
     * Null until set, like wordArt below; nothing here creates either.
     */
    private TechoTextInfoEntity textInfo;
    private TechoWordArtEntity wordArt;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public ModeType getType() {
        return type;
    }

    public void setType(ModeType type) {
        this.type = type;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isFlip() {
        return flip;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }

    public String getTint() {
        return tint;
    }

    public void setTint(String tint) {
        this.tint = tint;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public int getDiscolor() {
        return discolor;
    }

    public void setDiscolor(int discolor) {
        this.discolor = discolor;
    }

    public int getBrushType() {
        return brushType;
    }

    public void setBrushType(int brushType) {
        this.brushType = brushType;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public int getActIndex() {
        return actIndex;
    }

    public void setActIndex(int actIndex) {
        this.actIndex = actIndex;
    }

    public List<HttpStickerEntity.StickerActEntity> getActUrls() {
        return actUrls;
    }

    public void setActUrls(List<HttpStickerEntity.StickerActEntity> actUrls) {
        // Keeps the given list itself, so the empty starting list is replaced, not filled.
        this.actUrls = actUrls;
    }

    public int getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(int restrictions) {
        this.restrictions = restrictions;
    }

    public int getPlaycount() {
        return playcount;
    }

    public void setPlaycount(int playcount) {
        this.playcount = playcount;
    }

    public String getCombinationId() {
        return combinationId;
    }

    public void setCombinationId(String combinationId) {
        this.combinationId = combinationId;
    }

    public int getAnimateID() {
        return animateID;
    }

    public void setAnimateID(int animateID) {
        this.animateID = animateID;
    }

    public float getAnimateDuration() {
        return animateDuration;
    }

    public void setAnimateDuration(float animateDuration) {
        this.animateDuration = animateDuration;
    }

    public float getAnimateValue() {
        return animateValue;
    }

    public void setAnimateValue(float animateValue) {
        this.animateValue = animateValue;
    }

    public TechoTextInfoEntity getTextInfo() {
        return textInfo;
    }

    public void setTextInfo(TechoTextInfoEntity textInfo) {
        this.textInfo = textInfo;
    }

    public TechoWordArtEntity getWordArt() {
        return wordArt;
    }

    public void setWordArt(TechoWordArtEntity wordArt) {
        this.wordArt = wordArt;
    }

    /** Interactive stickers have act type 2, as in IStickerModel. */
    public boolean isAct() {
        // Example: actType 2 gives true; the default 0 or a 1 gives false.
        return actType == 2;
    }

    /** Discolor 1 means the sticker takes the tint. */
    public boolean isTint() {
        // Example: discolor 1 gives true; the default 0 gives false, whatever tint holds.
        return discolor == 1;
    }
}
