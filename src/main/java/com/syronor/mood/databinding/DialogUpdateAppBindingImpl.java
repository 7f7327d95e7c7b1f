/*
 * Concrete binding for the update dialog: it finds the six views by id through sViewsWithIds,
 * hands them to the parent and keeps the root ConstraintLayout. The layout binds no expressions,
 * so its rebind cycle only sets and clears a single dirty bit. invalidateAll marks the bit and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether that has
 * happened yet.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$id;
import com.syronor.mood.view.common.ButtonOverlayView;

public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the six ids take slots 1 to 6, and the size 7 passed below must cover them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.icon, 1);
    sViewsWithIds.put(R$id.title, 2);
    sViewsWithIds.put(R$id.version, 3);
    sViewsWithIds.put(R$id.content, 4);
    sViewsWithIds.put(R$id.confirm, 5);
    sViewsWithIds.put(R$id.close, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set so the binding counts as pending until the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private  long mDirtyFlags = -1L;

  public DialogUpdateAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, 
      sIncludes, sViewsWithIds));
  }

  private DialogUpdateAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the sViewsWithIds numbers (6 close, 5 confirm, 4 content, 1 icon, 2 title, 3
    // version), reordered to match the parent's parameters. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0, (ImageView) bindings[6]
        , (ButtonOverlayView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on it, so later lookups on
    // the root find the binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing in the layout depends on data; any nonzero value keeps
        // hasPendingBindings true.
        mDirtyFlags = 0x1L;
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
      // The layout declares no variables, so every id is reported as accepted and the value is
      // dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are ever registered (field count 0), so no change can mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flags is what ends the pending state started by
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
