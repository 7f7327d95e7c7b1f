/*
 * Coordinates a layered page editor: a source image, a background, custom and Guka backgrounds,
 * paper separators, falling animation effects, a brush drawing layer and a sticker layer, all
 * taken from the builder. Most calls check that the target layer exists and then delegate to it.
 * Two histories run side by side. Brush strokes go through UndoRedoHistory and BrushDrawingState,
 * while background, paper and sticker edits are stored in TechoState as before/after items that
 * undoTecho and redoTecho replay by type. After most history-changing edits, onTechoChange reports
 * to the listener whether undo and redo are available. Saving captures the composed view as a
 * bitmap and passes it to a SaveTask.
 */
package com.syronor.mood.view.photoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.syronor.mood.R;
import com.syronor.mood.entity.StickerStatus;
import com.syronor.mood.entity.TechoAnimationEffectsEntity;
import com.syronor.mood.entity.TechoEntity;
import com.syronor.mood.entity.TemplateCommonEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.StickerView;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;

import java.util.List;

import unnamed.AnimFrame;
import com.syronor.mood.view.photoeditor.AnimationEffects;
import unnamed.BitmapCallback;
import unnamed.DisposableContainer;
import unnamed.EffectsUtils;
import unnamed.FallEffect;
import unnamed.CustomEffect;
import unnamed.PhotoEditorListener;

/**
 * Most layers are treated as optional: methods test the field for null and do nothing when it is
 * absent. photoEditorView is always used unchecked. The listener is optional too, and events
 * raised before setOnPhotoEditorListener are dropped.
 */
class TechoPhotoEditor implements PhotoEditor {
    /**
     * 原始静态图
     */
    private final ImageView sourceImageView;
    /**
     * 动画特效内容
     */
    private final TechoEffectsView techoEffectsView;
    /**
     * 背景图
     */
    private final TechoBgView techoBgView;
    /**
     * 自定义背景图
     */
    private final TechoCustomBgView techoCustomBgView;
    /**
     * Guka背景图
     */
    private final TechoGukaBgView techoGukaBgView;
    /**
     * 贴纸图层
     */
    private final StickerView stickerView;
    /**
     * 笔刷绘制状态
     */
    private final BrushDrawingState brushDrawingState;
    /**
     * Receives stroke changes from drawingView and stores them in brushDrawingState; it gets the
     * editor listener later, through setOnPhotoEditorListener.
     */
    private final BrushListener brushListener;
    /**
     * Undoes and redoes brush strokes only, using the same brushDrawingState object the brush
     * listener fills; sticker and background history lives in techoState.
     */
    private final UndoRedoHistory undoRedoHistory;
    /**
     * 动态特效
     */
    private AnimationEffects currentEffects;

    //源影像
    private final PhotoEditorView photoEditorView;

    private final Context context;

    /**
     * The brush layer. When a saved state is passed in, the constructor may seed it with shapes
     * from that state before storing it here.
     */
    private final DrawingView drawingView;

    /**
     * Set after construction, so every use checks it for null.
     */
    private PhotoEditorListener photoEditorListener;

    // 历史记录管理者
    private final TechoState techoState;

    // 分隔线
    private final TechoSeparatorView techoSeparatorView;

    /**
     * Order matters. brushDrawingState is settled first because UndoRedoHistory and BrushListener
     * are built around that exact object. initStickerView and addEffects run last, so the sticker
     * history baseline and the animation are set up only after the layers are wired.
     */
    protected TechoPhotoEditor(@NonNull PhotoEditor.Builder builder) {
        this.context = builder.context;
        this.photoEditorView = builder.photoEditorView;
        this.techoBgView = builder.techoBgView;
        this.techoCustomBgView = builder.techoCustomBgView;
        this.techoGukaBgView = builder.techoGukaBgView;
        this.stickerView = builder.stickerView;
        this.techoEffectsView = builder.techoEffectsView;
        this.currentEffects = builder.currentEffects;
        this.techoSeparatorView = builder.techoSeparatorView;
        this.sourceImageView = builder.sourceImageView;
        this.techoState = builder.techoState;
        // 已有绘制记录时，将其恢复到当前绘制图层
        if (builder.brushDrawingState != null && builder.brushDrawingState.getAddedViewsCount() > 0) {
            this.brushDrawingState = builder.brushDrawingState;
            View firstView = brushDrawingState.getAddedView(0);
            if (firstView != null && firstView instanceof DrawingView) {
                DrawingView saveDrawingView = (DrawingView) firstView;
                // 设置绘制层数据
                builder.drawingView.setShapes(saveDrawingView.getDrawShapes(), saveDrawingView.getRedoShapes());
                // 更新绘制图层
                this.brushDrawingState.replaceAddedView(builder.drawingView);
            }
        } else {
            // A saved state that exists but holds zero added views is also dropped here, together
            // with any redo views it might contain.
            this.brushDrawingState = new BrushDrawingState();
        }
        this.drawingView = builder.drawingView;
        this.undoRedoHistory = new UndoRedoHistory(builder.photoEditorView, this.brushDrawingState);

        this.brushListener = new BrushListener(builder.photoEditorView, this.brushDrawingState);
        // 选择背景图
        if (techoCustomBgView != null) {
            // Choosing a custom background first clears the current sticker and redraws, so no
            // sticker is selected while the background entity is handled. It then reports the
            // entity.
            techoCustomBgView.setOnTechoCustomBgListener(entity -> {
                if (stickerView != null) {
                    stickerView.setCurrentSticker(null);
                    stickerView.invalidate();
                }
                if (photoEditorListener != null) {
                    photoEditorListener.onTechoCustomBgClick(entity);
                }
            });
        }
        // 选择Guka背景图
        if (techoGukaBgView != null) {
            // The Guka background reports through the same onTechoCustomBgClick callback, so the
            // receiver gets both kinds of background clicks in one method.
            techoGukaBgView.setOnTechoGukaBgListener(entity -> {
                if (stickerView != null) {
                    stickerView.setCurrentSticker(null);
                    stickerView.invalidate();
                }
                if (photoEditorListener != null) {
                    photoEditorListener.onTechoCustomBgClick(entity);
                }
            });
        }

        // 设置贴纸操作监听
        initStickerView();
        // 设置绘制监听
        if (drawingView != null) {
            drawingView.setBrushViewChangeListener(brushListener);
        }
        if (sourceImageView != null) {
            // Returning false leaves the touch unconsumed: the listener only observes source-image
            // touches, and the image view still handles them as usual.
            sourceImageView.setOnTouchListener((view, event) -> {
                if (photoEditorListener != null) {
                    photoEditorListener.onTouchSourceImage(event);
                }
                return false;
            });
        }

        // 设置源图裁剪
        photoEditorView.setClipSourceImage(builder.clipSourceImage);
        // 更新动画
        addEffects(this.currentEffects);
    }

