/*
 * Binds the add-image tile to a StickerEditPreviewItemViewModel: the inner container is half
 * transparent while the model's isLimitReached field holds true and fully opaque otherwise, and
 * clicks on it go to the model's clickCommand. setViewModel and changes in isLimitReached set bits
 * in mDirtyFlags under a lock on this object. executeBindings later applies only the work those
 * bits call for.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingAdapters;
import unnamed.StickerEditPreviewItemViewModel;
import com.syronor.mood.BR;

public class ItemMakeStickerAddImageBindingImpl extends ItemMakeStickerAddImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * 0x1 isLimitReached changed, 0x2 new view model, 0x4 full invalidation; it is -1 at start
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id, so the two-slot array holds just the root and its bound
        // child.
        sViewsWithIds = null;
    }

    public ItemMakeStickerAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMakeStickerAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for isLimitReached.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than viewModel, so callers know the layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((StickerEditPreviewItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerEditPreviewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsAdd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a full value change, dirties the alpha; other ids are ignored.
     */
    private boolean onChangeViewModelIsAdd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAddJavaLangObjectNull = null;
        float viewModelIsAddFloat05fFloat1f = 0;
        unnamed.StickerEditPreviewItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAdd = null;
        boolean viewModelIsAddJavaLangObjectNullBoolean0 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isAdd
                viewModelIsAdd = viewModel.isLimitReached;
            }
            // Moves the slot 0 listener to the current model's isLimitReached; null stops
            // listening.
            updateRegistration(0, viewModelIsAdd);


            if (viewModelIsAdd != null) {
                // read viewModel.isAdd.get()
                viewModelIsAddJavaLangObjectNull = viewModelIsAdd.get();
            }


            // read ViewDataBinding.safeUnbox(viewModel.isAdd.get())
            viewModelIsAddJavaLangObjectNullBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddJavaLangObjectNull);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsAddJavaLangObjectNullBoolean0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Example: isLimitReached set to true gives 0.5F; false or null gives 1.0F.
            viewModelIsAddFloat05fFloat1f = viewModelIsAddJavaLangObjectNullBoolean0 ? 0.5F : 1.0F;
            // The command does not depend on the observable, so it is read only on a new model or
            // a full invalidation (0x6), not when only bit 0x1 is set.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setAlpha exists only from API 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                mboundView1.setAlpha(viewModelIsAddFloat05fFloat1f);
            }
        }
        // Same 0x6 mask as above: the click binding is refreshed only when the model itself may
        // have changed.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isAdd
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(viewModel.isAdd.get()) ? 0.5f : 1.0f
        flag 4 (0x10L): ViewDataBinding.safeUnbox(viewModel.isAdd.get()) ? 0.5f : 1.0f
    flag mapping end*/
}
