/*
 * Binds the linear sticker item. It maps the root ConstraintLayout and the included
 * item_store_sticker binding. On each rebind it forwards the StickerGridItemViewModel into the
 * included binding and sets the root's margins from the model's position. Changes are kept as bits
 * in mDirtyFlags: 0x1 for a change reported by the included binding, 0x2 for setViewModel and 0x4
 * for invalidateAll. executeBindings takes and clears these bits, and the included binding's own
 * pending work runs last.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import unnamed.StickerGridItemViewModel;

public class ItemStoreStickerLinearBindingImpl extends ItemStoreStickerLinearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two binding slots are used: slot 0 is the root, and its include of item_store_sticker lands
    // in slot 1, matching the count of 2 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"item_store_sticker"},
        new int[] {1},
        new int[] {R.layout.item_store_sticker});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemStoreStickerLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemStoreStickerLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the included binding local field id 0 once
    // setContainedBinding registers it, and 0 is the only case onFieldChange handles.
    super(bindingComponent, root, 1
      , (ItemStoreStickerBinding) bindings[1]
      );
    setContainedBinding(this.itemStoreSticker);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can return it.
    setRootTag(root);
    // Replaces the all-ones initial flags with just the full-refresh bit, so the first
    // executeBindings applies everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full refresh also refreshes the nested sticker
    // views.
    itemStoreSticker.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemStoreSticker.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((StickerGridItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StickerGridItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemStoreSticker.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemStoreSticker((ItemStoreStickerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemStoreSticker(ItemStoreStickerBinding ItemStoreSticker, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Field id 0 means the whole included binding changed. Setting 0x1 makes
          // hasPendingBindings report true until the next executeBindings clears it.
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
      // Copies and clears the flags under the lock, so bits set by another thread while views are
      // being written are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelPosition = 0;
    int viewModelPositionZERO8Int20Int0ViewModelPositionZERO16Int = 0;
    StickerGridItemViewModel viewModel = this.viewModel;
    boolean viewModelPositionZero = false;

    // The 0x6 mask covers setViewModel (0x2) and invalidateAll (0x4). A null model leaves the
    // position at 0, so the margin value becomes 20.
    if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }

                // read viewModel.position == 0
                viewModelPositionZero = (viewModelPosition) == (0);
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelPositionZero) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read viewModel.position == 0 ? 20 : -8
                viewModelPositionZERO8Int20Int0ViewModelPositionZERO16Int = ((viewModelPositionZero) ? (20) : (-8));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.itemStoreSticker.setViewModel(viewModel);
        BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionZERO8Int20Int0ViewModelPositionZERO16Int, 0, 20, 0);
    }
    // Runs the nested binding's pending updates after setViewModel above, so it binds the current
    // model in this same pass.
    executeBindingsOn(itemStoreSticker);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
