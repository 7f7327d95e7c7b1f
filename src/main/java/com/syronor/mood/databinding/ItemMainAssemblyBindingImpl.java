/*
 * Binds one MainAssemblyItem to its row. It sets the image resource and name string id from two
 * observable fields, a start margin of 0 for the first position and 10 otherwise, the click
 * command on the root, and a name text size chosen by LanguageUtils. Field changes or a new view
 * model set bits in mDirtyFlags and request a rebind; executeBindings then rereads only what those
 * bits cover. Bit 0x1 is the image field, 0x2 the name field, 0x4 a new view model and 0x8 a full
 * invalidate.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import unnamed.MainAssemblyItem;

public class ItemMainAssemblyBindingImpl extends ItemMainAssemblyBinding {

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

  public ItemMainAssemblyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMainAssemblyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root is view 0, the name TextView view 1 and the image view 2. Only two observable slots
    // are tracked.
    super(bindingComponent, root, 2
    , (ImageView) bindings[2]
    , (TextView) bindings[1]
    );
    this.imageView.setTag(null);
    this.nameView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit that reapplies the language-based text size. That size is applied on
        // the first pass and on each later invalidateAll, not when only the view model changes.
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
      // 0x4 lies inside the 0xd, 0xe and 0xc masks, so a new view model rebinds image, name,
      // margin and click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the image field and slot 1 the name field, matching the updateRegistration calls.
    // An unknown slot returns false and no rebind follows.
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
    // Only field id 0 marks the image dirty; other ids are ignored.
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
    ObservableField<Integer> viewModelImage = null;
    Integer viewModelNameGet = null;
    int viewModelNameSafeUnbox = 0;
    BindingCommand itemViewModelClick = null;
    MainAssemblyItem viewModel = mViewModel;
    ObservableField<Integer> viewModelName = null;

    if ((dirtyFlags & 0x8L) != 0) {
      if ((dirtyFlags & 0x8L) != 0) {
        dirtyFlags |= LanguageUtils.isJa() ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x8L) != 0) {
        dirtyFlags |= (LanguageUtils.isJa() || LanguageUtils.isEs()) ? 0x20L : 0x10L;
      }
    }

    // 0xf is the union of all four bits, so no view-model value is read when none of them is set.
    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is image, view model and invalidate. A name-only change (0x2) gives 0x2 & 0xd = 0 and
      // leaves the image alone.
      if ((dirtyFlags & 0xdL) != 0) {

          // read viewModel.image
          if (viewModel != null) {
              viewModelImage = viewModel.image;
          }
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
      if ((dirtyFlags & 0xeL) != 0) {

          // A missing name becomes 0 here, and that value is later handed to setText as a string
          // resource id.
          viewModelNameSafeUnbox = ViewDataBinding.safeUnbox(viewModelNameGet);
      }
      // Position and click come straight from the view model, so only a new view model or a full
      // invalidate (0xc) rereads them.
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
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }


      // start margin in dp: none for the first item
      viewModelPosition = ((viewModelPositionInt0) ? (0) : (10));
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // safeUnbox turns a missing image into 0 before it reaches setImageRes.
      ViewAdapter.setImageRes(this.imageView, ViewDataBinding.safeUnbox(viewModelImageGet));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The int overload of setText treats the value as a string resource id, so the name field
      // must hold one.
      this.nameView.setText(viewModelNameSafeUnbox);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      float textSize = 0;

      // When isJa or isEs returns true the name uses text_size_12, otherwise text_size_14.
      // getDimension returns pixels, the unit this setTextSize adapter applies.
      if (LanguageUtils.isJa() || LanguageUtils.isEs()) {
          // read @dimen/text_size_12
          textSize = this.nameView.getResources().getDimension(R.dimen.text_size_12);
      } else {
          // read @dimen/text_size_14
          textSize = this.nameView.getResources().getDimension(R.dimen.text_size_14);
      }
      TextViewBindingAdapter.setTextSize(this.nameView, textSize);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // viewModelPosition now holds the margin, not the position: position 0 gives 0 and position
      // 4 gives 10. The other three margin arguments are 0.
      BindingAdapters.setMarginDp(this.mboundView0, viewModelPosition, 0, 0, 0);
      BindingAdapters.onClickCommand(this.mboundView0, itemViewModelClick, false, false);
    }
  }

}
