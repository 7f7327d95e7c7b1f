/*
 * Binds a grid cell that wraps one included item_store_sticker layout. The outer binding holds the
 * view model, passes it to the nested ItemStoreStickerBinding, and runs that binding's pending
 * work inside its own executeBindings. Invalidation, the pending-work check and the lifecycle
 * owner are all forwarded, so both bindings stay in step. The nested binding is registered as
 * local field 0, so its changes mark this binding dirty too.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.StickerGridItemViewModel;

public class ItemStoreStickerGridBindingImpl extends ItemStoreStickerGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are mapped: the root at index 0 and the included layout at index 1. The
        // include sits inside the root view under the item_store_sticker tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_store_sticker"},
            new int[] {1},
            new int[] {R.layout.item_store_sticker});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 nested binding changed, 0x2 view model replaced, 0x4 full invalidate.
     */
    private long dirtyFlags = -1L;

    public ItemStoreStickerGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemStoreStickerGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the nested binding registered just below.
        super(bindingComponent, root, 1
            , (com.syronor.mood.databinding.ItemStoreStickerBinding) bindings[1]
            );
        // Registers the nested binding so its change notices arrive in onFieldChange as field 0.
        setContainedBinding(this.stickerItem);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Also invalidating the nested binding makes the next pass refill all of its views, not
        // only those whose inputs changed.
        stickerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so callers see the pair as one unit.
        if (stickerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StickerGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerGridItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        stickerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickerItem((com.syronor.mood.databinding.ItemStoreStickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerItem(com.syronor.mood.databinding.ItemStoreStickerBinding StickerItem, int fieldId) {
        // Sets 0x1, which makes hasPendingBindings true and causes a rebind; the nested binding's
        // own work is then flushed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StickerGridItemViewModel viewModel = mViewModel;

        // 0x6 means the model was replaced or everything was invalidated. The nested binding then
        // receives the same model, which sets its own 0x20 bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.stickerItem.setViewModel(viewModel);
        }
        // Runs on every pass, so nested changes are applied in the same pass as this binding's
        // even when no bit here was set.
        ViewDataBinding.executeBindingsOn(stickerItem);
    }
}
