/*
 * Binds a layout of a swipeable pager, a range seek bar, two overlay buttons and an included tips
 * layout to a TechosFlipViewModel and a TechosBackupsTipsViewModel. Setters and observable
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind, and
 * executeBindings later reads those bits to decide which values to recompute and which views to
 * update. The pager and seek bar stay in step through the view model's selected position and item
 * list, and the included tips binding is invalidated, given a lifecycle owner and executed
 * together with this one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.PagerBindings;
import unnamed.RangeSeekBarBindings;

public class LayoutTechosFlipBindingImpl extends LayoutTechosFlipBinding {

    /**
     * Describes the 8 mapped views: the root (index 0) contains the included tips layout, whose
     * binding lands at index 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_techos_backups_tips"},
            new int[] {7},
            new int[] {R.layout.layout_techos_backups_tips});
        // No view is looked up by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView2;
    private final com.syronor.mood.databinding.LayoutTechosBackupsTipsBinding mboundView7;

    public LayoutTechosFlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTechosFlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observables are tracked, matching the registration slots 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[6]
            , (com.jaygoo.widget.RangeSeekBar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Tags were only needed to locate the views during mapping and are cleared once the
        // references are held.
        this.backButton.setTag(null);
        this.buttonsLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.syronor.mood.databinding.LayoutTechosBackupsTipsBinding) bindings[7];
        // Registers the included binding as a child so it is rebound, invalidated and given the
        // lifecycle owner along with this one.
        setContainedBinding(this.mboundView7);
        this.rangeSeekBar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it, nothing is bound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-invalidation bit; every update block in executeBindings
                // tests a mask containing it, so all views are refreshed.
                mDirtyFlags = 0x80L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included tips binding also counts, so the whole screen reports
        // unsynced state.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tipsViewModel == variableId) {
            setTipsViewModel((com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.syronor.mood.ui.base.adapter.TechosFlipViewPagerBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.techo.TechosFlipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id this layout does not declare, leaving the caller to try
            // elsewhere.
            return variableSet;
    }

    @Override
    public void setTipsViewModel(@Nullable com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel TipsViewModel) {
        this.mTipsViewModel = TipsViewModel;
        synchronized(this) {
            // Bit 0x10 only drives the hand-off of the tips model to the included binding (mask
            // 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tipsViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.syronor.mood.ui.base.adapter.TechosFlipViewPagerBindingAdapter Adapter) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mAdapter, so the pager's adapter is built from
        // viewModel.itemBinding and viewModel.items.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.techo.TechosFlipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every view-model mask, so a new view model re-reads all its
            // commands, observables and the item binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateRegistration: 0 isBackups, 1
        // selectedPosition, 2 openFlip, 3 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBackups((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTechoPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOpenFlip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTechoItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBackups(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBackups, int fieldId) {
        // Only field id 0 marks the value dirty; any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTechoPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedTechoPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenFlip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOpenFlip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelTechoItems, int fieldId) {
        // Any change to the item list uses the same bit, so the seek bar range and pager adapter
        // are refreshed on size changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving while views are updated
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel tipsViewModel = mTipsViewModel;
        com.syronor.mood.ui.base.model.techo.TechosFlipViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelTechoItems = null;
        BindingCommand viewModelEditCommand = null;
        boolean viewModelIsBackups = false;
        java.lang.Object viewModelIsBackupsGet = null;
        BindingCommand viewModelPageChangeCommand = null;
        BindingCommand viewModelOpenEditorCommand = null;
        BindingCommand viewModelItemSelectedCommand = null;
        boolean viewModelOpenFlip = false;
        int viewModelIsBackupsInt572Int636 = 0;
        int viewModelTechoItemsSize = 0;
        int viewModelTechoItemsSizeInt1 = 0;
        java.lang.Object viewModelSelectedTechoPositionGet = null;
        int viewModelSelectedTechoPosition = 0;
        boolean viewModelSelectedTechoPositionInt0 = false;
        int viewModelSelectedTechoPositionInt0ViewINVISIBLEViewVISIBLE = View.VISIBLE;
        java.lang.Object viewModelOpenFlipGet = null;
        BindingCommand viewModelSelectedChangeCommand = null;
        androidx.databinding.ObservableField viewModelIsBackupsObservableFieldBoolean = null;
        androidx.databinding.ObservableField viewModelSelectedTechoPositionObservableFieldInteger = null;
        androidx.databinding.ObservableField viewModelOpenFlipObservableFieldBoolean = null;

        // Mask 0xcf covers the four observables, the view model and full invalidation, so values
        // are computed only when something view-model related changed.
        if ((dirtyFlags & 0xcfL) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelEditCommand = viewModel.editCommand;
                    viewModelPageChangeCommand = viewModel.pageChangeCommand;
                    viewModelOpenEditorCommand = viewModel.openEditorCommand;
                    viewModelItemSelectedCommand = viewModel.itemSelectedCommand;
                    viewModelSelectedChangeCommand = viewModel.selectedChangeCommand;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelIsBackupsObservableFieldBoolean = viewModel.isBackups;
                    }
                    // Re-registering with the current field moves the listener when the view model
                    // or field object is replaced, and drops it when the field is null.
                    updateRegistration(0, viewModelIsBackupsObservableFieldBoolean);


                    if (viewModelIsBackupsObservableFieldBoolean != null) {
                        viewModelIsBackupsGet = viewModelIsBackupsObservableFieldBoolean.get();
                    }


                    // safeUnbox turns a null field or null value into false, so a missing view
                    // model selects the 636 height.
                    viewModelIsBackups = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelIsBackupsGet);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsBackups) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // height of the pager, which depends on whether the backup tips are shown
                    viewModelIsBackupsInt572Int636 = ((viewModelIsBackups) ? (572) : (636));
            }
            // Position and items are read together because the seek bar call needs both, so a
            // change in either (bits 0x2 or 0x8) re-reads both.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (viewModel != null) {
                        viewModelSelectedTechoPositionObservableFieldInteger = viewModel.selectedPosition;
                        viewModelTechoItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelSelectedTechoPositionObservableFieldInteger);
                    updateRegistration(3, viewModelTechoItems);


                    if (viewModelSelectedTechoPositionObservableFieldInteger != null) {
                        viewModelSelectedTechoPositionGet = viewModelSelectedTechoPositionObservableFieldInteger.get();
                    }
                    if (viewModelTechoItems != null) {
                        viewModelTechoItemsSize = viewModelTechoItems.size();
                    }

                // A null field or value unboxes to 0, which also makes the buttons invisible
                // below.
                viewModelSelectedTechoPosition = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) viewModelSelectedTechoPositionGet);
                // the seek bar ends at the index of the last item
                viewModelTechoItemsSizeInt1 = viewModelTechoItemsSize - 1;
            }
            // Mask 0xc2 is contained in 0xca, so the position read in the block above is always
            // fresh when this block runs.
            if ((dirtyFlags & 0xc2L) != 0) {

                    viewModelSelectedTechoPositionInt0 = viewModelSelectedTechoPosition == 0;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelSelectedTechoPositionInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Example: position 0 hides the buttons row, confirm button and middle layout
                    // as INVISIBLE, keeping their space; any other position shows them.
                    viewModelSelectedTechoPositionInt0ViewINVISIBLEViewVISIBLE = (viewModelSelectedTechoPositionInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelOpenFlipObservableFieldBoolean = viewModel.openFlip;
                    }
                    updateRegistration(2, viewModelOpenFlipObservableFieldBoolean);


                    if (viewModelOpenFlipObservableFieldBoolean != null) {
                        viewModelOpenFlipGet = viewModelOpenFlipObservableFieldBoolean.get();
                    }


                    // A null openFlip value unboxes to false.
                    viewModelOpenFlip = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelOpenFlipGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.onClickCommand(this.backButton, viewModelOpenEditorCommand, false, false);
            BindingAdapters.onClickCommand(this.confirmButton, viewModelEditCommand, false, false);
            // Only the value-change command is passed; the other three seek bar callbacks are left
            // null.
            RangeSeekBarBindings.onRangeChangeCommand(this.rangeSeekBar, null, null, null, viewModelSelectedChangeCommand);
            // Page changes and item selection on the pager both feed back into the view model
            // through these commands.
            PagerBindings.onScrollChangeCommand(this.viewPager, viewModelPageChangeCommand, viewModelItemSelectedCommand, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.buttonsLayout.setVisibility(viewModelSelectedTechoPositionInt0ViewINVISIBLEViewVISIBLE);
            this.confirmButton.setVisibility(viewModelSelectedTechoPositionInt0ViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelSelectedTechoPositionInt0ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Mask 0x90 fires on full invalidation or a new tips model, handing it to the included
            // binding.
            this.mboundView7.setViewModel(tipsViewModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These indicator settings do not depend on any variable, so they are applied only on
            // full invalidation (0x80).
            RangeSeekBarBindings.setIndicatorNumberFormat(this.rangeSeekBar, "0");
            RangeSeekBarBindings.setIndicatorTypefacePositon(this.rangeSeekBar, 0);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // The seek bar gets range 0 to size minus 1 with the current position as value;
            // example: 3 items at position 1 give range 0 to 2 at 1.
            RangeSeekBarBindings.setMaxNum(this.rangeSeekBar, 0f, viewModelTechoItemsSizeInt1, viewModelSelectedTechoPosition);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            PagerBindings.setFlip(this.viewPager, viewModelOpenFlip);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passing null for the remaining adapter arguments lets the library pick its defaults
            // for the adapter, item ids and page titles.
            BindingViewPager2Adapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelTechoItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.setLayoutSize(this.viewPager, 0, viewModelIsBackupsInt572Int636);
        }
        // Runs the included tips binding's pending work in the same pass, after this binding's
        // views are updated.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBackups
        flag 1 (0x2L): viewModel.selectedTechoPosition
        flag 2 (0x4L): viewModel.openFlip
        flag 3 (0x8L): viewModel.techoItems
        flag 4 (0x10L): tipsViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isBackups ? 572 : 636
        flag 9 (0x200L): viewModel.isBackups ? 572 : 636
        flag 10 (0x400L): viewModel.selectedTechoPosition == 0 ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): viewModel.selectedTechoPosition == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
