/*
 * Binds the large sticker detail item to a StickerImageViewModel: the model's currentBitmap goes
 * into both scaleImage and bitmapView, its shape info sets the crop shape resource, shape file and
 * crop mode on scaleImage, and showPreview and stickerName feed the crop mode call. Three
 * observable fields each own a listener slot and a dirty bit, and a new view model and
 * invalidateAll own two more. executeBindings masks those bits so each view call is redone only
 * when one of its inputs changed.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.view.crop.CropMode;
import com.syronor.mood.view.scale.ScaleImageView;

import unnamed.ScaleImageBindings;
import unnamed.StickerImageViewModel;

public class ItemMakeStickerDetailBigItemBindingImpl extends ItemMakeStickerDetailBigItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 currentBitmap, 0x2 shape info field, 0x4 showPreview, 0x8 new model, 0x10 full
     * invalidation; -1 at first until the constructor sets 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMakeStickerDetailBigItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, scaleImage and bitmapView; no extra ids are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMakeStickerDetailBigItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for currentBitmap, 1 for the shape info field, 2 for
        // showPreview.
        super(bindingComponent, root, 3
                , (ScaleImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scaleImage.setTag(null);
        this.bitmapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits inside every mask below, so it alone forces a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StickerImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses which dirty bit to set; an unknown slot changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEditBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1:
                return onChangeViewModelGetShapeInfo((androidx.databinding.ObservableField<com.syronor.mood.data.CropShapes.ShapeInfo>) object, fieldId);
            case 2:
                return onChangeViewModelIsNeedScale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEditBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelEditBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetShapeInfo(androidx.databinding.ObservableField<com.syronor.mood.data.CropShapes.ShapeInfo> ViewModelGetShapeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNeedScale(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNeedScale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so concurrent changes are saved for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelEditBitmap = null;
        CropMode viewModelGetShapeInfoCropMode = null;
        java.lang.String viewModelStickerName = null;
        int viewModelGetShapeInfoSvgFileName = 0;
        unnamed.StickerImageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.syronor.mood.data.CropShapes.ShapeInfo> viewModelGetShapeInfo = null;
        boolean viewModelIsNeedScaleJavaLangObjectNullBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNeedScale = null;
        android.graphics.Bitmap viewModelEditBitmapJavaLangObjectNull = null;
        com.syronor.mood.data.CropShapes.ShapeInfo viewModelGetShapeInfoJavaLangObjectNull = null;
        java.lang.String viewModelGetShapeInfoStickerFileName = null;
        java.lang.Boolean viewModelIsNeedScaleJavaLangObjectNull = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bitmap, model or invalidation; a shape or preview change alone skips reading
            // the bitmap.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editBitmap
                    viewModelEditBitmap = viewModel.currentBitmap;
                }
                // Slot 0 now follows the current model's currentBitmap; null drops the listener.
                updateRegistration(0, viewModelEditBitmap);


                if (viewModelEditBitmap != null) {
                    // read viewModel.editBitmap.get()
                    viewModelEditBitmapJavaLangObjectNull = viewModelEditBitmap.get();
                }
            }
            // 0x1e gathers the inputs of setCropMode: shape info, showPreview, model and
            // invalidation.
            if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x1eL) != 0) {
                    // getShapeInfo() is called on each pass with these bits and its field is
                    // re-registered in slot 1; stickerName is a plain field with no listener, so
                    // its changes show only when one of these bits is set.
                    if (viewModel != null) {
                        // read viewModel.getShapeInfo()
                        viewModelGetShapeInfo = viewModel.getShapeInfo();
                        // read viewModel.stickerName
                        viewModelStickerName = viewModel.stickerName;
                        // read viewModel.isNeedScale
                        viewModelIsNeedScale = viewModel.showPreview;
                    }
                    updateRegistration(1, viewModelGetShapeInfo);
                    updateRegistration(2, viewModelIsNeedScale);


                    if (viewModelGetShapeInfo != null) {
                        // read viewModel.getShapeInfo().get()
                        viewModelGetShapeInfoJavaLangObjectNull = viewModelGetShapeInfo.get();
                    }
                    if (viewModelIsNeedScale != null) {
                        // read viewModel.isNeedScale.get()
                        viewModelIsNeedScaleJavaLangObjectNull = viewModelIsNeedScale.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isNeedScale.get())
                    viewModelIsNeedScaleJavaLangObjectNullBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedScaleJavaLangObjectNull);

                    if (viewModelGetShapeInfoJavaLangObjectNull != null) {
                        // read viewModel.getShapeInfo().get().getCropMode()
                        viewModelGetShapeInfoCropMode = viewModelGetShapeInfoJavaLangObjectNull.getCropMode();
                        // File names are read only under 0x1a (shape info, model, invalidation); a
                        // showPreview change alone leaves them out, and with no shape info
                        // svgFileName stays 0 and stickerFileName null.
                        if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModel.getShapeInfo().get().svgFileName
                            viewModelGetShapeInfoSvgFileName = viewModelGetShapeInfoJavaLangObjectNull.getSvgFileName();
                            // read viewModel.getShapeInfo().get().stickerFileName
                            viewModelGetShapeInfoStickerFileName = viewModelGetShapeInfoJavaLangObjectNull.getStickerFileName();
                        }
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ScaleImageBindings.setCropShapeRes(this.scaleImage, viewModelGetShapeInfoSvgFileName);
            ScaleImageBindings.setScaleShapeFile(this.scaleImage, viewModelGetShapeInfoStickerFileName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same bitmap, possibly null, goes to both views.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.scaleImage, viewModelEditBitmapJavaLangObjectNull);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.bitmapView, viewModelEditBitmapJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: if only showPreview flips (bit 0x4), 0x1e matches and the crop mode is
            // reapplied with the new flag, while 0x1a and 0x19 fail, so the shape files and bitmap
            // are left as they were.
            ScaleImageBindings.setCropMode(this.scaleImage, viewModelGetShapeInfoCropMode, viewModelIsNeedScaleJavaLangObjectNullBoolean0, viewModelStickerName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editBitmap
        flag 1 (0x2L): viewModel.getShapeInfo()
        flag 2 (0x4L): viewModel.isNeedScale
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
