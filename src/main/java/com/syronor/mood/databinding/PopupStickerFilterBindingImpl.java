/*
 * Feeds the sticker filter popup's two grid lists from the view model: stickerTypeList shows
 * typeItems and mboundView2 shows colorItems, each through its ItemBinding. Four bits in
 * mDirtyFlags record type-list edits, color-list edits, a new view model and a full invalidation.
 * executeBindings rebinds only the adapter whose mask matches. Both lists are observed through
 * registration slots 0 and 1, so edits to them reach onFieldChange and mark their bit.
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
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerPopupFilterViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.StickerColorItemVM;
import unnamed.StickerTypeItemVM;

public class PopupStickerFilterBindingImpl extends PopupStickerFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stickerType, 3);
    // The text views take slots 3 and 4; slot 0 is the root, 1 is stickerTypeList and 2 is the
    // color recycler, matching the constructor's casts.
    sViewsWithIds.put(R.id.stickerColor, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  /**
   * 0x1 means typeItems was edited, 0x2 colorItems edited, 0x4 view model replaced and 0x8 full
   * invalidation; starting with all bits set keeps the binding pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("deprecation")
  public PopupStickerFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupStickerFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 watches the type list and slot 1 the color list, as registered in
    // executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.stickerTypeList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      setViewModel((StickerPopupFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StickerPopupFilterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStickerTypeItems((ObservableList<StickerTypeItemVM>) object, fieldId);
      case 1 :
        return onChangeViewModelStickerColorItems((ObservableList<StickerColorItemVM>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStickerTypeItems(ObservableList<StickerTypeItemVM> ViewModelStickerTypeItems, int fieldId) {
    // Only fieldId 0 marks the list dirty; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStickerColorItems(ObservableList<StickerColorItemVM> ViewModelStickerColorItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    ObservableList<StickerTypeItemVM> viewModelStickerTypeItems = null;
    com.syronor.mood.ui.sticker.StickerPopupFilterViewModel viewModel = mViewModel;
    ObservableList<StickerColorItemVM> viewModelStickerColorItems = null;
    ItemBinding<StickerTypeItemVM> viewModelTypeItemBinding = null;
    ItemBinding<StickerColorItemVM> viewModelColorItemBinding = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1|0x4|0x8: the type list rebinds on its own edits, a new view model or a full
      // invalidation, but not on a color-list edit alone.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.typeItems
          viewModelStickerTypeItems = viewModel.typeItems;
          // read viewModel.typeItemBinding
          viewModelTypeItemBinding = viewModel.typeItemBinding;
        }

        // Points registration slot 0 at the current typeItems so later edits to it reach
        // onFieldChange; with no view model it is given null.
        updateRegistration(0, viewModelStickerTypeItems);
      }
      // 0xe is 0x2|0x4|0x8, the same rule for colors; setViewModel sets 0x4, and since 0x4&0xd and
      // 0x4&0xe are both non-zero, both lists rebind.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.colorItemBinding
          viewModelColorItemBinding = viewModel.colorItemBinding;
          // read viewModel.colorItems
          viewModelStickerColorItems = viewModel.colorItems;
        }

        updateRegistration(1, viewModelStickerColorItems);
      }
    }
    // Only invalidateAll sets 0x8, so the grid(6) layout managers and null item animators are
    // applied after construction or a full invalidation, not on data changes.
    if ((dirtyFlags & 0x8L) != 0) {

      ViewAdapter.setItemAnimator(this.mboundView2, null);
      ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagers.grid(6));
      ViewAdapter.setItemAnimator(this.stickerTypeList, null);
      ViewAdapter.setLayoutManager(this.stickerTypeList, LayoutManagers.grid(6));
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // An edit to colorItems sets only 0x2, so this runs while the type-list block below is
      // skipped, since 0x2&0xd is 0.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelColorItemBinding, viewModelStickerColorItems, null, null, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.stickerTypeList, viewModelTypeItemBinding, viewModelStickerTypeItems, null, null, null, null);
    }
  }
}
