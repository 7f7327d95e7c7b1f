/*
 * Drives one background item from a BgItemViewModel. The thumbnail gets the name of the bg entity,
 * a click on the root runs the model's clickCommand, and three views show or hide on the selected,
 * downloaded and onlyVip flags. Setting a watched field or replacing the model ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, reads again only the fields whose masks match, moves the listeners to them, and writes
 * each view only under the mask that produced its value.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpResourceEntity;

import unnamed.BgItemViewModel;
import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds four observables on BgItemViewModel. Slots 0..3 (onlyVip, selected, downloaded, bg) set
 * bits 0x1, 0x2, 0x4 and 0x8. 0x10 means viewModel replaced and 0x20 means full rebind.
 */
public class ItemBgBindingImpl extends ItemBgBinding  {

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
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at 0, the thumbnail at 1, and the QMUI linear layout,
        // image view and text view at 2, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per watched ObservableField; the thumbnail goes up to the
        // base class, which exposes it as a public field.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
            );
        // thumbnail was set by the super constructor, so it is usable here before the other views
        // are assigned.
        this.thumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // 0x20 is part of every mask in executeBindings, so the first pass fills all five views;
        // it replaces the all-ones starting value.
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
        if (BR.viewModel == variableId) {
            // A value that is not a BgItemViewModel throws ClassCastException here; an unknown id
            // returns false without touching the binding.
            setViewModel((BgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BgItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the model dirties every view, because 0x10 is part of each mask used
            // below: 0x31, 0x32, 0x30, 0x34 and 0x38.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast holds because executeBindings registers only the matching ObservableField in
        // each slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlyVip, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends when set, marks the bit;
        // the other three handlers keep the same rule.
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
    private boolean onChangeViewModelDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpResourceEntity.GeneralItemEntity> ViewModelBg, int fieldId) {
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
        // Taking and clearing the bits under the lock lets a change that arrives during the pass
        // set a fresh bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        BindingCommand viewModelClickCommand = null;
        HttpResourceEntity.GeneralItemEntity viewModelBgGet = null;
        int viewModelOnlyVipViewVISIBLEViewGONE = 0;
        ObservableField<HttpResourceEntity.GeneralItemEntity> viewModelBg = null;
        java.lang.String viewModelBgGetName = null;
        int viewModelDownloadedViewGONEViewVISIBLE = View.VISIBLE;
        ObservableField<java.lang.Boolean> viewModelDownloaded = null;
        ObservableField<java.lang.Boolean> viewModelSelected = null;
        BgItemViewModel viewModel = mViewModel;
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<java.lang.Boolean> viewModelOnlyVip = null;
        java.lang.Boolean viewModelOnlyVipGet = null;
        java.lang.Boolean viewModelSelectedGet = null;
        java.lang.Boolean viewModelDownloadedGet = null;
        boolean viewModelOnlyVipUnbox = false;
        boolean viewModelSelectedUnbox = false;
        boolean viewModelDownloadedUnbox = false;

        // 0x3f is the union of the six change bits; with none set no field is read, and the view
        // writes below also match nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is onlyVip set, model replaced or full rebind; for example a change to selected
            // alone gives 0x2, which misses this block and leaves the text view as it was.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.onlyVip;
                    }
                    // Moves the slot 0 listener to the current onlyVip field, so a replaced
                    // model's old field no longer marks this binding dirty.
                    updateRegistration(0, viewModelOnlyVip);


                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }


                    // A null model, field or value unboxes to false, so the text view becomes
                    // GONE.
                    viewModelOnlyVipUnbox = ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelOnlyVipUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read viewModel.onlyVip.get() ? View.VISIBLE : View.GONE
                        viewModelOnlyVipViewVISIBLEViewGONE = (viewModelOnlyVipUnbox ? View.VISIBLE : View.GONE);
            }
            // 0x32 covers selected: true shows the linear layout, and false or null hides it.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Slot 1 now listens to the current selected field.
                    updateRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    viewModelSelectedUnbox = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelectedUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                        viewModelSelectedViewVISIBLEViewGONE = (viewModelSelectedUnbox ? View.VISIBLE : View.GONE);
            }
            // clickCommand is a plain field, not an observable, so only a model replacement or
            // full rebind reads it again.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0x34 covers downloaded, with the mapping inverted: true hides the image view, false
            // or null shows it.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.downloaded
                        viewModelDownloaded = viewModel.downloaded;
                    }
                    // Slot 2 now listens to the current downloaded field.
                    updateRegistration(2, viewModelDownloaded);


                    if (viewModelDownloaded != null) {
                        // read viewModel.downloaded.get()
                        viewModelDownloadedGet = viewModelDownloaded.get();
                    }


                    viewModelDownloadedUnbox = ViewDataBinding.safeUnbox(viewModelDownloadedGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelDownloadedUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read viewModel.downloaded.get() ? View.GONE : View.VISIBLE
                        viewModelDownloadedViewGONEViewVISIBLE = (viewModelDownloadedUnbox ? View.GONE : View.VISIBLE);
            }
            // 0x38 covers bg; the name is read only when the entity is present, so a missing
            // model, field or entity sends null to the thumbnail adapter.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bg
                        viewModelBg = viewModel.bg;
                    }
                    // Slot 3 now listens to the current bg field, so setting a new entity
                    // refreshes the thumbnail.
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
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the name and the constant 133 to ViewAdapter.setTechoBgThumbnail.
            ViewAdapter.setTechoBgThumbnail(this.thumbnail, viewModelBgGetName, 133);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model the command passed is null; the two false arguments are passed
            // unchanged on every call.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Each visibility is written only under the same mask that computed it, so the VISIBLE
            // defaults in the locals never reach a view whose block did not run.
            this.mboundView2.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView3.setVisibility(viewModelDownloadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(viewModelOnlyVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
