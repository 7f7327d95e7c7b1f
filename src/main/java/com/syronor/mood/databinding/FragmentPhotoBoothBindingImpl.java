/*
 * Binds a photo-booth view model to a layout with an included layout_nav_bar and a RecyclerView
 * fed from the view model's items list and itemBinding. setViewModel, a change to the items list,
 * or invalidateAll sets bits in mDirtyFlags. executeBindings snapshots and clears those bits,
 * re-reads the view model, re-registers on the list and rebuilds the adapter. Fixed setup (theme,
 * item animator, grid layout manager) runs only after a full invalidate. The nav-bar binding is
 * invalidated, checked and executed together with this one.
 */
package com.syronor.mood.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

public class FragmentPhotoBoothBindingImpl extends FragmentPhotoBoothBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include at slot 2, a LinearLayoutCompat, places layout_nav_bar, and its
        // binding goes in slot 4. No views are looked up by id, so every slot comes from a binding
        // tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {4},
            new int[] {R$layout.layout_nav_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentPhotoBoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable ids: 0 for the items list and 1 for the nav bar.
        super(bindingComponent, root, 2
            , (androidx.databinding.ViewDataBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Routes the nav bar's rebind requests through this binding.
        setContainedBinding(this.navBar);
        this.photoBoothList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xc, and is the only bit that triggers the fixed
                // setup, so it forces a complete pass.
                mDirtyFlags = 0x8L;
        }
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
        // Pending nav-bar work counts, since executeBindingsOn runs it in this binding's pass.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false. A value of another class fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.photobooth.PhotoBoothViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.photobooth.PhotoBoothViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd and 0xc. The list, its item binding and the nav-bar model are
            // re-read, but the grid setup is not repeated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included nav bar observes LiveData with the same owner.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id matches the one given to updateRegistration. A true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoBoothItems((androidx.databinding.ObservableList<unnamed.PhotoBoothItemViewModel>) object, fieldId);
            case 1 :
                return onChangeNavBar((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoBoothItems(androidx.databinding.ObservableList<unnamed.PhotoBoothItemViewModel> ViewModelPhotoBoothItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in 0xd, so a list change resets the adapter without
                    // touching the nav bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(androidx.databinding.ViewDataBinding NavBar, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, the list and item binding stay null, the list listener is
        // removed, and the adapter call receives nulls.
        com.syronor.mood.ui.photobooth.PhotoBoothViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<unnamed.PhotoBoothItemViewModel> viewModelPhotoBoothItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.PhotoBoothItemViewModel> viewModelItemBinding = null;
        NavBarViewModel viewModelNavBarViewModel = null;

        // 0xd = 0x8 | 0x4 | 0x1. Example: a list change gives 0x1. That passes this test but not
        // the nested 0xc test, so the nav-bar model stays unread and only the adapter call below
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelPhotoBoothItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Id 0 puts the listener on the current list, replacing any earlier list, or
                // clears it when null.
                updateRegistration(0, viewModelPhotoBoothItems);
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.navBarViewModel
                    viewModelNavBarViewModel = viewModel.self;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is, after invalidateAll. The item animator passed is
            // null, and the first grid argument is 2 here against 3 in the other variant.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.photoBoothList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.photoBoothList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(
            2, 
            1, 
            false));
        }
        // navBar is declared as the base type, so it is cast to the binding of layout_nav_bar,
        // which this variant includes.
        if ((dirtyFlags & 0xcL) != 0) {

            ((LayoutNavBarBinding) this.navBar).setViewModel(viewModelNavBarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the item binding and list read above. The last four adapter arguments are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.photoBoothList, viewModelItemBinding, viewModelPhotoBoothItems, null, null, null, null);
        }
        // Executes the nav bar's pending bindings in this pass, after its view model has been set.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoBoothItems
        flag 1 (0x2L): navBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
