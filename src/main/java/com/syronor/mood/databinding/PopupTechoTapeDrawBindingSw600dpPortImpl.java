/*
 * Binds a drawing popup's views to a TechoPopupTapeDrawViewModel. The constructor maps the
 * inflated view tree into 28 slots, including three nested child bindings. Setters and change
 * callbacks record what changed as bits in mDirtyFlags, under this object's lock, and ask for a
 * rebind. executeBindings then takes a snapshot of those bits, reads only the affected view-model
 * fields, and pushes margins, sizes, rotation, alpha, icons, colours, text, visibility and click
 * commands onto the views. Last, it runs the child bindings.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;
import com.syronor.mood.ui.techo.TechoPopupTapeDrawViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupTechoTapeDrawBindingSw600dpPortImpl extends PopupTechoTapeDrawBinding  {

    /**
     * Slot 18 (contentLayout) hosts three included layouts, filling slots 19, 20 and 21. Two are
     * layout_brush_size and one is popup_techo_brush_style, so mapBindings builds a child binding
     * for each instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no expressions. They are given slots 22 to 27 only so the base
     * class can expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(18, 
            new String[] {"layout_brush_size", "layout_brush_size", "popup_techo_brush_style"},
            new int[] {19, 20, 21},
            new int[] {R.layout.layout_brush_size, R.layout.layout_brush_size,
                R.layout.popup_techo_brush_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magnifier, 22);
        sViewsWithIds.put(R.id.footer_outside, 23);
        sViewsWithIds.put(R.id.footer, 24);
        sViewsWithIds.put(R.id.tape_operate, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.operate, 27);
    }

    /**
     * Bits 0x1 to 0x1000 each mark one observed field, in the same order as the onFieldChange
     * cases. Bit 0x2000 marks a new view model and bit 0x4000 marks everything. The start value of
     * -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The eraser tool's icon. Its drawable switches with eraser mode.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * The eraser tool's label. Its text colour switches with eraser mode.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows the scale percentage text.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * The tape tool's icon. It uses the opposite state to the eraser icon.
     */
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * mapBindings walks the root's tree once and fills an array of 28 views or child bindings,
     * using sIncludes and sViewsWithIds to place each one.
     */
    public PopupTechoTapeDrawBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PopupTechoTapeDrawBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of local observable ids, 0 to 12, that onFieldChange
        // can receive.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[13]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[16]
            , (android.view.View) bindings[26]
            , (com.syronor.mood.view.photoeditor.PhotoEditorView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.syronor.mood.databinding.LayoutBrushSizeBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.syronor.mood.view.photoeditor.DrawingMagnifierView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (com.syronor.mood.databinding.LayoutBrushSizeBinding) bindings[19]
            , (com.syronor.mood.databinding.PopupTechoBrushStyleBinding) bindings[21]
            , (android.widget.ImageView) bindings[14]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other code.
        this.backgroundImage.setTag(null);
        this.toolbarLayout.setTag(null);
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        this.photoEditor.setTag(null);
        this.sizeContainer.setTag(null);
        // Registering the child ties its pending state and lifecycle to this binding.
        setContainedBinding(this.brushSizeBinding);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.closeImage.setTag(null);
        this.colorPanel.setTag(null);
        this.drawPanel.setTag(null);
        this.eraserLayout.setTag(null);
        this.toolPanel.setTag(null);
        setContainedBinding(this.eraserSizeBinding);
        setContainedBinding(this.brushStyleBinding);
        this.confirmImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass, so every view is set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, is enough because every mask tested in
                // executeBindings includes 0x4000. This one bit therefore selects every block.
                mDirtyFlags = 0x4000L;
        }
        // Each child clears and reschedules its own state. Without this, their views would keep
        // stale values after a full refresh.
        eraserSizeBinding.invalidateAll();
        brushSizeBinding.invalidateAll();
        brushStyleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eraserSizeBinding.hasPendingBindings()) {
            return true;
        }
        if (brushSizeBinding.hasPendingBindings()) {
            return true;
        }
        if (brushStyleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoPopupTapeDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupTapeDrawViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every mask, so a new model refreshes all views and
            // re-registers every observable field.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eraserSizeBinding.setLifecycleOwner(lifecycleOwner);
        brushSizeBinding.setLifecycleOwner(lifecycleOwner);
        brushStyleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuitOrTile((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBrushSizeViewModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEraserSize((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
            case 3 :
                return onChangeTapeStyle((com.syronor.mood.databinding.PopupTechoBrushStyleBinding) object, fieldId);
            case 4 :
                return onChangeTapeSize((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSizePreviewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEraser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelEraserSizeViewModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelRotation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCanRedo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelScaleP((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelCanUndo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuitOrTile(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSuitOrTile, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how an ObservableField reports
        // set. Other ids return false and leave the flags alone. Bit 0x1 is read by the margin
        // mask 0x6081.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrushSizeViewModelSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrushSizeViewModelSize, int fieldId) {
        // Bit 0x2 is in mask 0x6142, so a new tape size recomputes the size preview.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEraserSize(com.syronor.mood.databinding.LayoutBrushSizeBinding IncludeEraserSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTapeStyle(com.syronor.mood.databinding.PopupTechoBrushStyleBinding TapeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTapeSize(com.syronor.mood.databinding.LayoutBrushSizeBinding TapeSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizePreviewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSizePreviewVisible, int fieldId) {
        // Bit 0x20 drives only the toolPanel visibility block, mask 0x6020.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEraser(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEraser, int fieldId) {
        // Bit 0x40 is in masks 0x6142 and 0x6040, so switching mode recomputes both the preview
        // size and the tool icons and colours.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeight, int fieldId) {
        // Bit 0x80 is in mask 0x6081, for the margins, and mask 0x6080, for the editor height.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEraserSizeViewModelSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEraserSizeViewModelSize, int fieldId) {
        // Bit 0x100 is in mask 0x6142, so a new eraser size recomputes the preview.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRotation(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRedo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanRedo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScaleP(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScaleP, int fieldId) {
        // Bit 0x800 drives the scale text and the visibility of the two panels, through mask
        // 0x6800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUndo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanUndo, int fieldId) {
        // Bit 0x1000 drives only the undo-alpha block, mask 0x7000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works against the same instance even
        // if setViewModel runs meanwhile.
        TechoPopupTapeDrawViewModel viewModel = mViewModel;
        int horizontalMarginDp = 0;
        int topMarginDp = 0;
        int bottomMarginDp = 0;
        int viewModelHeightValue = 0;
        BindingCommand viewModelToggleCommand = null;
        BindingCommand viewModelTapeCommand = null;
        BindingCommand viewModelEraserCommand = null;
        BindingCommand viewModelStyleCommand = null;
        BindingCommand viewModelUndoCommand = null;
        BindingCommand viewModelRedoCommand = null;
        BindingCommand viewModelCancelCommand = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelResetScaleCommand = null;
        BrushSizeViewModel viewModelEraserSizeViewModel = null;
        BrushSizeViewModel viewModelBrushSizeViewModel = null;
        BrushStyleViewModel viewModelBrushStyleViewModel = null;
        int sizePreviewVisibility = View.VISIBLE;
        boolean viewModelIsEraserValue = false;
        float rootSizeAlpha = 0f;
        int eraserTextColor = 0;
        Drawable eraserIcon = null;
        int tapeTextColor = 0;
        Drawable tapeIcon = null;
        int viewModelRotationValue = 0;
        float redoAlpha = 0f;
        java.lang.String viewModelScalePToStringPlus = null;
        int scaleViewsVisibility = View.VISIBLE;
        float undoAlpha = 0f;
        java.lang.Integer eraserSize = null;
        java.lang.Integer brushSize = null;

        // Skips all view-model reads when only child-binding bits changed. For example, if only
        // canUndo changed (0x1000), then 0x1000 & 0x7fe3 is nonzero, and of the inner blocks only
        // the 0x7000 one matches.
        if ((dirtyFlags & 0x7fe3L) != 0) {

            // A null model or a null field unboxes to false and 0, so the no-height,
            // non-suitOrTile case applies.
            if ((dirtyFlags & 0x6081L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSuitOrTile = null;
                ObservableField<java.lang.Integer> viewModelHeight = null;
                if (viewModel != null) {
                    // read viewModel.suitOrTile
                    viewModelSuitOrTile = viewModel.suitOrTile;
                    // read viewModel.height
                    viewModelHeight = viewModel.height;
                }
                // Registering under id 0 routes this field's changes to case 0 of onFieldChange.
                // Passing null drops any earlier registration under that id.
                updateRegistration(0, viewModelSuitOrTile);
                updateRegistration(7, viewModelHeight);

                boolean viewModelSuitOrTileValue = ViewDataBinding.safeUnbox(viewModelSuitOrTile != null ? viewModelSuitOrTile.get() : null);
                viewModelHeightValue = ViewDataBinding.safeUnbox(viewModelHeight != null ? viewModelHeight.get() : null);
                dirtyFlags |= viewModelSuitOrTileValue ? 0x4000000000L : 0x2000000000L;

                // The horizontal margin is 0 when suitOrTile is true, otherwise 59.
                horizontalMarginDp = viewModelSuitOrTileValue ? 0 : 59;
                // For example, a height of 400 gives margins of 0 at the top and 16 at the bottom.
                // A height of 0 or less gives 67 and 85.
                boolean viewModelHasHeight = viewModelHeightValue > 0;
                dirtyFlags |= viewModelHasHeight ? 0x400010000L : 0x200008000L;
                topMarginDp = viewModelHasHeight ? 0 : 67;
                bottomMarginDp = viewModelHasHeight ? 16 : 85;
            }
            // These are plain fields rather than observables, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    viewModelBrushStyleViewModel = viewModel.brushStyleViewModel;
                    viewModelFinishCommand = viewModel.finishCommand;
                    viewModelResetScaleCommand = viewModel.resetScaleCommand;
                    viewModelStyleCommand = viewModel.styleCommand;
                    viewModelCancelCommand = viewModel.cancelCommand;
                    viewModelEraserCommand = viewModel.eraserCommand;
                    viewModelEraserSizeViewModel = viewModel.eraserSizeViewModel;
                    viewModelTapeCommand = viewModel.sizeCommand;
                    viewModelUndoCommand = viewModel.undoCommand;
                    viewModelRedoCommand = viewModel.redoCommand;
                    viewModelBrushSizeViewModel = viewModel.tapeSizeViewModel;
                    viewModelToggleCommand = viewModel.toggleCommand;
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSizePreviewVisible = null;
                if (viewModel != null) {
                    // read viewModel.sizePreviewVisible
                    viewModelSizePreviewVisible = viewModel.isSizeEditing;
                }
                updateRegistration(5, viewModelSizePreviewVisible);

                boolean viewModelSizePreviewVisibleValue = ViewDataBinding.safeUnbox(viewModelSizePreviewVisible != null ? viewModelSizePreviewVisible.get() : null);
                dirtyFlags |= viewModelSizePreviewVisibleValue ? 0x40000L : 0x20000L;
                // A hidden preview takes no layout space.
                sizePreviewVisibility = viewModelSizePreviewVisibleValue ? View.VISIBLE : View.GONE;
            }
            // Mask 0x6142 also covers both size bits, because the preview size depends on the mode
            // and on whichever size is active.
            if ((dirtyFlags & 0x6142L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsEraser = null;
                if (viewModel != null) {
                    // read viewModel.isEraser
                    viewModelIsEraser = viewModel.isEraserMode;
                }
                updateRegistration(6, viewModelIsEraser);

                viewModelIsEraserValue = ViewDataBinding.safeUnbox(viewModelIsEraser != null ? viewModelIsEraser.get() : null);
                // Exactly one of the two bits is set here, so further down only the active tool's
                // size field is read and registered.
                if (viewModelIsEraserValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // The nested mask leaves out the size bits, so a size change alone does not reload
                // the icons or colours.
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= viewModelIsEraserValue ? 0x10044000000L : 0x8022000000L;

                    // The eraserLayout is dimmed to half alpha in eraser mode. The eraser label
                    // and icon switch to their light or primary variants, and the tape pair
                    // switches the opposite way.
                    rootSizeAlpha = viewModelIsEraserValue ? 0.5f : 1.0f;
                    eraserTextColor = getColorFromResource(mboundView11, viewModelIsEraserValue ? R.color.colorPrimary : R.color.colorTextLight);
                    boolean viewModelIsNotEraser = !viewModelIsEraserValue;
                    eraserIcon = AppCompatResources.getDrawable(mboundView10.getContext(), viewModelIsEraserValue ? R.drawable.icon_eraser_light : R.drawable.icon_eraser_grey);
                    dirtyFlags |= viewModelIsNotEraser ? 0x1100000000L : 0x880000000L;
                    tapeTextColor = getColorFromResource(mboundView8, viewModelIsNotEraser ? R.color.colorPrimary : R.color.colorTextLight);
                    tapeIcon = AppCompatResources.getDrawable(mboundView7.getContext(), viewModelIsNotEraser ? R.drawable.icon_tape : R.drawable.icon_tape_grey);
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<java.lang.Integer> viewModelRotation = null;
                if (viewModel != null) {
                    // read viewModel.rotation
                    viewModelRotation = viewModel.arrowRotation;
                }
                updateRegistration(9, viewModelRotation);

                viewModelRotationValue = ViewDataBinding.safeUnbox(viewModelRotation != null ? viewModelRotation.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<java.lang.Boolean> viewModelCanRedo = null;
                if (viewModel != null) {
                    // read viewModel.canRedo
                    viewModelCanRedo = viewModel.canRedo;
                }
                updateRegistration(10, viewModelCanRedo);

                boolean viewModelCanRedoValue = ViewDataBinding.safeUnbox(viewModelCanRedo != null ? viewModelCanRedo.get() : null);
                dirtyFlags |= viewModelCanRedoValue ? 0x400000L : 0x200000L;
                redoAlpha = viewModelCanRedoValue ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<java.lang.Integer> viewModelScaleP = null;
                if (viewModel != null) {
                    // read viewModel.scaleP
                    viewModelScaleP = viewModel.scalePercent;
                }
                updateRegistration(11, viewModelScaleP);

                java.lang.Integer viewModelScalePValue = viewModelScaleP != null ? viewModelScaleP.get() : null;
                int viewModelScalePSafeUnbox = ViewDataBinding.safeUnbox(viewModelScalePValue);
                // For example, 150 gives the text "150%" and keeps the panels visible. Exactly 100
                // hides colorPanel and drawPanel.
                viewModelScalePToStringPlus = viewModelScalePValue + "%";
                boolean viewModelScalePIsFull = viewModelScalePSafeUnbox == 100;
                dirtyFlags |= viewModelScalePIsFull ? 0x100000L : 0x80000L;
                scaleViewsVisibility = viewModelScalePIsFull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelCanUndo = null;
                if (viewModel != null) {
                    // read viewModel.canUndo
                    viewModelCanUndo = viewModel.canUndo;
                }
                updateRegistration(12, viewModelCanUndo);

                boolean viewModelCanUndoValue = ViewDataBinding.safeUnbox(viewModelCanUndo != null ? viewModelCanUndo.get() : null);
                dirtyFlags |= viewModelCanUndoValue ? 0x10000000L : 0x8000000L;
                undoAlpha = viewModelCanUndoValue ? 1.0f : 0.5f;
            }
        }
        // The model's eraserSizeViewModel is re-read here because the 0x6000 block may have been
        // skipped, for instance when only the mode changed. The local variable could otherwise
        // still be null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                viewModelEraserSizeViewModel = viewModel.eraserSizeViewModel;
            }
            ObservableField<java.lang.Integer> viewModelEraserSizeViewModelSize = null;
            if (viewModelEraserSizeViewModel != null) {
                // read viewModel.eraserSizeViewModel.size
                viewModelEraserSizeViewModelSize = viewModelEraserSizeViewModel.sizeValue;
            }
            updateRegistration(8, viewModelEraserSizeViewModelSize);
            if (viewModelEraserSizeViewModelSize != null) {
                eraserSize = viewModelEraserSizeViewModelSize.get();
            }
        }
        // The tape-side twin of the block above. Its bit is set only when eraser mode is off.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelBrushSizeViewModel = viewModel.tapeSizeViewModel;
            }
            ObservableField<java.lang.Integer> viewModelBrushSizeViewModelSize = null;
            if (viewModelBrushSizeViewModel != null) {
                // read viewModel.brushSizeViewModel.size
                viewModelBrushSizeViewModelSize = viewModelBrushSizeViewModel.sizeValue;
            }
            updateRegistration(1, viewModelBrushSizeViewModelSize);
            if (viewModelBrushSizeViewModelSize != null) {
                brushSize = viewModelBrushSizeViewModelSize.get();
            }
        }
        // Every mask bit that sets this also selects the mode block, so one of the two size reads
        // above has run.
        boolean sizePreviewSizeChanged = (dirtyFlags & 0x6142L) != 0;
        // the preview is 12 larger than the active brush or eraser size
        int sizePreviewPx = sizePreviewSizeChanged
                ? ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(ViewDataBinding.safeUnbox(!viewModelIsEraserValue ? brushSize : eraserSize) + 12))
                : 0;
        if ((dirtyFlags & 0x6200L) != 0) {
                // View rotation and alpha setters need API level 11, so these calls are guarded by
                // the build's SDK level.
                if (getBuildSdkInt() >= 11) {
                    this.backgroundImage.setRotation(viewModelRotationValue);
                }
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                // Wires click commands. backgroundImage runs toggleCommand, undoButton runs
                // cancelCommand, redoButton runs finishCommand, closeImage runs redoCommand,
                // confirmImage runs undoCommand and colorPanel runs resetScaleCommand. The
                // container views get sizeCommand, eraserCommand and styleCommand as position
                // clicks.
                BindingAdapters.onClickCommand(this.backgroundImage, viewModelToggleCommand, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
                BindingAdapters.onPositionClickCommand(this.toolbarLayout, viewModelTapeCommand);
                BindingAdapters.onClickCommand(this.undoButton, viewModelCancelCommand, false, false);
                BindingAdapters.onClickCommand(this.redoButton, viewModelFinishCommand, false, false);
                BindingAdapters.onPositionClickCommand(this.sizeContainer, viewModelEraserCommand);
                // brushSizeBinding receives eraserSizeViewModel and eraserSizeBinding receives
                // tapeSizeViewModel.
                this.brushSizeBinding.setViewModel(viewModelEraserSizeViewModel);
                BindingAdapters.onClickCommand(this.closeImage, viewModelRedoCommand, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
                BindingAdapters.onClickCommand(this.colorPanel, viewModelResetScaleCommand, false, false);
                BindingAdapters.onPositionClickCommand(this.eraserLayout, viewModelStyleCommand);
                this.eraserSizeBinding.setViewModel(viewModelBrushSizeViewModel);
                this.brushStyleBinding.setViewModel(viewModelBrushStyleViewModel);
                BindingAdapters.onClickCommand(this.confirmImage, viewModelUndoCommand, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x6081L) != 0) {
                // The same horizontal value is used for both the left and right margins.
                BindingAdapters.setMarginDp(this.photoEditor, horizontalMarginDp, topMarginDp, horizontalMarginDp, bottomMarginDp);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                // Applies the model's height to the editor, with 0 as the width argument.
                BindingAdapters.setLayoutSize(this.photoEditor, 0, viewModelHeightValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView10, eraserIcon);
                this.mboundView11.setTextColor(eraserTextColor);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView7, tapeIcon);
                this.mboundView8.setTextColor(tapeTextColor);
                if (getBuildSdkInt() >= 11) {
                    this.eraserLayout.setAlpha(rootSizeAlpha);
                }
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, viewModelScalePToStringPlus);
                this.colorPanel.setVisibility(scaleViewsVisibility);
                this.drawPanel.setVisibility(scaleViewsVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                if (getBuildSdkInt() >= 11) {
                    // closeImage is dimmed to half alpha when canRedo is false. confirmImage does
                    // the same with canUndo, further down.
                    this.closeImage.setAlpha(redoAlpha);
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                this.toolPanel.setVisibility(sizePreviewVisibility);
        }
        if (sizePreviewSizeChanged) {
                // Sets the same value for width and height, so the preview stays square.
                BindingAdapters.setLayoutSizePx(this.toolPanel, sizePreviewPx, sizePreviewPx);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
                if (getBuildSdkInt() >= 11) {
                    this.confirmImage.setAlpha(undoAlpha);
                }
        }
        // The children run last, so the view models assigned to them in this pass reach their
        // views straight away.
        executeBindingsOn(eraserSizeBinding);
        executeBindingsOn(brushSizeBinding);
        executeBindingsOn(brushStyleBinding);
    }
}
