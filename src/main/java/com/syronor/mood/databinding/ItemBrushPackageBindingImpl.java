/*
 * Binds a brush package row to a BrushPackageViewModel. selected switches between an active
 * overlay button and a plain name label, both showing the package name from the observable pkg
 * field, and the root gets a click command plus a start margin of 7 only at position 0. Changes to
 * selected or pkg, or a new model, set dirty bits; executeBindings reads and clears them under the
 * lock and reapplies only the matching views. Position and clickCommand are read only when the
 * model is replaced or everything is invalidated.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushPackageViewModel;

public class ItemBrushPackageBindingImpl extends ItemBrushPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;

    public ItemBrushPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: root at 0, overlay button at 1, name label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrushPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for selected and 1 for pkg. The overlay button goes to the base
        // constructor because the base class owns that public field.
        super(bindingComponent, root, 2
            , (ButtonOverlayView) bindings[1]
            );
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.overlayButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Before any model is set, this first pass sees selected false and no package, so the name
        // label shows with null text and the overlay is hidden.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushPackageViewModel viewModel = this.viewModel;
        int marginStart = 0;
        boolean selected = false;
        int nameTextVisibility = View.VISIBLE;
        int overlayButtonVisibility = View.VISIBLE;
        BindingCommand viewModelClickCommand = null;
        String pkgName = null;

        // Bits: 0x1 selected changed, 0x2 pkg changed, 0x4 model replaced, 0x8 full invalidate.
        // Masks 0xd, 0xe and 0xc select the selected work, the pkg work and the model-only work.
        // Example: a row becoming selected fires selected, flags become 0x1, and only visibility
        // and active state are reapplied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // Position defaults to 0 when there is no model, so a missing model also counts as
                // the first row.
                int position = 0;
                if (viewModel != null) {
                    position = viewModel.getPosition();
                    viewModelClickCommand = viewModel.clickCommand;
                }
                // Example: position 0 gives a start margin of 7 and position 3 gives 0. Position
                // is not observed, so a changed position shows only after a new setViewModel or
                // invalidateAll.
                boolean isFirst = (position) == (0);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (isFirst) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // only the first package gets a start margin
                marginStart = ((isFirst) ? (7) : (0));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(0, viewModelSelected);
                // safeUnbox turns a null field or a null value into false.
                selected = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x220L;
                    }
                    else {
                        dirtyFlags |= 0x110L;
                    }
                }
                // Exactly one of the two views is visible: the overlay when selected, the name
                // label otherwise.
                overlayButtonVisibility = ((selected) ? (View.VISIBLE) : (View.GONE));
                nameTextVisibility = ((selected) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<HttpResourceEntity.GeneralPkgEntity> viewModelPkg = null;
                if (viewModel != null) {
                    viewModelPkg = viewModel.pkg;
                }
                // Moves the slot-1 listener onto the current model's pkg field, so a new package
                // value reaches onFieldChange with local id 1.
                updateRegistration(1, viewModelPkg);
                HttpResourceEntity.GeneralPkgEntity pkg = null;
                if (viewModelPkg != null) {
                    pkg = viewModelPkg.get();
                }
                // pkgName stays null when the field or its value is null, and both views then
                // receive null text.
                if (pkg != null) {
                    pkgName = pkg.getName();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both views get the same name, so the row shows it whichever one is visible.
            this.overlayButton.setText(pkgName);
            TextViewBindingAdapter.setText(this.nameText, pkgName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.overlayButton.setVisibility(overlayButtonVisibility);
            // setActive receives the same selected value that chose the visibilities.
            this.overlayButton.setActive(selected);
            this.nameText.setVisibility(nameTextVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onPositionClickCommand(this.rootLayout, viewModelClickCommand);
            // Only the first margin argument can be nonzero here, 7 or 0.
            BindingAdapters.setMarginDp(this.rootLayout, marginStart, 0, 0, 0);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes every mask tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BrushPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushPackageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes 0xd, 0xe and 0xc, so both fields are re-registered on the new model and
            // position and the click command are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-value change id of an ObservableField, marks selected
            // dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPkg(ObservableField<HttpResourceEntity.GeneralPkgEntity> ViewModelPkg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local slot, 0 to selected and 1 to pkg, matching the updateRegistration ids.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPkg((ObservableField<HttpResourceEntity.GeneralPkgEntity>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
