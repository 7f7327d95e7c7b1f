/*
 * Maps the root and title of dialog_loading. Because nothing in the layout is bound to data,
 * setVariable, onFieldChange and executeBindings change no view. The dirty flags still follow the
 * usual cycle: invalidateAll sets them, and executeBindings takes and clears them.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

/**
 * Maps the views of dialog_loading; the layout declares no variables, its dialog sets the views itself.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title has an id but no binding expression, so mapBindings finds it through this id and
        // puts it in slot 1.
        sViewsWithIds.put(R.id.title, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 unused, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 view slots: the root at 0 and title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0,
            (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; title was found through its id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the invalidateAll bit so that hasPendingBindings reports true until the next
            // pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value here means only that a pass has not yet cleared the flags.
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
        // No observers are registered, so there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, like the bound layouts, so hasPendingBindings
            // becomes false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
