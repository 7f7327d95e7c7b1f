/*
 * Binds the popup menu's list and close button to a PopupMenuViewModel using three bits in
 * mDirtyFlags: 0x1 when the model's item list changes, 0x2 for a new model and 0x4 for a full
 * refresh. The item list is the only observed field, registered in slot 0, so list edits reach
 * onFieldChange and lead to a new setAdapter call. The divider and dismiss command are refreshed
 * only with a new model or a full refresh.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.common.PopupMenuViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BindingScrollAdapter;
import unnamed.PopupMenuItemViewModel;

public class PopupMenuBindingImpl extends PopupMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no views looked up by id, mapBindings finds all three views by
        // their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final ImageView closeButton;

    public PopupMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the item list.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.closeButton = (ImageView) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and 0x6 masks, so the first pass after
                // construction reads and applies everything, along with the fixed list setup.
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
            setViewModel((com.syronor.mood.ui.base.model.common.PopupMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.common.PopupMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so a new model re-reads the item binding, list, divider and
            // dismiss command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuItems((ObservableList<PopupMenuItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuItems(ObservableList<PopupMenuItemViewModel> ViewModelMenuItems, int fieldId) {
        // A change to the observed list arrives with field id 0 and sets 0x1; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand dismissCommandOnClickCommand = null;
        PopupMenuViewModel viewModel = mViewModel;
        ObservableList<PopupMenuItemViewModel> viewModelMenuItems = null;
        ItemBinding<PopupMenuItemViewModel> viewModelItemBinding = null;
        RecyclerViewDivider viewModelDivider = null;

        // Example: after an item is added only 0x1 is set, so this block re-reads the item binding
        // and list and re-registers slot 0, the 0x6 block is skipped, and only setAdapter runs
        // below.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.menuItems
                        viewModelMenuItems = viewModel.items;
                    }
                    // With a null model this passes null, which removes the listener left on a
                    // previous model's list.
                    updateRegistration(0, viewModelMenuItems);


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.divider
                        viewModelDivider = viewModel.divider;
                        // read viewModel.dismissOnClick
                        dismissCommandOnClickCommand = viewModel.dismissCommand;
                    }
            }
        }
        // With a null model the divider and command are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingScrollAdapter.setDivider(this.recyclerView, viewModelDivider);
            BindingAdapters.onClickCommand(this.closeButton, dismissCommandOnClickCommand, false, false);
        }
        // This setup depends on no model and runs only on invalidation, e.g. once after
        // construction. It removes the item animator, and the linear layout manager gives a
        // vertical, non-reversed list.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        // Runs for any of the three bits and hands the RecyclerView the current item binding and
        // list; the last four arguments are passed as null.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMenuItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
