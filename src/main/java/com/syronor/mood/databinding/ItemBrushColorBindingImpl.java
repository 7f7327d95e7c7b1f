/*
 * Drives the item_brush_color layout from a BrushColorItem. The view model's item goes to the
 * included item_color binding, and its click command goes to the root layout. The child binding is
 * tied to this one, so invalidation, pending checks and the lifecycle owner all pass down to it.
 * executeBindings finishes by running the child's own bindings in the same pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushColorItem;
import unnamed.BrushItem;

public class ItemBrushColorBindingImpl extends ItemBrushColorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: root layout at 0 and the item_color include at 1, which mapBindings turns
        // into a child binding instead of a plain view.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"item_color"}
            , new int[] {1}
            , new int[] {R.layout.item_color});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBrushColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBrushColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the child binding, which onFieldChange sees as slot 0.
        super(bindingComponent, root, 1
            , (com.syronor.mood.databinding.ItemColorBinding) bindings[1]
            );
        // Links the child so its rebind requests go through this binding instead of being
        // scheduled on their own.
        setContainedBinding(this.colorItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the executeBindings mask 0x6 includes it; the child
                // keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        colorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, because executeBindings runs it.
        if (colorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BrushColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushColorItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass hand down a new item and click command. With null, the
            // child gets a null view model and the root a null command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so both bindings observe with one lifecycle.
        colorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the child binding; fieldId 0 from it sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeColorItem((com.syronor.mood.databinding.ItemColorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorItem(com.syronor.mood.databinding.ItemColorBinding ColorItem, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BrushColorItem viewModel = mViewModel;
        // viewModel.item
        BrushItem viewModelItem = null;
        // viewModel.clickCommand
        BindingCommand viewModelClick = null;

        // Runs only on 0x2 or 0x4, so bit 0x1 from the child does not resend the item.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.clickCommand
                    viewModelClick = viewModel.clickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.colorItem.setViewModel(viewModelItem);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClick, false, false);
        }
        // Runs the child's pending bindings right after its view model was set above, so the
        // colour item updates in this same pass.
        executeBindingsOn(colorItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
