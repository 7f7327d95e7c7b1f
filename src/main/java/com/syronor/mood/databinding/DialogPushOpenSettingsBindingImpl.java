/*
 * Concrete binding for the push settings dialog, with no variables or expressions. The constructor
 * locates the root and four views by id, passes them up, clears the root's tag and calls
 * invalidateAll. Because executeBindings only resets the flag, a binding pass changes nothing on
 * screen and just ends the pending state.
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

import com.syronor.mood.R$id;
import com.syronor.mood.view.common.ButtonOverlayView;

public class DialogPushOpenSettingsBindingImpl extends DialogPushOpenSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is tied to the array index that the private constructor later casts.
        sViewsWithIds.put(R$id.title, 1);
        sViewsWithIds.put(R$id.content, 2);
        sViewsWithIds.put(R$id.accept, 3);
        sViewsWithIds.put(R$id.deny, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogPushOpenSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPushOpenSettingsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Casts follow the parameter order acceptButton, contentText, denyText, titleText, so the
        // indices run 3, 2, 4, 1.
        super(bindingComponent, root, 0,
        (ButtonOverlayView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, so assigning it marks the binding dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so clearing the flag is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
