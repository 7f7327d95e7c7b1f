/*
 * Keeps the views of one item_favorite_group_cover entry in step with a FavoriteCoverItem. Its
 * cover, selected and name ObservableFields are watched, while position and clickCommand are plain
 * reads. Changes set bits in mDirtyFlags: the model setter and invalidateAll set bits that every
 * section tests, each field listener sets one bit, and every change requests a rebind.
 * executeBindings takes and clears the bits, reads only what they mark, registers listeners on the
 * current fields, then applies margin, click command, cover images, name text and selection
 * visibility. The flag mapping at the end names each bit.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.Covers;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FavoriteCoverItem;

public class ItemFavoriteGroupCoverBindingImpl extends ItemFavoriteGroupCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the cover view has an id; it goes to slot 6, which becomes the parent class's root
    // field.
    sViewsWithIds.put(R.id.cover, 6);
  }

  // views

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final QMUILinearLayout mboundView5;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Collects the layout's views into 7 slots, 0 through 6; there are no included layouts.
   */
  public ItemFavoriteGroupCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemFavoriteGroupCoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the count of watched fields, local ids 0 cover, 1 selected and 2 name. Slot 6 is the
    // cover view, while slot 0, the outer ConstraintLayout, is kept as mboundView0.
    super(bindingComponent, root, 3
      , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x10 and requests the first pass; 0x10 is in every
    // mask checked in executeBindings, so that pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a change until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.viewModel is refused with false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((FavoriteCoverItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FavoriteCoverItem ViewModel) {
    // 0x8 marks a new model; every mask in executeBindings includes it, so a new item refreshes
    // all views, including the position margin and the click command.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings. Position has no id because
    // it is read through getPosition and is not watched.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
    // Only fieldId 0, which an ObservableField reports when its value is set, raises the bit; the
    // selected and name handlers follow the same rule with 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so changes made during this pass schedule another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model, values stay null or false: no cover drawable, a hidden selection overlay,
    // and position treated as 0, which gives the margin 20.
    FavoriteCoverItem viewModel = this.viewModel;
    ObservableField viewModelCover = null;
    String viewModelCoverGet = null;
    boolean viewModelCoverIsDefaultCover = false;
    Drawable viewModelCoverIsDefaultCoverViewModelCover = null;
    ObservableField viewModelSelected = null;
    Boolean viewModelSelectedGet = null;
    boolean viewModelSelectedBoolean = false;
    int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
    int viewModelPosition = 0;
    boolean viewModelPosition0 = false;
    int viewModelPosition0Int20IntMinus4 = 0;
    BindingCommand viewModelClickCommand = null;
    ObservableField viewModelName = null;
    String viewModelNameGet = null;

    // 0x1f spans bits 0 to 4. Example: if only name fires, dirtyFlags is 0x4, so only the 0x1c
    // block runs and only mboundView4's text changes.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.cover
          viewModelCover = viewModel.cover;
        }
        // Registers the current cover field under id 0, or unregisters when the field is null, so
        // setting a new cover raises bit 0x1.
        updateRegistration(0, viewModelCover);

        if (viewModelCover != null) {
          // read viewModel.cover.get()
          viewModelCoverGet = (String) viewModelCover.get();
        }

        // read Covers.isDefaultCover(viewModel.cover.get())
        viewModelCoverIsDefaultCover = Covers.isDefaultCover(viewModelCoverGet);
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModelCoverIsDefaultCover) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }

        // read Covers.isDefaultCover(viewModel.cover.get()) ? @drawable/icon_favorite_cover : null
        viewModelCoverIsDefaultCoverViewModelCover = viewModelCoverIsDefaultCover ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_favorite_cover) : null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.selected;
        }
        updateRegistration(1, viewModelSelected);

        if (viewModelSelected != null) {
          // read viewModel.selected.get()
          viewModelSelectedGet = (Boolean) viewModelSelected.get();
        }

        // A null selected value counts as false, which leaves mboundView5 GONE.
        viewModelSelectedBoolean = ViewDataBinding.safeUnbox(viewModelSelectedGet);
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModelSelectedBoolean) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }

        // read viewModel.selected.get() ? View.VISIBLE : View.GONE
        viewModelSelectedViewVISIBLEViewGONE = viewModelSelectedBoolean ? View.VISIBLE : View.GONE;
      }
      // 0x18 contains no field bit, so position and clickCommand are read only when the model is
      // replaced or everything is invalidated. Changing the position on the same model does not
      // update the margin until then.
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.position
          viewModelPosition = viewModel.getPosition();
          // read viewModel.clickCommand
          viewModelClickCommand = viewModel.clickCommand;
        }

        // Position 0 yields 20 and any other position yields -4; for example, position 3 gives -4.
        viewModelPosition0 = viewModelPosition == 0;
        if ((dirtyFlags & 0x18L) != 0) {
          if (viewModelPosition0) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }

        // read viewModel.position == 0 ? 20 : -4
        viewModelPosition0Int20IntMinus4 = viewModelPosition0 ? 20 : -4;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.name;
        }
        updateRegistration(2, viewModelName);

        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = (String) viewModelName.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {
      // The 20 or -4 goes in setMarginDp's first value, followed by 0, 20 and 0, on the outer
      // ConstraintLayout; the click command is bound on that same view.
      BindingAdapters.setMarginDp(this.mboundView0, viewModelPosition0Int20IntMinus4, 0, 20, 0);
      BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // mboundView1 and mboundView2 get the cover string with 25. mboundView3 gets the
      // default-cover drawable or null first, then setFavoriteCover with the same string and 139,
      // so that call acts last.
      ViewAdapter.setImageTint(this.mboundView1, viewModelCoverGet, 25);
      ViewAdapter.setImageTint(this.mboundView2, viewModelCoverGet, 25);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelCoverIsDefaultCoverViewModelCover);
      ViewAdapter.setFavoriteCover(this.mboundView3, viewModelCoverGet, 139);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Visible only while selected is true; GONE otherwise.
      this.mboundView5.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.cover
      flag 1 (0x2L): viewModel.selected
      flag 2 (0x4L): viewModel.name
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.position == 0 is false
      flag 6 (0x40L): viewModel.position == 0 is true
      flag 7 (0x80L): Covers.isDefaultCover(viewModel.cover.get()) is false
      flag 8 (0x100L): Covers.isDefaultCover(viewModel.cover.get()) is true
      flag 9 (0x200L): viewModel.selected.get() is false
      flag 10 (0x400L): viewModel.selected.get() is true
    flag mapping end*/
}
