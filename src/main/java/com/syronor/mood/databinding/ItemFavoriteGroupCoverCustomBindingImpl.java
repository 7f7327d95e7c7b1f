/*
 * Applies a FavoriteGroupCustomCoverItem to the custom-cover item by setting the root container's
 * margins from the item's position and attaching its click command. Pending work is tracked in
 * mDirtyFlags. The constructor and invalidateAll set the 0x2 bit, setViewModel sets the 0x1 bit,
 * and both request a rebind. executeBindings later takes and clears the flags under the lock and
 * pushes the values to the views. Because the item exposes no observable fields, only a new view
 * model or an invalidation triggers an update.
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

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FavoriteGroupCustomCoverItem;

public class ItemFavoriteGroupCoverCustomBindingImpl extends ItemFavoriteGroupCoverCustomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 of the array returned by mapBindings receive the btn and icon views; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn, 1);
    sViewsWithIds.put(R.id.icon, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemFavoriteGroupCoverCustomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFavoriteGroupCoverCustomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, so no field registrations exist and onFieldChange has nothing to
    // track.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags set in the layout for view lookup are cleared after mapping, and setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones starting value with just the 0x2 bit, which still
        // passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, which tells the caller that this layout has no such
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((FavoriteGroupCustomCoverItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FavoriteGroupCustomCoverItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any bit that is already pending instead of overwriting it.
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
      // Copying and clearing the flags under the lock means that a change made while binding sets
      // fresh flags for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelPosition = 0;
    BindingCommand viewModelClickCommand = null;
    FavoriteGroupCustomCoverItem viewModel = mViewModel;
    boolean viewModelPositionEqualZero = false;
    int viewModelPositionMarginStart = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the position stays 0 and the command stays null, so the start
        // value becomes 20 and a null command is passed on.
        if (viewModel != null) {
          // read viewModel.position
          viewModelPosition = viewModel.getPosition();
          // read viewModel.clickCommand
          viewModelClickCommand = viewModel.clickCommand;
        }


        // read viewModel.position == 0
        viewModelPositionEqualZero = viewModelPosition == 0;
      // The 0x4 and 0x8 bits are set only in the local copy and are not read again in this method.
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelPositionEqualZero) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read position == 0 ? 20 : -4
        viewModelPositionMarginStart = viewModelPositionEqualZero ? 20 : -4;
    }
    // Example: position 3 fails the zero test and gives a start value of -4, while position 0
    // gives 20. Both adapters run again whenever the view model changes or everything is
    // invalidated.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionMarginStart, 0, 20, 0);
      // The boolean passed right after the command is false here, while the theme item passes
      // true.
      BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.FALSE), false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewModel.position == 0 ? 20 : -4 (false)
      flag 3 (0x8L): viewModel.position == 0 ? 20 : -4 (true)
    flag mapping end*/
}
