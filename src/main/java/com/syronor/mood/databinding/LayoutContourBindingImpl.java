/*
 * Binds the contour layout to a ContourViewModel through one observable slot: slot 0 watches the
 * model's items list, which together with itemBinding feeds the horizontal RecyclerView's adapter.
 * A list change sets bit 0x1, setViewModel sets bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under the lock and re-reads the model when any of them
 * is set. The label is exposed as textView, but no binding step here updates it.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.emoji.ContourViewModel;

public class LayoutContourBindingImpl extends LayoutContourBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps R.id.title to index 2 of the bindings array, which the private constructor casts to the
    // TextView exposed as textView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutContourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three array slots are filled: 0 the root ConstraintLayout, 1 the RecyclerView and 2 the view
    // with id title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutContourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single slot that onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.recyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the only bit that reapplies the item animator and the layout manager.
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
      setViewModel((ContourViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContourViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies inside mask 0x7, so a new model, or null, re-reads items and itemBinding and
      // re-sets the adapter on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContourItems((androidx.databinding.ObservableList<unnamed.ContourItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContourItems(androidx.databinding.ObservableList<unnamed.ContourItemViewModel> ViewModelContourItems, int fieldId) {
    // Only fieldId 0 sets bit 0x1, and any other id returns false, so nothing is scheduled.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    androidx.databinding.ObservableList<unnamed.ContourItemViewModel> viewModelContourItems = null;
    com.syronor.mood.ui.base.model.emoji.ContourViewModel viewModel = mViewModel;

    // bit 0: observed items, bit 1: view model, bit 2: full rebind
    if ((dirtyFlags & 0x7L) != 0) {
      // Any of bits 0x1, 0x2 or 0x4 reaches here, and with no model both values stay null, so slot
      // 0 is registered with null.
      if (viewModel != null) {
        // read viewModel.items
        viewModelContourItems = viewModel.items;
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
      }
      updateRegistration(0, viewModelContourItems);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // This setup uses nothing from the view model, so it runs only on a full rebind: a
        // horizontal, non-reversed linear list.
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
    }
    // For example, a list change alone gives flags 0x1. Since 0x1 & 0x7 is nonzero, the adapter is
    // re-set, while 0x1 & 0x4 is 0, so the layout manager set earlier stays in place.
    if ((dirtyFlags & 0x7L) != 0) {
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelContourItems, null, null, null, null);
    }
  }
}