    /**
     * 添加可绘制贴纸
     */
    @Override
    public void addDrawableSticker(DrawableSticker drawableSticker, boolean add) {
        // A sticker without a drawable is skipped silently; drawableSticker itself is
        // dereferenced, so it must not be null.
        if (stickerView != null && drawableSticker.getDrawable() != null) {
            stickerView.addSticker(drawableSticker, add);
        }
    }

    /**
     * 添加动态特效
     */
    @Override
    public void addEffects(AnimationEffects effects) {
        currentEffects = effects;
        if (techoEffectsView != null) {
            // Three cases follow. A null effect with a FallEffect on the view's plain tag stops
            // and clears that animation, and currentEffects stays null. A non-null effect is
            // applied from its entity. A null effect with no FallEffect tag falls to the keyed-tag
            // lookup.
            Object tag = techoEffectsView.getmAnimationEffectView().getTag();
            //停止动画
            if (effects == null && tag instanceof FallEffect) {
                ((FallEffect) tag).clear();
                ((FallEffect) tag).clearBitmap();
            } else if (effects != null){
                // Arguments follow the order setTechoAnimationEffects takes them: item height
                // before width, then the wind flag and value, float mode, rotation, random size,
                // speed, and the start and end sizes.
                TechoAnimationEffectsEntity entity = effects.getEffects();
                EffectsUtils.setTechoAnimationEffects(techoEffectsView.getmAnimationEffectView(), effects.getImages(),
                        entity.getItem_heght(), entity.getItem_width(), entity.isRandom_wind(),
                        entity.getWind(), entity.getFloatMode(), entity.isRotate(),
                        entity.isRandomSize(), entity.getSpeed(), entity.getStartSize(), entity.getEndSize(), false);
            } else {
                // Reached only with a null effect whose plain tag is not a FallEffect. An
                // AnimationEffects found under R.id.effects_tag becomes current again and is
                // applied exactly as in the non-null branch.
                Object tagObj = techoEffectsView.getmAnimationEffectView().getTag(R.id.effects_tag);
                if (tagObj instanceof AnimationEffects) {
                    AnimationEffects animationEffects = (AnimationEffects) tagObj;
                    currentEffects = animationEffects;
                    TechoAnimationEffectsEntity entity = animationEffects.getEffects();
                    EffectsUtils.setTechoAnimationEffects(techoEffectsView.getmAnimationEffectView(), animationEffects.getImages(),
                            entity.getItem_heght(), entity.getItem_width(), entity.isRandom_wind(),
                            entity.getWind(), entity.getFloatMode(), entity.isRotate(),
                            entity.isRandomSize(), entity.getSpeed(), entity.getStartSize(), entity.getEndSize(), false);
                }
            }
        }
    }

    /**
     * 添加纸张
     */
    @Override
    public void addPaper() {
        // Nothing happens, not even a history entry, unless both the background view and the
        // separator view exist. The paper item is recorded as 1, the value undoTecho and redoTecho
        // test to choose between adding and removing paper. Effects are re-applied after the paper
        // change, and the custom background gets the same value.
        if (techoBgView != null && techoSeparatorView != null) {
            techoState.setPaperItem(1);
            techoBgView.addPaper();
            techoSeparatorView.addSeparator();
            if (techoCustomBgView != null) techoCustomBgView.update(1);
            addEffects(currentEffects);
            onTechoChange();
        }
    }

    /**
     * 添加文字贴纸
     */
    @Override
    public void addTextSticker(TextSticker textSticker) {
        // A text sticker whose text is null is skipped. No history is recorded here; in
        // initStickerView's listener, additions reach onStickersChange through onStickerAdded.
        if (stickerView != null && textSticker.getText() != null) {
            stickerView.addSticker(textSticker);
        }
    }

    /**
     * 添加艺术字贴纸
     */
    @Override
    public void addWordArtSticker(WordArtSticker wordArtSticker, float angle) {
        if (stickerView != null && wordArtSticker != null) {
            // Only the sticker is null-checked here; its text is not, unlike in addTextSticker.
            stickerView.addSticker(wordArtSticker, -1.0F, -1.0F, angle, true);
        }
    }

    @Override
    public void bathReplaceImage(List<String> filePaths) {
        if (stickerView != null) {
            // Passes the whole path list to the sticker view in one call; no history entry or
            // change notification is made here.
            stickerView.bathReplaceImage(filePaths);
        }
    }

    /**
     * 置底
     */
    @Override
    public void bottomStickerLayer() {
        if (stickerView != null) {
            // Index 0 is the lowest layer, the counterpart of count - 1, which topStickerLayer
            // uses for the highest. No history is recorded here.
            int currentPosition = stickerView.getCurrentStickerPosition();
            stickerView.sendToLayer(currentPosition, 0);
        }
    }

