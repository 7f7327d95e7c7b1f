/*
 * Keeps a canvas-size list item in step with a SizeItemViewModel. Setting the model, or a change
 * to one of its three observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed: the root's click command, the inner layout's size, and the name and ratio texts. Fields
 * are registered again on each pass, so listeners follow whichever model is current, and
 * mDirtyFlags is read and written under this object's lock.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.CanvasSizes;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SizeItemViewModel;

public class ItemTechoGukaCanvasBindingImpl extends ItemTechoGukaCanvasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The preview has no binding expression, so it is found by id rather than by tag and goes
        // into slot 4.
        sViewsWithIds.put(R.id.preview, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final QMUILinearLayout mboundView1;

    public ItemTechoGukaCanvasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills five slots: 0 root, 1 inner layout, 2
        // ratio text, 3 name text, 4 preview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTechoGukaCanvasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields (width, height, size info), which matches
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (QMUILinearLayout) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties this binding to the root so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.ratioText.setTag(null);
        setRootTag(root);
        // Comes last so that the first executeBindings sees every view already assigned and
        // refreshes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x10 bit by itself passes every mask in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((SizeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SizeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 passes the click, size and text masks, so a new model, or null, refreshes every
            // bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidth((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeight((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCanvasSize((ObservableField<CanvasSizes.SizeInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWidth(ObservableField<Integer> ViewModelWidth, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id
        // returns false, and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(ObservableField<Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanvasSize(ObservableField<CanvasSizes.SizeInfo> ViewModelCanvasSize, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SizeItemViewModel viewModel = this.viewModel;
        int viewModelWidthInt;
        int viewModelHeightInt;
        String viewModelCanvasSizeName;
        String viewModelCanvasSizeRatio;
        BindingCommand viewModelClickCommand;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<Integer> viewModelWidthField = null;
                ObservableField<Integer> viewModelHeightField = null;
                if (viewModel != null) {
                    viewModelWidthField = viewModel.previewWidth;
                    viewModelHeightField = viewModel.previewHeight;
                }
                // Registering null drops the old listener, so after a model swap the previous
                // model's fields no longer trigger rebinds.
                updateRegistration(0, viewModelWidthField);
                updateRegistration(1, viewModelHeightField);

                Integer viewModelWidth = viewModelWidthField != null ? viewModelWidthField.get() : null;
                Integer viewModelHeight = viewModelHeightField != null ? viewModelHeightField.get() : null;

                // safeUnbox turns a missing field or a null value into 0, which gives
                // setLayoutSize 0 by 0.
                viewModelWidthInt = ViewDataBinding.safeUnbox(viewModelWidth);
                viewModelHeightInt = ViewDataBinding.safeUnbox(viewModelHeight);
            } else {
                viewModelWidthInt = 0;
                viewModelHeightInt = 0;
            }
            // The command is a plain field with no listener, so it is read only when the model
            // itself changed or everything is refreshed.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.chooseCommand;
            } else {
                viewModelClickCommand = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<CanvasSizes.SizeInfo> viewModelCanvasSizeField = null;
                if (viewModel != null) {
                    viewModelCanvasSizeField = viewModel.sizeInfo;
                }
                updateRegistration(2, viewModelCanvasSizeField);

                CanvasSizes.SizeInfo viewModelCanvasSize = null;
                if (viewModelCanvasSizeField != null) {
                    viewModelCanvasSize = viewModelCanvasSizeField.get();
                }

                int viewModelCanvasSizeRatioWidth;
                int viewModelCanvasSizeRatioHeight;
                // With no size info, both ratio parts are 0 and the name is null, so the ratio
                // text reads "0:0". For example, ratio parts 16 and 9 give "16:9".
                if (viewModelCanvasSize != null) {
                    viewModelCanvasSizeRatioWidth = viewModelCanvasSize.getRatioWidth();
                    viewModelCanvasSizeRatioHeight = viewModelCanvasSize.getRatioHeight();
                    viewModelCanvasSizeName = viewModelCanvasSize.getName();
                } else {
                    viewModelCanvasSizeRatioWidth = 0;
                    viewModelCanvasSizeRatioHeight = 0;
                    viewModelCanvasSizeName = null;
                }
                // shown as "width:height"
                viewModelCanvasSizeRatio = (viewModelCanvasSizeRatioWidth + ":") + viewModelCanvasSizeRatioHeight;
            } else {
                viewModelCanvasSizeName = null;
                viewModelCanvasSizeRatio = null;
            }
        } else {
            viewModelHeightInt = 0;
            viewModelWidthInt = 0;
            viewModelCanvasSizeName = null;
            viewModelCanvasSizeRatio = null;
            viewModelClickCommand = null;
        }
        // Each view is written only when its own mask matches, so a width change alone leaves the
        // texts and the click handler untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.setLayoutSize(this.mboundView1, viewModelWidthInt, viewModelHeightInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelCanvasSizeName);
            TextViewBindingAdapter.setText(this.ratioText, viewModelCanvasSizeRatio);
        }
    }
    // bits: 0x1 width, 0x2 height, 0x4 canvasSize, 0x8 viewModel, 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
