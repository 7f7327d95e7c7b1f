/*
 * Binds the copywriting library screen to a CopyLibraryViewModel. The views are a horizontal
 * category RecyclerView, a vertical copy RecyclerView, a themed image and an included nav bar
 * binding. setViewModel, or a change in the observed catItems or copyItems list, sets a dirty bit.
 * executeBindings clears the bits and updates the views whose masks match. The nav bar is a child
 * binding that this class invalidates, checks for pending work, hands the lifecycle owner to and
 * executes at the end of every pass, so both bindings stay in step.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syronor.mood.BR;

public class FragmentCopywritingLibraryBindingImpl extends FragmentCopywritingLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 6 slots. The view at index 2, the LinearLayout, includes layout_nav_bar,
        // and its binding is stored at bindings index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {5},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        // Every view here is either tagged or included, so no id-only lookups are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentCopywritingLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots from the view tree, including the nav bar binding built from
        // the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCopywritingLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: navBar at 0, the category list at 1 and the copy list at
        // 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
            );
        this.catRecyclerView.setTag(null);
        this.copyRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes navBar a child of this binding, so its changes reach onFieldChange through slot 0.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces the one-time setup and every view-model block on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The nav bar is invalidated as well, so both bindings redo everything.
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
        // Work is pending when either this binding or the nav bar has unapplied changes.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.text.CopyLibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.text.CopyLibraryViewModel ViewModel) {
        // A null view model is allowed: both lists unbind, the divider is null and the nav bar
        // gets a null model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nav bar gets the same lifecycle owner, so its bindings follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the dirty bit, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCopyCatItems((androidx.databinding.ObservableList<unnamed.CopyCatItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCopyItems((androidx.databinding.ObservableList<unnamed.CopyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Only fieldId 0 counts. Returning true makes a rebind get scheduled, and that pass ends
        // with executeBindingsOn(navBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyCatItems(androidx.databinding.ObservableList<unnamed.CopyCatItemViewModel> ViewModelCopyCatItems, int fieldId) {
        // Slot 1 holds viewModel.catItems, so this bit rebinds the category adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyItems(androidx.databinding.ObservableList<unnamed.CopyItemViewModel> ViewModelCopyItems, int fieldId) {
        // Slot 2 holds viewModel.copyItems, so this bit rebinds the copy adapter.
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
        // The flags are taken and cleared under the lock, so changes made during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.view.divider.RecyclerViewDivider viewModelDivider = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.CopyItemViewModel> viewModelCopyItemBinding = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.CopyCatItemViewModel> viewModelCatItemBinding = null;
        androidx.databinding.ObservableList<unnamed.CopyCatItemViewModel> viewModelCatItems = null;
        androidx.databinding.ObservableList<unnamed.CopyItemViewModel> viewModelCopyItems = null;
        com.syronor.mood.ui.base.model.text.CopyLibraryViewModel viewModel = mViewModel;

        // 0x1e covers every bit except the nav bar's 0x1, so the view model is read only when it
        // or one of its lists may have changed.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1c is a copyItems change (0x4), a new view model (0x8) or an invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.copyItemBinding
                        viewModelCopyItemBinding = viewModel.copyItemBinding;
                        // read viewModel.copyItems
                        viewModelCopyItems = viewModel.copyItems;
                    }
                    // Moves the slot-2 listener onto the current copy list, or clears it when the
                    // list is null.
                    updateRegistration(2, viewModelCopyItems);
            }
            // 0x1a is a category list change (0x2), a new view model or an invalidate. The value
            // is read from viewModel.catItems, even though the comment calls it copyCatItems.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.catItemBinding
                        viewModelCatItemBinding = viewModel.catItemBinding;
                        // read viewModel.copyCatItems
                        viewModelCatItems = viewModel.catItems;
                    }
                    updateRegistration(1, viewModelCatItems);
            }
            // divider and self are not observed, so they are refreshed only on a new view model or
            // an invalidate. self becomes the nav bar's NavBarViewModel.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.divider
                        viewModelDivider = viewModel.divider;
                        // read viewModel.navBarModel
                        viewModelNavBarModel = viewModel.self;
                    }
            }
        }
        // This block runs once per invalidate. Passing null to setItemAnimator turns off item
        // change animations on both lists. The category list gets a horizontal, non-reversed
        // linear layout, and the copy list gets the default linear layout.
        if ((dirtyFlags & 0x10L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.catRecyclerView, null);
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.catRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.copyRecyclerView, null);
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.copyRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The category adapter is rebuilt from the current item binding and list, either
                // of which may be null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.catRecyclerView, viewModelCatItemBinding, viewModelCatItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                unnamed.BindingScrollAdapter.setDivider(this.copyRecyclerView, viewModelDivider);
                // The nav bar model is set here, before executeBindingsOn(navBar) at the end, so
                // the nav bar binds the model from this same pass.
                this.navBar.setViewModel(viewModelNavBarModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The copy adapter is rebuilt from copyItemBinding and copyItems.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.copyRecyclerView, viewModelCopyItemBinding, viewModelCopyItems, null, null, null, null);
        }
        // This runs after the nav bar's view model is set above, and it flushes any pending nav
        // bar changes even when this binding had no bits set.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): viewModel.copyCatItems
        flag 2 (0x4L): viewModel.copyItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
