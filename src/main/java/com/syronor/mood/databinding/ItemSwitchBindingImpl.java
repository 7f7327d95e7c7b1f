/*
 * Shows one of two states of a switch row from a single Boolean. When on is true, the content
 * panel and end image are visible and the start image is gone; when on is false or null, it is the
 * reverse. setOn marks bit 0x1, invalidateAll marks 0x2, and executeBindings applies all three
 * visibilities whenever either bit is set. There are no observable fields, so only setOn,
 * setVariable or invalidateAll lead to a rebind.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class ItemSwitchBindingImpl extends ItemSwitchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private final com.qmuiteam.qmui.layout.QMUILinearLayout content;
    private final android.widget.ImageView imageStart;
    private final android.widget.ImageView imageEnd;

    public ItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped into bindings indices 0 to 3: root, content, imageStart and
        // imageEnd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change listening, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.content = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1];
        this.content.setTag(null);
        this.imageStart = (android.widget.ImageView) bindings[2];
        this.imageStart.setTag(null);
        this.imageEnd = (android.widget.ImageView) bindings[3];
        this.imageEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so this alone makes the next pass reapply the
                // visibilities even if setOn was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id passed to notifyPropertyChanged(BR.on) in setOn; other ids return false.
        if (BR.on == variableId) {
            setOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOn(@Nullable java.lang.Boolean On) {
        // The value is stored before the bit is set, so a pending pass cannot read the old value.
        this.mOn = On;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.on);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean on = mOn;
        // These VISIBLE defaults survive only when the mask check fails, and in that case no view
        // is written.
        int viewHolderOnIntGONE2VISIBLE0 = View.VISIBLE;
        boolean onGet = false;
        int viewHolderOnIntVISIBLE0GONE1 = View.VISIBLE;

        // 0x3 means on or invalidate-all; both inputs lead to the same three visibility writes.
        if ((dirtyFlags & 0x3L) != 0) {





                    // read androidx.databinding.ViewDataBinding.safeUnbox(on)
                    onGet = androidx.databinding.ViewDataBinding.safeUnbox(on);
                if((dirtyFlags & 0x3L) != 0) {
                    if(onGet) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                // read on ? GONE : VISIBLE
                viewHolderOnIntGONE2VISIBLE0 = ((onGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read on ? VISIBLE : GONE
                viewHolderOnIntVISIBLE0GONE1 = ((onGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // content and imageEnd share one value and imageStart gets the opposite. on=true gives
            // VISIBLE, GONE, VISIBLE for content, imageStart and imageEnd; on=null unboxes to
            // false and gives GONE, VISIBLE, GONE.
            this.content.setVisibility(viewHolderOnIntVISIBLE0GONE1);
            this.imageStart.setVisibility(viewHolderOnIntGONE2VISIBLE0);
            this.imageEnd.setVisibility(viewHolderOnIntVISIBLE0GONE1);
        }
    }
    // dirty flag
    // 0x1L: on, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
