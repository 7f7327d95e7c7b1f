/*
 * Binds a UniverseViewModel to the universe screen layout. Observable fields and lists on the view
 * model decide which of four tab panes (emoji, sticker, template, user) is shown, the tab
 * highlight colors, the list adapters, grid spacing, loading and header visibility, and the click,
 * refresh and load-more commands. Each observable is registered under a local slot id from 0 to
 * 17, and when it reports a change its handler sets the bit 1 << slot in mDirtyFlags; setViewModel
 * and invalidateAll set two higher bits. executeBindings takes and clears those bits under the
 * lock, recomputes only the values whose masks meet them, applies them to the views, and then runs
 * the nav bar and main content included bindings. The constructor fills the 32 view slots, clears
 * their tags and ends with invalidateAll, so the first pass also runs the one-time RecyclerView
 * setup.
 */
package com.syronor.mood.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.universe.UniverseMainViewModel;
import com.syronor.mood.ui.universe.UniverseViewModel;
import com.syronor.mood.view.guide.GeneralSingleGuideView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.TopicItemViewModel;
import unnamed.UniverseCategoryItemViewModel;
import unnamed.BindingScrollAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SmartRefreshBindingAdapter;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.TopTabItemViewModel;

public class FragmentUniverseBindingImpl extends FragmentUniverseBinding {

    /**
     * 布局控件与资源文件的对应
     */
    private final static SparseIntArray mViews;

    /**
     * 布局控件与资源文件的对应集合
     */
    private static final ViewDataBinding.IncludedLayouts mIncludes;

    static {
        // There are 32 bound slots. Index 2 holds the nav bar include at slot 26, and index 9
        // holds the main content include at slot 27. Slots 28 to 31 are views found only by id.
        mIncludes = new ViewDataBinding.IncludedLayouts(32);
        mIncludes.setIncludes(2, new String[]{"layout_nav_bar"}, new int[]{26}, new int[]{R.layout.layout_nav_bar});
        mIncludes.setIncludes(9, new String[]{"layout_universe_main"}, new int[]{27}, new int[]{R.layout.layout_universe_main});
        mViews = new SparseIntArray();
        mViews.put(R.id.consecutiveScrollerLayout, 28);
        mViews.put(R.id.tab, 29);
        mViews.put(R.id.generalGuideView, 30);
        mViews.put(R.id.sticker_popup_anchor, 31);
    }

    /**
     * 对应的控件
     */

    private final ImageView mboundView1;

    /**
     * Pane shown only when the current tab is the template tab; executeBindings gives it
     * templateLayoutVisibility.
     */
    private final ConstraintLayout mboundView10;

    /**
     * Pane shown only when the current tab is the sticker tab; executeBindings gives it
     * stickerLayoutVisibility.
     */
    private final ConstraintLayout mboundView14;

    /**
     * Pane shown only when the current tab is the emoji tab; executeBindings gives it
     * emojiLayoutVisibility.
     */
    private final ConstraintLayout mboundView17;

    /**
     * Header container that gets a top margin equal to the nav bar view model's statusBarHeight.
     * It is hidden when isPersonalPage is true, the opposite of the nav bar include.
     */
    private final ConstraintLayout mboundView3;

    /**
     * Horizontal list of top tabs, bound to topTabItems with topTabBinding as its item layout.
     */
    private final RecyclerView mboundView5;

    /**
     * Host of the main content include. Only its tag is cleared here; its visibility is not bound.
     */
    private final ConstraintLayout mboundView9;

