/*
 * Binds a category list item to a CategoryItemViewModel. Both text views show the model's category
 * string, and an active flag decides which of the two is visible and whether the image shows. A
 * click command is attached to the root layout. setViewModel and the observable callbacks only
 * record bits in dirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the lock and updates only the views whose inputs changed. The active and category
 * fields are registered under local ids 0 and 1, which is how onFieldChange routes their
 * notifications back.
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

public class ItemStoreCategoryBindingSw600dpPortImpl extends ItemStoreCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final ImageView imageView;

    /**
     * Bits: 0x1 active changed, 0x2 category changed, 0x4 view model replaced, 0x8 full
     * invalidate. The constructor's invalidateAll call replaces the -1 start value with 0x8.
     */
    private long dirtyFlags = -1L;

    public ItemStoreCategoryBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views, indexes 0 to 3 in bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStoreCategoryBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the observable slots used by updateRegistration(0, ...) and
        // updateRegistration(1, ...). bindings[1] and bindings[2] become primaryText and
        // secondaryText in the parent.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate each view in the inflated layout.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set. With no model, the texts are null, primaryText is visible, the other two
        // views are gone and the click command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a setter or field callback has run since executeBindings last
            // cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller can
        // tell this layout has no such variable.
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
            // 0x4 matches all three masks used later (0xd, 0xe, 0xc), so replacing the model
            // refreshes text, visibility and click command together.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends. Any other property
        // id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(ObservableField<String> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelActiveViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelActiveViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelActive = false;
        CategoryItemViewModel viewModel = mViewModel;
        BindingCommand viewModelItemClick = null;
        ObservableField<Boolean> viewModelActive1 = null;
        String viewModelCategory = null;
        ObservableField<String> viewModelCategory1 = null;

        // 0xf covers every bit a setter or callback can raise. 0xd is active, model or invalidate.
        // 0xe is category, model or invalidate. 0xc is model or invalidate only.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive1 = viewModel.active;
                }
                // Registering null when there is no model drops the listener on any field observed
                // before.
                updateRegistration(0, viewModelActive1);

                // read safeUnbox(viewModel.active.get())
                viewModelActive = ViewDataBinding.safeUnbox(viewModelActive1 != null ? viewModelActive1.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    // viewModelActive is false when there is no model or the field holds null,
                    // which selects the not-active visibilities.
                    if(viewModelActive) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }

                // read safeUnbox(viewModel.active.get()) ? View.GONE : View.VISIBLE
                viewModelActiveViewGONEViewVISIBLE = viewModelActive ? View.GONE : View.VISIBLE;
                // read safeUnbox(viewModel.active.get()) ? View.VISIBLE : View.GONE
                viewModelActiveViewVISIBLEViewGONE = viewModelActive ? View.VISIBLE : View.GONE;
            }
            // The click command is a plain field with no registration, so it is reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClick = viewModel.itemClickCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory1 = viewModel.category;
                }
                updateRegistration(1, viewModelCategory1);

                // A missing field leaves viewModelCategory null, and that null is then passed to
                // both text views.
                if (viewModelCategory1 != null) {
                    // read viewModel.category.get()
                    viewModelCategory = viewModelCategory1.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both text views receive the same string; only their visibility differs.
            TextViewBindingAdapter.setText(this.primaryText, viewModelCategory);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelCategory);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: active true gives primaryText GONE and both secondaryText and imageView
            // VISIBLE. Active false or missing gives the reverse.
            this.primaryText.setVisibility(viewModelActiveViewGONEViewVISIBLE);
            this.secondaryText.setVisibility(viewModelActiveViewVISIBLEViewGONE);
            this.imageView.setVisibility(viewModelActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only when the model is replaced or everything is invalidated. With no model the
            // command passed is null.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false, false);
        }
    }
}
