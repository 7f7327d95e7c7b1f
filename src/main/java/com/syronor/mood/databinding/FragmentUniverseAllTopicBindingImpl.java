/*
 * Binds a fragment screen made of two lists and an included nav bar to a
 * UniverseAllTopicViewModel. Setters and list-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected values into the views. The view model's filter items feed the
 * two-column grid topicList, its topic items feed the linear topicRecyclerView, and its self and
 * divider values go to the nav bar and the divider. The included nav bar binding is invalidated,
 * given the lifecycle owner, and executed alongside this one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;

import unnamed.AllTopicItemViewModel;
import unnamed.BindingScrollAdapter;
import unnamed.UniverseAllTopicFilterItemViewModel;

public class FragmentUniverseAllTopicBindingImpl extends FragmentUniverseAllTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, one per bound view; the nav bar layout is included inside view 2, and its
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {5},
            new int[] {R$layout.layout_nav_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView topicRecyclerView;

    public FragmentUniverseAllTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-entry array indexed as in sIncludes,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUniverseAllTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching local field ids 0 to 2 handled in
        // onFieldChange; slot 5 holds the nav bar binding and slot 3 the topicList view.
        super(bindingComponent, root, 3
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping, so the views carry no binding
        // tags afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.topicRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.topicRecyclerView.setTag(null);
        // Registers the included nav bar binding as a child of this binding.
        setContainedBinding(this.navBar);
        this.topicList.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the one-time setup under flag 0x10 runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just the
                // full-refresh bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags!= 0) {
                return true;
            }
        }
        // Pending work in the included nav bar also counts, so the result is true if either
        // binding has dirty bits.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniverseAllTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseAllTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask checked in executeBindings, so a new view model
            // refreshes both lists, the divider and the nav bar's view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included nav bar observes with the same owner as this binding.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the ones passed to updateRegistration in executeBindings; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAllTopicItems((androidx.databinding.ObservableList<AllTopicItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRecentHotItems((androidx.databinding.ObservableList<UniverseAllTopicFilterItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Only field id 0 counts as a change here and in the two list handlers; other ids set
        // nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllTopicItems(androidx.databinding.ObservableList<AllTopicItemViewModel> ViewModelAllTopicItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Example: an edit to the topic list sets 0x2, which matches mask 0x1a but not
                // 0x1c, so on the next pass only topicRecyclerView gets a new adapter.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentHotItems(androidx.databinding.ObservableList<UniverseAllTopicFilterItemViewModel> ViewModelRecentHotItems, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags together means changes arriving during binding set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<UniverseAllTopicFilterItemViewModel> viewModelRecentHotItems = null;
        androidx.databinding.ObservableList<AllTopicItemViewModel> viewModelAllTopicItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<AllTopicItemViewModel> viewModelAllTopicItem = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<UniverseAllTopicFilterItemViewModel> viewModelRecentHotItem = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel navBarViewModelSelf = null;
        com.syronor.mood.view.divider.RecyclerViewDivider divider = null;
        com.syronor.mood.ui.universe.UniverseAllTopicViewModel viewModel = mViewModel;

        // 0x1e covers every bit except the nav bar's, so a nav bar change alone reads nothing from
        // the view model.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allTopicItems
                        viewModelAllTopicItems = viewModel.topics;
                        // read viewModel.allTopicItem
                        viewModelAllTopicItem = viewModel.topicItemBinding;
                    }
                    // Moves the list listener (local id 1) to the current list, or drops it when
                    // the view model or its list is null, so later list edits reach onFieldChange.
                    updateRegistration(1, viewModelAllTopicItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        navBarViewModelSelf = viewModel.self;
                        // read viewModel.divider
                        divider = viewModel.divider;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentHotItems
                        viewModelRecentHotItems = viewModel.filterItems;
                        // read viewModel.recentHotItem
                        viewModelRecentHotItem = viewModel.filterItemBinding;
                    }
                    updateRegistration(2, viewModelRecentHotItems);
            }
        }
        // Runs only on a full refresh, so layout managers and animators are installed once rather
        // than on each list change; topicList gets a two-column vertical grid and
        // topicRecyclerView a linear layout, both with no item animator.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.topicList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.topicList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2, RecyclerView.VERTICAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.topicRecyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.topicRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingScrollAdapter.setDivider(this.topicRecyclerView, divider);
            this.navBar.setViewModel(navBarViewModelSelf);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the view model is null, both the item binding and the list reach the adapter as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.topicList, viewModelRecentHotItem, viewModelRecentHotItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.topicRecyclerView, viewModelAllTopicItem, viewModelAllTopicItems, null, null, null, null);
        }
        // Runs the nav bar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): viewModel.allTopicItems
        flag 2 (0x4L): viewModel.recentHotItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
