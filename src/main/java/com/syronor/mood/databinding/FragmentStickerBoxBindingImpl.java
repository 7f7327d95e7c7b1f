/*
 * Binds a StickerBoxViewModel to the sticker box screen. It wires click commands on five overlay
 * and image views, two sticker lists (a draggable vertical SwipeRecyclerView of groups and a
 * four-column grid of single items), and two included layouts, a nav bar and a tab bar.
 * setViewModel, invalidateAll and the observable callbacks set bits in mDirtyFlags and schedule a
 * pass. executeBindings then takes and clears those bits, reads only the view model members behind
 * them, and writes only the views they affect. The selected tab index decides which list and which
 * buttons are shown, and both included bindings are rebound at the end of every pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.TabViewModel;
import com.syronor.mood.ui.sticker.StickerBoxViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BindingScrollAdapter;
import unnamed.StickerBoxGroupItemViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * View numbers in the mboundViewN names are slot indexes in the bindings array filled by
 * mapBindings.
 */
public class FragmentStickerBoxBindingImpl extends FragmentStickerBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Binding of the included tab layout in slot 11. It receives tabViewModel, and it is
     * invalidated, rebound and given the lifecycle owner alongside navBar.
     */
    @Nullable
    private final LayoutTabBinding mboundView20;
    @NonNull
    private final SwipeRecyclerView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    /**
     * Bits of pending work: 0x1 nav bar change, 0x2 singleItems, 0x4 selected tab index, 0x8
     * groupItems, 0x10 new view model, 0x20 full rebind. It starts as all ones so the first pass
     * covers everything, and it is only touched while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots: 0 to 4 are views kept here, 5 to 9 the views handed to the superclass, and
        // 10 and 11 the nav bar and tab bindings included inside the LinearLayout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar", "layout_tab"},
            new int[] {10, 11},
            new int[] {R.layout.layout_nav_bar,
                R.layout.layout_tab});
        // Null because every view this class keeps is reached through its binding tag, not through
        // an id lookup.
        sViewsWithIds = null;
    }

    public FragmentStickerBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStickerBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange; slot 10
        // becomes navBar.
        super(bindingComponent, root, 4
            , (ButtonOverlayView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (ButtonOverlayView) bindings[9]
            , (ButtonOverlayView) bindings[8]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[10]
            );
        // Binding tags are only needed by mapBindings, so each view's tag is cleared once it has
        // been captured.
        this.isMergeLayout.setTag(null);
        this.individualImg.setTag(null);
        this.deleteAllButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.syronor.mood.databinding.LayoutTabBinding) bindings[11];
        // Registers the tab binding as a child of this one; navBar is registered the same way
        // below.
        setContainedBinding(this.mboundView20);
        this.mboundView3 = (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.groupImg.setTag(null);
        this.individualLayout.setTag(null);
        setContainedBinding(this.navBar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; the view model may still be null then, so that pass binds
        // nulls plus the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 alone falls inside every mask in executeBindings, so
                // other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The nav bar and tab children get full passes of their own, which executeBindingsOn runs
        // at the end of executeBindings.
        navBar.invalidateAll();
        mboundView20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since both children are executed
        // from this binding's pass.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerBoxViewModel ViewModel) {
        // The view model object itself is not observed; only its observable members are registered
        // in executeBindings. A plain field such as divider therefore reaches the views only
        // through another setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reruns every read that depends on the view model, but not the block guarded by
            // 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so both included layouts observe with the same owner as this one.
        navBar.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 1 singleItems, 2 selected tab
        // index, 3 groupItems. fieldId 0 is the whole-object notification; other property ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSingleItems((ObservableList<ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTabViewModelSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupItems((ObservableList<StickerBoxGroupItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which makes hasPendingBindings true. 0x1 lies outside every mask in
     * executeBindings, so the nav bar's content is refreshed by executeBindingsOn(navBar).
     */
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes arrive here with fieldId 0 and set 0x2, which reruns only the single-item read
     * and its adapter call.
     */
    private boolean onChangeViewModelSingleItems(ObservableList<ItemViewModel> ViewModelSingleItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 so the next pass rereads the selected index and recomputes all seven visibility
     * values.
     */
    private boolean onChangeViewModelTabViewModelSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTabViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which reruns the group list read and its adapter call.
     */
    private boolean onChangeViewModelGroupItems(ObservableList<StickerBoxGroupItemViewModel> ViewModelGroupItems, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for skipped reads. Each apply block below tests the same mask as its read
        // block, so these defaults reach views only when the view model or a member is null.
        int viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelTabViewModelSelectedPositionGetValue = 0;
        boolean viewModelTabViewModelSelectedPositionGetValueInt0 = false;
        boolean viewModelTabViewModelSelectedPositionGetValueInt1 = false;
        int viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE1 = View.VISIBLE;
        int viewModelTabViewModelSelectedPositionViewVISIBLEViewINVISIBLE = View.VISIBLE;
        int viewModelTabViewModelSelectedPositionViewVISIBLEViewINVISIBLE1 = View.VISIBLE;
        StickerBoxViewModel viewModel = this.mViewModel;
        TabViewModel viewModelTabViewModel = null;
        ObservableField<Integer> viewModelTabViewModelSelectedPosition = null;
        RecyclerViewDivider viewModelDivider = null;
        NavBarViewModel viewModelSelfViewModel = null;
        BindingCommand viewModelReorderCommand = null;
        Integer viewModelTabViewModelSelectedPositionGetValue1 = null;
        BindingCommand viewModelCreatePackageCommand = null;
        ItemBinding viewModelGroupItemsViewModelGroupItemViewModelBinding = null;
        ObservableList viewModelSingleItems = null;
        ItemBinding viewModelSingleItemsViewModelBindingViewModelSingleItemBindingOnItemBindClass0 = null;
        BindingCommand viewModelMoveToFrontCommand = null;
        BindingCommand viewModelDeletePackageCommand = null;
        BindingCommand viewModelMoveSinglesCommand = null;
        ObservableList viewModelGroupItems = null;
        BindingCommand viewModelDeleteSinglesCommand = null;

        // 0x3e covers every bit except 0x1, so a change in the nav bar alone skips all reads here.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model these stay null, and the apply block below clears the
                    // commands, the divider and the child view models.
                    if (viewModel != null) {
                        // read viewModel.mDeletePackageCommand
                        viewModelDeletePackageCommand = viewModel.deletePackageCommand;
                        // read viewModel.mReorderCommand
                        viewModelReorderCommand = viewModel.reorderCommand;
                        // read viewModel.mMoveToFrontCommand
                        viewModelMoveToFrontCommand = viewModel.moveToFrontCommand;
                        // read viewModel.mMoveSinglesCommand
                        viewModelMoveSinglesCommand = viewModel.moveSinglesCommand;
                        // read viewModel.mCreatePackageCommand
                        viewModelCreatePackageCommand = viewModel.createPackageCommand;
                        // read viewModel.self
                        viewModelSelfViewModel = viewModel.self;
                        // read viewModel.divider
                        viewModelDivider = viewModel.divider;
                        // read viewModel.mDeleteSinglesCommand
                        viewModelDeleteSinglesCommand = viewModel.deleteSinglesCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupItemBinding
                        viewModelGroupItemsViewModelGroupItemViewModelBinding = viewModel.groupItemBinding;
                        // read viewModel.groupItems
                        viewModelGroupItems = viewModel.groupItems;
                    }
                    // Moves the list listener from the old list to the current one, or just drops
                    // it when the list is null; slot 3 routes callbacks to
                    // onChangeViewModelGroupItems.
                    updateRegistration(3, viewModelGroupItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabViewModel
                        viewModelTabViewModel = viewModel.tabViewModel;
                    }

                    // read viewModel.tabViewModel.selectedPosition
                    viewModelTabViewModelSelectedPosition = ((viewModelTabViewModel != null) ? viewModelTabViewModel.selectedIndex : null);
                    // Observes tabViewModel.selectedIndex as slot 2; a null tab view model leaves
                    // this null and unregisters the slot.
                    updateRegistration(2, viewModelTabViewModelSelectedPosition);

                    if (viewModelTabViewModelSelectedPosition != null) {
                        // read viewModel.tabViewModel.selectedPosition.get()
                        viewModelTabViewModelSelectedPositionGetValue1 = viewModelTabViewModelSelectedPosition.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabViewModel.selectedPosition.get())
                    viewModelTabViewModelSelectedPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabViewModelSelectedPositionGetValue1);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabViewModel.selectedPosition.get()) == 0
                    viewModelTabViewModelSelectedPositionGetValueInt0 = (viewModelTabViewModelSelectedPositionGetValue) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabViewModel.selectedPosition.get()) == 1
                    viewModelTabViewModelSelectedPositionGetValueInt1 = (viewModelTabViewModelSelectedPositionGetValue) == (1);
                // Bits 0x40 to 0x2000 mark, in the local copy only, which side of each index test
                // was taken.
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTabViewModelSelectedPositionGetValueInt0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTabViewModelSelectedPositionGetValueInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabViewModel.selectedPosition.get()) == 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelTabViewModelSelectedPositionViewVISIBLEViewINVISIBLE = ((viewModelTabViewModelSelectedPositionGetValueInt0) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabViewModel.selectedPosition.get()) == 0 ? View.VISIBLE : View.GONE
                    viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE = ((viewModelTabViewModelSelectedPositionGetValueInt0) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabViewModel.selectedPosition.get()) == 1 ? View.VISIBLE : View.INVISIBLE
                    viewModelTabViewModelSelectedPositionViewVISIBLEViewINVISIBLE1 = ((viewModelTabViewModelSelectedPositionGetValueInt1) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabViewModel.selectedPosition.get()) == 1 ? View.VISIBLE : View.GONE
                    viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE1 = ((viewModelTabViewModelSelectedPositionGetValueInt1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleItems
                        viewModelSingleItems = viewModel.singleItems;
                        // read viewModel.singleItemBinding
                        viewModelSingleItemsViewModelBindingViewModelSingleItemBindingOnItemBindClass0 = viewModel.singleItemBinding;
                    }
                    // Slot 1 routes changes of this list to onChangeViewModelSingleItems.
                    updateRegistration(1, viewModelSingleItems);
            }
        }
        // These values are plain fields, not observables, so only a new view model (0x10) or a
        // full rebind (0x20) refreshes them.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.onClickCommand(this.isMergeLayout, viewModelCreatePackageCommand, false, false);
            BindingAdapters.onClickCommand(this.individualImg, viewModelDeleteSinglesCommand, false, false);
            BindingAdapters.onClickCommand(this.deleteAllButton, viewModelDeletePackageCommand, false, false);
            // The tab child receives tabViewModel here and binds it in
            // executeBindingsOn(mboundView20) at the end of this pass.
            this.mboundView20.setViewModel(viewModelTabViewModel);
            BindingScrollAdapter.setDivider(this.mboundView3, viewModelDivider);
            // Hands the reorder command to the swipe list; dragging itself is switched on once, in
            // the 0x20 block.
            BindingScrollAdapter.onDragCommand(this.mboundView3, viewModelReorderCommand);
            BindingAdapters.onClickCommand(this.groupImg, viewModelMoveToFrontCommand, false, false);
            BindingAdapters.onClickCommand(this.individualLayout, viewModelMoveSinglesCommand, false, false);
            this.navBar.setViewModel(viewModelSelfViewModel);
        }
        // Only the full-rebind bit reaches this block, so theme, drag flag, layout managers and
        // item animator are set after construction or invalidateAll, not on each setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setTheme(this.mboundView1, "theme1");
            BindingScrollAdapter.setDragEnabled(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(true));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear(androidx.recyclerview.widget.OrientationHelper.VERTICAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView4, null);
            // The single-item list is a four-column grid, with its item animator removed just
            // before.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Reruns on mask 0x38: a new view model, a full rebind or a groupItems change, each
            // passing the current list and its item binding.
            BindingScrollAdapter.setAdapter(this.mboundView3, viewModelGroupItemsViewModelGroupItemViewModelBinding, viewModelGroupItems, null, null, null, null);
        }
        // Applies the seven visibility values worked out from the selected index above.
        if ((dirtyFlags & 0x34L) != 0) {

            this.isMergeLayout.setVisibility(viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE);
            this.individualImg.setVisibility(viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE1);
            this.deleteAllButton.setVisibility(viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTabViewModelSelectedPositionViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelTabViewModelSelectedPositionViewVISIBLEViewINVISIBLE1);
            this.groupImg.setVisibility(viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE1);
            this.individualLayout.setVisibility(viewModelTabViewModelSelectedPositionViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Reruns on mask 0x32 with the current singleItems list and its item binding.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelSingleItemsViewModelBindingViewModelSingleItemBindingOnItemBindClass0, viewModelSingleItems, null, null, null, null);
        }
        // Children bind last, so the view models handed to navBar and the tab binding above take
        // effect within this same pass.
        executeBindingsOn(navBar);
        executeBindingsOn(mboundView20);
    }
}
