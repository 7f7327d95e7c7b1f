/*
 * No-op implementation of OnPhotoEditorListener: every callback has an empty body, so an instance
 * ignores all editor events. A subclass can override only the callbacks it needs, and the rest
 * stay silent.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.view.photoeditor.ViewType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

import java.util.List;

public class PhotoEditorListener implements OnPhotoEditorListener {
    /**
     * The added-view count is ignored here; nothing keeps track of how many views exist.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onClearViewListener() {

    }

    /**
     * x, y, startX, startY, rawX and rawY are all ignored.
     */
    @Override
    public void onMoveViewChangeListener(ViewType viewType, float x, float y, float startX, float startY, float rawX, float rawY) {

    }

    /**
     * The TemplateEntity passed in is neither stored nor forwarded.
     */
    @Override
    public void onSave(TemplateEntity templateEntity) {

    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {

    }

    @Override
    public void onMatrixChange(Matrix matrix, float curScale) {

    }

    /**
     * Both sticker-handling overloads are empty. A subclass must override the exact signature it
     * needs, because overriding the list form does not cover the single-sticker form.
     */
    @Override
    public void onTechoStickerHandling(List<Sticker> stickerList) {

    }

    @Override
    public void onTechoStickerHandling(Sticker sticker, int resId, int cropResId, boolean canBeOp, boolean hasDuo) {

    }

    @Override
    public void onTechoChange(boolean instantHide, boolean instantResetMatrix) {

    }

    @Override
    public void onTechoBoxSelectFinished() {

    }

    @Override
    public void onStickerSaved(Sticker stickerBaseColumn) {
    }

    /**
     * The two limit callbacks take no arguments and do nothing here.
     */
    @Override
    public void onStickerGifLimit() {

    }

    @Override
    public void onStickerMJGifLimit() {

    }

    @Override
    public void onStickerDrag(Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
    }

    @Override
    public void onTechoCustomBgClick(TechoEditorEntity techoEditorEntity) {

    }

    @Override
    public void onStickerBoxSelected() {

    }

    @Override
    public void onStickerCombinationSelectFinished() {

    }

    /**
     * The Integer array argument is not read.
     */
    @Override
    public void onBrushOptimizeTip(Integer[] opParams) {
    }
}
