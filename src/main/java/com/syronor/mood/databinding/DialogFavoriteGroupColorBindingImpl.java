/*
 * Fills the favorite-group color dialog from its model by recording what changed in the bitmask
 * mDirtyFlags and later updating only the views that depend on it. setViewModel and the change
 * callbacks from the model's colorSelected, colorHex and brushColorModel.colorItems observables
 * set bits and request a rebind. executeBindings then snapshots and clears the mask, re-reads the
 * affected model fields, and moves its listeners onto the current observables. It then updates the
 * recycler adapter, four click commands, the selection marker's visibility and two color circles.
 * The constructor must finish with invalidateAll so the first pass covers every view.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class DialogFavoriteGroupColorBindingImpl extends DialogFavoriteGroupColorBinding {

    /**
     * No included layouts here; sViewsWithIds lists views found by id instead of by binding tag,
     * putting the content layout in slot 8 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.content, 8);
    }
    /**
     * Views that carry bindings but have no field in the base class: the root (slot 0), a
     * clickable layout (2), the bordered circle whose visibility follows colorSelected (3), the
     * filled circle (4) and a clickable text (7).
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView7;

    public DialogFavoriteGroupColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array: tagged views fill indices 0 to 7,
        // and the id-only content layout fills index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFavoriteGroupColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the cases in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view's tag is cleared once its slot is captured, since the tag only served to
        // locate it.
        this.recyclerView.setTag(null);
        this.buttonOverlay.setTag(null);
        this.checkIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view so that a later lookup on the same root finds it.
        setRootTag(root);
        // Schedules the first full pass; this replaces the all-ones starting mask with 0x10.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 colorSelected, 0x2 colorHex, 0x4 the color item list, 0x8 model
     * replaced, 0x10 full refresh. Setting only 0x10 still refreshes every view because each mask
     * tested in executeBindings includes it, and 0x10 alone also reapplies the recycler's animator
     * and layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so a caller can tell the
        // variable does not exist in this layout. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.favorite.FavoriteGroupColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.favorite.FavoriteGroupColorViewModel ViewModel) {
        // The field is written before the bit is set, so the pass scheduled below reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a callback from one of the three registered observables to the handler for its
        // slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelColorViewModelColorItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends on set, marks the value
        // dirty; returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.String> ViewModelColor, int fieldId) {
        // Same rule for colorHex, which sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorViewModelColorItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelColorViewModelColorItems, int fieldId) {
        // A list sends fieldId 0 here for its changes, which sets 0x4 so the adapter is reapplied.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.favorite.FavoriteGroupColorViewModel viewModel = this.viewModel;
        java.lang.String viewModelColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelColorField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        com.syronor.mood.ui.base.model.brush.BrushColorViewModel viewModelColorViewModel = null;
        BindingCommand viewModelSetColorGroupCommand = null;
        ItemBinding viewModelColorViewModelItemBinding = null;
        java.lang.Boolean viewModelSelectedGet = null;
        BindingCommand viewModelGroupSelectCommand = null;
        BindingCommand viewModelOpenSelectColorCommand = null;
        BindingCommand viewModelOpenSelectImageCommand = null;
        int viewModelSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
        androidx.databinding.ObservableList<ItemViewModel> viewModelColorViewModelColorItems = null;

        // 0x1f covers every input bit; with none set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields, not observed, so they are re-read only when the model
            // is replaced or a full refresh runs; a null model leaves all four null.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setColorGroupCommand
                    viewModelSetColorGroupCommand = viewModel.selectColorCommand;
                    // read viewModel.groupSelectCommand
                    viewModelGroupSelectCommand = viewModel.customColorCommand;
                    // read viewModel.openSelectColorCommand
                    viewModelOpenSelectColorCommand = viewModel.pickColorCommand;
                    // read viewModel.openSelectImageCommand
                    viewModelOpenSelectImageCommand = viewModel.selectImageCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.colorSelected;
                    }
                    // Moves the listener in slot 0 onto the current colorSelected; with a null
                    // model or field the slot is cleared, so the old field can no longer trigger
                    // rebinds.
                    updateRegistration(0, viewModelSelected);
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                    // safeUnbox turns a null Boolean into false, so the marker shows as VISIBLE
                    // only for true; false or null give INVISIBLE, which keeps its layout space.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.selected.get()? View.VISIBLE : View.INVISIBLE
                    viewModelSelectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: colorHex.set(x) reaches onFieldChange(1, field, 0), which sets 0x2; the
            // next pass matches 0x1a and redraws both circles, while the commands, the marker's
            // visibility and the recycler stay as they were.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColorField = viewModel.colorHex;
                    }
                    // Slot 1 follows colorHex; a null model or field leaves viewModelColor null,
                    // and that null goes on to both drawing calls.
                    updateRegistration(1, viewModelColorField);
                    if (viewModelColorField != null) {
                        // read viewModel.color.get()
                        viewModelColor = viewModelColorField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    // The list and its item binding both come from brushColorModel; if that or the
                    // model is null, both stay null.
                    if (viewModel != null) {
                        // read viewModel.colorViewModel
                        viewModelColorViewModel = viewModel.brushColorModel;
                    }


                    if (viewModelColorViewModel != null) {
                        // read viewModel.colorViewModel.colorItems
                        viewModelColorViewModelColorItems = viewModelColorViewModel.colorItems;
                        // read viewModel.colorViewModel.itemBinding
                        viewModelColorViewModelItemBinding = viewModelColorViewModel.colorItemBinding;
                    }
                    // Slot 2 follows the list itself, so adding or removing items sets 0x4 and the
                    // adapter below is reapplied.
                    updateRegistration(2, viewModelColorViewModelColorItems);
            }
        }
        // Only under 0x10: the recycler loses its item animator and gets a grid layout with span
        // count 2, horizontal, not reversed. A new model alone (0x8) does not redo this.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2, RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The item binding and list are passed together, so the adapter is reapplied whenever
            // either may have changed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelColorViewModelItemBinding, viewModelColorViewModelColorItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Command wiring: buttonOverlay gets selectColorCommand, checkIcon pickColorCommand,
            // the layout in slot 2 customColorCommand, and the text in slot 7 selectImageCommand.
            BindingAdapters.onClickCommand(this.buttonOverlay, viewModelSetColorGroupCommand, false, false);
            BindingAdapters.onClickCommand(this.checkIcon, viewModelOpenSelectColorCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelGroupSelectCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelOpenSelectImageCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(viewModelSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both circles are drawn from the same colorHex string: slot 3 gets the bordered
            // version and slot 4 the filled one, with the extra flag false.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setColorCircleBorderDrawable(this.mboundView3, viewModelColor);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setColorCircleDrawable(this.mboundView4, viewModelColor, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
