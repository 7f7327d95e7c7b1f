/*
 * Keeps a bit mask of pending work and applies it in executeBindings. The constructor maps the
 * inflated tree into a seven-slot array, wires the views, registers the included nav bar as a
 * child and calls invalidateAll, which sets only the one-time bit 0x4. setViewModel adds 0x2, and
 * a nav bar change adds 0x1. executeBindings takes and clears the mask under the lock, updates
 * only the views whose bits are set, and runs the nav bar's own pending bindings last.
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

import unnamed.BindingAdapters;

public class FragmentDeleteAccountConfirmBindingImpl extends FragmentDeleteAccountConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots: the layout_nav_bar include sits inside the view in slot 2, and its
    // binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, 
        new String[] {"layout_nav_bar"},
        new int[] {5},
        new int[] {R$layout.layout_nav_bar});
    // The scroll view is located by its id rather than by a binding tag, and it fills slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.scroll_view, 6);
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView3;
  @NonNull
  private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView4;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // bit flags of the bindings still to execute
  private long mDirtyFlags = -1L;

  public FragmentDeleteAccountConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDeleteAccountConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
      , (android.widget.ScrollView) bindings[6]
      );
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    // The tag only served to locate the view while the tree was mapped, so it is cleared once the
    // reference is held.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.navBar);
    setRootTag(root);
    // Schedules the first full pass; without it the theme and the click commands would never be
    // applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x4 alone satisfies both masks used in
        // executeBindings (0x6 and 0x4).
        mDirtyFlags = 0x4L;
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
    // Pending work in the included nav bar counts too, so a caller waiting for the screen to
    // settle also waits for the nav bar.
    if (navBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false, so the caller can
    // tell the value was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.setting.deleteaccount.DeleteAccountConfirmVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syronor.mood.ui.setting.deleteaccount.DeleteAccountConfirmVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included nav bar observes lifecycle-aware data under the same owner.
    navBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
    // Only field id 0, which the library uses for a whole-object change, marks the nav bar dirty;
    // other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a setter that runs during this pass sets
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syronor.mood.ui.setting.deleteaccount.DeleteAccountConfirmVM viewModel = this.viewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand showTipsCommand = null;
    com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelSelf = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand navigateMainCommand = null;

    // 0x6 means the view model changed or a full refresh is due. For example, after setViewModel
    // the mask is 0x2, so this block runs and the 0x4 theme block below does not.
    if ((dirtyFlags & 0x6L) != 0) {
      // read viewModel != null
      boolean vieModelJavaLangObjectNull = false;
      // read viewModel
      vieModelJavaLangObjectNull = (viewModel) != (null);
      // With a null view model, all three locals stay null, and null is what the click adapters
      // and the nav bar receive below.
      if (vieModelJavaLangObjectNull) {
        // read viewModel.self
        viewModelSelf = viewModel.self;
        // read viewModel.showTipsCommand
        showTipsCommand = viewModel.showTipsCommand;
        // read viewModel.navigateMainCommand
        navigateMainCommand = viewModel.navigateMainCommand;
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Applied only on a full refresh, because the theme name is a constant and no variable feeds
      // it.
      ViewAdapter.setTheme(this.mboundView1, "theme1");
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.onClickCommand(this.mboundView3, showTipsCommand, false, false);
      BindingAdapters.onClickCommand(this.mboundView4, navigateMainCommand, false, false);
      this.navBar.setViewModel(viewModelSelf);
    }
    // Runs after the nav bar's view model is set above, so the included layout binds the new value
    // in this same pass.
    executeBindingsOn(navBar);
  }
  /* flag mapping
      flag 0 (0x1L): navBar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
