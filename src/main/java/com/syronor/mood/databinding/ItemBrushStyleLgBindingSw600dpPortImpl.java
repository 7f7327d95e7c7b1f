/*
 * Binds a BrushStyleItemViewModel to the views of a brush style item: the style name goes to the
 * image adapter for brushImage, the click command is attached to brushImage, and the vip and
 * downloadable fields set the visibility of mboundView3 and mboundView2. Every input only raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings then snapshots the bits, clears them
 * and refreshes only the matching view groups. The observable fields are listened to under local
 * ids 0 to 2 and are registered again on each pass, so the binding keeps up when the view model
 * swaps one of them out.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpResourceEntity;

import unnamed.BindingAdapters;
import unnamed.BrushStyleItemViewModel;

/**
 * State is limited to mDirtyFlags, read and written under synchronized(this), and the mViewModel
 * field assigned in setViewModel.
 */
public class ItemBrushStyleLgBindingSw600dpPortImpl extends ItemBrushStyleLgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /* dirty flags
        0x1L: viewModel.itemEntity
        0x2L: viewModel.vip
        0x4L: viewModel.downloadable
        0x8L: viewModel
        0x10L: invalidate all
        0x20L / 0x40L: vip false / true
        0x80L / 0x100L: downloaded false / true
    */
    private long mDirtyFlags = -1L;
    public ItemBrushStyleLgBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, with the root at 0, brushImage at 1, the ImageView at 2
        // and the TextView at 3. No id table is given, so the views are found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBrushStyleLgBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of three observable fields matches local ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
            );
        // The binding tag of each view is cleared after the view is stored.
        this.brushImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass uses the invalidate-all bit, so all views are bound even if setViewModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x10 alone still triggers every group, because each
                // mask in executeBindings contains that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending pass is any nonzero flag word, including bits raised since executeBindings
            // last cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the BR.viewModel id is handled, and a value of the wrong type makes the cast throw.
        // Other ids return false with no effect.
        if (BR.viewModel == variableId) {
            setViewModel((BrushStyleItemViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable BrushStyleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every group mask, so swapping the view model refreshes the image,
            // click command and both visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is itemEntity, 1 is vip and 2 is
        // downloadable. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStyle((androidx.databinding.ObservableField<HttpResourceEntity.GeneralItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelOnlyVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.databinding.ObservableField<HttpResourceEntity.GeneralItemEntity> ViewModelStyle, int fieldId) {
        // Only field id 0, the whole-value change reported by ObservableField.set, marks bit 0x1.
        // The true result requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlyVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlyVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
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
            // The flags are taken and zeroed inside the lock, so a change arriving mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStyleName = null;
        int viewModelOnlyVipBoolean0Invisible8 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        // When the view model or any field is null these values are used: a null name, vip treated
        // as false and downloadable treated as false.
        int viewModelDownloadedBoolean1Visible0 = View.VISIBLE;
        boolean viewModelOnlyVipBoolean0 = false;
        boolean viewModelDownloadedBoolean0 = false;
        androidx.databinding.ObservableField<HttpResourceEntity.GeneralItemEntity> viewModelStyle = null;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity viewModelStyleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOnlyVip = null;
        java.lang.Boolean viewModelOnlyVipGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloaded = null;
        java.lang.Boolean viewModelDownloadedGet = null;
        unnamed.BrushStyleItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines itemEntity (0x1), view model (0x8) and invalidate all (0x10). For
            // example, a downloadable change alone gives flags 0x4, which does not reach this
            // group.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemEntity
                        viewModelStyle = viewModel.itemEntity;
                    }
                    // Under id 0 the itemEntity field reports later changes to onFieldChange,
                    // which turns them into bit 0x1.
                    updateRegistration(0, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.itemEntity.get()
                        viewModelStyleGet = viewModelStyle.get();
                    }


                    // A null field or a null entity leaves the name null, and that null is still
                    // passed to setBrushImage.
                    if (viewModelStyleGet != null) {
                        // read viewModel.itemEntity.get().getName()
                        viewModelStyleName = viewModelStyleGet.getName();
                    }
            }
            // 0x1a selects a vip change (0x2), a new view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vip
                        viewModelOnlyVip = viewModel.vip;
                    }
                    updateRegistration(1, viewModelOnlyVip);


                    // A null vip field, or a null value in it, becomes false after safeUnbox, so
                    // mboundView3 ends up hidden.
                    if (viewModelOnlyVip != null) {
                        // read viewModel.vip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }


                    // read safeUnbox(viewModel.vip.get())
                    viewModelOnlyVipBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOnlyVipBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(viewModel.vip.get()) ? 0 : 8
                viewModelOnlyVipBoolean0Invisible8 = ((viewModelOnlyVipBoolean0) ? (0) : (8));
            }

            // Nothing observes the click command, so it is re-read only on a new view model or a
            // full invalidation (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // 0x1c selects a downloadable change (0x4), a new view model or a full invalidation,
            // and the field is registered under id 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadable
                        viewModelDownloaded = viewModel.downloadable;
                    }
                    updateRegistration(2, viewModelDownloaded);


                    if (viewModelDownloaded != null) {
                        // read viewModel.downloadable.get()
                        viewModelDownloadedGet = viewModelDownloaded.get();
                    }


                    // read safeUnbox(viewModel.downloadable.get())
                    viewModelDownloadedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadedGet);
                // The polarity is the reverse of vip. True downloadable gives GONE, which hides
                // mboundView2. False or null gives VISIBLE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelDownloadedBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(viewModel.downloadable.get()) ? View.GONE : View.VISIBLE
                viewModelDownloadedBoolean1Visible0 = ((viewModelDownloadedBoolean0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter receives the style name and the fixed value 160 whenever the name, the
            // view model or everything is invalidated.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setBrushImage(this.brushImage, viewModelStyleName, 160);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command goes to brushImage with both Boolean options false, and it is null
            // when no view model is set.
            BindingAdapters.onClickCommand(this.brushImage, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(viewModelDownloadedBoolean1Visible0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setVisibility takes 0 as View.VISIBLE and 8 as View.GONE, so vip true shows
            // mboundView3 and false removes it from the layout.
            this.mboundView3.setVisibility(viewModelOnlyVipBoolean0Invisible8);
        }
    }
}
