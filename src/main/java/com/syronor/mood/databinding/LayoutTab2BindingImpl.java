/*
 * Binds a Tab2ViewModel to a LinearLayout holding one RecyclerView that shows the view model's
 * tabItems with its itemBinding in a grid whose span count equals the item count. The only
 * observable watched is the tabItems list, so adding or removing items rebuilds both the layout
 * manager and the adapter, as does replacing the view model. Bits in mDirtyFlags are 0x1 list
 * changed, 0x2 view model replaced and 0x4 full refresh.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class LayoutTab2BindingImpl extends LayoutTab2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 the root LinearLayout, 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable may be registered: the tabItems list under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit set of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask and alone removes the item animator.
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
        // Any id other than BR.viewModel returns false; a wrong object type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.common.Tab2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.common.Tab2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the tabItems list, is ever registered; any other id returns
                // false.
                return onChangeViewModelTabItems((androidx.databinding.ObservableList<unnamed.Tab2ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabItems(androidx.databinding.ObservableList<unnamed.Tab2ItemViewModel> ViewModelTabItems, int fieldId) {
        // Only the whole-list change, fieldId 0, sets bit 0x1; true makes the base class request a
        // rebind.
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
            // Snapshot and clear under the lock, so list changes during the update set a fresh bit
            // and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.base.model.common.Tab2ViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<unnamed.Tab2ItemViewModel> viewModelTabItems = null;
        int viewModelTabItemsObservableListSize = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.Tab2ItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory viewModelTabItemsObservableListSizeMeGoldzeMvvmhabitBindingViewadapterRecyclerviewLayoutManagersGridInt0 = null;

        // 0x7 covers every bit, because every bound value depends on the view model or its list.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tabItems
                    viewModelTabItems = viewModel.tabItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Moves the listener to the current list, or drops it when the view model is null, so
            // adding or removing items sets bit 0x1.
            updateRegistration(0, viewModelTabItems);


                // A missing view model or list leaves the size at 0.
                if (viewModelTabItems != null) {
                    // read viewModel.tabItems.size()
                    viewModelTabItemsObservableListSize = viewModelTabItems.size();
                }


                // read LayoutManagers.grid(Math.max(viewModel.tabItems.size(), 1))
                viewModelTabItemsObservableListSizeMeGoldzeMvvmhabitBindingViewadapterRecyclerviewLayoutManagersGridInt0 = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(Math.max(viewModelTabItemsObservableListSize, 1));
        }
        // Only a full refresh, normally the first pass, removes the item animator.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView1, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A new layout manager is installed on every list change because the span count
            // follows the item count.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, viewModelTabItemsObservableListSizeMeGoldzeMvvmhabitBindingViewadapterRecyclerviewLayoutManagersGridInt0);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelTabItems, null, null, null, null);
        }
    }
}
