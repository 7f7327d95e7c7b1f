/*
 * Binds a TabViewModel to layout_tab in the same way as LayoutTabBindingImpl: tabItems and
 * itemBinding go to a RecyclerView whose grid has as many columns as there are tabs, and never
 * fewer than one. Dirty bits kept in a long tie the entry points together. Setting the view model,
 * invalidating everything, or a change reported by the registered tabItems list each marks a bit
 * and requests a rebind. executeBindings then snapshots and clears those bits under the object
 * lock before it touches the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;

public class LayoutTabBindingSw600dpPortImpl extends LayoutTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final QMUILinearLayout mboundView0;
    /**
     * Begins as -1, all bits set, so the binding counts as pending until its first pass. 0x1
     * stands for tabItems, 0x2 for the view model and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutTabBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root layout at index 0 and the RecyclerView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private LayoutTabBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves a single observed-field slot, which tabItems uses.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (QMUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Requests the initial pass right away, so the list is configured even while the view
        // model is still null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Because 0x4 falls within the 0x7 check, one full
                // recomputation still happens.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrelated variable id leaves this binding unchanged and reports false.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.common.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.common.TabViewModel ViewModel) {
        this.tabViewModel = ViewModel;
        synchronized(this) {
            // Flags the view model as changed, then notifies property listeners and schedules the
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled only by updateRegistration with the tabItems list, so the cast
                // matches what was registered.
                return onChangeViewModelTabItems((androidx.databinding.ObservableList<unnamed.TabItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabItems(androidx.databinding.ObservableList<unnamed.TabItemViewModel> ViewModelTabItems, int fieldId) {
        // A callback with field id 0 sets the tabItems bit. Any other id is ignored and returns
        // false, so nothing is rebound.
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
            // Taking and zeroing the flags atomically lets changes made during the pass queue
            // another pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.base.model.common.TabViewModel ViewModel = tabViewModel;
        androidx.databinding.ObservableList<unnamed.TabItemViewModel> ViewModelTabItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.TabItemViewModel> ViewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory androidxRecyclerviewWidgetRecyclerViewLayoutManagerLayoutManagerFactory = null;
        int viewModelTabItemsSize = 0;

        // Masks all three bits, so a change to the view model, its list, or the full-rebind flag
        // rebuilds the grid and adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.tabItems
                    ViewModelTabItems = ViewModel.tabItems;
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                }
                // Re-points slot 0 at the list just read. A null list removes any earlier
                // listener.
                updateRegistration(0, ViewModelTabItems);


                if((dirtyFlags & 0x7L) != 0) {
                    if(ViewModelTabItems != null) {
                        // read ViewModel.tabItems.size()
                        viewModelTabItemsSize = ViewModelTabItems.size();
                    }


                    // one grid column per tab, at least one
                    viewModelTabItemsSize = Math.max(viewModelTabItemsSize, 1);


                    // Example: five tabs give grid(5), five columns. Zero tabs, or no list at all,
                    // fall back to grid(1).
                    androidxRecyclerviewWidgetRecyclerViewLayoutManagerLayoutManagerFactory = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(viewModelTabItemsSize);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Happens only after invalidateAll has set 0x4. It sets a null item animator on the
            // RecyclerView.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, androidxRecyclerviewWidgetRecyclerViewLayoutManagerLayoutManagerFactory);
            // If the view model is null, the adapter helper is called with a null item binding and
            // a null list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelTabItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tabItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
