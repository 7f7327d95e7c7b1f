/*
 * Shows or hides a tips panel and wires its click targets from a TechosBackupsTipsViewModel. The
 * constructor maps five views, clears their tags and invalidates everything. setViewModel,
 * invalidateAll and changes to the two observed Boolean fields each set a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under a lock. It rebinds the click
 * commands only when the model itself changed or everything is invalid, and it recomputes the
 * root's visibility from showTips and tipsAppeared on any change.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutTechosBackupsTipsBindingImpl extends LayoutTechosBackupsTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id uninstalling_app_tips goes into slot 4 of the bindings array, which the
        // constructor passes as textTitle; it carries no expression, so it is found by id rather
        // than by tag.
        sViewsWithIds.put(R.id.uninstalling_app_tips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTechosBackupsTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 carry expressions, and 4 is the id-only view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTechosBackupsTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, slot 0 for tipsAppeared and slot 1 for showTips; the
        // views come from slots 3, 1, 2 and 4 as imageLeft, imageRight, textSubtitle and
        // textTitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared; textTitle, found by id, is left as it is.
        this.textSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after construction only the rebind-everything bit
                // 0x8 is pending.
                mDirtyFlags = 0x8L;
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
            setViewModel((TechosBackupsTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TechosBackupsTipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both commands and both observable fields from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOneShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOneShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOneShow, int fieldId) {
        // Field id 0 is the whole-value notice that ObservableField sends on set; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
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
        java.lang.Boolean viewModelIsOneShowGet = null;
        boolean safeUnboxViewModelIsOneShowGet = false;
        BindingCommand viewModelKeepCommand = null;
        java.lang.Boolean viewModelIsShowGet = null;
        int viewModelIsShowViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOneShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShow = null;
        TechosBackupsTipsViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelIsShowGet = false;
        boolean viewModelIsShowAndIsOneShow = false;

        // 0xf covers both observable bits, the view-model bit and the rebind-all bit, so any kind
        // of change re-reads showTips.
        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are plain fields and are not observed, so they are re-read only when
            // 0x4 or 0x8 is set (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keepCommand
                        viewModelKeepCommand = viewModel.keepCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }


                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.showTips;
                }
            // Registers showTips in slot 1 so that its later set calls reach
            // onChangeViewModelIsShow; with a null model, null is passed and the old registration
            // is dropped.
            updateRegistration(1, viewModelIsShow);


                if (viewModelIsShow != null) {
                    // read viewModel.isShow.get()
                    viewModelIsShowGet = viewModelIsShow.get();
                }


                // read safeUnbox(viewModel.isShow.get())
                safeUnboxViewModelIsShowGet = ViewDataBinding.safeUnbox(viewModelIsShowGet);
            // safeUnbox above turns a null Boolean into false; the branch bit records which way
            // showTips went, so the next block knows whether to read tipsAppeared.
            if((dirtyFlags & 0xfL) != 0) {
                if(safeUnboxViewModelIsShowGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isOneShow is only read while isShow is true
        if ((dirtyFlags & 0x80L) != 0) {
                // tipsAppeared is read and registered in slot 0 only when showTips is true;
                // otherwise slot 0 keeps whatever registration it had.
                if (viewModel != null) {
                    // read viewModel.isOneShow
                    viewModelIsOneShow = viewModel.tipsAppeared;
                }
            updateRegistration(0, viewModelIsOneShow);


                if (viewModelIsOneShow != null) {
                    // read viewModel.isOneShow.get()
                    viewModelIsOneShowGet = viewModelIsOneShow.get();
                }


                // read safeUnbox(viewModel.isOneShow.get())
                safeUnboxViewModelIsOneShowGet = ViewDataBinding.safeUnbox(viewModelIsOneShowGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Visible only when both are true: showTips true with tipsAppeared false gives
                // false, so the panel is GONE; showTips false gives GONE without reading
                // tipsAppeared.
                viewModelIsShowAndIsOneShow = ((safeUnboxViewModelIsShowGet) ? (safeUnboxViewModelIsOneShowGet) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsShowAndIsOneShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isShow && isOneShow ? View.VISIBLE : View.GONE
                viewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShowAndIsOneShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // imageLeft and textSubtitle share keepCommand, so both start the same action;
            // imageRight gets closeCommand.
            BindingAdapters.onClickCommand(this.imageLeft, viewModelKeepCommand, false, false);
            BindingAdapters.onClickCommand(this.imageRight, viewModelCloseCommand, false, false);
            BindingAdapters.onClickCommand(this.textSubtitle, viewModelKeepCommand, false, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Visibility is set on the root ConstraintLayout, so the whole panel hides or shows at
            // once.
            this.mboundView0.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 viewModel.isOneShow, 0x2 viewModel.isShow, 0x4 viewModel, 0x8 rebind everything,
    // 0x10/0x20 visibility false/true, 0x40/0x80 viewModel.isShow false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
