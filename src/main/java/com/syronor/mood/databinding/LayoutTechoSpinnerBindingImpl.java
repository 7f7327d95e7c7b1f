/*
 * Wires eight ImageViews to eight click commands read from a TechoSpinnerVM. The constructor maps
 * nine views from the root, index 0 being the QMUILinearLayout root and 1 to 8 the images. It
 * clears their tags and calls invalidateAll, which sets the rebind-everything bit and requests a
 * rebind. setViewModel sets bit 0x1. executeBindings snapshots and clears the bits under the lock,
 * then reads command1 to command8 and hands each to BindingAdapters.onClickCommand for the
 * matching image. No observable field is tracked, so only replacing the view model or invalidating
 * causes a rebind.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.techo.TechoSpinnerVM;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutTechoSpinnerBindingImpl extends LayoutTechoSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public LayoutTechoSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into an array whose indexes match the fields mboundView0 to
        // mboundView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTechoSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange never has a field
        // to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
        // Each tag is cleared once the view has been found; setRootTag below then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending bind runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value, so after construction only
                // bit 0x2 is pending.
                mDirtyFlags = 0x2L;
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
            // Throws ClassCastException if the object is not a TechoSpinnerVM; any other variable
            // id is refused with false.
            setViewModel((TechoSpinnerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TechoSpinnerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to snapshot and clear the flags,
            // so a change made during a bind is kept and triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass collapse into one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechoSpinnerVM viewModel = mViewModel;
        BindingCommand viewModelCommand7 = null;
        BindingCommand viewModelCommand4 = null;
        BindingCommand viewModelCommand2 = null;
        BindingCommand viewModelCommand3 = null;
        BindingCommand viewModelCommand1 = null;
        BindingCommand viewModelCommand8 = null;
        BindingCommand viewModelCommand6 = null;
        BindingCommand viewModelCommand5 = null;

        // 0x3 joins the view-model bit 0x1 and the rebind-all bit 0x2; right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all eight commands stay null, and null is what each image
                // then receives.
                if (viewModel != null) {
                    // read viewModel.command7
                    viewModelCommand7 = viewModel.command7;
                    // read viewModel.command4
                    viewModelCommand4 = viewModel.command4;
                    // read viewModel.command2
                    viewModelCommand2 = viewModel.command2;
                    // read viewModel.command3
                    viewModelCommand3 = viewModel.command3;
                    // read viewModel.command1
                    viewModelCommand1 = viewModel.command1;
                    // read viewModel.command8
                    viewModelCommand8 = viewModel.command8;
                    // read viewModel.command6
                    viewModelCommand6 = viewModel.command6;
                    // read viewModel.command5
                    viewModelCommand5 = viewModel.command5;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Images and commands are paired by number, image 1 with command1 through image 8 with
            // command8.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelCommand1, true, false);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelCommand2, true, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelCommand3, true, false);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelCommand4, true, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelCommand5, true, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelCommand6, true, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelCommand7, true, false);
            BindingAdapters.onClickCommand(this.mboundView8, viewModelCommand8, true, false);
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
