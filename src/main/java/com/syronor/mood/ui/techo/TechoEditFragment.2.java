package com.syronor.mood.ui.techo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoBrushDrawBinding;
import com.syronor.mood.databinding.PopupTechoTextBinding;
import com.syronor.mood.databinding.PopupTechoWordArtStickerBinding;
import com.syronor.mood.entity.BackUpDataEntity;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.DrawingView;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.ViewType;
import com.syronor.mood.view.photoeditor.shape.ShapeType;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.StickerConfig;

import razerdp.basepopup.BasePopupWindow;
import unnamed.BitmapUtils;
import unnamed.CommonPopup;
import unnamed.DensityUtils;
import unnamed.DisposableContainer;
import unnamed.KeyboardUtils;
import unnamed.PhotoEditorListener;
import unnamed.ScreenAdapter;
import unnamed.StringUtils;
import unnamed.TextHelper;

public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private Handler handler;

    private CommonPopup backPressHandler;
    private BindingDialogFragment calendarDialog;
    private CommonPopup dialogHelper;
    private CommonPopup backgroundPanel;

    private PopupUtils.BottomPopup stickerPopup;

    private boolean isAutoJumpSetTypeEnabled = true;

    private PopupUtils.BottomPopup templatePopup;

    private BindingDialogFragment textDialog;

    private boolean bgInitPending = false;

    private PopupUtils.BottomPopup addStickerPopup;

    private BindingDialogFragment contributeAttributesDialog;

    private PopupUtils.BottomPopup tapePopup;

    private boolean isNavigatingAway = false;

    private boolean isFontReady = false;

    //背景
    private PopupUtils.BottomPopup bgPopup;
    //自定义背景
    private PopupUtils.BottomPopup customBgPopup;

    private BgColorPickDialog bgColorPickDialog;

    private boolean drawableStickerEdited = false;

    //可绘制贴图
    private PopupUtils.BottomPopup drawableStickerPopup;
    //可绘制贴图 动画
    private PopupUtils.BottomPopup drawableStickerAnimPopup;

    private PopupUtils.BottomPopup textStickerPopup;

    private BindingDialogFragment wordArtFontDialog;

    private PopupUtils.BottomPopup brushPopup, wordArtPopup;

    private PhotoEditor photoEditorView;

    private PhotoEditor brushDrawView;

    private boolean drawPending = false;

    //画笔
    private PopupUtils.BottomPopup brushDrawPopup;

    private BindingDialogFragment brushGradientDialog;

    private boolean brushInitPending = false, brushDrawInitPending = false, animationInitPending = false;
    private int lastBoxState;

    private Integer[] brushOptimizeTips = null;

    //模版预览
    private PopupUtils.BottomPopup templatePreviewPopup;

    private PopupUtils.BottomPopup animationEffectsPopup;

    private float stickerBaseScale;

    private BindingDialogFragment wordArtStickerDialog;

    private BindingDialogFragment funCollageGuideDialog;

    private DisposableContainer brushStyleHelper = new DisposableContainer();
    private DisposableContainer brushShapeBuilder = new DisposableContainer();

    private void closeTapeOptionPopup() {
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    private void closeTapePopup() {
        if (tapePopup == null) {
            return;
        }
        tapePopup.dismiss();
    }

    private void closeTemplatePopup() {
        if (templatePopup != null) {
            templatePopup.dismiss();
        }
    }

    /**
     * 预览弹窗关闭
     */
    private void closeTemplatePreviewDialog() {
        if (templatePreviewPopup == null) {
            return;
        }
        templatePreviewPopup.dismiss();
    }

    /**
     * 关闭添加文字对话框
     */
    private void closeTextDialog() {
        if (textDialog == null) {
            return;
        }
        // The binding may be null if the dialog never created its view. In that case the keyboard
        // is not hidden, but the dialog is still dismissed.
        PopupTechoTextBinding popupTechoTextBinding = (PopupTechoTextBinding) textDialog.c;
        if (popupTechoTextBinding != null) {
            KeyboardUtils.hideKeyboard(popupTechoTextBinding.h);
        }
        // dismissAllowingStateLoss lets the dialog close even after the fragment state has been
        // saved.
        textDialog.dismissAllowingStateLoss();
    }

    /**
     * 关闭文字贴图
     */
    private void closeTextStickerPopup() {
        if (textStickerPopup != null && textStickerPopup.isShowing()) {
            textStickerPopup.dismiss();
        }
        // The spinner is reset to 0 even when the popup was not showing.
        translateSpinner(0);
    }

    /**
     * 关闭艺术字体设置弹窗
     */
    private void closeWordArtFontDialog() {
        if (wordArtFontDialog == null) {
            return;
        }
        wordArtFontDialog.dismissAllowingStateLoss();
    }

    /**
     * 关闭艺术字弹窗
     */
    private void closeWordArtPopup() {
        if (wordArtPopup == null || !wordArtPopup.isShowing()) {
            return;
        }
        wordArtPopup.dismiss();
    }

    /**
     * 关闭艺术字贴图弹窗
     */
    private void closeWordArtStickerDialog() {
        if (wordArtStickerDialog == null) {
            return;
        }
        // Unlike closeTextDialog, this does not null-check the binding before hiding the keyboard.
        PopupTechoWordArtStickerBinding popupTechoWordArtStickerBinding = (PopupTechoWordArtStickerBinding) wordArtStickerDialog.c;
        KeyboardUtils.hideKeyboard(popupTechoWordArtStickerBinding.b);
        wordArtStickerDialog.dismissAllowingStateLoss();
    }

    private void closebrushDrawPopup() {
        if (backgroundPanel != null) {
            backgroundPanel.dismiss();
        }
        // brushDrawPopup must already be initialised. The background panel is dismissed first, and
        // a null panel is skipped.
        brushDrawPopup.dismiss();
        ((TechoEditViewModel) d).g0.set(Boolean.FALSE);
        ((TechoEditViewModel) d).R0.j.set(Boolean.FALSE);
        ((TechoEditViewModel) d).R0.C.o.set(Boolean.FALSE);
        brushDrawView.clearBrushDrawing();
        brushDrawView.setBrushDrawingMode(true);
        clearScale();
        resetDrawingTranslateY();
    }

    // 供内部类访问的静态入口
    static PopupUtils.BottomPopup getDrawableStickerAnimPopup(TechoEditFragment fragment) {
        return fragment.drawableStickerAnimPopup;
    }

    static void openContribute(TechoEditFragment fragment) {
        fragment.navigateToContribute();
    }

    private void dismissBeforeShow(CommonPopup dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    static PopupUtils.BottomPopup getDrawableStickerPopup(TechoEditFragment fragment) {
        return fragment.drawableStickerPopup;
    }

    static void openVip(TechoEditFragment fragment, String source) {
        fragment.navigateToVip(source);
    }

    static Handler getHandler(TechoEditFragment fragment) {
        return fragment.handler;
    }

    static void showBrushTips(TechoEditFragment fragment, Integer[] integers) {
        fragment.popupBrushTips(integers);
    }

    static boolean isNavigatingAway(TechoEditFragment fragment) {
        return fragment.isNavigatingAway;
    }

    static void saveTempCacheFor(TechoEditFragment fragment) {
        fragment.saveTempCache();
    }

    /**
     * 按贴图宽或高换算缩放比例
     */
    private float getScale(DrawableSticker sticker) {
        // When v0 is not TRUE and there is no foreground sticker layer, the sticker is fitted by
        // width; otherwise it is fitted by height. With a 300dp base at density 3 (900px) and a
        // 450px-wide sticker, the scale is 2.0. A sticker with zero width or height gives an
        // infinite scale.
        if (!Boolean.TRUE.equals(((TechoEditViewModel) d).v0.get()) && !photoEditorView.haveFgStickerLayer()) {
            return stickerBaseScale / sticker.getWidth();
        }
        return stickerBaseScale / sticker.getHeight();
    }

    private FragmentManager getSupportFragmentManager() {
        if (getActivity() == null) {
            return null;
        }
        return getActivity().getSupportFragmentManager();
    }

    static boolean isFontReady(TechoEditFragment fragment) {
        return fragment.isFontReady;
    }

    static void updateSoftInput(TechoEditFragment fragment, boolean enabled) {
        fragment.setSoftInput(enabled);
    }

    private void humanImageMatting(Bitmap bitmap) {
        // Matting is applied only when W is non-blank or a foreground sticker layer exists. The UI
        // follow-up is skipped if the fragment is detached.
        if (!StringUtils.isTrimEmpty(((TechoEditViewModel) d).W) || photoEditorView.haveFgStickerLayer()) {
            ((TechoEditViewModel) d).e1.setHumanImage(bitmap);
            if (getActivity() != null) {
                // setHumanImage may be called off the main thread, so the UI callback is posted to
                // the UI thread.
                getActivity().runOnUiThread(this::onHumanImageMatted);
            }
        }
    }

    static boolean isAutoJumpSetTypeEnabled(TechoEditFragment fragment) {
        return fragment.isAutoJumpSetTypeEnabled;
    }

    static void openDrawableStickerAnimPopup(TechoEditFragment fragment) {
        fragment.showDrawableStickerAnimPopup();
    }

    private void initAdapt() {
        boolean largePortWindow = ScreenAdapter.isLargePortWindow(getActivity());
        // Sticker base size is a fixed length in pixels: 549dp on a large portrait window, 300dp
        // otherwise. getScale divides it by a sticker's width or height to get the scale factor.
        stickerBaseScale = DensityUtils.dp2px(getContext(), largePortWindow ? 549 : 300);
        int barHeight = largePortWindow ? 56 : 44;
        // Adapt type 5 sets the V field to 7.
        if (StickerConfig.getAdaptType() == 5) {
            ((TechoEditViewModel) d).V0.O.V.set(7);
        }
        ((TechoEditViewModel) d).setBarHeight(barHeight);
    }

    private void initAnimationEffectsPopup() {
        animationEffectsPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_animation_effects,((TechoEditViewModel) d).U0);
        animationEffectsPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TechoEditViewModel) d).unSelectBottomTab(getString(R.string.animation_effects));
            }
        });
        // This line sets the priority of stickerPopup, not animationEffectsPopup. It fails if
        // stickerPopup is still null.
        stickerPopup.setPriority(BasePopupWindow.Priority.LOW);
        ((TechoEditViewModel) d).U0.initData();
        if (animationInitPending) {
            // The pending show is posted, and the tab is selected right away. The flag is then
            // cleared so the show happens only once.
            new Handler().post(this::showPendingAnimationEffectsPopup);
            ((TechoEditViewModel) d).c1.tabSelect(getString(R.string.animation_effects));
            animationInitPending = false;
        }
    }

    private void initBackUpData() {
        BackUpDataEntity dataEntity = (BackUpDataEntity) StickerConfig.getBackUpDatahange().getValue();
        if (dataEntity != null) {
            String key = dataEntity.getKey();
            int pid = dataEntity.getValueInt();
            if (StringUtils.equals("tapePid", key)) {
                if (Boolean.TRUE.equals(((TechoEditViewModel) d).b0.get())) {
                    // For a tape backup, pid is forced to -1 while b0 is TRUE. That stores -1 in O
                    // and also skips the pending-flag reset below.
                    pid = -1;
                }
                ((TechoEditViewModel) d).O = pid;
            } else if (StringUtils.equals("brushPid", key)) {
                ((TechoEditViewModel) d).P = pid;
            } else if (StringUtils.equals("bgPid", key)) {
                ((TechoEditViewModel) d).Q = pid;
            }
            // The pending and navigation flags are cleared only when a real pid came back. A -1
            // backup leaves them as they were.
            if (pid != -1) {
                isNavigatingAway = false;
                drawPending = false;
                drawableStickerEdited = false;
                bgInitPending = false;
                brushDrawInitPending = false;
            }
            // The backup value is cleared after one read, so a later init does not apply the same
            // key again.
            StickerConfig.setBackUpDatahange(null);
        }
    }

    private void initBgPopup() {
        bgPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_bg, ((TechoEditViewModel) d).O0);
        bgPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TechoEditViewModel) d).unSelectBottomTab(getString(R.string.background));
            }
        });
        ((TechoEditViewModel) d).O0.initData(Boolean.TRUE.equals(((TechoEditViewModel) d).b0.get()));
        if (bgInitPending) {
            bgInitPending = false;
            // A zero-delay post runs the pending show after the current frame's work, not in the
            // middle of init.
            new Handler().postDelayed(this::showPendingBgPopup, 0);
        }
        // The 300ms post-init runs whether or not bgInitPending was set.
        new Handler().postDelayed(this::afterBgPopupInit, 300);
    }

    private void initBrushDrawPopup() {
        brushDrawPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_brush_draw, ((TechoEditViewModel) d).R0);
        brushDrawPopup.setPriority(BasePopupWindow.Priority.LOW);
        brushDrawPopup.setBackground(0);
        // The draw popup stays open on outside touches and has no dimmed background, so the canvas
        // behind it remains visible.
        brushDrawPopup.setOutSideDismiss(false);
        brushDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the brush background bitmap from the secondary view is recycled.
                // When there is no secondary view, null is passed.
                BitmapUtils.recoveryBitmap(TechoEditFragment.getSecondaryView(TechoEditFragment.this) != null
                        ? TechoEditFragment.getSecondaryView(TechoEditFragment.this).getBrushDrawingBg() : null);
            }
        });
        // If the popup has no binding in o, the method returns before brushDrawView is created.
        // Code that uses brushDrawView later, such as closebrushDrawPopup, then has no editor to
        // work with.
        if (brushDrawPopup.o == null) {
            return;
        }
        int brushSize = (Integer) ((TechoEditViewModel) d).R0.E.f.get();
        int brushReserver = (Integer) ((TechoEditViewModel) d).R0.F.f.get();
        brushDrawView = new PhotoEditor.Builder(getContext(), ((PopupTechoBrushDrawBinding) brushDrawPopup.o).m).build();
        brushDrawView.setBrushDrawingMode(true);
        brushDrawView.setShape(brushShapeBuilder.withShapeType(ShapeType.BRUSH).withShapeSize(brushSize));
        brushDrawView.setBrushEraserSize(brushReserver);
        brushDrawView.setSound("brush");
        int topIndex;
        // The brush area is offset by the template height only when both an editor and a template
        // exist and b0 is TRUE. In every other case it starts at 0. For example, a template 120
        // high gives topIndex 120.
        if (photoEditorView == null || photoEditorView.getTechoTemplate() == null || !Boolean.TRUE.equals(((TechoEditViewModel) d).b0.get())) {
            topIndex = 0;
        } else {
            topIndex = (int) photoEditorView.getTechoTemplate().getHeight();
        }
        setTabBrushRecyclerViewLayoutManager(((TechoEditViewModel) d).R0.B.m);
        ((TechoEditViewModel) d).R0.initData(topIndex);
        brushDrawView.setOnPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onAddViewListener(ViewType viewType, int sk) {
                ((TechoEditViewModel) d).R0.e.set(Boolean.TRUE);
            }

            @Override
            public void onBrushOptimizeTip(Integer[] is) {
                TechoEditFragment.showBrushTips(TechoEditFragment.this, is);
            }

            @Override
            public void onClearViewListener() {
                ((TechoEditViewModel) d).R0.e.set(Boolean.FALSE);
                ((TechoEditViewModel) d).R0.f.set(Boolean.FALSE);
            }

            @Override
            public void onMatrixChange(Matrix matrix, float alpha) {
                TechoEditFragment.getStickerEditor(TechoEditFragment.this).setMatrix(matrix);
                ((TechoEditViewModel) d).R0.setScaleP(alpha);
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).o).s.setVisibility(View.GONE);
            }

            @Override
            public void onMoveViewChangeListener(ViewType viewType, float cx, float cy, float weightX, float weightY, float alphas, float intW) {
                DrawingView drawingView = ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).o).m.getDrawingView();
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).o).s.setMagnifierBitmap(drawingView, cx, cy, weightX, weightY, alphas, (int) intW);
            }

            @Override
            public void onRemoveViewListener(ViewType viewType, int sk) {
                ((TechoEditViewModel) d).R0.f.set(Boolean.TRUE);
            }

            @Override
            public void onStartViewChangeListener(ViewType viewType) {
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).o).s.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopViewChangeListener(ViewType viewType) {
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).o).m.getDrawingView().recycle();
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).o).s.setVisibility(View.GONE);
            }
        });
        brushDrawPopup.setKeyEventListener(this::onBrushDrawPopupKeyEvent);
        if (brushDrawInitPending) {
            brushDrawInitPending = false;
            // The draw popup is opened now, and a second pending show runs 300ms later, after the
            // popup and editor setup has settled.
            showPopupDrawBrush();
            new Handler().postDelayed(this::showPendingBrushDrawPopup, 300);
        }
        // This post-init step always runs 300ms after setup, whether or not a show was pending.
        new Handler().postDelayed(this::afterBrushDrawPopupInit, 300);
    }

    private void initBrushGradientDialog() {
        brushGradientDialog = new BindingDialogFragment<>(R.layout.dialog_brush_gradient,((TechoEditViewModel) d).E0);
        brushGradientDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        brushGradientDialog.setOnTouchOutSide(true);
        ((TechoEditViewModel) d).E0.initData();
        brushGradientDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onDismiss() {
                String startColor = (String) ((TechoEditViewModel) d).E0.e.get();
                String endColor = (String) ((TechoEditViewModel) d).E0.f.get();
                // Gradient colours are applied only when both strings parse as colours. If either
                // is invalid, the previous gradient is kept, so Color.parseColor never sees a bad
                // value.
                if (TextHelper.isColor(startColor) && TextHelper.isColor(endColor)) {
                    TechoEditFragment.getStickerState(TechoEditFragment.this).withStartColor(Color.parseColor(startColor));
                    TechoEditFragment.getStickerState(TechoEditFragment.this).withEndColor(Color.parseColor(endColor));
                }
            }

            @Override
            public void onShow() {

            }
        });
    }

    private void initBrushPopup() {
        brushPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_brush, ((TechoEditViewModel) d).S0);
        brushPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TechoEditViewModel) d).unSelectBottomTab(getString(R.string.brush));
            }
        });
        int topIndex;
        if (photoEditorView == null || photoEditorView.getTechoTemplate() == null || !Boolean.TRUE.equals(((TechoEditViewModel) d).b0.get())) {
            topIndex = 0;
        } else {
            topIndex = (int) photoEditorView.getTechoTemplate().getHeight();
        }
        // S0 and R0 are both initialised here, with R0 given the same topIndex rule as the draw
        // popup. This means R0 is ready even before the draw popup is built.
        setTabBrushRecyclerViewLayoutManager(((TechoEditViewModel) d).S0.g.m);
        ((TechoEditViewModel) d).S0.initData();
        setTabBrushRecyclerViewLayoutManager(((TechoEditViewModel) d).R0.B.m);
        ((TechoEditViewModel) d).R0.initData(topIndex);
        if (brushInitPending) {
            brushInitPending = false;
            // A zero-delay post defers the pending brush show until init returns.
            new Handler().postDelayed(this::showPendingBrushPopup, 0);
        }
        new Handler().postDelayed(this::afterBrushPopupInit, 300);
    }

    private void initCalendarDialog() {
        calendarDialog = new BindingDialogFragment<>(R.layout.popup_calendar, (((TechoEditViewModel) d).X0.z));
        calendarDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragment);
        calendarDialog.setOnTouchOutSide(true);
        ((TechoEditViewModel) d).X0.z.initData();
    }

    private void initContributeAttributesDialog() {
        contributeAttributesDialog = new BindingDialogFragment<>(R.layout.popup_techo_contribute_attributes, ((TechoEditViewModel) d).Y0);
        contributeAttributesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        contributeAttributesDialog.setOnTouchOutSide(false);
        ((TechoEditViewModel) d).Y0.initData(Boolean.TRUE.equals(((TechoEditViewModel) d).b0.get()) ? "type_guka" : "type_template");
    }

    private void initContributeIntroPopup() {
        addStickerPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_universe_contribute_intro,((TechoEditViewModel) d).d1);
        addStickerPopup.setBackground(R.color.colorBlackHalf);
        addStickerPopup.setPopupGravity(Gravity.BOTTOM);
        addStickerPopup.setOutSideTouchable(false);
    }

    private void initCustomBgPopup() {
        customBgPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_drawable_sticker, ((TechoEditViewModel) d).F0);
        customBgPopup.setPopupGravity(Gravity.BOTTOM);
        customBgPopup.setBackgroundColor(Color.TRANSPARENT);
        // The custom background popup reuses the drawable-sticker layout but binds to F0.
        customBgPopup.setOutSideDismiss(false);
        customBgPopup.setPriority(BasePopupWindow.Priority.LOW);
    }

    private void initDrawableStickerAnimPopup() {
        drawableStickerAnimPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_anim_techo_drawable_sticker, ((TechoEditViewModel) d).H0);
        drawableStickerAnimPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the animation popup also closes the more-tips popup, if there is one.
                if (TechoEditFragment.getMoreTipsPopup(TechoEditFragment.this) != null) {
                    TechoEditFragment.getMoreTipsPopup(TechoEditFragment.this).dismiss();
                }
            }
        });
        drawableStickerAnimPopup.setPopupGravity(Gravity.BOTTOM);
        drawableStickerAnimPopup.setBackgroundColor(Color.TRANSPARENT);
        drawableStickerAnimPopup.setOutSideDismiss(false);
        drawableStickerAnimPopup.setPriority(BasePopupWindow.Priority.LOW);
        ((TechoEditViewModel) d).H0.initData();
    }

    private void initDrawableStickerPopup() {
        drawableStickerPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_drawable_sticker, ((TechoEditViewModel) d).G0);
        drawableStickerPopup.setPopupGravity(Gravity.BOTTOM);
        drawableStickerPopup.setBackgroundColor(Color.TRANSPARENT);
        drawableStickerPopup.setOutSideDismiss(false);
        drawableStickerPopup.setPriority(BasePopupWindow.Priority.LOW);
        ((TechoEditViewModel) d).G0.initData();
    }

    private void initFunCollageGuideViewDialog() {
        funCollageGuideDialog = new BindingDialogFragment<>(R.layout.dialog_fun_collage_guide_view,(((TechoEditViewModel) d).a1));
        funCollageGuideDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        funCollageGuideDialog.setOnTouchOutSide(false);
        // The guide cannot be dismissed by touching outside or by pressing back.
        funCollageGuideDialog.setCancelable(false);
    }

}
