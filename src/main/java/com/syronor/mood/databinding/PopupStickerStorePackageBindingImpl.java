/*
 * Binds a sticker-package popup layout to a StickerStorePackagePopupViewModel, pushing the package
 * name, sticker count, preview image, price or owned label, button text, loading visibility, click
 * commands and a sticker grid into ten mapped views. Setting the view model, or a change in any of
 * its five observed fields, only records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits and updates just the views whose inputs
 * changed. Observed fields are registered again on each pass, so listeners follow whatever
 * ObservableField or list instance the view model holds at that moment. Bits 0x1 to 0x10 stand for
 * the observed fields, 0x20 for a new view model and 0x40 for a full rebind.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ImageUriBindingAdapter;
import unnamed.LanguageUtils;
import unnamed.StickerStorePackageItemViewModel;

public class PopupStickerStorePackageBindingImpl extends PopupStickerStorePackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * package_price_bg has an id but no binding expression, so it is listed here and mapBindings
     * places it at slot 9 of the ten-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.package_price_bg, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Collects the layout's ten views into an array once and hands that array to the private
     * constructor.
     */
    public PopupStickerStorePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupStickerStorePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, ids 0 to 4 in
        // onFieldChange. Slots 7, 6, 9 and 1 become the superclass fields buttonOverlay,
        // loadingView, the price background and secondImage.
        super(bindingComponent, root, 5
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags mapBindings used to locate views are cleared once each view is held in a field.
        this.buttonOverlay.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // Starts from a full rebind (0x40), so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x40 alone satisfies every mask tested
                // in executeBindings, because each of those masks includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including a bit set only by a view model
            // swap.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled. Any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model section mask in executeBindings also contains 0x20, so a new model
            // makes all of them read it again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 sticker
        // list, 1 button text, 2 package, 3 owned flag, 4 empty state. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStickerItems((androidx.databinding.ObservableList<StickerStorePackageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelStickerString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPkg((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelSaved((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStickerItems(androidx.databinding.ObservableList<StickerStorePackageItemViewModel> ViewModelStickerItems, int fieldId) {
        // Only fieldId 0, the whole-object change reported for observable fields and lists, marks
        // the bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerString(androidx.databinding.ObservableField<java.lang.String> ViewModelStickerString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reruns only the button text section.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkg(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.PackageEntity> ViewModelPkg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reruns the name, count and preview section and, through mask 0x6c, the
                    // price label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaved(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reruns only the owned flag and price label section.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 reruns only the loading view visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerStorePackagePopupViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x40L) != 0) {
            dirtyFlags |= LanguageUtils.isJa() ? 0x100L : 0x80L;
        }
        BindingCommand viewModelGetStickerCommand = null;
        BindingCommand viewModelCloseCommand = null;
        ObservableList<StickerStorePackageItemViewModel> viewModelStickerItems = null;
        ItemBinding<StickerStorePackageItemViewModel> viewModelItemBinding = null;
        String viewModelButtonTextGet = null;
        ObservableField<HttpStickerEntity.PackageEntity> viewModelPkg = null;
        HttpStickerEntity.PackageEntity viewModelPkgGet = null;
        String viewModelPkgGetName = null;
        String viewModelPkgGetPreview = null;
        String stringStickerCount = null;
        boolean viewModelSavedGet = false;
        // Stays VISIBLE unless the 0x70 section runs, and loadingView is written only when that
        // section ran.
        int viewModelLoadingVisibility = View.VISIBLE;
        String stringPrice = null;

        // 0x7f covers every input bit, so a pass with no relevant bit skips all reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // The commands are plain fields, not observables, so they are read again only
                    // on a new view model or a full rebind.
                    if (viewModel != null) {
                        // read viewModel.getStickerCommand
                        viewModelGetStickerCommand = viewModel.getStickerCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.stickerItems
                        viewModelStickerItems = viewModel.stickerItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Passing the current list, or null when no view model is set, moves the
                    // slot-0 listener to it. Later list changes then arrive through
                    // onChangeViewModelStickerItems.
                    updateRegistration(0, viewModelStickerItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    ObservableField<String> viewModelButtonText = null;

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.packageEntity
                        viewModelPkg = viewModel.packageEntity;
                    }
                    updateRegistration(2, viewModelPkg);


                    if (viewModelPkg != null) {
                        // read viewModel.packageEntity.get()
                        viewModelPkgGet = viewModelPkg.get();
                    }

                    // With no package the count stays 0, so R.string.sticker_count is formatted
                    // with 0, and the name and preview stay null.
                    int viewModelPkgGetCount = 0;
                    if (viewModelPkgGet != null) {
                        // read viewModel.packageEntity.get().getCount()
                        viewModelPkgGetCount = viewModelPkgGet.getCount();

                        // read viewModel.packageEntity.get().getName()
                        viewModelPkgGetName = viewModelPkgGet.getName();
                        // read viewModel.packageEntity.get().getPreview()
                        viewModelPkgGetPreview = viewModelPkgGet.getPreview();
                    }


                        stringStickerCount = mboundView3.getResources().getString(R.string.sticker_count, viewModelPkgGetCount);
            }
            if ((dirtyFlags & 0x6cL) != 0) {

                    ObservableField<Boolean> viewModelSaved = null;

                    if (viewModel != null) {
                        // read viewModel.owned
                        viewModelSaved = viewModel.owned;
                    }
                    updateRegistration(3, viewModelSaved);


                    // read viewModel.owned.get()
                    viewModelSavedGet = ViewDataBinding.safeUnbox(viewModelSaved != null ? viewModelSaved.get() : null);
                // Records which ownership branch applies: 0x400 when owned, 0x200 when not. Only
                // 0x200 triggers the price lookup below.
                if ((dirtyFlags & 0x6cL) != 0) {
                    if (viewModelSavedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    ObservableField<Boolean> viewModelLoading = null;

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelLoading = viewModel.emptyState;
                    }
                    updateRegistration(4, viewModelLoading);


                    // read viewModel.emptyState.get()
                    boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.emptyState.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingVisibility = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // price text is only needed when the package is not owned yet
        if ((dirtyFlags & 0x200L) != 0) {

                // The package is read again because this branch can be reached from an owned-flag
                // change alone (bit 0x8). In that case the 0x64 section did not run and
                // viewModelPkg is still null.
                if (viewModel != null) {
                    // read viewModel.packageEntity
                    viewModelPkg = viewModel.packageEntity;
                }
                updateRegistration(2, viewModelPkg);


                if (viewModelPkg != null) {
                    // read viewModel.packageEntity.get()
                    viewModelPkgGet = viewModelPkg.get();
                }

                boolean viewModelPkgGetOnlyVip = false;
                if (viewModelPkgGet != null) {
                    // read viewModel.packageEntity.get().onlyVip()
                    viewModelPkgGetOnlyVip = viewModelPkgGet.onlyVip();
                }
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelPkgGetOnlyVip) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Example: not owned and onlyVip() true gives "VIP". Not owned with a regular
                // package gives the R.string.free text. A null package counts as not VIP.
                stringPrice = ((viewModelPkgGetOnlyVip) ? ("VIP") : (mboundView4.getResources().getString(R.string.free)));
        }

        // Ownership overrides the price: when owned, the label becomes R.string.sticker_got, and
        // no price was computed because 0x200 was not set.
        if ((dirtyFlags & 0x6cL) != 0) {

                if (viewModelSavedGet) {
                    stringPrice = mboundView4.getResources().getString(R.string.sticker_got);
                }
        }
        else {
                // Reached only when mask 0x6c is clear, and in that case mboundView4 is not
                // written below, so this null never reaches the view.
                stringPrice = null;
        }

        if ((dirtyFlags & 0x62L) != 0) {

            this.buttonOverlay.setText(viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // buttonOverlay runs getStickerCommand and mboundView8 runs closeCommand. When there
            // is no view model, both commands are passed as null.
            BindingAdapters.onClickCommand(this.buttonOverlay, viewModelGetStickerCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView8, viewModelCloseCommand, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingVisibility);
        }
        // Settings that depend on no observable are applied only on a full rebind. The root gets a
        // null click command, and the fourth text view allows two lines when LanguageUtils.isJa()
        // is true and one line otherwise. The list gets no item animator and a four-column grid.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, null, false, false);
            this.mboundView4.setMaxLines(LanguageUtils.isJa() ? 2 : 1);
            ViewAdapter.setItemAnimator(this.mboundView5, null);
            ViewAdapter.setLayoutManager(this.mboundView5, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Name, count and preview are written together because all three come from the same
            // package read.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPkgGetName);
            TextViewBindingAdapter.setText(this.mboundView3, stringStickerCount);
            ImageUriBindingAdapter.setImageUri(this.secondImage, viewModelPkgGetPreview, 0);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // stringPrice holds the owned text, "VIP" or the free text, whichever was chosen
            // above.
            TextViewBindingAdapter.setText(this.mboundView4, stringPrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs for a new list or view model and also on list content changes (bit 0x1), each
            // time passing the current itemBinding and list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelStickerItems, null, null, null, null);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x40 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
