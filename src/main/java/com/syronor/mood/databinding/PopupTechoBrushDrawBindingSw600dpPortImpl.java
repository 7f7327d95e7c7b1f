/*
 * Binds a TechoPopupBrushDrawViewModel to a brush-drawing popup layout, copying the model's
 * observable fields into view properties and its BindingCommands into click handlers. The
 * constructor maps the inflated hierarchy into a 34-slot array, hands most views to the parent
 * binding, keeps seven views of its own and then marks everything dirty. Observable changes and
 * setViewModel only set bits in mDirtyFlags under the object lock. executeBindings later takes and
 * clears those bits, recomputes only the sections whose bits are set, writes them to the views and
 * then runs the five included child bindings. The children also share this binding's lifecycle
 * owner and its invalidation.
 */
package com.syronor.mood.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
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
 * Most view fields live in PopupTechoBrushDrawBinding; this class fills them, keeps seven views of
 * its own and holds all the binding logic.
 */
public class PopupTechoBrushDrawBindingSw600dpPortImpl extends PopupTechoBrushDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 28 to 33 of the binding
     * array, so mapBindings can place those views without a tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count: slots 0 to 27 for tagged and included views plus slots 28 to
        // 33 for the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 22 hosts the five included bindings stored in slots 23 to 27. Slots 24
        // and 25 both inflate layout_brush_size, so they become two separate
        // LayoutBrushSizeBinding instances.
        sIncludes.setIncludes(22, 
            new String[] {"layout_brush_color", "layout_brush_size", "layout_brush_size", "popup_techo_brush_style", "layout_brush_type"},
            new int[] {23, 24, 25, 26, 27},
            new int[] {R.layout.layout_brush_color, R.layout.layout_brush_size, R.layout.layout_brush_size, R.layout.popup_techo_brush_style, R.layout.layout_brush_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magnifier, 28);
        sViewsWithIds.put(R.id.footer_outside, 29);
        sViewsWithIds.put(R.id.footer, 30);
        sViewsWithIds.put(R.id.tape_operate, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.brush_long_press_tips, 33);
    }
    /**
     * Bit set of pending work. Bits 0 to 18 match the local observable ids in onFieldChange, bit
     * 19 is set by setViewModel and bit 20 by invalidateAll. It starts at all ones, so the binding
     * reports pending work before the first pass, and the constructor then narrows it to bit 20
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView eraserIcon;
    @NonNull
    private final android.widget.TextView eraserText;
    @NonNull
    private final android.widget.ImageView brushCurveIcon;
    @NonNull
    private final android.widget.TextView percentText;
    @NonNull
    private final android.widget.ImageView brushNormalIcon;
    @NonNull
    private final android.widget.TextView brushNormalText;

    /**
     * mapBindings walks root and returns the views, the included bindings and the id-only views in
     * one array, indexed as declared in sIncludes and sViewsWithIds.
     */
    public PopupTechoBrushDrawBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes here must match the layout's tagging; a mismatch shows up as a
     * ClassCastException at one of the casts.
     */
    private PopupTechoBrushDrawBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable ids, matching cases 0 to 18 in onFieldChange; the
        // other arguments pass views and included bindings from their slots to the parent's
        // fields.
        super(bindingComponent, root, 19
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
        // Tags are cleared once the views are mapped. setContainedBinding links each child binding
        // to this one, so the child's rebind requests go through this binding.
        this.closeButton.setTag(null);
        this.brushColorContainer.setTag(null);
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
        // Slot 0 is the root view itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eraserIcon = (android.widget.ImageView) bindings[11];
        this.eraserIcon.setTag(null);
        this.eraserText = (android.widget.TextView) bindings[12];
        this.eraserText.setTag(null);
        this.brushCurveIcon = (android.widget.ImageView) bindings[15];
        this.brushCurveIcon.setTag(null);
        this.percentText = (android.widget.TextView) bindings[4];
        this.percentText.setTag(null);
        this.brushNormalIcon = (android.widget.ImageView) bindings[8];
        this.brushNormalIcon.setTag(null);
        this.brushNormalText = (android.widget.TextView) bindings[9];
        this.brushNormalText.setTag(null);
        this.previewImage.setTag(null);
        this.typePanel.setTag(null);
        this.contentLayout.setTag(null);
        this.colorContainer.setTag(null);
        this.sizePanelLayout.setTag(null);
        this.bottomContainer.setTag(null);
        this.footerImage.setTag(null);
        // These two calls must come after every field is assigned: setRootTag stores this binding
        // on the root, and invalidateAll schedules the first executeBindings, which reads all of
        // these fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 20 alone refreshes every section, because each mask tested in executeBindings
     * contains 0x100000. The children are invalidated too, and requestRebind then schedules a
     * single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        brushColorLayout.invalidateAll();
        brushSizeLayout.invalidateAll();
        secondBrushSizeLayout.invalidateAll();
        brushStyleLayout.invalidateAll();
        brushTypeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each of the five children in
     * turn; any one of them with work makes the result true.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type for viewModel fails at the cast with a ClassCastException.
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
     * Stores the model, then sets bit 19. Every section mask in executeBindings contains 0x80000,
     * so a new model, or null, makes the next pass reread every field, re-register every
     * observable and rebind all commands and child models.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupBrushDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding, so observables inside the children follow the
     * same lifecycle as this binding.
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
     * Routes a change from a registered observable by the local id it was registered under with
     * updateRegistration. Ids 1, 3, 4, 14 and 18 handle the included bindings, and the others
     * handle ViewModel fields. Each handler sets bit 1 shifted left by its id; for example, id 13
     * (rotation) sets 0x2000. Unknown ids return false, which means nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuitOrTile((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBrushType((com.syronor.mood.databinding.LayoutBrushTypeBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBrushSizeViewModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBrushSize((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
            case 4 :
                return onChangeEraserSize((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
            case 5 :
                return onChangeViewModelBrushColorViewModelSelectedColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBrushColorViewModelAlpha255((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSizePreviewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEraser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelColorPreviewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelBrushType((androidx.databinding.ObservableField<com.syronor.mood.view.photoeditor.shape.ShapeType>) object, fieldId);
            case 11 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelEraserSizeViewModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelRotation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeBrushStyle((com.syronor.mood.databinding.PopupTechoBrushStyleBinding) object, fieldId);
            case 15 :
                return onChangeViewModelCanRedo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelScaleP((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelCanUndo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeBrushColor((com.syronor.mood.databinding.LayoutBrushColorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that an ObservableField reports from set(). Only that id
     * marks the bit; any other property id returns false, so no rebind is requested. The handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelSuitOrTile(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSuitOrTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by an included binding marks a bit that no section mask in executeBindings
     * tests, so such a change only leads to the child rebinds at the end of that method.
     */
    private boolean onChangeBrushType(com.syronor.mood.databinding.LayoutBrushTypeBinding BrushType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrushSizeViewModelSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrushSizeViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushSize(com.syronor.mood.databinding.LayoutBrushSizeBinding BrushSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEraserSize(com.syronor.mood.databinding.LayoutBrushSizeBinding EraserSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrushColorViewModelSelectedColor(androidx.databinding.ObservableField<java.lang.String> ViewModelBrushColorViewModelSelectedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrushColorViewModelAlpha255(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrushColorViewModelAlpha255, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizePreviewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSizePreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEraser(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEraser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorPreviewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelColorPreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrushType(androidx.databinding.ObservableField<com.syronor.mood.view.photoeditor.shape.ShapeType> ViewModelBrushType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEraserSizeViewModelSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEraserSizeViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRotation(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushStyle(com.syronor.mood.databinding.PopupTechoBrushStyleBinding BrushStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRedo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanRedo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScaleP(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScaleP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUndo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanUndo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushColor(com.syronor.mood.databinding.LayoutBrushColorBinding BrushColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass uses one model. Every section below treats a
        // null model as null fields, which safeUnbox turns into false or 0.
        TechoPopupBrushDrawViewModel viewModel = mViewModel;
        float undoAlpha = 0.0F;
        Integer brushSizeValue = null;
        BrushTypeViewModel brushTypeViewModel;
        boolean isEraser;
        BindingCommand openStyleCommand;
        BindingCommand selectEraserCommand;
        BindingCommand openColorCommand;
        BindingCommand toggleBrushCommand;
        int editorMarginTop;
        float redoAlpha;
        int height;
        int editorMarginBottom;
        BrushColorViewModel brushColorViewModel;
        int sizePreviewVisibility;
        String selectedColor;
        Drawable eraserIconDrawable;
        int colorPreviewVisibility;
        int brushNormalTextColor;
        Drawable brushTypeDrawable;
        int rotationValue;
        BindingCommand selectSizeCommand;
        String scaleText;
        BindingCommand selectColorCommand;
        BindingCommand selectShapeCommand;
        int alpha255;
        BindingCommand openTypeCommand;
        int eraserTextColor;
        BindingCommand selectBrushCommand;
        BrushStyleViewModel brushStyleViewModel;
        Drawable brushNormalIconDrawable;
        BindingCommand closeCommand;
        BindingCommand openSizeCommand;
        BrushSizeViewModel brushSizeViewModel;
        BrushSizeViewModel eraserSizeViewModel;
        float eraserOptionAlpha;
        int editorMarginHorizontal;
        int scaleVisibility;
        // 0x1bbfe5 is bits 19 and 20 plus every ViewModel field id. Bits 1, 3, 4, 14 and 18 from
        // the included bindings are left out, so a change reported only by a child skips to the
        // defaults branch and then straight to the child rebinds at the end.
        if ((dirtyFlags & 0x1bbfe5L) != 0L) {
            // Commands and sub-models are plain fields, not observables, so they are reread only
            // when the model itself changed (bit 19) or everything was invalidated (bit 20).
            if ((dirtyFlags & 0x180000L) != 0L && viewModel != null) {
                selectSizeCommand = viewModel.selectSizeCommand;
                openTypeCommand = viewModel.openTypeCommand;
                closeCommand = viewModel.closeCommand;
                selectColorCommand = viewModel.selectColorCommand;
                openStyleCommand = viewModel.openStyleCommand;
                selectEraserCommand = viewModel.selectEraserCommand;
                eraserSizeViewModel = viewModel.eraserSizeViewModel;
                openColorCommand = viewModel.openColorCommand;
                brushTypeViewModel = viewModel.brushTypeViewModel;
                selectBrushCommand = viewModel.selectBrushCommand;
                selectShapeCommand = viewModel.selectShapeCommand;
                openSizeCommand = viewModel.openSizeCommand;
                brushSizeViewModel = viewModel.brushSizeViewModel;
                toggleBrushCommand = viewModel.toggleBrushCommand;
                brushStyleViewModel = viewModel.brushStyleViewModel;
            } else {
                selectShapeCommand = null;
                brushStyleViewModel = null;
                openSizeCommand = null;
                selectSizeCommand = null;
                brushTypeViewModel = null;
                selectBrushCommand = null;
                openTypeCommand = null;
                closeCommand = null;
                selectColorCommand = null;
                openStyleCommand = null;
                selectEraserCommand = null;
                eraserSizeViewModel = null;
                openColorCommand = null;
                brushSizeViewModel = null;
                toggleBrushCommand = null;
            }
            // The margins depend on suitOrTile (bit 0) and height (bit 11), so a change to either
            // one, or a model change, recomputes all four margins.
            long marginFlags = dirtyFlags & 0x180801L;
            boolean scaleIsFull = true;
            if (marginFlags != 0L) {
                ObservableField<Boolean> suitOrTileField;
                ObservableField<Integer> heightField;
                if (viewModel != null) {
                    suitOrTileField = viewModel.suitOrTile;
                    heightField = viewModel.height;
                } else {
                    suitOrTileField = null;
                    heightField = null;
                }
                // Registering under ids 0 and 11 routes later set() calls on these fields to
                // onChangeViewModelSuitOrTile and onChangeViewModelHeight; passing null drops the
                // listener held at that id.
                updateRegistration(0, suitOrTileField);
                updateRegistration(11, heightField);
                Boolean suitOrTileValue = suitOrTileField != null ? suitOrTileField.get() : null;
                Integer heightValue = heightField != null ? heightField.get() : null;
                // safeUnbox maps a null Boolean to false and a null Integer to 0, so a missing
                // model or an unset field gives suitOrTile false and height 0.
                boolean suitOrTile = ViewDataBinding.safeUnbox(suitOrTileValue);
                height = ViewDataBinding.safeUnbox(heightValue);
                if (marginFlags != 0L) {
                    dirtyFlags |= suitOrTile ? 281474976710656L : 140737488355328L;
                }
                // Example: suitOrTile false gives 59 on both left and right, and true gives 0.
                if (suitOrTile) {
                    editorMarginHorizontal = 0;
                } else {
                    editorMarginHorizontal = 59;
                }
                // Example: a height of 0 or below gives top 67 and bottom 85, while any positive
                // height, say 900, gives top 0 and bottom 16.
                boolean hasHeight = height > 0;
                if ((dirtyFlags & 0x180801L) != 0L) {
                    dirtyFlags |= hasHeight ? 17592202821632L : 8796101410816L;
                }
                editorMarginTop = hasHeight ? 0 : 67;
                if (hasHeight) {
                    editorMarginBottom = 16;
                } else {
                    editorMarginBottom = 85;
                }
            } else {
                editorMarginHorizontal = 0;
                height = 0;
                editorMarginBottom = 0;
                editorMarginTop = 0;
            }
            // The colour tint depends on selectedColor (bit 5) and alphaValue (bit 6), both read
            // through the nested brushColorViewModel.
            if ((dirtyFlags & 0x180060L) != 0L) {
                if (viewModel != null) {
                    brushColorViewModel = viewModel.brushColorViewModel;
                } else {
                    brushColorViewModel = null;
                }
                ObservableField<Integer> alpha255Field;
                ObservableField<String> selectedColorField;
                // When the nested model is null, both fields are registered as null, so the panel
                // is tinted with a null colour and alpha 0.
                if (brushColorViewModel != null) {
                    selectedColorField = brushColorViewModel.selectedColor;
                    alpha255Field = brushColorViewModel.alphaValue;
                } else {
                    alpha255Field = null;
                    selectedColorField = null;
                }
                updateRegistration(5, selectedColorField);
                updateRegistration(6, alpha255Field);
                if (selectedColorField != null) {
                    selectedColor = selectedColorField.get();
                } else {
                    selectedColor = null;
                }
                alpha255 = ViewDataBinding.safeUnbox(alpha255Field != null ? alpha255Field.get() : null);
            } else {
                brushColorViewModel = null;
                selectedColor = null;
                alpha255 = 0;
            }
            // The size preview's visibility follows isSizePopupShown (bit 7): true shows it, and
            // false or null hides it with GONE.
            long sizePreviewVisibleFlags = dirtyFlags & 0x180080L;
            if (sizePreviewVisibleFlags != 0L) {
                ObservableField<Boolean> sizePreviewVisibleField;
                if (viewModel != null) {
                    sizePreviewVisibleField = viewModel.isSizePopupShown;
                } else {
                    sizePreviewVisibleField = null;
                }
                updateRegistration(7, sizePreviewVisibleField);
                boolean sizePreviewVisible = ViewDataBinding.safeUnbox(sizePreviewVisibleField != null ? sizePreviewVisibleField.get() : null);
                if (sizePreviewVisibleFlags != 0L) {
                    dirtyFlags |= sizePreviewVisible ? 67108864L : 33554432L;
                }
                if (!sizePreviewVisible) {
                    sizePreviewVisibility = View.GONE;
                } else {
                    sizePreviewVisibility = View.VISIBLE;
                }
            } else {
                sizePreviewVisibility = View.VISIBLE;
            }
            // One test covers bit 8 (eraserActive) together with bits 2 and 12, the brush and
            // eraser sizes, because the preview size below needs isEraser to choose between the
            // two values.
            if ((dirtyFlags & 0x181104L) != 0L) {
                ObservableField<Boolean> isEraserField;
                if (viewModel != null) {
                    isEraserField = viewModel.eraserActive;
                } else {
                    isEraserField = null;
                }
                updateRegistration(8, isEraserField);
                // A null model or field counts as brush mode.
                isEraser = ViewDataBinding.safeUnbox(isEraserField != null ? isEraserField.get() : null);
                if ((dirtyFlags & 0x180100L) != 0L) {
                    dirtyFlags |= isEraser ? 1168235298816L : 584117649408L;
                }
                if ((dirtyFlags & 0x181104L) != 0L) {
                    // selects whether the eraser or the brush size feeds the size preview
                    if (isEraser) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // Icons, colours and the option alpha are rebuilt only when eraserActive itself or
                // the model changed, not when only a size changed.
                long eraserFlags = dirtyFlags & 0x180100L;
                if (eraserFlags != 0L) {
                    Context eraserContext;
                    int eraserIconRes;
                    if (isEraser) {
                        eraserContext = eraserIcon.getContext();
                        eraserIconRes = R.drawable.icon_eraser_light;
                    } else {
                        eraserContext = eraserIcon.getContext();
                        eraserIconRes = R.drawable.icon_eraser_grey;
                    }
                    eraserIconDrawable = AppCompatResources.getDrawable(eraserContext, eraserIconRes);
                    // In eraser mode the three option containers written later are dimmed to 0.5;
                    // in brush mode they stay at 1.0.
                    if (isEraser) {
                        eraserOptionAlpha = 0.5F;
                    } else {
                        eraserOptionAlpha = 1.0F;
                    }
                    TextView eraserTextView;
                    int eraserColorRes;
                    // The eraser label uses colorPrimary while the eraser is active and
                    // colorTextLight otherwise. The brush label below makes the opposite choice,
                    // so exactly one of the two labels is highlighted.
                    if (isEraser) {
                        eraserTextView = eraserText;
                        eraserColorRes = R.color.colorPrimary;
                    } else {
                        eraserTextView = eraserText;
                        eraserColorRes = R.color.colorTextLight;
                    }
                    eraserTextColor = ViewDataBinding.getColorFromResource(eraserTextView, eraserColorRes);
                    // isBrush is the negation of isEraser, so the brush icon and text switch to
                    // the dark icon and the primary colour whenever the eraser is off.
                    boolean isBrush = !isEraser;
                    if (eraserFlags != 0L) {
                        dirtyFlags |= isBrush ? 4398314946560L : 2199157473280L;
                    }
                    brushNormalTextColor = ViewDataBinding.getColorFromResource(brushNormalText,
                            isBrush ? R.color.colorPrimary : R.color.colorTextLight);
                    brushNormalIconDrawable = AppCompatResources.getDrawable(brushNormalIcon.getContext(),
                            isBrush ? R.drawable.icon_brush_normal_dark : R.drawable.icon_brush_normal_grey);
                } else {
                    // These are defaults for a pass where only a size changed. The views that use
                    // them are written only under 0x180100, whose bits are zero here, so these
                    // zeros are never applied.
                    eraserOptionAlpha = 0.0F;
                    brushNormalIconDrawable = null;
                    eraserIconDrawable = null;
                    brushNormalTextColor = 0;
                    eraserTextColor = 0;
                }
            } else {
                eraserOptionAlpha = 0.0F;
                brushNormalIconDrawable = null;
                eraserIconDrawable = null;
                brushNormalTextColor = 0;
                isEraser = false;
                eraserTextColor = 0;
            }
            // The colour panel's visibility follows isColorPopupShown (bit 9), in the same way as
            // the size preview.
            long colorPreviewFlags = dirtyFlags & 0x180200L;
            if (colorPreviewFlags != 0L) {
                ObservableField<Boolean> colorPreviewVisibleField;
                if (viewModel != null) {
                    colorPreviewVisibleField = viewModel.isColorPopupShown;
                } else {
                    colorPreviewVisibleField = null;
                }
                updateRegistration(9, colorPreviewVisibleField);
                boolean colorPreviewVisible = ViewDataBinding.safeUnbox(colorPreviewVisibleField != null ? colorPreviewVisibleField.get() : null);
                if (colorPreviewFlags != 0L) {
                    dirtyFlags |= colorPreviewVisible ? 70368744177664L : 35184372088832L;
                }
                if (!colorPreviewVisible) {
                    colorPreviewVisibility = View.GONE;
                } else {
                    colorPreviewVisibility = View.VISIBLE;
                }
            } else {
                colorPreviewVisibility = View.VISIBLE;
            }
            // The brush type icon depends on shapeType (bit 10).
            long brushTypeFlags = dirtyFlags & 0x180400L;
            if (brushTypeFlags != 0L) {
                ObservableField<ShapeType> brushTypeField;
                if (viewModel != null) {
                    brushTypeField = viewModel.shapeType;
                } else {
                    brushTypeField = null;
                }
                updateRegistration(10, brushTypeField);
                // Only ShapeType.BRUSH selects the curve icon; every other value, and null,
                // selects the line icon.
                boolean isCurve = (brushTypeField != null ? brushTypeField.get() : null) == ShapeType.BRUSH;
                if (brushTypeFlags != 0L) {
                    dirtyFlags |= isCurve ? 1125899906842624L : 562949953421312L;
                }
                Context brushTypeContext;
                int brushTypeIconRes;
                if (isCurve) {
                    brushTypeContext = brushCurveIcon.getContext();
                    brushTypeIconRes = R.drawable.icon_brush_curve;
                } else {
                    brushTypeContext = brushCurveIcon.getContext();
                    brushTypeIconRes = R.drawable.icon_brush_line;
                }
                brushTypeDrawable = AppCompatResources.getDrawable(brushTypeContext, brushTypeIconRes);
            } else {
                brushTypeDrawable = null;
            }
            // The rotation angle (bit 13) is later applied to closeButton; null unboxes to 0.
            if ((dirtyFlags & 0x182000L) != 0L) {
                ObservableField<Integer> rotationField;
                if (viewModel != null) {
                    rotationField = viewModel.rotationAngle;
                } else {
                    rotationField = null;
                }
                updateRegistration(13, rotationField);
                rotationValue = ViewDataBinding.safeUnbox(rotationField != null ? rotationField.get() : null);
            } else {
                rotationValue = 0;
            }
            // canRedo (bit 15) sets the alpha later applied to previewImage: 1.0 when redo is
            // possible and 0.5 when it is not.
            long canRedoFlags = dirtyFlags & 0x188000L;
            if (canRedoFlags != 0L) {
                ObservableField<Boolean> canRedoField;
                if (viewModel != null) {
                    canRedoField = viewModel.canRedo;
                } else {
                    canRedoField = null;
                }
                updateRegistration(15, canRedoField);
                boolean canRedo = ViewDataBinding.safeUnbox(canRedoField != null ? canRedoField.get() : null);
                if (canRedoFlags != 0L) {
                    dirtyFlags |= canRedo ? 4294967296L : 2147483648L;
                }
                if (canRedo) {
                    redoAlpha = 1.0F;
                } else {
                    redoAlpha = 0.5F;
                }
            } else {
                redoAlpha = 0.0F;
            }
            // scalePercent (bit 16) drives both the percentage text and whether typePanel and
            // contentLayout are shown.
            long scaleFlags = 0x190000L & dirtyFlags;
            if (scaleFlags != 0L) {
                ObservableField<Integer> scaleField;
                if (viewModel != null) {
                    scaleField = viewModel.scalePercent;
                } else {
                    scaleField = null;
                }
                updateRegistration(16, scaleField);
                Integer scaleValue;
                if (scaleField != null) {
                    scaleValue = scaleField.get();
                } else {
                    scaleValue = null;
                }
                int scale = ViewDataBinding.safeUnbox(scaleValue);
                // String concatenation on the boxed value: 125 gives "125%", and a null value
                // gives "null%".
                scaleText = scaleValue + "%";
                // The views are hidden only at exactly 100. For example, 100 gives GONE, 99 or 101
                // gives VISIBLE, and null, which unboxes to 0, also gives VISIBLE.
                if (scale != 100) {
                    scaleIsFull = false;
                }
                if (scaleFlags != 0L) {
                    dirtyFlags |= scaleIsFull ? 1073741824L : 536870912L;
                }
                if (scaleIsFull) {
                    scaleVisibility = View.GONE;
                } else {
                    scaleVisibility = View.VISIBLE;
                }
            } else {
                scaleText = null;
                scaleVisibility = View.VISIBLE;
            }
            // canUndo (bit 17) sets the alpha later applied to footerImage, using the same 1.0 and
            // 0.5 values as redo.
            long canUndoFlags = 0x1a0000L & dirtyFlags;
            if (canUndoFlags != 0L) {
                ObservableField<Boolean> canUndoField;
                if (viewModel != null) {
                    canUndoField = viewModel.canUndo;
                } else {
                    canUndoField = null;
                }
                updateRegistration(17, canUndoField);
                boolean canUndo = ViewDataBinding.safeUnbox(canUndoField != null ? canUndoField.get() : null);
                if (canUndoFlags != 0L) {
                    dirtyFlags |= canUndo ? 274877906944L : 137438953472L;
                }
                undoAlpha = canUndo ? 1.0F : 0.5F;
            }
        } else {
            // No model field changed, so every local gets a default. None of them is written,
            // because every write below is guarded by a mask contained in 0x1bbfe5, whose bits
            // were just tested as zero.
            eraserOptionAlpha = 0.0F;
            redoAlpha = 0.0F;
            undoAlpha = 0.0F;
            selectShapeCommand = null;
            brushColorViewModel = null;
            openStyleCommand = null;
            toggleBrushCommand = null;
            brushTypeViewModel = null;
            brushStyleViewModel = null;
            selectBrushCommand = null;
            openSizeCommand = null;
            closeCommand = null;
            selectEraserCommand = null;
            openTypeCommand = null;
            scaleText = null;
            brushTypeDrawable = null;
            selectedColor = null;
            brushNormalIconDrawable = null;
            eraserSizeViewModel = null;
            selectColorCommand = null;
            brushSizeViewModel = null;
            selectSizeCommand = null;
            openColorCommand = null;
            eraserIconDrawable = null;
            rotationValue = 0;
            editorMarginTop = 0;
            editorMarginHorizontal = 0;
            alpha255 = 0;
            colorPreviewVisibility = View.VISIBLE;
            brushNormalTextColor = 0;
            eraserTextColor = 0;
            isEraser = false;
            editorMarginBottom = 0;
            height = 0;
            scaleVisibility = View.VISIBLE;
            sizePreviewVisibility = View.VISIBLE;
        }
        // Bit 34 is set above only while eraserActive is true, so the eraser size is read, and its
        // field registered under id 12, only in eraser mode.
        Integer eraserSizeValue;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (viewModel != null) {
                // Reloaded from the model because the earlier block fills eraserSizeViewModel only
                // when bit 19 or 20 is set; a pass started by eraserActive or a size change alone
                // would otherwise see null here.
                eraserSizeViewModel = viewModel.eraserSizeViewModel;
            }
            ObservableField<Integer> eraserSizeField;
            if (eraserSizeViewModel != null) {
                eraserSizeField = eraserSizeViewModel.sizeValue;
            } else {
                eraserSizeField = null;
            }
            updateRegistration(12, eraserSizeField);
            if (eraserSizeField != null) {
                eraserSizeValue = eraserSizeField.get();
            } else {
                eraserSizeValue = null;
            }
        } else {
            eraserSizeValue = null;
        }
        // Mirrors the eraser case: bit 33 is set only when eraserActive is false, and the brush
        // size field is registered under id 2.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (viewModel != null) {
                brushSizeViewModel = viewModel.brushSizeViewModel;
            }
            ObservableField<Integer> brushSizeField;
            if (brushSizeViewModel != null) {
                brushSizeField = brushSizeViewModel.sizeValue;
            } else {
                brushSizeField = null;
            }
            updateRegistration(2, brushSizeField);
            if (brushSizeField != null) {
                brushSizeValue = brushSizeField.get();
            }
        }
        long sizePreviewFlags = dirtyFlags & 0x181104L;
        // The preview's side length is the active size plus 12, with null counting as 0. For
        // example, brush mode with size 20 gives 32, eraser mode with size 30 gives 42, and a
        // missing value gives 12.
        int sizePreviewPx = sizePreviewFlags != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.safeUnbox(isEraser ? eraserSizeValue : brushSizeValue)
                + 12)) : 0;
        // The rotation is applied only on API 11 and above.
        if ((dirtyFlags & 0x182000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.closeButton.setRotation(rotationValue);
        }
        // Commands and child models are rebound only when the model was replaced or everything was
        // invalidated. Pairings: closeButton runs toggleBrushCommand, undoButton openStyleCommand,
        // redoButton openTypeCommand, previewImage openSizeCommand, typePanel closeCommand and
        // footerImage openColorCommand. The position-click commands go to brushColorContainer,
        // toolsContainer, sizePanel, colorContainer and bottomContainer.
        if ((dirtyFlags & 0x180000L) != 0L) {
            Boolean clickFlag = Boolean.TRUE;
            // The third argument is true for closeButton, previewImage and footerImage and false
            // for every other click binding; its effect is defined in
            // BindingAdapters.onClickCommand.
            BindingAdapters.onClickCommand(this.closeButton, toggleBrushCommand, ViewDataBinding.safeUnbox(clickFlag), false);
            BindingAdapters.onPositionClickCommand(this.brushColorContainer, selectBrushCommand);
            // Child bindings receive the sub-models read from the model. The second
            // LayoutBrushSizeBinding gets eraserSizeViewModel, while the first gets
            // brushSizeViewModel.
            brushColorLayout.setViewModel(brushColorViewModel);
            this.brushSizeLayout.setViewModel(brushSizeViewModel);
            this.brushStyleLayout.setViewModel(brushStyleViewModel);
            brushTypeLayout.setViewModel(brushTypeViewModel);
            BindingAdapters.onClickCommand(this.undoButton, openStyleCommand, false, false);
            BindingAdapters.onPositionClickCommand(this.toolsContainer, selectShapeCommand);
            BindingAdapters.onClickCommand(this.redoButton, openTypeCommand, false, false);
            BindingAdapters.onPositionClickCommand(this.sizePanel, selectEraserCommand);
            this.secondBrushSizeLayout.setViewModel(eraserSizeViewModel);
            BindingAdapters.onClickCommand(previewImage, openSizeCommand, ViewDataBinding.safeUnbox(clickFlag), false);
            BindingAdapters.onClickCommand(typePanel, closeCommand, false, false);
            BindingAdapters.onPositionClickCommand(colorContainer, selectSizeCommand);
            BindingAdapters.onPositionClickCommand(this.bottomContainer, selectColorCommand);
            BindingAdapters.onClickCommand(footerImage, openColorCommand, ViewDataBinding.safeUnbox(clickFlag), false);
        }
        // Eraser-state writes: the shared option alpha goes to three containers only on API 11 and
        // above, while the icons and text colours are set on every API.
        if ((dirtyFlags & 0x180100L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.toolsContainer.setAlpha(eraserOptionAlpha);
                colorContainer.setAlpha(eraserOptionAlpha);
                this.bottomContainer.setAlpha(eraserOptionAlpha);
            }
            ImageViewBindingAdapter.setImageDrawable(eraserIcon, eraserIconDrawable);
            eraserText.setTextColor(eraserTextColor);
            ImageViewBindingAdapter.setImageDrawable(brushNormalIcon, brushNormalIconDrawable);
            brushNormalText.setTextColor(brushNormalTextColor);
        }
        // The colour panel's visibility and its tint are written under separate masks, so a colour
        // change does not touch visibility and a visibility change does not touch the tint.
        if ((dirtyFlags & 0x180200L) != 0L) {
            this.colorPanel.setVisibility(colorPreviewVisibility);
        }
        if ((dirtyFlags & 0x180060L) != 0L) {
            BindingAdapters.setTint(this.colorPanel, selectedColor, alpha255);
        }
        // The horizontal margin is used for both left and right, with top and bottom taken from
        // the height rule above.
        if ((dirtyFlags & 0x180801L) != 0L) {
            BindingAdapters.setMarginDp(this.photoEditor, editorMarginHorizontal, editorMarginTop, editorMarginHorizontal, editorMarginBottom);
        }
        // Only height (bit 11) or a model change resizes the editor; a suitOrTile change moves its
        // margins but not its size.
        if ((dirtyFlags & 0x180800L) != 0L) {
            BindingAdapters.setLayoutSize(this.photoEditor, 0, height);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(brushCurveIcon, brushTypeDrawable);
        }
        // The same scale flag switches both views together with the text, so the two views always
        // share one visibility.
        if ((dirtyFlags & 0x190000L) != 0L) {
            TextViewBindingAdapter.setText(percentText, scaleText);
            typePanel.setVisibility(scaleVisibility);
            contentLayout.setVisibility(scaleVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            previewImage.setAlpha(redoAlpha);
        }
        // The size preview's visibility and its square size are guarded separately: visibility by
        // bit 7, and size by the mask that covers eraserActive and both sizes.
        if ((dirtyFlags & 0x180080L) != 0L) {
            sizePanelLayout.setVisibility(sizePreviewVisibility);
        }
        if (sizePreviewFlags != 0L) {
            BindingAdapters.setLayoutSizePx(sizePanelLayout, sizePreviewPx, sizePreviewPx);
        }
        // footerImage's alpha follows canUndo, applied only on API 11 and above.
        if ((dirtyFlags & 0x1a0000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            footerImage.setAlpha(undoAlpha);
        }
        // The children run last, after this binding has passed them any new models, so they bind
        // against the current models within the same pass.
        ViewDataBinding.executeBindingsOn(brushColorLayout);
        ViewDataBinding.executeBindingsOn(this.brushSizeLayout);
        ViewDataBinding.executeBindingsOn(this.secondBrushSizeLayout);
        ViewDataBinding.executeBindingsOn(this.brushStyleLayout);
        ViewDataBinding.executeBindingsOn(brushTypeLayout);
    }
}
