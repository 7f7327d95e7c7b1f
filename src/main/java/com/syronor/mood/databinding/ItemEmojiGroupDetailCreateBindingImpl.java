/*
 * Wires the clickCommand of an EmojiCreateItemViewModel to the inner layout of the row that
 * creates an emoji inside a group. A new view model sets dirty bit 1, invalidateAll sets bit 2,
 * and either one leads to a scheduled executeBindings. That method swaps the flags out under the
 * lock and then hands the command to BindingAdapters.onClickCommand. With no observable fields
 * tracked, onFieldChange always returns false.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiCreateItemViewModel;
import com.syronor.mood.BR;

public class ItemEmojiGroupDetailCreateBindingImpl extends ItemEmojiGroupDetailCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bit 1 means the view model was replaced and bit 2 means rebind all. The -1 start is
     * overwritten with 2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemEmojiGroupDetailCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps two views: the root ConstraintLayout into slot 0 and the clickable inner one into
        // slot 1.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemEmojiGroupDetailCreateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the binding tag left on each view from inflation.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        // Makes the first pass bind the click even before a view model arrives, with a null
        // command in that case.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel is reported as not set by returning false. A value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            this.setViewModel((EmojiCreateItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmojiCreateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // The rebind is only requested here; the view update happens later in executeBindings.
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the lock means a setViewModel racing this call sets its
            // bit on the fresh zero and gets its own rebind.
            this.mDirtyFlags = 0L;
        }
        EmojiCreateItemViewModel viewModel = this.mViewModel;
        BindingCommand viewModelCommand = null;
        // Example: after setViewModel the flags are 1, 1 & 3 = 1, so the command is read from the
        // new view model. If that view model is null, the command stays null.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelCommand = viewModel.clickCommand;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The same mask decides whether the click target is rebound at all.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelCommand, false, false);
        }
    }
}
