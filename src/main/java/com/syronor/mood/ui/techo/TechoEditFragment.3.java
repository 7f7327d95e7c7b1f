package com.syronor.mood.ui.techo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.fragment.app.DialogFragment;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoTemplatePreviewBinding;
import com.syronor.mood.entity.WrapKeyboardEntity;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.PolaroidDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.StickerView;
import java.util.List;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

import razerdp.basepopup.BasePopupWindow;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.DisposableContainer;
import unnamed.EventTracker;
import unnamed.SoftKeyboardHelper;
import unnamed.ScreenAdapter;
import unnamed.StickerFavoritePopup;
import unnamed.SoundManager;
import unnamed.TechoFileUtil;
import unnamed.StringUtils;

public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private DisposableContainer brushShapeBuilder = new DisposableContainer();

    private Handler handler;

    private boolean isNavigatingAway = false;

    private boolean isFontReady = false;

    private boolean autoJumpEnabled = true;

    private boolean isAutoJumpSetTypeEnabled = true;

    private PopupUtils.BottomPopup templatePreviewPopup;
    private PopupUtils.BottomPopup brushDrawPopup;
    private PopupUtils.BottomPopup tapePopup;
    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup customBgPopup;
    private PopupUtils.BottomPopup brushPopup;
    private PopupUtils.BottomPopup tapeDrawPopup;
    private PopupUtils.BottomPopup stickerPopup;
    private PopupUtils.BottomPopup drawableStickerPopup;
    private PopupUtils.BottomPopup textStickerPopup;

    private BindingDialogFragment stickerSearchDialog;
    private BindingDialogFragment stickerPackageDialog;
    private BindingDialogFragment previewDialog;
    private BindingDialogFragment saveDialog;
    private BindingDialogFragment calendarDialog;
    private BindingDialogFragment contributeAttributesDialog;
    private BindingDialogFragment previewFunCollageDialog;
    private BindingDialogFragment stickerFunCollagePackageDialog;
    private BindingDialogFragment wordArtStickerDialog;
    private BindingDialogFragment brushGradientDialog;

    private CommonPopup backPressHandler;
    private PopupUtils.BottomPopup setTypePopup;
    private CommonPopup backgroundPanel;
    private CommonPopup stickerOpMenu;

    private CacheStore moodPreferences = CacheStore.getInstance("mood");

    private boolean needRefreshStickerData = false;
    private PolaroidDialog polaroidDialog;

    float lastX = -1.0F;
    float lastY = -1.0F;

    private void initPhotoBooth() {
        if (Boolean.TRUE.equals(((TechoEditViewModel) viewModel).hasProspect.get())) {
            BitmapDrawable bitmapDrawable = TechoFileUtil.getStickerDrawable(getActivity(), ((TechoEditViewModel) viewModel).photoBoothFile);
            TechoEditFragment techoEditFragment = this;
            // A 50 ms delay defers showing the photo booth drawable past the current message, so
            // it runs after the setup still queued behind this call.
            new Handler().postDelayed(() -> techoEditFragment.showPhotoBoothDrawable(bitmapDrawable), 50);

            // The prospect sticker is added once per view model: isPhotoBoothShown is set only
            // after the sticker's JSON loads, so a view rebuilt before that point adds it again.
            if (Boolean.FALSE.equals(((TechoEditViewModel) viewModel).isPhotoBoothShown.get())) {
                ((FragmentTechoEditBinding) binding).techoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The callback can fire after the view binding has been released, so it
                        // returns early instead of touching released views.
                        if (binding == null) {
                            return;
                        }
                        View techoGukaBgView = ((FragmentTechoEditBinding) binding).techoView.getTechoGukaBgView();
                        DrawableSticker ds = new DrawableSticker(getContext(), ((TechoEditViewModel) viewModel).prospectFile, ModeType.fg, techoGukaBgView.getWidth(), techoGukaBgView.getHeight());
                        ds.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                            @Override
                            public void onJsonLoaded() {
                                // Adding the sticker and bringing the foreground layer to the top
                                // wait for the JSON load, since the sticker is not ready to place
                                // before then.
                                getStickerEditor(TechoEditFragment.this).addDrawableSticker(ds, -2, -2, 1, false);
                                ((TechoEditViewModel) viewModel).isPhotoBoothShown.set(true);
                                getStickerEditor(TechoEditFragment.this).topFgStickerLayer();
                            }
                        });
                        ((FragmentTechoEditBinding) binding).techoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    private void initPolaroidDialog() {
        polaroidDialog = new PolaroidDialog(((TechoEditViewModel) viewModel).polaroidVM);
        polaroidDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        polaroidDialog.setOnTouchOutSide(true);
    }

    private void initPreviewDialog() {
        previewDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_preview, ((TechoEditViewModel) viewModel).stickerSearchVM.searchResultVM.previewVM);
        previewDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        previewDialog.setOnTouchOutSide(true);
    }

    private void initPreviewFunCollageDialog() {
        previewFunCollageDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_preview, ((TechoEditViewModel) viewModel).stickerVM.packageVM.funCollagePackageVM);
        previewFunCollageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        previewFunCollageDialog.setOnTouchOutSide(true);
    }

    private void initPreviewPopup() {
        templatePreviewPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_template_preview,
                ((TechoEditViewModel) viewModel).templateVM.previewVM.templatePreviewVM);
        templatePreviewPopup.setPopupGravity(Gravity.BOTTOM);
        templatePreviewPopup.setPriority(BasePopupWindow.Priority.LOW);
        templatePreviewPopup.setOutSideTouchable(false);
        templatePreviewPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SoundManager.getInstance().clearAllStickerSound();
                ((PopupTechoTemplatePreviewBinding) getTemplatePreviewPopup(TechoEditFragment.this).binding).photoEditorView.setSelectStickerDynamic(false);
                invokeInitPreviewPopup(TechoEditFragment.this);
            }
        });
        if (ScreenAdapter.isLargePortWindow(getActivity(), getResources())) {
            ((TechoEditViewModel) viewModel).templateVM.previewVM.templatePreviewVM.setLargeSize();
        }
    }

    private void initQuicksandMahjong() {
        if (binding == null) {
            return;
        }
        StickerView stickerView = ((FragmentTechoEditBinding) binding).techoView.getTechoStickerView();

        // Reading the sticker view above already dereferences techoView, so this null test cannot
        // stop a null techoView; only the binding check before it guards that access.
        if (((FragmentTechoEditBinding) binding).techoView == null) {
            return;
        }
        if (stickerView == null) {
            return;
        }
        boolean haveMjSticker = stickerView.haveMjSticker();
        boolean isQuicksand = StringUtils.equals(((TechoEditViewModel) viewModel).stickerVM.funCollageName.get(), getString(R.string.fun_collage_quicksand_mahjong));
        // The loading popup shows only when the canvas holds a mahjong sticker and the current fun
        // collage is not the quicksand mahjong one; otherwise the view model is left untouched.
        if (haveMjSticker && !isQuicksand) {
            ((TechoEditViewModel) viewModel).quicksandMahjongVM.initQuicksandMahjong();
            PopupUtils.BottomPopup loadingPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.loading_quicksand_mahjong,
                    ((TechoEditViewModel) viewModel).quicksandMahjongVM);
            loadingPopup.setPopupGravity(Gravity.TOP);
            loadingPopup.setBackgroundColor(Color.TRANSPARENT);
            loadingPopup.showPopupWindow(-200,-200);
            // The listener is attached after showPopupWindow, so it catches the showing callback
            // only if that callback runs later; the popup then dismisses itself 2000 ms after
            // appearing, and the isShowing test skips a popup the user already closed.
            loadingPopup.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
                @Override public void onShowing() {
                    new Handler().postDelayed(() -> {
                        if (loadingPopup != null && loadingPopup.isShowing()) {
                            loadingPopup.dismiss();
                        }
                    }, 2000);
                }
            });
        }

    }

    private void initSaveDialog() {
        long timeStamp = ((TechoEditViewModel) viewModel).saveVM.timestamp;
        // A non-negative emoji id in the shared model means an emoji was picked elsewhere; a
        // negative value falls back to the "emojiId" argument.
        int emojiId = shareViewModel.getEmojiId().getValue();
        boolean hasEmojiId = emojiId >= 0;
        if (!hasEmojiId) {
            emojiId = getArguments().getInt("emojiId");
        }
        saveDialog = new BindingDialogFragment<>(R.layout.popup_techo_save, ((TechoEditViewModel) viewModel).saveVM);
        saveDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragmentResize);
        saveDialog.setOnTouchOutSide(true);
        ((TechoEditViewModel) viewModel).saveVM.initData(emojiId, getArguments().getInt("techoId"), getArguments().getInt("favoriteGroupId"),
                getArguments().getInt("templateId"), getArguments().getInt("shareId"));
        // A zero timestamp means the save view model has no time yet, so it takes the "time"
        // argument; a nonzero timestamp is kept.
        if (timeStamp == 0) {
            ((TechoEditViewModel) viewModel).saveVM.updateTime(getArguments().getLong("time"));
        }
        // The save dialog opens on its own only for an emoji from the shared model, and that id is
        // cleared so the dialog does not reopen when this runs again.
        if (hasEmojiId) {
            showSaveDialog();
            shareViewModel.clearEmojiId();
        }
    }
    private void initSetTypeDialog() {
        setTypePopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_set_type, ((TechoEditViewModel) viewModel).setTypeVM);
        setTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The auto-jump prompt runs only when sticker animation is enabled, the user has
                // not opted in through the stored preference, and nothing has been edited.
                if (isStickerAnimEnabled(TechoEditFragment.this)
                        && !getPreferences(TechoEditFragment.this).getBoolean("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_DIALOG", false)
                        && !((TechoEditViewModel) viewModel).hasEdited) {
                    invokeIsAutoJumpSetTypeDialog(TechoEditFragment.this);
                }
                // The pending flag is set on every dismiss, whether or not the prompt ran.
                setSetTypePending(TechoEditFragment.this, true);
                ((TechoEditViewModel) viewModel).unSelectBottomTab(getString(R.string.set_type));
            }
        });
    }

    private void initShareModelData() {
        TechoEditFragment techoEditFragment = this;
        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        shareViewModel.getActMakeOver().observe(getViewLifecycleOwner(), it -> techoEditFragment.onActMakeOver(it));
        Bitmap cache = shareViewModel.getStickerCache().getValue();
        // Cached stickers from the shared model are saved here; a null cache means there is
        // nothing to save.
        if (cache != null) {
            saveSticker(cache);
        }
        List<Bitmap> cacheList = shareViewModel.getStickerListCache().getValue();
        if (cacheList != null) {
            ((TechoEditViewModel) viewModel).saveStickerList(cacheList, getActivity(), shareViewModel);
        }
    }

    private void initSoftkeyBoardListener() {
        SoftKeyboardHelper.setNewListener(getActivity(), new SoftKeyboardHelper.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                WrapKeyboardEntity wrapKeyboardEntity = new WrapKeyboardEntity(false, height);
                ((TechoEditViewModel) viewModel).textVM.keyboardEntity.set(wrapKeyboardEntity);
            }

            @Override
            public void keyBoardShow(int height) {
                WrapKeyboardEntity wrapKeyboardEntity = new WrapKeyboardEntity(true, height);
                ((TechoEditViewModel) viewModel).textVM.keyboardEntity.set(wrapKeyboardEntity);
            }
        });
    }

    private void initStickerFunCollagePackageDialog() {
        stickerFunCollagePackageDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_store_package,
                ((TechoEditViewModel) viewModel).stickerVM.packageVM.storePackageVM);
        stickerFunCollagePackageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        stickerFunCollagePackageDialog.setOnTouchOutSide(true);
    }

    private void initStickerPackageDialog() {
        stickerPackageDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_store_package, ((TechoEditViewModel) viewModel).stickerSearchVM.searchResultVM.packageVM);
        stickerPackageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        stickerPackageDialog.setOnTouchOutSide(true);
    }

    private void initStickerPackageSingleViewModelObservable() {
        TechoEditFragment techoEditFragment = this;
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.packageLoadingEvent.observe(this, it -> techoEditFragment.onPackageLoadingEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.packageErrorEvent.observe(this, it -> techoEditFragment.onPackageErrorEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.packageRefreshEvent.observe(this, it -> techoEditFragment.onPackageRefreshEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.packageEmptyEvent.observe(this, it -> techoEditFragment.onPackageEmptyEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.packageOpenEvent.observe(this, it -> techoEditFragment.onPackageOpenEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.packageCloseEvent.observe(this, it -> techoEditFragment.onPackageCloseEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.packageSelectEvent.observe(this, it -> techoEditFragment.onPackageSelectEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.packageDetailEvent.observe(this, it -> techoEditFragment.onPackageDetailEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.storePackageVM.titleEvent.observe(this, it -> techoEditFragment.onStorePackageTitleEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.storePackageVM.detailEvent.observe(this, it -> techoEditFragment.onStorePackageDetailEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.storePackageVM.dismissEvent.observe(getViewLifecycleOwner(), it -> techoEditFragment.onStorePackageDismissEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.storePackageVM.downloadEvent.observe(this, it -> techoEditFragment.onStorePackageDownloadEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.favoriteEvent.observe(this, it -> techoEditFragment.onFavoriteEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.unfavoriteEvent.observe(this, it -> techoEditFragment.onUnfavoriteEvent(it));

        ((TechoEditViewModel) viewModel).stickerVM.packageVM.funCollagePackageVM.titleEvent.observe(this, it -> techoEditFragment.onFunCollageTitleEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.funCollagePackageVM.detailEvent.observe(this, it -> techoEditFragment.onFunCollageDetailEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.funCollagePackageVM.dismissEvent.observe(this, it -> techoEditFragment.onFunCollageDismissEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.funCollagePackageVM.downloadEvent.observe(this, it -> techoEditFragment.onFunCollageDownloadEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.scrollEvent.observe(this, it -> techoEditFragment.onScrollEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.showEmptyEvent.observe(this, it -> techoEditFragment.onShowEmptyEvent(it));
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.retryEvent.observe(this, it -> techoEditFragment.onRetryEvent(it));
        // Adapt type 5 switches the package list to 7 columns with a 3-span grid layout manager;
        // any other value keeps the defaults.
        if (shareViewModel.getAdaptType() == 5) {
            ((TechoEditViewModel) viewModel).stickerVM.packageVM.columnCount.set(7);
            ((TechoEditViewModel) viewModel).stickerVM.packageVM.layoutManager.set(LayoutManagers.grid(3));
        }
    }

    private void initStickerPopup() {
        stickerPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_sticker, ((TechoEditViewModel) viewModel).stickerVM);
        stickerPopup.setPriority(BasePopupWindow.Priority.LOW);
        stickerPopup.setOutSideTouchable(false);
        stickerPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the sticker panel while a drawable sticker is selected first closes any
                // open text sticker popup or word art dialog, resetting their data, so only the
                // drawable sticker editor stays active.
                if (null != getCurrentSticker(TechoEditFragment.this) && getCurrentSticker(TechoEditFragment.this) instanceof DrawableSticker) {
                    if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                        ((TechoEditViewModel) viewModel).textStickerVM.resetData();
                        getTextStickerPopup(TechoEditFragment.this).dismiss();
                    }
                    if (null != getWordArtStickerDialog(TechoEditFragment.this) && getWordArtStickerDialog(TechoEditFragment.this).isShowing()) {
                        ((TechoEditViewModel) viewModel).wordArtStickerVM.resetData();
                        invokeCloseWordArtStickerDialog(TechoEditFragment.this);
                    }
                    getStickerEditor(TechoEditFragment.this).setCurrentSticker(getCurrentSticker(TechoEditFragment.this));
                    ((TechoEditViewModel) viewModel).initDrawableStickerEdit(getCurrentSticker(TechoEditFragment.this));
                }
                // The exit event fires only when a fun collage is set and its stickers have
                // loaded; the "小女孩" collage also turns quicksand on and logs under a separate
                // event name.
                if (!StringUtils.isTrimEmpty(((TechoEditViewModel) viewModel).funCollage) && ((TechoEditViewModel) viewModel).stickerVM.stickerLoaded.get()) {
                        if (StringUtils.equals(((TechoEditViewModel) viewModel).funCollage, "小女孩")) {
                            ((TechoEditViewModel) viewModel).stickerVM.quicksandEnabled.set(true);
                            EventTracker.eventTrig(getContext(), "quicksand", "enter", "直接关闭");
                        } else {
                            EventTracker.eventTrig(getContext(), "playStickersPage", "click", "直接关闭");
                        }
                }
                ((TechoEditViewModel) viewModel).unSelectBottomTab(getString(R.string.sticker));
            }
        });

        boolean isLargeWindow = ScreenAdapter.isLargePortWindow(getActivity());
        ((TechoEditViewModel) viewModel).stickerVM.tabVM.tabPosition.set(isLargeWindow ? 5 : 0);
        ((TechoEditViewModel) viewModel).stickerVM.initData();
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.initQuicksandMahjong();
        TechoEditFragment techoEditFragment = this;
        // Tab state is refreshed 300 ms later so the tabs set up by initData exist first; clearing
        // the current sticker is posted with no delay, which still runs after this method returns.
        new Handler().postDelayed(() -> techoEditFragment.refreshStickerTabState(), 300);
        new Handler().postDelayed(() -> techoEditFragment.clearCurrentSticker(), 0);
        boolean funCollageGuideShown = moodPreferences.getBoolean("KEY_FUN_COLLAGE_GUIDE_SHOW", false);
        if (Boolean.TRUE.equals(((TechoEditViewModel) viewModel).stickerVM.funCollageEnabled.get()) && !StringUtils.equals(((TechoEditViewModel) viewModel).funCollage, "小女孩")) {
            // The fun collage guide is shown only while its preference flag is unset, and never
            // for the "小女孩" collage.
            if (!funCollageGuideShown) showFunCollageGuideViewDialog();
        }
        // The flag is cleared before the refresh so one request triggers only one reload.
        if (needRefreshStickerData) {
            needRefreshStickerData = false;
            ((TechoEditViewModel) viewModel).stickerVM.packageVM.refreshData();
        }
        // Either flag leads to the sticker popup opening again; only isNavigatingAway also
        // reselects the sticker tab, and only that flag is reset here, so isFontReady stays set.
        if (isNavigatingAway || isFontReady) {
            if (isNavigatingAway) {
                ((TechoEditViewModel) viewModel).bottomTabVM.tabSelect(getString(R.string.sticker));
            }
            isNavigatingAway = false;
            // Posting the show call lets the popup open after the current setup ends, and the
            // isShowing test keeps an open popup from being shown twice.
            if (stickerPopup != null && !stickerPopup.isShowing()) {
                new Handler().postDelayed(() -> techoEditFragment.showStickerPopup(), 0);
            }
        }
    }

    private void initStickerSearchDialog() {
        stickerSearchDialog = new BindingDialogFragment<>(R.layout.popup_techo_sticker_search, ((TechoEditViewModel) viewModel).stickerSearchVM);
        stickerSearchDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragment);
        stickerSearchDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
                // While the search dialog is open the favorite popup is set up against that
                // dialog, and on dismiss it is set up again with no host.
                StickerFavoritePopup.getInstance(getActivity()).initPopup(getStickerSearchDialog(TechoEditFragment.this));
            }

            @Override
            public void onDismiss() {
                StickerFavoritePopup.getInstance(getActivity()).initPopup();
                ((TechoEditViewModel) viewModel).stickerVM.tabVM.refreshData();
                // A search change is flagged on dismiss unless word art is pending, so closing
                // search to enter word art does not count as a change.
                if (!isWordArtPending(TechoEditFragment.this)) {
                    ((TechoEditViewModel) viewModel).stickerSearchVM.searchChanged.set(true);
                }
            }
        });
        ((TechoEditViewModel) viewModel).stickerSearchVM.initData();
        if (isFontReady) {
            TechoEditFragment techoEditFragment = this;
            // With isFontReady set, the search dialog reopens 300 ms after setup so its data from
            // initData is in place first.
            new Handler().postDelayed(() -> techoEditFragment.showStickerSearchDialog(), 300);
        }
    }
}
