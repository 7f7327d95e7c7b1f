/*
 * Pushes a SetTypePackageItemViewModel into three views. The root ConstraintLayout gets a margin
 * and the position click command, the overlay button gets the package name, visibility and active
 * state, and a TextView gets the same name with the opposite visibility. The model's selected and
 * pkg ObservableFields are registered in slots 0 and 1, and their callbacks set dirty bits 0x1 and
 * 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings consumes those bits and
 * recomputes only the view properties whose mask they hit, so a pkg change leaves visibility and
 * margin untouched.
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
import unnamed.SetTypePackageItemViewModel;

public class ItemSetTypePackageBindingImpl extends ItemSetTypePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemSetTypePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: going by the casts below, 0 is the root layout, 1 the overlay button and 2
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSetTypePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching updateRegistration indices 0 for selected and 1 for pkg.
        super(bindingComponent, root, 2
            , (ButtonOverlayView) bindings[1]
            );
        this.overlayButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0xd, 0xe, 0xc) contains 0x8, so this one
                // bit refreshes all views.
                mDirtyFlags = 0x8L;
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
            setViewModel((SetTypePackageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetTypePackageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also inside every mask, so a new model re-registers both fields and refreshes
            // every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPkg((ObservableField<HttpResourceEntity.GeneralPkgEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends from set; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkg(ObservableField<HttpResourceEntity.GeneralPkgEntity> ViewModelPkg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are taken and cleared under the lock, so a field change during binding
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        SetTypePackageItemViewModel viewModel = mViewModel;
        ObservableField<HttpResourceEntity.GeneralPkgEntity> viewModelPkg = null;
        String viewModelPkgGetName = null;
        boolean viewModelGetPositionInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        int androidxDatabindingViewDataBindingVIEWWRAPBOOLEANViewGONEVIEWVISIBLE = View.VISIBLE;
        int androidxDatabindingViewDataBindingVIEWWRAPBOOLEANViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelPositionClickCommandBindingCommand = null;
        int marginDpF14 = 0;
        HttpResourceEntity.GeneralPkgEntity viewModelPkgGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd groups selected, viewModel and invalidate-all, which are the inputs to selection
            // and position.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<Boolean> viewModelSelected = null;
                    int viewModelGetPosition = 0;
                    Boolean viewModelSelectedGet = null;
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                        // read viewModel.getPosition()
                        viewModelGetPosition = viewModel.getPosition();
                    }
                    // Re-pointing slot 0 at the current model's field means a replaced model's old
                    // field stops triggering rebinds; with a null model the value passed here is
                    // null.
                    updateRegistration(0, viewModelSelected);

                    // A null model, field or stored value leaves viewModelSelectedGet null, and
                    // safeUnbox below turns that into false, so the overlay is GONE and the
                    // TextView VISIBLE.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                    // read viewModel.getPosition() == 1
                    viewModelGetPositionInt1 = (viewModelGetPosition) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelGetPositionInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }

                    // selected ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingVIEWWRAPBOOLEANViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (View.VISIBLE) : (View.GONE));
                    // selected ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingVIEWWRAPBOOLEANViewGONEVIEWVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe groups pkg, viewModel and invalidate-all, which are the inputs to the name text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pkg
                        viewModelPkg = viewModel.pkg;
                    }
                    // Slot 1 follows the current model's pkg field the same way slot 0 follows
                    // selected.
                    updateRegistration(1, viewModelPkg);

                    if (viewModelPkg != null) {
                        // read viewModel.pkg.get()
                        viewModelPkgGet = viewModelPkg.get();
                    }

                    // A null model, field or package leaves the name null, and that null is still
                    // written to both views.
                    if (viewModelPkgGet != null) {
                        // read viewModel.pkg.get().getName()
                        viewModelPkgGetName = viewModelPkgGet.getName();
                    }
            }
            // positionClickCommand is a plain field, not observable, so only a model swap or
            // invalidate-all (0xc) rereads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionClickCommand
                        viewModelPositionClickCommandBindingCommand = viewModel.positionClickCommand;
                    }
            }
        }
        // The margin depends on both position and selection. Position 1 and selected gives 14,
        // position 1 unselected gives 0, and position 2 selected also gives 0. A null model reads
        // as position 0, so the margin is 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // read (viewModel.getPosition() == 1) ? safeUnbox(viewModel.selected.get()) : false
                boolean viewModelGetPositionInt1SelectedFalse = ((viewModelGetPositionInt1) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGetPositionInt1SelectedFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The chosen value goes in the first margin argument of setMarginDp, with the
                // other three fixed at 0.
                marginDpF14 = ((viewModelGetPositionInt1SelectedFalse) ? (14) : (0));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The overlay button and the TextView always receive the same name.
                this.overlayButton.setText(viewModelPkgGetName);
                TextViewBindingAdapter.setText(this.mboundView2, viewModelPkgGetName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Selection shows and activates the overlay button while hiding the TextView, and
                // the reverse applies when unselected, so exactly one of the two is VISIBLE.
                this.overlayButton.setVisibility(androidxDatabindingViewDataBindingVIEWWRAPBOOLEANViewVISIBLEViewGONE);
                this.overlayButton.setActive(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet);
                BindingAdapters.setMarginDp(this.mboundView0, marginDpF14, 0, 0, 0);
                this.mboundView2.setVisibility(androidxDatabindingViewDataBindingVIEWWRAPBOOLEANViewGONEVIEWVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Bound on the root, so the whole item carries the position click.
                BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelPositionClickCommandBindingCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.pkg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
