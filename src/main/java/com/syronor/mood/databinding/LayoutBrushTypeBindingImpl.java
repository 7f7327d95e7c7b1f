/*
 * Binds the brush-type picker to a BrushTypeViewModel. Two image items each show either their full
 * icon or its grey variant, depending on whether the model's shapeType field equals LINE or BRUSH,
 * and each item runs its own click command. The shapeType observable owns slot 0 and dirty bit
 * 0x1, a new model sets 0x2 and a full rebind 0x4. executeBindings re-reads the type and icons on
 * any of these bits, but re-reads the commands only for the last two.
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

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushTypeViewModel;
import com.syronor.mood.view.photoeditor.shape.ShapeType;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutBrushTypeBindingImpl extends LayoutBrushTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title has no binding expression and is located by id at index 3.
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView lineItem;
    @NonNull
    private final ImageView curveItem;
    // pending rebind bits: 0x1 type, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public LayoutBrushTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views come back: 0 is the root, 1 the line item, 2 the curve item and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBrushTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the shapeType field.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lineItem = (ImageView) bindings[1];
        this.lineItem.setTag(null);
        this.curveItem = (ImageView) bindings[2];
        this.curveItem.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so both icons and commands are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every update, since both masks used below (0x7 and 0x6)
                // contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BrushTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes both commands and moves the shapeType registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((ObservableField<ShapeType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableField<ShapeType> ViewModelType, int fieldId) {
        // fieldId 0 means the whole shapeType value changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushTypeViewModel viewModel = mViewModel;
        Drawable viewModelTypeBRUSHViewLineItemAndroidDrawableIcon_brush_curveViewLineItemAndroidDrawableIcon_brush_curve_grey = null;
        Drawable viewModelTypeLINEViewCurveItemAndroidDrawableIcon_brush_lineViewCurveItemAndroidDrawableIcon_brush_line_grey = null;
        BindingCommand viewModelCurveTypeClickCommand = null;
        ObservableField<ShapeType> viewModelType = null;
        ShapeType viewModelTypeLINEIntValueBooleanTYPELIST = null;
        boolean viewModelTypeLINE = false;
        boolean viewModelTypeBRUSH = false;
        BindingCommand viewModelLineTypeClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The commands are plain fields, read only for a new model or a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineTypeClickCommand
                        viewModelLineTypeClickCommand = viewModel.lineCommand;
                        // read viewModel.curveTypeClickCommand
                        viewModelCurveTypeClickCommand = viewModel.brushCommand;
                    }
            }

                    // Not gated by a narrower mask: the enclosing 0x7 test covers every dirty bit,
                    // so the type is re-read on each pass.
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.shapeType;
                    }
                    // Moves the slot-0 listener to the current shapeType field, or removes it when
                    // the model or field is null.
                    updateRegistration(0, viewModelType);

                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeLINEIntValueBooleanTYPELIST = viewModelType.get();
                    }

                    // Both comparisons are false when the type is null or any other value, so both
                    // icons show grey. For example, BRUSH gives the full curve icon and the grey
                    // line icon.
                    viewModelTypeBRUSH = (viewModelTypeLINEIntValueBooleanTYPELIST) == (ShapeType.BRUSH);
                    viewModelTypeLINE = (viewModelTypeLINEIntValueBooleanTYPELIST) == (ShapeType.LINE);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTypeBRUSH) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTypeLINE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // highlighted icon for the selected shape type, grey otherwise
                    viewModelTypeBRUSHViewLineItemAndroidDrawableIcon_brush_curveViewLineItemAndroidDrawableIcon_brush_curve_grey = AppCompatResources.getDrawable(curveItem.getContext(), viewModelTypeBRUSH ? R.drawable.icon_brush_curve : R.drawable.icon_brush_curve_grey);
                    // Each icon is loaded with its own view's context; the line item shows
                    // icon_brush_line only when the type is LINE.
                    viewModelTypeLINEViewCurveItemAndroidDrawableIcon_brush_lineViewCurveItemAndroidDrawableIcon_brush_line_grey = AppCompatResources.getDrawable(lineItem.getContext(), viewModelTypeLINE ? R.drawable.icon_brush_line : R.drawable.icon_brush_line_grey);
        }
        // The icons are reapplied on any dirty bit, matching the type read above.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.lineItem, viewModelTypeLINEViewCurveItemAndroidDrawableIcon_brush_lineViewCurveItemAndroidDrawableIcon_brush_line_grey);
            ImageViewBindingAdapter.setImageDrawable(this.curveItem, viewModelTypeBRUSHViewLineItemAndroidDrawableIcon_brush_curveViewLineItemAndroidDrawableIcon_brush_curve_grey);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The line item runs lineCommand and the curve item runs brushCommand; with a null
            // model both get null.
            BindingAdapters.onClickCommand(this.lineItem, viewModelLineTypeClickCommand, false, false);
            BindingAdapters.onClickCommand(this.curveItem, viewModelCurveTypeClickCommand, false, false);
        }
    }
}
