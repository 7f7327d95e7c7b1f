/*
 * Binds the photo-booth view model for the variant of fragment_photo_booth that includes
 * layout_nav_bar_large and lays its list out with a grid argument of 3. The flow matches the other
 * implementation. Each trigger sets a bit in mDirtyFlags, and executeBindings snapshots the bits,
 * re-reads items, itemBinding and self from the view model, and updates the RecyclerView adapter
 * and the nav bar. One-time view setup waits for the 0x8 bit, which only invalidateAll sets. The
 * large nav-bar binding shares invalidation, pending checks, the lifecycle owner and the execute
 * pass with this binding.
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

public class FragmentPhotoBoothBindingSw600dpPortImpl extends FragmentPhotoBoothBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include at slot 2 places layout_nav_bar_large, and its binding is stored
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar_large"},
            new int[] {4},
            new int[] {R$layout.layout_nav_bar_large});
        // Null means every view is found by its binding tag, not by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentPhotoBoothBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBoothBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the included large nav-bar binding and slot 3 is the RecyclerView. The 2
        // covers local ids 0 (items list) and 1 (nav bar).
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
        // Routes the large nav bar's rebind requests through this binding.
        setContainedBinding(this.navBar);
        this.photoBoothList.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x8 reaches masks 0xd, 0xc and the setup test, so everything is re-read
                // and reapplied.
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
        // Work still pending in the nav bar counts as well.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.viewModel return false and leave the binding unchanged.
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
            // Bit 0x4 re-reads the view model's list, item binding and nav-bar model on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. Unknown ids return false.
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
                    // Bit 0x1 reaches only 0xd, so a list change just rebuilds the adapter.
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
            // Clearing under the lock means bits set while views update start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every local null, and the views and nav bar are bound with
        // nulls.
        com.syronor.mood.ui.photobooth.PhotoBoothViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<unnamed.PhotoBoothItemViewModel> viewModelPhotoBoothItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.PhotoBoothItemViewModel> viewModelItemBinding = null;
        NavBarViewModel viewModelNavBarViewModel = null;

        // Example: setViewModel alone gives 0x4. Both 0x4 & 0xd and 0x4 & 0xc are nonzero, so the
        // list, item binding and nav-bar model are all re-read. 0x4 & 0x8 is zero, so the grid is
        // left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelPhotoBoothItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener for id 0 onto the current items, or drops it when null.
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

            // Fixed setup after invalidateAll. The first grid argument is 3 here against 2 in the
            // other implementation.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.photoBoothList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.photoBoothList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(
            3, 
            1, 
            false));
        }
        // The cast targets LayoutNavBarLargeBinding because this variant's include is
        // layout_nav_bar_large.
        if ((dirtyFlags & 0xcL) != 0) {

            ((LayoutNavBarLargeBinding) this.navBar).setViewModel(viewModelNavBarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rebuilds the adapter from the item binding and list read in this pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.photoBoothList, viewModelItemBinding, viewModelPhotoBoothItems, null, null, null, null);
        }
        // Runs the large nav bar's own bindings once its view model is in place.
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
