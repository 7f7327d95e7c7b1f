/*
 * Keeps one word-art list item in step with its view model. Observable vip, item and available
 * fields, plus the click command, drive a preview image, two visibility toggles and the root's
 * click handler. Setting the view model or invalidating sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose bit
 * group is set. Each observable has its own listener slot (0 vip, 1 item, 2 available), and a
 * change reported through onFieldChange sets that slot's bit, so the next pass re-reads just that
 * field.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class ItemWordArtBindingImpl extends ItemWordArtBinding  {

    /**
     * Both are null because the layout has no included bindings and no extra views found by id, so
     * mapBindings fills the view array only from bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView2 shows the word-art preview, mboundView3 toggles on available and mboundView4
     * toggles on vip, as set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root and returns five views at indexes 0 through 4, which the private
     * constructor casts to their types.
     */
    public ItemWordArtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWordArtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of listener slots and matches the three cases in onFieldChange;
        // bindings[1] becomes the inherited rootLayout.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            );
        // mapBindings has already located these views, so the tags they were found by are cleared.
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can return it for
        // that view later.
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 is in every section mask
                // (0x19, 0x18, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the bits.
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
            setViewModel((unnamed.WordArtItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.WordArtItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four section masks, so a new view model re-reads vip, item,
            // available and clickCommand.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private boolean onChangeViewModelOnlyVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlyVip, int fieldId) {
        // ObservableField reports its own set() with field id 0; any other id returns false and
        // sets no bit, so nothing rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordArt(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity> ViewModelWordArt, int fieldId) {
        // Same rule as the vip handler, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
        // Same rule, for slot 2 and bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a change that arrives while the views
        // update sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOnlyVipGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity> viewModelWordArt = null;
        boolean viewModelOnlyVipJavaLangBooleanFalse = false;
        int viewModelDownloadedBooleanViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelOnlyVipBooleanViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanViewModelDownloadedTrue = false;
        java.lang.String viewModelWordArtName = null;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity viewModelWordArtGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOnlyVip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloaded = null;
        java.lang.Boolean viewModelDownloadedGet = null;

        unnamed.WordArtItemViewModel viewModel = mViewModel;

        // A section runs on its own bit, on 0x8 for a new view model, or on 0x10 for a full
        // rebind; for example a vip change alone (0x1) matches only 0x19, so item and available
        // are not re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.vip;
                    }
                    // Registering in slot 0 routes later vip changes to onFieldChange; with no
                    // view model the slot gets null, which drops any earlier listener.
                    updateRegistration(0, viewModelOnlyVip);


                    // The value starts as false and a null field leaves it so, while a null value
                    // unboxes to false; only a TRUE value makes mboundView4 VISIBLE, and false or
                    // null gives GONE.
                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }


                    // read safeUnbox(viewModel.onlyVip.get())
                    viewModelOnlyVipJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOnlyVipJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(viewModel.onlyVip.get()) ? View.VISIBLE : View.GONE
                    viewModelOnlyVipBooleanViewVISIBLEViewGONE = ((viewModelOnlyVipJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // clickCommand is a plain field with no listener, so a replaced command is
                    // picked up only after setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wordArt
                        viewModelWordArt = viewModel.item;
                    }
                    // Slot 1 now follows the item field, so setting a new entity on it sets bit
                    // 0x2.
                    updateRegistration(1, viewModelWordArt);


                    if (viewModelWordArt != null) {
                        // read viewModel.wordArt.get()
                        viewModelWordArtGet = viewModelWordArt.get();
                    }


                    // A null item field, a null entity or a missing name gives a null name, which
                    // is still passed to setTechoWordArtPreview.
                    if (viewModelWordArtGet != null) {
                        // read viewModel.wordArt.get().getName()
                        viewModelWordArtName = viewModelWordArtGet.getName();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.downloaded
                        viewModelDownloaded = viewModel.available;
                    }
                    updateRegistration(2, viewModelDownloaded);


                    // This is the inverse of vip: available TRUE hides mboundView3, while false or
                    // null shows it.
                    if (viewModelDownloaded != null) {
                        // read viewModel.downloaded.get()
                        viewModelDownloadedGet = viewModelDownloaded.get();
                    }
                    // read safeUnbox(viewModel.downloaded.get())
                    javaLangBooleanViewModelDownloadedTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadedGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(javaLangBooleanViewModelDownloadedTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(viewModel.downloaded.get()) ? View.GONE : View.VISIBLE
                    viewModelDownloadedBooleanViewGONEViewVISIBLE = ((javaLangBooleanViewModelDownloadedTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only after every read, each under the mask its value was computed
        // under, so a section that did not run never overwrites its view with a default.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoWordArtPreview(this.mboundView2, viewModelWordArtName, 84);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelDownloadedBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelOnlyVipBooleanViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vip
        flag 1 (0x2L): viewModel.item
        flag 2 (0x4L): viewModel.available
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.vip.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.vip.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.available.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.available.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
