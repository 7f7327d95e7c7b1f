/*
 * Binds a theme thumbnail row to a ThemeItemViewModel. The thumbnail loads from the view model's
 * title string through setThemeThumbnail with 194. The inner layout at index 2 is visible only
 * while selected is true, and the root's click runs onClick. Two observable slots exist: slot 0
 * tracks title and slot 1 tracks selected. Bit 0x1 marks a title change, 0x2 a selected change,
 * 0x4 a new view model and 0x8 a full invalidation. executeBindings uses the combined masks 0xd,
 * 0xe and 0xc, so each change touches only the views that depend on it.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class ItemSettingThemeBindingImpl extends ItemSettingThemeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // To identify the current dirty state of the binding
    private long mDirtyFlags = -1L;

    public ItemSettingThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the thumbnail at 1 and the selection layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in all three masks, so the first and every full pass rebind the
                // thumbnail, the selection layout and the click.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ThemeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ThemeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xd, 0xe and 0xc, so a new view model rereads every field and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field and slot 1 the selected field, matching the
                // updateRegistration indices below.
                return onChangeViewModelFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.databinding.ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableField reports on set.
            case 0: {
                synchronized(this) {
                        // 0x1 only meets mask 0xd, so a new title reloads the thumbnail without
                        // touching selection or click.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 only meets mask 0xe. For example, toggling selected from false to
                        // true reruns just the visibility step and shows the selection layout.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes raised during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedGetVal = false;
        int viewModelSelectedGetValViewGoneViewVISIBLE = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileName = null;
        unnamed.ThemeItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick = null;
        java.lang.Boolean viewModelSelectedGet = null;
        java.lang.String viewModelFileNameGet = null;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fileName
                            viewModelFileName = viewModel.title;
                        }
                        // Registering slot 0 against the current title field moves the listener
                        // when the view model changes; a null field leaves nothing observed.
                        updateRegistration(0, viewModelFileName);


                        if (viewModelFileName != null) {
                            // read viewModel.fileName.get()
                            viewModelFileNameGet = viewModelFileName.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Slot 1 follows the selected field the same way, so later set calls on it
                        // reach onChangeViewModelSelected.
                        updateRegistration(1, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }


                        // read viewModel.selected.get()
                        viewModelSelectedGetVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedGetVal) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                        viewModelSelectedGetValViewGoneViewVISIBLE = ((viewModelSelectedGetVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click command changes only with the view model or a full pass, hence mask 0xc.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onClick
                            viewModelOnClick = viewModel.onClick;
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The thumbnail is refreshed with the possibly null title string whenever mask 0xd is
            // hit.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setThemeThumbnail(this.thumbnail, viewModelFileNameGet, 194);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click goes on the root layout, while the selection layout only changes
            // visibility.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelOnClick, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelSelectedGetValViewGoneViewVISIBLE);
        }
    }
}
