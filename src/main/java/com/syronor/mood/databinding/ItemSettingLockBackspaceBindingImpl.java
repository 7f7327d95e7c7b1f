/*
 * Connects the item_setting_lock_backspace layout to a LockCommands view model. The root layout
 * becomes a click target for the model's backspace command, and the image's margins and size are
 * chosen from the static SharedViewModel.isTallWindow flag. Nothing is observed, so views change
 * only after setViewModel or invalidateAll sets a bit in mDirtyFlags and the requested
 * executeBindings applies the marked work.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LockCommands;

public class ItemSettingLockBackspaceBindingImpl extends ItemSettingLockBackspaceBinding {

    /**
     * This layout has no included layouts and no views mapped by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a newly set view model and bit 0x2 a full invalidate. The constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemSettingLockBackspaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the root ConstraintLayout at slot 0 and the image at slot
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSettingLockBackspaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              );

        this.backspaceImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 recomputes margins and size. Because 0x2 is also inside the 0x3 mask, the
            // click command is reattached as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LockCommands) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockCommands viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new model sets only 0x1, so only the click command is refreshed. The sizes stay as
            // they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a bit set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelIsTallWindow = false;
        int viewModelIsTallWindowInt15Int30 = 0;
        LockCommands viewModel = this.viewModel;
        BindingCommand viewModelBackspaceCommand = null;
        int viewModelIsTallWindowInt28Int40 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelBackspaceCommand = viewModel.backspaceCommand;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // isTallWindow is a plain static read, not an observable, so a later change reaches
            // this view only through invalidateAll. Example: true gives margins of 15 and a 28 by
            // 28 image, while false gives margins of 30 and a 40 by 40 image.
            viewModelIsTallWindow = SharedViewModel.isTallWindow;
            if ((dirtyFlags & 0x2L) != 0) {
                if (viewModelIsTallWindow) {
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }

            if (viewModelIsTallWindow) {
                viewModelIsTallWindowInt15Int30 = 15;
            } else {
                viewModelIsTallWindowInt15Int30 = 30;
            }
            if (viewModelIsTallWindow) {
                viewModelIsTallWindowInt28Int40 = 28;
            } else {
                viewModelIsTallWindowInt28Int40 = 40;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The same value goes into the second and fourth margin arguments, and the first and
            // third stay 0.
            BindingAdapters.setMarginDp(this.backspaceImage, 0, viewModelIsTallWindowInt15Int30, 0, viewModelIsTallWindowInt15Int30);
            BindingAdapters.setLayoutSize(this.backspaceImage, viewModelIsTallWindowInt28Int40, viewModelIsTallWindowInt28Int40);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the command passed here is null.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelBackspaceCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
    }

}
