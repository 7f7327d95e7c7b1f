/*
 * Binds the sticker store screen's views to a StickerStoreViewModel and keeps them in step with
 * its observable fields and lists. Changes are recorded as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the onFieldChange handlers only set bits and ask for a rebind. executeBindings
 * later snapshots and clears the bits, then re-reads only the view-model members whose bits are
 * set and re-registers a listener on each observable it reads. The nav bar and sticker op menu
 * includes are child bindings: they get their view models from this pass and are invalidated,
 * checked and executed along with it.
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
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerOpMenuViewModel;
import com.syronor.mood.ui.sticker.StickerStoreViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BindingScrollAdapter;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.SmartRefreshBindingAdapter;
import unnamed.StickerCategoryItemViewModel;

public class FragmentStickerStoreBindingImpl extends FragmentStickerStoreBinding  {

    /**
     * Maps each include tag to the binding slot that will hold its child binding; the constructor
     * passes this table to mapBindings so the included bindings are built while the tree is
     * walked.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each stored with its slot index so
     * mapBindings can place it in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array: slots 0–10 hold tagged views, 11–12 the included
        // bindings and 13–15 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The layout_nav_bar include sits inside the view at slot 2, and its binding lands in slot
        // 11 (navBarLayout).
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {11},
            new int[] {R$layout.layout_nav_bar});
        // The layout_sticker_op_menu include sits inside the view at slot 10, and its binding
        // lands in slot 12 (opMenuLayout).
        sIncludes.setIncludes(10, 
            new String[] {"layout_sticker_op_menu"},
            new int[] {12},
            new int[] {R$layout.layout_sticker_op_menu});
        // These three guide views get slots 13–15 only so they can be handed to the base class; no
        // expression in executeBindings writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.vip_guide_title, 13);
        sViewsWithIds.put(R$id.vip_guide_subtitle, 14);
        sViewsWithIds.put(R$id.vip_guide_arrow, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView packageList;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView stickerList;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView8;

    /**
     * mapBindings walks the root view tree once and returns the 16-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentStickerStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStickerStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots (0–9) that updateRegistration and onFieldChange
        // use; the cast slot entries become the base class's view fields.
        super(bindingComponent, root, 10
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[7]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[11]
            , (com.syronor.mood.databinding.LayoutStickerOpMenuBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's layout-assigned binding tag is cleared now that the view is held in a
        // field.
        this.refreshLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.packageList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.packageList.setTag(null);
        this.stickerList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.stickerList.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Registering both includes as contained bindings ties them to this binding; it must
        // follow the super call, which sets navBarLayout and opMenuLayout.
        setContainedBinding(this.navBarLayout);
        setContainedBinding(this.opMenuLayout);
        this.storeList.setTag(null);
        this.searchIcon.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same root finds
        // it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x800, so the
        // first pass also runs the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is contained in every section mask in executeBindings, so a full
                // invalidation re-reads every view-model member and also runs the block that
                // checks 0x800 alone.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately;
        // requestRebind then schedules one pass that executes them at its end.
        navBarLayout.invalidateAll();
        opMenuLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each include, so the result is true
        // while any of the three has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBarLayout.hasPendingBindings()) {
            return true;
        }
        if (opMenuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.sticker.StickerStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is flag 10 and is in every section mask, so a new view model re-reads all
            // fields and moves all listeners, but the 0x800-only setup block does not run again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so any lifecycle-aware observation in them uses the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        navBarLayout.setLifecycleOwner(lifecycleOwner);
        opMenuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 1
        // selectedCatIndex, 2 stickerItems, 4 adRowSize, 5 loading, 6 catItems, 7 vipGuideVisible,
        // 8 the object registered for vipGuideShow, 9 packageItems. A handler sets bit 1 << slot
        // and returns true so the base class schedules a rebind; returning false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerPreview((com.syronor.mood.databinding.LayoutStickerOpMenuBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCategoryPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStickerItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelStickerSpanCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCategoryItems((androidx.databinding.ObservableList<unnamed.StickerCategoryItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelVipGuideVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVipGuideShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPackageItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * As in every handler below, only fieldId 0, the whole-object change id, marks the slot dirty;
     * any other field id from the same observable returns false.
     */
    private boolean onChangeStickerPreview(com.syronor.mood.databinding.LayoutStickerOpMenuBinding StickerPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: set on selectedCatIndex notifies with field id 0, this sets 0x2, and the next pass
     * reads only the sections whose masks include 0x2, here the 0xc02 visibility block.
     */
    private boolean onChangeViewModelSelectedCategoryPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedCategoryPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * List additions, removals and item changes all arrive with field id 0 and set 0x4; the 0xc04
     * block then re-reads stickerItems and resets the sticker adapter.
     */
    private boolean onChangeViewModelStickerItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelStickerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerSpanCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStickerSpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryItems(androidx.databinding.ObservableList<unnamed.StickerCategoryItemViewModel> ViewModelCategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipGuideVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipGuideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is covered only by the 0xd80 guide-visibility mask.
     */
    private boolean onChangeViewModelVipGuideShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipGuideShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelPackageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel may be null. Every read below is guarded, so the locals keep their null, 0,
        // false or VISIBLE defaults, and updateRegistration with null drops any earlier listener
        // in that slot.
        StickerStoreViewModel viewModel = mViewModel;
        BindingCommand viewModelCloseVipGuideCommand = null;
        BindingCommand viewModelScrollCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        NavBarViewModel viewModelNavBar = null;
        BindingCommand viewModelOpenVipCommand = null;
        StickerOpMenuViewModel viewModelStickerOpMenu = null;
        BindingCommand viewModelLoadMoreCommand = null;
        ItemBinding viewModelPackageItemBinding = null;
        ObservableList<ItemViewModel> viewModelPackageItems = null;
        ItemBinding viewModelStickerItemBinding = null;
        ObservableList<ItemViewModel> viewModelStickerItems = null;
        ItemBinding viewModelCategoryItemBinding = null;
        ObservableList<StickerCategoryItemViewModel> viewModelCategoryItems = null;
        int viewModelStickerSpanCountGetValue = 0;
        int viewModelStickerItemsHeaderViewCount = 0;
        int viewModelStickerSpan = 0;
        int refreshLayoutVisibility = View.VISIBLE;
        int stickerListVisibility = View.VISIBLE;
        int loadingViewVisibility = View.VISIBLE;
        boolean viewModelVipGuideVisibleGetValue = false;

        // 0xff6 covers flags 1, 2 and 4–11. A change that only sets flag 0 or 3, the include
        // handlers' bits, skips every view-model read here.
        if ((dirtyFlags & 0xff6L) != 0) {

            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageItemBinding
                        viewModelPackageItemBinding = viewModel.packageItemBinding;
                        // read viewModel.packageItems
                        viewModelPackageItems = viewModel.packageItems;
                    }
                    // Registering slot 9 again on each pass moves the listener to the current list
                    // when the view model has been replaced.
                    updateRegistration(9, viewModelPackageItems);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableField<Integer> viewModelSelectedCategoryPosition = null;
                    Integer viewModelSelectedCategoryPositionGet = null;

                    if (viewModel != null) {
                        // read viewModel.selectedCategoryPosition
                        viewModelSelectedCategoryPosition = viewModel.selectedCatIndex;
                    }
                    updateRegistration(1, viewModelSelectedCategoryPosition);
                    if (viewModelSelectedCategoryPosition != null) {
                        // read viewModel.selectedCategoryPosition.get()
                        viewModelSelectedCategoryPositionGet = viewModelSelectedCategoryPosition.get();
                    }
                    // safeUnbox turns a null Integer into 0. Example: index 1 makes the refresh
                    // layout GONE and the sticker list VISIBLE; 0, 2 or an unset field give the
                    // reverse.
                    int viewModelSelectedCategoryPositionGetValue = ViewDataBinding.safeUnbox(viewModelSelectedCategoryPositionGet);
                    boolean viewModelSelectedCategoryPositionNotEqualsInt1 = viewModelSelectedCategoryPositionGetValue != 1;
                    boolean viewModelSelectedCategoryPositionEqualsInt1 = viewModelSelectedCategoryPositionGetValue == 1;
                    // The 0x4000–0x20000 bits record on the local copy which branch of each
                    // expression was taken.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelSelectedCategoryPositionNotEqualsInt1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelSelectedCategoryPositionEqualsInt1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read viewModel.selectedCategoryPosition.get() != 1 ? View.VISIBLE : View.GONE
                    refreshLayoutVisibility = ((viewModelSelectedCategoryPositionNotEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.selectedCategoryPosition.get() == 1 ? View.VISIBLE : View.GONE
                    stickerListVisibility = ((viewModelSelectedCategoryPositionEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Commands and the two child view models are plain fields with no registration, so
            // they are re-read only for flag 10 or 11, never when an observable fires.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeVipGuideCommand
                        viewModelCloseVipGuideCommand = viewModel.closeVipGuideCommand;
                        // read viewModel.scrollCommand
                        viewModelScrollCommand = viewModel.scrollCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.navBar
                        viewModelNavBar = viewModel.self;
                        // read viewModel.openVipCommand
                        viewModelOpenVipCommand = viewModel.vipCommand;
                        // read viewModel.stickerOpMenu
                        viewModelStickerOpMenu = viewModel.opMenuViewModel;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stickerItems
                        viewModelStickerItems = viewModel.stickerItems;
                        // read viewModel.stickerItemBinding
                        viewModelStickerItemBinding = viewModel.stickerItemBinding;
                    }
                    updateRegistration(2, viewModelStickerItems);
            }
            // Gathers the grid inputs for setGridFull below: the current adRowSize value (0 when
            // null), the fixed 3 and stickerAdInterval. With no view model all three stay 0.
            if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<Integer> viewModelStickerSpanCount = null;
                    Integer viewModelStickerSpanCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.stickerSpanCount
                        viewModelStickerSpanCount = viewModel.adRowSize;
                        // read viewModel.stickerItemsHeaderViewCount
                        viewModelStickerItemsHeaderViewCount = viewModel.stickerAdInterval;
                        viewModelStickerSpan = 3;
                    }
                    updateRegistration(4, viewModelStickerSpanCount);
                    if (viewModelStickerSpanCount != null) {
                        // read viewModel.stickerSpanCount.get()
                        viewModelStickerSpanCountGet = viewModelStickerSpanCount.get();
                    }
                    viewModelStickerSpanCountGetValue = ViewDataBinding.safeUnbox(viewModelStickerSpanCountGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableField<Boolean> viewModelLoading = null;
                    Boolean viewModelLoadingGet = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(5, viewModelLoading);
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    // A null or unset loading field unboxes to false, which hides the loading
                    // view.
                    boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelLoadingGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    loadingViewVisibility = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryItems
                        viewModelCategoryItems = viewModel.catItems;
                        // read viewModel.categoryItemBinding
                        viewModelCategoryItemBinding = viewModel.catItemBinding;
                    }
                    updateRegistration(6, viewModelCategoryItems);
            }
            // 0xd80 covers flags 7, 8, 10 and 11, so either guide field or a full rebind
            // recomputes the guide visibility.
            if ((dirtyFlags & 0xd80L) != 0) {
                    ObservableField<Boolean> viewModelVipGuideVisible = null;
                    Boolean viewModelVipGuideVisibleGet = null;

                    if (viewModel != null) {
                        // read viewModel.vipGuideVisible
                        viewModelVipGuideVisible = viewModel.vipGuideVisible;
                    }
                    updateRegistration(7, viewModelVipGuideVisible);
                    if (viewModelVipGuideVisible != null) {
                        // read viewModel.vipGuideVisible.get()
                        viewModelVipGuideVisibleGet = viewModelVipGuideVisible.get();
                    }
                    viewModelVipGuideVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVipGuideVisibleGet);
                    if((dirtyFlags & 0xd80L) != 0) {
                        // 0x80000 marks that the guide is visible; the block below that reads
                        // vipGuideShow is entered only when this bit is set.
                        if(viewModelVipGuideVisibleGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
            }
        }

        // viewModel.vipGuideShow is only read while the guide is visible
        boolean viewModelVipGuideShowGetValue = false;
        // When vipGuideVisible is false this block is skipped, so slot 8's registration is not
        // refreshed on that pass.
        if ((dirtyFlags & 0x80000L) != 0) {
                ObservableField<Boolean> viewModelVipGuideShow = null;
                Boolean viewModelVipGuideShowGet = null;

                if (viewModel != null) {
                    // read viewModel.vipGuideShow
                    viewModelVipGuideShow = viewModel.vipGuideVisible;
                }
                updateRegistration(8, viewModelVipGuideShow);
                if (viewModelVipGuideShow != null) {
                    // read viewModel.vipGuideShow.get()
                    viewModelVipGuideShowGet = viewModelVipGuideShow.get();
                }
                viewModelVipGuideShowGetValue = ViewDataBinding.safeUnbox(viewModelVipGuideShowGet);
        }

        // Starts at 0, which is View.VISIBLE, but it is applied only under mask 0xd80, the same
        // mask that always assigns it.
        int vipGuideVisibility = 0;
        // Example: visible true and show true gives VISIBLE. Visible false short-circuits to false
        // without consulting the show value, so the guide is GONE.
        if ((dirtyFlags & 0xd80L) != 0) {

                // read viewModel.vipGuideVisible.get() ? viewModel.vipGuideShow.get() : false
                boolean viewModelVipGuideVisibleViewModelVipGuideShowGetValueFalse = ((viewModelVipGuideVisibleGetValue) ? (viewModelVipGuideShowGetValue) : (false));
                if((dirtyFlags & 0xd80L) != 0) {
                    if(viewModelVipGuideVisibleViewModelVipGuideShowGetValueFalse) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read (viewModel.vipGuideVisible.get() ? viewModel.vipGuideShow.get() : false) ? View.VISIBLE : View.GONE
                vipGuideVisibility = ((viewModelVipGuideVisibleViewModelVipGuideShowGetValueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All reads finish before any setter runs, and each view is written only when its own mask
        // is set.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.refreshLayout.setVisibility(refreshLayoutVisibility);
            this.stickerList.setVisibility(stickerListVisibility);
        }
        // Both lists share one scroll command, the mboundView8 guide card runs the open-VIP
        // command, and searchIcon's click runs closeVipGuideCommand.
        if ((dirtyFlags & 0xc00L) != 0) {

            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            BindingScrollAdapter.onScrollYCommand(this.packageList, viewModelScrollCommand);
            BindingScrollAdapter.onScrollYCommand(this.stickerList, viewModelScrollCommand);
            BindingAdapters.onClickCommand(this.mboundView8, viewModelOpenVipCommand, false, false);
            // The child view models are handed over here, before executeBindingsOn at the end, so
            // the included bindings apply them in this same pass.
            this.navBarLayout.setViewModel(viewModelNavBar);
            this.opMenuLayout.setViewModel(viewModelStickerOpMenu);
            BindingAdapters.onClickCommand(this.searchIcon, viewModelCloseVipGuideCommand, false, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.loadingView.setVisibility(loadingViewVisibility);
        }
        // This setup depends on no view-model value and runs only when 0x800 is set, including the
        // first pass started by the constructor. packageList gets a 2-column grid, storeList a
        // horizontal list, and all three lists have their item animator removed.
        if ((dirtyFlags & 0x800L) != 0) {

                ViewAdapter.setTheme(this.mboundView1, "theme1");
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.packageList, null);
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.packageList, LayoutManagers.grid( 2));
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.stickerList, null);
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.storeList, null);
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.storeList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // With no view model both the item binding and the list are null here and are passed
            // to the adapter helper as they are.
            BindingRecyclerViewAdapters.setAdapter(this.packageList, viewModelPackageItemBinding, viewModelPackageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Example: adRowSize 4 and stickerAdInterval 2 give setGridFull(stickerList, 4, 3, 2,
            // !isAd()). The last argument is read from SharedViewModel on each call and has no
            // dirty bit, so a change there shows only on a later 0xc10 pass.
            BindingScrollAdapter.setGridFull(this.stickerList, viewModelStickerSpanCountGetValue, viewModelStickerSpan, viewModelStickerItemsHeaderViewCount, !SharedViewModel.isAd());
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.stickerList, viewModelStickerItemBinding, viewModelStickerItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xd80L) != 0) {

            this.mboundView8.setVisibility(vipGuideVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // storeList shows catItems and, unlike the other two lists, has no visibility binding.
            BindingRecyclerViewAdapters.setAdapter(this.storeList, viewModelCategoryItemBinding, viewModelCategoryItems, null, null, null, null);
        }
        // Child bindings run last, so they see the view models set above.
        executeBindingsOn(navBarLayout);
        executeBindingsOn(opMenuLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickerPreview
        flag 1 (0x2L): viewModel.selectedCategoryPosition
        flag 2 (0x3L): viewModel.stickerItems
        flag 3 (0x4L): navBar
        flag 4 (0x5L): viewModel.stickerSpanCount
        flag 5 (0x6L): viewModel.loading
        flag 6 (0x7L): viewModel.categoryItems
        flag 7 (0x8L): viewModel.vipGuideVisible
        flag 8 (0x9L): viewModel.vipGuideShow
        flag 9 (0xaL): viewModel.packageItems
        flag 10 (0xbL): viewModel
        flag 11 (0xcL): null
        flag 12 (0xdL): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 13 (0xeL): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 14 (0xfL): viewModel.selectedCategoryPosition.get() != 1 ? View.VISIBLE : View.GONE
        flag 15 (0x10L): viewModel.selectedCategoryPosition.get() != 1 ? View.VISIBLE : View.GONE
        flag 16 (0x11L): viewModel.selectedCategoryPosition.get() == 1 ? View.VISIBLE : View.GONE
        flag 17 (0x12L): viewModel.selectedCategoryPosition.get() == 1 ? View.VISIBLE : View.GONE
        flag 18 (0x13L): viewModel.vipGuideVisible.get() ? viewModel.vipGuideShow.get() : false
        flag 19 (0x14L): viewModel.vipGuideVisible.get() ? viewModel.vipGuideShow.get() : false
        flag 20 (0x15L): (viewModel.vipGuideVisible.get() ? viewModel.vipGuideShow.get() : false) ? View.VISIBLE : View.GONE
        flag 21 (0x16L): (viewModel.vipGuideVisible.get() ? viewModel.vipGuideShow.get() : false) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
