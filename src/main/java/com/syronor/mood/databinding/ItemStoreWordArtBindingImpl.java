/*
 * Binds a word-art store item (a ConstraintLayout root with a QMUILinearLayout, two ImageViews and
 * a TextView) to a WordArtItemViewModel. The view model's vip, item and available ObservableFields
 * are watched in listener slots 0, 1 and 2. Their set() calls, like setViewModel, only OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * updates just the affected views. These are the click command on the linear layout, a preview
 * built from the item's name, and the visibility of mboundView3 and mboundView4.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.WordArtItemViewModel;
import com.syronor.mood.BR;

public class ItemStoreWordArtBindingImpl extends ItemStoreWordArtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;


    /**
     * mapBindings gathers five views: the root at 0, the linear layout at 1, then two ImageViews
     * and a TextView at 2 to 4.
     */
    public ItemStoreWordArtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoreWordArtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five views are mapped, but the base class gets 3, the count of observable listener
        // slots.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links root to this binding and queues a first pass that writes every view.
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
            setViewModel((WordArtItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordArtItemViewModel ViewModel) {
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
                return onChangeViewModelOnlyVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWordArt((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent by ObservableField.set(), counts; vip changes set 0x1 for the 0x19
     * mask.
     */
    private boolean onChangeViewModelOnlyVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlyVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item changes set 0x2 for the 0x1a mask.
     */
    private boolean onChangeViewModelWordArt(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity> ViewModelWordArt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * available changes set 0x4 for the 0x1c mask.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOnlyVipGet = null;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity viewModelWordArtGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity> ViewModelWordArt = null;
        boolean viewModelOnlyVipGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownloaded = null;
        java.lang.String viewModelWordArtGetImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlyVip = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick = null;
        unnamed.WordArtItemViewModel ViewModel = mViewModel;
        int viewModelOnlyVipGetSafeUnboxIntegerSafeUnboxViewModelOnlyVipGetM = 0;
        java.lang.Boolean viewModelDownloadedGet = null;
        boolean viewModelDownloadedGetSafeUnbox = false;
        int viewModelDownloadedGetSafeUnboxIntegerSafeUnboxViewModelDownloadedGetM = View.VISIBLE;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.vip
                            ViewModelOnlyVip = ViewModel.vip;
                        }
                        // Re-registering on each pass follows the current vip field and drops the
                        // listener when the view model is null.
                        updateRegistration(0, ViewModelOnlyVip);


                        // A missing view model, field or value unboxes to false, which makes
                        // mboundView4 GONE.
                        if (ViewModelOnlyVip != null) {
                            // read ViewModel.vip.get()
                            viewModelOnlyVipGet = ViewModelOnlyVip.get();
                        }


                        // read safeUnbox(ViewModel.vip.get())
                        viewModelOnlyVipGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelOnlyVipGetSafeUnbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // VIP badge is shown only for VIP items
                        viewModelOnlyVipGetSafeUnboxIntegerSafeUnboxViewModelOnlyVipGetM = (viewModelOnlyVipGetSafeUnbox) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // clickCommand is a plain field, so it is re-read only on a view-model change or a
            // full refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.clickCommand
                            viewModelOnClick = ViewModel.clickCommand;
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.item
                            ViewModelWordArt = ViewModel.item;
                        }
                        updateRegistration(1, ViewModelWordArt);


                        if (ViewModelWordArt != null) {
                            // read ViewModel.item.get()
                            viewModelWordArtGet = ViewModelWordArt.get();
                        }


                        // viewModelWordArtGetImage receives the entity's name, which is what
                        // setTechoWordArtPreview gets together with 84; it stays null if the view
                        // model, field or entity is missing.
                        if (viewModelWordArtGet != null) {
                            // read ViewModel.item.get().name
                            viewModelWordArtGetImage = viewModelWordArtGet.getName();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.available
                            ViewModelDownloaded = ViewModel.available;
                        }
                        updateRegistration(2, ViewModelDownloaded);


                        // A missing view model, field or value unboxes to false, so mboundView3 is
                        // VISIBLE; only true makes it GONE.
                        if (ViewModelDownloaded != null) {
                            // read ViewModel.available.get()
                            viewModelDownloadedGet = ViewModelDownloaded.get();
                        }


                        // read safeUnbox(ViewModel.available.get())
                        viewModelDownloadedGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadedGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelDownloadedGetSafeUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // download indicator is hidden once the item is downloaded
                        viewModelDownloadedGetSafeUnboxIntegerSafeUnboxViewModelDownloadedGetM = (viewModelDownloadedGetSafeUnbox) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // Writes follow all reads and reuse the same masks, so unrelated changes leave these views
        // untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.linearLayout, viewModelOnClick, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoWordArtPreview(this.mboundView2, viewModelWordArtGetImage, 84);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelDownloadedGetSafeUnboxIntegerSafeUnboxViewModelDownloadedGetM);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelOnlyVipGetSafeUnboxIntegerSafeUnboxViewModelOnlyVipGetM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
