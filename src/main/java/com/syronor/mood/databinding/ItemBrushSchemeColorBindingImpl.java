/*
 * Binds a brush scheme colour row to a BrushColorItem: the title label shows the observable title
 * after LanguageUtils.getTextByLang, the root runs clickCommand, and the model's brushItem is
 * handed to the included item_color binding. The row owns that child binding. It runs the child's
 * pending bindings at the end of each of its own passes, counts the child in hasPendingBindings,
 * and forwards invalidateAll and setLifecycleOwner to it. Dirty bits set by setViewModel and the
 * title listener choose which of the row's own views are updated.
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
import unnamed.BrushColorItem;
import unnamed.BrushItem;
import unnamed.LanguageUtils;

public class ItemBrushSchemeColorBindingImpl extends ItemBrushSchemeColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bindings in total. The root at index 0 includes item_color, whose binding is
        // placed at index 2 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_color"},
            new int[] {2},
            new int[] {R.layout.item_color});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public ItemBrushSchemeColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrushSchemeColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ItemColorBinding) bindings[2]
            );
        // Attaches the included binding as a child of this one. Local slot 0 belongs to it and
        // slot 1 to the title field.
        setContainedBinding(this.colorItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushColorItem viewModel = this.viewModel;
        String titleByLang = null;
        BindingCommand viewModelClickCommand = null;
        BrushItem viewModelBrushItem = null;

        // Bits: 0x1 set by a change reported for the child binding, 0x2 title changed, 0x4 model
        // replaced, 0x8 full invalidate. 0xe covers the title work and 0xc covers work that
        // depends only on which model is set. Example: a title change sets 0x2, which passes 0xe
        // but not 0xc, so only the label text is reapplied and the child keeps its brush item.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                    viewModelBrushItem = viewModel.brushItem;
                }
            }

            // Needs no inner mask check: the outer 0xe is exactly the set of bits that can affect
            // the title.
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(1, viewModelTitle);

            // getTextByLang is given null when either the model or its title field is null.
            titleByLang = LanguageUtils.getTextByLang(viewModelTitle != null ? viewModelTitle.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The child receives brushItem only when the model is replaced or everything is
            // invalidated. brushItem is a plain field, so reassigning it on the same model is not
            // seen here.
            this.colorItem.setViewModel(viewModelBrushItem);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleByLang);
        }
        // Runs the child's own pending work on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(colorItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included binding still has work, even if its own
        // flags are clear.
        if (colorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so one full rebind refreshes both layouts.
        colorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BrushColorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushColorItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both 0xe and 0xc, so the title is re-registered and the click command and
            // brush item are read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeColorItem(ItemColorBinding ColorItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-value change id of an ObservableField, marks the title
            // dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local slot, 0 to the child binding and 1 to the title field.
        switch (localFieldId) {
            case 0 :
                return onChangeColorItem((ItemColorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as the row, so both layouts follow the same
        // lifecycle.
        this.colorItem.setLifecycleOwner(lifecycleOwner);
    }
}
