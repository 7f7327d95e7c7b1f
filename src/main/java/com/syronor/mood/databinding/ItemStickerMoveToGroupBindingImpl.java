/*
 * Binds one row of a sticker-group list to a StickerGroupItemVM: the group's image and name, a
 * selection marker, outer margins and a click command. setViewModel stores the view model, sets a
 * bit in mDirtyFlags and asks for a rebind. Changes inside the watched group and selected fields
 * come back through onFieldChange and set their own bits. executeBindings takes and clears those
 * bits under the object lock, reads only the parts a set bit covers, then pushes the results into
 * the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

/**
 * Bits of mDirtyFlags: 0x1 group field changed, 0x2 selected field changed, 0x4 view model
 * replaced, 0x8 full invalidation. Each step in executeBindings tests a mask of the bits it
 * depends on: 0xd (0x1|0x4|0x8) for image and name, 0xe (0x2|0x4|0x8) for the selection marker,
 * and 0xc for margins and click.
 */
public class ItemStickerMoveToGroupBindingImpl extends ItemStickerMoveToGroupBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView name;

    /**
     * mapBindings walks root and collects 4 tagged views into an array that the private
     * constructor casts: 0 root layout, 1 secondaryImage, 2 name, 3 primaryImage.
     */
    public ItemStickerMoveToGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStickerMoveToGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable-field slots, matching local ids 0 (group) and 1 (selected)
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        // setRootTag links root to this binding so DataBindingUtil can find it again from the
        // view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone is enough because every update mask in
        // executeBindings (0xd, 0xe, 0xc) contains it.
        synchronized(this) {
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.StickerGroupItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.StickerGroupItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several calls
        // before the next pass merge into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id other than 0 or 1 returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStickerGroup((androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerGroup>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStickerGroup(androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerGroup> ViewModelStickerGroup, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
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
        // Copy and clear under the lock: a field change that arrives while the views are being set
        // writes a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelGroupIImage = null;
        unnamed.StickerGroupItemVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean viewModelSelectedGET = null;
        boolean viewModelSelectedGETViewModelSelectedViewVISIBLEViewGONE = false;
        java.lang.String viewModelGroupName = null;
        boolean stickerFileTypesGifViewModelGroupIImage = false;
        boolean viewModelLast = false;
        androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerGroup> viewModelGroup = null;
        boolean viewModelFirst = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        com.syronor.mood.realm.IStickerGroup viewModelGroupIGET = null;
        int viewModelLastViewModelFirst12ViewModelLast0 = 0;
        int viewModelFirst12ViewModelLast0 = 0;

        // 0xf covers all four source bits, and the apply steps after the batch use masks inside
        // 0xf, so with no bit set nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // updateRegistration(0, ...) moves the listener to the current group field, or drops
            // it when that field is null. A null anywhere in the chain leaves image and name null,
            // and isGif is still called with the null image.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.group
                        viewModelGroup = viewModel.group;
                    }
                    updateRegistration(0, viewModelGroup);


                    if (viewModelGroup != null) {
                        // read viewModel.group.get()
                        viewModelGroupIGET = viewModelGroup.get();
                    }


                    if (viewModelGroupIGET != null) {
                        // read viewModel.group.get().image
                        viewModelGroupIImage = viewModelGroupIGET.getImage();
                        // read viewModel.group.get().name
                        viewModelGroupName = viewModelGroupIGET.getName();
                    }

                        // read BitmapUtils.isGif(viewModel.group.get().image)
                        stickerFileTypesGifViewModelGroupIImage = unnamed.BitmapUtils.isGif(viewModelGroupIImage);
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or empty field
            // hides primaryImage. Example: selected holds true gives VISIBLE; it holds null or
            // false gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGET = viewModelSelected.get();
                    }
                // read safeUnbox(viewModel.selected.get())
                viewModelSelectedGETViewModelSelectedViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGET);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedGETViewModelSelectedViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read safeUnbox(viewModel.selected.get()) ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGETViewModelSelectedViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null view model, first and last stay false and a null command is passed on,
            // giving margin values of 0 and 0.
            if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLast()
                    viewModelLast = viewModel.isLast();
                    // read viewModel.isFirst()
                    viewModelFirst = viewModel.isFirst();
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelLast) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelFirst) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.isLast() ? 12 : 0
                    viewModelLastViewModelFirst12ViewModelLast0 = ((viewModelLast) ? (12) : (0));
                    // read viewModel.isFirst() ? 12 : 0
                    viewModelFirst12ViewModelLast0 = ((viewModelFirst) ? (12) : (0));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.primaryImage.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            boolean safeUnboxTrue = false;
            // read safeUnbox(true)
            safeUnboxTrue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE);

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoStickerImage(this.secondaryImage, viewModelGroupIImage, 32, stickerFileTypesGifViewModelGroupIImage, safeUnboxTrue, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGroupName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The second margin value is 12 only for the first row, and the fourth is 12 only for
            // the last row. A one-row list gets 12 in both; middle rows get 0 and 0.
            unnamed.BindingAdapters.setMarginDp(this.mboundView0, 0, viewModelFirst12ViewModelLast0, 0, viewModelLastViewModelFirst12ViewModelLast0);
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
