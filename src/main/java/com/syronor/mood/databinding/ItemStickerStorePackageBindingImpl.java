/*
 * Wraps an included item_sticker_package layout and passes its StickerPackageItemViewModel down to
 * the included binding. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to that inner binding as well. The included binding is registered as contained local
 * field 0, so its own changes set bit 0x1 here. Each executeBindings pass hands the view model on
 * only when it was replaced or everything was invalidated. It then runs the included binding's
 * pending bindings straight away.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.StickerPackageItemViewModel;

public class ItemStickerStorePackageBindingImpl extends ItemStickerStorePackageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root, which holds the include, and index 1 receives
        // the included layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_sticker_package"},
            new int[] {1},
            new int[] {R.layout.item_sticker_package});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemStickerStorePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerStorePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is taken by the contained binding; bindings[1] is the
        // included layout's binding object, not a View.
        super(bindingComponent, root, 1
            , (com.syronor.mood.databinding.ItemStickerPackageBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.itemStickerPackage);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the included binding changed, 0x2 means the view model was replaced,
     * 0x4 means everything was invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind here also rebinds the nested
        // layout.
        itemStickerPackage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included layout has unbound changes.
        if (itemStickerPackage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((StickerPackageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerPackageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner as this
        // one.
        itemStickerPackage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemStickerPackage((com.syronor.mood.databinding.ItemStickerPackageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStickerPackage(com.syronor.mood.databinding.ItemStickerPackageBinding ItemStickerPackage, int fieldId) {
        // A change reported by the included binding sets only 0x1. That bit does not re-pass the
        // view model, but executeBindings still runs the included binding.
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
        StickerPackageItemViewModel viewModel = mViewModel;
        // 0x6 covers a replaced view model (0x2) and invalidateAll (0x4); a change from the
        // included binding (0x1) alone skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemStickerPackage.setViewModel(viewModel);
        }
        // Runs on every pass, so pending changes in the included layout are applied within this
        // same pass.
        executeBindingsOn(itemStickerPackage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
