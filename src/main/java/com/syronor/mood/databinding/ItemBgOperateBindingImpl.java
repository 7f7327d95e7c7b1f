/*
 * Connects the two clickable linear layouts of item_bg_operate to the view model's
 * firstClickCommand and secondClickCommand. setViewModel marks bit 0x1 and schedules a rebind.
 * executeBindings then snapshots and clears the dirty bits under the object lock, reads both
 * commands and passes them to BindingAdapters.onClickCommand. No observable fields are registered,
 * so only setViewModel or invalidateAll cause an update.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BgOperateViewModel;
import com.syronor.mood.BR;

public class ItemBgOperateBindingImpl extends ItemBgOperateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null; sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final QMUILinearLayout mboundView1;
  @NonNull
  private final QMUILinearLayout mboundView2;

  public ItemBgOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are found through their tags: index 0 is the root, and 1 and 2 are the two
    // linear layouts, so no ids or includes are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBgOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is ever registered, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        );

    // initialize components
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags that were used to find these views are cleared once the views are mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (QMUILinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (QMUILinearLayout) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x2 alone is enough because the update check uses mask 0x3,
      // which contains it.
      _mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      {
        if (_mDirtyFlags != 0) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so a caller that sets variables generically can tell
    // the value was ignored.
    if (BR.viewModel == variableId) {
      setViewModel((BgOperateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BgOperateViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // The lock is held so that a concurrent executeBindings cannot clear this bit between its
      // read and its reset.
      _mDirtyFlags |= 0x1L;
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
    long _dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing means a change that arrives during a pass sets a fresh bit and
      // gets its own rebind instead of being lost.
      _dirtyFlags = _mDirtyFlags;
      _mDirtyFlags = 0;
    }
    BgOperateViewModel viewModel = this.viewModel;
    BindingCommand viewModelFirstClickCommand = null;
    BindingCommand viewModelSecondClickCommand = null;

    if ((_dirtyFlags & 0x3L) != 0) {
      // With a null model both commands stay null, and null is still passed to the adapters below.
      if (viewModel != null) {
        viewModelFirstClickCommand = viewModel.firstClickCommand;
        viewModelSecondClickCommand = viewModel.secondClickCommand;
      }
    }
    // batch finished
    if ((_dirtyFlags & 0x3L) != 0) {
      BindingAdapters.onClickCommand(this.mboundView1, viewModelFirstClickCommand, false, false);
      // safeUnbox(Boolean.FALSE) yields false, the same value the first call passes literally.
      BindingAdapters.onClickCommand(this.mboundView2, viewModelSecondClickCommand, ViewDataBinding.safeUnbox(Boolean.FALSE), false);
    }
  }
  // dirty flag: 0x1 viewModel, 0x2 invalidate all
  private  long _mDirtyFlags = 0xffffffffffffffffL;
}
