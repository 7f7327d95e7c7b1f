/*
 * Binds a shadow-scheme list item. A TextView shows the view model's title after
 * LanguageUtils.getTextByLang, the root view runs onClickChangeColor on click, and the included
 * item_color binding, colorItem, receives the view model's colorData. Dirty bits in mDirtyFlags,
 * set under the instance lock by setViewModel and the field callbacks, decide which of these run
 * in executeBindings. colorItem is kept in step with this binding: invalidation, pending checks
 * and the lifecycle owner are forwarded to it, and its own bindings run at the end of each parent
 * pass.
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
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushItem;
import unnamed.LanguageUtils;
import unnamed.ShadowSchemeItemViewModel;

public class ItemShadowSchemeColorBindingImpl extends ItemShadowSchemeColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0, the root, holds one include named item_color whose binding lands in slot 2, so
        // mapBindings needs 3 slots: root, title TextView and colorItem.
        sIncludes.setIncludes(0, 
            new String[] {"item_color"},
            new int[] {2},
            new int[] {R.layout.item_color});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // 0x1: colorItem, 0x2: viewModel.title, 0x4: viewModel, 0x8: rebind all
    private long mDirtyFlags = -1L;

    public ItemShadowSchemeColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShadowSchemeColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ItemColorBinding) bindings[2]
            );
        // Makes colorItem a contained binding of this one, so its rebind requests go through the
        // parent instead of being scheduled on their own.
        setContainedBinding(this.colorItem);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child too makes a full rebind refresh the included layout's views as
        // well.
        colorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding's own bits are clear.
        if (colorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as its parent.
        colorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShadowSchemeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShadowSchemeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                // Id 0 is the included binding itself; bit 0x1 is in neither 0xe nor 0xc, so such
                // a change reaches only executeBindingsOn(colorItem) at the end of the next pass.
                return onChangeColorItem((ItemColorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeColorItem(ItemColorBinding ColorItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        String ViewModelTitleGet = null;
        ShadowSchemeItemViewModel viewModel = mViewModel;
        BrushItem viewModelColor = null;
        ObservableField<String> ViewModelTitle = null;
        BindingCommand onClickChangeColor = null;
        String textByLangViewModelTitleGet = null;

        // 0xe covers title, view model and rebind-all.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = viewModel.title;
                }
                // Listening on title under id 1 keeps the TextView current when the title field is
                // set later.
                updateRegistration(1, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }


                // read LanguageUtils.getTextByLang(ViewModel.title.get())
                textByLangViewModelTitleGet = LanguageUtils.getTextByLang(ViewModelTitleGet);
        }
        // When the view model is null, both values stay null and are still applied below, clearing
        // the child's view model and the click command.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                // read ViewModel.colorData
                viewModelColor = viewModel.colorData;
                // read ViewModel.onClickChangeColor
                onClickChangeColor = viewModel.onClickChangeColor;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Setting the child's view model before executeBindingsOn(colorItem) lets the child
            // bind the new color data in this same pass.
            this.colorItem.setViewModel(viewModelColor);
            BindingAdapters.onClickCommand(this.mboundView0, onClickChangeColor, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // getTextByLang is applied on each pass that sets the text, not cached, so the shown
            // text changes only when title, view model or a full rebind marks it dirty.
            TextViewBindingAdapter.setText(this.mboundView1, textByLangViewModelTitleGet);
        }
        // Runs on every pass whatever the bits, so pending changes inside colorItem are applied
        // along with the parent's.
        executeBindingsOn(colorItem);
    }
}
