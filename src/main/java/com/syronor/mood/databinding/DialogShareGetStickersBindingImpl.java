/*
 * Binds the sticker-sharing dialog to a ShareGetStickerViewModel: a RecyclerView grid built from
 * the model's itemList and itemBinding, and one clickable image wired to unlockCommand. Pending
 * work is kept as bits in mDirtyFlags (0x1 list content, 0x2 model replaced, 0x4 full refresh),
 * and executeBindings reads and clears them, then updates only the views those bits cover.
 * setViewModel sets 0x2, list events arrive through onFieldChange as 0x1, and the constructor's
 * invalidateAll sets 0x4.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class DialogShareGetStickersBindingImpl extends DialogShareGetStickersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.box, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * All bits set at first; invalidateAll in the constructor overwrites this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogShareGetStickersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogShareGetStickersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which tracks the model's itemList.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.shareList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the four-column grid is configured even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because each mask tested in executeBindings (0x7, 0x6, 0x4)
                // contains it.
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
        boolean variableSet = true;
        // Accepts only the viewModel id; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.social.ShareGetStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.social.ShareGetStickerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR preserves any pending list bit, so 0x1 followed by this call leaves 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; other ids return false.
                return onChangeViewModelItems((androidx.databinding.ObservableList<unnamed.ShareStickerViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<unnamed.ShareStickerViewModel> ViewModelItems
            , int fieldId) {
        // Field id 0 marks the list dirty and returns true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; changes made during the pass set bits for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewAdapterItemBinding = null;
        androidx.databinding.ObservableList<unnamed.ShareStickerViewModel> viewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetStickerBindingCommand = null;
        com.syronor.mood.ui.social.ShareGetStickerViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // The model's itemList field is the list observed and shown; with a null model
                // both values stay null.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewAdapterItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.itemList;
                }
            // Registers the current list in slot 0 even when it is null, keeping the observed list
            // in step with the adapter's.
            updateRegistration(0, viewModelItems);


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStickerBindingCommand
                    viewModelGetStickerBindingCommand = viewModel.unlockCommand;
                }
            }
        }
        // Only on a full refresh: item animator removed, a four-column grid set, and the click
        // adapter on mboundView1 given a null command.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.shareList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.shareList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, null, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: dirty bits 0x2 from setViewModel pass both the 0x7 and 0x6 tests, so the
            // adapter and the unlock click are both refreshed, while the grid setup is skipped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.shareList, viewAdapterItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model hands a null command to the image.
            unnamed.BindingAdapters.onClickCommand(this.mboundView3, viewModelGetStickerBindingCommand, false, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
