/*
 * Binds a StickerBoxCreateItemViewModel to the single-create item by putting its click command on
 * the inner ConstraintLayout. The model exposes no observables here, so only setViewModel and
 * invalidateAll set dirty bits: 0x1 for a new model and 0x2 for a full refresh. executeBindings
 * rebinds the click handler whenever either bit is set.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StickerBoxCreateItemViewModel;
import com.syronor.mood.BR;

public class ItemStickerBoxSingleCreateBindingImpl extends ItemStickerBoxSingleCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills just the two tagged layouts.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ItemStickerBoxSingleCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerBoxSingleCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered through updateRegistration, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass attach the click handler even when no model has been set yet; in
        // that case a null command is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full refresh
                // rebinds the handler.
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
        // Only BR.viewModel is accepted; returning false for other ids tells a generic caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((StickerBoxCreateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerBoxCreateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also falls inside the 0x3 mask, so a new or null model rebinds the handler on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a model set during a pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        StickerBoxCreateItemViewModel viewModel = mViewModel;

        // 0x3 covers both bits; a null model leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The handler goes on mboundView1, the inner layout, not on the root view.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand, false, false);
        }
    }

}
