/*
 * Fills the confirm dialog's typed fields from the mapped view slots and keeps only the dirty-flag
 * state. The layout has no variables or expressions, so setVariable rejects every id,
 * onFieldChange never signals a change and executeBindings only clears the flags.
 * hasPendingBindings is true between construction or invalidateAll and the next pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Maps the views of dialog_confirm; the layout declares no variables, its dialog sets the views itself.
 */
public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root container takes slot 0, so the seven id views take slots 1 to 7 in this order,
        // which the constructor's casts repeat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.input, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
        sViewsWithIds.put(R.id.close, 7);
    }
    // views
    // dirty flags: 0x1 unused, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container argument is slot 0, the root itself, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0,
            (ButtonOverlayView) bindings[5],
            (ImageView) bindings[7],
            (ButtonOverlayView) bindings[6],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2],
            (EditText) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[1]);
        // The root's binding tag is cleared after mapping; the id views are found by their ids,
        // not by tags.
        this.container.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass runs and then clears the flags.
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
        // The swap under the lock means hasPendingBindings turns false after this one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view depends on the flags, so the branch is empty and the pass only resets them.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
