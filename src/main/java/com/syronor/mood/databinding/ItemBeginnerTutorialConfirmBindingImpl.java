/*
 * Binds a BeginnerTutorialConfirmVM to a tips text, a confirm button and a second text view that
 * serves as a secondary click target. The observable strings btnText and tips each have a listener
 * slot and a dirty bit. The two commands are read as plain fields, so they are re-read only when
 * the view model is replaced or everything is invalidated. executeBindings takes and clears the
 * bits under the lock and updates only the views whose inputs are marked.
 */
package com.syronor.mood.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BeginnerTutorialConfirmVM;

public class ItemBeginnerTutorialConfirmBindingImpl extends ItemBeginnerTutorialConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty bits: 0x1 btnText, 0x2 tips, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    /**
     * Maps four views: index 0 is the root layout, 1 the tips text, 2 the confirm button and 3 the
     * secondary text.
     */
    public ItemBeginnerTutorialConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBeginnerTutorialConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives listener slots 0 and 1, which are used for btnText and tips.
        super(bindingComponent, root, 2, (TextView) bindings[1], (ButtonOverlayView) bindings[2]);
        this.tipsText.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting from the all bit makes the first pass fill both texts and attach both click
        // commands.
        invalidateAll();
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is btnText and slot 1 is tips, as registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        // Only fieldId 0, the notice an ObservableField sends on set, marks the btnText bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a change that arrives mid-pass set a new bit for a later
            // pass.
            mDirtyFlags = 0L;
        }
        BeginnerTutorialConfirmVM viewModel = mViewModel;
        String viewModelBtnText = null;
        BindingCommand viewModelSecondaryCommand = null;
        String viewModelTips = null;
        BindingCommand viewModelConfirmCommand = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is btnText 0x1 plus view model 0x4 plus all 0x8; 0xe is the same with tips 0x2,
            // and 0xc covers only view model and all.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> btnText = null;
                if (viewModel != null) {
                    btnText = viewModel.btnText;
                }
                updateRegistration(0, btnText);
                // A null view model or null field leaves the text null, and that null goes
                // straight to the button.
                if (btnText != null) {
                    viewModelBtnText = btnText.get();
                }
            }
            // For example, after tips changes the flags are 0x2 and 0x2 & 0xc is 0, so the click
            // handlers are not reattached on that pass.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelSecondaryCommand = viewModel.secondaryCommand;
                viewModelConfirmCommand = viewModel.confirmCommand;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> tips = null;
                if (viewModel != null) {
                    tips = viewModel.tips;
                }
                updateRegistration(1, tips);
                if (tips != null) {
                    viewModelTips = tips.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(tipsText, viewModelTips);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            confirmButton.setText(viewModelBtnText);
        }
        // With a null view model, both commands stay null and are still passed to the click
        // adapter.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.onClickCommand(confirmButton, viewModelConfirmCommand, false, false);
            BindingAdapters.onClickCommand(mboundView3, viewModelSecondaryCommand, false, false);
        }
    }

    @Override
    public void setViewModel(@Nullable unnamed.BeginnerTutorialConfirmVM ViewModel) {
        // The views update on the scheduled rebind, not here; bit 0x4 forces both strings and both
        // commands to be re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids change nothing and return false.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.BeginnerTutorialConfirmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass clears the all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
