/*
 * Binds a FunCollageTitleItemViewModel to a root ConstraintLayout and its titleView. The view
 * model's name is an observable String held in slot 0. setViewModel sets 0x2, a name change sets
 * 0x1 and invalidateAll sets 0x4; executeBindings swaps out the bits and applies text for any of
 * them. It applies the language-based text size only for 0x4, choosing text_size_11 when
 * LanguageUtils.isEs() is true and text_size_15 otherwise.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class ItemTemplateFunTitleBindingSw600dpPortImpl extends ItemTemplateFunTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTemplateFunTitleBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTemplateFunTitleBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, for viewModel.name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Comes last so that titleView is assigned before any rebind uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both 0x7 and 0x4, so a full invalidation refreshes text and size
                // together.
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
        // 9 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.FunCollageTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.FunCollageTitleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Because 0x2 is outside mask 0x4, a new view model never re-evaluates the text size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // A name change with fieldId 0 sets 0x1 and asks for a rebind; other field ids leave the
        // flags alone.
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
            dirtyFlags = mDirtyFlags;
            // The flags are captured and zeroed under the lock; bits set afterwards belong to the
            // next pass.
            mDirtyFlags = 0;
        }
        unnamed.FunCollageTitleItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Called even with a null field, so an earlier name field stops being observed;
                // the text then becomes null.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if(unnamed.LanguageUtils.isEs()) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The size comes from text_size_11 or text_size_15 in pixels, checked again through
            // isEs() at this point.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, unnamed.LanguageUtils.isEs() ? (this.titleView.getResources().getDimension(R.dimen.text_size_11)) : (this.titleView.getResources().getDimension(R.dimen.text_size_15)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): LanguageUtils.isEs() is false
        flag 4 (0x10L): LanguageUtils.isEs() is true
    flag mapping end*/

}
