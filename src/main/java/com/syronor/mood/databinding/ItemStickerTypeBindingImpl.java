/*
 * Binds one sticker type row to a StickerTypeItemVM, using deferred dirty bits. setViewModel and
 * the observable callbacks set bits in mDirtyFlags, and executeBindings consumes them. The active
 * field decides whether the ButtonOverlayView or the plain text view is visible. The
 * stickerTypeName field supplies the text for both, and onClickCommand goes with the root to
 * BindingAdapters.onClickCommand. Bit 0x1 marks active changed, 0x2 the name changed, 0x4 a new
 * model and 0x8 a full invalidation.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StickerTypeItemVM;
import com.syronor.mood.BR;

public class ItemStickerTypeBindingImpl extends ItemStickerTypeBinding {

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

  /**
   * Visible only while active; it also receives the active state through setActive and gets the
   * name text.
   */
  @NonNull
  private final com.syronor.mood.view.common.ButtonOverlayView mboundView1;

  /**
   * Visible only while not active, and shows the same name.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public ItemStickerTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views: the root container at 0, the overlay button at 1 and the text view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ItemStickerTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable slots: 0 for active and 1 for stickerTypeName.
    super(bindingComponent, root, 2);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first full bind; with no model yet, the text view shows, the button is hidden and
    // both get null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone matches masks 0xd, 0xe and 0xc, so every view is refreshed.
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
    // 9 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((StickerTypeItemVM) variable);
    }
    else {
      // Unknown ids are not stored and report false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StickerTypeItemVM ViewModel) {
    // The model is stored before the flag is set, so the pass that the flag triggers reads this
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the slot that was given to updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelStickerTypeName((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
    // Only whole-object changes (fieldId 0) count; returning true makes the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStickerTypeName(ObservableField<java.lang.String> ViewModelStickerTypeName, int fieldId) {
    // Bit 0x2 refreshes only the name text in both views.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      // Snapshot and clear under the lock; later changes set new bits for another pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelActiveGetBoxed = null;
    boolean viewModelActiveGet = false;
    java.lang.String viewModelStickerTypeNameGet = null;
    int viewModelActiveGetViewGONEViewModelActiveGetViewVISIBLE = View.VISIBLE;
    int viewModelActiveGetViewVISIBLEViewModelActiveGetViewGONE = View.VISIBLE;
    BindingCommand viewModelOnClickCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelActive = null;
    unnamed.StickerTypeItemVM viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelStickerTypeName = null;

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.active;
                }
                // Follows the model's current active field, and drops the listener when the model
                // or field is null.
                updateRegistration(0, viewModelActive);


                if (viewModelActive != null) {
                    // read viewModel.active.get()
                    viewModelActiveGetBoxed = viewModelActive.get();
                }
                // A null anywhere along the model, field or value counts as inactive.
                viewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActiveGetBoxed);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelActiveGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.active.get() ? View.GONE : View.VISIBLE
                viewModelActiveGetViewGONEViewModelActiveGetViewVISIBLE = ((viewModelActiveGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.active.get() ? View.VISIBLE : View.GONE
                viewModelActiveGetViewVISIBLEViewModelActiveGetViewGONE = ((viewModelActiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for name changes, a new model or invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.stickerTypeName
                    viewModelStickerTypeName = viewModel.stickerTypeName;
                }
                updateRegistration(1, viewModelStickerTypeName);


                if (viewModelStickerTypeName != null) {
                    // read viewModel.stickerTypeName.get()
                    viewModelStickerTypeNameGet = viewModelStickerTypeName.get();
                }
        }
        // onClickCommand is not observable, so it is re-read only for a new model or a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
    }
    // Receives null when there is no model.
    if ((dirtyFlags & 0xcL) != 0) {

        BindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false, false);
    }
    // Exactly one of the two views is visible: true shows the button and hides the text view,
    // false does the reverse.
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView1.setVisibility(viewModelActiveGetViewVISIBLEViewModelActiveGetViewGONE);
        this.mboundView1.setActive(viewModelActiveGet);
        this.mboundView2.setVisibility(viewModelActiveGetViewGONEViewModelActiveGetViewVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The button and the text view receive the same string, which is null without a model or
        // name.
        this.mboundView1.setText(viewModelStickerTypeNameGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStickerTypeNameGet);
    }
  }
}
