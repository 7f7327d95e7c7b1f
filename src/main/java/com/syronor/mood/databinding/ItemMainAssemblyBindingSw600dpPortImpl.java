/*
 * Binds one MainAssemblyItem to a row whose image and name views are mapped in a different order
 * from ItemMainAssemblyBindingImpl. It sets the image resource and name string id from two
 * observable fields, a start margin of 0 for the first position and 10 otherwise, and the click
 * command on the root. It uses the same dirty bits, 0x1 image field, 0x2 name field, 0x4 new view
 * model and 0x8 full invalidate, but sets no text size.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.MainAssemblyItem;

public class ItemMainAssemblyBindingSw600dpPortImpl extends ItemMainAssemblyBinding {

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
  // pending binding flags
  private long mDirtyFlags = -1L;

  public ItemMainAssemblyBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMainAssemblyBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the image is view 1 and the name view 2, the reverse of ItemMainAssemblyBindingImpl.
    // Swapping these indices would cast each view to the wrong widget type.
    super(bindingComponent, root, 2
    , (ImageView) bindings[1]
    , (TextView) bindings[2]
    );
    this.imageView.setTag(null);
    this.nameView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs the first full bind with only bit 0x8 set, which lies in every mask below.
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
    // Any id other than BR.viewModel returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((MainAssemblyItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainAssemblyItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the image field and slot 1 the name field, matching the updateRegistration calls
    // below. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelImage((ObservableField<Integer>) object, fieldId);
      case 1 :
      return onChangeViewModelName((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelImage(
      ObservableField<Integer> ViewModelImage, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelName(
      ObservableField<Integer> ViewModelName, int fieldId) {
    // Only field id 0 marks the name dirty; other ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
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
    Integer viewModelImageGet = null;
    int viewModelPosition = 0;
    Integer viewModelNameGet = null;
    BindingCommand itemViewModelClick = null;
    MainAssemblyItem viewModel = mViewModel;
    ObservableField<Integer> viewModelName = null;
    ObservableField<Integer> viewModelImage = null;

    // 0xf is the union of all four bits, so nothing is read when none is set.
    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is image, view model and invalidate. A name-only change (0x2) gives 0x2 & 0xd = 0, so
      // the image is not reread.
      if ((dirtyFlags & 0xdL) != 0) {

          // read viewModel.image
          if (viewModel != null) {
              viewModelImage = viewModel.image;
          }
          // Moves the slot 0 listener onto the current image field, so a replaced view model's
          // field no longer triggers a rebind.
          updateRegistration(0, viewModelImage);


          if (viewModelImage != null) {
              // read viewModel.image.get()
              viewModelImageGet = viewModelImage.get();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          // read viewModel.name
          if (viewModel != null) {
              viewModelName = viewModel.name;
          }
          updateRegistration(1, viewModelName);


          if (viewModelName != null) {
              // read viewModel.name.get()
              viewModelNameGet = viewModelName.get();
          }
      }
      // Position and click depend only on the view model reference, so only a new view model or a
      // full invalidate (0xc) rereads them.
      if ((dirtyFlags & 0xcL) != 0) {

      if (viewModel != null) {
        // read viewModel.position
        viewModelPosition = viewModel.getPosition();
        // read viewModel.click
        itemViewModelClick = viewModel.click;
      }


      // read viewModel.position == 0
      boolean viewModelPositionInt0 = (viewModelPosition) == (0);
      if((dirtyFlags & 0xcL) != 0) {
        if(viewModelPositionInt0) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }


      // start margin in dp: none for the first item
      viewModelPosition = ((viewModelPositionInt0) ? (0) : (10));
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewAdapter.setImageRes(this.imageView, ViewDataBinding.safeUnbox(viewModelImageGet));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A missing name unboxes to 0, which the int setText overload treats as a string resource
      // id.
      this.nameView.setText(ViewDataBinding.safeUnbox(viewModelNameGet));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // viewModelPosition holds the margin at this point: position 0 gives 0 and position 2 gives
      // 10. The other three margin arguments are 0.
      BindingAdapters.setMarginDp(this.mboundView0, viewModelPosition, 0, 0, 0);
      BindingAdapters.onClickCommand(this.mboundView0, itemViewModelClick, false, false);
    }
  }

}
