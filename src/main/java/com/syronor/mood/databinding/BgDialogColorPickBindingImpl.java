/*
 * Keeps the color-pick dialog's views in step with a BgColorViewModel through a bitmask of dirty
 * flags. setViewModel and the change callbacks on five observed view-model members set bits, and
 * requestRebind leads to executeBindings. executeBindings snapshots and clears the mask under the
 * object lock, then refreshes only the view groups whose bits are set. Bit 0x40 marks a full
 * refresh and is the only bit that installs the two RecyclerView layout managers, so those are set
 * only on the full pass the constructor requests. The model's colorTabChecked field drives both
 * the text alpha and which of the two content panels shows.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.bg.BgColorViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class BgDialogColorPickBindingImpl extends BgDialogColorPickBinding {

    /**
     * The layout declares no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their fixed slots 10 to 15 in the
     * bindings array; slots 0 to 9 hold the root and the other views mapBindings finds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorPickerView, 10);
        sViewsWithIds.put(R.id.colorView, 11);
        sViewsWithIds.put(R.id.alphaSlideBarContent, 12);
        sViewsWithIds.put(R.id.alphaSlideBar, 13);
        sViewsWithIds.put(R.id.brightnessSlideBarContent, 14);
        sViewsWithIds.put(R.id.brightnessSlideBar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * contentPanel is bindings[1] and is shown when colorTabChecked is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentPanel;
    /**
     * altContentPanel is bindings[6]; once the 0x70 group has run, its visibility is always the
     * opposite of contentPanel's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout altContentPanel;

    /**
     * 16 is the size of the bindings array, one slot per mapped view, indices 0 to 15.
     */
    public BgDialogColorPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * 5 is the number of observed local fields, ids 0 to 4, the same ids used by onFieldChange and
     * updateRegistration.
     */
    private BgDialogColorPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.skydoves.colorpickerview.sliders.AlphaSlideBar) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.skydoves.colorpickerview.sliders.BrightnessSlideBar) bindings[15]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[14]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[8]
            , (com.skydoves.colorpickerview.ColorPickerView) bindings[10]
            , (com.skydoves.colorpickerview.AlphaTileView) bindings[11]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate the bound views, so getTag on
        // them is free for other use.
        this.colorRecycler.setTag(null);
        this.schemeRecycler.setTag(null);
        this.openSchemeButton.setTag(null);
        this.customColorButton.setTag(null);
        this.dismissButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentPanel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentPanel.setTag(null);
        this.altContentPanel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.altContentPanel.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers a full pass because every group mask tested in
                // executeBindings includes it; assigning rather than OR-ing drops earlier bits
                // that it already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the initial -1 value held before the constructor calls
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; an unknown id returns false without touching state, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BgColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BgColorViewModel ViewModel) {
        // The field is stored before flagging so the next pass reads the new model. Bit 0x20 is in
        // every group mask except the layout-manager one; for example, a mask of 0x20 refreshes
        // lists, commands, alpha, title and panels but leaves the layout managers in place.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's viewModel property that it changed; the rebind request
        // that follows schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // colorTabChecked for alpha, 1 colorTitle, 2 schemeItems, 3 colorItems, 4 colorTabChecked
        // for panels. A true return reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelColorSchemeItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelColorItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomOrCheme((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unregistered ids report no change.
        return false;
    }
    private boolean onChangeViewModelColorCanClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelColorCanClick, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the mask unchanged.
        // The same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the title group (mask 0x62), which reads colorTitle and
                    // sets the title text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorSchemeItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelColorSchemeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the scheme list group (mask 0x64), which rebuilds the
                    // scheme RecyclerView adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelColorItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns only the color list group (mask 0x68), which rebuilds the
                    // color RecyclerView adapter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomOrCheme(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCustomOrCheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reruns only the panel visibility group (mask 0x70).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits that a later pass handles, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.syronor.mood.ui.base.model.bg.BgColorViewModel viewModel = mViewModel;
        float viewModelColorCanClickAlpha = 0.0f;
        ObservableList<ItemViewModel> viewModelColorItems;
        ItemBinding<ItemViewModel> viewModelColorItemsItemBinding;
        ObservableList<ItemViewModel> viewModelColorSchemeItems;
        ItemBinding<ItemViewModel> viewModelSchemeItemsItemBinding;
        java.lang.String viewModelTitleGet;
        BindingCommand viewModelOpenSchemeCommand;
        BindingCommand viewModelCustomColorCommand;
        BindingCommand viewModelDismissCommand;
        int contentPanelVisibility;
        int altContentPanelVisibility;

        // 0x7f covers bits 0 to 6. When none is set, every value takes its default, and because
        // each apply step below tests the same masks, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x68 combines the full-refresh bit, the new-model bit and the colorItems bit.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorItemBinding
                    viewModelColorItemsItemBinding = viewModel.colorItemBinding;
                    // read viewModel.colorItems
                    viewModelColorItems = viewModel.colorItems;
                } else {
                    viewModelColorItemsItemBinding = null;
                    viewModelColorItems = null;
                }
                // Re-registers local field 3 on the current list, replacing any listener on a
                // previous list; passing null unregisters it.
                updateRegistration(3, viewModelColorItems);
            } else {
                viewModelColorItemsItemBinding = null;
                viewModelColorItems = null;
            }
            // 0x61 combines the full-refresh bit, the new-model bit and the bit for local field 0.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelColorCanClick = null;
                if (viewModel != null) {
                    // read viewModel.colorCanClick
                    viewModelColorCanClick = viewModel.colorTabChecked;
                }
                // Slots 0 and 4 both observe the same colorTabChecked field. One change to it
                // therefore sets bits 0x1 and 0x10, and alpha and panels refresh together.
                updateRegistration(0, viewModelColorCanClick);
                // read viewModel.colorCanClick.get()
                boolean viewModelColorCanClickGet = ViewDataBinding.safeUnbox(viewModelColorCanClick != null ? viewModelColorCanClick.get() : null);
                dirtyFlags |= viewModelColorCanClickGet ? 0x100L : 0x80L;
                // Example: true gives alpha 1.0, while false or null gives 0.5.
                viewModelColorCanClickAlpha = viewModelColorCanClickGet ? 1.0f : 0.5f;
            }
            // 0x62 combines the full-refresh bit, the new-model bit and the title bit.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.colorTitle;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // The three commands are read only on a full refresh or a new model, and only from a
            // non-null model; otherwise all three are null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.customColorCommand
                viewModelCustomColorCommand = viewModel.customColorCommand;
                // read viewModel.dismissCommand
                viewModelDismissCommand = viewModel.dismissCommand;
                // read viewModel.openSchemeCommand
                viewModelOpenSchemeCommand = viewModel.openSchemeCommand;
            } else {
                viewModelCustomColorCommand = null;
                viewModelDismissCommand = null;
                viewModelOpenSchemeCommand = null;
            }
            // 0x64 combines the full-refresh bit, the new-model bit and the schemeItems bit.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorSchemeItems
                    viewModelColorSchemeItems = viewModel.schemeItems;
                    // read viewModel.schemeItemBinding
                    viewModelSchemeItemsItemBinding = viewModel.schemeItemBinding;
                } else {
                    viewModelSchemeItemsItemBinding = null;
                    viewModelColorSchemeItems = null;
                }
                // Moves the listener for local field 2 to the current scheme list, or clears it
                // when the list is null.
                updateRegistration(2, viewModelColorSchemeItems);
            } else {
                viewModelSchemeItemsItemBinding = null;
                viewModelColorSchemeItems = null;
            }
            // Example: colorTabChecked true gives contentPanel VISIBLE and altContentPanel GONE;
            // false or null gives the reverse.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelCustomOrCheme = null;
                if (viewModel != null) {
                    // read viewModel.customOrCheme
                    viewModelCustomOrCheme = viewModel.colorTabChecked;
                }
                updateRegistration(4, viewModelCustomOrCheme);
                // read viewModel.customOrCheme.get()
                boolean viewModelCustomOrChemeGet = ViewDataBinding.safeUnbox(viewModelCustomOrCheme != null ? viewModelCustomOrCheme.get() : null);
                dirtyFlags |= viewModelCustomOrChemeGet ? 0x1400L : 0xa00L;
                contentPanelVisibility = viewModelCustomOrChemeGet ? View.VISIBLE : View.GONE;
                altContentPanelVisibility = viewModelCustomOrChemeGet ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the visibility step tests the same
                // 0x70 mask.
                contentPanelVisibility = View.VISIBLE;
                altContentPanelVisibility = View.VISIBLE;
            }
        } else {
            viewModelColorCanClickAlpha = 0.0f;
            contentPanelVisibility = View.VISIBLE;
            viewModelColorItemsItemBinding = null;
            viewModelColorItems = null;
            viewModelOpenSchemeCommand = null;
            altContentPanelVisibility = View.VISIBLE;
            viewModelTitleGet = null;
            viewModelCustomColorCommand = null;
            viewModelDismissCommand = null;
            viewModelSchemeItemsItemBinding = null;
            viewModelColorSchemeItems = null;
        }
        // Only the full-refresh bit passes a null item animator and installs layout managers, so a
        // later setViewModel keeps the managers already in place.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setItemAnimator(this.colorRecycler, null);
            // The color list is laid out as a single horizontal line.
            ViewAdapter.setLayoutManager(this.colorRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.schemeRecycler, null);
            // The scheme list is a horizontal grid with span count 2.
            ViewAdapter.setLayoutManager(this.schemeRecycler, LayoutManagers.grid(2, RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs for any change in group 0x68; with a null model, both the item binding and the
            // list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.colorRecycler, viewModelColorItemsItemBinding, viewModelColorItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.schemeRecycler, viewModelSchemeItemsItemBinding, viewModelColorSchemeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Wires each button to its command on a full refresh or a new model.
            BindingAdapters.onClickCommand(this.openSchemeButton, viewModelOpenSchemeCommand, false, false);
            BindingAdapters.onClickCommand(this.customColorButton, viewModelCustomColorCommand, false, false);
            BindingAdapters.onClickCommand(this.dismissButton, viewModelDismissCommand, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Both panels are set together, so that after this step exactly one of them is
            // visible.
            this.contentPanel.setVisibility(contentPanelVisibility);
            this.altContentPanel.setVisibility(altContentPanelVisibility);
        }
        // The alpha is skipped when the build SDK is below 11; otherwise both texts share the same
        // value.
        if ((dirtyFlags & 0x61L) != 0 && getBuildSdkInt() >= 11) {
            this.subtitleText.setAlpha(viewModelColorCanClickAlpha);
            this.titleText.setAlpha(viewModelColorCanClickAlpha);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title is null when the model or its colorTitle field is null.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorTabChecked
        flag 1 (0x2L): viewModel.colorTitle
        flag 2 (0x4L): viewModel.schemeItems
        flag 3 (0x8L): viewModel.colorItems
        flag 4 (0x10L): viewModel.colorTabChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.colorTabChecked.get() false
        flag 8 (0x100L): viewModel.colorTabChecked.get() true
        flag 9 (0x200L), flag 11 (0x800L): viewModel.colorTabChecked.get() false
        flag 10 (0x400L), flag 12 (0x1000L): viewModel.colorTabChecked.get() true
    flag mapping end*/
}
