/*
 * Binds an AdItemViewModel to the sw600dp-port variant of the ad item layout, a root
 * ConstraintLayout holding one QMUILinearLayout. It works like ItemTechoTemplateAdBindingImpl, and
 * the two differ only in the size value passed when addView holds a view. setViewModel,
 * invalidateAll and a change to the observable addView each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes that mask, moves its observer onto the current addView, and hands
 * the view and size to BindingAdapters.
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

import unnamed.AdItemViewModel;
import unnamed.BindingAdapters;
import com.syronor.mood.BR;

public class ItemTechoTemplateAdBindingSw600dpPortImpl extends ItemTechoTemplateAdBinding {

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
  private final QMUILinearLayout mboundView1;

  // state
  private long mDirtyFlags = -1L;

  public ItemTechoTemplateAdBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: the root ConstraintLayout at index 0 and the QMUILinearLayout at index
    // 1, with no includes or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTechoTemplateAdBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves a single observable slot, used as slot 0 for viewModel.addView.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (QMUILinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues an initial full pass so the layout is set up even with no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with 0x4, which on its own triggers every update because each check
        // uses mask 0x7.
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
    // Any variable id other than viewModel is rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((AdItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AdItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the model reference as changed; binding happens later when the rebind runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelView((ObservableField<View>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelView(ObservableField<View> ViewModelView, int fieldId) {
    // Field id 0 is the whole-object change; it sets bit 0x1, and other property ids are ignored.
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
      // The mask is read and zeroed under the lock, so updates arriving during this pass set bits
      // that a later pass will handle.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AdItemViewModel viewModel = this.viewModel;
    int viewModelViewVisibility = 0;
    View viewModelViewViewModelView = null;
    ObservableField<View> viewModelView = null;
    boolean viewModelViewINVALIDVISIBILITY = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.addView
          viewModelView = viewModel.addView;
        }
        // Re-points slot 0 at the current addView, or unregisters it when null, so a replaced
        // model stops triggering rebinds.
        updateRegistration(0, viewModelView);


        if (viewModelView != null) {
          // read viewModel.addView.get()
          viewModelViewViewModelView = viewModelView.get();
        }


        // read (viewModel.addView.get()) == (null)
        viewModelViewINVALIDVISIBILITY = (viewModelViewViewModelView) == (null);
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelViewINVALIDVISIBILITY) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read (viewModel.addView.get()) == (null) ? -3 : 384
        viewModelViewVisibility = ((viewModelViewINVALIDVISIBILITY) ? (-3) : (384));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        BindingAdapters.setAddView(this.mboundView1, viewModelViewViewModelView);
        // Example: with no model, or addView empty, the size value is -3; with a view present it
        // is 384.
        BindingAdapters.setLayoutSize(this.mboundView1, 0, viewModelViewVisibility);
    }
  }
}
