/*
 * Turns a TabViewModel into a tab list by handing its tabItems and itemBinding to a RecyclerView
 * laid out as a grid with one column per tab, and at least one column. A long dirty-flag mask
 * links the steps. setViewModel, invalidateAll and change callbacks from the observed tabItems
 * list each set a bit and request a rebind. executeBindings later takes and clears the mask under
 * the object lock and reapplies the bindings. Local slot 0 follows the current tabItems list, so
 * list changes come back through onFieldChange.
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

public class LayoutTabBindingImpl extends LayoutTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final QMUILinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass. Bit 0x1
     * is tabItems, 0x2 is the view model and 0x4 is the full first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root QMUILinearLayout and index 1 is the RecyclerView. No
        // id table or included layouts are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private LayoutTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed tabItems list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (QMUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the item animator and adapter are set even if no view model is
        // ever given.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops the other bits, but 0x4 lies inside the 0x7 test, so every
                // binding is still recomputed.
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
        // Any other variable id returns false, telling the caller this layout does not use that
        // variable.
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
            // Marks the view model changed. Listeners on this binding are told before the rebind
            // is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the tabItems list registered in executeBindings, and the
                // unchecked cast relies on that.
                return onChangeViewModelTabItems((androidx.databinding.ObservableList<unnamed.TabItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabItems(androidx.databinding.ObservableList<unnamed.TabItemViewModel> ViewModelTabItems, int fieldId) {
        // Only field id 0 marks tabItems dirty and asks for a rebind. Any other id returns false
        // and leaves the flags untouched.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.base.model.common.TabViewModel ViewModel = tabViewModel;
        androidx.databinding.ObservableList<unnamed.TabItemViewModel> ViewModelTabItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.TabItemViewModel> ViewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory androidxRecyclerviewWidgetRecyclerViewLayoutManagerLayoutManagerFactory = null;
        int viewModelTabItemsSize = 0;

        // 0x7 covers all three bits, so any change recomputes the list, the item binding and the
        // grid together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.tabItems
                    ViewModelTabItems = ViewModel.tabItems;
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                }
                // Moves the slot 0 listener onto the current list. It drops the listener when the
                // view model or its list is null.
                updateRegistration(0, ViewModelTabItems);


                if((dirtyFlags & 0x7L) != 0) {
                    if(ViewModelTabItems != null) {
                        // read ViewModel.tabItems.size()
                        viewModelTabItemsSize = ViewModelTabItems.size();
                    }


                    // one grid column per tab, at least one
                    viewModelTabItemsSize = Math.max(viewModelTabItemsSize, 1);


                    // Example: three tabs give grid(3), three columns. An empty list, a null list
                    // or a null view model gives grid(1).
                    androidxRecyclerviewWidgetRecyclerViewLayoutManagerLayoutManagerFactory = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(viewModelTabItemsSize);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a pass that follows invalidateAll, and passes null as the list's item
            // animator.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, androidxRecyclerviewWidgetRecyclerViewLayoutManagerLayoutManagerFactory);
            // With a null view model, both the item binding and the list reach the adapter helper
            // as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelTabItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tabItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
