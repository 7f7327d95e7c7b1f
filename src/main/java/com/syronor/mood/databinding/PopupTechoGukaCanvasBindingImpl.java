/*
 * Binds the popup_techo_guka_canvas layout (a root ConstraintLayout, a RecyclerView and an
 * ImageView) to a TechoGukaCanvasPopupVM. mDirtyFlags tracks three bits: 0x1 when the observed
 * sizeItems list changes, 0x2 when a view model is set, and 0x4 for a full pass from
 * invalidateAll. executeBindings reads the model fields needed for the set bits and keeps a
 * listener on sizeItems through slot 0. It passes the list and its item binding to the
 * RecyclerView adapter. One-time setup, such as the layout manager, runs only on the full pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.techo.TechoGukaCanvasPopupVM;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BindingScrollAdapter;
import unnamed.SizeItemViewModel;

public class PopupTechoGukaCanvasBindingImpl extends PopupTechoGukaCanvasBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills just the 3
        // tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    private final RecyclerView mboundView1;
    private final ImageView mboundView2;

    public PopupTechoGukaCanvasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupTechoGukaCanvasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is used for sizeItems.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-pass bit. Every mask in executeBindings
                // includes 0x4, so every branch runs.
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
        // Only BR.viewModel is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TechoGukaCanvasPopupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoGukaCanvasPopupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSizeItems((ObservableList<SizeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSizeItems(ObservableList<SizeItemViewModel> ViewModelSizeItems, int fieldId) {
        // List change callbacks report field id 0, so an insert, removal or move sets bit 0x1, and
        // the next pass sets the adapter again with the same list.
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
        // Bits are snapshotted and cleared under the lock, so a change during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewDivider viewModelDivider = null;
        ObservableList<SizeItemViewModel> viewModelSizeItems = null;
        BindingCommand viewModelOnCloseCommand = null;
        ItemBinding<SizeItemViewModel> viewModelItemBinding = null;
        TechoGukaCanvasPopupVM viewModel = mViewModel;

        // Runs on any bit. sizeItems and itemBinding are read even when only the list changed,
        // because the adapter call at the end needs both.
        if ((dirtyFlags & 0x7L) != 0) {


                // divider and closeCommand are re-read only when the model changed or a full pass
                // runs.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            viewModelDivider = viewModel.divider;
                            viewModelOnCloseCommand = viewModel.closeCommand;
                        }
                }


                if (viewModel != null) {
                    viewModelSizeItems = viewModel.sizeItems;
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // Registers slot 0 on the current list on each pass, so a list from a new model is
                // observed and the old one is dropped. With a null model the slot is cleared.
                updateRegistration(0, viewModelSizeItems);
        }


        if ((dirtyFlags & 0x4L) != 0) {
            // Full-pass-only setup: the root gets a null click command, and the RecyclerView loses
            // its item animator and gets a vertical linear layout manager.
            BindingAdapters.onClickCommand(this.mboundView0, (BindingCommand) null, false, false);
            ViewAdapter.setItemAnimator(this.mboundView1, (RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, both the divider and the close command are bound as null.
                BindingScrollAdapter.setDivider(this.mboundView1, viewModelDivider);

                BindingAdapters.onClickCommand(this.mboundView2, viewModelOnCloseCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Called on any bit, with the last four arguments passed as null.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelSizeItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.sizeItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
