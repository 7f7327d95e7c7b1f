/*
 * Binds one stroke-scheme list item: a title text, a click handler on the root, and an included
 * item_color row driven by the view model's brush item. Changes set bits in mDirtyFlags: 0x1 for
 * the included binding, 0x2 for the title, 0x4 for a new view model and 0x8 for a full refresh.
 * executeBindings consumes these bits and then runs the child binding's own pending work.
 * Invalidation, pending checks and the lifecycle owner are all passed on to colorItem so parent
 * and child stay in step.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushItem;
import unnamed.LanguageUtils;
import unnamed.StrokeSchemeItemViewModel;

public class ItemStrokeSchemeColorBindingImpl extends ItemStrokeSchemeColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root, at index 0, includes one item_color layout whose binding is stored at index 2. The
    // table is sized for all three mapped bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"item_color"},
        new int[] {2},
        new int[] {R$layout.item_color});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemStrokeSchemeColorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Index 0 is the root, 1 is the title text view and 2 is the included colorItem binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemStrokeSchemeColorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot count 2 covers local ids 0 and 1. bindings[2] is handed to the base class as colorItem.
    super(bindingComponent, root, 2
        , (com.syronor.mood.databinding.ItemColorBinding) bindings[2]
    );
    // Links colorItem to this binding as its parent, so the child's updates are carried out
    // through this one.
    setContainedBinding(this.colorItem);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // The child is invalidated as well, so a full refresh also redraws the included color row.
    colorItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this item too.
    if (colorItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((StrokeSchemeItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StrokeSchemeItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner so that any LiveData it observes follows this item's
    // lifecycle.
    colorItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 maps to the included colorItem binding and id 1 to the title field; any other id
    // returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeColorItem((com.syronor.mood.databinding.ItemColorBinding) object, fieldId);
      }
      case 1: {
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeColorItem(com.syronor.mood.databinding.ItemColorBinding ColorItem,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(
      androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means changes made during the pass are kept for the next rebind.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleTextByLang = null;
    StrokeSchemeItemViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    BrushItem viewModelBrushItem = null;
    BindingCommand viewModelOnItemClickCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // The click command and the brush item are both read under mask 0xc, so they are refreshed
      // only on a new view model or a full refresh.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.onItemClickCommand
          viewModelOnItemClickCommand = viewModel.onItemClickCommand;
          // read viewModel.brushItem
          viewModelBrushItem = viewModel.brushItem;
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        // Slot 1 is moved to the current title field, or cleared when the view model or the field
        // is null.
        updateRegistration(1, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }

        // The raw title, which may be null, is converted through LanguageUtils.getTextByLang
        // before it is shown.
        viewModelTitleTextByLang = LanguageUtils.getTextByLang(viewModelTitleGet);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Passing the brush item to the child only stores it and marks the child dirty; its views
      // change when the child's bindings run.
      this.colorItem.setViewModel(viewModelBrushItem);
      BindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClickCommand, false, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The title text is applied when the title, the view model or the whole item changes.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextByLang);
    }
    // Runs the child's pending bindings now, after its view model has been set, so the included
    // row updates in the same pass as the title.
    executeBindingsOn(colorItem);
  }
}
