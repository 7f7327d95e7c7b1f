/*
 * Connects one list item's root ConstraintLayout to the click command of a
 * SetTypeForbidItemViewModel. Construction maps the single root view, drops its lookup tag and
 * marks everything dirty. setViewModel or invalidateAll then set bits in mDirtyFlags and schedule
 * executeBindings, which takes and clears those bits under the lock and hands the command, or
 * null, to BindingAdapters.onClickCommand.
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
import unnamed.SetTypeForbidItemViewModel;
import com.syronor.mood.BR;

/**
 * Binds one click command from SetTypeForbidItemViewModel onto the root layout. Nothing is observed,
 * so only setViewModel or invalidateAll schedules a rebind.
 */
public class ItemSetTypeForbidBindingImpl extends ItemSetTypeForbidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSetTypeForbidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and the private constructor reads slot 0 as the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSetTypeForbidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with the
                // invalidate-all bit, which the 0x3 mask in executeBindings still matches.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable was not taken, and an object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SetTypeForbidItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetTypeForbidItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Reading and clearing in one locked step means a change that arrives mid-bind sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetTypeForbidItemViewModel viewModel = mViewModel;
        BindingCommand viewModelClickCommandBindingCommand = null;
        // 0x3 covers the viewModel bit and invalidate-all. For example, after setViewModel the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and a null model yields a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null ? viewModel.clickCommand : null
            viewModelClickCommandBindingCommand = ((viewModel != null) ? viewModel.clickCommand : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommandBindingCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
