/*
 * Keeps the views of one item_favorite_group row in step with a FavoriteGroupItem and its six
 * ObservableFields: techoCount, selected, tapes, isAddMode, name and bg. Changes are recorded as
 * bits in mDirtyFlags. setViewModel and invalidateAll set bits that every section tests,
 * onFieldChange sets the one bit for the field that fired, and each of them asks ViewDataBinding
 * for a rebind. executeBindings then takes and clears the bits, reads only the fields they mark,
 * re-registers listeners on the current field objects, and pushes the values into the views
 * through binding adapters. The flag mapping comment at the end names each bit.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.Covers;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FavoriteGroupItem;

public class ItemFavoriteGroupBindingImpl extends ItemFavoriteGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no bound expression are mapped to slots in the bindings array:
    // book to slot 11 and button to slot 12. The private constructor hands these slots on as the
    // book and button fields.
    sViewsWithIds.put(R.id.book, 11);
    sViewsWithIds.put(R.id.button, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView10;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final LinearLayout mboundView9;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Collects the layout's views into 13 slots, 0 through 12; the id-based slots come from
   * sViewsWithIds, and there are no included layouts because sIncludes is null.
   */
  public ItemFavoriteGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemFavoriteGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observable fields registered later, local ids 0 to 5 in onFieldChange;
    // slots 11, 12, 4, 5, 8 and 7 become book, button, mark, card, techoCount and name.
    super(bindingComponent, root, 6
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[4]
      , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      );
    this.mark.setTag(null);
    this.card.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.techoCount.setTag(null);
    this.name.setTag(null);
    // Stores this binding on the root view so that later lookups from that view return it.
    setRootTag(root);
    // Replaces the all-ones starting mDirtyFlags with 0x80 and requests the first pass; every mask
    // tested in executeBindings includes 0x80, so that pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, dropping any pending bits, which loses nothing because 0x80
            // alone makes every section run.
            mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is still set, that is, from a change until the
    // executeBindings call that clears the bits.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
    // A value of another type under BR.viewModel fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((FavoriteGroupItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FavoriteGroupItem ViewModel) {
    // The field is assigned before the bit is raised so the coming pass reads the new model; 0x40
    // is part of every mask in executeBindings, so a new model refreshes all views.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Tells observers of this binding that viewModel changed; requestRebind then schedules
    // executeBindings instead of running it here.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration in executeBindings: 0 techoCount, 1
    // selected, 2 tapes, 3 isAddMode, 4 name, 5 bg. Returning true tells ViewDataBinding to
    // request a rebind; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTechoCount((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
      case 1 :
        return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelTapes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelIsAddMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTechoCount(androidx.databinding.ObservableField<java.lang.Long> ViewModelTechoCount, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its value is set. Only that id raises this
    // field's bit (0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20 in the handlers below); other ids
    // are ignored and return false.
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
  private boolean onChangeViewModelTapes(androidx.databinding.ObservableField<java.lang.String> ViewModelTapes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAddMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAddMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBg(androidx.databinding.ObservableField<java.lang.String> ViewModelBg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a field change arriving while this method
      // runs sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local. With a null model every field stays null, the booleans
    // unbox to false, and the views receive those defaults.
    FavoriteGroupItem viewModel = this.viewModel;
    ObservableField viewModelTechoCount = null;
    Long viewModelTechoCountGet = null;
    String viewModelTechoCountString = null;
    BindingCommand viewModelClickCommand = null;
    ObservableField viewModelSelected = null;
    Boolean viewModelSelectedGet = null;
    boolean viewModelSelectedBoolean = false;
    Drawable viewModelSelectedBackgroundDrawable = null;
    ObservableField viewModelTapes = null;
    String viewModelTapesGet = null;
    ObservableField viewModelIsAddMode = null;
    Boolean viewModelIsAddModeGet = null;
    boolean viewModelIsAddModeBoolean = false;
    int viewModelIsAddModeViewVISIBLEViewGONE = View.VISIBLE;
    ObservableField viewModelName = null;
    String viewModelNameGet = null;
    ObservableField viewModelBg = null;
    String viewModelBgGet = null;
    boolean viewModelBgIsDefaultCover = false;
    Drawable viewModelBgIsDefaultCoverDrawable = null;

    // 0xff covers bits 0 to 7, every change source; each inner test pairs one field's bit with
    // 0xc0 (model replaced or full invalidate). Example: if only tapes fires, dirtyFlags is 0x4,
    // so only the 0xc4 block runs, and below only mark, card and mboundView6 are updated.
    if ((dirtyFlags & 0xffL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          // read viewModel.techoCount
          viewModelTechoCount = viewModel.techoCount;
        }
        // Registers a listener on the current techoCount field under local id 0, or unregisters
        // when the field is null, so later sets on that field reach onFieldChange.
        updateRegistration(0, viewModelTechoCount);

        if (viewModelTechoCount != null) {
          // read viewModel.techoCount.get()
          viewModelTechoCountGet = (Long) viewModelTechoCount.get();
        }

        // The count, which is null when the model or the field is null, is passed as the format
        // argument to the favorite_techo_count string.
        viewModelTechoCountString = techoCount.getResources().getString(R.string.favorite_techo_count, viewModelTechoCountGet);
      }
      // clickCommand is a plain field with no listener, so it is re-read only when the model is
      // replaced or everything is invalidated.
      if ((dirtyFlags & 0xc0L) != 0) {
        if (viewModel != null) {
          // read viewModel.clickCommand
          viewModelClickCommand = viewModel.clickCommand;
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.selected;
        }
        updateRegistration(1, viewModelSelected);

        if (viewModelSelected != null) {
          // read viewModel.selected.get()
          viewModelSelectedGet = (Boolean) viewModelSelected.get();
        }

        // safeUnbox turns a null Boolean into false, so an unset selected value shows
        // icon_item_uncheck.
        viewModelSelectedBoolean = ViewDataBinding.safeUnbox(viewModelSelectedGet);
        if ((dirtyFlags & 0xc2L) != 0) {
          if (viewModelSelectedBoolean) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }

        // read viewModel.selected.get() ? @drawable/icon_item_checked : @drawable/icon_item_uncheck
        viewModelSelectedBackgroundDrawable = AppCompatResources.getDrawable(mboundView10.getContext(),
            viewModelSelectedBoolean ? R.drawable.icon_item_checked : R.drawable.icon_item_uncheck);
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          // read viewModel.tapes
          viewModelTapes = viewModel.tapes;
        }
        updateRegistration(2, viewModelTapes);

        if (viewModelTapes != null) {
          // read viewModel.tapes.get()
          viewModelTapesGet = (String) viewModelTapes.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          // read viewModel.isAddMode
          viewModelIsAddMode = viewModel.isAddMode;
        }
        updateRegistration(3, viewModelIsAddMode);

        if (viewModelIsAddMode != null) {
          // read viewModel.isAddMode.get()
          viewModelIsAddModeGet = (Boolean) viewModelIsAddMode.get();
        }

        // A null isAddMode unboxes to false, which sets mboundView9 to GONE, so it takes no layout
        // space, rather than INVISIBLE.
        viewModelIsAddModeBoolean = ViewDataBinding.safeUnbox(viewModelIsAddModeGet);
        if ((dirtyFlags & 0xc8L) != 0) {
          if (viewModelIsAddModeBoolean) {
              dirtyFlags |= 0x2000L;
          }
          else {
              dirtyFlags |= 0x1000L;
          }
        }

        // read viewModel.isAddMode.get() ? View.VISIBLE : View.GONE
        viewModelIsAddModeViewVISIBLEViewGONE = viewModelIsAddModeBoolean ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.name;
        }
        updateRegistration(4, viewModelName);

        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = (String) viewModelName.get();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          // read viewModel.bg
          viewModelBg = viewModel.bg;
        }
        // Local id 5 ties the current bg field to onChangeViewModelBg. The string read next goes
        // to Covers.isDefaultCover even when it is null, and the result picks icon_favorite_cover
        // or no drawable for mboundView3.
        updateRegistration(5, viewModelBg);

        if (viewModelBg != null) {
          // read viewModel.bg.get()
          viewModelBgGet = (String) viewModelBg.get();
        }

        // read Covers.isDefaultCover(viewModel.bg.get())
        viewModelBgIsDefaultCover = Covers.isDefaultCover(viewModelBgGet);
        if ((dirtyFlags & 0xe0L) != 0) {
          if (viewModelBgIsDefaultCover) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }

        // read Covers.isDefaultCover(viewModel.bg.get()) ? @drawable/icon_favorite_cover : null
        viewModelBgIsDefaultCoverDrawable = viewModelBgIsDefaultCover ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_favorite_cover) : null;
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc4L) != 0) {
      // All three tapes-driven views receive the same string: mark through setImageTint with 0,
      // card through setQmuiBorderColor, and mboundView6 through setShapeStroke with the fixed
      // arguments 2, 8f and 5f.
      ViewAdapter.setImageTint(this.mark, viewModelTapesGet, 0);
      BindingAdapters.setQmuiBorderColor(this.card, viewModelTapesGet);
      BindingAdapters.setShapeStroke(this.mboundView6, 2, viewModelTapesGet, 8f, 5f);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // The click command is rebound on the root row only when the model changes or everything is
      // invalidated; the true and false arguments are the same on every pass.
      BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // mboundView1 and mboundView2 each get the bg string with 25. mboundView3 first receives the
      // default-cover drawable or null, and setFavoriteCover runs after it with the same string
      // and 230, so that call acts last on the view.
      ViewAdapter.setImageTint(this.mboundView1, viewModelBgGet, 25);
      ViewAdapter.setImageTint(this.mboundView2, viewModelBgGet, 25);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelBgIsDefaultCoverDrawable);
      ViewAdapter.setFavoriteCover(this.mboundView3, viewModelBgGet, 230);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // Applies whichever of icon_item_checked or icon_item_uncheck the selected block resolved.
      ViewBindingAdapter.setBackground(this.mboundView10, viewModelSelectedBackgroundDrawable);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.mboundView9.setVisibility(viewModelIsAddModeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.techoCount, viewModelTechoCountString);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      // A null name reaches setText as null, which leaves the view empty.
      TextViewBindingAdapter.setText(this.name, viewModelNameGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.techoCount
      flag 1 (0x2L): viewModel.selected
      flag 2 (0x4L): viewModel.tapes
      flag 3 (0x8L): viewModel.isAddMode
      flag 4 (0x10L): viewModel.name
      flag 5 (0x20L): viewModel.bg
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): Covers.isDefaultCover(viewModel.bg.get()) is false
      flag 9 (0x200L): Covers.isDefaultCover(viewModel.bg.get()) is true
      flag 10 (0x400L): viewModel.selected.get() is false
      flag 11 (0x800L): viewModel.selected.get() is true
      flag 12 (0x1000L): viewModel.isAddMode.get() is false
      flag 13 (0x2000L): viewModel.isAddMode.get() is true
    flag mapping end*/
}
