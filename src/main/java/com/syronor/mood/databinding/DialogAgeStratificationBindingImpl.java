/*
 * Concrete binding for dialog_age_stratification that pushes SettingViewModel data into the views.
 * The age items and their item binding feed the RecyclerView adapter, and the vipClick command is
 * attached to the icon. Changes reach executeBindings through three dirty bits, set by the
 * observed age item list, by setViewModel and by invalidateAll, and each view update runs only for
 * the bits that affect it. The age item list is watched through observable slot 0 and
 * re-registered on every pass, so a new model's list replaces the old one.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class DialogAgeStratificationBindingImpl extends DialogAgeStratificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three static views get id slots. The icon and the list reach slots 2 and 1
        // through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAgeStratificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAgeStratificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the age item list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full refresh: executeBindings then also resets the list's
                // animator and layout manager, which the other bits never touch.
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
            setViewModel((com.syronor.mood.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reapplies the click command and the adapter without redoing the list's
            // layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgeTratificationItems((androidx.databinding.ObservableList<unnamed.AgeRangeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgeTratificationItems(androidx.databinding.ObservableList<unnamed.AgeRangeItemViewModel> ViewModelAgeTratificationItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning false for any other id tells the runtime
        // that no rebind is needed.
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
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // view updates set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.AgeRangeItemViewModel> viewModelAgeTratificationItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.AgeRangeItemViewModel> viewModelAgeItemBinding = null;
        com.syronor.mood.ui.setting.SettingViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelAgeTratificationItems = viewModel.ageItems;
                    viewModelAgeItemBinding = viewModel.ageItemBinding;
                }
                // A null model passes null here, dropping any listener on the previous list.
                updateRegistration(0, viewModelAgeTratificationItems);

                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            viewModelVipClick = viewModel.vipClick;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.iconView, viewModelVipClick, false, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.ageList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.ageList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Example: an edit to ageItems sets only 0x1. The 0x7 test matches, so the adapter is
        // refreshed with the current list, while the 0x6 and 0x4 tests fail and the click command
        // and layout manager stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ageList, viewModelAgeItemBinding, viewModelAgeTratificationItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ageItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
