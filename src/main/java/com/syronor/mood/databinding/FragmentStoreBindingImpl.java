/*
 * Binds a StoreViewModel to the store screen's view tree. The constructor maps the inflated views
 * into fields. setViewModel and the observable-change handlers record what changed as bits in
 * mDirtyFlags, and executeBindings later reads those bits to refresh only the affected views. Bits
 * 0 to 16 stand for the observable fields and lists registered under the same local ids, bit 17
 * (0x20000) for a new view model and bit 18 (0x40000) for a full refresh. The included nav bar
 * binding is kept in step for invalidation, lifecycle owner, pending checks and execution.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.store.StoreViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BrushItemViewModel;
import unnamed.StickerPackageViewModel;
import unnamed.BindingAdapters;
import unnamed.CategoryItemViewModel;
import unnamed.ConsecutiveScrollBindingAdapter;
import unnamed.SubCategoryItemViewModel;
import unnamed.BannerMoImageItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StickerGridItemViewModel;
import unnamed.WordArtItemViewModel;
import unnamed.SmartRefreshBindingAdapter;
import unnamed.BgItemViewModel;
import unnamed.StepBindingAdapters;

/**
 * Every write and read of mDirtyFlags happens inside synchronized(this). A change callback on
 * another thread therefore cannot slip in between executeBindings taking its snapshot and clearing
 * the word.
 */
@SuppressWarnings("deprecation")
public class FragmentStoreBindingImpl extends FragmentStoreBinding  {

