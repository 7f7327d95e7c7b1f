/*
 * Binds a PhotoBoothItemViewModel to the Sw600dpPort variant of item_photo_booth with the same
 * steps as ItemPhotoBoothBindingImpl, so callers work through one ItemPhotoBoothBinding type. The
 * preview path is handed to ViewAdapter.setPhotoBoothFile for photoImage, the int name is set on
 * the TextView, and the root's clicks are wired to clickCommand. Three dirty bits, guarded by the
 * object's lock, record a field change, a new model or a full rebind, and executeBindings uses two
 * masks to decide which of those outputs to refresh.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.PhotoBooths;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.PhotoBoothItemViewModel;

public class ItemPhotoBoothBindingSw600dpPortImpl extends ItemPhotoBoothBinding {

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
  private final TextView mboundView2;

  public ItemPhotoBoothBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 views: the root ConstraintLayout, the photo image and the name
    // TextView, at indexes 0, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPhotoBoothBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed slot, for the photoBoothInfo field; the image view goes up to
    // the parent's photoImage field.
    super(bindingComponent, root, 1
        , (QMUIRadiusImageView2) bindings[1]
        );
    this.photoImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit 0x4 so the first pass fills every view.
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
      setViewModel((PhotoBoothItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoBoothItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model as changed; any bound views refresh on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0, the photoBoothInfo field, is observed; the object it holds gets no
        // listener.
        return onChangeViewModelPhotoBooth((ObservableField<PhotoBooths.PhotoBoothInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhotoBooth(ObservableField<PhotoBooths.PhotoBoothInfo> ViewModelPhotoBooth, int fieldId) {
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
      // Taking and zeroing the bits together under the lock keeps a concurrent change from being
      // cleared unseen.
      mDirtyFlags = 0;
    }
    String viewModelPhotoBoothInfoResPrv = null;
    ObservableField<PhotoBooths.PhotoBoothInfo> viewModelPhotoBooth = null;
    // Left as null and 0 when any link from the model to the PhotoBoothInfo is null.
    int viewModelPhotoBoothInfoName = 0;
    PhotoBooths.PhotoBoothInfo viewModelPhotoBoothGet = null;
    PhotoBoothItemViewModel viewModel = mViewModel;
    BindingCommand viewModelClickCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.photoBoothInfo
          viewModelPhotoBooth = viewModel.photoBoothInfo;
        }
        updateRegistration(0, viewModelPhotoBooth);


        if (viewModelPhotoBooth != null) {
          // read viewModel.photoBoothInfo.get()
          viewModelPhotoBoothGet = viewModelPhotoBooth.get();
        }


        if (viewModelPhotoBoothGet != null) {
          // read viewModel.photoBoothInfo.get().resPrv
          viewModelPhotoBoothInfoResPrv = viewModelPhotoBoothGet.getResPrv();
          // read viewModel.photoBoothInfo.get().name
          viewModelPhotoBoothInfoName = viewModelPhotoBoothGet.getName();
        }
    }
    // Example: a new model sets 0x2; 0x2 & 0x6 and 0x2 & 0x7 are both nonzero, so the click
    // command, image and name are all refreshed.
    if ((dirtyFlags & 0x6L) != 0) {
        // read viewModel.clickCommand
        if (viewModel != null) {
            viewModelClickCommand = viewModel.clickCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewAdapter.setPhotoBoothFile(this.photoImage, viewModelPhotoBoothInfoResPrv);
      // The name is an int, so TextView.setText(int) treats it as a string resource id.
      this.mboundView2.setText(viewModelPhotoBoothInfoName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Wires taps on the root layout to the command read above, which is null when there is no
      // model.
      BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.photoBoothInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
