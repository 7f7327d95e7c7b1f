/*
 * Concrete binding for the brush style popup that forwards its view model into the included brush
 * style binding. Dirty bits record what changed: 0x1 when the included binding reports a change,
 * 0x2 when setViewModel runs, and 0x4 after invalidateAll. executeBindings takes and clears these
 * bits under the lock. It hands the model to the child only when bit 0x2 or 0x4 is set, then
 * always runs the child's pending bindings.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;

public class PopupTechoBrushStyleBindingImpl extends PopupTechoBrushStyleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only index 0, the root LinearLayout, holds an include: layout_brush_style fills bindings
    // slot 1, so there are 2 slots in all and no views are mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
      new String[] {"layout_brush_style"},
      new int[] {1},
      new int[] {R$layout.layout_brush_style});
    sViewsWithIds = null;
  }
  private final LinearLayout rootLayout;

  public PopupTechoBrushStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PopupTechoBrushStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for watching the included binding itself, whose
    // changes reach onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
        , (LayoutBrushStyleBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the child to this binding, so rebind requests raised by the child are routed up to
    // this binding instead of being scheduled separately.
    setContainedBinding(this.brushStyleLayout);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x4 and also invalidates the child,
    // so the first executeBindings pushes the current model, possibly null, down to it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    brushStyleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child also counts, because executeBindings runs the child's bindings as
    // part of this binding's pass.
    if (brushStyleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((BrushStyleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BrushStyleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside mask 0x6 in executeBindings, so the next pass calls the child's
      // setViewModel with this model; for example, flags 0x2 give 0x2 & 0x6 = 0x2, which is
      // non-zero.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so any LiveData it observes follows the same
    // lifecycle as this binding.
    brushStyleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutBrushStyle((LayoutBrushStyleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutBrushStyle(LayoutBrushStyleBinding LayoutBrushStyle, int fieldId) {
    // Only a whole-object change (field id 0) sets bit 0x1 and asks for a rebind; any other
    // property id returns false and is ignored.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrushStyleViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x6L) != 0) {
      this.brushStyleLayout.setViewModel(viewModel);
    }
    // Runs whatever the dirty bits are, so a change signalled only through bit 0x1 still refreshes
    // the child's views.
    executeBindingsOn(brushStyleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
