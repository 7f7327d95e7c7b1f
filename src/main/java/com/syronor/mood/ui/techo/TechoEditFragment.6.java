package com.syronor.mood.ui.techo;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoBrushDrawBinding;
import com.syronor.mood.databinding.PopupTechoStickerBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.StickerStorePackageItemWrapEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SetTypeTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

import unnamed.BindingAdapters;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.DisposableContainer;
import unnamed.EventTracker;
import unnamed.RxViewClicks;
import unnamed.StickerFavoritePopup;

/**
 * Editor screen for a techo page. It wires the nested view-model events (brush, tape, sticker,
 * package, matting) to popups and dialogs, and these handlers run on the main thread through
 * LiveData observers bound to this fragment.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private DisposableContainer disposables = new DisposableContainer();
    private Runnable delayedTask;
    private LoadingDialog loadingDialog;
    private PhotoEditor photoEditorView;
    private BindingDialogFragment textDialog;
    private BindingDialogFragment wordArtStickerDialog;
    private BindingDialogFragment wordArtFontDialog;
    private BindingDialogFragment stickerSearchDialog;
    private PopupUtils.BottomPopup drawableStickerPopup;
    private PopupUtils.BottomPopup textStickerPopup;
    private PopupUtils.BottomPopup drawableStickerAnimPopup;
    private PopupUtils.BottomPopup stickerPopup;
    private PopupUtils.BottomPopup wordArtPopup;
    private PopupUtils.BottomPopup tapePopup;
    private PopupUtils.BottomPopup brushPopup;
    private int lastBoxState;
    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup customBgPopup;
    private CommonPopup backgroundPanel;
    private PopupUtils.BottomPopup brushDrawPopup;
    private PopupUtils.BottomPopup tapeDrawPopup;
    private BindingDialogFragment stickerFunCollagePackageDialog;
    private CacheStore moodPreferences = CacheStore.getInstance("mood");
    private CommonPopup extraPopup;
    private CommonPopup backPressHandler;
    private CommonPopup dialogHelper;
    private CommonPopup morePopup;
    private boolean needRefreshStickerData = false;
    private AdDialog.AdDialogCallback adDialogListener;

    /**
     * Registers every brush-draw panel event. Each observe call is tied to this fragment's
     * lifecycle, so calling this twice would deliver each event to two observers.
     */
    private void initviewTechoPopupBrushDrawViewModel() {
        TechoEditFragment fragment = this;
        ((TechoEditViewModel) viewModel).brushDrawVM.drawTypeEvent.observe(this, o -> fragment.onBrushDrawType(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.closeEvent
                .observe(this, (Observer<Boolean>) aBoolean -> fragment.onBrushDrawClose(aBoolean));
        ((TechoEditViewModel) viewModel).brushDrawVM.sizeEvent.observe(this, o -> fragment.onBrushDrawSize(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.alphaEvent.observe(this, o -> fragment.onBrushDrawAlpha(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.colorEvent.observe(this, o -> fragment.onBrushDrawColor(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.eraserEvent.observe(this, o -> fragment.onBrushDrawEraser(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.undoEvent.observe(this, o -> fragment.onBrushDrawUndo(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.penStyleVM.changeEvent
                .observe(this, o -> fragment.onBrushDrawPenChange(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.penStyleVM.resetEvent
                .observe(this, o -> fragment.onBrushDrawPenReset(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.redoEvent.observe(this, o -> fragment.onBrushDrawRedo(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.lineVM.selectEvent
                .observe(this, o -> fragment.onBrushDrawLineSelect(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.clearEvent.observe(this, o -> fragment.onBrushDrawClear(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.confirmEvent.observe(this, o -> fragment.onBrushDrawConfirm(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.cancelEvent.observe(this, o -> fragment.onBrushDrawCancel(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.penStyleVM.pickEvent
                .observe(this, o -> fragment.onBrushDrawPenPick(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.brushListVM.selectEvent
                .observe(this, o -> fragment.onBrushDrawBrushSelect(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.tapeListVM.selectEvent
                .observe(this, o -> fragment.onBrushDrawTapeSelect(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.tapeStyleVM.styleEvent
                .observe(this, o -> fragment.onBrushDrawTapeStyle(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.tapeStyleVM.colorEvent
                .observe(this, o -> fragment.onBrushDrawTapeColor(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.tapeStyleVM.sizeEvent
                .observe(this, o -> fragment.onBrushDrawTapeSize(o));
        ((TechoEditViewModel) viewModel).brushDrawVM.colorPickEvent.observe(this, o -> fragment.onBrushDrawColorPick(o));
    }

    /**
     * Registers the brush panel events. The style popup event carries an Integer[] screen position
     * that is used to anchor the style popup.
     */
    private void initviewTechoPopupBrushViewModel() {
        TechoEditFragment fragment = this;
        ((TechoEditViewModel) viewModel).brushVM.openEvent.observe(this, o -> fragment.onBrushOpen(o));
        ((TechoEditViewModel) viewModel).brushVM.closeEvent.observe(this, o -> fragment.onBrushClose(o));
        ((TechoEditViewModel) viewModel).brushVM.styleVM.popupEvent
                .observe(this,
                (Observer<Integer[]>) integers -> fragment.onBrushStylePopup(integers));
        ((TechoEditViewModel) viewModel).brushVM.styleVM.typeEvent.observe(this, o -> fragment.onBrushStyleType(o));
        ((TechoEditViewModel) viewModel).brushVM.styleVM.sizeEvent.observe(this, o -> fragment.onBrushStyleSize(o));
        ((TechoEditViewModel) viewModel).brushVM.styleVM.colorEvent.observe(this, o -> fragment.onBrushStyleColor(o));
    }

    /**
     * Registers the tape panel events. The size event comes from tapeDrawVM and the other events
     * from tapeVM, so the two tape views report sizes through separate streams.
     */
    private void initviewTechoPopupTapeViewModel() {
        TechoEditFragment fragment = this;
        ((TechoEditViewModel) viewModel).tapeVM.openEvent.observe(this, o -> fragment.onTapeOpen(o));
        ((TechoEditViewModel) viewModel).tapeVM.closeEvent.observe(this, o -> fragment.onTapeClose(o));
        ((TechoEditViewModel) viewModel).tapeVM.styleVM.popupEvent
                .observe(this,
                (Observer<Integer[]>) integers -> fragment.onTapeStylePopup(integers));
        ((TechoEditViewModel) viewModel).tapeVM.styleVM.typeEvent.observe(this, o -> fragment.onTapeStyleType(o));
        ((TechoEditViewModel) viewModel).tapeDrawVM.styleVM.sizeEvent.observe(this, o -> fragment.onTapeDrawSize(o));
        ((TechoEditViewModel) viewModel).tapeVM.styleVM.sizeEvent.observe(this, o -> fragment.onTapeStyleSize(o));
        ((TechoEditViewModel) viewModel).tapeVM.styleVM.colorEvent.observe(this, o -> fragment.onTapeStyleColor(o));
    }

    /**
     * Registers the animated-sticker panel events. The popup event passes an Integer[] anchor
     * position, as the brush and tape style popups do.
     */
    private void initviewTechoPopupStickerDrawableAnimViewModel() {
        TechoEditFragment fragment = this;
        ((TechoEditViewModel) viewModel).stickerAnimVM.selectEvent
                .observe(this, o -> fragment.onStickerAnimSelect(o));
        ((TechoEditViewModel) viewModel).stickerAnimVM.changeEvent
                .observe(this, o -> fragment.onStickerAnimChange(o));
        ((TechoEditViewModel) viewModel).stickerAnimVM.popupEvent
                .observe(this,
                (Observer<Integer[]>) integers -> fragment.onStickerAnimPopup(integers));
        ((TechoEditViewModel) viewModel).stickerAnimVM.loadedEvent
                .observe(this, o -> fragment.onStickerAnimLoaded(o));
    }

    /**
     * Shows the tips dialog for set type. Both positive buttons open set type, clear the flag and
     * store the dialog preference as true. Only the "more" button also stores the popup
     * preference.
     */
    private void isAutoJumpSetTypeDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        SetTypeTipsDialog dialog = new SetTypeTipsDialog();
        dialog.setOnClickListener(new SetTypeTipsDialog.OnTipsClickListener() {
            @Override
            public void onMoreJumpAgain() {
                TechoEditFragment.openSetType(TechoEditFragment.this);
                TechoEditFragment.updateSetTypeFlag(TechoEditFragment.this, false);
                // These preference keys are written only by this dialog. Cancelling leaves them
                // unset, so a later check can show the dialog again.
                TechoEditFragment.getMoodPreferences(TechoEditFragment.this).put("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_POPUP", true);
                TechoEditFragment.getMoodPreferences(TechoEditFragment.this).put("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_DIALOG", true);
                EventTracker.eventTrig(((TechoEditViewModel) TechoEditFragment.this.viewModel).getApplication(), "layout", "window",
                        "\u4e0d\u518d");
            }

            @Override
            public void onYesClick() {
                TechoEditFragment.getMoodPreferences(TechoEditFragment.this).put("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_DIALOG", true);
                TechoEditFragment.updateSetTypeFlag(TechoEditFragment.this, false);
                TechoEditFragment.openSetType(TechoEditFragment.this);
                EventTracker.eventTrig(((TechoEditViewModel) TechoEditFragment.this.viewModel).getApplication(), "layout", "window",
                        "\u5141\u8bb8\u5f39\u51fa");
            }

            @Override
            public void onCancelClick() {}
        });
        dialog.show(supportFragmentManager, "SetTypeTipsDialog");
    }

    // Accessors used by the anonymous listeners of this fragment.
    static LoadingDialog getLoadingDialog(TechoEditFragment fragment) {
        return fragment.loadingDialog;
    }

    static void callShowDrawableStickerPopup(TechoEditFragment fragment) {
        fragment.showDrawableStickerPopup();
    }

    static CommonPopup getMorePopup(TechoEditFragment fragment) {
        return fragment.morePopup;
    }

    static void callShowSaveDialog(TechoEditFragment fragment) {
        fragment.showSaveDialog();
    }

    static CacheStore getMoodPreferences(TechoEditFragment fragment) {
        return fragment.moodPreferences;
    }

    static void callShowSaveDrawTipsDialog(TechoEditFragment fragment) {
        fragment.showSaveDrawTipsDialog();
    }

    /**
     * Handles a tap on the GIF tips bubble. It selects the GIF group tab and then dismisses the
     * bubble.
     */
    private void onGifTipsClick(int position, CommonPopup popup, Object click) throws
            Exception {
        ((TechoEditViewModel) viewModel).stickerVM.groupVM.onGroupItemSelect(position);
        popup.dismiss();
    }

    /**
     * Points a bubble at the GIF group tab. It returns silently when there is no GIF group
     * (position -1), when the sticker popup has no binding yet, or when the tab view at that index
     * does not exist.
     */
    private void popupGifTips() {
        final int gifGroupPosition = ((TechoEditViewModel) viewModel).stickerVM.groupVM.getGifGroupPosition();
        if (gifGroupPosition == -1) {
            return;
        }
        if (((PopupTechoStickerBinding) stickerPopup.binding) == null) {
            return;
        }
        View childAt = ((PopupTechoStickerBinding)
                stickerPopup.binding).groupTabs.getChildAt(gifGroupPosition);
        if (childAt == null) {
            return;
        }
        // The centre of the tab in screen coordinates is used as the anchor point for the bubble.
        Integer[] ints = BindingAdapters.getViewCenterPosition(childAt);
        // Width -2 follows the Android WRAP_CONTENT constant. The bubble offset is 16 dp,
        // converted to pixels for the current density.
        final CommonPopup commonPopup = PopupUtils.popupPosition(getActivity(), -2,
                Gravity.BOTTOM | Gravity.LEFT, DensityUtils.dp2px(getContext(), 16), 1,
                false, ((PopupTechoStickerBinding) stickerPopup.binding).contentLayout, ((FragmentTechoEditBinding) binding).getRoot(), ints);
        TechoEditFragment fragment = this;
        // The whole decor view accepts the click, so a tap anywhere on the bubble selects the
        // group.
        RxViewClicks.clicks(commonPopup.getDecorRootView()).subscribe(o -> fragment.onGifTipsClick(gifGroupPosition, commonPopup, o));
    }

    /**
     * Keeps a reference to the loading dialog so that later callbacks can dismiss it.
     */
    private void onMattingStart() {
        loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.photo_booth_making));
        EventTracker.eventTrig(getContext(), "photoSticker",
                "click", "\u5f00\u59cb\u751f\u6210\u5927\u5934\u8d34");
    }

    private void reopenAnimationEffectsPopup() {
        showAnimationEffectsPopup();
    }

    private void reopenBgPopup() {
        showBgPopup();
        ((TechoEditViewModel) viewModel).bottomTabVM.tabSelect(getString(R.string.background));
    }

    private void checkBgGroup() {
        ((TechoEditViewModel) viewModel).checkBgGroupShow();
    }

    /**
     * Closes the brush-draw popup on any key and returns false, so the key event still continues
     * to other handlers.
     */
    private boolean onBrushDrawPopupKey(KeyEvent keyEvent) {
        closebrushDrawPopup();
        return false;
    }

    private void popupBrushDrawStyle() {
        popupBrushStyle(BindingAdapters.getViewCenterPosition(((PopupTechoBrushDrawBinding) brushDrawPopup.binding).brushStyleView));
    }

    private void checkBrushGroup() {
        ((TechoEditViewModel) viewModel).checkBrushGroupShow();
    }

    private void reopenBrushPopup() {
        showPopupBrush();
        ((TechoEditViewModel) viewModel).bottomTabVM.tabSelect(getString(R.string.brush));
    }

    private void checkTapeGroup() {
        ((TechoEditViewModel) viewModel).checkTapeGroupShow();
    }

    /**
     * Reacts to the matting model state. Null means the model is still loading, so a loading
     * dialog is shown. A non-null value dismisses that dialog, and true then starts matting.
     */
    private void onMattingModelReady(BitmapDrawable drawable, Boolean aBoolean) {
        if (aBoolean == null) {
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.data_loading));
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            if (aBoolean) {
                // isMoreMenuShown acts as a once-only guard. Matting runs only while it is FALSE
                // and it is set to true right after, so repeated deliveries start matting at most
                // once.
                if (Boolean.FALSE.equals(((TechoEditViewModel) viewModel).isMoreMenuShown.get())) {
                    humanImageMatting(drawable.getBitmap());
                    ((TechoEditViewModel) viewModel).isMoreMenuShown.set(true);
                }
            }
        }
    }

    /**
     * Starts matting at once if the model is already ready. Otherwise it waits for modelReady by
     * adding an observer. Each call that waits adds a further observer, and the guard flag
     * prevents duplicate runs.
     */
    private void onPhotoBoothDrawable(BitmapDrawable drawable) {
        if (((TechoEditViewModel) viewModel).smartMattingVM.modelReady.getValue() != null
                && (Boolean) ((TechoEditViewModel) viewModel).smartMattingVM.modelReady.getValue()) {
            if (Boolean.FALSE.equals(((TechoEditViewModel) viewModel).isMoreMenuShown.get())) {
                humanImageMatting(drawable.getBitmap());
                ((TechoEditViewModel) viewModel).isMoreMenuShown.set(true);
            }
        } else {
            TechoEditFragment fragment = this;
            ((TechoEditViewModel) viewModel).smartMattingVM.modelReady
                    .observe(this, (Observer<Boolean>) aBoolean -> fragment.onMattingModelReady(drawable, aBoolean));
        }
    }

    /**
     * Places the pending make-over sticker, if any, onto the canvas. The shared value is cleared
     * afterwards so the sticker is added only once.
     */
    private void onActMakeOver(StickerInfoEntity stickerInfoEntity) {
        StickerInfoEntity value = (StickerInfoEntity) Sticker.getActMakeOver().getValue();
        if (value != null) {
            ((TechoEditViewModel) viewModel).stickerVM.groupVM.initFavoriteGroups();
            DrawableSticker sticker = new DrawableSticker(getContext(), value);
            sticker.setJsonLoadedListener(new
                                            DrawableSticker.JsonLoadedListener() {
                                                @Override
                                                public void onJsonLoaded() {
                                                    // Scale is centerX divided by the sticker width, so
                                                    // the sticker ends up half the canvas width when
                                                    // centerX is half the canvas width. For example, 540
                                                    // / 270 gives 2.0. This is computed only after the
                                                    // JSON loads, because the width is known only then.
                                                    float scale =
                                                            TechoEditFragment.getCenterX(TechoEditFragment.this) / sticker.getWidth();
                                                    // -2, -2 are passed as the position arguments, with
                                                    // the scale computed above.
                                                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).addDrawableSticker(sticker, -2, -2,
                                                            scale, false);
                                                }
                                            });
            Sticker.setActMakeOver(null);
        }
    }

    /**
     * Ends the pull-to-refresh on the sticker list. It clears the no-more-data state first so that
     * paging can resume after a refresh. The argument must be a Boolean success flag.
     */
    private void onStickerRefreshFinished(Object o) {
        if (stickerSearchDialog.binding != null) {
            ((PopupTechoStickerBinding)
                    stickerPopup.binding).refreshLayout.setNoMoreData(false);
            ((PopupTechoStickerBinding)
                    stickerPopup.binding).refreshLayout.finishRefresh((boolean) o);
        }
    }

    /**
     * Ends a load-more on the sticker list. The argument must be a Boolean success flag.
     */
    private void onStickerLoadMoreFinished(Object o) {
        if (stickerSearchDialog.binding != null) {
            ((PopupTechoStickerBinding)
                    stickerPopup.binding).refreshLayout.finishLoadMore((boolean) o);
        }
    }

    /**
     * Marks the sticker list as fully loaded, so further load-more gestures stop.
     */
    private void onStickerNoMoreData(Object o) {
        if (stickerPopup.binding != null) {
            ((PopupTechoStickerBinding)
                    stickerPopup.binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The argument must be an Integer package id. The package data is initialised before the
     * dialog shows, so the dialog binds to current data.
     */
    private void onShowPackageDialog(Object id) {
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.initPopupData((Integer) id);
        showStickerFunCollagePackageDialog();
    }

    private void onPackageDetail(Object object) {
        if (object instanceof HttpStickerEntity.PackageEntity) {
            ((TechoEditViewModel) viewModel).stickerVM.packageVM.detailVM.initData((HttpStickerEntity.PackageEntity) object);
        }
    }

    /**
     * Opens a progress dialog starting at 0%. onDownloadProgress updates its title, and
     * onDownloadResult dismisses it.
     */
    private void onDownloadStart(Object o) {
        loadingDialog = LoadingDialog.create(getActivity(), "0%");
    }

    private void onDownloadProgress(Object o) {
        if (loadingDialog != null) {
            loadingDialog.setTitle(getString(R.string.downloaded) + "..." + o.toString());
        }
    }

    private void showStickerPkgNew() {
        ((TechoEditViewModel) viewModel).setStickerPkgShowNew();
    }

    /**
     * The result must parse as an int, otherwise parseInt throws. State 0 means success. Any other
     * value only dismisses the loading dialog.
     */
    private void onDownloadResult(Object o) {
        final int state = Integer.parseInt(o.toString());
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (state == 0) {
            SuccessDialog.create(getActivity(),
                    getString(R.string.sticker_got_success));
            // The package view model is refreshed only while the package dialog is open.
            if (stickerFunCollagePackageDialog != null && stickerFunCollagePackageDialog.isShowing()) {
                ((TechoEditViewModel) viewModel).stickerVM.packageVM.detailVM.obtained.set(true);
                ((TechoEditViewModel) viewModel).stickerVM.initData();
                TechoEditFragment fragment = this;
                // Marking the package as new is delayed by 300 ms on a main-thread Handler, so it
                // runs after the dialog below has closed.
                new Handler().postDelayed(() -> fragment.showStickerPkgNew(), 300);
                closeStickerFunCollagePackageDialog();
            }
        }
    }

    /**
     * A null preview item is ignored. Any other value must be a StickerStorePackageItemWrapEntity.
     */
    private void onShowPackagePreview(Object o) {
        if (o == null) {
            return;
        }
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.previewVM.initData((StickerStorePackageItemWrapEntity) o);
        showPreviewFunCollageDialog();
        EventTracker.eventTrig(((TechoEditViewModel) viewModel).getApplication(),
                "playStickersPage", "click", "\u8d34\u7eb8\u5305tab");
    }

    private void onSavePackage(Object id) {
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.savePackage((int) id);
    }

    /**
     * Records the package id as used and flags the package as new before closing the dialog.
     */
    private void onUsePackage(Object id) {
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.usedPackageId.set((Integer) id);
        ((TechoEditViewModel) viewModel).setStickerPkgShowNew();
        closeStickerFunCollagePackageDialog();
    }

    private void onClosePackageDialog(Object o) {
        closeStickerFunCollagePackageDialog();
    }

    private void onShowPreviewDialog(Object o) {
        showPreviewFunCollageDialog();
    }

    /**
     * The sticker popup is closed before the sticker is applied. The argument must be a
     * StickerInfoEntity.
     */
    private void onStickerSelected(Object object) {
        closeStickerPopup();
        StickerInfoEntity entity = (StickerInfoEntity) object;
        selectSticker(entity);
    }

    /**
     * The preview dialog is closed before the favourite popup opens, so the two do not overlap.
     * The item is then marked as favourited locally.
     */
    private void onFavoriteFromPreview(Object object) {
        closePreviewFunCollageDialog();
        StickerFavoritePopup.getInstance(getActivity()).setSticker(String.valueOf(object)).showPopup();
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.setCurrentItemFavorited(true);
    }

    private void onUnfavorite(Object o) {
        ((TechoEditViewModel) viewModel).stickerVM.packageVM.setCurrentItemFavorited(false);
    }

    private void onAuthorClick(Object object) {
        closePreviewFunCollageDialog();
        UniverseAuthorViewModel.AuthorKey authorKey = (UniverseAuthorViewModel.AuthorKey) object;
        navigateToAuthor(authorKey, false);
    }

    private void onClosePreviewDialog(Object o) {
        closePreviewFunCollageDialog();
    }

    /**
     * Opens the favourite popup and reloads the group list so that the favourite group reflects
     * the change.
     */
    private void onFavoriteSticker(Object object) {
        final StickerFavoritePopup favoritePopup = StickerFavoritePopup.getInstance(getActivity());
        favoritePopup.setSticker(String.valueOf(object)).showPopup();
        ((TechoEditViewModel) viewModel).stickerVM.groupVM.initData();
    }

    /**
     * Called once the ad reward is granted. On Huawei devices only the reward position is
     * recorded. On other devices the package at that position is saved immediately, with false as
     * the second argument.
     */
    private void onAdRewarded(AdEntity entity) {
        if (DeviceUtils.isHuawei()) {
            ((TechoEditViewModel) viewModel).stickerVM.packageVM.rewardPosition.set(entity.getPosition());
        } else {
            ((TechoEditViewModel) viewModel).stickerVM.packageVM.savePackage(entity.getPosition(),
                    false);
        }
    }

    /**
     * The argument must be an AdEntity. The reward callback keeps the entity so that it knows
     * which package to grant.
     */
    private void onShowAd(Object object) {
        AdEntity entity = (AdEntity) object;
        TechoEditFragment fragment = this;
        showAdDialog(entity, () -> fragment.onAdRewarded(entity));
    }

    private void onLoadBannerAd(Object id) {
        loadBannerAd((Integer) id, false);
    }

    private void checkStickerPkg() {
        ((TechoEditViewModel) viewModel).checkStickerPkgShow();
    }

    private void checkStickerFunCollage() {
        ((TechoEditViewModel) viewModel).checkStickerFunCollageShow(photoEditorView);
    }

}
