/*
 * Keeps the age-range item's views in step with an AgeRangeItemViewModel: the text view shows
 * viewModel.ageRange, the root layout runs viewModel.clickCommand on click, and the image view
 * gets a fixed click setup. setViewModel, invalidateAll and onFieldChange record changes as bits
 * in mDirtyFlags under a lock, and each of them asks for a rebind. executeBindings later takes and
 * clears the bits and updates only the views whose bits are set: 0x1 for ageRange, 0x2 for a new
 * view model, 0x4 for a full redraw.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class ItemAgeTratificationBindingImpl extends ItemAgeTratificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAgeTratificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds three bound views, mapped by position into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAgeTratificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, slot 0, tracks the ageRange observable; the image view sits at
        // position 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.AgeRangeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.AgeRangeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass re-reads ageRange and clickCommand but leaves
            // the image view alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgeRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgeRange(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeRange, int fieldId) {
        // Only a change reported with field id 0 marks ageRange dirty; any other id is ignored and
        // returns false.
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
            // Taking and clearing the bits in one locked step means that a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgeRangeGet = null;
        unnamed.AgeRangeItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAgeRange = null;

                if (viewModel != null) {
                    // read viewModel.ageRange
                    viewModelAgeRange = viewModel.ageRange;
                }
            // Re-points the listener in slot 0 at the current view model's ageRange.
            updateRegistration(0, viewModelAgeRange);

                if (viewModelAgeRange != null) {
                    // read viewModel.ageRange.get()
                    viewModelAgeRangeGet = viewModelAgeRange.get();
                }

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        // The image view's arguments are constants, so it is bound only on a full invalidation
        // (0x4), not when the model or text changes.
        if ((dirtyFlags & 0x4L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.imageView, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
        }
        // Example: an ageRange change sets only 0x1, and 0x1 & 0x6 is 0, so the root click command
        // is not rebound; replacing the view model sets 0x2, and then it is.
        if ((dirtyFlags & 0x6L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or ageRange leaves the text as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAgeRangeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ageRange
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
