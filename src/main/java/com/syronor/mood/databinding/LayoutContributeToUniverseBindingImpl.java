/*
 * Keeps a layout in step with a TechoContributeToUniverseViewModel: a tips text, two horizontal
 * RecyclerView lists, two included item_setting bindings, a more image and two sections whose
 * visibility depends on each other. The setters and observable callbacks only OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes a snapshot of those
 * bits and rereads only the view model values whose bits are set. It re-registers observers on the
 * observables it reads, writes to the views, and finally runs the included bindings. Bit 0x100
 * marks a replaced view model and 0x200 a full rebind; the masks tested combine these with the
 * per-observable bits.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;
import com.syronor.mood.ui.techo.TechoContributeToUniverseViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingScrollAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class LayoutContributeToUniverseBindingImpl extends LayoutContributeToUniverseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are reserved; slot 0 is the root, which hosts two item_setting
        // includes whose bindings fill slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_setting", "item_setting"},
            new int[] {7, 8},
            new int[] {com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        // image_more is found by its id and placed in slot 9, so it gets a field but has no
        // expressions bound to it.
        sViewsWithIds.put(com.syronor.mood.R.id.image_more, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public LayoutContributeToUniverseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutContributeToUniverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as local field count sizes the observer slots 0 to 7 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[8]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.contentLayout.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        // Attaching both included bindings makes their rebind requests go through this binding, so
        // they are driven by its passes.
        setContainedBinding(this.firstSettingItem);
        setContainedBinding(this.secondSettingItem);
        setRootTag(root);
        // Starts with a full rebind so every bound view is written once before any observable
        // fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only the full-rebind bit is enough, because every mask in
                // executeBindings that guards a view write includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so their own views refresh when
        // executeBindingsOn runs them at the end of executeBindings.
        secondSettingItem.invalidateAll();
        firstSettingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondSettingItem.hasPendingBindings()) {
            return true;
        }
        if (firstSettingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the state untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoContributeToUniverseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoContributeToUniverseViewModel ViewModel) {
        // Bit 0x100 makes every viewModel-derived mask (0x300, 0x302, 0x308 and so on) true on the
        // next pass, so all values are reread from the new object. A null view model yields null
        // texts and lists and false booleans, which hides mboundView6 and both sections.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        secondSettingItem.setLifecycleOwner(lifecycleOwner);
        firstSettingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration, and each case maps a change
        // to its own dirty bit; for example, a change on the list registered in slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectSubmissionAttributes((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSwitchContribute((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelClassificationItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLabelItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelOpenContribute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSelectContribute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectSubmissionAttributes(com.syronor.mood.databinding.ItemSettingBinding ViewModelSelectSubmissionAttributes, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other property id returns
        // false and causes no rebind. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchContribute(com.syronor.mood.databinding.ItemSettingBinding ViewModelSwitchContribute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassificationItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelClassificationItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelLabelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenContribute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOpenContribute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectContribute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelectContribute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and is handled by another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechoContributeToUniverseViewModel viewModel = mViewModel;

        // language-dependent flags, set only on a full rebind
        if ((dirtyFlags & 0x200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= LanguageUtils.isEs() ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= (LanguageUtils.isEs() || LanguageUtils.isEn()) ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= (LanguageUtils.isEs() || LanguageUtils.isEn() || LanguageUtils.isJa()) ? 0x8000L : 0x4000L;
            }
        }

        SettingItemViewModel viewModelAttributesSetting = null;
        BindingCommand viewModelShowTipsCommand = null;
        SettingItemViewModel viewModelUniverseSetting = null;
        BindingCommand viewModelTagCountCommand = null;
        String viewModelTipsGet = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<ItemViewModel> viewModelClassificationItems = null;
        ObservableList<ItemViewModel> viewModelLabelItems = null;
        boolean viewModelOpenContributeGet = false;
        int viewModelShowMoreViewVISIBLEViewGONE = View.VISIBLE;

        // 0x3fa joins the view model, full-rebind and observable bits 0x2 and 0x8 to 0x80, so the
        // reads below are skipped when none of them is set.
        if ((dirtyFlags & 0x3faL) != 0) {
            // These fields are not observable, so they are reread only when the view model is
            // replaced or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        viewModelAttributesSetting = viewModel.attributesSetting;
                        viewModelShowTipsCommand = viewModel.showTipsCommand;
                        viewModelUniverseSetting = viewModel.universeSetting;
                        viewModelTagCountCommand = viewModel.tagCountCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<String> viewModelTips = null;
                    if (viewModel != null) {
                        // read viewModel.tips
                        viewModelTips = viewModel.saveTips;
                    }
                    // Registration moves the slot-1 listener onto the current field, or drops it
                    // when the field is null, so later set() calls reach onFieldChange case 1.
                    updateRegistration(1, viewModelTips);


                    if (viewModelTips != null) {
                        // read viewModel.tips.get()
                        viewModelTipsGet = viewModelTips.get();
                    }
            }
            // Both lists use this item binding, so it is reread when either list bit (0x8 or 0x10)
            // or the view model changes.
            if ((dirtyFlags & 0x318L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classificationItems
                        viewModelClassificationItems = viewModel.classificationItems;
                    }
                    updateRegistration(3, viewModelClassificationItems);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelItems
                        viewModelLabelItems = viewModel.tagItems;
                    }
                    updateRegistration(4, viewModelLabelItems);
            }
            if ((dirtyFlags & 0x3a0L) != 0) {
                    ObservableField<Boolean> viewModelOpenContribute = null;
                    if (viewModel != null) {
                        // read viewModel.openContribute
                        viewModelOpenContribute = viewModel.dataLoaded;
                    }
                    updateRegistration(5, viewModelOpenContribute);

                    // read viewModel.openContribute.get()
                    viewModelOpenContributeGet = ViewDataBinding.safeUnbox(viewModelOpenContribute != null ? viewModelOpenContribute.get() : null);
                // The value selects a derived bit pair: 0x800800 when true, which enables the
                // isSelectContribute read below, and 0x400400 when false. A null field or null
                // value unboxes to false.
                if((dirtyFlags & 0x3a0L) != 0) {
                    if(viewModelOpenContributeGet) {
                            dirtyFlags |= 0x800800L;
                    }
                    else {
                            dirtyFlags |= 0x400400L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<Boolean> viewModelShowMore = null;
                    if (viewModel != null) {
                        // read viewModel.showMore
                        viewModelShowMore = viewModel.tagsInserted;
                    }
                    updateRegistration(6, viewModelShowMore);

                    // read viewModel.showMore.get()
                    boolean viewModelShowMoreGet = ViewDataBinding.safeUnbox(viewModelShowMore != null ? viewModelShowMore.get() : null);
                // A null field or value gives false here as well, which makes mboundView6 GONE.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelShowMoreGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.showMore.get() ? View.VISIBLE : View.GONE
                    viewModelShowMoreViewVISIBLEViewGONE = ((viewModelShowMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        boolean viewModelIsSelectContributeGet = false;
        boolean notViewModelIsSelectContribute = false;
        // isSelectContribute is only read while openContribute is set
        if ((dirtyFlags & 0x800800L) != 0) {
                ObservableField<Boolean> viewModelIsSelectContribute = null;
                if (viewModel != null) {
                    // read viewModel.isSelectContribute
                    viewModelIsSelectContribute = viewModel.toUniverseChecked;
                }
                // Slot 7 is re-registered only on passes where openContribute is true.
                updateRegistration(7, viewModelIsSelectContribute);

                // read viewModel.isSelectContribute.get()
                viewModelIsSelectContributeGet = ViewDataBinding.safeUnbox(viewModelIsSelectContribute != null ? viewModelIsSelectContribute.get() : null);
                if ((dirtyFlags & 0x800L) != 0) {
                    // The negated value drives the visibility of firstSettingItem below.
                    notViewModelIsSelectContribute = !viewModelIsSelectContributeGet;
                }
        }

        int firstSettingItemVisibility = View.VISIBLE;
        int mboundView2Visibility = View.VISIBLE;
        // Resulting visibility: openContribute false hides both firstSettingItem and mboundView2.
        // With openContribute true, isSelectContribute true shows mboundView2 and hides
        // firstSettingItem, and false does the reverse. At most one of the two is visible.
        if ((dirtyFlags & 0x3a0L) != 0) {
                if (!viewModelOpenContributeGet) {
                    notViewModelIsSelectContribute = false;
                }
                if (!viewModelOpenContributeGet) {
                    viewModelIsSelectContributeGet = false;
                }
            if((dirtyFlags & 0x3a0L) != 0) {
                if(notViewModelIsSelectContribute) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3a0L) != 0) {
                if(viewModelIsSelectContributeGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                firstSettingItemVisibility = ((notViewModelIsSelectContribute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView2Visibility = ((viewModelIsSelectContributeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Runs when tips changes, when the view model is replaced or on a full rebind; a null
            // value is passed to the adapter as is.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The size is chosen from LanguageUtils only on a full rebind: text_size_9 when isEs,
            // isEn or isJa is true, otherwise text_size_13. A language switch takes effect only
            // after invalidateAll.
            TextViewBindingAdapter.setTextSize(this.mboundView1, ((LanguageUtils.isEs() || LanguageUtils.isEn() || LanguageUtils.isJa()) ? (this.mboundView1.getResources().getDimension(R.dimen.text_size_9)) : (this.mboundView1.getResources().getDimension(R.dimen.text_size_13))));
            ViewAdapter.setItemAnimator(this.firstRecyclerView, null);
            ViewAdapter.setLayoutManager(this.firstRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.secondRecyclerView, null);
            ViewAdapter.setLayoutManager(this.secondRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            // Both visibilities come from the block above and are written together whenever
            // openContribute, isSelectContribute or the view model changes.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.firstSettingItem.getRoot().setVisibility(firstSettingItemVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView6.setVisibility(viewModelShowMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Commands and the included items' view models are plain fields, so they are pushed
            // only when the view model is replaced or on a full rebind.
            BindingAdapters.onClickCommand(this.contentLayout, viewModelShowTipsCommand, false, false);
            BindingScrollAdapter.setVisibleFull(this.firstRecyclerView, viewModelTagCountCommand);
            this.firstSettingItem.setViewModel(viewModelAttributesSetting);
            this.secondSettingItem.setViewModel(viewModelUniverseSetting);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // firstRecyclerView shows the tagItems list and secondRecyclerView the
            // classificationItems list, both with the same itemBinding. Each adapter is reset only
            // when its own list bit, the view model bit or the full-rebind bit is set.
            BindingRecyclerViewAdapters.setAdapter(this.firstRecyclerView, viewModelItemBinding, viewModelLabelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.secondRecyclerView, viewModelItemBinding, viewModelClassificationItems, null, null, null, null);
        }
        // The included bindings run last, so they see the view models assigned just above.
        executeBindingsOn(secondSettingItem);
        executeBindingsOn(firstSettingItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: selectSubmissionAttributes
        0x2L: viewModel.tips
        0x4L: switchContribute
        0x8L: viewModel.classificationItems
        0x10L: viewModel.labelItems
        0x20L: viewModel.openContribute
        0x40L: viewModel.showMore
        0x80L: viewModel.isSelectContribute
        0x100L: viewModel
        0x200L: full rebind
    */
}
