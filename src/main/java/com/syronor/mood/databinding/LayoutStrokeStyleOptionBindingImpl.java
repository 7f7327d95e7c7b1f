/*
 * Binds a StrokeStyleOptionVM to the stroke style panel: two horizontal RecyclerViews fed by its
 * colorViewModel's scheme and colour lists, and a RangeSeekBar driven by its sizeViewModel's size,
 * max size and change command. setViewModel and listeners on four observables set bits in
 * mDirtyFlags; executeBindings takes and clears them and updates only the views whose mask
 * overlaps. colorViewModel and sizeViewModel are plain fields, so they are re-read only when the
 * view model is set again or everything is invalidated, while their lists and size fields are
 * watched one by one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class LayoutStrokeStyleOptionBindingImpl extends LayoutStrokeStyleOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, placed in slots 4 to 7 of the mapped array;
     * slots 0 to 3 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stroke_size, 4);
        sViewsWithIds.put(R.id.stroke_size_title, 5);
        sViewsWithIds.put(R.id.stroke_color, 6);
        sViewsWithIds.put(R.id.stroke_color_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutStrokeStyleOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 seek bar, 2 colour items list, 3 scheme list, 4 size layout, 5 size
        // title, 6 colour layout, 7 colour title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutStrokeStyleOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding may register, local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jaygoo.widget.RangeSeekBar) bindings[1]
            );
        // Only the tagged views, slots 0 to 3, have binding tags to clear; the id-mapped layouts
        // and titles keep theirs untouched.
        this.colorSchemeRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.colorItemsRecycler.setTag(null);
        this.sizeSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit set of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    /**
     * Bits in mDirtyFlags: 0x1 scheme list changed, 0x2 size changed, 0x4 colour items changed,
     * 0x8 max size changed, 0x10 view model replaced, 0x20 full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every group mask and is the only bit that triggers the fixed
                // RecyclerView and seek bar setup.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false; a wrong object type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.sticker.StrokeStyleOptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.sticker.StrokeStyleOptionVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so both nested view models and all their values are
            // re-read from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 scheme list, 1 size, 2
        // colour items, 3 max size; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorViewModelColorSchemeItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSizeViewModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelColorViewModelColorItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSizeViewModelMaxSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorViewModelColorSchemeItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorViewModelColorSchemeItems, int fieldId) {
        // Only the whole-value change, fieldId 0, sets the bit; true makes the base class request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeViewModelSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSizeViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorViewModelColorItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelColorViewModelColorItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeViewModelMaxSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSizeViewModelMaxSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the update sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorViewModelColorItems = null;
        com.syronor.mood.ui.base.model.sticker.StrokeStyleOptionVM viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSizeViewModelSizeCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorViewModelSchemeItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorViewModelColorSchemeItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSizeViewModelSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSizeViewModelMaxSizeGet = 0;
        com.syronor.mood.ui.base.model.brush.BrushColorViewModel viewModelColorViewModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSizeViewModelSizeGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelColorViewModelColorItemBinding = null;
        java.lang.Integer viewModelSizeViewModelSizeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSizeViewModelMaxSize = null;
        java.lang.Integer viewModelSizeViewModelMaxSizeGet = null;
        com.syronor.mood.ui.base.model.brush.BrushSizeViewModel viewModelSizeViewModel = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is full refresh, view model replaced, colour items changed or scheme list
            // changed: colorViewModel is fetched for either list.
            if ((dirtyFlags & 0x35L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.colorViewModel
                        viewModelColorViewModel = viewModel.colorViewModel;
                    }


                // 0x31 leaves out colour item changes, so a colour items update does not rebuild
                // the scheme adapter.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelColorViewModel != null) {
                            // read viewModel.colorViewModel.colorSchemeItems
                            viewModelColorViewModelColorSchemeItems = viewModelColorViewModel.schemeItems;
                            // read viewModel.colorViewModel.schemeItemBinding
                            viewModelColorViewModelSchemeItemBinding = viewModelColorViewModel.schemeItemBinding;
                        }
                    // Moves the id 0 listener to the current scheme list, or drops it when there
                    // is none.
                    updateRegistration(0, viewModelColorViewModelColorSchemeItems);
                }
                // 0x34 is the colour items counterpart, skipping scheme list changes.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelColorViewModel != null) {
                            // read viewModel.colorViewModel.colorItemBinding
                            viewModelColorViewModelColorItemBinding = viewModelColorViewModel.colorItemBinding;
                            // read viewModel.colorViewModel.colorItems
                            viewModelColorViewModelColorItems = viewModelColorViewModel.colorItems;
                        }
                    updateRegistration(2, viewModelColorViewModelColorItems);
                }
            }
            // 0x3a is full refresh, view model replaced, max size changed or size changed; both
            // fields are re-registered and re-read together, so a change to either refreshes both
            // values.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sizeViewModel
                        viewModelSizeViewModel = viewModel.sizeViewModel;
                    }


                    if (viewModelSizeViewModel != null) {
                        // read viewModel.sizeViewModel.size
                        viewModelSizeViewModelSize = viewModelSizeViewModel.sizeValue;
                        // read viewModel.sizeViewModel.maxSize
                        viewModelSizeViewModelMaxSize = viewModelSizeViewModel.maxSize;
                    }
                updateRegistration(1, viewModelSizeViewModelSize);
                updateRegistration(3, viewModelSizeViewModelMaxSize);


                    // A missing field leaves the Integer null, and safeUnbox turns null into 0:
                    // with no sizeViewModel the seek bar gets progress 0 and a max of 0.
                    if (viewModelSizeViewModelSize != null) {
                        // read viewModel.sizeViewModel.size.get()
                        viewModelSizeViewModelSizeGet = viewModelSizeViewModelSize.get();
                    }
                    if (viewModelSizeViewModelMaxSize != null) {
                        // read viewModel.sizeViewModel.maxSize.get()
                        viewModelSizeViewModelMaxSizeGet = viewModelSizeViewModelMaxSize.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sizeViewModel.size.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSizeViewModelSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSizeViewModelSizeGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sizeViewModel.maxSize.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSizeViewModelMaxSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSizeViewModelMaxSizeGet);

                // 0x30 means the command is fetched only when the view model is replaced or
                // everything is invalidated, not on a size or max size change.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModelSizeViewModel != null) {
                        // read viewModel.sizeViewModel.sizeCommand
                        viewModelSizeViewModelSizeCommand = viewModelSizeViewModel.sizeCommand;
                    }
                }
            }
        }
        // One-time setup under full refresh: both lists lose their item animator and get a
        // horizontal, non-reversed linear layout manager, and the seek bar gets a fixed indicator
        // format string and typeface position.
        if ((dirtyFlags & 0x20L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.colorSchemeRecycler, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.colorSchemeRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL,false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.colorItemsRecycler, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.colorItemsRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL,false));
            unnamed.RangeSeekBarBindings.setIndicatorTextFormat(this.sizeSeekBar, "0");
            unnamed.RangeSeekBarBindings.setIndicatorTypefacePositon(this.sizeSeekBar, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no colorViewModel both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.colorSchemeRecycler, viewModelColorViewModelSchemeItemBinding, viewModelColorViewModelColorSchemeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.colorItemsRecycler, viewModelColorViewModelColorItemBinding, viewModelColorViewModelColorItems, null, null, null, null);
        }
        // 0x32 skips this when only the max size changed, though setMaxNum below still runs in
        // that case.
        if ((dirtyFlags & 0x32L) != 0) {
            this.sizeSeekBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelSizeViewModelSizeGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Runs when either size value changes, after setProgress; it receives 1.0f, the
            // unboxed max and the unboxed current size, each 0 when missing.
            unnamed.RangeSeekBarBindings.setMaxNum(this.sizeSeekBar, 1.0f, androidxDatabindingViewDataBindingSafeUnboxViewModelSizeViewModelMaxSizeGet, androidxDatabindingViewDataBindingSafeUnboxViewModelSizeViewModelSizeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only the range change command is passed; the remaining arguments stay null.
            unnamed.RangeSeekBarBindings.onRangeChangeCommand(this.sizeSeekBar, viewModelSizeViewModelSizeCommand, null, null, null);
        }
    }
}
