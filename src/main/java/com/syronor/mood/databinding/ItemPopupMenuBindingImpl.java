/*
 * Binds a PopupMenuItemViewModel to a popup menu row: the Integer in the view model's position
 * field becomes the title text, and clicks on the container go to clickCommand. Changes set bits
 * in mDirtyFlags under the object's lock, 0x1 for the position field, 0x2 for the model and 0x4
 * for a full rebind, and then request a rebind; executeBindings clears the bits and updates only
 * what the set bits cover. Both views live in the parent's public fields, so this class keeps no
 * view references of its own.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.PopupMenuItemViewModel;
import com.syronor.mood.BR;

public class ItemPopupMenuBindingImpl extends ItemPopupMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemPopupMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPopupMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for viewModel.position; container and titleText are passed to the
    // parent constructor.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((PopupMenuItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PopupMenuItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the position field, even though the helper and local names say title.
        return onChangeViewModelTitle((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<Integer> ViewModelTitle, int fieldId) {
    // field id 0 means every property changed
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
    ObservableField<Integer> viewModelTitle = null;
    PopupMenuItemViewModel viewModel = mViewModel;
    Integer viewModelTitleGetJavaLangObjectNull = null;
    BindingCommand viewModelClickCommand = null;
    int viewModelTitleGetJavaLangObjectNullViewModelTitleGetInt0 = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.position
          viewModelTitle = viewModel.position;
        }
        updateRegistration(0, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.position.get()
          viewModelTitleGetJavaLangObjectNull = viewModelTitle.get();
        }


        // read ViewDataBinding.safeUnbox(viewModel.position.get())
        viewModelTitleGetJavaLangObjectNullViewModelTitleGetInt0 = ViewDataBinding.safeUnbox(viewModelTitleGetJavaLangObjectNull);
    }
    // Example: only position changed, so dirtyFlags is 0x1; 0x1 & 0x6 is zero, so the click
    // binding is skipped, while 0x1 & 0x7 is nonzero, so the title is refreshed.
    if ((dirtyFlags & 0x6L) != 0) {
        // read viewModel.clickCommand
        if (viewModel != null) {
            viewModelClickCommand = viewModel.clickCommand;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.onClickCommand(this.container, viewModelClickCommand, false, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // setText(int) treats the number as a string resource id.
      this.titleText.setText(viewModelTitleGetJavaLangObjectNullViewModelTitleGetInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.position
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
