/*
 * Binds the banner row the same way as ItemStickerStoreBannerAdBindingImpl, except that the height
 * applied while a View is present is 172. executeBindings reads viewModel.viewObservable and
 * watches it through observer slot 0. It then resizes the root ConstraintLayout and passes the
 * current View to the QMUILinearLayout via BindingAdapters.setAddView. setViewModel marks 0x2, a
 * field change marks 0x1 and invalidateAll marks 0x4. Each of them leads to one full recompute on
 * the next binding pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import unnamed.BindingAdapters;
import unnamed.ViewObservableViewModel;
import com.syronor.mood.BR;

public class ItemStickerStoreBannerAdBindingSw600dpPortImpl extends ItemStickerStoreBannerAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-only views exist here, so only tagged views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    /**
     * Holds the View taken from viewModel.viewObservable after each pass; it receives null when no
     * View is present.
     */
    private final QMUILinearLayout mboundView1;

    public ItemStickerStoreBannerAdBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root ConstraintLayout at index 0 and the QMUILinearLayout at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerStoreBannerAdBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, matching the single updateRegistration(0, ...) in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only 0x4 after the field initializer filled every bit, so the first executeBindings
        // applies height and view together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is accepted; any other id returns false without changing state.
        if (BR.viewModel == variableId) {
            setViewModel((ViewObservableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewObservableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing 0x2 preserves other pending bits until executeBindings copies and clears all
            // of them at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds only while slot 0 is registered with viewModel.viewObservable
                // alone.
                return onChangeViewModelView((ObservableField<View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelView(ObservableField<View> ViewModelView, int fieldId) {
        // A whole-field change (id 0) sets 0x1 and returns true so a rebind is requested; other
        // ids are ignored.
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
        int viewModelViewHeight = 0;
        ObservableField<View> viewModelView = null;
        View viewModelViewViewGetViewModelView = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewObservableViewModel viewModel = mViewModel;
        // Any of bits 0x1, 0x2 or 0x4 falls inside mask 0x7, so every trigger runs the full
        // read-and-register path.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewObservable
                    viewModelView = viewModel.viewObservable;
                }
                // Registering with null when there is no model unregisters slot 0, so a replaced
                // model's field no longer marks this binding dirty.
                updateRegistration(0, viewModelView);

                if (viewModelView != null) {
                    // read viewModel.viewObservable.get()
                    viewModelViewViewGetViewModelView = viewModelView.get();
                }

                // Example: a model whose field holds a View makes this false, so the height is 172
                // and that View goes to the container; an empty field gives -3 and null.
                boolean viewModelViewIsNull = (viewModelViewViewGetViewModelView) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelViewIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // banner height: 172 while an ad view is present, otherwise -3
                viewModelViewHeight = viewModelViewIsNull ? -3 : 172;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The width argument is 0 and the height is the value chosen above; both calls run
            // together so the size tracks the content.
            BindingAdapters.setLayoutSize(this.mboundView0, 0, viewModelViewHeight);
            BindingAdapters.setAddView(this.mboundView1, viewModelViewViewGetViewModelView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.viewObservable.get() != null
        flag 4 (0x10L): viewModel.viewObservable.get() == null
    flag mapping end*/
}
