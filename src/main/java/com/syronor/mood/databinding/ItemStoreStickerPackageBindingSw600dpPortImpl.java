/*
 * Binds one sticker package card to a StickerPackageViewModel. The view model's four observable
 * fields (VIP flag, package, type text, favorite state) are registered as local fields, and a
 * change to any of them, a new view model or a full invalidation sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock. It
 * recomputes only the values whose bits are set and pushes them to the views: the name, count and
 * cover image, the type label, a click command, the button text chosen from sticker_got or
 * sticker_get, and the label shown for onlyVip.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ImageUriBindingAdapter;
import unnamed.StickerPackageViewModel;
import unnamed.StringUtils;

/**
 * Keeps the four views that only this binding touches; the remaining views are handed to the base
 * class through the super constructor.
 */
public class ItemStoreStickerPackageBindingSw600dpPortImpl extends ItemStoreStickerPackageBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root layout; it only receives fixed margins, and only on a full rebind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container that receives the item click command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its active state and its text both follow the saved flag.
     */
    @NonNull
    private final ButtonOverlayView mButton;
    /**
     * Made VISIBLE or GONE by the onlyVip flag.
     */
    @NonNull
    private final TextView mVipLabel;

    /**
     * Collects the 8 bound views of root into an array, then delegates to the private constructor,
     * which assigns them.
     */
    public ItemStoreStickerPackageBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStoreStickerPackageBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 observed local fields, matching slots 0-3 in onFieldChange, and passes the
        // views at indices 4, 5, 2 and 3 to the base class; the four null arguments leave those
        // base-class views unset.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker that was used to locate the view while mapping.
        this.countText.setTag(null);
        this.typeLabel.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mButton = (com.syronor.mood.view.common.ButtonOverlayView) bindings[6];
        this.mButton.setTag(null);
        this.mVipLabel = (TextView) bindings[7];
        this.mVipLabel.setTag(null);
        this.nameText.setTag(null);
        // Links root back to this binding so it can be looked up from the view, then schedules the
        // first full pass; this replaces the all-ones start value of mDirtyFlags with 0x20.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. Every mask tested in executeBindings includes 0x20, so every
     * view is rebound, including the margins that are set under 0x20 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit waits for executeBindings, which is the only place that
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable; any other id returns false so the caller knows it was
     * not applied. A value that is not a StickerPackageViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((StickerPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x10, notifies listeners of this binding and schedules a rebind.
     * The new model's observable fields are registered in executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable StickerPackageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration (0 onlyVip, 1 package, 2 typeText, 3 isFavorite). True asks for a rebind;
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPkg((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelSaved((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports when its value is set, marks the bit; any
     * other property id is ignored. The three handlers below follow the same rule.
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
    private boolean onChangeViewModelPkg(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity> ViewModelPkg, int fieldId) {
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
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
        // Copying and resetting under the lock means a field change during this pass sets a bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null, 0, false, VISIBLE) when the view model or a
        // field is null, and those defaults are what the views receive.
        java.lang.String javaLangStringStickerCount = null;
        java.lang.Boolean viewModelOnlyVipGet = null;
        HttpStickerEntity.PackageEntity viewModelPkg = null;
        java.lang.String viewModelPkgName = null;
        StickerPackageViewModel viewModel = this.viewModel;
        boolean viewModelOnlyVipGetBoolean = false;
        BindingCommand viewModelOnClickItem = null;
        java.lang.String viewModelPkgShowcut = null;
        ObservableField<java.lang.String> viewModelTypeText = null;
        boolean viewModelSavedGetBoolean = false;
        java.lang.String viewModelTypeTextGet = null;
        ObservableField<java.lang.Boolean> viewModelSaved = null;
        int viewModelPkgCount = 0;
        boolean javaLangStringIsTrimEmpty = false;
        ObservableField<java.lang.Boolean> viewModelOnlyVip = null;
        ObservableField<HttpStickerEntity.PackageEntity> viewModelPkg1 = null;
        java.lang.Boolean viewModelSavedGet = null;
        int viewModelOnlyVipGetInt0Int8 = 0;
        int viewModelTypeTextGetBooleanViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelSavedGetBooleanMButtonJavaLangStringStickerGotViewModelSavedGetBooleanMButtonJavaLangStringStickerGet = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Runs when onlyVip (0x1), the view model (0x10) or a full rebind (0x20) is dirty.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.onlyVip;
                    }
                    // Registers slot 0 on the current field on every pass, so later onlyVip
                    // changes reach onFieldChange even after the view model was swapped.
                    updateRegistration(0, viewModelOnlyVip);

                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }
                    // read safeUnbox(viewModel.onlyVip.get())
                    viewModelOnlyVipGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                // Bits 0x100 and 0x200 record the branch in the local copy only; they never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelOnlyVipGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // True shows the label; false or null, which safeUnbox turns into false, makes
                    // it GONE so it takes no space.
                    if(viewModelOnlyVipGetBoolean) {
                        // read View.VISIBLE
                        viewModelOnlyVipGetInt0Int8 = android.view.View.VISIBLE;
                    }
                    else {
                        // read View.GONE
                        viewModelOnlyVipGetInt0Int8 = android.view.View.GONE;
                    }
                }

                // The package block reads packageEntity.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pkg
                            viewModelPkg1 = viewModel.packageEntity;
                        }
                        updateRegistration(1, viewModelPkg1);

                        if (viewModelPkg1 != null) {
                            // read viewModel.pkg.get()
                            viewModelPkg = viewModelPkg1.get();
                        }

                        // With a null package, name and showcut stay null and count stays 0, so
                        // the sticker_count string is formatted with 0; a package with 12 stickers
                        // formats it with 12.
                        if (viewModelPkg != null) {
                            // read (viewModel.pkg).getName()
                            viewModelPkgName = viewModelPkg.getName();
                            // read viewModel.pkg.getCount()
                            viewModelPkgCount = viewModelPkg.getCount();
                            // read viewModel.pkg.getShowcut()
                            viewModelPkgShowcut = viewModelPkg.getShowcut();
                        }

                    // read @string/sticker_count
                    javaLangStringStickerCount = countText.getResources().getString(R.string.sticker_count, viewModelPkgCount);
                }

                // openCommand is a plain field, not an observable, so it is refreshed only when
                // the view model changes or on a full rebind.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickItem
                        viewModelOnClickItem = viewModel.openCommand;
                    }
                }

                // The type-text block.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.typeText;
                    }
                    updateRegistration(2, viewModelTypeText);

                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.get()
                        viewModelTypeTextGet = viewModelTypeText.get();
                    }

                    // read StringUtils.isTrimEmpty(viewModel.typeText.get())
                    javaLangStringIsTrimEmpty = StringUtils.isTrimEmpty(viewModelTypeTextGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(javaLangStringIsTrimEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // When isTrimEmpty reports the text as empty the label is GONE, otherwise
                    // VISIBLE; the text is still set on the label either way.
                    if(javaLangStringIsTrimEmpty) {
                        // read View.GONE
                        viewModelTypeTextGetBooleanViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    else {
                        // read View.VISIBLE
                        viewModelTypeTextGetBooleanViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                }

                // The saved block reads isFavorite.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saved
                        viewModelSaved = viewModel.isFavorite;
                    }
                    updateRegistration(3, viewModelSaved);

                    if (viewModelSaved != null) {
                        // read viewModel.saved.get()
                        viewModelSavedGet = viewModelSaved.get();
                    }

                    // read safeUnbox(viewModel.saved.get())
                    viewModelSavedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSavedGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelSavedGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // True picks sticker_got, and false or null picks sticker_get.
                    if(viewModelSavedGetBoolean) {
                            // read @string/sticker_got
                            viewModelSavedGetBooleanMButtonJavaLangStringStickerGotViewModelSavedGetBooleanMButtonJavaLangStringStickerGet = mButton.getResources().getString(R.string.sticker_got);
                    }
                    else {
                            // read @string/sticker_get
                            viewModelSavedGetBooleanMButtonJavaLangStringStickerGotViewModelSavedGetBooleanMButtonJavaLangStringStickerGet = mButton.getResources().getString(R.string.sticker_get);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // All three are applied together because they come from the same package read.
            TextViewBindingAdapter.setText(countText, javaLangStringStickerCount);
            ImageUriBindingAdapter.setImageUri(coverImage, viewModelPkgShowcut, 0);
            TextViewBindingAdapter.setText(nameText, viewModelPkgName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(typeLabel, viewModelTypeTextGet);
            typeLabel.setVisibility(viewModelTypeTextGetBooleanViewVISIBLEViewGONE);
        }
        // The margins are constants, so they are set only under 0x20 and not when just the view
        // model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setMarginDp(mboundView0, 0, 0, 15, 15);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.onClickCommand(mboundView1, viewModelOnClickItem, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Active state and text come from the same boolean, so they always match.
            mButton.setActive(viewModelSavedGetBoolean);
            mButton.setText(viewModelSavedGetBooleanMButtonJavaLangStringStickerGotViewModelSavedGetBooleanMButtonJavaLangStringStickerGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            mVipLabel.setVisibility(viewModelOnlyVipGetInt0Int8);
        }
    }
    // dirty flag: bits 0-3 onlyVip, pkg, typeText, saved; bit 4 viewModel; bit 5 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
