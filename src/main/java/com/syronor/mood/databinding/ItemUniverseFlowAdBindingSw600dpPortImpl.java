/*
 * Binds the same flow ad contract as ItemUniverseFlowAdBindingImpl, with two differences: the
 * non-null height argument is 490 instead of 384, and the root gets a fixed margin through
 * BindingAdapters.setMarginDp. Dirty bits follow the same scheme: 0x1 for a change of
 * viewModel.view, 0x2 for a new view model and 0x4 for invalidateAll. executeBindings reads and
 * clears all of them under the instance lock before applying anything.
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

import unnamed.UniverseFlowAdItemViewModel;
import unnamed.BindingAdapters;
import com.syronor.mood.BR;

public class ItemUniverseFlowAdBindingSw600dpPortImpl extends ItemUniverseFlowAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final QMUILinearLayout boundView1;
    /**
     * Replaced with 0x4 by the constructor's invalidateAll, so the first pass sees only the
     * full-invalidation bit.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemUniverseFlowAdBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are mapped, the root and the inner QMUILinearLayout, found without any
        // id or include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemUniverseFlowAdBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for viewModel.view.
        super(bindingComponent, root, 1);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (QMUILinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the margin together with the size and the added
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A variable of any other type with this id makes the cast throw ClassCastException.
            setViewModel((UniverseFlowAdItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UniverseFlowAdItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Only 0x2 is added here, so the margin block guarded by 0x4 is not rerun when the
            // view model changes.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelView((ObservableField<View>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelView(ObservableField<View> ViewModelView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Reached through onFieldChange slot 0 after ObservableField.set, which notifies
                // with id 0.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a change that arrives mid-pass for the next pass.
            this.dirtyFlags = 0;
        }
        final UniverseFlowAdItemViewModel viewModel = this.viewModel;
        android.view.View viewModelViewGet = null;
        ObservableField<View> viewModelView = null;
        boolean viewModelViewValueEqual384ViewModelViewValueEq = false;
        int viewModelViewValueEq384ViewModelViewValueEq004 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.view
                    viewModelView = viewModel.view;
                }
                // Re-registering each pass keeps the listener on the field of the current view
                // model, or clears it to null.
                updateRegistration(0, viewModelView);


                if (viewModelView != null) {
                    // read viewModel.view.get()
                    viewModelViewGet = viewModelView.get();
                }


                // read viewModel.view.get() == null
                viewModelViewValueEqual384ViewModelViewValueEq = (viewModelViewGet) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelViewValueEqual384ViewModelViewValueEq) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.view.get() == null ? -3 : 490
                viewModelViewValueEq384ViewModelViewValueEq004 = ((viewModelViewValueEqual384ViewModelViewValueEq) ? (-3) : (490));
        }
        // Only full invalidation sets 0x4, so the margins 0, 0, 15 and 12 are applied after
        // construction or invalidateAll, not on every view model or field change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setMarginDp(this.boundView0, 0, 0, 15, 12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a held View gives 490 and is handed to setAddView; no view model, no field
            // or an empty field gives -3 and null.
            BindingAdapters.setLayoutSize(this.boundView0, 0, viewModelViewValueEq384ViewModelViewValueEq004);
            BindingAdapters.setAddView(this.boundView1, viewModelViewGet);
        }
    }
}
