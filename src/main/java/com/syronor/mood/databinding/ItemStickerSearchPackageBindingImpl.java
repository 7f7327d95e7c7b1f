/*
 * Maps the root ConstraintLayout and the included item_sticker_package binding, then pushes the
 * view model down into that child. Setters and change callbacks only set bits in mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears those bits under the lock. It
 * forwards the model when bit 0x2 or 0x4 is set, then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the child as well, so
 * parent and child behave as one unit.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.StickerPackageItemViewModel;

public class ItemStickerSearchPackageBindingImpl extends ItemStickerSearchPackageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two bound slots: index 0 is the root, and its include of item_sticker_package fills
        // index 1 with the child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_sticker_package"},
            new int[] {1},
            new int[] {R.layout.item_sticker_package});
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ItemStickerSearchPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerSearchPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // child binding.
        super(bindingComponent, root, 1
            , (ItemStickerPackageBinding) bindings[1]
            );
        // Registers the child as contained, so it is tied to this binding's rebind scheduling
        // rather than running on its own.
        setContainedBinding(this.itemStickerPackageBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit and replaces them with just 0x4, so the
        // first executeBindings forwards whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        itemStickerPackageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, even when this binding's own bits
        // are all clear.
        if (itemStickerPackageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as false, so the caller knows the value
        // was not consumed.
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
            // Bit 0x2 marks the view model as changed; the OR keeps bits already pending from
            // earlier calls until the next executeBindings clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings observe with one lifecycle.
        itemStickerPackageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemStickerPackage((ItemStickerPackageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStickerPackage(ItemStickerPackageBinding ItemStickerPackage, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1 and asks for a rebind; other
        // property ids return false.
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
        // Mask 0x6 covers a view-model change or invalidateAll, so a lone child change (0x1) does
        // not re-send the model. Example: after setViewModel the bits are 0x2, and 0x2 & 0x6 is
        // non-zero, so the child receives the model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemStickerPackageBinding.setViewModel(viewModel);
        }
        // Executes the child's own pending bindings in the same pass, whether or not the model was
        // just forwarded.
        executeBindingsOn(itemStickerPackageBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStickerPackage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
