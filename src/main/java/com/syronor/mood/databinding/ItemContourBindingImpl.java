/*
 * Keeps the contour row in step with a ContourItemViewModel. The contour string chooses the emoji
 * image, the selected flag shows or hides the contour layout, and the click command goes on the
 * root. Changes from the two observed fields and from setViewModel only set bits in dirtyFlags and
 * request a rebind; executeBindings then takes the bits and refreshes the matching views. Bit 0x1
 * is selected, 0x2 contour, 0x4 a new view model and 0x8 a full invalidate.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ContourItemViewModel;

public class ItemContourBindingImpl extends ItemContourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final QMUILinearLayout contourLayout;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8, so the first
   * pass refreshes every view.
   */
  private long dirtyFlags = -1L;

  public ItemContourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: root at index 0, emoji image at 1 and contour layout at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemContourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two listener slots are reserved: slot 0 for selected and slot 1 for contour.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        );
    // Clears the tags mapBindings used to find these views, since they are now held in fields.
    this.emojiImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contourLayout = (QMUILinearLayout) bindings[2];
    this.contourLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies inside every mask in executeBindings, so one pass repaints all views.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ContourItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContourItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes executeBindings re-read every field from the new model and move both
      // listener slots onto its fields.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId matches the slot given to updateRegistration: 0 for selected, 1 for
        // contour.
        return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelContour((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
    // fieldId 0 is the whole-value notice sent when an ObservableField is set; other ids return
    // false without marking anything.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelContour(ObservableField<String> ViewModelContour, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock so changes during this pass are kept for the next
      // one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<Boolean> viewModelSelected = null;
    boolean viewModelSelectedGet = false;
    BindingCommand viewModelOnClickCommand = null;
    String viewModelContourGet = null;
    ObservableField<String> viewModelContour = null;
    ContourItemViewModel viewModel = this.viewModel;
    int contourLayoutVISIBLEViewINVISIBLE = View.VISIBLE;

    if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read ViewModel.selected
              viewModelSelected = viewModel.selected;
            }
            // Slot 0 follows the current selected field; with no model the field is null and the
            // slot no longer listens to the old one.
            updateRegistration(0, viewModelSelected);

            // read ViewModel.selected.get()
            viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedGet) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read ViewModel.selected ? View.VISIBLE : View.INVISIBLE
                contourLayoutVISIBLEViewINVISIBLE = (viewModelSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE) ;
    }
    // onClickCommand is a plain field, so it is re-read only for a new model or full invalidate.
    if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
              // read ViewModel.onClickCommand
              viewModelOnClickCommand = viewModel.onClickCommand;
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read ViewModel.contour
              viewModelContour = viewModel.contour;
            }
            // Slot 1 follows the current contour field, so setting it later sets bit 0x2 through
            // onFieldChange.
            updateRegistration(1, viewModelContour);

            if (viewModelContour != null) {
              // read ViewModel.contour.get()
              viewModelContourGet = viewModelContour.get();
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A missing model or field passes a null contour string to setEmojiImageFile.
      ViewAdapter.setEmojiImageFile(this.emojiImage, viewModelContourGet, 55);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.onClickCommand(this.rootLayout, viewModelOnClickCommand, false, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs for selected changes, a new model or a full invalidate, matching the mask under which
      // the visibility was computed.
      this.contourLayout.setVisibility(contourLayoutVISIBLEViewINVISIBLE);
    }
  }
}
