/*
 * Keeps one word-art package entry in step with its view model. selected chooses between
 * overlayView and nameText, pkg supplies the name both show, and position with clickCommand set
 * the root's click handler and margin. setViewModel and the change callbacks set bits and request
 * a rebind; executeBindings takes and clears the bits, reads only the sections whose mask matches,
 * then writes the views under the same masks. selected and pkg are observed in slots 0 and 1,
 * while position and clickCommand are read only when the view model is replaced or everything is
 * invalidated.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

/**
 * Binds a WordArtPackageItemViewModel. The package name goes to overlayView and nameText, selected
 * decides which of the two is visible, and position 0 gets a margin of 14. Dirty bits are selected
 * 0x1, pkg 0x2, viewModel 0x4 and full rebind 0x8.
 */
public class ItemWordArtPackageBindingImpl extends ItemWordArtPackageBinding  {

    /**
     * With no included layouts and no extra id-only views, the view array holds only the three
     * bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;

    /**
     * mapBindings returns the root layout at 0, overlayView at 1 and nameText at 2.
     */
    public ItemWordArtPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWordArtPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            );
        this.overlayView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 is in every section mask
                // (0xd, 0xe, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the bits.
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
            setViewModel((unnamed.WordArtPackageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.WordArtPackageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so selected, pkg, position and clickCommand are all
            // re-read for the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // ObservableField reports its own set() with field id 0; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkg(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> ViewModelPkg, int fieldId) {
        // Same rule for pkg, in slot 1 with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPkg((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change made while views update sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelPositionInt0 = false;
        java.lang.String viewModelPkgName = null;
        java.lang.Boolean viewModelSelectedGet = null;
        int viewModelSelectedViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelSelectedJavaLangBooleanFalse = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        int viewModelPosition = 0;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity viewModelPkgGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> viewModelPkg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        int viewModelPositionInt0Int14Int0 = 0;

        unnamed.WordArtPackageItemViewModel viewModel = mViewModel;

        // 0xd covers selected, a new view model or a full rebind; 0xe covers pkg likewise; 0xc
        // covers only a new view model or a full rebind, so a pkg change alone (0x2) rewrites just
        // the two texts.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Slot 0 now follows the selected field; registering null when there is no
                    // view model drops any earlier listener.
                    updateRegistration(0, viewModelSelected);


                    // A null field or null value unboxes to false, leaving overlayView GONE and
                    // inactive and nameText VISIBLE; TRUE flips all three, so exactly one of the
                    // two views shows.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                    // read safeUnbox(viewModel.selected.get())
                    viewModelSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.selected.get()) ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.selected.get()) ? View.GONE : View.VISIBLE
                    viewModelSelectedViewGONEViewVISIBLE = ((viewModelSelectedJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pkg
                        viewModelPkg = viewModel.pkg;
                    }
                    updateRegistration(1, viewModelPkg);


                    if (viewModelPkg != null) {
                        // read viewModel.pkg.get()
                        viewModelPkgGet = viewModelPkg.get();
                    }


                    // A null pkg field, a null entity or a missing name gives null, which is
                    // written to both text views.
                    if (viewModelPkgGet != null) {
                        // read viewModel.pkg.get().getName()
                        viewModelPkgName = viewModelPkgGet.getName();
                    }
            }
            // getPosition is not observed, so a position change under the same view model leaves
            // the old margin until setViewModel or invalidateAll runs again; for example position
            // 0 gives 14 and position 2 gives 0.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }


                    // read viewModel.position == 0
                    viewModelPositionInt0 = (viewModelPosition) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelPositionInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.position == 0 ? 14 : 0
                    viewModelPositionInt0Int14Int0 = ((viewModelPositionInt0) ? (14) : (0));
            }
        }
        // Views are written only after every read, each under the mask its value came from, so a
        // section that did not run never resets its view to a default.
        if ((dirtyFlags & 0xeL) != 0) {

            this.overlayView.setText(viewModelPkgName);
            // Both views get the same name, so whichever one selected leaves visible shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPkgName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.overlayView.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            // setActive gets the boolean that chose the visibility, so overlayView is active
            // exactly when it is shown.
            this.overlayView.setActive(viewModelSelectedJavaLangBooleanFalse);
            this.nameText.setVisibility(viewModelSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelClickCommand);
            // The value from position is passed as the first margin argument and the other three
            // are 0.
            unnamed.BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionInt0Int14Int0, 0, 0, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.pkg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4, 5, 8, 9 (0x10L, 0x20L, 0x100L, 0x200L): viewModel.selected.get() branches
        flags 6, 7 (0x40L, 0x80L): viewModel.position == 0 ? 14 : 0
    flag mapping end*/
}
