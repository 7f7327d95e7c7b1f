/*
 * Concrete binding for the set-type tips dialog. It maps a ConstraintLayout root and five views by
 * id, has no variables and binds no expressions. The constructor passes the views to the base
 * class, clears the root's tag and marks the binding dirty. executeBindings only resets the flag,
 * so hasPendingBindings is false after each pass until invalidateAll runs again.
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

public class DialogSetTypeTipsBindingImpl extends DialogSetTypeTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids take slots 1 to 5 in the mapped array; slot 0 is the root.
        sViewsWithIds.put(R$id.container, 1);
        sViewsWithIds.put(R$id.title, 2);
        sViewsWithIds.put(R$id.yes, 3);
        sViewsWithIds.put(R$id.no_more_jump_again, 4);
        sViewsWithIds.put(R$id.close, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogSetTypeTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSetTypeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the base parameter order: close (5), container (1),
        // no_more_jump_again (4), title (2), yes (3).
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ButtonOverlayView) bindings[4]
            , (TextView) bindings[2]
            , (ButtonOverlayView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, the only flag bit this binding uses.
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
