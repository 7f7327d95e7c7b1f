/*
 * Binds a MainTablePlaqueViewModel to the plaque dialog. The image shown in plaqueImage follows
 * viewModel.popConfig, a click on plaqueImage runs urlCommand, and a click on the second image
 * runs closeCommand. Changes reach the class as bits in mDirtyFlags: setViewModel sets 0x2, a
 * change in the observed popConfig field sets 0x1 through onFieldChange, and invalidateAll sets
 * 0x4. requestRebind schedules executeBindings, which takes and clears the bits under the object
 * lock and redoes only the view updates those bits cover.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class DialogTablePlaqueBindingImpl extends DialogTablePlaqueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogTablePlaqueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are used: 0 is the root ConstraintLayout, 1 is plaqueImage and 2 is
        // the second image. With no id map, all three are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTablePlaqueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the lookup tags once the views are held in fields.
        this.plaqueImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the image and both click handlers even
        // before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x4 alone already passes both
                // masks in executeBindings (0x7 and 0x6), so every update runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.main.MainTablePlaqueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.main.MainTablePlaqueViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the commands and popConfig from the new view
            // model. notifyPropertyChanged then tells listeners of this binding that viewModel
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the popConfig field registered by updateRegistration in
                // executeBindings.
                return onChangeViewModelMainPop((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpConfigsEntity.MainPop>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMainPop(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpConfigsEntity.MainPop> ViewModelMainPop, int fieldId) {
        // Only fieldId 0 marks the image dirty; any other id leaves the flags alone and returns
        // false.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainPopImg = null;
        com.syronor.mood.ui.main.MainTablePlaqueViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpConfigsEntity.MainPop> viewModelMainPop = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipCommand = null;
        com.syronor.mood.entity.http.HttpConfigsEntity.MainPop viewModelMainPopGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are plain fields, so they are reread only when the view model was
            // replaced (0x2) or everything was invalidated (0x4). A change to popConfig alone
            // (0x1) does not reread them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipCommand
                        viewModelSkipCommand = viewModel.urlCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.mainPop
                    viewModelMainPop = viewModel.popConfig;
                }
                // Moves the slot-0 listener onto the current popConfig, so a later set on it
                // arrives as onFieldChange case 0. This runs on every pass covered by 0x7.
                updateRegistration(0, viewModelMainPop);


                if (viewModelMainPop != null) {
                    // read viewModel.mainPop.get()
                    viewModelMainPopGet = viewModelMainPop.get();
                }


                // A null view model, a null popConfig or a null value each leave the image string
                // null, and that null is still handed to setTablePlaqueImage.
                if (viewModelMainPopGet != null) {
                    // read viewModel.mainPop.get().img
                    viewModelMainPopImg = viewModelMainPopGet.getImg();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTablePlaqueImage(this.plaqueImage, viewModelMainPopImg);
        }
        // Example: a popConfig set gives dirtyFlags 0x1. Since 0x1 & 0x7 is nonzero the image is
        // reloaded, but 0x1 & 0x6 is 0, so the click handlers stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.plaqueImage, viewModelSkipCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView2, viewModelCloseCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainPop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
