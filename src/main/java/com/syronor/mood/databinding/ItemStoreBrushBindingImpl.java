/*
 * Drives one store brush item from a BrushItemViewModel: the brush's name feeds the rounded image,
 * a click command is attached to that image, and the onlyVip and downloaded flags toggle a
 * TextView and an ImageView. The view model setter and the listeners on the three ObservableFields
 * only record dirty bits and request a rebind. executeBindings then swaps the bits out under the
 * lock, refreshes the parts whose masks match, and re-registers listeners on whatever fields the
 * current model holds. The bit order differs from the background item: here 0x2 is brush and 0x4
 * is downloaded.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpResourceEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushItemViewModel;

public class ItemStoreBrushBindingImpl extends ItemStoreBrushBinding  {

    /**
     * Null because the layout has no included layouts and no views mapped only by id.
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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Four tagged views are mapped: 0 the root ConstraintLayout, 1 brushImage, 2 an ImageView and
     * 3 a TextView.
     */
    public ItemStoreBrushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoreBrushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 onlyVip, 1 brush and 2 downloaded, matching updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (QMUIRadiusImageView2) bindings[1]
            );
        // Tags used for mapping are cleared once each view is held in a field. setRootTag then
        // links the root view back to this binding so it can be found from the view.
        this.brushImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone hits every mask in executeBindings, so everything is rebound
                // even with no model.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id except BR.viewModel is rejected with false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((BrushItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so changing the model rereads all fields. It also moves all
            // three listeners to the new model's fields, or removes them if the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers differ from the background binding: here 1 is brush and 2 is downloaded,
        // and the dirty bits follow the slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyVip((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBrush((ObservableField<HttpResourceEntity.GeneralItemEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloaded((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyVip(ObservableField<Boolean> ViewModelOnlyVip, int fieldId) {
        // Only the whole-value notification (fieldId 0), sent when the field is set, marks onlyVip
        // (0x1) dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrush(ObservableField<HttpResourceEntity.GeneralItemEntity> ViewModelBrush, int fieldId) {
        // brush.set marks 0x2; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(ObservableField<Boolean> ViewModelDownloaded, int fieldId) {
        // downloaded.set marks 0x4.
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
        String viewModelBrushGetName = null;
        int viewModelOnlyVipViewVISIBLEViewGONE = 0;
        int viewModelDownloadedViewGONEViewVISIBLE = View.VISIBLE;
        ObservableField<Boolean> viewModelOnlyVip = null;
        Boolean viewModelOnlyVipGet = null;
        ObservableField<HttpResourceEntity.GeneralItemEntity> viewModelBrush = null;
        ObservableField<Boolean> viewModelDownloaded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet = false;
        Boolean viewModelDownloadedGet = null;
        HttpResourceEntity.GeneralItemEntity viewModelBrushGet1 = null;
        BindingCommand viewModelClickCommand = null;

        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a set during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushItemViewModel viewModel = mViewModel;
        // For example, brush.set(item) leaves 0x2, which passes 0x1f and matches only 0x1a, so
        // only the name and the image are refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.onlyVip;
                    }
                    // Slot 0 now watches the current onlyVip field; a null model unregisters it.
                    updateRegistration(0, viewModelOnlyVip);


                    // A missing model, field or value all unbox to false, which hides the
                    // TextView.
                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }


                    //noinspection PointlessBooleanExpression
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet = ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) ? View.VISIBLE : View.GONE
                    viewModelOnlyVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet) ? (View.VISIBLE) : (View.GONE));
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brush
                        viewModelBrush = viewModel.brush;
                    }
                    // Re-pointing slot 1 here keeps brush changes flowing after the model is
                    // replaced.
                    updateRegistration(1, viewModelBrush);


                    if (viewModelBrush != null) {
                        // read viewModel.brush.get()
                        viewModelBrushGet1 = viewModelBrush.get();
                    }


                    // The name stays null if there is no brush entity, and that null is still
                    // passed to setBrushImage.
                    if (viewModelBrushGet1 != null) {
                        // read viewModel.brush.get().getName()
                        viewModelBrushGetName = viewModelBrushGet1.getName();
                    }
            }
            // clickCommand is not observable, so only 0x8 or 0x10 cause it to be re-read.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloaded
                        viewModelDownloaded = viewModel.downloaded;
                    }
                    // Slot 2 tracks downloaded. A null value unboxes to false and leaves the
                    // ImageView VISIBLE.
                    updateRegistration(2, viewModelDownloaded);


                    if (viewModelDownloaded != null) {
                        // read viewModel.downloaded.get()
                        viewModelDownloadedGet = viewModelDownloaded.get();
                    }


                    //noinspection PointlessBooleanExpression
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadedGet = ViewDataBinding.safeUnbox(viewModelDownloadedGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.get()) ? View.GONE : View.VISIBLE
                    viewModelDownloadedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadedGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Loads the image for the brush name with 160 as the third argument, unlike the 180
            // used by the background item.
            ViewAdapter.setBrushImage(this.brushImage, viewModelBrushGetName, 160);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is set on brushImage rather than the root, so only taps on the image
            // reach it.
            BindingAdapters.onClickCommand(this.brushImage, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The ImageView is GONE once downloaded is true and VISIBLE otherwise.
            this.mboundView2.setVisibility(viewModelDownloadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The TextView is VISIBLE only while onlyVip is true.
            this.mboundView3.setVisibility(viewModelOnlyVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onlyVip
        flag 1 (0x2L): viewModel.brush
        flag 2 (0x4L): viewModel.downloaded
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.get()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.get()) is true
    flag mapping end*/
}
