/*
 * Binds a SetTypeBgItemViewModel to a card. The thumbnail is drawn from the name of the observed
 * bg entity, three further views are shown or hidden by the observed onlyVip, selected and
 * downloaded flags, and the root forwards clicks to the model's command. Each flag and the bg
 * field is watched under its own local id, and a set on one marks only its bit, so executeBindings
 * rewrites just the view that depends on it. Setting the model or invalidating marks a bit shared
 * by every mask, so all views refresh together.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpResourceEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SetTypeBgItemViewModel;

/**
 * Binds a SetTypeBgItemViewModel to a thumbnail card. Dirty bits: 0x1 means onlyVip changed, 0x2
 * selected, 0x4 downloaded, 0x8 bg, 0x10 the view model itself, and 0x20 a full invalidate.
 */
public class ItemSetTypeBindingImpl extends ItemSetTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final QMUILinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemSetTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the thumbnail, 2 the layout shown when selected, 3 the image
        // shown when not downloaded, 4 the text shown when onlyVip is true.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSetTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watchable fields under local ids 0 onlyVip, 1 selected, 2 downloaded and 3 bg,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (QMUIRadiusImageView2) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (QMUILinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones value with 0x20 alone. Every mask includes 0x20, so
        // the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 9 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((SetTypeBgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetTypeBgItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new model refreshes all five
            // bindings and re-registers its four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on executeBindings having registered these same ids with these field
        // types; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyVip((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloaded((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBg((ObservableField<HttpResourceEntity.GeneralItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyVip(ObservableField<Boolean> ViewModelOnlyVip, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set; returning true
        // asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(ObservableField<Boolean> ViewModelDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(ObservableField<HttpResourceEntity.GeneralItemEntity> ViewModelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a field set during this pass
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDownloadedViewGONEViewVISIBLE = View.VISIBLE;
        ObservableField<Boolean> viewModelOnlyVip = null;
        ObservableField<Boolean> viewModelSelected = null;
        ObservableField<Boolean> viewModelDownloaded = null;
        ObservableField<HttpResourceEntity.GeneralItemEntity> viewModelBg = null;
        boolean viewModelSelectedGet = false;
        boolean viewModelDownloadedGet = false;
        boolean viewModelOnlyVipGet = false;
        int viewModelOnlyVipViewVISIBLEViewGONE = 0;
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        HttpResourceEntity.GeneralItemEntity viewModelBgGet = null;
        SetTypeBgItemViewModel viewModel = mViewModel;
        String viewModelBgGetName = null;
        BindingCommand viewModelItemClickCommand = null;
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.onlyVip;
                    }
                    // Moves the listener for local id 0 onto the current onlyVip field. safeUnbox
                    // then turns a null model, field or value into false, hiding the text at index
                    // 4.
                    updateRegistration(0, viewModelOnlyVip);

                    // read safeUnbox(viewModel.onlyVip.get())
                    viewModelOnlyVipGet = ViewDataBinding.safeUnbox(viewModelOnlyVip != null ? viewModelOnlyVip.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelOnlyVipGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.onlyVip.get() ? View.VISIBLE : View.GONE
                    viewModelOnlyVipViewVISIBLEViewGONE = ((viewModelOnlyVipGet) ? (View.VISIBLE) : (View.GONE));
            }

                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Same pattern for selected under id 1: a false or missing value hides the
                        // layout at index 2.
                        updateRegistration(1, viewModelSelected);

                        // read safeUnbox(viewModel.selected.get())
                        viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelSelectedGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                        viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The click command is not observed, so it is reread only when 0x10 or 0x20 is
                // set, never on a flag change.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClickCommand
                            viewModelItemClickCommand = viewModel.itemClickCommand;
                        }
            }

                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.downloaded
                            viewModelDownloaded = viewModel.downloaded;
                        }
                        // Downloaded inverts the usual mapping: true hides the image at index 3,
                        // while false or null shows it.
                        updateRegistration(2, viewModelDownloaded);

                        // read safeUnbox(viewModel.downloaded.get())
                        viewModelDownloadedGet = ViewDataBinding.safeUnbox(viewModelDownloaded != null ? viewModelDownloaded.get() : null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelDownloadedGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read viewModel.downloaded.get() ? View.GONE : View.VISIBLE
                        viewModelDownloadedViewGONEViewVISIBLE = ((viewModelDownloadedGet) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bg
                            viewModelBg = viewModel.bg;
                        }
                        // The name stays null when the model, field or entity is missing, and that
                        // null is still passed to the thumbnail adapter.
                        updateRegistration(3, viewModelBg);

                        if (viewModelBg != null) {
                            // read viewModel.bg.get()
                            viewModelBgGet = viewModelBg.get();
                        }

                        if (viewModelBgGet != null) {
                            // read viewModel.bg.get().getName()
                            viewModelBgGetName = viewModelBgGet.getName();
                        }
            }
        }
        // Example: downloaded.set(true) marks only 0x4. Of the masks below only 0x34 overlaps, so
        // the image at index 3 goes GONE and nothing else is touched.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelDownloadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(viewModelOnlyVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewAdapter.setTechoBgThumbnail(this.thumbnail, viewModelBgGetName, 120);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
