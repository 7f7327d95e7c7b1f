/*
 * Binds the popup_techo_brush layout to a TechoPopupBrushViewModel and forwards its
 * brushStyleViewModel to the included LayoutBrushStyleBinding. Bits 0x2 (new view model) and 0x4
 * (full invalidation) make executeBindings pass the nested view model to the child and
 * finishCommand to the image's click handler. executeBindingsOn then runs the child's own pending
 * updates on every pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * child, so both bindings refresh together.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syronor.mood.BR;

public class PopupTechoBrushBindingImpl extends PopupTechoBrushBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The LinearLayout at index 1 contains the layout_brush_style include,
        // whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_brush_style"},
            new int[] {3},
            new int[] {com.syronor.mood.R.layout.layout_brush_style});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PopupTechoBrushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: 0 the root, 1 the LinearLayout, 2 the ImageView, and 3
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupTechoBrushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field id, 0, which onFieldChange routes to brushStyleLayout.
        super(bindingComponent, root, 1
            , (LayoutBrushStyleBinding) bindings[3]
            );
        // Makes this binding the container of brushStyleLayout, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.brushStyleLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed, since executeBindings tests the 0x6 mask. The child is
                // invalidated as well so that its views are rebuilt in the same pass.
                mDirtyFlags = 0x4L;
        }
        brushStyleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has unapplied changes, even if this binding's own
        // flags are clear.
        if (brushStyleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True only for BR.viewModel; other ids are rejected with false and leave state untouched.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoPopupBrushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout receives the same lifecycle owner, or null.
        brushStyleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupBrushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 lies inside the 0x6 mask, so the next pass re-sends brushStyleViewModel and
        // finishCommand.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrush((LayoutBrushStyleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeBrush(LayoutBrushStyleBinding Brush, int fieldId) {
        // Bit 0x1 is outside the 0x6 mask and updates no view here. It only triggers a pass, in
        // which executeBindingsOn runs the child.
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
        // The flags are copied and cleared under the lock so that changes arriving during this
        // pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        com.syronor.mood.ui.techo.TechoPopupBrushViewModel viewModel = mViewModel;
        com.syronor.mood.ui.base.model.brush.BrushStyleViewModel viewModelBrushStyleViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, the child gets a null brushStyleViewModel and the click
                // gets a null command.
                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read viewModel.brushStyleViewModel
                    viewModelBrushStyleViewModel = viewModel.brushStyleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.brushStyleLayout.setViewModel(viewModelBrushStyleViewModel);
            unnamed.BindingAdapters.onClickCommand(this.mboundView2, viewModelFinishCommand, false, false);
        }
        // Runs regardless of the flags, so the child applies its pending updates after any new
        // brushStyleViewModel has been set.
        executeBindingsOn(brushStyleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Brush
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
