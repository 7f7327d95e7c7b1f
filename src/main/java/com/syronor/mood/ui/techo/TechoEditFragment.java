package com.syronor.mood.ui.techo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoSaveBinding;
import com.syronor.mood.databinding.PopupTechoStickerSearchBinding;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.PolaroidDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.CustomCompressEngine;
import unnamed.DisposableContainer;
import unnamed.EffectsEntity;
import unnamed.EventTracker;
import unnamed.GlideEngineFactory;
import unnamed.KeyboardUtils;
import unnamed.PermissionConfirmListener;
import unnamed.ScreenAdapter;
import unnamed.SandboxFileEngine;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;

/**
 * Sticker editing screen for a techo page: owns every popup and dialog opened from the editor and
 * the three PhotoEditor views, and routes album picks, word art and effects into the sticker
 * editor.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private CommonPopup stickerOpMenu;
    private float centerY;
    private float stickerBaseScale;
    private PopupUtils.BottomPopup wordArtPopup;
    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup brushDrawPopup;
    private CommonPopup backgroundPanel;
    private int selectedTabIndex;
    private BindingDialogFragment brushGradientDialog;
    private int lastBoxState;
    private PopupUtils.BottomPopup stickerPopup;
    private PopupUtils.BottomPopup animationEffectsPopup;
    private CommonPopup textOpMenu;
    private Handler handler;
    private PopupUtils.BottomPopup templatePopup;
    private Runnable delayRunnable;
    private BindingDialogFragment stickerSearchDialog;
    private AdDialog.AdDialogCallback adDialogListener;
    private BindingDialogFragment stickerPackageDialog;
    private BindingDialogFragment stickerFunCollagePackageDialog;
    private BindingDialogFragment previewDialog;
    private BindingDialogFragment previewFunCollageDialog;
    private BindingDialogFragment funCollageGuideDialog;
    private LoadingDialog loadingDialog;
    private BindingDialogFragment saveDialog;
    private BindingDialogFragment contributeAttributesDialog;
    private BindingDialogFragment calendarDialog;
    private PopupUtils.BottomPopup setTypePopup;
    private PopupUtils.BottomPopup tapeOptionPopup;
    private CommonPopup extraPopup;
    private ColorPickDialog colorPickDialog;
    private BgColorPickDialog bgColorPickDialog;
    private PolaroidDialog polaroidDialog;
    private PopupUtils.BottomPopup brushDrawConfigPopup;
    private PhotoEditor photoEditor;
    private PhotoEditor brushDrawView;
    private PhotoEditor photoEditorView;
    private Sticker currentSticker;
    private TextSticker textSticker;
    private CommonPopup backPressHandler;
    private CommonPopup morePopup;
    private PopupUtils.BottomPopup customBgPopup;
    private PopupUtils.BottomPopup drawableStickerPopup;
    private PopupUtils.BottomPopup drawableStickerAnimPopup;
    private PopupUtils.BottomPopup textStickerPopup;
    private BindingDialogFragment wordArtStickerDialog;
    private BindingDialogFragment wordArtFontDialog;
    private BindingDialogFragment textDialog;
    private PopupUtils.BottomPopup tapePopup;
    private PopupUtils.BottomPopup brushPopup;
    private String gifStickerFileName;
    private PopupUtils.BottomPopup tapeDrawPopup;
    private float centerX;
    private DisposableContainer brushStyleHelper = new DisposableContainer();
    private DisposableContainer brushShapeBuilder = new DisposableContainer();
    private boolean needRefreshStickerData = false;
    private boolean restoreTextSticker = false;
    private boolean isStickerDragging = false;
    private boolean isNavigatingAway = false;
    private boolean isFontReady = false;
    private boolean fontPending = false;
    private boolean brushInitPending = false;
    private boolean drawPending = false;
    private boolean bgPending = false;
    private boolean reopenStickerSearch = false;
    private boolean reopenAnimationEffects = false;
    private boolean animationInitPending = false;
    private boolean autoJumpEnabled = true;
    private boolean isAutoJumpSetTypeEnabled = true;
    private boolean hasLoadedFonts = false;
    private float initialScale = 1.0F;
    /**
     * -1 means no default font size is known; addWordArtSticker only trusts a value above -1.
     */
    private float defaultFontSize = -1.0F;
    private Integer[] brushOptimizeTips = null;
    /**
     * Preferences store named "mood"; it holds one-time flags such as KEY_GIF_TIPS_SHOWN.
     */
    private CacheStore moodPreferences = CacheStore.getInstance("mood");
    /**
     * Raw touch-down coordinates; -1 means no touch has been recorded yet.
     */
    float touchDownX = -1.0F;
    float touchDownY = -1.0F;

    /**
     * Static accessors give listener classes outside this instance's scope access to private
     * fields and methods; they add no logic of their own.
     */
    static void setNavigatingAway(TechoEditFragment fragment, boolean navigatingAway) {
        fragment.isNavigatingAway = navigatingAway;
    }

    static void setFontPending(TechoEditFragment fragment, boolean pending) {
        fragment.fontPending = pending;
    }

    static void setBrushInitPending(TechoEditFragment fragment, boolean pending) {
        fragment.brushInitPending = pending;
    }

    static void setAutoJumpSetTypeEnabled(TechoEditFragment fragment, boolean enabled) {
        fragment.isAutoJumpSetTypeEnabled = enabled;
    }

    static void setAutoJumpEnabled(TechoEditFragment fragment, boolean enabled) {
        fragment.autoJumpEnabled = enabled;
    }

    static void setLoadingDialog(TechoEditFragment fragment, LoadingDialog dialog) {
        fragment.loadingDialog = dialog;
    }

    static void setAdDialogListener(TechoEditFragment fragment, AdDialog.AdDialogCallback listener) {
        fragment.adDialogListener = listener;
    }

    static void accessAddOrReplace(TechoEditFragment fragment, String photo) {
        fragment.addOrReplace(photo);
    }

    static void accessAddStickerActFromAlbum(TechoEditFragment fragment) {
        fragment.addStickerActFromAlbum();
    }

    static void accessAddStickerFromAlbum(TechoEditFragment fragment) {
        fragment.addStickerFromAlbum();
    }

    static void accessAddToEdit(TechoEditFragment fragment) {
        fragment.addToEdit();
    }

    static void accessAddWordArtSticker(TechoEditFragment fragment, HttpResourceEntity.GeneralItemEntity entity) {
        fragment.addWordArtSticker(entity);
    }

    static void accessClearCurrentSeicker(TechoEditFragment fragment) {
        fragment.clearCurrentSeicker();
    }

    static void accessClearScale(TechoEditFragment fragment) {
        fragment.clearScale();
    }

    static void accessCloseBgPopup(TechoEditFragment fragment) {
        fragment.closeBgPopup();
    }

    static void accessCloseCustomBgPopup(TechoEditFragment fragment) {
        fragment.closeCustomBgPopup();
    }

    static void accessCloseDrawableStickerAnimPopup(TechoEditFragment fragment) {
        fragment.closeDrawableStickerAnimPopup();
    }

    static void accessCloseDrawableStickerPopup(TechoEditFragment fragment) {
        fragment.closeDrawableStickerPopup();
    }

    static void accessClosePolaroidDialog(TechoEditFragment fragment) {
        fragment.closePolaroidDialog();
    }

    static void accessCloseSetTypePopup(TechoEditFragment fragment) {
        fragment.closeSetTypePopup();
    }

    static void accessCloseStickerPopup(TechoEditFragment fragment) {
        fragment.closeStickerPopup();
    }

    static void accessCloseTapeDrawPopup(TechoEditFragment fragment) {
        fragment.closeTapeDrawPopup();
    }

    static PopupUtils.BottomPopup getBrushDrawPopup(TechoEditFragment fragment) {
        return fragment.brushDrawPopup;
    }

    static void accessCloseTemplatePreviewDialog(TechoEditFragment fragment) {
        fragment.closeTemplatePreviewDialog();
    }

    static PhotoEditor getBrushDrawView(TechoEditFragment fragment) {
        return fragment.brushDrawView;
    }

    static void accessCloseTextStickerPopup(TechoEditFragment fragment) {
        fragment.closeTextStickerPopup();
    }

    static DisposableContainer getBrushShapeBuilder(TechoEditFragment fragment) {
        return fragment.brushShapeBuilder;
    }

    static void accessCloseWordArtStickerDialog(TechoEditFragment fragment) {
        fragment.closeWordArtStickerDialog();
    }

    static PopupUtils.BottomPopup getBrushDrawConfigPopup(TechoEditFragment fragment) {
        return fragment.brushDrawConfigPopup;
    }

    static void accessClosebrushDrawPopup(TechoEditFragment fragment) {
        fragment.closebrushDrawPopup();
    }

    static Sticker getCurrentSticker(TechoEditFragment fragment) {
        return fragment.currentSticker;
    }

    static float accessGetScale(TechoEditFragment fragment, DrawableSticker sticker) {
        return fragment.getScale(sticker);
    }

    static PopupUtils.BottomPopup getCustomBgPopup(TechoEditFragment fragment) {
        return fragment.customBgPopup;
    }

    static void accessInitPreviewPopup(TechoEditFragment fragment) {
        fragment.initPreviewPopup();
    }

    static String getGifStickerFileName(TechoEditFragment fragment) {
        return fragment.gifStickerFileName;
    }

    static void accessIsAutoJumpSetTypeDialog(TechoEditFragment fragment) {
        fragment.isAutoJumpSetTypeDialog();
    }

    private void addAnimationEffects(HttpResourceEntity.GeneralItemEntity data) {
        EffectsEntity entity = new EffectsEntity();
        entity.setId(data.getId());
        entity.setEffects(data.getEffects());
        entity.setImages(data.getImages());
        photoEditorView.addEffects(entity);
    }

    private void addStickerActFromAlbum() {
        // Set before navigating so closing the sticker popups below is treated as leaving the
        // screen, not as the user dismissing them.
        isNavigatingAway = true;
        closeDrawableStickerPopup();
        closeDrawableStickerAnimPopup();
        closeStickerPopup();
        Bundle bundle = new Bundle();
        // The bundle is empty; the destination gets no arguments from here.
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_stickerActEditPreviewFragment,
                bundle);
    }

    private void addStickerFromAlbum() {
        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String taskStatus) {
                PictureSelector.create(TechoEditFragment.this)
                        .openGallery(SelectMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isGif(true)
                        .isDirectReturnSingle(true)
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // A timestamped name makes each custom sticker unique, e.g.
                                // "sticker_custom_1700000000000", so a new pick never overwrites
                                // an earlier file.
                                setTemplateUrl(TechoEditFragment.this, "sticker_custom_" + System.currentTimeMillis());
                                for (LocalMedia media : result) {
                                    // GIFs are copied from the real path into the GIF folder and
                                    // keep the popup open; other images use the available path
                                    // (which may be a compressed or sandbox copy) and close the
                                    // sticker popup first.
                                    if (StringUtils.equals(media.getMimeType(), PictureMimeType.ofGIF())) {
                                        String facePath = TechoFileUtil.getCustomStickerGifFilePath(TechoEditFragment.this.getContext(), gifStickerFileName);
                                        // A failed copy leaves flipEvent untouched, so nothing
                                        // downstream reacts to a half-written file.
                                        if (TechoFileUtil.copy(media.getRealPath(), facePath)) {
                                            ((TechoEditViewModel) TechoEditFragment.this.viewModel).flipEvent.setValue(false);
                                        }

                                    } else {
                                        String facePath = TechoFileUtil.getCustomStickerFilePath(TechoEditFragment.this.getContext(), gifStickerFileName);
                                        if (TechoFileUtil.copy(media.getAvailablePath(), facePath)) {
                                            // Marked before closing so the popup's dismiss is read
                                            // as navigation rather than a cancel.
                                            isNavigatingAway = true;
                                            closeStickerPopup();
                                            ((TechoEditViewModel) TechoEditFragment.this.viewModel).flipEvent.setValue(true);
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
    }

    private void addOrReplace(String photo) {
        // With no sticker selected the new sticker defaults to the image type; otherwise it takes
        // the selected sticker's type.
        ModeType type = ModeType.image;
        if (currentSticker != null) {
            type = currentSticker.getType();
        }
        // Replace only when the selection is an editable DrawableSticker; any other selection, or
        // none, adds a new sticker instead.
        if (currentSticker != null && currentSticker instanceof DrawableSticker && ((DrawableSticker) currentSticker).canEdit()) {
            DrawableSticker drawableSticker;
            // A sticker with a shape file is rebuilt through the shape constructor with the photo
            // as both source and shape argument and zero offsets; a blank shape name uses the
            // plain constructor.
            if (StringUtils.isTrimEmpty(((DrawableSticker) currentSticker).getShapeFileName())) {
                drawableSticker = new DrawableSticker(getContext(), photo, type);
            } else {
                drawableSticker = new DrawableSticker(getContext(), photo, type, photo, 0, 0);
            }
            // Keeps the replacement at the old sticker's layer index so stacking order does not
            // change.
            drawableSticker.setIndex(currentSticker.getIndex());
            DrawableSticker finalDrawableSticker = drawableSticker;
            // Replacement waits for the sticker's JSON to load; replacing earlier would insert a
            // sticker without its data.
            drawableSticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    getStickerEditor(TechoEditFragment.this).replaceSticker(finalDrawableSticker, false);
                }
            });
        } else {
            DrawableSticker drawableSticker = new DrawableSticker(getContext(), photo, type);
            drawableSticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    float scale = getScale(drawableSticker);
                    // -2, -2 are passed as the position arguments with the computed scale; the
                    // sticker is added only after its JSON has loaded.
                    getStickerEditor(TechoEditFragment.this).addDrawableSticker(drawableSticker, -2, -2, scale, true);
                    // When a foreground sticker layer exists, focus moves to the designated
                    // sticker layer after the add.
                    if (getStickerEditor(TechoEditFragment.this).haveFgStickerLayer()) {
                        getStickerEditor(TechoEditFragment.this).toAppointStickerLayer();
                    }
                }
            });
        }
    }

    private void addToEdit() {
        // Wraps the custom GIF file name as a sticker entity with zero numeric fields and -1 as
        // the last field, then selects it so the sticker list treats it like a catalogue pick.
        StickerInfoEntity stickerInfoEntity = new StickerInfoEntity(gifStickerFileName, 0, null,
                ModeType.sticker, 0, 0, 0, 0, -1);
        ((TechoEditViewModel) viewModel).stickerVM.stickerListVM.selectedSticker.setValue(stickerInfoEntity);
        ((TechoEditViewModel) viewModel).stickerVM.stickerListVM.onStickerSelect(gifStickerFileName);

        EventTracker.eventTrig(((TechoEditViewModel) viewModel).getApplication(), "sticker",
                "useStickerSource", "自制贴纸包");
    }

    /**
     * 字体加入艺术字
     */
    private void addWordArtSticker(HttpResourceEntity.GeneralItemEntity effects) {
        // A null resource adds nothing and leaves all popups as they are.
        if (effects == null) {
            return;
        }
        WordArtSticker sticker = new WordArtSticker(getContext(), effects);
        // Screen height adapted from a 1029 reference value; used as the upper bound a default
        // font size must stay below.
        int height = ScreenAdapter.getLargeScreenHeight(getActivity(), 1029);
        float scale = 1f;
        // A known font size below that height uses initialScale; otherwise its inverse. E.g.
        // initialScale 2 gives 2 or 0.5.
        if (defaultFontSize > -1 && defaultFontSize < height) {
            scale = initialScale;
        } else {
            scale = 1 / initialScale;
        }

        scale = stickerBaseScale * scale;
        // Divides by the sticker's own width so the final scale is relative to its size. E.g. base
        // 300 × 2 = 600 over width 200 gives 3.
        float scale2 = scale / sticker.getWidth();
        photoEditorView.addWordArtSticker(sticker, scale2);
        // The word-art popup closes before the edit dialog opens so only one panel shows.
        closeWordArtPopup();
        ((TechoEditViewModel) viewModel).initWordArtStickerEdit(sticker);
        showWordArtStickerDialog();
    }

    private void checkGifTips() {
        try {
            // Shown at most once: skipped when the flag is already set or when stickerPid is above
            // 0.
            if (moodPreferences.getBoolean("KEY_GIF_TIPS_SHOWN", false) || ((TechoEditViewModel) viewModel).stickerPid > 0) {
                return;
            }
            // The tip is posted 300 ms later, but the flag is stored at once, so a failure in the
            // delayed call still counts as shown.
            new Handler().postDelayed(this::showGifTips, 300);
            moodPreferences.put("KEY_GIF_TIPS_SHOWN", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkNeedDownloadFont() {
        List<HttpFontEntity.FontEntity> hotFonts = ((TechoEditViewModel) viewModel).textStickerVM.fontVM.getFontHotCache();
        // Without the editor view or the hot-font cache there is nothing to compare against, so no
        // tips are built.
        if (photoEditorView == null || hotFonts == null) {
            return;
        }
        // Only new or temp-cached pages are checked for fonts that need downloading; other pages
        // skip the check.
        if (((TechoEditViewModel) viewModel).isNew || ((TechoEditViewModel) viewModel).isTempCache) {
            List<String> fonts = ((TechoEditViewModel) viewModel).getFonts(photoEditorView.getTechoTemplate());
            ((TechoEditViewModel) viewModel).downloadFontTipsVM.initData(fonts, hotFonts);
        }
    }

    /**
     * Clears both the fragment's copy and the editor's, so the two never disagree about the
     * selection.
     */
    private void clearCurrentSeicker() {
        currentSticker = null;
        photoEditorView.setCurrentSticker(null);
    }

    /**
     * Resets zoom in both view models to 1 and clears the matrix of each editor view that exists;
     * any of the three may still be null.
     */
    private void clearScale() {
        ((TechoEditViewModel) viewModel).setScaleP(1);
        ((TechoEditViewModel) viewModel).brushDrawVM.setScaleP(1);
        if (photoEditor != null) {
            photoEditor.clearMatrix();
        }
        if (brushDrawView != null) {
            brushDrawView.clearMatrix();
        }
        if (photoEditorView != null) {
            photoEditorView.clearMatrix();
        }
    }

    /**
     * close every popup and dialog, remembering which panels should come back
     */
    private void closeAllDialog() {
        // Several panels record state before closing so they can be reopened later: text sticker
        // content, sticker search, animation effects; the set-type auto jump is turned off
        // instead.
        closeCustomBgPopup();
        closeDrawableStickerPopup();
        closeDrawableStickerAnimPopup();
        closeTextStickerPopup();
        if (wordArtStickerDialog != null && wordArtStickerDialog.isShowing()) {
            closeWordArtStickerDialog();
        }
        // The text sticker is rebuilt from the view model before closing so its content survives
        // the close.
        if (textStickerPopup != null && textStickerPopup.isShowing()) {
            restoreTextSticker = true;
            textSticker = ((TechoEditViewModel) viewModel).textStickerVM.createTextSticker();
            closeTextStickerPopup();
        }
        closeTapePopup();
        closeBrushPopup();
        // tapeDrawPopup, setTypePopup and brushDrawPopup are dereferenced with no null check, so
        // they must already exist when this runs.
        if (tapeDrawPopup.isShowing()) {
            closeTapeDrawPopup();
        }
        closeWordArtPopup();
        closeBgPopup();
        if (setTypePopup.isShowing()) {
            isAutoJumpSetTypeEnabled = false;
            closeSetTypePopup();
        }
        if (brushDrawPopup.isShowing()) {
            closebrushDrawPopup();
        }
        closeStickerPopup();
        if (stickerSearchDialog != null && stickerSearchDialog.isShowing()) {
            reopenStickerSearch = true;
            closeStickerSearchDialog();
        }
        if (stickerPackageDialog != null && stickerPackageDialog.isShowing()) {
            closeStickerPackageDialog();
        }
        if (previewDialog != null && previewDialog.isShowing()) {
            closePreviewDialog();
        }
        // When the fun-collage preview is showing, this calls the show method, not a close.
        if (previewFunCollageDialog != null && previewFunCollageDialog.isShowing()) {
            showPreviewFunCollageDialog();
        }
        if (stickerFunCollagePackageDialog != null && stickerFunCollagePackageDialog.isShowing()) {
            closeStickerFunCollagePackageDialog();
        }
        // Loading and color-pick dialogs are dismissed with state loss allowed, so this works even
        // after state is saved.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (saveDialog != null && saveDialog.isShowing()) {
            closeSaveDialog();
        }
        if (calendarDialog != null && calendarDialog.isShowing()) {
            closeCalendarDialog();
        }
        if (colorPickDialog != null) {
            colorPickDialog.dismissAllowingStateLoss();
        }
        closePolaroidDialog();
        if (animationEffectsPopup != null && animationEffectsPopup.isShowing()) {
            reopenAnimationEffects = true;
            closeAnimationEffectsPopup();
        }
        // Called twice in this method; the second call also resets the spinner offset again.
        closeDrawableStickerAnimPopup();
        closeTemplatePreviewDialog();
        closeTemplatePopup();
        if (extraPopup != null) {
            extraPopup.dismiss();
        }
    }

    /**
     * close animation effects popup
     */
    private void closeAnimationEffectsPopup() {
        if (animationEffectsPopup != null && animationEffectsPopup.isShowing()) {
            animationEffectsPopup.dismiss();
        }
    }

    /**
     * close background popup
     */
    private void closeBgPopup() {
        if (bgPopup != null) {
            bgPopup.dismiss();
        }
    }

    /**
     * 关闭画笔渐变色
     */
    private void closeBrushGradientDialog() {
        if (brushGradientDialog == null) {
            return;
        }
        brushGradientDialog.dismissAllowingStateLoss();
    }

    private void closeBrushPopup() {
        if (brushPopup == null) {
            return;
        }
        brushPopup.dismiss();
    }

    /**
     * close calendar dialog
     */
    private void closeCalendarDialog() {
        if (calendarDialog == null) {
            return;
        }
        calendarDialog.dismissAllowingStateLoss();
    }

    private void closeContributeAttributesDialog() {
        if (contributeAttributesDialog == null) {
            return;
        }
        contributeAttributesDialog.dismissAllowingStateLoss();
    }

    /**
     * close custom background popup
     */
    private void closeCustomBgPopup() {
        if (customBgPopup != null && customBgPopup.isShowing()) {
            customBgPopup.dismiss();
        }
    }

    private void closeDrawableStickerAnimPopup() {
        if (drawableStickerAnimPopup != null && drawableStickerAnimPopup.isShowing()) {
            drawableStickerAnimPopup.dismiss();
        }
        // The spinner is reset to 0 even if the popup was not showing.
        translateSpinner(0);
    }

    private void closeDrawableStickerPopup() {
        if (drawableStickerPopup != null && drawableStickerPopup.isShowing()) {
            drawableStickerPopup.dismiss();
        }
        translateSpinner(0);
    }

    /**
     * close fun collage guide dialog
     */
    private void closeFunCollageGuideViewDialog() {
        if (funCollageGuideDialog == null) {
            return;
        }
        funCollageGuideDialog.dismissAllowingStateLoss();
    }

    /**
     * close layer operate popup
     */
    private void closeLayerOperatePopup() {
        if (backPressHandler != null) {
            backPressHandler.dismiss();
        }
    }

    private void closeMorePopup() {
        if (morePopup != null) {
            morePopup.dismiss();
        }
    }

    private void closePolaroidDialog() {
        if (polaroidDialog == null) {
            return;
        }

        // Dismisses only when the dialog is showing and the fragment is still added; otherwise the
        // call is skipped.
        if (polaroidDialog.getDialog() != null && polaroidDialog.getDialog().isShowing()) {
            if (isAdded()) {
                polaroidDialog.dismissAllowingStateLoss();
            }
        }

    }

    /**
     * close preview dialog
     */
    private void closePreviewDialog() {
        if (previewDialog == null) {
            return;
        }
        previewDialog.dismissAllowingStateLoss();
    }

    private void closePreviewFunCollageDialog() {
        if (previewFunCollageDialog == null) {
            return;
        }
        previewFunCollageDialog.dismissAllowingStateLoss();
    }

    private void closeSaveDialog() {
        if (saveDialog == null) {
            return;
        }
        // Hides the keyboard from the name field before dismissing so it does not stay open over
        // the editor; skipped when the binding is gone.
        if (saveDialog.binding != null) {
            KeyboardUtils.hideKeyboard(((PopupTechoSaveBinding) saveDialog.binding).nameInput);

        }
        saveDialog.dismissAllowingStateLoss();
    }

    /**
     * close set type popup
     */
    private void closeSetTypePopup() {
        if (setTypePopup != null && setTypePopup.isShowing()) {
            setTypePopup.dismiss();
        }
    }

    /**
     * Resets paging before hiding the filter and searching again, so results start from the first
     * page. stickerSearchDialog must be non-null here.
     */
    private void closeStickerFilter() {
        ((TechoEditViewModel) viewModel).stickerSearchVM.searchListVM.reSetPage();
        ((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).filterContainer.setVisibility(View.GONE);
        ((TechoEditViewModel) viewModel).stickerSearchVM.search();
    }

    /**
     * close funCollage sticker package dialog
     */
    private void closeStickerFunCollagePackageDialog() {
        if (stickerFunCollagePackageDialog == null) {
            return;
        }
        stickerFunCollagePackageDialog.dismissAllowingStateLoss();
    }

    /**
     * close sticker package dialog
     */
    private void closeStickerPackageDialog() {
        if (stickerPackageDialog == null) {
            return;
        }
        stickerPackageDialog.dismissAllowingStateLoss();
    }

    /**
     * close sticker popup
     */
    private void closeStickerPopup() {
        if (stickerPopup != null && stickerPopup.isShowing()) {
            stickerPopup.dismiss();
        }
    }

    /**
     * close sticker search dialog
     */
    private void closeStickerSearchDialog() {
        if (stickerSearchDialog == null) {
            return;
        }
        // Hides the keyboard from the keyword field before dismissing; skipped when the binding is
        // gone.
        if (stickerSearchDialog.binding != null) {
            KeyboardUtils.hideKeyboard(((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).keywordInput);
        }
        stickerSearchDialog.dismissAllowingStateLoss();
    }

    private void closeTapeDrawPopup() {
        // The option popup closes first, since it belongs to the tape draw panel.
        closeTapeOptionPopup();
        if (tapeDrawPopup != null) {
            tapeDrawPopup.dismiss();
        }
        ((TechoEditViewModel) viewModel).isAligned.set(false);
        // Closing tape drawing drops any unfinished brush strokes, turns alignment off, resets
        // zoom and restores the vertical offset; photoEditor must be non-null here.
        photoEditor.clearBrushDrawing();
        clearScale();
        resetTranslateY();
    }

}
