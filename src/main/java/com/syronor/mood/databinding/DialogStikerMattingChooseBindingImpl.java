/*
 * Connects StickerMattingChooseViewModel to dialog_stiker_matting_choose by passing
 * dismissCommand, humanMattingCommand and generalMattingCommand to BindingAdapters.onClickCommand
 * for the close image and the two buttons. setViewModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and re-binds all three views when
 * either bit is set. No fields are observed, so a command replaced on the model is seen only after
 * one of those calls.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerMattingChooseViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the commands of StickerMattingChooseViewModel to the views of dialog_stiker_matting_choose.
 */
public class DialogStikerMattingChooseBindingImpl extends DialogStikerMattingChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three views are found through their binding slots, so no id map is needed.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogStikerMattingChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: the root at 0, closeImage at 1, humanMattingButton at 2 and
        // generalMattingButton at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogStikerMattingChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the general parameter and slot 2 to the human one. Swapping them would
        // bind each command to the other button.
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (ButtonOverlayView) bindings[3],
            (ButtonOverlayView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views are already in the array from mapBindings, so their tags are cleared.
        this.closeImage.setTag(null);
        this.humanMattingButton.setTag(null);
        this.generalMattingButton.setTag(null);
        setRootTag(root);
        // The first pass gives all three views their handlers, with null commands until a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single 0x2 bit passes the 0x3 mask, so overwriting any earlier bits loses
            // nothing.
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
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            // Any other type fails this cast with ClassCastException.
            setViewModel((StickerMattingChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerMattingChooseViewModel ViewModel) {
        // Assigned before the flag, so the requested pass reads this model's commands.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setViewModel during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerMattingChooseViewModel viewModel = this.viewModel;
        BindingCommand viewModelDismissCommand = null;
        BindingCommand viewModelHumanMattingCommand = null;
        BindingCommand viewModelGeneralMattingCommand = null;
        // With a null model all three commands stay null and are still passed to the views.
        if (viewModel != null) {
            viewModelDismissCommand = viewModel.dismissCommand;
            viewModelHumanMattingCommand = viewModel.humanMattingCommand;
            viewModelGeneralMattingCommand = viewModel.generalMattingCommand;
        }
        // Example: setViewModel leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all three
        // handlers are replaced together; no single view is re-bound alone.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.onClickCommand(this.closeImage, viewModelDismissCommand, false, false);
            // Each command goes to the view of the same name, which depends on the slot order
            // fixed in the constructor.
            BindingAdapters.onClickCommand(this.humanMattingButton, viewModelHumanMattingCommand, false, false);
            BindingAdapters.onClickCommand(this.generalMattingButton, viewModelGeneralMattingCommand, false, false);
        }
    }
}
