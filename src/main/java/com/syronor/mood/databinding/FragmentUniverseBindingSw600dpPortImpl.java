/*
 * Keeps a fragment layout in step with a UniverseViewModel: a header with a top tab list, four tab
 * buttons that switch among emoji, sticker, template and user panels, three grids wired to refresh
 * and load-more commands, and two included layouts with their own bindings. Each observed field or
 * list is registered under a local id from 0 to 17, and its change callback sets the matching bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose masks meet them, and writes the results to views under the same
 * masks. It flushes the two included bindings last. Setting a view model sets bit 18 and
 * invalidateAll sets bit 19; every mask over view-model values includes both, so either one makes
 * the next pass recompute all of them.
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

/**
 * Holds the bound views that have no id as final fields and keeps one long of dirty bits. Bit n
 * stands for local field id n (0–17), bit 18 for a new view model and bit 19 for invalidateAll.
 * executeBindings adds higher bits only to its local copy, to record which branch a derived value
 * took.
 */
public class FragmentUniverseBindingSw600dpPortImpl extends FragmentUniverseBinding {

    /**
     * Tells mapBindings which included layouts sit under which parent slot, and which slot each
     * include's binding fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the binding slot where mapBindings stores that view; those slots are
     * passed on to the superclass in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout; it is also the search root for R.id.search_text whenever the top tab
     * index changes.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Given the "theme1" theme on the first pass and after each invalidateAll, never on a plain
     * view-model change.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Template panel: VISIBLE only while the template tab is selected, otherwise GONE.
     */
    @NonNull
    private final ConstraintLayout mboundView10;
    /**
     * Sticker panel: VISIBLE only while the sticker tab is selected, otherwise GONE.
     */
    @NonNull
    private final ConstraintLayout mboundView14;
    /**
     * Emoji panel: VISIBLE only while the emoji tab is selected, otherwise GONE.
     */
    @NonNull
    private final ConstraintLayout mboundView17;
    /**
     * Gets a top margin equal to the nav-bar model's statusBarHeight. Its visibility is the
     * opposite of the nav bar include's: GONE when isPersonalPage is true, VISIBLE when it is
     * false or null.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * Horizontal list of the top tab items.
     */
    @NonNull
    private final RecyclerView mboundView5;
    /**
     * Parent of the layout_universe_main include, per sIncludes; no property of its own is set
     * below.
     */
    @NonNull
    private final ConstraintLayout mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with bit 19
     * alone before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // 32 is the number of binding slots, 0–31, that mapBindings fills. Slots 26 and 27 hold
        // the included layouts, and slots 28–31 are the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 2 holds the view that includes layout_nav_bar_large and slot 9 the one that
        // includes layout_universe_main; their bindings go to slots 26 and 27.
        sIncludes.setIncludes(2, new String[]{"layout_nav_bar_large"}, new int[]{26}, new int[]{R.layout.layout_nav_bar_large});
        sIncludes.setIncludes(9, new String[]{"layout_universe_main"}, new int[]{27}, new int[]{R.layout.layout_universe_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consecutiveScrollerLayout, 28);
        sViewsWithIds.put(R.id.tab, 29);
        sViewsWithIds.put(R.id.generalGuideView, 30);
        sViewsWithIds.put(R.id.sticker_popup_anchor, 31);
    }

