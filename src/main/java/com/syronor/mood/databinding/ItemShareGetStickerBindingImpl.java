/*
 * Keeps one sticker-share row in step with a ShareStickerViewModel. It uses the same dirty-bit
 * scheme as a share item. setViewModel, invalidateAll and changes to the text, icon or isHot
 * observable fields each set a bit in mDirtyFlags and ask for a rebind. executeBindings then
 * writes only the views whose inputs changed. text goes to the text view, icon goes to the
 * ImageView, and isHot shows or hides the QMUILinearLayout. The root gets clickCommand as its
 * click handler, and fixed setMarginDp arguments.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import unnamed.ShareStickerViewModel;
import com.syronor.mood.BR;

public class ItemShareGetStickerBindingImpl extends ItemShareGetStickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means text changed, 0x2 icon, 0x4 isHot, 0x8 a new view model, and 0x10 a
     * full invalidate. The starting -1 is overwritten with 0x10 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final QMUILinearLayout mboundView3;

    public ItemShareGetStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareGetStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, indexed 0, 1 and 2 for text, icon and isHot. They must match the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUILinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass finds every view field assigned and writes all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10. 0x10 is inside every mask checked below, so
                // everything is rewritten, including the fixed setMarginDp call.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShareStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShareStickerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets only 0x8. That re-reads the fields but skips the fixed
            // setMarginDp call, which runs only on bit 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that fired; fieldId 0 is the whole-object change from
        // ObservableField.set. Anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHot((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<Integer> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHot(ObservableField<Boolean> ViewModelIsHot, int fieldId) {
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
            // Takes the bits and clears them in one locked step, so a change that arrives mid-pass
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextGet = 0;
        int viewModelIconGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        ShareStickerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHot = null;
        java.lang.Boolean viewModelIsHotGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Moves slot 0's listener to the current field, even when it is null. A field
                    // from an older view model then stops triggering rebinds.
                    updateRegistration(0, viewModelText);


                    // A null field or value leaves viewModelTextGet at 0, because safeUnbox turns
                    // null into 0.
                    if (viewModelText != null) {
                        // read ViewModel.text.get()
                        viewModelTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelText.get());
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(1, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read ViewModel.icon.get()
                        viewModelIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcon.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isHot
                        viewModelIsHot = viewModel.isHot;
                    }
                    updateRegistration(2, viewModelIsHot);


                    if (viewModelIsHot != null) {
                        // read ViewModel.isHot.get()
                        viewModelIsHotGet = viewModelIsHot.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isHot.get())
                    viewModelIsHotGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHotGet);
                // 0x40 and 0x20 only mark the isHot branch in the local copy, and nothing below
                // reads them.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHotGet)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsHotGetViewVISIBLEViewGONE = View.VISIBLE;

        if ((dirtyFlags & 0x1cL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isHot.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsHotGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHotGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageRes(this.icon, viewModelIconGet);
        }
        // Checks only the invalidate bit, because the arguments are constants and need writing
        // just once after a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            unnamed.BindingAdapters.setMarginDp(this.mboundView0, 0, 8, 0, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command is null when there is no view model.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives 0 when the view model, text or its value is null.
            unnamed.TextLineBindings.setTextRes(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The layout is shown only when isHot holds true. A null value counts as false and
            // hides it.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsHotGetViewVISIBLEViewGONE);
        }
    }
}
