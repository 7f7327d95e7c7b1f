/*
 * Drives the sticker editor screen from a StickerEditViewModel. It binds nine observable fields,
 * the view model's click commands and item lists, and the view models of five included panels.
 * Each pass reads and clears the dirty word, re-registers the nine fields against the current
 * model, and applies only the groups whose mask intersects the taken bits. It then runs the
 * included bindings' own passes. Bits 0x1 to 0x100 come from observable changes through
 * onFieldChange, 0x200 comes from setViewModel and 0x400 from invalidateAll. Every group mask
 * contains 0x600, so a new model or a full rebind reapplies everything that depends on it.
 */
package com.syronor.mood.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.StrokeStyles;
import com.syronor.mood.ui.sticker.StickerEditViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.crop.CropImageView;
import com.syronor.mood.view.crop.CropMagnifierView;
import com.syronor.mood.view.cutout.CutoutView;
import com.syronor.mood.view.stroke.StrokeImageView;
import com.syronor.mood.view.stroke.StrokeMode;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StrokeImageBindingAdapters;

/**
 * Binds fragment_sticker_edit to a StickerEditViewModel. Step 0 shows the crop view (mode 0) or the
 * cutout view (mode 1) with the shape list; step 1 shows the stroke view with the stroke styles.
 * The four brush-size panels and the stroke style panel are included layouts. The step buttons
 * (cancel or back, next or done) run prevStepCommand and nextStepCommand.
 */
