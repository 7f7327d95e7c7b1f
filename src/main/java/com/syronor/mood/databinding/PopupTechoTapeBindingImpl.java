/*
 * Binds a popup layout to a TechoPopupTapeViewModel. The layout has a root ConstraintLayout, a
 * LinearLayout that hosts an included layout_brush_style binding, and an ImageView. Each change is
 * recorded as a bit in mDirtyFlags under the object's lock. executeBindings then copies and clears
 * those bits, reads finishCommand and brushStyleViewModel from the view model, wires the ImageView
 * click to the command and hands the brush-style model to the included binding. The included
 * binding is invalidated with this one, shares its lifecycle owner and runs on every pass of
 * executeBindings.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;

public class PopupTechoTapeBindingImpl extends PopupTechoTapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in all; slot 1 (the LinearLayout) hosts the included
        // layout, and that layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_brush_style"},
            new int[] {3},
            new int[] {R.layout.layout_brush_style});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public PopupTechoTapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a four-element array indexed as in
        // sIncludes; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupTechoTapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included brushStyle
        // binding, and onFieldChange handles its changes.
        super(bindingComponent, root, 1
            , (com.syronor.mood.databinding.LayoutBrushStyleBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.brushStyle);
        setRootTag(root);
        // Forces a first full bind by setting flag 0x4, so the next executeBindings runs every
        // step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x4 alone already falls inside the
                // 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        brushStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brushStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false. A
        // value of the wrong type for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoPopupTapeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupTapeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model as changed; the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        brushStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTape((com.syronor.mood.databinding.LayoutBrushStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTape(com.syronor.mood.databinding.LayoutBrushStyleBinding Tape, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true; any other id returns false and sets
        // nothing.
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
            // Copying and clearing under the lock means flags set by another thread during this
            // pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field el.viewModel
        com.syronor.mood.ui.techo.TechoPopupTapeViewModel elViewModel = mViewModel;
        // field el.viewModel.finishCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand elViewModelFinishCommand = null;
        // field el.viewModel.brushStyleViewModel
        com.syronor.mood.ui.base.model.brush.BrushStyleViewModel elViewModelBrushStyleViewModel = null;

        // 0x6 covers a view model change (0x2) and invalidate all (0x4), while a pass flagged only
        // 0x1 skips both blocks. Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 =
        // 0x2, so both fields are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both values stay null, so the click command and the
                // brush-style model are cleared on the views.
                if (elViewModel != null) {
                    // read el.viewModel.finishCommand
                    elViewModelFinishCommand = elViewModel.finishCommand;
                    // read el.viewModel.brushStyleViewModel
                    elViewModelBrushStyleViewModel = elViewModel.brushStyleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView2, elViewModelFinishCommand, false, false);
            this.brushStyle.setViewModel(elViewModelBrushStyleViewModel);
        }
        // Runs the included binding's pending work on every pass, whichever flags were set here.
        executeBindingsOn(brushStyle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brushStyle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
