/*
 * Binds an item_vip_authority row to a VipAuthorityItem: three ObservableField<Integer> values set
 * the icon background and the name and text views. Setting the model or changing one of the fields
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-registers each affected observable in its slot (0 text, 1 name, 2 image) and writes only the
 * views whose mask matched, while onFieldChange maps slots back to those bits.
 */
package com.syronor.mood.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import unnamed.VipAuthorityItem;
import com.syronor.mood.BR;

public class ItemVipAuthorityBindingImpl extends ItemVipAuthorityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * iconView receives the image value, and nameView and textView receive the name and text
     * values.
     */
    private final ImageView iconView;
    private final TextView nameView;
    private final TextView textView;

    public ItemVipAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected by binding position; index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots registered in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three masks, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VipAuthorityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipAuthorityItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new model, including null, rewrites all three
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 text, 1 name, 2 image.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelText, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets changes made during this pass set new bits for
            // the next one.
            mDirtyFlags = 0;
        }
        VipAuthorityItem viewModel = this.viewModel;
        ObservableField<Integer> viewModelImage = null;
        ObservableField<Integer> viewModelName = null;
        ObservableField<Integer> viewModelText = null;
        int viewModelSafeUnboxImage1 = 0;
        int viewModelSafeUnboxName1 = 0;
        int viewModelSafeUnboxText1 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the text bit 0x1 plus model 0x8 plus invalidate-all 0x10; name uses 0x1a and
            // image uses 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.text;
                        }
                        // With a null model this passes null, which drops any listener left on the
                        // previous model's field.
                        updateRegistration(0, viewModelText);

                    // read viewModel.text.get(), 0 when missing
                    viewModelSafeUnboxText1 = ViewDataBinding.safeUnbox(viewModelText != null ? viewModelText.get() : null);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(1, viewModelName);

                    // read viewModel.name.get(), 0 when missing
                    viewModelSafeUnboxName1 = ViewDataBinding.safeUnbox(viewModelName != null ? viewModelName.get() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.image
                            viewModelImage = viewModel.image;
                        }
                        updateRegistration(2, viewModelImage);

                    // read viewModel.image.get(), 0 when missing
                    viewModelSafeUnboxImage1 = ViewDataBinding.safeUnbox(viewModelImage != null ? viewModelImage.get() : null);
            }

        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The image value is handed to BindingAdapters.setBgRes unchanged; a missing field or
            // null value arrives as 0.
            BindingAdapters.setBgRes(this.iconView, viewModelSafeUnboxImage1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The int overload of setText treats the value as a string resource id, so name and
            // text must hold resource ids.
            this.nameView.setText(viewModelSafeUnboxName1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.textView.setText(viewModelSafeUnboxText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
