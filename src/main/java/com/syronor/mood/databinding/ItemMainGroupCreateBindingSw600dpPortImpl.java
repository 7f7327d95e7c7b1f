/*
 * Binds the same eight-view create-group item layout to a CreateGroupViewModel but gives the
 * container one fixed size instead of reading SharedViewModel. invalidateAll sets dirty bit 0x2,
 * which applies the size and both click commands; setViewModel sets bit 0x1, which refreshes only
 * the click commands. executeBindings takes and clears the bits under the instance lock, so a bit
 * set during a pass waits for the next one. Nothing inside CreateGroupViewModel is observed, so
 * new commands in an existing model show up only after setViewModel or invalidateAll.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CreateGroupViewModel;

public class ItemMainGroupCreateBindingSw600dpPortImpl extends ItemMainGroupCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 4 to 7, the views found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.create_icon, 4);
        sViewsWithIds.put(R$id.create_label, 5);
        sViewsWithIds.put(R$id.sort_icon, 6);
        sViewsWithIds.put(R$id.sort_label, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainGroupCreateBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMainGroupCreateBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slots 1, 2 and 3 become container, bgLayout and coverLayout, the
        // views the bindings below touch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the tagged views.
        this.container.setTag(null);
        this.bgLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverLayout.setTag(null);
        setRootTag(root);
        // First full bind, which overwrites the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers every step, since the click checks test 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and leaves the binding unchanged.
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
        // Only bit 0x1 is set, so the fixed size is not reapplied for a new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copy-and-clear under the lock keeps bits that arrive during the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateGroupViewModel viewModel = this.mViewModel;
        BindingCommand coverClickViewModelOnCoverClick = null;
        BindingCommand clickViewModelOnClick = null;

        // A null view model leaves both commands null, and they are still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewmodel.coveronclick
                    coverClickViewModelOnCoverClick = viewModel.coverOnClick;
                    // read viewmodel.onclick
                    clickViewModelOnClick = viewModel.onClick;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The constant 327 by 574 size is applied on each invalidateAll and at no other time.
            BindingAdapters.setLayoutSize(this.container, 327, 574);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bgLayout runs onClick and coverLayout runs coverOnClick.
            unnamed.BindingAdapters.onClickCommand(this.bgLayout, clickViewModelOnClick, false, false);
            unnamed.BindingAdapters.onClickCommand(this.coverLayout, coverClickViewModelOnCoverClick, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
