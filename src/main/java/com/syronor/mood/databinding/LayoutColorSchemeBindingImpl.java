/*
 * Keeps the color-scheme layout in step with a BrushColorViewModel. setViewModel and the observers
 * of three observables set bits in mDirtyFlags, and executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. Slot 0 watches isDomestic and sets the
 * label's text size, slot 1 watches isColorMode and sets the label's visibility, and slot 2
 * watches schemeItems, which feeds the horizontal list's adapter together with schemeItemBinding.
 * Every flag update after construction happens under the object's lock, so a change made during a
 * pass leaves its bit for the next pass.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

public class LayoutColorSchemeBindingImpl extends LayoutColorSchemeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts as all ones, so a pending rebind is reported even before the constructor's
   * invalidateAll narrows the flags to the full-rebind bit 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutColorSchemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-element array from the root: index 0 is the ConstraintLayout root,
    // 1 the TextView and 2 the RecyclerView, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutColorSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.recyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Marks the whole layout dirty, so the first pass configures the list and label even if no
    // view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is still waiting for executeBindings to consume it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.viewModel, and a non-null value of another type fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BrushColorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BrushColorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 on its own is enough, because each mask in executeBindings (0x19, 0x1a, 0x1c)
      // includes it, so a new or null model re-reads and re-registers all three observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings, and an
    // unknown slot returns false and is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsChina((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsInnerText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelColorSchemeItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsChina(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChina, int fieldId) {
    // Only fieldId 0 sets bit 0x1, and any other id returns false, leaving the text size
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsInnerText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInnerText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorSchemeItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorSchemeItems, int fieldId) {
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
    com.syronor.mood.ui.base.model.brush.BrushColorViewModel viewModel = mViewModel;
    float textViewTextSize = (float)0;
    int textViewVisibility = View.VISIBLE;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelColorSchemeItemBinding = null;
    androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorSchemeItems = null;

    // bits 0-2: observed fields, bit 3: view model, bit 4: full rebind
    if ((dirtyFlags & 0x1fL) != 0) {
      // Mask 0x19 covers bits 0, 3 and 4. For example, when only isColorMode changes the flags are
      // 0x2, and 0x2 & 0x19 is 0, so the text size is neither recomputed nor set.
      if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChina = null;
        if (viewModel != null) {
          // read viewModel.isChina
          viewModelIsChina = viewModel.isDomestic;
        }
        // Registration runs on every such pass, so slot 0 follows the current model's field,
        // including null when there is no model.
        updateRegistration(0, viewModelIsChina);

        // A missing model, field or value unboxes to false, which selects text_size_9 instead of
        // text_size_13.
        boolean isChina = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChina != null ? viewModelIsChina.get() : null);
        if((dirtyFlags & 0x19L) != 0) {
          if(isChina) {
              dirtyFlags |= 0x100L;
          } else {
              dirtyFlags |= 0x80L;
          }
        }

        textViewTextSize = this.textView.getResources().getDimension(isChina ? R.dimen.text_size_13 : R.dimen.text_size_9);
      }
      // Bits 2, 3 and 4 re-read both the item binding and the list together, so the adapter below
      // always receives a matching pair.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.colorSchemeItemBinding
          viewModelColorSchemeItemBinding = viewModel.schemeItemBinding;
          // read viewModel.colorSchemeItems
          viewModelColorSchemeItems = viewModel.schemeItems;
        }
        updateRegistration(2, viewModelColorSchemeItems);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInnerText = null;
        if (viewModel != null) {
          // read viewModel.isInnerText
          viewModelIsInnerText = viewModel.isColorMode;
        }
        updateRegistration(1, viewModelIsInnerText);

        boolean isInnerText = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInnerText != null ? viewModelIsInnerText.get() : null);
        if((dirtyFlags & 0x1aL) != 0) {
          if(isInnerText) {
              dirtyFlags |= 0x40L;
          } else {
              dirtyFlags |= 0x20L;
          }
        }

        // As with the text size, a missing value counts as false, so the label is GONE unless
        // isColorMode holds true.
        textViewVisibility = isInnerText ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    }

    if ((dirtyFlags & 0x10L) != 0) {
        // This setup uses nothing from the view model, so it runs only on a full rebind: a
        // horizontal, non-reversed linear list.
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
    }
    // This uses the same mask as the read above, so the adapter is re-set only when its inputs may
    // have changed, and with no model both arguments are null.
    if ((dirtyFlags & 0x1cL) != 0) {
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelColorSchemeItemBinding, viewModelColorSchemeItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView, textViewTextSize);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.textView.setVisibility(textViewVisibility);
    }
  }
}
