/*
 * Wires the fragment_message layout to a MessageVM. It finds the views in the inflated tree,
 * records what changed as bits in mDirtyFlags, and on rebind pushes the view model's lists, item
 * bindings, divider and nav bar model into the two RecyclerViews and the included nav bar. Setters
 * and list listeners only set bits and request a rebind; executeBindings later takes and clears
 * the bits under the lock and updates only the views whose masks match. The nav bar binding is
 * nested, so invalidation, pending checks, the lifecycle owner and rebinds are each passed on to
 * it.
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
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingScrollAdapter;
import unnamed.MessageItemViewModel;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 2, the LinearLayout, hosts the included layout_nav_bar, whose binding lands in slot 6
    // of the bindings array.
    sIncludes.setIncludes(2, 
        new String[] {"layout_nav_bar"},
        new int[] {6},
        new int[] {R.layout.layout_nav_bar});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by binding tag: R.id.messate_top fills slot 7 and
    // R.id.bottom fills slot 8, which become topLayout and bottomLayout.
    sViewsWithIds.put(R.id.messate_top, 7);
    sViewsWithIds.put(R.id.bottom, 8);
  }
  // views
  private final ConstraintLayout mboundView0;
  private final ImageView mboundView1;
  private final LinearLayout mboundView2;
  private final RecyclerView topRecyclerView;
  private final Space mboundView4;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into a nine-slot array, indexed as the private
    // constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 8 hold the root ConstraintLayout, the ImageView, the include's LinearLayout, the
    // top list, the Space, the bottom list, the nav bar, then topLayout and bottomLayout. The 3 is
    // the number of observed fields, ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
        , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[6]
        );
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.bottomRecyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.topRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.topRecyclerView.setTag(null);
    this.mboundView4 = (androidx.legacy.widget.Space) bindings[4];
    this.mboundView4.setTag(null);
    // Marks the nav bar as nested in this binding, so it is rebound from here through
    // executeBindingsOn rather than on its own.
    setContainedBinding(this.navBar);
    // Stores this binding on the root view, so a later bind on the same view returns this binding.
    setRootTag(root);
    // Leaves only flag 0x10 set, so the first executeBindings runs the one-time RecyclerView and
    // theme setup along with every data-driven branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x10 alone falls in every mask in executeBindings, so all
        // views are refreshed, and the nested nav bar is invalidated as well.
        mDirtyFlags = 0x10L;
    }
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any own flag is set, including the nav bar's 0x2, or while the nav
        // bar itself has pending work.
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
    // Only the viewModel variable is known; any other id leaves state unchanged and returns false.
    // A value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.message.MessageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syronor.mood.ui.message.MessageVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in masks 0x1d, 0x19, 0x18 and 0x1c. A new view model therefore refreshes
      // both lists, the divider and the nav bar model, but not the one-time setup.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The rebind is scheduled, not run here, so several setter calls in a row are applied in one
    // executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    navBar.setLifecycleOwner(lifecycle_owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are 0 for viewModel.topItems, 1 for the nav bar and 2 for
    // viewModel.bottomItems; unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTopItems((androidx.databinding.ObservableList<MessageItemViewModel>) object, fieldId);
      case 1 :
        return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelBottomItems((androidx.databinding.ObservableList<MessageItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTopItems(androidx.databinding.ObservableList<MessageItemViewModel> ViewModelTopItems, int fieldId) {
    // Only field id 0 counts as a change; other ids return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBottomItems(androidx.databinding.ObservableList<MessageItemViewModel> ViewModelBottomItems, int fieldId) {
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
    // Copies and resets the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding<MessageItemViewModel> viewModelItembindingTop = null;
    com.syronor.mood.ui.message.MessageVM viewModel = mViewModel;
    int viewModelTopItemsSize = 0;
    androidx.databinding.ObservableList<MessageItemViewModel> viewModelTopItems = null;
    androidx.databinding.ObservableList<MessageItemViewModel> viewModelBottomItems = null;
    com.syronor.mood.view.divider.RecyclerViewDivider viewModelDivider = null;
    boolean viewModelTopItemsSizeInt0 = false;
    int viewModelTopItemsSizeInt0ViewVISIBLEViewINVISIBLE = View.VISIBLE;
    me.tatarka.bindingcollectionadapter2.ItemBinding<MessageItemViewModel> viewModelItembindingBottom = null;
    com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavbarViewModel = null;

    // The masks group the flag bits: 0x1d is any data change except the nav bar, 0x19 covers the
    // top list, 0x18 the divider and nav bar model, and 0x1c the bottom list. Each mask includes
    // 0x8 and 0x10, so a new view model or a full invalidation refreshes it.
    if ((dirtyFlags & 0x1dL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
              // read viewModel.topItems
              viewModelTopItems = viewModel.topItems;
                // read viewModel.topItemBinding
              viewModelItembindingTop = viewModel.topItemBinding;
            }
        // Moves the list listener from the old top list to the current one, or drops it when the
        // list is null; later list changes come back through onFieldChange as id 0.
        updateRegistration(0, viewModelTopItems);


              if(viewModelTopItems != null) {
                // read viewModel.topItems.size()
                viewModelTopItemsSize = viewModelTopItems.size();
              }


                // read viewModel.topItems.size() > 0
                viewModelTopItemsSizeInt0 = ((viewModelTopItemsSize) > (0));
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelTopItemsSizeInt0) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }


                // read viewModel.topItems.size() > 0 ? View.VISIBLE : View.INVISIBLE
                viewModelTopItemsSizeInt0ViewVISIBLEViewINVISIBLE = ((viewModelTopItemsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
              // read viewModel.divider
              viewModelDivider = viewModel.divider;
                // read viewModel.navBarViewModel
                viewModelNavbarViewModel = viewModel.self;
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {



            if (viewModel != null) {
              // read viewModel.bottomItemBinding
              viewModelItembindingBottom = viewModel.bottomItemBinding;
                // read viewModel.bottomItems
                viewModelBottomItems = viewModel.bottomItems;
            }
        // Does the same re-registration for the bottom list under field id 2.
        updateRegistration(2, viewModelBottomItems);
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Both lists share one divider, which is set whenever the view model changes or everything
        // is invalidated.
        BindingScrollAdapter.setDivider(this.bottomRecyclerView, viewModelDivider);
        BindingScrollAdapter.setDivider(this.topRecyclerView, viewModelDivider);
        this.navBar.setViewModel(viewModelNavbarViewModel);
    }
    // Runs only after invalidateAll. It gives each list a vertical, non-reversed linear layout
    // manager with no item animator and puts the fixed theme1 on the ImageView; a new view model
    // alone does not redo this.
    if ((dirtyFlags & 0x10L) != 0) {


      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.bottomRecyclerView, null);
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.bottomRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.VERTICAL, false));
      com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.topRecyclerView, null);
        // The literal 1 equals RecyclerView.VERTICAL, so both lists get the same orientation.
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.topRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(
            1, /* reverseLayout */ false));
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // For example, a bottom-list change sets only 0x4, which matches 0x1c here but not 0x19,
        // so the top adapter and the Space are left alone.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.bottomRecyclerView, viewModelItembindingBottom, viewModelBottomItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.topRecyclerView, viewModelItembindingTop, viewModelTopItems, null, null, null, null);
      this.mboundView4.setVisibility(viewModelTopItemsSizeInt0ViewVISIBLEViewINVISIBLE);
    }
    // Always runs, so the nav bar applies its own pending bindings in the same pass even when none
    // of this binding's flags were set.
    executeBindingsOn(navBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.topItems
      flag 1 (0x2L): navBar
      flag 2 (0x4L): viewModel.bottomItems
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.topItems.size() > 0 ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): viewModel.topItems.size() > 0 ? View.VISIBLE : View.INVISIBLE
  flag mapping end*/
}
