/*
 * Connects StickerMattingBeVipViewModel to dialog_human_matting_vip by passing the model's
 * vipCommand and cancelCommand to BindingAdapters.onClickCommand for the two views. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and re-binds both buttons whenever either bit is set. Nothing
 * observable is registered, so the commands are read again only after one of those two calls.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerMattingBeVipViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the commands of StickerMattingBeVipViewModel to the views of dialog_human_matting_vip.
 */
public class DialogHumanMattingVipBindingImpl extends DialogHumanMattingVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty because every view here is found through its binding slot, not through its id.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogHumanMattingVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: the root at 0, vipButton at 1 and cancelButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogHumanMattingVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false. If a
        // model's command field is reassigned after binding, the change is seen only after
        // setViewModel or invalidateAll.
        super(bindingComponent, root, 0,
            (TextView) bindings[2],
            (ButtonOverlayView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already placed these views in the array, so their tags are cleared.
        this.rootLayout.setTag(null);
        this.vipButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so both views get handlers even before a model
        // arrives; with no model, those are null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the single invalidateAll bit already passes the 0x3
            // mask in executeBindings and forces every binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so pending work is decided by the flags alone.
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
            // A variable of any other type fails this cast with ClassCastException.
            setViewModel((StickerMattingBeVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerMattingBeVipViewModel ViewModel) {
        // The field is set before the flag, so the rebind that follows reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding object itself that its viewModel property changed,
        // before the view rebind is requested.
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and clear happen together under the lock, so a flag set during this pass
            // stays in mDirtyFlags for the next pass and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerMattingBeVipViewModel viewModel = this.viewModel;
        BindingCommand viewModelVipCommand = null;
        BindingCommand viewModelCancelCommand = null;
        // With a null model both commands stay null and are still handed to the views below.
        if (viewModel != null) {
            viewModelVipCommand = viewModel.vipCommand;
            viewModelCancelCommand = viewModel.cancelCommand;
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both buttons
        // are re-bound. After invalidateAll the flags are 0x2, which gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.onClickCommand(this.vipButton, viewModelVipCommand, false, false);
            BindingAdapters.onClickCommand(this.cancelButton, viewModelCancelCommand, false, false);
        }
    }
}
