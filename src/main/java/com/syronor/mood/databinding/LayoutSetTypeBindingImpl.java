/*
 * Binds a SetTypeViewModel to layout_set_type: two RecyclerViews get their adapters, item bindings
 * and a layout manager from the model, a LinearLayout is shown only when bgItems is empty, and a
 * TextView shows emptyHint. A change to the model or to any of its five registered observables
 * only ORs bits into mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, re-reads and re-registers the observables whose masks match, and updates the matching
 * views. Bit 0x40, set only by invalidateAll, also removes both item animators and gives
 * bgRecycler a fixed horizontal layout manager.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.settype.SetTypeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class LayoutSetTypeBindingImpl extends LayoutSetTypeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views have an id without an expression, so every slot in the mapped array is either the
    // root or a bound view.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutSetTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, then bgRecycler, packageRecycler, the LinearLayout and the
    // TextView at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutSetTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable registration slots, matching the ids 0 to 4 used by
    // updateRegistration in executeBindings.
    super(bindingComponent, root, 5
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clears the layout tags that mapBindings used to locate these views.
    this.packageRecycler.setTag(null);
    this.bgRecycler.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 lies inside every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so this single bit makes
      // the next pass re-read all five observables, refresh every view and run the one-time
      // recycler setup.
      mDirtyFlags = 0x40L;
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
    // Any id other than viewModel returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.base.model.settype.SetTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SetTypeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x20 also lies in all five read masks but is not 0x40, so a new model refreshes data and
      // visibility while keeping the animators and bgRecycler's layout manager set earlier.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot order follows updateRegistration: 0 isGukaMode, 1 layoutManager, 2 packageItems, 3
    // bgItems, 4 emptyHint; the casts depend on it.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelIsGuka((ObservableField<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelLayoutManager((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
      case 2:
        return onChangeViewModelPackageItems((ObservableList<ItemViewModel>) object, fieldId);
      case 3:
        return onChangeViewModelBgItems((ObservableList<ItemViewModel>) object, fieldId);
      case 4:
        return onChangeViewModelEmptyTips((ObservableField<String>) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelBgItems(ObservableList<ItemViewModel> ViewModelBgItems, int fieldId) {
    // Only fieldId 0 marks a change. 0x8 selects the 0x68 steps: bgItems and bgItemBinding are
    // re-read, packageRecycler's adapter is reset and the empty-state LinearLayout's visibility is
    // recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmptyTips(ObservableField<String> ViewModelEmptyTips, int fieldId) {
    // 0x10 selects the 0x70 steps, which copy emptyHint into the TextView.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsGuka(ObservableField<Boolean> ViewModelIsGuka, int fieldId) {
    // 0x1 selects the 0x61 steps, which recompute bgRecycler's visibility.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLayoutManager, int fieldId) {
    // 0x2 selects the 0x62 steps, which apply the new factory to packageRecycler.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPackageItems(ObservableList<ItemViewModel> ViewModelPackageItems, int fieldId) {
    // 0x4 selects the 0x64 steps, which hand packageItems and packageItemBinding to bgRecycler's
    // adapter.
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
    // Taking and clearing the flags under the lock lets a change during this pass set a bit for
    // the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SetTypeViewModel viewModel = this.viewModel;
    LayoutManagers.LayoutManagerFactory viewModelLayoutManagerGetValue = null;
    ItemBinding<ItemViewModel> viewModelBgItemBinding = null;
    java.lang.String viewModelEmptyTipsGet = null;
    ObservableList<ItemViewModel> viewModelBgItems = null;
    ItemBinding<ItemViewModel> viewModelPackageItemBinding = null;
    ObservableList<ItemViewModel> viewModelPackageItems = null;
    // Each visibility default is replaced before use, because the step that applies it has the
    // same mask as the block that computes it.
    int bgRecyclerMViewModelIsGukaViewGONEViewVISIBLE = View.VISIBLE;
    int mboundView3ViewModelBgItemsEmptyViewVISIBLEViewGONE = View.VISIBLE;

    if ((dirtyFlags & 0x7fL) != 0) {

      if ((dirtyFlags & 0x61L) != 0) {
        ObservableField<java.lang.Boolean> viewModelIsGuka = null;

        if (viewModel != null) {
          // read viewModel.isGuka
          viewModelIsGuka = viewModel.isGukaMode;
        }

        updateRegistration(0, viewModelIsGuka);

        // read viewModel.isGuka.get()
        boolean viewModelIsGukaGetValue = ViewDataBinding.safeUnbox(viewModelIsGuka != null ? viewModelIsGuka.get() : null);
        if ((dirtyFlags & 0x61L) != 0) {
          if(viewModelIsGukaGetValue) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }

        // read viewModel.isGuka ? View.GONE : View.VISIBLE
        bgRecyclerMViewModelIsGukaViewGONEViewVISIBLE = ((viewModelIsGukaGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.packageItemBinding
          viewModelPackageItemBinding = viewModel.packageItemBinding;
          // read viewModel.packageItems
          viewModelPackageItems = viewModel.packageItems;
        }

        updateRegistration(2, viewModelPackageItems);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.bgItemBinding
          viewModelBgItemBinding = viewModel.bgItemBinding;
          // read viewModel.bgItems
          viewModelBgItems = viewModel.bgItems;
        }

        updateRegistration(3, viewModelBgItems);

        // read viewModel.bgItems == null || viewModel.bgItems.size() == 0
        boolean viewModelBgItemsEmpty = viewModelBgItems == null || viewModelBgItems.size() == 0;
        if((dirtyFlags & 0x68L) != 0) {
          if(viewModelBgItemsEmpty) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }

        // read viewModel.bgItems empty ? View.VISIBLE : View.GONE
        mboundView3ViewModelBgItemsEmptyViewVISIBLEViewGONE = ((viewModelBgItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x62L) != 0) {
        ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayoutManager = null;

        if (viewModel != null) {
          // read viewModel.layoutManager
          viewModelLayoutManager = viewModel.layoutManager;
        }

        updateRegistration(1, viewModelLayoutManager);

        // With no field, the factory stays null and is passed to setLayoutManager as null.
        if (viewModelLayoutManager != null) {
          // read viewModel.layoutManager.get()
          viewModelLayoutManagerGetValue = viewModelLayoutManager.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        ObservableField<java.lang.String> viewModelEmptyTips = null;

        if (viewModel != null) {
          // read viewModel.emptyTips
          viewModelEmptyTips = viewModel.emptyHint;
        }

        updateRegistration(4, viewModelEmptyTips);

        // A null field leaves the text null.
        if (viewModelEmptyTips != null) {
          // read viewModel.emptyTips.get()
          viewModelEmptyTipsGet = viewModelEmptyTips.get();
        }
      }
    }
    // Fixed settings applied on the first pass only. Both lists lose their item animator.
    // bgRecycler gets a horizontal linear manager, not
    // reversed.
    if ((dirtyFlags & 0x40L) != 0) {
      ViewAdapter.setItemAnimator(this.packageRecycler, null);
      ViewAdapter.setItemAnimator(this.bgRecycler, null);
      ViewAdapter.setLayoutManager(this.bgRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // packageRecycler takes its layout manager from the model, while bgRecycler's manager is the
      // fixed one set above.
      ViewAdapter.setLayoutManager(this.packageRecycler, viewModelLayoutManagerGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The bgItems list and bgItemBinding feed packageRecycler's adapter, and the remaining
      // adapter arguments are null.
      BindingRecyclerViewAdapters.setAdapter(this.packageRecycler, viewModelBgItemBinding, viewModelBgItems, null, null, null, null);
      this.mboundView3.setVisibility(mboundView3ViewModelBgItemsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.bgRecycler.setVisibility(bgRecyclerMViewModelIsGukaViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // packageItems and packageItemBinding feed bgRecycler's adapter.
      BindingRecyclerViewAdapters.setAdapter(this.bgRecycler, viewModelPackageItemBinding, viewModelPackageItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, viewModelEmptyTipsGet);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.isGukaMode
        flag 1 (0x2L): viewModel.layoutManager
        flag 2 (0x4L): viewModel.packageItems
        flag 3 (0x8L): viewModel.bgItems
        flag 4 (0x10L): viewModel.emptyHint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isGukaMode ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isGukaMode ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.bgItems empty ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.bgItems empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
