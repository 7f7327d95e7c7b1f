/*
 * Binds the animation-and-effects popup layout to a TechoPopupAnimationEffectsViewModel. Setting
 * the view model, or changing any of the five observables exposed through its
 * animationEffectsViewModel, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads those bits and pushes only the affected values into the views. onFieldChange maps each
 * observable's local id to its own bit, and invalidateAll sets the bit that makes every block run.
 * The two RecyclerViews get adapters built from item bindings and observable lists. Two
 * visibilities come from the isGuka value and the size of aeItems.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syronor.mood.BR;

public class PopupTechoAnimationEffectsBindingImpl extends PopupTechoAnimationEffectsBinding  {

    /**
     * Both tables are null, so the layout declares no included layouts and no extra views found
     * only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 5; runs closeCommand when clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Index 3; visible only while aeItems is empty or missing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Index 4; shows the text read from historyEmptyText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root's hierarchy and returns an array of 6 entries indexed 0 to 5,
     * which the private constructor casts into fields.
     */
    public PopupTechoAnimationEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupTechoAnimationEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids (0 to 4) used by updateRegistration and
        // onFieldChange. bindings[2] becomes animationList and bindings[1] becomes effectList in
        // the superclass.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags were only needed to locate these views, and they are cleared once each view has
        // been captured.
        this.animationList.setTag(null);
        this.effectList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root so the binding can later be found from that view.
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with 0x40 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x40 forces a full refresh, because every mask tested in executeBindings
        // (0x61, 0x62, 0x64, 0x68, 0x60, 0x40, 0x70) includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change or setViewModel until the next executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id leaves state unchanged and returns
        // false. A value of the wrong type for viewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoPopupAnimationEffectsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupAnimationEffectsViewModel ViewModel) {
        // Bit 0x20 is in every mask except the 0x40-only one. A new view model therefore refreshes
        // every value it supplies, but not the fixed RecyclerView setup.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged reports the variable change to listeners on this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 layoutManager,
        // 1 packageItems, 2 isGuka, 3 the historyEmptyText field, 4 aeItems. Any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimationEffectsViewModelLayoutManager((androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 1 :
                return onChangeViewModelAnimationEffectsViewModelPackageItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelAnimationEffectsViewModelIsGuka((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAnimationEffectsViewModelEmptyTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnimationEffectsViewModelAeItems((androidx.databinding.ObservableList<unnamed.AnimationEffectItemViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelAnimationEffectsViewModelLayoutManager(androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory> ViewModelAnimationEffectsViewModelLayoutManager, int fieldId) {
        // Returning true makes the base class schedule a rebind. Bit 0x1 then makes only the
        // blocks whose mask contains it (0x61) update animationList's layout manager.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x62 blocks, which rebuild the effectList adapter.
     */
    private boolean onChangeViewModelAnimationEffectsViewModelPackageItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelAnimationEffectsViewModelPackageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x64 blocks, which recompute effectList's visibility.
     */
    private boolean onChangeViewModelAnimationEffectsViewModelIsGuka(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAnimationEffectsViewModelIsGuka, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x68 blocks, which reset mboundView4's text.
     */
    private boolean onChangeViewModelAnimationEffectsViewModelEmptyTips(androidx.databinding.ObservableField<java.lang.String> ViewModelAnimationEffectsViewModelEmptyTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x70 blocks, which recompute mboundView3's visibility and rebuild the
     * animationList adapter.
     */
    private boolean onChangeViewModelAnimationEffectsViewModelAeItems(androidx.databinding.ObservableList<unnamed.AnimationEffectItemViewModel> ViewModelAnimationEffectsViewModelAeItems, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a nested value is null: null text,
        // layout manager, lists and commands, a size of 0, and VISIBLE for both computed
        // visibilities.
        java.lang.String viewModelAnimationEffectsViewModelEmptyTipsGet = null;
        androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory> viewModelAnimationEffectsViewModelLayoutManager = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory viewModelAnimationEffectsViewModelLayoutManagerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAnimationEffectsViewModelIsGuka = null;
        boolean viewModelAnimationEffectsViewModelIsGukaGetJavaLangBooleanFalse = false;
        int viewModelAnimationEffectsViewModelIsGukaGetJavaLangBooleanFalseViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelAnimationEffectsViewModelAeItemsSize = 0;
        com.syronor.mood.ui.techo.TechoPopupAnimationEffectsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelAnimationEffectsViewModelPackageItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.AnimationEffectItemViewModel> viewModelAnimationEffectsViewModelAeItemBinding = null;
        boolean viewModelAnimationEffectsViewModelAeItemsSizeInt0 = false;
        int viewModelAnimationEffectsViewModelAeItemsSizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelAnimationEffectsViewModelPackageItemBinding = null;
        com.syronor.mood.ui.base.model.animationEffects.AnimationEffectsViewModel viewModelAnimationEffectsViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnimationEffectsViewModelEmptyTips = null;
        androidx.databinding.ObservableList<unnamed.AnimationEffectItemViewModel> viewModelAnimationEffectsViewModelAeItems = null;
        java.lang.Boolean viewModelAnimationEffectsViewModelIsGukaGetJavaLangBoolean = null;

        // 0x7f covers bits 0 to 6. Any pending change re-reads closeCommand and
        // animationEffectsViewModel, even if only one nested observable changed.
        if ((dirtyFlags & 0x7fL) != 0) {



                // With a null view model, both reads are skipped and every later block works from
                // null inputs.
                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.animationEffectsViewModel
                    viewModelAnimationEffectsViewModel = viewModel.animationEffectsViewModel;
                }
                if ((dirtyFlags & 0x61L) != 0) {


                        if (viewModelAnimationEffectsViewModel != null) {
                            // read viewModel.animationEffectsViewModel.layoutManager
                            viewModelAnimationEffectsViewModelLayoutManager = viewModelAnimationEffectsViewModel.layoutManager;
                        }
                        // Listens to layoutManager under local id 0 so that later changes reach
                        // onFieldChange. Registering null, when the nested model or field is
                        // missing, drops any earlier listener on that id.
                        updateRegistration(0, viewModelAnimationEffectsViewModelLayoutManager);


                        if (viewModelAnimationEffectsViewModelLayoutManager != null) {
                            // read viewModel.animationEffectsViewModel.layoutManager.get()
                            viewModelAnimationEffectsViewModelLayoutManagerGet = viewModelAnimationEffectsViewModelLayoutManager.get();
                        }
                }
                // packageItems is observed under id 1. packageItemBinding is a plain field, read
                // only when bit 0x1 or 0x2 of this mask is set.
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModelAnimationEffectsViewModel != null) {
                            // read viewModel.animationEffectsViewModel.packageItems
                            viewModelAnimationEffectsViewModelPackageItems = viewModelAnimationEffectsViewModel.packageItems;
                            // read viewModel.animationEffectsViewModel.packageItemBinding
                            viewModelAnimationEffectsViewModelPackageItemBinding = viewModelAnimationEffectsViewModel.packageItemBinding;
                        }
                        updateRegistration(1, viewModelAnimationEffectsViewModelPackageItems);
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModelAnimationEffectsViewModel != null) {
                            // read viewModel.animationEffectsViewModel.isGuka
                            viewModelAnimationEffectsViewModelIsGuka = viewModelAnimationEffectsViewModel.isGuka;
                        }
                        updateRegistration(2, viewModelAnimationEffectsViewModelIsGuka);


                        // A null field or a null Boolean leaves the value null, and safeUnbox
                        // turns null into false. Example: isGuka holding TRUE gives GONE for
                        // effectList; FALSE or null gives VISIBLE.
                        if (viewModelAnimationEffectsViewModelIsGuka != null) {
                            // read viewModel.animationEffectsViewModel.isGuka.get()
                            viewModelAnimationEffectsViewModelIsGukaGetJavaLangBoolean = viewModelAnimationEffectsViewModelIsGuka.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.animationEffectsViewModel.isGuka.get())
                        viewModelAnimationEffectsViewModelIsGukaGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnimationEffectsViewModelIsGukaGetJavaLangBoolean);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelAnimationEffectsViewModelIsGukaGetJavaLangBooleanFalse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read viewModel.animationEffectsViewModel.isGuka.get() ? GONE : VISIBLE
                        viewModelAnimationEffectsViewModelIsGukaGetJavaLangBooleanFalseViewGONEViewVISIBLE = (viewModelAnimationEffectsViewModelIsGukaGetJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        // The text observable is taken from historyEmptyText and registered under
                        // local id 3. Its String value, which may be null, is what mboundView4
                        // shows.
                        if (viewModelAnimationEffectsViewModel != null) {
                            // read viewModel.animationEffectsViewModel.emptyTips
                            viewModelAnimationEffectsViewModelEmptyTips = viewModelAnimationEffectsViewModel.historyEmptyText;
                        }
                        updateRegistration(3, viewModelAnimationEffectsViewModelEmptyTips);


                        if (viewModelAnimationEffectsViewModelEmptyTips != null) {
                            // read viewModel.animationEffectsViewModel.emptyTips.get()
                            viewModelAnimationEffectsViewModelEmptyTipsGet = viewModelAnimationEffectsViewModelEmptyTips.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModelAnimationEffectsViewModel != null) {
                            // read viewModel.animationEffectsViewModel.aeItemBinding
                            viewModelAnimationEffectsViewModelAeItemBinding = viewModelAnimationEffectsViewModel.aeItemBinding;
                            // read viewModel.animationEffectsViewModel.aeItems
                            viewModelAnimationEffectsViewModelAeItems = viewModelAnimationEffectsViewModel.aeItems;
                        }
                        updateRegistration(4, viewModelAnimationEffectsViewModelAeItems);


                        // A null list counts as size 0. Example: 0 items gives VISIBLE for
                        // mboundView3, and 3 items gives GONE.
                        if (viewModelAnimationEffectsViewModelAeItems != null) {
                            // read viewModel.animationEffectsViewModel.aeItems.size()
                            viewModelAnimationEffectsViewModelAeItemsSize = viewModelAnimationEffectsViewModelAeItems.size();
                        }


                        // read viewModel.animationEffectsViewModel.aeItems.size() == 0
                        viewModelAnimationEffectsViewModelAeItemsSizeInt0 = (viewModelAnimationEffectsViewModelAeItemsSize) == (0);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelAnimationEffectsViewModelAeItemsSizeInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read viewModel.animationEffectsViewModel.aeItems.size() == 0 ? VISIBLE : GONE
                        viewModelAnimationEffectsViewModelAeItemsSizeInt0ViewVISIBLEViewGONE = (viewModelAnimationEffectsViewModelAeItemsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // The apply phase: each view changes only when its mask matches, using the values computed
        // above.
        if ((dirtyFlags & 0x64L) != 0) {

            this.effectList.setVisibility(viewModelAnimationEffectsViewModelIsGukaGetJavaLangBooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAnimationEffectsViewModelEmptyTipsGet);
        }
        // Mask 0x60 means a full invalidation or a new view model. closeCommand is a plain field,
        // so changes to nested observables never rebind the click.
        if ((dirtyFlags & 0x60L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.mboundView5, viewModelCloseCommand, false, false);
        }
        // animationList's layout manager comes from the factory held in layoutManager.
        // effectList's layout manager is fixed in the next block.
        if ((dirtyFlags & 0x61L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.animationList, viewModelAnimationEffectsViewModelLayoutManagerGet);
        }
        // Runs only after invalidateAll (bit 0x40). It removes the item animators from both lists
        // and gives effectList a horizontal, non-reversed linear layout manager. None of this
        // depends on the view model, so setViewModel does not repeat it.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.animationList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.effectList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.effectList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // effectList shows packageItems using packageItemBinding. The trailing nulls leave the
            // adapter's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.effectList, viewModelAnimationEffectsViewModelPackageItemBinding, viewModelAnimationEffectsViewModelPackageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The container appears only for an empty or missing aeItems list, and animationList
            // displays aeItems using aeItemBinding.
            this.mboundView3.setVisibility(viewModelAnimationEffectsViewModelAeItemsSizeInt0ViewVISIBLEViewGONE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.animationList, viewModelAnimationEffectsViewModelAeItemBinding, viewModelAnimationEffectsViewModelAeItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.animationEffectsViewModel.layoutManager
        flag 1 (0x2L): viewModel.animationEffectsViewModel.packageItems
        flag 2 (0x4L): viewModel.animationEffectsViewModel.isGuka
        flag 3 (0x8L): viewModel.animationEffectsViewModel.emptyTips
        flag 4 (0x10L): viewModel.animationEffectsViewModel.aeItems
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.animationEffectsViewModel.aeItems not empty (GONE)
        flag 8 (0x100L): viewModel.animationEffectsViewModel.aeItems empty (VISIBLE)
        flag 9 (0x200L): viewModel.animationEffectsViewModel.isGuka.get() false (VISIBLE)
        flag 10 (0x400L): viewModel.animationEffectsViewModel.isGuka.get() true (GONE)
    flag mapping end*/
}
