/*
 * Binds a BrushColorItem to a color item row. The model's brushItem goes to the nested item_color
 * binding, and its clickCommand becomes the root's click handler. The nested binding is kept in
 * step with this one for invalidation, pending checks, lifecycle owner and execution. Bit 0x2
 * marks a replaced model and 0x4 a full rebind, and either one refreshes both the nested model and
 * the click handler.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BrushColorItem;
import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushItem;
import com.syronor.mood.BR;

public class ItemBgColorBindingImpl extends ItemBgColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two bindings in this layout: the root at index 0 includes item_color,
        // whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_color"},
            new int[] {1},
            new int[] {com.syronor.mood.R.layout.item_color});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBgColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBgColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the nested binding itself.
        super(bindingComponent, root, 1
            , (com.syronor.mood.databinding.ItemColorBinding) bindings[1]
            );
        // Registers the child so its change notices reach this binding through slot 0 and
        // onFieldChange.
        setContainedBinding(this.colorItem);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means a full rebind redraws the included layout, not only
        // this root.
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
        // Pending work in the child counts as pending here, so callers that wait on this also wait
        // for the included layout.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings share one lifecycle owner.
        colorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorItem((com.syronor.mood.databinding.ItemColorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorItem(com.syronor.mood.databinding.ItemColorBinding ColorItem, int fieldId) {
        // A notice from the child with fieldId 0 sets 0x1 and returns true; other ids are ignored.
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
        // field variables
        BindingCommand viewModelClickCommand = null;
        BrushItem viewModelBrushItem = null;
        BrushColorItem viewModel = mViewModel;

        // brushItem and clickCommand are plain fields, not observables, so they are read again
        // only on a model replacement (0x2) or full rebind (0x4); with a null model both stay
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.brushItem
                    viewModelBrushItem = viewModel.brushItem;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Setting the child's model marks the child dirty; its views are written by
            // executeBindingsOn below.
            this.colorItem.setViewModel(viewModelBrushItem);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        // Runs the child's pending bindings now, after its model was set, so parent and child
        // update in one pass.
        executeBindingsOn(colorItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
