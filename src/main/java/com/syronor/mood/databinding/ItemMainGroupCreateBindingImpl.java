/*
 * Binds an eight-view create-group item layout to a CreateGroupViewModel. It sizes the container
 * from a static SharedViewModel flag and wires two click commands. Dirty bit 0x2, set by
 * invalidateAll, triggers the size step and every other step; bit 0x1, set by setViewModel, only
 * refreshes the click commands. Setters record their bit under the instance lock and request a
 * rebind, and executeBindings later takes and clears the bits and runs only the steps they select.
 * No observable fields are registered, so a change inside the view model goes unnoticed until
 * setViewModel or invalidateAll runs again.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CreateGroupViewModel;

public class ItemMainGroupCreateBindingImpl extends ItemMainGroupCreateBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 are filled by mapBindings
     * from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.create_icon, 4);
        sViewsWithIds.put(R$id.create_label, 5);
        sViewsWithIds.put(R$id.sort_icon, 6);
        sViewsWithIds.put(R$id.sort_label, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainGroupCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the highest index used in sViewsWithIds and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMainGroupCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. Slot 3 is coverLayout even though it is passed after the slot 4 and 5 views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the four tagged views in slots 0 to 3.
        this.container.setTag(null);
        this.bgLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough for a full pass because the click
                // checks test 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CreateGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateGroupViewModel ViewModel) {
        // Sets only bit 0x1, so the container size is not recomputed for a new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own viewModel property, then schedules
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
        // Copies and clears the flags under the lock, so a bit set while this pass runs is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int containerHeightContainerHeight = 0;
        CreateGroupViewModel viewModel = this.mViewModel;
        int containerWidthContainerWidth = 0;
        BindingCommand coverClickViewModelOnCoverClick = null;
        BindingCommand clickViewModelOnClick = null;

        // Runs only after invalidateAll and reads isTallWindow at bind time. Example: true gives
        // width 189 and height 331, false gives 236 and 414.
        if ((dirtyFlags & 0x2L) != 0) {
            // the shared flag selects the smaller container size
            boolean compact = SharedViewModel.isTallWindow;
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= compact ? 40L : 20L;
            }
            containerHeightContainerHeight = compact ? 331 : 414;
            containerWidthContainerWidth = compact ? 189 : 236;
        }
        // With a null view model both commands stay null and are still passed to the adapter
        // below, replacing any earlier ones.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewmodel.coveronclick
                    coverClickViewModelOnCoverClick = viewModel.coverOnClick;
                    // read viewmodel.onclick
                    clickViewModelOnClick = viewModel.onClick;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Width is passed before height, in the same order the two locals were computed.
            BindingAdapters.setLayoutSize(this.container, containerWidthContainerWidth, containerHeightContainerHeight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bgLayout gets onClick and coverLayout gets coverOnClick; the two false arguments
            // reach the adapter unchanged.
            unnamed.BindingAdapters.onClickCommand(this.bgLayout, clickViewModelOnClick, false, false);
            unnamed.BindingAdapters.onClickCommand(this.coverLayout, coverClickViewModelOnCoverClick, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
