/*
 * Binds one checkbox row to a CheckboxItemViewModel. The entity in its checkboxItem field sets the
 * row's name text, the text colour and which of two inner layouts is visible, and the view model's
 * click command goes on the root layout. Two listeners are kept: slot 0 on the ObservableField and
 * slot 1 on the entity it currently holds. This way both swapping the entity and a change inside
 * it trigger a rebind. Changes only set bits in mDirtyFlags, and executeBindings snapshots and
 * clears them, then recomputes what the masks select.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CheckboxItemViewModel;

public class ItemCheckboxBindingImpl extends ItemCheckboxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Four tagged views (indices 0 to 3) are located here; the superclass holds none of them as
     * fields.
     */
    public ItemCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the checkboxItem ObservableField and slot 1 is the entity
        // it holds.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. The 0xf and 0xc masks both include it, so the
                // first pass after construction binds every view.
                mDirtyFlags = 0x8L;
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
            setViewModel((CheckboxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckboxItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced. It is in both masks, so the entity and the
            // click command are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 fires when the ObservableField is set to another entity; slot 1 fires when the
        // held entity itself reports a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckboxItem((androidx.databinding.ObservableField<com.syronor.mood.entity.CheckboxItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckboxItemGet((com.syronor.mood.entity.CheckboxItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckboxItem(androidx.databinding.ObservableField<com.syronor.mood.entity.CheckboxItemEntity> ViewModelCheckboxItem, int fieldId) {
        // Only BR._all counts. A notification for a single property id returns false and does not
        // rebind, so the entity must notify with BR._all for a change to show.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckboxItemGet(com.syronor.mood.entity.CheckboxItemEntity ViewModelCheckboxItemGet, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelCheckboxItemGetIsChecked = false;
        int viewModelCheckboxItemGetIsCheckedViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.String viewModelCheckboxItemGetGetName = null;
        int viewModelCheckboxItemGetIsCheckedMboundView3ColorTextMboundView3ColorTextLight = 0;
        int viewModelCheckboxItemGetIsCheckedViewVISIBLEViewGONE = View.VISIBLE;
        CheckboxItemViewModel viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.CheckboxItemEntity> viewModelCheckboxItem = null;
        com.syronor.mood.entity.CheckboxItemEntity viewModelCheckboxItemGet = null;

        // Copying and clearing the flags under the lock means a change that arrives mid-pass
        // queues a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the four low bits reruns the whole entity group, because a new view model, a new
        // entity and an in-place entity change all affect the same four outputs.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkboxItem
                    viewModelCheckboxItem = viewModel.checkboxItem;
                }
                updateRegistration(0, viewModelCheckboxItem);


                if (viewModelCheckboxItem != null) {
                    // read viewModel.checkboxItem.get()
                    viewModelCheckboxItemGet = viewModelCheckboxItem.get();
                }
                // This re-points slot 1 to the entity now held. When get() returns null, the old
                // listener is dropped.
                updateRegistration(1, viewModelCheckboxItemGet);


                // With no entity, isChecked stays false and the name stays null, so the row is
                // drawn unchecked with empty text.
                if (viewModelCheckboxItemGet != null) {
                    // read viewModel.checkboxItem.get().isChecked()
                    viewModelCheckboxItemGetIsChecked = viewModelCheckboxItemGet.isChecked();
                    // read viewModel.checkboxItem.get().getName()
                    viewModelCheckboxItemGetGetName = viewModelCheckboxItemGet.getName();
                }
                // These bits record the chosen ternary branches on the local copy only.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelCheckboxItemGetIsChecked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Worked case: when isChecked is true, mboundView1 becomes GONE, mboundView2
                // VISIBLE and the text takes colorText. When false, the visibilities are reversed
                // and the text takes colorTextLight. getColorFromResource resolves the colour
                // through mboundView3's context.
                if((dirtyFlags & 0xfL) != 0) {
                    // read viewModel.checkboxItem.get().isChecked() ? View.VISIBLE : View.GONE
                    viewModelCheckboxItemGetIsCheckedViewVISIBLEViewGONE = ((viewModelCheckboxItemGetIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.checkboxItem.get().isChecked() ? @color/colorText : @color/colorTextLight
                    viewModelCheckboxItemGetIsCheckedMboundView3ColorTextMboundView3ColorTextLight = ((viewModelCheckboxItemGetIsChecked) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R$color.colorText)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R$color.colorTextLight)));
                    // read viewModel.checkboxItem.get().isChecked() ? View.GONE : View.VISIBLE
                    viewModelCheckboxItemGetIsCheckedViewGONEViewVISIBLE = ((viewModelCheckboxItemGetIsChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The click command is a plain field, so only view model replacement or invalidate all
        // (0xc) re-reads it; an entity change leaves the click handler as it is.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // safeUnbox(true) simply yields true for the third argument.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(viewModelCheckboxItemGetIsCheckedViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelCheckboxItemGetIsCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCheckboxItemGetGetName);
            this.mboundView3.setTextColor(viewModelCheckboxItemGetIsCheckedMboundView3ColorTextMboundView3ColorTextLight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkboxItem
        flag 1 (0x2L): viewModel.checkboxItem.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4, 6, 8 (0x150L): viewModel.checkboxItem.get().isChecked() is false
        flags 5, 7, 9 (0x2a0L): viewModel.checkboxItem.get().isChecked() is true
    flag mapping end*/
}
