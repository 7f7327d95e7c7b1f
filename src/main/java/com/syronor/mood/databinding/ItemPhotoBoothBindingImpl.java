/*
 * Shows one photo booth entry: the preview path goes to photoImage through
 * ViewAdapter.setPhotoBoothFile, the int name goes to the TextView, and taps on the root
 * ConstraintLayout go to the view model's clickCommand through BindingAdapters.onClickCommand.
 * mDirtyFlags holds three bits, 0x1 for the photoBoothInfo field, 0x2 for the view model and 0x4
 * for a full rebind; each is set under the object's lock before a rebind is requested.
 * executeBindings splits its work by mask, so a change of photoBoothInfo alone refreshes the image
 * and name but leaves the click binding untouched.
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

public class ItemPhotoBoothBindingImpl extends ItemPhotoBoothBinding {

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

  public ItemPhotoBoothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 bound views: the root ConstraintLayout at index 0, the photo image at 1 and the name
    // TextView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPhotoBoothBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot; the image view is handed to the parent class, which keeps it in
    // photoImage.
    super(bindingComponent, root, 1
        , (QMUIRadiusImageView2) bindings[1]
        );
    this.photoImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
      // Bit 0x2 falls inside both masks in executeBindings, so a new model refreshes the image,
      // the name and the click handler.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists; the PhotoBoothInfo held by the field is never registered, so changes
        // inside that object set no flag unless the field itself notifies.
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
      // Copy and clear under the lock so that bits set during this pass cause another pass.
      mDirtyFlags = 0;
    }
    String viewModelPhotoBoothInfoResPrv = null;
    ObservableField<PhotoBooths.PhotoBoothInfo> viewModelPhotoBooth = null;
    // These defaults are kept when the model, the field or its value is null.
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
    // Example: only photoBoothInfo notified, so dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the
    // image and name are rebound, while 0x1 & 0x6 is zero, so clickCommand is not re-read.
    if ((dirtyFlags & 0x6L) != 0) {
        // read viewModel.clickCommand
        if (viewModel != null) {
            viewModelClickCommand = viewModel.clickCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewAdapter.setPhotoBoothFile(this.photoImage, viewModelPhotoBoothInfoResPrv);
      // getName returns an int, so this calls TextView.setText(int), which treats the value as a
      // string resource id.
      this.mboundView2.setText(viewModelPhotoBoothInfoName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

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
