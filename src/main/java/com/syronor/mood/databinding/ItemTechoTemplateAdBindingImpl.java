/*
 * Binds an AdItemViewModel to the item_techo_template_ad layout, whose root ConstraintLayout holds
 * one QMUILinearLayout. Changes reach the view through a bit mask: setViewModel, invalidateAll and
 * a change in the model's observable addView each set a bit and request a rebind. executeBindings
 * then takes and clears the mask, moves its observer onto the current addView, and passes the held
 * view and a size value to BindingAdapters. The state shared across these calls is mDirtyFlags,
 * guarded by the instance lock.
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

public class ItemTechoTemplateAdBindingImpl extends ItemTechoTemplateAdBinding {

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

  public ItemTechoTemplateAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns two views for this layout: index 0 is the root ConstraintLayout and
    // index 1 the QMUILinearLayout; no includes or id-only views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTechoTemplateAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved; slot 0 watches viewModel.addView.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (QMUILinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the layout is bound even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because bit 0x4 alone forces a full pass: every check in
        // executeBindings tests mask 0x7, which covers it.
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
    // Only the viewModel variable is accepted; any other id returns false to show it does not
    // belong to this layout.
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
      // Bit 0x2 records the new model; the views change only when the scheduled rebind runs.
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
    // Only field id 0, the whole-object change, marks addView dirty with bit 0x1; other property
    // ids return false.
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
      // Taking and clearing the mask under the lock lets changes that arrive mid-pass set fresh
      // bits for the next pass.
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
        // Moves slot 0 to the current observable, or releases it when null, so an old model's
        // addView no longer triggers rebinds.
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


        // read (viewModel.addView.get()) == (null) ? -3 : 329
        viewModelViewVisibility = ((viewModelViewINVALIDVISIBILITY) ? (-3) : (329));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        BindingAdapters.setAddView(this.mboundView1, viewModelViewViewModelView);
        // Example: with no model, or addView holding null, the size value is -3; with any view it
        // is 329.
        BindingAdapters.setLayoutSize(this.mboundView1, 0, viewModelViewVisibility);
    }
  }
}
