/*
 * Concrete binding for the VIP guide dialog: it looks up five views by id through sViewsWithIds,
 * passes them to the parent and keeps the root ConstraintLayout. The layout binds no data, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 * setVariable and onFieldChange never change any view.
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

public class DialogVipGuideBindingImpl extends DialogVipGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These are slot numbers into the mapBindings array. Slot 0 is the root, so container through
    // close take 1 to 5, and the array size passed below is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.container, 1);
    sViewsWithIds.put(R$id.icon, 2);
    sViewsWithIds.put(R$id.content, 3);
    sViewsWithIds.put(R$id.confirm, 4);
    sViewsWithIds.put(R$id.close, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x1.
   */
  private  long mDirtyFlags = -1L;

  public DialogVipGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, 
      sIncludes, sViewsWithIds));
  }

  private DialogVipGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5] is close, 4 confirm, 1 container, 3 content and 2 icon, given in the parent's
    // parameter order, with 0 observable slots.
    super(bindingComponent, root, 0, (ImageView) bindings[5]
        , (ButtonOverlayView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's own tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because there is nothing to compute; executeBindings resets it to 0.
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
      // No variables exist in this layout, so every id returns true and the value is ignored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass, and hasPendingBindings turns false after it.
      mDirtyFlags = 0;
    }
  }
}
