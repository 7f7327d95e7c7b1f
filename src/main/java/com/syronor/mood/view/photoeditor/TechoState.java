/*
 * Records page edits as typed before/after pairs on two stacks, and tracks the latest sticker
 * status and custom background list. Each set…Item call pushes onto the before stack and empties
 * the after stack. The pop methods move one item between the stacks and return it, leaving it to
 * the caller to apply its values.
 */
package com.syronor.mood.view.photoeditor;

import android.content.Context;

import com.syronor.mood.entity.StickerStatus;
import com.syronor.mood.entity.TechoEditorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Undo/redo history of a techo page (background, paper, custom and guka background, stickers).
 * Every change pushes one HistoryItem with the state before and after it; undo pops from the
 * before stack onto the after stack, redo the other way round. A new change clears the redo side.
 */
public class TechoState {
    /**
     * These type tags are stored in each HistoryItem, so a caller popping an item knows how to
     * read its before and after values.
     */
    public static final String TYPE_BG = "type_bg";
    public static final String TYPE_PAPER = "type_paper";
    public static final String TYPE_CUSTOM_BG = "type_custom_bg";
    public static final String TYPE_CUSTOM_GUKA_BG = "type_custom_guka_bg";
    public static final String TYPE_STICKERS_NEW = "TYPE_STICKERS_NEW";

    private final Stack<HistoryItem> beforeItems = new Stack<>();
    private final Stack<HistoryItem> afterItems = new Stack<>();
    /**
     * These mirror the latest recorded or set value; the pop methods do not change them.
     */
    private StickerStatus currentStickersStatus;
    private List<TechoEditorEntity> currentBgViews;

    public TechoState(Context context) {
    }

    public static class HistoryItem {
        private final String type;
        private final Object before;
        private final Object after;

        HistoryItem(String type, Object before, Object after) {
            this.type = type;
            this.before = before;
            this.after = after;
        }

        public String getType() {
            return type;
        }

        public Object getBefore() {
            return before;
        }

        public Object getAfter() {
            return after;
        }
    }

    private void push(String type, Object before, Object after) {
        beforeItems.push(new HistoryItem(type, before, after));
        // Any new edit discards the redo side, so redo never replays a change recorded before this
        // one.
        afterItems.clear();
    }

    public void setBgItem(String before, String after) {
        push(TYPE_BG, before, after);
    }

    /**
     * 1 records an added page, -1 a removed one; undo applies the opposite sign.
     */
    public void setPaperItem(int change) {
        // Example: a change of 1 stores before as -1 and after as 1.
        push(TYPE_PAPER, -change, change);
    }

    public void setCustomBgItem(List<TechoEditorEntity> before, List<TechoEditorEntity> after) {
        push(TYPE_CUSTOM_BG, before, after);
        // This holds the same list object that was passed as after, not a copy; copyBgViews gives
        // a separate list when one is needed.
        currentBgViews = after;
    }

    public void setCustomGukaBgItem(String before, String after) {
        push(TYPE_CUSTOM_GUKA_BG, before, after);
    }

    public void setStickersItem(StickerStatus before, StickerStatus after) {
        push(TYPE_STICKERS_NEW, before, after);
        currentStickersStatus = after;
    }

    public HistoryItem popBeforeItems() {
        // Stack.pop throws EmptyStackException on an empty stack, so callers check
        // getBeforeItemsSize first.
        HistoryItem item = beforeItems.pop();
        afterItems.push(item);
        return item;
    }

    public HistoryItem popAfterItems() {
        // Likewise, callers check getAfterItemsSize before calling this.
        HistoryItem item = afterItems.pop();
        beforeItems.push(item);
        return item;
    }

    public int getBeforeItemsSize() {
        return beforeItems.size();
    }

    public int getAfterItemsSize() {
        return afterItems.size();
    }

    public StickerStatus getCurrentStickersStatus() {
        return currentStickersStatus;
    }

    public void setCurrentStickerStatus(StickerStatus status) {
        this.currentStickersStatus = status;
    }

    public List<TechoEditorEntity> getCurrentBgViews() {
        return currentBgViews;
    }

    public void setCurrentBgViews(List<TechoEditorEntity> bgViews) {
        this.currentBgViews = bgViews;
    }

    public List<TechoEditorEntity> copyBgViews(List<TechoEditorEntity> bgViews) {
        // A shallow copy: a new list with the same entries; null gives an empty list.
        return bgViews == null ? new ArrayList<>() : new ArrayList<>(bgViews);
    }
}
