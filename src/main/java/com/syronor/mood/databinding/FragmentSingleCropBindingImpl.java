/*
 * Connects the single-crop layout to a SingleCropViewModel through a four-bit dirty mask and two
 * observed fields: the edit bitmap and the selected shape. The constructor finds the root, an
 * inner ConstraintLayout, the crop image, two buttons and the footer. Setting the view model,
 * invalidating, or a change to either observed field sets bits and schedules a rebind.
 * executeBindings then reads only the members that belong to the set bits. It wires cancel and
 * confirm commands to the buttons, applies a top margin to the inner layout, and gives the crop
 * image its mode, shape resource, sticker file and bitmap. No nested binding is involved, so
 * pending state depends only on this object's mask.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import unnamed.CropBindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentSingleCropBindingImpl extends FragmentSingleCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The footer is found by id into slot 5; the other slots are 0 root, 1 inner layout, 2
        // crop image, 3 left button and 4 right button.
        sViewsWithIds.put(R.id.footer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSingleCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-element array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSingleCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the edit bitmap and id 1 is the selected shape, each
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[3]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[4]
            , (com.syronor.mood.view.crop.CropImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.cropImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every branch mask (0xf, 0xe, 0xd and 0xc), so the next pass
                // re-applies every binding.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.syronor.mood.ui.techo.SingleCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than viewModel.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.SingleCropViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 holds whichever field was last passed to updateRegistration(0, ...),
                // here the bitmap field.
                return onChangeViewModelEditBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedShape((androidx.databinding.ObservableField<com.syronor.mood.data.CropShapes.ShapeInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelEditBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, so only the 0xd branch runs and only the bitmap is re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedShape(androidx.databinding.ObservableField<com.syronor.mood.data.CropShapes.ShapeInfo> ViewModelSelectedShape, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, so only the 0xe branch runs and the three shape setters are
                    // re-applied.
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so changes made during binding raise bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.syronor.mood.ui.techo.SingleCropViewModel viewModel = mViewModel;
        // viewModel.selectedShape
        androidx.databinding.ObservableField<com.syronor.mood.data.CropShapes.ShapeInfo> viewModelSelectedShape = null;
        // viewModel.selectedShape.svgFileName
        int viewModelSelectedShapeSvgFileName = 0;
        // viewModel.confirmCommand
        BindingCommand viewModelConfirmCommand = null;
        // viewModel.selectedShape.get()
        com.syronor.mood.data.CropShapes.ShapeInfo viewModelSelectedShapeGet = null;
        // viewModel.selectedShape.cropMode
        com.syronor.mood.view.crop.CropMode viewModelSelectedShapeCropMode = null;
        // viewModel.selectedShape.stickerFileName
        java.lang.String viewModelSelectedShapeStickerFileName = null;
        // viewModel.topMargin
        int viewModelTopMargin = 0;
        // viewModel.cancelCommand
        BindingCommand viewModelCancelCommand = null;
        // viewModel.editBitmap
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelEditBitmap = null;
        // viewModel.editBitmap.get()
        android.graphics.Bitmap viewModelEditBitmapGet = null;



        // Inner masks split the work by source: 0xe covers the shape (0x2), 0xd the bitmap (0x1)
        // and 0xc plain view-model fields; each also contains viewModel (0x4) and invalidate
        // (0x8). For example, dirty 0x4 runs all three branches.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedShape
                        viewModelSelectedShape = viewModel.shapeInfo;
                    }
                    // Re-registering slot 1 follows the current shape field; passing null when
                    // there is no view model drops the listener.
                    updateRegistration(1, viewModelSelectedShape);


                    if (viewModelSelectedShape != null) {
                        // read viewModel.selectedShape.get()
                        viewModelSelectedShapeGet = viewModelSelectedShape.get();
                    }


                    // With no shape present, the crop image later receives a null mode, resource 0
                    // and a null sticker name.
                    if (viewModelSelectedShapeGet != null) {
                        // read viewModel.selectedShape.get().svgFileName
                        viewModelSelectedShapeSvgFileName = viewModelSelectedShapeGet.getSvgFileName();
                        // read viewModel.selectedShape.get().stickerFileName
                        viewModelSelectedShapeStickerFileName = viewModelSelectedShapeGet.getStickerFileName();
                        // read viewModel.selectedShape.get().cropMode
                        viewModelSelectedShapeCropMode = viewModelSelectedShapeGet.getCropMode();
                    }
           }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editBitmap
                        viewModelEditBitmap = viewModel.bitmap;
                    }
                    // Re-registering slot 0 moves the bitmap listener to the current view model's
                    // field.
                    updateRegistration(0, viewModelEditBitmap);


                    if (viewModelEditBitmap != null) {
                        // read viewModel.editBitmap.get()
                        viewModelEditBitmapGet = viewModelEditBitmap.get();
                    }
           }
            // topMargin and the commands are not observable, so they are re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topMargin
                        viewModelTopMargin = viewModel.topMargin;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The commands are null when there is no view model; the true and false flags are
            // passed to the adapter unchanged.
            BindingAdapters.onClickCommand(this.leftButton, viewModelCancelCommand, true, false);
            BindingAdapters.onClickCommand(this.rightButton, viewModelConfirmCommand, true, false);
            // Only the top margin comes from the view model, and it is 0 when there is none; the
            // other three margins are fixed at 0.
            BindingAdapters.setMargin(this.mboundView1, 0, viewModelTopMargin, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The mode, shape resource and sticker file are applied together, in this order,
            // whenever the shape or view model changes.
            CropBindingAdapters.setCropMode(this.cropImage, viewModelSelectedShapeCropMode);
            CropBindingAdapters.setCropShapeRes(this.cropImage, viewModelSelectedShapeSvgFileName);
            CropBindingAdapters.setCropShapeFile(this.cropImage, viewModelSelectedShapeStickerFileName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes null when either the view model or its bitmap is missing.
            ViewAdapter.setImageBitmap(this.cropImage, viewModelEditBitmapGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editBitmap
        flag 1 (0x2L): viewModel.selectedShape
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
