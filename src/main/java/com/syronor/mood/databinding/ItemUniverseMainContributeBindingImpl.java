/*
 * Wires the contribute item's click handling: the view model's clickCommand is passed to
 * BindingAdapters.onClickCommand on the inner ConstraintLayout. There are no observables, so only
 * two dirty bits exist: 0x1 for a new view model and 0x2 for invalidateAll. executeBindings reads
 * and clears them under the instance lock and reapplies the command whenever either bit is set.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ItemUniverseMainContributeViewModel;

public class ItemUniverseMainContributeBindingImpl extends ItemUniverseMainContributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final ConstraintLayout boundView1;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps R$id.icon to slot 2, so mapBindings finds the ImageView by id and the constructor
        // can pass it to the superclass as icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.icon, 2);
    }

    public ItemUniverseMainContributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 for the root, 1 for the inner ConstraintLayout and 2 for the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUniverseMainContributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is ever registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the full-invalidation bit, unlike 0x4 in the flow ad bindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((ItemUniverseMainContributeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemUniverseMainContributeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks only the view model bit; the next pass rereads clickCommand from the new
            // object.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a view model set mid-pass for a following pass.
            this.dirtyFlags = 0;
        }
        final ItemUniverseMainContributeViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // A null view model leaves the command null, and that null is still passed on to
                // onClickCommand.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two false arguments are fixed here and do not depend on the view model.
            BindingAdapters.onClickCommand(this.boundView1, viewModelClickCommand, false, false);
        }
    }
}
