/*
 * Binds a MattingEditViewModel to the matting edit screen. That screen has a cutout step with
 * paint and erase tools, undo and redo, a brush preview and a mask button, and a filter step with
 * a horizontal filter list and a filtered image. Setting the view model, or a change in one of its
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the fields whose bits are set, re-registers listeners on
 * them and pushes new values to the views. Two included brush size bindings are contained here, so
 * invalidation, pending checks, the lifecycle owner and binding execution are passed on to them
 * after this binding's own work.
 */
package com.syronor.mood.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.techo.MattingEditViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.cutout.CutoutView;
import com.syronor.mood.view.filter.FilterImageView;
import com.syronor.mood.view.filter.FilterMode;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.FilterImageBindingAdapter;
import unnamed.CutoutViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.MattingFilterItemViewModel;

/**
 * Bit layout of mDirtyFlags: local field ids 0 to 13 map to bits 0x1 to 0x2000 in the order of
 * onFieldChange, 0x4000 marks a new view model and 0x8000 marks a full invalidation. Each view
 * update is guarded by a mask that joins its field bits with 0x4000 and 0x8000. A new view model
 * or invalidateAll therefore refreshes every view, while one field change touches only the views
 * that depend on it. For example, a canRedo change sets 0x4, which matches only the 0xc004 mask
 * and so updates only the alpha of sizeLayout.
 */
