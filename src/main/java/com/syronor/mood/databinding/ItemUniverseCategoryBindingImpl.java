/*
 * Binds a UniverseCategoryItemViewModel to a category row. The category name goes into both an
 * overlay view and a title text, and the view model's selected flag decides which of the two is
 * visible. The root layout gets the view model's selectCallback command plus fixed margins.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * masks match. Bit 0x1 stands for the selected field, 0x2 for the category field, 0x4 for the view
 * model itself and 0x8 for a full pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.UniverseCategoryItemViewModel;
import com.syronor.mood.BR;

public class ItemUniverseCategoryBindingImpl extends ItemUniverseCategoryBinding  {

    /**
     * Both tables are null, so mapBindings finds the layout's views only through their binding
     * tags and looks none up by id.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemUniverseCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root ConstraintLayout, 1 the overlay view and 2
        // the title text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUniverseCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable-field slots: 0 for the selected field and 1 for the
        // category field, the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping leaves binding tags on the views; clearing them frees the tags, and setRootTag
        // then ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.overlayView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Without this first full pass the row stays unbound until a variable or field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xd, 0xe, 0xc and 0x8), so this
                // one bit rebinds all views and reapplies the margins.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding that has never executed also reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows nothing
        // was set, and an object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UniverseCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UniverseCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, because a new view model replaces the
            // selected field, the category field and the click command at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.CategoryEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // fieldId 0 is the change an ObservableField reports from set(); any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.CategoryEntity> ViewModelCategory, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under one lock, so a change that lands during this pass sets
        // fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UniverseCategoryItemViewModel viewModel = this.mViewModel;
        int viewModelActiveViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelActiveViewGONEViewVISIBLE = View.VISIBLE;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.CategoryEntity> viewModelCategory = null;
        java.lang.String viewModelCategoryName = null;
        com.syronor.mood.entity.http.HttpUniverseEntity.CategoryEntity viewModelCategoryGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActive = null;
        java.lang.Boolean viewModelActiveGet = null;
        BindingCommand viewModelOnCategoryItemClickCallback = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the selected field, the view model and a full pass; the value read here
            // is the view model's selected field.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.selected;
                }
                // Slot 0 now listens to the current field, or to nothing when it is null, so a
                // later set() on it reaches onFieldChange with id 0.
                updateRegistration(0, viewModelActive);


                if (viewModelActive != null) {
                    // read viewModel.active.get()
                    viewModelActiveGet = viewModelActive.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // the overlay shows for an active category, the title for an inactive one
                viewModelActiveViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet ? View.VISIBLE : View.GONE;
                // Null and false both unbox to false: with no view model the overlay is GONE and
                // the title VISIBLE, and true gives the reverse.
                viewModelActiveViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet ? View.GONE : View.VISIBLE;
            }
            // 0xe covers the category field, the view model and a full pass; if the view model,
            // the field or its value is null the name stays null and null is written to both
            // views.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.category
                            viewModelCategory = viewModel.category;
                        }
                        // Slot 1 follows the current category field, so replacing its value sets
                        // bit 0x2.
                        updateRegistration(1, viewModelCategory);


                        if (viewModelCategory != null) {
                            // read viewModel.category.get()
                            viewModelCategoryGet = viewModelCategory.get();
                        }


                        if (viewModelCategoryGet != null) {
                            // read viewModel.category.get().name
                            viewModelCategoryName = viewModelCategoryGet.getName();
                        }
                }
                // The command is a plain field, not an observable, so only a new view model (0x4)
                // or a full pass (0x8) refetches it.
                if ((dirtyFlags & 0xcL) != 0) {



                            if (viewModel != null) {
                                // read viewModel.onCategoryItemClickCallback
                                viewModelOnCategoryItemClickCallback = viewModel.selectCallback;
                            }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command is passed on when there is no view model.
            BindingAdapters.onPositionClickCommand(this.rootLayout, viewModelOnCategoryItemClickCallback);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The margin values are constants, so they are applied only on the full pass and never
            // on view-model or field changes.
            BindingAdapters.setMarginDp(this.rootLayout, 0, 10, 12, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: setting selected to true sets 0x1, which matches 0xd but not 0xe or 0xc, so
            // only these two visibilities change: overlay VISIBLE, title GONE.
            this.overlayView.setVisibility(viewModelActiveViewVISIBLEViewGONE);
            this.titleText.setVisibility(viewModelActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.overlayView.setText(viewModelCategoryName);
            // Both views receive the same name; TextViewBindingAdapter.setText skips the write
            // when the title already shows equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.active
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
