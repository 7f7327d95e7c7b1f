/*
 * Declares the whole editing contract of one PhotoEditorView: sticker placement, layering, locking
 * and grouping, brush drawing and erasing, page backgrounds and paper, animation, undo and redo,
 * and export. The nested Builder reads every layer off the view in its constructor, and build
 * passes the builder itself to TechoPhotoEditor, which takes its package-visible fields. The
 * builder carries two state holders, BrushDrawingState and TechoState, and the interface has two
 * history pairs, undo/redo and undoTecho/redoTecho. OpaqueResult bundles a cropped brush bitmap
 * with the bounds it was cut from.
 */
package com.syronor.mood.view.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

import com.syronor.mood.entity.TechoEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.StickerView;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;

import java.util.List;

import unnamed.AnimFrame;
import unnamed.BitmapCallback;
import unnamed.CustomEffect;
import unnamed.DisposableContainer;
import unnamed.PhotoEditorListener;

/**
 * The editor of a PhotoEditorView: stickers, brush drawing, backgrounds, paper, effects, undo and
 * redo, and saving. TechoPhotoEditor implements it; a Builder takes the layers from the view.
 */
public interface PhotoEditor {

    /**
     * This form has no position or angle; the overload further down takes dstX, dstY and angle.
     */
    void addDrawableSticker(DrawableSticker drawableSticker, boolean add);

    void addEffects(AnimationEffects effects);

    void addPaper();

    void addTextSticker(TextSticker textSticker);

    void addWordArtSticker(WordArtSticker wordArtSticker, float angle);

    void bathReplaceImage(List<String> filePaths);

    void bottomStickerLayer();

    void brushEraser();

    void ccwSticker();

    void clearBrushDrawing();

    void clearMatrix();

    void combinationStickers();

    void cwSticker();

    void deleteSticker();

    void deleteTechoCustomBg();

    void downSticker();

    void downStickerLayer();

    void enlargeSticker();

    int getBrushColor();

    Boolean getBrushDrawableMode();

    OpaqueResult getBrushDrawableOpaque();

    Bitmap getBrushDrawingBg();

    float getBrushSize();

    int getEffects();

    float getEraserSize();

    int getGifStickerNum();

    TechoEntity getTecho();

    String getTechoBg();

    TemplateEntity getTechoTemplate();

    String getTechoText();

    boolean haveFgStickerLayer();

    void initStickerView();

    void invalidateStickerView();

    boolean isAnimSwitched();

    boolean isBoxSelect();

    boolean isCacheEmpty();

    boolean isCombination();

    void leftSticker();

    void lockCombinationSticker();

    void lockSticker();

    void narrowSticker();

    void onStickersChange();

    void onTechoChange();

    TechoState getTechoState();

    BrushDrawingState getBrushDrawingState();

    /**
     * Both undo and redo return a boolean; UndoRedoHistory's undoView and redoView return whether
     * more steps remain on their side.
     */
    boolean redo();

    boolean redoTecho();

    void refreshTypeface();

    void removePaper();

    void replaceSticker(Sticker replaceTasks, boolean removeQuestion);

    void rightSticker();

    void saveAsBitmap(BitmapCallback callback);

    void saveAsFile(String imagePath, OnSaveListener callback);

    void setAllAnimation(AnimFrame animFrame);

    void setBrushColor(int color);

    void setBrushDrawingBg(Bitmap bitmap);

    void setBrushDrawingMode(boolean enabled);

    void setBrushEraserSize(float brushEraserSize);

    void setBrushSize(float size);

    void setCurrentSticker(Sticker sticker);

    void setFilterEffect(CustomEffect filterType);

    void setMatrix(Matrix matrix);

    void setOnPhotoEditorListener(PhotoEditorListener onPhotoEditorListener);

    void setOpacity(int opacity);

    void setShape(DisposableContainer disposableContainer);

    void setSound(String sound);

    void setStickerAlpha(int alpha);

    void setStickerTint(String tint);

    void setTechoBg(String bg);

    void setTechoCustomBg(String image);

    void setTechoCustomBgAlpha(int alpha);

