/*
 * Shows the name of the CheckboxItemEntity held in viewModel.checkboxItem in a TextView and sets
 * up click handling on the root layout. Observation has two levels: the ObservableField (slot 0,
 * bit 0x1) and the entity it holds (slot 1, bit 0x2). Bit 0x4 marks a replaced view model and 0x8
 * a full invalidation. Any of these bits rereads the whole chain, because the name depends on
 * every level.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.BindingAdapters;
import unnamed.CheckboxItemViewModel;
import com.syronor.mood.BR;

public class ItemMutilCheckboxBindingImpl extends ItemMutilCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final QMUIConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemMutilCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMutilCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for the field and one for the entity inside it.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass both fills the name and installs the root's click binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that reaches the click-binding block, so it is set only here, at
            // construction or on a manual reset.
            mDirtyFlags = 0x8L;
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
            setViewModel((CheckboxItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckboxItemViewModel ViewModel) {
        // The model goes into the base-class field; the 0x4 bit then makes the next pass walk the
        // chain again from the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the ObservableField holding the entity and case 1 is the entity itself,
        // matching the updateRegistration ids in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckboxItem((androidx.databinding.ObservableField<com.syronor.mood.entity.CheckboxItemEntity>) object, fieldId);
            case 1:
                return onChangeViewModelCheckboxItemGet((com.syronor.mood.entity.CheckboxItemEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxItem(androidx.databinding.ObservableField<com.syronor.mood.entity.CheckboxItemEntity> ViewModelCheckboxItem
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxItemGet(com.syronor.mood.entity.CheckboxItemEntity ViewModelCheckboxItemGet
            , int fieldId) {
        // Only fieldId 0, a change reported for all properties, marks the bit; a notification for
        // one specific property id returns false, and the name is then not refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckboxItemGetName = null;
        unnamed.CheckboxItemViewModel viewModel = this.viewModel;
        com.syronor.mood.entity.CheckboxItemEntity viewModelCheckboxItemGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.CheckboxItemEntity> viewModelCheckboxItem = null;

        // One mask covers all four bits because the name is read through model, field and entity,
        // and a change at any level can alter it.
        if ((dirtyFlags & 0xfL) != 0) {

                // read ViewModel.checkboxItem
            if (viewModel != null) {
                viewModelCheckboxItem = viewModel.checkboxItem;
            }
            // The field is registered first so that, once its value is read, slot 1 can be moved
            // onto whichever entity it now holds; a new entity replaces the old one's listener.
            updateRegistration(0, viewModelCheckboxItem);


                // read ViewModel.checkboxItem.get()
            if (viewModelCheckboxItem != null) {

                viewModelCheckboxItemGet = viewModelCheckboxItem.get();
            }
            updateRegistration(1, viewModelCheckboxItemGet);


            // A null entity, field or model leaves the name null, which clears the TextView
            // instead of keeping old text.
            if (viewModelCheckboxItemGet != null) {
                // read ViewModel.checkboxItem.get().getName()
                viewModelCheckboxItemGetName = viewModelCheckboxItemGet.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, not on model or entity changes; the command passed
            // is always null, and safeUnbox(true) gives the primitive true.
            BindingAdapters.onClickCommand(this.mboundView0, null, ViewDataBinding.safeUnbox(true), false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any of the four bits, so the text is rewritten whenever any level of the
            // chain changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCheckboxItemGetName);
        }
    }
}
