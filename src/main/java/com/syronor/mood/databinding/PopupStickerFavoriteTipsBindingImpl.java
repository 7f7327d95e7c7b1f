/*
 * Wires the favorite-tips container's click to the view model's moveToGroupCommand. setViewModel
 * and invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * then takes and clears those bits and, if any falls in 0x3, re-reads the command and hands it to
 * unnamed.BindingAdapters.onClickCommand. No observable fields are registered, so onFieldChange
 * never marks anything dirty.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.sticker.StickerFavoriteTipsPopupVM;

public class PopupStickerFavoriteTipsBindingImpl extends PopupStickerFavoriteTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The icon id goes to slot 2 of the array that mapBindings fills; slot 0 is the root and slot
    // 1 is the container, as the constructor's casts read them.
    sViewsWithIds.put(R.id.icon, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 0x1 marks a new view model and 0x2 a full invalidation; starting with every bit set keeps the
   * binding pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("deprecation")
  public PopupStickerFavoriteTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PopupStickerFavoriteTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.popupContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of ORing; a dropped 0x1 bit does not matter, since 0x2 alone meets the
      // 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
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
      setViewModel((StickerFavoriteTipsPopupVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StickerFavoriteTipsPopupVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a view model set during this pass adds fresh bits for the
      // next pass rather than being lost.
      mDirtyFlags = 0;
    }
    com.syronor.mood.ui.base.model.sticker.StickerFavoriteTipsPopupVM viewModel = mViewModel;
    // Either bit in 0x3 re-reads the command; a null view model gives a null command, which is
    // still passed to onClickCommand rather than skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null ? viewModel.moveToGroupCommand : null
      final me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoveToGroupCommand = ((viewModel) != null) ? viewModel.moveToGroupCommand : null;


      if ((dirtyFlags & 0x3L) != 0) {
        // read unnamed.BindingAdapters.onClickCommand(popupContainer, viewModelMoveToGroupCommand, false, false)
        unnamed.BindingAdapters.onClickCommand(this.popupContainer, viewModelMoveToGroupCommand, false, false);
      }
    }
  }
}
