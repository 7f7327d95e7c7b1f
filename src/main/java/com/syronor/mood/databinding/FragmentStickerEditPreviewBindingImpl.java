/*
 * Keeps the preview views in step with a StickerEditPreviewViewModel through three dirty bits: 0x1
 * for a change in the model's bitmap field, 0x2 for a new model and 0x4 for invalidateAll.
 * setViewModel and the bitmap listener only set bits and request a rebind. executeBindings later
 * takes the bits and applies just the groups they select. A new model or full invalidation rewires
 * the click commands, the top margin and the bitmap listener, while a bitmap-only change redraws
 * just the preview image.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentStickerEditPreviewBindingImpl extends FragmentStickerEditPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 and 8 of the nine-slot array hold the two views that are referenced by id only and
     * get no bound values. Slots 0 to 6 hold the views whose tags are cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held only in this class: mboundView1 takes the model's top margin and mboundView3 runs
     * saveCommand on click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public FragmentStickerEditPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStickerEditPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 because only one observable, the bitmap field in slot 0, is watched. The slot
        // indices cast here must agree with sViewsWithIds and with the layout.
        super(bindingComponent, root, 1
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // The bound views' tags are cleared now that each view sits in its slot.
        this.confirmButton.setTag(null);
        this.previewImage.setTag(null);
        this.saveButton.setTag(null);
        this.controlBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings applies every
        // group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x4 alone already passes every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerEditPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.sticker.StickerEditPreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bits OR together, so several calls before the rebind runs collapse into one pass
            // that reads the latest model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bitmap field registered by updateRegistration(0, ...) in executeBindings,
        // and other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelEditBitmap, int fieldId) {
        // Only field id 0, which ObservableField.set sends, marks the bitmap dirty. Returning true
        // asks for a rebind.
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
        // Taking and clearing the bits under the lock means a change made during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelConfirmCmd = null;
        int viewModelTopMargin = 0;
        com.syronor.mood.ui.sticker.StickerEditPreviewViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelEditBitmap = null;
        BindingCommand viewModelCropCmd = null;
        BindingCommand viewModelDeleteCmd = null;
        android.graphics.Bitmap viewModelEditBitmapGet = null;
        BindingCommand viewModelCutoutCmd = null;

        // After setViewModel alone, dirtyFlags is 0x2, and 0x2&0x6 is nonzero, so commands, margin
        // and image are all reapplied. After a bitmap change alone, 0x1&0x6 is 0, so only the
        // image is redone.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the commands stay null and the margin 0, and those defaults
                // are still applied below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.confirmCmd
                    viewModelConfirmCmd = viewModel.saveCommand;
                    // read viewModel.topMargin
                    viewModelTopMargin = viewModel.topMargin;
                    // read viewModel.deleteCmd
                    viewModelDeleteCmd = viewModel.deleteCommand;
                    // read viewModel.cropCmd
                    viewModelCropCmd = viewModel.cropCommand;
                    // read viewModel.cutoutCmd
                    viewModelCutoutCmd = viewModel.cutoutCommand;
                }


                if (viewModel != null) {
                    // read viewModel.editBitmap
                    viewModelEditBitmap = viewModel.bitmap;
                }
                // Runs even with a null field, so a listener on a replaced or cleared model's
                // bitmap is dropped.
                updateRegistration(0, viewModelEditBitmap);


                if (viewModelEditBitmap != null) {
                    // read viewModel.editBitmap.get()
                    viewModelEditBitmapGet = viewModelEditBitmap.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // confirmButton runs cropCommand, saveButton deleteCommand, controlBar cutoutCommand
            // and mboundView3 saveCommand. mboundView1 gets topMargin on top and 0 on the other
            // sides.
            BindingAdapters.onClickCommand(this.confirmButton, viewModelCropCmd, false, false);
            BindingAdapters.onClickCommand(this.saveButton, viewModelDeleteCmd, false, false);
            BindingAdapters.onClickCommand(this.controlBar, viewModelCutoutCmd, false, false);
            BindingAdapters.setMargin(this.mboundView1, 0, viewModelTopMargin, 0, 0);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelConfirmCmd, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null field hands the preview a null bitmap.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.previewImage, viewModelEditBitmapGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editBitmap
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
