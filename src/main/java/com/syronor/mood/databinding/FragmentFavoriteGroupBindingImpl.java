/*
 * Binds the favorite group layout to a FavoriteGroupViewModel. It drives a two-column grid of
 * group items, an empty-state view, a select-mode view and several command buttons. Bits in
 * mDirtyFlags record what changed: setViewModel, the onFieldChange callbacks and invalidateAll set
 * them, and executeBindings takes and clears them under one lock before recomputing and writing
 * the affected views. The included nav bar and dropdown menu are child bindings that share this
 * binding's lifecycle owner and invalidation, and their own pending work runs at the end of each
 * pass.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FavoriteGroupItem;

public class FragmentFavoriteGroupBindingImpl extends FragmentFavoriteGroupBinding  {

    /**
     * View index 2 hosts the nav bar include, whose binding goes to array index 10. View index 9
     * hosts the dropdown include, at index 11.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {10},
            new int[] {R.layout.layout_nav_bar});
        sIncludes.setIncludes(9, 
            new String[] {"layout_dropdown_menu"},
            new int[] {11},
            new int[] {R.layout.layout_dropdown_menu});
        // The footer and set-default views carry ids but no binding expressions. This map places
        // them at indexes 12 and 13 so they can be passed to the base class. They are never
        // touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.set_default, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Starts with every bit set, then invalidateAll replaces it with 0x10. Bits: 0x1 list changed,
     * 0x2 dropdown child, 0x4 nav bar child, 0x8 view model replaced, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentFavoriteGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the group list, 1 for the dropdown child
        // and 2 for the nav bar child, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (com.syronor.mood.databinding.LayoutDropdownMenuBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[10]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[13]
            );
        this.headerLayout.setTag(null);
        setContainedBinding(this.dropdownMenuLayout);
        this.groupRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.navBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any existing bits. 0x10 on its own passes all three masks (0x19, 0x18
                // and 0x10), so everything is recomputed and the grid is set up again.
                mDirtyFlags = 0x10L;
        }
        navBarLayout.invalidateAll();
        dropdownMenuLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBarLayout.hasPendingBindings()) {
            return true;
        }
        if (dropdownMenuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false so the caller can try another
        // binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.favorite.FavoriteGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.favorite.FavoriteGroupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19 and 0x18, but not inside the 0x10 one-time setup block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBarLayout.setLifecycleOwner(lifecycleOwner);
        dropdownMenuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each callback by the slot number it was registered under. Unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteGroupItems((androidx.databinding.ObservableList<FavoriteGroupItem>) object, fieldId);
            case 1 :
                return onChangeDropdownMenu((com.syronor.mood.databinding.LayoutDropdownMenuBinding) object, fieldId);
            case 2 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteGroupItems(androidx.databinding.ObservableList<FavoriteGroupItem> ViewModelFavoriteGroupItems, int fieldId) {
        // Any whole-object or list change (fieldId 0) sets 0x1 and returns true so a rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownMenu(com.syronor.mood.databinding.LayoutDropdownMenuBinding DropdownMenuLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBarLayout, int fieldId) {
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
        // The bits are copied and cleared atomically, so changes made during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand rightIconOnClickCommand = null;
        com.syronor.mood.ui.base.model.common.DropdownMenuViewModel viewModelDropdownMenuViewModel = null;
        boolean viewModelIsSelectMode = false;
        androidx.databinding.ObservableList<FavoriteGroupItem> viewModelFavoriteGroupItems = null;
        com.syronor.mood.ui.favorite.FavoriteGroupViewModel viewModel = this.viewModel;
        BindingCommand viewModelAddTechoCommand = null;
        ItemBinding<FavoriteGroupItem> itemBinding = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarViewModel = null;
        int viewModelFavoriteGroupItemsSize = 0;
        boolean viewModelFavoriteGroupItemsEmpty = false;
        boolean viewModelFavoriteGroupItemsNotEmpty = false;
        boolean viewModelIsSelectModeOrItemsEmpty = false;
        int emptyViewVisibility = View.VISIBLE;
        int recyclerViewVisibility = View.VISIBLE;
        int selectModeVisibility = View.VISIBLE;
        int selectModeOrEmptyVisibility = View.VISIBLE;

        // The mask 0x19 covers a list change, a new view model, or a full invalidation.
        // isSelectMode is a plain boolean that is reread here, so a new value shows only when the
        // list changes, the view model is replaced, or everything is invalidated.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupItems
                    viewModelFavoriteGroupItems = viewModel.groupItems;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.isSelectMode
                    viewModelIsSelectMode = viewModel.isSelectMode;
                }
                // Re-points slot 0 at the current list, so a swapped list stops notifying this
                // binding. A null list just drops the registration.
                updateRegistration(0, viewModelFavoriteGroupItems);


                if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsSelectMode) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsSelectMode) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // A null list counts as size 0. With 0 items, the empty view is VISIBLE and the
                // grid is INVISIBLE. With 5 items it is the reverse. INVISIBLE keeps each view's
                // layout space, unlike GONE.
                if (viewModelFavoriteGroupItems != null) {
                    // read viewModel.groupItems.size()
                    viewModelFavoriteGroupItemsSize = viewModelFavoriteGroupItems.size();
                }
                // read viewModel.groupItems.size() == 0
                viewModelFavoriteGroupItemsEmpty = (viewModelFavoriteGroupItemsSize) == (0);
                // read viewModel.groupItems.size() > 0
                viewModelFavoriteGroupItemsNotEmpty = (viewModelFavoriteGroupItemsSize) > (0);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelFavoriteGroupItemsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelFavoriteGroupItemsNotEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // read viewModel.groupItems.size() == 0 ? View.VISIBLE:View.INVISIBLE
                emptyViewVisibility = viewModelFavoriteGroupItemsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read viewModel.groupItems.size() > 0 ? View.VISIBLE:View.INVISIBLE
                recyclerViewVisibility = viewModelFavoriteGroupItemsNotEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // This block sits inside the 0x19 block. The mask 0x18 limits it to a new view model
            // or a full invalidation, so a list change alone leaves the commands and child models
            // untouched.
            if((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.isSelectMode ? View.VISIBLE:View.GONE
                    selectModeVisibility = viewModelIsSelectMode ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The nav bar model comes from the view model's self field. The right-icon
                    // command is later wired to both mboundView5 and mboundView6.
                    if (viewModel != null) {
                        // read viewModel.dropdownMenuViewModel
                        viewModelDropdownMenuViewModel = viewModel.dropdownMenuViewModel;
                        // read viewModel.addTechoCommand
                        viewModelAddTechoCommand = viewModel.addTechoCommand;
                        // read viewModel.navBarViewModel
                        viewModelNavBarViewModel = viewModel.self;
                        // read viewModel.rightIconOnClickCommand
                        rightIconOnClickCommand = viewModel.rightIconCommand;
                    }
            }
        }
        // mboundView6 is hidden when select mode is on or the list is empty. With select mode off
        // and 4 items it is VISIBLE. With select mode off and 0 items it is GONE. With select mode
        // on it is GONE whatever the size.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.isSelectMode ? true : viewModel.groupItems.size() == 0
                viewModelIsSelectModeOrItemsEmpty = viewModelIsSelectMode ? true : viewModelFavoriteGroupItemsEmpty;
                if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsSelectModeOrItemsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                selectModeOrEmptyVisibility = viewModelIsSelectModeOrItemsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The child view models, the select-mode view and the commands change only with the view
        // model. mboundView8 runs addTechoCommand.
        if ((dirtyFlags & 0x18L) != 0) {

            this.dropdownMenuLayout.setViewModel(viewModelDropdownMenuViewModel);
            BindingAdapters.onClickCommand(this.mboundView5, rightIconOnClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView6, rightIconOnClickCommand, false, false);
            this.mboundView7.setVisibility(selectModeVisibility);
            BindingAdapters.onClickCommand(this.mboundView8, viewModelAddTechoCommand, false, false);
            this.navBarLayout.setViewModel(viewModelNavBarViewModel);
        }
        // The visibilities that depend on the list are written together with the adapter, which is
        // rebound to the current item binding and list using the library defaults.
        if ((dirtyFlags & 0x19L) != 0) {

            this.groupRecyclerView.setVisibility(recyclerViewVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.groupRecyclerView, itemBinding, viewModelFavoriteGroupItems, null, null, null, null);
            this.mboundView4.setVisibility(emptyViewVisibility);
            this.mboundView6.setVisibility(selectModeOrEmptyVisibility);
        }
        // One-time setup from invalidateAll: no item animator, a two-column grid, and the fixed
        // theme on mboundView1.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.setItemAnimator(this.groupRecyclerView, null);
            ViewAdapter.setLayoutManager(this.groupRecyclerView, LayoutManagers.grid(2));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        // Runs the children's pending bindings now, after their view models were set above, so the
        // included layouts update in the same pass.
        executeBindingsOn(navBarLayout);
        executeBindingsOn(dropdownMenuLayout);
    }
}
