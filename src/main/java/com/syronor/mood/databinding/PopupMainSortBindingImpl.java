/*
 * Binds the sort popup's views to a MainSortPopupVM: a SwipeRecyclerView showing the view model's
 * groupItems with dragging, a divider and a drag command, plus a close icon. dirtyFlags uses three
 * bits: 0x1 when the observed groupItems list reports a change, 0x2 when the view model is
 * replaced and 0x4 on full invalidation. executeBindings re-reads the view model only where these
 * bits require it and hands the adapter fresh data on any of them.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.main.MainSortPopupVM;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BindingScrollAdapter;
import unnamed.SortItemViewModel;

public class PopupMainSortBindingImpl extends PopupMainSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon view is found by id, at slot 3 of the four slots mapBindings returns.
        // Slots 0 to 2 hold the root, the list and the close icon.
        sViewsWithIds.put(R.id.icon, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final SwipeRecyclerView recyclerView;
    @NonNull
    private final ImageView iconImage;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public PopupMainSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupMainSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: slot 0, the groupItems list.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (SwipeRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in every mask in executeBindings, so a full pass binds everything. The layout
            // manager and the drag setting are applied only when this bit is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainSortPopupVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainSortPopupVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 re-reads the commands and divider. Through the 0x7 block it also re-reads the
            // list and the item binding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGroupItems((ObservableList<SortItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGroupItems(ObservableList<SortItemViewModel> ViewModelGroupItems, int fieldId) {
        // Only a BR._all notification marks the list dirty. Other field ids return false and
        // trigger no rebind.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a list change during this pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelConfirmCommand = null;
        ItemBinding<SortItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelCancelCommand = null;
        RecyclerViewDivider viewModelDivider = null;
        ObservableList<SortItemViewModel> viewModelGroupItems = null;
        MainSortPopupVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands and divider are plain fields, refreshed only on a view model swap or a full
            // invalidation. A list change alone (0x1) leaves the existing drag and close bindings
            // in place.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.confirmCommand
                viewModelConfirmCommand = viewModel.swapCommand;
                // read viewModel.divider
                viewModelDivider = viewModel.divider;
                // read viewModel.cancelCommand
                viewModelCancelCommand = viewModel.closeCommand;
            }
            // itemBinding and groupItems are read whenever any bit is set, so the adapter call
            // below gets current values. With a null view model both stay null, and slot 0 is
            // unregistered.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.groupItems
                viewModelGroupItems = viewModel.groupItems;
            }
            updateRegistration(0, viewModelGroupItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingScrollAdapter.setDivider(this.recyclerView, viewModelDivider);
            BindingScrollAdapter.onDragCommand(this.recyclerView, viewModelConfirmCommand);
            BindingAdapters.onClickCommand(this.iconImage, viewModelCancelCommand, false, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Drag support and a linear layout manager (vertical,
            // not reversed) are applied only on full invalidation.
            BindingScrollAdapter.setDragEnabled(this.recyclerView, ViewDataBinding.safeUnbox(true));
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit is set, so each list change, view model swap or invalidation
            // passes the item binding and list to setAdapter again. The four trailing arguments
            // are null.
            BindingScrollAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelGroupItems, null, null, null, null);
        }
    }

}
