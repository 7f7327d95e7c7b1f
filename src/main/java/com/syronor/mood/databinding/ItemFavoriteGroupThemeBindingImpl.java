/*
 * Shows a FavoriteThemeItem in its item layout. It loads a thumbnail from the file name, tints two
 * images and sets a cover image from the cover value, and writes the name text. It also toggles an
 * indicator with the selected flag and sets the root's margins and click command from the
 * position. The item's four observable fields (cover, selected, fileName, name) are registered as
 * local fields 0 to 3, and each change sets its own dirty bit through onFieldChange. A new view
 * model sets 0x10 and invalidateAll sets 0x20. executeBindings recomputes and updates only the
 * groups whose mask matches, so a name change (0x8) passes only the 0x38 mask and 0x3f test and
 * refreshes just the text.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.Covers;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FavoriteThemeItem;

public class ItemFavoriteGroupThemeBindingImpl extends ItemFavoriteGroupThemeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // theme and cover have ids and go to slots 7 and 8; the remaining bound views fill slots 0 to
    // 6 through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.theme, 7);
    sViewsWithIds.put(R.id.cover, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView6;

  public ItemFavoriteGroupThemeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root, the six tagged views and the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemFavoriteGroupThemeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable fields, matching the localFieldId cases handled in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[8]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
        , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[7]
        );
    // Clearing the layout tags after mapping leaves setRootTag as the only binding marker, stored
    // on the root.
    this.cover.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every group mask (0x31, 0x32, 0x34, 0x30, 0x38) includes 0x20, so a full invalidation
        // recomputes all views.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, from a field change, a new model or an invalidation, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted, and false is returned for any other id.
    if (BR.viewModel == variableId) {
      setViewModel((FavoriteThemeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FavoriteThemeItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is also in every group mask, so a new model re-reads all fields and moves each field
      // registration to the new model's observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 cover, 1
    // selected, 2 fileName, 3 name.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
    // ObservableField reports a new value with field id 0, so only that id marks the cover bit;
    // other ids return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
    // The same check marks 0x2 for selected.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFileName(androidx.databinding.ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
    // The same check marks 0x4 for fileName.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    // The same check marks 0x8 for name.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      // Taking and clearing the flags under the lock lets field changes made during this pass
      // queue a new rebind instead of being lost.
      mDirtyFlags = 0;
    }
    // The model is read once, so every group in this pass uses the same instance even if
    // setViewModel runs in the meantime.
    FavoriteThemeItem viewModel = mViewModel;
    ObservableField<String> viewModelCover = null;
    String viewModelCoverGet = null;
    boolean viewModelCoverIsDefaultCover = false;
    Drawable viewModelCoverDrawable = null;
    ObservableField<Boolean> viewModelSelected = null;
    boolean viewModelSelectedGet = false;
    int viewModelSelectedVisibility = View.VISIBLE;
    ObservableField<String> viewModelFileName = null;
    String viewModelFileNameGet = null;
    int viewModelPosition = 0;
    boolean viewModelPositionEqualZero = false;
    int viewModelPositionMarginStart = 0;
    BindingCommand viewModelClickCommand = null;
    ObservableField<String> viewModelName = null;
    String viewModelNameGet = null;

    // 0x3f covers bits 0 to 5, that is, any change to a field, the model or the invalidation bit.
    if ((dirtyFlags & 0x3fL) != 0) {

      // Recomputed on a cover change, a new model or an invalidation.
      if ((dirtyFlags & 0x31L) != 0) {
          if (viewModel != null) {
            // read viewModel.cover
            viewModelCover = viewModel.cover;
          }
          // updateRegistration attaches a listener to the current cover field, so later set()
          // calls mark 0x1; a null field drops the registration.
          updateRegistration(0, viewModelCover);

          if (viewModelCover != null) {
            // read viewModel.cover.get()
            viewModelCoverGet = viewModelCover.get();
          }

          // read Covers.isDefaultCover(viewModel.cover.get())
          viewModelCoverIsDefaultCover = Covers.isDefaultCover(viewModelCoverGet);
        if((dirtyFlags & 0x31L) != 0) {
          if(viewModelCoverIsDefaultCover) {
              // The 0x100 to 0x800 bits are only set in the local copy and are not read later in
              // this method.
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }

          // read Covers.isDefaultCover(viewModel.cover.get()) ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_favorite_cover) : null
          viewModelCoverDrawable = viewModelCoverIsDefaultCover ? AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.icon_favorite_cover) : null;
      }
      // Recomputed on a selected change, a new model or an invalidation.
      if ((dirtyFlags & 0x32L) != 0) {
          if (viewModel != null) {
            // read viewModel.selected
            viewModelSelected = viewModel.selected;
          }
          // Registers slot 1 so that changes to selected reach onChangeViewModelSelected.
          updateRegistration(1, viewModelSelected);

          // read viewModel.selected.get()
          viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
        // safeUnbox turns a null Boolean into false, so a missing model, field or value gives
        // GONE; for example, true gives VISIBLE.
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelSelectedGet) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }

          // read viewModel.selected.get() ? View.VISIBLE : View.GONE
          viewModelSelectedVisibility = viewModelSelectedGet ? View.VISIBLE : View.GONE;
      }
      // fileName is only read here and feeds the thumbnail alone, not the cover images.
      if ((dirtyFlags & 0x34L) != 0) {
          if (viewModel != null) {
            // read viewModel.fileName
            viewModelFileName = viewModel.fileName;
          }
          // Registers slot 2 for fileName changes.
          updateRegistration(2, viewModelFileName);

          if (viewModelFileName != null) {
            // read viewModel.fileName.get()
            viewModelFileNameGet = viewModelFileName.get();
          }
      }
      // position and clickCommand are plain reads, not observed, so they refresh only with a new
      // model or an invalidation.
      if ((dirtyFlags & 0x30L) != 0) {
          if (viewModel != null) {
            // read viewModel.position
            viewModelPosition = viewModel.getPosition();
            // read viewModel.clickCommand
            viewModelClickCommand = viewModel.clickCommand;
          }

          // read viewModel.position == 0
          viewModelPositionEqualZero = viewModelPosition == 0;
        // Example: position 0 gives a start value of 20, and any other position, such as 5, gives
        // -4.
        if((dirtyFlags & 0x30L) != 0) {
          if(viewModelPositionEqualZero) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

          // read position == 0 ? 20 : -4
          viewModelPositionMarginStart = viewModelPositionEqualZero ? 20 : -4;
      }
      // Recomputed on a name change, a new model or an invalidation.
      if ((dirtyFlags & 0x38L) != 0) {
          if (viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.name;
          }
          // Registers slot 3 for name changes.
          updateRegistration(3, viewModelName);

          if (viewModelName != null) {
            // read viewModel.name.get()
            viewModelNameGet = viewModelName.get();
          }
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The thumbnail follows the fileName bit (0x4), not the cover bit.
      ViewAdapter.setThemeThumbnail(this.cover, viewModelFileNameGet, 128);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionMarginStart, 0, 20, 0);
      // The boolean after the command is true here, while the custom-cover item passes false.
      BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Both tints and both cover-image calls share the cover mask and use the same cover string.
      ViewAdapter.setImageTint(this.mboundView2, viewModelCoverGet, 25);
      ViewAdapter.setImageTint(this.mboundView3, viewModelCoverGet, 25);
      // setImageDrawable runs before setFavoriteCover, so the adapter call is applied last; for a
      // non-default cover the drawable set first is null.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelCoverDrawable);
      ViewAdapter.setFavoriteCover(this.mboundView4, viewModelCoverGet, 139);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // A null name, from a missing model or field, is passed through to setText.
      TextViewBindingAdapter.setText(this.mboundView5, viewModelNameGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // Only the 0x2, 0x10 or 0x20 bits change the indicator's visibility.
      this.mboundView6.setVisibility(viewModelSelectedVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.cover
      flag 1 (0x2L): viewModel.selected
      flag 2 (0x4L): viewModel.fileName
      flag 3 (0x8L): viewModel.name
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.position == 0 ? 20 : -4 (false)
      flag 7 (0x80L): viewModel.position == 0 ? 20 : -4 (true)
      flag 8 (0x100L): Covers.isDefaultCover(viewModel.cover.get()) (false)
      flag 9 (0x200L): Covers.isDefaultCover(viewModel.cover.get()) (true)
      flag 10 (0x400L): viewModel.selected.get() ? View.VISIBLE : View.GONE (false)
      flag 11 (0x800L): viewModel.selected.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
