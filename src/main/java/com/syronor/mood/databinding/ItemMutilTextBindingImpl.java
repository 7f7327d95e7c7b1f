/*
 * Binds the name of the view model's checkbox item into the layout's single TextView. Each change
 * is recorded as a bit in mDirtyFlags under the object's lock, and a rebind is then requested: a
 * new view model, a change of the checkboxItem ObservableField, a change of the CheckboxItemEntity
 * it holds, or a full invalidation. executeBindings takes and clears those bits, walks
 * viewModel.checkboxItem.get().getName() with a null check at each link, re-registers listeners on
 * the field and the entity, and writes the name, or null if any link is missing.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.entity.CheckboxItemEntity;

import unnamed.CheckboxItemViewModel;

public class ItemMutilTextBindingImpl extends ItemMutilTextBinding {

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
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemMutilTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 bound views from the root, the ConstraintLayout at index 0 and the
    // TextView at index 1; no included layouts or extra id'd views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMutilTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This 2 is the count of observable slots: slot 0 for the checkboxItem field and slot 1 for
    // the entity it holds.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass writes the text even before any view model is
    // set.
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
      setViewModel((CheckboxItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckboxItemViewModel ViewModel) {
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
        return onChangeViewModelCheckboxItem((ObservableField<CheckboxItemEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelCheckboxItemGet((CheckboxItemEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCheckboxItem(ObservableField<CheckboxItemEntity> ViewModelCheckboxItem, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCheckboxItemGet(CheckboxItemEntity ViewModelCheckboxItemGet, int fieldId) {
    // Entity notifications with a specific property id return false, so only a whole-object change
    // refreshes the name.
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
      // Clearing under the lock means a change that arrives while the views are updated sets a new
      // bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    String viewModelCheckboxItemName = null;
    ObservableField<CheckboxItemEntity> viewModelCheckboxItem = null;
    CheckboxItemEntity viewModelCheckboxItemGet = null;
    CheckboxItemViewModel viewModel = mViewModel;

    // Example: only the entity changed, so dirtyFlags is 0x2; 0x2 & 0xf is nonzero, so the whole
    // chain is re-read.
    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.checkboxItem
          viewModelCheckboxItem = viewModel.checkboxItem;
        }
        // Runs even when the field is null, so a listener left on a previously observed field is
        // dropped or moved.
        updateRegistration(0, viewModelCheckboxItem);


        if (viewModelCheckboxItem != null) {
          // read viewModel.checkboxItem.get()
          viewModelCheckboxItemGet = viewModelCheckboxItem.get();
        }
        updateRegistration(1, viewModelCheckboxItemGet);


        if (viewModelCheckboxItemGet != null) {
          // read viewModel.checkboxItem.get().name
          viewModelCheckboxItemName = viewModelCheckboxItemGet.getName();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, viewModelCheckboxItemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.checkboxItem
      flag 1 (0x2L): viewModel.checkboxItem.get()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
