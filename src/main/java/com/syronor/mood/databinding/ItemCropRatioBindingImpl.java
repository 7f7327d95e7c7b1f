/*
 * Keeps the item_crop_ratio views in step with a CropRatioItemViewModel, watching four of its
 * observable fields in slots 0 to 3: selected, width, height and ratio. Each setter or field
 * callback sets a dirty bit and requests a rebind; executeBindings takes and clears the bits,
 * computes values only for the groups whose masks hit, then pushes them to the views. selected
 * switches between two QMUILinearLayouts, width and height size a third, and ratio supplies a
 * thumbnail file, a width:height label and whether that third layout is shown. Access to
 * mDirtyFlags is synchronized on the binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.CropRatioItemViewModel;
import com.syronor.mood.BR;

public class ItemCropRatioBindingImpl extends ItemCropRatioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; mapBindings collects the six bound views by position, 0 to 5.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView1;
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView4;
    private final android.widget.TextView mboundView5;

    public ItemCropRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCropRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: slot 0 selected, 1 width, 2 height, 3 ratio, matching both
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit and lies inside every mask executeBindings uses (0x3f, 0x31,
                // 0x36, 0x30, 0x38), so the first pass fills every view.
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
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((CropRatioItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CropRatioItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself; like 0x20 it falls in every group mask, so a new or
            // null model rebinds all views and re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls, or a field change would mark
        // the wrong group dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRatio((androidx.databinding.ObservableField<com.syronor.mood.data.CropRatios.RatioInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, and only for fieldId 0; any other id returns false with
     * no rebind.
     */
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatio(androidx.databinding.ObservableField<com.syronor.mood.data.CropRatios.RatioInfo> ViewModelRatio, int fieldId) {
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
            // Bits are swapped out under the lock, so a change flagged during binding survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only through a group whose mask is hit, and that group
        // always overwrites them first.
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelSelectedViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.Boolean viewModelSelectedGet = null;
        int viewModelWidthValue = 0;
        int viewModelHeightValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        java.lang.String viewModelRatioThumbnailFileName = null;
        com.syronor.mood.data.CropRatios.RatioInfo viewModelRatioGet = null;
        int viewModelRatioInfoSizeGT0ViewVISIBLEViewGONE = View.VISIBLE;
        unnamed.CropRatioItemViewModel viewModel = mViewModel;
        boolean viewModelRatioInfoWidthGT0 = false;
        boolean viewModelRatioInfoHeightGT0 = false;
        boolean viewModelRatioInfoSizeGT0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWidth = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHeight = null;
        java.lang.Integer viewModelWidthGet = null;
        java.lang.Integer viewModelHeightGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.data.CropRatios.RatioInfo> viewModelRatio = null;
        java.lang.String javaLangStringViewModelRatioInfoWidthHeight = null;
        boolean viewModelSelectedGet1 = false;
        int viewModelRatioInfoWidth = 0;
        int viewModelRatioInfoHeight = 0;

        // 0x3f joins the six change bits; the later masks are subsets of it or are set only inside
        // it, so with none of them set nothing is bound.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is selected (0x1), model (0x10) and all (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    viewModelSelectedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
                // safeUnbox turns a null Boolean into false, so a null model or value counts as
                // not selected; the branch bits only record which side was taken.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSelectedGet1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) ? View.GONE : View.VISIBLE
                    viewModelSelectedViewGONEViewVISIBLE = ((viewModelSelectedGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x36 is width (0x2), height (0x4), model and all; both sizes are read together
            // because setLayoutSize needs both, and a null Integer unboxes to 0.
            if ((dirtyFlags & 0x36L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.width
                        viewModelWidth = viewModel.width;
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    // Registering the current fields drops listeners on those of a replaced model;
                    // with a null model, null is registered.
                    updateRegistration(1, viewModelWidth);
                    updateRegistration(2, viewModelHeight);


                    if (viewModelWidth != null) {
                        // read viewModel.width.get()
                        viewModelWidthGet = viewModelWidth.get();
                    }
                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.width.get())
                    viewModelWidthValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWidthGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.height.get())
                    viewModelHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightGet);
            }
            // The command depends only on the model, so only 0x10 or 0x20 reads it.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            // 0x38 is ratio (0x8), model and all.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ratio
                        viewModelRatio = viewModel.ratio;
                    }
                    updateRegistration(3, viewModelRatio);


                    if (viewModelRatio != null) {
                        // read viewModel.ratio.get()
                        viewModelRatioGet = viewModelRatio.get();
                    }


                    // With a null ratio, width and height stay 0 and the file name stays null; the
                    // label then reads 0:0 and the size box is hidden.
                    if (viewModelRatioGet != null) {
                        // read viewModel.ratio.get().width
                        viewModelRatioInfoWidth = viewModelRatioGet.getWidth();
                        // read viewModel.ratio.get().thumbnailFileName
                        viewModelRatioThumbnailFileName = viewModelRatioGet.getThumbnailFileName();
                        // read viewModel.ratio.get().height
                        viewModelRatioInfoHeight = viewModelRatioGet.getHeight();
                    }


                    // read viewModel.ratio.get().width > 0
                    viewModelRatioInfoWidthGT0 = (viewModelRatioInfoWidth) > (0);
                // 0x80 records that width is positive and gates the height test below, so height
                // is compared only when width passes, as a short-circuit and would do.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelRatioInfoWidthGT0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.ratio.get().width + ":" + viewModel.ratio.get().height
                    javaLangStringViewModelRatioInfoWidthHeight = ((viewModelRatioInfoWidth) + (":")) + (viewModelRatioInfoHeight);
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.ratio.get().height > 0
                viewModelRatioInfoHeightGT0 = (viewModelRatioInfoHeight) > (0);
        }

        // Example: ratio 16 by 9 sets 0x80, height > 0 holds, the label is 16:9 and mboundView4 is
        // VISIBLE; ratio 0 by 9 skips the height test and gives GONE.
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.ratio.get().width > 0 ? viewModel.ratio.get().height > 0 : false
                viewModelRatioInfoSizeGT0 = ((viewModelRatioInfoWidthGT0) ? (viewModelRatioInfoHeightGT0) : (false));
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelRatioInfoSizeGT0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (viewModel.ratio.get().width > 0 && viewModel.ratio.get().height > 0) ? View.VISIBLE : View.GONE
                viewModelRatioInfoSizeGT0ViewVISIBLEViewGONE = ((viewModelRatioInfoSizeGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The whole root layout receives the click command.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The two layouts swap: selected true hides mboundView1 and shows mboundView2, while
            // false or null does the reverse.
            this.mboundView1.setVisibility(viewModelSelectedViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Thumbnail, size box visibility and label all come from the same ratio read, so they
            // always change together.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setCropShapeThumbFile(this.mboundView3, viewModelRatioThumbnailFileName, 40);
            this.mboundView4.setVisibility(viewModelRatioInfoSizeGT0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelRatioInfoWidthHeight);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // When both groups are dirty, this runs after the visibility update on the same view
            // in the 0x38 block; a null model passes 0 and 0.
            unnamed.BindingAdapters.setLayoutSize(this.mboundView4, viewModelWidthValue, viewModelHeightValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.width
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): viewModel.ratio
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
        flag 6 (0x40L): viewModel.ratio.get().width > 0 is false
        flag 7 (0x80L): viewModel.ratio.get().width > 0 is true
        flag 8 (0x100L): ratio width and height > 0 is false
        flag 9 (0x200L): ratio width and height > 0 is true
        flag 10 (0x400L): viewModel.selected is false
        flag 11 (0x800L): viewModel.selected is true
        flag 12 (0x1000L): viewModel.selected is false
        flag 13 (0x2000L): viewModel.selected is true
    flag mapping end*/
}
