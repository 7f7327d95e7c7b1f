/*
 * Keeps an ad container in step with AdItemViewModel.adView. setViewModel and changes to the
 * observed field only set dirty bits and request a rebind. executeBindings later takes those bits,
 * re-reads the field and pushes a height and the ad view to the two layout views. After
 * construction, every read or write of mDirtyFlags is synchronized on this binding, because these
 * calls can come from different paths.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import unnamed.BindingAdapters;
import unnamed.AdItemViewModel;
import com.syronor.mood.BR;

/**
 * Binds the banner item. The ad view held in viewModel.adView is added into mboundView1, and the
 * root height depends on whether that view is present.
 */
public class ItemUniverseBannerAdBindingImpl extends ItemUniverseBannerAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final QMUILinearLayout mboundView1;

  // flag 0x1L: viewModel.adView, flag 0x2L: viewModel, flag 0x4L: invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemUniverseBannerAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects the two bound views into a two-element array: index 0 is the root
      // ConstraintLayout and index 1 is the QMUILinearLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemUniverseBannerAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observed field, viewModel.adView, which uses registration slot 0.
      super(bindingComponent, root, 1
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags were only needed by mapBindings to find the views, so they are cleared once the
    // references are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (QMUILinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x4 alone already falls inside the 0x7 mask that
        // executeBindings checks, so all views refresh.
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
    // 9: variable id of viewModel
    if (BR.viewModel == variableId) {
      // A value that is not an AdItemViewModel fails the cast here. Any other id returns false,
      // which tells the caller this binding does not use the variable.
      setViewModel((AdItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AdItemViewModel ViewModel) {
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
            // Slot 0 is the only registered observable, so any other slot id falls through to
            // false and causes no rebind.
            return onChangeViewModelView((androidx.databinding.ObservableField<android.view.View>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelView(androidx.databinding.ObservableField<android.view.View> ViewModelView, int fieldId) {
    // 0: any property of the field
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
      // Copying and clearing the bits in one locked step means a change that arrives during this
      // pass sets fresh bits and causes another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelViewGetValue = false;
    AdItemViewModel viewModel = mViewModel;
    int viewModelViewGetLayoutHeight = 0;
    ObservableField<View> viewModelView = null;
    View viewModelViewGet = null;

    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.adView
                viewModelView = viewModel.adView;
            }
            // Re-registering on each pass moves the listener to the current model's field. Passing
            // null, when no model is set, drops the listener left from an earlier model.
            updateRegistration(0, viewModelView);

            if(viewModelView != null) {
                // read viewModel.adView.value
                viewModelViewGet = viewModelView.get();
            }

                // read viewModel.adView.value == null
                viewModelViewGetValue = (viewModelViewGet) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelViewGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.adView.value == null ? -3 : 96
                viewModelViewGetLayoutHeight = ((viewModelViewGetValue) ? (-3) : (96));
    }
    if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setLayoutSize(this.mboundView0, 0, viewModelViewGetLayoutHeight);
                // Runs on the same pass as the size update. An empty adView reaches setAddView as
                // null.
                BindingAdapters.setAddView(this.mboundView1, viewModelViewGet);
    }
  }
}
