/*
 * Binds a sticker popup layout to a TechoPopupStickerViewModel and a
 * StickerViewPagerBindingAdapter, keeping the views in a 31-slot bindings array in step with 15
 * watched observable fields and lists. setAdapter, setViewModel and onFieldChange only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind, while invalidateAll replaces the flags
 * with the full-rebind bit. executeBindings then takes and clears the flags and reads just the
 * values whose bits are set. It re-registers listeners on those values, derives visibilities, text
 * sizes, margins and list adapters, and writes only the view groups whose masks match. The nested
 * stickerPackageViewModel and stickerGroupViewModel are read as plain fields, so only their
 * observables are watched.
 */
package com.syronor.mood.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.adapter.StickerViewPagerBindingAdapter;
import com.syronor.mood.ui.base.model.sticker.StickerGroupViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerPackageSingleViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupItemViewModel;
import com.syronor.mood.ui.techo.TechoPopupStickerViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.QuicksandMahjongItemViewModel;
import unnamed.BindingAdapters;
import unnamed.StringUtils;
import unnamed.BindingScrollAdapter;
import unnamed.PagerBindings;
import com.syronor.mood.ui.base.model.sticker.StickerGroupTabViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FunCollageCategoryViewModel;
import unnamed.SmartRefreshBindingAdapter;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class PopupTechoStickerBindingImpl extends PopupTechoStickerBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and stored at slots 27
        // to 30. Every slot index used here and below must stay below the 31 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seach_icon, 27);
        sViewsWithIds.put(R.id.shadow, 28);
        sViewsWithIds.put(R.id.scrollerLayout, 29);
        sViewsWithIds.put(R.id.gif_tips, 30);
    }

    // Dirty flag bits: 0-14 observable fields, 15 adapter, 16 viewModel, 17 full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Views that take binding expressions but have no id are kept under their slot number in the
     * bindings array, e.g. mboundView21 is bindings[21]. Views with ids are fields of
     * PopupTechoStickerBinding.
     */
    private final TextView mboundView10;
    private final TextView mboundView12;
    private final ConstraintLayout mboundView13;
    private final View mboundView14;
    private final LinearLayout mboundView15;
    private final ConstraintLayout mboundView19;
    private final LinearLayout mboundView2;
    private final RecyclerView mboundView21;
    private final RecyclerView mboundView22;
    private final RecyclerView mboundView23;
    private final LinearLayout mboundView24;
    private final ImageView mboundView26;
    private final QMUIConstraintLayout mboundView3;
    private final TextView mboundView6;
    private final TextView mboundView8;

    /**
     * mapBindings walks the inflated tree once and fills a 31-entry array, indexed by each view's
     * binding tag or by the id table above. The private constructor then unpacks that array.
     */
    public PopupTechoStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Views with ids go to the superclass in the order its constructor
     * expects, and the rest are cast into the mboundView fields here.
     */
    private PopupTechoStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots this binding can register, one per localFieldId 0
        // to 14 used by updateRegistration and onFieldChange. Adding another watched observable
        // means raising it.
        super(bindingComponent, root, 15
            , (SmartRefreshLayout) bindings[20]
            , (LinearLayout) bindings[30]
            , (QMUILinearLayout) bindings[9]
            , (QMUILoadingView) bindings[25]
            , (QMUILinearLayout) bindings[11]
            , (RecyclerView) bindings[1]
            , (ConsecutiveScrollerLayout) bindings[29]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[28]
            , (RecyclerView) bindings[16]
            , (QMUILinearLayout) bindings[4]
            , (QMUILinearLayout) bindings[5]
            , (QMUILinearLayout) bindings[7]
            , (ViewPager) bindings[18]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it.
        this.refreshLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (RecyclerView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (QMUIConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tabLayout.setTag(null);
        this.stickerRecyclerView.setTag(null);
        this.bottomLayout.setTag(null);
        this.recentRecyclerView.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.stickerViewPager.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first full pass. Without it, the item-animator and layout-manager setup
        // guarded by bit 17 would never run, because setting variables does not set that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 17 is in every section mask of executeBindings, so
                // any bits this overwrites are covered by the full pass anyway.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules the pass instead of running it here, so several changes in a row
        // collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. It stays true until executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. Any id other than adapter or viewModel is left alone and reported
        // with false, so the caller knows the layout has no such variable.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for
            // BR.adapter. The same holds for BR.viewModel below.
            setAdapter((StickerViewPagerBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TechoPopupStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable StickerViewPagerBindingAdapter Adapter) {
        // Stored before bit 15 is set, so the pass that bit triggers reads the new adapter.
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 15 appears only in the 0x3c000 and 0x3d004 masks. A new adapter therefore
            // re-reads the group detail list and resets the ViewPager adapter and nothing else.
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged lets outside observers of this binding hear that the adapter
        // variable changed.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TechoPopupStickerViewModel ViewModel) {
        // Stored before the flag, for the same reason as in setAdapter.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 16 sits in every section mask. A new view model therefore re-reads every field,
            // moves all 15 registrations to its observables and rewires every command.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires. localFieldId is the slot
        // given to updateRegistration, so each case casts to the type registered in that slot.
        // Returning true makes the base class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFunCollage((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStickerPackageSingleViewModelLayoutManager((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 2 :
                return onChangeViewModelStickerGroupViewModelGroupItems((ObservableList<StickerGroupTabViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectFunCollageCategoryPosition((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStickerPackageSingleViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsES((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStickerPackageSingleViewModelPackageItems((ObservableList<ItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelFunCollageCategoryItems((ObservableList<FunCollageCategoryViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelIsUniverseVisible((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelStickerPackageSingleViewModelStickerSpanCount((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelStickerPackageSingleViewModelStickerItems((ObservableList<ItemViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelStickerPackageSingleViewModelQuicksandMahjongItems((ObservableList<QuicksandMahjongItemViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelStickerGroupViewModelSelectedGroupPosition((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelSelectFunCollageCategory((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelStickerGroupViewModelGroupDetails((ObservableList<StickerGroupItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0. That is the whole-value change an ObservableField set() reports.
     * Other property ids return false, so no rebind is asked. Bit 0 drives the divider, margins,
     * background and category list of the collage block.
     */
    private boolean onChangeViewModelIsFunCollage(ObservableField<Boolean> ViewModelIsFunCollage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 refreshes the layout-manager factory applied to mboundView21 and mboundView22.
     */
    private boolean onChangeViewModelStickerPackageSingleViewModelLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelStickerPackageSingleViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-binds the group items adapter of recentRecyclerView. A list listener reports every
     * list change with fieldId 0, so inserts and removals also land here.
     */
    private boolean onChangeViewModelStickerGroupViewModelGroupItems(ObservableList<StickerGroupTabViewModel> ViewModelStickerGroupViewModelGroupItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (selectedIndex) decides the visibility of mboundView2 and mboundView19.
     */
    private boolean onChangeViewModelSelectFunCollageCategoryPosition(ObservableField<Integer> ViewModelSelectFunCollageCategoryPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 shows or hides loadingView.
     */
    private boolean onChangeViewModelStickerPackageSingleViewModelLoading(ObservableField<Boolean> ViewModelStickerPackageSingleViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 switches the text size of mboundView6, mboundView8, mboundView10 and mboundView12.
     */
    private boolean onChangeViewModelIsES(ObservableField<Boolean> ViewModelIsES, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 re-binds mboundView21. It also re-evaluates the empty view mboundView24, which depends
     * on whether the package list is empty.
     */
    private boolean onChangeViewModelStickerPackageSingleViewModelPackageItems(ObservableList<ItemViewModel> ViewModelStickerPackageSingleViewModelPackageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-binds stickerRecyclerView with the fun-collage categories.
     */
    private boolean onChangeViewModelFunCollageCategoryItems(ObservableList<FunCollageCategoryViewModel> ViewModelFunCollageCategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 shows or hides six views together: headerLayout, tabLayout, emptyLayout and three of
     * the text views.
     */
    private boolean onChangeViewModelIsUniverseVisible(ObservableField<Boolean> ViewModelIsUniverseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 reapplies the grid setup of mboundView23 with the new span count.
     */
    private boolean onChangeViewModelStickerPackageSingleViewModelStickerSpanCount(ObservableField<Integer> ViewModelStickerPackageSingleViewModelStickerSpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 re-binds mboundView23 and re-evaluates mboundView24.
     */
    private boolean onChangeViewModelStickerPackageSingleViewModelStickerItems(ObservableList<ItemViewModel> ViewModelStickerPackageSingleViewModelStickerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 re-binds mboundView22 with the quicksand items.
     */
    private boolean onChangeViewModelStickerPackageSingleViewModelQuicksandMahjongItems(ObservableList<QuicksandMahjongItemViewModel> ViewModelStickerPackageSingleViewModelQuicksandMahjongItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 moves stickerViewPager to the selected group.
     */
    private boolean onChangeViewModelStickerGroupViewModelSelectedGroupPosition(ObservableField<Integer> ViewModelStickerGroupViewModelSelectedGroupPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (selectedTitle) picks which of mboundView21, mboundView22 and mboundView23 are
     * visible, and re-evaluates mboundView24.
     */
    private boolean onChangeViewModelSelectFunCollageCategory(ObservableField<String> ViewModelSelectFunCollageCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 re-binds the pages of stickerViewPager.
     */
    private boolean onChangeViewModelStickerGroupViewModelGroupDetails(ObservableList<StickerGroupItemViewModel> ViewModelStickerGroupViewModelGroupDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock. A change that lands while this pass runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep this pass consistent if a setter swaps a variable while it runs.
        StickerViewPagerBindingAdapter adapter = this.adapter;
        TechoPopupStickerViewModel viewModel = this.viewModel;
        // Initialised here because, inside the main branch, the isES block is the only place that
        // assigns it. The else of that block sets the other three sizes but not this one.
        float secondTabTextSize = 0.0F;
        ItemBinding stickerItemBinding;
        ItemBinding funCollageCategoryItemBinding;
        BindingCommand groupActionClickCommand;
        int dividerVisibility;
        int marginTop;
        int funCollageListVisibility;
        int gridSpacing;
        int gridFixedValue;
        int stickerSpanCount;
        int loadingVisibility;
        int firstCategoryVisibility;
        float thirdTabTextSize;
        ItemBinding groupItemBinding;
        ObservableList groupItems;
        ItemBinding groupDetailItemBinding;
        ObservableList groupDetails;
        BindingCommand onPageSelectedCommand;
        int selectedGroupPosition;
        int quicksandMahjongVisibility;
        int packageListVisibility;
        int stickerListVisibility;
        int positionIsOne;
        int containerBackgroundColor;
        int stickerItemsEmpty;
        ItemBinding quicksandMahjongItemBinding;
        BindingCommand onRefreshCommand;
        StickerPackageSingleViewModel stickerPackageSingleViewModel;
        ObservableList stickerItems;
        float fourthTabTextSize;
        BindingCommand onScrollYCommand;
        BindingCommand thirdTabClickCommand;
        BindingCommand imageButtonClickCommand;
        BindingCommand headerClickCommand;
        BindingCommand fourthTabClickCommand;
        float firstTabTextSize;
        ObservableList quicksandMahjongItems;
        ItemBinding packageItemBinding;
        int categoryPosition;
        ObservableList funCollageCategoryItems;
        BindingCommand onLoadMoreCommand;
        BindingCommand secondTabClickCommand;
        String selectedCategory;
        BindingCommand firstTabClickCommand;
        ObservableField selectedCategoryField;
        ObservableList packageItems;
        int universeVisibility;
        int containerMargin;
        LayoutManagers.LayoutManagerFactory layoutManager;
        // Bits 0 to 17 are the change bits. Higher bits are ORed into this local copy below to
        // record which side of a condition was taken, and some are tested later in the pass. If
        // none of bits 0 to 17 is set, every value takes its default from the else branch.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            // Commands are plain fields, read once per new view model or full pass. A later
            // reassignment of them on the view model is not seen until setViewModel or
            // invalidateAll. A null viewModel passes null commands to the views.
            if ((dirtyFlags & 0x30000L) != 0L && viewModel != null) {
                fourthTabClickCommand = viewModel.customStickerCommand;
                firstTabClickCommand = viewModel.stickerBoxCommand;
                thirdTabClickCommand = viewModel.microUniverseCommand;
                headerClickCommand = viewModel.searchCommand;
                groupActionClickCommand = viewModel.polaroidCommand;
                secondTabClickCommand = viewModel.storeCommand;
                imageButtonClickCommand = viewModel.closeCommand;
            } else {
                fourthTabClickCommand = null;
                groupActionClickCommand = null;
                firstTabClickCommand = null;
                thirdTabClickCommand = null;
                headerClickCommand = null;
                secondTabClickCommand = null;
                imageButtonClickCommand = null;
            }
            long isFunCollageFlags = dirtyFlags & 0x30001L;
            if (isFunCollageFlags != 0L) {
                ObservableField isFunCollageField;
                if (viewModel != null) {
                    isFunCollageField = viewModel.isFunCollageEnabled;
                } else {
                    isFunCollageField = null;
                }
                // Moves slot 0 onto the current isFunCollageEnabled field, so a later set() on it
                // reaches onFieldChange case 0. A null field just unregisters the slot.
                updateRegistration(0, isFunCollageField);
                // safeUnbox turns a null field or null value into false, so a missing flag gives
                // the non-collage layout.
                boolean isFunCollage = ViewDataBinding.safeUnbox(isFunCollageField != null ? (Boolean) isFunCollageField.get() : null);
                if (isFunCollageFlags != 0L) {
                    // These ORs touch only the local copy, since mDirtyFlags was already cleared
                    // above.
                    dirtyFlags |= isFunCollage ? 578712560741122048L : 289356280370561024L;
                }
                // In the collage layout the container margin is 15, the divider is gone,
                // mboundView15 gets a top margin of 4, the category list is visible and the
                // background is colorBgItem. Otherwise margins are 0, the divider shows, the list
                // hides and the color is 0, which becomes a transparent drawable.
                if (isFunCollage) {
                    containerMargin = 15;
                } else {
                    containerMargin = 0;
                }
                if (isFunCollage) {
                    dividerVisibility = View.GONE;
                } else {
                    dividerVisibility = View.VISIBLE;
                }
                if (isFunCollage) {
                    marginTop = 4;
                } else {
                    marginTop = 0;
                }
                if (isFunCollage) {
                    funCollageListVisibility = View.VISIBLE;
                } else {
                    funCollageListVisibility = View.GONE;
                }
                if (isFunCollage) {
                    containerBackgroundColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.colorBgItem);
                } else {
                    containerBackgroundColor = 0;
                }
            } else {
                // Defaults for when bit 0 is clean. The write of these values uses the same
                // 0x30001 mask, so they never reach the views.
                containerBackgroundColor = 0;
                containerMargin = 0;
                dividerVisibility = View.VISIBLE;
                marginTop = 0;
                funCollageListVisibility = View.VISIBLE;
            }
            // The mask covers every slot read from stickerPackageViewModel, including title bit
            // 13. The empty-view test needs the sticker items whenever the selected title changes.
            if ((dirtyFlags & 0x32e52L) != 0L) {
                if (viewModel != null) {
                    // stickerPackageViewModel itself is not observed. A replacement is picked up
                    // only by a pass whose bits re-read it, slot by slot.
                    stickerPackageSingleViewModel = viewModel.stickerPackageViewModel;
                } else {
                    stickerPackageSingleViewModel = null;
                }
                if ((dirtyFlags & 0x30040L) != 0L) {
                    if (stickerPackageSingleViewModel != null) {
                        packageItemBinding = stickerPackageSingleViewModel.packageItemBinding;
                        packageItems = stickerPackageSingleViewModel.packageItems;
                    } else {
                        packageItems = null;
                        packageItemBinding = null;
                    }
                    // Moves slot 6's listener to the current package list and drops the previous
                    // one. A null list only unregisters the slot.
                    updateRegistration(6, packageItems);
                } else {
                    packageItems = null;
                    packageItemBinding = null;
                }
                if ((dirtyFlags & 0x30800L) != 0L) {
                    if (stickerPackageSingleViewModel != null) {
                        quicksandMahjongItemBinding = stickerPackageSingleViewModel.quicksandItemBinding;
                        quicksandMahjongItems = stickerPackageSingleViewModel.quicksandItems;
                    } else {
                        quicksandMahjongItems = null;
                        quicksandMahjongItemBinding = null;
                    }
                    // Slot 11 follows the quicksand list that feeds mboundView22.
                    updateRegistration(11, quicksandMahjongItems);
                } else {
                    quicksandMahjongItems = null;
                    quicksandMahjongItemBinding = null;
                }
                if ((dirtyFlags & 0x30002L) != 0L) {
                    ObservableField layoutManagerField;
                    if (stickerPackageSingleViewModel != null) {
                        layoutManagerField = stickerPackageSingleViewModel.layoutStyle;
                    } else {
                        layoutManagerField = null;
                    }
                    // Slot 1 follows the layoutStyle field. Its value is the factory handed to
                    // both the package list and the quicksand list.
                    updateRegistration(1, layoutManagerField);
                    if (layoutManagerField != null) {
                        layoutManager = (LayoutManagers.LayoutManagerFactory) layoutManagerField.get();
                    } else {
                        layoutManager = null;
                    }
                } else {
                    layoutManager = null;
                }
                if ((dirtyFlags & 0x30200L) != 0L) {
                    ObservableField stickerSpanCountField;
                    if (stickerPackageSingleViewModel != null) {
                        stickerSpanCountField = stickerPackageSingleViewModel.stickersPerGroup;
                        // adGap and the constant 3 go with the span count to setGridFull. Without
                        // a package view model, all three are 0.
                        gridSpacing = stickerPackageSingleViewModel.adGap;
                        gridFixedValue = 3;
                    } else {
                        stickerSpanCountField = null;
                        gridSpacing = 0;
                        gridFixedValue = 0;
                    }
                    updateRegistration(9, stickerSpanCountField);
                    stickerSpanCount = ViewDataBinding.safeUnbox(stickerSpanCountField != null ? (Integer) stickerSpanCountField.get() : null);
                } else {
                    stickerSpanCount = 0;
                    gridSpacing = 0;
                    gridFixedValue = 0;
                }
                long loadingFlags = dirtyFlags & 0x30010L;
                if (loadingFlags != 0L) {
                    ObservableField loadingField;
                    if (stickerPackageSingleViewModel != null) {
                        loadingField = stickerPackageSingleViewModel.loading;
                    } else {
                        loadingField = null;
                    }
                    updateRegistration(4, loadingField);
                    // The loading view shows only while loading is true. A null field counts
                    // as not loading and hides it.
                    boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
                    if (loadingFlags != 0L) {
                        dirtyFlags |= loading ? 134217728L : 67108864L;
                    }
                    if (!loading) {
                        loadingVisibility = View.GONE;
                    } else {
                        loadingVisibility = View.VISIBLE;
                    }
                } else {
                    // Default when bit 4 is clean. It is not applied, because the write to
                    // loadingView uses the same 0x30010 mask.
                    loadingVisibility = View.VISIBLE;
                }
                // Scroll, load-more and refresh commands are read only on a new view model or full
                // pass, like the top-level commands.
                if ((dirtyFlags & 0x30000L) != 0L && stickerPackageSingleViewModel != null) {
                    onScrollYCommand = stickerPackageSingleViewModel.onScrollYCommand;
                    onLoadMoreCommand = stickerPackageSingleViewModel.loadMoreCommand;
                    onRefreshCommand = stickerPackageSingleViewModel.refreshCommand;
                } else {
                    onRefreshCommand = null;
                    onScrollYCommand = null;
                    onLoadMoreCommand = null;
                }
                // stickerItemBinding follows bit 10, while the list itself follows the wider
                // 0x32440 mask because the list is also needed for the empty test.
                if ((dirtyFlags & 0x30400L) != 0L && stickerPackageSingleViewModel != null) {
                    stickerItemBinding = stickerPackageSingleViewModel.stickerItemBinding;
                } else {
                    stickerItemBinding = null;
                }
                long stickerItemsFlags = dirtyFlags & 0x32440L;
                if (stickerItemsFlags != 0L) {
                    if (stickerPackageSingleViewModel != null) {
                        stickerItems = stickerPackageSingleViewModel.stickerItems;
                    } else {
                        stickerItems = null;
                    }
                    updateRegistration(10, stickerItems);
                    // A null list and an empty list both count as empty (1), and any item makes it
                    // 0.
                    if (stickerItems != null && stickerItems.size() != 0) {
                        stickerItemsEmpty = 0;
                    } else {
                        stickerItemsEmpty = 1;
                    }
                    if (stickerItemsFlags != 0L) {
                        // Empty sets 2097152 (0x200000) in the local copy, and the single-category
                        // empty test below reads that bit. Non-empty sets 1048576 instead.
                        dirtyFlags |= stickerItemsEmpty != 0 ? 2097152L : 1048576L;
                    }
                } else {
                    stickerItems = null;
                    stickerItemsEmpty = 0;
                }
            } else {
                stickerItems = null;
                stickerItemsEmpty = 0;
                onScrollYCommand = null;
                onLoadMoreCommand = null;
                packageItemBinding = null;
                packageItems = null;
                quicksandMahjongItemBinding = null;
                quicksandMahjongItems = null;
                layoutManager = null;
                gridSpacing = 0;
                gridFixedValue = 0;
                stickerSpanCount = 0;
                loadingVisibility = View.VISIBLE;
                onRefreshCommand = null;
                stickerItemBinding = null;
                stickerPackageSingleViewModel = null;
            }
            // Slot 3 follows selectedIndex. A null field or value reads as 0, which counts as the
            // first category.
            long categoryPositionFlags = dirtyFlags & 0x30008L;
            if (categoryPositionFlags != 0L) {
                ObservableField categoryPositionField;
                if (viewModel != null) {
                    categoryPositionField = viewModel.selectedIndex;
                } else {
                    categoryPositionField = null;
                }
                updateRegistration(3, categoryPositionField);
                categoryPosition = ViewDataBinding.safeUnbox(categoryPositionField != null ? (Integer) categoryPositionField.get() : null);
                // Worked case: selectedIndex 2 gives positionIsOne 0 and positionIsZero 0, so
                // mboundView2 hides. The "not one" bit ORed below then lets index 2 show
                // mboundView19.
                if (categoryPosition == 1) {
                    positionIsOne = 1;
                } else {
                    positionIsOne = 0;
                }
                int positionIsZero;
                if (categoryPosition == 0) {
                    positionIsZero = 1;
                } else {
                    positionIsZero = 0;
                }
                if (categoryPositionFlags != 0L) {
                    // 562949953421312 is 0x2000000000000 (index is 1) and 281474976710656 is
                    // 0x1000000000000 (index is not 1). The latter is the bit tested for the
                    // index-2 case after this branch.
                    dirtyFlags |= positionIsOne != 0 ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x30008L) != 0L) {
                    dirtyFlags |= positionIsZero != 0 ? 137438953472L : 68719476736L;
                }
                // mboundView2 shows only for index 0. Any other value, negative included, hides
                // it.
                if (positionIsZero == 0) {
                    firstCategoryVisibility = View.GONE;
                } else {
                    firstCategoryVisibility = View.VISIBLE;
                }
            } else {
                categoryPosition = 0;
                positionIsOne = 0;
                firstCategoryVisibility = View.VISIBLE;
            }
            // isEsLanguage picks text_size_9 for all four labels instead of text_size_12. A null
            // field or value means false.
            long isESFlags = dirtyFlags & 0x30020L;
            if (isESFlags != 0L) {
                ObservableField isESField;
                if (viewModel != null) {
                    isESField = viewModel.isEsLanguage;
                } else {
                    isESField = null;
                }
                updateRegistration(5, isESField);
                boolean isES = ViewDataBinding.safeUnbox(isESField != null ? (Boolean) isESField.get() : null);
                if (isESFlags != 0L) {
                    dirtyFlags |= isES ? 9015998032117760L : 4507999016058880L;
                }
                if (isES) {
                    // getDimension returns a pixel value already scaled for the display.
                    // TextViewBindingAdapter.setTextSize applies it in pixels.
                    secondTabTextSize = mboundView8.getResources().getDimension(R.dimen.text_size_9);
                } else {
                    secondTabTextSize = mboundView8.getResources().getDimension(R.dimen.text_size_12);
                }
                thirdTabTextSize = this.mboundView10.getResources().getDimension(isES ? R.dimen.text_size_9 : R.dimen.text_size_12);
                firstTabTextSize = mboundView6.getResources().getDimension(isES ? R.dimen.text_size_9 : R.dimen.text_size_12);
                Resources resources;
                int dimenId;
                if (isES) {
                    resources = this.mboundView12.getResources();
                    dimenId = R.dimen.text_size_9;
                } else {
                    resources = this.mboundView12.getResources();
                    dimenId = R.dimen.text_size_12;
                }
                // Each label reads the dimension through its own view's Resources, and all four
                // resolve the same pair of resource ids.
                fourthTabTextSize = resources.getDimension(dimenId);
            } else {
                // None of these zero sizes are written, since the text-size block uses the same
                // 0x30020 mask.
                thirdTabTextSize = 0.0F;
                firstTabTextSize = 0.0F;
                fourthTabTextSize = 0.0F;
            }
            // Covers slots 2, 12 and 14 plus the adapter, view-model and full bits, which are the
            // values taken from stickerGroupViewModel.
            if ((dirtyFlags & 0x3d004L) != 0L) {
                StickerGroupViewModel stickerGroupViewModel;
                if (viewModel != null) {
                    // stickerGroupViewModel is a plain field and is re-read only when one of these
                    // bits is set.
                    stickerGroupViewModel = viewModel.stickerGroupViewModel;
                } else {
                    stickerGroupViewModel = null;
                }
                if ((dirtyFlags & 0x30004L) != 0L) {
                    if (stickerGroupViewModel != null) {
                        groupItemBinding = stickerGroupViewModel.groupItemBinding;
                        groupItems = stickerGroupViewModel.groupItems;
                    } else {
                        groupItems = null;
                        groupItemBinding = null;
                    }
                    // Slot 2 follows the group tab list shown by recentRecyclerView.
                    updateRegistration(2, groupItems);
                } else {
                    groupItems = null;
                    groupItemBinding = null;
                }
                // Includes bit 15, so a new ViewPager adapter re-reads the detail binding and the
                // page list before both are passed to it.
                if ((dirtyFlags & 0x3c000L) != 0L) {
                    if (stickerGroupViewModel != null) {
                        groupDetailItemBinding = stickerGroupViewModel.detailItemBinding;
                        groupDetails = stickerGroupViewModel.groupItemViewModels;
                    } else {
                        groupDetails = null;
                        groupDetailItemBinding = null;
                    }
                    // Slot 14 follows groupItemViewModels, the list that supplies the pager's
                    // pages.
                    updateRegistration(14, groupDetails);
                } else {
                    groupDetails = null;
                    groupDetailItemBinding = null;
                }
                if ((dirtyFlags & 0x31000L) != 0L) {
                    ObservableField selectedGroupPositionField;
                    if (stickerGroupViewModel != null) {
                        selectedGroupPositionField = stickerGroupViewModel.selectedIndex;
                    } else {
                        selectedGroupPositionField = null;
                    }
                    updateRegistration(12, selectedGroupPositionField);
                    // The group view model's selectedIndex. A null field or value reads as page 0.
                    selectedGroupPosition = ViewDataBinding.safeUnbox(selectedGroupPositionField != null ? (Integer) selectedGroupPositionField.get() : null);
                } else {
                    selectedGroupPosition = 0;
                }
                if ((dirtyFlags & 0x30000L) != 0L && stickerGroupViewModel != null) {
                    // groupSelectCommand is later wired to page selection of stickerViewPager.
                    onPageSelectedCommand = stickerGroupViewModel.groupSelectCommand;
                } else {
                    onPageSelectedCommand = null;
                }
            } else {
                onPageSelectedCommand = null;
                selectedGroupPosition = 0;
                groupItemBinding = null;
                groupItems = null;
                groupDetailItemBinding = null;
                groupDetails = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                if (viewModel != null) {
                    // The category list and its item binding feed stickerRecyclerView, and slot 7
                    // follows the list.
                    funCollageCategoryItems = viewModel.funCollageCategories;
                    funCollageCategoryItemBinding = viewModel.funCollageItemBinding;
                } else {
                    funCollageCategoryItems = null;
                    funCollageCategoryItemBinding = null;
                }
                updateRegistration(7, funCollageCategoryItems);
            } else {
                funCollageCategoryItems = null;
                funCollageCategoryItemBinding = null;
            }
            long universeFlags = dirtyFlags & 0x30100L;
            if (universeFlags != 0L) {
                ObservableField isUniverseVisibleField;
                if (viewModel != null) {
                    isUniverseVisibleField = viewModel.isUniverseVisible;
                } else {
                    isUniverseVisibleField = null;
                }
                updateRegistration(8, isUniverseVisibleField);
                // A null field or value counts as false, which hides all six views this flag
                // controls.
                boolean isUniverseVisible = ViewDataBinding.safeUnbox(isUniverseVisibleField != null ? (Boolean) isUniverseVisibleField.get() : null);
                if (universeFlags != 0L) {
                    dirtyFlags |= isUniverseVisible ? 140737488355328L : 70368744177664L;
                }
                if (!isUniverseVisible) {
                    universeVisibility = View.GONE;
                } else {
                    universeVisibility = View.VISIBLE;
                }
            } else {
                universeVisibility = View.VISIBLE;
            }
            long categoryFlags = dirtyFlags & 0x32000L;
            if (categoryFlags != 0L) {
                if (viewModel != null) {
                    // Stored in method-scope locals so the empty-view tests after this branch can
                    // reuse the field and its value.
                    selectedCategoryField = viewModel.selectedTitle;
                } else {
                    selectedCategoryField = null;
                }
                updateRegistration(13, selectedCategoryField);
                if (selectedCategoryField != null) {
                    selectedCategory = (String) selectedCategoryField.get();
                } else {
                    selectedCategory = null;
                }
                // The title is compared with three string resources, and each list is visible only
                // when the title equals its own string. Example: a title equal to sticker_groups
                // shows mboundView21 and hides the other two if their strings differ. A title
                // matching none hides all three.
                boolean isQuicksandMahjong = StringUtils.equals(selectedCategory, mboundView22.getResources().getString(R.string.fun_collage_quicksand_mahjong));
                boolean isGroups = StringUtils.equals(selectedCategory, this.mboundView21.getResources().getString(R.string.sticker_groups));
                boolean isSingle = StringUtils.equals(selectedCategory, mboundView23.getResources().getString(R.string.sticker_single));
                if (categoryFlags != 0L) {
                    dirtyFlags |= isQuicksandMahjong ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0x32000L) != 0L) {
                    dirtyFlags |= isGroups ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x32000L) != 0L) {
                    dirtyFlags |= isSingle ? 549755813888L : 274877906944L;
                }
                quicksandMahjongVisibility = isQuicksandMahjong ? View.VISIBLE : View.GONE;
                packageListVisibility = isGroups ? View.VISIBLE : View.GONE;
                stickerListVisibility = isSingle ? View.VISIBLE : View.GONE;
            } else {
                // Defaults used when bit 13 is clean. The list visibilities are not applied,
                // because their write uses the same 0x32000 mask.
                stickerListVisibility = View.VISIBLE;
                quicksandMahjongVisibility = View.VISIBLE;
                packageListVisibility = View.VISIBLE;
                selectedCategoryField = null;
                selectedCategory = null;
            }
        } else {
            // Reached only when no bit from 0 to 17 is set. Every later write needs one of those
            // bits or a bit derived from them, so nothing reaches the views in this case.
            secondTabTextSize = 0.0F;
            firstTabTextSize = 0.0F;
            fourthTabTextSize = 0.0F;
            thirdTabTextSize = 0.0F;
            thirdTabClickCommand = null;
            fourthTabClickCommand = null;
            onScrollYCommand = null;
            onRefreshCommand = null;
            secondTabClickCommand = null;
            groupActionClickCommand = null;
            firstTabClickCommand = null;
            categoryPosition = 0;
            imageButtonClickCommand = null;
            onLoadMoreCommand = null;
            stickerPackageSingleViewModel = null;
            headerClickCommand = null;
            selectedCategory = null;
            packageItems = null;
            selectedGroupPosition = 0;
            stickerItems = null;
            stickerListVisibility = View.VISIBLE;
            quicksandMahjongVisibility = View.VISIBLE;
            packageListVisibility = View.VISIBLE;
            funCollageCategoryItems = null;
            packageItemBinding = null;
            onPageSelectedCommand = null;
            stickerItemsEmpty = 0;
            positionIsOne = 0;
            containerBackgroundColor = 0;
            stickerItemBinding = null;
            quicksandMahjongItemBinding = null;
            quicksandMahjongItems = null;
            funCollageCategoryItemBinding = null;
            selectedCategoryField = null;
            funCollageListVisibility = View.VISIBLE;
            containerMargin = 0;
            dividerVisibility = View.VISIBLE;
            universeVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            marginTop = 0;
            layoutManager = null;
            gridSpacing = 0;
            gridFixedValue = 0;
            stickerSpanCount = 0;
            firstCategoryVisibility = View.VISIBLE;
            groupItemBinding = null;
            groupItems = null;
            groupDetailItemBinding = null;
            groupDetails = null;
        }
        int positionIsOneOrTwo;
        // Bit 48 is set above only when the index was read and is not 1. Together with index 2,
        // this gives the second case in which mboundView19 shows.
        if ((dirtyFlags & 0x1000000000000L) != 0L && categoryPosition == 2) {
            positionIsOneOrTwo = 1;
        } else {
            positionIsOneOrTwo = 0;
        }
        boolean showEmptyForSingle;
        // Bit 21 is set only when the sticker list was read and found empty, so the title is
        // compared only in that case.
        if ((dirtyFlags & 0x200000L) != 0L) {
            // The title may not have been read in this pass, for example when only sticker items
            // changed. It is fetched again from the view model, and slot 13 is registered again.
            if (viewModel != null) {
                selectedCategoryField = viewModel.selectedTitle;
            }
            updateRegistration(13, selectedCategoryField);
            if (selectedCategoryField != null) {
                selectedCategory = (String) selectedCategoryField.get();
            }
            // Compared with sticker_single through mboundView24's Resources. True means the
            // single-sticker category is selected and has no stickers.
            showEmptyForSingle = StringUtils.equals(selectedCategory, mboundView24.getResources().getString(R.string.sticker_single));
        } else {
            showEmptyForSingle = false;
        }
        long emptyFlags = dirtyFlags & 0x32440L;
        if (emptyFlags != 0L) {
            // Only an empty sticker list can leave the single-category case true.
            if (stickerItemsEmpty == 0) {
                showEmptyForSingle = false;
            }
            if (emptyFlags != 0L) {
                if (showEmptyForSingle) {
                    // 0x800000 marks the single-category empty case. 0x400000 marks its absence
                    // and is the bit that allows the package-list check below.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            showEmptyForSingle = false;
        }
        // Index 1 also counts. Together with the index-2 case, mboundView19 shows for indices 1
        // and 2 and hides for 0 or any other value.
        long positionFlags = dirtyFlags & 0x30008L;
        int categoryContentVisibility;
        if (positionFlags != 0L) {
            if (positionIsOne != 0) {
                positionIsOneOrTwo = 1;
            }
            if (positionFlags != 0L) {
                dirtyFlags |= positionIsOneOrTwo != 0 ? 35184372088832L : 17592186044416L;
            }
            if (positionIsOneOrTwo == 0) {
                categoryContentVisibility = View.GONE;
            } else {
                categoryContentVisibility = View.VISIBLE;
            }
        } else {
            categoryContentVisibility = View.VISIBLE;
        }
        long packageEmptyFlags = dirtyFlags & 0x400000L;
        int packageItemsEmpty;
        // Bit 22 is set only when the single-category empty case did not hold, so the package list
        // is counted only then. A null or zero-size list gives 1.
        if (packageEmptyFlags != 0L) {
            // Re-read because packageItems was filled only when bit 6, 16 or 17 was dirty. A title
            // change alone would otherwise leave it null and count as empty.
            if (stickerPackageSingleViewModel != null) {
                packageItems = stickerPackageSingleViewModel.packageItems;
            }
            updateRegistration(6, packageItems);
            if (packageItems != null && packageItems.size() != 0) {
                packageItemsEmpty = 0;
            } else {
                packageItemsEmpty = 1;
            }
            if (packageEmptyFlags != 0L) {
                // 36028797018963968 (0x80000000000000) marks an empty package list, and the next
                // test reads that bit.
                dirtyFlags |= packageItemsEmpty != 0 ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            packageItemsEmpty = 0;
        }
        boolean showEmptyForGroups;
        // Reached only for an empty package list. The title is read again, preferring the field's
        // current value, and compared with sticker_groups.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (viewModel != null) {
                selectedCategoryField = viewModel.selectedTitle;
            }
            updateRegistration(13, selectedCategoryField);
            showEmptyForGroups = StringUtils.equals(selectedCategoryField != null ? (String) selectedCategoryField.get() : selectedCategory, mboundView24.getResources().getString(R.string.sticker_groups));
        } else {
            showEmptyForGroups = false;
        }
        // Clears the groups case unless the package list was checked and found empty.
        if ((dirtyFlags & 0x400000L) == 0L || packageItemsEmpty == 0) {
            showEmptyForGroups = false;
        }
        long emptyLayoutFlags = dirtyFlags & 0x32440L;
        int emptyLayoutVisibility;
        if (emptyLayoutFlags != 0L) {
            // From here showEmptyForGroups holds the combined rule. The empty layout is visible
            // for sticker_single with no sticker items, or for sticker_groups with no package
            // items. Example: with sticker_groups, three sticker items and zero packages, the bits
            // go 20, then 22, then 55, giving View.VISIBLE. With five packages it
            // gives View.GONE.
            if (showEmptyForSingle) {
                showEmptyForGroups = true;
            }
            if (emptyLayoutFlags != 0L) {
                dirtyFlags |= showEmptyForGroups ? 34359738368L : 17179869184L;
            }
            emptyLayoutVisibility = showEmptyForGroups ? View.VISIBLE : View.GONE;
        } else {
            emptyLayoutVisibility = View.VISIBLE;
        }
        // Commands are rewired only on a new view model or full pass, each to the view in its
        // call.
        if ((dirtyFlags & 0x30000L) != 0L) {
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(refreshLayout, onLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(refreshLayout, onRefreshCommand);
            // headerLayout receives the view model's microUniverseCommand, and mboundView13
            // receives searchCommand.
            QMUILinearLayout thirdTabView = headerLayout;
            Boolean clickable = Boolean.TRUE;
            BindingAdapters.onClickCommand(thirdTabView, thirdTabClickCommand, ViewDataBinding.safeUnbox(clickable), false);
            BindingAdapters.onClickCommand(this.mboundView13, headerClickCommand, false, false);
            // The package list and the quicksand list both report vertical scroll to the same
            // onScrollYCommand.
            BindingScrollAdapter.onScrollYCommand(this.mboundView21, onScrollYCommand);
            BindingScrollAdapter.onScrollYCommand(mboundView22, onScrollYCommand);
            // mboundView26 runs closeCommand. Below, tabLayout runs customStickerCommand,
            // bottomLayout polaroidCommand, rightLayout stickerBoxCommand and emptyLayout
            // storeCommand.
            BindingAdapters.onClickCommand(mboundView26, imageButtonClickCommand, false, false);
            BindingAdapters.onClickCommand(this.tabLayout, fourthTabClickCommand, ViewDataBinding.safeUnbox(clickable), false);
            BindingAdapters.onClickCommand(this.bottomLayout, groupActionClickCommand, false, false);
            BindingAdapters.onClickCommand(this.rightLayout, firstTabClickCommand, ViewDataBinding.safeUnbox(clickable), false);
            BindingAdapters.onClickCommand(this.emptyLayout, secondTabClickCommand, ViewDataBinding.safeUnbox(clickable), false);
            // Only the middle callback argument is filled, with groupSelectCommand, and the other
            // two are null.
            PagerBindings.onScrollChangeCommand(stickerViewPager, null, onPageSelectedCommand, null);
        }
        if ((0x30100L & dirtyFlags) != 0L) {
            // The emptyLayout written here is a superclass view at a different slot from
            // mboundView24, which the empty-state rule controls.
            headerLayout.setVisibility(universeVisibility);
            this.mboundView10.setVisibility(universeVisibility);
            this.mboundView12.setVisibility(universeVisibility);
            mboundView8.setVisibility(universeVisibility);
            this.tabLayout.setVisibility(universeVisibility);
            this.emptyLayout.setVisibility(universeVisibility);
        }
        if ((0x30010L & dirtyFlags) != 0L) {
            // Written only when bit 4, 16 or 17 is set.
            loadingView.setVisibility(loadingVisibility);
        }
        if ((0x30020L & dirtyFlags) != 0L) {
            // Each label gets its own computed size, although all four sizes are equal for a given
            // isEsLanguage.
            TextViewBindingAdapter.setTextSize(this.mboundView10, thirdTabTextSize);
            TextViewBindingAdapter.setTextSize(this.mboundView12, fourthTabTextSize);
            TextViewBindingAdapter.setTextSize(mboundView6, firstTabTextSize);
            TextViewBindingAdapter.setTextSize(mboundView8, secondTabTextSize);
        }
        // The divider, top margin, container background, container margins and category list all
        // come from the one isFunCollage value, so they always change together.
        if ((dirtyFlags & 0x30001L) != 0L) {
            this.mboundView14.setVisibility(dividerVisibility);
            BindingAdapters.setMarginDp(this.mboundView15, 0, marginTop, 0, 0);
            ViewBindingAdapter.setBackground(mboundView3, Converters.convertColorToDrawable(containerBackgroundColor));
            BindingAdapters.setMarginDp(mboundView3, containerMargin, containerMargin, containerMargin, 0);
            stickerRecyclerView.setVisibility(funCollageListVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            // mboundView2 shows for index 0 and mboundView19 for index 1 or 2, so the two are
            // never visible at once.
            this.mboundView19.setVisibility(categoryContentVisibility);
            this.mboundView2.setVisibility(firstCategoryVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            // Each list follows its own title match, computed in the same pass.
            this.mboundView21.setVisibility(packageListVisibility);
            mboundView22.setVisibility(quicksandMahjongVisibility);
            mboundView23.setVisibility(stickerListVisibility);
        }
        // Runs only after invalidateAll. It removes item animators from all five lists and gives
        // the category and group lists a horizontal, non-reversed linear layout.
        // Setting a new view model does not repeat this.
        if ((0x20000L & dirtyFlags) != 0L) {
            ViewAdapter.setItemAnimator(this.mboundView21, null);
            ViewAdapter.setItemAnimator(mboundView22, null);
            ViewAdapter.setItemAnimator(mboundView23, null);
            ViewAdapter.setItemAnimator(stickerRecyclerView, null);
            ViewAdapter.setLayoutManager(stickerRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(recentRecyclerView, null);
            ViewAdapter.setLayoutManager(recentRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            // leftLayout receives no command, only the true flag, and only on the full pass.
            BindingAdapters.onClickCommand(this.leftLayout, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((0x30002L & dirtyFlags) != 0L) {
            // The same factory goes to both lists. When layoutStyle is null, both get a null
            // factory.
            ViewAdapter.setLayoutManager(this.mboundView21, layoutManager);
            ViewAdapter.setLayoutManager(mboundView22, layoutManager);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            // The package list is re-bound when bit 6, 16 or 17 is set. Item binding and list are
            // passed together, and the remaining four arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView21, packageItemBinding, packageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            // Quicksand items are re-bound on bit 11, 16 or 17.
            BindingRecyclerViewAdapters.setAdapter(mboundView22, quicksandMahjongItemBinding, quicksandMahjongItems, null, null, null, null);
        }
        if ((0x30200L & dirtyFlags) != 0L) {
            // Grid setup runs before mboundView23's adapter is set in the next block, whenever
            // both masks match in one pass.
            BindingScrollAdapter.setGridFull(mboundView23, stickerSpanCount, gridFixedValue, gridSpacing, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((0x30400L & dirtyFlags) != 0L) {
            // The sticker list is re-bound on bit 10, 16 or 17. A title change alone does not
            // reset this adapter.
            BindingRecyclerViewAdapters.setAdapter(mboundView23, stickerItemBinding, stickerItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x32440L) != 0L) {
            // mboundView24 is the empty view driven by the combined rule, and it shares the
            // 0x32440 mask with the sticker-list read.
            mboundView24.setVisibility(emptyLayoutVisibility);
        }
        if ((0x30080L & dirtyFlags) != 0L) {
            // stickerRecyclerView shows the fun-collage categories. Its layout manager is set only
            // on the full pass.
            BindingRecyclerViewAdapters.setAdapter(stickerRecyclerView, funCollageCategoryItemBinding, funCollageCategoryItems, null, null, null, null);
        }
        if ((0x30004L & dirtyFlags) != 0L) {
            // recentRecyclerView shows the group tabs from stickerGroupViewModel.groupItems.
            BindingRecyclerViewAdapters.setAdapter(recentRecyclerView, groupItemBinding, groupItems, null, null, null, null);
        }
        if ((0x31000L & dirtyFlags) != 0L) {
            // Applies the group view model's selectedIndex to the pager.
            PagerBindings.setPosition(stickerViewPager, selectedGroupPosition);
        }
        if ((dirtyFlags & 0x3c000L) != 0L) {
            // The adapter variable is handed over as the pager adapter, together with the detail
            // item binding and page list. The page-titles argument is null.
            BindingCollectionAdapters.setAdapter(stickerViewPager, groupDetailItemBinding, groupDetails, adapter, null);
        }
    }
}
