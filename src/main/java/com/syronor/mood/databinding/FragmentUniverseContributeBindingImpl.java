/*
 * Implements the contribute screen's binding. It maps the layout's tagged views and its included
 * nav bar, then copies values from a UniverseContributeViewModel into them when a rebind runs.
 * Changes are recorded as bits in mDirtyFlags, which are set by setViewModel, by observed-field
 * callbacks and by invalidateAll. executeBindings consumes these bits to choose which views to
 * refresh. The observable grid list is registered under local field 1, so its changes come back
 * through onFieldChange. The nav bar binding is invalidated, given the lifecycle owner and
 * executed in the same pass as this one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.universe.UniverseContributeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class FragmentUniverseContributeBindingImpl extends FragmentUniverseContributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: indices 0 to 4 are the tagged views below, and index 5
        // holds the nav bar binding, which is included inside the view at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {5},
            new int[] {R.layout.layout_nav_bar});
        // No view is found by id alone, so every bound view comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 gets the one-time theme, and mboundView4 gets the click command read from the
     * view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Grid of item view models; its layout manager and animator are set once, and its adapter is
     * set again on each view model or list change.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView4;

    /**
     * mapBindings walks the inflated tree once and fills the six slots, which the private
     * constructor then casts into fields.
     */
    public FragmentUniverseContributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUniverseContributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 is the nav bar and 1 is the grid list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a view has been mapped, its binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the nav bar as a contained child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(navBarBinding);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view holds values from a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone selects the one-time setup, and because
                // it lies inside both the 0xe and 0xc masks, it also runs every other block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Cascades so the nav bar is also fully rebound in the same pass.
        navBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nav bar counts too, even when this binding's own flags are clear.
        if (navBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniverseContributeViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is not handled here, and the false return tells the
            // caller the variable did not apply.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseContributeViewModel ViewModel) {
        // The model is stored first, then bit 0x4 is set under the lock. With 0x4 alone, the next
        // executeBindings re-reads the nav bar model, the command, the grid items and the item
        // binding, but skips the one-time setup.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nav bar's lifecycle-aware expressions are observed with the
        // same lifecycle.
        navBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGridItems((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Only a change reported as BR._all sets the flag; changes to any other field id return
        // false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridItems(ObservableList<ItemViewModel> ViewModelGridItems, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelContributeCommand = null;
        UniverseContributeViewModel viewModel = this.viewModel;
        ItemBinding<ItemViewModel> viewModelGridItemItemBinding = null;
        NavBarViewModel viewModelNavBar = null;
        ObservableList<ItemViewModel> viewModelGridItems = null;

        // 0xe covers the grid list, the view model and the initial bind. For example, a grid list
        // change sets only 0x2: it passes this test but fails the inner 0xc test, so only the
        // items and the item binding are re-read.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.navBar
                    viewModelNavBar = viewModel.self;
                    // read viewModel.contributeCommand
                    viewModelContributeCommand = viewModel.rightIconCommand2;
                }
            }
            // Read on any of the three flags; when the view model is null the list stays null, and
            // the registration below stops observing any list watched before.
            if (viewModel != null) {
                // read viewModel.gridItems
                viewModelGridItems = viewModel.items;
                // read viewModel.gridItemBinding
                viewModelGridItemItemBinding = viewModel.itemBinding;
            }
            updateRegistration(1, viewModelGridItems);
        }
        // Runs only on the initial 0x8 pass, since none of these values depends on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
        		ViewAdapter.setTheme(this.mboundView1, "theme1");
        		me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView3, null);
        		// grid(4) gives the recycler four columns.
        		me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter is set again with the current item binding and list whenever either may
            // have changed; both are passed as null when the view model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelGridItemItemBinding, viewModelGridItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only after a view model change or on the first bind; a grid-only pass skips
            // this block, so the still-null command variable is never applied.
            unnamed.BindingAdapters.onClickCommand(this.mboundView4, viewModelContributeCommand, false, false);
            this.navBarBinding.setViewModel(viewModelNavBar);
        }
        // Runs the nav bar's own pending bindings after its view model has been set above.
        executeBindingsOn(navBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): viewModel.gridItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
