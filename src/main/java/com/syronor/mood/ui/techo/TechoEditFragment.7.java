package com.syronor.mood.ui.techo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoBgBinding;
import com.syronor.mood.databinding.PopupTechoBrushDrawBinding;
import com.syronor.mood.databinding.PopupTechoSaveBinding;
import com.syronor.mood.databinding.PopupTechoWordArtBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import java.util.ArrayList;
import java.util.List;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.CustomCompressEngine;
import unnamed.EventTracker;
import unnamed.CacheStore;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.GlideEngineFactory;
import unnamed.PermissionConfirmListener;
import unnamed.ShapeBuilder;
import unnamed.ViewUtils;
import unnamed.BitmapUtils;
import unnamed.SandboxFileEngine;

/**
 * Editor screen for a techo page. Each private handler below is wired to one view-model event and
 * turns it into popups, dialogs or calls on the photo editor. Handlers that touch photoEditorView
 * without a null check assume the editor has been created before the event can fire.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {
    private PhotoEditor photoEditor;
    private PhotoEditor photoEditorView;
    private PopupUtils.BottomPopup stickerPopup;
    private PopupUtils.BottomPopup brushDrawPopup;
    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup wordArtPopup;
    private BindingDialogFragment saveDialog;
    private BindingDialogFragment wordArtStickerDialog;
    private BindingDialogFragment textDialog;
    private ColorPickDialog colorPickDialog;
    private int selectedTabIndex;
    private BgColorPickDialog bgColorPickDialog;
    private LoadingDialog loadingDialog;
    private ShapeBuilder shapeBuilder = new ShapeBuilder();
    private boolean bgInitPending = false;
    private Integer[] pendingTapeStylePositions = null;
    private CacheStore moodPreferences = CacheStore.getInstance("mood");

    private void showStickerPopupWindow() {
        stickerPopup.showPopupWindow(binding.popupAnchor);
    }

    private void openStickerSearch() {
        showStickerSearchDialog();
    }

    /**
     * Returning false leaves the back key unconsumed after the tape popup is closed, so other back
     * handling still runs.
     */
    private boolean onTapeDrawKeyBack(KeyEvent event) {
        closeTapeDrawPopup();
        return false;
    }

    /**
     * The style selection is tried first, and only on success are the popup, shape size and brush
     * mode applied. A rejected selection therefore leaves the editor's drawing state and
     * pendingTapeStylePositions untouched.
     */
    private void applyTapeDrawStyle() {
        int selectedPackagePosition = viewModel.tapeVM.tapeList.getSelectedPackagePosition();
        if (!viewModel.tapeDrawVM.styleList.onStyleItemSelect(selectedTabIndex, selectedPackagePosition, true, false)) {
            return;
        }
        showTapeDrawPopup();
        // The cast assumes brushSettings.size always holds an Integer. A null value would throw on
        // unboxing here.
        int shapeSize = (Integer) viewModel.tapeDrawVM.brushSettings.size.get();
        photoEditor.setShape(shapeBuilder.withShapeSize(shapeSize));
        photoEditor.setBrushDrawingMode(true);
        // The pending positions are consumed once and then cleared, so a later style apply does
        // not replay an old selection.
        popupTapeStyle(pendingTapeStylePositions);
        pendingTapeStylePositions = null;
    }

    private void openTapeTab() {
        showPopupTape();
        viewModel.bottomTabVM.tabSelect(getString(R.string.tape));
    }

    private void checkTapeGroup() {
        viewModel.checkTapeGroupShow();
    }

    private void executeTemplateCommand() {
        viewModel.templateCommand.execute();
    }

    private void bindTextDialogBinding() {
        ViewDataBinding binding = textDialog.binding;
    }

    private void openTextDialog() {
        showTextDialog();
    }

    /**
     * The tab name is matched against localized string resources, so a tab label that matches none
     * of them does nothing.
     */
    private void onBottomTabSelected(String tab) {
        if (StringUtils.equals(tab, getString(R.string.template))) {
            viewModel.templateCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.set_type))) {
            viewModel.typesettingCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.picture))) {
            viewModel.pictureCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.text))) {
            viewModel.textCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.animation_effects))) {
            viewModel.animationEffectsCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.sticker))) {
            viewModel.stickerCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.background))) {
            viewModel.bgCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.tape))) {
            viewModel.tapeCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.brush))) {
            viewModel.brushCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.word_art))) {
            viewModel.wordArtCommand.execute();

        }
    }

    // ==================== Upload loading dialog ====================

    private void createUploadLoadingDialog(Object event) {
        loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.upload_loading));
    }

    // ==================== Contribute flow: success ====================

    private void onContributeSuccess(Object result) {
        // The done event is fired before the success dialog and the loading dismissal, so
        // listeners see completion first. The result is cast to Integer, and a value of any other
        // type throws here.
        viewModel.saveVM.contributeDoneEvent.call();

        showAfterSuccess((Integer) result);

        // The loading dialog may never have been created on this path, so it is checked for null.
        // It is dismissed allowing state loss because the callback can arrive after the fragment
        // state is saved.
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        EventTracker.eventTrig(getContext(), "Completion", "click", "完成");
    }

    // ==================== Contribute flow: failure paths ====================

    private void onContributeTemplateFail(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail));
        unsaveSucess();
    }

    private void onContributeFail11(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        NotificationDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail11));
        unsaveSucess();
    }

    private void onContributeFail4(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail4));
        unsaveSucess();
    }

    private void onContributeLimitNum(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_limit_num));
        unsaveSucess();
    }

    private void onContributeFail1(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail1));
        unsaveSucess();
    }

    private void onContributeFail3(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail3));
        unsaveSucess();
    }

    private void onContributeFail8(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail8));
        unsaveSucess();
    }

    private void onContributeFail6(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail6));
        unsaveSucess();
    }

    private void onContributeFail2(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // The template message takes one format argument, and here it is filled with "2".
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail2, String.valueOf(2)));
        unsaveSucess();
    }

    private void onContributeFail5(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail5));
        unsaveSucess();
    }

    /**
     * The login-required and fail9 paths do not dismiss the loading dialog the way the other
     * failures do.
     */
    private void onContributeNeedLogin(Object event) {
        showLoginDialog();
        unsaveSucess();
    }

    private void onContributeFail9(Object event) {
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail9));
        unsaveSucess();
    }

    /**
     * This runs when the contribute option toggles. It acts only when no user is logged in and the
     * option was switched on, and then forces the checkbox back to unchecked. The cast assumes v
     * is a non-null Boolean.
     */
    private void onContributeLoginCheck(Object v) {
        if (null == SyncCloudManager.getLoginData() && (Boolean) v) {
            showLoginDialog();
            NotificationDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail10));
            viewModel.saveVM.contributeVM.contributeOption.checked.set(false);
        }
    }

    // ==================== Contribute attributes drawer ====================

    private void onShowContributeAttributes(Object event) {
        showContributeAttributesDialog();
    }

    private void onShowContributeAttributesAgain(Object event) {
        showContributeAttributesDialog();
    }

    private void onCustomizeTagRequested(Object event) {
        showCustomizeTagDialog();
    }

    private void onContributeAttributesClose(Object event) {
        closeContributeAttributesDialog();
    }

    private void onContributeAttributesConfirm(Object event) {
        HttpStickerEntity.CategoryTagsEntity cid = viewModel.contributeOptionsVM.getSelectedCid();
        List<CheckboxItemEntity> tags = viewModel.contributeOptionsVM.getSelectedTags2();
        // At least one tag is required. With none selected the attributes drawer stays open and
        // nothing is inserted.
        if (tags.size() == 0) {
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_limit_tag));
            return;
        }
        // The data is inserted before attributesOpen is cleared and the dialog is closed.
        viewModel.saveVM.contributeVM.insertData(cid, tags);
        viewModel.saveVM.contributeVM.attributesOpen.set(false);
        closeContributeAttributesDialog();
    }

    // ==================== Guide-view tutorial domain ====================

    private void onGuideViewChanged(Integer type) {
        // Guide step 1 shows the background popup together with the collage guide. Step 2 closes
        // both and reveals the inline guide view. Step 3 only records that the guide was seen. Any
        // other type is ignored.
        if (type == 1) {
            closeStickerPopup();
            closeFunCollageGuideViewDialog();
            viewModel.bgVM.showPopupEvent.call();
            showFunCollageGuideViewDialog();
        } else if (type == 2) {
            closeFunCollageGuideViewDialog();
            closeBgPopup();
            binding.guideView.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            closeFunCollageGuideViewDialog();
            // The flag is stored on both the change and the dismiss path for step 3, so the guide
            // counts as shown whichever way it ends.
            moodPreferences.put("KEY_FUN_COLLAGE_GUIDE_SHOW", true);
        }
    }

    /**
     * Only type 3 hides the guide view. Other dismiss types leave its visibility as it is.
     */
    private void onGuideViewDismissed(Integer type) {
        if (type == 3) {
            moodPreferences.put("KEY_FUN_COLLAGE_GUIDE_SHOW", true);
            binding.guideView.setVisibility(View.GONE);
        }
    }

    // ==================== Custom background section ====================

    private void onRefreshCustomFiles(Object unused) {
        // The editor may not be created yet when this event arrives, so the refresh is skipped
        // rather than throwing.
        if (null == photoEditorView) {
            return;
        }
        viewModel.getCustomFiles(photoEditorView.getTechoTemplate(), false);
    }

    private void onCustomBgPickRequested(Object v) {
        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String description) {
                PictureSelector.create(TechoEditFragment.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine())
                        .forResult(new OnResultCallbackListener() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The loop copies each picked image, even though single selection
                                // mode normally returns one.
                                for (LocalMedia media : result) {
                                    // The file name is made unique with the current time in
                                    // milliseconds, for example techo_bg_custom_1700000000000. Two
                                    // copies made in the same millisecond would get the same name.
                                    String bgName = "techo_bg_custom_" + System.currentTimeMillis();
                                    String filePath = TechoFileUtil.getCustomTechoBgFilePath(getContext(), bgName);
                                    boolean result1 = TechoFileUtil.copy(media.getAvailablePath(), filePath);
                                    // The background and the custom file list are updated only
                                    // when the copy succeeds. A failed copy is silently skipped.
                                    if (result1) {
                                        // Guka mode uses its own background setter.
                                        // Boolean.TRUE.equals treats a null isGuka value as false.
                                        if (Boolean.TRUE.equals(viewModel.isGuka.get())) {
                                            TechoEditFragment.getStickerEditor(TechoEditFragment.this).setTechoGukaBg(bgName);
                                        } else {
                                            TechoEditFragment.getStickerEditor(TechoEditFragment.this).setTechoCustomBg(bgName);
                                        }
                                        viewModel.addToCustomFiles(filePath);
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

    private void onCustomBgAlphaChanged(Object alpha) {
        photoEditorView.setTechoCustomBgAlpha((Integer) alpha);
    }

    private void onDeleteCustomBg(Object w) {
        photoEditorView.deleteTechoCustomBg();
    }

    private void onCloseCustomBgPopup(Object c) {
        closeCustomBgPopup();
    }

    private void createBgColorPicker(Object color) {
        bgColorPickDialog = BgColorPickDialog.create(getActivity(), viewModel.bgVM.colorPickVM);
        bgColorPickDialog.setOnClickListener(new BgColorPickDialog.ColorConfirmListener() {
            @Override
            public void onConfirmClick(String color) {
                // The same guka or plain branch as for custom images. The view model is updated
                // after the editor.
                if (Boolean.TRUE.equals(viewModel.isGuka.get())) {
                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).setTechoGukaBg(color);
                } else {
                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).setTechoBg(color);
                }
                viewModel.bgVM.setBg(color);
            }
        });
    }

    private void toggleGukaMode(Object s) {
        // The cast assumes gukaSelected is non-null. A null value throws when it is negated.
        Boolean isGuka = (Boolean) viewModel.bgVM.colorPickVM.gukaSelected.get();
        viewModel.bgVM.colorPickVM.gukaSelected.set(!isGuka);
    }

    private void openBgStore(Object item) {
        // The popup is hidden before navigating, and bgInitPending is set so the background state
        // can be restored on return.
        viewModel.bgVM.popupVisible.setValue(false);
        bgInitPending = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.background));
        bundle.putString("selecTitem", item.toString());
        AppHelper.navigate(this, R.id.action_to_storeFragment, bundle);
    }

    private void onBgAdItemSelected(AdEntity adDia) {
        viewModel.bgVM.bgList.onBgItemSelect(adDia.getPosition(), false, false);
    }

    private void onBgAdClicked(Object bgAdObj) {
        AdEntity element = (AdEntity) bgAdObj;
        showAdDialog(element, () -> onBgAdItemSelected(element));
    }

    private void scrollBgPopupToSelected(Integer[] position) {
        // Assumes the popup binding is a PopupTechoBgBinding and that position holds at least one
        // element.
        ViewUtils.scrollPositionToScreenMid(0, position[0], ((PopupTechoBgBinding) bgPopup.binding).bgContent.recyclerView);
    }

    // ==================== Save & export ====================

    private void saveTechoBitmap() {
        // Two captures of the same content are taken: one at half scale and one at full scale.
        // Both go to save, and the full-scale bitmap is also kept in the view model.
        Bitmap searchBit = BitmapUtils.createBitmapFromView(binding.techoContent, 0.5f);
        Bitmap saveBit = BitmapUtils.createBitmapFromView(binding.techoContent, 1.0f);
        TemplateEntity templateEntity = photoEditorView.getTechoTemplate();
        String texts = photoEditorView.getTechoText();
        viewModel.saveBitmap.set(saveBit);
        viewModel.save(searchBit, saveBit, templateEntity, texts);
        // Readonly was turned on before capture and is turned off again here, after the bitmaps
        // are taken.
        photoEditorView.setTechoReadonly(false);
    }

    // ==================== Brush gradient two-color picker ====================

    private void setBrushColorFromObject(Object colorObj) {
        viewModel.brushGradientVM.startColor.set(colorObj.toString());
    }

    private void setBrushColor(String color) {
        viewModel.brushGradientVM.startColor.set(color);
    }

    private void openBrushColorPicker(Object v) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener((color -> {
            setBrushColor(color);
        }));
    }

    private void setBrushSecondaryColorFromObject(Object colorObj) {
        viewModel.brushGradientVM.endColor.set(colorObj.toString());
    }

    private void setBrushSecondaryColor(String color) {
        viewModel.brushGradientVM.endColor.set(color);
    }

    private void openBrushSecondaryColorPicker(Object v) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener((color -> {
            setBrushSecondaryColor(color);
        }));
    }

    private void closeBrushGradientOnEvent(Object event) {
        closeBrushGradientDialog();
    }

    // ==================== Popup scroll helpers ====================

    private void scrollWordArtToSelected(Integer[] position) {
        ViewUtils.scrollToScreenMid(0, position[0], ((PopupTechoWordArtBinding) wordArtPopup.binding).recyclerView);
    }

    private void scrollBrushDrawToSelected(Integer[] position) {
        ViewUtils.scrollPositionToScreenMid(0, position[0], ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).styleLayout.styleContent.recyclerView);
    }

    private void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    // ==================== Save request and paper slots ====================

    private void onSaveTechoRequested(Object v) {
        if (null == photoEditorView) {
            return;
        }
        // Scale is reset and the editor is made readonly before capture. The capture is posted to
        // the next message-loop pass, even with a zero delay, so those changes are applied to the
        // views first.
        clearScale();
        photoEditorView.setTechoReadonly(true);
        // new Handler() binds to the current thread's looper, so this must run on a thread that
        // has one, here the main thread.
        Handler handler = new Handler();
        handler.postDelayed(this::saveTechoBitmap, 0L);
    }

    private void addPaperPage(Object v) {
        photoEditorView.addPaper();
        // Scrolling is disabled, and scrolling to the bottom is posted so it runs after the new
        // page has been laid out.
        binding.scrollView.setEnabled(false);
        binding.scrollView.post(this::scrollToBottom);
    }

    private void removePaperPage(Object v) {
        photoEditorView.removePaper();
    }

    // ==================== Calendar / emoji navigation ====================

    private void onShowCalendar(Object event) {
        showCalendarDialog();
    }

    private void onEmojiNavigate(Object event) {
        closeSaveDialog();
        clearCurrentSeicker();
        Bundle bundle = new Bundle();
        // getArguments() must be non-null here. A missing emojiId argument is read as 0.
        bundle.putInt("emojiId", getArguments().getInt("emojiId"));
        bundle.putLong("time", viewModel.saveVM.time);
        AppHelper.navigate(this, R.id.action_to_techoEmojiFragment, bundle);
    }

    private void onCloseCalendar(Object event) {
        closeCalendarDialog();
    }

    private void onUpdateTime(Object time) {
        viewModel.saveVM.updateTime((Long) time);
    }

    // ==================== Favorite group management ====================

    private void onShowAddGroup(Object event) {
        showAddGroupDialog();
    }

    private void onCreateFavoriteGroupSuccess(Object event) {
        SuccessDialog.create(getActivity(), getString(R.string.create_success));
        SyncCloudManager.getInstance(getActivity()).checkFavoriteGroupLocal();
    }

    private void onFavoriteGroupAtLeastOne(Object event) {
        NotificationDialog.create(getActivity(), getString(R.string.favorite_group_at_least_one_tips));
    }

    // ==================== Save / rename validation ====================

    private void onTechoNameRepeat(Object event) {
        // The shake runs only when the save dialog's binding exists, but the tip dialog is shown
        // in either case. saveDialog itself is assumed non-null.
        if (null != saveDialog.binding) {
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_rotate_slight);
            ((PopupTechoSaveBinding) saveDialog.binding).nameInput.startAnimation(shake);
        }
        NotificationDialog.create(getActivity(), getString(R.string.techo_name_repeat_tips));
    }

    private void onCloseSaveDialog(Object event) {
        closeSaveDialog();
    }

    // ==================== Sticker data / widget preload ====================

    private void initTechoStickerData(Object result) {
        viewModel.stickerVM.initData();
    }

    private void preloadWidgets(Integer preloadType) {
        preloadWidgetData(preloadType);
    }

    // ==================== Scale, undo and redo ====================

    private void onClearScale(Object event) {
        clearScale();
    }

    private void onUndoTecho(Object event) {
        if (null == photoEditorView) {
            return;
        }
        // The undo result drives both canUndo and showUndo. After the last undo both become false.
        boolean canUndo = photoEditorView.undoTecho();
        viewModel.canUndo.set(canUndo);
        viewModel.showUndo.set(canUndo);
    }

    private void onRedoTecho(Object event) {
        if (null == photoEditorView) {
            return;
        }
        // Only canRedo is updated. showUndo is not changed by a redo.
        boolean canRedo = photoEditorView.redoTecho();
        viewModel.canRedo.set(canRedo);
    }

    // ==================== Layer / more operation popups ====================

    private void onLayerOperateToggle(Object v) {
        // The cast assumes isLayerOperateVisible is non-null. True opens the layer popup and false
        // closes it.
        if ((boolean) viewModel.isLayerOperateVisible.get()) {
            popupLayer();
        } else {
            closeLayerOperatePopup();
        }
    }

    private void onPopupMore(Object v) {
        popupMore();
    }

}
