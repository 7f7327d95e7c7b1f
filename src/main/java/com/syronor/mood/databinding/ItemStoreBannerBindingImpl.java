/*
 * Holds the banner row's views and has nothing to bind. There are no variables or observables, so
 * the dirty flag only records whether a pass is pending, and executeBindings just clears it.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public class ItemStoreBannerBindingImpl extends ItemStoreBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image has no binding expression, so it is found by R.id.image and placed at index 1 of
    // the mapped views.
    sViewsWithIds.put(R.id.image, 1);
  }

  // views
  @NonNull
  private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView0;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public ItemStoreBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout at 0 and the image at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ItemStoreBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable slots, since nothing is observed.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
        );
    this.mboundView0 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit, set until executeBindings runs, so hasPendingBindings is true only before
      // the first pass or after an invalidation.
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
    // Reports every id as set while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since nothing here registers an observable.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
