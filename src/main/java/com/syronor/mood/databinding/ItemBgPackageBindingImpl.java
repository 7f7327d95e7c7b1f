/*
 * Keeps the package item view in step with BgPackageItemViewModel through four dirty bits.
 * setViewModel and invalidateAll set broad bits. The selected and pkg observables are registered
 * in executeBindings as local fields 0 and 1, and when they change, onFieldChange sets 0x1 or 0x2.
 * executeBindings snapshots the bits and recomputes only the groups whose mask matches: 0xc for
 * position and click, 0xd for selection, and 0xe for the name.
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
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BgPackageItemViewModel;

/**
 * Binds a BgPackageItemViewModel. The package name goes to both the overlay and a text view, selection
 * decides which of the two is visible, and position sets a start margin and the click command.
 */
public class ItemBgPackageBindingImpl extends ItemBgPackageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null; sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public ItemBgPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tagged views are mapped: the root at 0, the overlay at 1 and the text view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBgPackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 local fields are the two observables registered in executeBindings: selected and pkg.
    super(bindingComponent, root, 2
        , (ButtonOverlayView) bindings[1]);

    // initialize components
    this.buttonOverlay.setTag(null);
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
      // 0x8 is inside every update mask (0xc, 0xd and 0xe), so it forces all three groups to
      // recompute.
      _mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      {
        if (_mDirtyFlags != 0) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BgPackageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BgPackageItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only 0x4 is set, yet selected and pkg are still re-read and re-registered, because masks
      // 0xd and 0xe both contain this bit.
      _mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  private boolean onChangeViewModelPkg(ObservableField<HttpResourceEntity.GeneralPkgEntity> viewModelPkg, int fieldId) {
    // fieldId 0 is the whole-value notification an ObservableField sends when it is set. Other ids
    // return false, so no rebind is requested for them.
    if (fieldId == 0) {
      synchronized(this) {
        _mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSelected(ObservableField<Boolean> viewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        _mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids match the updateRegistration slots in executeBindings: 0 is selected and 1 is pkg.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelPkg((ObservableField<HttpResourceEntity.GeneralPkgEntity>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long _dirtyFlags = 0;
    synchronized(this) {
      _dirtyFlags = _mDirtyFlags;
      _mDirtyFlags = 0;
    }
    BgPackageItemViewModel viewModel = this.viewModel;
    int viewModelPositionMarginStart;
    boolean viewModelSelectedGet;
    int viewModelSelectedTextVisibility;
    int viewModelSelectedOverlayVisibility;
    String viewModelPkgGetName;
    BindingCommand viewModelClickCommand;

    // Nothing is computed when no bit is set. The defaults in the final else are never applied,
    // because each apply block below tests a subset of 0xf.
    if ((_dirtyFlags & 0xfL) != 0) {
      if ((_dirtyFlags & 0xcL) != 0) {
        int viewModelPosition;
        // A null model counts as position 0, so it is treated as first. For example, position 0
        // yields a margin value of 7 and position 3 yields 0.
        if (viewModel != null) {
          viewModelPosition = viewModel.getPosition();
          viewModelClickCommand = viewModel.clickCommand;
        } else {
          viewModelPosition = 0;
          viewModelClickCommand = null;
        }
        boolean viewModelPositionIsFirst = viewModelPosition == 0;
        if ((_dirtyFlags & 0xcL) != 0) {
          _dirtyFlags |= viewModelPositionIsFirst ? 0x80L : 0x40L;
        }
        // only the first item gets a start margin
        viewModelPositionMarginStart = viewModelPositionIsFirst ? 7 : 0;
      } else {
        viewModelPositionMarginStart = 0;
        viewModelClickCommand = null;
      }
      if ((_dirtyFlags & 0xdL) != 0) {
        ObservableField<Boolean> viewModelSelected;
        if (viewModel != null) {
          viewModelSelected = viewModel.selected;
        } else {
          viewModelSelected = null;
        }
        // Registering on each pass moves the listener to the current model's field. When the model
        // is replaced, the old field is dropped, and passing null just unregisters slot 0.
        updateRegistration(0, viewModelSelected);
        // A null field or a null value unboxes to false, so the item shows as unselected, with the
        // text visible and the overlay gone.
        viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
        if ((_dirtyFlags & 0xdL) != 0) {
          _dirtyFlags |= viewModelSelectedGet ? 0x220L : 0x110L;
        }
        // Exactly one of the two views shows. Selected means the overlay is VISIBLE and the
        // text is GONE; unselected is the reverse.
        viewModelSelectedOverlayVisibility = viewModelSelectedGet ? View.VISIBLE : View.GONE;
        viewModelSelectedTextVisibility = viewModelSelectedGet ? View.GONE : View.VISIBLE;
      } else {
        viewModelSelectedGet = false;
        viewModelSelectedTextVisibility = View.VISIBLE;
        viewModelSelectedOverlayVisibility = View.VISIBLE;
      }
      if ((_dirtyFlags & 0xeL) != 0) {
        ObservableField<HttpResourceEntity.GeneralPkgEntity> viewModelPkg;
        if (viewModel != null) {
          viewModelPkg = viewModel.pkg;
        } else {
          viewModelPkg = null;
        }
        // Same registration scheme in slot 1, so setting a new pkg value sets 0x2 and refreshes
        // the name in both views.
        updateRegistration(1, viewModelPkg);
        HttpResourceEntity.GeneralPkgEntity viewModelPkgGet;
        if (viewModelPkg != null) {
          viewModelPkgGet = viewModelPkg.get();
        } else {
          viewModelPkgGet = null;
        }
        // A missing field or entity leaves the name null, and that null is written to both the
        // overlay and the text view.
        if (viewModelPkgGet != null) {
          viewModelPkgGetName = viewModelPkgGet.getName();
        } else {
          viewModelPkgGetName = null;
        }
      } else {
        viewModelPkgGetName = null;
      }
    } else {
      viewModelPositionMarginStart = 0;
      viewModelSelectedGet = false;
      viewModelSelectedTextVisibility = View.VISIBLE;
      viewModelSelectedOverlayVisibility = View.VISIBLE;
      viewModelClickCommand = null;
      viewModelPkgGetName = null;
    }
    // batch finished
    if ((_dirtyFlags & 0xeL) != 0) {
      // The overlay and the text view always receive the same name, so toggling selection shows
      // the same label in whichever view is visible.
      this.buttonOverlay.setText(viewModelPkgGetName);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelPkgGetName);
    }
    if ((_dirtyFlags & 0xdL) != 0) {
      this.buttonOverlay.setVisibility(viewModelSelectedOverlayVisibility);
      // setActive receives the same boolean that chose the visibilities above.
      this.buttonOverlay.setActive(viewModelSelectedGet);
      this.mboundView2.setVisibility(viewModelSelectedTextVisibility);
    }
    if ((_dirtyFlags & 0xcL) != 0) {
      // Both are applied together under 0xc because they come from the model reference itself
      // rather than from an observable.
      BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelClickCommand);
      BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionMarginStart, 0, 0, 0);
    }
  }
  // dirty flag: 0x1 viewModel.selected, 0x2 viewModel.pkg, 0x4 viewModel, 0x8 invalidate all
  private  long _mDirtyFlags = 0xffffffffffffffffL;
}
