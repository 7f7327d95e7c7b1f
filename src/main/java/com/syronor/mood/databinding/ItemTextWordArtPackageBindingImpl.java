/*
 * Binds a PackageItemModel to a ConstraintLayout that holds a ButtonOverlayView and a TextView.
 * The model's selected and entity fields are observed under local ids 0 and 1 with dirty bits 0x1
 * and 0x2. The model itself uses 0x4 and invalidateAll uses 0x8. Setters only raise bits and
 * request a rebind, and executeBindings re-reads inputs by mask. Selection decides whether the
 * button or the TextView is visible, and the package name is written to both. The item position
 * sets the root's start margin, and selectCommand becomes the root's click handler.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.PackageItemModel;
import com.syronor.mood.BR;

public class ItemTextWordArtPackageBindingImpl extends ItemTextWordArtPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTextWordArtPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 1 is handed to the superclass as button, and indexes 0 and
        // 2 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextWordArtPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local field ids 0 (selected) and 1 (entity).
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in every mask in executeBindings.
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
            setViewModel((PackageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PackageItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is the only path, besides invalidateAll, that re-reads the position and the
            // select command, since neither is observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is the selected field and 1 is the entity
        // field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPkg((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // A whole-value change of selected raises bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkg(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> ViewModelPkg, int fieldId) {
        // A whole-value change of the entity raises bit 0x2, which refreshes the name on both
        // views.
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
            mDirtyFlags = 0;
        }
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        java.lang.String viewModelPkgGetName = null;
        int viewModelSelectedViewVISIBLEViewGONEViewGONEViewVISIBLE = View.VISIBLE;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity viewModelPkgGet = null;
        PackageItemModel viewModel = mViewModel;
        java.lang.Boolean viewModelSelectedGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelSelectedGetViewVISIBLEViewGONE = false;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> viewModelPkg = null;
        int viewModelPosition = 0;
        int viewModelPositionMarginStart = 0;

        // 0xf is any input bit; with none set, every view update below is skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is selected, the model and a full refresh. Example: selected turning true gives
            // 0x1, so the button becomes VISIBLE and active and mboundView2 becomes GONE, while
            // the 0xe and 0xc updates are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet1 = viewModelSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    viewModelSelectedGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet1);
                // These extra bits are recorded only in the local copy and leave mDirtyFlags
                // unchanged.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedGetViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGetViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) ? View.GONE : View.VISIBLE
                    viewModelSelectedViewVISIBLEViewGONEViewGONEViewVISIBLE = ((viewModelSelectedGetViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is the entity bit, the model and a full refresh. A null model, field or entity
            // leaves the name null.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pkg
                        viewModelPkg = viewModel.entity;
                    }
                    updateRegistration(1, viewModelPkg);


                    if (viewModelPkg != null) {
                        // read viewModel.pkg.get()
                        viewModelPkgGet = viewModelPkg.get();
                    }


                    if (viewModelPkgGet != null) {
                        // read viewModel.pkg.get().getName()
                        viewModelPkgGetName = viewModelPkgGet.getName();
                    }
            }
            // 0xc is the model or a full refresh. getPosition is a plain call, so a later position
            // change moves the margin only after setViewModel or invalidateAll. Example: position
            // 0 gives 14 and position 3 gives 0.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.position == 0
                        viewModelPosition = viewModel.getPosition();
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.selectCommand;
                    }
                // The 0x80 and 0x40 bits mark the position branch in the local copy only.
                if((dirtyFlags & 0xcL) != 0) {
                    if((viewModelPosition == 0)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.position == 0) ? 14 : 0
                    viewModelPositionMarginStart = ((viewModelPosition == 0) ? (14) : (0));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same name goes to both views, so whichever one the selection leaves visible
            // shows it.
            this.button.setText(viewModelPkgGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPkgGetName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.button.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            // setActive gets the unboxed selection, which is false when the value is null.
            this.button.setActive(viewModelSelectedGetViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelSelectedViewVISIBLEViewGONEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelOnClickCommand);
            // Only the start margin varies, between 14 and 0; the other three arguments are fixed
            // at 0.
            unnamed.BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionMarginStart, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selected.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.selected.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (viewModel.position == 0) ? 14 : 0
        flag 7 (0x80L): (viewModel.position == 0) ? 14 : 0
        flag 8 (0x100L): viewModel.selected.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.selected.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
