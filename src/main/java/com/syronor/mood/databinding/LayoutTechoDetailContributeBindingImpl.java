/*
 * Wires a TechoDetailContributeViewModel's two click commands to the views of
 * layout_techo_detail_contribute: successCommand goes to an ImageView and contributeCommand to the
 * ButtonOverlayView. Nothing on the model is observed. The dirty mask changes only through
 * setViewModel and invalidateAll, and executeBindings reattaches both handlers whenever either bit
 * is set. The title TextView is exposed by id but receives no binding.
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

import unnamed.BindingAdapters;

public class LayoutTechoDetailContributeBindingImpl extends LayoutTechoDetailContributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is located by id, and mapBindings places it at index 3. The root,
        // overlay and image occupy indices 0, 2 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * All bits set at first, so the binding stays pending until its first pass. 0x1 is the view
     * model and 0x2 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutTechoDetailContributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private LayoutTechoDetailContributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing here is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.buttonOverlay.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both click handlers are set even before a view model
        // exists.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x2 is inside the 0x3 test, so both handlers are
                // still rebound.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoDetailContributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoDetailContributeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty. Property listeners hear of it before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are registered, so every change callback returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a change made mid-pass trigger another pass.
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.techo.TechoDetailContributeViewModel ViewModel = viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelSuccessComUnnamedOnBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelContributeComUnnamedOnBindingCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both commands stay null and are passed to the adapter as
                // null.
                if (ViewModel != null) {
                    // read ViewModel.success
                    ViewModelSuccessComUnnamedOnBindingCommand = ViewModel.successCommand;
                    // read ViewModel.contribute
                    ViewModelContributeComUnnamedOnBindingCommand = ViewModel.contributeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two false arguments are forwarded unchanged to BindingAdapters.onClickCommand.
            BindingAdapters.onClickCommand(this.mboundView2, ViewModelSuccessComUnnamedOnBindingCommand, false, false);
            // Binds the overlay's click to contributeCommand in the same way as the image's click
            // is bound to successCommand.
            BindingAdapters.onClickCommand(this.buttonOverlay, ViewModelContributeComUnnamedOnBindingCommand, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
