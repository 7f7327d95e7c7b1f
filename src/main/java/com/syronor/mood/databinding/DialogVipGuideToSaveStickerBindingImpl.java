/*
 * Concrete binding for the save-sticker guide dialog: it finds four views by id through
 * sViewsWithIds, passes them to the parent and keeps the root ConstraintLayout. No data is bound,
 * so the rebind cycle is a single dirty bit. The constructor's invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class DialogVipGuideToSaveStickerBindingImpl extends DialogVipGuideToSaveStickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four ids take slots 1 to 4 after the root at slot 0, matching the size 5 given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.icon, 1);
    sViewsWithIds.put(R$id.content, 2);
    sViewsWithIds.put(R$id.confirm, 3);
    sViewsWithIds.put(R$id.cancel, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 counts as pending until invalidateAll narrows it to 0x1 during construction.
   */
  private  long mDirtyFlags = -1L;

  public DialogVipGuideToSaveStickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, 
      sIncludes, sViewsWithIds));
  }

  private DialogVipGuideToSaveStickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[4] is cancel, 3 confirm, 2 content and 1 icon, reordered to the parent's
    // parameters, with no observable slots.
    super(bindingComponent, root, 0, (TextView) bindings[4]
        , (ButtonOverlayView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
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
        // A single bit marks the pending pass; executeBindings has nothing else to update.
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
      // Any variable id is reported as set, and nothing is stored, because the layout has no
      // variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a field count of 0, there are no registrations that could report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag finishes the pass and makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
