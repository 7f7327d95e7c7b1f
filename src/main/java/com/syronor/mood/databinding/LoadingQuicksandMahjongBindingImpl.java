/*
 * Concrete binding that drives one RecyclerView from a QuicksandMahjongViewModel: its adapter
 * items, its layout manager and whether it is shown. Dirty bits record what changed: one for each
 * of three observables (the layout manager field, the hasItems flag and the item list), one for a
 * replaced model and one for a full invalidation. Setters and change handlers only set bits and
 * request a rebind. executeBindings then takes the bits, reads again the affected members,
 * re-registers their listeners and updates the list.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.techo.QuicksandMahjongViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.QuicksandMahjongItemViewModel;

public class LoadingQuicksandMahjongBindingImpl extends LoadingQuicksandMahjongBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 layout manager field, 0x2 hasItems flag, 0x4 item list, 0x8 new view model, 0x10
   * full invalidation. All bits are set at start, so the binding counts as pending.
   */
  private long mDirtyFlags = -1L;

  public LoadingQuicksandMahjongBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: the root at index 0 and the list at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingQuicksandMahjongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observables can be watched, using local field ids 0 to 2; this count is separate from
    // the two mapped views.
    super(bindingComponent, root, 3
            ,(RecyclerView) bindings[1]
            );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-invalidation bit is needed, because each mask tested in executeBindings
      // includes 0x10.
      mDirtyFlags = 0x10L;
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
      setViewModel((QuicksandMahjongViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuicksandMahjongViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new model refreshes visibility, layout
      // manager and adapter together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the updateRegistration slots: 0 is the layout manager, 1 the hasItems
    // flag and 2 the item list. Any other id changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLayoutManager((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
      case 1 :
        return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelQuicksandMahjongItems((ObservableList<QuicksandMahjongItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLayoutManager(
      ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLayoutManager, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(
      ObservableField<Boolean> ViewModelVisible, int fieldId) {
    // Only fieldId 0, a whole-value change, counts. For example, hasItems.set(false) sets 0x2,
    // which matches only the 0x1a mask, so only the list's visibility is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelQuicksandMahjongItems(
      ObservableList<QuicksandMahjongItemViewModel> ViewModelQuicksandMahjongItems, int fieldId) {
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
      // The bits are copied and cleared under the lock, so a change that lands during this pass
      // sets a new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays false unless a non-null model with a non-null hasItems field is present; safeUnbox
    // also turns a null Boolean into false.
    boolean viewModelVisibleGetValue = false;
    QuicksandMahjongViewModel viewModel = mViewModel;
    ItemBinding viewModelItemBindingItemBinding = null;
    ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayoutManager = null;
    LayoutManagers.LayoutManagerFactory viewModelLayoutManagerGet = null;
    int viewModelVisibleGetValueViewVISIBLEViewGONE = View.VISIBLE;
    ObservableField<Boolean> viewModelVisible = null;
    ObservableList<QuicksandMahjongItemViewModel> viewModelItems = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x1aL) != 0) {

                // Visibility is taken from hasItems, which is registered as local field 1.
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.hasItems;
                }
                updateRegistration(1, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible.get());
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelVisibleGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                viewModelVisibleGetValueViewVISIBLEViewGONE = ((viewModelVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.layoutManager;
                }
                // Points the listener for local field 0 at the current layout manager field, so
                // later set() calls arrive in onFieldChange.
                updateRegistration(0, viewModelLayoutManager);


                if (viewModelLayoutManager != null) {
                    // read viewModel.layoutManager.get()
                    viewModelLayoutManagerGet = viewModelLayoutManager.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBindingItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // true gives VISIBLE and false gives GONE, so a null model or a null flag hides the list.
      this.list.setVisibility(viewModelVisibleGetValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // On full invalidation only the list's item animator is cleared; a model change on its own
      // leaves it as it is.
      ViewAdapter.setItemAnimator(this.list, (RecyclerView.ItemAnimator) null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ViewAdapter.setLayoutManager(this.list, viewModelLayoutManagerGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // A null model passes a null item binding and null items to the adapter setter.
      BindingRecyclerViewAdapters.setAdapter(this.list, viewModelItemBindingItemBinding, viewModelItems, null, null, null, null);
    }
  }
}
