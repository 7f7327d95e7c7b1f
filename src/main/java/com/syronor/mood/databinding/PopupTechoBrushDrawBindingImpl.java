/*
 * Binds a TechoPopupBrushDrawViewModel to the brush-drawing popup layout. It wires the popup's
 * buttons and panels to the model's BindingCommands, hands the brush, eraser, color, style and
 * type sub-models to five included layouts, and turns observable fields such as eraserActive,
 * canUndo, canRedo, scalePercent, height and rotationAngle into view visibility, alpha, margins,
 * drawables and sizes. Each setter and observed change only ORs a bit into mDirtyFlags and asks
 * for a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits were set. Bit 0x40000 marks a new view model and 0x80000 a
 * full invalidation, so either one recomputes every value.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;
import com.syronor.mood.ui.base.model.brush.BrushTypeViewModel;
import com.syronor.mood.ui.techo.TechoPopupBrushDrawViewModel;
import com.syronor.mood.view.photoeditor.shape.ShapeType;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The superclass supplies the public view fields and the inherited mViewModel. This class keeps
 * the dirty bits, the views that only it updates, and the logic that maps model values onto views.
 */
public class PopupTechoBrushDrawBindingImpl extends PopupTechoBrushDrawBinding  {

    /**
     * Describes the five layouts included inside the view at binding slot 22, so mapBindings can
     * create their bindings in slots 23 to 27.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of binding slots, indices 0 to 33, and must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The brush size layout is included twice, at slots 24 and 25, which become
        // brushSizeLayout and secondBrushSizeLayout.
        sIncludes.setIncludes(22, 
            new String[] {"layout_brush_color", "layout_brush_size", "layout_brush_size", "popup_techo_brush_style", "layout_brush_type"},
            new int[] {23, 24, 25, 26, 27},
            new int[] {R.layout.layout_brush_color, R.layout.layout_brush_size, R.layout.layout_brush_size,
                R.layout.popup_techo_brush_style, R.layout.layout_brush_type});
        // Maps view ids to slots 28 to 33 for views that are found by id but carry no expressions.
        // The superclass exposes them, but nothing in this class updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magnifier, 28);
        sViewsWithIds.put(R.id.footer_outside, 29);
        sViewsWithIds.put(R.id.footer, 30);
        sViewsWithIds.put(R.id.tape_operate, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.brush_long_press_tips, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are private because only executeBindings writes to them; the constructor casts
     * each one from its fixed slot in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView eraserIcon;
    @NonNull
    private final android.widget.TextView eraserLabel;
    @NonNull
    private final android.widget.ImageView brushTypeIcon;
    @NonNull
    private final android.widget.TextView percentText;
    @NonNull
    private final android.widget.ImageView brushIcon;
    @NonNull
    private final android.widget.TextView brushLabel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 34-slot array with views and included bindings,
     * guided by sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public PopupTechoBrushDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index of each view is fixed by the layout, and each cast below must stay in step
     * with it or construction fails with a ClassCastException.
     */
    private PopupTechoBrushDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable slots. It matches cases 0 to 17 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (com.syronor.mood.databinding.LayoutBrushColorBinding) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (com.syronor.mood.databinding.LayoutBrushSizeBinding) bindings[24]
            , (com.syronor.mood.databinding.PopupTechoBrushStyleBinding) bindings[26]
            , (com.syronor.mood.databinding.LayoutBrushTypeBinding) bindings[27]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[6]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[20]
            , (android.view.View) bindings[32]
            , (com.syronor.mood.view.photoeditor.PhotoEditorView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.syronor.mood.databinding.LayoutBrushSizeBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.syronor.mood.view.photoeditor.DrawingMagnifierView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tag of each bound view once mapping has located it.
        this.closeButton.setTag(null);
        this.brushColorContainer.setTag(null);
        // Registers each included binding as a child of this one, so the included layouts are tied
        // to this binding's rebinds.
        setContainedBinding(this.brushColorLayout);
        setContainedBinding(this.brushSizeLayout);
        setContainedBinding(this.brushStyleLayout);
        setContainedBinding(this.brushTypeLayout);
        this.undoButton.setTag(null);
        this.toolsContainer.setTag(null);
        this.colorPanel.setTag(null);
        this.redoButton.setTag(null);
        this.photoEditor.setTag(null);
        this.sizePanel.setTag(null);
        setContainedBinding(this.secondBrushSizeLayout);
        this.magnifierContainer.setTag(null);
        // The root layout and the other private views are not handed to super, so they are cast
        // and stored here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eraserIcon = (android.widget.ImageView) bindings[11];
        this.eraserIcon.setTag(null);
        this.eraserLabel = (android.widget.TextView) bindings[12];
        this.eraserLabel.setTag(null);
        this.brushTypeIcon = (android.widget.ImageView) bindings[15];
        this.brushTypeIcon.setTag(null);
        this.percentText = (android.widget.TextView) bindings[4];
        this.percentText.setTag(null);
        this.brushIcon = (android.widget.ImageView) bindings[8];
        this.brushIcon.setTag(null);
        this.brushLabel = (android.widget.TextView) bindings[9];
        this.brushLabel.setTag(null);
        this.previewImage.setTag(null);
        this.typePanel.setTag(null);
        this.contentLayout.setTag(null);
        this.colorContainer.setTag(null);
        this.sizePanelLayout.setTag(null);
        this.bottomContainer.setTag(null);
        this.footerImage.setTag(null);
        // Stores this binding on the root view. invalidateAll then replaces the initial all-ones
        // mDirtyFlags with 0x80000 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full rebind. Assigning 0x80000 rather than ORing it drops any pending per-field
     * bits, which loses nothing, because 0x80000 is part of every field mask that executeBindings
     * tests. The included bindings are invalidated as well, so their own views refresh in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        brushColorLayout.invalidateAll();
        brushSizeLayout.invalidateAll();
        secondBrushSizeLayout.invalidateAll();
        brushStyleLayout.invalidateAll();
        brushTypeLayout.invalidateAll();
        // requestRebind schedules executeBindings rather than binding synchronously, so several
        // changes made in a row are applied together.
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or any of the five included bindings still
     * has work pending. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brushColorLayout.hasPendingBindings()) {
            return true;
        }
        if (brushSizeLayout.hasPendingBindings()) {
            return true;
        }
        if (secondBrushSizeLayout.hasPendingBindings()) {
            return true;
        }
        if (brushStyleLayout.hasPendingBindings()) {
            return true;
        }
        if (brushTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, so callers can tell that the
     * variable does not belong to this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoPopupBrushDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x40000, which makes the next executeBindings re-read every
     * command, sub-model and observable field and move each registration onto the new model's
     * fields.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupBrushDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Lets observers of this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding, so they observe with the same owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        brushColorLayout.setLifecycleOwner(lifecycleOwner);
        brushSizeLayout.setLifecycleOwner(lifecycleOwner);
        secondBrushSizeLayout.setLifecycleOwner(lifecycleOwner);
        brushStyleLayout.setLifecycleOwner(lifecycleOwner);
        brushTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from local slot localFieldId to its handler. Slots 1, 4 to 12 and 14 to
     * 16 are the ids given to updateRegistration in executeBindings, while slots 0, 2, 3, 13 and
     * 17 are cast to the included binding types. Returning true makes the base class schedule a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrushType((com.syronor.mood.databinding.LayoutBrushTypeBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBrushSizeViewModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBrushSize((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
            case 3 :
                return onChangeEraserSize((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelBrushColorViewModelSelectedColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBrushColorViewModelAlpha255((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSizePreviewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEraser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelColorPreviewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBrushType((androidx.databinding.ObservableField<com.syronor.mood.view.photoeditor.shape.ShapeType>) object, fieldId);
            case 10 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelEraserSizeViewModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelRotation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeBrushStyle((com.syronor.mood.databinding.PopupTechoBrushStyleBinding) object, fieldId);
            case 14 :
                return onChangeViewModelCanRedo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelScaleP((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelCanUndo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeBrushColor((com.syronor.mood.databinding.LayoutBrushColorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField reports when it is set; any
     * other property id returns false and schedules nothing. Bit 0x1 is outside every mask that
     * executeBindings tests, so it only keeps the binding pending until the next pass clears it
     * and re-executes the included layouts.
     */
    private boolean onChangeBrushType(com.syronor.mood.databinding.LayoutBrushTypeBinding BrushType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 means the brush size value changed. Through mask 0xc0882 it recomputes the size
     * preview dimensions.
     */
    private boolean onChangeViewModelBrushSizeViewModelSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrushSizeViewModelSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, like 0x1, is outside every tested mask and only marks the binding as pending.
     */
    private boolean onChangeBrushSize(com.syronor.mood.databinding.LayoutBrushSizeBinding BrushSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to slot 3 and is also outside every tested mask.
     */
    private boolean onChangeEraserSize(com.syronor.mood.databinding.LayoutBrushSizeBinding EraserSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 means the selected color string changed. Mask 0xc0030 re-reads it together with the
     * alpha and re-tints colorPanel.
     */
    private boolean onChangeViewModelBrushColorViewModelSelectedColor(androidx.databinding.ObservableField<java.lang.String> ViewModelBrushColorViewModelSelectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares mask 0xc0030 with the color, so a new alpha also re-applies the current
     * color.
     */
    private boolean onChangeViewModelBrushColorViewModelAlpha255(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrushColorViewModelAlpha255, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 means isSizePopupShown changed. It drives only the visibility of sizePanelLayout.
     */
    private boolean onChangeViewModelSizePreviewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSizePreviewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 means eraserActive changed. It is the widest field bit: it refreshes both tool
     * icons and labels, the alpha of the brush-only containers, and which size feeds the preview.
     */
    private boolean onChangeViewModelIsEraser(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEraser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 means isColorPopupShown changed. It drives the visibility of colorPanel.
     */
    private boolean onChangeViewModelColorPreviewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelColorPreviewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 means shapeType changed. It picks the drawable for brushTypeIcon.
     */
    private boolean onChangeViewModelBrushType(androidx.databinding.ObservableField<com.syronor.mood.view.photoeditor.shape.ShapeType> ViewModelBrushType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 means height changed. It resets the margins and height of photoEditor together.
     */
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 means the eraser size value changed. It is part of mask 0xc0882, so the preview
     * size is recomputed.
     */
    private boolean onChangeViewModelEraserSizeViewModelSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEraserSizeViewModelSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 means rotationAngle changed. It rotates closeButton.
     */
    private boolean onChangeViewModelRotation(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is outside every tested mask.
     */
    private boolean onChangeBrushStyle(com.syronor.mood.databinding.PopupTechoBrushStyleBinding BrushStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 means canRedo changed. It sets the alpha of previewImage.
     */
    private boolean onChangeViewModelCanRedo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 means scalePercent changed. It updates percentText and shows or hides typePanel
     * and contentLayout.
     */
    private boolean onChangeViewModelScaleP(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScaleP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 means canUndo changed. It sets the alpha of footerImage.
     */
    private boolean onChangeViewModelCanUndo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is outside every tested mask, like the other included-binding bits.
     */
    private boolean onChangeBrushColor(com.syronor.mood.databinding.LayoutBrushColorBinding BrushColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Each value is computed only when one of its source bits
     * or the view-model bits 0xc0000 is set. Views are then written under the same masks, so the
     * defaults picked in the skip branches are never written. Included bindings run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during binding sets a
        // fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every step of this pass sees the same model even
        // if setViewModel runs meanwhile.
        TechoPopupBrushDrawViewModel viewModel = mViewModel;
        float undoAlpha = 0.0F;
        Integer brushSizeValue = null;
        boolean isEraser;
        int brushLabelColor;
        BindingCommand closeClickCommand;
        BindingCommand colorClickCommand;
        String selectedColor;
        int sizePreviewVisibility;
        int alpha255;
        int eraserLabelColor;
        Drawable brushIconDrawable;
        Drawable eraserIconDrawable;
        int rotation;
        int editorBottomMargin;
        float redoAlpha;
        BindingCommand undoClickCommand;
        BindingCommand brushClickCommand;
        Drawable brushTypeDrawable;
        String scalePercent;
        BindingCommand eraserClickCommand;
        BrushStyleViewModel brushStyleViewModel;
        BrushColorViewModel brushColorViewModel;
        BindingCommand styleClickCommand;
        int colorPreviewVisibility;
        int editorTopMargin;
        BindingCommand brushTypeClickCommand;
        BrushTypeViewModel brushTypeViewModel;
        BindingCommand doneClickCommand;
        BindingCommand rotateClickCommand;
        int height;
        BindingCommand resetScaleClickCommand;
        BindingCommand redoClickCommand;
        BrushSizeViewModel brushSizeViewModel;
        BrushSizeViewModel eraserSizeViewModel;
        float brushOptionAlpha;
        int scaleVisibility;

        // 0xddff2 is every observable-field bit plus 0x40000 and 0x80000. It leaves out only the
        // included-layout bits 0x1, 0x4, 0x8, 0x2000 and 0x20000, so a pass started by those alone
        // skips all value work.
        if ((dirtyFlags & 0xddff2L) != 0) {
            // Commands and sub-models are re-read only when the model was replaced or everything
            // was invalidated. With a null model they are all null, and the click bindings below
            // receive null.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                styleClickCommand = viewModel.selectColorCommand;
                doneClickCommand = viewModel.doneClickCommand;
                resetScaleClickCommand = viewModel.resetScaleClickCommand;
                brushTypeClickCommand = viewModel.selectShapeCommand;
                closeClickCommand = viewModel.closeCommand;
                eraserClickCommand = viewModel.selectBrushCommand;
                eraserSizeViewModel = viewModel.eraserSizeViewModel;
                undoClickCommand = viewModel.undoClickCommand;
                brushTypeViewModel = viewModel.brushTypeViewModel;
                brushClickCommand = viewModel.selectEraserCommand;
                colorClickCommand = viewModel.selectSizeCommand;
                redoClickCommand = viewModel.redoClickCommand;
                brushSizeViewModel = viewModel.brushSizeViewModel;
                rotateClickCommand = viewModel.toggleBrushCommand;
                brushStyleViewModel = viewModel.brushStyleViewModel;
            } else {
                colorClickCommand = null;
                brushStyleViewModel = null;
                redoClickCommand = null;
                styleClickCommand = null;
                doneClickCommand = null;
                resetScaleClickCommand = null;
                brushTypeClickCommand = null;
                closeClickCommand = null;
                eraserClickCommand = null;
                eraserSizeViewModel = null;
                undoClickCommand = null;
                brushTypeViewModel = null;
                brushClickCommand = null;
                brushSizeViewModel = null;
                rotateClickCommand = null;
            }
            // Color and alpha are read together. updateRegistration moves the listeners in slots 4
            // and 5 onto whichever fields the current color model holds, or drops them when those
            // fields are null.
            if ((dirtyFlags & 0xc0030L) != 0) {
                if (viewModel != null) {
                    brushColorViewModel = viewModel.brushColorViewModel;
                } else {
                    brushColorViewModel = null;
                }
                ObservableField<Integer> alpha255Field;
                ObservableField<String> selectedColorField;
                if (brushColorViewModel != null) {
                    selectedColorField = brushColorViewModel.selectedColor;
                    alpha255Field = brushColorViewModel.alphaValue;
                } else {
                    alpha255Field = null;
                    selectedColorField = null;
                }
                updateRegistration(4, selectedColorField);
                updateRegistration(5, alpha255Field);
                if (selectedColorField != null) {
                    selectedColor = selectedColorField.get();
                } else {
                    selectedColor = null;
                }
                // safeUnbox turns a null alpha into 0.
                alpha255 = ViewDataBinding.safeUnbox(alpha255Field != null ? alpha255Field.get() : null);
            } else {
                brushColorViewModel = null;
                selectedColor = null;
                alpha255 = 0;
            }
            // The inner ORs into dirtyFlags only record the chosen branch in the local copy. Later
            // in this method only the 0x80000000 and 0x40000000 bits of that copy are tested.
            long sizePreviewDirty = dirtyFlags & 0xc0040L;
            if (sizePreviewDirty != 0) {
                ObservableField<Boolean> sizePreviewVisibleField;
                if (viewModel != null) {
                    sizePreviewVisibleField = viewModel.isSizePopupShown;
                } else {
                    sizePreviewVisibleField = null;
                }
                updateRegistration(6, sizePreviewVisibleField);
                boolean sizePreviewVisible = ViewDataBinding.safeUnbox(sizePreviewVisibleField != null ? sizePreviewVisibleField.get() : null);
                if (sizePreviewDirty != 0) {
                    dirtyFlags |= sizePreviewVisible ? 8388608L : 4194304L;
                }
                // safeUnbox maps a null Boolean to false, so a missing isSizePopupShown hides
                // sizePanelLayout with GONE and frees its layout space.
                if (!sizePreviewVisible) {
                    sizePreviewVisibility = View.GONE;
                } else {
                    sizePreviewVisibility = View.VISIBLE;
                }
            } else {
                sizePreviewVisibility = View.VISIBLE;
            }
            // 0xc0882 covers eraserActive and both size values, because a change to either size
            // must still read eraserActive to know which size the preview uses.
            if ((dirtyFlags & 0xc0882L) != 0) {
                ObservableField<Boolean> isEraserField;
                if (viewModel != null) {
                    isEraserField = viewModel.eraserActive;
                } else {
                    isEraserField = null;
                }
                updateRegistration(7, isEraserField);
                isEraser = ViewDataBinding.safeUnbox(isEraserField != null ? isEraserField.get() : null);
                if ((dirtyFlags & 0xc0080L) != 0) {
                    dirtyFlags |= isEraser ? 146030985216L : 73015492608L;
                }
                // Marks which size field to read later: 0x80000000 for the eraser and 0x40000000
                // for the brush. Exactly one of them is set here, so only one size is read in this
                // pass.
                if ((dirtyFlags & 0xc0882L) != 0) {
                    if (isEraser) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The icons, label colors and container alpha depend only on eraserActive, so a
                // size-only change (bit 0x2 or 0x800) skips this block.
                long eraserDirty = dirtyFlags & 0xc0080L;
                if (eraserDirty != 0) {
                    // Example: eraserActive true gives the light eraser icon, colorPrimary for the
                    // eraser label, colorTextLight for the brush label, the grey brush icon and
                    // alpha 0.5. False gives the reverse choices and alpha 1.0.
                    eraserIconDrawable = AppCompatResources.getDrawable(eraserIcon.getContext(),
                            isEraser ? R.drawable.icon_eraser_light : R.drawable.icon_eraser_grey);
                    // brush-only options are dimmed while the eraser is active
                    brushOptionAlpha = isEraser ? 0.5F : 1.0F;
                    eraserLabelColor = ViewDataBinding.getColorFromResource(eraserLabel,
                            isEraser ? R.color.colorPrimary : R.color.colorTextLight);
                    boolean isBrush = !isEraser;
                    if (eraserDirty != 0) {
                        dirtyFlags |= isBrush ? 549789368320L : 274894684160L;
                    }
                    if (isBrush) {
                        brushLabelColor = ViewDataBinding.getColorFromResource(brushLabel, R.color.colorPrimary);
                    } else {
                        brushLabelColor = ViewDataBinding.getColorFromResource(brushLabel, R.color.colorTextLight);
                    }
                    brushIconDrawable = AppCompatResources.getDrawable(brushIcon.getContext(),
                            isBrush ? R.drawable.icon_brush_normal_dark : R.drawable.icon_brush_normal_grey);
                } else {
                    brushOptionAlpha = 0.0F;
                    brushIconDrawable = null;
                    eraserIconDrawable = null;
                    brushLabelColor = 0;
                    eraserLabelColor = 0;
                }
            } else {
                brushOptionAlpha = 0.0F;
                brushIconDrawable = null;
                eraserIconDrawable = null;
                brushLabelColor = 0;
                isEraser = false;
                eraserLabelColor = 0;
            }
            // Follows the same pattern as the size preview: a null or false isColorPopupShown
            // hides colorPanel with GONE.
            long colorPreviewDirty = dirtyFlags & 0xc0100L;
            if (colorPreviewDirty != 0) {
                ObservableField<Boolean> colorPreviewVisibleField;
                if (viewModel != null) {
                    colorPreviewVisibleField = viewModel.isColorPopupShown;
                } else {
                    colorPreviewVisibleField = null;
                }
                updateRegistration(8, colorPreviewVisibleField);
                boolean colorPreviewVisible = ViewDataBinding.safeUnbox(colorPreviewVisibleField != null ? colorPreviewVisibleField.get() : null);
                if (colorPreviewDirty != 0) {
                    dirtyFlags |= colorPreviewVisible ? 35184372088832L : 17592186044416L;
                }
                if (!colorPreviewVisible) {
                    colorPreviewVisibility = View.GONE;
                } else {
                    colorPreviewVisibility = View.VISIBLE;
                }
            } else {
                colorPreviewVisibility = View.VISIBLE;
            }
            // Only ShapeType.BRUSH selects the curve icon. Any other type, or a null value,
            // selects the line icon.
            long brushTypeDirty = dirtyFlags & 0xc0200L;
            if (brushTypeDirty != 0) {
                ObservableField<ShapeType> brushTypeField;
                if (viewModel != null) {
                    brushTypeField = viewModel.shapeType;
                } else {
                    brushTypeField = null;
                }
                updateRegistration(9, brushTypeField);
                boolean isBrushShape = (brushTypeField != null ? brushTypeField.get() : null) == ShapeType.BRUSH;
                if (brushTypeDirty != 0) {
                    dirtyFlags |= isBrushShape ? 140737488355328L : 70368744177664L;
                }
                brushTypeDrawable = AppCompatResources.getDrawable(brushTypeIcon.getContext(),
                        isBrushShape ? R.drawable.icon_brush_curve : R.drawable.icon_brush_line);
            } else {
                brushTypeDrawable = null;
            }
            // height is also the value written to the layout size of photoEditor below.
            long heightDirty = dirtyFlags & 0xc0400L;
            if (heightDirty != 0) {
                ObservableField<Integer> heightField;
                if (viewModel != null) {
                    heightField = viewModel.height;
                } else {
                    heightField = null;
                }
                updateRegistration(10, heightField);
                height = ViewDataBinding.safeUnbox(heightField != null ? heightField.get() : null);
                // Example: a height of 600 is positive and gives margins of 0 top and 16 bottom. A
                // height of 0, a negative height or a null field gives 39 top and 85 bottom.
                boolean hasHeight = height > 0;
                if (heightDirty != 0) {
                    dirtyFlags |= hasHeight ? 10995116277760L : 5497558138880L;
                }
                if (hasHeight) {
                    editorTopMargin = 0;
                } else {
                    editorTopMargin = 39;
                }
                if (hasHeight) {
                    editorBottomMargin = 16;
                } else {
                    editorBottomMargin = 85;
                }
            } else {
                height = 0;
                editorTopMargin = 0;
                editorBottomMargin = 0;
            }
            // A null rotation field unboxes to 0, which leaves closeButton unrotated.
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableField<Integer> rotationField;
                if (viewModel != null) {
                    rotationField = viewModel.rotationAngle;
                } else {
                    rotationField = null;
                }
                updateRegistration(12, rotationField);
                rotation = ViewDataBinding.safeUnbox(rotationField != null ? rotationField.get() : null);
            } else {
                rotation = 0;
            }
            // canRedo true gives previewImage full alpha 1.0; false or null dims it to 0.5.
            long canRedoDirty = dirtyFlags & 0xc4000L;
            if (canRedoDirty != 0) {
                ObservableField<Boolean> canRedoField;
                if (viewModel != null) {
                    canRedoField = viewModel.canRedo;
                } else {
                    canRedoField = null;
                }
                updateRegistration(14, canRedoField);
                boolean canRedo = ViewDataBinding.safeUnbox(canRedoField != null ? canRedoField.get() : null);
                if (canRedoDirty != 0) {
                    dirtyFlags |= canRedo ? 536870912L : 268435456L;
                }
                if (canRedo) {
                    redoAlpha = 1.0F;
                } else {
                    redoAlpha = 0.5F;
                }
            } else {
                redoAlpha = 0.0F;
            }
            // The text is built from the boxed Integer, while the visibility test uses the unboxed
            // value. A scalePercent of 150 gives the text 150% and shows typePanel and
            // contentLayout; exactly 100 hides both with GONE.
            long scaleDirty = dirtyFlags & 0xc8000L;
            if (scaleDirty != 0) {
                ObservableField<Integer> scalePField;
                if (viewModel != null) {
                    scalePField = viewModel.scalePercent;
                } else {
                    scalePField = null;
                }
                updateRegistration(15, scalePField);
                Integer scaleP;
                if (scalePField != null) {
                    scaleP = scalePField.get();
                } else {
                    scaleP = null;
                }
                int scalePValue = ViewDataBinding.safeUnbox(scaleP);
                scalePercent = scaleP + "%";
                boolean isFullScale = scalePValue == 100;
                if (scaleDirty != 0) {
                    dirtyFlags |= isFullScale ? 134217728L : 67108864L;
                }
                if (isFullScale) {
                    scaleVisibility = View.GONE;
                } else {
                    scaleVisibility = View.VISIBLE;
                }
            } else {
                scalePercent = null;
                scaleVisibility = View.VISIBLE;
            }
            // 0xd0000 is the canUndo bit 0x10000 plus the two view-model bits. True gives
            // footerImage alpha 1.0; false or null gives 0.5.
            long canUndoDirty = dirtyFlags & 0xd0000L;
            if (canUndoDirty != 0) {
                ObservableField<Boolean> canUndoField;
                if (viewModel != null) {
                    canUndoField = viewModel.canUndo;
                } else {
                    canUndoField = null;
                }
                updateRegistration(16, canUndoField);
                boolean canUndo = ViewDataBinding.safeUnbox(canUndoField != null ? canUndoField.get() : null);
                if (canUndoDirty != 0) {
                    dirtyFlags |= canUndo ? 34359738368L : 17179869184L;
                }
                undoAlpha = canUndo ? 1.0F : 0.5F;
            }
        } else {
            // Nothing relevant is dirty, so every value takes a default. None of these defaults is
            // written, because each view update below tests a mask contained in 0xddff2.
            brushOptionAlpha = 0.0F;
            redoAlpha = 0.0F;
            undoAlpha = 0.0F;
            brushColorViewModel = null;
            colorClickCommand = null;
            closeClickCommand = null;
            rotateClickCommand = null;
            resetScaleClickCommand = null;
            brushTypeViewModel = null;
            redoClickCommand = null;
            brushStyleViewModel = null;
            eraserClickCommand = null;
            brushClickCommand = null;
            doneClickCommand = null;
            scalePercent = null;
            brushTypeDrawable = null;
            selectedColor = null;
            eraserSizeViewModel = null;
            brushIconDrawable = null;
            eraserIconDrawable = null;
            undoClickCommand = null;
            brushTypeClickCommand = null;
            brushSizeViewModel = null;
            styleClickCommand = null;
            rotation = 0;
            sizePreviewVisibility = View.VISIBLE;
            height = 0;
            editorBottomMargin = 0;
            editorTopMargin = 0;
            alpha255 = 0;
            colorPreviewVisibility = View.VISIBLE;
            brushLabelColor = 0;
            isEraser = false;
            eraserLabelColor = 0;
            scaleVisibility = View.VISIBLE;
        }
        Integer eraserSizeValue;
        // Reached only when eraserActive was true in this pass. eraserSizeViewModel is fetched
        // again because the block above leaves it null unless the model itself changed, as on a
        // pass started only by bit 0x800.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                eraserSizeViewModel = viewModel.eraserSizeViewModel;
            }
            ObservableField<Integer> eraserSizeField;
            if (eraserSizeViewModel != null) {
                eraserSizeField = eraserSizeViewModel.sizeValue;
            } else {
                eraserSizeField = null;
            }
            // Slot 11 now listens to the eraser size field, so later eraser size changes set bit
            // 0x800.
            updateRegistration(11, eraserSizeField);
            if (eraserSizeField != null) {
                eraserSizeValue = eraserSizeField.get();
            } else {
                eraserSizeValue = null;
            }
        } else {
            eraserSizeValue = null;
        }
        // The brush counterpart of the block above, reached when eraserActive was false or null.
        // It registers slot 1, and brushSizeValue stays null when the field is missing.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                brushSizeViewModel = viewModel.brushSizeViewModel;
            }
            ObservableField<Integer> brushSizeField;
            if (brushSizeViewModel != null) {
                brushSizeField = brushSizeViewModel.sizeValue;
            } else {
                brushSizeField = null;
            }
            updateRegistration(1, brushSizeField);
            if (brushSizeField != null) {
                brushSizeValue = brushSizeField.get();
            }
        }
        // the size preview is the active tool's size plus 12 px
        boolean previewSizeChanged = (dirtyFlags & 0xc0882L) != 0;
        // Example: with the eraser active and an eraser size of 30, the preview is 42. A null size
        // unboxes to 0, so the preview is 12.
        int previewSize = previewSizeChanged
                ? ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.safeUnbox(isEraser ? eraserSizeValue : brushSizeValue)
                + 12)) : 0;

        // The version checks guard setRotation and setAlpha, which require API level 11.
        if ((dirtyFlags & 0xc1000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.closeButton.setRotation(rotation);
        }
        // Click commands and included view models are rebound under the same condition they were
        // read under: a replaced model or a full invalidation.
        if ((dirtyFlags & 0xc0000L) != 0) {
            BindingAdapters.onClickCommand(this.closeButton, rotateClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onPositionClickCommand(this.brushColorContainer, brushClickCommand);
            // Passing the sub-models into the included layouts marks them dirty, and their views
            // are bound in the executeBindingsOn calls at the end of this method.
            this.brushColorLayout.setViewModel(brushColorViewModel);
            this.brushSizeLayout.setViewModel(brushSizeViewModel);
            this.brushStyleLayout.setViewModel(brushStyleViewModel);
            this.brushTypeLayout.setViewModel(brushTypeViewModel);
            BindingAdapters.onClickCommand(this.undoButton, closeClickCommand, false, false);
            BindingAdapters.onPositionClickCommand(this.toolsContainer, colorClickCommand);
            BindingAdapters.onClickCommand(this.redoButton, doneClickCommand, false, false);
            BindingAdapters.onPositionClickCommand(this.sizePanel, eraserClickCommand);
            // The second size layout is the one given the eraser's size model.
            this.secondBrushSizeLayout.setViewModel(eraserSizeViewModel);
            BindingAdapters.onClickCommand(this.previewImage, redoClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.typePanel, resetScaleClickCommand, false, false);
            BindingAdapters.onPositionClickCommand(this.colorContainer, styleClickCommand);
            BindingAdapters.onPositionClickCommand(this.bottomContainer, brushTypeClickCommand);
            BindingAdapters.onClickCommand(this.footerImage, undoClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        // When the tool switches, the three brush-only containers fade together, and both
        // icon-and-label pairs are updated in the same step so they change together.
        if ((dirtyFlags & 0xc0080L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.toolsContainer.setAlpha(brushOptionAlpha);
                this.colorContainer.setAlpha(brushOptionAlpha);
                this.bottomContainer.setAlpha(brushOptionAlpha);
            }
            ImageViewBindingAdapter.setImageDrawable(this.eraserIcon, eraserIconDrawable);
            this.eraserLabel.setTextColor(eraserLabelColor);
            ImageViewBindingAdapter.setImageDrawable(this.brushIcon, brushIconDrawable);
            this.brushLabel.setTextColor(brushLabelColor);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.colorPanel.setVisibility(colorPreviewVisibility);
        }
        if ((dirtyFlags & 0xc0030L) != 0) {
            // colorPanel's tint uses both the color string and the alpha, and both are passed as
            // read, including a null color or alpha 0.
            BindingAdapters.setTint(this.colorPanel, selectedColor, alpha255);
        }
        // Margins and height are applied together. When the height is not positive, the layout
        // size call gets 0 or less for the height.
        if ((dirtyFlags & 0xc0400L) != 0) {
            BindingAdapters.setMarginDp(this.photoEditor, 0, editorTopMargin, 0, editorBottomMargin);
            BindingAdapters.setLayoutSize(this.photoEditor, 0, height);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.brushTypeIcon, brushTypeDrawable);
        }
        // The same scaleVisibility is applied to typePanel and contentLayout, so they are shown or
        // hidden as a pair.
        if ((dirtyFlags & 0xc8000L) != 0) {
            TextViewBindingAdapter.setText(this.percentText, scalePercent);
            this.typePanel.setVisibility(scaleVisibility);
            this.contentLayout.setVisibility(scaleVisibility);
        }
        if ((dirtyFlags & 0xc4000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.previewImage.setAlpha(redoAlpha);
        }
        // Visibility and size of sizePanelLayout use separate masks, so a size change alone
        // resizes the panel without touching its visibility.
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.sizePanelLayout.setVisibility(sizePreviewVisibility);
        }
        if (previewSizeChanged) {
            // previewSize is passed as both width and height, which keeps the panel square.
            BindingAdapters.setLayoutSizePx(this.sizePanelLayout, previewSize, previewSize);
        }
        if ((dirtyFlags & 0xd0000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.footerImage.setAlpha(undoAlpha);
        }
        // Included bindings execute after this binding's own views on every pass, so the
        // sub-models set above reach their views in this same pass.
        executeBindingsOn(brushColorLayout);
        executeBindingsOn(brushSizeLayout);
        executeBindingsOn(secondBrushSizeLayout);
        executeBindingsOn(brushStyleLayout);
        executeBindingsOn(brushTypeLayout);
    }
}
