/*
 * Binds a sub-category item layout (a ConstraintLayout root holding an overlay button and a title
 * TextView) to a SubCategoryItemViewModel. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then writes
 * only the values whose bits are set. The view model's active, width and category ObservableFields
 * are watched in listener slots 0, 1 and 2, so a set() on any of them re-runs just the matching
 * part. Bit 0x8 marks a new view model and 0x10 a full refresh, and every update mask includes
 * both.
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

public class ItemStoreSubCategoryBindingImpl extends ItemStoreSubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;


    /**
     * mapBindings finds the three tagged views under root and returns them by index (root 0,
     * button 1, title 2) for the private constructor to unpack.
     */
    public ItemStoreSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable listener slots (active, width and category),
        // which happens to equal the view count.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding markers and then calling setRootTag ties root to this binding
        // instance, so DataBindingUtil lookups on root return it.
        this.button.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, which is also the only bit that applies
        // the fixed setMarginDp arguments.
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
                return onChangeViewModelWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCategory((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice that ObservableField.set() sends, counts as a change;
     * it sets 0x1, which the 0x19 mask reads.
     */
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; 0x2 feeds the 0x1a width mask.
     */
    private boolean onChangeViewModelWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; 0x4 feeds the 0x1c category mask.
     */
    private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> ViewModelCategory, int fieldId) {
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
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelWidth = null;
        java.lang.String viewModelCategoryName = null;
        java.lang.Boolean viewModelActiveGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity> ViewModelCategory = null;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralPkgEntity viewModelCategoryGet = null;
        boolean viewModelActiveGetSafeUnbox = false;
        boolean viewModelWidthGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthGetMDirtyFlags26 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPositionClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive = null;
        java.lang.Integer viewModelWidthGet = null;
        unnamed.SubCategoryItemViewModel ViewModel = mViewModel;
        int viewModelActiveGetSafeUnboxML161 = View.VISIBLE;
        int viewModelWidthInt_2pInt_2p = 0;
        int viewModelActiveGetSafeUnboxIntegerSafeUnboxViewModelActiveGetM = View.VISIBLE;
        int viewModelWidthGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthGetMDirtyFlags = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.active
                            ViewModelActive = ViewModel.active;
                        }
                        // Re-registering on each pass makes the listener follow the current view
                        // model's field, and passing null removes it.
                        updateRegistration(0, ViewModelActive);


                        if (ViewModelActive != null) {
                            // read ViewModel.active.get()
                            viewModelActiveGet = ViewModelActive.get();
                        }


                        // read safeUnbox(ViewModel.active.get())
                        viewModelActiveGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelActiveGetSafeUnbox) {
                                dirtyFlags |= 0x500L;
                        }
                        else {
                                dirtyFlags |= 0x280L;
                        }
                    }


                        // overlay button: visible while active, gone otherwise
                        viewModelActiveGetSafeUnboxIntegerSafeUnboxViewModelActiveGetM = (viewModelActiveGetSafeUnbox) ? View.VISIBLE : View.GONE;
                        // title label: gone while active, visible otherwise
                        viewModelActiveGetSafeUnboxML161 = (viewModelActiveGetSafeUnbox) ? View.GONE : View.VISIBLE;
            }
            // Width drives two sizes: the root gets the raw value, while button and title get -2
            // only when that value is -2, and -1 otherwise. For example, 300 gives the root 300
            // and both children -1. A value of -2 gives -2 to all three. A missing value unboxes
            // to 0, so the root gets 0 and the children -1. In platform layout params, -1 is
            // MATCH_PARENT and -2 is WRAP_CONTENT.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.width
                            ViewModelWidth = ViewModel.width;
                        }
                        updateRegistration(1, ViewModelWidth);


                        if (ViewModelWidth != null) {
                            // read ViewModel.width.get()
                            viewModelWidthGet = ViewModelWidth.get();
                        }


                        // read safeUnbox(ViewModel.width.get())
                        viewModelWidthGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthGetMDirtyFlags = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWidthGet);
                        // read safeUnbox(ViewModel.width.get()) == -2
                        viewModelWidthGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthGetMDirtyFlags26 = (viewModelWidthGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthGetMDirtyFlags == -2);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelWidthGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthGetMDirtyFlags26) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read (safeUnbox(ViewModel.width.get()) == -2) ? -2 : -1
                        viewModelWidthInt_2pInt_2p = ((viewModelWidthGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthGetMDirtyFlags26) ? (-2) : (-1));
            }
            // If the view model, the field or the entity is missing, the name stays null, and null
            // is written to both button and title.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.category
                    ViewModelCategory = ViewModel.category;
                }
                updateRegistration(2, ViewModelCategory);


                if (ViewModelCategory != null) {
                    // read ViewModel.category.get()
                    viewModelCategoryGet = ViewModelCategory.get();
                }


                if (viewModelCategoryGet != null) {
                    // read ViewModel.category.get().name
                    viewModelCategoryName = viewModelCategoryGet.getName();
                }
            }
            // onPositionClick is a plain field, not an observable, so it is re-read only when the
            // view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.onPositionClick
                            viewModelOnPositionClick = ViewModel.onPositionClick;
                        }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            this.button.setVisibility(viewModelActiveGetSafeUnboxIntegerSafeUnboxViewModelActiveGetM);
            this.title.setVisibility(viewModelActiveGetSafeUnboxML161);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the title update when the text is already
            // equal, while the button's own setText is always called.
            this.button.setText(viewModelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            unnamed.BindingAdapters.setLayoutSizePx(this.button, viewModelWidthInt_2pInt_2p, 0);
            unnamed.BindingAdapters.setLayoutSizePx(this.title, viewModelWidthInt_2pInt_2p, 0);
            unnamed.BindingAdapters.setLayoutSizePx(this.mboundView0, viewModelWidthGetSafeUnboxMEqualsIntegerSafeUnboxViewModelWidthGetMDirtyFlags, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelOnPositionClick);
        }
        // The arguments are constants, so they are applied only on a full refresh, never on a
        // field or view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            unnamed.BindingAdapters.setMarginDp(this.mboundView0, 0, 10, 12, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
