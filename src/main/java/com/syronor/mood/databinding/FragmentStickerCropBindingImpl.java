/*
 * Binds a StickerCropViewModel to the crop screen. It wires click commands on the cancel, save and
 * reset texts and a header margin taken from the status bar height. It also binds the crop view's
 * bitmap, mode and aspect ratio, and a horizontal list of ratio choices. The selected ratio, the
 * bitmap field and the ratio list are registered in executeBindings and set bits in mDirtyFlags
 * when they change; setViewModel and invalidateAll set their own bits. Each executeBindings pass
 * takes and clears the bits, rereads only what they cover, and updates only the matching views.
 */
package com.syronor.mood.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.CropRatios;
import com.syronor.mood.ui.sticker.StickerCropViewModel;
import com.syronor.mood.view.crop.CropImageView;
import com.syronor.mood.view.crop.CropMode;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CropBindingAdapters;
import unnamed.CropRatioItemViewModel;

public class FragmentStickerCropBindingImpl extends FragmentStickerCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 selected ratio, 0x2 bitmap field, 0x4 ratio list, 0x8 new view model, 0x10 full
     * rebind. It starts as all ones and is only touched while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Header and footer carry no expressions, so they are found by id and placed in slots 7
        // and 8; no layouts are included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.footer, 8);
    }

    public FragmentStickerCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are tagged views, and 7 and 8 are the id-mapped header and footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStickerCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches local field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.syronor.mood.view.crop.CropImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelText.setTag(null);
        this.cropImageView.setTag(null);
        this.saveText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ratioRecyclerView.setTag(null);
        this.resetText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which, with no view model yet, binds nulls and performs the
        // list setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd: 0x10 alone is inside every mask in executeBindings, so it
                // also triggers the one-time list setup.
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
        // Only BR.viewModel is handled; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerCropViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 rereads every view model member but, unlike 0x10, does not redo the list's
            // layout manager and animator.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the ids used in updateRegistration: 0 selectedRatio, 1 imageBitmap, 2
        // ratioItems. Only whole-object notifications (fieldId 0) set a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRatio((androidx.databinding.ObservableField<com.syronor.mood.data.CropRatios.RatioInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCropBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelRatioItems((ObservableList<CropRatioItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRatio(androidx.databinding.ObservableField<com.syronor.mood.data.CropRatios.RatioInfo> ViewModelSelectedRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCropBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCropBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatioItems(ObservableList<CropRatioItemViewModel> ViewModelRatioItems, int fieldId) {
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
        // Bits set by callbacks while this pass runs stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when a member is missing: a null selected ratio leaves width and
        // height at 0 and the crop mode null.
        int viewModelStatusBarHeight = 0;
        float viewModelSelectedRatioWidthViewModelSelectedRatioHeight = 0.0F;
        int viewModelSelectedRatioWidth = 0;
        int viewModelSelectedRatioHeight = 0;
        CropMode viewModelSelectedRatioCropMode = null;
        ItemBinding viewModelRatioItemsViewModelCropRatioViewModelBinding = null;
        BindingCommand viewModelCancelEventCommand = null;
        ObservableList viewModelRatioItems = null;
        ObservableField<CropRatios.RatioInfo> viewModelSelectedRatio = null;
        Bitmap viewModelCropBitmapGetValue = null;
        ObservableField<Bitmap> viewModelCropBitmap = null;
        BindingCommand viewModelSaveEventCommand = null;
        BindingCommand viewModelResetTipsCommand = null;
        StickerCropViewModel viewModel = this.viewModel;
        CropRatios.RatioInfo viewModelSelectedRatioGetValue = null;

        // 0x1f is the union of all five bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // These are plain fields read once per view model; later changes to them reach
                    // the views only through setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.statusBarHeight
                        viewModelStatusBarHeight = viewModel.statusBarHeight;
                        // read viewModel.mSaveEventCommand
                        viewModelSaveEventCommand = viewModel.saveCommand;
                        // read viewModel.mResetTipsCommand
                        viewModelResetTipsCommand = viewModel.resetTipsCommand;
                        // read viewModel.mCancelEventCommand
                        viewModelCancelEventCommand = viewModel.backCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedRatio
                        viewModelSelectedRatio = viewModel.selectedRatio;
                    }
                    // Moves the listener to the current selectedRatio field, or drops it when the
                    // field is null.
                    updateRegistration(0, viewModelSelectedRatio);


                    if (viewModelSelectedRatio != null) {
                        // read viewModel.selectedRatio.get()
                        viewModelSelectedRatioGetValue = viewModelSelectedRatio.get();
                    }


                    if (viewModelSelectedRatioGetValue != null) {
                        // read viewModel.selectedRatio.get().height
                        viewModelSelectedRatioHeight = viewModelSelectedRatioGetValue.getHeight();
                        // read viewModel.selectedRatio.get().cropMode
                        viewModelSelectedRatioCropMode = viewModelSelectedRatioGetValue.getCropMode();
                        // read viewModel.selectedRatio.get().width
                        viewModelSelectedRatioWidth = viewModelSelectedRatioGetValue.getWidth();
                    }

                    // read (float) viewModel.selectedRatio.get().width / viewModel.selectedRatio.get().height
                    viewModelSelectedRatioWidthViewModelSelectedRatioHeight = ((float) viewModelSelectedRatioWidth) / (viewModelSelectedRatioHeight);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratioItemBinding
                        viewModelRatioItemsViewModelCropRatioViewModelBinding = viewModel.ratioItemBinding;
                        // read viewModel.ratioItems
                        viewModelRatioItems = viewModel.ratioItems;
                    }
                    // Slot 2 routes list changes to onChangeViewModelRatioItems, which sets 0x4.
                    updateRegistration(2, viewModelRatioItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cropBitmap
                        viewModelCropBitmap = viewModel.imageBitmap;
                    }
                    updateRegistration(1, viewModelCropBitmap);


                    if (viewModelCropBitmap != null) {
                        // read viewModel.cropBitmap.get()
                        viewModelCropBitmapGetValue = viewModelCropBitmap.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.cancelText, viewModelCancelEventCommand, false, false);
            BindingAdapters.onClickCommand(this.saveText, viewModelSaveEventCommand, false, false);
            // The second margin argument takes the status bar height; the other three are 0.
            BindingAdapters.setMargin(this.mboundView1, 0, viewModelStatusBarHeight, 0, 0);
            BindingAdapters.onClickCommand(this.resetText, viewModelResetTipsCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mode and ratio both come from the same RatioInfo read above; setCropRatio's third
            // argument is passed as 0.
            CropBindingAdapters.setCropMode(this.cropImageView, viewModelSelectedRatioCropMode);
            CropBindingAdapters.setCropRatio(this.cropImageView, viewModelSelectedRatioWidthViewModelSelectedRatioHeight, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null field or a null value passes a null bitmap to the adapter.
            ViewAdapter.setImageBitmap(this.cropImageView, viewModelCropBitmapGetValue);
        }
        // Only a full rebind reaches this block: the ratio list gets a horizontal linear layout
        // and no item animator.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.ratioRecyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.ratioRecyclerView, LayoutManagers.linear(androidx.recyclerview.widget.OrientationHelper.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Reruns when the list instance, its item binding or the view model changes, each time
            // with the values read under mask 0x1c.
            BindingRecyclerViewAdapters.setAdapter(this.ratioRecyclerView, viewModelRatioItemsViewModelCropRatioViewModelBinding, viewModelRatioItems, null, null, null, null);
        }
    }
}
