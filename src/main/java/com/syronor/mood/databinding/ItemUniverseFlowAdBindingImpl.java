/*
 * Fills the flow ad item from a UniverseFlowAdItemViewModel: the root ConstraintLayout gets a
 * height argument and the inner QMUILinearLayout receives the View held in viewModel.view. Three
 * dirty bits drive rebinding: 0x1 when that ObservableField fires, 0x2 when a new view model is
 * set, and 0x4 on invalidateAll. Each setter or listener ORs its bit in under the instance lock
 * and requests a rebind. executeBindings then takes and clears the bits under the same lock before
 * touching any view.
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

public class ItemUniverseFlowAdBindingImpl extends ItemUniverseFlowAdBinding {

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
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass runs.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemUniverseFlowAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, index 0 for the root and index 1 for the QMUILinearLayout, with no
        // id or include tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemUniverseFlowAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; index 0 holds the viewModel.view ObservableField
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (QMUILinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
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
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other id falls through to false
                // and schedules nothing.
                return onChangeViewModelView((ObservableField<View>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelView(ObservableField<View> ViewModelView, int fieldId) {
        // ObservableField.set notifies with id 0, so only a replaced value marks the view bit
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Clearing inside the lock means a change arriving during the rest of this pass sets a
            // fresh bit and causes another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        final UniverseFlowAdItemViewModel viewModel = this.viewModel;
        android.view.View viewModelViewGet = null;
        ObservableField<View> viewModelView = null;
        boolean viewModelViewValueEqual384ViewModelViewValueEq = false;
        int viewModelViewValueEq384ViewModelViewValueEq003 = 0;

        // Any of the three bits recomputes both outputs, since a field change, a new view model
        // and a full invalidation can each alter the held View.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.view
                    viewModelView = viewModel.view;
                }
                // Registering on every pass moves the listener to whatever field the current view
                // model holds, or to null when there is no view model.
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


                // read viewModel.view.get() == null ? -3 : 384
                viewModelViewValueEq384ViewModelViewValueEq003 = ((viewModelViewValueEqual384ViewModelViewValueEq) ? (-3) : (384));
        }
        // Example: a held ad View gives a height argument of 384 and that View is handed to
        // setAddView; a null view model, a null field or an empty field gives -3 and null.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setLayoutSize(this.boundView0, 0, viewModelViewValueEq384ViewModelViewValueEq003);
            BindingAdapters.setAddView(this.boundView1, viewModelViewGet);
        }
    }
}