    /**
     * 笔刷的橡皮擦
     */
    @Override
    public void brushEraser() {
        if (drawingView != null) {
            // Switches the existing brush layer into erase mode; the eraser width comes from
            // setBrushEraserSize.
            drawingView.enableErasing();
        }
    }

    /**
     * 逆时针旋转贴纸
     */
    @Override
    public void ccwSticker() {
        if (stickerView != null){
            // Like the other nudge, rotate and scale commands, this only refreshes the undo/redo
            // flags through onTechoChange; it records no before/after snapshot itself.
            stickerView.ccwCurrentSticker();
            onTechoChange();
        }
    }

    /**
     * 笔刷清除
     */
    @Override
    public void clearBrushDrawing() {
        if (drawingView != null) {
            // Clears both the visible shapes and the added views in brush history, so the cleared
            // strokes are no longer in the list that brush undo works from.
            drawingView.clearShapes();
            brushDrawingState.clearAddedViews();
            if (photoEditorListener != null) {
                photoEditorListener.onClearViewListener();
            }
        }
    }

    @Override
    public void clearMatrix() {
        // Resets the matrix of the editor view, the brush layer and the sticker layer together, so
        // no layer keeps a transform the others have dropped.
        photoEditorView.clearMatrix();
        if (drawingView != null) {
            drawingView.resetMatrix();
        }
        if (stickerView != null) {
            stickerView.resetMatrix();
        }
    }

    @Override
    public void combinationStickers() {
        if (stickerView != null) {
            stickerView.combinationStickers();
        }
    }

    /**
     * 顺时针转动贴纸
     */
    @Override
    public void cwSticker() {
        if (stickerView != null){
            stickerView.cwCurrentSticker();
            onTechoChange();
        }
    }

    /**
     * 删除当前贴纸
     */
    @Override
    public void deleteSticker() {
        if (stickerView != null){
            // Removes the selected sticker and also the stickers chosen by combination selection,
            // so one delete covers both selection modes.
            stickerView.removeCurrentSticker();
            stickerView.deleteCombinationSelectStickers();
        }
    }

    @Override
    public void deleteTechoCustomBg() {
        if (techoCustomBgView != null) {
            // The view is cleared before the entry is recorded, so the after side is the emptied
            // list and the before side is the list techoState held as current.
            techoCustomBgView.clear();
            // 添加到回退队列中
            techoState.setCustomBgItem(techoState.getCurrentBgViews(), techoState.copyBgViews(techoCustomBgView.getBgViews()));
            onTechoChange();
        }
    }

    /**
     * 下移当前贴纸
     */
    @Override
    public void downSticker() {
        if (stickerView != null){
            stickerView.downCurrentSticker();
            onTechoChange();
        }
    }

    @Override
    public void downStickerLayer() {
        if (stickerView != null) {
            int currentPosition = stickerView.getCurrentStickerPosition();
            // The target is one below the current index, with no bounds check here. At index 0 it
            // becomes -1, and what happens then rests on sendToLayer.
            stickerView.sendToLayer(currentPosition, currentPosition - 1);
        }
    }

    /**
     * 放大当前贴纸
     */
    @Override
    public void enlargeSticker() {
        if (stickerView != null) {
            stickerView.enlargeCurrentSticker();
            onTechoChange();
        }
    }

    @Override
    public int getBrushColor() {
        // Returns 0 when there is no brush layer or no shape builder. 0 is also the color int for
        // fully transparent.
        if (drawingView != null && drawingView.getCurrentShapeBuilder() != null) {
            return drawingView.getCurrentShapeBuilder().getShapeColor();
        }
        return 0;
    }

    @Override
    public Boolean getBrushDrawableMode() {
        return (drawingView != null) && drawingView.isDrawingEnabled();
    }

    @Override
    public OpaqueResult getBrushDrawableOpaque() {
        if (drawingView != null) {
            return drawingView.getOpaque();
        }
        return null;
    }

    @Override
    public Bitmap getBrushDrawingBg() {
        if (drawingView != null) {
            return drawingView.getBgImage();
        }
        return null;
    }

    @Override
    public float getBrushSize() {
        if (drawingView != null && drawingView.getCurrentShapeBuilder() != null) {
            return drawingView.getCurrentShapeBuilder().getShapeSize();
        }
        return 0;
    }

    @Override
    public int getEffects() {
        // Prefers currentEffects, then an AnimationEffects stored under R.id.effects_tag, and
        // returns 0 when neither exists, so 0 also means no effect.
        if (currentEffects != null) {
            return currentEffects.getId();
        } else if (techoEffectsView != null) {
            Object tagObj = techoEffectsView.getmAnimationEffectView().getTag(R.id.effects_tag);
            if (tagObj instanceof AnimationEffects) {
                return ((AnimationEffects) tagObj).getId();
            }
        }
        return 0;
    }

    @Override
    public float getEraserSize() {
        return drawingView != null ? drawingView.getEraserSize() : 0;
    }

    @Override
    public int getGifStickerNum() {
        if (stickerView == null) return 0;
        return stickerView.getGifStickerNum();
    }

    @Override
    public TechoEntity getTecho() {
        return photoEditorView.getTecho();
    }

    @Override
    public String getTechoBg() {
        // An empty string means there is no background view.
        return techoBgView != null ? techoBgView.getBg() : "";
    }