    /**
     * Static, so the include description is built once and shared by every instance; mapBindings
     * reads it to place the nav bar's binding object in the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings stores each at the slot given
     * here, and the superclass receives them as plain fields (cat_content from slot 20, the vip
     * guide title, subtitle and arrow from 21 to 23).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the binding array: slots 0 to 19 hold tagged views and the included
        // binding, and 20 to 23 hold the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The nav bar layout is included inside the view at slot 2 (passed on as
        // constraintLayout), and its binding object goes to slot 19, which the constructor hands
        // on as includedBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {19},
            new int[] {R.layout.layout_nav_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cat_content, 20);
        sViewsWithIds.put(R.id.vip_guide_title, 21);
        sViewsWithIds.put(R.id.vip_guide_subtitle, 22);
        sViewsWithIds.put(R.id.vip_guide_arrow, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views at slots 0, 10, 12, 5 and 7 carry bindings but are not passed to the superclass,
     * so this class keeps them itself; mboundView0 is the root view.
     */
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final androidx.legacy.widget.Space mboundView5;
    @NonNull
    private final androidx.legacy.widget.Space mboundView7;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40000 before
     * any binding runs, so the first executeBindings does a full pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns the 24-slot array that the private
     * constructor unpacks by index and casts to each view's type.
     */
    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids, 0 to 16. onFieldChange dispatches on these ids
        // and executeBindings registers them through updateRegistration.
        super(bindingComponent, root, 17
            , (com.syronor.mood.view.banner.HiBanner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[16]
            , (androidx.databinding.ViewDataBinding) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // The tags that located these views during mapping are no longer needed and are cleared
        // one by one.
        this.banner.setTag(null);
        this.recyclerView.setTag(null);
        this.gridList.setTag(null);
        this.constraintLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (androidx.legacy.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.legacy.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches the nav bar binding to this one as its container before the first
        // invalidateAll, which also invalidates it.
        setContainedBinding(this.includedBinding);
        this.imageView.setTag(null);
        this.stickerList.setTag(null);
        this.packageList.setTag(null);
        this.tagList.setTag(null);
        this.qmuiLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.hotList.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind with flag 0x40000, which every update mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40000 alone is enough because every block in
                // executeBindings tests a mask that contains it, so pending narrower bits add
                // nothing.
                mDirtyFlags = 0x40000L;
        }
        // The nav bar binding is invalidated as well, and then one rebind is requested for this
        // binding.
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or, failing that, if the nav bar binding
     * reports pending work. The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is known here. An object of another type under that id fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StoreViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and is reported with false, so the caller
            // can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets only bit 0x20000. Every read block in executeBindings includes
     * that bit, so each field, list and command is read again from the new object; a null view
     * model leaves them all null and moves every listener off the old object.
     */
    @Override
    public void setViewModel(@Nullable StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only a rebind is requested here; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Passes the owner down so the nav bar binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration, so case 3, for
     * example, is the list read from viewModel.packageItems. A handler returns true only when it
     * set a bit, and that result is what leads to a rebind; unknown ids fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubCategoryItems((androidx.databinding.ObservableList<unnamed.SubCategoryItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryItems((androidx.databinding.ObservableList<unnamed.CategoryItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelStickerPkgItems((androidx.databinding.ObservableList<unnamed.StickerPackageViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelBannerMoImages((androidx.databinding.ObservableList<unnamed.BannerMoImageItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedCategoryPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelWordArtItems((androidx.databinding.ObservableList<unnamed.WordArtItemViewModel>) object, fieldId);
            case 7 :
                return onChangeNavBar((androidx.databinding.ViewDataBinding) object, fieldId);
            case 8 :
                return onChangeViewModelMainNavigationBarFragment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsInStickerSingleCat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsNeedCacheViewModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVipGuideVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelVipGuideShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelBrushItems((androidx.databinding.ObservableList<unnamed.BrushItemViewModel>) object, fieldId);
            case 14 :
                return onChangeViewModelStickerGridItems((androidx.databinding.ObservableList<unnamed.StickerGridItemViewModel>) object, fieldId);
            case 15 :
                return onChangeViewModelLayout((androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 16 :
                return onChangeViewModelBgItems((androidx.databinding.ObservableList<unnamed.BgItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to a whole-object change (BR._all) and ORs in the
     * bit equal to 1 shifted left by its local id: 0x1 for id 0, and 0x10000 for id 16. Any other
     * field id returns false and marks nothing.
     */
    private boolean onChangeViewModelSubCategoryItems(androidx.databinding.ObservableList<unnamed.SubCategoryItemViewModel> ViewModelSubCategoryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryItems(androidx.databinding.ObservableList<unnamed.CategoryItemViewModel> ViewModelCategoryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerPkgItems(androidx.databinding.ObservableList<unnamed.StickerPackageViewModel> ViewModelStickerPkgItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerMoImages(androidx.databinding.ObservableList<unnamed.BannerMoImageItemViewModel> ViewModelBannerMoImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategoryPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedCategoryPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordArtItems(androidx.databinding.ObservableList<unnamed.WordArtItemViewModel> ViewModelWordArtItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is left out of the 0x7ff7f guard and out of every view-update mask, so a nav bar
     * change marks this binding dirty without refreshing any of its views.
     */
    private boolean onChangeNavBar(androidx.databinding.ViewDataBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainNavigationBarFragment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMainNavigationBarFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInStickerSingleCat(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInStickerSingleCat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedCacheViewModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNeedCacheViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipGuideVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipGuideVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipGuideShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipGuideShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrushItems(androidx.databinding.ObservableList<unnamed.BrushItemViewModel> ViewModelBrushItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerGridItems(androidx.databinding.ObservableList<unnamed.StickerGridItemViewModel> ViewModelStickerGridItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayout(androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory> ViewModelLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgItems(androidx.databinding.ObservableList<unnamed.BgItemViewModel> ViewModelBgItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, reads only the view-model members whose bits are set,
     * derives visibilities and sizes, and then applies them to the views. A change to one field
     * touches one path. For example, with only the loading field changed, dirtyFlags is 0x2, so
     * only the 0x60002 read block and the loadingView update run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change that arrives while the views are being updated
        // sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot switch objects partway
        // through this pass.
        StoreViewModel viewModel = mViewModel;
        // These defaults apply whenever a block is skipped or the view model is null: lists, item
        // bindings and commands are null, booleans false, integers 0 and visibilities VISIBLE.
        ObservableList<SubCategoryItemViewModel> viewModelSubCategoryItems = null;
        ItemBinding<SubCategoryItemViewModel> viewModelSubCategoryBinding = null;
        ObservableList<WordArtItemViewModel> viewModelWordArtItems = null;
        ItemBinding<WordArtItemViewModel> viewModelWordArtBinding = null;
        ObservableList<BrushItemViewModel> viewModelBrushItems = null;
        ItemBinding<BrushItemViewModel> viewModelBrushBinding = null;
        ObservableList<StickerGridItemViewModel> viewModelStickerGridItems = null;
        ItemBinding<StickerGridItemViewModel> viewModelStickerGridBinding = null;
        ObservableField<Boolean> viewModelLoading = null;
        boolean safeUnboxViewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        ObservableList<CategoryItemViewModel> viewModelCategoryItems = null;
        ItemBinding<CategoryItemViewModel> viewModelCategoryBinding = null;
        ObservableList<BannerMoImageItemViewModel> viewModelBannerMoImages = null;
        BindingCommand viewModelCategoryCommand = null;
        boolean viewModelBannerMoImagesNotEmpty = false;
        int viewModelBannerMoImagesNotEmptyViewVISIBLEViewGONE = View.VISIBLE;
        ObservableList<StickerPackageViewModel> viewModelStickerPkgItems = null;
        ItemBinding<StickerPackageViewModel> viewModelPackageBinding = null;
        BindingCommand viewModelVipGuideCommand = null;
        NavBarViewModel viewModelNavBarViewModel = null;
        BindingCommand viewModelVipGuideCloseCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelVipGuideClickCommand = null;
        BindingCommand viewModelLoadMoreEventCommand = null;
        ObservableList<BgItemViewModel> viewModelBgItems = null;
        ItemBinding<BgItemViewModel> viewModelBgBinding = null;
        ObservableField<Integer> viewModelSelectedCategoryPosition = null;
        int safeUnboxViewModelSelectedCategoryPosition = 0;
        boolean selectedCategoryPositionInt0 = false;
        boolean selectedCategoryPositionInt1 = false;
        boolean selectedCategoryPositionInt2 = false;
        boolean selectedCategoryPositionInt3 = false;
        boolean selectedCategoryPositionInt4 = false;
        boolean selectedCategoryPositionInt1OrInt2 = false;
        int selectedCategoryPositionInt0ViewVISIBLEViewGONE = View.VISIBLE;
        int selectedCategoryPositionInt3ViewVISIBLEViewGONE = View.VISIBLE;
        int selectedCategoryPositionInt4ViewVISIBLEViewGONE = View.VISIBLE;
        int selectedCategoryPositionInt1OrInt2ViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelMainNavigationBarFragment = null;
        boolean safeUnboxViewModelMainNavigationBarFragment = false;
        int viewModelMainNavigationBarFragmentInt103Int34 = 0;
        ObservableField<Boolean> viewModelIsInStickerSingleCat = null;
        boolean safeUnboxViewModelIsInStickerSingleCat = false;
        boolean safeUnboxViewModelIsInStickerSingleCatNOT = false;
        int viewModelIsInStickerSingleCatViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsInStickerSingleCatNOTViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelIsNeedCacheViewModel = null;
        boolean safeUnboxViewModelIsNeedCacheViewModel = false;
        int viewModelIsNeedCacheViewModelInt72Int0 = 0;
        ObservableField<Boolean> viewModelVipGuideVisible = null;
        boolean safeUnboxViewModelVipGuideVisible = false;
        ObservableField<Boolean> viewModelVipGuideShow = null;
        boolean safeUnboxViewModelVipGuideShow = false;
        boolean viewModelVipGuideVisibleAndVipGuideShow = false;
        int viewModelVipGuideVisibleAndVipGuideShowViewVISIBLEViewGONE = 0;
        ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayout = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutGet = null;

        // 0x7ff7f covers every field bit plus the view-model and full-refresh bits, except 0x80,
        // so no read block runs for a nav bar change alone.
        if ((dirtyFlags & 0x7ff7fL) != 0) {


            // Each read block's mask is 0x60000 plus its own field bit, so it runs for a full
            // refresh, a new view model or a change to that field. Here 0x60001 covers the
            // sub-category list.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subCategoryItems
                        viewModelSubCategoryItems = viewModel.subCategoryItems;
                        // read viewModel.subCategoryBinding
                        viewModelSubCategoryBinding = viewModel.subCategoryBinding;
                    }
                    // Moves the change listener for id 0 onto the list just read; when the view
                    // model is null, the null argument drops the earlier registration.
                    updateRegistration(0, viewModelSubCategoryItems);
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordArtBinding
                        viewModelWordArtBinding = viewModel.wordArtBinding;
                        // read viewModel.wordArtItems
                        viewModelWordArtItems = viewModel.wordArtItems;
                    }
                    updateRegistration(6, viewModelWordArtItems);
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brushBinding
                        viewModelBrushBinding = viewModel.brushBinding;
                        // read viewModel.brushItems
                        viewModelBrushItems = viewModel.brushItems;
                    }
                    updateRegistration(13, viewModelBrushItems);
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stickerGridBinding
                        viewModelStickerGridBinding = viewModel.stickerGridBinding;
                        // read viewModel.stickerGridItems
                        viewModelStickerGridItems = viewModel.stickerItems;
                    }
                    updateRegistration(14, viewModelStickerGridItems);
            }
            // A null field or null value unboxes to false, so the loading view is GONE unless
            // loading holds true.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading);


                    // read viewModel.loading.get()
                    safeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                // The high bits set here and in later blocks exist only in the local copy and mark
                // which branch of a condition was taken. Of these, only 0x200000 and
                // 0x100000000000 are tested again further down.
                if((dirtyFlags & 0x60002L) != 0) {
                    if(safeUnboxViewModelLoading) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((safeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The category list and its item binding feed gridList's adapter below.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryItems
                        viewModelCategoryItems = viewModel.categoryItems;
                        // read viewModel.categoryBinding
                        viewModelCategoryBinding = viewModel.categoryBinding;
                    }
                    updateRegistration(2, viewModelCategoryItems);
            }
            // The category command is read in the banner block. A null or empty banner list gives
            // false, which hides the banner and both Space views.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryCommand
                        viewModelCategoryCommand = viewModel.categoryCommand;
                        // read viewModel.bannerFields
                        viewModelBannerMoImages = viewModel.bannerFields;
                    }
                    updateRegistration(4, viewModelBannerMoImages);


                    // read viewModel.bannerFields.size() > 0
                    viewModelBannerMoImagesNotEmpty = viewModelBannerMoImages != null && viewModelBannerMoImages.size() > 0;
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelBannerMoImagesNotEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read (viewModel.bannerFields.size() > 0) ? View.VISIBLE : View.GONE
                    viewModelBannerMoImagesNotEmptyViewVISIBLEViewGONE = ((viewModelBannerMoImagesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stickerPkgItems
                        viewModelStickerPkgItems = viewModel.packageItems;
                        // read viewModel.packageBinding
                        viewModelPackageBinding = viewModel.packageBinding;
                    }
                    updateRegistration(3, viewModelStickerPkgItems);
            }
            // Commands and the nav bar view model are not observed. They are refreshed only on a
            // new view model or a full refresh (mask 0x60000), never when a single field changes.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipGuideCommand
                        viewModelVipGuideCommand = viewModel.pageChangeCommand;
                        // read viewModel.navBarViewModel
                        viewModelNavBarViewModel = viewModel.self;
                        // read viewModel.vipGuideCloseCommand
                        viewModelVipGuideCloseCommand = viewModel.vipGuideCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.vipGuideClickCommand
                        viewModelVipGuideClickCommand = viewModel.loadMoreCommand;
                        // read viewModel.loadMoreEventCommand
                        viewModelLoadMoreEventCommand = viewModel.loadMoreEventCommand;
                    }
            }
            // Mask 0x70000 is 0x60000 plus bit 0x10000 for the bg list; the bg items go to
            // recyclerView's adapter.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgBinding
                        viewModelBgBinding = viewModel.bgBinding;
                        // read viewModel.bgItems
                        viewModelBgItems = viewModel.bgItems;
                    }
                    updateRegistration(16, viewModelBgItems);
            }
            // contentType selects which content container shows. The equality tests for 0, 1, 3
            // and 4 run here; the test for 2 waits until bit 0x200000 shows the value is not 1.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCategoryPosition
                        viewModelSelectedCategoryPosition = viewModel.contentType;
                    }
                    updateRegistration(5, viewModelSelectedCategoryPosition);


                    // read viewModel.selectedCategoryPosition.get()
                    safeUnboxViewModelSelectedCategoryPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCategoryPosition != null ? viewModelSelectedCategoryPosition.get() : null);


                    // With contentType 3 only recyclerView becomes VISIBLE. 0 shows mboundView10,
                    // 4 shows hotList, and 1 or 2 show tagList. A null field or value unboxes to
                    // 0.
                    selectedCategoryPositionInt3 = (safeUnboxViewModelSelectedCategoryPosition == 3);
                    selectedCategoryPositionInt4 = (safeUnboxViewModelSelectedCategoryPosition == 4);
                    selectedCategoryPositionInt1 = (safeUnboxViewModelSelectedCategoryPosition == 1);
                    selectedCategoryPositionInt0 = (safeUnboxViewModelSelectedCategoryPosition == 0);
                if((dirtyFlags & 0x60020L) != 0) {
                    if(selectedCategoryPositionInt3) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x60020L) != 0) {
                    if(selectedCategoryPositionInt4) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The false side, 0x200000, means "position is not 1" and is the bit that later
                // allows the test for 2.
                if((dirtyFlags & 0x60020L) != 0) {
                    if(selectedCategoryPositionInt1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x60020L) != 0) {
                    if(selectedCategoryPositionInt0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    selectedCategoryPositionInt3ViewVISIBLEViewGONE = ((selectedCategoryPositionInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    selectedCategoryPositionInt4ViewVISIBLEViewGONE = ((selectedCategoryPositionInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    selectedCategoryPositionInt0ViewVISIBLEViewGONE = ((selectedCategoryPositionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hideLeftIcon true gives 103 as the vip guide panel's bottom margin; false or null
            // gives 34.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainNavigationBarFragment
                        viewModelMainNavigationBarFragment = viewModel.hideLeftIcon;
                    }
                    updateRegistration(8, viewModelMainNavigationBarFragment);


                    // read viewModel.mainNavigationBarFragment.get()
                    safeUnboxViewModelMainNavigationBarFragment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMainNavigationBarFragment != null ? viewModelMainNavigationBarFragment.get() : null);
                if((dirtyFlags & 0x60100L) != 0) {
                    if(safeUnboxViewModelMainNavigationBarFragment) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // bottom margin of the vip guide in dp
                    viewModelMainNavigationBarFragmentInt103Int34 = ((safeUnboxViewModelMainNavigationBarFragment) ? (103) : (34));
            }
            // singleSubCategory drives two opposite visibilities. True shows mboundView12 and
            // hides stickerList, while false or null does the reverse.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInStickerSingleCat
                        viewModelIsInStickerSingleCat = viewModel.singleSubCategory;
                    }
                    updateRegistration(9, viewModelIsInStickerSingleCat);


                    // read viewModel.isInStickerSingleCat.get()
                    safeUnboxViewModelIsInStickerSingleCat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInStickerSingleCat != null ? viewModelIsInStickerSingleCat.get() : null);
                if((dirtyFlags & 0x60200L) != 0) {
                    if(safeUnboxViewModelIsInStickerSingleCat) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read !viewModel.isInStickerSingleCat.get()
                    safeUnboxViewModelIsInStickerSingleCatNOT = (!safeUnboxViewModelIsInStickerSingleCat);
                    // read viewModel.isInStickerSingleCat.get() ? View.VISIBLE : View.GONE
                    viewModelIsInStickerSingleCatViewVISIBLEViewGONE = ((safeUnboxViewModelIsInStickerSingleCat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x60200L) != 0) {
                    if(safeUnboxViewModelIsInStickerSingleCatNOT) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read (!viewModel.isInStickerSingleCat.get()) ? View.VISIBLE : View.GONE
                    viewModelIsInStickerSingleCatNOTViewVISIBLEViewGONE = ((safeUnboxViewModelIsInStickerSingleCatNOT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isNeedCacheViewModel true gives 72 as the bottom padding for five lists; false or
            // null gives 0.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedCacheViewModel
                        viewModelIsNeedCacheViewModel = viewModel.isNeedCacheViewModel;
                    }
                    updateRegistration(10, viewModelIsNeedCacheViewModel);


                    // read viewModel.isNeedCacheViewModel.get()
                    safeUnboxViewModelIsNeedCacheViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedCacheViewModel != null ? viewModelIsNeedCacheViewModel.get() : null);
                if((dirtyFlags & 0x60400L) != 0) {
                    if(safeUnboxViewModelIsNeedCacheViewModel) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // bottom padding of the lists
                    viewModelIsNeedCacheViewModelInt72Int0 = ((safeUnboxViewModelIsNeedCacheViewModel) ? (72) : (0));
            }
            // Mask 0x61800 holds the bits of both vip guide registrations (0x800 and 0x1000), so a
            // change reported through either one re-reads the visible flag here.
            if ((dirtyFlags & 0x61800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipGuideVisible
                        viewModelVipGuideVisible = viewModel.showVipGuide;
                    }
                    updateRegistration(11, viewModelVipGuideVisible);


                    // read viewModel.vipGuideVisible.get()
                    safeUnboxViewModelVipGuideVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipGuideVisible != null ? viewModelVipGuideVisible.get() : null);
                // Bit 0x100000000000 is set only when the visible flag is true. It gates the
                // second read below, so the show flag is read and registered only in that case.
                if((dirtyFlags & 0x61800L) != 0) {
                    if(safeUnboxViewModelVipGuideVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // The factory currently held by layoutManager becomes packageList's layout manager in
            // the update step.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layout
                        viewModelLayout = viewModel.layoutManager;
                    }
                    updateRegistration(15, viewModelLayout);


                    // get() is skipped when the field is null, which leaves the factory null.
                    if (viewModelLayout != null) {
                        // read viewModel.layout.get()
                        viewModelLayoutGet = viewModelLayout.get();
                    }
            }
        }
        // only evaluated when the position is not 1
        if ((dirtyFlags & 0x200000L) != 0) {

                // Example: contentType 2 makes the test for 1 false, which sets 0x200000, and this
                // test then yields true, so tagList shows. With 1 the test is skipped and the flag
                // stays false, which the OR below does not need.
                selectedCategoryPositionInt2 = (safeUnboxViewModelSelectedCategoryPosition == 2);
        }
        // only read when the vip guide is visible
        if ((dirtyFlags & 0x100000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipGuideShow
                    viewModelVipGuideShow = viewModel.showVipGuide;
                }
                // Registers under local id 12, whose handler sets bit 0x1000. That bit lies inside
                // the 0x61800 mask, so a change through this registration also refreshes the
                // panel.
                updateRegistration(12, viewModelVipGuideShow);


                // read viewModel.vipGuideShow.get()
                safeUnboxViewModelVipGuideShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipGuideShow != null ? viewModelVipGuideShow.get() : null);
        }

        // Combined here, outside the read block, because the test for 2 is only known after the
        // branch-gated step above.
        if ((dirtyFlags & 0x60020L) != 0) {

                selectedCategoryPositionInt1OrInt2 = ((selectedCategoryPositionInt1) ? (true) : (selectedCategoryPositionInt2));
            if((dirtyFlags & 0x60020L) != 0) {
                if(selectedCategoryPositionInt1OrInt2) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                selectedCategoryPositionInt1OrInt2ViewVISIBLEViewGONE = ((selectedCategoryPositionInt1OrInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x61800L) != 0) {

                // When the visible flag is false the show flag is never read and stays false, so
                // the panel is GONE; only both true gives VISIBLE.
                viewModelVipGuideVisibleAndVipGuideShow = ((safeUnboxViewModelVipGuideVisible) ? (safeUnboxViewModelVipGuideShow) : (false));
            if((dirtyFlags & 0x61800L) != 0) {
                if(viewModelVipGuideVisibleAndVipGuideShow) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                viewModelVipGuideVisibleAndVipGuideShowViewVISIBLEViewGONE = ((viewModelVipGuideVisibleAndVipGuideShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The banner and its two Space views share one visibility; setStep then receives the
        // banner list and the category command together.
        if ((dirtyFlags & 0x60010L) != 0) {

            this.banner.setVisibility(viewModelBannerMoImagesNotEmptyViewVISIBLEViewGONE);
            StepBindingAdapters.setStep(this.banner, viewModelBannerMoImages, viewModelCategoryCommand);
            this.mboundView5.setVisibility(viewModelBannerMoImagesNotEmptyViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelBannerMoImagesNotEmptyViewVISIBLEViewGONE);
        }
        // Applies the contentType choice to the four containers. Since the tests are exclusive, at
        // most one container is VISIBLE, and a value outside 0 to 4 hides all four.
        if ((dirtyFlags & 0x60020L) != 0) {

            this.recyclerView.setVisibility(selectedCategoryPositionInt3ViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(selectedCategoryPositionInt0ViewVISIBLEViewGONE);
            this.tagList.setVisibility(selectedCategoryPositionInt1OrInt2ViewVISIBLEViewGONE);
            this.hotList.setVisibility(selectedCategoryPositionInt4ViewVISIBLEViewGONE);
        }
        // Bit 0x40000 is set only by invalidateAll, so this fixed setup runs on the first bind and
        // on each full refresh, but not on a view model swap. Item animators are removed, and
        // grids with 3, 4, 4, 2, 2 and 3 columns are set. packageList gets no fixed layout
        // manager; it takes the view model's factory further down.
        if ((dirtyFlags & 0x40000L) != 0) {

            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
            ViewAdapter.setItemAnimator(this.gridList, null);
            ViewAdapter.setLayoutManager(this.gridList, LayoutManagers.grid(4));
            ViewAdapter.setItemAnimator(this.mboundView12, null);
            ViewAdapter.setLayoutManager(this.mboundView12, LayoutManagers.grid(4));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.imageView, "theme_store");
            ViewAdapter.setItemAnimator(this.stickerList, null);
            ViewAdapter.setLayoutManager(this.stickerList, LayoutManagers.grid(2));
            ViewAdapter.setItemAnimator(this.packageList, null);
            ViewAdapter.setItemAnimator(this.tagList, null);
            ViewAdapter.setLayoutManager(this.tagList, LayoutManagers.grid(2));
            ViewAdapter.setItemAnimator(this.hotList, null);
            ViewAdapter.setLayoutManager(this.hotList, LayoutManagers.grid(3));
        }
        // recyclerView, shown for contentType 3, lists the bg items with their item binding.
        if ((dirtyFlags & 0x70000L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBgBinding, viewModelBgItems, null, null, null, null);
        }
        // Only these five lists get the derived bottom padding; gridList and packageList keep
        // theirs.
        if ((dirtyFlags & 0x60400L) != 0) {

            BindingAdapters.setPaddingTopLeftBottomRight(this.recyclerView, 0, 0, 0, viewModelIsNeedCacheViewModelInt72Int0);
            BindingAdapters.setPaddingTopLeftBottomRight(this.mboundView12, 0, 0, 0, viewModelIsNeedCacheViewModelInt72Int0);
            BindingAdapters.setPaddingTopLeftBottomRight(this.stickerList, 0, 0, 0, viewModelIsNeedCacheViewModelInt72Int0);
            BindingAdapters.setPaddingTopLeftBottomRight(this.tagList, 0, 0, 0, viewModelIsNeedCacheViewModelInt72Int0);
            BindingAdapters.setPaddingTopLeftBottomRight(this.hotList, 0, 0, 0, viewModelIsNeedCacheViewModelInt72Int0);
        }
        // gridList shows the category items using the category item binding.
        if ((dirtyFlags & 0x60004L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.gridList, viewModelCategoryBinding, viewModelCategoryItems, null, null, null, null);
        }
        // The scroller's scroll-Y command is pageChangeCommand. The refresh layout gets
        // loadMoreEventCommand and refreshCommand. The nav bar receives viewModel.self as its view
        // model. On click, qmuiLayout runs loadMoreCommand and bannerImage runs vipGuideCommand.
        if ((dirtyFlags & 0x60000L) != 0) {

            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYCommand(this.scrollerLayout, viewModelVipGuideCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelLoadMoreEventCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            ((LayoutNavBarBinding) this.includedBinding).setViewModel(viewModelNavBarViewModel);
            BindingAdapters.onClickCommand(this.qmuiLayout, viewModelVipGuideClickCommand, false, false);
            BindingAdapters.onClickCommand(this.bannerImage, viewModelVipGuideCloseCommand, false, false);
        }
        // loadingView follows the loading visibility derived above.
        if ((dirtyFlags & 0x60002L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.mboundView12.setVisibility(viewModelIsInStickerSingleCatViewVISIBLEViewGONE);
            this.stickerList.setVisibility(viewModelIsInStickerSingleCatNOTViewVISIBLEViewGONE);
        }
        // mboundView12 lists sticker grid items, stickerList lists sticker packages, and
        // packageList lists sub-categories, each with its own item binding.
        if ((dirtyFlags & 0x64000L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelStickerGridBinding, viewModelStickerGridItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.stickerList, viewModelPackageBinding, viewModelStickerPkgItems, null, null, null, null);
        }
        // When both blocks run, this one comes before packageList's adapter, so the layout manager
        // is set before the sub-category adapter is attached.
        if ((dirtyFlags & 0x68000L) != 0) {

            ViewAdapter.setLayoutManager(this.packageList, viewModelLayoutGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.packageList, viewModelSubCategoryBinding, viewModelSubCategoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.tagList, viewModelBrushBinding, viewModelBrushItems, null, null, null, null);
        }
        // qmuiLayout, the vip guide panel, shows only when both vip guide flags were true.
        if ((dirtyFlags & 0x61800L) != 0) {

            this.qmuiLayout.setVisibility(viewModelVipGuideVisibleAndVipGuideShowViewVISIBLEViewGONE);
        }
        // The bottom margin chosen from hideLeftIcon goes to the same panel; the other three
        // margins are 0.
        if ((dirtyFlags & 0x60100L) != 0) {

            BindingAdapters.setMarginDp(this.qmuiLayout, 0, 0, 0, viewModelMainNavigationBarFragmentInt103Int34);
        }
        // hotList, shown for contentType 4, lists the word art items.
        if ((dirtyFlags & 0x60040L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.hotList, viewModelWordArtBinding, viewModelWordArtItems, null, null, null, null);
        }
        // Runs the nav bar binding's pending work last, in the same pass, so the view model handed
        // to it above is bound as part of this pass.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
