/*
 * Binds a WordArtItemModel to a ConstraintLayout item that holds a QMUILinearLayout, two
 * ImageViews and a TextView. The model's onlyVip, wordArt and downloaded fields are observed under
 * local ids 0 to 2 with dirty bits 0x1, 0x2 and 0x4. The model itself uses bit 0x8 and
 * invalidateAll uses 0x10. Setters and field callbacks only raise bits and request a rebind.
 * executeBindings then re-reads only the inputs whose masks match and applies a click command, a
 * preview keyed by the word art's name and two visibility toggles.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.WordArtItemModel;
import com.syronor.mood.BR;

public class ItemTextWordArtBindingImpl extends ItemTextWordArtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTextWordArtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: index 1 goes to the superclass as rootLayout, and indexes 0,
        // 2, 3 and 4 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTextWordArtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0, 1 and 2, used for onlyVip, wordArt and downloaded.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so all views are set on the next pass.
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
            setViewModel((WordArtItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordArtItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every read mask, so a new model forces every value to be re-read
            // from the new instance, including the unobserved click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed field reported, using the same ids as
        // updateRegistration: 0 is onlyVip, 1 is wordArt, 2 is downloaded. Unknown ids return
        // false.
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
    private boolean onChangeViewModelOnlyVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlyVip, int fieldId) {
        // Only the whole-value id 0 sets the onlyVip bit 0x1; returning true asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordArt(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity> ViewModelWordArt, int fieldId) {
        // Marks bit 0x2 so the word art name and preview are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
        // Marks bit 0x4 so the download icon's visibility is recomputed.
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
            // The flags are snapshotted and cleared together under the lock, so changes made
            // during binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelDownloadedViewVISIBLEViewGONE = View.VISIBLE;
        WordArtItemModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOnlyVip = null;
        com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity viewModelWordArtGet = null;
        boolean javaLangBooleanViewModelOnlyVipGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        java.lang.Boolean viewModelDownloadedGet1 = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity> viewModelWordArt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloaded = null;
        java.lang.Boolean viewModelOnlyVipGet = null;
        int viewModelOnlyVipViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWordArtGetName = null;
        boolean javaLangBooleanViewModelDownloadedGet = false;

        // 0x1f means any of the five input bits. When none is set, nothing is read, and no view
        // update below fires either, because each of their masks lies inside 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is onlyVip (0x1), the model (0x8) and a full refresh (0x10). Example: a change
            // only to downloaded gives 0x4, which fails this test, so onlyVip is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.onlyVip;
                    }
                    // Registration follows the current model. A null model or field leaves the
                    // Boolean null, and safeUnbox turns that into false, so the VIP label becomes
                    // GONE.
                    updateRegistration(0, viewModelOnlyVip);


                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get())
                    javaLangBooleanViewModelOnlyVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                // The 0x40 and 0x20 bits are written only to the local copy to record which branch
                // was taken; mDirtyFlags is not affected.
                if((dirtyFlags & 0x19L) != 0) {
                    if(javaLangBooleanViewModelOnlyVipGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) ? View.VISIBLE : View.GONE
                    viewModelOnlyVipViewVISIBLEViewGONEViewVISIBLEViewGONE = ((javaLangBooleanViewModelOnlyVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 is the model or a full refresh only. onClickCommand is a plain field, so a new
            // command is picked up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            // 0x1a adds the wordArt bit. The name stays null when the model, the field or the
            // entity is null.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.wordArt
                        viewModelWordArt = viewModel.wordArt;
                    }
                    updateRegistration(1, viewModelWordArt);


                    if (viewModelWordArt != null) {
                        // read viewModel.wordArt.get()
                        viewModelWordArtGet = viewModelWordArt.get();
                    }


                    if (viewModelWordArtGet != null) {
                        // read viewModel.wordArt.get().getName()
                        viewModelWordArtGetName = viewModelWordArtGet.getName();
                    }
            }
            // 0x1c adds the downloaded bit. The mapping is inverted: downloaded true hides the
            // icon, while false or null shows it.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.downloaded
                        viewModelDownloaded = viewModel.downloaded;
                    }
                    updateRegistration(2, viewModelDownloaded);


                    if (viewModelDownloaded != null) {
                        // read viewModel.downloaded.get()
                        viewModelDownloadedGet1 = viewModelDownloaded.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.get())
                    javaLangBooleanViewModelDownloadedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadedGet1);
                // As with onlyVip, the 0x100 and 0x80 bits go only into the local copy.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(javaLangBooleanViewModelDownloadedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.get()) ? View.GONE : View.VISIBLE
                    viewModelDownloadedViewVISIBLEViewGONE = ((javaLangBooleanViewModelDownloadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view update repeats the mask of the read that produced its value, so a view is
        // touched only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelOnClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The preview ImageView is refreshed when the word art entity, the model or the whole
            // binding changes, and receives a null name if the chain above was broken.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoWordArtPreview(this.mboundView2, viewModelWordArtGetName, 84);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelDownloadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The VIP TextView shows only while onlyVip unboxes to true.
            this.mboundView4.setVisibility(viewModelOnlyVipViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onlyVip
        flag 1 (0x2L): viewModel.wordArt
        flag 2 (0x4L): viewModel.downloaded
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.onlyVip.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.onlyVip.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !viewModel.downloaded.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !viewModel.downloaded.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
