/*
 * A seven-bit dirty mask records which sources changed: the selected position, the nav bar, the
 * item list, the right-hand text, the adapter, the view model, and a one-time full refresh.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings takes the
 * mask, reads the view model's fields, re-registers listeners on the observables it reads, and
 * updates only the views whose mask matches. The view pager is fed by the item binding, the item
 * list and the adapter together, and the nav bar runs its own bindings last.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import unnamed.BindingAdapters;
import unnamed.PagerBindings;
import unnamed.DeletedTechoItemViewModel;

public class FragmentDeletedTechoDetailBindingImpl extends FragmentDeletedTechoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine binding slots: the nav bar include lives inside the content layout in slot 2, and its
    // binding takes slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(2, 
        new String[] {"layout_nav_bar"},
        new int[] {7},
        new int[] {R$layout.layout_nav_bar});
    sViewsWithIds = new SparseIntArray();
    // The operate layout is located by id rather than by tag, and it fills slot 8.
    sViewsWithIds.put(R$id.operate, 8);
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // bit flags of the bindings still to execute
  private long mDirtyFlags = -1L;

  public FragmentDeletedTechoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentDeletedTechoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable local fields, numbered as onFieldChange expects: 0 is the selected position,
    // 1 the nav bar, 2 the item list and 3 the right-hand text.
    super(bindingComponent, root, 4
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (com.syronor.mood.view.common.ButtonOverlayView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[7]
      , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[8]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      );
    this.contentLayout.setTag(null);
    this.backImage.setTag(null);
    this.overlayButton.setTag(null);
    this.rightText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.navBar);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Queues the initial full pass, so the theme, commands, text, position and pager adapter are
    // all set once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone satisfies every mask in executeBindings (0x7d, 0x61, 0x74, 0x68, 0x60 and
        // 0x40), so one invalidation rebinds everything.
        mDirtyFlags = 0x40L;
    }
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Two variables are accepted; an unknown id returns false and leaves both untouched.
    if (BR.adapter == variableId) {
      setAdapter((com.syronor.mood.ui.base.adapter.DeletedTechoViewPagerBindingAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.syronor.mood.ui.base.adapter.DeletedTechoViewPagerBindingAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
        // Only the pager adapter block uses this bit, through mask 0x74.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x20 is in every view-model mask, so a new view model causes all of its fields to be
        // re-read and all three observables to be re-registered.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Each case matches the id passed to updateRegistration in executeBindings; if the two
            // disagreed, changes would set the wrong bit.
            return onChangeViewModelSelectedTechoPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        case 2 :
            return onChangeViewModelTechoItems((androidx.databinding.ObservableList<DeletedTechoItemViewModel>) object, fieldId);
        case 3 :
            return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedTechoPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedTechoPosition, int fieldId) {
    // Field id 0 signals a whole-value change of the observable; bit 0x1 later limits the work to
    // the position blocks.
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
  private boolean onChangeViewModelTechoItems(androidx.databinding.ObservableList<DeletedTechoItemViewModel> ViewModelTechoItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // A list change sets 0x4, which reaches only the pager adapter block, through mask 0x74.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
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
      // The mask is swapped for zero under the lock, so changes that arrive during this pass are
      // kept for the next one.
      mDirtyFlags = 0;
    }
    com.syronor.mood.ui.base.adapter.DeletedTechoViewPagerBindingAdapter adapter = this.adapter;
    int viewModelSelectedTechoPositionGet = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRestoreCommand = null;
    com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel viewModel = this.viewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<DeletedTechoItemViewModel> techoItemViewModelItemBinding1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
    java.lang.String viewModelRightTextGet = null;
    com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelSelf = null;
    androidx.databinding.ObservableList<DeletedTechoItemViewModel> viewModelTechoItems1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCommand = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedTechoPosition = null;

    // 0x7d covers every bit except the nav bar's 0x2, so a nav bar change alone skips reading the
    // view model and only reaches executeBindingsOn below.
    if ((dirtyFlags & 0x7dL) != 0) {
      // read viewModel != null
      boolean vieModelJavaLangObjectNull = false;
      // read viewModel
      vieModelJavaLangObjectNull = (viewModel) != (null);
      // With a null view model every local stays null, so the observables are unregistered, the
      // views receive null, and the position becomes zero.
      if (vieModelJavaLangObjectNull) {
        // read viewModel.rightText
        viewModelRightText = viewModel.rightText;
        // read viewModel.restoreCommand
        viewModelRestoreCommand = viewModel.restoreCommand;
        // read viewModel.self
        viewModelSelf = viewModel.self;
        // read viewModel.selectedTechoPosition
        viewModelSelectedTechoPosition = viewModel.selectedIndex;
        // read viewModel.itemClickCommand
        viewModelItemClickCommand = viewModel.itemClickCommand;
        // read viewModel.items
        viewModelTechoItems1 = viewModel.items;
        // read viewModel.itemBinding
        techoItemViewModelItemBinding1 = viewModel.itemBinding;
        // read viewModel.deleteCommand
        viewModelDeleteCommand = viewModel.deleteCommand;
      }


      if ((dirtyFlags & 0x61L) != 0) {
        // Registering on each pass moves the listener to the current observable when the view
        // model or the field object has been replaced.
        updateRegistration(0, viewModelSelectedTechoPosition);

        // read ViewModel.selectedTechoPosition.get()
        viewModelSelectedTechoPositionGet = ViewDataBinding.safeUnbox((viewModelSelectedTechoPosition != null) ? viewModelSelectedTechoPosition.get() : null);
      }
      if ((dirtyFlags & 0x74L) != 0) {
        // The list is registered only for change callbacks here; it is handed to the pager adapter
        // below.
        updateRegistration(2, viewModelTechoItems1);
      }
      if ((dirtyFlags & 0x68L) != 0) {
        updateRegistration(3, viewModelRightText);
        if (viewModelRightText != null) {
          // read ViewModel.rightText.get()
          viewModelRightTextGet = viewModelRightText.get();
        }
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // A constant theme, applied only on a full refresh.
      ViewAdapter.setTheme(this.mboundView1, "theme1");
    }
    // The commands and the nav bar model depend only on the view model object, not on any
    // observable, hence mask 0x60.
    if ((dirtyFlags & 0x60L) != 0) {
      BindingAdapters.onClickCommand(this.backImage, viewModelDeleteCommand, false, false);
      BindingAdapters.onClickCommand(this.overlayButton, viewModelRestoreCommand, false, false);
      this.navBar.setViewModel(viewModelSelf);
      // Only the third argument is bound; the first, second and fourth are passed as null.
      PagerBindings.onScrollChangeCommand(this.viewPager, null, viewModelItemClickCommand, null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelRightTextGet);
    }
    // For example, if the position observable is set to 3, field 0 sets 0x1, which passes 0x7d and
    // 0x61, so setPosition gets 3 while the text and adapter blocks are skipped.
    if ((dirtyFlags & 0x61L) != 0) {
      PagerBindings.setPosition(this.viewPager, viewModelSelectedTechoPositionGet);
    }
    if ((dirtyFlags & 0x74L) != 0) {
      // Rebuilds the pager's data when the items, the adapter, the view model or a full refresh is
      // pending; the item binding comes from the view model.
      BindingCollectionAdapters.setAdapter(viewPager, techoItemViewModelItemBinding1, viewModelTechoItems1, adapter, null);
    }
    // Runs last, so the nav bar applies the model set above in this same pass.
    executeBindingsOn(navBar);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedTechoPosition
      flag 1 (0x2L): navBar
      flag 2 (0x4L): viewModel.items
      flag 3 (0x8L): viewModel.rightText
      flag 4 (0x10L): adapter
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
