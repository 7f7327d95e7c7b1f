/*
 * Binds an AlphaViewModel to a layout that holds a seek bar, a percent label and a title. The view
 * model's alpha ObservableField drives both the seek bar progress and the label text. Its
 * alphaCommand is attached as the seek bar's range-change handler. Setters and field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object lock and pushes values to the views, and the constructor ends
 * with invalidateAll so the first pass writes every view.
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

import com.jaygoo.widget.RangeSeekBar;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RangeSeekBarBindings;

public class LayoutAlphaBindingImpl extends LayoutAlphaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is looked up by id, at slot 3 of the bindings array. Slots 0 to 2
        // are found through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView percentText;

    public LayoutAlphaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings fills from the view tree: root, seek bar,
        // percent label and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAlphaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may listen to. Only
        // viewModel.alpha uses it, as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RangeSeekBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root, label and seek bar leaves these views with no leftover
        // binding marker once they have been found.
        this.rootLayout.setTag(null);
        this.percentText = (TextView) bindings[2];
        this.percentText.setTag(null);
        this.alphaSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x4 alone is enough because
                // every branch in executeBindings tests a mask that includes 0x4, so the next pass
                // rewrites all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrives while a
            // pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AlphaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlphaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model refreshes the
            // progress, the label and the range-change command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlpha((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(ObservableField<Integer> ViewModelAlpha, int fieldId) {
        // Only a notification for BR._all marks the value dirty, and returning true asks the base
        // class for a rebind. Bit 0x1 is inside mask 0x7 but not 0x6, so a new alpha value
        // refreshes the text and progress and leaves the command as it was.
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags under the lock means a change that lands while views
            // are being written sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlphaViewModel ViewModel = mViewModel;
        ObservableField<Integer> ViewModelAlpha = null;
        Integer ViewModelAlphaGet = null;
        BindingCommand ViewModelAlphaCommand = null;
        String ViewModelAlphaGetPercentText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAlpha1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.alpha
                    ViewModelAlpha = ViewModel.alpha;
                    // read viewModel.alphaCommand
                    ViewModelAlphaCommand = ViewModel.alphaCommand;
                }
                // This runs even when the view model is null: passing null drops any listener on
                // the previously watched field, so an old view model can no longer mark this
                // binding dirty.
                updateRegistration(0, ViewModelAlpha);


                if (ViewModelAlpha != null) {
                    // read viewModel.alpha.get()
                    ViewModelAlphaGet = ViewModelAlpha.get();
                }

                // safeUnbox turns a missing value into 0, so the seek bar gets progress 0 when
                // there is no view model or the field holds null.
                androidxDatabindingViewDataBindingSafeUnboxViewModelAlpha1 = (ViewDataBinding.safeUnbox(ViewModelAlphaGet));
        }


        if ((dirtyFlags & 0x7L) != 0) {

            // viewModel.alpha.get() + "%"
            ViewModelAlphaGetPercentText = (ViewModelAlphaGet + "%");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.percentText, ViewModelAlphaGetPercentText);
            this.alphaSeekBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelAlpha1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three remaining arguments are passed as null. The command is rebound only when
            // the view model is replaced or on the first pass.
            RangeSeekBarBindings.onRangeChangeCommand(this.alphaSeekBar, ViewModelAlphaCommand, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alpha
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