    /**
     * mapBindings walks the root once and returns the 32-element array of views and include
     * bindings that the private constructor unpacks.
     */
    public FragmentUniverseBindingSw600dpPortImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The same 32 and the same static tables must be used here, or the slot indices cast in
        // the private constructor no longer line up.
        this(component, root, ViewDataBinding.mapBindings(component, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentUniverseBindingSw600dpPortImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 18 is the count of local field ids, 0–17, used by updateRegistration and onFieldChange.
        // Each cast must agree with the slot that the layout and the static tables give that view,
        // or construction fails with a ClassCastException.
        super(component, root, 18, (ConsecutiveScrollerLayout) bindings[28], (RecyclerView) bindings[19], (SmartRefreshLayout) bindings[18], (GeneralSingleGuideView) bindings[30], (ImageView) bindings[6], (ImageView) bindings[4], (QMUILoadingView) bindings[20], (ViewDataBinding) bindings[26], (LinearLayout) bindings[2], (RecyclerView) bindings[8], (RecyclerView) bindings[16], (SmartRefreshLayout) bindings[15], (QMUIConstraintLayout) bindings[29], (QMUIConstraintLayout) bindings[25], (QMUILinearLayout) bindings[23], (QMUILinearLayout) bindings[22], (QMUILinearLayout) bindings[21], (QMUILinearLayout) bindings[24], (RecyclerView) bindings[7], (RecyclerView) bindings[13], (SmartRefreshLayout) bindings[11], (RecyclerView) bindings[12], (LayoutUniverseMainBinding) bindings[27], (View) bindings[31]);
        // Clearing the tags removes the binding tags that mapBindings matched on, leaving each
        // view's tag free once binding is set up.
        this.contentRecycler.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.backgroundImage.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        this.loadingView.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag((Object) null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag((Object) null);
        // Registers the layout_nav_bar_large binding as a child of this one; it is flushed at the
        // end of every executeBindings pass.
        setContainedBinding(this.includedBinding);
        this.headerLayout.setTag((Object) null);
        this.topicRecycler.setTag((Object) null);
        this.postRecycler.setTag((Object) null);
        this.topicRefreshLayout.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        this.leftTabLayout.setTag((Object) null);
        this.centerTabLayout.setTag((Object) null);
        this.rightTabLayout.setTag((Object) null);
        this.filterLayout.setTag((Object) null);
        this.featuredRecycler.setTag((Object) null);
        this.recommendRecycler.setTag((Object) null);
        this.listRefreshLayout.setTag((Object) null);
        this.bannerRecycler.setTag((Object) null);
        // Registers the layout_universe_main binding as a child in the same way.
        setContainedBinding(this.mainBinding);
        // Attaches this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // Must run last, once every field is assigned: it sets bit 19 and schedules the first
        // pass, which then touches every view.
        invalidateAll();
    }

    /**
     * Works in three phases. It takes and clears the dirty bits under the lock. For each value
     * whose mask meets those bits, it reads the value from the view model, registers it for change
     * callbacks and derives visibilities, colors and sizes. Then it pushes each value to its views
     * under the same mask and flushes the two included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // May be null; each read below checks it and falls back to a null field, 0 or false, which
        // then drives the defaults shown below.
        UniverseViewModel viewModel = this.mViewModel;
        // Where a branch's mask is clear, its locals get fixed values such as null, 0 or
        // View.VISIBLE, and the view write that would use them checks the same or a narrower mask,
        // so it is skipped as well.
        ObservableList viewModelStickerItems;
        int isTabTemplate;
        int isTabSticker;
        int stickerTabColor;
        int emojiTabColor;
        ObservableList viewModelTopicViewItems;
        ItemBinding viewModelTemplateItemBinding;
        ObservableList viewModelTemplateItems;
        BindingCommand viewModelTopicClickCommand;
        BindingCommand viewModelTemplateRefreshCommand;
        BindingCommand viewModelUserTabClickCommand;
        BindingCommand viewModelStickerTabClickCommand;
        int backgroundImageVisibility;
        int templateTabVisibility;
        int userVisibility;
        int emojiTabVisibility;
        int stickerGridSpace;
        int stickerGridMargin;
        LayoutManagers.LayoutManagerFactory templateLayoutManager;
        int mboundView3Visibility;
        ItemBinding viewModelTopicViewItemBinding;
        UniverseMainViewModel viewModelUniverseMainViewModel;
        ObservableList viewModelEmojiItems;
        ItemBinding viewModelEmojiItemBinding;
        ObservableList viewModelTopTabItems;
        int navBarTopMargin;
        BindingCommand viewModelEmojiLoadMoreCommand;
        ItemBinding viewModelStickerItemBinding;
        int userTabColor;
        int stickerTabVisibility;
        ItemBinding viewModelCatItemBinding;
        int emojiSpanCount;
        int emojiGridMargin;
        int templateTabColor;
        boolean notFromMainFragment;
        BindingCommand viewModelStickerLoadMoreCommand;
        BindingCommand viewModelTopImageClickCommand;
        BindingCommand viewModelTemplateLoadMoreCommand;
        NavBarViewModel viewModelNavBarViewModel;
        ItemBinding viewModelTopTabItemBinding;
        int emojiGridSpace;
        int topLayoutVisibility;
        int stickerSpanCount;
        BindingCommand viewModelTemplateTabClickCommand;
        int loadingVisibility;
        int navBarVisibility;
        BindingCommand viewModelEmojiRefreshCommand;
        BindingCommand viewModelEmojiTabClickCommand;
        ObservableList viewModelTemplateCatItems;
        BindingCommand viewModelStickerRefreshCommand;
        ObservableList viewModelStickerCatItems;
        // 0xfe7ff covers bits 0–10 and 13–19. When only bit 11 or 12 is set, meaning an included
        // binding reported a change, all view-model reads are skipped and only the includes are
        // flushed at the end.
        if ((0xfe7ffL & dirtyFlags) != 0L) {
            // 0xc0001 is bit 0 (selectedTopic) joined with bits 18 and 19; each view-model mask
            // below follows this pattern of one or more field bits plus 0xc0000.
            long dirtyIsNeedCache = dirtyFlags & 0xc0001L;
            if (dirtyIsNeedCache != 0L) {
                ObservableField viewModelIsNeedCache;
                if (viewModel != null) {
                    viewModelIsNeedCache = viewModel.selectedTopic;
                } else {
                    viewModelIsNeedCache = null;
                }
                // Moves local id 0 onto the current selectedTopic field so its later changes reach
                // onChangeViewModelIsNeedCache; a null field removes the old listener.
                updateRegistration(0, viewModelIsNeedCache);
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // value therefore hides topLayout (GONE).
                boolean isNeedCache = ViewDataBinding.safeUnbox(viewModelIsNeedCache != null ? (Boolean) viewModelIsNeedCache.get() : null);
                if (dirtyIsNeedCache != 0L) {
                    dirtyFlags |= isNeedCache ? 562949953421312L : 281474976710656L;
                }
                // Example: selectedTopic holds true, so bottomLayout becomes VISIBLE; false or
                // null makes it GONE.
                if (!isNeedCache) {
                    topLayoutVisibility = View.GONE;
                } else {
                    topLayoutVisibility = View.VISIBLE;
                }
            } else {
                topLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                if (viewModel != null) {
                    viewModelTemplateCatItems = viewModel.templateCategories;
                } else {
                    viewModelTemplateCatItems = null;
                }
                // Only registers the template category list here; its size is read later, and only
                // when the template tab is selected.
                updateRegistration(1, viewModelTemplateCatItems);
            } else {
                viewModelTemplateCatItems = null;
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                ObservableField viewModelEmojiSpanCount;
                if (viewModel != null) {
                    viewModelEmojiSpanCount = viewModel.emojiSpan;
                    // The emoji grid spacing and margin are fixed at 6 and 15 whenever a view
                    // model is present; only the span count comes from the observable emojiSpan,
                    // and a null span unboxes to 0.
                    emojiGridSpace = 6;
                    emojiGridMargin = 15;
                } else {
                    viewModelEmojiSpanCount = null;
                    emojiGridSpace = 0;
                    emojiGridMargin = 0;
                }
                updateRegistration(9, viewModelEmojiSpanCount);
                emojiSpanCount = ViewDataBinding.safeUnbox(viewModelEmojiSpanCount != null ? (Integer) viewModelEmojiSpanCount.get() : null);
            } else {
                emojiSpanCount = 0;
                emojiGridSpace = 0;
                emojiGridMargin = 0;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                if (viewModel != null) {
                    viewModelEmojiItems = viewModel.emojiItems;
                    // emojiItems and emojiBinding go together to setAdapter on contentRecycler.
                    // Only the list is observed, so a new emojiBinding on the same model is picked
                    // up on the next pass whose bits include 2, 18 or 19.
                    viewModelEmojiItemBinding = viewModel.emojiBinding;
                } else {
                    viewModelEmojiItems = null;
                    viewModelEmojiItemBinding = null;
                }
                updateRegistration(2, viewModelEmojiItems);
            } else {
                viewModelEmojiItems = null;
                viewModelEmojiItemBinding = null;
            }
            // Commands and the nested view models are plain fields, not observables, so they are
            // read only when the view model is set or everything is invalidated, and are never
            // registered.
            if ((dirtyFlags & 0xc0000L) != 0L) {
                if (viewModel != null) {
                    viewModelEmojiTabClickCommand = viewModel.emojiTabCommand;
                    viewModelStickerRefreshCommand = viewModel.refreshStickersCommand;
                    viewModelTemplateTabClickCommand = viewModel.templateTabCommand;
                    viewModelStickerLoadMoreCommand = viewModel.loadMoreStickersCommand;
                    viewModelNavBarViewModel = viewModel.self;
                    viewModelTopImageClickCommand = viewModel.rightIconCommand;
                    viewModelUniverseMainViewModel = viewModel.mainVM;
                    viewModelTopicClickCommand = viewModel.toggleModeCommand;
                    viewModelEmojiLoadMoreCommand = viewModel.loadMoreEmojisCommand;
                    viewModelTemplateRefreshCommand = viewModel.refreshTemplatesCommand;
                    viewModelUserTabClickCommand = viewModel.userTabCommand;
                    viewModelEmojiRefreshCommand = viewModel.refreshEmojisCommand;
                    viewModelStickerTabClickCommand = viewModel.stickerTabCommand;
                    viewModelTemplateLoadMoreCommand = viewModel.loadMoreTemplatesCommand;
                } else {
                    viewModelTopImageClickCommand = null;
                    viewModelTemplateLoadMoreCommand = null;
                    viewModelUniverseMainViewModel = null;
                    viewModelNavBarViewModel = null;
                    viewModelEmojiTabClickCommand = null;
                    viewModelStickerRefreshCommand = null;
                    viewModelStickerLoadMoreCommand = null;
                    viewModelTemplateTabClickCommand = null;
                    viewModelTopicClickCommand = null;
                    viewModelEmojiLoadMoreCommand = null;
                    viewModelTemplateRefreshCommand = null;
                    viewModelUserTabClickCommand = null;
                    viewModelEmojiRefreshCommand = null;
                    viewModelStickerTabClickCommand = null;
                }
                // Becomes mboundView3's top margin; with no nav-bar model it is 0.
                if (viewModelNavBarViewModel != null) {
                    navBarTopMargin = viewModelNavBarViewModel.statusBarHeight;
                } else {
                    navBarTopMargin = 0;
                }
            } else {
                viewModelTopImageClickCommand = null;
                viewModelTemplateLoadMoreCommand = null;
                viewModelUniverseMainViewModel = null;
                viewModelNavBarViewModel = null;
                viewModelEmojiTabClickCommand = null;
                viewModelStickerRefreshCommand = null;
                viewModelStickerLoadMoreCommand = null;
                navBarTopMargin = 0;
                viewModelTemplateTabClickCommand = null;
                viewModelTopicClickCommand = null;
                viewModelEmojiLoadMoreCommand = null;
                viewModelTemplateRefreshCommand = null;
                viewModelUserTabClickCommand = null;
                viewModelEmojiRefreshCommand = null;
                viewModelStickerTabClickCommand = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                if (viewModel != null) {
                    viewModelStickerItems = viewModel.stickerItems;
                    // stickerItems and stickerCategoryBinding feed postRecycler; as with emojis,
                    // only the list is observed.
                    viewModelStickerItemBinding = viewModel.stickerCategoryBinding;
                } else {
                    viewModelStickerItems = null;
                    viewModelStickerItemBinding = null;
                }
                updateRegistration(3, viewModelStickerItems);
            } else {
                viewModelStickerItems = null;
                viewModelStickerItemBinding = null;
            }
            // 0xc0412 joins currentTab (bit 4) with both category lists (bits 1 and 10), because
            // whether the featured and topic category strips show depends on the selected tab as
            // well as on list size.
            if ((dirtyFlags & 0xc0412L) != 0L) {
                ObservableField viewModelCurrentTab;
                if (viewModel != null) {
                    viewModelCurrentTab = viewModel.currentTab;
                } else {
                    viewModelCurrentTab = null;
                }
                updateRegistration(4, viewModelCurrentTab);
                String currentTab;
                if (viewModelCurrentTab != null) {
                    currentTab = (String) viewModelCurrentTab.get();
                } else {
                    currentTab = null;
                }
                // isTabTemplate is needed both for the template tab's own color and panel
                // (0xc0010) and for the template category strip (bit 1 added), so it is computed
                // under the wider 0xc0012.
                if ((dirtyFlags & 0xc0012L) != 0L) {
                    if (currentTab == "tab_template") {
                        isTabTemplate = 1;
                    } else {
                        isTabTemplate = 0;
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        dirtyFlags |= isTabTemplate != 0 ? 8804682956800L : 4402341478400L;
                    }
                    if ((dirtyFlags & 0xc0012L) != 0L) {
                        if (isTabTemplate != 0) {
                            // Bit 55 on the local copy records that the template tab is selected;
                            // the hasTemplateCats step after the main block runs only when this
                            // bit is set.
                            dirtyFlags |= 0x80000000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        // The selected tab's button gets R.color.ic_launcher_background and the
                        // others the platform's transparent color; rightTabLayout is the template
                        // tab's button, as its click wiring below shows.
                        templateTabColor = ViewDataBinding.getColorFromResource(this.rightTabLayout,
                                isTabTemplate != 0 ? R.color.ic_launcher_background : android.R.color.transparent);
                        templateTabVisibility = isTabTemplate != 0 ? View.VISIBLE : View.GONE;
                    } else {
                        templateTabColor = 0;
                        templateTabVisibility = View.VISIBLE;
                    }
                } else {
                    isTabTemplate = 0;
                    templateTabColor = 0;
                    templateTabVisibility = View.VISIBLE;
                }
                long dirtyCurrentTab = dirtyFlags & 0xc0010L;
                if (dirtyCurrentTab != 0L) {
                    int isTabUser;
                    // The user and emoji tab states matter only for their own panels and buttons,
                    // so they are computed under 0xc0010 alone.
                    if (currentTab == "tab_user") {
                        isTabUser = 1;
                    } else {
                        isTabUser = 0;
                    }
                    int isTabEmoji;
                    if (currentTab == "tab_emoji") {
                        isTabEmoji = 1;
                    } else {
                        isTabEmoji = 0;
                    }
                    if (dirtyCurrentTab != 0L) {
                        dirtyFlags |= isTabUser != 0 ? 2251799947902976L : 1125899973951488L;
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        dirtyFlags |= isTabEmoji != 0 ? 41943040L : 20971520L;
                    }
                    // Example: "tab_sticker" leaves the sticker panel VISIBLE, the emoji and
                    // template panels GONE and the user panel INVISIBLE; a null currentTab, or one
                    // matching none of the four tests, hides all four panels.
                    if (isTabUser != 0) {
                        userVisibility = View.VISIBLE;
                    } else {
                        // The user panel becomes INVISIBLE rather than GONE when it is not
                        // selected, so it keeps its layout space. The other panels use GONE.
                        userVisibility = View.INVISIBLE;
                    }
                    if (isTabUser != 0) {
                        // filterLayout is the user tab's button: it takes the highlight color only
                        // while the user tab is selected.
                        userTabColor = ViewDataBinding.getColorFromResource(this.filterLayout, R.color.ic_launcher_background);
                    } else {
                        userTabColor = ViewDataBinding.getColorFromResource(this.filterLayout, android.R.color.transparent);
                    }
                    if (isTabEmoji != 0) {
                        emojiTabVisibility = View.VISIBLE;
                    } else {
                        emojiTabVisibility = View.GONE;
                    }
                    // leftTabLayout is the emoji tab's button, colored the same way.
                    emojiTabColor = isTabEmoji != 0 ? ViewDataBinding.getColorFromResource(this.leftTabLayout, R.color.ic_launcher_background)
                            : ViewDataBinding.getColorFromResource(this.leftTabLayout, android.R.color.transparent);
                } else {
                    emojiTabVisibility = View.VISIBLE;
                    emojiTabColor = 0;
                    userVisibility = View.VISIBLE;
                    userTabColor = 0;
                }
                // 0xc0410 joins currentTab with the sticker category list (bit 10), mirroring the
                // template case above.
                if ((dirtyFlags & 0xc0410L) != 0L) {
                    if (currentTab == "tab_sticker") {
                        isTabSticker = 1;
                    } else {
                        isTabSticker = 0;
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        dirtyFlags |= isTabSticker != 0 ? 34896609280L : 17448304640L;
                    }
                    if ((dirtyFlags & 0xc0410L) != 0L) {
                        // Bit 57 records that the sticker tab is selected; only then is the
                        // sticker category list's size read after the main block.
                        dirtyFlags |= isTabSticker != 0 ? 144115188075855872L : 72057594037927936L;
                    }
                    if ((dirtyFlags & 0xc0010L) != 0L) {
                        if (isTabSticker != 0) {
                            stickerTabVisibility = View.VISIBLE;
                        } else {
                            stickerTabVisibility = View.GONE;
                        }
                        // centerTabLayout is the sticker tab's button.
                        stickerTabColor = ViewDataBinding.getColorFromResource(this.centerTabLayout,
                                isTabSticker != 0 ? R.color.ic_launcher_background : android.R.color.transparent);
                    } else {
                        stickerTabColor = 0;
                        stickerTabVisibility = View.VISIBLE;
                    }
                } else {
                    stickerTabColor = 0;
                    stickerTabVisibility = View.VISIBLE;
                    isTabSticker = 0;
                }
            } else {
                stickerTabColor = 0;
                stickerTabVisibility = View.VISIBLE;
                emojiTabColor = 0;
                isTabSticker = 0;
                templateTabColor = 0;
                templateTabVisibility = View.VISIBLE;
                userVisibility = View.VISIBLE;
                isTabTemplate = 0;
                userTabColor = 0;
                emojiTabVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                ObservableField viewModelStickerSpanCount;
                if (viewModel != null) {
                    viewModelStickerSpanCount = viewModel.stickerSpan;
                    // The sticker grid uses fixed spacing 7 and margin 25, against 6 and 15 for
                    // the emoji grid; its span count also comes from an observable, with null
                    // unboxing to 0.
                    stickerGridSpace = 7;
                    stickerGridMargin = 25;
                } else {
                    viewModelStickerSpanCount = null;
                    stickerGridSpace = 0;
                    stickerGridMargin = 0;
                }
                updateRegistration(13, viewModelStickerSpanCount);
                stickerSpanCount = ViewDataBinding.safeUnbox(viewModelStickerSpanCount != null ? (Integer) viewModelStickerSpanCount.get() : null);
            } else {
                stickerSpanCount = 0;
                stickerGridSpace = 0;
                stickerGridMargin = 0;
            }
            long dirtyLoading = dirtyFlags & 0xc0020L;
            if (dirtyLoading != 0L) {
                ObservableField viewModelLoading;
                if (viewModel != null) {
                    // isLoading drives loadingView alone.
                    viewModelLoading = viewModel.isLoading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(5, viewModelLoading);
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
                if (dirtyLoading != 0L) {
                    // Visibility is VISIBLE only while loading is true. A null value means not
                    // loading, so the view is GONE.
                    dirtyFlags |= loading ? 140737488355328L : 70368744177664L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            long dirtyTopTabPosition = 0xc0040L & dirtyFlags;
            if (dirtyTopTabPosition != 0L) {
                ObservableField viewModelTopTabPosition;
                if (viewModel != null) {
                    viewModelTopTabPosition = viewModel.selectedTabIndex;
                } else {
                    viewModelTopTabPosition = null;
                }
                updateRegistration(6, viewModelTopTabPosition);
                int isThirdTopTab;
                // Example: selectedTabIndex 2 makes backgroundImage and the search_text view
                // INVISIBLE, keeping their space; 0, 1, any other value, or null, which unboxes to
                // 0, makes them VISIBLE.
                if (ViewDataBinding.safeUnbox(viewModelTopTabPosition != null ? (Integer) viewModelTopTabPosition.get() : null) == 2) {
                    isThirdTopTab = 1;
                } else {
                    isThirdTopTab = 0;
                }
                if (dirtyTopTabPosition != 0L) {
                    dirtyFlags |= isThirdTopTab != 0 ? 2097152L : 1048576L;
                }
                if (isThirdTopTab != 0) {
                    backgroundImageVisibility = View.INVISIBLE;
                } else {
                    backgroundImageVisibility = View.VISIBLE;
                }
            } else {
                backgroundImageVisibility = View.VISIBLE;
            }
            if ((0xc0080L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // topTabItems and topTabBinding feed the horizontal list in mboundView5.
                    viewModelTopTabItems = viewModel.topTabItems;
                    viewModelTopTabItemBinding = viewModel.topTabBinding;
                } else {
                    viewModelTopTabItems = null;
                    viewModelTopTabItemBinding = null;
                }
                updateRegistration(7, viewModelTopTabItems);
            } else {
                viewModelTopTabItems = null;
                viewModelTopTabItemBinding = null;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                if (viewModel != null) {
                    // topicItems and topicBinding feed bannerRecycler.
                    viewModelTopicViewItemBinding = viewModel.topicBinding;
                    viewModelTopicViewItems = viewModel.topicItems;
                } else {
                    viewModelTopicViewItems = null;
                    viewModelTopicViewItemBinding = null;
                }
                updateRegistration(8, viewModelTopicViewItems);
            } else {
                viewModelTopicViewItems = null;
                viewModelTopicViewItemBinding = null;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                if (viewModel != null) {
                    // Registered under id 10; the same list is read again after the main block,
                    // when the sticker tab is selected, to test its size.
                    viewModelStickerCatItems = viewModel.stickerCategories;
                } else {
                    viewModelStickerCatItems = null;
                }
                updateRegistration(10, viewModelStickerCatItems);
            } else {
                viewModelStickerCatItems = null;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                if (viewModel != null) {
                    viewModelTemplateItems = viewModel.templateItems;
                    viewModelTemplateItemBinding = viewModel.templateBinding;
                } else {
                    viewModelTemplateItems = null;
                    viewModelTemplateItemBinding = null;
                }
                updateRegistration(14, viewModelTemplateItems);
            } else {
                viewModelTemplateItems = null;
                viewModelTemplateItemBinding = null;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableField viewModelTemplateSpanCount;
                if (viewModel != null) {
                    viewModelTemplateSpanCount = viewModel.gridSpan;
                } else {
                    viewModelTemplateSpanCount = null;
                }
                updateRegistration(15, viewModelTemplateSpanCount);
                // gridSpan becomes the span count of a vertical staggered-grid factory for
                // recommendRecycler; a new factory is built whenever bit 15, 18 or 19 is set.
                templateLayoutManager = LayoutManagers.staggeredGrid(ViewDataBinding.safeUnbox(viewModelTemplateSpanCount != null ? (Integer) viewModelTemplateSpanCount.get() : null), StaggeredGridLayoutManager.VERTICAL);
            } else {
                templateLayoutManager = null;
            }
            // 0xf0000 covers isPersonalPage (bit 16), isSecondaryMode (bit 17) and bits 18–19,
            // because the cover icon depends on both flags; the narrower 0xd0000 leaves out bit 17
            // for the nav bar and mboundView3, which depend on isPersonalPage alone.
            if ((dirtyFlags & 0xf0000L) != 0L) {
                ObservableField viewModelIsFromMainFragment;
                if (viewModel != null) {
                    viewModelIsFromMainFragment = viewModel.isPersonalPage;
                } else {
                    viewModelIsFromMainFragment = null;
                }
                updateRegistration(16, viewModelIsFromMainFragment);
                boolean isFromMainFragment = ViewDataBinding.safeUnbox(viewModelIsFromMainFragment != null ? (Boolean) viewModelIsFromMainFragment.get() : null);
                if ((dirtyFlags & 0xd0000L) != 0L) {
                    dirtyFlags |= isFromMainFragment ? 35184372088832L : 17592186044416L;
                }
                // Example: isPersonalPage true leaves the nav bar include VISIBLE and mboundView3
                // GONE; false or null gives the nav bar GONE and mboundView3 VISIBLE.
                navBarVisibility = (dirtyFlags & 0xd0000L) != 0L && !isFromMainFragment ? View.GONE : View.VISIBLE;
                notFromMainFragment = !isFromMainFragment;
                if ((dirtyFlags & 0xf0000L) != 0L) {
                    // Bit 37 is set only when isPersonalPage is false; it gates reading
                    // isSecondaryMode after the main block.
                    dirtyFlags |= notFromMainFragment ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xd0000L) != 0L) {
                    dirtyFlags |= notFromMainFragment ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xd0000L) != 0L && !notFromMainFragment) {
                    mboundView3Visibility = View.GONE;
                } else {
                    mboundView3Visibility = View.VISIBLE;
                }
            } else {
                notFromMainFragment = false;
                navBarVisibility = View.VISIBLE;
                mboundView3Visibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0402L) != 0L) {
                // categoryBinding serves both category strips, so it is read when either list (bit
                // 1 or 10) or the view model changes.
                viewModelCatItemBinding = viewModel != null ? viewModel.categoryBinding : null;
            } else {
                viewModelCatItemBinding = null;
            }
        } else {
            // Reached when nothing in the main group is dirty, for example when only an included
            // binding changed; none of these values is written below in that case.
            viewModelTopImageClickCommand = null;
            viewModelEmojiRefreshCommand = null;
            viewModelEmojiLoadMoreCommand = null;
            navBarTopMargin = 0;
            emojiGridMargin = 0;
            viewModelTopicClickCommand = null;
            emojiSpanCount = 0;
            emojiGridSpace = 0;
            viewModelStickerLoadMoreCommand = null;
            viewModelEmojiTabClickCommand = null;
            viewModelStickerRefreshCommand = null;
            viewModelNavBarViewModel = null;
            viewModelTemplateCatItems = null;
            templateLayoutManager = null;
            topLayoutVisibility = View.VISIBLE;
            stickerSpanCount = 0;
            notFromMainFragment = false;
            viewModelTemplateItems = null;
            viewModelCatItemBinding = null;
            navBarVisibility = View.VISIBLE;
            stickerTabVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            viewModelTopTabItems = null;
            viewModelEmojiItemBinding = null;
            viewModelEmojiItems = null;
            viewModelTopTabItemBinding = null;
            viewModelStickerItems = null;
            isTabSticker = 0;
            viewModelUniverseMainViewModel = null;
            viewModelTemplateLoadMoreCommand = null;
            viewModelStickerItemBinding = null;
            viewModelTopicViewItemBinding = null;
            isTabTemplate = 0;
            viewModelTemplateTabClickCommand = null;
            templateTabColor = 0;
            userTabColor = 0;
            stickerTabColor = 0;
            emojiTabColor = 0;
            viewModelTopicViewItems = null;
            viewModelTemplateItemBinding = null;
            viewModelStickerCatItems = null;
            viewModelTemplateRefreshCommand = null;
            viewModelUserTabClickCommand = null;
            viewModelStickerTabClickCommand = null;
            backgroundImageVisibility = View.VISIBLE;
            templateTabVisibility = View.VISIBLE;
            userVisibility = View.VISIBLE;
            emojiTabVisibility = View.VISIBLE;
            stickerGridSpace = 0;
            stickerGridMargin = 0;
            mboundView3Visibility = View.VISIBLE;
        }
        int hasTemplateCats;
        // Runs only when bit 55 says the template tab is selected. The list is fetched again
        // because the earlier fetch runs only under 0xc0002, so after a tab switch alone the local
        // is still null here. Example: 3 categories give hasTemplateCats 1; an empty or null list
        // gives 0.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelTemplateCatItems = viewModel.templateCategories;
            }
            updateRegistration(1, viewModelTemplateCatItems);
            if (viewModelTemplateCatItems != null && viewModelTemplateCatItems.size() > 0) {
                hasTemplateCats = 1;
            } else {
                hasTemplateCats = 0;
            }
        } else {
            hasTemplateCats = 0;
        }
        int hasStickerCats;
        // Same as the template case, for stickers under bit 57: after a switch to the sticker tab,
        // the sticker category list is fetched here and tested for at least one entry.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelStickerCatItems = viewModel.stickerCategories;
            }
            updateRegistration(10, viewModelStickerCatItems);
            if (viewModelStickerCatItems != null && viewModelStickerCatItems.size() > 0) {
                hasStickerCats = 1;
            } else {
                hasStickerCats = 0;
            }
        } else {
            hasStickerCats = 0;
        }
        boolean isFromMainNavigaFragment;
        // isSecondaryMode is read and registered under id 17 only when bit 37 was set, that is,
        // when isPersonalPage is false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            ObservableField viewModelIsFromMainNavigaFragment;
            if (viewModel != null) {
                viewModelIsFromMainNavigaFragment = viewModel.isSecondaryMode;
            } else {
                viewModelIsFromMainNavigaFragment = null;
            }
            updateRegistration(17, viewModelIsFromMainNavigaFragment);
            isFromMainNavigaFragment = ViewDataBinding.safeUnbox(viewModelIsFromMainNavigaFragment != null ? (Boolean) viewModelIsFromMainNavigaFragment.get() : null);
        } else {
            isFromMainNavigaFragment = false;
        }
        long dirtyFromMainFragment = dirtyFlags & 0xf0000L;
        Drawable coverImageDrawable;
        if (dirtyFromMainFragment != 0L) {
            // When isPersonalPage is true the secondary flag is forced to false. So the icon is
            // icon_top_topic only for isPersonalPage false with isSecondaryMode true; every other
            // case, including both null, gives icon_close.
            if (!notFromMainFragment) {
                isFromMainNavigaFragment = false;
            }
            if (dirtyFromMainFragment != 0L) {
                dirtyFlags |= isFromMainNavigaFragment ? 9007199254740992L : 4503599627370496L;
            }
            Context context;
            int iconRes;
            if (isFromMainNavigaFragment) {
                context = this.coverImage.getContext();
                iconRes = R.drawable.icon_top_topic;
            } else {
                context = this.coverImage.getContext();
                iconRes = R.drawable.icon_close;
            }
            // Loads the drawable with coverImage's context; it is set on coverImage below under
            // the same 0xf0000 mask.
            coverImageDrawable = AppCompatResources.getDrawable(context, iconRes);
        } else {
            coverImageDrawable = null;
        }
        long dirtyTemplateTab = dirtyFlags & 0xc0012L;
        int topRvVisibility;
        if (dirtyTemplateTab != 0L) {
            // Example: template tab selected with a non-empty templateCategories makes
            // featuredRecycler VISIBLE; any other tab, or an empty or null list, makes it GONE.
            if (isTabTemplate == 0) {
                hasTemplateCats = 0;
            }
            if (dirtyTemplateTab != 0L) {
                dirtyFlags |= hasTemplateCats != 0 ? 2147483648L : 1073741824L;
            }
            if (hasTemplateCats == 0) {
                topRvVisibility = View.GONE;
            } else {
                topRvVisibility = View.VISIBLE;
            }
        } else {
            topRvVisibility = View.VISIBLE;
        }
        long dirtyStickerTab = dirtyFlags & 0xc0410L;
        int recyclerView2Visibility;
        if (dirtyStickerTab != 0L) {
            // Example: sticker tab selected with a non-empty stickerCategories makes topicRecycler
            // VISIBLE; otherwise it is GONE.
            if (isTabSticker == 0) {
                hasStickerCats = 0;
            }
            if (dirtyStickerTab != 0L) {
                dirtyFlags |= hasStickerCats != 0 ? 549755813888L : 274877906944L;
            }
            recyclerView2Visibility = hasStickerCats != 0 ? View.VISIBLE : View.GONE;
        } else {
            recyclerView2Visibility = View.VISIBLE;
        }
        // Bit 19 is set only by invalidateAll, so this setup runs on the first pass and after each
        // later invalidateAll, not on a plain view-model change. Item animators are removed and
        // four recyclers get horizontal linear layouts; the other three get their layout from the
        // setGridFull and templateLayoutManager calls below.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ViewAdapter.setItemAnimator(this.contentRecycler, null);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            ViewAdapter.setItemAnimator(this.mboundView5, null);
            ViewAdapter.setLayoutManager(this.mboundView5, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.topicRecycler, null);
            ViewAdapter.setLayoutManager(this.topicRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.postRecycler, null);
            ViewAdapter.setItemAnimator(this.featuredRecycler, null);
            ViewAdapter.setLayoutManager(this.featuredRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.recommendRecycler, null);
            ViewAdapter.setItemAnimator(this.bannerRecycler, null);
            ViewAdapter.setLayoutManager(this.bannerRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((0xc0200L & dirtyFlags) != 0L) {
            // The last argument is the negation of SharedViewModel.isAd(), read only at this
            // moment, since nothing here observes it; a later change in its result applies on the
            // next pass with bit 9, 18 or 19.
            BindingScrollAdapter.setGridFull(this.contentRecycler, emojiSpanCount, emojiGridSpace, emojiGridMargin, !SharedViewModel.isAd());
        }
        if ((0xc0004L & dirtyFlags) != 0L) {
            // contentRecycler shows the emoji list; with a null view model both the item binding
            // and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.contentRecycler, viewModelEmojiItemBinding, viewModelEmojiItems, null, null, null, null);
        }
        if ((0xc0000L & dirtyFlags) != 0L) {
            // Refresh and load-more commands go to three SmartRefreshLayouts: refreshLayout for
            // emojis, topicRefreshLayout for stickers and listRefreshLayout for templates,
            // matching their three grids.
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelEmojiLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelEmojiRefreshCommand);
            BindingAdapters.onClickCommand(this.backgroundImage, viewModelTopImageClickCommand, false, false);
            BindingAdapters.onClickCommand(this.coverImage, viewModelTopicClickCommand, false, false);
            // Example: a statusBarHeight of 0, or no nav-bar model, leaves mboundView3 with a zero
            // top margin.
            BindingAdapters.setMargin(this.mboundView3, 0, navBarTopMargin, 0, 0);
            ((LayoutNavBarLargeBinding) this.includedBinding).setViewModel(viewModelNavBarViewModel);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.topicRefreshLayout, viewModelStickerLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.topicRefreshLayout, viewModelStickerRefreshCommand);
            QMUILinearLayout emojiTab = this.leftTabLayout;
            // The four tab buttons pass true as the third onClickCommand argument, while
            // backgroundImage and coverImage pass false.
            Boolean clickFlag = Boolean.TRUE;
            BindingAdapters.onClickCommand(emojiTab, viewModelEmojiTabClickCommand, ViewDataBinding.safeUnbox(clickFlag), false);
            BindingAdapters.onClickCommand(this.centerTabLayout, viewModelStickerTabClickCommand, ViewDataBinding.safeUnbox(clickFlag), false);
            BindingAdapters.onClickCommand(this.rightTabLayout, viewModelTemplateTabClickCommand, ViewDataBinding.safeUnbox(clickFlag), false);
            BindingAdapters.onClickCommand(this.filterLayout, viewModelUserTabClickCommand, ViewDataBinding.safeUnbox(clickFlag), false);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.listRefreshLayout, viewModelTemplateLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.listRefreshLayout, viewModelTemplateRefreshCommand);
            // The nested UniverseMainViewModel goes to the layout_universe_main include, whose
            // root also serves as the user tab's panel below.
            this.mainBinding.setViewModel(viewModelUniverseMainViewModel);
        }
        if ((0xc0040L & dirtyFlags) != 0L) {
            this.backgroundImage.setVisibility(backgroundImageVisibility);
            // search_text is looked up from the root on each such pass and shares
            // backgroundImage's visibility.
            this.mboundView0.findViewById(R.id.search_text).setVisibility(backgroundImageVisibility);
        }
        if ((dirtyFlags & 0xf0000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverImageDrawable);
        }
        if ((0xc0020L & dirtyFlags) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            this.mboundView10.setVisibility(templateTabVisibility);
            this.mboundView14.setVisibility(stickerTabVisibility);
            this.mboundView17.setVisibility(emojiTabVisibility);
            // Converters turns each color int into a ColorDrawable so setBackground can use it;
            // panels and button colors change together under the currentTab mask.
            ViewBindingAdapter.setBackground(this.leftTabLayout, Converters.convertColorToDrawable(emojiTabColor));
            ViewBindingAdapter.setBackground(this.centerTabLayout, Converters.convertColorToDrawable(stickerTabColor));
            ViewBindingAdapter.setBackground(this.rightTabLayout, Converters.convertColorToDrawable(templateTabColor));
            ViewBindingAdapter.setBackground(this.filterLayout, Converters.convertColorToDrawable(userTabColor));
            // The user panel is the include's root, so it is hidden as INVISIBLE rather than GONE.
            this.mainBinding.getRoot().setVisibility(userVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            ((LayoutNavBarLargeBinding) this.includedBinding).getRoot().setVisibility(navBarVisibility);
        }
        if ((0xc0080L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelTopTabItemBinding, viewModelTopTabItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0410L) != 0L) {
            // topicRecycler's visibility and its adapter use different masks, because visibility
            // also depends on currentTab while the adapter depends only on the list and the shared
            // categoryBinding.
            this.topicRecycler.setVisibility(recyclerView2Visibility);
        }
        if ((0xc0400L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.topicRecycler, viewModelCatItemBinding, viewModelStickerCatItems, null, null, null, null);
        }
        if ((0xc2000L & dirtyFlags) != 0L) {
            BindingScrollAdapter.setGridFull(this.postRecycler, stickerSpanCount, stickerGridSpace, stickerGridMargin, !SharedViewModel.isAd());
        }
        if ((0xc0008L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.postRecycler, viewModelStickerItemBinding, viewModelStickerItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            this.bottomLayout.setVisibility(topLayoutVisibility);
        }
        if ((dirtyFlags & 0xc0012L) != 0L) {
            // featuredRecycler follows the same split: visibility under the template-tab mask,
            // adapter under the template-category mask.
            this.featuredRecycler.setVisibility(topRvVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.featuredRecycler, viewModelCatItemBinding, viewModelTemplateCatItems, null, null, null, null);
        }
        if ((0xc8000L & dirtyFlags) != 0L) {
            // Within one pass the layout manager is applied before the adapter below when both are
            // dirty.
            ViewAdapter.setLayoutManager(this.recommendRecycler, templateLayoutManager);
        }
        if ((0xc4000L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recommendRecycler, viewModelTemplateItemBinding, viewModelTemplateItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.bannerRecycler, viewModelTopicViewItemBinding, viewModelTopicViewItems, null, null, null, null);
        }
        // Both included bindings are flushed on every pass, even when none of this binding's masks
        // matched, so their own pending changes apply within this parent's pass.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
        ViewDataBinding.executeBindingsOn(this.mainBinding);
    }

    /**
     * True while this binding or either include still has dirty bits; the own flags are read under
     * the same lock that sets them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all dirty bits with bit 19, invalidates both includes and schedules a rebind; the
     * next pass recomputes every value and repeats the one-time recycler setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288L;
        }
        this.includedBinding.invalidateAll();
        this.mainBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change callback by local field id, the same id passed to updateRegistration.
     * Returning true marks the binding dirty and asks for a rebind; false ignores the event. Ids
     * 11 and 12 receive the two include bindings, and any other unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsNeedCache((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTemplateCatItems((ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelEmojiItems((ObservableList) object, fieldId);
            case 3:
                return onChangeViewModelStickerItems((ObservableList) object, fieldId);
            case 4:
                return onChangeViewModelCurrentTab((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelLoading((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelTopTabPosition((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelTopTabItems((ObservableList) object, fieldId);
            case 8:
                return onChangeViewModelTopicViewItems((ObservableList) object, fieldId);
            case 9:
                return onChangeViewModelEmojiSpanCount((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelStickerCatItems((ObservableList) object, fieldId);
            case 11:
                return onChangeUser((LayoutUniverseMainBinding) object, fieldId);
            case 12:
                return onChangeNavBar((ViewDataBinding) object, fieldId);
            case 13:
                return onChangeViewModelStickerSpanCount((ObservableField) object, fieldId);
            case 14:
                return onChangeViewModelTemplateItems((ObservableList) object, fieldId);
            case 15:
                return onChangeViewModelTemplateSpanCount((ObservableField) object, fieldId);
            case 16:
                return onChangeViewModelIsFromMainFragment((ObservableField) object, fieldId);
            case 17:
                return onChangeViewModelIsFromMainNavigaFragment((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner on to both includes so they are tied to it as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.mainBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so callers can tell the variable
     * doesn't belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UniverseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the model, sets bit 18 so every view-model mask fires on the next pass, notifies
     * BR.viewModel listeners and schedules a rebind. Passing null is allowed: the next pass falls
     * back to defaults and unregisters the observed fields.
     */
    @Override
    public void setViewModel(@Nullable UniverseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * fieldId 0 is the whole-object change; other field ids are ignored. Bit 12 lies outside the
     * main 0xfe7ff group, so the next pass only flushes the includes.
     */
    private boolean onChangeNavBar(ViewDataBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Bit 11 likewise lies outside the main group and only leads to a pass that flushes the
     * includes.
     */
    private boolean onChangeUser(LayoutUniverseMainBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Bit 4 reruns tab colors and panels and, through masks 0xc0012 and 0xc0410, both category
     * strips.
     */
    private boolean onChangeViewModelCurrentTab(ObservableField<String> ViewModelCurrentTab, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Any change the list reports under fieldId 0 sets bit 2, which reruns setAdapter on
     * contentRecycler.
     */
    private boolean onChangeViewModelEmojiItems(ObservableList<ItemViewModel> ViewModelEmojiItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 9 reruns setGridFull on contentRecycler with the new span.
     */
    private boolean onChangeViewModelEmojiSpanCount(ObservableField<Integer> ViewModelEmojiSpanCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 16 reruns the nav bar, mboundView3 and cover icon steps.
     */
    private boolean onChangeViewModelIsFromMainFragment(ObservableField<Boolean> ViewModelIsFromMainFragment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Bit 17 sits inside 0xf0000 but not 0xd0000, so it changes only the cover icon.
     */
    private boolean onChangeViewModelIsFromMainNavigaFragment(ObservableField<Boolean> ViewModelIsFromMainNavigaFragment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    /**
     * Bit 0 recomputes bottomLayout's visibility.
     */
    private boolean onChangeViewModelIsNeedCache(ObservableField<Boolean> ViewModelIsNeedCache, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 5 recomputes loadingView's visibility.
     */
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 10 reruns topicRecycler's adapter and, with the sticker tab selected, its visibility.
     */
    private boolean onChangeViewModelStickerCatItems(ObservableList<UniverseCategoryItemViewModel> ViewModelStickerCatItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 3 reruns setAdapter on postRecycler.
     */
    private boolean onChangeViewModelStickerItems(ObservableList<ItemViewModel> ViewModelStickerItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 13 reruns setGridFull on postRecycler.
     */
    private boolean onChangeViewModelStickerSpanCount(ObservableField<Integer> ViewModelStickerSpanCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Bit 1 reruns featuredRecycler's adapter and, with the template tab selected, its visibility.
     */
    private boolean onChangeViewModelTemplateCatItems(ObservableList<UniverseCategoryItemViewModel> ViewModelTemplateCatItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 14 reruns setAdapter on recommendRecycler.
     */
    private boolean onChangeViewModelTemplateItems(ObservableList<ItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Bit 15 builds a new staggered layout manager for recommendRecycler.
     */
    private boolean onChangeViewModelTemplateSpanCount(ObservableField<Integer> ViewModelTemplateSpanCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Bit 7 reruns setAdapter on mboundView5.
     */
    private boolean onChangeViewModelTopTabItems(ObservableList<TopTabItemViewModel> ViewModelTopTabItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 6 recomputes the visibility of backgroundImage and search_text.
     */
    private boolean onChangeViewModelTopTabPosition(ObservableField<Integer> ViewModelTopTabPosition, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 8 reruns setAdapter on bannerRecycler.
     */
    private boolean onChangeViewModelTopicViewItems(ObservableList<TopicItemViewModel> ViewModelTopicViewItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }
}
