/*
 * Binds a password-lock row to a nullable String icon. When the icon is null, the first image is
 * shown and the second hidden; otherwise the second image is shown and loads the icon through
 * setEmojiImageFile with 25. There are no observable fields, so only setIcon and invalidateAll
 * trigger rebinds. Bit 0x1 marks a new icon and 0x2 a full invalidation, and mask 0x3 covers both.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class ItemSettingLockPasswordBindingImpl extends ItemSettingLockPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    // To identify the current dirty state of the binding
    private long mDirtyFlags = -1L;

    public ItemSettingLockPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0 and the two images at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingLockPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both visibilities from the initial null
        // icon.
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
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the icon variable is accepted here; any other id returns false.
        if (BR.icon == variableId) {
            setIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // 0x1 lies within mask 0x3, so any icon change reruns the single binding group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and reset under the lock so updates made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icon = mIcon;
        boolean iconNull = false;
        int iconNullIconPlaceholderAndroidViewVISIBLEIconViewAndroidViewGONE = View.VISIBLE;
        int iconViewIconNullViewGONEViewVISIBLE = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {


            // read icon == null
            iconNull = (icon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(iconNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }


            // read icon == null ? View.VISIBLE : View.GONE
            iconNullIconPlaceholderAndroidViewVISIBLEIconViewAndroidViewGONE = ((iconNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read icon == null ? View.GONE : View.VISIBLE
            iconViewIconNullViewGONEViewVISIBLE = ((iconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two visibilities are always opposite, so exactly one of the images is visible
            // after each pass.
            this.mboundView1.setVisibility(iconNullIconPlaceholderAndroidViewVISIBLEIconViewAndroidViewGONE);
            this.mboundView2.setVisibility(iconViewIconNullViewGONEViewVISIBLE);
            // This call runs on every pass through the block, including when icon is null and this
            // view is GONE.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.mboundView2, icon, 25);
        }
    }
}
