/*
 * Fills the sticker-package dialog from StickerStorePackagePopupViewModel. Slot 0 observes
 * stickerItems and slot 1 observes buttonText; their changes set bits 0x1 and 0x2. setViewModel
 * sets 0x4 and invalidateAll sets 0x8. Each pass re-registers both observers, re-binds the close
 * and get click commands, fills the sticker grid and writes the button text. The layout manager is
 * created only on a pass that carries the invalidateAll bit. The views are private fields here,
 * not passed to the superclass constructor.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Lists the stickers of the package in a grid, with close, the get button and its text.
 */
public class DialogStickerStorePackageBindingImpl extends DialogStickerStorePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found through its binding slot, so no id map is needed.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView closeImage;
    @NonNull
    private final RecyclerView stickerList;
    @NonNull
    private final ButtonOverlayView getButton;
    @NonNull
    private final TextView buttonTextView;
    // dirty flags: 0x1 stickerItems, 0x2 buttonText, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogStickerStorePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: the root at 0, closeImage at 1, stickerList at 2, getButton at 3 and
        // buttonTextView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogStickerStorePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the updateRegistration ids 0 (stickerItems) and 1 (buttonText)
        // in executeBindings.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.stickerList = (RecyclerView) bindings[2];
        this.stickerList.setTag(null);
        this.getButton = (ButtonOverlayView) bindings[3];
        this.getButton.setTag(null);
        this.buttonTextView = (TextView) bindings[4];
        this.buttonTextView.setTag(null);
        setRootTag(root);
        // The first pass carries bit 0x8, which is the only case that installs the grid layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 keeps the layout manager step, because that step tests this bit alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            // A variable of another type fails this cast with ClassCastException.
            setViewModel((StickerStorePackagePopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerStorePackagePopupViewModel ViewModel) {
        // Stored before the 0x4 bit is set, so the requested pass registers on this model's
        // fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only BR._all on stickerItems sets bit 0x1; changes reported with any other field
                // id return false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // The same rule applies to buttonText in slot 1, which sets bit 0x2.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerStorePackagePopupViewModel viewModel = this.viewModel;
        ObservableList stickerItemsField = null;
        ObservableList stickerItems = null;
        ObservableField<String> buttonTextField = null;
        String buttonText = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelGetStickerCommand = null;
        if (viewModel != null) {
            // These three are not observed; new values are read only on a pass that another change
            // triggers.
            viewModelItemBinding = viewModel.itemBinding;
            viewModelCloseCommand = viewModel.closeCommand;
            viewModelGetStickerCommand = viewModel.getStickerCommand;
        }
        // Any change re-reads the observed fields, so each registration follows the current model.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                stickerItemsField = viewModel.stickerItems;
            }
            // Registering the current field, or null, drops the listener from a previous model's
            // list.
            updateRegistration(0, stickerItemsField);
            if (stickerItemsField != null) {
                stickerItems = stickerItemsField;
            }
            if (viewModel != null) {
                buttonTextField = viewModel.buttonText;
            }
            // The same happens for buttonText, so text changes from a replaced model no longer
            // cause passes.
            updateRegistration(1, buttonTextField);
            if (buttonTextField != null) {
                // The field is typed ObservableField<String>, so no cast is needed; with no model
                // the text is null.
                buttonText = buttonTextField.get();
            }
        }
        // Any of the four bits re-runs the click commands, the adapter and the text together.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.onClickCommand(this.closeImage, viewModelCloseCommand, false, false);
            // Example: the first pass has flags 0x8, and 0x8 & 0x8 is nonzero, so the grid is
            // installed. A later setViewModel gives 0x4, and 0x4 & 0x8 is 0, so the existing
            // layout manager is kept.
            if ((dirtyFlags & 0x8L) != 0) {
                // grid(4) is passed to ViewAdapter.setLayoutManager once per invalidateAll, not on
                // every model or field change.
                ViewAdapter.setLayoutManager(this.stickerList, LayoutManagers.grid(4));
            }
            // With no model, both itemBinding and the items are null. The trailing nulls pass no
            // further adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.stickerList, viewModelItemBinding, stickerItems, null, null, null, null);
            BindingAdapters.onClickCommand(this.getButton, viewModelGetStickerCommand, false, false);
            // Written on every pass, so a buttonText change (0x2) also re-binds the list and both
            // click commands.
            TextViewBindingAdapter.setText(this.buttonTextView, buttonText);
        }
    }
}
