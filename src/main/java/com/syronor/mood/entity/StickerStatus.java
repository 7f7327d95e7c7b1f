/*
 * The public fields hold the two lists passed in by reference, so later changes to those lists
 * also change this saved step unless the caller passes copies.
 */
package com.syronor.mood.entity;

import com.syronor.mood.view.photoeditor.sticker.Sticker;

import java.util.List;

/**
 * The stickers of a page and its groups of combined stickers, as one undo step keeps them.
 */
public class StickerStatus {

    public List<Sticker> currentStickers;
    public List<List<Sticker>> combinationStickers;

    public StickerStatus(List<Sticker> currentStickers, List<List<Sticker>> combinationStickers) {
        this.currentStickers = currentStickers;
        this.combinationStickers = combinationStickers;
    }
}
