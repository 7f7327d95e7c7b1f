/*
 * Connects a UniverseCategoryItemViewModel to one category cell. The category name is written into
 * an overlay view and a title text, and the selected flag shows one of the two and hides the
 * other. The root layout receives the selectCallback command and a constant set of margins.
 * Changes never touch views directly: setViewModel and the two field callbacks OR bits into
 * mDirtyFlags and request a rebind, and executeBindings later swaps those bits for zero under the
 * lock and redraws only what they select. 0x1 is the selected field, 0x2 the category field, 0x4
 * the view model and 0x8 the full pass.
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

public class ItemUniverseCategoryBindingSw600dpPortImpl extends ItemUniverseCategoryBinding  {

    /**
     * With neither an include table nor an id table, every view reaches the binding through its
     * binding tag alone.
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

    public ItemUniverseCategoryBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, root at 0, overlay at 1 and title at 2, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUniverseCategoryBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: id 0 watches the selected field and id 1 the category
        // field.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Binding tags set on the views during inflation are removed here; setRootTag then records
        // this binding on the root.
        this.overlayView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is what puts text, visibility, margins and the
        // click command on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because 0x8 is included in each of the masks 0xd,
                // 0xe, 0xc and 0x8 that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; for any other id nothing changes and false is
        // returned.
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
            // A new view model affects visibility, name and click command, so its bit 0x4 belongs
            // to all three masks 0xd, 0xe and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot registered in executeBindings; true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.CategoryEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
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
        // Only fieldId 0, the notification sent by set(), marks the category bit 0x2; other ids
        // return false.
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
        synchronized(this) {
            // Reading and zeroing mDirtyFlags in one synchronized block keeps changes made during
            // the pass for a following pass.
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
            // This branch runs for bit 0x1, 0x4 or 0x8 and reads the view model's selected field.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.selected;
                }
                // Re-registering slot 0 moves the listener to whichever field is current and drops
                // it when the field is null.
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
                // Example: with selected holding null, safeUnbox gives false, so the overlay
                // becomes GONE and the title VISIBLE.
                viewModelActiveViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet ? View.GONE : View.VISIBLE;
            }
            // Runs for bit 0x2, 0x4 or 0x8; the name is null when the view model, the field or the
            // field's value is missing.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.category
                            viewModelCategory = viewModel.category;
                        }
                        // Registering slot 1 makes a set() on the category field raise bit 0x2.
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
                // selectCallback is not observable, so this read depends only on bits 0x4 and 0x8.
                if ((dirtyFlags & 0xcL) != 0) {



                            if (viewModel != null) {
                                // read viewModel.onCategoryItemClickCallback
                                viewModelOnCategoryItemClickCallback = viewModel.selectCallback;
                            }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The command, possibly null, is bound to the root layout.
            BindingAdapters.onPositionClickCommand(this.rootLayout, viewModelOnCategoryItemClickCallback);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These four margin values are fixed, so the 0x8 full pass is the only time they are
            // written.
            BindingAdapters.setMarginDp(this.rootLayout, 0, 0, 15, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a change of only the selected field gives bit 0x1, which reaches this block
            // alone; the text block and the command block are skipped.
            this.overlayView.setVisibility(viewModelActiveViewVISIBLEViewGONE);
            this.titleText.setVisibility(viewModelActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.overlayView.setText(viewModelCategoryName);
            // The overlay and the title show the same name string; the adapter leaves the title
            // untouched when the text is already equal.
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
