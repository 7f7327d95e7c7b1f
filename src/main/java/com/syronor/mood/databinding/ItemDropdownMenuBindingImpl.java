/*
 * Binds one dropdown menu row to a DropdownMenuItemViewModel. Setting the model, or a change in
 * its entity or disabled fields, raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads both observable fields, and pushes
 * label, colour, enabled state and click command onto the row. Field slot 0 is the entity
 * observable and slot 1 the disabled observable, in both updateRegistration and onFieldChange.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.DropdownMenuItemEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DropdownMenuItemViewModel;

/**
 * Shows the label and colour of the menu entry, greys it out while disabled and runs its
 * click command on a tap.
 */
public class ItemDropdownMenuBindingImpl extends ItemDropdownMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    // views
    // dirty flags: 0x1 item, 0x2 disabled, 0x4 mViewModel, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public ItemDropdownMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are collected into the array: index 0 is the LinearLayout and index 1
        // the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDropdownMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable field slots, not the number of views.
        super(bindingComponent, root, 2,
            (TextView) bindings[1],
            (LinearLayout) bindings[0]);
        // The binding tags are only needed while mapping views, so they are cleared once the views
        // are held.
        this.menuLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first full bind before any model is set, so the row starts with no label,
        // enabled and with no click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing pending bits with 0x8 loses nothing, because any bit leads to the same
            // full rebind.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here, while null is accepted and
            // clears the model.
            setViewModel((DropdownMenuItemViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DropdownMenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking the model bit makes the next executeBindings re-register on the new model's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change (BR._all) marks the field dirty. Any other property
                // id returns false and requests no rebind, the same as in slot 1.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views update sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DropdownMenuItemViewModel viewModel = this.mViewModel;
        ObservableField<DropdownMenuItemEntity> itemField = null;
        DropdownMenuItemEntity item = null;
        ObservableField<Boolean> disabledField = null;
        Boolean disabled = null;
        BindingCommand viewModelClickCommand = null;
        if (viewModel != null) {
            // The click command is read on every pass, outside the dirty check.
            viewModelClickCommand = viewModel.clickCommand;
        }
        // Any change re-reads the observed fields, so each registration follows the current model.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                itemField = viewModel.entity;
            }
            // Registering null, as happens with a null model, drops the listener left on the
            // previous model's field.
            updateRegistration(0, itemField);
            if (itemField != null) {
                item = itemField.get();
            }
            if (viewModel != null) {
                disabledField = viewModel.disabled;
            }
            updateRegistration(1, disabledField);
            if (disabledField != null) {
                disabled = disabledField.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null entity clears the text.
            TextViewBindingAdapter.setText(this.textView, item != null ? item.getLabel() : null);
            if (item != null) {
                // Colour is set only for a non-null entity, so a row whose entity becomes null
                // keeps its last colour.
                this.textView.setTextColor(item.getColor());
            }
            // safeUnbox turns a null disabled value into false, so a missing flag leaves both
            // views enabled. Example: disabled holds true, and !true gives setEnabled(false) on
            // both the row and the text.
            this.menuLayout.setEnabled(!ViewDataBinding.safeUnbox(disabled));
            this.textView.setEnabled(!ViewDataBinding.safeUnbox(disabled));
            // Passes the possibly null command with both boolean options false.
            BindingAdapters.onClickCommand(this.menuLayout, viewModelClickCommand, false, false);
        }
    }
}
