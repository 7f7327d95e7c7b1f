/*
 * Keeps the color classification row in step with a FilterItem. The item's active flag picks which
 * of the two texts is visible, whether the icon shows and the root's margins. Its itemName fills
 * both texts, and its click command goes on the root. Observable fields and the item setter only
 * set bits in dirtyFlags and ask for a rebind, and executeBindings later takes those bits and
 * reapplies just the view groups whose inputs changed. Bit 0x1 means active changed, 0x2 itemName
 * changed, 0x4 a new item was set and 0x8 a full invalidate.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FilterItem;
import com.syronor.mood.BR;

public class ItemColorClassificationBindingImpl extends ItemColorClassificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  private final ImageView iconView;

  /**
   * Starts with every bit set so hasPendingBindings reports work before the first pass; the
   * constructor then narrows it to the full-invalidate bit.
   */
  private long dirtyFlags = -1L;

  public ItemColorClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the four views in layout order: root at index 0, the two texts at 1 and
    // 2, and the icon at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemColorClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 reserves listener slots for the two observed fields: slot 0 for active and slot
    // 1 for itemName.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the tag mapBindings used to locate each view, now that each view is held in a field.
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[3];
    this.iconView.setTag(null);
    // Records this binding on the root so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because bit 0x8 lies inside every mask in executeBindings, so
        // it alone forces every view to refresh.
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
      setViewModel((FilterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot passed to updateRegistration, so 0 is the active field and 1
        // the itemName field.
        return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelItemName((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
    // A fieldId of 0 is the whole-value notice an ObservableField sends on set; any other id
    // leaves the bits alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelItemName(ObservableField<String> ViewModelItemName, int fieldId) {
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
      // Copies and clears the bits under the lock, so a change arriving while views are updated
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelActiveGet = false;
    ObservableField<Boolean> viewModelActive = null;
    String viewModelItemNameGet = null;
    int viewModelActiveViewVISIBLEViewGONE = View.VISIBLE;
    int viewModelActiveViewGONEViewVISIBLE = View.VISIBLE;
    BindingCommand viewModelOnClickCommand = null;
    int viewModelActiveInt12Int14 = 0;
    int viewModelActiveInt2Int3 = 0;
    int viewModelActiveInt14Int26 = 0;
    ObservableField<String> viewModelItemName = null;
    FilterItem viewModel = this.viewModel;

    // Mask 0xd is active changed, new item or full invalidate; any of them means the active flag
    // must be read again.
    if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                  // read ViewModel.active
                  viewModelActive = viewModel.active;
                }
                // Moves listener slot 0 onto the current item's active field, so after a new item
                // is set the old field no longer triggers rebinds.
                updateRegistration(0, viewModelActive);

                // read ViewModel.active.get()
                viewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelActiveGet) {
                        dirtyFlags |= 0x2aa0L;
                }
                else {
                        dirtyFlags |= 0x1550L;
                }
            }

                // Example: active true gives primaryText GONE, secondaryText and icon VISIBLE,
                // margins 12, 2, 12, 14; false, or null turned into false by safeUnbox, gives the
                // reverse visibilities and 14, 3, 14, 26.
                viewModelActiveViewVISIBLEViewGONE = (viewModelActiveGet) ? (View.VISIBLE) : (View.GONE);
                viewModelActiveViewGONEViewVISIBLE = (viewModelActiveGet) ? (View.GONE) : (View.VISIBLE);
                viewModelActiveInt12Int14 = (viewModelActiveGet) ? (12) : (14);
                viewModelActiveInt2Int3 = (viewModelActiveGet) ? (2) : (3);
                viewModelActiveInt14Int26 = (viewModelActiveGet) ? (14) : (26);
    }
    // Mask 0xc covers only a new item or full invalidate, because onClickCommand is a plain field
    // with no listener.
    if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
              // read ViewModel.onClickCommand
              viewModelOnClickCommand = viewModel.onClickCommand;
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read ViewModel.itemName
              viewModelItemName = viewModel.itemName;
            }
            // Slot 1 follows the current itemName field; with no item or no field, the text read
            // stays null.
            updateRegistration(1, viewModelItemName);

            if (viewModelItemName != null) {
              // read ViewModel.itemName.get()
              viewModelItemNameGet = viewModelItemName.get();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.primaryText.setVisibility(viewModelActiveViewGONEViewVISIBLE);
      this.secondaryText.setVisibility(viewModelActiveViewVISIBLEViewGONE);
      // The same value goes in the first and third arguments, so those two margins always match.
      BindingAdapters.setMarginDp(this.rootLayout, viewModelActiveInt12Int14, viewModelActiveInt2Int3, viewModelActiveInt12Int14, viewModelActiveInt14Int26);
      this.iconView.setVisibility(viewModelActiveViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, viewModelItemNameGet);
      // Both texts receive the same name; the active flag decides which of them is visible.
      TextViewBindingAdapter.setText(this.secondaryText, viewModelItemNameGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Reapplied only for a new item or full invalidate, so replacing onClickCommand inside the
      // same item is not picked up.
      BindingAdapters.onClickCommand(this.rootLayout, viewModelOnClickCommand, false, false);
    }
  }
}
