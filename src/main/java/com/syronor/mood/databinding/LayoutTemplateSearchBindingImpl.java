/*
 * Binds an UniverseTemplateSearchViewModel to a layout with a loading view, an empty-state
 * container, a refresh layout and a RecyclerView shown as a staggered vertical grid. setViewModel
 * sets bit 3. onFieldChange sets bits 0 to 2 for the loading flag, the item list and the span
 * count, and executeBindings rereads only the values whose masks match. The empty view is shown
 * only while not loading and when the item list is empty. When loading is true, the item count is
 * never read.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseTemplateSearchViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.SmartRefreshBindingAdapter;

public class LayoutTemplateSearchBindingImpl extends LayoutTemplateSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // consecutiveScrollerLayout has an id but no bound expression, so mapBindings finds it by
        // id and stores it in slot 5. That is why its tag is never cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consecutiveScrollerLayout, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;

    public LayoutTemplateSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots fill the array: tagged views at 0 to 4 and the id-found scroller at 5. The
        // private constructor passes slots 1, 2, 4 and 5 to the parent and keeps 0 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTemplateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched observables, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This sets 0x10, which every mask used in executeBindings includes. The first pass
        // therefore runs every branch, including the one-time item animator removal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than viewModel is ignored and reported as not set.
        boolean variableSet = true;
        // 9 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((UniverseTemplateSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UniverseTemplateSearchViewModel ViewModel) {
        // Bit 3 is in every mask except 0x10, so a new view model rereads loading, items, span
        // count and commands, but the item animator is not touched again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n. For example, a span count change (id 2) sets 0x4, which
        // matches only the 0x1c layout manager branch.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTemplateItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTemplateSpanCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the bit. Any other property id
        // returns false and schedules no rebind. The two handlers below behave the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateSpanCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTemplateSpanCount, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change reported during this pass
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemsSize0CaseStateEmptyCaseListViewGONEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelLoading = null;
        UniverseTemplateSearchViewModel viewModel = mViewModel;
        ObservableList<ItemViewModel> viewModelTemplateItems = null;
        ObservableField<Integer> viewModelTemplateSpanCount = null;
        int viewModelLoadingViewGONEViewVISIBLE = View.VISIBLE;
        Boolean viewModelLoadingGetValue = null;
        ItemBinding<ItemViewModel> viewModelTemplateItemBinding = null;
        LayoutManagers.LayoutManagerFactory viewModelTemplateSpanCountLayoutManager = null;
        boolean viewModelItemsSize0 = false;
        boolean viewModelLoadingGetValueNot = false;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;

        // 0x1f covers bits 0 to 4, everything that can be set from outside. Bits from 0x20 upward
        // record conditions worked out below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers loading, items, view model or a full rebind. Loading is read for the
            // items case too, because the empty view needs it. A null field or value unboxes to
            // false.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.get();
                }
                boolean viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // 0x19 leaves out the items bit, so a list change alone does not recompute the
                // loading view's visibility.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelLoadingUnboxed) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                    viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingUnboxed ? View.VISIBLE : View.GONE;
                }
                viewModelLoadingGetValueNot = !viewModelLoadingUnboxed;
                // When not loading, 0x100 is recorded, and the next stage counts the items. When
                // loading, the count is skipped and the empty view stays hidden.
                if (viewModelLoadingGetValueNot) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelTemplateItems = viewModel.items;
                    viewModelTemplateItemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, viewModelTemplateItems);
            }
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelOnRefreshCommand = viewModel.refreshCommand;
                viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
            }
            // 0x1c covers span count, view model or a full rebind. A null field or value unboxes
            // to 0, and that 0 is passed to staggeredGrid as the span count.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelTemplateSpanCount = viewModel.spanCount;
                }
                updateRegistration(2, viewModelTemplateSpanCount);
                viewModelTemplateSpanCountLayoutManager = LayoutManagers.staggeredGrid(ViewDataBinding.safeUnbox(viewModelTemplateSpanCount != null ? viewModelTemplateSpanCount.get() : null), StaggeredGridLayoutManager.VERTICAL);
            }
        }
        // the item count is only needed for the empty view while not loading
        if ((dirtyFlags & 0x100L) != 0) {
            // The list is reread here because the 0x1a branch may not have run when only loading
            // changed.
            if (viewModel != null) {
                viewModelTemplateItems = viewModel.items;
            }
            updateRegistration(1, viewModelTemplateItems);
            // A null list counts as empty.
            viewModelItemsSize0 = viewModelTemplateItems == null || viewModelTemplateItems.size() == 0;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: loading false with 0 items makes mboundView3 VISIBLE. Loading false with 3
            // items, or loading true, makes it INVISIBLE, which keeps its layout space, unlike
            // GONE.
            boolean showEmptyView = viewModelLoadingGetValueNot ? viewModelItemsSize0 : false;
            if (showEmptyView) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            viewModelItemsSize0CaseStateEmptyCaseListViewGONEViewGONE = showEmptyView ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView3.setVisibility(viewModelItemsSize0CaseStateEmptyCaseListViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Gated on 0x10 alone, so the item animator is removed only on the first pass or after
            // invalidateAll.
            ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The layout manager is replaced whenever the span count or the view model changes,
            // and it is set before the adapter in the branch below.
            ViewAdapter.setLayoutManager(this.recyclerView, viewModelTemplateSpanCountLayoutManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter is set again whenever the item list or the view model changes. It
            // receives the current list and item binding, which are null when there is no view
            // model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelTemplateItemBinding, viewModelTemplateItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both commands are plain fields, so they are rebound only on a view model change or a
            // full rebind. With no view model, null is passed for each.
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
    // bits 0-2: observed fields, bit 3: viewModel, bit 4: full rebind, higher bits: evaluated conditions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
