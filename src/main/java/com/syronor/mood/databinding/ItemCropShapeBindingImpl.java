/*
 * Keeps one cropping-shape list item in step with a CropShapeItemViewModel: a bordered container,
 * two image views and a title text. Setting the view model, or changing any of its three
 * observable fields (selected, drawable, shape), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and recomputes only the view groups whose mask
 * they hit. The three fields are watched under local ids 0, 1 and 2, and onFieldChange maps each
 * id back to its bit. The methods read and write mDirtyFlags only under the object's lock.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.CropShapes;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CropShapeItemViewModel;
import unnamed.StringUtils;

public class ItemCropShapeBindingImpl extends ItemCropShapeBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects just the four tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final QMUIConstraintLayout mboundView0;
    /**
     * mboundView1 shows the shape's thumbnail file and mboundView2 shows the view model's
     * drawable; after a shape pass exactly one of the two is visible.
     */
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;

    public ItemCropShapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the four bound views as an array indexed 0 to 3,
        // and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCropShapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching the ids 0, 1 and 2 passed to
        // updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (QMUIConstraintLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This first invalidation sets bit 0x10, so the first executeBindings fills every view
        // even before any view model is set, using defaults such as grey border, margin 18 and an
        // empty title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any pending bits are replaced by the
                // single bit 0x10, and every mask in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending from the moment any bit is set until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it is not
        // a variable of this layout, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CropShapeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CropShapeItemViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so the scheduled pass reads the new model;
        // 0x8 is part of all four group masks, so every view is refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration gave the field; returning true makes the
        // framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawable((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelShape((ObservableField<CropShapes.ShapeInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; other property ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(ObservableField<Drawable> ViewModelDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShape(ObservableField<CropShapes.ShapeInfo> ViewModelShape, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropShapeItemViewModel viewModel = mViewModel;
        // The constant is loaded only when the shape group will run, because that group is its
        // only reader.
        String shapeFreeCropCutout = ((dirtyFlags & 0x1cL) != 0) ? CropShapes.FREE_CROP_CUTOUT : null;
        ObservableField<Boolean> viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        int viewModelSelectedColorPrimaryColorBgGrey = 0;
        ObservableField<Drawable> viewModelDrawable = null;
        Drawable viewModelDrawableGet = null;
        int viewModelPosition = 0;
        boolean viewModelPositionInt0 = false;
        int viewModelPositionInt0Int18Int0 = 0;
        BindingCommand viewModelOnClickCommand = null;
        ObservableField<CropShapes.ShapeInfo> viewModelShape = null;
        CropShapes.ShapeInfo viewModelShapeGet = null;
        String viewModelShapeTitle = null;
        String viewModelShapeThumbnailFileName = null;
        boolean viewModelShapeTitleIsTrimEmpty = false;
        boolean viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutout = false;
        int viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutoutViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutoutViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelShapeTitleIsTrimEmptyViewGONEViewVISIBLE = View.VISIBLE;

        // 0x1f covers all five bits, so nothing below runs when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is selected (0x1), viewModel (0x8) and invalidate-all (0x10), so the border
            // colour is recomputed only when one of these changed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Registering id 0 moves the listener to the current field; with a null view model
                // the field is null, so the listener is dropped and later changes to the old model
                // are no longer heard.
                updateRegistration(0, viewModelSelected);

                // read viewModel.selected.get()
                viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.selected.get() ? @color/colorPrimary : @color/colorBgGrey
                viewModelSelectedColorPrimaryColorBgGrey = getColorFromResource(mboundView0, viewModelSelectedGet ? R$color.colorPrimary : R$color.colorBgGrey);
            }
            // 0x1a is drawable (0x2), viewModel and invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.drawable;
                }
                // Id 1 links the drawable field to onChangeViewModelDrawable, so a set() on it
                // marks bit 0x2.
                updateRegistration(1, viewModelDrawable);

                if (viewModelDrawable != null) {
                    // read viewModel.drawable.get()
                    viewModelDrawableGet = viewModelDrawable.get();
                }
            }
            // Position and click command are not observable, so they are read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }

                // read viewModel.position == 0
                viewModelPositionInt0 = (viewModelPosition == 0);
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelPositionInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.position == 0 ? 18 : 0
                viewModelPositionInt0Int18Int0 = (viewModelPositionInt0) ? 18 : 0;
            }
            // 0x1c is shape (0x4), viewModel and invalidate-all; one pass in this group sets the
            // visibility of both images, the thumbnail file and the title.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shape
                    viewModelShape = viewModel.shape;
                }
                // Id 2 links the shape field to onChangeViewModelShape, so a set() on it marks bit
                // 0x4.
                updateRegistration(2, viewModelShape);

                if (viewModelShape != null) {
                    // read viewModel.shape.get()
                    viewModelShapeGet = viewModelShape.get();
                }
                // A null shape leaves both title and thumbnail name null, and these null values
                // are what the views then receive.
                if (viewModelShapeGet != null) {
                    // read viewModel.shape.get().getTitle()
                    viewModelShapeTitle = viewModelShapeGet.getTitle();
                    // read viewModel.shape.get().getThumbnailFileName()
                    viewModelShapeThumbnailFileName = viewModelShapeGet.getThumbnailFileName();
                }

                // read StringUtils.isTrimEmpty(viewModel.shape.get().getTitle())
                viewModelShapeTitleIsTrimEmpty = StringUtils.isTrimEmpty(viewModelShapeTitle);
                // read StringUtils.equals(viewModel.shape.get().getThumbnailFileName(), CropShapes.FREE_CROP_CUTOUT)
                viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutout = StringUtils.equals(viewModelShapeThumbnailFileName, shapeFreeCropCutout);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShapeTitleIsTrimEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutout) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read StringUtils.equals(...) ? View.VISIBLE : View.GONE
                viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutoutViewVISIBLEViewGONE = (viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutout) ? View.VISIBLE : View.GONE;
                // read StringUtils.isTrimEmpty(...) ? View.GONE : View.VISIBLE
                viewModelShapeTitleIsTrimEmptyViewGONEViewVISIBLE = (viewModelShapeTitleIsTrimEmpty) ? View.GONE : View.VISIBLE;
                // read StringUtils.equals(...) ? View.GONE : View.VISIBLE
                viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutoutViewGONEViewVISIBLE = (viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutout) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The colour resolved above from the chosen resource is passed to the container's
            // border adapter.
            BindingAdapters.setQmuiBorderColorRes(this.mboundView0, viewModelSelectedColorPrimaryColorBgGrey);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the first margin value varies (18 or 0); the other three are fixed at 0, 12 and
            // 0.
            BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionInt0Int18Int0, 0, 12, 0);
            // The container's click command is rebound on each view-model change and is null when
            // there is no view model.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setVisibility(viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutoutViewGONEViewVISIBLE);
            // The thumbnail is loaded from the shape's file name with the fixed value 40, and
            // receives null when there is no shape.
            ViewAdapter.setCropShapeThumbFile(this.mboundView1, viewModelShapeThumbnailFileName, 40);
            this.mboundView2.setVisibility(viewModelShapeThumbnailFileNameEqualsShapeFreeCropCutoutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelShapeTitle);
            this.mboundView3.setVisibility(viewModelShapeTitleIsTrimEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The drawable goes to mboundView2 whenever the drawable field, the model or
            // everything changed, even while that view is GONE.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        0x1L: viewModel.selected
        0x2L: viewModel.drawable
        0x4L: viewModel.shape
        0x8L: viewModel
        0x10L: null
    flag mapping end*/
}
