/*
 * Finds the six id-bearing views of the colour-pick layout and passes them to the typed fields of
 * the base binding. The layout declares no expressions, so setVariable rejects every id,
 * onFieldChange never reports a change and executeBindings only resets the flags. The flag
 * handling still runs, so hasPendingBindings reports true from construction or invalidateAll until
 * the next binding pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Maps the views of dialog_color_pick; the layout declares no variables, its dialog sets the views itself.
 */
public class DialogColorPickBindingImpl extends DialogColorPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow this order, and the constructor reads the same indices, so the two
        // must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorPickerView, 1);
        sViewsWithIds.put(R.id.colorView, 2);
        sViewsWithIds.put(R.id.alphaSlideBar, 3);
        sViewsWithIds.put(R.id.brightnessSlideBar, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 unused, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogColorPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0 and the six id views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogColorPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, which is why the indices
        // are not in sequence.
        super(bindingComponent, root, 0,
            (AlphaSlideBar) bindings[3],
            (BrightnessSlideBar) bindings[4],
            (ButtonOverlayView) bindings[5],
            (ColorPickerView) bindings[1],
            (AlphaTileView) bindings[2],
            (ButtonOverlayView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending until the first executeBindings clears it.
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
        // No observable is registered (local field count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags here is the only effect of the pass; after it, hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound to the flags, so this branch is empty.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
