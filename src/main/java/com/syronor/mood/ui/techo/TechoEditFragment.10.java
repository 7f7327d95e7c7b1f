package com.syronor.mood.ui.techo;

import android.os.Bundle;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoStickerSearchBinding;
import com.syronor.mood.databinding.PopupTechoTemplateBinding;
import com.syronor.mood.databinding.PopupTechoTextStickerBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.StickerStorePackageItemWrapEntity;
import com.syronor.mood.entity.WrapScrollPosition;
import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.MakeStickerTypeDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import java.util.List;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.EventTracker;
import unnamed.ScreenAdapter;
import unnamed.StickerFavoritePopup;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.ViewUtils;

/**
 * Hosts the techo editor and reacts to events from TechoEditViewModel and its child view models;
 * most handlers only open or close popups and dialogs or pass a value on.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {
    private Sticker currentSticker;
    private PhotoEditor photoEditorView;
    private PopupUtils.BottomPopup textStickerPopup;
    private PopupUtils.BottomPopup stickerPopup;
    private PopupUtils.BottomPopup templatePopup;
    private ColorPickDialog colorPickDialog;
    private BindingDialogFragment stickerSearchDialog;
    private BindingDialogFragment stickerPackageDialog;
    private LoadingDialog loadingDialog;
    private CommonPopup backPressHandler;
    /**
     * Set when the text sticker popup is closed to open the copywriting library, so code elsewhere
     * can tell the close was not a user dismissal.
     */
    private boolean isStickerDragging = false;
    private boolean needRefreshStickerData = false;
    /**
     * Records whether the text sticker being edited was new when the screen was left for the
     * copywriting library.
     */
    private boolean fontPending = false;
    /**
     * Set before every navigation away from this screen, so code elsewhere can tell the screen was
     * left on purpose.
     */
    private boolean isNavigatingAway = false;
    private CacheStore moodPreferences = CacheStore.getInstance("mood");
    /**
     * Starts at -1.0F, which no real recorded value can take, so it reads as "nothing recorded
     * yet".
     */
    float recordedValue = -1.0F;

    private void onTemplateLoadMoreNoData(Object data) {
        ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * On a large portrait window the list is scrolled by data position; otherwise it is scrolled
     * by the stored view offset, and nothing happens if that offset is null.
     */
    private void scrollTemplateToPosition(WrapScrollPosition position) {
        Integer[] vPosition = position.getViewPosition();
        int dPosition = position.getPosition();
        if (ScreenAdapter.isLargePortWindow(getActivity(), getResources())) {
            ViewUtils.scrollPositionToScreenMid(0, dPosition, ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.recyclerView);
        } else if (vPosition != null) {
            ViewUtils.scrollToScreenMid(0, vPosition[0], ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.recyclerView);
        }
    }

    private void onStickerSearchClose(Object value) {
        closeStickerSearchDialog();
    }

    private void onStickerFilterClose(Object value) {
        closeStickerFilter();
    }

    private void onStickerSearchRefresh(Object value) {
        ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.reSetPage();
        ((TechoEditViewModel) viewModel).stickerSearchVM.search();
    }

    private void onStickerSearchFilterClose(String value) {
        closeStickerFilter();
    }

    private void onStickerSearchKeywordClose(String value) {
        closeStickerFilter();
    }

    /**
     * The search dialog binding is null until the dialog has been shown, so a refresh result that
     * arrives earlier is dropped. The no-more-data flag is cleared first because a fresh page set
     * may have more to load.
     */
    private void onStickerSearchRefreshDone(Object value) {
        ViewDataBinding searchBinding = stickerSearchDialog.binding;
        if (searchBinding != null) {
            ((PopupTechoStickerSearchBinding) searchBinding).layoutResult.refreshLayout.setNoMoreData(false);
            ((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).layoutResult.refreshLayout.finishRefresh((Boolean) value);
        }
    }

    private void onStickerSearchLoadMoreDone(Object value) {
        ViewDataBinding searchBinding = stickerSearchDialog.binding;
        if (searchBinding != null) {
            ((PopupTechoStickerSearchBinding) searchBinding).layoutResult.refreshLayout.finishLoadMore((Boolean) value);
        }
    }

    private void onStickerSearchLoadMoreNoData(Object value) {
        ViewDataBinding searchBinding = stickerSearchDialog.binding;
        if (searchBinding != null) {
            ((PopupTechoStickerSearchBinding) searchBinding).layoutResult.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The store view model must hold the popup data before the dialog is shown, since the dialog
     * reads it when it opens.
     */
    private void onStickerPackageOpen(Object value) {
        ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.initPopupData((Integer) value);
        showStickerPackageDialog();
    }

    private void onPackageDataSelected(Object value) {
        if (value instanceof HttpStickerEntity.PackageEntity) {
            ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.packageDialogVM.initData((HttpStickerEntity.PackageEntity) value);
        }
    }

    private void onPackageDownloadStart(Object value) {
        // The dialog starts at "0%", and progress events later replace its title with the
        // downloaded text plus the value passed in.
        loadingDialog = LoadingDialog.create(getActivity(), "0%");
    }

    private void onPackageDownloadProgress(Object value) {
        if (loadingDialog != null) {
            String progress = getString(R.string.downloaded) + "..." + value.toString();
            loadingDialog.setTitle(progress);
        }
    }

    /**
     * The value is parsed as an int, and only a result of 0 counts as success. Any other number
     * just closes the loading dialog. A value that is not numeric throws NumberFormatException.
     */
    private void onPackageDownloadDone(Object value) {
        int result = Integer.parseInt(value.toString());
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (result == 0) {
            SuccessDialog.create(getActivity(), getString(R.string.sticker_got_success));
            // The package dialog and sticker data are refreshed only while the dialog is still
            // showing; if it was closed during the download, only the success dialog appears.
            if (stickerPackageDialog != null && stickerPackageDialog.isShowing()) {
                ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.packageDialogVM.downloaded.set(Boolean.TRUE);
                ((TechoEditViewModel) viewModel).stickerVM.initData();
            }
        }
    }

    private void onStickerPreviewOpen(Object value) {
        // A null preview entity is ignored, so no empty preview dialog opens.
        if (value == null) return;
        ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.previewVM.initData((StickerStorePackageItemWrapEntity) value);
        showPreviewDialog();
    }

    private void onStickerPackageSave(Object value) {
        ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.savePackage((Integer) value);
    }

    /**
     * Both dialogs are closed before the group is selected, so the chosen group is seen in the
     * sticker panel and not behind a dialog.
     */
    private void onStickerGroupSelect(Object value) {
        closeStickerSearchDialog();
        closeStickerPackageDialog();
        ((TechoEditViewModel) viewModel).stickerVM.stickerGroupVM.onGroupItemSelectByPid((Integer) value);
    }

    private void onStickerPackageClose(Object value) {
        closeStickerPackageDialog();
    }

    private void onStickerPreviewShow(Object value) {
        showPreviewDialog();
    }

    private void onStickerFilterShow(Object value) {
        showFilterPop();
    }

    private void onStickerFavoriteAdd(Object value) {
        closePreviewDialog();
        StickerFavoritePopup.getInstance(getActivity())
                .setSticker(String.valueOf(value))
                .showPopup();
        ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.setCurrentItemFavorited(true);
    }

    private void onStickerFavoriteRemove(Object value) {
        ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.setCurrentItemFavorited(false);
    }

    private void onAuthorClick(Object value) {
        closePreviewDialog();
        navigateToAuthor((UniverseAuthorViewModel.AuthorItem) value, true);
    }

    private void onPreviewClose(Object value) {
        closePreviewDialog();
    }

    private void onStickerFavoritePopupShow(Object value) {
        ((TechoEditViewModel) viewModel).stickerVM.stickerGroupVM.refreshGroup(-666);
        StickerFavoritePopup.getInstance(getActivity())
                .setSticker(String.valueOf(value))
                .showPopup();
    }

    private void savePackageAfterAd(AdEntity ad) {
        ((TechoEditViewModel) viewModel).stickerSearchVM.stickerStoreVM.savePackage(ad.getPosition(), false);
    }

    private void onAdPackageClick(Object value) {
        AdEntity ad = (AdEntity) value;
        // The package is saved only from the callback passed to the ad dialog, and with false as
        // the second argument, unlike the one-argument save in onStickerPackageSave.
        showAdDialog(ad, () -> savePackageAfterAd(ad));
    }

    private void onBannerAdLoad(Object data) {
        loadBannerAd((Integer) data, true);
    }

    private void onStickerPopupShow(Boolean showAll) {
        // Guards against showing the popup twice: it is shown only if it exists and is not already
        // on screen.
        if (stickerPopup != null && !stickerPopup.isShowing()) {
            stickerPopup.showPopupWindow(((FragmentTechoEditBinding) binding).popupAnchor);
        }
    }

    private void onStickerPopupClose(Object value) {
        closeStickerPopup();
    }

    /**
     * The current sticker is dropped before navigating, so no sticker is still selected when this
     * screen returns.
     */
    private void onResourceStoreOpen(Object value) {
        currentSticker = null;
        isNavigatingAway = true;

        Bundle data = new Bundle();
        data.putBoolean("isFromTechoEdit", true);
        data.putBoolean("isFromTechoEditMaterial", true);
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_storeFragment, data);
        EventTracker.eventTrig(((TechoEditViewModel) viewModel).getApplication(), "resourceStore", "source", "贴纸");
    }

    private void onUniverseOpen(Object value) {
        navigateToUniverse(false);
    }

    private void onPolaroidClick(Object value) {
        // The guide is shown only the first time. The preference is set right after it is shown,
        // so later clicks go straight to polaroidGoTry.
        boolean isHaveTip = moodPreferences.getBoolean("KEY_POLAROID_GUIDE", false);
        if (isHaveTip) {
            polaroidGoTry();
        } else {
            showPolaroidDialog();
            moodPreferences.put("KEY_POLAROID_GUIDE", true);
        }

    }

    private void onMakeStickerClick(Object value) {
        FragmentManager manager = getSupportFragmentManager();
        MakeStickerTypeDialog dialog = new MakeStickerTypeDialog();
        dialog.setOnClickListener(new MakeStickerTypeDialog.OnTypeClickListener() {
            @Override
            public void onStickerActClick() {
                invokeAddStickerActFromAlbum(TechoEditFragment.this);
                EventTracker.eventTrig(getContext(), "homemadeStickers", "enter", "互动贴纸");
            }

            @Override
            public void onStickerNormalClick() {
                invokeAddStickerFromAlbum(TechoEditFragment.this);
                EventTracker.eventTrig(getContext(), "homemadeStickers", "enter", "普通贴纸");
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show(manager, "MakeStickerTypeDialog");
    }

    private void onStickerSearchOpen(Object value) {
        showStickerSearchDialog();
    }

    /**
     * needRefreshStickerData is set so the sticker data can be reloaded after returning from the
     * sticker box, where it may have changed.
     */
    private void onStickerBoxOpen(Object value) {
        currentSticker = null;
        isNavigatingAway = true;
        needRefreshStickerData = true;
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_stickerBoxFragment);
    }

    private void onStickerSelect(Object value) {
        selectSticker((StickerInfoEntity) value);
    }

    private void onTintStickerClick(Object value) {
        popupTintSticker();
    }

    private void onStickerFavoriteShow(Object value) {
        StickerFavoritePopup.getInstance(getActivity())
                .setSticker(String.valueOf(value))
                .showPopup(((FragmentTechoEditBinding) binding).popupAnchor);
    }

    /**
     * Only Integer[] values are handled. When the group cannot be operated on, the menu is skipped
     * and the sticker is favorited instead.
     */
    private void onStickerOperate(Object value) {
        if (!(value instanceof Integer[])) return;
        boolean canOperate = ((TechoEditViewModel) viewModel).stickerVM.stickerGroupVM.isCanOperate();
        boolean canSetCover = ((TechoEditViewModel) viewModel).stickerVM.stickerGroupVM.isCanSetCover();
        if (canOperate) {
            showStickerOpMenu((Integer[]) value, canSetCover);
        } else {
            ((TechoEditViewModel) viewModel).stickerVM.stickerGroupVM.onStickerFavorite();
        }
    }

    private void onMoveSuccess(Object value) {
        SuccessDialog.create(getActivity(), getString(R.string.move_success));
    }

    private void onModifySuccess(Object value) {
        SuccessDialog.create(getActivity(), getString(R.string.modify_success));
    }

    private void onAddStickerClick(Object value) {
        showAddStickerBottomSheet();
    }

    /**
     * Only "gif" and "box" are handled; "box" runs a search with that same string before opening
     * the search dialog. Any other value does nothing.
     */
    private void onStickerTypeSelected(Object value) {
        if (StringUtils.equals("gif", String.valueOf(value))) {
            navigateToUniverse(true);
        } else if (StringUtils.equals("box", String.valueOf(value))) {
            ((TechoEditViewModel) viewModel).stickerSearchVM.search(String.valueOf(value));
            showStickerSearchDialog();
        }
    }

    private void onGifUniverseOpen(Object value) {
        navigateToUniverse(true);
    }

    private void onStickerReflush(Object name) {
        ((TechoEditViewModel) viewModel).stickerVM.stickerRefreshVM.reflushSticker((String) name);
    }

    private void onTextSizeEdit(Object value) {
        showEditTextSizeDialog(value.toString());
    }

    private void onStickerViewInvalidate(Object value) {
        if (photoEditorView == null) return;
        photoEditorView.invalidateStickerView();
    }

    private void onStickerAlphaChange(Object value) {
        if (photoEditorView == null) return;
        photoEditorView.setStickerAlpha((Integer) value);
    }

    private void onTextColorChange(String textColor) {
        ((TechoEditViewModel) viewModel).textStickerVM.textColorVM.setColor(textColor);
    }

    private void onTextColorPickOpen(Object value) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(color -> onTextColorChange(color));
    }

    private void onEmptyTipsDismissed() {
        ((TechoEditViewModel) viewModel).textStickerVM.inputEnabled.set(Boolean.TRUE);
    }

    /**
     * Text input is turned off while the empty-text tip is showing and turned back on only when
     * the tip is dismissed.
     */
    private void onEmptyTextTips(Object value) {
        ((TechoEditViewModel) viewModel).textStickerVM.inputEnabled.set(Boolean.FALSE);
        TipsDialog.create(getActivity(), getString(R.string.sticker_text_empty_tips))
                .setOnDismissListener(() -> onEmptyTipsDismissed());
    }

    /**
     * When the text popup is open, the dragging flag and the new-sticker state are saved before it
     * is closed, so the edit can carry on after returning from the copywriting library.
     */
    private void onCopywritingOpen(Object value) {
        if (textStickerPopup != null && textStickerPopup.isShowing()) {
            isStickerDragging = true;
            fontPending = Boolean.TRUE.equals(((TechoEditViewModel) viewModel).textStickerVM.isNewSticker.get());
            closeTextStickerPopup();
        }

        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_copywritingLibraryFragment);
    }

    private void onTextStickerPopupHide(Object value) {
        ((PopupTechoTextStickerBinding) textStickerPopup.binding).menuPanel.setVisibility(View.GONE);
    }

    private void onTextStickerInvalidate(Object value) {
        if (photoEditorView == null) return;
        photoEditorView.invalidateStickerView();
    }

    /**
     * No sticker is added if the view model returns null or if the editor view is not yet set.
     */
    private void onAddTextSticker(Object value) {
        TextSticker sticker = ((TechoEditViewModel) viewModel).textStickerVM.createTextSticker();
        if (sticker != null) {
            if (photoEditorView == null) return;
            photoEditorView.addTextSticker(sticker);
        }
    }

    private void onShadowClick(Object value) {
        if (value instanceof Integer[]) {
            popupShadow((((Integer[]) value)));
        }
    }

    private void onTextFormatClick(Object value) {
        if (value instanceof Integer[]) {
            popupTextStickerFormat((Integer[]) value);
        }
    }

    private void onStrokeClick(Object value) {
        if (value instanceof Integer[]) {
            popupStroke((Integer[]) value);
        }

    }

    private void onAddTodoClick(Object value) {
        ((TechoEditViewModel) viewModel).textStickerVM.addTodo();
    }

    private void onTextColorSet(String textColor) {
        ((TechoEditViewModel) viewModel).textStickerVM.todoStyleVM.color.set(textColor);
    }

    private void onTodoColorPickOpen(Object value) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(color -> onTextColorSet(color));
    }

    private void onShadowColorSet(String textColor) {
        ((TechoEditViewModel) viewModel).textStickerVM.shadowVM.color.set(textColor);
    }

    private void onShadowColorPickOpen(Object value) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(color -> onShadowColorSet(color));
    }

    /**
     * If the word art font is not among the hot-cache fonts, the font tips dialog opens and the
     * sticker is not added. When the cache or config is null, the check is skipped and the sticker
     * is added right away.
     */
    private void onWordArtSelected(Object value) {
        if (!(value instanceof HttpResourceEntity.GeneralItemEntity)) return;
        HttpResourceEntity.GeneralItemEntity data = (HttpResourceEntity.GeneralItemEntity) value;
        List<HttpFontEntity.FontEntity> fontList = ((TechoEditViewModel) viewModel).textStickerVM.fontVM.getFontHotCache();

        if (fontList != null && data != null && data.getConfig() != null) {
            String fontName = data.getConfig().getFont();
            boolean isDownloaded = ((TechoEditViewModel) viewModel).wordArtFontTipsVM.checkFontDownload(fontName, fontList);
            if (!isDownloaded) {
                ((TechoEditViewModel) viewModel).wordArtFontTipsVM.setWordArt(data);
                showWordArtFontDialog();
                return;
            }
        }

        ((TechoEditViewModel) viewModel).textStickerVM.isWordArt.set(Boolean.TRUE);
        ((TechoEditViewModel) viewModel).textStickerVM.wordArtAddCommand.execute();
        addWordArtSticker(data);
    }

    /**
     * Only a current TextSticker can be edited. The popup is closed before the text dialog opens,
     * and edit mode is set before the sticker data is loaded.
     */
    private void onTextEditOpen(Object value) {
        if (currentSticker == null || !(currentSticker instanceof TextSticker)) return;
        closeTextStickerPopup();
        showTextDialog();
        ((TechoEditViewModel) viewModel).textVM.isEditMode.set(Boolean.TRUE);
        ((TechoEditViewModel) viewModel).textVM.initTextStickerData((TextSticker) currentSticker);
    }

    private void onDownloadStart(Object value) {
        loadingDialog = LoadingDialog.create(getActivity(), "0%");
    }

    private void onDownloadProgress(Object value) {
        if (loadingDialog != null) {
            String progress = getString(R.string.downloaded) + "..." + value.toString();
            loadingDialog.setTitle(progress);

        }
    }

    /**
     * This download result is a boolean string, unlike the package download, which uses an int
     * code. Any value other than "true", in any letter case, counts as failure.
     */
    private void onDownloadDone(Object value) {
        boolean isSuccess = Boolean.parseBoolean(value.toString());
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (isSuccess) {
            SuccessDialog.create(getActivity(), getString(R.string.sticker_got_success));
        }
    }

    private void downloadAdFont(AdEntity ad) {
        int position = ad.getPosition();
        ((TechoEditViewModel) viewModel).textStickerVM.fontVM.downloadFont(position, true, false);
    }

    private void onAdFontClick(Object value) {
        AdEntity ad = (AdEntity) value;
        showAdDialog(ad, () -> downloadAdFont(ad));
    }

    private void onClearSticker(Object value) {
        clearCurrentSeicker();
        closeTextStickerPopup();
    }

    /**
     * The set-type popup is closed before the text popup opens, and the new sticker is marked new
     * only after the set-type command runs.
     */
    private void onSetTypeSelected(Object value) {
        closeSetTypePopup();
        showTextStickerPopup();
        ((TechoEditViewModel) viewModel).textStickerVM.setTypeCommand.execute();
        ((TechoEditViewModel) viewModel).textStickerVM.isNewSticker.set(Boolean.TRUE);
    }

    private void onClearTextTipsClick(Object value) {
        showClearTextTipsDialog();
    }

    /**
     * The anim view model is given the sticker's animation params only when a sticker is selected
     * and the anim tab is the current tab. Both paths end by showing the text popup.
     */
    private void onAnimTabSelected(Object value) {
        if (currentSticker == null || !StringUtils.equals(((TechoEditViewModel) viewModel).textStickerVM.currentTab.get(), "tab_anim")) {
            showTextStickerPopup();
            return;
        }
        ((TechoEditViewModel) viewModel).textStickerVM.animVM.onItemSelect(currentSticker.getAnimParams());
        showTextStickerPopup();
    }
}
