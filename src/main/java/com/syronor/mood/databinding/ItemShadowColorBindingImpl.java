/*
 * Binds one shadow-color list item to a ShadowColorItemViewModel. Clicks on the root view go to
 * the item's onClickCommand, the QMUILinearLayout shows only while selected holds true, and the
 * ImageView gets a color circle built from the color string. setViewModel and the listeners on the
 * two ObservableFields only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later reads the view model and updates only the views whose mask matches those
 * bits. Each pass that reads selected or color also re-registers listeners on the fields the
 * current view model holds.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ShadowColorItemViewModel;

public class ItemShadowColorBindingImpl extends ItemShadowColorBinding {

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
    // 0x1: viewModel.selected, 0x2: viewModel.color, 0x4: viewModel, 0x8: rebind all
    private long mDirtyFlags = -1L;

    public ItemShadowColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the size of the array mapBindings fills, one slot per bound view, indices
        // 0 to 2 matching the three mboundView fields. With no includes and no id map, views are
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShadowColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field ids 0 and 1, which updateRegistration uses for selected and color
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts from the rebind-all bit, replacing the -1 initializer, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough because 0x8 is in every mask
                // executeBindings tests (0xd, 0xc, 0xe), so any other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ShadowColorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShadowColorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside all three masks, so a new view model re-reads selected, color and
            // onClickCommand and re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 is selected, 1 is color.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected(((ObservableField<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelColor(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set; any other
        // id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(ObservableField<String> ViewModelColor, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
        ShadowColorItemViewModel viewModel = mViewModel;
        ObservableField<Boolean> ViewModelSelected = null;
        String ViewModelColorGet = null;
        Boolean viewModelSelectedGet = null;
        ObservableField<String> ViewModelColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        BindingCommand onClickCommandForViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers selected, view model and rebind-all. Example: only selected changed gives
            // 0x1; 0x1 & 0xd is nonzero so visibility updates, while 0x1 & 0xc and 0x1 & 0xe are
            // zero, leaving the click command and the color untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.selected
                    ViewModelSelected = viewModel.selected;
                }
                // Called even when the field is null, so the listener on a replaced or cleared
                // view model's selected field is dropped.
                updateRegistration(0, ViewModelSelected);


                if (ViewModelSelected != null) {
                    // read ViewModel.selected.get()
                    viewModelSelectedGet = ViewModelSelected.get();
                }


                // safeUnbox turns a null Boolean, from a missing view model or an unset field,
                // into false, which gives INVISIBLE: the layout is hidden but keeps its space.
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
                        // read ViewModel.color
                        ViewModelColor = viewModel.color;
                    }
                // Listens on color under id 1; onChangeViewModelColor then sets 0x2 so the circle
                // is repainted.
                updateRegistration(1, ViewModelColor);


                if (ViewModelColor != null) {
                    // read ViewModel.color.get()
                    ViewModelColorGet = ViewModelColor.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only for a new view model or a full rebind; with a null view model the command
            // passed is null.
            BindingAdapters.onClickCommand(this.mboundView0, onClickCommandForViewModel, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or an unset color passes a null string here.
            ViewAdapter.setColorCircleDrawable(this.mboundView2, ViewModelColorGet, false);
        }
    }
}