public class FragmentStickerEditBindingImpl extends FragmentStickerEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The count 29 covers the root, the bound views and the five included bindings. The two
        // setIncludes calls attach includes to slots 20 and 23, and the included bindings fill
        // slots 21 to 22 and 24 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(20,
            new String[] {"layout_brush_size", "layout_brush_size"},
            new int[] {21, 22},
            new int[] {R.layout.layout_brush_size, R.layout.layout_brush_size});
        sIncludes.setIncludes(23,
            new String[] {"layout_brush_size", "layout_brush_size", "layout_stroke_style_option"},
            new int[] {24, 25, 26},
            new int[] {R.layout.layout_brush_size, R.layout.layout_brush_size, R.layout.layout_stroke_style_option});
    }

    /**
     * Dirty bits: 0x1 mode, 0x2 stepIndex, 0x4 undoEnabled, 0x8 restoreEnabled, 0x10 resultBitmap,
     * 0x20 sourceBitmap, 0x40 strokeStyle, 0x80 the stroke size, 0x100 the stroke colour, 0x200 a
     * new view model, 0x400 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentStickerEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so every slot is found through the layout's binding tags and
        // includes, and none through a plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentStickerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 matches the nine updateRegistration slots used in executeBindings, numbered
        // 0 to 8.
        super(bindingComponent, root, 9
            , (ButtonOverlayView) bindings[11]
            , (ButtonOverlayView) bindings[10]
            , (CropImageView) bindings[2]
            , (QMUILinearLayout) bindings[20]
            , (CutoutView) bindings[3]
            , (View) bindings[19]
            , (QMUILinearLayout) bindings[23]
            , (LayoutBrushSizeBinding) bindings[24]
            , (ConstraintLayout) bindings[1]
            , (QMUILoadingView) bindings[7]
            , (CropMagnifierView) bindings[6]
            , (LayoutBrushSizeBinding) bindings[25]
            , (LayoutBrushSizeBinding) bindings[21]
            , (QMUILinearLayout) bindings[8]
            , (LayoutBrushSizeBinding) bindings[22]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[18]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (StrokeImageView) bindings[4]
            , (RecyclerView) bindings[16]
            , (LayoutStrokeStyleOptionBinding) bindings[26]
            , (ImageView) bindings[9]
            , (ButtonOverlayView) bindings[12]
            , (ButtonOverlayView) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            );
        // Each tag is cleared once mapBindings has used it to find the view.
        this.prevStepButton.setTag(null);
        this.nextStepButton.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.cropView.setTag(null);
        this.cutoutImageView.setTag(null);
        this.strokeView.setTag(null);
        this.previewImage.setTag(null);
        this.cropInfoView.setTag(null);
        this.loadingView.setTag(null);
        this.toolMenuLayout.setTag(null);
        this.toolIconImage.setTag(null);
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        this.paintButton.setTag(null);
        this.eraserButton.setTag(null);
        this.optionContainer.setTag(null);
        this.cutoutContainer.setTag(null);
        this.stickerList.setTag(null);
        this.strokeContainer.setTag(null);
        this.colorList.setTag(null);
        this.dividerView.setTag(null);
        this.brushPanelLayout.setTag(null);
        this.strokePanelLayout.setTag(null);
        // Each included binding is linked as a contained binding, so its rebinds are tied to this
        // binding's passes.
        setContainedBinding(this.layoutPaintSize);
        setContainedBinding(this.layoutEraserSize);
        setContainedBinding(this.layoutMattingPaintSize);
        setContainedBinding(this.layoutMattingEraserSize);
        setContainedBinding(this.layoutStrokeStyleOption);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x400 drops any narrower pending bits. 0x400 lies in every mask, so the
            // next pass reapplies all groups, including the layout managers that only this bit
            // sets.
            mDirtyFlags = 0x400L;
        }
        // Each include is invalidated as well, because executeBindingsOn at the end of a pass only
        // runs their own pending work.
        layoutPaintSize.invalidateAll();
        layoutEraserSize.invalidateAll();
        layoutMattingPaintSize.invalidateAll();
        layoutMattingEraserSize.invalidateAll();
        layoutStrokeStyleOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any include counts, since the pass always ends by running all five.
        return layoutPaintSize.hasPendingBindings()
                || layoutEraserSize.hasPendingBindings()
                || layoutMattingPaintSize.hasPendingBindings()
                || layoutMattingEraserSize.hasPendingBindings()
                || layoutStrokeStyleOption.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so that their bound LiveData follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPaintSize.setLifecycleOwner(lifecycleOwner);
        layoutEraserSize.setLifecycleOwner(lifecycleOwner);
        layoutMattingPaintSize.setLifecycleOwner(lifecycleOwner);
        layoutMattingEraserSize.setLifecycleOwner(lifecycleOwner);
        layoutStrokeStyleOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StickerEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerEditViewModel ViewModel) {
        // The field is written before bit 0x200 is set, so a pass that sees the bit reads the new
        // model. Passing null clears every bound value on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot n is the observable registered with updateRegistration(n) and sets dirty bit 1 << n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change in slot 3 (restoreEnabled) sets 0x8, and the next pass reapplies
        // only the redo button's enabled state. A non-zero fieldId means a single property
        // changed, so it sets no bit here.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied into a local once, so a concurrent setViewModel cannot switch models
        // halfway through the pass.
        StickerEditViewModel viewModel = mViewModel;
        ObservableField modeField = null;
        ObservableField stepIndexField = null;
        ObservableField undoEnabledField = null;
        ObservableField restoreEnabledField = null;
        ObservableField resultBitmapField = null;
        ObservableField sourceBitmapField = null;
        ObservableField strokeStyleField = null;
        ObservableField strokeSizeField = null;
        ObservableField strokeColorField = null;
        if (viewModel != null) {
            modeField = viewModel.mode;
            stepIndexField = viewModel.stepIndex;
            undoEnabledField = viewModel.undoEnabled;
            restoreEnabledField = viewModel.restoreEnabled;
            resultBitmapField = viewModel.resultBitmap;
            sourceBitmapField = viewModel.sourceBitmap;
            strokeStyleField = viewModel.strokeStyle;
            // The options' size and colour models are plain fields: only their values are observed.
            strokeSizeField = viewModel.strokeStyleOption.sizeViewModel.sizeValue;
            strokeColorField = viewModel.strokeStyleOption.colorViewModel.selectedColor;
        }
        // Registering on every pass moves each listener to the current model's field.
        updateRegistration(0, modeField);
        updateRegistration(1, stepIndexField);
        updateRegistration(2, undoEnabledField);
        updateRegistration(3, restoreEnabledField);
        updateRegistration(4, resultBitmapField);
        updateRegistration(5, sourceBitmapField);
        updateRegistration(6, strokeStyleField);
        updateRegistration(7, strokeSizeField);
        updateRegistration(8, strokeColorField);
        // A missing field or a null value counts as 0, so mode 0 (crop) and step 0 are the
        // defaults. Both values are read on every pass, even when their bits are clear.
        int mode = modeField != null && modeField.get() != null ? (Integer) modeField.get() : 0;
        int stepIndex = stepIndexField != null && stepIndexField.get() != null ? (Integer) stepIndexField.get() : 0;

        if ((dirtyFlags & 0x603L) != 0) {
            boolean editStep = stepIndex == 0;
            // For example, step 0 with mode 1 shows the cutout view and the brush panel and hides
            // the crop view and crop info. Step 1 with any mode hides all of these and shows the
            // stroke view, container and panel.
            this.cropView.setVisibility(editStep && mode == 0 ? View.VISIBLE : View.GONE);
            this.cutoutImageView.setVisibility(editStep && mode == 1 ? View.VISIBLE : View.GONE);
            this.cropInfoView.setVisibility(editStep && mode == 0 ? View.VISIBLE : View.GONE);
            this.strokeView.setVisibility(editStep ? View.GONE : View.VISIBLE);
            this.cutoutContainer.setVisibility(editStep ? View.VISIBLE : View.GONE);
            this.brushPanelLayout.setVisibility(editStep && mode == 1 ? View.VISIBLE : View.GONE);
            this.strokeContainer.setVisibility(editStep ? View.GONE : View.VISIBLE);
            this.strokePanelLayout.setVisibility(editStep ? View.GONE : View.VISIBLE);
            // Step 0 cancels or goes on to the stroke; step 1 goes back or finishes.
            this.prevStepButton.setText(editStep ? R.string.cancel : R.string.back);
            this.nextStepButton.setText(editStep ? R.string.next_step : R.string.finish);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Only Boolean.TRUE enables the button. Null or a missing field disables it.
            this.undoButton.setEnabled(undoEnabledField != null && Boolean.TRUE.equals(undoEnabledField.get()));
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.redoButton.setEnabled(restoreEnabledField != null && Boolean.TRUE.equals(restoreEnabledField.get()));
        }
        // The style, size and colour come before the bitmap, which the view outlines as they say.
        if ((dirtyFlags & 0x640L) != 0) {
            StrokeStyles.StyleInfo strokeStyle = strokeStyleField != null ? (StrokeStyles.StyleInfo) strokeStyleField.get() : null;
            // A null style falls back to StrokeMode.NONE rather than passing null to the adapter.
            StrokeImageBindingAdapters.setStrokeMode(this.strokeView, strokeStyle != null ? strokeStyle.getStrokeMode() : StrokeMode.NONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // safeUnbox turns a null size into 0, so the width never receives a null Integer.
            StrokeImageBindingAdapters.setStrokeWidth(this.strokeView, strokeSizeField != null ? ViewDataBinding.safeUnbox((Integer) strokeSizeField.get()) : 0);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The colour reaches the adapter as the field's String value, and it is null when
            // there is no model.
            StrokeImageBindingAdapters.setStrokeColor(this.strokeView, strokeColorField != null ? (String) strokeColorField.get() : null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            StrokeImageBindingAdapters.setStrokeBitmap(this.strokeView, resultBitmapField != null ? (Bitmap) resultBitmapField.get() : null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.previewImage, sourceBitmapField != null ? (Bitmap) sourceBitmapField.get() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The commands and item bindings are plain references that are not observed, so they
            // are reapplied only when the model changes or on a full rebind.
            BindingCommand undoCommand = viewModel != null ? viewModel.undoCommand : null;
            BindingCommand restoreCommand = viewModel != null ? viewModel.restoreCommand : null;
            BindingCommand paintCommand = viewModel != null ? viewModel.paintCommand : null;
            BindingCommand eraseCommand = viewModel != null ? viewModel.eraseCommand : null;
            BindingCommand invertCommand = viewModel != null ? viewModel.invertCommand : null;
            BindingCommand previewCommand = viewModel != null ? viewModel.previewCommand : null;
            BindingAdapters.onClickCommand(this.undoButton, undoCommand, false, false);
            BindingAdapters.onClickCommand(this.redoButton, restoreCommand, false, false);
            BindingAdapters.onClickCommand(this.paintButton, paintCommand, false, false);
            BindingAdapters.onClickCommand(this.eraserButton, eraseCommand, false, false);
            BindingAdapters.onClickCommand(this.toolIconImage, invertCommand, false, false);
            BindingAdapters.onClickCommand(this.previewImage, previewCommand, false, false);
            BindingAdapters.onClickCommand(this.prevStepButton, viewModel != null ? viewModel.prevStepCommand : null, false, false);
            BindingAdapters.onClickCommand(this.nextStepButton, viewModel != null ? viewModel.nextStepCommand : null, false, false);
            ObservableList cropShapeItems = viewModel != null ? viewModel.cropShapeItems : null;
            ItemBinding cropShapeBinding = viewModel != null ? viewModel.cropShapeBinding : null;
            ObservableList strokeStyleItems = viewModel != null ? viewModel.strokeStyleItems : null;
            ItemBinding strokeStyleBinding = viewModel != null ? viewModel.strokeStyleBinding : null;
            // The null arguments leave the adapter's optional item ids, view-holder factory,
            // adapter and diff settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.stickerList, cropShapeBinding, cropShapeItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.colorList, strokeStyleBinding, strokeStyleItems, null, null, null, null);
            // Paint and eraser sizes share one model each between the crop and the matting panels.
            this.layoutPaintSize.setViewModel(viewModel != null ? viewModel.cropBrushSize : null);
            this.layoutMattingPaintSize.setViewModel(viewModel != null ? viewModel.cropBrushSize : null);
            this.layoutEraserSize.setViewModel(viewModel != null ? viewModel.cutoutBrushSize : null);
            this.layoutMattingEraserSize.setViewModel(viewModel != null ? viewModel.cutoutBrushSize : null);
            this.layoutStrokeStyleOption.setViewModel(viewModel != null ? viewModel.strokeStyleOption : null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The layout managers do not depend on the view model, so only a full rebind sets
            // them.
            ViewAdapter.setLayoutManager(this.stickerList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setLayoutManager(this.colorList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // The includes run last, so each one binds against the view model assigned to it earlier
        // in this pass.
        executeBindingsOn(layoutPaintSize);
        executeBindingsOn(layoutEraserSize);
        executeBindingsOn(layoutMattingPaintSize);
        executeBindingsOn(layoutMattingEraserSize);
        executeBindingsOn(layoutStrokeStyleOption);
    }
}
