/*
 * Makes a click on the forbid item's root layout run the view model's forbidCommand. Nothing is
 * observed, so only two bits of mDirtyFlags matter: 0x1 when setViewModel replaces the model and
 * 0x2 on invalidateAll. Either bit makes executeBindings re-read forbidCommand and bind it to the
 * root.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class ItemAnimationEffectsForbidBindingImpl extends ItemAnimationEffectsForbidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnimationEffectsForbidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds a single bound view, the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAnimationEffectsForbidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, since no observable field of the view model is bound.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((unnamed.AnimationEffectsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.AnimationEffectsItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new model, null included, marks the root for rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to map, so every field change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared in one locked step, so a model set during the pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        unnamed.AnimationEffectsItemVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForbidCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and that null is passed to the click
                // adapter.
                if (viewModel != null) {
                    // read viewModel.forbidCommand
                    viewModelForbidCommand = viewModel.forbidCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelForbidCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
