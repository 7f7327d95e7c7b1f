package com.syronor.mood.ui.techo;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoBrushBinding;
import com.syronor.mood.databinding.PopupTechoBrushDrawBinding;
import com.syronor.mood.databinding.PopupTechoTapeBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.PolaroidDialog;
import com.syronor.mood.ui.base.dialog.SimpleConfirmDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.sticker.StickerMoveToGroupVM;
import com.syronor.mood.ui.temp.TempActivity;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

import me.jessyan.autosize.AutoSizeConfig;

import razerdp.basepopup.BasePopupWindow;
import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AnimFrame;
import unnamed.AppHelper;
import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.PermissionConfirmListener;
import unnamed.ScreenAdapter;
import unnamed.StickerFavoritePopup;
import unnamed.SyncCloudManager;
import unnamed.ViewUtils;

// This file holds part of the techo editor fragment. This part covers the brush, tape and
// sticker popups, their ad and store callbacks, the back key, navigation, banner ads and the
// polaroid flow. It uses these members declared in other parts of the class:
//   static void setOpenStickerAct(TechoEditFragment fragment, boolean open)
//   static void invokeClearCurrentSticker(TechoEditFragment fragment)
//   static void invokeClosePolaroidDialog(TechoEditFragment fragment)
//   static void invokeCloseStickerPopup(TechoEditFragment fragment)
//   private void addStickerFromAlbum()
//   private void clearCurrentSeicker()
//   private void closeAllDialog()
//   private void closeDrawableStickerAnimPopup()
//   private void closeStickerPopup()
//   private void closeStickerSearchDialog()
//   private void closeTapePopup()
//   private void closeTemplatePopup()
//   private void closeTemplatePreviewDialog()
//   private void dismissBeforeShow(CommonPopup popup)
//   private void popupSpeedRange(Integer[] integers)
//   private void showAdDialog(AdEntity entity, AdDialog.AdDialogCallback callback)
//   private void showContributeConditionDialog()
//   private void showContributeIntroDialog()
//   private void showPopupDrawBrush()
//   private void showPopupTape()
//   private void showSaveTipsDialog()
//   private void showStickerSearchDialog()
//   private void showTapeDrawPopup()
//   private void showTemplateBgGuide(GeneralSingleGuideView view)
//   private void showTextStickerPopup()
//   private void showWordArtStickerDialog()
//   private void useTemplate(HttpTemplateEntity.ItemEntity entity)
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private boolean isNavigatingAway = false;

    private boolean drawableStickerEdited = false;
    private boolean drawPending = false;
    private boolean brushInitPending = false;

    private boolean isFontReady = false;

    private CacheStore moodPreferences;
    private AdDialog.AdDialogCallback adDialogListener;

    private BindingDialogFragment stickerSearchDialog;
    private BindingDialogFragment stickerFunCollagePackageDialog;
    private PhotoEditor photoEditorView;

    private Sticker currentSticker;

    private float centerX;
    private float centerY;

    private PopupUtils.BottomPopup addStickerPopup;

    private CommonPopup stickerOpMenu;
    private CommonPopup backgroundPanel;

    private PopupUtils.BottomPopup drawableStickerPopup;
    private PopupUtils.BottomPopup brushPopup;

    private int lastBoxState;
    private CommonPopup backPressHandler;

    private PopupUtils.BottomPopup tapePopup;
    private PopupUtils.BottomPopup tapeDrawPopup;

    private int selectedTabIndex;

    private PopupUtils.BottomPopup brushDrawPopup;

    private PolaroidDialog polaroidDialog;

    {
        moodPreferences = CacheStore.getInstance("mood");
    }

    private void scrollBrushStyleToMid(Integer[] integers) {
        ViewUtils.scrollPositionToScreenMid(0, integers[0], ((PopupTechoBrushBinding) brushPopup.binding).layoutStyle.rvStyle);
    }

    private void onBrushStyleSelected(Object o) {
        // The selected index is kept so the style can be restored after a trip to the store.
        this.lastBoxState = (int) o;
        int selectedPackagePosition = ((TechoEditViewModel) viewModel).brushVM.materialVM.getSelectedPackagePosition();
        // The draw popup opens only when the view model reports that the style was selected;
        // otherwise nothing more is shown.
        boolean isMaterialStore = ((TechoEditViewModel) viewModel).brushDrawVM.styleVM.onStyleItemSelect((int) o, selectedPackagePosition, true, false);
        if (!isMaterialStore) {
            return;
        }
        showPopupDrawBrush();
    }

    private void onBrushMaterialClicked(Object o) {

        ((TechoEditViewModel) viewModel).brushVM.dismissEvent.call();
        // This flag records that the store was opened from the brush panel, so the brush state can
        // be set up again on return.
        brushInitPending = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.brush));
        bundle.putString("selecTitem", o.toString());
        AppHelper.navigate(this, R.id.action_to_storeFragment, bundle);
    }

    private void onBrushStyleAdClicked(Object o) {
        AdEntity adEntity = (AdEntity) o;
        // The style is selected only in the success callback, that is, after the reward is
        // granted.
        this.showAdDialog(adEntity, () -> {
            int selectedPackagePosition = ((TechoEditViewModel) viewModel).brushVM.materialVM.getSelectedPackagePosition();
            ((TechoEditViewModel) viewModel).brushVM.materialVM.onStyleItemSelect(adEntity.getPosition(), selectedPackagePosition, false, false);
            showTapeDrawPopup();
        });
    }

    private void onDrawableStickerAnimClose(Object o) {
        closeDrawableStickerAnimPopup();
    }

    private void onDrawableStickerAnimChanged(Object o) {

        // With "apply all" on, every sticker gets the animation; otherwise only the current
        // sticker, and nothing happens when none is selected.
        if (Boolean.TRUE.equals(((TechoEditViewModel) viewModel).stickerAnimVM.isApplyAll.get())) {
            photoEditorView.setAllAnimation((AnimFrame) o);
        } else if (currentSticker != null) {
            currentSticker.setAnimation((AnimFrame) o);
            currentSticker.startAnimation(true);
        }
        // Only large portrait windows mirror the editor's animation switch state into the view
        // model.
        if (ScreenAdapter.isLargePortWindow(this.getActivity())) {
            ((TechoEditViewModel) viewModel).isAnimationOn.set(photoEditorView.isAnimSwitched());
        }
    }

    private void onDrawableStickerSpeedChanged(Integer[] o) {
        // The speed range popup appears only when the animation allows speed adjustment.
        if (((Boolean) ((TechoEditViewModel) viewModel).stickerAnimVM.isSpeedAdjustable.get()).booleanValue()) {
            popupSpeedRange(o);
        }
    }

    private void onDrawableStickerAnimAdClicked(Object o) {
        AdEntity adEntity = (AdEntity) o;
        this.showAdDialog(adEntity, () -> {
            ((TechoEditViewModel) viewModel).stickerAnimVM.onItemSelect(adEntity.getPosition(), null, false, false);
        });
    }

    private void onTapeShowRequested(Object o) {
        this.showPopupTape();
    }

    private void onTapeCloseRequested(Object o) {
        closeTapePopup();
    }

    private void scrollTapeListToMid(Integer[] integers) {
        // A null position array skips scrolling; the first element is the position to center.
        if (integers != null) {
            ViewUtils.scrollPositionToScreenMid(0, integers[0], ((PopupTechoTapeBinding) this.tapePopup.binding).layoutStyle.rvStyle);
        }
    }

    private void onTapeStyleSelected(Object o) {

        // The selected index is kept so the tape style can be restored after a trip to the store.
        this.selectedTabIndex = (int) o;
        int selectedPackagePosition = ((TechoEditViewModel) viewModel).tapeVM.materialVM.getSelectedPackagePosition();
        boolean isMaterialStyle = ((TechoEditViewModel) viewModel).tapeDrawVM.styleVM.onStyleItemSelect((int) o, selectedPackagePosition, true, false);
        if (!isMaterialStyle) {
            return;
        }
        showTapeDrawPopup();
    }

    private void onTapeBrushMaterialClicked(Object o) {
        ((TechoEditViewModel) viewModel).tapeDrawVM.dismissEvent.call();
        // This flag records that the store was opened from the tape draw panel.
        drawPending = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.tape));
        bundle.putString("selecTitem", o.toString());
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_storeFragment, bundle);
    }

    private void onTapeMaterialClicked(Object o) {

        ((TechoEditViewModel) viewModel).tapeVM.dismissEvent.call();
        // This flag records that the store was opened from the tape panel.
        drawableStickerEdited = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.tape));
        bundle.putString("selecTitem", o.toString());
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_storeFragment, bundle);
    }

    private void onTapeAdClicked(Object o) {

        AdEntity o1 = (AdEntity) o;
        // The style is selected and the draw popup is opened only after the reward succeeds.
        this.showAdDialog(o1, () -> {
            int selectedPackagePosition = ((TechoEditViewModel) viewModel).tapeVM.materialVM.getSelectedPackagePosition();
            ((TechoEditViewModel) viewModel).tapeDrawVM.styleVM.onStyleItemSelect(o1.getPosition(), selectedPackagePosition, false, false);
            showTapeDrawPopup();
        });
    }

    private boolean onBackKeyPressed(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    // While a save is running the back key is consumed and nothing else happens,
                    // so the editor cannot be left with a half-written techo.
                    if (((TechoEditViewModel) viewModel).saveVM.isSaving) return true;
                    // A rotating editor or a temp-cached techo shows the save tips dialog and
                    // consumes the key instead of leaving, so unsaved work is not dropped
                    // silently.
                    if (Boolean.TRUE.equals(((TechoEditViewModel) viewModel).isRotating.get()) || ((TechoEditViewModel) viewModel).isTempCache) {
                        TechoEditFragment.this.showSaveTipsDialog();
                        return true;
                    }
                    // Returning false after this lets the back press go on to the default
                    // handling, so the custom files are cleared just before the editor is left.
                    if (photoEditorView != null) {
                        // 清除软件内的文件
                        ((TechoEditViewModel) viewModel).clearCustomFiles(photoEditorView.getTechoTemplate());
                    }
                    break;
                }
            }
        }
        // Only ACTION_DOWN of the back key is handled; other keys and ACTION_UP are never
        // consumed.
        return false;
    }

    private void onAdRewardSuccess(int result) {
        // The callback is cleared after its first call, so a second reward result for the same ad
        // does not grant the item twice.
        if (adDialogListener != null) {
            adDialogListener.success();
            adDialogListener = null;
        }
    }

    private void runSaveTempCache() {
        Bitmap bitmap = null;
        // Without a binding there is no view to draw, so the cache is saved with a null preview
        // bitmap.
        if (binding != null) {
            // The preview is taken at half scale, e.g. a 1080x1920 content view gives a 540x960
            // bitmap.
            bitmap = BitmapUtils.createBitmapFromView(binding.techoContent, 0.5f);
        }
        TemplateEntity techoTemplate = photoEditorView.getTechoTemplate();
        ((TechoEditViewModel) viewModel).saveTempCache(techoTemplate, bitmap);
        ((TechoEditViewModel) viewModel).isTempCache = true;
        photoEditorView.setTechoSaveLocked(false);
        photoEditorView.setTechoReadonly(false);
        ((TechoEditViewModel) viewModel).isSelectable.set(Boolean.FALSE);
    }

    private void showTemplateBgGuideIfAttached() {
        if (binding != null) {
            this.showTemplateBgGuide(binding.templateBgGuide);
        }
    }

    private void checkAutoJumpPopup() {

        if (!moodPreferences.getBoolean("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_POPUP", false) &&
                Boolean.FALSE.equals(((TechoEditViewModel) viewModel).isCollapsed.get())) {

        }
    }

    /**
     * Items: 0 opens sticker search, 1 opens the universe page, 2 adds a sticker from the album;
     * other positions only dismiss the sheet.
     */
    private void onAddStickerItemClicked(QMUIBottomSheet sheet, View view, int position, String title) {
        sheet.dismiss();
        if (position == 0) {
            this.showStickerSearchDialog();
        } else if (position == 1) {
            this.navigateToUniverse(false);
        } else if (position == 2) {

            this.addStickerFromAlbum();
        }
    }

    private void handleAfterSuccess(boolean sync, int techoId) {
        SyncCloudManager.getInstance(this.getActivity()).checkTechoLocal();
        SyncCloudManager.getInstance(this.getActivity()).checkFavoriteGroupLocal();
        // A missing argument reads as 0, which is treated like -1 below.
        int upActionId = this.getArguments().getInt("upActionId");
        int favoriteGroupId = this.getArguments().getInt("favoriteGroupId");
        Bundle bundle = new Bundle();
        // After a sync, the target is the caller's up action; with no recorded action it falls
        // back to the main navigation bar.
        if (sync) {
            if (upActionId == R.id.action_up_to_favoriteTechosFragment) {
                bundle.putInt("techoId", techoId);
                bundle.putInt("favoriteGroupId", favoriteGroupId);
            } else if (upActionId == R.id.action_up_to_tietieFragment) {
                bundle.putInt("techoId", techoId);
            } else if (upActionId == -1 || upActionId == 0) {
                upActionId = R.id.action_up_to_mainNavigationBarFragment;
            }

            // The main navigation bar also checks for sync tips and gets the techo id.
            if (upActionId == R.id.action_up_to_mainNavigationBarFragment) {
                SyncCloudManager.getInstance(this.getActivity()).checkSyncTechoTips();
                bundle.putInt("techoId", techoId);
            }

            AppHelper.navigate(this, upActionId, bundle);
        } else if (upActionId == R.id.action_up_to_techoDetailFragment) {
            bundle.putInt("techoId", techoId);
            bundle.putInt("favoriteGroupId", favoriteGroupId);
            bundle.putBoolean("share", true);
            AppHelper.navigate(this, upActionId, bundle);
        } else if (upActionId == R.id.action_up_to_favoriteTechosFragment) {
            bundle.putInt("techoId", techoId);
            bundle.putInt("favoriteGroupId", favoriteGroupId);
            AppHelper.navigate(this, upActionId, bundle);
        } else {
            AppHelper.navigateUp(this);
        }
    }

    private static void dismissConditionDialog(SimpleConfirmDialog dialog) {
        dialog.dismiss();
    }

    private void onReportItemClicked(int techoId, QMUIBottomSheet sheet, View view, int position, String title) {
        sheet.dismiss();
        // Only position 0 reports; the preview and template popups close first so they do not stay
        // over the web page.
        if (position == 0) {
            // 举报
            this.closeTemplatePreviewDialog();
            this.closeTemplatePopup();
            AppHelper.report(this.getContext(), this, R.id.action_to_webFragment, 5, techoId);
        }
    }

    private void onSetStickerAsCover(Object o) {
        ((TechoEditViewModel) viewModel).stickerVM.opMenuVM.setStickerAsCover((Integer) o);
        stickerOpMenu.dismiss();
    }

    private void onMoveStickerToFront(Object o) {
        ((TechoEditViewModel) viewModel).stickerVM.opMenuVM.moveStickerToFront((Integer) o);
        stickerOpMenu.dismiss();
    }

    private void onMoveStickerToGroup(Object o) {
        // The group dialog opens only for an Info payload, but the menu is dismissed in every
        // case.
        if (o instanceof StickerMoveToGroupVM.Info) {
            StickerFavoritePopup.getInstance(getActivity())
                    .showMoveToGroupDialog((StickerMoveToGroupVM.Info) o);
        }
        stickerOpMenu.dismiss();
    }

    private void onDeleteSticker(Object o) {
        ((TechoEditViewModel) viewModel).stickerVM.opMenuVM.deleteSticker((Integer) o);
        stickerOpMenu.dismiss();
    }

    private void onContributeSticker(Object o) {
        stickerOpMenu.dismiss();
        navigateToContribute();
    }

    private void onLoginRequested(Object o) {
        this.showLoginDialog();
    }

    private void onDismissStickerMenu(Object o) {
        addStickerPopup.dismiss();
    }

    private void loadBannerAd(int position, boolean fromStickerSearch) {

        if (SharedViewModel.isAd()) {
            // A null loader means no ad SDK is available for this build, and no banner is
            // requested.
            AdSdkApi loader = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());

            if (loader != null) {
                // Banner size is scaled from the design width to the real screen width, e.g. a
                // 360dp screen on a 375dp design gives scale 0.96 and a 329.28 x 82.56 banner.
                float scale = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / (float) AutoSizeConfig.getInstance().getDesignWidthInDp();
                loader.loadBannerAd(this.getActivity(), 343.0F * scale, scale * 86.0F, new AdSdkApi.BannerListener() {
                    @Override
                    public void onCompleted(View view) {
                        // The flag picks whether the banner goes into the search results list or
                        // the sticker list, at the given position.
                        if (fromStickerSearch) {
                            ((TechoEditViewModel) viewModel).stickerSearchVM.resultListVM.updateBannerAdView(position, view);
                        } else {
                            ((TechoEditViewModel) viewModel).stickerVM.stickerListVM.updateBannerAdView(position, view);
                        }
                        // The app language is applied again after the banner view is loaded.
                        LanguageUtils.applyAppLanguage(TechoEditFragment.this.getActivity());
                    }

                    @Override
                    public void onDismiss() {
                        // On dismiss the slot is given a null view, which removes the banner from
                        // the same list.
                        if (fromStickerSearch) {
                            ((TechoEditViewModel) viewModel).stickerSearchVM.resultListVM.updateBannerAdView(position, null);
                        } else {
                            ((TechoEditViewModel) viewModel).stickerVM.stickerListVM.updateBannerAdView(position, null);
                        }
                    }
                });
            }
        }
    }

    static float getCenterY(TechoEditFragment fragment) {
        return fragment.centerY;
    }

    static void invokeShowTextStickerPopup(TechoEditFragment fragment) {
        fragment.showTextStickerPopup();
    }

    static float getCenterX(TechoEditFragment fragment) {
        return fragment.centerX;
    }

    static void invokeShowWordArtStickerDialog(TechoEditFragment fragment) {
        fragment.showWordArtStickerDialog();
    }

    private void navigateToAuthor(UniverseAuthorViewModel.AuthorKey author, boolean setReturnFlag) {
        // A null author does nothing.
        if (author == null) {
            return;
        }
        this.closeStickerPopup();
        // The search dialog is closed only when it is showing.
        if (this.stickerSearchDialog != null && this.stickerSearchDialog.isShowing()) {
            this.closeStickerSearchDialog();
        }
        // The flag is set only when the caller asks for it, and it marks the trip to the author
        // page.
        if (setReturnFlag) {
            this.isFontReady = true;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("uid", author.getUid());
        bundle.putBoolean("isFromTechoEdit", true);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, bundle);
    }

    private void navigateToContribute() {
        // First-time users see the intro dialog, then users who fail the condition check see the
        // condition dialog; only after both is the contribute page opened.
        if (!moodPreferences.getBoolean("KEY_UNIVERSE_CONTRIBUTE_INTRO_DIALOG_SHOWN", false)) {
            this.showContributeIntroDialog();
        } else if (!((TechoEditViewModel) viewModel).canContribute()) {
            this.showContributeConditionDialog();
        } else {
            this.clearCurrentSeicker();
            // Navigation flags are set and popups closed before navigating, so the editor state is
            // settled when it is shown again.
            this.isNavigatingAway = true;
            this.closeStickerPopup();
            Bundle bundle = new Bundle();
            bundle.putString("type", "type_sticker");
            AppHelper.navigate(this, R.id.action_up_to_universeContributeFragment, bundle);
        }
    }

    private void navigateToUniverse(boolean selectGifCat) {
        this.closeStickerPopup();
        // The current sticker is dropped so that no stale selection is kept while on the universe
        // page.
        this.currentSticker = null;
        this.isNavigatingAway = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isSelectGifCat", selectGifCat);
        AppHelper.navigate(this, R.id.action_to_universeFragment, bundle);
    }

    private void navigateToVip(String source) {
        this.closeAllDialog();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
    }

    static BindingDialogFragment getStickerSearchDialog(TechoEditFragment fragment) {
        return fragment.stickerSearchDialog;
    }

    static void invokeUseTemplate(TechoEditFragment fragment, HttpTemplateEntity.ItemEntity entity) {
        fragment.useTemplate(entity);
    }

    static PopupUtils.BottomPopup getTapeDrawPopup(TechoEditFragment fragment) {
        return fragment.tapeDrawPopup;
    }

    private void polaroidDialogDestroy() {
        // The dialog is dismissed and released only while it is still added; otherwise the
        // reference is kept.
        if (polaroidDialog != null && polaroidDialog.isAdded()) {
            polaroidDialog.dismiss();
            polaroidDialog = null;
        }
    }

    private void polaroidGoTry() {

        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String text) {
                // Errors while closing the polaroid dialog are ignored so that the picker still
                // opens.
                try {
                    TechoEditFragment.invokeClosePolaroidDialog(TechoEditFragment.this);
                } catch (Exception e) {
                }
                Bundle data = new Bundle();
                data.putInt("type", 0);
                startActivityForResult(TempActivity.class, data, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult activityResult) {
                        // A cancelled result or missing data does nothing.
                        if (activityResult.getResultCode() == Activity.RESULT_OK) {
                            Intent data = activityResult.getData();
                            if (data == null) return;
                            String filePath = data.getStringExtra("filePath");
                            // File type 0 goes to matting edit; any other value, including the
                            // default -1, goes to single crop.
                            int fileType = data.getIntExtra("fileType", -1);
                            invokeCloseStickerPopup(TechoEditFragment.this);
                            invokeClearCurrentSticker(TechoEditFragment.this);
                            // Sticker popups and selection are cleared and the flag is set before
                            // leaving, so the editor knows a sticker screen was opened.
                            setOpenStickerAct(TechoEditFragment.this, true);
                            if (fileType == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("filePath", filePath);
                                AppHelper.navigate(TechoEditFragment.this, R.id.action_to_mattingEditFragment, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("filePath", filePath);
                                AppHelper.navigate(TechoEditFragment.this, R.id.action_to_singleCropFragment, bundle);
                            }
                            EventTracker.eventTrig(getContext(),"polaroid", "click","选好图片");
                        }
                    }
                });
            }
        });

        EventTracker.eventTrig(getContext(),"polaroid" , "click" , "马上试试");
    }

    private void popupBrushColor(Integer[] integers) {

        // Any open panel is closed first, since one field holds at most one panel at a time.
        dismissBeforeShow(backgroundPanel);
        View contentView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).layoutColor.getRoot();
        View root = binding.getRoot();
        // The panel is offset 50dp vertically from its anchor.
        int offsetY = DensityUtils.dp2px(this.getContext(), 50);
        backgroundPanel = PopupUtils.popupPosition(
                this.getActivity(),
                -1,
                240,
                offsetY,
                0,
                false,
                contentView,
                root,
                integers
        );
        // The dismiss listener resets the shown flag so the color button state follows the panel.
        if (backgroundPanel != null) {
            backgroundPanel.onDismiss(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((TechoEditViewModel) viewModel).brushDrawVM.isColorPopupShown.set(Boolean.FALSE);
                }
            });
        }
    }

    private void popupBrushEraserSize(Integer[] integers) {
        // Any open panel is closed first so the new panel replaces it.
        dismissBeforeShow(backgroundPanel);
        View contentView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).layoutEraserSize.getRoot();
        ConstraintLayout root = binding.editContainer;
        int offsetY = DensityUtils.dp2px(this.getContext(), 50);
        backgroundPanel = PopupUtils.popupPosition(
                this.getActivity(),
                -1,
                100,
                offsetY,
                0,
                false,
                contentView,
                root,
                integers
        );
        backgroundPanel.onDismiss(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TechoEditViewModel) viewModel).brushDrawVM.isSizePopupShown.set(Boolean.FALSE);
            }
        });
    }

    private void popupBrushSize(Integer[] integers) {
        // Any open panel is closed first so the new panel replaces it.
        dismissBeforeShow(backgroundPanel);
        View contentView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).layoutSize.getRoot();
        ConstraintLayout root = binding.editContainer;
        int offsetY = DensityUtils.dp2px(this.getContext(), 50);
        backgroundPanel = PopupUtils.popupPosition(
                this.getActivity(),
                -1,
                100,
                offsetY,
                0,
                false,
                contentView,
                root,
                integers
        );
        // Closing the panel resets the size shown flag in the view model.
        backgroundPanel.onDismiss(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TechoEditViewModel) viewModel).brushDrawVM.isSizePopupShown.set(Boolean.FALSE);
            }
        });
    }

}
