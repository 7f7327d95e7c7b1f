/*
 * Keeps the copy cat item in step with a CopyCatItemViewModel. The active flag swaps between a
 * plain text and a ButtonOverlayView. Width sizes the root and decides whether the text wraps or
 * fills it, copyCatName supplies the cat text for both views, and the click command is attached to
 * the root. Observers on the three fields and setViewModel set bits in dirtyFlags and request a
 * rebind, and executeBindings consumes the bits and refreshes only the affected views. Bit 0x1 is
 * active, 0x2 width, 0x4 copyCatName, 0x8 a new model and 0x10 a full invalidate.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.entity.CopyLibraryEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CopyCatItemViewModel;

public class ItemCopyCatBindingImpl extends ItemCopyCatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ButtonOverlayView overlayButton;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x10.
   */
  private long dirtyFlags = -1L;

  public ItemCopyCatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: root at index 0, overlay button at 1 and cat text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCopyCatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three listener slots: 0 for active, 1 for width, 2 for copyCatName.
    super(bindingComponent, root, 3
        , (TextView) bindings[2]
        );
    // Clears the tags mapBindings used to locate these views, now that they are held in fields.
    this.catText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.overlayButton = (ButtonOverlayView) bindings[1];
    this.overlayButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is in every mask and is the only bit that triggers the fixed margin step, so
        // margins are set on the first pass and after each invalidateAll.
        dirtyFlags = 0x10L;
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
      setViewModel((CopyCatItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CopyCatItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every mask except the margin-only check, so a new model refreshes all bound
      // values but not the margins.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot from updateRegistration: 0 active, 1 width, 2 copyCatName.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelWidth((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelCopyCatName((ObservableField<CopyLibraryEntity>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
    // fieldId 0 is the whole-value notice sent when the ObservableField is set; other ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWidth(ObservableField<Integer> ViewModelWidth, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCopyCatName(ObservableField<CopyLibraryEntity> ViewModelCopyCatName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock so changes made during this pass set bits for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<Boolean> viewModelActive = null;
    String viewModelCopyCatNameCat = null;
    boolean viewModelActiveGet = false;
    CopyLibraryEntity viewModelCopyCatNameGet = null;
    int viewModelActiveViewGONEViewVISIBLE = View.VISIBLE;
    int viewModelActiveViewVISIBLEViewGONE = View.VISIBLE;
    BindingCommand viewModelOnClickCommand = null;
    ObservableField<CopyLibraryEntity> viewModelCopyCatName = null;
    int catTextWidth = 0;
    CopyCatItemViewModel viewModel = this.viewModel;
    int viewModelWidthGet = 0;
    boolean viewModelWidthWrapContent = false;
    ObservableField<Integer> viewModelWidth = null;

    // Mask 0x19 means active changed, a new model or a full invalidate.
    if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
              // read ViewModel.active
              viewModelActive = viewModel.active;
            }
            // Slot 0 follows the current active field; with no model the old field stops
            // triggering rebinds.
            updateRegistration(0, viewModelActive);

            // read ViewModel.active.get()
            viewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelActiveGet) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }

                // read ViewModel.active ? View.GONE : View.VISIBLE
                viewModelActiveViewGONEViewVISIBLE = (viewModelActiveGet) ? (View.GONE) : (View.VISIBLE) ;
                // read ViewModel.active ? View.VISIBLE : View.GONE
                viewModelActiveViewVISIBLEViewGONE = (viewModelActiveGet) ? (View.VISIBLE) : (View.GONE) ;
    }
    // Mask 0x1a means width changed, a new model or a full invalidate.
    if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                  // read ViewModel.width
                  viewModelWidth = viewModel.width;
                }
                // Slot 1 follows the current width field.
                updateRegistration(1, viewModelWidth);

                // read ViewModel.width.get()
                viewModelWidthGet = ViewDataBinding.safeUnbox(viewModelWidth != null ? viewModelWidth.get() : null);
                // Example: width null becomes 0 through safeUnbox, which is not WRAP_CONTENT, so
                // the root gets 0 and the text MATCH_PARENT; width WRAP_CONTENT makes both wrap.
                viewModelWidthWrapContent = viewModelWidthGet == ViewGroup.LayoutParams.WRAP_CONTENT;
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelWidthWrapContent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the text wraps only when the item itself wraps, otherwise it fills the item
                catTextWidth = (viewModelWidthWrapContent) ? (ViewGroup.LayoutParams.WRAP_CONTENT) : (ViewGroup.LayoutParams.MATCH_PARENT);
    }
    // Mask 0x1c means copyCatName changed, a new model or a full invalidate.
    if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read ViewModel.copyCatName
              viewModelCopyCatName = viewModel.copyCatName;
            }
            // Slot 2 follows the field, not the entity inside it, so the text refreshes when the
            // field is set again.
            updateRegistration(2, viewModelCopyCatName);

            if (viewModelCopyCatName != null) {
              // read ViewModel.copyCatName.get()
              viewModelCopyCatNameGet = viewModelCopyCatName.get();
            }

            // A missing model, field or entity leaves the cat text null.
            if (viewModelCopyCatNameGet != null) {
              // read ViewModel.copyCatName.get().cat
              viewModelCopyCatNameCat = viewModelCopyCatNameGet.getCat();
            }
    }
    // onClickCommand has no listener, so it is read only for a new model or full invalidate.
    if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
              // read ViewModel.onClickCommand
              viewModelOnClickCommand = viewModel.onClickCommand;
            }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Both views get the same cat text, and the active flag decides which one is visible.
      TextViewBindingAdapter.setText(this.catText, viewModelCopyCatNameCat);
      this.overlayButton.setText(viewModelCopyCatNameCat);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Example: active true hides catText, shows the overlay and calls setActive(true); false, or
      // null turned into false by safeUnbox, does the reverse with setActive(false).
      this.catText.setVisibility(viewModelActiveViewGONEViewVISIBLE);
      this.overlayButton.setVisibility(viewModelActiveViewVISIBLEViewGONE);
      this.overlayButton.setActive(viewModelActiveGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The text gets the wrap-or-fill width computed above, while the root takes the raw width
      // value.
      BindingAdapters.setLayoutSizePx(this.catText, catTextWidth, 0);
      BindingAdapters.setLayoutSizePx(this.rootLayout, viewModelWidthGet, 0);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.onPositionClickCommand(this.rootLayout, viewModelOnClickCommand);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Fixed margins of 0, 0, 12, 0 are applied only when bit 0x10 is set, so setting a new model
      // does not reapply them.
      BindingAdapters.setMarginDp(this.rootLayout, 0, 0, 12, 0);
    }
  }
}
