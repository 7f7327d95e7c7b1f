/*
 * Binds the language-setting layout to a LanguageViewModel. It maps five bound objects, one of
 * which is a nested nav-bar binding reached through an include, and refreshes the views from the
 * view model. Setters and change listeners only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and reapplies only the views whose bits are set. The
 * nav-bar binding is invalidated, given the lifecycle owner and executed together with this one,
 * so it always follows the outer layout.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots match the five bound objects. The call below records that the view in
        // slot 2 contains an include of layout_nav_bar, and that the include's binding is stored
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {4},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        // Left null, so mapBindings looks up no extra views by id and finds each bound view
        // through its binding tag.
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
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    // bit 0x1: nav bar, 0x2: language items, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills the array by slot: 0 to 3 are the root, image, linear layout and recycler
     * view, and 4 is the nav-bar binding. The 2 passed to super reserves two listener slots, which
     * onFieldChange reads as 0 for the nav bar and 1 for the items list.
     */
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the nav bar as a child binding of this one.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits instead of OR-ing them, because 0x8 alone already satisfies
     * every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Work still pending in the nested nav-bar binding counts too, even when this binding's
        // own bits are clear.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the scheduled pass reads the new value. A
     * null view model leaves the list, the item binding and the nav-bar model null during that
     * pass.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.language.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the listener slot: 0 is the nav-bar binding and 1 is the items list
     * registered in executeBindings. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLanguageItems((androidx.databinding.ObservableList<unnamed.LanguageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageItems(androidx.databinding.ObservableList<unnamed.LanguageItemViewModel> ViewModelLanguageItems, int fieldId) {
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
        // Reading and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageTheme = "theme1";
        com.syronor.mood.ui.setting.language.LanguageViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.LanguageItemViewModel> viewModelLanguageItemsItemBinding = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBar = null;
        androidx.databinding.ObservableList<unnamed.LanguageItemViewModel> viewModelLanguageItems = null;

        // Worked example: if the list alone changed, the dirty value is 0x2, and 0x2 & 0xe = 2, so
        // the list is read again. Because 0x2 & 0xc = 0, the nav-bar model is left alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.languageItemBinding
                    viewModelLanguageItemsItemBinding = viewModel.itemBinding;
                    // read viewModel.languageItems
                    viewModelLanguageItems = viewModel.items;
                }
                // Moves listener slot 1 to the current list, or drops the listener when the list
                // is null, so later list changes reach onChangeViewModelLanguageItems.
                updateRegistration(1, viewModelLanguageItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.navBarViewModel
                    viewModelNavBar = viewModel.self;
                }
        }
        // The theme string, the removed item animator and the vertical, non-reversed layout
        // manager are constants, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

                ViewAdapter.setTheme(this.mboundView1, imageTheme);
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView3, null);
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelLanguageItemsItemBinding, viewModelLanguageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.navBar.setViewModel(viewModelNavBar);
        }
        // Runs the nested binding now, after its view model has been set above.
        executeBindingsOn(navBar);
    }
}
