/*
 * Connects the PolaroidViewModel's share and save commands to click handling on the overlay button
 * and the secondary image. setVariable and setViewModel store the model, set dirty bit 0x1, notify
 * listeners and request a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags under the lock. If either bit was set, it reads both commands from the model,
 * or uses null when there is no model, and passes them to BindingAdapters.onClickCommand. Every
 * flag read and write is synchronized on this binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.ui.techo.PolaroidViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DialogPolaroidBindingImpl extends DialogPolaroidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 3 to 7 are found by id. Indices 1 and 2 hold the two views with click bindings,
        // which are not listed here.
        sViewsWithIds.put(R$id.container, 3);
        sViewsWithIds.put(R$id.image, 4);
        sViewsWithIds.put(R$id.title, 5);
        sViewsWithIds.put(R$id.sub_title, 6);
        sViewsWithIds.put(R$id.lottieAnimationView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag: 0x1 viewModel changed, 0x2 set by invalidateAll
    private long mDirtyFlags = -1L;

    public DialogPolaroidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two bound views and the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPolaroidBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Index 7 feeds
        // lottieAnimationView, index 6 (sub_title) feeds subTitleText and index 5 (title) feeds
        // titleText.
        super(bindingComponent, root, 0,
        (ButtonOverlayView) bindings[1],
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[3],
        (ImageView) bindings[4],
        (LottieAnimationView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[5]
        );
        // Clears the tags that let mapBindings locate the two bound views.
        this.overlayButton.setTag(null);
        this.secondaryImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so onClickCommand runs once even if no view model is ever set,
        // in that case with null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops a pending 0x1, which loses nothing because executeBindings treats
            // both bits alike.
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
            // An object of another type under this id makes the cast throw ClassCastException.
            setViewModel((PolaroidViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell the value was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PolaroidViewModel ViewModel) {
        // The model is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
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
            // Taking and clearing the flags in one locked step means a setViewModel arriving
            // during the rest of this method sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolaroidViewModel viewModel = this.viewModel;
        // Keeps only the two known bits. For example, after construction plus one setViewModel
        // before the first pass, the flags are 0x2|0x1 = 0x3, so the commands are rebound once.
        long dirtyFlagsOrDefault = dirtyFlags & 0x3L;
        BindingCommand shareCommandGetViewModelShareCommand = null;
        BindingCommand saveCommandGetViewModelSaveCommand = null;
        // With a null model both commands stay null, and they are still passed on below.
        if (dirtyFlagsOrDefault != 0 && viewModel != null) {
                saveCommandGetViewModelSaveCommand = viewModel.saveCommand;
                shareCommandGetViewModelShareCommand = viewModel.shareCommand;
        }
        if ((dirtyFlagsOrDefault) != 0) {
            // The share command goes to the overlay button and the save command to the secondary
            // image; both calls get the same two false arguments.
            BindingAdapters.onClickCommand(this.overlayButton, shareCommandGetViewModelShareCommand, false, false);
            BindingAdapters.onClickCommand(this.secondaryImage, saveCommandGetViewModelSaveCommand,
                        false, false);
        }
    }
}
