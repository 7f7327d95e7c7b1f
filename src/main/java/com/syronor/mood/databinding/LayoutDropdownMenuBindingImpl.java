/*
 * Binds the dropdown menu layout to a DropdownMenuViewModel. The view model's items list and item
 * binding drive the RecyclerView's adapter, and its divider decorates the list. A vertical linear
 * layout manager and no item animator are set once, on a full pass. A change to the items list
 * sets bit 0x1 through onFieldChange, a new view model sets 0x2, and executeBindings consumes
 * these bits to decide which adapters to call again.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingScrollAdapter;
import unnamed.DropdownMenuItemViewModel;

public class LayoutDropdownMenuBindingImpl extends LayoutDropdownMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is mapped by id; mapBindings fills the two slots for the root layout and the list.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final RecyclerView menuList;

  public LayoutDropdownMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutDropdownMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 tracks the view model's items list.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.menuList = (RecyclerView) bindings[1];
    this.menuList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of every mask tested in executeBindings, so this single bit forces every group
      // to run.
      mDirtyFlags =  0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is known here; other ids return false so the caller can tell it
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((DropdownMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DropdownMenuViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 rereads divider, item binding and list, but does not reset the layout manager or
      // animator.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMenuItems((ObservableList<DropdownMenuItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMenuItems(
      ObservableList<DropdownMenuItemViewModel> ViewModelMenuItems, int fieldId) {
    // A change to the watched list arrives with field id 0. Bit 0x1 makes the next pass hand the
    // list to the adapter again without touching the divider.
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
      // Copying and clearing under the lock means changes made during this pass set new bits and
      // trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DropdownMenuViewModel viewModel = this.viewModel;
    final RecyclerViewDivider viewModelDivider;
    final ItemBinding<DropdownMenuItemViewModel> viewModelItemBinding;
    final ObservableList<DropdownMenuItemViewModel> viewModelMenuItems;

    // Example: a list change alone (0x1) rereads items and item binding, but 0x1 & 0x6 == 0, so
    // the divider local stays null and is not applied.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // read viewModel.divider
        viewModelDivider = viewModel.divider;
      } else {
        viewModelDivider = null;
      }
      if (viewModel != null) {
        viewModelItemBinding = viewModel.itemBinding;
        viewModelMenuItems = viewModel.items;
      } else {
        viewModelItemBinding = null;
        viewModelMenuItems = null;
      }
      // Moves the slot 0 listener to the current list, or drops it when there is none, so an old
      // view model's list stops triggering rebinds.
      updateRegistration(0, viewModelMenuItems);
    } else {
      viewModelDivider = null;
      viewModelItemBinding = null;
      viewModelMenuItems = null;
    }

    if ((dirtyFlags & 0x6L) != 0) {

      // Runs only for a new view model or a full pass, so list changes alone never reset the
      // divider.
      BindingScrollAdapter.setDivider(menuList, viewModelDivider);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Full pass only: removes the item animator and sets a vertical, non-reversed linear layout
      // manager.
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(menuList, null);
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(menuList, LayoutManagers.linear(RecyclerView.VERTICAL, false));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for every bit, so a new view model, a list change or a full pass each give the
      // adapter the current item binding and list. Both are null when no view model is set.
      BindingRecyclerViewAdapters.setAdapter(this.menuList, viewModelItemBinding, viewModelMenuItems, null, null, null, null);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): all bindings
  flag mapping end*/
}
