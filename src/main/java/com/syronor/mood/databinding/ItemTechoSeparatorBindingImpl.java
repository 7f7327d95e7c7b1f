/*
 * Binds a separator layout that has no variables and no observable fields. The label is located by
 * id and nothing ever writes to it, so a rebind only clears the dirty flag.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public class ItemTechoSeparatorBindingImpl extends ItemTechoSeparatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label is found by its id at index 1 rather than by a binding tag, which is why only
        // the root's tag is cleared below.
        sViewsWithIds.put(R.id.label, 1);
    }

    public ItemTechoSeparatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull 
        View root) {
        // Two slots are mapped: the root at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTechoSeparatorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero listener slots, which matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit only marks a pass as pending; executeBindings has nothing to
                // apply.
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
        // Reports every id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false; there are no view values to
            // update.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