public class FragmentMattingEditBindingImpl extends FragmentMattingEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings maps no extra views by id alone; every view used here comes from a
     * tagged slot or an include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 19 must match the slot count passed to mapBindings in the public constructor,
        // since both index the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 16 holds two includes of layout_brush_size, whose bindings land in slots 17 and 18;
        // the private constructor hands both to the superclass as LayoutBrushSizeBinding values.
        sIncludes.setIncludes(16, 
            new String[] {"layout_brush_size", "layout_brush_size"},
            new int[] {17, 18},
            new int[] {R.layout.layout_brush_size,
                R.layout.layout_brush_size});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views with no id are held in these mboundView fields; mboundView1 gets its top margin from
     * viewModel.topMargin whenever the view model changes.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * mboundView16 wraps the two brush size includes; its tag is cleared but no value is bound to
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView16;
    /**
     * mboundView4 is made visible or invisible by the brush popup flag and resized to brushSize by
     * brushSize in executeBindings.
     */
    @NonNull
    private final QMUILinearLayout mboundView4;
    /**
     * mboundView5 runs maskChangeCommand through BindingAdapters.onPressCommand and is VISIBLE
     * only when undo is possible on step 0.
     */
    @NonNull
    private final QMUIRoundButton mboundView5;
    // dirty flags, one bit per observed field plus derived branch bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into 19 slots using sIncludes and sViewsWithIds, then hands the array
     * to the private constructor, which reads views back by slot index; a change to the layout's
     * slot order means changing every index there.
     */
    public FragmentMattingEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMattingEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the count of local observable fields, one per onFieldChange case from 0 to
        // 13, so the superclass can hold a listener for each id later given to updateRegistration.
        super(bindingComponent, root, 14
            , (ConstraintLayout) bindings[12]
            , (ButtonOverlayView) bindings[13]
            , (ButtonOverlayView) bindings[15]
            , (CutoutView) bindings[2]
            , (QMUILinearLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (FilterImageView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (LayoutBrushSizeBinding) bindings[18]
            , (LayoutBrushSizeBinding) bindings[17]
            , (QMUILinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[10]
            );
        // Each mapped view has its tag cleared once mapBindings has read it, so the layout's
        // binding tags do not stay on the views.
        this.rootLayout.setTag(null);
        this.firstOverlayButton.setTag(null);
        this.secondOverlayButton.setTag(null);
        this.cutoutView.setTag(null);
        this.toolLayout.setTag(null);
        this.effectRecyclerView.setTag(null);
        this.filterImageView.setTag(null);
        this.controlLayout.setTag(null);
        // Marks each included brush size binding as contained by this one, so its rebinds are
        // driven from here; executeBindings runs both at its end.
        setContainedBinding(this.secondBrushSizeBinding);
        setContainedBinding(this.firstBrushSizeBinding);
        // Views with no id come only from the array, so they are cast and stored in this class
        // rather than in the superclass.
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        mboundView16 = (ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        mboundView4 = (QMUILinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        mboundView5 = (QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.bottomToolLayout.setTag(null);
        this.sizeLayout.setTag(null);
        this.sizeText.setTag(null);
        this.actionLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8000, so the first
        // executeBindings passes every mask, including the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits already pending are still covered, because
                // every field mask in executeBindings includes 0x8000.
                mDirtyFlags = 0x8000L;
        }
        // Both included bindings are invalidated too, so their views are rebuilt when
        // executeBindingsOn runs them.
        firstBrushSizeBinding.invalidateAll();
        secondBrushSizeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work for this binding or either included binding; the own flags are read
        // under the same lock that the onChange handlers and executeBindings take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstBrushSizeBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBrushSizeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they observe under the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstBrushSizeBinding.setLifecycleOwner(lifecycleOwner);
        secondBrushSizeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MattingEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MattingEditViewModel ViewModel) {
        // Stores the view model before setting bit 0x4000 under the lock, so the rebind that
        // follows reads the new instance; null is allowed and makes every bound value fall back to
        // its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterBitmap((ObservableField<Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginBitmap((ObservableField<Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelCanCutoutRedo((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanCutoutUndo((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterItems((ObservableList<MattingFilterItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelBrushSize((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPreview((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentCutoutOpButton((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentStep((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCutoutBitmap((ObservableField<Bitmap>) object, fieldId);
            case 10 :
                // Ids 10 and 11 point at the two included brush size bindings; their bits 0x400
                // and 0x800 fall outside the 0xf3ff test in executeBindings.
                return onChangeMattingPaintSize((LayoutBrushSizeBinding) object, fieldId);
            case 11 :
                return onChangeMattingEraserSize((LayoutBrushSizeBinding) object, fieldId);
            case 12 :
                return onChangeViewModelBrushSizeVisible((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFilterMode((ObservableField<FilterMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a BR._all notification and returns true so a rebind is requested; any
     * other field id is ignored and returns false. Each handler below follows this pattern with
     * its own bit.
     */
    private boolean onChangeViewModelFilterBitmap(ObservableField<Bitmap> ViewModelFilterBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives setCutoutBitmap on cutoutView.
     */
    private boolean onChangeViewModelOriginBitmap(ObservableField<Bitmap> ViewModelOriginBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the alpha of sizeLayout.
     */
    private boolean onChangeViewModelCanCutoutRedo(ObservableField<Boolean> ViewModelCanCutoutRedo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the alpha of actionLayout and, together with the step, the visibility of
     * mboundView5.
     */
    private boolean onChangeViewModelCanCutoutUndo(ObservableField<Boolean> ViewModelCanCutoutUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-sets the filter list adapter on effectRecyclerView.
     */
    private boolean onChangeViewModelFilterItems(ObservableList<MattingFilterItemViewModel> ViewModelFilterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 resizes mboundView4.
     */
    private boolean onChangeViewModelBrushSize(ObservableField<Integer> ViewModelBrushSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives setCutoutPreview on cutoutView.
     */
    private boolean onChangeViewModelIsPreview(ObservableField<Boolean> ViewModelIsPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recolors toolLayout and bottomToolLayout.
     */
    private boolean onChangeViewModelCurrentCutoutOpButton(ObservableField<String> ViewModelCurrentCutoutOpButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives step-dependent visibility, text, margin and height, and also the visibility
     * of mboundView5.
     */
    private boolean onChangeViewModelCurrentStep(ObservableField<Integer> ViewModelCurrentStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives setCutoutArea on cutoutView.
     */
    private boolean onChangeViewModelCutoutBitmap(ObservableField<Bitmap> ViewModelCutoutBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * No view update in executeBindings is tied to bits 0x400 and 0x800, though the rebind they
     * trigger still runs both included bindings at its end.
     */
    private boolean onChangeMattingPaintSize(LayoutBrushSizeBinding MattingPaintSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMattingEraserSize(LayoutBrushSizeBinding MattingEraserSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the visibility of mboundView4.
     */
    private boolean onChangeViewModelBrushSizeVisible(ObservableField<Boolean> ViewModelBrushSizeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives setFilterMode on filterImageView.
     */
    private boolean onChangeViewModelFilterMode(ObservableField<FilterMode> ViewModelFilterMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        MattingEditViewModel viewModel = mViewModel;
        // Undo alpha starts at 0 because it is computed only under the 0xc008 mask, the same mask
        // that guards its use.
        float viewModelCanCutoutUndoAlpha = 0f;
        BrushSizeViewModel viewModelPaintBrushViewModel;
        BindingCommand viewModelSelectEraseCommand;
        int bottomToolLayoutBackgroundColor;
        int toolLayoutBackgroundColor;
        FilterMode viewModelFilterModeGet;
        float viewModelCanCutoutRedoAlpha;
        Bitmap viewModelOriginBitmapGet;
        Bitmap viewModelFilterBitmapGet;
        int viewModelCurrentStepZeroVisibility;
        int rootLayoutMarginTop;
        Bitmap viewModelCutoutBitmapGet;
        BindingCommand viewModelUndoCommand;
        BrushSizeViewModel viewModelEraserBrushViewModel;
        BindingCommand viewModelRedoCommand;
        boolean viewModelIsPreviewGet;
        Integer viewModelCurrentStepGet;
        int viewModelCurrentStepOneVisibility;
        BindingCommand viewModelSelectPaintCommand;
        ItemBinding viewModelFilterItemBinding;
        int viewModelBrushSizeVisibleVisibility;
        BindingCommand viewModelNextCommand;
        BindingCommand viewModelBackCommand;
        String secondStepButtonText;
        String tvStepText;
        int toolBarLayoutHeight;
        BindingCommand viewModelMaskChangeCommand;
        boolean viewModelCanCutoutUndoGet;
        ObservableList<MattingFilterItemViewModel> viewModelFilterItems;
        ObservableField<Integer> viewModelCurrentStep;
        int viewModelTopMargin;
        boolean viewModelCurrentStepIsZero;
        int viewModelBrushSizeGet;

        // 0xf3ff covers every field bit except 0x400 and 0x800, plus 0x4000 and 0x8000. When only
        // the included bindings changed, the whole read phase is skipped and every local takes its
        // default.
        if ((dirtyFlags & 0xf3ffL) != 0) {
            // Each block reads a field only when its own bit, 0x4000 or 0x8000 is set.
            // updateRegistration then moves the listener for that local id onto the current
            // observable, or drops it when the view model or field is null.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<Bitmap> viewModelFilterBitmap = null;
                if (viewModel != null) {
                    // read viewModel.filterBitmap
                    viewModelFilterBitmap = viewModel.resultBitmap;
                }
                updateRegistration(0, viewModelFilterBitmap);
                // A null field yields a null bitmap, which is still passed to setFilterBitmap.
                viewModelFilterBitmapGet = viewModelFilterBitmap != null ? viewModelFilterBitmap.get() : null;
            } else {
                viewModelFilterBitmapGet = null;
            }
            // Plain fields and commands are not observable, so they are re-read only on a new view
            // model or full invalidation; with a null view model every command and brush view
            // model becomes null and topMargin 0.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                viewModelNextCommand = viewModel.nextCommand;
                viewModelMaskChangeCommand = viewModel.maskChangeCommand;
                viewModelTopMargin = viewModel.topMargin;
                viewModelBackCommand = viewModel.backCommand;
                viewModelPaintBrushViewModel = viewModel.paintBrushViewModel;
                viewModelSelectEraseCommand = viewModel.selectEraseCommand;
                viewModelSelectPaintCommand = viewModel.selectPaintCommand;
                viewModelEraserBrushViewModel = viewModel.eraserBrushViewModel;
                // closeCommand is held as viewModelUndoCommand and confirmCommand as
                // viewModelRedoCommand; they are bound to actionLayout and sizeLayout below.
                viewModelUndoCommand = viewModel.closeCommand;
                viewModelRedoCommand = viewModel.confirmCommand;
            } else {
                viewModelRedoCommand = null;
                viewModelTopMargin = 0;
                viewModelUndoCommand = null;
                viewModelNextCommand = null;
                viewModelMaskChangeCommand = null;
                viewModelBackCommand = null;
                viewModelPaintBrushViewModel = null;
                viewModelSelectEraseCommand = null;
                viewModelSelectPaintCommand = null;
                viewModelEraserBrushViewModel = null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<Bitmap> viewModelOriginBitmap = null;
                if (viewModel != null) {
                    // read viewModel.originBitmap
                    viewModelOriginBitmap = viewModel.originBitmap;
                }
                updateRegistration(1, viewModelOriginBitmap);
                viewModelOriginBitmapGet = viewModelOriginBitmap != null ? viewModelOriginBitmap.get() : null;
            } else {
                viewModelOriginBitmapGet = null;
            }
            long canCutoutRedoDirty = dirtyFlags & 0xc004L;
            if (canCutoutRedoDirty != 0) {
                ObservableField<Boolean> viewModelCanCutoutRedo = null;
                if (viewModel != null) {
                    // read viewModel.canCutoutRedo
                    viewModelCanCutoutRedo = viewModel.canRedo;
                }
                updateRegistration(2, viewModelCanCutoutRedo);
                // safeUnbox turns a null field or null value into false, so sizeLayout shows at
                // 0.5 alpha until canRedo is true, which gives 1.0.
                boolean viewModelCanCutoutRedoGet = ViewDataBinding.safeUnbox(viewModelCanCutoutRedo != null ? viewModelCanCutoutRedo.get() : null);
                if (canCutoutRedoDirty != 0) {
                    // Records the chosen branch in the local copy only; mDirtyFlags is not
                    // touched.
                    dirtyFlags |= viewModelCanCutoutRedoGet ? 34359738368L : 17179869184L;
                }
                viewModelCanCutoutRedoAlpha = viewModelCanCutoutRedoGet ? 1.0f : 0.5f;
            } else {
                viewModelCanCutoutRedoAlpha = 0f;
            }
            // 0xc108 adds the step bit, because mboundView5 visibility needs canUndo even when
            // only the step changed.
            if ((dirtyFlags & 0xc108L) != 0) {
                ObservableField<Boolean> viewModelCanCutoutUndo = null;
                if (viewModel != null) {
                    // read viewModel.canCutoutUndo
                    viewModelCanCutoutUndo = viewModel.canUndo;
                }
                updateRegistration(3, viewModelCanCutoutUndo);
                viewModelCanCutoutUndoGet = ViewDataBinding.safeUnbox(viewModelCanCutoutUndo != null ? viewModelCanCutoutUndo.get() : null);
                if ((dirtyFlags & 0xc008L) != 0) {
                    dirtyFlags |= viewModelCanCutoutUndoGet ? 524288L : 262144L;
                }
                // Bit 0x200000000, set here only when canUndo is true, makes the block after the
                // read phase re-read the step for the mask button.
                if ((dirtyFlags & 0xc108L) != 0) {
                    if (viewModelCanCutoutUndoGet) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // The alpha uses the narrower 0xc008 mask: a step-only change reads canUndo for
                // the mask button but leaves this alpha at 0f, and that value is not applied
                // because the actionLayout write needs 0xc008 too.
                if ((dirtyFlags & 0xc008L) != 0) {
                    viewModelCanCutoutUndoAlpha = viewModelCanCutoutUndoGet ? 1.0f : 0.5f;
                }
            } else {
                // This false default stays local; mboundView5 is written only when 0xc108 is set,
                // and then canUndo has been read.
                viewModelCanCutoutUndoGet = false;
            }
            // filterItems and filterItemBinding are read together but only the list is registered,
            // so a new filterItemBinding on the same view model is picked up only on a new view
            // model or full refresh.
            if ((dirtyFlags & 0xc010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterItems and viewModel.filterItemBinding
                    viewModelFilterItems = viewModel.filterItems;
                    viewModelFilterItemBinding = viewModel.filterItemBinding;
                } else {
                    viewModelFilterItems = null;
                    viewModelFilterItemBinding = null;
                }
                updateRegistration(4, viewModelFilterItems);
            } else {
                viewModelFilterItems = null;
                viewModelFilterItemBinding = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<Integer> viewModelBrushSize = null;
                if (viewModel != null) {
                    // read viewModel.brushSize
                    viewModelBrushSize = viewModel.brushSize;
                }
                updateRegistration(5, viewModelBrushSize);
                // A null brush size unboxes to 0, which sizes mboundView4 to 0 by 0.
                viewModelBrushSizeGet = ViewDataBinding.safeUnbox(viewModelBrushSize != null ? viewModelBrushSize.get() : null);
            } else {
                viewModelBrushSizeGet = 0;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<Boolean> viewModelIsPreview = null;
                if (viewModel != null) {
                    // read viewModel.isPreview
                    viewModelIsPreview = viewModel.isTempSaved;
                }
                updateRegistration(6, viewModelIsPreview);
                // The field read is viewModel.isTempSaved; its value, false when the field or
                // value is null, goes to setCutoutPreview.
                viewModelIsPreviewGet = ViewDataBinding.safeUnbox(viewModelIsPreview != null ? viewModelIsPreview.get() : null);
            } else {
                viewModelIsPreviewGet = false;
            }
            long currentCutoutOpButtonDirty = dirtyFlags & 0xc080L;
            if (currentCutoutOpButtonDirty != 0) {
                ObservableField<String> viewModelCurrentCutoutOpButton = null;
                if (viewModel != null) {
                    // read viewModel.currentCutoutOpButton
                    viewModelCurrentCutoutOpButton = viewModel.currentTool;
                }
                updateRegistration(7, viewModelCurrentCutoutOpButton);
                // A null tool leaves both comparisons false, so both tool layouts get the
                // transparent background.
                String viewModelCurrentCutoutOpButtonGet = viewModelCurrentCutoutOpButton != null ? viewModelCurrentCutoutOpButton.get() : null;
                boolean viewModelCurrentCutoutOpButtonIsErase = viewModelCurrentCutoutOpButtonGet == "button_erase";
                boolean viewModelCurrentCutoutOpButtonIsPaint = viewModelCurrentCutoutOpButtonGet == "button_paint";
                if (currentCutoutOpButtonDirty != 0) {
                    dirtyFlags |= viewModelCurrentCutoutOpButtonIsErase ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    dirtyFlags |= viewModelCurrentCutoutOpButtonIsPaint ? 33554432L : 16777216L;
                }
                // the selected tool gets the highlight color, the other one stays transparent
                toolLayoutBackgroundColor = viewModelCurrentCutoutOpButtonIsErase ? ViewDataBinding.getColorFromResource(this.toolLayout, R.color.ic_launcher_background) : ViewDataBinding.getColorFromResource(this.toolLayout, android.R.color.transparent);
                // When the comparison with button_paint holds, bottomToolLayout gets the
                // ic_launcher_background color; otherwise it is transparent.
                bottomToolLayoutBackgroundColor = ViewDataBinding.getColorFromResource(this.bottomToolLayout, viewModelCurrentCutoutOpButtonIsPaint ? R.color.ic_launcher_background : android.R.color.transparent);
            } else {
                // These 0 defaults are never applied, since the background writes are guarded by
                // the same 0xc080 mask.
                bottomToolLayoutBackgroundColor = 0;
                toolLayoutBackgroundColor = 0;
            }
            long currentStepDirty = dirtyFlags & 0xc100L;
            if (currentStepDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.stepState;
                } else {
                    viewModelCurrentStep = null;
                }
                updateRegistration(8, viewModelCurrentStep);
                // A null step unboxes to 0, so a missing stepState value is treated as step 0.
                viewModelCurrentStepGet = viewModelCurrentStep != null ? viewModelCurrentStep.get() : null;
                int viewModelCurrentStepValue = ViewDataBinding.safeUnbox(viewModelCurrentStepGet);
                viewModelCurrentStepIsZero = viewModelCurrentStepValue == 0;
                boolean viewModelCurrentStepIsOne = viewModelCurrentStepValue == 1;
                if (currentStepDirty != 0) {
                    dirtyFlags |= viewModelCurrentStepIsZero ? 2886354337792L : 1443177168896L;
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                    dirtyFlags |= viewModelCurrentStepIsOne ? 8388608L : 4194304L;
                }
                // Example: step 0 gives sizeText R.string.cutout_ai, secondOverlayButton
                // R.string.next_step, height 162 and top margin 96; step 1 gives R.string.filter,
                // R.string.finish, 182 and 116.
                tvStepText = viewModelCurrentStepIsZero ? this.sizeText.getResources().getString(R.string.cutout_ai)
                        : this.sizeText.getResources().getString(R.string.filter);
                // Any step other than 0, including 2, takes the step 1 values for text, height,
                // button label and margin, because each is chosen by the step-is-zero test alone.
                toolBarLayoutHeight = viewModelCurrentStepIsZero ? 162 : 182;
                secondStepButtonText = this.secondOverlayButton.getResources().getString(viewModelCurrentStepIsZero ? R.string.next_step : R.string.finish);
                // Step 0 shows the cutout tools and step 1 shows the
                // filter list and image. Any other step, for example 2, hides both groups.
                viewModelCurrentStepZeroVisibility = viewModelCurrentStepIsZero ? View.VISIBLE : View.GONE;
                rootLayoutMarginTop = viewModelCurrentStepIsZero ? 96 : 116;
                viewModelCurrentStepOneVisibility = viewModelCurrentStepIsOne ? View.VISIBLE : View.GONE;
            } else {
                secondStepButtonText = null;
                tvStepText = null;
                // These VISIBLE defaults are not applied, since the step views are written only
                // under 0xc100.
                viewModelCurrentStepOneVisibility = View.VISIBLE;
                viewModelCurrentStep = null;
                toolBarLayoutHeight = 0;
                viewModelCurrentStepGet = null;
                viewModelCurrentStepZeroVisibility = View.VISIBLE;
                viewModelCurrentStepIsZero = false;
                rootLayoutMarginTop = 0;
            }
            // A null field passes a null bitmap to setCutoutArea.
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<Bitmap> viewModelCutoutBitmap = null;
                if (viewModel != null) {
                    // read viewModel.cutoutBitmap
                    viewModelCutoutBitmap = viewModel.cutoutBitmap;
                }
                updateRegistration(9, viewModelCutoutBitmap);
                viewModelCutoutBitmapGet = viewModelCutoutBitmap != null ? viewModelCutoutBitmap.get() : null;
            } else {
                viewModelCutoutBitmapGet = null;
            }
            // 0xd000 joins bit 0x1000 with 0x4000 and 0x8000.
            long brushSizeVisibleDirty = dirtyFlags & 0xd000L;
            if (brushSizeVisibleDirty != 0) {
                ObservableField<Boolean> viewModelBrushSizeVisible = null;
                if (viewModel != null) {
                    // read viewModel.brushSizeVisible
                    viewModelBrushSizeVisible = viewModel.isBrushPopupShown;
                }
                updateRegistration(12, viewModelBrushSizeVisible);
                boolean viewModelBrushSizeVisibleGet = ViewDataBinding.safeUnbox(viewModelBrushSizeVisible != null ? viewModelBrushSizeVisible.get() : null);
                if (brushSizeVisibleDirty != 0) {
                    dirtyFlags |= viewModelBrushSizeVisibleGet ? 536870912L : 268435456L;
                }
                // A hidden brush preview is INVISIBLE rather than GONE, so the layout around
                // it does not shift.
                viewModelBrushSizeVisibleVisibility = viewModelBrushSizeVisibleGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelBrushSizeVisibleVisibility = View.VISIBLE;
            }
            // 0xe000 joins bit 0x2000 with 0x4000 and 0x8000; a null field passes a null
            // FilterMode to setFilterMode.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<FilterMode> viewModelFilterMode = null;
                if (viewModel != null) {
                    // read viewModel.filterMode
                    viewModelFilterMode = viewModel.filterMode;
                }
                updateRegistration(13, viewModelFilterMode);
                viewModelFilterModeGet = viewModelFilterMode != null ? viewModelFilterMode.get() : null;
            } else {
                viewModelFilterModeGet = null;
            }
        } else {
            // Reached when no bit in 0xf3ff is set, for example when only an included binding
            // changed; no view write below fires then, and only the included bindings run.
            viewModelCanCutoutRedoAlpha = 0f;
            viewModelCanCutoutUndoAlpha = 0f;
            secondStepButtonText = null;
            viewModelCurrentStepZeroVisibility = View.VISIBLE;
            rootLayoutMarginTop = 0;
            toolBarLayoutHeight = 0;
            viewModelEraserBrushViewModel = null;
            viewModelBackCommand = null;
            viewModelTopMargin = 0;
            tvStepText = null;
            viewModelPaintBrushViewModel = null;
            viewModelSelectEraseCommand = null;
            viewModelNextCommand = null;
            viewModelCurrentStepOneVisibility = View.VISIBLE;
            viewModelCurrentStep = null;
            viewModelBrushSizeGet = 0;
            viewModelBrushSizeVisibleVisibility = View.VISIBLE;
            viewModelFilterModeGet = null;
            viewModelFilterBitmapGet = null;
            viewModelIsPreviewGet = false;
            viewModelOriginBitmapGet = null;
            viewModelCutoutBitmapGet = null;
            viewModelUndoCommand = null;
            viewModelFilterItems = null;
            viewModelRedoCommand = null;
            viewModelSelectPaintCommand = null;
            viewModelMaskChangeCommand = null;
            viewModelCanCutoutUndoGet = false;
            bottomToolLayoutBackgroundColor = 0;
            toolLayoutBackgroundColor = 0;
            viewModelFilterItemBinding = null;
            viewModelCurrentStepGet = null;
            viewModelCurrentStepIsZero = false;
        }
        // canCutoutUndo is true: the step check is needed for the mask button
        if ((dirtyFlags & 0x200000000L) != 0) {
            // The step is re-read and re-registered under id 8 so its listener stays in place.
            // When stepState is null, the value read earlier, or null, is unboxed instead, which
            // counts as step 0.
            if (viewModel != null) {
                viewModelCurrentStep = viewModel.stepState;
            }
            updateRegistration(8, viewModelCurrentStep);
            viewModelCurrentStepIsZero = ViewDataBinding.safeUnbox(viewModelCurrentStep != null ? viewModelCurrentStep.get() : viewModelCurrentStepGet) == 0;
            // Branch bits are recorded only when the step or a full refresh is pending, matching
            // the earlier step block.
            if ((dirtyFlags & 0xc100L) != 0) {
                dirtyFlags |= viewModelCurrentStepIsZero ? 2886354337792L : 1443177168896L;
            }
        }
        long maskButtonDirty = dirtyFlags & 0xc108L;
        int mboundView5Visibility;
        // The mask button (mboundView5) is VISIBLE only when canCutoutUndo is true and the
        // step is 0. Otherwise it is INVISIBLE, so it keeps its space in the layout.
        if (maskButtonDirty != 0) {
            // Clearing the shared step flag here does not disturb the step views, because their
            // visibility, text and size values were already taken in the read phase.
            if (!viewModelCanCutoutUndoGet) {
                viewModelCurrentStepIsZero = false;
            }
            if (maskButtonDirty != 0) {
                dirtyFlags |= viewModelCurrentStepIsZero ? 131072L : 65536L;
            }
            mboundView5Visibility = viewModelCurrentStepIsZero ? View.VISIBLE : View.INVISIBLE;
        } else {
            mboundView5Visibility = View.VISIBLE;
        }
        // Step 0 shows cutoutView, toolLayout, bottomToolLayout, sizeLayout and actionLayout and
        // sets effectRecyclerView and filterImageView to GONE; step 1 does the reverse.
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingAdapters.setMarginDp(this.rootLayout, 0, rootLayoutMarginTop, 0, 0);
            this.secondOverlayButton.setText(secondStepButtonText);
            this.cutoutView.setVisibility(viewModelCurrentStepZeroVisibility);
            this.toolLayout.setVisibility(viewModelCurrentStepZeroVisibility);
            this.effectRecyclerView.setVisibility(viewModelCurrentStepOneVisibility);
            this.filterImageView.setVisibility(viewModelCurrentStepOneVisibility);
            BindingAdapters.setLayoutSize(this.controlLayout, 0, toolBarLayoutHeight);
            this.bottomToolLayout.setVisibility(viewModelCurrentStepZeroVisibility);
            this.sizeLayout.setVisibility(viewModelCurrentStepZeroVisibility);
            TextViewBindingAdapter.setText(this.sizeText, tvStepText);
            this.actionLayout.setVisibility(viewModelCurrentStepZeroVisibility);
        }
        // Click wiring: firstOverlayButton runs backCommand, secondOverlayButton nextCommand,
        // toolLayout selectEraseCommand, bottomToolLayout selectPaintCommand, sizeLayout
        // confirmCommand and actionLayout closeCommand; a null view model binds null to each.
        if ((dirtyFlags & 0xc000L) != 0) {
            BindingAdapters.onClickCommand(this.firstOverlayButton, viewModelBackCommand, false, false);
            BindingAdapters.onClickCommand(this.secondOverlayButton, viewModelNextCommand, false, false);
            BindingAdapters.onClickCommand(this.toolLayout, viewModelSelectEraseCommand, true, false);
            // The included bindings get the eraser and paint brush view models here, before
            // executeBindingsOn runs them at the end of this method.
            this.secondBrushSizeBinding.setViewModel(viewModelEraserBrushViewModel);
            this.firstBrushSizeBinding.setViewModel(viewModelPaintBrushViewModel);
            BindingAdapters.setMargin(this.mboundView1, 0, viewModelTopMargin, 0, 0);
            BindingAdapters.onPressCommand(this.mboundView5, viewModelMaskChangeCommand);
            BindingAdapters.onClickCommand(this.bottomToolLayout, viewModelSelectPaintCommand, true, false);
            BindingAdapters.onClickCommand(this.sizeLayout, viewModelRedoCommand, true, false);
            BindingAdapters.onClickCommand(this.actionLayout, viewModelUndoCommand, true, false);
        }
        // On a full refresh all three cutoutView setters run, in the order area, source bitmap,
        // preview; a single field change runs only its own setter.
        if ((dirtyFlags & 0xc200L) != 0) {
            CutoutViewBindingAdapter.setCutoutArea(this.cutoutView, viewModelCutoutBitmapGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            CutoutViewBindingAdapter.setCutoutBitmap(this.cutoutView, viewModelOriginBitmapGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            CutoutViewBindingAdapter.setCutoutPreview(this.cutoutView, viewModelIsPreviewGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            ViewBindingAdapter.setBackground(this.toolLayout, Converters.convertColorToDrawable(toolLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.bottomToolLayout, Converters.convertColorToDrawable(bottomToolLayoutBackgroundColor));
        }
        // Only a full invalidation sets 0x8000, so the horizontal linear layout manager and null
        // item animator are applied after construction or invalidateAll, not on every view model
        // change.
        if ((dirtyFlags & 0x8000L) != 0) {
            ViewAdapter.setItemAnimator(this.effectRecyclerView, null);
            ViewAdapter.setLayoutManager(this.effectRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // The adapter is re-set when the list field or the view model changes; a null list or item
        // binding is passed on as it is.
        if ((dirtyFlags & 0xc010L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.effectRecyclerView, viewModelFilterItemBinding, viewModelFilterItems, null, null, null, null);
        }
        // The filtered bitmap and the filter mode go to filterImageView under separate masks, so a
        // mode change does not re-send the bitmap.
        if ((dirtyFlags & 0xc001L) != 0) {
            FilterImageBindingAdapter.setFilterBitmap(this.filterImageView, viewModelFilterBitmapGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            FilterImageBindingAdapter.setFilterMode(this.filterImageView, viewModelFilterModeGet);
        }
        // The visibility and the size of mboundView4 are set separately, so toggling the popup
        // does not resize it.
        if ((dirtyFlags & 0xd000L) != 0) {
            this.mboundView4.setVisibility(viewModelBrushSizeVisibleVisibility);
        }
        // The preview is square: brushSize is used for both sizes, so 40 gives a 40 by 40 view.
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingAdapters.setLayoutSizePx(this.mboundView4, viewModelBrushSizeGet, viewModelBrushSizeGet);
        }
        if ((dirtyFlags & 0xc108L) != 0) {
            // Uses the value worked out above: VISIBLE only with canUndo true and step 0,
            // otherwise INVISIBLE.
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // View.setAlpha exists from API 11, so older builds skip the alpha updates; sizeLayout
        // follows canRedo and actionLayout follows canUndo.
        if ((dirtyFlags & 0xc004L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.sizeLayout.setAlpha(viewModelCanCutoutRedoAlpha);
        }
        if ((dirtyFlags & 0xc008L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.actionLayout.setAlpha(viewModelCanCutoutUndoAlpha);
        }
        // Included bindings run last, after this pass has handed them their view models, so they
        // bind against the current paint and eraser brush view models.
        executeBindingsOn(firstBrushSizeBinding);
        executeBindingsOn(secondBrushSizeBinding);
    }
}
