/*
 * Callback contract through which the photo editor reports to its host screen. View events carry
 * the ViewType, sticker events hand over the affected Sticker or Sticker list, and onMatrixChange
 * passes the canvas matrix with its current scale. Implementers must define every method.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.view.photoeditor.ViewType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

import java.util.List;

/**
 * The editor's callbacks: views added, removed, moved or cleared, the page saved, stickers handled,
 * dragged or saved, the canvas matrix changed, brush tips. PhotoEditorListener answers each with
 * nothing.
 */
public interface OnPhotoEditorListener {

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);

    void onClearViewListener();

    /**
     * Passes the current point, the point the move started from and the raw point, so the host can
     * measure the drag or test it against screen positions.
     */
    void onMoveViewChangeListener(ViewType viewType, float x, float y, float startX, float startY, float rawX, float rawY);

    void onSave(TemplateEntity templateEntity);

    void onTouchSourceImage(MotionEvent event);

    void onMatrixChange(Matrix matrix, float curScale);

    /**
     * There are two overloads: this one takes a whole list of stickers at once.
     */
    void onTechoStickerHandling(List<Sticker> stickerList);

    /**
     * The single-sticker form also carries its two resource ids and the canBeOp and hasDuo flags.
     */
    void onTechoStickerHandling(Sticker sticker, int resId, int cropResId, boolean canBeOp, boolean hasDuo);

    void onTechoChange(boolean instantHide, boolean instantResetMatrix);

    void onTechoBoxSelectFinished();

    void onStickerSaved(Sticker stickerBaseColumn);

    void onStickerGifLimit();

    void onStickerMJGifLimit();

    void onStickerDrag(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerDoubleTapped(Sticker sticker);

    void onTechoCustomBgClick(TechoEditorEntity techoEditorEntity);

    void onStickerBoxSelected();

    void onStickerCombinationSelectFinished();

    void onBrushOptimizeTip(Integer[] opParams);
}
