/*
 * Binds a WordArtFontTipsVM to the word-art font dialog. Its two commands go to the close and
 * confirm views, and its typefaceViewModel is passed into the nested typeface binding. The nested
 * binding is treated as part of this one: invalidation, pending-work checks, the lifecycle owner
 * and each bindings pass are all forwarded to it. Dirty bits are 0x2 for a new model, 0x4 for a
 * full invalidate and 0x1 for the nested binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.sticker.WordArtFontTipsVM;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DialogWordArtFontBindingImpl extends DialogWordArtFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. setIncludes(1, ...) places the include inside the view in slot 1,
        // bodyLayout, and puts its binding object in slot 4, which the constructor passes up as
        // typefaceWrap.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_typeface_wrap"}
            , new int[] {4}
            , new int[] {R$layout.layout_typeface_wrap});
        sViewsWithIds = new SparseIntArray();
        // container and content are found by id and placed in slots 5 and 6.
        sViewsWithIds.put(R$id.container, 5);
        sViewsWithIds.put(R$id.content, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogWordArtFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWordArtFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 belongs to the nested binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ButtonOverlayView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LayoutTypefaceWrapBinding) bindings[4]
            );
        this.closeImage.setTag(null);
        this.confirmButton.setTag(null);
        // Registers typefaceWrap as contained, so its rebind requests go through this binding.
        setContainedBinding(this.typefaceWrap);
        this.bodyLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets bit 0x4, which lies inside mask 0x6, and also invalidates
                // the nested binding so its views are rebound in the same pass.
                mDirtyFlags = 0x4L;
        }
        typefaceWrap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so a caller checking hasPendingBindings
        // also covers the typeface views.
        if (typefaceWrap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WordArtFontTipsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordArtFontTipsVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        typefaceWrap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeface((LayoutTypefaceWrapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeface(LayoutTypefaceWrapBinding Typeface, int fieldId) {
        // Only the whole-object notification, fieldId 0, marks bit 0x1. executeBindings tests only
        // 0x6, so that bit alone leads to no direct view write here, only to the executeBindingsOn
        // call at the end.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordArtFontTipsVM viewModel = this.viewModel;
        TypefaceViewModel viewModelTypeface = null;
        BindingCommand viewModelConfirmCommand = null;
        BindingCommand viewModelSelectCommand = null;

        // Mask 0x6 means a new model or a full invalidate; with a null model, the commands and the
        // typeface model are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.typefaceViewModel
                    viewModelTypeface = viewModel.typefaceViewModel;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // closeImage runs selectCommand and confirmButton runs confirmCommand.
            BindingAdapters.onClickCommand(this.closeImage, viewModelSelectCommand, false, false);
            BindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmCommand, false, false);
            this.typefaceWrap.setViewModel(viewModelTypeface);
        }
        // Runs on every pass, so any bits the nested binding has set, including those from the
        // setViewModel call above, are executed in this same pass.
        executeBindingsOn(typefaceWrap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeface
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