    @Override
    public TemplateEntity getTechoTemplate() {
        // Builds a new template from the current page's width, height, page count, background
        // name, id and Guka flag, then adds layer data. When there is no page entity it returns
        // null and discards the new object.
        TemplateEntity entity = new TemplateEntity();
        TemplateCommonEntity templateEntity = getTecho();
        if (templateEntity != null) {
            entity.setWidth(templateEntity.getWidth());
            entity.setHeight(templateEntity.getHeight());
            entity.setPageCount(templateEntity.getPageCount());
            entity.setBgName(templateEntity.getBgName());
            entity.setTid(templateEntity.getTid());
            entity.setGuka(templateEntity.isGuka());

            if (techoCustomBgView != null) {
                entity.setBgView(techoCustomBgView.getTechoEditorList());
            }
            // Both background views call setBgView. When both exist, the Guka list, which is set
            // second, is the one kept.
            if (techoGukaBgView != null) {
                entity.setBgView(techoGukaBgView.getTechoEditorList());
            }
            if (stickerView != null) {
                entity.setContentView(stickerView.getTechoEditorList());
                // 保存组合数据
                entity.setCombinationIds(stickerView.getTechoCombinationList());
            }
            // The effect id is set only when an effects view exists and an effect is current;
            // otherwise setEffectsId is not called.
            if (techoEffectsView != null) {
                if (currentEffects != null) {
                    entity.setEffectsId(currentEffects.getId());
                }
            }
            return entity;
        }
        return null;
    }

    @Override
    public String getTechoText() {
        if (stickerView != null) {
            return stickerView.getTechoEditorText();
        }
        return null;
    }

    /**
     * 是否存在前景层的贴纸
     */
    @Override
    public boolean haveFgStickerLayer() {
        if (stickerView != null) {
            // -1 from getFgStickerPosition means there is no foreground sticker;
            // toAppointStickerLayer and topFgStickerLayer test the same value.
            int fgStickerPos = stickerView.getFgStickerPosition();
            return fgStickerPos != -1;
        }
        return false;
    }

