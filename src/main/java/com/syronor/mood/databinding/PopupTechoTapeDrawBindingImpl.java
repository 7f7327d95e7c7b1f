/*
 * Binds a TechoPopupTapeDrawViewModel to a drawing popup: a tape and eraser mode toggle, two size
 * includes and a style include, several command buttons, a scale label and a photo editor whose
 * height and margins follow the model. Changes to observable fields arrive through onFieldChange,
 * which sets one bit per source in mDirtyFlags. setViewModel and invalidateAll set the higher bits
 * that force a full recompute. executeBindings takes and clears the flags under the lock,
 * recomputes only the values whose mask bits are set, writes them to views, re-registers listeners
 * on the fields it read, and finally flushes the three includes. Every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;
import com.syronor.mood.ui.techo.TechoPopupTapeDrawViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.photoeditor.DrawingMagnifierView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding for the tape-drawing popup layout; the view fields and mViewModel it fills and
 * updates come from the superclass.
 */
public class PopupTechoTapeDrawBindingImpl extends PopupTechoTapeDrawBinding {

    /**
     * Describes the three layouts included inside the view at binding slot 18: two size layouts at
     * slots 19 and 20 and a style layout at slot 21. The 28 is the total slot count, which must
     * match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 22 to 27 so that
     * mapBindings still finds them and hands them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        String[] includeNames = new String[] { "layout_brush_size", "layout_brush_size", "popup_techo_brush_style" };
        int[] includeIndexes = new int[] { 19, 20, 21 };
        int[] includeLayoutIds = new int[] { R.layout.layout_brush_size, R.layout.layout_brush_size, R.layout.popup_techo_brush_style };
        sIncludes.setIncludes(18, includeNames, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magnifier, 22);
        sViewsWithIds.put(R.id.footer_outside, 23);
        sViewsWithIds.put(R.id.footer, 24);
        sViewsWithIds.put(R.id.tape_operate, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.operate, 27);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These views have expressions but no id, so they are reachable only through their slot. Slots
     * 10 and 11 show the eraser icon and label colour, slots 7 and 8 the tape icon and label
     * colour, and slot 4 the scale text.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // dirty flags; all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated tree once with mapBindings to fill a 28-slot array of views and include
     * bindings, then hands the array to the private constructor.
     */
    public PopupTechoTapeDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PopupTechoTapeDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable ids, 0 to 11, that onFieldChange dispatches on.
        // Each cast puts a slot into the superclass field of that type, so a layout edit that
        // moves a view to another slot must be mirrored here.
        super(bindingComponent, root, 12
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[6]
            , (ButtonOverlayView) bindings[13]
            , (ButtonOverlayView) bindings[16]
            , (View) bindings[26]
            , (PhotoEditorView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LayoutBrushSizeBinding) bindings[20]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[18]
            , (DrawingMagnifierView) bindings[22]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[15]
            , (QMUILinearLayout) bindings[2]
            , (QMUIConstraintLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (QMUILinearLayout) bindings[5]
            , (LinearLayout) bindings[25]
            , (LayoutBrushSizeBinding) bindings[19]
            , (PopupTechoBrushStyleBinding) bindings[21]
            , (ImageView) bindings[14]
            );
        // Clears the tags that mapBindings used to find each bound view, so none of them stays on
        // the views after setup.
        this.backgroundImage.setTag(null);
        this.toolbarLayout.setTag(null);
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        this.photoEditor.setTag(null);
        this.sizeContainer.setTag(null);
        // Links the include to this binding as its container.
        setContainedBinding(this.brushSizeBinding);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.closeImage.setTag(null);
        this.colorPanel.setTag(null);
        this.drawPanel.setTag(null);
        this.eraserLayout.setTag(null);
        this.toolPanel.setTag(null);
        setContainedBinding(this.eraserSizeBinding);
        setContainedBinding(this.brushStyleBinding);
        this.confirmImage.setTag(null);
        // Stores this binding as the root view's tag, which is how the framework finds it again
        // from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; until that pass runs, no view shows
        // model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        eraserSizeBinding.invalidateAll();
        brushSizeBinding.invalidateAll();
        brushStyleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or any of the three includes still has unapplied changes. Only
        // the local flag word needs the lock, so the includes are asked after the lock is
        // released.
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
            setViewModel((TechoPopupTapeDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoPopupTapeDrawViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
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
                return onChangeViewModelBrushSizeViewModelSize((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeEraserSize((LayoutBrushSizeBinding) object, fieldId);
            case 2 :
                return onChangeTapeStyle((PopupTechoBrushStyleBinding) object, fieldId);
            case 3 :
                return onChangeTapeSize((LayoutBrushSizeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSizePreviewVisible((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEraser((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHeight((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelEraserSizeViewModelSize((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRotation((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCanRedo((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelScaleP((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelCanUndo((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which ObservableField uses for a whole-value change:
     * it sets its own dirty bit and returns true. Any other property id returns false. This one
     * sets bit 0x1 for the tape size value.
     */
    private boolean onChangeViewModelBrushSizeViewModelSize(ObservableField<Integer> viewModelBrushSizeViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the size include at local id 1.
     */
    private boolean onChangeEraserSize(LayoutBrushSizeBinding eraserSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the style include at local id 2.
     */
    private boolean onChangeTapeStyle(PopupTechoBrushStyleBinding tapeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the size include at local id 3.
     */
    private boolean onChangeTapeSize(LayoutBrushSizeBinding tapeSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the size-editing flag, which drives toolPanel visibility.
     */
    private boolean onChangeViewModelSizePreviewVisible(ObservableField<Boolean> viewModelSizePreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for eraser mode. The mode picks the icons, label colours and style alpha, and
     * decides which size feeds the preview.
     */
    private boolean onChangeViewModelIsEraser(ObservableField<Boolean> viewModelIsEraser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the height, which sets photoEditor's height and margins.
     */
    private boolean onChangeViewModelHeight(ObservableField<Integer> viewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for the eraser size value, which is registered only while eraser mode is on.
     */
    private boolean onChangeViewModelEraserSizeViewModelSize(ObservableField<Integer> viewModelEraserSizeViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for the rotation applied to backgroundImage.
     */
    private boolean onChangeViewModelRotation(ObservableField<Integer> viewModelRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for canRedo, which sets closeImage's alpha.
     */
    private boolean onChangeViewModelCanRedo(ObservableField<Boolean> viewModelCanRedo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400 for the scale percentage behind the scale text and the panel visibility.
     */
    private boolean onChangeViewModelScaleP(ObservableField<Integer> viewModelScaleP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800 for canUndo, which sets confirmImage's alpha.
     */
    private boolean onChangeViewModelCanUndo(ObservableField<Boolean> viewModelCanUndo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that the whole pass works on a single instance.
        TechoPopupTapeDrawViewModel viewModel = mViewModel;
        // Only undoAlpha is initialised here because its branch has no else; when canUndo is not
        // dirty, the value is never applied.
        float undoAlpha = 0.0f;
        Integer tapeSizeValue = null;
        BindingCommand tapeStyleCommand;
        boolean isEraser;
        BindingCommand redoCommand;
        int sizePreviewVisibility;
        int photoEditorTopMargin;
        BindingCommand scaleClickCommand;
        int eraserTextColor;
        Drawable eraserIcon;
        Drawable tapeIcon;
        float redoAlpha;
        int rotation;
        float tapeStyleAlpha;
        String scaleText;
        BindingCommand undoButtonCommand;
        BindingCommand undoCommand;
        BindingCommand eraserCommand;
        int tapeTextColor;
        BindingCommand toolBarSelectedCommand;
        int height;
        int photoEditorBottomMargin;
        BindingCommand undoImageCommand;
        BindingCommand backgroundImageClickCommand;
        BrushSizeViewModel eraserSizeViewModel;
        BrushSizeViewModel tapeSizeViewModel;
        BrushStyleViewModel tapeStyleViewModel;
        int scaleVisibility;

        // Mask 0x3ff1 covers the model bit, the full-refresh bit and the observable bits 0x1 and
        // 0x10 to 0x800. If none of them is set, every value takes a default in the else branch
        // and only the include flushes at the end do any work.
        if ((dirtyFlags & 0x3ff1L) != 0) {

            // Commands and sub-models change only with the model, so they are read only when bit
            // 0x1000 or 0x2000 is set. Otherwise they stay null, which has no effect because they
            // are applied only under that same mask.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                tapeStyleViewModel = viewModel.brushStyleViewModel;
                undoButtonCommand = viewModel.cancelCommand;
                scaleClickCommand = viewModel.scaleClickCommand;
                tapeStyleCommand = viewModel.styleCommand;
                undoCommand = viewModel.undoCommand;
                eraserCommand = viewModel.eraserCommand;
                eraserSizeViewModel = viewModel.eraserSizeViewModel;
                toolBarSelectedCommand = viewModel.sizeCommand;
                undoImageCommand = viewModel.finishCommand;
                redoCommand = viewModel.redoCommand;
                tapeSizeViewModel = viewModel.tapeSizeViewModel;
                backgroundImageClickCommand = viewModel.toggleCommand;
            } else {
                tapeSizeViewModel = null;
                backgroundImageClickCommand = null;
                tapeStyleViewModel = null;
                scaleClickCommand = null;
                undoButtonCommand = null;
                tapeStyleCommand = null;
                undoCommand = null;
                eraserCommand = null;
                eraserSizeViewModel = null;
                toolBarSelectedCommand = null;
                undoImageCommand = null;
                redoCommand = null;
            }
            // Each observable below is read and re-registered under its own bit plus the model and
            // refresh bits, so replacing the model moves the listener to the new model's field. A
            // null field unboxes to false or 0.
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<Boolean> viewModelSizePreviewVisible = null;
                if (viewModel != null) {
                    // read viewModel.sizePreviewVisible
                    viewModelSizePreviewVisible = viewModel.isSizeEditing;
                }
                updateRegistration(4, viewModelSizePreviewVisible);

                boolean sizePreviewVisible = ViewDataBinding.safeUnbox(viewModelSizePreviewVisible != null ? viewModelSizePreviewVisible.get() : null);
                if (sizePreviewVisible) {
                        // Bits from 0x4000 upward are set only on the local copy, to record which
                        // branch this pass took.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read viewModel.sizePreviewVisible ? View.VISIBLE : View.GONE
                sizePreviewVisibility = sizePreviewVisible ? View.VISIBLE : View.GONE;
            } else {
                sizePreviewVisibility = View.VISIBLE;
            }
            // Mask 0x30a1 includes both size bits because the preview size below depends on the
            // mode as well as on whichever size is active.
            if ((dirtyFlags & 0x30a1L) != 0) {
                ObservableField<Boolean> viewModelIsEraser = null;
                if (viewModel != null) {
                    // read viewModel.isEraser
                    viewModelIsEraser = viewModel.isEraserMode;
                }
                updateRegistration(5, viewModelIsEraser);

                // safeUnbox turns an absent or null field into false, so with no model the popup
                // shows tape mode.
                isEraser = ViewDataBinding.safeUnbox(viewModelIsEraser != null ? viewModelIsEraser.get() : null);
                // selects which size field is read for the size preview below
                if (isEraser) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (isEraser) {
                            dirtyFlags |= 0x2008800000L;
                    }
                    else {
                            dirtyFlags |= 0x1004400000L;
                    }
                }
                // In eraser mode the eraser icon and label use the light icon and the primary
                // colour, the tape ones use the grey icon and the light colour, and eraserLayout
                // drops to alpha 0.5. Tape mode is the reverse, with alpha 1.
                if ((dirtyFlags & 0x3020L) != 0) {
                    // read viewModel.isEraser ? 0.5f : 1.0f
                    tapeStyleAlpha = isEraser ? 0.5f : 1.0f;
                    eraserTextColor = ViewDataBinding.getColorFromResource(mboundView11, isEraser ? R.color.colorPrimary : R.color.colorTextLight);
                    boolean isTape = !isEraser;
                    // AppCompatResources resolves each drawable with the view's own context, which
                    // also handles vector drawables on older platforms.
                    eraserIcon = AppCompatResources.getDrawable(mboundView10.getContext(), isEraser ? R.drawable.icon_eraser_light : R.drawable.icon_eraser_grey);
                    if (isTape) {
                            dirtyFlags |= 0x880000000L;
                    }
                    else {
                            dirtyFlags |= 0x440000000L;
                    }
                    tapeTextColor = ViewDataBinding.getColorFromResource(mboundView8, isTape ? R.color.colorPrimary : R.color.colorTextLight);
                    tapeIcon = AppCompatResources.getDrawable(mboundView7.getContext(), isTape ? R.drawable.icon_tape : R.drawable.icon_tape_grey);
                } else {
                    // These defaults are never applied, because the views they feed are written
                    // only under mask 0x3020.
                    tapeStyleAlpha = 0.0f;
                    eraserIcon = null;
                    tapeIcon = null;
                    tapeTextColor = 0;
                    eraserTextColor = 0;
                }
            } else {
                tapeStyleAlpha = 0.0f;
                eraserIcon = null;
                tapeIcon = null;
                tapeTextColor = 0;
                isEraser = false;
                eraserTextColor = 0;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<Integer> viewModelHeight = null;
                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.height;
                }
                updateRegistration(6, viewModelHeight);

                height = ViewDataBinding.safeUnbox(viewModelHeight != null ? viewModelHeight.get() : null);
                // A positive height gives the editor top and bottom margins of 0 and 16; a height
                // of 0, a negative height or a null field gives 39 and 85. For example, height 600
                // gives margins 0 and 16 and a layout height of 600.
                boolean hasHeight = height > 0;
                if (hasHeight) {
                        dirtyFlags |= 0x220000000L;
                }
                else {
                        dirtyFlags |= 0x110000000L;
                }
                photoEditorTopMargin = hasHeight ? 0 : 39;
                photoEditorBottomMargin = hasHeight ? 16 : 85;
            } else {
                height = 0;
                photoEditorBottomMargin = 0;
                photoEditorTopMargin = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<Integer> viewModelRotation = null;
                if (viewModel != null) {
                    // read viewModel.rotation
                    viewModelRotation = viewModel.arrowRotation;
                }
                updateRegistration(8, viewModelRotation);

                rotation = ViewDataBinding.safeUnbox(viewModelRotation != null ? viewModelRotation.get() : null);
            } else {
                rotation = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<Boolean> viewModelCanRedo = null;
                if (viewModel != null) {
                    // read viewModel.canRedo
                    viewModelCanRedo = viewModel.canRedo;
                }
                updateRegistration(9, viewModelCanRedo);

                boolean canRedo = ViewDataBinding.safeUnbox(viewModelCanRedo != null ? viewModelCanRedo.get() : null);
                if (canRedo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read viewModel.canRedo ? 1 : 0.5
                redoAlpha = canRedo ? 1.0f : 0.5f;
            } else {
                redoAlpha = 0.0f;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<Integer> viewModelScaleP = null;
                if (viewModel != null) {
                    // read viewModel.scaleP
                    viewModelScaleP = viewModel.scalePercent;
                }
                updateRegistration(10, viewModelScaleP);

                Integer scaleP = viewModelScaleP != null ? viewModelScaleP.get() : null;
                int scalePValue = ViewDataBinding.safeUnbox(scaleP);
                // read viewModel.scaleP + "%"
                scaleText = scaleP + "%";
                // For example, scaleP 75 gives the text "75%" and visible panels, while 100 hides
                // colorPanel and drawPanel. A null field unboxes to 0, which is not 100, so the
                // panels stay visible.
                boolean isFullScale = scalePValue == 100;
                if (isFullScale) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read viewModel.scaleP == 100 ? View.GONE : View.VISIBLE
                scaleVisibility = isFullScale ? View.GONE : View.VISIBLE;
            } else {
                scaleText = null;
                scaleVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<Boolean> viewModelCanUndo = null;
                if (viewModel != null) {
                    // read viewModel.canUndo
                    viewModelCanUndo = viewModel.canUndo;
                }
                updateRegistration(11, viewModelCanUndo);

                boolean canUndo = ViewDataBinding.safeUnbox(viewModelCanUndo != null ? viewModelCanUndo.get() : null);
                if (canUndo) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                // read viewModel.canUndo ? 1 : 0.5
                undoAlpha = canUndo ? 1.0f : 0.5f;
            }
        } else {
            // No relevant bit was set, so every value gets a default that no later guarded write
            // will apply.
            tapeStyleAlpha = 0.0f;
            redoAlpha = 0.0f;
            undoAlpha = 0.0f;
            undoButtonCommand = null;
            redoCommand = null;
            undoImageCommand = null;
            undoCommand = null;
            tapeStyleCommand = null;
            backgroundImageClickCommand = null;
            toolBarSelectedCommand = null;
            tapeStyleViewModel = null;
            scaleClickCommand = null;
            eraserCommand = null;
            tapeSizeViewModel = null;
            scaleText = null;
            eraserSizeViewModel = null;
            tapeIcon = null;
            eraserIcon = null;
            rotation = 0;
            photoEditorBottomMargin = 0;
            sizePreviewVisibility = View.VISIBLE;
            tapeTextColor = 0;
            height = 0;
            isEraser = false;
            photoEditorTopMargin = 0;
            eraserTextColor = 0;
            scaleVisibility = View.VISIBLE;
        }
        Integer eraserSizeValue;
        // The eraser size is read only when this pass chose eraser mode. The sub-model is fetched
        // again because the earlier read happens only when the model bit or the refresh bit is
        // set.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read viewModel.eraserSizeViewModel
                eraserSizeViewModel = viewModel.eraserSizeViewModel;
            }
            ObservableField<Integer> viewModelEraserSizeViewModelSize = null;
            if (eraserSizeViewModel != null) {
                // read viewModel.eraserSizeViewModel.size
                viewModelEraserSizeViewModelSize = eraserSizeViewModel.sizeValue;
            }
            // Registered at local id 7, so a later eraser size change sets bit 0x80 and, through
            // mask 0x30a1, recomputes the preview.
            updateRegistration(7, viewModelEraserSizeViewModelSize);
            if (viewModelEraserSizeViewModelSize != null) {
                eraserSizeValue = viewModelEraserSizeViewModelSize.get();
            } else {
                eraserSizeValue = null;
            }
        } else {
            eraserSizeValue = null;
        }
        // The same happens for the tape size at local id 0 when this pass chose tape mode.
        // tapeSizeValue keeps its null start value if the field is absent.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.brushSizeViewModel
                tapeSizeViewModel = viewModel.tapeSizeViewModel;
            }
            ObservableField<Integer> viewModelBrushSizeViewModelSize = null;
            if (tapeSizeViewModel != null) {
                // read viewModel.brushSizeViewModel.size
                viewModelBrushSizeViewModelSize = tapeSizeViewModel.sizeValue;
            }
            updateRegistration(0, viewModelBrushSizeViewModelSize);
            if (viewModelBrushSizeViewModelSize != null) {
                tapeSizeValue = viewModelBrushSizeViewModelSize.get();
            }
        }
        // Uses the same mask as the mode block, so isEraser is fresh whenever this flag is true.
        // For example, eraser mode with size 20 gives a 32 by 32 pixel toolPanel, and a null size
        // unboxes to 0 and gives 12.
        boolean sizePreviewDirty = (dirtyFlags & 0x30a1L) != 0;
        // preview edge: the active size plus 12
        int sizePreviewSize = sizePreviewDirty
                ? ViewDataBinding.safeUnbox(isEraser ? eraserSizeValue : tapeSizeValue) + 12 : 0;
        // The API 11 check guards setRotation and setAlpha, which earlier platforms do not have.
        if ((dirtyFlags & 0x3100L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.backgroundImage.setRotation(rotation);
        }
        // Click handlers and include models are reattached only when the model bit or the refresh
        // bit is set. Keep the pairings in mind when editing: redoButton runs cancelCommand,
        // closeImage runs redoCommand, confirmImage runs finishCommand, brushSizeBinding gets the
        // eraser size model and eraserSizeBinding gets the tape size model.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdapters.onClickCommand(this.backgroundImage, backgroundImageClickCommand, true, false);
            BindingAdapters.onPositionClickCommand(this.toolbarLayout, toolBarSelectedCommand);
            BindingAdapters.onClickCommand(this.undoButton, undoCommand, false, false);
            BindingAdapters.onClickCommand(this.redoButton, undoButtonCommand, false, false);
            BindingAdapters.onPositionClickCommand(this.sizeContainer, eraserCommand);
            this.brushSizeBinding.setViewModel(eraserSizeViewModel);
            BindingAdapters.onClickCommand(this.closeImage, redoCommand, true, false);
            BindingAdapters.onClickCommand(this.colorPanel, scaleClickCommand, false, false);
            BindingAdapters.onPositionClickCommand(this.eraserLayout, tapeStyleCommand);
            this.eraserSizeBinding.setViewModel(tapeSizeViewModel);
            this.brushStyleBinding.setViewModel(tapeStyleViewModel);
            BindingAdapters.onClickCommand(this.confirmImage, undoImageCommand, true, false);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Margins and height are written together so that the editor's frame always matches
            // the current height case.
            BindingAdapters.setMarginDp(this.photoEditor, 0, photoEditorTopMargin, 0, photoEditorBottomMargin);
            BindingAdapters.setLayoutSize(this.photoEditor, 0, height);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Writes the mode visuals computed above; both label colours and both icons change at
            // once, so the two options never look selected together.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, eraserIcon);
            this.mboundView11.setTextColor(eraserTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, tapeIcon);
            this.mboundView8.setTextColor(tapeTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.eraserLayout.setAlpha(tapeStyleAlpha);
            }
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, scaleText);
            // Both panels get the same visibility, so they hide together at exactly 100 percent.
            this.colorPanel.setVisibility(scaleVisibility);
            this.drawPanel.setVisibility(scaleVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.closeImage.setAlpha(redoAlpha);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Visibility follows the size-editing flag. The panel's dimensions are written
            // separately because they also depend on the size bits.
            this.toolPanel.setVisibility(sizePreviewVisibility);
        }
        if (sizePreviewDirty) {
            // Sets width and height in pixels to the preview size, keeping the panel square.
            BindingAdapters.setLayoutSizePx(this.toolPanel, sizePreviewSize, sizePreviewSize);
        }
        if ((dirtyFlags & 0x3800L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.confirmImage.setAlpha(undoAlpha);
        }
        // The includes flush last, after their models were set above, so a new model reaches their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(eraserSizeBinding);
        ViewDataBinding.executeBindingsOn(brushSizeBinding);
        ViewDataBinding.executeBindingsOn(brushStyleBinding);
    }
}
