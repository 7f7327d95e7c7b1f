/*
 * Binds one shadow-icon list item to a ShadowIconItemViewModel. Clicks on the root go to
 * onClickCommand, the QMUILinearLayout is visible only while selected holds true, and the
 * ImageView's background is the icon Drawable. setViewModel and the listeners on the selected and
 * icon fields only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes a snapshot of those bits and updates each view whose mask they touch.
 * The masks 0xd, 0xc and 0xe group each view's own bit with the view-model and rebind-all bits.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ShadowIconItemViewModel;
import com.syronor.mood.BR;

public class ItemShadowColorIconBindingImpl extends ItemShadowColorIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final QMUILinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // 0x1: viewModel.selected, 0x2: viewModel.icon, 0x4: viewModel, 0x8: rebind all
    private long mDirtyFlags = -1L;

    public ItemShadowColorIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per bound view, read back by index in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShadowColorIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 watches selected, id 1 watches icon.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave mViewModel unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ShadowIconItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShadowIconItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's viewModel property see the swap before the views
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id other than 0 or 1 returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected(((ObservableField<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelIcon(((ObservableField<Drawable>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        // Only fieldId 0, the whole-value change of an ObservableField, marks the icon dirty.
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
            // Taking a snapshot and clearing under the lock keeps any change that arrives mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        Drawable viewModelIconGet = null;
        int viewModelSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
        ShadowIconItemViewModel viewModel = mViewModel;
        ObservableField<Boolean> ViewModelSelected = null;
        Boolean viewModelSelectedGet = null;
        ObservableField<Drawable> ViewModelIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        BindingCommand onClickCommandForViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a new icon alone gives 0x2; 0x2 & 0xd is 0, so selected is neither re-read
            // nor re-registered, and only the 0xe branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.selected
                    ViewModelSelected = viewModel.selected;
                }
                // Passing null unregisters the previous listener, so a replaced view model no
                // longer triggers rebinds here.
                updateRegistration(0, ViewModelSelected);


                if (ViewModelSelected != null) {
                    // read ViewModel.selected.get()
                    viewModelSelectedGet = ViewModelSelected.get();
                }


                // A null Boolean becomes false, so a missing model or unset field hides the layout
                // as INVISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // ViewModel.selected ? View.VISIBLE : View.INVISIBLE
                viewModelSelectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onClickCommand
                    onClickCommandForViewModel = viewModel.onClickCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.icon
                        ViewModelIcon = viewModel.icon;
                    }
                // Registers icon under id 1, which onFieldChange routes to onChangeViewModelIcon.
                updateRegistration(1, ViewModelIcon);


                if (ViewModelIcon != null) {
                    // read ViewModel.icon.get()
                    viewModelIconGet = ViewModelIcon.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, onClickCommandForViewModel, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same mask guards both the read above and this write, so a default value is never
            // applied without its input having been read.
            this.mboundView1.setVisibility(viewModelSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or an empty icon field passes a null Drawable.
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelIconGet);
        }
    }
}
