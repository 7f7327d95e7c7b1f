/*
 * Coordinates this binding with its included color binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to colorItem, and executeBindings ends by running the nested
 * binding's own pending work. Bits 0x4 (model) and 0x8 (all) refresh both the click command and
 * the nested model through mask 0xc. The observable title adds 0x2, which mask 0xe covers, and is
 * registered as local field 1 on each pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushItem;
import unnamed.BrushColorItem;
import unnamed.LanguageUtils;

/**
 * Binds a BrushColorItem: a language-resolved title, a click command on the root, and a nested
 * item_color binding fed with colorViewModel.
 */
public class ItemBgSchemeColorBindingImpl extends ItemBgSchemeColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The parent at index 0 holds the include. item_color fills binding slot 2 and is built from
    // R.layout.item_color, out of 3 slots in total.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
            , new String[] {"item_color"}
            , new int[] {2}
            , new int[] {R.layout.item_color});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemBgSchemeColorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 slots are the root at 0, the title text at 1 and the included binding at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBgSchemeColorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ItemColorBinding) bindings[2]
        );

    // initialize components
    setContainedBinding(this.colorItem);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      _mDirtyFlags = 0x8L;
    }
    // The nested binding is invalidated as well, so a full rebind also redoes its views.
    colorItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      {
        if (_mDirtyFlags != 0) {
          return true;
        }
      }
    }
    // Pending work in the nested binding counts as pending here, because this binding runs it at
    // the end of its own pass.
    if (colorItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BrushColorItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BrushColorItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      _mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that observables inside the nested layout see the same lifecycle owner.
    colorItem.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeColorItem(ItemColorBinding colorItem, int fieldId) {
    // Sets 0x1, which none of the update masks here include. The nested views are brought up to
    // date by executeBindingsOn instead.
    if (fieldId == 0) {
      synchronized(this) {
        _mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        _mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeColorItem((ItemColorBinding) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long _dirtyFlags = 0;
    synchronized(this) {
      _dirtyFlags = _mDirtyFlags;
      _mDirtyFlags = 0;
    }
    BindingCommand viewModelClickCommand = null;
    String viewModelTitleGet = null;
    BrushItem viewModelColorViewModel = null;

    BrushColorItem viewModel = this.viewModel;
    if ((_dirtyFlags & 0xeL) != 0) {
      ObservableField<String> viewModelTitle = null;
      // Model-derived values are read only under 0xc. A change to the title alone (0x2) leaves the
      // click command and the nested model untouched.
      if ((_dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          viewModelClickCommand = viewModel.clickCommand;
          viewModelColorViewModel = viewModel.colorViewModel;
        }
      }
      if (viewModel != null) {
        viewModelTitle = viewModel.title;
      }
      // Re-registering on each pass follows the current model's title, and passing null
      // unregisters slot 1.
      updateRegistration(1, viewModelTitle);
      if (viewModelTitle != null) {
        viewModelTitleGet = viewModelTitle.get();
      }
      // This runs even when the title is null, so getTextByLang receives null when the model or
      // its value is missing.
      viewModelTitleGet = LanguageUtils.getTextByLang(viewModelTitleGet);
    }
    // batch finished
    if ((_dirtyFlags & 0xcL) != 0) {
      // With a null model, the nested binding gets a null colorViewModel and the root gets a null
      // command.
      this.colorItem.setViewModel(viewModelColorViewModel);
      BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
    }
    if ((_dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
    }
    // Runs on every pass, even when no bit was set here, so pending changes in the nested layout
    // are flushed in the same pass.
    executeBindingsOn(colorItem);
  }
  // dirty flag: 0x1 colorItem, 0x2 viewModel.title, 0x4 viewModel, 0x8 invalidate all
  private  long _mDirtyFlags = 0xffffffffffffffffL;
}
