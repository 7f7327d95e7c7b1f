/*
 * Applies a StickerMoveToGroupVM to the move-to-group dialog by tracking three dirty bits and
 * flushing them in executeBindings. setViewModel sets bit 0x2. A change reported by the observed
 * groupItems list arrives through onFieldChange and sets bit 0x1. invalidateAll sets bit 0x4,
 * which is the only bit that triggers the one-time RecyclerView setup. Each pass copies and clears
 * the bits under the lock, rereads the model's fields, and then updates the list adapter and the
 * content layout's click command.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class DialogStickerMoveToGroupBindingImpl extends DialogStickerMoveToGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title and divider are looked up by id, in slots 3 and 4. Slots 0 to 2 hold the
        // root, contentLayout and groupList, and 5 below is the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.title, 3);
        sViewsWithIds.put(R$id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView groupList;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public DialogStickerMoveToGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogStickerMoveToGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the groupItems list that executeBindings registers for change
        // callbacks.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.groupList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.groupList.setTag(null);
        setRootTag(root);
        // Queues the first full pass. Without it the views would get no adapter, layout manager or
        // click command until a model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. After construction the flags are 0x4, and 0x4 matches
                // both the 0x7 and 0x6 masks, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than BR.viewModel, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerMoveToGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.sticker.StickerMoveToGroupVM ViewModel) {
        // The field is stored before the dirty bit is set, so the pass that the bit requests reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked and relies on slot 0 holding only the list registered in
                // executeBindings.
                return onChangeViewModelGroupItems((androidx.databinding.ObservableList<unnamed.StickerGroupItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupItems(androidx.databinding.ObservableList<unnamed.StickerGroupItemVM> ViewModelGroupItems, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a change that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.sticker.StickerMoveToGroupVM viewModel = mViewModel;
        androidx.databinding.ObservableList<unnamed.StickerGroupItemVM> viewModelGroupItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.StickerGroupItemVM> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand createGroupCommand = null;

        // The list and item binding are reread for any of the three bits. With a null model both
        // stay null, and the adapter is then given nulls.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.groupItems
                    viewModelGroupItems = viewModel.groupItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot 0 listener to the current list, or drops it when the list is
                // null, so changes to a replaced list stop marking this binding dirty.
                updateRegistration(0, viewModelGroupItems);
        }
        // The command depends only on the model, so a list-only change (0x1) skips it: 0x1 & 0x6
        // is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.createGroupCommand
                    createGroupCommand = viewModel.createGroupCommand;
                }
        }
        // Runs only after invalidateAll. It removes item animations and sets a vertical,
        // non-reversed linear layout once, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewAdapter.setItemAnimator(this.groupList, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.groupList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clicks on contentLayout run the model's createGroupCommand. A null model passes a
            // null command.
            unnamed.BindingAdapters.onClickCommand(this.contentLayout, createGroupCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is reset whenever the list, the model or the whole layout may have
            // changed, with the other four adapter options passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.groupList, viewModelItemBinding, viewModelGroupItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
