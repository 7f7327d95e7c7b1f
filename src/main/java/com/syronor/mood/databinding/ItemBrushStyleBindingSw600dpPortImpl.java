/*
 * Binds a brush-style row exactly as ItemBrushStyleBindingImpl does, except that setBrushImage
 * receives the constant 0x83. Change listeners and setViewModel record which inputs moved as bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, rereads
 * only the affected fields of BrushStyleItemViewModel, and updates brushImage, containerLayout,
 * downloadedIcon and vipLabel. Bits 0x1 to 0x8 stand for the vip, selected, itemEntity and
 * downloadable fields, 0x10 for a new view model and 0x20 for a full invalidation.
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
import unnamed.BrushStyleItemViewModel;

public class ItemBrushStyleBindingSw600dpPortImpl extends ItemBrushStyleBinding {

    /**
     * Null here means mapBindings locates every bound view through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final QMUILinearLayout containerLayout;
    @NonNull
    private final ImageView downloadedIcon;
    @NonNull
    private final TextView vipLabel;

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x20 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemBrushStyleBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array; slots 0 to 4 become the root, brushImage,
        // containerLayout, downloadedIcon and vipLabel below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrushStyleBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, the same slot numbers 0 to 3 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (QMUIRadiusImageView2) bindings[1]
            );
        // After each view is stored its locating tag is cleared.
        this.brushImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (QMUILinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.downloadedIcon = (ImageView) bindings[3];
        this.downloadedIcon.setTag(null);
        this.vipLabel = (TextView) bindings[4];
        this.vipLabel.setTag(null);
        // The root is tagged with this binding, then invalidateAll schedules the first pass once
        // every view field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask contains 0x20, so after this all fields are reread and all
                // outputs rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending; executeBindings resets the whole set to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the view model's leave the binding unchanged and return false.
        if (BR.viewModel == variableId) {
            setViewModel((BrushStyleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushStyleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x10 is part of every section mask, setting a model or null refreshes every
            // view; a null model turns each boolean false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind only schedules executeBindings, so several setters before the next frame
        // cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 vip, 1 selected, 2 itemEntity, 3 downloadable. A true
        // return triggers a rebind in the base class.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyVip((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStyle((ObservableField<HttpResourceEntity.GeneralItemEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelDownloaded((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyVip(ObservableField<Boolean> ViewModelOnlyVip, int fieldId) {
        // An ObservableField value change arrives with field id 0; anything else is ignored and
        // returns false.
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
                    // Bit 0x2 appears only in the 0x32 masks, so containerLayout is the only view
                    // touched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(ObservableField<HttpResourceEntity.GeneralItemEntity> ViewModelStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns the style lookup and setBrushImage, leaving the click binding
                    // as it was.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(ObservableField<Boolean> ViewModelDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns just the downloadable lookup and downloadedIcon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change arriving mid-pass marks new
        // bits for another pass rather than being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStyleGetName = null;
        BrushStyleItemViewModel viewModel = mViewModel;
        int viewModelDownloadedViewGONEViewVISIBLE = View.VISIBLE;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDownload = false;
        int viewModelOnlyVipViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelDownloaded = null;
        ObservableField<HttpResourceEntity.GeneralItemEntity> viewModelStyle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnl = false;
        BindingCommand viewModelClickCommand = null;
        ObservableField<Boolean> viewModelOnlyVip = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSel = false;
        ObservableField<Boolean> viewModelSelected = null;
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        HttpResourceEntity.GeneralItemEntity viewModelStyleGet = null;
        Boolean viewModelOnlyVipGet = null;
        Boolean viewModelSelectedGet = null;
        Boolean viewModelDownloadedGet = null;

        // Worked case: a lone downloadable change leaves 0x8; only 0x38 intersects it, since 0x31,
        // 0x32, 0x34 and 0x30 give zero, so downloadedIcon alone is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // This section reads the vip field; it stays null without a model.
                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.vip;
                    }
                    // Slot 0 now listens to the current vip field, so an earlier model's field
                    // stops triggering rebinds; passing null empties the slot.
                    updateRegistration(0, viewModelOnlyVip);


                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }
                    // A null Boolean unboxes to false, so vipLabel is GONE unless vip holds true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnl = ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOnl) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelOnl ? View.VISIBLE : View.GONE
                    viewModelOnlyVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOnl) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 1 follows the same rule: selected true shows containerLayout, false or null
            // gives GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSel = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelSel ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSel) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // Slot 2 tracks itemEntity. A null model, field or value leaves the name null,
                    // and setBrushImage is called with it anyway.
                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.itemEntity;
                    }
                    updateRegistration(2, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.style.get()
                        viewModelStyleGet = viewModelStyle.get();
                    }


                    if (viewModelStyleGet != null) {
                        // read viewModel.style.get().getName()
                        viewModelStyleGetName = viewModelStyleGet.getName();
                    }
            }
            // No listener watches clickCommand, so it is reread only on a new model (0x10) or a
            // full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // Slot 3 tracks downloadable, with the visibility inverted: true hides downloadedIcon,
            // false or null shows it.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloaded
                        viewModelDownloaded = viewModel.downloadable;
                    }
                    updateRegistration(3, viewModelDownloaded);


                    if (viewModelDownloaded != null) {
                        // read viewModel.downloaded.get()
                        viewModelDownloadedGet = viewModelDownloaded.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownload = ViewDataBinding.safeUnbox(viewModelDownloadedGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDownload) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelDownload ? View.GONE : View.VISIBLE
                    viewModelDownloadedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDownload) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The constant 0x83 passes to setBrushImage with the style name; ItemBrushStyleBindingImpl
        // passes 0x98 at this point.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.setBrushImage(this.brushImage, viewModelStyleGetName, 0x83);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // onClickCommand receives the command, possibly null, plus two false flags as written.
            BindingAdapters.onClickCommand(this.brushImage, viewModelClickCommand, false, false);
        }
        // Views are written only when their mask matched, so views with unchanged inputs keep the
        // last values set.
        if ((dirtyFlags & 0x32L) != 0) {

            this.containerLayout.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.downloadedIcon.setVisibility(viewModelDownloadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.vipLabel.setVisibility(viewModelOnlyVipViewVISIBLEViewGONE);
        }
    }
}
