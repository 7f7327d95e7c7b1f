/*
 * Binds an AlphaViewModel to a seek bar that shows its own value indicator, with a title view that
 * is looked up but never written. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits before updating the seek bar.
 * The indicator format and typeface position are applied on the first pass after invalidateAll.
 * Progress follows viewModel.alpha, and the range-change command follows the view model.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RangeSeekBarBindings;

public class LayoutAlphaWithIndicatorBindingImpl extends LayoutAlphaWithIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title view sits at slot 2 of the bindings array and is found by id. The root and seek
    // bar, at slots 0 and 1, are found by their binding tags.
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public LayoutAlphaWithIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutAlphaWithIndicatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable field slot is reserved, used for viewModel.alpha as local field 0.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[2]
        , (RangeSeekBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.seekBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 is enough to redo all work, since the masks 0x7, 0x4 and 0x6 tested in
      // executeBindings all contain it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AlphaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlphaViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 hits masks 0x7 and 0x6 but not 0x4, so a new view model updates progress and
      // command without reapplying the indicator settings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelAlpha((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAlpha(
      ObservableField<Integer> ViewModelAlpha, int fieldId) {
    // Returning true asks the base class to schedule a rebind. Bit 0x1 only matches mask 0x7, so
    // only the progress is rewritten.
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      // Bits set by changes that arrive while the seek bar is being updated survive for the next
      // pass, because the snapshot and reset happen together under the lock.
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelAlpha = 0;
    AlphaViewModel ViewModel = mViewModel;
    ObservableField<Integer> ViewModelAlpha = null;
    Integer ViewModelAlphaGet = null;
    BindingCommand ViewModelAlphaCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (ViewModel != null) {
        // read viewModel.alpha
        ViewModelAlpha = ViewModel.alpha;
        // read viewModel.alphaCommand
        ViewModelAlphaCommand = ViewModel.alphaCommand;
      }
      // This is called with null when there is no view model, which removes the listener from any
      // field registered earlier.
      updateRegistration(0, ViewModelAlpha);


      if (ViewModelAlpha != null) {
        // read viewModel.alpha.get()
        ViewModelAlphaGet = ViewModelAlpha.get();
      }

      // A null alpha, or no view model at all, unboxes to progress 0. An alpha of 75 gives
      // progress 75.
      androidxDatabindingViewDataBindingSafeUnboxViewModelAlpha = (ViewDataBinding.safeUnbox(ViewModelAlphaGet));
    }


    // Only the first pass after invalidateAll carries 0x4, so these indicator settings are not
    // reapplied on later value or view model changes.
    if ((dirtyFlags & 0x4L) != 0) {

      RangeSeekBarBindings.setIndicatorTextFormatPercent(this.seekBar, "0");
      RangeSeekBarBindings.setIndicatorTypefacePositon(this.seekBar, 0);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.seekBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelAlpha);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      RangeSeekBarBindings.onRangeChangeCommand(this.seekBar, ViewModelAlphaCommand, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.alpha
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): initial binding
  flag mapping end*/
}
