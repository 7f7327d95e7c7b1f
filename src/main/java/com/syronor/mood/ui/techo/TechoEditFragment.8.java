package com.syronor.mood.ui.techo;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.universe.UniverseContributeViewModel;
import com.syronor.mood.view.common.AnimType;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import java.util.ArrayList;

import unnamed.AnimFrame;
import unnamed.AppHelper;
import unnamed.BeginnerTutorialManager;
import unnamed.CustomCompressEngine;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.GlideEngineFactory;
import unnamed.PermissionConfirmListener;
import unnamed.SandboxFileEngine;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;

/**
 * Editor screen for a techo or guka page. Handlers forward view-model events to the PhotoEditor
 * and open dialogs, popups and other screens. Most of them return early when photoEditorView is
 * null, so an event that comes before the editor exists is dropped.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {
    private LoadingDialog loadingDialog;
    private ColorPickDialog colorPickDialog;
    private BgColorPickDialog bgColorPickDialog;
    private PhotoEditor photoEditorView;
    private Sticker currentSticker;
    private String gifStickerFileName;
    private boolean autoJumpEnabled = true;
    /**
     * Canvas position for the next inserted image. -1 means no position was given, and it is reset
     * to -1 before each gallery batch. Each inserted sticker then moves it down and right by the
     * cascade offset.
     */
    float initialOffsetX = -1.0F;
    float initialOffsetY = -1.0F;

    private void onScaleChanged(Integer scale) {
        this.initTechoEditor(scale.intValue());
    }

    private void onBoxSelectChanged(Boolean boxSelect) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean bl = boxSelect;
        this.clearScale();
        this.photoEditorView.switchBoxSelect(bl);
        this.photoEditorView.switchCombinationSelect(false);
    }

    private void onAutoAlignChanged(Boolean autoAlign) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.switchAutoAlign(autoAlign.booleanValue());
    }

    private void onAnimChanged(Boolean enableAnim) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.switchAnim(enableAnim.booleanValue());
    }

    private void onLoadingStateChanged(Boolean isLoading) {
        // The loading flag is shown only while a sticker is selected. With no selection it is
        // forced to false, whatever the value sent.
        boolean bl = this.currentSticker != null && isLoading.booleanValue();
        ((TechoEditViewModel)this.viewModel).isLoading.set(bl);
    }

    private void openLink(Object object) {
        if (SharedViewModel.linkOption == null) {
            return;
        }
        try {
            // If opening the main link throws, the backup link is tried. An exception from the
            // backup is not caught.
            AppHelper.openURL(this.getContext(), SharedViewModel.linkOption.getLink());
        }
        catch (Throwable throwable) {
            AppHelper.openURL(this.getContext(), SharedViewModel.linkOption.getLinkBackup());
            throwable.printStackTrace();
        }
    }

    private void openBeginnerTutorial(Object object) {
        // The tutorial type follows guka mode. Its prompt flag is cleared before the dialog shows,
        // so it is not offered again.
        String string = Boolean.TRUE.equals(((TechoEditViewModel)this.viewModel).isGuka.get()) ? "type_guka" : "type_techo";
        ((TechoEditViewModel)this.viewModel).isBeginnerTutorialShow.set(Boolean.FALSE);
        BeginnerTutorialManager.getInstance(this.getActivity()).showDialog(string, false);
    }

    private void clearSticker(Object object) {
        this.clearCurrentSeicker();
    }

    private void topLayer(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.topStickerLayer();
    }

    private void upLayer(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.upStickerLayer();
    }

    private void downLayer(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.downStickerLayer();
    }

    private void bottomLayer(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.bottomStickerLayer();
    }

    private void onLayerLockChanged(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean bl = (Boolean)object;
        // A grouped selection locks or unlocks the whole combination, and only this case is
        // tracked. Otherwise only the single sticker changes.
        if (this.photoEditorView.isCombination()) {
            if (bl) {
                this.photoEditorView.lockCombinationSticker();
            } else {
                this.photoEditorView.unlockCombinationSticker();
            }
            EventTracker.eventTrig(this.getContext(), "techoEdit", "Layer", bl ? "\u56fe\u5c42\u9501\u5b9a" : "\u53d6\u6d88\u56fe\u5c42\u9501\u5b9a");
        } else if (bl) {
            this.photoEditorView.lockSticker();
        } else {
            this.photoEditorView.unlockSticker();
        }
    }

    private void onCombinationChanged(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean bl = (Boolean)object;
        if (bl) {
            this.photoEditorView.combinationStickers();
            ((TechoEditViewModel)this.viewModel).combinationStickerVM.isCombination.set(Boolean.TRUE);
        } else {
            this.photoEditorView.unCombinationStickers();
        }
        this.closeLayerOperatePopup();
    }

    private void onAlphaChanged(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.setStickerAlpha((Integer)object);
    }

    private void deleteSticker(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.deleteSticker();
    }

    private void onAnimPopupRequested(Object object) {
        ((TechoEditViewModel)this.viewModel).stickerAnimVM.isSingleMode.set(Boolean.FALSE.equals(((TechoEditViewModel)this.viewModel).drawableStickerVM.isGroupMode.get()));
        if (this.currentSticker != null) {
            ((TechoEditViewModel)this.viewModel).stickerAnimVM.onItemSelect(this.currentSticker.getAnimParams() == null ? new AnimFrame(AnimType.none, 0L) : this.currentSticker.getAnimParams());
            this.setLog(this.currentSticker);
        } else {
            // With no current sticker, the popup applies to a box selection, and this is tracked
            // as such.
            EventTracker.eventTrig(this.getContext(), "techoEdit", "Animation_Source", "\u6846\u9009");
        }
        this.showDrawableStickerAnimPopup();
    }

    private void onTintChanged(Object object) {
        if (object == null || this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.setStickerTint(object.toString());
    }

    /**
     * These pickers only create the dialog and attach the handler. Each picked colour is saved in
     * the view model before it is applied, so the swatch matches the sticker.
     */
    private void showFirstTintPicker(Object object) {
        this.colorPickDialog = ColorPickDialog.create(this.getActivity());
        this.colorPickDialog.setOnClickListener(string -> this.onTintPicked(string));
    }

    private void onTintPicked(String string) {
        if (this.photoEditorView == null) {
            return;
        }
        ((TechoEditViewModel)this.viewModel).drawableStickerVM.colorPickVM.setColor(string);
        this.photoEditorView.setStickerTint(string);
    }

    private void onBackPressed(Object object) {
        // Back is ignored while a save is running.
        if (((TechoEditViewModel)this.viewModel).saveVM.isSaving) {
            return;
        }
        // Unsaved changes ask before leaving
        if ((Boolean)((TechoEditViewModel)this.viewModel).isRotating.get() || ((TechoEditViewModel)this.viewModel).isTempCache) {
            this.showSaveTipsDialog();
            return;
        }
        if (this.photoEditorView != null) {
            ((TechoEditViewModel)this.viewModel).clearCustomFiles(this.photoEditorView.getTechoTemplate());
        }
        // Turned off before navigating so no automatic jump fires while the fragment is being
        // left.
        this.autoJumpEnabled = false;
        EventTracker.eventTrig(this.getContext(), "techoEdit", "click", "\u56de\u9000");
        AppHelper.navigateUp(this);
    }

    private void showSecondTintPicker(Object object) {
        this.colorPickDialog = ColorPickDialog.create(this.getActivity());
        this.colorPickDialog.setOnClickListener(string -> this.onTintSelected(string));
    }

    private void onTintSelected(String string) {
        if (this.photoEditorView == null) {
            return;
        }
        ((TechoEditViewModel)this.viewModel).drawableStickerVM.colorPickVM.setColor(string);
        this.photoEditorView.setStickerTint(string);
    }

    private void clearTint(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        ((TechoEditViewModel)this.viewModel).drawableStickerVM.colorPickVM.setColor(null);
        this.photoEditorView.setStickerTint(null);
    }

    private void openStickerEditor(Object object) {
        // Only drawable stickers with a file name that is not blank can be edited. The shape file
        // is passed only when it is not blank as well.
        if (this.currentSticker == null || !(this.currentSticker instanceof DrawableSticker)) {
            return;
        }
        String string = ((DrawableSticker)this.currentSticker).getFileName();
        String string2 = ((DrawableSticker)this.currentSticker).getShapeFileName();
        if (StringUtils.isTrimEmpty(string)) {
            return;
        }
        this.closeDrawableStickerPopup();
        this.closeDrawableStickerAnimPopup();
        Bundle bundle = new Bundle();
        bundle.putString("fileName", string);
        if (!StringUtils.isTrimEmpty(string2)) {
            bundle.putString("shapeFileName", string2);
        }
        // The event object must be an Integer edit mode, or this cast throws.
        bundle.putInt("mode", ((Integer)object).intValue());
        bundle.putBoolean("isModify", true);
        AppHelper.navigate(this, R.id.action_to_stickerEditFragment, bundle);
    }

    private void onCombinationCleared(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.clearCurrentSeicker();
        this.photoEditorView.switchCombinationSelect(false);
        this.closeDrawableStickerPopup();
        this.closeDrawableStickerAnimPopup();
    }

    private void invalidateSticker(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.invalidateStickerView();
    }

    private void resetWordArt(Object object) {
        ((TechoEditViewModel)this.viewModel).wordArtStickerVM.resetData();
        this.closeWordArtStickerDialog();
    }

    private void closeWordArtFont(Object object) {
        this.closeWordArtFontDialog();
    }

    private void showDownloadLoading(Object object) {
        this.loadingDialog = LoadingDialog.create(this.getActivity(), "0%");
    }

    private void updateDownloadProgress(Object object) {
        if (this.loadingDialog != null) {
            this.loadingDialog.setTitle(this.getString(R.string.downloaded) + "..." + object.toString());
        }
    }

    private void onWordArtDownloaded(Object object) {
        // The download result arrives as text, and anything other than "true" counts as failure.
        // The loading dialog closes either way.
        boolean bl = Boolean.parseBoolean(object.toString());
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
        }
        if (bl) {
            SuccessDialog.create(this.getActivity(), this.getString(R.string.sticker_got_success));
            this.addWordArtSticker(((TechoEditViewModel)this.viewModel).wordArtFontTipsVM.getWordArt());
            ((TechoEditViewModel)this.viewModel).textStickerVM.fontListVM.initData();
            ((TechoEditViewModel)this.viewModel).textVM.fontListVM.initData();
        }
    }

    private void onStickerPreview(Object object) {
        if (((Boolean)object).booleanValue()) {
            this.closeDrawableStickerPopup();
            this.closeDrawableStickerAnimPopup();
            Bundle bundle = new Bundle();
            bundle.putString("fileName", this.gifStickerFileName);
            AppHelper.navigate(this, R.id.action_to_StickerEditPreviewFragment, bundle);
        } else {
            // An invalid GIF is dropped without a message. A valid one is added as a custom
            // sticker.
            if (!UniverseContributeViewModel.isGifStickerValid(this.getActivity(), this.gifStickerFileName)) {
                return;
            }
            ((TechoEditViewModel)this.viewModel).customSticker(this.gifStickerFileName, true);
            SuccessDialog.create(this.getActivity(), this.getString(R.string.add_success));
        }
    }

    private void downloadWordArtFont(AdEntity adEntity) {
        int n = adEntity.getPosition();
        ((TechoEditViewModel)this.viewModel).wordArtFontTipsVM.fontVM.downloadFont(n, true, false);
    }

    private void showWordArtAd(Object object) {
        AdEntity adEntity = (AdEntity)object;
        this.showAdDialog(adEntity, () -> this.downloadWordArtFont(adEntity));
    }

    private void onLoadingToggled(Object object) {
        boolean bl = (Boolean)object;
        ((TechoEditViewModel)this.viewModel).isLoading.set(this.currentSticker != null && bl);
        this.closeMorePopup();
    }

    private void onBoxSelectToggled(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean bl = (Boolean)object;
        this.clearScale();
        this.photoEditorView.switchBoxSelect(bl);
        // Turning box select on or off also turns off combination select and clears scaling, so
        // only one selection mode is active.
        this.photoEditorView.switchCombinationSelect(false);
        this.closeMorePopup();
    }

    private void onAutoAlignToggled(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean bl = (Boolean)object;
        this.photoEditorView.switchAutoAlign(bl);
        this.closeMorePopup();
    }

    private void onAnimToggled(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean bl = (Boolean)object;
        this.photoEditorView.switchAnim(bl);
        this.closeMorePopup();
    }

    private void onEnlarge(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.enlargeSticker();
    }

    private void onNarrow(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.narrowSticker();
    }

    private void onRotateCcw(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.ccwSticker();
    }

    private void onRotateCw(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.cwSticker();
    }

    private void onStickerFileChosen(Object object) {
        float f;
        if (object == null || this.photoEditorView == null) {
            return;
        }
        // With a foreground layer the image goes to matting instead of cropping
        if (Boolean.TRUE.equals(((TechoEditViewModel)this.viewModel).hasProspect.get()) || this.photoEditorView.haveFgStickerLayer()) {
            Bitmap bitmap = TechoFileUtil.getStickerBitmap(this.getActivity(), object.toString());
            this.humanImageMatting(bitmap);
            return;
        }
        // In guka mode the crop ratio is the template's width over its height, and 0 otherwise.
        // This is float division only if getWidth and getHeight return floating types. With
        // integer types, 1080/1920 would truncate to 0.
        f = this.photoEditorView != null && this.photoEditorView.getTechoTemplate() != null && Boolean.TRUE.equals(((TechoEditViewModel)this.viewModel).isGuka.get()) ? this.photoEditorView.getTechoTemplate().getWidth() / this.photoEditorView.getTechoTemplate().getHeight() : 0.0f;
        this.closeDrawableStickerPopup();
        this.closeDrawableStickerAnimPopup();
        Bundle bundle = new Bundle();
        bundle.putString("fileName", object.toString());
        bundle.putFloat("ratio", f);
        AppHelper.navigate(this, R.id.action_to_stickerCropFragment, bundle);
    }

    private void onMoveUp(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.upSticker();
    }

    private void onMoveDown(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.downSticker();
    }

    private void onMoveLeft(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.leftSticker();
    }

    private void onMoveRight(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.rightSticker();
    }

    private void showFontDownloadLoading(Object object) {
        this.loadingDialog = LoadingDialog.create(this.getActivity(), "0%");
    }

    private void updateFontDownloadProgress(Object object) {
        if (this.loadingDialog != null) {
            this.loadingDialog.setTitle(this.getString(R.string.downloaded) + "..." + object.toString());
        }
    }

    private void onFontDownloaded(Object object) {
        boolean bl = Boolean.parseBoolean(object.toString());
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
        }
        if (bl) {
            SuccessDialog.create(this.getActivity(), this.getString(R.string.sticker_got_success));
            if (this.photoEditorView != null) {
                this.photoEditorView.refreshTypeface();
            }
            ((TechoEditViewModel)this.viewModel).textStickerVM.fontListVM.initData();
            ((TechoEditViewModel)this.viewModel).textVM.fontListVM.initData();
            // After a font arrives, this checks for other fonts that still need downloading, which
            // can start another prompt.
            this.checkNeedDownloadFont();
        }
    }

    private void downloadFontFromAd(AdEntity adEntity) {
        int n = adEntity.getPosition();
        ((TechoEditViewModel)this.viewModel).downloadFontTipsVM.fontVM.downloadFont(n, true, false);
    }

    private void showFontAd(Object object) {
        AdEntity adEntity = (AdEntity)object;
        this.showAdDialog(adEntity, () -> this.downloadFontFromAd(adEntity));
    }

    private void openStore(Object object) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        // The value 10 is passed to the store screen under this key as given.
        bundle.putInt("selecTitemById", 10);
        AppHelper.navigate(this, R.id.action_to_storeFragment, bundle);
    }

    private void onSaveClicked(Object object) {
        // Saving twice at once is blocked. The selection is cleared first so the save dialog works
        // on an unselected canvas.
        if (((TechoEditViewModel)this.viewModel).saveVM.isSaving) {
            return;
        }
        this.clearCurrentSeicker();
        this.showSaveDialog();
        EventTracker.eventTrig(this.getContext(), "techoEdit", "click", "\u4fdd\u5b58");
    }

    private void openGalleryForStickers(Object object) {
        XShowUtils.showPermissionTips(this.getActivity(), new PermissionConfirmListener(){

            @Override
            public void onConfirmClick(String string) {
                // Opens the picker only after the permission notice is confirmed. At most 5 images
                // can be picked at once.
                PictureSelector.create(TechoEditFragment.this).openGallery(SelectMimeType.ofImage())
                        .setSandboxFileEngine(new SandboxFileEngine()).setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine()).setMaxSelectNum(5)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        // The result can arrive after the fragment is detached. Without a context
                        // the file paths cannot be built, so the batch is ignored.
                        if (TechoEditFragment.this.getContext() == null) {
                            return;
                        }
                        // In guka mode each copied image is only reported through refreshEvent by
                        // name, and no sticker is placed here. Names use the current time per
                        // item, so two copies made in the same millisecond share a name.
                        if (Boolean.TRUE.equals(((TechoEditViewModel)TechoEditFragment.this.viewModel).isGuka.get())) {
                            for (LocalMedia localMedia : arrayList) {
                                String name = "techo_image_custom_" + System.currentTimeMillis();
                                String customImageFilePath = TechoFileUtil.getCustomImageFilePath(TechoEditFragment.this.getContext(), name);
                                if (TechoFileUtil.copy(localMedia.getAvailablePath(), customImageFilePath)) {
                                    ((TechoEditViewModel)TechoEditFragment.this.viewModel).refreshEvent.setValue(name);
                                }
                            }
                        } else {
                            // Non-guka branch. Images become stickers on the canvas, placed in a
                            // cascade that starts from the default position.
                            TechoEditFragment fragment = TechoEditFragment.this;
                            fragment.initialOffsetX = -1.0f;
                            fragment.initialOffsetY = -1.0f;
                            // Each inserted image is placed this far below and right of the previous one
                            float offset = DensityUtils.dp2px(fragment.getContext(), 24);
                            long currentTimeMillis = System.currentTimeMillis();
                            for (int i = 0; i < arrayList.size(); ++i) {
                                LocalMedia localMedia = arrayList.get(i);
                                // Adding the loop index to one shared timestamp keeps names
                                // distinct within a batch. Five images picked at time T become T+0
                                // to T+4, while calling currentTimeMillis per item could repeat a
                                // value.
                                String name = "techo_image_custom_" + (i + currentTimeMillis);
                                String customImageFilePath = TechoFileUtil.getCustomImageFilePath(TechoEditFragment.this.getContext(), name);
                                // An image that fails to copy is skipped. It is then not added to
                                // custom files and gets no sticker, but the event at the end still
                                // counts it.
                                if (!TechoFileUtil.copy(localMedia.getAvailablePath(), customImageFilePath)) continue;
                                try {
                                    // The replace path runs for every image in the batch while an
                                    // image sticker is selected. Each picked image replaces that
                                    // selection in turn.
                                    if (TechoEditFragment.getCurrentSticker(TechoEditFragment.this) != null
                                            && TechoEditFragment.getCurrentSticker(TechoEditFragment.this) instanceof DrawableSticker
                                            && TechoEditFragment.getCurrentSticker(TechoEditFragment.this).getType() == ModeType.image) {
                                        // A selected image sticker is replaced, keeping its shape and size
                                        DrawableSticker selected = (DrawableSticker)TechoEditFragment.getCurrentSticker(TechoEditFragment.this);
                                        int width = selected.getWidth();
                                        int height = selected.getHeight();
                                        String shapeFileName = selected.getShapeFileName();
                                        DrawableSticker replacement = new DrawableSticker(TechoEditFragment.this.getContext(), name, ModeType.image, shapeFileName, width, height);
                                        replacement.setJsonLoadedListener(new DrawableSticker.OnJsonLoadedListener() {
                                            @Override
                                            public void onJsonLoaded() {
                                                // Replacement waits until the new sticker's JSON has
                                                // loaded, so the swap never happens with an unloaded
                                                // sticker.
                                                TechoEditFragment.getStickerEditor(TechoEditFragment.this).replaceSticker(replacement, true);
                                            }
                                        });
                                    } else {
                                        DrawableSticker drawableSticker = new DrawableSticker(TechoEditFragment.this.getContext(), name, ModeType.image);
                                        // The loop index is copied to a local so the listener,
                                        // which runs later, can tell whether this was the last
                                        // image.
                                        int index = i;
                                        drawableSticker.setJsonLoadedListener(new DrawableSticker.OnJsonLoadedListener() {
                                            @Override
                                            public void onJsonLoaded() {
                                                Drawable drawable = drawableSticker.getDrawable();
                                                if (drawable != null) {
                                                    // Scale makes the sticker's width equal to
                                                    // getCenterX. For example, with a centre x of 540
                                                    // and a 1080 px wide drawable, the scale is 0.5. A
                                                    // drawable with zero intrinsic width gives an
                                                    // infinite scale.
                                                    float scale = TechoEditFragment.getCenterX(TechoEditFragment.this) / drawable.getIntrinsicWidth();
                                                    PhotoEditor editor = TechoEditFragment.getStickerEditor(TechoEditFragment.this);
                                                    TechoEditFragment owner = TechoEditFragment.this;
                                                    editor.addDrawableSticker(drawableSticker, owner.initialOffsetX, owner.initialOffsetY, scale,
                                                            index == arrayList.size() - 1);
                                                    RectF mappedBound = drawableSticker.getMappedBound();
                                                    // The next image starts one offset (24 dp) below and
                                                    // right of this sticker's mapped top-left corner.
                                                    // This depends on the load callbacks running in
                                                    // insertion order. If they run out of order, the
                                                    // cascade follows load order instead.
                                                    owner.initialOffsetX = mappedBound.left + offset;
                                                    owner.initialOffsetY = mappedBound.top + offset;
                                                }
                                            }
                                        });
                                    }
                                    ((TechoEditViewModel)TechoEditFragment.this.viewModel).addToCustomFiles(customImageFilePath);
                                }
                                catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                        // The count is the number selected, not the number inserted.
                        EventTracker.eventTrig(TechoEditFragment.this.getContext(), "image", "oneTimeInsertCount", Integer.valueOf(arrayList.size()));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

}
