/*
 * Binds an AvatarViewModel to a horizontal RecyclerView inside a LinearLayout. The view model's
 * itemBinding and items list are handed to BindingRecyclerViewAdapters, and the items list is
 * watched as observable local field 0. Changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, sets the item animator and layout manager on
 * the first pass, and reattaches the adapter whenever any bit is set.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.common.AvatarViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AvatarItemViewModel;

public class LayoutAvatarBindingImpl extends LayoutAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. Both views are located through their binding tags, so the array
        // size passed below is just 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    public LayoutAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for viewModel.items as local field 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in every mask tested in executeBindings, so this one bit forces
                // the animator, layout manager and adapter to be set again.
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
        // Any other variable id returns false. A value that is not an AvatarViewModel fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches the adapter branch through mask 0x7 but not the 0x4 branch, so the
            // layout manager and animator are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<AvatarItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<AvatarItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x1 only matches mask 0x7, so a reported change to the list leads to setAdapter
        // being called again with the current list and item binding.
        if (fieldId == BR._all) {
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
            // Snapshot and clear happen under the lock, so bits set while the adapter is being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarViewModel ViewModel = mViewModel;
        ItemBinding ViewModelItemBinding = null;
        ObservableList<AvatarItemViewModel> ViewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                    // read viewModel.items
                    ViewModelItems = ViewModel.items;
                }
                // With a null view model this passes null, which stops listening to any list
                // registered before.
                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This block runs on the first pass only: it passes a null animator and a horizontal
            // linear layout manager. Later view model or list changes leave both untouched.
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, true));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The four trailing nulls leave the optional adapter arguments unset. A null view
            // model passes null for both the item binding and the items.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
