/*
 * Binds a BgViewModel to a layout with two RecyclerViews, a clickable container, an empty-state
 * panel and its tip text. Listeners on the view model's observable fields and lists set bits in
 * mDirtyFlags, and setViewModel and invalidateAll set bits there too. requestRebind then leads to
 * executeBindings, which takes and clears those bits under the instance lock and refreshes only
 * the views whose bits are set. Bits 0x1 to 0x10 follow the five observables in local-field order.
 * Bit 0x20 marks a new view model, and bit 0x40 a full rebind, which also applies the fixed
 * RecyclerView setup.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.bg.BgViewModel;

/**
 * The five observables it watches are local fields 0 to 4. That count is the 5 passed to the
 * superclass constructor, and those are the indices handled in onFieldChange.
 */
public class LayoutBgBindingImpl extends LayoutBgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the view with id sticker_store is found by id rather than by binding tag. It lands
        // in slot 6 of the bindings array and becomes the ImageView argument of the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticker_store, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    /**
     * emptyLayout and tvEmptyTips are held only by this class. emptyLayout is shown only while the
     * background list is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    @NonNull
    private final android.widget.TextView tvEmptyTips;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slots 0 to 5 by binding tag and slot 6 through
        // sViewsWithIds. The private constructor then hands each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Each setTag(null) clears the marker that mapBindings used to locate that view.
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.rootLayout.setTag(null);
        // bindings[0] is the layout root. The inherited rootLayout is a different view, the
        // container taken from bindings[1].
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.tvEmptyTips = (android.widget.TextView) bindings[5];
        this.tvEmptyTips.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll schedules the first full
        // bind, and no observable is registered until that bind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 lies inside every mask that executeBindings
                // tests, so this single bit refreshes every view and makes any finer bits already
                // set redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and there are
            // no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false, so the caller learns the variable
        // was not taken. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the full-rebind-only block. A new view model, or
            // null, therefore re-reads all its fields and re-registers listeners on its
            // observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is gukaMode, 1 packageLayout, 2
        // packageItems, 3 bgItems and 4 emptyText. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGuka((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutManager((androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 2 :
                return onChangeViewModelPackageItems((androidx.databinding.ObservableList<unnamed.BgPackageItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelBgItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGuka(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGuka, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. Any other property id is
        // ignored and returns false, and the other handlers follow the same rule, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory> ViewModelLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageItems(androidx.databinding.ObservableList<unnamed.BgPackageItemViewModel> ViewModelPackageItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelBgItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTips(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared inside the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null view model or null observables: both computed visibilities
        // start as VISIBLE, the mode flag as false, and the lists, bindings, command and text as
        // null.
        java.lang.Boolean viewModelIsGukaGet = null;
        boolean viewModelIsGukaBoolean = false;
        int viewModelIsGukaViewGONEViewVISIBLE = View.VISIBLE;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.BgPackageItemViewModel> viewModelPackageItem = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory viewModelLayoutManagerValue = null;
        boolean viewModelBgItemsEmpty = false;
        java.lang.String viewModelEmptyTipsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGuka = null;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory> viewModelLayoutManager = null;
        com.syronor.mood.ui.base.model.bg.BgViewModel viewModel = mViewModel;
        unnamed.BgPresenter viewModelBgSelector = null;
        int viewModelBgItemsEmptyViewVISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableList<unnamed.BgPackageItemViewModel> viewModelPackageItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyTips = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelBgItem = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelBgItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBgSelectorClickCommand = null;

        // 0x7f covers bits 0x1 through 0x40. This block only reads values; the view writes come
        // after it, each under the same mask that produced its value.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is a full rebind (0x40), a new view model (0x20) or a gukaMode change
            // (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGuka
                        viewModelIsGuka = viewModel.gukaMode;
                    }
                    // updateRegistration moves the listener for local field 0 to the current
                    // gukaMode object, or drops it when that object is null. Later changes then
                    // come back through onFieldChange case 0.
                    updateRegistration(0, viewModelIsGuka);


                    if (viewModelIsGuka != null) {
                        // read viewModel.isGuka.get()
                        viewModelIsGukaGet = viewModelIsGuka.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGuka.get())
                    viewModelIsGukaBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGukaGet);
                // Bits 0x100 and 0x80 record which branch of the mode test was taken. They are set
                // only on the local copy, never on mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    // A null field or a null value unboxes to false, which keeps the second list
                    // and rootLayout VISIBLE. A value of true makes both GONE.
                    if(viewModelIsGukaBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isGuka.get() ? View.GONE : View.VISIBLE
                    viewModelIsGukaViewGONEViewVISIBLE = ((viewModelIsGukaBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // Only the package list is registered as an observable. The item binding is re-read
            // whenever this block runs, which happens on a list change, a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageItemBinding
                        viewModelPackageItem = viewModel.packageItemBinding;
                        // read viewModel.packageItems
                        viewModelPackageItems = viewModel.packageItems;
                    }
                    updateRegistration(2, viewModelPackageItems);
            }
            // bgPresenter is not observable, so the click command is re-read only under 0x60. A
            // null presenter leaves the command null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgSelector
                        viewModelBgSelector = viewModel.bgPresenter;
                    }

                    if (viewModelBgSelector != null) {
                        // read viewModel.bgSelector.clickCommand
                        viewModelBgSelectorClickCommand = viewModelBgSelector.clickCommand;
                    }
            }
            // Example: bgItems null or of size 0 makes emptyLayout VISIBLE. With 3 items it
            // becomes GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgItemBinding
                        viewModelBgItem = viewModel.bgItemBinding;
                        // read viewModel.bgItems
                        viewModelBgItems = viewModel.bgItems;
                    }
                    updateRegistration(3, viewModelBgItems);


                    // read viewModel.bgItems is null or empty
                    viewModelBgItemsEmpty = viewModelBgItems == null || viewModelBgItems.size() == 0;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelBgItemsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.bgItems empty ? View.VISIBLE : View.GONE
                    viewModelBgItemsEmptyViewVISIBLEViewGONE = ((viewModelBgItemsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // packageLayout supplies the layout manager factory for firstRecyclerView.
            // secondRecyclerView's manager is fixed in the 0x40 block instead.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.packageLayout;
                    }
                    updateRegistration(1, viewModelLayoutManager);


                    if (viewModelLayoutManager != null) {
                        // read viewModel.layoutManager.get()
                        viewModelLayoutManagerValue = viewModelLayoutManager.get();
                    }
            }
            // Mask 0x70 is a full rebind, a new view model, or an emptyText change (0x10).
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyTips
                        viewModelEmptyTips = viewModel.emptyText;
                    }
                    updateRegistration(4, viewModelEmptyTips);


                    if (viewModelEmptyTips != null) {
                        // read viewModel.emptyTips.get()
                        viewModelEmptyTipsGet = viewModelEmptyTips.get();
                    }
            }
        }
        // This runs only on a full rebind, because no observable feeds these values. Both lists
        // lose their item animators, and secondRecyclerView gets a horizontal, non-reversed linear
        // layout manager.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.firstRecyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.secondRecyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.secondRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The factory value read from packageLayout is passed on as read, including when it is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.firstRecyclerView, viewModelLayoutManagerValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // firstRecyclerView shows bgItems through bgItemBinding. The empty panel is updated
            // under the same mask, so it always reflects the list just bound.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.firstRecyclerView, viewModelBgItem, viewModelBgItems, null, null, null, null);
            this.emptyLayout.setVisibility(viewModelBgItemsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // secondRecyclerView and the container rootLayout share one visibility, so gukaMode
            // hides or shows them together.
            this.secondRecyclerView.setVisibility(viewModelIsGukaViewGONEViewVISIBLE);
            this.rootLayout.setVisibility(viewModelIsGukaViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondRecyclerView, viewModelPackageItem, viewModelPackageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Clicks on rootLayout go to the presenter's clickCommand, with the two false flags
            // passed unchanged.
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelBgSelectorClickCommand, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The empty-state text comes from emptyText; if either the field or its value is null,
            // null is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTips, viewModelEmptyTipsGet);
        }
    }

}
