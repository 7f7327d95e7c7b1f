package com.syronor.mood.ui.techo;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoDrawableStickerBinding;
import com.syronor.mood.databinding.PopupTechoTextStickerBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TechoEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.common.AnimType;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.TechoState;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;
import java.util.List;
import java.util.Map;
import unnamed.AnimFrame;
import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.PhotoEditorListener;
import unnamed.ScreenAdapter;
import unnamed.StickerFavoritePopup;
import unnamed.SyncCloudManager;
import unnamed.TechoEditHelper;

public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private Sticker currentSticker;
    private BindingDialogFragment stickerSearchDialog;
    private BindingDialogFragment brushGradientDialog;
    private int lastBoxState;
    private PopupUtils.BottomPopup stickerPopup;
    private PopupUtils.BottomPopup textStickerPopup;
    private PopupUtils.BottomPopup templatePreviewPopup;
    private BindingDialogFragment wordArtStickerDialog;
    private TechoEditHelper techoEditHelper;

    private boolean hasLoadedFonts = false;
    private boolean bgInitPending = false;
    private boolean drawableStickerEdited = false;
    private boolean drawPending = false;
    private boolean isFontReady = false;

    private float centerX, centerY;
    private float initialScale = 1;
    private float defaultFontSize = -1;
    private int selectedTabIndex;

    float initialOffsetX = -1;
    private AdDialog.AdDialogCallback adDialogListener;
    private PhotoEditor brushDrawView;
    private PhotoEditor photoEditor;
    private PhotoEditor photoEditorView;
    private void initTechoEditor(float newScaleValue) {
        defaultFontSize = newScaleValue;
        // holders so the listener can cancel a pending delayed callback
        Handler[] handler = {null};
        Runnable[] runnable = {null};

        // With an existing editor the template and state are carried over into the new mode;
        // otherwise the editor is built from the "techoFile" argument.
        if (photoEditorView != null) {
            TemplateEntity template = photoEditorView.getTechoTemplate();
            // Without a template there is nothing to size against, so initialisation stops before
            // the editor is rebuilt or the listener is attached.
            if (template == null) {
                return;
            }

            TechoState state = photoEditorView.getTechoState();
            int screenHeight = ScreenAdapter.getLargeScreenHeight(getActivity(), 1029);
            // A requested height of -1 means none was given; a value at or above the large-screen
            // height also takes the full-screen branch.
            if (newScaleValue > -1 && newScaleValue < screenHeight) {
                // Fit the template's height to the requested height, e.g. 800 over a 1600-high
                // template gives 0.5.
                initialScale = newScaleValue / template.getHeight();
                viewModel.tapeDrawVM.isFullScreen.set(false);
                viewModel.brushDrawVM.isFullScreen.set(false);
            } else {
                // Inverts the previous scale rather than computing a new one, so entering this
                // branch twice in a row restores the earlier value.
                initialScale = 1 / initialScale;
                // Tape and brush popups are rebuilt only when an explicit size was passed; the -1
                // default keeps the existing ones.
                if (newScaleValue != -1) {
                    initTapeDrawPopup();
                    initBrushDrawPopup();
                }
                viewModel.tapeDrawVM.isFullScreen.set(true);
                viewModel.brushDrawVM.isFullScreen.set(true);
            }
            if (binding != null && binding.techoEditorView != null) {
                binding.techoEditorView.initTechoMode(template, state, viewModel.isTileMode.get());
            }
        } else {
            if (binding != null && binding.techoEditorView != null) {
                binding.techoEditorView.initTechoMode(getArguments().getString("techoFile"), viewModel.isFromTechoFavorite());
            }
        }

        // Binding may already be gone if the view was destroyed; everything below needs it.
        if (binding == null) {
            return;
        }
        initQuicksandMahjong();
        // Replaces the previous editor, so any listener set on the old instance stops firing and
        // is set again below.
        photoEditorView = new PhotoEditor.Builder(getContext(), binding.techoEditorView).build();
        photoEditorView.setBrushDrawingMode(true);

        TemplateEntity template = photoEditorView.getTechoTemplate();
        TechoEntity techo = photoEditorView.getTecho();
        viewModel.setScaleP(1f);
        viewModel.getCustomFiles(template, true);
        viewModel.refreshPaperStatus(template);
        viewModel.checkTecho(techo);
        // Landscape pages that are not guka let the loading views wrap their content; -2 is
        // WRAP_CONTENT.
        if (techo != null && techo.getWidth() > techo.getHeight() && !techo.isGuka()) {
            ViewGroup.LayoutParams loadingViewLayoutParams = binding.loadingView.getLayoutParams();
            ViewGroup.LayoutParams loadingAnimationViewLayoutParams = binding.loadingAnimationView.getLayoutParams();
            loadingViewLayoutParams.height = -2;
            loadingAnimationViewLayoutParams.height = -2;
        }
        checkNeedDownloadFont();
        // Reselect the previous sticker by index in the new editor, since the old object belongs
        // to the replaced instance; the lookup may return null.
        if (currentSticker != null) {
            currentSticker = photoEditorView.setCurrentSticker(currentSticker.getIndex());
            if (currentSticker != null && currentSticker instanceof DrawableSticker) {
                viewModel.initDrawableStickerEdit(currentSticker);
                showDrawableStickerPopup();
            }
        }

        photoEditorView.setOnPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onMatrixChange(Matrix matrix, float cs) {
                getStickerEditor(TechoEditFragment.this).setMatrix(matrix);
                viewModel.setScaleP(cs);
                // At or below scale 1 the zoom is cleared 400 ms after the last change; each new
                // change cancels the pending clear so only the final one runs.
                if (cs <= 1) {
                    if (handler[0] != null && runnable[0] != null) {
                        handler[0].removeCallbacks(runnable[0]);
                    }
                    // A new Handler is created on every call, bound to the calling thread's
                    // looper, which must exist.
                    handler[0] = new Handler();
                    runnable[0] = () -> invokeClearScale(TechoEditFragment.this);
                    handler[0].postDelayed(runnable[0], 400);
                }
            }

            @Override
            public void onStickerBoxSelected() {
                // Box selection starts with all layer moves disabled until a selection is known.
                viewModel.layerOperateVM.canMoveUp.set(false);
                viewModel.layerOperateVM.canMoveDown.set(false);
                viewModel.layerOperateVM.canMoveTop.set(false);
                viewModel.layerOperateVM.canMoveBottom.set(false);
                viewModel.layerOperateVM.isCombinationMode.set(false);
                viewModel.isLayerOperateVisible.set(true);
                // Animation is offered only while the selection is not a combined group.
                viewModel.stickerAnimVM.isAnimEnabled.set(!viewModel.combinationStickerVM.isCombined.get());
                viewModel.stickerAnimVM.isMultiSelected.set(true);
                viewModel.stickerAnimVM.onItemSelect(new AnimFrame(AnimType.none, 0));
                invokeCloseCustomBgPopup(TechoEditFragment.this);
            }

            @Override
            public void onStickerCombinationSelectFinished() {
                viewModel.layerOperateVM.isCombinationMode.set(true);
                viewModel.stickerAnimVM.isMultiSelected.set(false);
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                // 双击编辑sticker
                if (sticker == null) {
                    return;
                }
                if (sticker.getType() == ModeType.text) {
                    // Clear the selection only when not already editing text, so an open edit
                    // keeps its target.
                    if (Boolean.FALSE.equals(viewModel.textStickerVM.isEditing.get())) {
                        invokeClearCurrentSticker(TechoEditFragment.this);
                    }
                    viewModel.textStickerVM.editTextEvent.call();
                } else if (sticker.getType() == ModeType.image) {
                    viewModel.insertEvent.call();
                } else if (sticker instanceof WordArtSticker) {
                    viewModel.initWordArtStickerEdit((WordArtSticker) sticker);
                    callShowWordArtStickerDialog(TechoEditFragment.this);
                }
            }

            @Override
            public void onStickerDrag(Sticker sticker) {
                // Hide the open popups while dragging so they do not cover the sticker; the
                // visibility check avoids restarting the hide animation on every drag event.
                if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                    View root = ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).getRoot();
                    if (root.getVisibility() != View.INVISIBLE) {
                        viewModel.textStickerVM.setAnimationY0_1(root, View.INVISIBLE);
                    }
                }
                if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    View root = ((PopupTechoTextStickerBinding) getTextStickerPopup(TechoEditFragment.this).binding).getRoot();
                    if (root.getVisibility() != View.INVISIBLE) {
                        viewModel.textStickerVM.setAnimationY0_1(root, View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                // Popups hidden during the drag are shown again when it ends.
                if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                    View root = ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).getRoot();
                    viewModel.textStickerVM.setAnimationY1_0(root, View.VISIBLE);
                }
                if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    viewModel.textStickerVM.setAnimationY1_0(((PopupTechoTextStickerBinding) getTextStickerPopup(TechoEditFragment.this).binding).getRoot(), View.VISIBLE);
                }
            }

            @Override
            public void onStickerGifLimit() {
                // The limits shown are fixed here at 5 GIF stickers and 1 MJ GIF sticker.
                SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_gif_max_num, String.valueOf(5)));
            }

            @Override
            public void onStickerMJGifLimit() {
                SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_mj_max_num, String.valueOf(1)));
            }

            @Override
            public void onStickerSaved(Sticker sticker) {
                // Saving applies only to image-based stickers; other kinds are ignored.
                if (!(sticker instanceof DrawableSticker)) { // only store sticker image
                    return;
                }
                // saving requires a VIP user
                UserEntity user = SyncCloudManager.getUser();
                // A missing user counts as non-VIP and gets the guide dialog.
                if (user == null || !user.isVip()) {
                    showVipGuideDialog();
                    return;
                }

                String sticker2 = ((DrawableSticker) sticker).getFileName();
                viewModel.customSticker(sticker2, false);
                StickerFavoritePopup
                        .getInstance(getActivity())
                        .setSticker(String.valueOf(sticker2))
                        .showPopup();
            }

            @Override
            public void onTechoBoxSelectFinished() {
                viewModel.editMoreVM.isBoxSelectModeOn.set(false);
                viewModel.isBoxSelectOn.set(false);
                invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                viewModel.stickerAnimVM.isMultiSelected.set(false);
            }

            @Override
            public void onTechoChange(boolean selected, boolean afterChange) {
                viewModel.isRotating.set(selected);
                viewModel.isFlipped.set(afterChange);
                TemplateEntity newTemplate = getStickerEditor(TechoEditFragment.this).getTechoTemplate();
                viewModel.refreshPaperStatus(newTemplate);
                // Counts edits so later code can tell whether the page changed.
                viewModel.operate++;
                viewModel.isSelectable.set(selected);
            }

            @Override
            public void onTechoCustomBgClick(TechoEditorEntity entity) {
                if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseTextStickerPopup(TechoEditFragment.this);
                }
                if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseDrawableStickerPopup(TechoEditFragment.this);
                }
                if (getDrawableStickerAnimPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                }
                viewModel.initTechoCustomBgEdit(entity);
                if (getCustomBgPopup(TechoEditFragment.this) != null && !getCustomBgPopup(TechoEditFragment.this).isShowing()) {
                    getCustomBgPopup(TechoEditFragment.this).showPopupWindow();
                }
            }

            @Override
            public void onTechoStickerHandling(Sticker sticker, int stateCount, int canUndo, boolean z, boolean z2) {
                viewModel.initLayerOperate(sticker, stateCount, canUndo, z, z2);
                invokeSetStickerController(TechoEditFragment.this, sticker);
                // The loading flag is touched only in select or magnifier mode, and shows while a
                // single sticker is held.
                if (Boolean.TRUE.equals(viewModel.editMoreVM.isSelectModeOn.get())
                        || Boolean.TRUE.equals(viewModel.isMagnifierOn.get())) {
                    viewModel.isLoading.set(sticker != null);
                }
                invokeOnStickerHandling(TechoEditFragment.this);
                // The anim popup is closed unconditionally here; the isShowing check below repeats
                // it only for the non-drawable case.
                invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                // Drawable and word-art stickers share one popup, so it stays open only for those
                // two kinds.
                if (sticker == null || (!(sticker instanceof DrawableSticker)) && !(sticker instanceof WordArtSticker)) {
                    if (getDrawableStickerAnimPopup(TechoEditFragment.this).isShowing()) {
                        invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                    }
                    if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                        invokeCloseDrawableStickerPopup(TechoEditFragment.this);
                    }
                }
                // The text popup root is hidden at once, without its animation, before closing, so
                // it does not flash while another kind of sticker is selected.
                if ((sticker == null || !(sticker instanceof TextSticker))
                        && getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    ((PopupTechoTextStickerBinding) getTextStickerPopup(TechoEditFragment.this).binding).getRoot().clearAnimation();
                    ((PopupTechoTextStickerBinding) getTextStickerPopup(TechoEditFragment.this).binding).getRoot().setVisibility(View.GONE);
                    invokeCloseTextStickerPopup(TechoEditFragment.this);
                    viewModel.textStickerVM.resetData();
                }

                if (sticker instanceof DrawableSticker || sticker instanceof WordArtSticker) {
                    viewModel.initDrawableStickerEdit(sticker);
                    // While tape setup is pending the popup is not shown, though the edit state is
                    // still prepared.
                    if (!isTapeInitPending(TechoEditFragment.this)) {
                        triggerShowDrawableStickerPopup(TechoEditFragment.this);
                    }
                } else if (sticker instanceof TextSticker) {
                    viewModel.initTextStickerEdit((TextSticker) sticker);
                    callShowTextStickerPopup(TechoEditFragment.this);
                }
            }

            @Override
            public void onTechoStickerHandling(List<Sticker> list) {
                // An empty or null multi-selection is ignored, leaving the current popups as they
                // are.
                if (list == null || list.size() == 0) {
                    return;
                }

                viewModel.stickerAnimVM.isMultiSelected.set(true);
                viewModel.initLayerOperate(list);
                if (Boolean.TRUE.equals(viewModel.editMoreVM.isSelectModeOn.get())
                        || Boolean.TRUE.equals(viewModel.isMagnifierOn.get())) {
                    viewModel.isLoading.set(false);
                }
                invokeOnStickerHandling(TechoEditFragment.this);
                if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseDrawableStickerPopup(TechoEditFragment.this);
                }
                if (getDrawableStickerAnimPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                }
                if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    viewModel.textStickerVM.resetData();
                    invokeCloseTextStickerPopup(TechoEditFragment.this);
                }
                if (!isTapeInitPending(TechoEditFragment.this)) {
                    // A combination edit is seeded from the first sticker in the list only.
                    viewModel.initCombinationStickerEdit(list.get(0));
                    triggerShowDrawableStickerPopup(TechoEditFragment.this);
                }
            }
        });
    }


    private void navigateToAuthor(UniverseAuthorViewModel.AuthorKey author) {
        if (author == null) {
            return;
        }

        // Close the preview before navigating so it does not stay over the author page.
        closeTemplatePreviewDialog();
        Bundle params = new Bundle();
        params.putInt("uid", author.getUid());
        // Opens the author page on tab index 1.
        params.putInt("tabPosition", 1);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, params);
    }


    private void showAdDialog(AdEntity adEntity, AdDialog.AdDialogCallback callback) {
        if (adEntity == null) {
            return;
        }
        // The event options are built once and shared by the click listener and the show event, so
        // both report the same ad source.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Map<String, Object> eventOption = EventTracker.getRewardAdEventOptions(adEntity.getSource());
        AdDialog dialog = new AdDialog(adEntity.getLock());
        Bundle bundle = new Bundle();
        bundle.putString("content", adEntity.getTips());
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new RewardAdDialogListener(this, eventOption, callback, adEntity));
        dialog.show(fragmentManager, "AdDialog");
        // The show event is sent right after show() is called, before the dialog is actually
        // displayed.
        EventTracker.eventTrig(getContext(), "rewardAdShow", eventOption);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_techo_edit;
    }

    @Override
    public int initVariableId() {
        // Binding variable id used to attach the view model to the layout; it must match the
        // generated BR value.
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "手账编辑";
    }

    private void popupTextStickerTextSpaceFormat(Float value) {
    }
}
