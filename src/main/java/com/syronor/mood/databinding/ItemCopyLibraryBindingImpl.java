/*
 * Keeps the item_copy_library views in step with a CopyItemViewModel through a word of dirty bits.
 * setViewModel, invalidateAll and changes to the observed copyContent field each set a bit and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose inputs changed: copyContent goes into the TextView, and onClickCommand is passed with the
 * root layout to BindingAdapters.onClickCommand. Every read and write of the bits is synchronized
 * on the binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

import unnamed.CopyItemViewModel;

public class ItemCopyLibraryBindingImpl extends ItemCopyLibraryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the copy ImageView is found by id; it lands at index 2 of the bindings array, which
        // the private constructor passes up as imageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.copy, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ItemCopyLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root ConstraintLayout, 1 the
        // TextView, 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCopyLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; slot 0 holds copyContent, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; it lies in both the 0x7 and the 0x6 masks, so both the text
                // and the click command get bound.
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
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((CopyItemViewModel) variable);
        }
        else {
            // An unknown variable id is left alone and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CopyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model refreshes both the text and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCopyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCopyContent(androidx.databinding.ObservableField<java.lang.String> ViewModelCopyContent, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false and sets no bit.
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
            // Bits are copied and cleared under the lock, so a change flagged while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCopyContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        unnamed.CopyItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCopyContent = null;

        // 0x7 is copyContent (0x1), model (0x2) and all (0x4); if only copyContent changed, dirty
        // is 0x1, so this block runs but the 0x6 blocks are skipped and only the text is reset.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.copyContent
                    viewModelCopyContent = viewModel.copyContent;
                }
                // Moves slot 0 onto the current field, so a replaced model's old field no longer
                // triggers rebinds; with a null model, null is registered and the text becomes
                // null.
                updateRegistration(0, viewModelCopyContent);


                if (viewModelCopyContent != null) {
                    // read viewModel.copyContent.get()
                    viewModelCopyContentGet = viewModelCopyContent.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the model or everything changed, since a change to copyContent alone
            // cannot alter the command.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCopyContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.copyContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