    void setTechoGukaBg(String image);

    void setTechoReadonly(boolean enabled);

    void setTechoSaveLocked(boolean enabled);

    void switchAnim(boolean switchAnim);

    void switchAutoAlign(boolean autoAlign);

    void switchBoxSelect(boolean boxSelectIsLock);

    void switchCombinationSelect(boolean combinationIsLock);

    void toAppointStickerLayer();

    void topFgStickerLayer();

    void topStickerLayer();

    void unCombinationStickers();

    boolean undo();

    boolean undoTecho();

    void unlockCombinationSticker();

    void unlockSticker();

    void upSticker();

    void upStickerLayer();

    /**
     * These overloads of saveAsBitmap and saveAsFile take explicit SaveSettings; SaveTask reads
     * transparency, format and quality from them, and a plain SaveSettings.Builder gives
     * transparent PNG at quality 100.
     */
    void saveAsBitmap(SaveSettings settings, BitmapCallback callback);

    void saveAsFile(String imagePath, SaveSettings settings, OnSaveListener callback);

    /**
     * Overloads setFilterEffect(CustomEffect) by parameter type; PhotoFilter holds only NONE,
     * which ImageFilterView shows as the unfiltered source.
     */
    void setFilterEffect(PhotoFilter customEffect);

    void addDrawableSticker(DrawableSticker sticker, float dstX, float dstY, float angle, boolean add);

    void addTextSticker(TextSticker sticker, float dstX, float dstY, boolean add);

    /**
     * Unlike setCurrentSticker(Sticker), this picks a sticker by position and returns the one
     * chosen.
     */
    Sticker setCurrentSticker(int position);

    /**
     * Collects the layers of a PhotoEditorView (those it has built so far) for a new editor.
     */
    class Builder {
        /**
         * The fields are package-visible, so TechoPhotoEditor, in the same package, reads them
         * straight from the builder.
         */
        Context context;
        PhotoEditorView photoEditorView;
        ImageView sourceImageView;
        DrawingView drawingView;
        BrushDrawingState brushDrawingState;
        TechoBgView techoBgView;
        TechoCustomBgView techoCustomBgView;
        TechoGukaBgView techoGukaBgView;
        StickerView stickerView;
        TechoEffectsView techoEffectsView;
        TechoSeparatorView techoSeparatorView;
        AnimationEffects currentEffects;
        TechoState techoState;
        /**
         * No code here sets it, so it stays false unless a caller in this package assigns it
         * before build.
         */
        boolean clipSourceImage;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.photoEditorView = photoEditorView;
            // Each layer is fetched once, here; a layer the view replaces after this call is not
            // seen by an editor built from this builder.
            this.sourceImageView = photoEditorView.getSource();
            this.drawingView = photoEditorView.getDrawingView();
            this.brushDrawingState = photoEditorView.getViewState();
            this.techoBgView = photoEditorView.getTechoBgView();
            this.techoCustomBgView = photoEditorView.getTechoCustomBgView();
            this.techoGukaBgView = photoEditorView.getTechoGukaBgView();
            this.stickerView = photoEditorView.getTechoStickerView();
            this.techoEffectsView = photoEditorView.getmTechoEffectsView();
            this.techoSeparatorView = photoEditorView.getTechoSeparatorView();
            this.currentEffects = photoEditorView.getEffects();
            this.techoState = photoEditorView.getTechoState();
        }

        /**
         * Every call makes a new editor over the same layer objects, so two editors built from one
         * builder share their views and state.
         */
        public PhotoEditor build() {
            return new TechoPhotoEditor(this);
        }
    }

    /**
     * The brush drawing cut to its opaque bounds, and where those bounds lie in the drawing.
     */
    class OpaqueResult {
        /**
         * Both fields are final and set only in the constructor; the getters return these same
         * objects.
         */
        private final Bitmap bitmap;
        private final RectF rectF;

        public OpaqueResult(Bitmap bitmap, RectF rectF) {
            this.bitmap = bitmap;
            this.rectF = rectF;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public RectF getRectF() {
            return rectF;
        }
    }
}
