/*
 * Implements the more-item binding: it watches no observables and only attaches the view model's
 * clickItem command to the inner click layout. Setting the view model sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings, run after requestRebind, clears both and re-reads the
 * command whenever either was set.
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
import unnamed.StickerGroupDetailMoreVM;
import com.syronor.mood.BR;

public class ItemStickerGroupDetailMoreBindingImpl extends ItemStickerGroupDetailMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    
    /**
     * The root and the inner layout from mapped slots 0 and 1; only clickLayout receives a
     * binding.
     */
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout clickLayout;
    
    private long mDirtyFlags = -1L;

     public ItemStickerGroupDetailMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: the root at 0 and the click layout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private ItemStickerGroupDetailMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (ConstraintLayout) bindings[1];
        this.clickLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only test in executeBindings, mask 0x3, includes
                // it.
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
            setViewModel((StickerGroupDetailMoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerGroupDetailMoreVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A null model is accepted; executeBindings then passes a null command, and its effect
            // on the click layout is decided by BindingAdapters.onClickCommand.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration here, so no field change can require a
        // rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so a setViewModel arriving during this pass marks a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerGroupDetailMoreVM viewModel = mViewModel;
        BindingCommand viewModelClickItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.clickItem
                    viewModelClickItem = viewModel.clickItem;
                }


                // clickItem is a plain field read only on a model change or invalidation;
                // replacing it on the same model does not reach the view until one of those
                // happens. The two boolean arguments are fixed at false.
                BindingAdapters.onClickCommand(this.clickLayout, viewModelClickItem, false, false);
        }
    }
}