    /**
     * Pending-change bit set, guarded by synchronizing on this. Bits 0 to 17 match the local
     * observable slots, 0x40000 means the view model was replaced, and 0x80000 means a full
     * invalidation. The constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * 布局根控件
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point used when the layout is inflated.
     */
    public FragmentUniverseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 32-slot array. The private constructor then reads fixed indices
        // from it, so those indices must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, mIncludes, mViews));
    }

    /**
     * 导航栏数据变更
     */
    private boolean onChangeNavBar(ViewDataBinding LayoutNavBar, int fieldId) {
        // Only a whole-object change (BR._all) of the nav bar include marks bit 0x1000 (slot 12).
        // Any other fieldId returns false, and the parent does no work.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1000 is outside the 0xfe7ff mask at the top of executeBindings, so this
                // change alone recomputes nothing in this binding. Only the trailing
                // executeBindingsOn calls run for it.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 主页内容数据变更
     */
    private boolean onChangeUser(com.syronor.mood.databinding.LayoutUniverseMainBinding LayoutUniverseMainUser, int fieldId) {
        // Same rule for the main content include under slot 11: only BR._all marks bit 0x800,
        // which the main recompute block also leaves out.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from a registered observable to its handler by the slot id passed to
     * updateRegistration. Each handler sets exactly the bit 1 << localFieldId: slot 4 (currentTab)
     * sets 0x10, slot 16 sets 0x10000. Returning true tells the base class to schedule a rebind;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsNeedCache((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTemplateCatItems((ObservableList<UniverseCategoryItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelEmojiItems((ObservableList<ItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelStickerItems((ObservableList<ItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelCurrentTab((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelTopTabPosition((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelTopTabItems((ObservableList<TopTabItemViewModel>) object, fieldId);
            case 8:
                return onChangeViewModelTopicViewItems((ObservableList<TopicItemViewModel>) object, fieldId);
            case 9:
                return onChangeViewModelEmojiSpanCount((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelStickerCatItems((ObservableList<UniverseCategoryItemViewModel>) object, fieldId);
            case 11:
                return onChangeUser((com.syronor.mood.databinding.LayoutUniverseMainBinding) object, fieldId);
            case 12:
                return onChangeNavBar((ViewDataBinding) object, fieldId);
            case 13:
                return onChangeViewModelStickerSpanCount((ObservableField<Integer>) object, fieldId);
            case 14:
                return onChangeViewModelTemplateItems((ObservableList<ItemViewModel>) object, fieldId);
            case 15:
                return onChangeViewModelTemplateSpanCount((ObservableField<Integer>) object, fieldId);
            case 16:
                return onChangeViewModelIsFromMainFragment((ObservableField<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelIsFromMainNavigaFragment((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 16, isPersonalPage. Bit 0x10000 feeds the 0xf0000 and 0xd0000 masks that drive nav bar,
     * header and cover icon state.
     */
    private boolean onChangeViewModelIsFromMainFragment(ObservableField<Boolean> ViewModelIsFromMainFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Because 0x10000 is inside 0xd0000, this change reapplies both the nav bar and
                // header visibility.
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, isSecondaryMode. Bit 0x20000 is in 0xf0000 but not in 0xd0000, so on its own it
     * changes only the cover icon, not the nav bar or header.
     */
    private boolean onChangeViewModelIsFromMainNavigaFragment(ObservableField<Boolean> ViewModelIsFromMainNavigaFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, stickerSpan. Bit 0x2000 triggers a new grid layout for postRecycler with the
     * sticker spacing.
     */
    private boolean onChangeViewModelStickerSpanCount(ObservableField<Integer> ViewModelStickerSpanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, topicItems. Bit 0x100 rebinds the bannerRecycler adapter.
     */
    private boolean onChangeViewModelTopicViewItems(ObservableList<TopicItemViewModel> ViewModelTopicViewItems,
                                                    int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, topTabItems. Bit 0x80 rebinds the top-tab list adapter.
     */
    private boolean onChangeViewModelTopTabItems(ObservableList<TopTabItemViewModel> ViewModelTopTabItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, gridSpan. Bit 0x8000 rebuilds the staggered layout manager for recommendRecycler.
     */
    private boolean onChangeViewModelTemplateSpanCount(ObservableField<Integer> ViewModelTemplateSpanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, templateItems. Bit 0x4000 rebinds the recommendRecycler adapter.
     */
    private boolean onChangeViewModelTemplateItems(ObservableList<ItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, templateCategories. Bit 0x2 rebinds the featuredRecycler adapter. Because 0x2 is
     * also in 0xc0012, it rechecks whether that list is empty for its visibility.
     */
    private boolean onChangeViewModelTemplateCatItems(ObservableList<UniverseCategoryItemViewModel> ViewModelTemplateCatItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, selectedTopic. Bit 0x1 recomputes bottomLayout visibility.
     */
    private boolean onChangeViewModelIsNeedCache(ObservableField<Boolean> ViewModelIsNeedCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, stickerItems. Bit 0x8 rebinds the postRecycler adapter.
     */
    private boolean onChangeViewModelStickerItems(ObservableList<ItemViewModel> ViewModelStickerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, selectedTabIndex. Bit 0x40 recomputes whether the top action icon and search text
     * are hidden.
     */
    private boolean onChangeViewModelTopTabPosition(ObservableField<Integer> ViewModelTopTabPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, currentTab. Bit 0x10 is in every tab-related mask, so it recomputes all pane
     * visibilities, tab colors and both category list visibilities.
     */
    private boolean onChangeViewModelCurrentTab(ObservableField<String> ViewModelCurrentTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, isLoading. Bit 0x20 updates loadingView visibility.
     */
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, emojiItems. Bit 0x4 rebinds the contentRecycler adapter.
     */
    private boolean onChangeViewModelEmojiItems(ObservableList<ItemViewModel> ViewModelEmojiItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, stickerCategories. Bit 0x400 rebinds the topicRecycler adapter and rechecks its
     * visibility on the sticker tab.
     */
    private boolean onChangeViewModelStickerCatItems(ObservableList<UniverseCategoryItemViewModel> ViewModelStickerCatItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, emojiSpan. Bit 0x200 redoes the emoji grid layout on contentRecycler.
     */
    private boolean onChangeViewModelEmojiSpanCount(ObservableField<Integer> ViewModelEmojiSpanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to both included bindings, so LiveData-style observation in the nav bar and
     * main content follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first; the includes then get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        //给导航栏设置LifecycleOwner
        includedBinding.setLifecycleOwner(lifecycleOwner);
        //给主页内容设置LifecycleOwner
        mainBinding.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Runs on the binding's rebind schedule. It works from a local copy of the dirty bits and, as
     * it goes, ORs extra branch bits into that copy so that later steps can check which branch an
     * earlier step took. It applies view changes only under the mask that computed the matching
     * value, so the default values given in skipped branches never reach a view.
     */
    @Override
    protected void executeBindings() {
        //数据绑定的标记
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change reported while this pass runs
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once. Every null check below uses this local, so a setViewModel call during the
        // pass cannot mix two view models.
        UniverseViewModel viewModel = mViewModel;
        ObservableList<ItemViewModel> stickerItems;
        int isTemplateTab;
        int isStickerTab;
        int stickerTabColor;
        int emojiTabColor;
        ObservableList<TopicItemViewModel> topicViewItems;
        ItemBinding templateItemBinding;
        ObservableList<ItemViewModel> templateItems;
        BindingCommand topicClickCommand;
        BindingCommand refreshTemplateCommand;
        BindingCommand userTabClickCommand;
        BindingCommand stickerTabClickCommand;
        int topActionVisibility;
        int templateLayoutVisibility;
        int mainLayoutVisibility;
        int emojiLayoutVisibility;
        int stickerSpacing;
        int stickerEdgeSpacing;
        LayoutManagers.LayoutManagerFactory templateLayoutManager;
        int contentVisibility;
        ItemBinding topicViewItemBinding;
        UniverseMainViewModel mainViewModel;
        ObservableList<ItemViewModel> emojiItems;
        ItemBinding emojiItemBinding;
        ObservableList<TopTabItemViewModel> topTabItems;
        int marginTop;
        BindingCommand loadMoreEmojiCommand;
        ItemBinding stickerItemBinding;
        int userTabColor;
        int stickerLayoutVisibility;
        ItemBinding catItemBinding;
        int emojiSpanCountValue;
        int emojiEdgeSpacing;
        int templateTabColor;
        boolean notFromMainFragment;
        BindingCommand loadMoreStickerCommand;
        BindingCommand topActionClickCommand;
        BindingCommand loadMoreTemplateCommand;
        NavBarViewModel navBarViewModel;
        ItemBinding topTabItemBinding;
        int emojiSpacing;
        int cacheLayoutVisibility;
        int stickerSpanCountValue;
        BindingCommand templateTabClickCommand;
        int loadingVisibility;
        int navBarVisibility;
        BindingCommand refreshEmojiCommand;
        BindingCommand emojiTabClickCommand;
        ObservableList<UniverseCategoryItemViewModel> templateCatItems;
        BindingCommand refreshStickerCommand;
        ObservableList<UniverseCategoryItemViewModel> stickerCatItems;
        // The mask 0xfe7ff holds bits 0 to 10 and 13 to 19 but not 0x800 or 0x1000. A pass started
        // only by an include changing skips straight to the all-default branch.
        if ((0xfe7ffL & dirtyFlags) != 0L) {
            // The pattern 0xc0000 | bit runs a block when the view model was replaced (0x40000),
            // when everything was invalidated (0x80000), or when its own observable changed.
            long isNeedCacheFlags = dirtyFlags & 0xc0001L;
            if (isNeedCacheFlags != 0L) {
                ObservableField<Boolean> isNeedCache;
                if (viewModel != null) {
                    isNeedCache = viewModel.selectedTopic;
                } else {
                    isNeedCache = null;
                }
                // Registering again on each pass keeps slot 0 watching the current field. If the
                // view model is null, registering null drops any earlier observable.
                updateRegistration(0, isNeedCache);
                // safeUnbox turns a null field or a null value into false, which hides
                // bottomLayout.
                boolean needCache = ViewDataBinding.safeUnbox(isNeedCache != null ? isNeedCache.get() : null);
                if (isNeedCacheFlags != 0L) {
                    dirtyFlags |= needCache ? 562949953421312L : 281474976710656L;
                }
                if (!needCache) {
                    cacheLayoutVisibility = View.GONE;
                } else {
                    cacheLayoutVisibility = View.VISIBLE;
                }
            } else {
                // This default is never applied, because bottomLayout is updated only under the
                // same 0xc0001 mask.
                cacheLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                if (viewModel != null) {
                    templateCatItems = viewModel.templateCategories;
                } else {
                    templateCatItems = null;
                }
                updateRegistration(1, templateCatItems);
            } else {
                templateCatItems = null;
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                ObservableField<Integer> emojiSpanCount;
                if (viewModel != null) {
                    // The emoji grid spacing constants are set only when a view model exists. With
                    // no view model the grid is configured with 0 spacing, 0 edges and a 0 span
                    // count.
                    emojiSpanCount = viewModel.emojiSpan;
                    emojiSpacing = 6;
                    emojiEdgeSpacing = 15;
                } else {
                    emojiSpanCount = null;
                    emojiSpacing = 0;
                    emojiEdgeSpacing = 0;
                }
                // Slot 9 is registered before the value is read, so a later change to emojiSpan
                // raises bit 0x200.
                updateRegistration(9, emojiSpanCount);
                // A null field or a null Integer becomes 0 columns.
                emojiSpanCountValue = ViewDataBinding.safeUnbox(emojiSpanCount != null ? emojiSpanCount.get() : null);
            } else {
                emojiSpanCountValue = 0;
                emojiSpacing = 0;
                emojiEdgeSpacing = 0;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                if (viewModel != null) {
                    emojiItems = viewModel.emojiItems;
                    // The item layout binding is read together with the list and passed as a pair
                    // to the adapter setter for contentRecycler.
                    emojiItemBinding = viewModel.emojiBinding;
                } else {
                    emojiItems = null;
                    emojiItemBinding = null;
                }
                updateRegistration(2, emojiItems);
            } else {
                emojiItems = null;
                emojiItemBinding = null;
            }
            // The commands, the nav bar view model and the main view model are plain references
            // that are not observed. They are read again only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0000L) != 0L) {
                if (viewModel != null) {
                    emojiTabClickCommand = viewModel.emojiTabCommand;
                    refreshStickerCommand = viewModel.refreshStickersCommand;
                    templateTabClickCommand = viewModel.templateTabCommand;
                    loadMoreStickerCommand = viewModel.loadMoreStickersCommand;
                    // The nav bar view model comes from the view model's own self reference and is
                    // handed to the nav bar include.
                    navBarViewModel = viewModel.self;
                    topActionClickCommand = viewModel.rightIconCommand;
                    mainViewModel = viewModel.mainVM;
                    topicClickCommand = viewModel.toggleModeCommand;
                    loadMoreEmojiCommand = viewModel.loadMoreEmojisCommand;
                    refreshTemplateCommand = viewModel.refreshTemplatesCommand;
                    userTabClickCommand = viewModel.userTabCommand;
                    refreshEmojiCommand = viewModel.refreshEmojisCommand;
                    stickerTabClickCommand = viewModel.stickerTabCommand;
                    loadMoreTemplateCommand = viewModel.loadMoreTemplatesCommand;
                } else {
                    topActionClickCommand = null;
                    loadMoreTemplateCommand = null;
                    mainViewModel = null;
                    navBarViewModel = null;
                    emojiTabClickCommand = null;
                    refreshStickerCommand = null;
                    loadMoreStickerCommand = null;
                    templateTabClickCommand = null;
                    topicClickCommand = null;
                    loadMoreEmojiCommand = null;
                    refreshTemplateCommand = null;
                    userTabClickCommand = null;
                    refreshEmojiCommand = null;
                    stickerTabClickCommand = null;
                }
                if (navBarViewModel != null) {
                    // The header's top margin equals this status bar height; with no nav bar view
                    // model it is 0.
                    marginTop = navBarViewModel.statusBarHeight;
                } else {
                    marginTop = 0;
                }
            } else {
                topActionClickCommand = null;
                loadMoreTemplateCommand = null;
                mainViewModel = null;
                navBarViewModel = null;
                emojiTabClickCommand = null;
                refreshStickerCommand = null;
                loadMoreStickerCommand = null;
                marginTop = 0;
                templateTabClickCommand = null;
                topicClickCommand = null;
                loadMoreEmojiCommand = null;
                refreshTemplateCommand = null;
                userTabClickCommand = null;
                refreshEmojiCommand = null;
                stickerTabClickCommand = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                if (viewModel != null) {
                    stickerItems = viewModel.stickerItems;
                    stickerItemBinding = viewModel.stickerCategoryBinding;
                } else {
                    stickerItems = null;
                    stickerItemBinding = null;
                }
                updateRegistration(3, stickerItems);
            } else {
                stickerItems = null;
                stickerItemBinding = null;
            }
            // This outer mask joins currentTab with both category lists, because category
            // visibility depends on the tab and on whether each list is empty.
            if ((dirtyFlags & 0xc0412L) != 0L) {
                ObservableField<String> currentTab;
                if (viewModel != null) {
                    currentTab = viewModel.currentTab;
                } else {
                    currentTab = null;
                }
                // currentTab is registered once here, and the tab checks below all reuse the value
                // read from it.
                updateRegistration(4, currentTab);
                String currentTabValue;
                if (currentTab != null) {
                    currentTabValue = currentTab.get();
                } else {
                    currentTabValue = null;
                }
                if ((dirtyFlags & 0xc0012L) != 0L) {
                    // isTemplateTab is 1 only when this comparison with "tab_template" holds. With
                    // a null currentTab it is 0.
                    if (currentTabValue == "tab_template") {
                        isTemplateTab = 1;
                    } else {
                        isTemplateTab = 0;
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        dirtyFlags |= isTemplateTab != 0 ? 8804682956800L : 4402341478400L;
                    }
                    if ((dirtyFlags & 0xc0012L) != 0L) {
                        if (isTemplateTab != 0) {
                            // When the template tab is current, this bit is the one tested further
                            // down before the template category list is read. On any other tab
                            // that read is skipped.
                            dirtyFlags |= 0x80000000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        // The selected tab's background is R.color.ic_launcher_background; the
                        // other tabs are transparent. For example, with "tab_template" current,
                        // rightTabLayout is colored and the other three tab layouts are
                        // transparent.
                        templateTabColor = ViewDataBinding.getColorFromResource(rightTabLayout,
                                isTemplateTab != 0 ? R.color.ic_launcher_background : android.R.color.transparent);
                        // Each content pane uses the same
                        // visible-or-gone rule when its tab is the current one.
                        templateLayoutVisibility = isTemplateTab != 0 ? View.VISIBLE : View.GONE;
                    } else {
                        templateTabColor = 0;
                        templateLayoutVisibility = View.VISIBLE;
                    }
                } else {
                    isTemplateTab = 0;
                    templateTabColor = 0;
                    templateLayoutVisibility = View.VISIBLE;
                }
                // Only a tab change, a new view model or a full invalidation reaches the user and
                // emoji tab checks; a category list change alone does not.
                long currentTabFlags = dirtyFlags & 0xc0010L;
                if (currentTabFlags != 0L) {
                    int isUserTab;
                    if (currentTabValue == "tab_user") {
                        isUserTab = 1;
                    } else {
                        isUserTab = 0;
                    }
                    int isEmojiTab;
                    if (currentTabValue == "tab_emoji") {
                        isEmojiTab = 1;
                    } else {
                        isEmojiTab = 0;
                    }
                    if (currentTabFlags != 0L) {
                        dirtyFlags |= isUserTab != 0 ? 2251799947902976L : 1125899973951488L;
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        dirtyFlags |= isEmojiTab != 0 ? 41943040L : 20971520L;
                    }
                    if (isUserTab != 0) {
                        mainLayoutVisibility = View.VISIBLE;
                    } else {
                        // The user pane uses View.INVISIBLE rather than GONE, so the included
                        // main layout keeps its measured space while hidden, unlike the other tab
                        // panes.
                        mainLayoutVisibility = View.INVISIBLE;
                    }
                    if (isUserTab != 0) {
                        // filterLayout is the user tab's layout, so it takes the highlight color
                        // when the user tab is current.
                        userTabColor = ViewDataBinding.getColorFromResource(filterLayout, R.color.ic_launcher_background);
                    } else {
                        userTabColor = ViewDataBinding.getColorFromResource(filterLayout, android.R.color.transparent);
                    }
                    if (isEmojiTab != 0) {
                        emojiLayoutVisibility = View.VISIBLE;
                    } else {
                        emojiLayoutVisibility = View.GONE;
                    }
                    // leftTabLayout is the emoji tab; the emoji pane is VISIBLE only on that tab
                    // and GONE otherwise.
                    emojiTabColor = isEmojiTab != 0 ? ViewDataBinding.getColorFromResource(this.leftTabLayout, R.color.ic_launcher_background)
                            : ViewDataBinding.getColorFromResource(this.leftTabLayout, android.R.color.transparent);
                } else {
                    // These defaults fill in when only a category list changed. They are not
                    // applied, because the pane and color setters run only under 0xc0010.
                    emojiLayoutVisibility = View.VISIBLE;
                    emojiTabColor = 0;
                    mainLayoutVisibility = View.VISIBLE;
                    userTabColor = 0;
                }
                if ((dirtyFlags & 0xc0410L) != 0L) {
                    // isStickerTab is computed under 0xc0410 so that a sticker category change
                    // alone can still recheck whether the category list should show.
                    if (currentTabValue == "tab_sticker") {
                        isStickerTab = 1;
                    } else {
                        isStickerTab = 0;
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        dirtyFlags |= isStickerTab != 0 ? 34896609280L : 17448304640L;
                    }
                    if ((dirtyFlags & 0xc0410L) != 0L) {
                        // When the sticker tab is current, this sets the bit that later lets the
                        // sticker category list be read and its size checked.
                        dirtyFlags |= isStickerTab != 0 ? 144115188075855872L : 72057594037927936L;
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        if (isStickerTab != 0) {
                            stickerLayoutVisibility = View.VISIBLE;
                        } else {
                            stickerLayoutVisibility = View.GONE;
                        }
                        // centerTabLayout is the sticker tab; it is colored only while the sticker
                        // tab is current.
                        stickerTabColor = ViewDataBinding.getColorFromResource(centerTabLayout,
                                isStickerTab != 0 ? R.color.ic_launcher_background : android.R.color.transparent);
                    } else {
                        stickerTabColor = 0;
                        stickerLayoutVisibility = View.VISIBLE;
                    }
                } else {
                    stickerTabColor = 0;
                    stickerLayoutVisibility = View.VISIBLE;
                    isStickerTab = 0;
                }
            } else {
                stickerTabColor = 0;
                stickerLayoutVisibility = View.VISIBLE;
                emojiTabColor = 0;
                isStickerTab = 0;
                templateTabColor = 0;
                templateLayoutVisibility = View.VISIBLE;
                mainLayoutVisibility = View.VISIBLE;
                isTemplateTab = 0;
                userTabColor = 0;
                emojiLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                ObservableField<Integer> stickerSpanCount;
                if (viewModel != null) {
                    stickerSpanCount = viewModel.stickerSpan;
                    // Sticker grid spacing is 7 with an edge spacing of 25, compared with 6 and 15
                    // for the emoji grid. Both fall to 0 without a view model.
                    stickerSpacing = 7;
                    stickerEdgeSpacing = 25;
                } else {
                    stickerSpanCount = null;
                    stickerSpacing = 0;
                    stickerEdgeSpacing = 0;
                }
                updateRegistration(13, stickerSpanCount);
                stickerSpanCountValue = ViewDataBinding.safeUnbox(stickerSpanCount != null ? stickerSpanCount.get() : null);
            } else {
                stickerSpanCountValue = 0;
                stickerSpacing = 0;
                stickerEdgeSpacing = 0;
            }
            long loadingFlags = dirtyFlags & 0xc0020L;
            if (loadingFlags != 0L) {
                ObservableField<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.isLoading;
                } else {
                    loading = null;
                }
                updateRegistration(5, loading);
                // A null loading field reads as false, so loadingView is GONE until isLoading is
                // set to true.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 140737488355328L : 70368744177664L;
                }
                if (!isLoading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // Tracks the top tab index. For example, index 2 gives INVISIBLE, while index 0, 1, 3
            // or a null index all give VISIBLE.
            long topTabPositionFlags = 0xc0040L & dirtyFlags;
            if (topTabPositionFlags != 0L) {
                ObservableField<Integer> topTabPosition;
                if (viewModel != null) {
                    topTabPosition = viewModel.selectedTabIndex;
                } else {
                    topTabPosition = null;
                }
                updateRegistration(6, topTabPosition);
                int atPositionTwo;
                // When the top tab index is 2, the top action icon becomes INVISIBLE. At any
                // other index, including a null position unboxed to 0, it stays VISIBLE.
                if (ViewDataBinding.safeUnbox(topTabPosition != null ? topTabPosition.get() : null) == 2) {
                    atPositionTwo = 1;
                } else {
                    atPositionTwo = 0;
                }
                if (topTabPositionFlags != 0L) {
                    // Records the branch in the local bits only; the visibility itself is chosen
                    // by the next check.
                    dirtyFlags |= atPositionTwo != 0 ? 2097152L : 1048576L;
                }
                if (atPositionTwo != 0) {
                    topActionVisibility = View.INVISIBLE;
                } else {
                    topActionVisibility = View.VISIBLE;
                }
            } else {
                topActionVisibility = View.VISIBLE;
            }
            if ((0xc0080L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    topTabItems = viewModel.topTabItems;
                    topTabItemBinding = viewModel.topTabBinding;
                } else {
                    topTabItems = null;
                    topTabItemBinding = null;
                }
                updateRegistration(7, topTabItems);
            } else {
                topTabItems = null;
                topTabItemBinding = null;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                if (viewModel != null) {
                    // The topic list's item layout binding and items are read together for the
                    // bannerRecycler adapter.
                    topicViewItemBinding = viewModel.topicBinding;
                    topicViewItems = viewModel.topicItems;
                } else {
                    topicViewItems = null;
                    topicViewItemBinding = null;
                }
                updateRegistration(8, topicViewItems);
            } else {
                topicViewItems = null;
                topicViewItemBinding = null;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                if (viewModel != null) {
                    // Sticker categories feed the topicRecycler adapter; the same list is read
                    // again below to check whether it is empty.
                    stickerCatItems = viewModel.stickerCategories;
                } else {
                    stickerCatItems = null;
                }
                updateRegistration(10, stickerCatItems);
            } else {
                stickerCatItems = null;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                if (viewModel != null) {
                    templateItems = viewModel.templateItems;
                    // The template item layout binding and the items go together to the
                    // recommendRecycler adapter.
                    templateItemBinding = viewModel.templateBinding;
                } else {
                    templateItems = null;
                    templateItemBinding = null;
                }
                updateRegistration(14, templateItems);
            } else {
                templateItems = null;
                templateItemBinding = null;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableField<Integer> templateSpanCount;
                if (viewModel != null) {
                    // gridSpan sets the number of template columns. It is read only when it
                    // changed or the view model was replaced.
                    templateSpanCount = viewModel.gridSpan;
                } else {
                    templateSpanCount = null;
                }
                updateRegistration(15, templateSpanCount);
                // The template list is a staggered grid with templateSpanCount columns and
                // vertical orientation. A null count unboxes to 0 here.
                templateLayoutManager = LayoutManagers.staggeredGrid(ViewDataBinding.safeUnbox(templateSpanCount != null ? templateSpanCount.get() : null), StaggeredGridLayoutManager.VERTICAL);
            } else {
                templateLayoutManager = null;
            }
            // 0xf0000 covers isPersonalPage, isSecondaryMode, a new view model and a full
            // invalidation; the stricter 0xd0000 leaves out isSecondaryMode.
            if ((dirtyFlags & 0xf0000L) != 0L) {
                ObservableField<Boolean> isFromMainFragment;
                if (viewModel != null) {
                    isFromMainFragment = viewModel.isPersonalPage;
                } else {
                    isFromMainFragment = null;
                }
                updateRegistration(16, isFromMainFragment);
                boolean fromMainFragment = ViewDataBinding.safeUnbox(isFromMainFragment != null ? isFromMainFragment.get() : null);
                if ((dirtyFlags & 0xd0000L) != 0L) {
                    dirtyFlags |= fromMainFragment ? 35184372088832L : 17592186044416L;
                }
                // The nav bar is GONE when isPersonalPage is false. For example, true shows the
                // nav bar and hides the header container, and false does the opposite.
                navBarVisibility = (dirtyFlags & 0xd0000L) != 0L && !fromMainFragment ? View.GONE : View.VISIBLE;
                notFromMainFragment = !fromMainFragment;
                if ((dirtyFlags & 0xf0000L) != 0L) {
                    // When this is not the personal page, this sets the bit that allows
                    // isSecondaryMode to be read further down. On the personal page that field is
                    // neither read nor registered.
                    dirtyFlags |= notFromMainFragment ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xd0000L) != 0L) {
                    dirtyFlags |= notFromMainFragment ? 2199023255552L : 1099511627776L;
                }
                // The header container is hidden on the personal page and shown otherwise; its
                // visibility is the inverse of navBarVisibility.
                if ((dirtyFlags & 0xd0000L) != 0L && !notFromMainFragment) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                notFromMainFragment = false;
                navBarVisibility = View.VISIBLE;
                contentVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0402L) != 0L) {
                // One category item binding serves both category lists. It is refreshed when
                // either list changes, and both the topicRecycler and featuredRecycler adapter
                // calls take it.
                catItemBinding = viewModel != null ? viewModel.categoryBinding : null;
            } else {
                catItemBinding = null;
            }
        } else {
            // None of the watched bits are set, so every value takes a default. The setters below
            // are masked, so none of these defaults reach a view.
            topActionClickCommand = null;
            refreshEmojiCommand = null;
            loadMoreEmojiCommand = null;
            marginTop = 0;
            emojiEdgeSpacing = 0;
            topicClickCommand = null;
            emojiSpanCountValue = 0;
            emojiSpacing = 0;
            loadMoreStickerCommand = null;
            emojiTabClickCommand = null;
            refreshStickerCommand = null;
            navBarViewModel = null;
            templateCatItems = null;
            templateLayoutManager = null;
            cacheLayoutVisibility = View.VISIBLE;
            stickerSpanCountValue = 0;
            notFromMainFragment = false;
            templateItems = null;
            catItemBinding = null;
            navBarVisibility = View.VISIBLE;
            stickerLayoutVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            topTabItems = null;
            emojiItemBinding = null;
            emojiItems = null;
            topTabItemBinding = null;
            stickerItems = null;
            isStickerTab = 0;
            mainViewModel = null;
            loadMoreTemplateCommand = null;
            stickerItemBinding = null;
            topicViewItemBinding = null;
            isTemplateTab = 0;
            templateTabClickCommand = null;
            templateTabColor = 0;
            userTabColor = 0;
            stickerTabColor = 0;
            emojiTabColor = 0;
            topicViewItems = null;
            templateItemBinding = null;
            stickerCatItems = null;
            refreshTemplateCommand = null;
            userTabClickCommand = null;
            stickerTabClickCommand = null;
            topActionVisibility = View.VISIBLE;
            templateLayoutVisibility = View.VISIBLE;
            mainLayoutVisibility = View.VISIBLE;
            emojiLayoutVisibility = View.VISIBLE;
            stickerSpacing = 0;
            stickerEdgeSpacing = 0;
            contentVisibility = View.VISIBLE;
        }
        int hasTemplateCats;
        // This runs only when the template tab branch set its bit. The list is read again because
        // the earlier branch leaves templateCatItems null when only the tab changed.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (viewModel != null) {
                templateCatItems = viewModel.templateCategories;
            }
            updateRegistration(1, templateCatItems);
            // An empty or null list counts as having no categories, so the featured list is hidden
            // even on the template tab.
            if (templateCatItems != null && templateCatItems.size() > 0) {
                hasTemplateCats = 1;
            } else {
                hasTemplateCats = 0;
            }
        } else {
            hasTemplateCats = 0;
        }
        int hasStickerCats;
        // The sticker counterpart: it runs only when the sticker tab is current, and it reads
        // stickerCategories again for the same reason.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (viewModel != null) {
                stickerCatItems = viewModel.stickerCategories;
            }
            updateRegistration(10, stickerCatItems);
            if (stickerCatItems != null && stickerCatItems.size() > 0) {
                hasStickerCats = 1;
            } else {
                hasStickerCats = 0;
            }
        } else {
            hasStickerCats = 0;
        }
        boolean fromMainNavigaFragment;
        // isSecondaryMode is read only when the page is not the personal page; otherwise it stays
        // false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            ObservableField<Boolean> isFromMainNavigaFragment;
            if (viewModel != null) {
                isFromMainNavigaFragment = viewModel.isSecondaryMode;
            } else {
                isFromMainNavigaFragment = null;
            }
            updateRegistration(17, isFromMainNavigaFragment);
            fromMainNavigaFragment = ViewDataBinding.safeUnbox(isFromMainNavigaFragment != null ? isFromMainNavigaFragment.get() : null);
        } else {
            fromMainNavigaFragment = false;
        }
        long fromMainFlags = dirtyFlags & 0xf0000L;
        Drawable topicDrawable;
        if (fromMainFlags != 0L) {
            // On the personal page the secondary flag is forced off, so the cover shows icon_close
            // no matter what isSecondaryMode holds.
            if (!notFromMainFragment) {
                fromMainNavigaFragment = false;
            }
            if (fromMainFlags != 0L) {
                dirtyFlags |= fromMainNavigaFragment ? 9007199254740992L : 4503599627370496L;
            }
            Context context;
            int iconRes;
            // Outside the personal page, isSecondaryMode true gives icon_top_topic and false gives
            // icon_close. The drawable is loaded through coverImage's context.
            if (fromMainNavigaFragment) {
                context = coverImage.getContext();
                iconRes = R.drawable.icon_top_topic;
            } else {
                context = coverImage.getContext();
                iconRes = R.drawable.icon_close;
            }
            topicDrawable = AppCompatResources.getDrawable(context, iconRes);
        } else {
            topicDrawable = null;
        }
        long templateTabFlags = dirtyFlags & 0xc0012L;
        int templateCatVisibility;
        if (templateTabFlags != 0L) {
            // On any tab but the template tab the category count is ignored. For example,
            // "tab_emoji" with five template categories still gives GONE, and "tab_template" with
            // none gives GONE.
            if (isTemplateTab == 0) {
                hasTemplateCats = 0;
            }
            if (templateTabFlags != 0L) {
                dirtyFlags |= hasTemplateCats != 0 ? 2147483648L : 1073741824L;
            }
            if (hasTemplateCats == 0) {
                templateCatVisibility = View.GONE;
            } else {
                templateCatVisibility = View.VISIBLE;
            }
        } else {
            templateCatVisibility = View.VISIBLE;
        }
        long stickerTabFlags = dirtyFlags & 0xc0410L;
        int stickerCatVisibility;
        if (stickerTabFlags != 0L) {
            // Same rule for the sticker category list: it is VISIBLE only on the sticker tab with
            // a non-empty list.
            if (isStickerTab == 0) {
                hasStickerCats = 0;
            }
            if (stickerTabFlags != 0L) {
                dirtyFlags |= hasStickerCats != 0 ? 549755813888L : 274877906944L;
            }
            stickerCatVisibility = hasStickerCats != 0 ? View.VISIBLE : View.GONE;
        } else {
            stickerCatVisibility = View.VISIBLE;
        }
        // This is one-time setup that runs only from invalidateAll. It removes item animators from
        // every list and gives the top-tab, category and topic lists horizontal linear layout
        // managers (not reversed).
        if ((dirtyFlags & 0x80000L) != 0L) {
            // The layout managers set here never change afterwards. Only recommendRecycler's
            // manager is replaced later, whenever gridSpan changes.
            ViewAdapter.setItemAnimator(this.contentRecycler, null);
            // Gives the header image the fixed theme key "theme1" through the image ViewAdapter.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            ViewAdapter.setItemAnimator(mboundView5, null);
            ViewAdapter.setLayoutManager(mboundView5, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(topicRecycler, null);
            ViewAdapter.setLayoutManager(topicRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(postRecycler, null);
            ViewAdapter.setItemAnimator(this.featuredRecycler, null);
            ViewAdapter.setLayoutManager(this.featuredRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(recommendRecycler, null);
            ViewAdapter.setItemAnimator(bannerRecycler, null);
            ViewAdapter.setLayoutManager(bannerRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((0xc0200L & dirtyFlags) != 0L) {
            // Sets up contentRecycler as the emoji grid. For example, a span of 4 with a view
            // model gives 4 columns, spacing 6 and edge 15. The last argument is the negation of
            // SharedViewModel.isAd(), read fresh on each pass.
            BindingScrollAdapter.setGridFull(this.contentRecycler, emojiSpanCountValue, emojiSpacing, emojiEdgeSpacing, !SharedViewModel.isAd());
        }
        if ((0xc0004L & dirtyFlags) != 0L) {
            // Sets the emoji items and their item binding on contentRecycler; the remaining
            // optional adapter arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.contentRecycler, emojiItemBinding, emojiItems, null, null, null, null);
        }
        if ((0xc0000L & dirtyFlags) != 0L) {
            // refreshLayout runs the emoji load-more and refresh commands; the sticker and
            // template refresh layouts get their own pairs below.
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(refreshLayout, loadMoreEmojiCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(refreshLayout, refreshEmojiCommand);
            // backgroundImage runs the top action command and coverImage runs the topic toggle
            // command, both with false for the two flag arguments.
            BindingAdapters.onClickCommand(this.backgroundImage, topActionClickCommand, false, false);
            BindingAdapters.onClickCommand(coverImage, topicClickCommand, false, false);
            BindingAdapters.setMargin(mboundView3, 0, marginTop, 0, 0);
            ((LayoutNavBarBinding) includedBinding).setViewModel(navBarViewModel);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.topicRefreshLayout, loadMoreStickerCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.topicRefreshLayout, refreshStickerCommand);
            QMUILinearLayout emojiTab = this.leftTabLayout;
            Boolean isTrue = Boolean.TRUE;
            // The four tab layouts pass true as the third onClickCommand argument, where the two
            // images pass false.
            BindingAdapters.onClickCommand(emojiTab, emojiTabClickCommand, ViewDataBinding.safeUnbox(isTrue), false);
            BindingAdapters.onClickCommand(centerTabLayout, stickerTabClickCommand, ViewDataBinding.safeUnbox(isTrue), false);
            BindingAdapters.onClickCommand(rightTabLayout, templateTabClickCommand, ViewDataBinding.safeUnbox(isTrue), false);
            BindingAdapters.onClickCommand(filterLayout, userTabClickCommand, ViewDataBinding.safeUnbox(isTrue), false);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(listRefreshLayout, loadMoreTemplateCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(listRefreshLayout, refreshTemplateCommand);
            // The main content include gets its view model here and binds it in the trailing
            // executeBindingsOn call.
            mainBinding.setViewModel(mainViewModel);
        }
        if ((0xc0040L & dirtyFlags) != 0L) {
            // The top action icon and the search text share one visibility. search_text is looked
            // up by id under the root on each update.
            this.backgroundImage.setVisibility(topActionVisibility);
            mboundView0.findViewById(R.id.search_text).setVisibility(topActionVisibility);
        }
        if ((dirtyFlags & 0xf0000L) != 0L) {
            // The cover icon is updated whenever the personal-page or secondary flag changed, or
            // the view model was replaced.
            ImageViewBindingAdapter.setImageDrawable(coverImage, topicDrawable);
        }
        if ((0xc0020L & dirtyFlags) != 0L) {
            loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            // The three panes, the four tab backgrounds and the user pane's include root change
            // together, so exactly one tab looks selected after a tab change.
            mboundView10.setVisibility(templateLayoutVisibility);
            mboundView14.setVisibility(stickerLayoutVisibility);
            mboundView17.setVisibility(emojiLayoutVisibility);
            // Each tab color is turned into a drawable before being set as the background; a
            // transparent color leaves that tab unhighlighted.
            ViewBindingAdapter.setBackground(this.leftTabLayout, Converters.convertColorToDrawable(emojiTabColor));
            ViewBindingAdapter.setBackground(centerTabLayout, Converters.convertColorToDrawable(stickerTabColor));
            ViewBindingAdapter.setBackground(rightTabLayout, Converters.convertColorToDrawable(templateTabColor));
            ViewBindingAdapter.setBackground(filterLayout, Converters.convertColorToDrawable(userTabColor));
            mainBinding.getRoot().setVisibility(mainLayoutVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            // Applied only under 0xd0000, so a change to isSecondaryMode alone does not touch the
            // header or the nav bar.
            mboundView3.setVisibility(contentVisibility);
            ((LayoutNavBarBinding) includedBinding).getRoot().setVisibility(navBarVisibility);
        }
        if ((0xc0080L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(mboundView5, topTabItemBinding, topTabItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0410L) != 0L) {
            // The sticker category list shows only on the sticker tab and only when it has items.
            topicRecycler.setVisibility(stickerCatVisibility);
        }
        if ((0xc0400L & dirtyFlags) != 0L) {
            // The sticker categories use the shared category item binding.
            BindingRecyclerViewAdapters.setAdapter(topicRecycler, catItemBinding, stickerCatItems, null, null, null, null);
        }
        if ((0xc2000L & dirtyFlags) != 0L) {
            // postRecycler is the sticker grid; it uses the same setup as the emoji grid but with
            // spacing 7 and edge 25.
            BindingScrollAdapter.setGridFull(postRecycler, stickerSpanCountValue, stickerSpacing, stickerEdgeSpacing, !SharedViewModel.isAd());
        }
        if ((0xc0008L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(postRecycler, stickerItemBinding, stickerItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            bottomLayout.setVisibility(cacheLayoutVisibility);
        }
        if ((dirtyFlags & 0xc0012L) != 0L) {
            // The featured list shows template categories only on the template tab and only when
            // the list is not empty.
            this.featuredRecycler.setVisibility(templateCatVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.featuredRecycler, catItemBinding, templateCatItems, null, null, null, null);
        }
        if ((0xc8000L & dirtyFlags) != 0L) {
            // The staggered manager built from gridSpan is set under its own mask, independently
            // of the adapter set just after it.
            ViewAdapter.setLayoutManager(recommendRecycler, templateLayoutManager);
        }
        if ((0xc4000L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(recommendRecycler, templateItemBinding, templateItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            // bannerRecycler shows the topic items with their own item binding.
            BindingRecyclerViewAdapters.setAdapter(bannerRecycler, topicViewItemBinding, topicViewItems, null, null, null, null);
        }
        // The included bindings run after the parent has given them their view models and
        // visibility in this pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
        ViewDataBinding.executeBindingsOn(mainBinding);
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding still
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (mainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the pending bits with exactly 0x80000 instead of adding to them. Every mask below
     * contains that bit, so the next pass recomputes and reapplies everything, including the
     * one-time list setup. The includes are then invalidated and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 524288L;
        }
        includedBinding.invalidateAll();
        mainBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel and casts the value to UniverseViewModel. Any other id returns
     * false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((UniverseViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model, marks 0x40000 so every block runs on the next pass, and notifies
     * observers of this binding. It then schedules that pass instead of binding right away.
     */
    @Override
    public void setViewModel(@Nullable UniverseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Takes the views from the slots that mapBindings filled. Index 0 is the root, 26 and 27 are
     * the nav bar and main includes, and 28 to 31 are the id-only views. The 18 passed to the base
     * class is the number of observable slots used by updateRegistration.
     */
    private FragmentUniverseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18, (ConsecutiveScrollerLayout) bindings[28], (RecyclerView) bindings[19],
                (SmartRefreshLayout) bindings[18], (GeneralSingleGuideView) bindings[30], (ImageView) bindings[6], (ImageView) bindings[4],
                (QMUILoadingView) bindings[20], (ViewDataBinding) bindings[26], (LinearLayout) bindings[2], (RecyclerView) bindings[8],
                (RecyclerView) bindings[16], (SmartRefreshLayout) bindings[15], (QMUIConstraintLayout) bindings[29],
                (QMUIConstraintLayout) bindings[25], (QMUILinearLayout) bindings[23], (QMUILinearLayout) bindings[22],
                (QMUILinearLayout) bindings[21], (QMUILinearLayout) bindings[24], (RecyclerView) bindings[7], (RecyclerView) bindings[13],
                (SmartRefreshLayout) bindings[11], (RecyclerView) bindings[12], (LayoutUniverseMainBinding) bindings[27], (View) bindings[31]);
        // Clearing each bound view's tag removes the layout's binding marker once the view has
        // been found.
        contentRecycler.setTag(null);
        refreshLayout.setTag(null);
        backgroundImage.setTag(null);
        coverImage.setTag(null);
        loadingView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (ConstraintLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView14 = (ConstraintLayout) bindings[14];
        mboundView14.setTag(null);
        mboundView17 = (ConstraintLayout) bindings[17];
        mboundView17.setTag(null);
        mboundView3 = (ConstraintLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (RecyclerView) bindings[5];
        mboundView5.setTag(null);
        mboundView9 = (ConstraintLayout) bindings[9];
        mboundView9.setTag(null);
        // Links the nav bar include to this binding as its parent, so the include's changes are
        // routed through this binding.
        setContainedBinding(includedBinding);
        headerLayout.setTag(null);
        topicRecycler.setTag(null);
        postRecycler.setTag(null);
        topicRefreshLayout.setTag(null);
        bottomLayout.setTag(null);
        leftTabLayout.setTag(null);
        centerTabLayout.setTag(null);
        rightTabLayout.setTag(null);
        filterLayout.setTag(null);
        featuredRecycler.setTag(null);
        recommendRecycler.setTag(null);
        listRefreshLayout.setTag(null);
        bannerRecycler.setTag(null);
        // Links the main content include the same way.
        setContainedBinding(mainBinding);
        setRootTag(root);
        // Comes last, after all fields are assigned, so the first executeBindings sees every view
        // and performs the full setup.
        invalidateAll();
    }

}
