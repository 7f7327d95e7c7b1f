/*
 * Binds a lock-setting list row to a LockItemViewModel. It sizes and spaces the icon from the
 * static SharedViewModel.isTallWindow, shows the view model's observed Integer as the title text,
 * hides the whole row when that number is negative, and wires the row's click to the view model's
 * clickCommand. setViewModel and changes to the observed field set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and reapplies only the groups whose
 * bits are set. Bit 0x1 marks a number change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

public class ItemSettingLockBindingImpl extends ItemSettingLockBinding {

    /**
     * No included layouts and no id-only views, so mapBindings fills its array purely from tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // To identify the current dirty state of the binding
    private long mDirtyFlags = -1L;

    public ItemSettingLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: index 0 is the root ConstraintLayout, 1 the icon image
        // and 2 the title text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which is slot 0 used by updateRegistration for
        // the number field in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping keeps the binding's tag markers from remaining on the
        // live views.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to populate every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it intersects every mask tested in executeBindings (0x4,
                // 0x7 and 0x6), so all three groups rerun.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; returning false for any other id
        // tells the caller it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.LockItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.LockItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside masks 0x7 and 0x6 but not 0x4, so a new view model rereads the
            // number and click command without recomputing the icon size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the number ObservableField registered in executeBindings; any
                // other slot is ignored.
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumber, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableField reports when its value is
            // set.
            case 0: {
                synchronized(this) {
                        // 0x1 only meets mask 0x7, so a number change updates text and visibility
                        // but leaves the click command alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.LockItemViewModel viewModel = mViewModel;
        int iconMarginDp = 0;
        int iconSizeDp = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumber = null;
        java.lang.Integer viewModelNumberGet = null;
        java.lang.String viewModelNumberToString = null;
        boolean viewModelNumberNotNegative = false;
        int mboundView0Visibility = View.VISIBLE;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x4L) != 0) {

                // read SharedViewModel.isTallWindow
                boolean tallWindow = SharedViewModel.isTallWindow;
            if((dirtyFlags & 0x4L) != 0) {
                if(tallWindow) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Tall windows get an 8 dp margin and a 50 dp icon; otherwise 13 dp and 74 dp.
                iconMarginDp = ((tallWindow) ? (8) : (13));
                iconSizeDp = ((tallWindow) ? (50) : (74));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.selectedIndex;
                }
                // Re-registering slot 0 moves the change listener to the current field, so a
                // replaced view model stops driving this row.
                updateRegistration(0, viewModelNumber);


                if (viewModelNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberGet = viewModelNumber.get();
                }


                // read viewModel.number.get() != null ? viewModel.number.get().toString() : null
                viewModelNumberToString = viewModelNumberGet != null ? viewModelNumberGet.toString() : null;
                // the row is only shown for a non-negative number
                viewModelNumberNotNegative = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberGet) >= 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNumberNotNegative) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                mboundView0Visibility = ((viewModelNumberNotNegative) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The click command is reread only for masks 0x2 or 0x4, because a number change
            // cannot replace it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The same margin value fills both nonzero margin arguments, and the size is
                // applied to both dimensions so the icon stays square.
                unnamed.BindingAdapters.setMarginDp(this.iconImage, 0, iconMarginDp, 0, iconMarginDp);
                unnamed.BindingAdapters.setLayoutSize(this.iconImage, iconSizeDp, iconSizeDp);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.mboundView0.setVisibility(mboundView0Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNumberToString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The click is bound on the root layout, so tapping anywhere in the row triggers
                // the command.
                unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
        }
    }
}
