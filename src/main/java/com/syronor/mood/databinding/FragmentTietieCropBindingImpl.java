/*
 * Drives the crop screen from a TietieCropVM. The constructor maps ten layout slots and queues a
 * full rebind. setViewModel, or a change to the shareAll or cropBitmap field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, then updates
 * commands and crop mode, margins and crop view size, the bitmap, and the check icon and text
 * colour, each group only when its mask matches. Sizes depend on SharedViewModel.isTallWindow,
 * which is read only on a full rebind.
 */
package com.syronor.mood.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.tietie.TietieCropVM;
import com.syronor.mood.view.crop.CropImageView;
import com.syronor.mood.view.crop.CropMode;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CropBindingAdapters;

public class FragmentTietieCropBindingImpl extends FragmentTietieCropBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1-0x2: observed fields, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. The view with id header fills slot 9 and is passed on as
        // bottomBar.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
    }

    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView7;

    public FragmentTietieCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentTietieCropBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two observed local fields: slot 0 for shareAll and slot 1 for cropBitmap.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (LinearLayout) bindings[5]
                , (CropImageView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[9]
                , (QMUILinearLayout) bindings[8]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.toolbarLayout.setTag(null);
        this.cropView.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x8, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so replacing the pending bits with it loses
            // nothing.
            mDirtyFlags = 8;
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
            // Only the viewModel variable is accepted. Any other id returns false, and a value of
            // the wrong type fails the cast.
            setViewModel((TietieCropVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TietieCropVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 appears in the command, bitmap and check masks, so all three groups re-read the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot ids match the updateRegistration calls. Only a change to the whole object (fieldId
        // 0) marks a bit and triggers a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCropBitmap((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCropBitmap(ObservableField<Bitmap> ViewModelCropBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made during this pass schedule a new one
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        TietieCropVM viewModel = mViewModel;
        long rebindFlags = dirtyFlags & 0x8L;
        int toolbarTopMargin;
        int footerBottomMargin;
        int cropViewHeight;
        if (rebindFlags != 0) {
            // For example, a tall window gives a toolbar top margin of 378, a footer bottom margin
            // of 20 and a crop view height of 400. Otherwise the values are 453, 50 and 550.
            boolean isTallWindow = SharedViewModel.isTallWindow;
            if (rebindFlags != 0) {
                dirtyFlags |= isTallWindow ? 0x2880L : 0x1440L;
            }
            toolbarTopMargin = isTallWindow ? 378 : 453;
            footerBottomMargin = isTallWindow ? 20 : 50;
            cropViewHeight = isTallWindow ? 400 : 550;
        } else {
            // These zeros are never applied, because the size group runs only with 0x8.
            toolbarTopMargin = 0;
            cropViewHeight = 0;
            footerBottomMargin = 0;
        }
        Bitmap viewModelCropBitmapGet = null;
        Drawable checkBackground;
        int checkTextColor;
        CropMode mCropMode;
        BindingCommand viewModelToggleShareAllCommand;
        int viewModelTopMargin;
        BindingCommand viewModelShareCommand;
        BindingCommand viewModelNavigateUpCommand;

        // 0xf is all four bits, so any change enters here. For example, toggling shareAll alone
        // (0x1) matches 0xd and recomputes the icon and text colour, while the 0xc and 0xe groups
        // are skipped.
        if ((dirtyFlags & 0xf) != 0) {
            long checkedFlags = dirtyFlags & 0xdL;
            if (checkedFlags != 0) {
                // A null model, field or value becomes false through safeUnbox, which selects the
                // unchecked icon and the half-white text.
                ObservableField<Boolean> viewModelChecked = viewModel != null ? viewModel.shareAll : null;
                updateRegistration(0, viewModelChecked);
                boolean viewModelCheckedGet = ViewDataBinding.safeUnbox(
                        viewModelChecked != null ? viewModelChecked.get() : null);
                if (checkedFlags != 0) {
                    dirtyFlags |= viewModelCheckedGet ? 0x220L : 0x110L;
                }
                // The drawables are resolved against the icon view's own context.
                checkBackground = viewModelCheckedGet
                        ? AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.icon_check_white)
                        : AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.icon_uncheck_translucent);
                checkTextColor = ViewDataBinding.getColorFromResource(this.mboundView7,
                        viewModelCheckedGet ? R.color.colorWhite : R.color.colorWhiteHalf);
            } else {
                checkTextColor = 0;
                checkBackground = null;
            }
            // These plain fields have no observer, so they are read only when the model is new or
            // on a full rebind. A null model leaves each one null or 0.
            if ((dirtyFlags & 0xc) != 0 && viewModel != null) {
                mCropMode = viewModel.cropMode;
                viewModelToggleShareAllCommand = viewModel.toggleShareAllCommand;
                viewModelTopMargin = viewModel.topMargin;
                viewModelShareCommand = viewModel.shareCommand;
                viewModelNavigateUpCommand = viewModel.navigateUpCommand;
            } else {
                viewModelShareCommand = null;
                viewModelNavigateUpCommand = null;
                mCropMode = null;
                viewModelToggleShareAllCommand = null;
                viewModelTopMargin = 0;
            }
            if ((dirtyFlags & 0xe) != 0) {
                // Registration follows the current model's cropBitmap. A null field leaves the
                // bitmap null, and that null is still passed to the crop view.
                ObservableField<Bitmap> viewModelCropBitmap = viewModel != null ? viewModel.cropBitmap : null;
                updateRegistration(1, viewModelCropBitmap);
                if (viewModelCropBitmap != null) {
                    viewModelCropBitmapGet = viewModelCropBitmap.get();
                }
            }
        } else {
            viewModelCropBitmapGet = null;
            viewModelShareCommand = null;
            viewModelNavigateUpCommand = null;
            checkBackground = null;
            mCropMode = null;
            viewModelToggleShareAllCommand = null;
            checkTextColor = 0;
            viewModelTopMargin = 0;
        }

        if ((dirtyFlags & 0xc) != 0) {
            BindingAdapters.onClickCommand(this.titleText, viewModelNavigateUpCommand, false, false);
            BindingAdapters.onClickCommand(this.toolbarLayout, viewModelToggleShareAllCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            CropBindingAdapters.setCropMode(this.cropView, mCropMode);
            BindingAdapters.onClickCommand(this.cancelButton, viewModelShareCommand, false, false);
            // This top margin comes from the model through setMargin, unlike the setMarginDp calls
            // below.
            BindingAdapters.setMargin(this.mboundView1, 0, viewModelTopMargin, 0, 0);
        }
        if ((dirtyFlags & 0x8) != 0) {
            BindingAdapters.setMarginDp(this.toolbarLayout, 0, toolbarTopMargin, 0, 0);
            // The ratio arguments are fixed, so they are applied only on a full rebind.
            CropBindingAdapters.setCropRatio(this.cropView, 1.0F, 20);
            // Only the height is set, from the tall-window choice above.
            BindingAdapters.setLayoutSize(this.cropView, 0, cropViewHeight);
            BindingAdapters.setMarginDp(this.footerLayout, 0, 0, 0, footerBottomMargin);
        }
        if ((dirtyFlags & 0xe) != 0) {
            ViewAdapter.setImageBitmap(this.cropView, viewModelCropBitmapGet);
        }
        if ((dirtyFlags & 0xd) != 0) {
            // The icon background and the text colour always change together, following shareAll.
            ViewBindingAdapter.setBackground(this.mboundView6, checkBackground);
            this.mboundView7.setTextColor(checkTextColor);
        }
    }
}
