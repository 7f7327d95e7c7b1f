package com.syronor.mood.ui.techo;

import android.os.Bundle;
import android.util.Log;
import androidx.databinding.Observable;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import java.util.List;
import unnamed.DensityUtils;
import unnamed.AppHelper;
import unnamed.ScreenAdapter;
import unnamed.StickerFavoritePopup;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.DisposableContainer;

public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private CommonPopup guidePopup;
    private float centerX;
    private float currentOffset;
    private int keyboardHeight;
    private BindingDialogFragment previewDialog;
    private AdDialog.AdCallback adCallback;
    private BindingDialogFragment saveDialog;
    private TextSticker currentTextSticker;
    private CommonPopup tipsPopup;
    private CommonPopup confirmPopup;
    private PopupUtils.BottomPopup customBgPopup;
    private PopupUtils.BottomPopup drawableStickerPopup;
    private PopupUtils.BottomPopup drawableStickerAnimPopup;
    private PopupUtils.BottomPopup previewPopup;
    private BindingDialogFragment textDialog;
    private BindingDialogFragment setTypeDialog;
    private BindingDialogFragment wordArtStickerDialog;
    private PopupUtils.BottomPopup textStickerPopup;
    private PopupUtils.BottomPopup templatePopup;
    private PopupUtils.BottomPopup tapePopup;
    private float centerY;
    private DisposableContainer brushStyleHelper = new DisposableContainer();
    private boolean isFontReady = false;
    private float initialScale = 1.0F;
    private float defaultFontSize = -1.0F;
    private Integer[] brushOptimizeTips = null;
    private CacheStore moodPreferences = CacheStore.getInstance("mood");
    float initialOffsetY = -1.0F;

    @Override
    public void initData() {
        // 初始化计时器
        initTimer();
        // Fixed centre point in pixels, 150dp by 75dp; at a density of 3 this gives 450px by
        // 225px.
        centerY = DensityUtils.dp2px(getContext(), 75);
        centerX = DensityUtils.dp2px(getContext(), 150);

        // 接收参数
        AppHelper.getUriLiveData(this, R.id.techoEditFragment, "stickerPid", new AppHelper.ParamValueCallback() {
            @Override
            public void onParamValue(String s) {
                // Integer.parseInt throws NumberFormatException on a non-numeric or empty value,
                // and s.toString() throws if s is null; neither is caught here, so the callback
                // must only deliver numeric strings.
                int pid = Integer.parseInt(s.toString());
                // Only a positive pid is acted on, so the -1 written back into the arguments at
                // the end of initData, or any zero or negative value, leaves the editor state
                // untouched.
                if (pid > 0) {
                    viewModel.stickerPid = pid;
                    // Pending draw, drawable sticker edit, template change and selection flags are
                    // all cleared before a new sticker is applied, so no earlier in-progress edit
                    // is carried over onto it.
                    TechoEditFragment.setDrawPending(TechoEditFragment.this, false);
                    TechoEditFragment.setDrawableStickerEdited(TechoEditFragment.this, false);
                    TechoEditFragment.setTemplateChanged(TechoEditFragment.this, false);
                    TechoEditFragment.setStickerSelected(TechoEditFragment.this, false);
                    // The tape draw, brush draw and background popups are closed so the incoming
                    // sticker is not shown underneath an open drawing or background panel.
                    TechoEditFragment.invokeCloseTapeDrawPopup(TechoEditFragment.this);
                    TechoEditFragment.invokeCloseBrushDrawPopup(TechoEditFragment.this);
                    TechoEditFragment.invokeCloseBgPopup(TechoEditFragment.this);
                }
            }
        });
        //接收数据
        viewModel.initData(getArguments(), Sticker.getAdaptType());
        initBackUpData();
        // Copies the current value of the shared universe-visible flag into the sticker view model
        // once; later changes to that LiveData are not followed by this line.
        viewModel.stickerVM.universeVisible.set(Sticker.getUniverseVisible().getValue());

        //初始化尺寸适配
        initAdapt();

        //初始化自定义背景
        initCustomBgPopup();

        //初始化绘画贴纸弹窗
        initDrawableStickerPopup();
        initDrawableStickerAnimPopup();

        // 预览
        initPreviewPopup();

        //初始化文字贴纸
        initTextStickerPopup();

        //初始化艺术字贴纸
        initWordArtStickerDialog();
        initWordArtFontDialog();

        //初始化画笔渐变弹窗
        initBrushGradientDialog();

        // 初始化techo视图
        initTechoEditor();

        // 文字对话框
        initTextDialog();

        //套系弹窗
        initSetTypeDialog();

        // 模板
        initTemplatePopup();

        //胶带贴纸弹窗
        initTapePopup();
        initTapeDrawPopup();
        initWordArtPopup();
        //初始化背景popup
        initBgPopup();
        // 初始化画笔
        initBrushPopup();
        initBrushDrawPopup();

        initFunCollageGuideViewDialog();

        // 贴纸
        initStickerPopup();
        initAnimationEffectsPopup();
        initStickerSearchDialog();
        initStickerPackageDialog();
        initStickerFunCollagePackageDialog();

        // 预览
        initPreviewDialog();
        initPreviewFunCollageDialog();

        // 保存
        initSaveDialog();

        initContributeAttributesDialog();

        // 日历
        initCalendarDialog();

        // Polaroid
        initPolaroidDialog();
        // Listener registration and keyboard handling come last, after every popup and dialog they
        // may open or resize already exists.
        initFavoriteListener();
        initSoftkeyBoardListener();
        initContributeIntroPopup();
        initPhotoBooth();
        initShareModelData();

        // The launch arguments are overwritten with sentinels once everything above has read them,
        // so a later initData call, such as after view recreation, does not apply the same
        // sticker, tape, brush, background or photo booth request again.
        getArguments().putInt("stickerPid", -1);
        getArguments().putInt("tapePid", -1);
        getArguments().putInt("brushPid", -1);
        getArguments().putInt("bgPid", -1);
        getArguments().putString("photoBoothFile", "");
        getArguments().putBoolean("isConvenient", false);
    }

    /**
     * Registers this fragment as the listener on the activity-wide favourite sticker popup, so
     * favourite group changes made there update the group list shown here.
     */
    public void initFavoriteListener() {
        StickerFavoritePopup.getInstance(getActivity()).setOnStickerFvoriteListener(new StickerFavoritePopup.OnStickerFavoriteListener() {
            @Override
            public void onGroupChange(List<Integer> groupIds) {
                viewModel.stickerVM.favoriteGroupVM.refreshGroups(groupIds);
            }

            @Override
            public void onGroupCreate(int groupId) {
                // A newly created group is inserted at the front of the favourite group list
                // rather than appended.
                viewModel.stickerVM.favoriteGroupVM.unshiftGroup(groupId);
            }

            @Override
            public void onNavigateVip() {
                Bundle args = new Bundle();
                // The source string tells the VIP screen where the navigation started.
                args.putString("source", "收藏贴纸");

                AppHelper.navigate(TechoEditFragment.this, R.id.action_to_vipFragment, args);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Any exception raised while wiring observers is logged and swallowed, so one failing
        // registration stops the rest of the wiring without crashing the fragment; observers
        // registered before the failure stay active.
        try {
            initViewObservable2();
        } catch (Exception e) {
            Log.e(TAG, "initViewObservable: " + e);
        }
    }

    /**
     * Wires every view model event to its handler. Most observers use the fragment itself as
     * lifecycle owner, so they outlive a recreated view; the custom background event is the only
     * one tied to the view lifecycle.
     */
    public void initViewObservable2() {
        viewModel.historyChangeEvent.observe(this, this::onHistoryChange);

        viewModel.flipEvent.observe(this, this::onFlipEvent);
        viewModel.rotateEvent.observe(this, this::onRotateEvent);

        viewModel.setTemplateEvent.observe(this, this::onSetTemplateEvent);

        viewModel.pasteEvent.observe(this, this::onPasteEvent);
        viewModel.emptySaveEvent.observe(this, this::onEmptySaveEvent);
        viewModel.tempCacheEvent.observe(this, this::onTempCacheEvent);

        viewModel.saveVM.saveEvent.observe(this, this::onSaveEvent);
        viewModel.saveVM.shareEvent.observe(this, this::onShareEvent);

        viewModel.restoreTemplateEvent.observe(this, this::onRestoreTemplateEvent);
        viewModel.undoEvent.observe(this, this::onUndoEvent);
        viewModel.redoEvent.observe(this, this::onRedoEvent);
        viewModel.layersEvent.observe(this, this::onLayersEvent);
        viewModel.boxSelectEvent.observe(this, this::onBoxSelectEvent);
        viewModel.drawEvent.observe(this, this::onDrawEvent);
        viewModel.boxSelectToggleEvent.observe(this, this::onBoxSelectToggleEvent);
        viewModel.guideLineToggleEvent.observe(this, this::onGuideLineToggleEvent);
        viewModel.animationToggleEvent.observe(this, this::onAnimationToggleEvent);
        viewModel.magnifierToggleEvent.observe(this, this::onMagnifierToggleEvent);
        // 模式切换后按大屏适配重新计算高度
        viewModel.isTileMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The property callback can fire after the fragment has been detached, when there
                // is no activity to measure the screen with, so it returns without updating
                // anything.
                if (getActivity() == null) {
                    return;
                }

                // Boolean.TRUE.equals treats a null tile mode value as false rather than throwing
                // on unboxing.
                int height = Boolean.TRUE.equals(viewModel.isTileMode.get())
                        ? ScreenAdapter.getLargeScreenHeight(getActivity(), 1029)
                        : ScreenAdapter.getLargeScreenSuitHeight(getActivity(), 850);
                viewModel.drawEvent.setValue(height);
            }
        });
        viewModel.liveEvent.observe(this, this::onLiveEvent);
        viewModel.tutorialEvent.observe(this, this::onTutorialEvent);
        // Runs only after the tutorial event observer is registered, so a tutorial event it
        // triggers is received.
        setShowTurtalGtuide();
        viewModel.refreshEvent.observe(this, this::onRefreshEvent);

        viewModel.layerOperateVM.moveUpEvent.observe(this, this::onLayerMoveUp);
        viewModel.layerOperateVM.moveDownEvent.observe(this, this::onLayerMoveDown);
        viewModel.layerOperateVM.moveTopEvent.observe(this, this::onLayerMoveTop);
        viewModel.layerOperateVM.moveBottomEvent.observe(this, this::onLayerMoveBottom);
        viewModel.layerOperateVM.deleteEvent.observe(this, this::onLayerDelete);
        viewModel.layerOperateVM.lockEvent.observe(this, this::onLayerLock);

        viewModel.combinationStickerVM.stickerListVM.itemClickEvent.observe(this, this::onCombinationItemClick);
        viewModel.combinationStickerVM.confirmEvent.observe(this, this::onCombinationConfirm);
        viewModel.combinationStickerVM.closeEvent.observe(this, this::onCombinationClose);
        viewModel.combinationStickerVM.colorPickerVM.colorChangeEvent.observe(this, this::onCombinationColorChange);
        viewModel.combinationStickerVM.colorPickerVM.colorConfirmEvent.observe(this, this::onCombinationColorConfirm);
        viewModel.combinationStickerVM.flipEvent.observe(this, this::onCombinationFlip);
        viewModel.combinationStickerVM.copyEvent.observe(this, this::onCombinationCopy);
        viewModel.combinationStickerVM.deleteEvent.observe(this, this::onCombinationDelete);
        viewModel.combinationStickerVM.resetEvent.observe(this, this::onCombinationReset);

        viewModel.wordArtStickerVM.confirmEvent.observe(this, this::onWordArtStickerConfirm);
        viewModel.wordArtStickerVM.closeEvent.observe(this, this::onWordArtStickerClose);

        viewModel.wordArtFontTipsVM.closeEvent.observe(this, this::onWordArtFontTipsClose);
        viewModel.wordArtFontTipsVM.fontListVM.downloadEvent.observe(this, this::onWordArtFontDownload);
        viewModel.wordArtFontTipsVM.fontListVM.useEvent.observe(this, this::onWordArtFontUse);
        viewModel.wordArtFontTipsVM.fontListVM.vipEvent.observe(this, this::onWordArtFontVip);
        viewModel.wordArtFontTipsVM.fontListVM.selectEvent.observe(this, this::onWordArtFontSelect);

        viewModel.editMoreVM.copyEvent.observe(this, this::onEditMoreCopy);
        viewModel.editMoreVM.lockEvent.observe(this, this::onEditMoreLock);
        viewModel.editMoreVM.hideEvent.observe(this, this::onEditMoreHide);
        viewModel.editMoreVM.deleteEvent.observe(this, this::onEditMoreDelete);

        viewModel.spinnerVM.selectEvent.observe(this, this::onSpinnerSelect);
        viewModel.spinnerVM.expandEvent.observe(this, this::onSpinnerExpand);
        viewModel.spinnerVM.collapseEvent.observe(this, this::onSpinnerCollapse);
        viewModel.spinnerVM.addEvent.observe(this, this::onSpinnerAdd);
        viewModel.spinnerVM.removeEvent.observe(this, this::onSpinnerRemove);
        viewModel.spinnerVM.moveEvent.observe(this, this::onSpinnerMove);
        viewModel.spinnerVM.renameEvent.observe(this, this::onSpinnerRename);
        viewModel.spinnerVM.closeEvent.observe(this, this::onSpinnerClose);

        viewModel.downloadFontTipsVM.fontListVM.downloadEvent.observe(this, this::onFontTipsDownload);
        viewModel.downloadFontTipsVM.fontListVM.useEvent.observe(this, this::onFontTipsUse);
        viewModel.downloadFontTipsVM.fontListVM.vipEvent.observe(this, this::onFontTipsVip);
        viewModel.downloadFontTipsVM.fontListVM.selectEvent.observe(this, this::onFontTipsSelect);

        viewModel.insertWallpaperEvent.observe(this, this::onInsertWallpaperEvent);
        viewModel.insertEvent.observe(this, this::onInsertEvent);
        viewModel.convenientTemplateEvent.observe(this, this::onConvenientTemplateEvent);

        viewModel.setTypeVM.closeEvent.observe(this, this::onSetTypeClose);
        viewModel.templateVM.closeEvent.observe(this, this::onTemplateClose);
        viewModel.templateVM.confirmEvent.observe(this, this::onTemplateConfirm);
        viewModel.setTypeVM.confirmEvent.observe(this, this::onSetTypeConfirm);
        viewModel.setTypeVM.setListVM.colorsEvent.observe(this, this::onSetTypeColors);
        viewModel.setTypeVM.setListVM.itemClickEvent.observe(this, this::onSetTypeItemClick);
        viewModel.setTypeVM.setListVM.vipEvent.observe(this, this::onSetTypeVip);

        // Popup-specific observers are registered in helper methods; the order in which they run
        // follows the order of these calls.
        initViewTechoPopupTextViewModelObservable();
        initViewTechoPopupTextStickerViewModelObservable();
        initviewTechoPopupTapeViewModel();
        initviewTechoPopupBrushViewModel();
        initviewTechoPopupStickerDrawableAnimViewModel();
        initViewTechoPopupEditTemplateViewModel();

        viewModel.tapeDrawVM.closeEvent.observe(this, this::onTapeDrawClose);
        viewModel.tapeDrawVM.undoEvent.observe(this, this::onTapeDrawUndo);
        viewModel.tapeDrawVM.redoEvent.observe(this, this::onTapeDrawRedo);
        viewModel.tapeDrawVM.drawModeEvent.observe(this, this::onTapeDrawModeChange);
        viewModel.tapeDrawVM.clearEvent.observe(this, this::onTapeDrawClear);
        viewModel.tapeDrawVM.confirmEvent.observe(this, this::onTapeDrawConfirm);
        viewModel.tapeDrawVM.sizeEvent.observe(this, this::onTapeDrawSize);
        viewModel.tapeDrawVM.alphaEvent.observe(this, this::onTapeDrawAlpha);
        viewModel.tapeDrawVM.colorVM.selectEvent.observe(this, this::onTapeDrawColorSelect);
        viewModel.tapeDrawVM.styleVM.selectEvent.observe(this, this::onTapeDrawStyleSelect);
        viewModel.tapeDrawVM.tapeListVM.itemClickEvent.observe(this, this::onTapeItemClick);
        viewModel.tapeDrawVM.tapeListVM.vipEvent.observe(this, this::onTapeVip);
        viewModel.tapeDrawVM.eraserEvent.observe(this, this::onTapeDrawEraser);

        viewModel.wordArtVM.closeEvent.observe(this, this::onWordArtClose);
        viewModel.wordArtVM.confirmEvent.observe(this, this::onWordArtConfirm);
        viewModel.wordArtVM.wordArtListVM.itemClickEvent.observe(this, this::onWordArtItemClick);

        viewModel.bgVM.closeEvent.observe(this, this::onBgClose);
        viewModel.bgVM.expandEvent.observe(this, this::onBgExpand);
        viewModel.bgVM.bgListVM.itemClickEvent.observe(this, this::onBgItemClick);
        viewModel.bgVM.bgListVM.vipEvent.observe(this, this::onBgVip);
        viewModel.drawableStickerVM.stickerListVM.itemClickEvent.observe(this, this::onDrawableStickerItemClick);
        viewModel.drawableStickerVM.confirmEvent.observe(this, this::onDrawableStickerConfirm);
        viewModel.drawableStickerVM.resetEvent.observe(this, this::onDrawableStickerReset);
        viewModel.bgVM.bgListVM.customEvent.observe(this, this::onBgCustom);
        // Observed with the view lifecycle owner so the handler is removed when the view is
        // destroyed, while the fragment-scoped observers above stay registered until the fragment
        // itself is destroyed.
        viewModel.bgVM.customBgVM.customEvent.observe(getViewLifecycleOwner(), this::onCustomBgEvent);
        viewModel.bgVM.bgListVM.colorEvent.observe(this, this::onBgColor);
        viewModel.bgVM.bgListVM.downloadEvent.observe(this, this::onBgDownload);
        viewModel.bgVM.bgListVM.colorsEvent.observe(this, this::onBgColors);

        initviewTechoPopupBrushDrawViewModel();
        viewModel.brushGradientVM.startColorVM.colorChangeEvent.observe(this, this::onGradientStartColorChange);
        viewModel.brushGradientVM.startColorVM.colorConfirmEvent.observe(this, this::onGradientStartColorConfirm);
        viewModel.brushGradientVM.endColorVM.colorChangeEvent.observe(this, this::onGradientEndColorChange);
        viewModel.brushGradientVM.endColorVM.colorConfirmEvent.observe(this, this::onGradientEndColorConfirm);
        viewModel.brushGradientVM.confirmEvent.observe(this, this::onBrushGradientConfirm);

        initViewTechoPopupStickerViewModelObservable();
        initViewTechoPopupAnimationEffectsViewModelObservable();

        viewModel.wordArtVM.wordArtListVM.colorsEvent.observe(this, this::onWordArtColors);
        viewModel.brushDrawVM.brushListVM.colorsEvent.observe(this, this::onBrushDrawColors);

        initViewTechoPopupStickerSearchObservable();

        viewModel.addPaperEvent.observe(this, this::onAddPaperEvent);
        viewModel.removePaperEvent.observe(this, this::onRemovePaperEvent);

        viewModel.saveVM.backupEvent.observe(this, this::onBackupEvent);
        viewModel.saveVM.saveTemplateEvent.observe(this, this::onSaveTemplateEvent);
        viewModel.saveVM.optionsVM.checkedEvent.observe(this, this::onOptionChecked);
        viewModel.saveVM.optionsVM.uncheckedEvent.observe(this, this::onOptionUnchecked);
        viewModel.saveVM.combinationEvent.observe(this, this::onCombinationEvent);
        viewModel.saveVM.bookCoverEvent.observe(this, this::onBookCoverEvent);
        viewModel.saveVM.confirmVM.confirmEvent.observe(this, this::onSaveConfirm);
        viewModel.saveVM.clearContributeEvent.observe(this, this::onClearContributeEvent);

        viewModel.stickerStoreVM.favoriteEvent.observe(this, this::onStickerFavoriteEvent);

        viewModel.scaleEvent.observe(this, this::onScaleEvent);

        initViewContributeOptionsObservable();
        initViewContributeObservable();
        initViewGuideViewObservable();
        initViewPolaroidObservable();
        initViewBottomTabObservable();
        initViewPhotoBoothObservable();
    }

}
