/*
 * Binds two RecyclerViews, a horizontal category list and a vertical copy list, to a
 * CopyLibraryViewModel. Changes to the view model or to either observable list only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, rereads the
 * affected item bindings, lists and divider, re-registers list observers, then resets only the
 * adapters whose inputs changed. Layout managers are applied only on a full rebind.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.text.CopyLibraryViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingScrollAdapter;
import unnamed.CopyCatItemViewModel;
import unnamed.CopyItemViewModel;

public class LayoutCopyLibraryBindingImpl extends LayoutCopyLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by id alone, so mapBindings picks up tagged
        // views only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCopyLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is copyCatList and 2 is copyList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCopyLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes the category item list and 1 the copy item list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.copyCatList.setTag(null);
        this.copyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it (0xf,
                // 0xe, 0xd, 0xc, 0x8), so everything is reread and reapplied.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xe, 0xd and 0xc, so replacing the view model rereads both item
            // bindings, both lists and the divider; a null view model passes nulls to every
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2, and only BR._all notifications count as changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCopyCatItems((androidx.databinding.ObservableList<CopyCatItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCopyItems((androidx.databinding.ObservableList<CopyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCopyCatItems(androidx.databinding.ObservableList<CopyCatItemViewModel> ViewModelCopyCatItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyItems(androidx.databinding.ObservableList<CopyItemViewModel> ViewModelCopyItems, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<CopyItemViewModel> viewModelCopyItems = null;
        ItemBinding viewModelCatItemBinding = null;
        ItemBinding viewModelCopyItemBinding = null;
        CopyLibraryViewModel viewModel = mViewModel;
        RecyclerViewDivider viewModelDivider = null;
        ObservableList<CopyCatItemViewModel> viewModelCopyCatItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change on copyItems sets 0x2. Since 0x2 & 0xe is nonzero but 0x2 & 0xd
            // and 0x2 & 0xc are zero, only copyList's adapter is rebuilt and copyCatList keeps its
            // adapter.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyItemBinding
                        viewModelCopyItemBinding = viewModel.copyItemBinding;
                        // read viewModel.copyItems
                        viewModelCopyItems = viewModel.copyItems;
                    }
                    // Moves the slot-1 listener to the current list, or drops it when the list is
                    // null, so later list changes reach onFieldChange case 1.
                    updateRegistration(1, viewModelCopyItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.catItemBinding
                        viewModelCatItemBinding = viewModel.catItemBinding;
                        // read viewModel.copyCatItems
                        viewModelCopyCatItems = viewModel.catItems;
                    }
                    // Same for slot 0 and the category list, whose field is catItems.
                    updateRegistration(0, viewModelCopyCatItems);
            }
            // The divider is not observable, so it follows only view model replacement and full
            // rebinds.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.divider
                        viewModelDivider = viewModel.divider;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Layout managers and the disabled item animators are set once, on a full rebind.
            // copyCatList is horizontal, and copyList uses the default linear
            // layout.
            ViewAdapter.setItemAnimator(this.copyCatList, null);
            ViewAdapter.setLayoutManager(this.copyCatList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.copyList, null);
            ViewAdapter.setLayoutManager(this.copyList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.copyCatList, viewModelCatItemBinding, viewModelCopyCatItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The divider is applied to copyList only.
            BindingScrollAdapter.setDivider(this.copyList, viewModelDivider);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.copyList, viewModelCopyItemBinding, viewModelCopyItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.copyCatItems
        0x2L: viewModel.copyItems
        0x4L: viewModel
        0x8L: full rebind
    */
}
