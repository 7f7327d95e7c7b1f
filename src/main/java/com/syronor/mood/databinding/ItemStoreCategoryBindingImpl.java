/*
 * Binds a store category item to a CategoryItemViewModel: the category string goes to both text
 * views, the active flag chooses which of them is shown and whether an ImageView appears, and the
 * root carries the click command. Changes to the model or to its two ObservableFields set dirty
 * bits and request a rebind. executeBindings then consumes the bits and refreshes only the views
 * whose masks match. With only two observable slots, the model bit is 0x4 and the invalidateAll
 * bit is 0x8, one position lower than in the other item bindings.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CategoryItemViewModel;
import com.syronor.mood.BR;

public class ItemStoreCategoryBindingImpl extends ItemStoreCategoryBinding  {

    /**
     * Null because the layout has no included layouts and no views mapped only by id.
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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;

    /**
     * Maps four views: 0 the root ConstraintLayout, 1 primaryText, 2 secondaryText and 3 an
     * ImageView.
     */
    public ItemStoreCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoreCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 active and 1 category.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0xd, 0xe and 0xc), so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 forces all three blocks to re-read from the new model and re-register both
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows updateRegistration, with 0 for active and 1 for category. A true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
        // The whole-value notification from active.set marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(ObservableField<String> ViewModelCategory, int fieldId) {
        // category.set marks 0x2.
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
        int viewModelActiveViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelActiveViewGONEViewVISIBLE = View.VISIBLE;
        ObservableField<Boolean> viewModelActive = null;
        Boolean viewModelActiveGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet = false;
        String viewModelCategoryGet = null;
        ObservableField<String> viewModelCategory = null;
        BindingCommand viewModelClickCommand = null;

        synchronized(this) {
            // Swapping out the flags under the lock keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItemViewModel viewModel = mViewModel;
        // The masks are 0xd (0x1|0x4|0x8) for active, 0xe for category and 0xc for clickCommand.
        // For example, active.set(true) yields 0x1, which matches only 0xd, so only visibility
        // changes.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.active;
                    }
                    // Keeps slot 0 on the current active field; a null model unregisters it.
                    updateRegistration(0, viewModelActive);


                    // A null model, field or value gives false, so primaryText shows while
                    // secondaryText and the ImageView are GONE.
                    if (viewModelActive != null) {
                        // read viewModel.active.get()
                        viewModelActiveGet = viewModelActive.get();
                    }


                    //noinspection PointlessBooleanExpression
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActiveGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) ? View.VISIBLE : View.GONE
                    viewModelActiveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) ? View.GONE : View.VISIBLE
                    viewModelActiveViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelActiveGet) ? (View.GONE) : (View.VISIBLE));
            }
            // clickCommand is read only when the model changes or on invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    // Slot 1 tracks category, so a new string reruns only the text block.
                    updateRegistration(1, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Both text views get the same string, and the visibility block decides which one the
            // user sees. A null category passes null text.
            TextViewBindingAdapter.setText(this.primaryText, viewModelCategoryGet);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelCategoryGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Exactly one text view is visible. active true hides primaryText and shows
            // secondaryText with the ImageView; false does the reverse and also hides the
            // ImageView.
            this.primaryText.setVisibility(viewModelActiveViewGONEViewVISIBLE);
            this.secondaryText.setVisibility(viewModelActiveViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the command to the root, so the whole row is tappable; the command is null
            // when there is no model.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.active
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) is true
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) is true
    flag mapping end*/
}
