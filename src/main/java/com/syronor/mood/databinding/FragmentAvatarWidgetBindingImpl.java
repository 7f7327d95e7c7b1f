/*
 * Binds an avatar-widget screen to an AvatarWidgetVM. The screen has a root ConstraintLayout, an
 * ImageView, a RecyclerView grid and an included nav-bar layout. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and pushes into the views only the values whose bit groups are dirty. The
 * included nav-bar binding is invalidated, given the lifecycle owner and executed together with
 * this one, so both stay in step.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;

public class FragmentAvatarWidgetBindingImpl extends FragmentAvatarWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 4 matches the slot count passed to mapBindings. The include declared on slot
        // 0, the root, puts the layout_nav_bar binding into slot 3, which the constructor casts to
        // LayoutNavBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_bar"},
            new int[] {3},
            new int[] {R$layout.layout_nav_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentAvatarWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one entry per slot. The private
        // constructor relies on slot 0 being the ConstraintLayout, slot 1 the ImageView, slot 2
        // the RecyclerView and slot 3 the nav-bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is the nav-bar binding and field 1 the
        // widget items list, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included nav-bar binding to this one as its container.
        setContainedBinding(this.navBar);
        this.avatarList.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass sees a fully constructed object with the
        // constant bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only 0x8 is needed because every mask in
                // executeBindings (0xe, 0x8, 0xc) contains 0x8, so a full invalidation reruns
                // every branch.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so it redoes all of its own values.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.user.AvatarWidgetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.user.AvatarWidgetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xe and 0xc, so replacing the model rereads widgetListVM and
            // self and resets both the nav-bar model and the grid adapter, but not the constant
            // setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered observable fired. Any id other than 0 or 1 returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarWidgetListVMItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Only fieldId 0 marks the nav-bar as dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarWidgetListVMItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelAvatarWidgetListVMItems, int fieldId) {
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
            // The flags are copied and cleared inside the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelAvatarWidgetListVMItems = null;
        com.syronor.mood.ui.setting.user.AvatarWidgetVM viewModel = mViewModel;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAvatarWidgetListVMGirdBinding = null;
        com.syronor.mood.ui.base.model.user.AvatarWidgetListVM viewModelAvatarWidgetListVM = null;

        if ((dirtyFlags & 0xeL) != 0) {

                // With a null view model every local stays null, so the nav bar gets a null model
                // and the adapter gets a null list and binding.
                if (viewModel != null) {
                    // read viewModel.navBarViewModel
                    viewModelNavBarViewModel = viewModel.self;
                    // read viewModel.widgetListVM
                    viewModelAvatarWidgetListVM = viewModel.widgetListVM;
                }


                if (viewModelAvatarWidgetListVM != null) {
                    // read viewModel.widgetListVM.gridBinding
                    viewModelAvatarWidgetListVMGirdBinding = viewModelAvatarWidgetListVM.gridBinding;
                    // read viewModel.widgetListVM.items
                    viewModelAvatarWidgetListVMItems = viewModelAvatarWidgetListVM.items;
                }
                // Moves the listener on local field 1 to the current items list, or drops it when
                // the list is null, so list changes come back through
                // onChangeViewModelAvatarWidgetListVMItems.
                updateRegistration(1, viewModelAvatarWidgetListVMItems);
        }
        // Runs only after invalidateAll. It applies the fixed "theme1" theme, removes the item
        // animator and sets a three-column grid layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.avatarList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.avatarList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        // 0xc covers view-model replacement and full invalidation. An items-only change (0x2)
        // leaves the nav-bar model alone.
        if ((dirtyFlags & 0xcL) != 0) {

                this.navBar.setViewModel(viewModelNavBarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and item binding used here were read under the same 0xe mask, so they are
            // always current when this runs.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.avatarList, viewModelAvatarWidgetListVMGirdBinding, viewModelAvatarWidgetListVMItems, null, null, null, null);
        }
        // The nested binding runs after this one, so it applies the nav-bar model set above in the
        // same pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): viewModel.widgetListVM.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): constant bindings
    flag mapping end*/
}
