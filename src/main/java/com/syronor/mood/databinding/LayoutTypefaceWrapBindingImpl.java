/*
 * Drives typefaceList from a TypefaceViewModel using a dirty-bit set. Here the layout manager is
 * built as a grid from the model's spanSize field rather than taken ready-made. Setting the model
 * or a change in spanSize or items sets bits and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers observers, and applies only the affected parts. The
 * parts are a grid layout manager, an adapter built from items and itemBinding, and, after a full
 * invalidation, a null item animator.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.TypefaceItemViewModel;

public class LayoutTypefaceWrapBindingImpl extends LayoutTypefaceWrapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 spanSize, 0x2 items, 0x4 viewModel, 0x8 full refresh. All ones at first, then set
     * to 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutTypefaceWrapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root ConstraintLayout at index 0 and the RecyclerView at index
        // 1, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTypefaceWrapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots: 0 for spanSize and 1 for items.
        super(bindingComponent, root, 2
            ,(RecyclerView) bindings[1]
            );
        // Removes the tags that were only needed to locate views during mapping; setRootTag then
        // links the root to this binding.
        this.typefaceList.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Requests the first pass at once, so the list gets its animator, grid and adapter even
        // with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x8 suffices, because 0x8 lies in both the 0xd and 0xe
                // masks, so the next pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so a fresh binding reports true until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TypefaceViewModel) variable);
        }
        else {
            // Returns false for any id other than viewModel, since this layout declares no other
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TypefaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new model rebuilds the grid and adapter while
            // the item animator stays untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the spanSize field registered in executeBindings, and slot 1 is the items
        // list. True means the binding became dirty; any other slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColumns((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTypefaceItems((ObservableList<TypefaceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColumns(ObservableField<Integer> ViewModelColumns, int fieldId) {
        // Only BR._all marks spanSize dirty; any other field id returns false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypefaceItems(ObservableList<TypefaceItemViewModel> ViewModelTypefaceItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing together under the lock means changes during this pass leave new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        ObservableList<TypefaceItemViewModel> viewModelTypefaceItems = null;
        ObservableField<Integer> viewModelColumns = null;
        LayoutManagers.LayoutManagerFactory layoutManagerFromViewModelGetJavaLangInteger = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColumnsGet = 0;
        Integer viewModelColumnsGet = null;
        TypefaceViewModel viewModel = mViewModel;
        ItemBinding viewModelTypefaceItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.columns
                            viewModelColumns = viewModel.spanSize;
                        }
                        // Follows the model's current spanSize field in slot 0; with no model,
                        // null is registered and the old listener goes away.
                        updateRegistration(0, viewModelColumns);

                        if (viewModelColumns != null) {
                            // read viewModel.columns.get()
                            viewModelColumnsGet = viewModelColumns.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.columns.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelColumnsGet = ViewDataBinding.safeUnbox(viewModelColumnsGet);


                        // read LayoutManagers.grid(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.columns.get()))
                        layoutManagerFromViewModelGetJavaLangInteger = LayoutManagers.grid(androidxDatabindingViewDataBindingSafeUnboxViewModelColumnsGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelTypefaceItems = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelTypefaceItemBinding = viewModel.itemBinding;
                        }
                        // Slot 1 tracks the current items list, so changes to it come back through
                        // onFieldChange with id 1.
                        updateRegistration(1, viewModelTypefaceItems);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only with bit 0x8, as after invalidateAll; a model swap alone keeps the current
            // animator.
            ViewAdapter.setItemAnimator(this.typefaceList, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a spanSize change sets 0x1, which hits 0xd but not 0xe, so only the layout
            // manager is replaced and the adapter is kept.
            ViewAdapter.setLayoutManager(this.typefaceList, layoutManagerFromViewModelGetJavaLangInteger);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Unused optional adapter arguments are passed as null. With no model, both
            // itemBinding and items are null here.
            BindingRecyclerViewAdapters.setAdapter(this.typefaceList, viewModelTypefaceItemBinding, viewModelTypefaceItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.spanSize
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
