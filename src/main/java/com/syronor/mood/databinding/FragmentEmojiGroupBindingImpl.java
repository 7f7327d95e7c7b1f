/*
 * Binds the emoji group screen. The root's views are mapped once; after that, changes to the group
 * list, the home theme text or the view model set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then re-reads and re-registers the observables they
 * cover. It then updates the recycler adapter, the theme image and the nav bar, and finishes with
 * the nav bar's own pending work. The theme is read from the view model's homeTheme field rather
 * than from a fixed value.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;

public class FragmentEmojiGroupBindingImpl extends FragmentEmojiGroupBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: layout_nav_bar is included inside slot 2, the content layout, and stored
    // at slot 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
        new String[] {"layout_nav_bar"},
        new int[] {4},
        new int[] {R$layout.layout_nav_bar});
    // This layout has no id-only views, so mapBindings gets no id table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout contentLayout;
  @NonNull
  private final android.widget.ImageView themeImage;

  public FragmentEmojiGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentEmojiGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields, matching local ids 0 to 2 in onFieldChange: group items, nav bar, home
    // theme.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[4]
        );
    this.groupRecycler.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.themeImage = (android.widget.ImageView) bindings[1];
    this.themeImage.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    setContainedBinding(this.navBar);
    setRootTag(root);
    // Resets the all-ones starting flags to the full-refresh bit 0x10 and schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // 9 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.emoji.EmojiGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syronor.mood.ui.emoji.EmojiGroupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every mask below except the setup-only 0x10, so a new view model re-reads items,
      // theme and self.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmojiGroupItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
      case 1 :
        return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelHomeTheme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmojiGroupItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelEmojiGroupItems, int fieldId) {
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
  private boolean onChangeViewModelHomeTheme(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTheme, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelSelf = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelHomeTheme = null;
    com.syronor.mood.ui.emoji.EmojiGroupViewModel viewModel = mViewModel;
    java.lang.String viewModelHomeThemeGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelItemBinding1 = null;
    androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelEmojiGroupItems = null;

    // 0x1d covers every flag except the nav bar's 0x2.
    if ((dirtyFlags & 0x1dL) != 0) {


      // 0x19 matches a full refresh (0x10), a new view model (0x8) or a group list change (0x1).
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding1 = viewModel.itemBinding;
          // read viewModel.groupItems
          viewModelEmojiGroupItems = viewModel.groupItems;
        }
        // Moves the list listener to the current groupItems, or removes it when the view model is
        // null.
        updateRegistration(0, viewModelEmojiGroupItems);
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.self
          viewModelSelf = viewModel.self;
        }
      }
      // 0x1c adds the home theme bit 0x4, so setting homeTheme re-reads its text and re-applies
      // the theme image.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.homeTheme
          viewModelHomeTheme = viewModel.homeTheme;
        }
        updateRegistration(2, viewModelHomeTheme);


        if (viewModelHomeTheme != null) {
          // read viewModel.homeTheme.get()
          viewModelHomeThemeGet = viewModelHomeTheme.get();
        }
      }
    }
    // Applied once per full refresh: no item animator and a two-column grid.
    if ((dirtyFlags & 0x10L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.groupRecycler, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.groupRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
    }
    if ((dirtyFlags & 0x19L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.groupRecycler, viewModelItemBinding1, viewModelEmojiGroupItems, null, null, null, null);
    }
    // With a null view model, or a homeTheme field holding null, setTheme receives null.
    if ((dirtyFlags & 0x1cL) != 0) {

      com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.themeImage, viewModelHomeThemeGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.navBar.setViewModel(viewModelSelf);
    }
    // The nav bar's pending bindings run after it has been given viewModel.self.
    executeBindingsOn(navBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.groupItems
      flag 1 (0x2L): navBar
      flag 2 (0x4L): viewModel.homeTheme
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
