/*
 * Binds one sticker-package row to a StickerPackageItemViewModel: name, sticker count and cover
 * image, a type label that hides when blank, a get/got button driven by download state, and a
 * click command on the whole row. setViewModel marks bit 0x8 and requests a rebind. Edits to the
 * packageData, statusText and isDownloaded fields reach onFieldChange and mark 0x1, 0x2 and 0x4.
 * executeBindings snapshots and clears the bits under the lock, recomputes only the groups whose
 * mask is hit, and applies them to the views afterward.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

/**
 * Bits of mDirtyFlags: 0x1 packageData, 0x2 statusText, 0x4 isDownloaded, 0x8 view model replaced,
 * 0x10 full invalidation. Masks: 0x19 for name, count and image; 0x1a for the type label; 0x1c for
 * the button; 0x18 for the click command, which has no field bit because clickCommand is read
 * without registration.
 */
public class ItemStickerPackageBindingImpl extends ItemStickerPackageBinding  {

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
    /**
     * mboundView5 is the button at bindings[5]; the root layout held above is bindings[0] and
     * carries the click command.
     */
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView5;

    /**
     * mapBindings gathers 6 tagged views: 0 root, 1 image, 2 nameText, 3 countText, 4 typeText, 5
     * the button.
     */
    public ItemStickerPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStickerPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable-field slots: 0 packageData, 1 statusText, 2 isDownloaded, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.countText.setTag(null);
        this.typeText.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs a full first pass, so each view shows the view model's values, or null, 0 and false
        // defaults while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every update mask (0x19, 0x1a, 0x18, 0x1c), so this bit alone
                // forces a full pass.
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
        // Only the viewModel variable is accepted; other ids return false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.StickerPackageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.StickerPackageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every update mask, so a new view model refreshes all views and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPkg((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaved((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPkg(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity> ViewModelPkg, int fieldId) {
        // Only fieldId 0, which ObservableField reports on set, marks a bit and returns true to
        // request a rebind; the other two handlers follow the same rule with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaved(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSaved, int fieldId) {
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
            // Copy and clear under the lock, so a change arriving mid-pass sets a fresh bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPkgCOUNT = 0;
        java.lang.String viewModelPkgGetShowcut = null;
        unnamed.StickerPackageItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeText = null;
        java.lang.String countTextResourcesGetStringSticker_countViewModelPkgCOUNT0 = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity> viewModelPkg = null;
        java.lang.Boolean viewModelSavedGET = null;
        java.lang.String viewModelTypeTextGET = null;
        java.lang.String viewModelPkgGetName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSaved = null;
        boolean viewModelTypeTextUtilsIsTrimEmptyViewModelTypeTextGET = false;
        int viewModelTypeTextUtilsIsTrimEmptyViewModelTypeTextGETViewGONEViewVISIBLE = View.VISIBLE;
        com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity viewModelPkgGET = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        boolean safeUnboxViewModelSavedGET = false;
        java.lang.String viewModelSavedViewMboundView5AndroidStringSticker_got = null;

        // 0x1f covers every source bit; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // A null view model, field or value leaves name and showcut null and count 0. Example:
            // with no package, sticker_count is still formatted with 0, so the count text is never
            // left empty by this step.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pkg
                        viewModelPkg = viewModel.packageData;
                    }
                    updateRegistration(0, viewModelPkg);


                    if (viewModelPkg != null) {
                        // read viewModel.pkg.get()
                        viewModelPkgGET = viewModelPkg.get();
                    }


                    if (viewModelPkgGET != null) {
                        // read viewModel.pkg.get().name
                        viewModelPkgGetName = viewModelPkgGET.getName();
                        // read viewModel.pkg.get().count
                        viewModelPkgCOUNT = viewModelPkgGET.getCount();
                        // read viewModel.pkg.get().showcut
                        viewModelPkgGetShowcut = viewModelPkgGET.getShowcut();
                    }


                    // read @string/sticker_count
                    countTextResourcesGetStringSticker_countViewModelPkgCOUNT0 = countText.getResources().getString(R.string.sticker_count, viewModelPkgCOUNT);
            }
            // clickCommand is not registered, so swapping it on the same view model refreshes
            // nothing until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }


            }
            // The label is GONE when StringUtils.isTrimEmpty returns true for the current
            // statusText value, else VISIBLE; its text is set either way.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.statusText;
                    }
                    updateRegistration(1, viewModelTypeText);


                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.get()
                        viewModelTypeTextGET = viewModelTypeText.get();
                    }
                // read StringUtils.isTrimEmpty(viewModel.typeText.get())
                viewModelTypeTextUtilsIsTrimEmptyViewModelTypeTextGET = unnamed.StringUtils.isTrimEmpty(viewModelTypeTextGET);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTypeTextUtilsIsTrimEmptyViewModelTypeTextGET) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read StringUtils.isTrimEmpty(viewModel.typeText.get()) ? View.GONE : View.VISIBLE
                    viewModelTypeTextUtilsIsTrimEmptyViewModelTypeTextGETViewGONEViewVISIBLE = ((viewModelTypeTextUtilsIsTrimEmptyViewModelTypeTextGET) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Null or false unboxes to false. Example: true gives setActive(true) and sticker_got
            // text; false or null gives setActive(false) and sticker_get text.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.saved
                        viewModelSaved = viewModel.isDownloaded;
                    }
                    updateRegistration(2, viewModelSaved);


                    if (viewModelSaved != null) {
                        // read viewModel.saved.get()
                        viewModelSavedGET = viewModelSaved.get();
                    }
                // read safeUnbox(viewModel.saved.get())
                safeUnboxViewModelSavedGET = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSavedGET);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxViewModelSavedGET) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(viewModel.saved.get()) ? @string/sticker_got : @string/sticker_get
                    viewModelSavedViewMboundView5AndroidStringSticker_got = mboundView5.getResources().getString(safeUnboxViewModelSavedGET ? R.string.sticker_got : R.string.sticker_get);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Reached for packageData, view model or full changes; count text, image and name are
            // always set together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextResourcesGetStringSticker_countViewModelPkgCOUNT0);
            unnamed.ImageUriBindingAdapter.setImageUri(this.image, viewModelPkgGetShowcut, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPkgGetName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelTypeTextGET);
            this.typeText.setVisibility(viewModelTypeTextUtilsIsTrimEmptyViewModelTypeTextGETViewGONEViewVISIBLE);
        }
        // The click command goes on the root layout, so the whole row reacts to it.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        // setActive runs before setText, and both values come from the same snapshot of
        // isDownloaded.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView5.setActive(safeUnboxViewModelSavedGET);
            this.mboundView5.setText(viewModelSavedViewMboundView5AndroidStringSticker_got);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
