/*
 * Sets click commands from a SettingWidgetChooseViewModel on the icon image, confirm button and
 * cancel button of the choose-widget dialog. The constructor maps the layout into a six-slot
 * array, clears the binding tags and marks everything dirty. setVariable or setViewModel stores
 * the model and adds its dirty bit. The next rebind then runs executeBindings, which takes and
 * clears the flags and reapplies all three handlers. When no model is set, each handler gets a
 * null command.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.setting.widget.SettingWidgetChooseViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the commands of SettingWidgetChooseViewModel to the views of dialog_choose_app_widget.
 */
public class DialogChooseAppWidgetBindingImpl extends DialogChooseAppWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get the slots after the bound ones: the title
        // text at 4 and the content layout at 5, which are the indices the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 mViewModel, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogChooseAppWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root at 0, the three bound views at 1 to 3 and the two id views at
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChooseAppWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (ConstraintLayout) bindings[5],
            (ButtonOverlayView) bindings[3],
            (ButtonOverlayView) bindings[2],
            (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already used the binding tags to find these views, so they are cleared.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the click handlers are set even before any view model
        // arrives, with null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 is enough, because executeBindings tests the mask 0x3, so either
            // bit reapplies every handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set.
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
            setViewModel((SettingWidgetChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingWidgetChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // An OR rather than an assignment keeps a pending invalidateAll bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The commands are read as plain fields and no observable is registered, so only a new
        // model causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingWidgetChooseViewModel viewModel = this.mViewModel;
        BindingCommand viewModelOption1Command = null;
        BindingCommand viewModelOption2Command = null;
        BindingCommand viewModelOption3Command = null;
        if (viewModel != null) {
            viewModelOption1Command = viewModel.option1Command;
            viewModelOption2Command = viewModel.option2Command;
            viewModelOption3Command = viewModel.option3Command;
        }
        // The mask 0x3 covers both a new model (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // Option 1 goes to the icon, option 2 to confirm and option 3 to cancel; the two false
            // arguments are passed to BindingAdapters.onClickCommand unchanged.
            BindingAdapters.onClickCommand(this.iconImage, viewModelOption1Command, false, false);
            BindingAdapters.onClickCommand(this.confirmButton, viewModelOption2Command, false, false);
            BindingAdapters.onClickCommand(this.cancelButton, viewModelOption3Command, false, false);
        }
    }
}
