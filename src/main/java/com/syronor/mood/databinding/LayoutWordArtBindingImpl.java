/*
 * Concrete binding that keeps the two RecyclerViews of layout_word_art in step with a
 * TextWordArtViewModel. Five dirty bits track what changed: one for each observable (the layout
 * manager field, the word art list and the package list), one for a replaced view model and one
 * for a full invalidation. setViewModel and the onFieldChange handlers only set bits and request a
 * rebind. executeBindings later snapshots the bits, reads again only the affected model members,
 * re-registers their listeners and pushes the results into the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.text.TextWordArtViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.WordArtItemModel;
import unnamed.PackageItemModel;

public class LayoutWordArtBindingImpl extends LayoutWordArtBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Bits: 0x1 layout manager field, 0x2 word art list, 0x4 package list, 0x8 view model replaced,
   * 0x10 full invalidation. The field starts with all bits set, so the binding counts as pending
   * until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutWordArtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped by their binding tags: the root at index 0 and the two lists at
    // indexes 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutWordArtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 here is the number of observables this binding can listen to, matching local field ids
    // 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
            ,(RecyclerView) bindings[1]
            ,(RecyclerView) bindings[2]
    );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Drops each mapped view's tag now that mapBindings has resolved it into the bindings array.
    this.mboundView0.setTag(null);
    this.packageList.setTag(null);
    this.wordArtList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only the full-invalidation bit is enough, because every mask tested in
      // executeBindings includes 0x10.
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
      // A value of any other type here throws ClassCastException.
      setViewModel((TextWordArtViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TextWordArtViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new model refreshes the layout manager
      // and both adapters.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the layout manager, 1 the word
    // art list and 2 the package list. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLayoutManager((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
      case 1 :
        return onChangeViewModelWordArtItems((ObservableList<WordArtItemModel>) object, fieldId);
      case 2 :
        return onChangeViewModelPackageItems((ObservableList<PackageItemModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLayoutManager(
      ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLayoutManager, int fieldId) {
    // Only fieldId 0, the whole-value change notification, marks the binding dirty; any other id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWordArtItems(
      ObservableList<WordArtItemModel> ViewModelWordArtItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // For example, a change to the word art list sets 0x2. In executeBindings, 0x2 matches
        // only the 0x1a mask, so just the adapter of wordArtList is reset while the layout manager
        // and packageList stay as they are.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPackageItems(
      ObservableList<PackageItemModel> ViewModelPackageItems, int fieldId) {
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
      // The bits are copied and cleared under the lock, so a change arriving while bindings run
      // sets a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model every local below stays null, and those nulls are what reach the
    // views.
    TextWordArtViewModel viewModel = mViewModel;
    ItemBinding viewModelWordArtItemBindingItemBinding = null;
    ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayoutManager = null;
    LayoutManagers.LayoutManagerFactory viewModelLayoutManagerGet = null;
    ObservableList<WordArtItemModel> viewModelWordArtItems = null;
    ObservableList<PackageItemModel> viewModelPackageItems = null;
    ItemBinding viewModelPackageItemBindingItemBinding = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.layoutManager;
                }
                // Moves the listener for local field 0 to the current layout manager field, so a
                // later set() arrives in onFieldChange.
                updateRegistration(0, viewModelLayoutManager);


                if (viewModelLayoutManager != null) {
                    // read viewModel.layoutManager.get()
                    viewModelLayoutManagerGet = viewModelLayoutManager.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.wordArtItemBinding
                    viewModelWordArtItemBindingItemBinding = viewModel.wordArtItemBinding;
                    // read viewModel.wordArtItems
                    viewModelWordArtItems = viewModel.wordArtItems;
                }
                updateRegistration(1, viewModelWordArtItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.packageItemBinding
                    viewModelPackageItemBindingItemBinding = viewModel.packageItemBinding;
                    // read viewModel.packageItems
                    viewModelPackageItems = viewModel.packageItems;
                }
                updateRegistration(2, viewModelPackageItems);
        }
    }
    // This runs only on a full invalidation. setViewModel sets 0x8 alone, so the fixed packageList
    // layout manager (linear, horizontal, not reversed) and the cleared animators are not
    // reapplied.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewAdapter.setItemAnimator(this.packageList, (RecyclerView.ItemAnimator) null);
      ViewAdapter.setLayoutManager(this.packageList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
      ViewAdapter.setItemAnimator(this.wordArtList, (RecyclerView.ItemAnimator) null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // packageList takes no layout manager from the model; it keeps the fixed horizontal one
      // applied in the 0x10 block.
      BindingRecyclerViewAdapters.setAdapter(this.packageList, viewModelPackageItemBindingItemBinding, viewModelPackageItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ViewAdapter.setLayoutManager(this.wordArtList, viewModelLayoutManagerGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingRecyclerViewAdapters.setAdapter(this.wordArtList, viewModelWordArtItemBindingItemBinding, viewModelWordArtItems, null, null, null, null);
    }
  }
}
