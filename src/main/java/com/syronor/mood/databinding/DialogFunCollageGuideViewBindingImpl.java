/*
 * Keeps a FunCollageGuideView in line with a FunCollageGuideViewVM. The model's currentPage is
 * registered as local field 0, so a change sets bit 0x1 through onFieldChange and asks for a
 * rebind. A new model sets 0x2, and invalidateAll sets 0x4. executeBindings takes one snapshot of
 * the flags and then calls the two setStep overloads. The command overload runs only for 0x2 or
 * 0x4, while the page overload runs for any bit.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.guide.FunCollageGuideViewVM;
import com.syronor.mood.view.guide.FunCollageGuideView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StepBindingAdapter;

/**
 * Binds dialog_fun_collage_guide_view's guide to its FunCollageGuideViewVM: it draws the step after
 * the page last selected (step 1 first), and its next button selects the step it shows.
 */
public class DialogFunCollageGuideViewBindingImpl extends DialogFunCollageGuideViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This map stays empty because the layout has no id-only views, so only the root and the
        // tagged guide view are mapped.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final FunCollageGuideView mboundView1;
    // dirty flags: 0x1 viewModel.currentPage, 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogFunCollageGuideViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at 0 and the guide view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogFunCollageGuideViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single observable, currentPage.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (FunCollageGuideView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both the 0x6 and 0x7 masks, so a full invalidation refreshes the
            // command and the step.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((FunCollageGuideViewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FunCollageGuideViewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, but it lies inside 0x7, so currentPage is also read again from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only one registered, so any other id returns false.
            case 0 :
                return onChangeViewModelCurrentPage((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(ObservableField ViewModelCurrentPage, int fieldId) {
        // Only a whole-value change (BR._all) counts, which is the id ObservableField sends from
        // set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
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
        FunCollageGuideViewVM viewModel = this.viewModel;
        ObservableField viewModelCurrentPage = null;
        int viewModelCurrentPagePlus1 = 0;
        BindingCommand viewModelSelectCommand = null;
        // 0x7 means any flag, so every pass with work re-reads currentPage.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentPage
                viewModelCurrentPage = viewModel.currentPage;
            }
            // A null field drops the listener on the previous one, so a model that has been
            // replaced no longer triggers rebinds.
            updateRegistration(0, viewModelCurrentPage);
            // the page last selected, none (0) before the first
            viewModelCurrentPagePlus1 = ViewDataBinding.safeUnbox((Integer) (viewModelCurrentPage != null ? viewModelCurrentPage.get() : null)) + 1;
            // The command only changes along with the model, so when only 0x1 is set it stays null
            // and is not applied below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.selectCommand
                viewModelSelectCommand = viewModel.selectCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            StepBindingAdapter.setStep(this.mboundView1, viewModelSelectCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, currentPage moving from 1 to 2 sets only 0x1 and reaches here with step
            // 3.
            StepBindingAdapter.setStep(this.mboundView1, viewModelCurrentPagePlus1);
        }
    }
}
