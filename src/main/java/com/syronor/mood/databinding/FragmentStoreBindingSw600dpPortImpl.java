/*
 * Binds a StoreViewModel to a layout's views. It maps the inflated views into fields and watches
 * eighteen observable properties of the model. On each rebind it pushes lists, adapters, layout
 * managers, visibilities, paddings, margins and commands onto those views. Every observable change
 * or setter only sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose masks they hit. Bits
 * 0x1 to 0x20000 follow local field ids 0 to 17, 0x40000 marks a new view model and 0x80000 a full
 * invalidation.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.store.StoreViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BannerItemViewModel;
import unnamed.BannerMoImageItemViewModel;
import unnamed.BgItemViewModel;
import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushItemViewModel;
import unnamed.CategoryItemViewModel;
import unnamed.ConsecutiveScrollBindingAdapter;
import unnamed.SmartRefreshBindingAdapter;
import unnamed.StepBindingAdapters;
import unnamed.StickerGridItemViewModel;
import unnamed.StickerPackageViewModel;
import unnamed.SubCategoryItemViewModel;
import unnamed.WordArtItemViewModel;

public class FragmentStoreBindingSw600dpPortImpl extends FragmentStoreBinding  {

    /**
     * Describes included layouts for mapBindings and is filled once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The view in slot 2 hosts the included layout_nav_bar_large layout, and its binding goes
        // into slot 20 of the 25-slot bindings array.
        sIncludes.setIncludes(2
            , new String[] {"layout_nav_bar_large"}
            , new int[] {20}
            , new int[] {R.layout.layout_nav_bar_large});
        // Views that carry an id but no binding expression; mapBindings places them in slots 21 to
        // 24 so the superclass constructor can still receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cat_content, 21);
        sViewsWithIds.put(R.id.vip_guide_title, 22);
        sViewsWithIds.put(R.id.vip_guide_subtitle, 23);
        sViewsWithIds.put(R.id.vip_guide_arrow, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are held only by this class, not by the superclass. The view in slot 11 is
     * switched by the category position, 13 by the single-category flag, 5 and 8 by the
     * bannerFields list, and 6 shows the banner items.
     */
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    private final androidx.legacy.widget.Space mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final androidx.legacy.widget.Space mboundView8;
    /**
     * Starts with every bit set, so nothing reads as clean before the constructor's invalidateAll
     * replaces the value with the full-invalidation bit 0x80000.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-element array, where slot i
        // holds the view or included binding tagged with index i. The private constructor then
        // casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of local observable field ids, 0 to 17, that onFieldChange dispatches.
        // The casts below fix which slot feeds each superclass field, so changing a slot number
        // moves a view onto a different field.
        super(bindingComponent, root, 18
            , (com.syronor.mood.view.banner.HiBanner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[17]
            , (androidx.databinding.ViewDataBinding) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // setTag(null) removes the tag that mapBindings read to locate each bound view.
        this.banner.setTag(null);
        this.recyclerView.setTag(null);
        this.gridList.setTag(null);
        this.constraintLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (androidx.legacy.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.legacy.widget.Space) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the included nav-bar binding as a child of this binding.
        setContainedBinding(this.includedBinding);
        this.imageView.setTag(null);
        this.stickerList.setTag(null);
        this.packageList.setTag(null);
        this.tagList.setTag(null);
        this.qmuiLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.hotList.setTag(null);
        // Attaches this binding to the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it, so any bits already pending are dropped.
                // Nothing is lost, because each section in executeBindings that reads the model
                // includes 0x80000 in its mask, so every view is refreshed anyway.
                mDirtyFlags = 0x80000L;
        }
        // The included binding is invalidated as well, so the nav bar is rebuilt on the same pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the initial -1 and the 0x80000 from
            // invalidateAll. Otherwise the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves all state untouched and returns
        // false.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.store.StoreViewModel ViewModel) {
        // The model is stored before the bit is set, so executeBindings, which reads mViewModel
        // after taking the flags, sees the new model. A null model is allowed: every read then
        // yields null lists and adapters, false booleans and position 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40000 sits in every section mask, so a new model re-reads all of its fields and
            // re-registers every observable.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included nav-bar binding observes with the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, which is the first argument to updateRegistration in
        // executeBindings, to the handler that sets that id's dirty bit, 1 shifted left by the id.
        // For example, id 7 (word art items) sets 0x80. Unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubCategoryItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryItems((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelStickerPkgItems((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelBannerImages((ObservableList) object, fieldId);
            case 5 :
                return onChangeViewModelBannerMoImages((ObservableList) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCategoryPosition((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelWordArtItems((ObservableList) object, fieldId);
            case 8 :
                return onChangeNavBar((ViewDataBinding) object, fieldId);
            case 9 :
                return onChangeViewModelMainNavigationBarFragment((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelIsInStickerSingleCat((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelIsNeedCacheViewModel((ObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelVipGuideVisible((ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelVipGuideShow((ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelBrushItems((ObservableList) object, fieldId);
            case 15 :
                return onChangeViewModelStickerGridItems((ObservableList) object, fieldId);
            case 16 :
                return onChangeViewModelLayout((ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelBgItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubCategoryItems(ObservableList<SubCategoryItemViewModel> ViewModelSubCategoryItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false, so no rebind follows.
        // The handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryItems(ObservableList<CategoryItemViewModel> ViewModelCategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerPkgItems(ObservableList<StickerPackageViewModel> ViewModelStickerPkgItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerImages(ObservableList<BannerItemViewModel> ViewModelBannerImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerMoImages(ObservableList<BannerMoImageItemViewModel> ViewModelBannerMoImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategoryPosition(ObservableField<Integer> ViewModelSelectedCategoryPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordArtItems(ObservableList<WordArtItemViewModel> ViewModelWordArtItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, a bit that the 0xffeff mask in executeBindings leaves out. A nav-bar change
     * alone therefore reads no model value, while executeBindingsOn at the end of that method
     * still runs the included binding.
     */
    private boolean onChangeNavBar(ViewDataBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainNavigationBarFragment(ObservableField<Boolean> ViewModelMainNavigationBarFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInStickerSingleCat(ObservableField<Boolean> ViewModelIsInStickerSingleCat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedCacheViewModel(ObservableField<Boolean> ViewModelIsNeedCacheViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipGuideVisible(ObservableField<Boolean> ViewModelVipGuideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipGuideShow(ObservableField<Boolean> ViewModelVipGuideShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrushItems(ObservableList<BrushItemViewModel> ViewModelBrushItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerGridItems(ObservableList<StickerGridItemViewModel> ViewModelStickerGridItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 feeds the 0xd0000 section, which hands the factory to packageList as its layout
     * manager.
     */
    private boolean onChangeViewModelLayout(ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgItems(ObservableList<BgItemViewModel> ViewModelBgItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // bind then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, after the flags are taken. All the locals below default to null, false, 0 or
        // View.VISIBLE, and they keep those defaults whenever the model is null or their section
        // is skipped.
        StoreViewModel viewModel = mViewModel;
        ObservableList<SubCategoryItemViewModel> viewModelSubCategoryItems = null;
        ItemBinding viewModelSubCategoryBinding = null;
        ObservableList<WordArtItemViewModel> viewModelWordArtItems = null;
        ItemBinding viewModelWordArtBinding = null;
        ObservableList<BrushItemViewModel> viewModelBrushItems = null;
        ItemBinding viewModelBrushBinding = null;
        ObservableList<StickerGridItemViewModel> viewModelStickerGridItems = null;
        ItemBinding viewModelStickerGridBinding = null;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        ObservableList<CategoryItemViewModel> viewModelCategoryItems = null;
        ItemBinding viewModelCategoryBinding = null;
        ObservableList<BannerMoImageItemViewModel> viewModelBannerMoImages = null;
        BindingCommand viewModelBannerStepCommand = null;
        int viewModelBannerMoImagesSizeGreaterThan0ViewVISIBLEViewGONE = View.VISIBLE;
        ObservableList<StickerPackageViewModel> viewModelStickerPkgItems = null;
        ItemBinding viewModelStickerPkgBinding = null;
        BindingCommand viewModelScrollCommand = null;
        NavBarViewModel viewModelNavBarViewModel = null;
        BindingCommand viewModelVipGuideCloseCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelVipGuideClickCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        ObservableList<BannerItemViewModel> viewModelBannerImages = null;
        ItemBinding viewModelBannerBinding = null;
        int viewModelBannerImagesSizeGreaterThan0ViewVISIBLEViewGONE = View.VISIBLE;
        ObservableList<BgItemViewModel> viewModelBgItems = null;
        ItemBinding viewModelBgBinding = null;
        int viewModelSelectedCategoryPositionGet = 0;
        boolean selectedCategoryPositionIsOne = false;
        int bgListVisibility = View.VISIBLE;
        int wordArtListVisibility = View.VISIBLE;
        int stickerContentVisibility = View.VISIBLE;
        int viewModelMainNavigationBarFragmentMarginBottom = 0;
        int stickerGridVisibility = View.VISIBLE;
        int stickerPkgListVisibility = View.VISIBLE;
        int viewModelIsNeedCacheViewModelPaddingBottom = 0;
        boolean viewModelVipGuideVisibleGet = false;
        LayoutManagers.LayoutManagerFactory viewModelLayoutGet = null;

        // 0xffeff covers bits 0x1 to 0x80000 except 0x100. Any model or invalidation change enters
        // this block, while a nav-bar-only change skips it.
        if ((dirtyFlags & 0xffeffL) != 0) {

            // Each section tests its own field bit plus 0xc0000 (new model or full invalidation).
            // It reads the list and its ItemBinding, then re-registers the list under the same id
            // so later changes reach onFieldChange. With a null model, updateRegistration receives
            // null.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subCategoryItems
                    viewModelSubCategoryItems = viewModel.subCategoryItems;
                    // read viewModel.subCategoryBinding
                    viewModelSubCategoryBinding = viewModel.subCategoryBinding;
                }
                updateRegistration(0, viewModelSubCategoryItems);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wordArtBinding
                    viewModelWordArtBinding = viewModel.wordArtBinding;
                    // read viewModel.wordArtItems
                    viewModelWordArtItems = viewModel.wordArtItems;
                }
                // Id 7 here and case 7 in onFieldChange must agree, or word art changes would set
                // a different bit.
                updateRegistration(7, viewModelWordArtItems);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.brushBinding
                    viewModelBrushBinding = viewModel.brushBinding;
                    // read viewModel.brushItems
                    viewModelBrushItems = viewModel.brushItems;
                }
                updateRegistration(14, viewModelBrushItems);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stickerGridBinding
                    viewModelStickerGridBinding = viewModel.stickerGridBinding;
                    // read viewModel.stickerGridItems
                    viewModelStickerGridItems = viewModel.stickerItems;
                }
                updateRegistration(15, viewModelStickerGridItems);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Id 1 ties the loading field to onChangeViewModelLoading. A true value gives
                // VISIBLE for loadingView; false or null unboxes to false and gives GONE.
                updateRegistration(1, viewModelLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            // Records which branch of the loading ternary was taken, in the local copy of the
            // flags only. These high bits, from 0x100000 upward, never reach mDirtyFlags.
            if((dirtyFlags & 0xc0002L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }

                // read (viewModel.loading.get()) ? (View.VISIBLE) : (View.GONE)
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryItems
                    viewModelCategoryItems = viewModel.categoryItems;
                    // read viewModel.categoryBinding
                    viewModelCategoryBinding = viewModel.categoryBinding;
                }
                updateRegistration(2, viewModelCategoryItems);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                // The banner step command comes from viewModel.categoryCommand and the step items
                // from viewModel.bannerFields, which is registered under id 5.
                if (viewModel != null) {
                    // read viewModel.categoryCommand
                    viewModelBannerStepCommand = viewModel.categoryCommand;
                    // read viewModel.bannerFields
                    viewModelBannerMoImages = viewModel.bannerFields;
                }
                updateRegistration(5, viewModelBannerMoImages);

                // read (viewModel.bannerFields.size()) > (0)
                boolean viewModelBannerMoImagesSizeGreaterThan0 = viewModelBannerMoImages != null && viewModelBannerMoImages.size() > 0;
            // A null or empty bannerFields list yields View.GONE for the two spacer views. For
            // example, size 0 gives false and GONE, while size 3 gives VISIBLE.
            if((dirtyFlags & 0xc0020L) != 0) {
                if(viewModelBannerMoImagesSizeGreaterThan0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read (viewModel.bannerFields.size()) > (0) ? (View.VISIBLE) : (View.GONE)
                viewModelBannerMoImagesSizeGreaterThan0ViewVISIBLEViewGONE = ((viewModelBannerMoImagesSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stickerPkgItems
                    viewModelStickerPkgItems = viewModel.packageItems;
                    // read viewModel.stickerPkgBinding
                    viewModelStickerPkgBinding = viewModel.packageBinding;
                }
                updateRegistration(3, viewModelStickerPkgItems);
            }
            // Commands and the nav-bar model have no observable of their own, so they are re-read
            // only when the model is replaced or everything is invalidated. The click local takes
            // viewModel.loadMoreCommand, the close local takes viewModel.vipGuideCommand, and the
            // nav-bar model is viewModel.self.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scrollCommand
                    viewModelScrollCommand = viewModel.pageChangeCommand;
                    // read viewModel.navBarViewModel
                    viewModelNavBarViewModel = viewModel.self;
                    // read viewModel.vipGuideCloseCommand
                    viewModelVipGuideCloseCommand = viewModel.vipGuideCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.vipGuideClickCommand
                    viewModelVipGuideClickCommand = viewModel.loadMoreCommand;
                    // read viewModel.loadMoreEventCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreEventCommand;
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerItems
                    viewModelBannerImages = viewModel.bannerItems;
                    // read viewModel.bannerBinding
                    viewModelBannerBinding = viewModel.bannerBinding;
                }
                updateRegistration(4, viewModelBannerImages);

                // read (viewModel.bannerItems.size()) > (0)
                boolean viewModelBannerImagesSizeGreaterThan0 = viewModelBannerImages != null && viewModelBannerImages.size() > 0;
            // bannerItems decides the visibility of the horizontal list mboundView6: a non-null
            // list with at least one item shows it, otherwise it is GONE.
            if((dirtyFlags & 0xc0010L) != 0) {
                if(viewModelBannerImagesSizeGreaterThan0) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }

                // read (viewModel.bannerItems.size()) > (0) ? (View.VISIBLE) : (View.GONE)
                viewModelBannerImagesSizeGreaterThan0ViewVISIBLEViewGONE = ((viewModelBannerImagesSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
            // Uses 0xe0000, which is the bg bit 0x20000 plus 0xc0000. The bg list and its
            // ItemBinding drive recyclerView.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bgBinding
                    viewModelBgBinding = viewModel.bgBinding;
                    // read viewModel.bgItems
                    viewModelBgItems = viewModel.bgItems;
                }
                updateRegistration(17, viewModelBgItems);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<Integer> viewModelSelectedCategoryPosition = null;
                if (viewModel != null) {
                    // read viewModel.selectedCategoryPosition
                    viewModelSelectedCategoryPosition = viewModel.contentType;
                }
                updateRegistration(6, viewModelSelectedCategoryPosition);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedCategoryPosition.get())
                viewModelSelectedCategoryPositionGet = ViewDataBinding.safeUnbox(viewModelSelectedCategoryPosition != null ? viewModelSelectedCategoryPosition.get() : null);
                // The position picks the visible content: 0 shows mboundView11, 1 or 2 the brush
                // list tagList, 3 the bg list recyclerView and 4 the word art list hotList. Any
                // other value, say 5, hides all four.
                boolean selectedCategoryPositionIsThree = viewModelSelectedCategoryPositionGet == 3;
                boolean selectedCategoryPositionIsFour = viewModelSelectedCategoryPositionGet == 4;
                // Declared outside this block because the brush-list test below also needs it.
                selectedCategoryPositionIsOne = viewModelSelectedCategoryPositionGet == 1;
                boolean selectedCategoryPositionIsZero = viewModelSelectedCategoryPositionGet == 0;
            if((dirtyFlags & 0xc0040L) != 0) {
                if(selectedCategoryPositionIsThree) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xc0040L) != 0) {
                if(selectedCategoryPositionIsFour) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc0040L) != 0) {
                // Setting 0x400000 here, meaning the position is not 1, is what lets a later block
                // compute the position-2 test. When the position is 1, the OR below is already
                // true without that test.
                if(selectedCategoryPositionIsOne) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xc0040L) != 0) {
                if(selectedCategoryPositionIsZero) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                bgListVisibility = ((selectedCategoryPositionIsThree) ? (View.VISIBLE) : (View.GONE));
                wordArtListVisibility = ((selectedCategoryPositionIsFour) ? (View.VISIBLE) : (View.GONE));
                stickerContentVisibility = ((selectedCategoryPositionIsZero) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<Boolean> viewModelMainNavigationBarFragment = null;
                if (viewModel != null) {
                    // read viewModel.mainNavigationBarFragment
                    viewModelMainNavigationBarFragment = viewModel.hideLeftIcon;
                }
                updateRegistration(9, viewModelMainNavigationBarFragment);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mainNavigationBarFragment.get())
                boolean viewModelMainNavigationBarFragmentGet = ViewDataBinding.safeUnbox(viewModelMainNavigationBarFragment != null ? viewModelMainNavigationBarFragment.get() : null);
            if((dirtyFlags & 0xc0200L) != 0) {
                if(viewModelMainNavigationBarFragmentGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // viewModel.hideLeftIcon chooses the bottom margin later passed to setMarginDp for
                // qmuiLayout: true gives 98, false or null gives 34.
                viewModelMainNavigationBarFragmentMarginBottom = ((viewModelMainNavigationBarFragmentGet) ? (98) : (34));
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<Boolean> viewModelIsInStickerSingleCat = null;
                if (viewModel != null) {
                    // read viewModel.isInStickerSingleCat
                    viewModelIsInStickerSingleCat = viewModel.singleSubCategory;
                }
                updateRegistration(10, viewModelIsInStickerSingleCat);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInStickerSingleCat.get())
                boolean viewModelIsInStickerSingleCatGet = ViewDataBinding.safeUnbox(viewModelIsInStickerSingleCat != null ? viewModelIsInStickerSingleCat.get() : null);
            if((dirtyFlags & 0xc0400L) != 0) {
                if(viewModelIsInStickerSingleCatGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                boolean viewModelIsInStickerSingleCatNot = !viewModelIsInStickerSingleCatGet;
                // The two sticker views exclude each other: true shows mboundView13 and hides
                // stickerList, and false does the reverse. A null value unboxes to false and so
                // shows stickerList.
                stickerGridVisibility = ((viewModelIsInStickerSingleCatGet) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0xc0400L) != 0) {
                if(viewModelIsInStickerSingleCatNot) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

                stickerPkgListVisibility = ((viewModelIsInStickerSingleCatNot) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<Boolean> viewModelIsNeedCacheViewModel = null;
                if (viewModel != null) {
                    // read viewModel.isNeedCacheViewModel
                    viewModelIsNeedCacheViewModel = viewModel.isNeedCacheViewModel;
                }
                updateRegistration(11, viewModelIsNeedCacheViewModel);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedCacheViewModel.get())
                boolean viewModelIsNeedCacheViewModelGet = ViewDataBinding.safeUnbox(viewModelIsNeedCacheViewModel != null ? viewModelIsNeedCacheViewModel.get() : null);
            if((dirtyFlags & 0xc0800L) != 0) {
                if(viewModelIsNeedCacheViewModelGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // True gives a bottom padding value of 72 for five lists, and false or null gives
                // 0.
                viewModelIsNeedCacheViewModelPaddingBottom = ((viewModelIsNeedCacheViewModelGet) ? (72) : (0));
            }
            // Mask 0xc3000 combines bits 0x1000 and 0x2000, so a change to either one recomputes
            // the guide visibility.
            if ((dirtyFlags & 0xc3000L) != 0) {
                ObservableField<Boolean> viewModelVipGuideVisible = null;
                if (viewModel != null) {
                    // read viewModel.vipGuideVisible
                    viewModelVipGuideVisible = viewModel.showVipGuide;
                }
                updateRegistration(12, viewModelVipGuideVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipGuideVisible.get())
                viewModelVipGuideVisibleGet = ViewDataBinding.safeUnbox(viewModelVipGuideVisible != null ? viewModelVipGuideVisible.get() : null);
            // 0x800000000000 is set only when the first value is true, and it gates the second
            // read below. When the first value is false, that read and its registration are
            // skipped and the combined result is false.
            if((dirtyFlags & 0xc3000L) != 0) {
                if(viewModelVipGuideVisibleGet) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            }
            // 0xd0000 is the layout bit 0x10000 plus 0xc0000. A null field leaves the factory
            // null.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayout = null;
                if (viewModel != null) {
                    // read viewModel.layout
                    viewModelLayout = viewModel.layoutManager;
                }
                updateRegistration(16, viewModelLayout);

                if (viewModelLayout != null) {
                    // read viewModel.layout.get()
                    viewModelLayoutGet = viewModelLayout.get();
                }
            }
        }

        // Computed only when 0x400000 was set above, which happens only inside the 0xc0040 block
        // when the position is not 1. Otherwise it stays false, which the OR below does not need.
        boolean selectedCategoryPositionIsTwo = false;
        if ((dirtyFlags & 0x400000L) != 0) {
            // read viewModel.selectedCategoryPosition.get() == 2
            selectedCategoryPositionIsTwo = viewModelSelectedCategoryPositionGet == 2;
        }
        boolean viewModelVipGuideShowGet = false;
        // Reached only when the first showVipGuide read was true; the value is then read again
        // from the same field under id 13.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            ObservableField<Boolean> viewModelVipGuideShow = null;
            if (viewModel != null) {
                // read viewModel.vipGuideShow
                viewModelVipGuideShow = viewModel.showVipGuide;
            }
            updateRegistration(13, viewModelVipGuideShow);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipGuideShow.get())
            viewModelVipGuideShowGet = ViewDataBinding.safeUnbox(viewModelVipGuideShow != null ? viewModelVipGuideShow.get() : null);
        }
        int brushListVisibility = View.VISIBLE;
        // Example: position 2 sets 0x400000, so the position-2 test is true, brushListShown is
        // true and the result is VISIBLE. Position 3 makes both tests false and gives GONE.
        if ((dirtyFlags & 0xc0040L) != 0) {

                // the brush list serves category positions 1 and 2
                boolean brushListShown = selectedCategoryPositionIsOne || selectedCategoryPositionIsTwo;
            if((dirtyFlags & 0xc0040L) != 0) {
                if(brushListShown) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                brushListVisibility = ((brushListShown) ? (View.VISIBLE) : (View.GONE));
        }
        // 0 equals View.VISIBLE, but the result is written only when 0xc3000 is set, and that is
        // exactly when this block recomputes it.
        int vipGuideVisibility = 0;
        // The guide shows only when both reads are true. For example, true and true give VISIBLE,
        // while a false first value skips the second read and gives GONE.
        if ((dirtyFlags & 0xc3000L) != 0) {

                // read viewModel.vipGuideVisible.get() ? viewModel.vipGuideShow.get() : false
                boolean vipGuideShown = viewModelVipGuideVisibleGet && viewModelVipGuideShowGet;
            if((dirtyFlags & 0xc3000L) != 0) {
                if(vipGuideShown) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                vipGuideVisibility = ((vipGuideShown) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc0020L) != 0) {
            // The banner receives the bannerFields items and the category command. The spacers
            // mboundView5 and mboundView8 share one visibility computed from that same list.
            StepBindingAdapters.setStep(this.banner, viewModelBannerMoImages, viewModelBannerStepCommand);
            this.mboundView5.setVisibility(viewModelBannerMoImagesSizeGreaterThan0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelBannerMoImagesSizeGreaterThan0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // All four content views change together, so after each position change exactly one of
            // them is visible, or none for an unknown position.
            this.recyclerView.setVisibility(bgListVisibility);
            this.mboundView11.setVisibility(stickerContentVisibility);
            this.tagList.setVisibility(brushListVisibility);
            this.hotList.setVisibility(wordArtListVisibility);
        }
        // Static setup runs only on full invalidation (0x80000), that is once after construction
        // or after an explicit invalidateAll. Item animators are removed, and fixed grid spans are
        // set: bg 6, category 4, sticker grid 8, packages 3, brush 4 and word art 4. The banner
        // list uses a horizontal linear layout with no reversal.
        if ((dirtyFlags & 0x80000L) != 0) {
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(6));
            ViewAdapter.setItemAnimator(this.gridList, null);
            ViewAdapter.setLayoutManager(this.gridList, LayoutManagers.grid(4));
            ViewAdapter.setItemAnimator(this.mboundView13, null);
            ViewAdapter.setLayoutManager(this.mboundView13, LayoutManagers.grid(8));
            ViewAdapter.setItemAnimator(this.mboundView6, null);
            ViewAdapter.setLayoutManager(this.mboundView6, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            // Passes the theme key "theme_store" to the image view adapter for imageView.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.imageView, "theme_store");
            ViewAdapter.setItemAnimator(this.stickerList, null);
            ViewAdapter.setLayoutManager(this.stickerList, LayoutManagers.grid(3));
            // packageList has its animator removed here but gets no fixed layout manager. Its
            // layout manager comes from viewModel.layoutManager in the 0xd0000 section instead.
            ViewAdapter.setItemAnimator(this.packageList, null);
            ViewAdapter.setItemAnimator(this.tagList, null);
            ViewAdapter.setLayoutManager(this.tagList, LayoutManagers.grid(4));
            ViewAdapter.setItemAnimator(this.hotList, null);
            ViewAdapter.setLayoutManager(this.hotList, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // recyclerView shows the bg items, while its grid of 6 is set only in the
            // full-invalidation block above.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBgBinding, viewModelBgItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // The last argument, 72 or 0, is the only non-zero value passed for each of the five
            // lists.
            BindingAdapters.setPaddingTopLeftBottomRight(this.recyclerView, 0, 0, 0, viewModelIsNeedCacheViewModelPaddingBottom);
            BindingAdapters.setPaddingTopLeftBottomRight(this.mboundView13, 0, 0, 0, viewModelIsNeedCacheViewModelPaddingBottom);
            BindingAdapters.setPaddingTopLeftBottomRight(this.stickerList, 0, 0, 0, viewModelIsNeedCacheViewModelPaddingBottom);
            BindingAdapters.setPaddingTopLeftBottomRight(this.tagList, 0, 0, 0, viewModelIsNeedCacheViewModelPaddingBottom);
            BindingAdapters.setPaddingTopLeftBottomRight(this.hotList, 0, 0, 0, viewModelIsNeedCacheViewModelPaddingBottom);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // gridList shows the category items with the category ItemBinding, on top of the grid
            // of 4 set during full invalidation.
            BindingRecyclerViewAdapters.setAdapter(this.gridList, viewModelCategoryBinding, viewModelCategoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Commands are wired only on model replacement or full invalidation. With a null
            // model, each adapter receives null commands and the nav bar receives a null model.
            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYCommand(this.scrollerLayout, viewModelScrollCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            ((LayoutNavBarLargeBinding) this.includedBinding).setViewModel(viewModelNavBarViewModel);
            // The click on qmuiLayout runs viewModel.loadMoreCommand, and the click on bannerImage
            // runs viewModel.vipGuideCommand. The two false flags are passed to
            // BindingAdapters.onClickCommand unchanged.
            BindingAdapters.onClickCommand(this.qmuiLayout, viewModelVipGuideClickCommand, false, false);
            BindingAdapters.onClickCommand(this.bannerImage, viewModelVipGuideCloseCommand, false, false);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // loadingView follows the loading field: VISIBLE while true, GONE otherwise.
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // Applies the pair from the single-category flag, so exactly one of the sticker grid
            // and stickerList is visible.
            this.mboundView13.setVisibility(stickerGridVisibility);
            this.stickerList.setVisibility(stickerPkgListVisibility);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // mboundView13 shows viewModel.stickerItems with the sticker grid ItemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView13, viewModelStickerGridBinding, viewModelStickerGridItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.mboundView6.setVisibility(viewModelBannerImagesSizeGreaterThan0ViewVISIBLEViewGONE);
            // mboundView6 shows bannerItems with bannerBinding and is GONE while that list is null
            // or empty.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelBannerBinding, viewModelBannerImages, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // stickerList shows the package items from viewModel.packageItems.
            BindingRecyclerViewAdapters.setAdapter(this.stickerList, viewModelStickerPkgBinding, viewModelStickerPkgItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // The layout manager is set before the adapter in the same pass, so a new model
            // applies both to packageList together.
            ViewAdapter.setLayoutManager(this.packageList, viewModelLayoutGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // packageList shows the sub-category items, which are registered under id 0.
            BindingRecyclerViewAdapters.setAdapter(this.packageList, viewModelSubCategoryBinding, viewModelSubCategoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // tagList shows the brush items, which are registered under id 14.
            BindingRecyclerViewAdapters.setAdapter(this.tagList, viewModelBrushBinding, viewModelBrushItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc3000L) != 0) {
            // Visibility and margin use separate masks, so a hideLeftIcon change moves the guide
            // without touching its visibility.
            this.qmuiLayout.setVisibility(vipGuideVisibility);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            BindingAdapters.setMarginDp(this.qmuiLayout, 0, 0, 0, viewModelMainNavigationBarFragmentMarginBottom);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // hotList shows the word art items, which are registered under id 7.
            BindingRecyclerViewAdapters.setAdapter(this.hotList, viewModelWordArtBinding, viewModelWordArtItems, null, null, null, null);
        }
        // Runs the included nav-bar binding on every pass, whatever bits were set, so it picks up
        // a nav-bar model set just above.
        executeBindingsOn(this.includedBinding);
    }
}
