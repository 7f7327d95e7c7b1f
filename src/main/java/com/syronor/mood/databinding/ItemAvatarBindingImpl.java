/*
 * Keeps an avatar item in step with its AvatarItemViewModel. The observable widget and url fields
 * feed the AvatarView, and the view model's isFirst value sets a margin on the root layout.
 * setViewModel and the field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, rereads only the values whose bits are set,
 * and re-registers listeners on the fields it reads.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.AvatarItemViewModel;
import unnamed.BindingAdapters;
import com.syronor.mood.BR;

/**
 * 形象
 */
public class ItemAvatarBindingImpl extends ItemAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root layout; it receives the margin derived from isFirst.
     */
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set at first, so hasPendingBindings is true; the constructor narrows the value
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the root layout and index 1 the avatar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: widget as 0 and url as 1.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.AvatarView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 on its own matches every mask in executeBindings, so every view is rewritten on
            // the next pass.
            mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((AvatarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AvatarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 rereads every value, including isFirst, which has no observable and is
            // picked up only here or on invalidate-all.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a true return
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidget((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWidget(androidx.databinding.ObservableField<java.lang.String> ViewModelWidget, int fieldId) {
        // Only the whole-object change id 0, as sent by ObservableField.set, marks the widget bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes made during the pass set bits
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlGet = null;
        java.lang.String viewModelWidgetGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWidget = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        AvatarItemViewModel viewModel = mViewModel;
        int viewModelFirstMarginDp = 0;
        boolean viewModelFirst = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means view model or invalidate-all; 0xd adds the widget bit and 0xe adds the url
            // bit.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirst()
                        viewModelFirst = viewModel.isFirst();
                    }
                // Example: isFirst true gives 0 and false gives -8, passed as the third argument
                // of setMarginDp. A null view model counts as not first and gets -8.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelFirst) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isFirst() ? 0 : -8
                    viewModelFirstMarginDp = ((viewModelFirst) ? (0) : (-8));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widget
                        viewModelWidget = viewModel.widget;
                    }
                    // Moves the slot-0 listener to the current widget field, or drops it when
                    // there is none.
                    updateRegistration(0, viewModelWidget);


                    if (viewModelWidget != null) {
                        // read viewModel.widget.get()
                        viewModelWidgetGet = viewModelWidget.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    // Moves the slot-1 listener to the current url field, or drops it when there
                    // is none.
                    updateRegistration(1, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, widget field or widget value passes null to the avatar view.
            this.avatarView.setAvatarWidgetId(viewModelWidgetGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.avatarView.setAvatarUrl(viewModelUrlGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setMarginDp(this.mboundView0, 0, 0, viewModelFirstMarginDp, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.widget
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
