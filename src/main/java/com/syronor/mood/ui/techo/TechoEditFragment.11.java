package com.syronor.mood.ui.techo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoBrushDrawBinding;
import com.syronor.mood.databinding.PopupTechoTextBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.shape.ShapeType;
import com.syronor.mood.view.photoeditor.shape.StyleType;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

import java.io.IOException;
import unnamed.BitmapUtils;
import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.ScreenAdapter;
import unnamed.AnimFrame;
import unnamed.TechoFileUtil;
import unnamed.CommonPopup;
import unnamed.DisposableContainer;
import unnamed.ViewUtils;
import unnamed.ColorStops;

public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private Handler handler;
    private PhotoEditor photoEditorView;
    private BindingDialogFragment stickerFunCollagePackageDialog;
    private BindingDialogFragment wordArtStickerDialog;
    private BindingDialogFragment saveDialog;
    private BindingDialogFragment textDialog;
    private CommonPopup backgroundPanel;
    private PopupUtils.BottomPopup templatePreviewPopup;
    private PopupUtils.BottomPopup brushDrawPopup;
    private PhotoEditor brushDrawView;
    private ColorPickDialog colorPickDialog;
    private Sticker currentSticker;
    private DisposableContainer brushShapeBuilder = new DisposableContainer();
    private LoadingDialog loadingDialog;
    private boolean brushDrawInitPending = false;

    private void onTextStickerTextSpaceChanged(Object o) {
        if (o instanceof Float) {
            popupTextStickerTextSpaceFormat((Float) o);
        }
    }

    private void onTextStickerLineSpaceChanged(Object o) {
        if (o instanceof Float) {
            popupTextStickerLineSpaceFormat((Float) o);
        }
    }

    private void onTextStickerAnimChanged(Object o) {
        if (currentSticker != null) {
            currentSticker.setAnimation((AnimFrame) o);
            currentSticker.startAnimation(true);
            if (ScreenAdapter.isLargePortWindow(getActivity())) {
                viewModel.animSwitched.set(photoEditorView.isAnimSwitched());
            }
        }
    }

    private void onAdTextStickerSelected(AdEntity adItem) {
        viewModel.textStickerVM.itemListVM.onItemSelect(adItem.getPosition(), null, false, false);
    }

    private void onTextStickerAdClicked(Object o) {
        AdEntity adItem = (AdEntity) o;
        showAdDialog(adItem, () -> onAdTextStickerSelected(adItem));
    }

    private void onTextDialogOpen(Object o) {
        viewModel.textVM.textEditing.set(true);
        showTextDialog();
    }

    private void onFontDownloadStart(Object o) {
        loadingDialog = LoadingDialog.create(getActivity(), "0%");
    }

    private void onFontDownloadProgress(Object o) {
        if (loadingDialog != null) {
            loadingDialog.setTitle(getString(R.string.downloaded) + "..." + o.toString());
        }
    }

    private void onFontDownloadFinished(Object o) {
        boolean finished = Boolean.parseBoolean(o.toString());
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (finished) {
            SuccessDialog.create(getActivity(), getString(R.string.sticker_got_success));
        }
    }

    private void onFontDownloadAdConfirmed(AdEntity entity) {
        int position = entity.getPosition();
        viewModel.textStickerVM.fontListVM.setFontDownloaded(position);
        viewModel.textVM.fontVM.downloadFont(position, true, false);
    }

    private void onFontDownloadAdClicked(Object o) {
        AdEntity adItem = (AdEntity) o;
        showAdDialog(adItem, () -> onFontDownloadAdConfirmed(adItem));
    }

    private void onFontDownloadCheck(Object o) {
        checkNeedDownloadFont();
    }

    private void onTextColorPicked(String text) {
        viewModel.textVM.colorVM.setColor(text);
    }

    private void onTextColorClicked(Object o) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(text -> onTextColorPicked(text));
        EventTracker.eventTrig(getContext(),"text", "fontStyle","颜色");
    }
    private void onTextColorEvent(Object o) {
        EventTracker.eventTrig(getContext(),"text", "fontStyle","颜色");
    }

    private void onTextShadowColorPicked(String text) {
        viewModel.textVM.shadowVM.color.set(text);
    }

    private void onTextShadowClicked(Object o) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(text -> onTextShadowColorPicked(text));
        EventTracker.eventTrig(getContext(),"text", "fontStyle","阴影");
    }

    private void onTextShadowEvent(Object o) {
        if (o==null){
            return;
        }
        EventTracker.eventTrig(getContext(),"text", "fontStyle","阴影");
    }

    private void onTextStrokeColorPicked(String text) {
        viewModel.textVM.strokeVM.color.set(text);
    }

    private void onTextStrokeClicked(Object o) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(text -> onTextStrokeColorPicked(text));
        EventTracker.eventTrig(getContext(),"text", "fontStyle","描边");
    }
    private void onTextStrokeEvent(Object o) {
        if (o==null){
            return;
        }
        EventTracker.eventTrig(getContext(),"text", "fontStyle","描边");
    }

    private void onTextDialogClose(Object o) {
        clearCurrentSeicker();
        closeTextDialog();
        viewModel.textVM.textEditing.set(false);
    }

    private void onClearTextClicked(Object o) {
        showClearTextTipsDialog();
    }

    private void onAddTodoClicked(Object o) {
        viewModel.textVM.addTodo();
    }

    private void onTextStickerCreate(Object o) {
        TextSticker sticker = viewModel.textVM.createTextSticker();
        if (sticker != null) {
            if(photoEditorView == null) {
                return;
            }
            photoEditorView.addTextSticker(sticker);
        }
    }

    private void onEditTextSize(Object o) {
        showEditTextSizeDialog(o.toString());
    }

    private void onInvalidateSticker(Object o) {
        if(photoEditorView == null) {
            return;
        }
        photoEditorView.invalidateStickerView();
    }

    private void onEmptyTipsDismissed() {
        viewModel.textVM.textEditing.set(true);
    }

    private void onEmptyTextTips(Object o) {
        viewModel.textVM.textEditing.set(false);
        TipsDialog.create(getActivity(), getString(R.string.sticker_text_empty_tips))
                .setOnDismissListener(() -> onEmptyTipsDismissed());
    }

    private void onTextInput(String o) {
        if (textDialog != null && textDialog.binding != null) {
            // Mark the edit text so the appended input moves the cursor to the end
            ((PopupTechoTextBinding) textDialog.binding).etText.setTag(R.id.selection_tag, "selectionToEnd");
            CharSequence text = viewModel.textVM.textContent.get();
            viewModel.textVM.textWatchEnabled.set(false);
            viewModel.textVM.textContent.set(text + o);
            ((PopupTechoTextBinding) textDialog.binding).etText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task can run after the dialog closes or its binding goes away,
                    // so the dialog is re-read through the fragment instead of the captured
                    // reference, and the reset is skipped when either is null.
                    if (getTextDialog(TechoEditFragment.this) == null
                            || getTextDialog(TechoEditFragment.this).binding == null) {
                        return;
                    }
                    ((PopupTechoTextBinding) getTextDialog(TechoEditFragment.this).binding).etText
                            .setTag(R.id.selection_tag, "");
                    // Re-enabled only on this delayed path; if the dialog is gone by then,
                    // textWatchEnabled stays false until something else sets it.
                    viewModel.textVM.textWatchEnabled.set(true);
                }
            }, 300);
        }
    }

    /**
     * args[0] is the item position to centre; this assumes textDialog and its binding are non-null
     * whenever args is non-null.
     */
    private void onTextFormatScroll(Integer[] args) {
        if (args != null) {
            ViewUtils.scrollToScreenMid(0,args[0],((PopupTechoTextBinding) textDialog.binding).layoutFormat.recyclerView);
        }
    }

    private void onStickerAlpha(Object o) {
        if(photoEditorView == null) {
            return;
        }
        photoEditorView.setStickerAlpha((Integer) o);
    }

    private void onTextFormatChanged(Object o) {
        if (o instanceof Integer[]) {
            popupTextFormat((Integer[]) o);
        }
    }

    private void onTextTextSpaceChanged(Object o) {
        if (o instanceof Float) {
            popupTextTextSpaceFormat((Float) o);
        }
    }

    private void onTextLineSpaceChanged(Object o) {
        if (o instanceof Float) {
            popupTextLineSpaceFormat((Float) o);
        }
    }

    private void onBrushDrawPopupShow(Object o) {
        showPopupDrawBrush();
    }

    private void onBrushDrawTranslate(Boolean up) {
        if (brushDrawPopup != null && brushDrawPopup.binding != null) {
            View container = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).container;
            View topView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).topView;
            View backView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).backView;
            // The container is shifted by its height minus the back view and half the top view, so
            // that part stays on screen. For example, container 600, back view 80 and top view 40
            // give 600 - (80 + 20) = 500.
            int topBottom = topView.getHeight() / 2;
            int translateY = (container.getHeight() - (backView.getHeight() + topBottom));
            translatey(container, translateY,up);
        }
    }

    private void onBrushDrawPopupClose(Object o) {
        closebrushDrawPopup();
    }

    private void onBrushScaleClear(Object o) {
        clearScale();
    }

    /**
     * The brush size is read from the view model and applied before entering drawing mode, so
     * switching back from the eraser does not keep the eraser's width.
     */
    private void onBrushStyleChanged(Object o) {
        if(brushDrawView == null) {
            return;
        }
        int shapeSize = viewModel.brushDrawVM.brushSizeVM.size.get();
        brushDrawView.setShape(brushShapeBuilder.withShapeSize(shapeSize));
        brushDrawView.setBrushDrawingMode(true);
        if (o instanceof Integer[]) {
            popupBrushStyle((Integer[]) o);
        }
    }

    /**
     * Same as the brush path, but using the eraser's size, so each tool keeps its own width across
     * switches.
     */
    private void onBrushEraserChanged(Object o) {
        if(brushDrawView == null) {
            return;
        }
        int shapeSize = viewModel.brushDrawVM.eraserSizeVM.size.get();
        brushDrawView.setShape(brushShapeBuilder.withShapeSize(shapeSize));
        brushDrawView.brushEraser();
        if (o instanceof Integer[]) {
            popupBrushEraserSize((Integer[]) o);
        }
    }

    private void onBrushColorClicked(Object o) {
        // Gradient brushes have no single colour, so the gradient dialog opens instead of the
        // colour popup.
        if (brushShapeBuilder.getStyleType() == StyleType.GRADIENT) {
            showBrushGradientDialog();
        } else {
            if (o instanceof Integer[]) {
                viewModel.brushDrawVM.brushColorVM.colorPopupShowing.set(true);
                popupBrushColor((Integer[]) o);
            }
        }
    }

    private void onBrushColorPicked(String text) {
        viewModel.brushDrawVM.brushColorVM.setColor(text);
    }

    private void onBrushColorPickerOpen(Object o) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(text -> onBrushColorPicked(text));
    }

    private void onBrushOpacityChanged(Object o) {
        if(brushDrawView == null) {
            return;
        }
        brushDrawView.setOpacity((Integer) o);
    }

    private void onBrushTypeChanged(Object o) {
        if (o instanceof Integer[]) {
            popupBrushType((Integer[]) o);
        }
    }

    /**
     * The shape is stored in the view model and on the builder. The background panel is dismissed
     * even when the argument is not a ShapeType.
     */
    private void onBrushShapeChanged(Object o) {
        if (o instanceof ShapeType) {
            if(brushDrawView == null) {
                return;
            }
            viewModel.brushDrawVM.shapeType.set((ShapeType) o);
            brushDrawView.setShape(brushShapeBuilder.withShapeType((ShapeType) o));
        }
        if (backgroundPanel != null) {
            backgroundPanel.dismiss();
        }
    }

    private void onBrushSizeChanged(Object o) {
        if (o instanceof Integer[]) {
            popupBrushSize((Integer[]) o);
        }
    }

    private void onBrushUndo(Object o) {
        if(brushDrawView == null) {
            return;
        }
        boolean conUndo = brushDrawView.undo();
        viewModel.brushDrawVM.canUndo.set(conUndo);
    }

    private void onBrushRedo(Object o) {
        if(brushDrawView == null) {
            return;
        }
        boolean conRedo = brushDrawView.redo();
        viewModel.brushDrawVM.canRedo.set(conRedo);
    }

    private void onBrushShapeColorChanged(Object o) {
        if(brushDrawView == null) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so o must
        // be a colour string such as "#RRGGBB".
        brushDrawView.setShape(brushShapeBuilder.withShapeColor(Color.parseColor(o.toString())));
    }

    private void onBrushShapeSizeChanged(Object o) {
        if(brushDrawView == null) {
            return;
        }
        // The cast (int) o unboxes, so o must be an Integer; a null value throws
        // NullPointerException.
        brushDrawView.setShape(brushShapeBuilder.withShapeSize((int) o));
    }

    private void onBrushEraserSizeChanged(Object o) {
        if(brushDrawView == null) {
            return;
        }
        brushDrawView.setShape(brushShapeBuilder.withShapeSize((int) o));
    }

    /**
     * Only GeneralItemEntity is handled; any other object, or null, leaves the brush unchanged.
     */
    private void onBrushStyleSelected(Object obj) {
        if (obj instanceof HttpResourceEntity.GeneralItemEntity) {
            HttpResourceEntity.GeneralItemEntity HttpRes = (HttpResourceEntity.GeneralItemEntity) obj;
            StyleType styleType = HttpRes.getType();
            if (backgroundPanel != null) {
                backgroundPanel.dismiss();
            }
            // Image-based styles take their look from the item's images, so the colour presets
            // below are not applied to them.
            if (styleType == StyleType.IMAGE || styleType == StyleType.ALPHA || styleType == StyleType.TAPE) {
                brushShapeBuilder.withShapeImages(HttpRes.getImages());
            } else {
                // Opacity is reset to fully opaque first; only the fluorescence02 branch lowers it
                // afterwards.
                brushShapeBuilder.withShapeOpacity(255);
                // Names that match no case keep the colour already chosen and only get the opacity
                // reset.
                switch (HttpRes.getName()) {
                    case "advanced01":
                        showBrushGradientDialog();
                        break;
                    case "fluorescence01":
                        // Each stop pairs a colour with an alpha from 0 to 255. Here 204 is 80%,
                        // 153 is 60% and 255 is opaque.
                        ColorStops.ColorStop[] colors = {
                                new ColorStops.ColorStop("#FF5959", 204),
                                new ColorStops.ColorStop("#FFA742", 204),
                                new ColorStops.ColorStop("#F4F55B", 255),
                                new ColorStops.ColorStop("#96FFD9", 204),
                                new ColorStops.ColorStop("#61B5EA", 153),
                                new ColorStops.ColorStop("#A877C9", 153)
                        };
                        brushShapeBuilder.setColors(colors);
                        break;
                    case "fluorescence07":
                        ColorStops.ColorStop[] colors2 = {
                                new ColorStops.ColorStop("#FFBAD4", 204),
                                new ColorStops.ColorStop("#FFE0D6", 204),
                                new ColorStops.ColorStop("#FDFFAE", 204),
                                new ColorStops.ColorStop("#99E8FF", 204),
                                new ColorStops.ColorStop("#9EC1FF", 204),
                                new ColorStops.ColorStop("#DD9EFF", 204)
                        };
                        brushShapeBuilder.setColors(colors2);
                        break;
                    case "fluorescence02":
                        viewModel.brushDrawVM.brushColorVM.setColor("#3DFF43");
                        // 127 is about half of 255, so this highlighter-style brush draws at
                        // roughly 50% opacity.
                        brushShapeBuilder.withShapeOpacity(127);
                        break;
                    case "fluorescence03":
                        viewModel.brushDrawVM.brushColorVM.setColor("#F47DEC");
                        break;
                    case "fluorescence04":
                        viewModel.brushDrawVM.brushColorVM.setColor("#7D9CF4");
                        break;
                    case "fluorescence05":
                        viewModel.brushDrawVM.brushColorVM.setColor("#FFD880");
                        break;
                    case "fluorescence06":
                        viewModel.brushDrawVM.brushColorVM.setColor("#F47D7D");
                        break;
                }
            }
            // Image, gradient and rainbow styles set their own colours, so the colour picker is
            // turned off; only rainbow also turns off opacity.
            if (styleType == StyleType.IMAGE || styleType == StyleType.GRADIENT || styleType == StyleType.RAINBOW) {
                viewModel.brushDrawVM.brushColorVM.colorSelectable.set(false);
            } else {
                viewModel.brushDrawVM.brushColorVM.colorSelectable.set(true);
            }
            viewModel.brushDrawVM.brushColorVM.opacitySelectable.set((styleType != StyleType.RAINBOW));
            viewModel.brushDrawVM.brushColorVM.reflushStyle();
            // The style type is set last, after the images, colours or opacity above, so the shape
            // built next uses the complete configuration.
            brushShapeBuilder.withStyleType(styleType);
            // With no drawing view, the builder and view model are already updated but the panel
            // stays open and drawing mode is not entered.
            if(brushDrawView == null) {
                return;
            }
            brushDrawView.setShape(brushShapeBuilder);
            brushDrawView.setBrushDrawingMode(true);
            viewModel.brushDrawVM.styleListShowing.set(false);
        }
    }

    private void onBrushStyleAdClicked(Object o) {
        AdEntity adItem = (AdEntity) o;
        showAdDialog(adItem, () -> onBrushStyleAdSelected(adItem));
    }

    private void onBrushStyleAdSelected(AdEntity adItem) {
        viewModel.brushDrawVM.styleVM.onStyleItemSelect(adItem.getPosition(), false, false);
    }

    /**
     * brushDrawInitPending records that the brush popup was left for the store, so the brush state
     * can be set up again on return.
     */
    private void onBrushMaterialStore(Object o) {
        viewModel.brushDrawVM.openStoreEvent.call();
        brushDrawInitPending = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.brush));
        bundle.putString("selecTitem", o.toString());
        AppHelper.navigate(this, R.id.action_to_storeFragment, bundle);
    }

    private void onBrushDrawSave(Object o) {
        // The vertical scroll offset, despite the variable name; it is added to the snapshot's top
        // so the sticker lands at the same page position the user drew on.
        float scale = binding.scrollView.getScrollY();
        // This assumes brushDrawView is set; a null snapshot, meaning nothing usable was drawn,
        // skips straight to closing the popup.
        PhotoEditor.BrushSnapshot brushSnapshot = brushDrawView.getBrushDrawableOpaque();
        if (brushSnapshot != null) {
            RectF rect = brushSnapshot.getRectF();
            Bitmap bitmap = brushSnapshot.getBitmap();
            try {
                // The timestamp keeps file names distinct between saves. The same name is passed
                // to the sticker, which loads the saved image by that name.
                String fileName = "techo_image_custom_" + System.currentTimeMillis();
                String customPath = TechoFileUtil.getCustomImageFilePath(getContext(), fileName);
                BitmapUtils.saveBackgroundImage(getContext(), customPath, bitmap, 1);
                DrawableSticker sticker = new DrawableSticker(getContext(), fileName, ModeType.draw, 1);
                sticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                    @Override
                    public void onJsonLoaded() {
                        float x = rect.left;
                        float y = rect.top;
                        getStickerEditor(TechoEditFragment.this).addDrawableSticker(sticker, x, y + scale, 1,
                                true);
                    }
                });
            } catch (IOException e) {
                // If saving fails, no sticker is added, but the popup still closes and the drawing
                // is lost.
                e.printStackTrace();
            }
        }
        closebrushDrawPopup();
    }

    private void onBrushPopupShow(Object o) {
        showPopupBrush();
    }

    private void onBrushPopupClose(Object o) {
        closeBrushPopup();
    }
}
