package com.syronor.mood.ui.techo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoTapeDrawBinding;
import com.syronor.mood.databinding.PopupTechoTextStickerBinding;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.PolaroidDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.DrawingView;
import com.syronor.mood.view.photoeditor.ViewType;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.shape.ShapeType;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

import razerdp.basepopup.BasePopupWindow;
import unnamed.ScreenAdapter;
import unnamed.CommonPopup;
import unnamed.PhotoEditorListener;
import unnamed.DisposableContainer;
import unnamed.BitmapUtils;

public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private CommonPopup backPressHandler;

    private DisposableContainer brushStyleHelper = new DisposableContainer();

    private DisposableContainer brushShapeBuilder = new DisposableContainer();

    private TextSticker textSticker;
    private PolaroidDialog polaroidDialog;
    private PopupUtils.BottomPopup textStickerPopup;
    private PopupUtils.BottomPopup templatePopup;
    private PopupUtils.BottomPopup wordArtPopup;
    private BindingDialogFragment textDialog;
    private BindingDialogFragment wordArtFontDialog;
    private BindingDialogFragment brushGradientDialog;
    private CommonPopup dialogHelper;
    private CommonPopup morePopup;
    private CommonPopup stickerOpMenu;
    private BgColorPickDialog bgColorPickDialog;
    private PhotoEditor photoEditor;
    private PhotoEditor photoEditorView;
    private PopupUtils.BottomPopup brushPopup;
    private PopupUtils.BottomPopup drawableStickerAnimPopup;
    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup customBgPopup;
    private PopupUtils.BottomPopup tapePopup;
    private PopupUtils.BottomPopup tapeDrawPopup;
    private PopupUtils.BottomPopup stickerPopup;
    private PopupUtils.BottomPopup brushDrawPopup;

    private boolean hasLoadedFonts = false;
    private CommonPopup backgroundPanel;
    private PopupUtils.BottomPopup drawableStickerPopup;
    private BindingDialogFragment wordArtStickerDialog;
    private Handler handler;
    private Runnable delayedTask;
    float initialOffsetX = -1;
    private AdDialog.AdDialogCallback adDialogListener;

    private boolean drawPending = false;
    private boolean bgPending = false;
    private boolean templatePending = false;

    private void initTapeDrawPopup() {
        tapeDrawPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_tape_draw, viewModel.tapeDrawVM);
        tapeDrawPopup.setPriority(BasePopupWindow.Priority.LOW);
        tapeDrawPopup.setBackground(0);
        tapeDrawPopup.setOutSideDismiss(false);
        tapeDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The popup is created with outside-tap dismissal off, so this runs only on an
                // explicit dismiss. The brush drawing background bitmap is handed back through
                // BitmapUtils.recoveryBitmap. The result may be null when there is no editor.
                Bitmap bitmap = TechoEditFragment.getPhotoEditor(TechoEditFragment.this) != null
                        ? TechoEditFragment.getPhotoEditor(TechoEditFragment.this).getBrushDrawingBg() : null;
                BitmapUtils.recoveryBitmap(bitmap);
            }
        });
        // Both widths are read before the early return, so the sliders' current progress becomes
        // the starting brush and eraser size. For example, a progress of 12 gives a brush shape of
        // size 12.
        int brushWidth = viewModel.tapeDrawVM.brushWidthVM.progress.get();

        int eraserWidth = viewModel.tapeDrawVM.eraserWidthVM.progress.get();

        // Without a binding there is no photoEditorView to build an editor on, so the editor, its
        // brush settings and the listener are all skipped. A pending draw request also stays set
        // until a later call gets past this check.
        if (tapeDrawPopup.binding == null) {
            return;
        }
        photoEditor = new PhotoEditor.Builder(getContext(), ((PopupTechoTapeDrawBinding) tapeDrawPopup.binding).photoEditorView).build();

        photoEditor.setBrushDrawingMode(true);
        // The shape is built on the brushStyleHelper field, so any settings it already holds stay
        // in place and only the type and size shown here are set on top.
        photoEditor.setShape(brushStyleHelper
                .withShapeType(ShapeType.BRUSH)
                .withShapeSize(brushWidth));
        photoEditor.setBrushEraserSize(eraserWidth);

        photoEditor.setSound("type");

        photoEditor.setOnPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onStartViewChangeListener(ViewType viewType) {
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.VISIBLE);
            }

            @Override

            public void onMoveViewChangeListener(ViewType viewType, float px, float py, float pw, float ph, float ow, float oh) {
                // Move events can keep arriving after the popup's binding is gone. This check
                // stops the cast and the magnifier update from running on a null binding.
                if(TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding == null){return;}
                DrawingView view = ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).photoEditorView.getDrawingView();
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).magnifierView.setMagnifierBitmap(view, px, py, pw, ph, ow, (int) oh);

            }

            @Override
            public void onStopViewChangeListener(ViewType viewType) {
                if(TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding == null){return;}
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).photoEditorView.getDrawingView().recycle();
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.GONE);
            }

            @Override
            public void onMatrixChange(Matrix matrix, float scaleX) {
                // The matrix is forwarded before the binding check. The sticker editor and the
                // scale value in the view model stay in step with zoom and pan even when the
                // magnifier cannot be hidden.
                TechoEditFragment.getStickerEditor(TechoEditFragment.this).setMatrix(matrix);
                viewModel.tapeDrawVM.setScaleP(scaleX);
                if(TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding == null){return;}
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.GONE);
            }

            @Override
            public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
                // Any added view makes undo possible. The count is not used, so the flag only ever
                // goes from false to true here.
                viewModel.tapeDrawVM.undoEnable.set(true);
            }

            @Override
            public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
                // Removing a view enables redo but does not turn undo off. Only
                // onClearViewListener resets both flags.
                viewModel.tapeDrawVM.redoEnable.set(true);
            }

            @Override
            public void onClearViewListener() {
                viewModel.tapeDrawVM.undoEnable.set(false);
                viewModel.tapeDrawVM.redoEnable.set(false);
            }
        });

        tapeDrawPopup.setKeyEventListener(event -> handleTapeDrawKeyEvent(event));
        // A draw request made before the popup existed is recorded in drawPending. It is replayed
        // once, here, after setup. The flag is cleared first so a second init does not replay it
        // again. The zero delay defers the call to a later pass of the message loop, after this
        // method has returned.
        if(drawPending){
            drawPending = false;
            Handler handler = new Handler();
            handler.postDelayed(() -> onTapeDrawShownDelayed(), 0);
        }
    }

    private void initTapePopup() {
        tapePopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_tape, viewModel.tapeVM);

        tapePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.unSelectBottomTab(getString(R.string.tape));
            }
        });
        // The template height is passed on only for a guka techo with a loaded template. Any other
        // case sends 0 to tapeDrawVM.initData.
        int h = photoEditorView != null && photoEditorView.getTechoTemplate() != null
                && Boolean.TRUE.equals(viewModel.isGuka.get())
                ? (int) photoEditorView.getTechoTemplate().getHeight() : 0;
        // The layout manager is set before each initData call, so the brush tab lists can be
        // filled right away.
        setTabBrushRecyclerViewLayoutManager(viewModel.tapeVM.tabBrushVM.layoutManager);
        viewModel.tapeVM.initData();
        setTabBrushRecyclerViewLayoutManager(viewModel.tapeDrawVM.tabBrushVM.layoutManager);
        viewModel.tapeDrawVM.initData(h);
        // A pending first-show request is replayed once and its flag is cleared before posting, in
        // the same way as drawPending.
        if(bgPending){
            bgPending = false;
            Handler handler = new Handler();
            handler.postDelayed(() -> onTapeFirstShowDelayed(), 0);
        }
        Handler handler = new Handler();
        // This runs on every init, 300 ms after setup, unlike the pending replays above, which run
        // only when requested.
        handler.postDelayed(() -> onTapeLoadDelayed(), 300);
    }

    private void initTechoEditor() {
        // -1f is passed as the default argument to the overload.
        initTechoEditor(-1f);
    }

    private void initTemplatePopup() {
        templatePopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_template, viewModel.templateVM);

        templatePopup.setPriority(BasePopupWindow.Priority.LOW);
        templatePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.unSelectBottomTab(getString(R.string.template));
            }
        });
        // The template list is loaded for either the guka or the normal techo, depending on
        // isGuka. A null value counts as not guka.
        viewModel.templateVM.initData(Boolean.TRUE.equals(viewModel.isGuka.get()));
        // Here the flag is cleared after posting. The posted task still runs later, on a later
        // pass of the message loop, so it sees the flag already false.
        if(templatePending){
            Handler handler = new Handler();
            handler.postDelayed(() -> onTemplateInitDelayed(), 0);
            templatePending = false;
        }
        // The layoutManagerSet flag keeps the layout manager from being set again on later inits.
        // A null value is not FALSE, so it also skips this step.
        if (Boolean.FALSE.equals(viewModel.templateVM.editTemplateVM.layoutManagerSet.get())) {
            setTemplateRecyclerViewLayoutManager(viewModel.templateVM.editTemplateVM.layoutManager);
            viewModel.templateVM.editTemplateVM.layoutManagerSet.set(true);
        }
    }

    private void initTextDialog() {
        textDialog = new BindingDialogFragment(R.layout.popup_techo_text, viewModel.textVM);
        textDialog.setStyle(0, R.style.BlackBottomDialogFragment);
        textDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                // Every dismissal clears the text view model's data, so the next opening starts
                // fresh unless initTextStickerData refills it.
                viewModel.textVM.resetData();
            }
        });
        textDialog.setOnCreatedListener(() -> onTextDialogCreated());
        viewModel.textVM.stylePanelVM.largePortWindow.set(ScreenAdapter.isLargePortWindow(getActivity()));
        viewModel.textVM.initData(Sticker.getAdaptType());
        // The name of the hasLoadedFonts flag aside, it is used only as a one-shot trigger. When
        // it is set, the text dialog is filled from the current textSticker without the second
        // option. The flag is cleared, so this happens once per trigger.
        if (hasLoadedFonts) {
            hasLoadedFonts = false;
            viewModel.textVM.initTextStickerData(textSticker, false);
            Handler handler = new Handler();
            handler.postDelayed(() -> onTextDialogInitDelayed(), 0);
        }
    }

    private void initTextStickerPopup() {
        textStickerPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_text_sticker, viewModel.textStickerVM);
        textStickerPopup.setPopupGravity(Gravity.BOTTOM);
        textStickerPopup.setBackgroundColor(Color.TRANSPARENT);
        textStickerPopup.setOutSideDismiss(false);
        textStickerPopup.setPriority(BasePopupWindow.Priority.LOW);
        textStickerPopup.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                // The art-word tip is hidden once the KEY_SHOW_ART_WORD_TIPS preference is true.
                // It defaults to false, so the tip shows when the key was never written.
                if (TechoEditFragment.getPreferences(TechoEditFragment.this).getBoolean("KEY_SHOW_ART_WORD_TIPS", false)) {
                    ((PopupTechoTextStickerBinding) TechoEditFragment.getTextStickerPopup(TechoEditFragment.this).binding).artWordTips.setVisibility(View.GONE);
                }
            }
        });
        textStickerPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup resets every panel flag and drops the selected sticker, so the
                // next opening starts with no sticker selected.
                viewModel.textStickerVM.keyboardShowing.set(false);
                viewModel.textStickerVM.colorPanelShowing.set(false);
                viewModel.textStickerVM.selectedSticker.set(null);
                viewModel.textStickerVM.fontPanelShowing.set(false);

            }
        });

        viewModel.textStickerVM.stylePanelVM.largePortWindow.set(ScreenAdapter.isLargePortWindow(getActivity()));
        viewModel.textStickerVM.initData(Sticker.getAdaptType());
        // The word-art layout manager is set only once, using the same layoutManagerSet rule as
        // the template list.
        if (Boolean.FALSE.equals(viewModel.textStickerVM.wordArtVM.layoutManagerSet.get())) {
            setWordArtRecyclerViewLayoutManager(viewModel.textStickerVM.wordArtVM.layoutManager);
            viewModel.textStickerVM.wordArtVM.layoutManagerSet.set(true);
        }

    }

    private void initTimer() {
        // 创建一个 Handler 实例
        handler = new Handler();
        // Each run saves the temp cache, then posts itself again. The first post goes through the
        // handler field, but later ones go through the main handler, so removing the callback from
        // one handler alone may not stop the loop.
        delayedTask = new Runnable() {
            @Override
            public void run() {
                // 接下来的操作就可以在每5秒执行一次
                saveTempCacheFrom(TechoEditFragment.this);
                TechoEditFragment.getMainHandler(TechoEditFragment.this).postDelayed(this, 5000);
            }
        };
        handler.postDelayed(delayedTask, 5000);
    }

    private void initViewBottomTabObservable() {
        // Observers tied to the fragment itself (this) outlive the view. The guide and polaroid
        // observers use getViewLifecycleOwner instead and are removed along with the view.
        viewModel.bottomTabVM.tabClickEvent.observe(this, res -> onBottomTabChanged(res));
    }

    private void initViewContributeObservable() {
        viewModel.saveVM.contributeVM.closeEvent.observe(this, res -> onContributeClose(res));

        viewModel.saveVM.contributeVM.submitEvent.observe(this, res -> onContributeSubmit(res));

        viewModel.saveVM.contributeVM.pickCoverEvent.observe(this, res -> onContributePickCover(res));

        viewModel.saveVM.contributeVM.pickTagEvent.observe(this, res -> onContributePickTag(res));

        viewModel.saveVM.contributeVM.titleEditEvent.observe(this, res -> onContributeTitleEdit(res));

        viewModel.saveVM.contributeVM.descEditEvent.observe(this, res -> onContributeDescEdit(res));

        viewModel.saveVM.contributeVM.agreementEvent.observe(this, res -> onContributeAgreement(res));

        viewModel.saveVM.contributeVM.previewEvent.observe(this, res -> onContributePreview(res));


        viewModel.saveVM.contributeVM.loginEvent.observe(this, res -> onContributeLogin(res));

        viewModel.saveVM.contributeVM.vipEvent.observe(this, res -> onContributeVip(res));

        viewModel.saveVM.contributeVM.shareEvent.observe(this, res -> onContributeShare(res));

        viewModel.saveVM.contributeVM.retryEvent.observe(this, res -> onContributeRetry(res));

        viewModel.saveVM.contributeVM.backEvent.observe(this, res -> onContributeBack(res));

        viewModel.saveVM.contributeVM.successEvent.observe(this, res -> onContributeSuccess(res));

        viewModel.saveVM.contributeVM.coverVM.changeEvent.observe(this, res -> onContributeCoverChange(res));
        viewModel.saveVM.contributeVM.failEvent.observe(this, res -> onContributeFail(res));
        viewModel.saveVM.contributeVM.tagVM.selectEvent.observe(this, res -> onContributeTagSelect(res));
    }


    private void initViewContributeOptionsObservable() {
        viewModel.contributeOptionsVM.optionClickEvent.observe(this, res -> onContributeOptionClick(res));

        viewModel.contributeOptionsVM.closeEvent.observe(this, res -> onContributeOptionsClose(res));

        viewModel.contributeOptionsVM.confirmEvent.observe(this, res -> onContributeOptionsConfirm(res));
    }
    private void initViewGuideViewObservable() {
        // setFunCollageBg is called between the two observers. The columns observer is registered
        // after that call.
        viewModel.funCollageGuideVM.stepEvent.observe(getViewLifecycleOwner(), res -> onGuideViewChanged(res));
        viewModel.setFunCollageBg();
        viewModel.layoutColumnsEvent.observe(getViewLifecycleOwner(), columns -> {
            onLayoutColumnsChanged(columns);
        });
    }

    private void initViewPolaroidObservable() {
        viewModel.polaroidVM.confirmEvent.observe(getViewLifecycleOwner(), res -> onPolaroidConfirm(res));

        viewModel.polaroidVM.dismissEvent.observe(getViewLifecycleOwner(), res -> onPolaroidDismiss(res));
    }

    private void initViewTechoPopupAnimationEffectsViewModelObservable() {
        viewModel.animationEffectsVM.applyAllEvent.observe(this, res -> onAnimationApplyAll(res));

        viewModel.animationEffectsVM.closeEvent.observe(this, res -> onAnimationClose(res));

        viewModel.animationEffectsVM.effectListVM.itemClickEvent.observe(this, res -> onAnimationItemClick(res));

        viewModel.animationEffectsVM.effectListVM.speedChangeEvent.observe(this, res -> onAnimationSpeedChange(res));

        viewModel.animationEffectsVM.effectListVM.previewEvent.observe(this, res -> onAnimationPreview(res));
    }

    private void initViewPhotoBoothObservable() {
        viewModel.photoBoothVM.takePhotoEvent.observe(this, res -> onPhotoBoothTakePhoto(res));

        viewModel.photoBoothVM.pickPhotoEvent.observe(this, res -> onPhotoBoothPickPhoto(res));
    }

    private void initViewTechoPopupEditTemplateViewModel() {
        viewModel.templateVM.editTemplateVM.templateChangeEvent.observe(this, res -> onEditTemplateChange(res));

        viewModel.templateVM.editTemplateVM.editBarVM.deleteEvent.observe(this, res -> onEditBarDelete(res));

        viewModel.templateVM.editTemplateVM.editBarVM.copyEvent.observe(this, res -> onEditBarCopy(res));

        viewModel.templateVM.editTemplateVM.editBarVM.replaceEvent.observe(this, res -> onEditBarReplace(res));

        viewModel.templateVM.editTemplateVM.editBarVM.flipEvent.observe(this, res -> onEditBarFlip(res));

        viewModel.templateVM.editTemplateVM.editBarVM.rotateEvent.observe(this, res -> onEditBarRotate(res));

        viewModel.templateVM.editTemplateVM.editBarVM.alphaEvent.observe(this, res -> onEditBarAlpha(res));

        viewModel.templateVM.editTemplateVM.editBarVM.layerUpEvent.observe(this, res -> onEditBarLayerUp(res));

        viewModel.templateVM.editTemplateVM.editBarVM.layerDownEvent.observe(this, res -> onEditBarLayerDown(res));

        viewModel.templateVM.editTemplateVM.editBarVM.lockEvent.observe(this, res -> onEditBarLock(res));

        viewModel.templateVM.editTemplateVM.editBarVM.cropEvent.observe(this, res -> onEditBarCrop(res));

        viewModel.templateVM.editTemplateVM.editBarVM.closeEvent.observe(this, res -> onEditBarClose(res));

        viewModel.templateVM.editTemplateVM.editBarVM.filterEvent.observe(this, res -> onEditBarFilter(res));

        viewModel.templateVM.editTemplateVM.editBarVM.borderEvent.observe(this, res -> onEditBarBorder(res));

        viewModel.templateVM.editTemplateVM.editBarVM.shadowEvent.observe(this, res -> onEditBarShadow(res));

        viewModel.templateVM.editTemplateVM.saveEvent.observe(this, res -> onEditTemplateSave(res));

        viewModel.templateVM.editTemplateVM.resetEvent.observe(this, res -> onEditTemplateReset(res));

        viewModel.templateVM.editTemplateVM.selectEvent.observe(this, res -> onEditTemplateSelect(res));

        viewModel.templateVM.editTemplateVM.scrollPositionEvent.observe(this, res -> onEditTemplateScrollChanged(res));

    }
}