    /**
     * 初始化StickerView
     */
    @Override
    public void initStickerView() {
        // Public, and also called by the constructor. Each call seeds the sticker history baseline
        // again and replaces both listeners on the sticker view.
        if (stickerView != null) {
            // 重置贴纸数据
            techoState.setCurrentStickerStatus(stickerView.copyCurrentStickersStatus());
            // 贴纸加载完成后更新回退对象
            stickerView.setOnStickersLoadedListener(() -> {
                // Seeds the baseline again once the sticker view reports its stickers loaded, so
                // the first recorded change is compared against the loaded set rather than the set
                // present at setup.
                techoState.setCurrentStickerStatus(stickerView.copyCurrentStickersStatus());
            });

            // Only finished operations call onStickersChange: add, end of zoom, flip, end of drag,
            // end of combination select and combination drag, delete, replace, copy, layer change
            // and text change. So a gesture yields an entry only when it ends, while in-progress
            // events such as drag and handling are just forwarded.
            stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
                @Override
                public void onStickerAdded(@NonNull Sticker sticker) {
                    onStickersChange();
                }

                @Override
                public void onStickerClicked(@NonNull Sticker sticker) {}

                @Override
                public void onStickerTouchedDown(@NonNull Sticker sticker) {}

                @Override
                public void onStickerDrag(@NonNull Sticker sticker) {
                    if (photoEditorListener != null) {
                        photoEditorListener.onStickerDrag(sticker);
                    }
                }

                @Override
                public void onStickerZoomFinished(@NonNull Sticker sticker) {
                    // 属性发生改变,添加到回退队列中
                    onStickersChange();
                }

                @Override
                public void onStickerFlipped(@NonNull Sticker sticker) {
                    // 添加到回退队列中
                    onStickersChange();
                }

                @Override
                public void onStickerDragFinished(@NonNull Sticker sticker) {
                    // 属性发生改变,添加到回退队列中
                    onStickersChange();
                    if (photoEditorListener != null) {
                        photoEditorListener.onStickerDragFinished(sticker);
                    }
                }

                @Override
                public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                    if (photoEditorListener != null) {
                        photoEditorListener.onStickerDoubleTapped(sticker);
                    }
                }

                @Override
                public void onStickerHandling(@NonNull Sticker sticker) {
                    if (photoEditorListener != null) {
                        // Example: with 5 stickers and this one at index 4, the listener gets
                        // total 5 and layer 4, which is the top layer by the count - 1 rule in
                        // topStickerLayer.
                        int total = stickerView.getStickerCount();
                        int layer = stickerView.getStickerPosition(sticker);
                        boolean combinationIsLock = stickerView.isCombination();
                        boolean boxSelectIsLock = stickerView.isBoxSelect();
                        photoEditorListener.onTechoStickerHandling(sticker, total, layer, combinationIsLock, boxSelectIsLock);
                    }
                }

                @Override
                public void onCombinationStickerClicked(@NonNull List<Sticker> selectList) {
                    if (photoEditorListener != null) {
                        photoEditorListener.onTechoStickerHandling(selectList);
                    }
                }

                @Override
                public void onStickerGifLimit() {
                    if (photoEditorListener != null) {
                        photoEditorListener.onStickerGifLimit();
                    }
                }

                @Override
                public void onStickerMJGifLimit() {
                    if (photoEditorListener != null) {
                        photoEditorListener.onStickerMJGifLimit();
                    }
                }

                @Override
                public void onStickerBoxSelected() {
                    if (photoEditorListener != null) {
                        photoEditorListener.onStickerBoxSelected();
                    }
                }

                @Override
                public void onStickerBoxSelectFinished(@NonNull Sticker sticker) {
                    if (photoEditorListener != null) {
                        photoEditorListener.onTechoBoxSelectFinished();
                    }
                }

                @Override
                public void onStickerCombinationSelectFinished(@NonNull Sticker sticker) {
                    // The listener is told first and history is recorded after, so the
                    // onTechoChange fired by onStickersChange arrives after
                    // onStickerCombinationSelectFinished.
                    if (photoEditorListener != null) {
                        photoEditorListener.onStickerCombinationSelectFinished();
                    }
                    onStickersChange();
                }

                @Override
                public void onCombinationStickerDragFinished() {
                    onStickersChange();
                }

                @Override
                public void onSelfMatrixChange(Matrix matrix, float v) {
                    if (photoEditorListener != null) {
                        photoEditorListener.onMatrixChange(matrix, v);
                    }
                }

                @Override
                public void onStickerDeleted(@NonNull Sticker sticker) {
                    onStickersChange();
                }

                @Override
                public void onStickerReplaced(@NonNull Sticker sticker) {
                    onStickersChange();
                }

                @Override
                public void onStickerCopied(@NonNull Sticker sticker) {
                    onStickersChange();
                }

                @Override
                public void onStickerLayerChanged(@NonNull Sticker sticker) {
                    onStickersChange();
                }

                @Override
                public void onStickerTextChanged(@NonNull Sticker sticker) {
                    onStickersChange();
                }

                @Override
                public void onOutsideTouch(float x, float y) {
                    // A touch that misses every sticker is passed to both background views as an
                    // item click; the x and y coordinates are not used.
                    if (techoCustomBgView != null) {
                        techoCustomBgView.onItemClick();
                    }
                    if (techoGukaBgView != null) {
                        techoGukaBgView.onItemClick();
                    }
                }

                @Override
                public void onSave() {
                    if (photoEditorListener != null) {
                        // The template is built at save time and can be null when there is no page
                        // entity.
                        photoEditorListener.onSave(getTechoTemplate());
                    }
                }

                @Override
                public void onStickerSaved(@NonNull Sticker sticker) {
                    if (photoEditorListener != null) {
                        photoEditorListener.onStickerSaved(sticker);
                    }
                }
            });
        }
    }

    /**
     * 刷新图层
     */
    @Override
    public void invalidateStickerView() {
        // Hands a before/after pair to techoState and notifies on every call, then redraws.
        if (stickerView != null) {
            onStickersChange();
            stickerView.invalidate();
        }
    }

    @Override
    public boolean isAnimSwitched() {
        if (stickerView != null) {
            return stickerView.isAnimSwitched();
        }
        return false;
    }

    @Override
    public boolean isBoxSelect() {
        if (stickerView != null) {
            return stickerView.isBoxSelect();
        }
        return false;
    }

    @Override
    public boolean isCacheEmpty() {
        // True only when brush history has neither added nor redo views; the sticker and
        // background history in techoState is not considered.
        return brushDrawingState.getAddedViewsCount() == 0 && brushDrawingState.getRedoViewsCount() == 0;
    }

    @Override
    public boolean isCombination() {
        if (stickerView != null) {
            return stickerView.isCombination();
        }
        return false;
    }

    /**
     * 左移当前贴纸
     */
    @Override
    public void leftSticker() {
        if (stickerView != null){
            stickerView.leftCurrentSticker();
            onTechoChange();
        }
    }

    @Override
    public void lockCombinationSticker() {
        if (stickerView != null) {
            stickerView.lockCombinationSticker();
        }
    }

    /**
     * 锁定当前贴纸状态
     */
    @Override
    public void lockSticker() {
        if (stickerView != null){
            // A lock change is followed by no history entry and no notification; unlockSticker
            // behaves the same.
            stickerView.lockCurrentSticker();
        }
    }

    /**
     * 缩小当前贴纸
     */
    @Override
    public void narrowSticker() {
        if (stickerView != null){
            stickerView.narrowCurrentSticker();
            onTechoChange();
        }
    }

    @Override
    public void onStickersChange() {
        // The before side is the baseline techoState holds, seeded by initStickerView and reset by
        // TYPE_STICKERS_NEW undo and redo; the after side is a fresh snapshot from the sticker
        // view. stickerView is used without a null check, so this must only be reached when a
        // sticker layer exists, as it is from the listener and from invalidateStickerView.
        StickerStatus beforeStatus = techoState.getCurrentStickersStatus();
        StickerStatus afterStatus = stickerView.copyCurrentStickersStatus();
        techoState.setStickersItem(beforeStatus, afterStatus);
        onTechoChange();
    }

    @Override
    public void onTechoChange() {
        // Sends two flags: undo is available when any before items remain, and redo when any after
        // items remain. Both are false when techoState is null. Example: with 2 before items and 0
        // after items it reports true, false.
        if (photoEditorListener != null) {
            photoEditorListener.onTechoChange(techoState != null && techoState.getBeforeItemsSize() != 0,
                    techoState != null && techoState.getAfterItemsSize() != 0);
        }
    }

    @Override
    public TechoState getTechoState() {
        return techoState;
    }

    @Override
    public BrushDrawingState getBrushDrawingState() {
        return brushDrawingState;
    }

    /**
     * 恢复
     */
    @Override
    public boolean redo() {
        // Replays brush strokes only; page edits use redoTecho.
        return undoRedoHistory.redoView();
    }

    @Override
    public boolean redoTecho() {
        // Returns false at once when nothing can be redone. Otherwise the popped item is applied
        // according to its type string, and the method returns true only while more redo items
        // remain. An unknown type is consumed with no visible change but still triggers
        // onTechoChange.
        if (techoState.getAfterItemsSize() == 0) return false;
        TechoState.HistoryItem item = techoState.popAfterItems();

        switch (item.getType()) {
            case "type_bg":
                if (techoBgView != null) {
                    techoBgView.setBg((String) item.getAfter());
                }
                break;
            case "type_paper":
                if (techoBgView != null && techoSeparatorView != null) {
                    // 1 means paper was added and -1 that it was removed. Any other value leaves
                    // both paper views alone, yet still re-applies effects and passes the value on
                    // to the custom background.
                    int paperVisible = (int) item.getAfter();
                    if (paperVisible == 1) {
                        techoBgView.addPaper();
                        techoSeparatorView.addSeparator();
                    } else if (paperVisible == -1) {
                        techoBgView.removePaper();
                        techoSeparatorView.removeSeparator();
                    }
                    addEffects(currentEffects);
                    //通知自定义背景对纸张进行处理
                    if (techoCustomBgView != null) techoCustomBgView.update(paperVisible);
                }
                break;
            case "type_custom_bg":
                if (techoCustomBgView != null) {
                    // The stored list becomes both the view's content and techoState's current
                    // list, so the next custom-background edit is recorded against it.
                    List hashMaps = (List) item.getAfter();
                    techoCustomBgView.update(hashMaps);
                    techoState.setCurrentBgViews(hashMaps);
                }
                break;
            case "type_custom_guka_bg":
                if (techoGukaBgView != null) {
                    techoGukaBgView.setImage((String) item.getAfter());
                }
                break;
            case "type_stickers":
                if (stickerView != null) {
                    List afterStickers = (List) item.getAfter();
                    stickerView.setStickers(afterStickers);
                    // 处于框选状态时取消框选
                    if (stickerView.isBoxSelect()) {
                        stickerView.setBoxSelect(false);
                    }
                }
                break;
            // Unlike type_stickers, this also resets techoState's baseline, so the next
            // onStickersChange compares against the restored state. After any sticker restore, box
            // selection is left off.
            case "TYPE_STICKERS_NEW":
                if (stickerView != null) {
                    StickerStatus afterStickers = (StickerStatus) item.getAfter();
                    stickerView.setStickerStatus(afterStickers);
                    techoState.setCurrentStickerStatus(afterStickers);
                    if (stickerView.isBoxSelect()) {
                        stickerView.setBoxSelect(false);
                    }
                }
                break;
        }
        onTechoChange();
        return techoState.getAfterItemsSize() != 0;
    }

    @Override
    public void refreshTypeface() {
        if (stickerView != null) {
            stickerView.refreshTextStickersTypeface();
        }
    }

    @Override
    public void removePaper() {
        if (techoBgView != null && techoSeparatorView != null) {
            // Same as addPaper but with -1, the value undo and redo use to remove paper again.
            techoState.setPaperItem(-1);
            techoBgView.removePaper();
            techoSeparatorView.removeSeparator();
            if (techoCustomBgView != null) techoCustomBgView.update(-1);
            addEffects(currentEffects);
            onTechoChange();
        }
    }

    /**
     * 替换当前贴纸
     */
    @Override
    public void replaceSticker(Sticker replaceTasks, boolean removeQuestion) {
        // Records no history and sends no notification itself.
        if (stickerView != null)
            stickerView.replaceCurrentSticker(replaceTasks, removeQuestion);
    }

    /**
     * 当前选中贴纸向右移动
     */
    @Override
    public void rightSticker() {
        if (stickerView != null){
            stickerView.rightCurrentSticker();
            onTechoChange();
        }
    }

    @Override
    public void saveAsBitmap(@NonNull BitmapCallback callback) {
        // Uses settings from an unconfigured SaveSettings builder, i.e. its defaults.
        SaveSettings saveSettings = new SaveSettings.Builder().build();
        saveAsBitmap(saveSettings, callback);
    }

    @Override
    @RequiresPermission(allOf = {Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void saveAsFile(@NonNull final String imagePath, @NonNull OnSaveListener callback) {
        SaveSettings saveSettings = new SaveSettings.Builder().build();
        saveAsFile(imagePath, saveSettings, callback);
    }

    @Override
    public void setAllAnimation(AnimFrame animFrame) {
        if (stickerView != null) {
            // Forces the frame onto every sticker in both the combination group and the box-select
            // group; a sticker that is in both lists gets it twice. No history is recorded.
            for (Sticker sticker : stickerView.getCurrentCombinationStickers()) {
                sticker.setForce(true);
                sticker.setAnimation(animFrame);
            }
            for (Sticker sticker : stickerView.getCurrentBoxSelectStickers()) {
                sticker.setForce(true);
                sticker.setAnimation(animFrame);
            }
        }
    }

    @Override
    public void setBrushColor(@ColorInt int color) {
        if (drawingView != null && drawingView.getCurrentShapeBuilder() != null) {
            // Ignored when there is no brush layer or no shape builder; the same applies to the
            // size and opacity setters.
            drawingView.getCurrentShapeBuilder().withShapeColor(color);
        }
    }

    @Override
    public void setBrushDrawingBg(Bitmap bitmap) {
        if (drawingView != null) {
            drawingView.setBgImage(bitmap);
        }
    }

    /**
     * 设置笔刷开关
     */
    @Override
    public void setBrushDrawingMode(boolean enabled) {
        if (drawingView != null) drawingView.setDrawingEnabled(enabled);
    }

    @Override
    public void setBrushEraserSize(float brushEraserSize) {
        if (drawingView != null) {
            drawingView.setBrushEraserSize(brushEraserSize);
        }
    }

    @Override
    public void setBrushSize(float size) {
        if (drawingView != null && drawingView.getCurrentShapeBuilder() != null) {
            drawingView.getCurrentShapeBuilder().withShapeSize(size);
        }
    }

    /**
     * 设置当前贴纸
     */
    @Override
    public void setCurrentSticker(Sticker sticker) {
        if (stickerView != null) {
            stickerView.setCurrentSticker(sticker);
            stickerView.invalidate();
        }
    }

    @Override
    public void setFilterEffect(CustomEffect filterType) {
        photoEditorView.setFilterEffect(filterType);
    }

    @Override
    public void setMatrix(Matrix matrix) {
        photoEditorView.setMatrix(matrix);
    }

    @Override
    public void setOnPhotoEditorListener(@NonNull PhotoEditorListener onPhotoEditorListener) {
        // The same listener is also passed to brush undo/redo and to the brush listener, so brush
        // events reach it too; calling again replaces it in all three places.
        this.photoEditorListener = onPhotoEditorListener;
        undoRedoHistory.setOnPhotoEditorListener(photoEditorListener);
        if (brushListener != null) this.brushListener.setOnPhotoEditorListener(photoEditorListener);
    }

    @Override
    public void setOpacity(@IntRange(from = 0, to = 100) int opacity) {
        if (drawingView != null && drawingView.getCurrentShapeBuilder() != null) {
            // Scales 0–100 to 0–255 and truncates: 50 gives 0.5 × 255 = 127.5, stored as 127; 100
            // gives 255 and 0 gives 0.
            drawingView.getCurrentShapeBuilder().withShapeOpacity((int) ((((double) opacity) / 100) * 255));
        }
    }

    @Override
    public void setShape(DisposableContainer disposableContainer) {
        // drawingView is used here without a null check, unlike in the other brush setters, so a
        // brush layer must exist.
        drawingView.setShapeBuilder(disposableContainer);
    }

    @Override
    public void setSound(String sound) {
        if (drawingView != null) drawingView.setSound(sound);
    }

    // 设置贴纸的透明度
    @Override
    public void setStickerAlpha(int alpha) {
        if (stickerView != null) {
            // Applies to the selected sticker only, with no history entry; setStickerTint behaves
            // the same.
            stickerView.setCurrentStickerAlpha(alpha);
        }
    }

    /**
     * 给当前贴纸设置染色效果
     */
    @Override
    public void setStickerTint(String tint) {
        if (stickerView != null){
            stickerView.setCurrentStickerTint(tint);
        }
    }

    @Override
    public void setTechoBg(String bg) {
        if (techoBgView != null) {
            // 更新数据
            techoState.setBgItem(techoBgView.getBg(), bg);
            techoBgView.setBg(bg);
            if (techoCustomBgView != null && techoCustomBgView.getBgViews().size() > 0) {
                // 有自定义背景需要清理掉
                techoCustomBgView.clear();
                techoState.setCustomBgItem(techoState.getCurrentBgViews(), techoState.copyBgViews(techoCustomBgView.getBgViews()));
            } else {
                onTechoChange();
            }
        }
    }

    @Override
    public void setTechoCustomBg(String image) {
        if (techoCustomBgView != null) {
            // The view is updated before recording, so the after side of the entry reflects the
            // new image.
            techoCustomBgView.setImage(image);
            techoState.setCustomBgItem(techoState.getCurrentBgViews(), techoState.copyBgViews(techoCustomBgView.getBgViews()));
            onTechoChange();
        }
    }

    @Override
    public void setTechoCustomBgAlpha(int alpha) {
        // Both background views get the alpha when present; the change is not recorded in history.
        if (techoCustomBgView != null) techoCustomBgView.setBgViewAlpha(alpha);
        if (techoGukaBgView != null) techoGukaBgView.setBgViewAlpha(alpha);
    }

    @Override
    public void setTechoGukaBg(String image) {
        if (techoGukaBgView != null) {
            // A history entry needs the previous image from the current Guka entity. Without an
            // entity the new image is applied but not recorded, and onTechoChange still runs.
            TemplateEditorEntity entity = techoGukaBgView.getBgView();
            if (entity != null) {
                techoState.setCustomGukaBgItem(entity.getImage(), image);
            }
            techoGukaBgView.setImage(image);
            onTechoChange();
        }
    }

    @Override
    public void setTechoReadonly(boolean enabled) {
        // Read-only locks the sticker layer and hides the separator, and turning it off shows the
        // separator again. While the sticker view is save-locked, the separator's visibility is
        // left unchanged either way.
        if (stickerView != null) stickerView.setLocked(enabled);
        if (techoSeparatorView != null) {
            if (stickerView != null && !stickerView.isSaveLocked()) {
                techoSeparatorView.setVisibility(enabled?View.GONE:View.VISIBLE);
            }
        }
    }

    @Override
    public void setTechoSaveLocked(boolean enabled) {
        if (stickerView != null) stickerView.setSaveLocked(enabled);
    }

    @Override
    public void switchAnim(boolean switchAnim) {
        if (stickerView != null) stickerView.setSwitchAnim(switchAnim);
    }

    @Override
    public void switchAutoAlign(boolean autoAlign) {
        if (stickerView != null) stickerView.setAutoAlign(autoAlign);
    }

    /**
     * 开启/关闭贴纸的框选操作
     */
    @Override
    public void switchBoxSelect(boolean boxSelectIsLock) {
        if (stickerView != null) stickerView.setBoxSelect(boxSelectIsLock);
    }

    /**
     * 开启/关闭贴纸的组合操作
     */
    @Override
    public void switchCombinationSelect(boolean combinationIsLock) {
        if (stickerView != null) stickerView.setCombinationSelect(combinationIsLock);
    }

    @Override
    public void toAppointStickerLayer() {
        // 先将当前贴纸置底，再移到前景图层的下一层
        bottomStickerLayer();
        if (stickerView != null) {
            int currentPosition = stickerView.getCurrentStickerPosition();
            // 找到前景图层
            int newPosition = stickerView.getFgStickerPosition();
            // 没有前景层，直接返回
            if (newPosition == -1) return;
            newPosition--;
            stickerView.sendToLayer(currentPosition, newPosition);
        }
    }

    @Override
    public void topFgStickerLayer() {
        if (stickerView != null) {
            // 作为前景贴纸
            int currentPosition = stickerView.getFgStickerPosition();
            // 没有前景贴纸
            if (currentPosition == -1) {
                return;
            }
            // Moves the foreground sticker, not the selected one, to the top index: with 6
            // stickers it goes to index 5.
            int newPosition = stickerView.getStickerCount() - 1;
            stickerView.sendToLayer(currentPosition, newPosition);
        }
    }

    @Override
    public void topStickerLayer() {
        if (stickerView != null) {
            int currentPosition = stickerView.getCurrentStickerPosition();
            // With 4 stickers the selected one goes to index 3, the top. No history is recorded
            // here.
            int newPosition = stickerView.getStickerCount() - 1;
            stickerView.sendToLayer(currentPosition, newPosition);
        }
    }

    @Override
    public void unCombinationStickers() {
        if (stickerView != null) {
            stickerView.unCombinationStickers();
        }
    }

    @Override
    public boolean undo() {
        // Steps brush strokes back only; page edits use undoTecho.
        return undoRedoHistory.undoView();
    }

    @Override
    public boolean undoTecho() {
        // Mirrors redoTecho using before values, but returns false without notifying when
        // techoState is null or empty. Otherwise it returns whether more undo items remain.
        boolean hasMoreUndo = false;
        if (techoState != null && techoState.getBeforeItemsSize() != 0) {
            TechoState.HistoryItem item = techoState.popBeforeItems();

            switch (item.getType()) {
                case "type_bg":
                    if (techoBgView != null) {
                        techoBgView.setBg((String) item.getBefore());
                    }
                    break;
                case "type_paper":
                    if (techoBgView != null && techoSeparatorView != null) {
                        int paperVisible = (int) item.getBefore();
                        if (paperVisible == 1) {
                            techoBgView.addPaper();
                            techoSeparatorView.addSeparator();
                        } else if (paperVisible == -1) {
                            techoBgView.removePaper();
                            techoSeparatorView.removeSeparator();
                        }
                        addEffects(currentEffects);
                        //通知自定义背景对纸张进行处理
                        if (techoCustomBgView != null) techoCustomBgView.update(paperVisible);
                    }
                    break;
                case "type_custom_bg":
                    if (techoCustomBgView != null) {
                        List hashMaps = (List) item.getBefore();
                        techoCustomBgView.update(hashMaps);
                        techoState.setCurrentBgViews(hashMaps);
                    }
                    break;
                case "type_custom_guka_bg":
                    if (techoGukaBgView != null) {
                        techoGukaBgView.setImage((String) item.getBefore());
                    }
                    break;
                case "type_stickers":
                    if (stickerView != null) {
                        List beforeStickers = (List) item.getBefore();
                        stickerView.setStickers(beforeStickers);
                        // 处于框选状态时取消框选
                        if (stickerView.isBoxSelect()) {
                            stickerView.setBoxSelect(false);
                        }
                    }
                    break;
                case "TYPE_STICKERS_NEW":
                    if (stickerView != null) {
                        StickerStatus beforeStickers = (StickerStatus) item.getBefore();
                        stickerView.setStickerStatus(beforeStickers);
                        techoState.setCurrentStickerStatus(beforeStickers);
                        if (stickerView.isBoxSelect()) {
                            stickerView.setBoxSelect(false);
                        }
                    }
                    break;
            }

            onTechoChange();
            hasMoreUndo = techoState.getBeforeItemsSize() != 0;
        }
        return hasMoreUndo;
    }

    @Override
    public void unlockCombinationSticker() {
        if (stickerView != null) {
            stickerView.unlockCombinationSticker();
        }
    }

    /**
     * 解锁当前贴纸状态
     */
    @Override
    public void unlockSticker() {
        if (stickerView != null){
            stickerView.unlockCurrentSticker();
        }
    }

    /**
     * 上移当前贴纸
     */
    @Override
    public void upSticker() {
        if (stickerView != null){
            stickerView.upCurrentSticker();
            onTechoChange();
        }
    }

    @Override
    public void upStickerLayer() {
        if (stickerView != null) {
            int currentPosition = stickerView.getCurrentStickerPosition();
            // At the top index the target becomes count, one past the last index; as in
            // downStickerLayer, what happens then rests on sendToLayer.
            stickerView.sendToLayer(currentPosition, currentPosition + 1);
        }
    }

    /**
     * 保存图片 回调式
     */
    @Override
    @SuppressLint("StaticFieldLeak")
    public void saveAsBitmap(@NonNull SaveSettings settings, @NonNull final BitmapCallback callback) {
        // Capture and save are chained. A SaveTask is created only after a successful capture and
        // reports its result to the caller's callback. A capture failure goes straight to the same
        // callback.
        photoEditorView.captureBitmap(new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap saveBitmap) {
                final SaveTask saveTask = new SaveTask(photoEditorView);
                saveTask.setOnSaveBitmap(callback);
                saveTask.setSaveSettings(settings);
                saveTask.saveBitmap();
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void saveAsFile(@NonNull final String imagePath, @NonNull SaveSettings settings, @NonNull final OnSaveListener callback) {
        Log.d("PhotoEditor", "Image Path: " + imagePath);
        // The file write is started by SaveTask.execute with the path, and only after capture
        // succeeds.
        photoEditorView.captureBitmap(new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap saveBitmap) {
                final SaveTask saveTask = new SaveTask(photoEditorView);
                // No save listener is attached, so the caller's callback is never told the result.
                // A capture failure is passed to the callback instead.
                saveTask.setOnSaveListener(null);
                saveTask.setSaveSettings(settings);
                saveTask.execute(imagePath);
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    @Override
    public void setFilterEffect(PhotoFilter customEffect) {
        photoEditorView.setFilterEffect(customEffect);
    }

    @Override
    public void addDrawableSticker(DrawableSticker sticker, float dstX, float dstY, float angle, boolean add) {
        // Position variant of addDrawableSticker; the same skip rule applies to stickers without a
        // drawable.
        if (stickerView != null && sticker.getDrawable() != null) {
            stickerView.addSticker(sticker, dstX, dstY, angle, add);
        }
    }

    @Override
    public void addTextSticker(TextSticker sticker, float dstX, float dstY, boolean add) {
        // Passes 1.0F in the slot where the drawable variant passes its angle.
        if (stickerView != null && sticker.getText() != null) {
            stickerView.addSticker(sticker, dstX, dstY, 1.0F, add);
        }
    }

    @Override
    public Sticker setCurrentSticker(int position) {
        // Returns the sticker the view selected for that index, or null when there is no sticker
        // layer; the view is redrawn after selecting.
        if (stickerView == null) return null;
        Sticker sticker = stickerView.setCurrentSticker(position);
        stickerView.invalidate();
        return sticker;
    }

}
