/*
 * Binds the same sub-category item structure (a ConstraintLayout root with an overlay button and a
 * title TextView) to a SubCategoryItemViewModel. Here the views are sized from the view model's
 * widthLarge field, and the unselected view is hidden with INVISIBLE. Setters and observable
 * callbacks only OR bits into mDirtyFlags; executeBindings takes the bits, clears them and updates
 * only the views whose inputs carry a set bit. Listener slots are ordered active, category,
 * widthLarge, so 0x2 means category and 0x4 means widthLarge, the reverse of
 * ItemStoreSubCategoryBindingImpl. The constant setMarginDp arguments are 13 and 15 instead of 10
 * and 12.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.SubCategoryItemViewModel;
import com.syronor.mood.BR;

public class ItemStoreSubCategoryBindingSw600dpPortImpl extends ItemStoreSubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;


    /**
     * mapBindings returns the root at index 0, the button at 1 and the title at 2, and the private
     * constructor unpacks them in that order.
     */
    public ItemStoreSubCategoryBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreSubCategoryBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observable listener slots, not views; those slot numbers must match
        // the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding, then sets the full-refresh bit so the first pass fills every
        // view and applies the fixed setMarginDp arguments.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((SubCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelWidthLarge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set(), and only
        // that marks active dirty with 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> ViewModelCategory, int fieldId) {
        // Category changes map to 0x2, which the 0x1a mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidthLarge(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWidthLarge, int fieldId) {
        // widthLarge changes map to 0x4, which the 0x1c mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive = null;
        boolean viewModelActiveGetSafeUnbox = false;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> ViewModelCategory = null;
        int mViewModelWidthLargeGetSafeUnboxM = 0;
        java.lang.Integer viewModelWidthLargeGet = null;
        int viewModelActiveGetSafeUnboxIntegerSafeUnboxViewModelActiveGetM = View.VISIBLE;
        java.lang.Boolean viewModelActiveGet = null;
        java.lang.String viewModelCategoryName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPositionClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelWidthLarge = null;
        boolean viewModelWidthLargeGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthLargeGetMDirtyFlags26 = false;
        unnamed.SubCategoryItemViewModel ViewModel = mViewModel;
        int viewModelWidthLargeGetSafeUnboxMIntegerSafeUnboxViewModelWidthLargeGetM = 0;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity viewModelCategoryGet = null;
        int viewModelActiveGetSafeUnboxML161 = View.VISIBLE;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.active
                            ViewModelActive = ViewModel.active;
                        }
                        // Registering the current field on each pass moves the listener when the
                        // view model is swapped, and passing null drops it.
                        updateRegistration(0, ViewModelActive);


                        // A null view model, field or value unboxes to false, so the overlay
                        // button is INVISIBLE and the title label is visible. Unlike GONE,
                        // INVISIBLE keeps the hidden view's space in the layout.
                        if (ViewModelActive != null) {
                            // read ViewModel.active.get()
                            viewModelActiveGet = ViewModelActive.get();
                        }


                        // read safeUnbox(ViewModel.active.get())
                        viewModelActiveGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelActiveGetSafeUnbox) {
                                dirtyFlags |= 0x140L;
                        }
                        else {
                                dirtyFlags |= 0xa0L;
                        }
                    }


                        // overlay button: visible while active, invisible otherwise
                        viewModelActiveGetSafeUnboxIntegerSafeUnboxViewModelActiveGetM = (viewModelActiveGetSafeUnbox) ? View.VISIBLE : View.INVISIBLE;
                        // title label: invisible while active, visible otherwise
                        viewModelActiveGetSafeUnboxML161 = (viewModelActiveGetSafeUnbox) ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.category
                            ViewModelCategory = ViewModel.category;
                        }
                        updateRegistration(1, ViewModelCategory);


                        if (ViewModelCategory != null) {
                            // read ViewModel.category.get()
                            viewModelCategoryGet = ViewModelCategory.get();
                        }


                        // The entity's name is the only text shown; a null view model, field or
                        // entity leaves it null for both views.
                        if (viewModelCategoryGet != null) {
                            // read ViewModel.category.get().name
                            viewModelCategoryName = viewModelCategoryGet.getName();
                        }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.onPositionClick
                            viewModelOnPositionClick = ViewModel.onPositionClick;
                        }
            }
            // widthLarge feeds the root directly and the children through a -2 or -1 choice. For
            // example, 400 gives the root 400 and the button and title -1. A value of -2 gives -2
            // to all three. A missing value unboxes to 0, so the root gets 0 and the children -1.
            // In platform layout params, -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.widthLarge
                            ViewModelWidthLarge = ViewModel.widthLarge;
                        }
                        updateRegistration(2, ViewModelWidthLarge);


                        if (ViewModelWidthLarge != null) {
                            // read ViewModel.widthLarge.get()
                            viewModelWidthLargeGet = ViewModelWidthLarge.get();
                        }


                        // read safeUnbox(ViewModel.widthLarge.get())
                        viewModelWidthLargeGetSafeUnboxMIntegerSafeUnboxViewModelWidthLargeGetM = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWidthLargeGet);
                        // read safeUnbox(ViewModel.widthLarge.get()) == -2
                        viewModelWidthLargeGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthLargeGetMDirtyFlags26 = (viewModelWidthLargeGetSafeUnboxMIntegerSafeUnboxViewModelWidthLargeGetM == -2);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelWidthLargeGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthLargeGetMDirtyFlags26) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read (safeUnbox(ViewModel.widthLarge.get()) == -2) ? -2 : -1
                        mViewModelWidthLargeGetSafeUnboxM = ((viewModelWidthLargeGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthLargeGetMDirtyFlags26) ? (-2) : (-1));
            }
        }

        // Views are written only after all reads, each under the same mask as its read, so
        // unchanged inputs cause no view calls.
        if ((dirtyFlags & 0x19L) != 0) {

            this.button.setVisibility(viewModelActiveGetSafeUnboxIntegerSafeUnboxViewModelActiveGetM);
            this.title.setVisibility(viewModelActiveGetSafeUnboxML161);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the title update when its text is already
            // equal, while the button's own setText is always called.
            this.button.setText(viewModelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            unnamed.BindingAdapters.setLayoutSizePx(this.button, mViewModelWidthLargeGetSafeUnboxM, 0);
            unnamed.BindingAdapters.setLayoutSizePx(this.title, mViewModelWidthLargeGetSafeUnboxM, 0);
            unnamed.BindingAdapters.setLayoutSizePx(this.mboundView0, viewModelWidthLargeGetSafeUnboxMIntegerSafeUnboxViewModelWidthLargeGetM, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // onPositionClick is a plain field, not an observable, so the click command is rebound
            // only when the view model changes or on a full refresh.
            unnamed.BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelOnPositionClick);
        }
        // Runs only on a full refresh because the arguments are constants; a view-model swap alone
        // leaves them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            unnamed.BindingAdapters.setMarginDp(this.mboundView0, 0, 13, 15, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
