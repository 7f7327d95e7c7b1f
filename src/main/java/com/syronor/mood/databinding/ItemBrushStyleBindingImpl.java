/*
 * Binds one brush-style row. Five tagged views are mapped once. Each rebind sends the style name
 * and a fixed constant to setBrushImage, attaches the click command to brushImage, and sets three
 * visibilities from the selected, vip and downloadable boolean fields. setViewModel and the field
 * listeners only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8
 * mark changes to vip, selected, itemEntity and downloadable, 0x10 marks a new view model, and
 * 0x20 a full invalidation.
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

public class ItemBrushStyleBindingImpl extends ItemBrushStyleBinding {

    /**
     * Both stay null, so mapBindings finds views only by their binding tags.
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
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ItemBrushStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the array mapBindings returns: one slot per tagged view, read back
        // by index 0 to 4 in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrushStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (QMUIRadiusImageView2) bindings[1]
            );
        // The tags served only to locate the views; each one is cleared once its view is stored.
        this.brushImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (QMUILinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.downloadedIcon = (ImageView) bindings[3];
        this.downloadedIcon.setTag(null);
        this.vipLabel = (TextView) bindings[4];
        this.vipLabel.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll comes last so the first
        // pass sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every section mask (0x31, 0x32, 0x34, 0x30, 0x38), so the next
                // pass rereads all inputs and updates all five outputs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears them all in one step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false and changes
        // nothing.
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
            // 0x10 lies in every section mask, so a new model, or null, rereads all four fields
            // and the click command; with null each boolean unboxes to false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is queued rather than run here, so several changes in a row collapse into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 vip, 1 selected, 2 itemEntity, 3
        // downloadable. Returning true makes the base class schedule a rebind.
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
        // ObservableField reports a new value with field id 0; any other id leaves the flags alone
        // and returns false.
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
                    // Only the 0x32 masks include this bit, so a selection change touches
                    // containerLayout alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(ObservableField<HttpResourceEntity.GeneralItemEntity> ViewModelStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x4, which reruns the style section and setBrushImage but not the click
                    // binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(ObservableField<Boolean> ViewModelDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x8, which reruns only the downloadable section and downloadedIcon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving while views
        // are updated sets new bits for the next pass instead of being wiped by this clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStyleGetName = null;
        BrushStyleItemViewModel viewModel = mViewModel;
        int viewModelDownloadedViewGONEViewVISIBLE = View.VISIBLE;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDownload = false;
        int viewModelOnlyVipViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnl = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSel = false;
        Boolean viewModelOnlyVipGet = null;
        Boolean viewModelSelectedGet = null;
        Boolean viewModelDownloadedGet = null;
        HttpResourceEntity.GeneralItemEntity viewModelStyleGet = null;
        ObservableField<HttpResourceEntity.GeneralItemEntity> viewModelStyle = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<Boolean> viewModelDownloaded = null;
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelSelected = null;
        ObservableField<Boolean> viewModelOnlyVip = null;

        // 0x3f covers all six input bits. Example: a lone selected change leaves 0x2; 0x2 & 0x32
        // is nonzero, but 0x2 & 0x31, 0x34, 0x30 and 0x38 are all zero, so only containerLayout
        // changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // The vip field drives this section; without a view model it stays null.
                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.vip;
                    }
                    // Moves the slot 0 listener onto the current field, so an old model's field no
                    // longer triggers rebinds; null clears the slot.
                    updateRegistration(0, viewModelOnlyVip);


                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value hides vipLabel with GONE.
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
            // Same pattern for selected in slot 1: true shows containerLayout, false or null gives
            // GONE.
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

                    // Reads the itemEntity field into slot 2. The name stays null when the model,
                    // the field or its value is null, and that null still reaches setBrushImage.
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
            // clickCommand is a plain field with no listener, so only a new model (0x10) or a full
            // invalidation (0x20) rereads it.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // Slot 3 holds the downloadable field, and its mapping is inverted: true gives GONE
            // for downloadedIcon, false or null gives VISIBLE.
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
        // The style name goes to setBrushImage with the constant 0x98, the one argument in which
        // this class differs from ItemBrushStyleBindingSw600dpPortImpl.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.setBrushImage(this.brushImage, viewModelStyleGetName, 0x98);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The command (null when no model is set) and the two false flags are handed to
            // onClickCommand unchanged.
            BindingAdapters.onClickCommand(this.brushImage, viewModelClickCommand, false, false);
        }
        // Each view is written only when its own mask matched, so a view whose inputs did not
        // change keeps what the last pass set.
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
