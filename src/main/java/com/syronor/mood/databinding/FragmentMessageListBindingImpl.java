/*
 * Binds a MessageListVM to the fragment_message_list layout. One RecyclerView is fed by the view
 * model's items and itemBinding, an empty-state LinearLayout is shown only when that list is
 * empty, and the nav bar is included. Setters and the list listener set bits in mDirtyFlags and
 * request a rebind; executeBindings clears the bits under the lock, reruns only the matching
 * updates and then rebinds the nav bar.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include in slot 2 yields the nav bar binding in slot 5. With sViewsWithIds null, every
    // view is found by its binding tag.
    sIncludes.setIncludes(2, 
        new String[] {"layout_nav_bar"},
        new int[] {5},
        new int[] {R.layout.layout_nav_bar});
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout mboundView0;
  private final ImageView mboundView1;
  private final LinearLayout mboundView2;
  private final LinearLayout mboundView4;

  public FragmentMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are 0 for the root ConstraintLayout, 1 the ImageView, 2 the include's
    // LinearLayout, 3 recyclerView, 4 the empty-state LinearLayout and 5 the nav bar. The 2 is the
    // number of observed fields, ids 0 and 1.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
        );
    this.recyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    setContainedBinding(this.navBar);
    setRootTag(root);
    // Sets only flag 0x8, so the first pass also runs the one-time list and theme setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The own flags include 0x1 for nav bar changes, so such a change counts as pending here
        // as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false and change nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.message.MessageListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syronor.mood.ui.message.MessageListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls in masks 0xe and 0xc. The items, adapter, empty view and nav bar model
      // refresh, but the 0x8-only setup does not run.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    navBar.setLifecycleOwner(lifecycle_owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Here 0 is the nav bar and 1 is viewModel.items; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelItems, int fieldId) {
    // Only field id 0 marks the binding dirty; other ids are ignored.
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
      mDirtyFlags = 0;
    }
    com.syronor.mood.ui.message.MessageListVM viewModel = mViewModel;
    int viewModelItemsSizeInt0MViewModelItemsSize01 = 0;
    androidx.databinding.ObservableList<ItemViewModel> viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel> viewModelItembinding = null;
    boolean viewModelItemsSizeInt0MViewModelItemsSize0 = false;
    com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavbarViewModel = null;


    // Mask 0xe means items (0x2), view model (0x4) or full invalidation (0x8); the inner check
    // repeats the same mask.
    if ((dirtyFlags & 0xeL) != 0) {



      if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
              // read viewModel.items
              viewModelItems = viewModel.items;
                // read viewModel.itemBinding
              viewModelItembinding = viewModel.itemBinding;
            }
        // Moves the listener onto the current items list, or removes it when the list is null, so
        // list edits come back as field 1.
        updateRegistration(1, viewModelItems);


              if(viewModelItems != null) {
                // read viewModel.items.size()
                viewModelItemsSizeInt0MViewModelItemsSize01 = viewModelItems.size();
              }


                // read viewModel.items.size() == 0
                viewModelItemsSizeInt0MViewModelItemsSize0 = ((viewModelItemsSizeInt0MViewModelItemsSize01) == (0));
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelItemsSizeInt0MViewModelItemsSize0) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
              // read viewModel.navBarViewModel
              viewModelNavbarViewModel = viewModel.self;
            }
      }
    }
    // This one-time setup runs after invalidateAll: a vertical, non-reversed layout manager, no
    // item animator, and theme1 on the ImageView.
    if ((dirtyFlags & 0x8L) != 0) {


        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.VERTICAL, false));
        com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
    }
    if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItembinding, viewModelItems, null, null, null, null);
          // For example, 0 items shows the empty view, while 4 items hides it with GONE, which
          // also frees its space.
          this.mboundView4.setVisibility(viewModelItemsSizeInt0MViewModelItemsSize0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // A change to the items alone (0x2) skips this, so the nav bar model is re-read only on a new
    // view model or a full invalidation.
    if ((dirtyFlags & 0xcL) != 0) {

        this.navBar.setViewModel(viewModelNavbarViewModel);
    }
    // Always called, so the nested nav bar applies its own pending changes in this pass.
    executeBindingsOn(navBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navBar
      flag 1 (0x2L): viewModel.items
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
  flag mapping end*/
}
