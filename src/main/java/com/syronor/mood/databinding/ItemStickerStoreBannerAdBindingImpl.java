/*
 * Binds a banner row. The root ConstraintLayout gets a height that depends on whether the view
 * model currently holds a View, and that View is handed to the inner QMUILinearLayout through
 * BindingAdapters.setAddView. executeBindings reads viewModel.viewObservable and registers it in
 * observer slot 0, so a later change to that field reaches onFieldChange and sets bit 0x1.
 * setViewModel sets 0x2 and invalidateAll sets 0x4. Any of these three bits triggers the same full
 * recompute of height and child view.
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

public class ItemStickerStoreBannerAdBindingImpl extends ItemStickerStoreBannerAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    /**
     * Container that receives the View read from viewModel.viewObservable on each binding pass.
     */
    private final QMUILinearLayout mboundView1;

    public ItemStickerStoreBannerAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the QMUILinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerStoreBannerAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used only for viewModel.viewObservable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass computes
        // both the height and the child view.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with
                // viewModel.viewObservable.
                return onChangeViewModelView((ObservableField<View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelView(ObservableField<View> ViewModelView, int fieldId) {
        // Id 0 is the whole-field change an ObservableField reports when its value is set; it sets
        // 0x1 and returns true so a rebind follows.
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
        // Mask 0x7 accepts any of the three input bits, so a model swap, a field change and
        // invalidateAll all recompute in the same way.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewObservable
                    viewModelView = viewModel.viewObservable;
                }
                // Called even when viewModelView is null, which drops the listener on a previous
                // model's field, so that old field stops marking this binding dirty.
                updateRegistration(0, viewModelView);

                if (viewModelView != null) {
                    // read viewModel.viewObservable.get()
                    viewModelViewViewGetViewModelView = viewModelView.get();
                }

                // Example: a null viewModel leaves viewModelView and the View both null, so this
                // is true; the height becomes -3 and setAddView receives null.
                boolean viewModelViewIsNull = (viewModelViewViewGetViewModelView) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelViewIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // banner height: 86 while an ad view is present, otherwise -3
                viewModelViewHeight = viewModelViewIsNull ? -3 : 86;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Width is passed as 0 with the height chosen above, and the container update runs in
            // the same step, so size and content never go out of step.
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
