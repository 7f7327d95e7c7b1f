/*
 * Binds activity_temp, where only the root is mapped, and keeps the usual dirty-flag cycle:
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears the bits and, with
 * nothing to bind, changes no view.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

/**
 * Maps the views of activity_temp; the layout declares no variables, its dialog sets the views itself.
 */
public class ActivityTempBindingImpl extends ActivityTempBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because no view is looked up by id, so the bindings array holds only the
        // root.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags: 0x1 unused, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityTempBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds just slot 0, the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit, so hasPendingBindings reports true until a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
