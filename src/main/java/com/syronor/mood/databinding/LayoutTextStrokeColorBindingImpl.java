/*
 * Binds a StrokeColorViewModel to a TextView whose visibility follows a Boolean field and to a
 * horizontal RecyclerView of colour items. setViewModel and the two observed values write bits
 * into one lock-guarded dirty mask and request a rebind. executeBindings takes and zeroes that
 * mask, re-registers listeners on the model's current field and list, and updates only the views
 * whose bits were set. The RecyclerView's animator and layout manager are set only after
 * invalidateAll, which the constructor calls once.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syronor.mood.BR;

public class LayoutTextStrokeColorBindingImpl extends LayoutTextStrokeColorBinding {

    /**
     * Null include and id tables mean the views come only from their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: titleVisible, 0x2: colorItems, 0x4: view model, 0x8: one-time bindings
    private long mDirtyFlags = -1L;
    /**
     * Root view; within this class it is kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    public LayoutTextStrokeColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: 0 the root LinearLayout, 1 the TextView, 2 the RecyclerView, as cast
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTextStrokeColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the Boolean field and 1 for the item list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once all views are mapped; they served only to locate them.
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Last, so every view field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 alone is enough for a full refresh: 8 & 0xd, 8 & 0xe and 8 & 0x8 are all
                // non-zero.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id but BR.viewModel and makes no change in that case.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.color.StrokeColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.color.StrokeColorViewModel ViewModel) {
        // 0x4 is ORed in, keeping bits already pending. 0x4 & 0x8 is zero, so replacing the model
        // never reruns the animator and layout-manager setup.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the ids passed to updateRegistration. Any other slot returns false
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelColorItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        // A fieldId other than 0 returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorItems, int fieldId) {
        // Only fieldId 0 sets 0x2, which reaches the adapter call but not the visibility update.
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
        // Zeroed inside the lock so bits set while views update start a new pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelTitleVisibleGet = null;
        int viewModelTitleVisibleViewVISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleVisible = null;
        // A single read, so one pass never mixes two models.
        com.syronor.mood.ui.base.model.color.StrokeColorViewModel ViewModel = viewModel;
        boolean viewModelTitleVisibleGetBoolean = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for 0x1, 0x4 or 0x8. Example: a Boolean change alone gives 0x1, which enters
            // here but not the 0xe branch below.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.titleVisible
                    ViewModelTitleVisible = ViewModel.schemeFlag;
                }
                // Passing the current field re-targets slot 0. A null model gives null here,
                // removing the earlier listener.
                updateRegistration(0, ViewModelTitleVisible);


                // When the model or field is null the value stays null; safeUnbox makes it false,
                // and the TextView gets GONE.
                if (ViewModelTitleVisible != null) {
                    // read ViewModel.titleVisible.get()
                    ViewModelTitleVisibleGet = ViewModelTitleVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.titleVisible.get())
                viewModelTitleVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTitleVisibleGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTitleVisibleGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.titleVisible.get()) ? View.VISIBLE : View.GONE
                viewModelTitleVisibleViewVISIBLEViewGONE = ((viewModelTitleVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x2, 0x4 or 0x8. A list change alone gives 0x2, which skips the visibility
            // branch above.
            if ((dirtyFlags & 0xeL) != 0) {




                    if (ViewModel != null) {
                        // read ViewModel.colorItems
                        ViewModelColorItems = ViewModel.items;
                        // read ViewModel.colorItemBinding
                        ViewModelColorItemBinding = ViewModel.itemBinding;
                    }
                    // Listening on the list means content changes flag 0x2 and re-set the adapter.
                    updateRegistration(1, ViewModelColorItems);
            }
        }
        // Only invalidateAll sets 0x8, so this setup runs on the first pass and after later full
        // invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Item binding and list both come from the model, and both are null when there is
            // none. The remaining arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelColorItemBinding, ViewModelColorItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Same 0xd guard as the computation, so the VISIBLE default never reaches the view
            // unused.
            this.titleView.setVisibility(viewModelTitleVisibleViewVISIBLEViewGONE);
        }
    }
}
