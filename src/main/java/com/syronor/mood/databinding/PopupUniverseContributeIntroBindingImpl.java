/*
 * Concrete binding for the contribute-intro popup. Its only binding sets the confirm button's
 * click command from the view model's close command. No observable field is registered, so
 * onFieldChange always returns false. Updates happen only when setViewModel or invalidateAll sets
 * a dirty bit and requests a rebind. executeBindings then takes the bits and clears them under the
 * lock, and rebinds the command.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupUniverseContributeIntroBindingImpl extends PopupUniverseContributeIntroBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * body and footer carry no binding expressions, so mapBindings finds them by id and stores
     * them in slots 2 and 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.footer, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PopupUniverseContributeIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the confirm button, 2 the body and 3 the footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupUniverseContributeIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views are cleared; body and footer are found by id and keep their tags.
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit, covered by the 0x3 mask in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniversePopupContributeIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniversePopupContributeIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model. With 0x2 it forms the 0x3 mask, so either bit rebinds
            // the command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.universe.UniversePopupContributeIntroViewModel viewModel = mViewModel;
        BindingCommand viewModelConfirmClickCommand = null;

        // With a null view model the command stays null, and null is what gets bound to the
        // button.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmClickCommand
                    viewModelConfirmClickCommand = viewModel.closeCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on both the first pass and every view-model change, replacing any earlier
            // command.
            BindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmClickCommand, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
