/*
 * Binds the emoji group detail layout to an EmojiGroupDetailViewModel, keeping each view in step
 * with the view model's observable item list and its default-group flag. Changes are recorded as
 * bits in mDirtyFlags. setViewModel, the onFieldChange callbacks and invalidateAll set those bits,
 * and each call requests a rebind. executeBindings then takes and clears the bits under one lock,
 * recomputes only the values whose bits are set, and writes them to the views. The included nav
 * bar and dropdown menu layouts are child bindings: they share the lifecycle owner, are
 * invalidated together with this binding, and have their own pending work run at the end of every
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
import me.goldze.mvvmhabit.base.ItemViewModel;

public class FragmentEmojiGroupDetailBindingImpl extends FragmentEmojiGroupDetailBinding  {

    /**
     * Describes the two include slots. View index 2 hosts the nav bar layout, whose binding lands
     * at array index 10. View index 9 hosts the dropdown menu, whose binding lands at index 11.
     * The size 12 must match the count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {10},
            new int[] {R.layout.layout_nav_bar});
        sIncludes.setIncludes(9, 
            new String[] {"layout_dropdown_menu"},
            new int[] {11},
            new int[] {R.layout.layout_dropdown_menu});
        // Every view this class needs is reached through a binding tag or an include, so no
        // id-to-index map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView6;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView7;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x20
     * before any pass runs. Bits: 0x1 item list changed, 0x2 default flag changed, 0x4 dropdown
     * child, 0x8 nav bar child, 0x10 view model replaced, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmojiGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 12 slots with the tagged views
        // and the included child bindings, placed by index as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange routes: slot 0 is the item
        // list, 1 is the default flag, 2 is the dropdown child and 3 is the nav bar child. The
        // base class receives array entries 11, 3 and 10, which this constructor then uses as
        // dropdownMenu, detailRecycler and navBar.
        super(bindingComponent, root, 4
            , (com.syronor.mood.databinding.LayoutDropdownMenuBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[10]
            );
        // Links the included binding as a child, so the framework treats it as part of this
        // binding.
        setContainedBinding(this.dropdownMenu);
        // Clears the layout-time tag that mapBindings used to locate this view, so the view's tag
        // is free for other uses.
        this.detailRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Schedules the first full bind, so the views show view-model values even before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set. 0x20 on its own still passes
                // every mask in executeBindings (0x33, 0x31, 0x32, 0x30 and 0x20), so a full
                // invalidation recomputes everything.
                mDirtyFlags = 0x20L;
        }
        // The child bindings are invalidated as well, so their views also refresh on the next
        // pass.
        navBar.invalidateAll();
        dropdownMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (dropdownMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.emoji.EmojiGroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.emoji.EmojiGroupDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside every mask except the 0x20-only setup block. Replacing the view
            // model therefore rereads the list, the flag, the commands and the child view models,
            // but does not redo the one-time grid and theme setup.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        dropdownMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDropdownMenu((com.syronor.mood.databinding.LayoutDropdownMenuBinding) object, fieldId);
            case 3 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmojiItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelEmojiItems, int fieldId) {
        // Only fieldId 0 counts as a change to the whole object. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefault(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownMenu(com.syronor.mood.databinding.LayoutDropdownMenuBinding DropdownMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<ItemViewModel> viewModelEmojiItems = null;
        BindingCommand rightIconOnClickCommand = null;
        ItemBinding<ItemViewModel> viewModelEmojiItemBinding = null;
        com.syronor.mood.ui.base.model.common.DropdownMenuViewModel viewModelDropdownMenuViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDefault = null;
        java.lang.Boolean viewModelIsDefaultGet = null;
        boolean viewModelIsDefaultUnboxed = false;
        BindingCommand viewModelAddBindingCommand = null;
        BindingCommand viewModelCreateCommand = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarViewModel = null;
        // The view model is read once into a local, so the whole pass works against a single
        // instance even if setViewModel runs concurrently.
        com.syronor.mood.ui.emoji.EmojiGroupDetailViewModel viewModel = mViewModel;
        int viewModelEmojiItemsSize = 0;
        boolean viewModelEmojiItemsSizeEqualsOne = false;
        boolean viewModelEmojiItemsSizeAboveOne = false;
        // Each visibility defaults to VISIBLE, but a view is written only under the same mask that
        // computed its value, so these defaults never reach a view.
        int singleItemVisibility = View.VISIBLE;
        int multipleItemsVisibility = View.VISIBLE;
        int viewModelIsDefaultViewGoneViewVisible = View.VISIBLE;
        int viewModelIsDefaultViewVisibleViewGone = View.VISIBLE;

        // The mask 0x33 combines every bit that affects the item list or the default flag: 0x1,
        // 0x2, 0x10 and 0x20.
        if ((dirtyFlags & 0x33L) != 0) {


                if((dirtyFlags & 0x31L) != 0) {


                        // With a null view model, the list and item binding stay null and the size
                        // stays 0. Both the single-item and multi-item visibilities then come out
                        // GONE.
                        if (viewModel != null) {
                            // read viewModel.emojiItems
                            viewModelEmojiItems = viewModel.emojiItems;
                            // read viewModel.itemBinding
                            viewModelEmojiItemBinding = viewModel.itemBinding;
                        }
                        // Points slot 0 at the list now held. If the view model swapped lists, the
                        // old one stops notifying this binding. Passing null only removes the
                        // registration.
                        updateRegistration(0, viewModelEmojiItems);


                        // A null list counts as size 0. With 1 item, the single-item view is
                        // VISIBLE and the grid is GONE. With 3 items it is the reverse. With 0
                        // items both are GONE.
                        if (viewModelEmojiItems != null) {
                            // read viewModel.emojiItems.size()
                            viewModelEmojiItemsSize = viewModelEmojiItems.size();
                        }
                    // read viewModel.emojiItems.size() == 1
                    viewModelEmojiItemsSizeEqualsOne = (viewModelEmojiItemsSize) == (1);
                    // read viewModel.emojiItems.size() > 1
                    viewModelEmojiItemsSizeAboveOne = (viewModelEmojiItemsSize) > (1);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelEmojiItemsSizeEqualsOne) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelEmojiItemsSizeAboveOne) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    // read viewModel.emojiItems.size() == 1 ? View.VISIBLE:View.GONE
                    singleItemVisibility = viewModelEmojiItemsSizeEqualsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.emojiItems.size() > 1 ? View.VISIBLE:View.GONE
                    multipleItemsVisibility = viewModelEmojiItemsSizeAboveOne ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                // The mask 0x32 covers a change to the default flag, a new view model, or a full
                // invalidation.
                if((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isDefaultGroup
                            viewModelIsDefault = viewModel.isDefaultGroup;
                        }
                        // Slot 1 tracks the isDefaultGroup field, so a set() on it reaches
                        // onChangeViewModelIsDefault and sets bit 0x2.
                        updateRegistration(1, viewModelIsDefault);


                        if (viewModelIsDefault != null) {
                            // read viewModel.isDefault.get()
                            viewModelIsDefaultGet = viewModelIsDefault.get();
                        }
                        // a missing value counts as false
                        viewModelIsDefaultUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefaultGet);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsDefaultUnboxed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsDefaultUnboxed) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read viewModel.isDefault.get() ? View.GONE:View.VISIBLE
                    viewModelIsDefaultViewGoneViewVisible = viewModelIsDefaultUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.isDefault.get() ? View.VISIBLE:View.GONE
                    viewModelIsDefaultViewVisibleViewGone = viewModelIsDefaultUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                }

            // The commands and child view models are plain fields rather than observables. They
            // are reread only when the view model is replaced or everything is invalidated, never
            // on a list or flag change alone.
            if((dirtyFlags & 0x30L) != 0) {


                    // Field names do not follow the local names. The command for mboundView7 comes
                    // from setDefaultCommand, and the nav bar model comes from the view model's
                    // self field.
                    if (viewModel != null) {
                        // read viewModel.addBindingCommand
                        viewModelAddBindingCommand = viewModel.setDefaultCommand;
                        // read viewModel.rightIconOnClickCommand
                        rightIconOnClickCommand = viewModel.rightIconCommand;
                        // read viewModel.createCommand
                        viewModelCreateCommand = viewModel.createCommand;
                        // read viewModel.dropdownMenuViewModel
                        viewModelDropdownMenuViewModel = viewModel.dropdownMenuViewModel;
                        // read viewModel.navBarViewModel
                        viewModelNavBarViewModel = viewModel.self;
                    }
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // Exactly one of the two overlay buttons shows. With isDefaultGroup true, mboundView7
            // is GONE and mboundView8 is VISIBLE. A false or null value gives the reverse.
            this.mboundView7.setVisibility(viewModelIsDefaultViewGoneViewVisible);
            this.mboundView8.setVisibility(viewModelIsDefaultViewVisibleViewGone);
        }
        // The grid and mboundView6 share multipleItemsVisibility, so both show only for two or
        // more items. mboundView4 shows for exactly one item.
        if ((dirtyFlags & 0x31L) != 0) {

            this.detailRecycler.setVisibility(multipleItemsVisibility);
            // Rebinds the adapter to the current item binding and list. The four nulls leave the
            // library's default adapter, item ids, view holder factory and diff configuration in
            // place.
            BindingRecyclerViewAdapters.setAdapter(this.detailRecycler, viewModelEmojiItemBinding, viewModelEmojiItems, null, null, null, null);
            this.mboundView4.setVisibility(singleItemVisibility);
            this.mboundView6.setVisibility(multipleItemsVisibility);
        }
        // Bit 0x20 comes only from invalidateAll and the initial value, so this block is one-time
        // setup with constant values. It sets no item animator, a three-column grid, the fixed
        // theme on mboundView1, and a null command on mboundView6.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setItemAnimator(this.detailRecycler, null);
            ViewAdapter.setLayoutManager(this.detailRecycler, LayoutManagers.grid(3));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            BindingAdapters.onClickCommand(this.mboundView6, null, false, false);
        }
        // The child view models and the click commands are rebound together. mboundView4 runs
        // createCommand, mboundView5 runs the right-icon command, and mboundView7 runs the
        // set-default command.
        if ((dirtyFlags & 0x30L) != 0) {

            this.dropdownMenu.setViewModel(viewModelDropdownMenuViewModel);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelCreateCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView5, rightIconOnClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelAddBindingCommand, false, false);
            this.navBar.setViewModel(viewModelNavBarViewModel);
        }
        // Runs each child's pending bindings now, after its view model was set above. The included
        // nav bar and menu therefore show matching data within the same pass.
        executeBindingsOn(navBar);
        executeBindingsOn(dropdownMenu);
    }
}
