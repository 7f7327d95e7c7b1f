/*
 * Binds a color-picking view model to a horizontal RecyclerView using a set of dirty bits.
 * setViewModel, the list-change callback and invalidateAll each set a bit under the object lock
 * and request a rebind. executeBindings then reads and clears the bits in one locked step and
 * pushes only the affected values to the list view. The observed color list sits in local field
 * slot 0, so its changes return through onFieldChange.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class LayoutTextColorBindingImpl extends LayoutTextColorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: viewModel.colorItems, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Maps the inflated tree into 2 slots, the root at 0 and the list at 1, with no included
     * layouts and no views found by id alone.
     */
    public LayoutTextColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutTextColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass also installs the item animator and the
        // layout manager.
        invalidateAll();
    }

    private boolean onChangeViewModelColorItems(ObservableList<ItemViewModel> viewModelColorItems, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a bit set while this pass runs is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrushColorViewModel viewModel = mViewModel;
        // Any of 0x1, 0x2 or 0x4 re-reads both the list and its item binding; with a null view
        // model both become null.
        long changedFlags = dirtyFlags & 0x7L;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelColorItems;
        if (changedFlags != 0L) {
            if (viewModel != null) {
                viewModelColorItems = viewModel.colorItems;
                viewModelItemBinding = viewModel.colorItemBinding;
            } else {
                viewModelItemBinding = null;
                viewModelColorItems = null;
            }
            // Moves slot 0's listener onto the current list, so a new view model's list replaces
            // the old one as the source of updates.
            updateRegistration(0, viewModelColorItems);
        } else {
            viewModelItemBinding = null;
            viewModelColorItems = null;
        }
        // Runs only on a full rebind: no item animator, and a one-span horizontal grid that is not
        // reversed.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(1, RecyclerView.HORIZONTAL, false));
        }
        if (changedFlags != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelColorItems,
                    null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone already re-reads
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelColorItems((ObservableList<ItemViewModel>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((BrushColorViewModel) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushColorViewModel viewModel) {
        // The reference is stored before the lock; bit 0x2 is then set, and viewModel observers
        // are told before the rebind is requested.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
