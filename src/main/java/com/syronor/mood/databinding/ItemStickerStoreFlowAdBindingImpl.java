/*
 * Places the View held by a ViewObservableViewModel inside a QMUILinearLayout and sizes the root
 * ConstraintLayout around it. Three events each set a bit in mDirtyFlags and request a rebind:
 * setting the view model, a change to its observable View field, or invalidateAll. executeBindings
 * later takes and clears those bits under the instance lock. It then pushes the current View and a
 * height through BindingAdapters. The observable field is re-registered as local field 0 on each
 * bind, so replacing the view model moves the change listener to the new field.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import unnamed.ViewObservableViewModel;
import com.syronor.mood.BR;

public class ItemStickerStoreFlowAdBindingImpl extends ItemStickerStoreFlowAdBinding  {

    /**
     * There are no included layouts and no views located only by id, so mapBindings collects just
     * the two tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView1;

    public ItemStickerStoreFlowAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root ConstraintLayout and index 1
        // is the QMUILinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerStoreFlowAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) later fills with
        // the view model's View field.
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that inflation put on each bound view; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and a first full bind is queued.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the observable View field changed, 0x2 means the view model was
     * replaced, 0x4 means everything was invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops finer bits; 0x4 already falls under the 0x7
                // mask that every update checks.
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
        // 9 is the id of the viewModel variable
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
            // The view model is stored before the bit is set, so the queued rebind reads the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the View field registered in executeBindings; no other slot exists
                // here.
                return onChangeViewModelView((androidx.databinding.ObservableField<android.view.View>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelView(androidx.databinding.ObservableField<android.view.View> ViewModelView, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its value is set. Any other id
        // returns false, so no rebind is requested.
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
            // Taking and clearing the bits under the lock means a change arriving mid-bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View viewModelView = null;
        int androidxDatabindingVieAndroidxDatabindingAdaptersViewMaxHeightRootLa = 0;
        ViewObservableViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField viewModelViewField = null;
                if (viewModel != null) {
                    // read viewModel.view
                    viewModelViewField = viewModel.viewObservable;
                }
                // Registering null, when there is no view model, removes any listener left on an
                // earlier view model's field.
                updateRegistration(0, viewModelViewField);
                if (viewModelViewField != null) {
                    viewModelView = (android.view.View) viewModelViewField.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelView == null) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read viewModel.view.get() == null ? -3 : 298
            androidxDatabindingVieAndroidxDatabindingAdaptersViewMaxHeightRootLa = ((viewModelView) == (null)) ? (-3) : (298);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The width is 0 in both cases. The height is -3 when the view model, its field or the
            // field's value is null, and 298 otherwise.
            BindingAdapters.setLayoutSize(this.rootLayout, 0, androidxDatabindingVieAndroidxDatabindingAdaptersViewMaxHeightRootLa);
            // Any of the three bits reruns both adapters, so a new View is added and the root
            // resized in the same pass.
            BindingAdapters.setAddView(this.mboundView1, viewModelView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
