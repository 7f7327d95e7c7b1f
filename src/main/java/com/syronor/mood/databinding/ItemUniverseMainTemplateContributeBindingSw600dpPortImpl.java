/*
 * Binds one layout of the contribute item to its view model, whose command becomes the click
 * handler of the inner click layout. The constructor maps three views and calls invalidateAll, so
 * the first executeBindings pass binds even before any view model is set. setViewModel and
 * invalidateAll mark bits in mDirtyFlags under the instance lock and request a rebind, and
 * executeBindings consumes those bits.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemUniverseMainTemplateContributeBindingSw600dpPortImpl extends ItemUniverseMainTemplateContributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by this id and lands in slot 2 of the array that mapBindings fills;
        // slots 0 and 1 hold the root container and the click layout.
        sViewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clickLayout;

    public ItemUniverseMainTemplateContributeBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUniverseMainTemplateContributeBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed because only a plain field of the view model is read,
        // so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.clickLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clickLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which falls inside the 0x3 mask that executeBindings tests, so
                // the next pass rebinds whether or not a view model exists.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable is not part of this layout; an
        // object of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ItemUniverseMainTemplateContributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ItemUniverseMainTemplateContributeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // updated sets a fresh flag and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ItemUniverseMainTemplateContributeViewModel viewModel = this.mViewModel;
        BindingCommand viewModelOnClickCommand3 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the command stays null, and null is still passed to
                // onClickCommand.
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelOnClickCommand3 = viewModel.command;
                }

                BindingAdapters.onClickCommand(this.clickLayout, viewModelOnClickCommand3, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
