/*
 * Applies the same dirty-bit binding as ItemUniverseBannerAdBindingImpl between
 * AdItemViewModel.adView and two layout views. The only difference is that the size value is 172
 * rather than 96 when an ad view is present. setViewModel and field changes set bits and request a
 * rebind. executeBindings then takes the bits under the lock, reads adView once and updates both
 * views together.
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

public class ItemUniverseBannerAdBindingSw600dpPortImpl extends ItemUniverseBannerAdBinding {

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

  public ItemUniverseBannerAdBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 2 is the number of bound views. Index 0 is the ConstraintLayout root and index 1 is
      // the QMUILinearLayout that receives the ad view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemUniverseBannerAdBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observed field, viewModel.adView, in registration slot 0. It must match the slot passed
      // to updateRegistration.
      super(bindingComponent, root, 1
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (QMUILinearLayout) bindings[1];
    // These tags existed only so mapBindings could find the views, so they are cleared once the
    // fields hold them.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Ensures a binding pass is pending from the start, even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all earlier bits with the full-refresh bit, since 0x4 alone makes the 0x7 check
        // in executeBindings pass.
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
      // A wrong object type under this id throws on the cast; an unknown id is reported back as
      // false without side effects.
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
    // The view model is stored before the bit is set. A pass that sees 0x2 therefore always reads
    // the new model.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only slot 0 exists, holding viewModel.adView; other slot numbers return false.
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
      dirtyFlags = mDirtyFlags;
      // Snapshotting and zeroing under the lock lets concurrent changes set new bits for a later
      // pass instead of being cleared unseen.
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
            // Moves the change listener to the current model's adView. With no model, null
            // unregisters whatever was observed before.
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

                // read viewModel.adView.value == null ? -3 : 172
                viewModelViewGetLayoutHeight = ((viewModelViewGetValue) ? (-3) : (172));
    }
    if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setLayoutSize(this.mboundView0, 0, viewModelViewGetLayoutHeight);
                // The view and the size are applied together, so the two always match the same
                // read of adView.
                BindingAdapters.setAddView(this.mboundView1, viewModelViewGet);
    }
  }
}
