/*
 * Binds the emoji layout to an EmojiViewModel. The view model's items list and item binding feed
 * the emojiList adapter, and a horizontal linear layout manager with no item animator is set on a
 * full pass. A new view model sets bit 0x2 and a change to the watched list sets 0x1.
 * executeBindings clears the bits and, for any of them, gives the adapter the current item binding
 * and list.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.emoji.EmojiItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutEmojiBindingImpl extends LayoutEmojiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LayoutEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root layout and index 1 is the emoji list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutEmojiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, for the items list; slot 1 becomes the base class's emojiList.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.emojiList.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both masks tested in executeBindings, so this alone makes both blocks run.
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
    // Only the viewModel id is handled; other ids return false and leave state as it was.
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.base.model.emoji.EmojiViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syronor.mood.ui.base.model.emoji.EmojiViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 rebinds the adapter to the new view model's list but does not reset the layout
      // manager.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmojiItems((androidx.databinding.ObservableList<com.syronor.mood.ui.base.model.emoji.EmojiItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmojiItems(
      androidx.databinding.ObservableList<com.syronor.mood.ui.base.model.emoji.EmojiItemViewModel> ViewModelEmojiItems,
      int fieldId) {
    // The list listener reports changes with field id 0, which sets bit 0x1 so the adapter gets
    // the list again.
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
      // Flags are taken and cleared atomically, so concurrent changes are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syronor.mood.ui.base.model.emoji.EmojiViewModel viewModel = this.viewModel;
    final ItemBinding<EmojiItemViewModel> viewModelItemBinding;
    final ObservableList<EmojiItemViewModel> viewModelEmojiItems;

    // Example: 0x1 or 0x2 both pass this 0x7 test, so either a list change or a new view model
    // rereads items and item binding.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelEmojiItems = viewModel.items;
        viewModelItemBinding = viewModel.itemBinding;
      } else {
        viewModelEmojiItems = null;
        viewModelItemBinding = null;
      }
      // Moves the slot 0 listener to the current list, or drops it when the view model is null.
      updateRegistration(0, viewModelEmojiItems);
    } else {
      viewModelEmojiItems = null;
      viewModelItemBinding = null;
    }

    if ((dirtyFlags & 0x4L) != 0) {

      // Full pass only: a horizontal, non-reversed linear layout and no item animator.
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.emojiList, null);
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.emojiList, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no view model, both item binding and list are passed as null.
      BindingRecyclerViewAdapters.setAdapter(this.emojiList, viewModelItemBinding, viewModelEmojiItems, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): all bindings
  flag mapping end*/
}
