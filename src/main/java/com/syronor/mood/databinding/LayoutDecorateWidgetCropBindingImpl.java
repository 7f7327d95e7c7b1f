/*
 * Binds a crop screen to a DecorateWidgetCropVM. The view model's observable bitmap feeds the
 * CropImageView, its cancel and confirm commands become click handlers on two text views, and its
 * crop mode and top margin shape the crop area. Setting a view model, or a change to its bitmap
 * field, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and reapplies only the groups of views they cover.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

public class LayoutDecorateWidgetCropBindingImpl extends LayoutDecorateWidgetCropBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the header and fill view ids to slots 5 and 6 of the bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.header, 5);
        sViewsWithIds.put(R$id.fill, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cropLayout;

    public LayoutDecorateWidgetCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per view index 0 to 6, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDecorateWidgetCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only one observable, the view model's bitmap field, is watched, in
        // slot 0. Slots 2, 4, 6, 3 and 5 become the base class's views in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.syronor.mood.view.crop.CropImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the binding tag that mapBindings used to locate each view, leaving the view's tag
        // free again.
        this.titleText.setTag(null);
        this.cropImage.setTag(null);
        this.actionText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.cropLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.cropLayout.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Starts with a full rebind so that the first executeBindings applies every group,
        // including the one-time crop ratio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because every guard in
                // executeBindings tests a mask that contains 0x4 (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as every write to mDirtyFlags; any set bit means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.widget.DecorateWidgetCropVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.widget.DecorateWidgetCropVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread margin, commands, crop mode and bitmap. The
            // one-time crop ratio (0x4) is not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bitmap field registered in executeBindings. Any other slot is not watched
        // here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCropBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCropBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCropBitmap, int fieldId) {
        // ObservableField.set notifies with field id 0. Only that id sets bit 0x1, so the next
        // pass reloads just the bitmap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCropTopMargin = 0;
        com.syronor.mood.ui.setting.widget.DecorateWidgetCropVM viewModel = this.mViewModel;
        com.syronor.mood.view.crop.CropMode viewModelCropMode = null;
        android.graphics.Bitmap viewModelCropBitmapGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCropBitmap = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: dirtyFlags 0x1 (only the bitmap changed) gives 0x1 & 0x6 == 0. This skips
            // here and in the 0x6 block below, so margin, commands and crop mode keep their last
            // applied values and only the image is reset.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.cropTopMargin
                    viewModelCropTopMargin = viewModel.cropTopMargin;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.cropMode
                    viewModelCropMode = viewModel.cropMode;
            }
            if (viewModel != null) {
                // read viewModel.bitmap
                viewModelCropBitmap = viewModel.bitmap;
            }


            // Moves the slot 0 listener to the current bitmap field, or drops it when that field
            // or the view model is null, so a replaced view model stops notifying through its old
            // field.
            updateRegistration(0, viewModelCropBitmap);


            // With no view model or no field, the bitmap stays null and is handed to the image
            // adapter as null.
            if (viewModelCropBitmap != null) {
                // read viewModel.bitmap.get()
                viewModelCropBitmapGet = viewModelCropBitmap.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.titleText, viewModelCancelCommand, false, false);
            unnamed.CropBindingAdapters.setCropMode(this.cropImage, viewModelCropMode);
            unnamed.BindingAdapters.onClickCommand(this.actionText, viewModelConfirmCommand, false, false);
            // Only the top margin comes from the view model; the other three sides are set to 0.
            unnamed.BindingAdapters.setMargin(this.cropLayout, 0, viewModelCropTopMargin, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.cropImage, viewModelCropBitmapGet);
        }
        // Only on a full rebind, so the fixed ratio arguments are applied once and not on each
        // view model or bitmap change.
        if ((dirtyFlags & 0x4L) != 0) {

            unnamed.CropBindingAdapters.setCropRatio(this.cropImage, 1.0f, 20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bitmap
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
