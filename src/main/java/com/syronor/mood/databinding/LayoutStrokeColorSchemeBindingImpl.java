/*
 * Binds a StrokeColorViewModel to a layout holding a title TextView and a horizontal RecyclerView
 * of colour scheme items. Setting the view model, or a change in one of three watched observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose mask overlaps them. The domesticFlag field sets the
 * title's text size, schemeFlag sets its visibility, and schemeItems with schemeItemBinding feed
 * the list adapter.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class LayoutStrokeColorSchemeBindingImpl extends LayoutStrokeColorSchemeBinding {

    /**
     * No included layouts and no views found by id alone: every bound view is located through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view, held so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutStrokeColorSchemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 3 slots: 0 the root, 1 the title TextView,
        // 2 the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutStrokeColorSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding may register, which become local ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags that let mapBindings find these views are cleared once the views are in hand.
        this.colorList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled before the view model is ever
        // set.
        invalidateAll();
    }

    // bit set of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    /**
     * Bits in mDirtyFlags: 0x1 domesticFlag changed, 0x2 schemeFlag changed, 0x4 scheme list
     * changed, 0x8 view model replaced, 0x10 full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x10 lies inside every group mask in executeBindings,
                // so it alone redoes every view, including the RecyclerView setup that runs under
                // no other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any pending bit, whether set by invalidateAll, setViewModel or a field
            // listener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable does not belong to this layout, and a wrong object type fails at the cast.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three group masks, so every dependent value is re-read from the
            // new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 domesticFlag, 1
        // schemeFlag, 2 schemeItems; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChina((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInnerText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelColorSchemeItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChina(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChina, int fieldId) {
        // Only fieldId 0, the whole-value change a field or list reports, marks its bit; returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInnerText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInnerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorSchemeItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorSchemeItems, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsChinaGet = false;
        float viewModelIsChinaTextSize = 0f;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInnerText = null;
        boolean viewModelIsInnerTextGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelSchemeItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorSchemeItems = null;
        int viewModelIsInnerTextVisibility = View.VISIBLE;
        com.syronor.mood.ui.base.model.color.StrokeColorViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChina = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is full refresh, view model replaced or domesticFlag changed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChina
                    viewModelIsChina = viewModel.domesticFlag;
                }
                // Moves the id 0 listener to the current field, or drops it when the view model is
                // null, so a later set on that field reaches onFieldChange.
                updateRegistration(0, viewModelIsChina);

                // read viewModel.isChina.get()
                viewModelIsChinaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChina != null ? viewModelIsChina.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsChinaGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.isChina.get() ? R.dimen.text_size_13 : R.dimen.text_size_9
                viewModelIsChinaTextSize = this.titleView.getResources().getDimension(viewModelIsChinaGet ? (R.dimen.text_size_13) : (R.dimen.text_size_9));
            }
            // 0x1c is full refresh, view model replaced or list changed; the item binding is
            // re-read here too, so swapping only schemeItemBinding inside the view model is not
            // seen until the view model is set again.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.schemeItemBinding
                    viewModelSchemeItemBinding = viewModel.schemeItemBinding;
                    // read viewModel.colorSchemeItems
                    viewModelColorSchemeItems = viewModel.schemeItems;
                }
                // Registers id 2 so adding or removing list items sets bit 0x4.
                updateRegistration(2, viewModelColorSchemeItems);
            }
            // 0x1a is full refresh, view model replaced or schemeFlag changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInnerText
                    viewModelIsInnerText = viewModel.schemeFlag;
                }
                updateRegistration(1, viewModelIsInnerText);

                // read viewModel.isInnerText.get()
                viewModelIsInnerTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInnerText != null ? viewModelIsInnerText.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsInnerTextGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.isInnerText.get() ? View.VISIBLE : View.GONE
                viewModelIsInnerTextVisibility = (viewModelIsInnerTextGet)?android.view.View.VISIBLE:android.view.View.GONE;
            }
        }
        // Runs only under full refresh, normally once after construction: no item animator and a
        // horizontal, non-reversed linear layout manager.
        if ((dirtyFlags & 0x10L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.colorList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.colorList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL,false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no view model both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.colorList, viewModelSchemeItemBinding, viewModelColorSchemeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applied as a raw pixel size because the value already came from getDimension.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, viewModelIsChinaTextSize);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleView.setVisibility(viewModelIsInnerTextVisibility);
        }
    }
}
