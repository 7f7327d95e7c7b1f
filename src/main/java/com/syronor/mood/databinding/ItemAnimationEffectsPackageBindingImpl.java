/*
 * Keeps the animation-effect-package item views in step with its AnimationEffectPackageItemVM by
 * means of a bit set of dirty flags. setViewModel and the change callbacks for the view model's
 * observable selected and pkg fields set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, rereads only the view-model values
 * whose bits are set, and writes them to the button overlay, the name text and the root layout.
 * Listeners are re-registered each time a field is reread, so replacing the view model moves them
 * to the new fields.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.AnimationEffectPackageItemVM;
import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.syronor.mood.BR;

/**
 * 动画特效包
 */
public class ItemAnimationEffectsPackageBindingImpl extends ItemAnimationEffectsPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root ConstraintLayout of the item; it receives the margin passed to setMarginDp and the
     * click command.
     */
    private final ConstraintLayout mboundView0;
    private final TextView nameText;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor then narrows it to the invalidate-all bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemAnimationEffectsPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views of the layout into an array: index 0 is the
        // root layout, 1 the button overlay and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnimationEffectsPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register: selected as slot 0 and
        // pkg as slot 1.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.buttonOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it instead of
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 0x8 alone matches every mask in executeBindings, so
            // no single pending bit has to be kept.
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
            setViewModel((AnimationEffectPackageItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnimationEffectPackageItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings reread every view-model value, including the plain
            // click field, which has no observable of its own.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPkg((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableField sends on set. Other ids
        // are ignored, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkg(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> ViewModelPkg, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPkgName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        int viewModelSelectedTypePositionLabelVISIBILITYVISIBLEViewGONE = View.VISIBLE;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity viewModelPkgGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> viewModelPkg = null;
        int selectedViewModelPositionValueMarginDp14Zero = 0;
        AnimationEffectPackageItemVM viewModel = mViewModel;
        int selectedViewModelPositionValue1 = 0;
        java.lang.Boolean viewModelSelectedGet_1 = null;
        BindingCommand viewModelClick = null;
        boolean selectedViewModelPositionValue1Int = false;
        int viewModelSelectedTypePositionLabelVISIBILITYVISIBLEViewGONE3 = View.VISIBLE;
        boolean selectedViewModelPositionValue1IntViewModelSelectedGet = false;

        // 0xf covers all four stored bits. 0xd means selected, view model or invalidate-all; 0xe
        // means pkg, view model or invalidate-all; 0xc means view model or invalidate-all only.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                        // read viewModel.getPosition()
                        selectedViewModelPositionValue1 = viewModel.getPosition();
                    }
                    // Moves the slot-0 listener to the current selected field, or drops it when
                    // the view model or field is null.
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet_1 = viewModelSelected.get();
                    }


                    // read viewModel.getPosition() == 1
                    selectedViewModelPositionValue1Int = (selectedViewModelPositionValue1) == (1);
                // The bits ORed in here and in the blocks below record the branch taken in the
                // local copy only; they are not written back to mDirtyFlags.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(selectedViewModelPositionValue1Int) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    viewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet_1);
                // safeUnbox has turned a null selected value into false, so a missing view model
                // hides the overlay and shows the name text.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                    viewModelSelectedTypePositionLabelVISIBILITYVISIBLEViewGONE = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selected.get() ? View.GONE : View.VISIBLE
                    viewModelSelectedTypePositionLabelVISIBILITYVISIBLEViewGONE3 = ((viewModelSelectedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // If the view model, the pkg field or the pkg entity is null, the name stays null, and
            // null is then written to both text views.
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


                if (viewModelPkgGet != null) {
                    // read viewModel.pkg.get().getName()
                    viewModelPkgName = viewModelPkgGet.getName();
                }
            }
                // click is a plain field, not an observable, so it is reread only when the view
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.click
                            viewModelClick = viewModel.click;
                        }
                }
        }
        // Margin example: position 1 with selected true gives 14. Position 1 with selected false,
        // or position 2 with selected true, gives 0.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (viewModel.getPosition() == 1) ? viewModel.selected.get() : false
                selectedViewModelPositionValue1IntViewModelSelectedGet = ((selectedViewModelPositionValue1Int) ? (viewModelSelectedGet) : (false));
            if ((dirtyFlags & 0xdL) != 0) {
                if(selectedViewModelPositionValue1IntViewModelSelectedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ((viewModel.getPosition() == 1) ? viewModel.selected.get() : false) ? 14 : 0
                selectedViewModelPositionValueMarginDp14Zero = ((selectedViewModelPositionValue1IntViewModelSelectedGet) ? (14) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The package name goes to both the overlay and the name text; which of the two is
            // visible is decided by selected below.
            this.buttonOverlay.setText(viewModelPkgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPkgName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Selected true makes the overlay VISIBLE and active and the name text GONE. Selected
            // false reverses both visibilities and passes false to setActive.
            this.buttonOverlay.setVisibility(viewModelSelectedTypePositionLabelVISIBILITYVISIBLEViewGONE);
            this.buttonOverlay.setActive(viewModelSelectedGet);
            BindingAdapters.setMarginDp(this.mboundView0, selectedViewModelPositionValueMarginDp14Zero, 0, 0, 0);
            this.nameText.setVisibility(viewModelSelectedTypePositionLabelVISIBILITYVISIBLEViewGONE3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebound only under mask 0xc, so a null view model passes a null command.
            BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.pkg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
