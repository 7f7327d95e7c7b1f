/*
 * Keeps the brush-size layout in step with a BrushSizeViewModel. A text view shows the model's
 * title, and a RangeSeekBar gets a maximum, a current value and three commands. Setting the model,
 * or any change to its title, maxSize or sizeValue observable fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * reapplies only the views each bit touches. Because the constructor calls invalidateAll, the
 * first pass also applies the fixed seek-bar settings.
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
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RangeSeekBarBindings;

public class LayoutBrushSizeBindingImpl extends LayoutBrushSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind bits: 0x1 title, 0x2 maxSize, 0x4 size, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public LayoutBrushSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns three views in tag order: index 0 is the
        // root ConstraintLayout, 1 the size text view and 2 the seek bar. No view is looked up by
        // id here, which is why both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBrushSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots, matching the localFieldId values 0 to
        // 2 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (RangeSeekBar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.tvSizeValue.setTag(null);
        this.seekBarSize.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every binding, including the
        // fixed seek-bar settings that only the 0x10 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings (0x1f, 0x19, 0x18, 0x1e, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((BrushSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes executeBindings re-read every field of the new model and move the
            // observable registrations to it, since masks 0x19, 0x18 and 0x1e all contain it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is title, 1 maxSize and 2
        // sizeValue. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxSize((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSize((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole value of the observable field changed; any other property id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxSize(ObservableField<Integer> ViewModelMaxSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSize(ObservableField<Integer> ViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means changes arriving during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxSizeGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSizeGet = 0;
        BrushSizeViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSizeGet = null;
        java.lang.Integer viewModelMaxSizeGet = null;
        ObservableField<Integer> viewModelSize = null;
        ObservableField<Integer> viewModelMaxSize = null;
        BindingCommand viewModelSizeChangeCommand = null;
        ObservableField<String> viewModelTitle = null;
        BindingCommand viewModelTextUpChange = null;
        BindingCommand viewModelTextDownChange = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means title changed (0x1), a new model was set (0x8) or a full rebind (0x10) is
            // pending.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Moves the slot-0 listener to the current title field, or drops it when the
                    // model or field is null.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model itself changes or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelTextDownChange = viewModel.decreaseCommand;
                        viewModelSizeChangeCommand = viewModel.sizeCommand;
                        viewModelTextUpChange = viewModel.increaseCommand;
                    }
            }
            // 0x1e covers maxSize (0x2), size (0x4), a new model and a full rebind. Both values
            // are read together because setMaxNum takes both.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxSize
                        viewModelMaxSize = viewModel.maxSize;
                        // read viewModel.size
                        viewModelSize = viewModel.sizeValue;
                    }
                    updateRegistration(1, viewModelMaxSize);
                    updateRegistration(2, viewModelSize);

                    if (viewModelMaxSize != null) {
                        // read viewModel.maxSize.get()
                        viewModelMaxSizeGet = viewModelMaxSize.get();
                    }
                    if (viewModelSize != null) {
                        // read viewModel.size.get()
                        viewModelSizeGet = viewModelSize.get();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing model or field yields a
                    // maximum of 0 and a value of 0.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaxSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxSizeGet);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSizeGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvSizeValue, viewModelTitleGet);
        }
        // Constant settings applied only on a full rebind: the indicator text format string "0"
        // and typeface position 0.
        if ((dirtyFlags & 0x10L) != 0) {

            RangeSeekBarBindings.setIndicatorTextFormat(this.seekBarSize, "0");
            RangeSeekBarBindings.setIndicatorTypefacePositon(this.seekBarSize, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the size, decrease and increase commands, with the fifth command always null.
            // With a null model all three commands are null as well.
            RangeSeekBarBindings.onRangeChangeCommand(this.seekBarSize, viewModelSizeChangeCommand, viewModelTextDownChange, viewModelTextUpChange, (BindingCommand)null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes a fixed first argument of 1 followed by the unboxed maximum and current size.
            // For example, maxSize 50 and size 10 give setMaxNum(seekBar, 1, 50, 10).
            RangeSeekBarBindings.setMaxNum(this.seekBarSize, 1.f, androidxDatabindingViewDataBindingSafeUnboxViewModelMaxSizeGet, androidxDatabindingViewDataBindingSafeUnboxViewModelSizeGet);
        }
    }
}
