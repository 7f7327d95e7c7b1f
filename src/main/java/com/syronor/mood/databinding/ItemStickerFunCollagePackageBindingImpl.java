/*
 * Binds a StickerPackageSingleItemViewModel to a sticker package item: name, sticker count and
 * cover image, a type label hidden when blank, a VIP label, a get/got overlay button and a click
 * command on the action area. Each source of change sets one bit in mDirtyFlags. The view model's
 * four observable fields (onlyVip, packageEntity, typeText, downloaded) set 0x1 to 0x8 through
 * onFieldChange, setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes and
 * clears those bits under the lock, recomputes only the values whose masks match and re-registers
 * listeners on the fields it reads. It then writes to the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$string;

import unnamed.StickerPackageSingleItemViewModel;
import unnamed.StringUtils;

public class ItemStickerFunCollagePackageBindingImpl extends ItemStickerFunCollagePackageBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the views carrying
     * binding tags.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView overlayButton;
    @NonNull
    private final android.widget.TextView vipText;

    public ItemStickerFunCollagePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an array of 8 views indexed by their binding
        // tags; index 0 is the root layout, and the constructor below casts each index to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStickerFunCollagePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, matching the localFieldId cases 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is reset to null once it has been taken from the array.
        this.countText.setTag(null);
        this.typeText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.overlayButton = (com.syronor.mood.view.common.ButtonOverlayView) bindings[6];
        this.overlayButton.setTag(null);
        this.vipText = (android.widget.TextView) bindings[7];
        this.vipText.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 and schedules the first pass
        // that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings (0x31, 0x32,
                // 0x30, 0x34, 0x38) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means some view is out of date.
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
            setViewModel((StickerPackageSingleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerPackageSingleItemViewModel ViewModel) {
        // The field is written before the flag is raised so that the next executeBindings reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every block mask, so a new view model, or null, refreshes all views; with
            // null the name is null, the count is formatted with 0, the VIP label is GONE and the
            // button shows sticker_get.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the viewModel change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPkg((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSaved((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlyVip, int fieldId) {
        // ObservableField reports its own value changes with field id 0; other ids are ignored and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0x31 mask, so an onlyVip change rebinds just the VIP
                    // label visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkg(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity> ViewModelPkg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only the 0x32 mask: count text, cover image and name text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only the 0x34 mask: type text and its visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaved(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only the 0x38 mask: overlay button state and text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being set raises fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPkgGetName = null;
        int viewModelPkgGetCount = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOnlyVip = null;
        java.lang.Boolean viewModelOnlyVipGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet = false;
        int viewModelOnlyVipViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTypeTextGet = null;
        boolean stringUtilsIsTrimEmptyViewModelTypeTextGet = false;
        int stringUtilsIsTrimEmptyViewModelTypeTextGetViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.String countTextStringStickerCount = null;
        java.lang.Boolean viewModelSavedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSavedGet = false;
        java.lang.String overlayButtonStringStickerGotStickerGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity> viewModelPkg = null;
        unnamed.StickerPackageSingleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPkgGetShowcut = null;
        com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity viewModelPkgGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSaved = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeText = null;

        // 0x3f covers all six source bits; the higher bits below are set only on this local copy
        // and never reach mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.onlyVip;
                    }
                    // Moves listener slot 0 to the onlyVip field of the current view model, so the
                    // fields of a replaced view model stop causing rebinds; a null field leaves
                    // the slot with no listener.
                    updateRegistration(0, viewModelOnlyVip);


                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                // safeUnbox has already turned a null onlyVip into false, so in that case the
                // label becomes GONE; only true gives VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) ? View.VISIBLE : View.GONE
                    viewModelOnlyVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A package change, a new view model or a full invalidate each reread the package
            // entity.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pkg
                        viewModelPkg = viewModel.packageEntity;
                    }
                    // Moves slot 1 to the current packageEntity field.
                    updateRegistration(1, viewModelPkg);


                    if (viewModelPkg != null) {
                        // read viewModel.pkg.get()
                        viewModelPkgGet = viewModelPkg.get();
                    }


                    // When the package is null, the name and cover stay null and the count stays
                    // 0, so the count string is still formatted, with 0.
                    if (viewModelPkgGet != null) {
                        // read viewModel.pkg.get().name
                        viewModelPkgGetName = viewModelPkgGet.getName();
                        // read viewModel.pkg.get().count
                        viewModelPkgGetCount = viewModelPkgGet.getCount();
                        // read viewModel.pkg.get().showcut
                        viewModelPkgGetShowcut = viewModelPkgGet.getShowcut();
                    }


                    // read countText.getResources()
                    countTextStringStickerCount = countText.getResources()
                        // read @string/sticker_count
                        .getString(R$string.sticker_count, viewModelPkgGetCount);
            }
            // The click command is read as a plain field rather than an observable, so only a new
            // view model or invalidateAll (0x30) rereads it.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.typeText;
                    }
                    // Moves slot 2 to the current typeText field.
                    updateRegistration(2, viewModelTypeText);


                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.get()
                        viewModelTypeTextGet = viewModelTypeText.get();
                    }


                    // read StringUtils.isTrimEmpty(viewModel.typeText.get())
                    stringUtilsIsTrimEmptyViewModelTypeTextGet = StringUtils.isTrimEmpty(viewModelTypeTextGet);
                // A type text that StringUtils.isTrimEmpty judges empty hides the type view; any
                // other text shows it.
                if((dirtyFlags & 0x34L) != 0) {
                    if(stringUtilsIsTrimEmptyViewModelTypeTextGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read StringUtils.isTrimEmpty(viewModel.typeText.get()) ? View.GONE : View.VISIBLE
                    stringUtilsIsTrimEmptyViewModelTypeTextGetViewGONEViewVISIBLE = ((stringUtilsIsTrimEmptyViewModelTypeTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The saved state is read from the view model's downloaded field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saved
                        viewModelSaved = viewModel.downloaded;
                    }
                    // Moves slot 3 to the current downloaded field.
                    updateRegistration(3, viewModelSaved);


                    if (viewModelSaved != null) {
                        // read viewModel.saved.get()
                        viewModelSavedGet = viewModelSaved.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saved.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSavedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSavedGet);
                // True selects sticker_got, while false or null selects sticker_get; the same
                // value is passed to setActive below.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSavedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read overlayButton.getResources()
                    overlayButtonStringStickerGotStickerGet = overlayButton.getResources()
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saved.get()) ? @string/sticker_got : @string/sticker_get
                        .getString(((androidxDatabindingViewDataBindingSafeUnboxViewModelSavedGet) ? (R$string.sticker_got) : (R$string.sticker_get)));
            }
        }
        // Views are written only after every value is computed, each group guarded by the same
        // mask as its computation, so untouched views keep their state.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextStringStickerCount);


            // The cover is loaded from the package's showcut value, which is null when there is no
            // package.
            unnamed.ImageUriBindingAdapter.setImageUri(this.coverImage, viewModelPkgGetShowcut, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPkgGetName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelTypeTextGet);
            this.typeText.setVisibility(stringUtilsIsTrimEmptyViewModelTypeTextGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command goes on the action layout, not on the root layout.
            unnamed.BindingAdapters.onClickCommand(this.actionLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.overlayButton.setActive(androidxDatabindingViewDataBindingSafeUnboxViewModelSavedGet);
            this.overlayButton.setText(overlayButtonStringStickerGotStickerGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The VIP label is written only when onlyVip, the view model or a full invalidate has
            // changed.
            this.vipText.setVisibility(viewModelOnlyVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
