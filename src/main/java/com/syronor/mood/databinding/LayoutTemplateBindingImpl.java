/*
 * Binds a TechoEditTemplateViewModel to a layout that holds a loading view, an empty-state
 * container, a refresh layout, a consecutive scroller and two RecyclerViews. Each change comes in
 * through setViewModel or onFieldChange, which set one bit in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings then takes and clears those bits and rereads only the view
 * model values whose masks match. It watches six observable fields under local ids 0 to 5, and
 * updateRegistration keeps each watch on the current view model's field. The empty view depends on
 * three of them together: isMyTab, isLoading and the template item list.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechoEditTemplateCategoryViewModel;
import unnamed.ConsecutiveScrollBindingAdapter;
import unnamed.SmartRefreshBindingAdapter;
import unnamed.TemplateItemViewModel;

public class LayoutTemplateBindingImpl extends LayoutTemplateBinding  {

    /**
     * No included layouts and no views found by id alone, so mapBindings locates each of the seven
     * views through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the empty-state container have no field in the parent binding, so they are kept
     * here. mboundView5 is the view whose visibility follows the empty-view rule.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView5;

    public LayoutTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array indexed by each view's tag
        // number. The private constructor passes slots 1 to 4 and 6 to the parent and keeps slots
        // 0 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching the local ids
        // 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags were only needed to find each view during mapBindings, so each is cleared once
        // its view is stored.
        this.templateRecycler.setTag(null);
        this.scrollerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.itemsRecycler.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with 0x80. Every mask tested in
        // executeBindings includes bit 7, so the first pass runs every branch, including the
        // one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, so any set bit, condition bits included,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than viewModel leaves the binding unchanged and returns false, so
        // the caller can tell the value was not applied.
        boolean variableSet = true;
        // 9 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((TechoEditTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoEditTemplateViewModel ViewModel) {
        // The field is assigned before bit 6 is set, so the next pass reads the new view model.
        // Bit 6 is in every mask except 0x80, so a new view model rereads every value but skips
        // the one-time RecyclerView setup.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings, and id n sets bit 1 <<
        // n. For example, id 4 (scrollToPosition) sets 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTemplateItems((ObservableList<TemplateItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryItems((ObservableList<TechoEditTemplateCategoryViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutManager((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 4 :
                return onChangeViewModelScrollY((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMyCategory((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0, a change to the observable as a whole, marks the bit and returns true.
     * Any other property id returns false and schedules no rebind. The five handlers below follow
     * the same rule.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateItems(ObservableList<TemplateItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryItems(ObservableList<TechoEditTemplateCategoryViewModel> ViewModelCategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollY(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScrollY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyCategory(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMyCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change reported while bindings run
        // sets a fresh bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechoEditTemplateViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        // These defaults stay in place when a mask does not match, but the matching setter below
        // sits behind the same mask, so it is skipped as well.
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelTemplateItems = null;
        ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelTemplateItemBinding = null;
        ObservableList<TechoEditTemplateCategoryViewModel> viewModelCategoryItems = null;
        ItemBinding<TechoEditTemplateCategoryViewModel> viewModelCategoryItemBinding = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnScrollYCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManagerGet = null;
        int viewModelScrollYGet = 0;
        boolean viewModelIsMyCategoryGet = false;
        boolean viewModelLoadingGetValueNot = false;
        boolean viewModelIsMyCategoryAndNotLoading = false;
        boolean viewModelTemplateItemsSize0 = false;
        int viewModelEmptyViewVISIBLEViewGONE = View.VISIBLE;

        // 0xff covers bits 0 to 7, the only bits that can be set from outside. Condition bits from
        // 0x100 upward are added only inside this method.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is loading, view model or full rebind. For example, isLoading becoming true
            // sets 0x1, this block reads true, and loadingView turns VISIBLE. A false value gives
            // GONE. A null field or null value unboxes to false.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading;
                }
                // Re-registers watch id 0 on the current view model's field, replacing any watch
                // on an earlier view model's field. A null argument leaves nothing watched under
                // that id.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.get();
                }
                boolean viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if (viewModelLoadingUnboxed) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingUnboxed ? View.VISIBLE : View.GONE;
            }
            // The template list and its item binding are read together whenever the list, the view
            // model or everything is dirty, and both go to itemsRecycler at the end.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelTemplateItems = viewModel.templateItems;
                    viewModelTemplateItemBinding = viewModel.templateItemBinding;
                }
                updateRegistration(1, viewModelTemplateItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelCategoryItems = viewModel.categoryItems;
                    viewModelCategoryItemBinding = viewModel.categoryItemBinding;
                }
                updateRegistration(2, viewModelCategoryItems);
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view model changes or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelOnRefreshCommand = viewModel.refreshCommand;
                viewModelOnScrollYCommand = viewModel.onScrollYCommand;
                viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
            }
            // 0xc8 covers the layoutManager field, the view model or a full rebind. A null field
            // leaves the factory null for itemsRecycler.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayoutManager = null;
                if (viewModel != null) {
                    viewModelLayoutManager = viewModel.layoutManager;
                }
                updateRegistration(3, viewModelLayoutManager);
                if (viewModelLayoutManager != null) {
                    viewModelLayoutManagerGet = viewModelLayoutManager.get();
                }
            }
            // 0xd0 covers scrollToPosition, the view model or a full rebind. A missing field or
            // value unboxes to 0.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Integer> viewModelScrollY = null;
                if (viewModel != null) {
                    viewModelScrollY = viewModel.scrollToPosition;
                }
                updateRegistration(4, viewModelScrollY);
                viewModelScrollYGet = ViewDataBinding.safeUnbox(viewModelScrollY != null ? viewModelScrollY.get() : null);
            }
            // 0xe3 covers bits 0, 1, 5, 6 and 7, which are every input to the empty-view rule. The
            // result records 0x200 when isMyTab is true and 0x100 otherwise, and the next block
            // uses that to decide whether loading must be read.
            if ((dirtyFlags & 0xe3L) != 0) {
                ObservableField<Boolean> viewModelIsMyCategory = null;
                if (viewModel != null) {
                    viewModelIsMyCategory = viewModel.isMyTab;
                }
                updateRegistration(5, viewModelIsMyCategory);
                viewModelIsMyCategoryGet = ViewDataBinding.safeUnbox(viewModelIsMyCategory != null ? viewModelIsMyCategory.get() : null);
                if (viewModelIsMyCategoryGet) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // the loading state is only needed for the empty view when isMyCategory is true
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.isLoading;
            }
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.get();
            }
            boolean viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelLoadingUnboxed) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            viewModelLoadingGetValueNot = !viewModelLoadingUnboxed;
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // This is true only when isMyTab is true and loading is false. When isMyTab is false,
            // the loading value is never consulted and this stays false.
            viewModelIsMyCategoryAndNotLoading = viewModelIsMyCategoryGet ? viewModelLoadingGetValueNot : false;
            if (viewModelIsMyCategoryAndNotLoading) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        // The template list is counted only when the tab is "mine" and not loading. A null list
        // counts as empty.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelTemplateItems = viewModel.templateItems;
            }
            updateRegistration(1, viewModelTemplateItems);
            viewModelTemplateItemsSize0 = viewModelTemplateItems == null || viewModelTemplateItems.size() == 0;
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // Example: isMyTab true, loading false and 0 template items make mboundView5 VISIBLE.
            // Any template items, loading true, or isMyTab false make it GONE.
            boolean showEmptyView = viewModelIsMyCategoryAndNotLoading ? viewModelTemplateItemsSize0 : false;
            if (showEmptyView) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            viewModelEmptyViewVISIBLEViewGONE = showEmptyView ? View.VISIBLE : View.GONE;
        }
        // This is gated on 0x80 alone, so it runs only on the first pass or after invalidateAll,
        // never just because the view model changed. templateRecycler gets a fixed horizontal,
        // non-reversed linear layout, and both lists lose their item animator.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setItemAnimator(this.templateRecycler, null);
            ViewAdapter.setLayoutManager(this.templateRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.itemsRecycler, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // templateRecycler is handed the category list and category item binding. The adapter
            // is set again each time the category list or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.templateRecycler, viewModelCategoryItemBinding, viewModelCategoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYCommand(this.scrollerLayout, viewModelOnScrollYCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Scrolls the consecutive scroller to the position read from scrollToPosition, with an
            // offset of 0, whenever that field or the view model changes.
            ConsecutiveScrollBindingAdapter.setConsecutivePositionY(this.scrollerLayout, viewModelScrollYGet, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            this.mboundView5.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The layout manager comes from the view model's observable factory, unlike the fixed
            // one on templateRecycler. It is applied before the template adapter below.
            ViewAdapter.setLayoutManager(this.itemsRecycler, viewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.itemsRecycler, viewModelTemplateItemBinding, viewModelTemplateItems, null, null, null, null);
        }
    }
    // bits 0-5: observed fields, bit 6: viewModel, bit 7: full rebind, higher bits: evaluated conditions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
