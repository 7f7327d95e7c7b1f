/*
 * Connects the share dialog's views to a TechoShareViewModel: a RecyclerView grid fed by the
 * model's items and item binding, and four clickable views wired to the model's commands. Changes
 * are kept as bits in mDirtyFlags (0x1 items list content, 0x2 view model replaced, 0x4 full
 * refresh). requestRebind later runs executeBindings, which snapshots and clears the bits and
 * touches only the views those bits cover. setViewModel sets 0x2, an event from the observed items
 * list reaches onFieldChange and sets 0x1, and the constructor and invalidateAll set 0x4, which
 * also runs the one-time grid setup.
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

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.box, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.dash, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is viewModel.items, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.shareList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass performs the grid and underline setup even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every branch in executeBindings tests a mask
                // that includes 0x4, so the full-refresh bit alone reaches all of them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; the read uses the same lock as the
            // setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and cast, so a value of another type throws
        // ClassCastException; any other id returns false to show the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.techo.TechoShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.techo.TechoShareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits from changes not yet rebound, e.g. a pending 0x1 plus this 0x2 gives
            // 0x3 and both the list and the commands are refreshed.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified first; the rebind is only scheduled, not run
        // here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel> ViewModelItems
            , int fieldId) {
        // Only field id 0 counts as a change; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewAdapterItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWorkBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCreateAgainBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseBindingCommand = null;
        com.syronor.mood.ui.base.model.techo.TechoShareViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNeverShowBindingCommand = null;
        androidx.databinding.ObservableList<com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel> viewModelItems = null;

        // Example: an items list change alone gives 0x1; 0x1 & 0x7 is nonzero, so items and
        // itemBinding are re-read and the adapter reset, but 0x1 & 0x6 and 0x1 & 0x4 are zero, so
        // the commands and the grid setup are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewAdapterItemBinding = viewModel.itemBinding;
                }
            // Runs even when viewModel is null, so the list registered in slot 0 always matches
            // what the adapter receives.
            updateRegistration(0, viewModelItems);


            // Commands change only when the view model itself is replaced or on a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workBindingCommand
                    viewModelWorkBindingCommand = viewModel.viewWorkCommand;
                    // read viewModel.createAgainBindingCommand
                    viewModelCreateAgainBindingCommand = viewModel.createAgainCommand;
                    // read viewModel.closeBindingCommand
                    viewModelCloseBindingCommand = viewModel.closeCommand;
                    // read viewModel.neverShowBindingCommand
                    viewModelNeverShowBindingCommand = viewModel.neverShowCommand;
                }
            }
        }
        // One-time setup: no item animator, a four-column grid, the click adapter on mboundView1
        // with a null command, and an underline on mboundView5.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.shareList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.shareList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, null, false, false);
            unnamed.TextLineBindings.setUnderline(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.shareList, viewAdapterItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model passes null commands to all four views.
            unnamed.BindingAdapters.onClickCommand(this.mboundView3, viewModelWorkBindingCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView4, viewModelCreateAgainBindingCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView5, viewModelNeverShowBindingCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView6, viewModelCloseBindingCommand, false, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
