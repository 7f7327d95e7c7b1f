/*
 * Pushes a BrushItem's four observable fields onto two ImageViews. canClick sets the alpha of both
 * images, selected shows or hides the border image, color feeds both drawables, and needCircle
 * goes to the circle drawable. Field changes, a new item and invalidateAll only OR bits into
 * mDirtyFlags. executeBindings copies and clears those bits, recomputes only the groups whose
 * masks match, and registers listeners on the current fields. Every mask includes 0x10 (item
 * replaced) and 0x20 (invalidate all), so either one refreshes every view.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BrushItem;
import com.syronor.mood.BR;

/**
 * Binds a BrushItem to two images. mboundView1 gets the selection border, and mboundView2
 * gets the colour circle.
 */
public class ItemColorBindingImpl extends ItemColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are located here: index 0 is the root, and 1 and 2 are the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slots 0 to 3 are canClick, selected, color and needCircle, the same
        // indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so the first pass after construction binds everything.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BrushItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so each field is re-read and its listener moved to the new
            // item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNeedCircle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanClick, int fieldId) {
        // Only a BR._all notification, as sent when an ObservableField is set, sets bit 0x1. The
        // other three handlers use 0x2, 0x4 and 0x8 the same way.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.String> ViewModelColor, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedCircle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeedCircle, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelCanClick = false;
        java.lang.String viewModelColor = null;
        float viewModelCanClickFloat10Float05 = 0;
        boolean viewModelNeedCircle = false;
        int viewModelSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
        BrushItem viewModel = mViewModel;
        boolean viewModelSelected = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelColorField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectedField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCanClickField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNeedCircleField = null;

        // Copying and clearing the flags under the lock means a change during the pass queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the canClick bit plus the item and invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canClick
                    viewModelCanClickField = viewModel.canClick;
                }
                updateRegistration(0, viewModelCanClickField);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canClick.get())
                viewModelCanClick = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanClickField != null ? viewModelCanClickField.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    // Bits 0x40 and 0x80 record the branch taken, on the local copy only.
                    if(viewModelCanClick) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canClick.get()) ? 1.0f : 0.5f
                viewModelCanClickFloat10Float05 = ((viewModelCanClick) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelectedField = viewModel.selected;
                }
                updateRegistration(1, viewModelSelectedField);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                viewModelSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedField != null ? viewModelSelectedField.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelSelectedViewVISIBLEViewINVISIBLE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // color and needCircle are read together because the circle drawable needs both, so a
            // change to needCircle alone (0x8) re-reads color as well.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColorField = viewModel.color;
                    // read viewModel.needCircle
                    viewModelNeedCircleField = viewModel.needCircle;
                }
                // Both listeners are re-pointed to the current fields, or dropped when there is no
                // item.
                updateRegistration(2, viewModelColorField);
                updateRegistration(3, viewModelNeedCircleField);

                if (viewModelColorField != null) {
                    // read viewModel.color.get()
                    viewModelColor = viewModelColorField.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needCircle.get())
                viewModelNeedCircle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedCircleField != null ? viewModelNeedCircleField.get() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelSelectedViewVISIBLEViewINVISIBLE);
        }
        // The border drawable uses only color, so 0x8 (needCircle) is left out of this mask.
        if ((dirtyFlags & 0x34L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setColorCircleBorderDrawable(this.mboundView1, viewModelColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // View.setAlpha exists from API 11, hence the SDK check; below that the alpha is left
            // unchanged.
            if(getBuildSdkInt() >= 11) {

                    // Worked case: canClick false gives 0.5f, so the border and the circle are
                    // both drawn half transparent.
                    this.mboundView1.setAlpha(viewModelCanClickFloat10Float05);
                    this.mboundView2.setAlpha(viewModelCanClickFloat10Float05);
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // A null color or a false needCircle is passed to the adapter as is.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setColorCircleDrawable(this.mboundView2, viewModelColor, viewModelNeedCircle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canClick
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.color
        flag 3 (0x8L): viewModel.needCircle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.canClick.get() ? 1.0f : 0.5f
        flag 7 (0x80L): viewModel.canClick.get() ? 1.0f : 0.5f
        flag 8 (0x100L): viewModel.selected.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.selected.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
