/*
 * Binds one stroke-icon list item to its view model. The selected flag shows or hides a highlight
 * layout, an observable Drawable becomes the background of an image, and the click command is
 * attached to the root view. Change callbacks and setViewModel OR bits into mDirtyFlags under the
 * lock and request a rebind; executeBindings then consumes those bits. Bit 0x1 is selected, 0x2 is
 * icon, 0x4 is a new view model and 0x8 is a full refresh. The masks used are 0xd for visibility,
 * 0xc for the click command and 0xe for the icon.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StrokeIconItemViewModel;
import com.syronor.mood.BR;

public class ItemStrokeColorIconBindingImpl extends ItemStrokeColorIconBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemStrokeColorIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root, the highlight layout and the image occupy binding indexes 0, 1 and 2. No includes
    // or ID-only views are declared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemStrokeColorIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local slots are reserved: slot 0 observes selected and slot 1 observes icon.
    super(bindingComponent, root, 2
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 belongs to every mask in executeBindings, so the next pass reapplies all three view
      // updates.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns false only after a pass has cleared the bits and no change has arrived since.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 carries the selected field and slot 1 carries the icon field. Any other id returns
    // false and triggers no rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelSelected(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
    // fieldId 0 means the selected field's value was replaced, which is the only change acted on.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIcon(
      androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon,
      int fieldId) {
    // Marks only the icon bit, so the next pass reloads the background without touching visibility
    // or the click handler.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than viewModel is rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((StrokeIconItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StrokeIconItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x4 lies in all three masks, so a new view model, including null, refreshes every view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the bits together keeps concurrent changes for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelectedGet = false;
    int viewModelSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
    StrokeIconItemViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
    android.graphics.drawable.Drawable viewModelIconGet = null;
    BindingCommand viewModelOnClickCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.selected;
        }
        // Registration follows the field currently held by the view model. A null view model or
        // null field unregisters slot 0.
        updateRegistration(0, viewModelSelected);


        if (viewModelSelected != null) {
          // read viewModel.selected.get()
          viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
        }
        // The 0x20 and 0x10 bits go only into the local copy and are not tested again in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelSelectedGet) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }


        // read viewModelSelected.get() ? View.VISIBLE : View.INVISIBLE
        viewModelSelectedViewVISIBLEViewINVISIBLE = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }

      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.onClickCommand
          viewModelOnClickCommand = viewModel.onClickCommand;
        }
      }

      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.icon;
        }
        // Slot 1 is re-pointed to the current icon field, or cleared when it is missing.
        updateRegistration(1, viewModelIcon);


        if (viewModelIcon != null) {
          // read viewModel.icon.get()
          viewModelIconGet = viewModelIcon.get();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Attaches the current command, or null when there is no view model, to the root view.
      BindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Applied whenever selected changes, the view model changes or everything is invalidated.
      this.mboundView1.setVisibility(viewModelSelectedViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Sets the icon as the image's background rather than its source. A null drawable is passed
      // on unchanged.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelIconGet);
    }
  }
}
