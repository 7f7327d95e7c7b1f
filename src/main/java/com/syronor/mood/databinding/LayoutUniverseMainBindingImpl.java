/*
 * Binds a UniverseMainViewModel to the universe main screen. The screen has a user header, four
 * category tabs, the sticker, template and draft lists, loading and empty states, and two included
 * layouts: a tab bar and a draft header. Setting the view model, or a change in a registered
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, recomputes only the values whose inputs changed, and writes views under the
 * same masks. Bits 0x1 to 0x200 follow the local field ids used by onFieldChange and
 * updateRegistration, 0x400 marks a new view model and 0x800 a full invalidation. Higher bits
 * exist only inside a pass, where they record which way a condition went so that later steps read
 * extra values only when a combined condition needs them.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.common.TabViewModel;
import com.syronor.mood.ui.universe.MyDraftTopViewModel;
import com.syronor.mood.ui.universe.UniverseMainViewModel;
import com.syronor.mood.view.common.AvatarView;
import com.syronor.mood.view.common.ButtonOverlayView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutUniverseMainBindingImpl extends LayoutUniverseMainBinding {

    /**
     * Both includes sit inside view index 2, the scroller layout, and fill binding slots 39 and 40
     * of the 42-slot array that mapBindings builds.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * The id-only view R.id.get_like goes to slot 41, which the constructor hands to the base
     * class as a LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The views below have no field in the base binding; each is taken from a fixed slot of the
     * bindings array in the constructor and afterwards changed only by executeBindings.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView fansCountView;
    @NonNull
    private final TextView friendsCountView;
    @NonNull
    private final TextView voteUpCountView;
    /**
     * Bound to the view model's editProfileCommand, and only when the model is replaced or
     * everything is invalidated.
     */
    @NonNull
    private final ButtonOverlayView overlayButton;
    /**
     * Hidden while the selected tab position is 3 and visible at every other position.
     */
    @NonNull
    private final QMUIConstraintLayout contentLayout;
    /**
     * Text colour of the sticker tab: colorPrimary when currentTab selects the sticker tab,
     * colorTextLight otherwise.
     */
    @NonNull
    private final AppCompatTextView stickerTabText;
    /**
     * Included draft header; invalidation, pending checks, lifecycle owner and execution are all
     * forwarded to it from this binding, and its root is visible only at tab position 3.
     */
    @Nullable
    private final LayoutMyDraftTopBinding draftTopBinding;
    @NonNull
    private final AppCompatTextView templateTabText;
    @NonNull
    private final AppCompatTextView emojiTabText;
    @NonNull
    private final AppCompatTextView gukaTabText;
    /**
     * The user-items row, which is shown only at position 1 while the sticker or emoji tab is
     * active; clicking it runs myStickerOrEmojiCommand.
     */
    @NonNull
    private final LinearLayout nonEmptyContainer;
    /**
     * Holds either the universe_user_sticker or the universe_user_emoji string, depending on
     * whether the sticker tab is active.
     */
    @NonNull
    private final AppCompatTextView stickerTabLabel;
    /**
     * Visible only at tab position 2, like buttonOverlay; its click runs deleteRefusedCommand.
     */
    @NonNull
    private final AppCompatTextView templateContainer;
    /**
     * Shares loadingVisibility with loadingView, so the two always appear and disappear together.
     */
    @NonNull
    private final Space spacer;
    /**
     * Header whose height is 150 without a user and 200 with one; its click runs loginCommand.
     */
    @NonNull
    private final ConstraintLayout userInfoLayout;
    /**
     * Empty-state layout, shown only when the list chosen for the current position and tab is
     * empty and loading is false.
     */
    @NonNull
    private final QMUILinearLayout emptyLayout;
    @NonNull
    private final ImageView guideImage;
    @NonNull
    private final TextView emptyTipsView;
    /**
     * Shown only on the sticker or emoji tab when not loading and the sticker items list holds at
     * least one entry.
     */
    @NonNull
    private final QMUILinearLayout contributionLayout;
    /**
     * Guide layout driven by the template list: it is shown only on the template or guka tab, when
     * not loading and with template items present.
     */
    @NonNull
    private final QMUILinearLayout guideLayout;
    @NonNull
    private final TextView followCountView;
    /**
     * Pending change bits, always read and written under synchronized(this). The value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending bits. Outside executeBindings only invalidateAll touches it,
     * resetting it to 0, so its branch markers live only in the local copy inside a pass.
     */
    private long mDirtyFlags_1 = -1L;


    static {
        // Slots 39 and 40 hold the included bindings and slot 41 the id-only view; the lower slots
        // are views of this layout, cast in the private constructor.
        sIncludes = new IncludedLayouts(42);
        sIncludes.setIncludes(2,
                new String[]{"layout_tab", "layout_my_draft_top"},
                new int[]{39, 40},
                new int[]{R.layout.layout_tab, R.layout.layout_my_draft_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_like, 41);
    }

    /**
     * mapBindings walks the inflated root and fills the 42-slot array using the include and id
     * tables above; the private constructor then casts each slot to its view type.
     */
    public LayoutUniverseMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private LayoutUniverseMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of local observable ids, matching the ten cases of
        // onFieldChange; the two null arguments leave those base fields unset.
        super(bindingComponent, root, 10, null, (AvatarView) bindings[4], (QMUILinearLayout) bindings[1]
                , (ConsecutiveScrollerLayout) bindings[2], (ButtonOverlayView) bindings[33], (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[41]
                , (ConstraintLayout) bindings[6], null, (RecyclerView) bindings[36], (QMUILoadingView) bindings[29]
                , (TextView) bindings[15], (LayoutTabBinding) bindings[39], (QMUILinearLayout) bindings[21]
                , (QMUILinearLayout) bindings[23], (QMUILinearLayout) bindings[17], (QMUILinearLayout) bindings[19]
                , (RecyclerView) bindings[34], (RecyclerView) bindings[38], (TextView) bindings[5]);
        // Each setTag(null) removes the binding tag left on the view by inflation, so that no view
        // of this layout keeps it after construction.
        this.avatar.setTag(null);
        this.profileLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        this.buttonOverlay.setTag(null);
        this.infoLayout.setTag(null);
        this.statsLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout8.setTag(null);
        this.postList.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fansCountView = (TextView) bindings[10];
        this.fansCountView.setTag(null);
        this.friendsCountView = (TextView) bindings[12];
        this.friendsCountView.setTag(null);
        this.voteUpCountView = (TextView) bindings[13];
        this.voteUpCountView.setTag(null);
        this.overlayButton = (ButtonOverlayView) bindings[14];
        this.overlayButton.setTag(null);
        this.contentLayout = (QMUIConstraintLayout) bindings[16];
        this.contentLayout.setTag(null);
        this.stickerTabText = (AppCompatTextView) bindings[18];
        this.stickerTabText.setTag(null);
        this.draftTopBinding = (LayoutMyDraftTopBinding) bindings[40];
        // Registers the include as a child of this binding so that the include's rebind requests
        // run through this binding's pass.
        setContainedBinding(this.draftTopBinding);
        this.templateTabText = (AppCompatTextView) bindings[20];
        this.templateTabText.setTag(null);
        this.emojiTabText = (AppCompatTextView) bindings[22];
        this.emojiTabText.setTag(null);
        this.gukaTabText = (AppCompatTextView) bindings[24];
        this.gukaTabText.setTag(null);
        this.nonEmptyContainer = (LinearLayout) bindings[25];
        this.nonEmptyContainer.setTag(null);
        this.stickerTabLabel = (AppCompatTextView) bindings[26];
        this.stickerTabLabel.setTag(null);
        this.templateContainer = (AppCompatTextView) bindings[27];
        this.templateContainer.setTag(null);
        this.spacer = (Space) bindings[28];
        this.spacer.setTag(null);
        this.userInfoLayout = (ConstraintLayout) bindings[3];
        this.userInfoLayout.setTag(null);
        this.emptyLayout = (QMUILinearLayout) bindings[30];
        this.emptyLayout.setTag(null);
        this.guideImage = (ImageView) bindings[31];
        this.guideImage.setTag(null);
        this.emptyTipsView = (TextView) bindings[32];
        this.emptyTipsView.setTag(null);
        this.contributionLayout = (QMUILinearLayout) bindings[35];
        this.contributionLayout.setTag(null);
        this.guideLayout = (QMUILinearLayout) bindings[37];
        this.guideLayout.setTag(null);
        this.followCountView = (TextView) bindings[8];
        this.followCountView.setTag(null);
        this.nameText.setTag(null);
        setContainedBinding(this.tabBar);
        this.followLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.likeLayout.setTag(null);
        this.postLayout.setTag(null);
        this.imageList.setTag(null);
        this.videoList.setTag(null);
        this.countText.setTag(null);
        // Attaches this binding to the root view, then marks everything dirty so that the first
        // executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x800 is enough, because every mask that guards a view write in
            // executeBindings contains 0x800; the next pass therefore recomputes and writes every
            // value.
            mDirtyFlags = 0x800L;
            mDirtyFlags_1 = 0x0L;
        }
        // The includes are invalidated outside the lock, and requestRebind then schedules a single
        // pass that also executes them.
        tabBar.invalidateAll();
        draftTopBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock and the includes outside it; the
        // result is true if this binding or either include still needs a pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        if (draftTopBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is recognised; any other id leaves the state unchanged and returns
        // false, so the caller can try another binding.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UniverseMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UniverseMainViewModel ViewModel) {
        // The model is assigned before 0x400 is set, so the scheduled pass reads the new model.
        // Bit 0x400 is in every view-write mask except the 0x800-only block, so a new model
        // refreshes everything but the layout managers and screen-size dimensions.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding's viewModel property are told about the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so that all three bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
        draftTopBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires. localFieldId is the id
        // given to updateRegistration in executeBindings; returning true makes the base request a
        // rebind. An id outside 0 to 9 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMyDraftTopViewModelTechoItems((androidx.databinding.ObservableList<unnamed.DraftItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelTabViewModelSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelEmptyTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelTemplateItems((androidx.databinding.ObservableList<com.syronor.mood.ui.universe.UniverseItemViewModel>) object, fieldId);
            case 6:
                return onChangeTab((LayoutTabBinding) object, fieldId);
            case 7:
                return onChangeViewModelMyDraftTopViewModelTemplateSpanCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.User>) object, fieldId);
            case 9:
                return onChangeViewModelContributionItems((androidx.databinding.ObservableList<com.syronor.mood.ui.universe.UniverseItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole field or list changed, and only then is bit 0x1 set; any other
     * property id is ignored and returns false. The handlers below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeViewModelCurrentCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 covers loading; it drives the loading view and spacer, the empty layout and the
     * readiness of the sticker and template lists.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 covers the draft list contents; it rebinds the imageList adapter and, at position 3,
     * the draft-count checks for the draft list and the empty layout.
     */
    private boolean onChangeViewModelMyDraftTopViewModelTechoItems(androidx.databinding.ObservableList<unnamed.DraftItemViewModel> ViewModelMyDraftTopViewModelTechoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 covers the selected tab position; it drives the visibility of every
     * position-dependent view and the user-items row.
     */
    private boolean onChangeViewModelTabViewModelSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTabViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 covers the empty text; only the 0xc10 mask includes it, so it changes only
     * emptyTipsView.
     */
    private boolean onChangeViewModelEmptyTips(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 covers the template items; it rebinds the videoList adapter and takes part in the
     * guide layout and empty layout checks.
     */
    private boolean onChangeViewModelTemplateItems(androidx.databinding.ObservableList<com.syronor.mood.ui.universe.UniverseItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is set for changes reported by the tab include; no mask in executeBindings contains
     * 0x40, so this bit alone leads to a pass that writes none of this layout's views.
     */
    private boolean onChangeTab(LayoutTabBinding Tab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 covers the draft spanCount; it rebuilds the staggered grid layout manager of
     * imageList.
     */
    private boolean onChangeViewModelMyDraftTopViewModelTemplateSpanCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMyDraftTopViewModelTemplateSpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 covers user info; together with 0x400 and 0x800 it forms the 0xd00 mask used for
     * every header write.
     */
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.User> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 covers the sticker items; it rebinds the postList adapter and takes part in the
     * contribution and empty layout checks.
     */
    private boolean onChangeViewModelContributionItems(androidx.databinding.ObservableList<com.syronor.mood.ui.universe.UniverseItemViewModel> ViewModelContributionItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It first computes the direct values under the masks of their inputs,
     * setting marker bits for the branches taken. It then resolves the combined conditions those
     * markers ask for, writes each view under its mask, and finally executes both includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The bits are copied and cleared together under the lock; a change that arrives after
        // this point sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local so that every step of this pass works from the same model.
        UniverseMainViewModel ViewModel = mViewModel;
        int emojiTabBackgroundColor;
        int gukaTabBackgroundColor;
        int templateTabBackgroundColor;
        int stickerTabBackgroundColor;
        boolean notLoading;
        int noUserInfo;
        HttpUniverseEntity.User userInfo;
        int isEmojiTab;
        Integer selectedPosition;
        BindingCommand overlayButtonClickCommand;
        String userItemsLabel;
        ItemBinding contributionItemBinding;
        String fansFormat;
        BindingCommand userInfoClickCommand;
        int stickerTabTextColor;
        int isTemplateTab;
        String emptyTips;
        ItemBinding templateItemBinding;
        BindingCommand stickerTabClickCommand;
        int templateTabTextColor;
        int profileMarginTop;
        int isNotPosition3;
        BindingCommand templateTabClickCommand;
        int emojiTabTextColor;
        int gukaTabTextColor;
        String head_img;
        String voteUpFormat;
        int isPosition1;
        BindingCommand templateEntryClickCommand;
        BindingCommand followClickCommand;
        boolean vip;
        BindingCommand emojiTabClickCommand;
        int isGukaTab;
        String friendsFormat;
        BindingCommand userItemsClickCommand;
        int isStickerTab;
        int userOnlyVisibility;
        int draftTopVisibility;
        BindingCommand fansClickCommand;
        int userInfoHeight;
        BindingCommand friendsClickCommand;
        BindingCommand buttonOverlayClickCommand;
        ItemBinding techoItemBinding;
        int isPosition3;
        String head_widget;
        BindingCommand gukaTabClickCommand;
        LayoutManagers.LayoutManagerFactory techoLayoutManager;
        int contentVisibility;
        ObservableField userInfoField;
        ObservableField selectedPositionField;
        TabViewModel tabViewModel;
        String followFormat;
        ObservableField currentCategoryField;
        String currentCategory;
        ObservableList techoItems;
        MyDraftTopViewModel myDraftTopViewModel;
        ObservableList contributionItems;
        ObservableList templateItems;
        int position2Visibility;
        int nonZeroPositionVisibility;
        int loadingVisibility;
        // 0xfbf is every own bit except 0x40, so a change reported only by the tab include skips
        // all of the value computation below.
        if ((0xfbfL & dirtyFlags) != 0L) {
            // Commands are plain fields of the view model rather than observables, so they are
            // reread only for a new model or a full invalidation; a null model leaves all of them
            // null.
            if ((dirtyFlags & 0xc00L) != 0L && ViewModel != null) {
                friendsClickCommand = ViewModel.friendCountCommand;
                emojiTabClickCommand = ViewModel.emojiTabCommand;
                buttonOverlayClickCommand = ViewModel.contributeCommand;
                fansClickCommand = ViewModel.fansCountCommand;
                templateEntryClickCommand = ViewModel.deleteRefusedCommand;
                userItemsClickCommand = ViewModel.myStickerOrEmojiCommand;
                stickerTabClickCommand = ViewModel.stickerTabCommand;
                templateTabClickCommand = ViewModel.templateTabCommand;
                followClickCommand = ViewModel.followCountCommand;
                gukaTabClickCommand = ViewModel.gukaTabCommand;
                overlayButtonClickCommand = ViewModel.editProfileCommand;
                userInfoClickCommand = ViewModel.loginCommand;
            } else {
                followClickCommand = null;
                userInfoClickCommand = null;
                gukaTabClickCommand = null;
                friendsClickCommand = null;
                userItemsClickCommand = null;
                stickerTabClickCommand = null;
                emojiTabClickCommand = null;
                templateTabClickCommand = null;
                buttonOverlayClickCommand = null;
                templateEntryClickCommand = null;
                fansClickCommand = null;
                overlayButtonClickCommand = null;
            }
            // Mask 0xe23 adds the loading (0x2), template (0x20) and sticker (0x200) bits to the
            // category bit, because their readiness checks depend on the category. Registering id
            // 0 keeps a listener on currentTab; registering null when there is no model drops it.
            if ((dirtyFlags & 0xe23L) != 0L) {
                if (ViewModel != null) {
                    currentCategoryField = ViewModel.currentTab;
                } else {
                    currentCategoryField = null;
                }
                updateRegistration(0, currentCategoryField);
                if (currentCategoryField != null) {
                    currentCategory = (String) currentCategoryField.get();
                } else {
                    currentCategory = null;
                }
                // The template check runs under 0xc23 because the template list readiness needs it
                // whenever loading or the template items change, not only when the category does.
                if ((dirtyFlags & 0xc23L) != 0L) {
                    if (currentCategory == "tab_template") {
                        isTemplateTab = 1;
                    } else {
                        isTemplateTab = 0;
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        long templateFlags;
                        if (isTemplateTab != 0) {
                            dirtyFlags |= 0x20000L;
                            templateFlags = 32L;
                        } else {
                            dirtyFlags |= 0x10000L;
                            templateFlags = 16L;
                        }
                        dirtyFlags_1 |= templateFlags;
                    }
                    // In dirtyFlags_1, bit 4 means the template tab is not active. It makes the
                    // guka check run later even when the guka block here was skipped, for example
                    // when only templateItems changed.
                    if ((dirtyFlags & 0x2000c23L) != 0L) {
                        dirtyFlags_1 |= isTemplateTab != 0 ? 8L : 4L;
                    }
                    // Selected tabs get colorPrimary text on an ic_launcher_background fill,
                    // unselected tabs get colorTextLight on transparent; the guka, emoji and
                    // sticker tabs below follow the same pattern.
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        templateTabTextColor = ViewDataBinding.getColorFromResource(templateTabText,
                                isTemplateTab != 0 ? R.color.colorPrimary : R.color.colorTextLight);
                        if (isTemplateTab != 0) {
                            templateTabBackgroundColor = ViewDataBinding.getColorFromResource(this.postLayout,
                                    R.color.ic_launcher_background);
                        } else {
                            templateTabBackgroundColor = ViewDataBinding.getColorFromResource(this.postLayout,
                                    android.R.color.transparent);
                        }
                    } else {
                        templateTabBackgroundColor = 0;
                        templateTabTextColor = 0;
                    }
                } else {
                    isTemplateTab = 0;
                    templateTabBackgroundColor = 0;
                    templateTabTextColor = 0;
                }
                // The guka and emoji tabs are checked only under 0xc01, that is, when the category
                // changes, the model is replaced or everything is invalidated.
                long dirtyCategoryFlags = dirtyFlags & 0xc01L;
                if (dirtyCategoryFlags != 0L) {
                    if (currentCategory == "tab_guka") {
                        isGukaTab = 1;
                    } else {
                        isGukaTab = 0;
                    }
                    if (currentCategory == "tab_emoji") {
                        isEmojiTab = 1;
                    } else {
                        isEmojiTab = 0;
                    }
                    if (dirtyCategoryFlags != 0L) {
                        dirtyFlags |= isGukaTab != 0 ? 9007199255265280L : 4503599627632640L;
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        if (isEmojiTab != 0) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags_1 |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags_1 |= 0x10000L;
                        }
                    }
                    // The guka tab's background goes on fansLayout and the emoji tab's on
                    // followLayout, the same views that receive gukaTabCommand and emojiTabCommand
                    // below.
                    gukaTabBackgroundColor = ViewDataBinding.getColorFromResource(this.fansLayout,
                            isGukaTab != 0 ? R.color.ic_launcher_background : android.R.color.transparent);
                    if (isGukaTab != 0) {
                        gukaTabTextColor = ViewDataBinding.getColorFromResource(gukaTabText, R.color.colorPrimary);
                    } else {
                        gukaTabTextColor = ViewDataBinding.getColorFromResource(gukaTabText, R.color.colorTextLight);
                    }
                    if (isEmojiTab != 0) {
                        emojiTabBackgroundColor = ViewDataBinding.getColorFromResource(this.followLayout, R.color.ic_launcher_background);
                    } else {
                        emojiTabBackgroundColor = ViewDataBinding.getColorFromResource(this.followLayout, android.R.color.transparent);
                    }
                    if (isEmojiTab != 0) {
                        emojiTabTextColor = ViewDataBinding.getColorFromResource(emojiTabText, R.color.colorPrimary);
                    } else {
                        emojiTabTextColor = ViewDataBinding.getColorFromResource(emojiTabText, R.color.colorTextLight);
                    }
                } else {
                    isGukaTab = 0;
                    isEmojiTab = 0;
                    emojiTabTextColor = 0;
                    gukaTabBackgroundColor = 0;
                    gukaTabTextColor = 0;
                    emojiTabBackgroundColor = 0;
                }
                // The sticker check runs under 0xe03 because the contribution list readiness and
                // the user-items row both depend on it whenever loading or the sticker items
                // change.
                if ((dirtyFlags & 0xe03L) != 0L) {
                    if (currentCategory == "tab_sticker") {
                        isStickerTab = 1;
                    } else {
                        isStickerTab = 0;
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        long stickerFlags;
                        if (isStickerTab != 0) {
                            dirtyFlags |= 0x200000000000000L;
                            stickerFlags = 8421376L;
                        } else {
                            dirtyFlags |= 0x100000000000000L;
                            stickerFlags = 4210688L;
                        }
                        dirtyFlags_1 |= stickerFlags;
                    }
                    // In dirtyFlags_1, bit 1 means the sticker tab is not active. It makes the
                    // emoji tab be read later, because the sticker and emoji tabs share the
                    // contribution list and the user-items row.
                    if ((dirtyFlags & 0xe03L) != 0L || (dirtyFlags_1 & 0x2000000L) != 0L) {
                        if (isStickerTab != 0) {
                            dirtyFlags_1 |= 2L;
                        } else {
                            dirtyFlags_1 |= 1L;
                        }
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        stickerTabBackgroundColor = ViewDataBinding.getColorFromResource(this.likeLayout,
                                isStickerTab != 0 ? R.color.ic_launcher_background : android.R.color.transparent);
                        if (isStickerTab != 0) {
                            // The user-items label reads universe_user_sticker on the sticker tab
                            // and universe_user_emoji on any other tab.
                            userItemsLabel = stickerTabLabel.getResources().getString(R.string.universe_user_sticker);
                        } else {
                            userItemsLabel = stickerTabLabel.getResources().getString(R.string.universe_user_emoji);
                        }
                        if (isStickerTab != 0) {
                            stickerTabTextColor = ViewDataBinding.getColorFromResource(stickerTabText, R.color.colorPrimary);
                        } else {
                            stickerTabTextColor = ViewDataBinding.getColorFromResource(stickerTabText, R.color.colorTextLight);
                        }
                    } else {
                        stickerTabTextColor = 0;
                        userItemsLabel = null;
                        stickerTabBackgroundColor = 0;
                    }
                } else {
                    isStickerTab = 0;
                    stickerTabTextColor = 0;
                    stickerTabBackgroundColor = 0;
                    userItemsLabel = null;
                }
            } else {
                currentCategoryField = null;
                currentCategory = null;
                isEmojiTab = 0;
                isStickerTab = 0;
                stickerTabTextColor = 0;
                stickerTabBackgroundColor = 0;
                emojiTabTextColor = 0;
                templateTabTextColor = 0;
                isTemplateTab = 0;
                gukaTabBackgroundColor = 0;
                isGukaTab = 0;
                gukaTabTextColor = 0;
                emojiTabBackgroundColor = 0;
                templateTabBackgroundColor = 0;
                userItemsLabel = null;
            }
            // safeUnbox turns a missing field or a null value into false, so a missing model
            // counts as not loading.
            if ((dirtyFlags & 0xe2fL) != 0L) {
                ObservableField loadingField;
                if (ViewModel != null) {
                    loadingField = ViewModel.isLoading;
                } else {
                    loadingField = null;
                }
                updateRegistration(1, loadingField);
                boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
                if ((dirtyFlags & 0xc02L) != 0L) {
                    dirtyFlags |= loading ? 8796093022208L : 4398046511104L;
                }
                notLoading = !loading;
                if ((dirtyFlags & 0xe2fL) != 0L) {
                    // Marker 0x8000000 means not loading. It gates both the position-3 recheck and
                    // the choice of list for the empty layout later in the pass; 0x4000000 marks
                    // the loading case.
                    if (notLoading) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The loading view and spacer are hidden
                // only when this pass saw loading change and it is false.
                if ((dirtyFlags & 0xc02L) != 0L && !loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
                notLoading = false;
            }
            // The sticker items and their item binding feed the postList adapter. They are
            // registered as id 9, so additions and removals raise bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0L) {
                if (ViewModel != null) {
                    contributionItemBinding = ViewModel.stickerItemBinding;
                    contributionItems = ViewModel.stickerItems;
                } else {
                    contributionItems = null;
                    contributionItemBinding = null;
                }
                updateRegistration(9, contributionItems);
            } else {
                contributionItems = null;
                contributionItemBinding = null;
            }
            // The empty text is read only under 0xc10, so changes to loading or to the lists never
            // reread it.
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField emptyTipsField;
                if (ViewModel != null) {
                    emptyTipsField = ViewModel.emptyText;
                } else {
                    emptyTipsField = null;
                }
                updateRegistration(4, emptyTipsField);
                if (emptyTipsField != null) {
                    emptyTips = (String) emptyTipsField.get();
                } else {
                    emptyTips = null;
                }
            } else {
                emptyTips = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                if (ViewModel != null) {
                    templateItems = ViewModel.templateItems;
                    templateItemBinding = ViewModel.templateItemBinding;
                } else {
                    templateItems = null;
                    templateItemBinding = null;
                }
                updateRegistration(5, templateItems);
            } else {
                templateItemBinding = null;
                templateItems = null;
            }
            // A null field or null user gives noUserInfo 1 and null texts, which switches the
            // header into its logged-out form.
            long dirtyUserFlags = dirtyFlags & 0xd00L;
            if (dirtyUserFlags != 0L) {
                if (ViewModel != null) {
                    userInfoField = ViewModel.userInfo;
                } else {
                    userInfoField = null;
                }
                updateRegistration(8, userInfoField);
                if (userInfoField != null) {
                    userInfo = (HttpUniverseEntity.User) userInfoField.get();
                } else {
                    userInfo = null;
                }
                if (userInfo != null) {
                    head_widget = userInfo.getHead_widget();
                    vip = userInfo.isVip();
                    fansFormat = userInfo.getFansFormat();
                    head_img = userInfo.getHead_img();
                    friendsFormat = userInfo.getFriendsFormat();
                    followFormat = userInfo.getFollowFormat();
                    voteUpFormat = userInfo.getVoteUpFormat();
                } else {
                    head_widget = null;
                    vip = false;
                    fansFormat = null;
                    head_img = null;
                    friendsFormat = null;
                    followFormat = null;
                    voteUpFormat = null;
                }
                if (userInfo == null) {
                    noUserInfo = 1;
                } else {
                    noUserInfo = 0;
                }
                // The user-present marker contains 0x40000000 and 0x4000000000000000, the bits
                // that later trigger reading the user's infos and name.
                if (dirtyUserFlags != 0L) {
                    long userFlags;
                    if (noUserInfo != 0) {
                        dirtyFlags |= 0x8088000080000000L;
                        userFlags = 524288L;
                    } else {
                        dirtyFlags |= 0x4044000040000000L;
                        userFlags = 262144L;
                    }
                    dirtyFlags_1 |= userFlags;
                }
                // Example: with no user the profile top margin is 171, the header height is 150
                // and rootLayout8 is hidden; with a user these become 223, 200 and visible.
                if (noUserInfo != 0) {
                    profileMarginTop = 171;
                } else {
                    profileMarginTop = 223;
                }
                if (noUserInfo != 0) {
                    userOnlyVisibility = View.GONE;
                } else {
                    userOnlyVisibility = View.VISIBLE;
                }
                if (noUserInfo != 0) {
                    userInfoHeight = 150;
                } else {
                    userInfoHeight = 200;
                }
            } else {
                userInfoField = null;
                userInfo = null;
                profileMarginTop = 0;
                head_widget = null;
                vip = false;
                fansFormat = null;
                head_img = null;
                friendsFormat = null;
                followFormat = null;
                voteUpFormat = null;
                noUserInfo = 0;
                userOnlyVisibility = View.VISIBLE;
                userInfoHeight = 0;
            }
            // The draft header model supplies the items and item binding for imageList (0xc04) and
            // the span count for its layout manager (0xc80).
            if ((dirtyFlags & 0xc84L) != 0L) {
                if (ViewModel != null) {
                    myDraftTopViewModel = ViewModel.draftViewModel;
                } else {
                    myDraftTopViewModel = null;
                }
                if ((dirtyFlags & 0xc04L) != 0L) {
                    if (myDraftTopViewModel != null) {
                        techoItems = myDraftTopViewModel.items;
                        techoItemBinding = myDraftTopViewModel.itemBinding;
                    } else {
                        techoItems = null;
                        techoItemBinding = null;
                    }
                    updateRegistration(2, techoItems);
                } else {
                    techoItems = null;
                    techoItemBinding = null;
                }
                if ((dirtyFlags & 0xc80L) != 0L) {
                    ObservableField templateSpanCountField;
                    if (myDraftTopViewModel != null) {
                        templateSpanCountField = myDraftTopViewModel.spanCount;
                    } else {
                        templateSpanCountField = null;
                    }
                    updateRegistration(7, templateSpanCountField);
                    // The draft list is a vertical staggered grid with spanCount columns; a
                    // missing field or a null value unboxes to 0.
                    techoLayoutManager = LayoutManagers.staggeredGrid(ViewDataBinding.safeUnbox(templateSpanCountField != null ? (Integer) templateSpanCountField.get() : null), StaggeredGridLayoutManager.VERTICAL);
                } else {
                    techoLayoutManager = null;
                }
            } else {
                myDraftTopViewModel = null;
                techoLayoutManager = null;
                techoItems = null;
                techoItemBinding = null;
            }
            // safeUnbox makes a missing tab model or a null index count as position 0, so hiding
            // followLayout and likeLayout is the default.
            if ((dirtyFlags & 0xc0dL) != 0L) {
                if (ViewModel != null) {
                    tabViewModel = ViewModel.tabViewModel;
                } else {
                    tabViewModel = null;
                }
                if (tabViewModel != null) {
                    selectedPositionField = tabViewModel.selectedIndex;
                } else {
                    selectedPositionField = null;
                }
                updateRegistration(3, selectedPositionField);
                if (selectedPositionField != null) {
                    selectedPosition = (Integer) selectedPositionField.get();
                } else {
                    selectedPosition = null;
                }
                int position = ViewDataBinding.safeUnbox(selectedPosition);
                long dirtyPositionFlags = dirtyFlags & 0xc08L;
                // Position rules: at 2 buttonOverlay and templateContainer are shown, at 3
                // contentLayout is hidden, and at 0 followLayout and likeLayout are hidden.
                // Example: position 0 gives position2Visibility GONE, contentVisibility VISIBLE
                // and nonZeroPositionVisibility GONE.
                if (dirtyPositionFlags != 0L) {
                    int isPosition2;
                    if (position == 2) {
                        isPosition2 = 1;
                    } else {
                        isPosition2 = 0;
                    }
                    if (position != 3) {
                        isNotPosition3 = 1;
                    } else {
                        isNotPosition3 = 0;
                    }
                    int isNotPosition0;
                    if (position != 0) {
                        isNotPosition0 = 1;
                    } else {
                        isNotPosition0 = 0;
                    }
                    if (dirtyPositionFlags != 0L) {
                        dirtyFlags_1 |= isPosition2 != 0 ? 128L : 64L;
                    }
                    if (dirtyPositionFlags != 0L) {
                        dirtyFlags |= isNotPosition3 != 0 ? 8192L : 4096L;
                    }
                    // When not loading, the not-loading marker is split by position: 0x2000000 for
                    // any position but 3, 0x1000000 for position 3. The empty layout step later
                    // uses the sticker or template list in the first case and the draft list in
                    // the second.
                    if ((dirtyFlags & 0x8000000L) != 0L) {
                        if (isNotPosition3 != 0) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc08L) != 0L) {
                        dirtyFlags |= isNotPosition0 != 0 ? 34359738368L : 17179869184L;
                    }
                    if (isPosition2 != 0) {
                        position2Visibility = View.VISIBLE;
                    } else {
                        position2Visibility = View.GONE;
                    }
                    contentVisibility = isNotPosition3 != 0 ? View.VISIBLE : View.GONE;
                    nonZeroPositionVisibility = isNotPosition0 != 0 ? View.VISIBLE : View.GONE;
                } else {
                    position2Visibility = View.VISIBLE;
                    isNotPosition3 = 0;
                    contentVisibility = View.VISIBLE;
                    nonZeroPositionVisibility = View.VISIBLE;
                }
                // Position 3 is checked under 0xc0c, because the draft list visibility and the
                // empty check also depend on the draft items bit 0x4.
                if ((dirtyFlags & 0xc0cL) != 0L) {
                    if (position == 3) {
                        isPosition3 = 1;
                    } else {
                        isPosition3 = 0;
                    }
                    if ((dirtyFlags & 0xc08L) != 0L) {
                        dirtyFlags |= isPosition3 != 0 ? 32768L : 16384L;
                    }
                    // The position-3 marker set here is one of the bits that makes the second
                    // phase count the draft items.
                    if ((dirtyFlags & 0xc0cL) != 0L) {
                        dirtyFlags |= isPosition3 != 0 ? 562949953421312L : 281474976710656L;
                    }
                    // draftTopVisibility is GONE unless the selected position is 3. It keeps VISIBLE
                    // when only the drafts list changed, because it is written only under mask
                    // 0xc08.
                    if ((dirtyFlags & 0xc08L) != 0L && isPosition3 == 0) {
                        draftTopVisibility = View.GONE;
                    } else {
                        draftTopVisibility = View.VISIBLE;
                    }
                } else {
                    isPosition3 = 0;
                    draftTopVisibility = View.VISIBLE;
                }
                // Position 1 is checked under 0xc09 because the user-items row also depends on the
                // category bit 0x1.
                long dirtyPosition1Flags = dirtyFlags & 0xc09L;
                if (dirtyPosition1Flags != 0L) {
                    if (position == 1) {
                        isPosition1 = 1;
                    } else {
                        isPosition1 = 0;
                    }
                    // In dirtyFlags_1, 0x2000000 marks position 1. It makes the second phase read
                    // the sticker and emoji tabs even when this pass did not read the category.
                    if (dirtyPosition1Flags != 0L) {
                        if (isPosition1 != 0) {
                            dirtyFlags_1 |= 0x2000000L;
                        } else {
                            dirtyFlags_1 |= 0x1000000L;
                        }
                    }
                } else {
                    isPosition1 = 0;
                }
            } else {
                nonZeroPositionVisibility = View.VISIBLE;
                tabViewModel = null;
                selectedPositionField = null;
                selectedPosition = null;
                isPosition3 = 0;
                isNotPosition3 = 0;
                isPosition1 = 0;
                contentVisibility = View.VISIBLE;
                position2Visibility = View.VISIBLE;
                draftTopVisibility = View.VISIBLE;
            }
        } else {
            head_widget = null;
            fansFormat = null;
            userInfoHeight = 0;
            followFormat = null;
            head_img = null;
            contentVisibility = View.VISIBLE;
            userOnlyVisibility = View.VISIBLE;
            profileMarginTop = 0;
            friendsFormat = null;
            voteUpFormat = null;
            position2Visibility = View.VISIBLE;
            vip = false;
            currentCategoryField = null;
            templateItemBinding = null;
            techoLayoutManager = null;
            emptyTips = null;
            stickerTabBackgroundColor = 0;
            gukaTabTextColor = 0;
            emojiTabTextColor = 0;
            templateTabTextColor = 0;
            isPosition3 = 0;
            gukaTabBackgroundColor = 0;
            isStickerTab = 0;
            isPosition1 = 0;
            emojiTabBackgroundColor = 0;
            templateTabBackgroundColor = 0;
            isGukaTab = 0;
            isTemplateTab = 0;
            currentCategory = null;
            isNotPosition3 = 0;
            stickerTabTextColor = 0;
            notLoading = false;
            contributionItems = null;
            loadingVisibility = View.VISIBLE;
            templateTabClickCommand = null;
            stickerTabClickCommand = null;
            templateItems = null;
            gukaTabClickCommand = null;
            emojiTabClickCommand = null;
            userInfoClickCommand = null;
            templateEntryClickCommand = null;
            userItemsClickCommand = null;
            friendsClickCommand = null;
            followClickCommand = null;
            noUserInfo = 0;
            fansClickCommand = null;
            buttonOverlayClickCommand = null;
            userInfoField = null;
            userInfo = null;
            nonZeroPositionVisibility = View.VISIBLE;
            isEmojiTab = 0;
            myDraftTopViewModel = null;
            draftTopVisibility = View.VISIBLE;
            tabViewModel = null;
            selectedPositionField = null;
            techoItemBinding = null;
            selectedPosition = null;
            techoItems = null;
            overlayButtonClickCommand = null;
            userItemsLabel = null;
            contributionItemBinding = null;
        }
        // The screen-size values depend on no observable, so they are computed only on a full
        // invalidation (0x800).
        long dirtyScreenFlags = dirtyFlags & 0x800L;
        int buttonOverlayMarginTop;
        int guideImageMarginTop;
        int guideImageSize;
        if (dirtyScreenFlags != 0L) {
            // SharedViewModel.isTallWindow is a static flag read only on a full invalidation, so a
            // later change to it shows only after invalidateAll. True gives a guide image size of
            // 130 with top margins of 30 and 30; false gives 160, 40 and 65.
            boolean smallScreen = SharedViewModel.isTallWindow;
            if (dirtyScreenFlags != 0L) {
                long screenFlags;
                if (smallScreen) {
                    dirtyFlags |= 0xa000000000L;
                    screenFlags = 8192L;
                } else {
                    dirtyFlags |= 0x5000000000L;
                    screenFlags = 4096L;
                }
                dirtyFlags_1 |= screenFlags;
            }
            guideImageSize = smallScreen ? 130 : 160;
            buttonOverlayMarginTop = smallScreen ? 30 : 40;
            guideImageMarginTop = smallScreen ? 30 : 65;
        } else {
            buttonOverlayMarginTop = 0;
            guideImageSize = 0;
            guideImageMarginTop = 0;
        }
        // The values below belong to the second phase; each is computed only when a marker from
        // the first phase shows that a combined condition needs it.
        boolean infosEmpty;
        int hasTechoItems;
        int techoItemsSize;
        String userName;
        String userInfos;
        // Values read only when a combined condition depends on them
        if ((dirtyFlags & 0x4002000048000000L) == 0L && (dirtyFlags_1 & 0x2000000L) == 0L) {
            userName = null;
            userInfos = null;
            infosEmpty = false;
            hasTechoItems = 0;
            techoItemsSize = 0;
        } else {
            // Example: only the selected index changes to 1. The first phase did not read the
            // category because 0x8 is outside 0xe23, so this step reads it now; the user-items row
            // can then learn whether the sticker tab is active.
            if ((dirtyFlags_1 & 0x2000000L) != 0L) {
                if (ViewModel != null) {
                    currentCategoryField = ViewModel.currentTab;
                }
                // Registering id 0 again with the same field keeps the one currentTab listener;
                // with no model the field is null and the registration is cleared.
                updateRegistration(0, currentCategoryField);
                if (currentCategoryField != null) {
                    currentCategory = (String) currentCategoryField.get();
                }
                if (currentCategory == "tab_sticker") {
                    isStickerTab = 1;
                } else {
                    isStickerTab = 0;
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    long stickerFlags;
                    if (isStickerTab != 0) {
                        dirtyFlags |= 0x200000000000000L;
                        stickerFlags = 8421376L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                        stickerFlags = 4210688L;
                    }
                    dirtyFlags_1 |= stickerFlags;
                }
                if ((dirtyFlags & 0xe03L) != 0L || (dirtyFlags_1 & 0x2000000L) != 0L) {
                    if (isStickerTab != 0) {
                        dirtyFlags_1 |= 2L;
                    } else {
                        dirtyFlags_1 |= 1L;
                    }
                }
            }
            // The name and infos are read only when the user-present marker is set; without a
            // user, the join strings replace them further down.
            if ((dirtyFlags & 0x4000000040000000L) != 0L) {
                if (ViewModel != null) {
                    userInfoField = ViewModel.userInfo;
                }
                updateRegistration(8, userInfoField);
                if (userInfoField != null) {
                    userInfo = (HttpUniverseEntity.User) userInfoField.get();
                }
                if ((dirtyFlags & 0x4000000000000000L) != 0L && userInfo != null) {
                    userName = userInfo.getName();
                } else {
                    userName = null;
                }
                // The infos and their emptiness are only read under 0x40000000, which the
                // user-present marker includes, so a user with infos shows them unchanged.
                long dirtyInfosFlags = dirtyFlags & 0x40000000L;
                if (dirtyInfosFlags != 0L) {
                    if (userInfo != null) {
                        userInfos = userInfo.getInfos();
                    } else {
                        userInfos = null;
                    }
                    // When isTrimEmpty reports the infos as empty, nameText later shows
                    // setting_user_infos_none instead.
                    infosEmpty = StringUtils.isTrimEmpty(userInfos);
                    if (dirtyInfosFlags != 0L) {
                        dirtyFlags |= infosEmpty ? 536870912L : 268435456L;
                    }
                } else {
                    userInfos = null;
                    infosEmpty = false;
                }
            } else {
                userName = null;
                userInfos = null;
                infosEmpty = false;
            }
            // The draft count is taken only under the position-3 marker. A null list counts as
            // size 0, so hasTechoItems stays 0 and the draft list is hidden.
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                if (ViewModel != null) {
                    myDraftTopViewModel = ViewModel.draftViewModel;
                }
                if (myDraftTopViewModel != null) {
                    techoItems = myDraftTopViewModel.items;
                }
                updateRegistration(2, techoItems);
                if (techoItems != null) {
                    techoItemsSize = techoItems.size();
                } else {
                    techoItemsSize = 0;
                }
                if (techoItemsSize > 0) {
                    hasTechoItems = 1;
                } else {
                    hasTechoItems = 0;
                }
            } else {
                techoItemsSize = 0;
                hasTechoItems = 0;
            }
            // Example: only loading changes to false. The position block did not run because 0x2
            // is outside 0xc0d, so the position is read here to choose between the draft list and
            // the other lists for the empty layout.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (ViewModel != null) {
                    tabViewModel = ViewModel.tabViewModel;
                }
                if (tabViewModel != null) {
                    selectedPositionField = tabViewModel.selectedIndex;
                }
                updateRegistration(3, selectedPositionField);
                // When the field is missing, the position read in the first phase is used instead,
                // and a null value unboxes to 0.
                if (ViewDataBinding.safeUnbox(selectedPositionField != null ? (Integer) selectedPositionField.get() : selectedPosition) != 3) {
                    isNotPosition3 = 1;
                } else {
                    isNotPosition3 = 0;
                }
                if ((dirtyFlags & 0xc08L) != 0L) {
                    dirtyFlags |= isNotPosition3 != 0 ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (isNotPosition3 != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // Example: position 3 with two drafts gives VISIBLE; position 3 with no drafts, or any
        // other position, gives GONE, because hasTechoItems is cleared whenever isPosition3 is 0.
        long dirtyTechoListFlags = dirtyFlags & 0xc0cL;
        int techoListVisibility;
        if (dirtyTechoListFlags != 0L) {
            if (isPosition3 == 0) {
                hasTechoItems = 0;
            }
            if (dirtyTechoListFlags != 0L) {
                dirtyFlags |= hasTechoItems != 0 ? 2199023255552L : 1099511627776L;
            }
            techoListVisibility = hasTechoItems != 0 ? View.VISIBLE : View.GONE;
        } else {
            techoListVisibility = View.VISIBLE;
        }
        // Without a user, countText shows setting_join_title; with a user, it keeps the name read
        // above.
        if ((dirtyFlags & 0xd00L) != 0L) {
            if (noUserInfo != 0) {
                userName = this.countText.getResources().getString(R.string.setting_join_title);
            }
        } else {
            userName = null;
        }
        // When the user's infos are empty, setting_user_infos_none replaces them; otherwise the
        // infos read above stay.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (infosEmpty) {
                userInfos = this.nameText.getResources().getString(R.string.setting_user_infos_none);
            }
        } else {
            userInfos = null;
        }
        int showEmpty;
        // This step resolves the template and emoji checks that the empty layout and user-items
        // row still need, and reads the draft count for position 3.
        if ((dirtyFlags & 0x3000000L) != 0L || (dirtyFlags_1 & 1L) != 0L) {
            long dirtyTemplateCheckFlags = dirtyFlags & 0x2000000L;
            if (dirtyTemplateCheckFlags != 0L || (dirtyFlags_1 & 1L) != 0L) {
                if (ViewModel != null) {
                    currentCategoryField = ViewModel.currentTab;
                }
                updateRegistration(0, currentCategoryField);
                if (currentCategoryField != null) {
                    currentCategory = (String) currentCategoryField.get();
                }
                // The template tab is rechecked under the not-loading, not-position-3 marker, so
                // that isGukaTab can later include it when choosing between the template and
                // sticker lists.
                if (dirtyTemplateCheckFlags != 0L) {
                    if (currentCategory == "tab_template") {
                        isTemplateTab = 1;
                    } else {
                        isTemplateTab = 0;
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        long templateFlags;
                        if (isTemplateTab != 0) {
                            dirtyFlags |= 0x20000L;
                            templateFlags = 32L;
                        } else {
                            dirtyFlags |= 0x10000L;
                            templateFlags = 16L;
                        }
                        dirtyFlags_1 |= templateFlags;
                    }
                    if ((dirtyFlags & 0x2000c23L) != 0L) {
                        dirtyFlags_1 |= isTemplateTab != 0 ? 8L : 4L;
                    }
                }
                // The not-sticker marker makes the emoji tab be read here. Sticker and emoji are
                // the two tabs that show the user-items row and the contribution list.
                if ((dirtyFlags_1 & 1L) != 0L) {
                    if (currentCategory == "tab_emoji") {
                        isEmojiTab = 1;
                    } else {
                        isEmojiTab = 0;
                    }
                    if ((dirtyFlags & 0xc01L) != 0L) {
                        if (isEmojiTab != 0) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags_1 |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags_1 |= 0x10000L;
                        }
                    }
                }
            }
            // At position 3 and not loading, the empty layout depends only on the draft list. A
            // null list falls back to the count taken earlier, which is 0 unless the draft count
            // step ran.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (ViewModel != null) {
                    myDraftTopViewModel = ViewModel.draftViewModel;
                }
                if (myDraftTopViewModel != null) {
                    techoItems = myDraftTopViewModel.items;
                }
                updateRegistration(2, techoItems);
                if ((techoItems != null ? techoItems.size() : techoItemsSize) == 0) {
                    showEmpty = 1;
                } else {
                    showEmpty = 0;
                }
            } else {
                showEmpty = 0;
            }
        } else {
            showEmpty = 0;
        }
        // Without a user, nameText shows setting_join_subtitle; otherwise userInfos holds the
        // infos or the no-infos text chosen above.
        if ((dirtyFlags & 0xd00L) != 0L) {
            if (noUserInfo != 0) {
                userInfos = this.nameText.getResources().getString(R.string.setting_join_subtitle);
            }
        } else {
            userInfos = null;
        }
        // Entered on the sticker mask 0xe03 or on the position-1 marker, the two cases in which
        // isStickerTab was computed in this pass.
        long dirtyStickerOrEmojiFlags = dirtyFlags & 0xe03L;
        if (dirtyStickerOrEmojiFlags == 0L && (dirtyFlags_1 & 0x2000000L) == 0L) {
            isEmojiTab = 0;
        } else {
            // from here on isEmojiTab also covers the sticker tab
            if (isStickerTab != 0) {
                isEmojiTab = 1;
            }
            if (dirtyStickerOrEmojiFlags != 0L) {
                dirtyFlags_1 |= isEmojiTab != 0 ? 512L : 256L;
            }
        }
        // The user-items row is visible only at position 1 on the sticker or emoji tab. Example:
        // position 1 on the template tab gives GONE; position 1 on the sticker tab gives
        // VISIBLE.
        long dirtyUserItemsFlags = dirtyFlags & 0xc09L;
        int userItemsVisibility;
        if (dirtyUserItemsFlags != 0L) {
            int showUserItems;
            if (isPosition1 != 0) {
                showUserItems = isEmojiTab;
            } else {
                showUserItems = 0;
            }
            if (dirtyUserItemsFlags != 0L) {
                dirtyFlags |= showUserItems != 0 ? 140737488355328L : 70368744177664L;
            }
            if (showUserItems == 0) {
                userItemsVisibility = View.GONE;
            } else {
                userItemsVisibility = View.VISIBLE;
            }
        } else {
            userItemsVisibility = View.VISIBLE;
        }
        // Example: only templateItems change on the guka tab. The guka block ran only under 0xc01,
        // so the tab is rechecked here through the not-template marker before the template-or-guka
        // merge.
        if ((dirtyFlags_1 & 4L) != 0L) {
            if (currentCategory == "tab_guka") {
                isGukaTab = 1;
            } else {
                isGukaTab = 0;
            }
            if ((dirtyFlags & 0xc01L) != 0L) {
                dirtyFlags |= isGukaTab != 0 ? 9007199255265280L : 4503599627632640L;
            }
        }
        // Example: the emoji tab with loading false gives true; the same tab while loading, or the
        // template tab, gives false.
        long dirtyContributionReadyFlags = dirtyFlags & 0xe03L;
        boolean stickerOrEmojiReady;
        if (dirtyContributionReadyFlags != 0L) {
            if (isEmojiTab != 0) {
                stickerOrEmojiReady = notLoading;
            } else {
                stickerOrEmojiReady = false;
            }
            if (dirtyContributionReadyFlags != 0L) {
                dirtyFlags |= stickerOrEmojiReady ? 8589934592L : 4294967296L;
            }
        } else {
            stickerOrEmojiReady = false;
        }
        if ((dirtyFlags & 0x2000c23L) != 0L) {
            // from here on isGukaTab also covers the template tab
            if (isTemplateTab != 0) {
                isGukaTab = 1;
            }
            if ((dirtyFlags & 0xc23L) != 0L) {
                dirtyFlags |= isGukaTab != 0 ? 2097152L : 1048576L;
            }
            // Under the not-loading, not-position-3 marker, one of two markers is set: one makes
            // the template items be counted for the empty check, the other the sticker items.
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= isGukaTab != 0 ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            isGukaTab = 0;
        }
        // Example: the guka tab with loading false gives true. The matching dirtyFlags_1 marker
        // then makes the template items be counted for the guide layout.
        long dirtyTemplateReadyFlags = dirtyFlags & 0xc23L;
        boolean templateOrGukaReady;
        if (dirtyTemplateReadyFlags != 0L) {
            if (isGukaTab != 0) {
                templateOrGukaReady = notLoading;
            } else {
                templateOrGukaReady = false;
            }
            if (dirtyTemplateReadyFlags != 0L) {
                dirtyFlags_1 |= templateOrGukaReady ? 2097152L : 1048576L;
            }
        } else {
            templateOrGukaReady = false;
        }
        int templateItemsEmpty;
        int templateItemsSize;
        // Counts the template items only when the template marker is set; a null list counts as 0
        // and therefore as empty.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (ViewModel != null) {
                templateItems = ViewModel.templateItems;
            }
            updateRegistration(5, templateItems);
            if (templateItems != null) {
                templateItemsSize = templateItems.size();
            } else {
                templateItemsSize = 0;
            }
            templateItemsEmpty = templateItemsSize == 0 ? 1 : 0;
        } else {
            templateItemsSize = 0;
            templateItemsEmpty = 0;
        }
        int hasContributionItems;
        int itemsEmpty;
        // The sticker items are counted if either the ready marker (for the contribution list) or
        // the sticker empty-check marker is set; each result is kept only under its own marker.
        if ((dirtyFlags & 0x400000200000000L) != 0L) {
            if (ViewModel != null) {
                contributionItems = ViewModel.stickerItems;
            }
            updateRegistration(9, contributionItems);
            int contributionItemsSize;
            if (contributionItems != null) {
                contributionItemsSize = contributionItems.size();
            } else {
                contributionItemsSize = 0;
            }
            if ((dirtyFlags & 0x200000000L) != 0L && contributionItemsSize > 0) {
                hasContributionItems = 1;
            } else {
                hasContributionItems = 0;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                itemsEmpty = contributionItemsSize == 0 ? 1 : 0;
            } else {
                itemsEmpty = 0;
            }
        } else {
            itemsEmpty = 0;
            hasContributionItems = 0;
        }
        // The contribution list is shown only when ready and holding at least one item. Example:
        // emoji tab, not loading, 0 items gives GONE.
        long dirtyContributionListFlags = dirtyFlags & 0xe03L;
        int contributionVisibility;
        if (dirtyContributionListFlags != 0L) {
            if (!stickerOrEmojiReady) {
                hasContributionItems = 0;
            }
            if (dirtyContributionListFlags != 0L) {
                dirtyFlags |= hasContributionItems != 0 ? 2305843009213693952L : 1152921504606846976L;
            }
            if (hasContributionItems == 0) {
                contributionVisibility = View.GONE;
            } else {
                contributionVisibility = View.VISIBLE;
            }
        } else {
            contributionVisibility = View.VISIBLE;
        }
        // On the template or guka tab, the empty check uses the template list instead of the
        // sticker list. Example: guka tab, position 1, not loading, 0 template items gives
        // itemsEmpty 1 and a visible empty layout.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (isGukaTab != 0) {
                itemsEmpty = templateItemsEmpty;
            }
        } else {
            itemsEmpty = 0;
        }
        // While loading, showEmpty is cleared; at position 3 it keeps the draft-list result
        // computed above.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (isNotPosition3 != 0) {
                showEmpty = itemsEmpty;
            }
        } else {
            showEmpty = 0;
        }
        // Whatever the position or category, the empty layout never shows while loading is true.
        // Example: position 0, contribution list empty, loading true gives showEmpty 0, so
        // emptyVisibility is GONE.
        long dirtyEmptyFlags = dirtyFlags & 0xe2fL;
        int emptyVisibility;
        if (dirtyEmptyFlags != 0L) {
            if (!notLoading) {
                showEmpty = 0;
            }
            if (dirtyEmptyFlags != 0L) {
                dirtyFlags |= showEmpty != 0 ? 35184372088832L : 17592186044416L;
            }
            if (showEmpty == 0) {
                emptyVisibility = View.GONE;
            } else {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            emptyVisibility = View.VISIBLE;
        }
        int hasTemplateItems;
        // Counts the template items only under the template-ready marker; a null list falls back
        // to the earlier count.
        if ((dirtyFlags_1 & 0x200000L) != 0L) {
            if (ViewModel != null) {
                templateItems = ViewModel.templateItems;
            }
            updateRegistration(5, templateItems);
            if ((templateItems != null ? templateItems.size() : templateItemsSize) > 0) {
                hasTemplateItems = 1;
            } else {
                hasTemplateItems = 0;
            }
        } else {
            hasTemplateItems = 0;
        }
        long dirtyTemplateListFlags = dirtyFlags & 0xc23L;
        // Guide layout is VISIBLE only when the template-or-guka tab is ready and
        // hasTemplateItems is non-zero, otherwise GONE. Example: template tab, loading false,
        // 3 template items gives VISIBLE. The same tab while loading gives GONE, because the inner
        // expression falls back to 0. When the mask is clean the value is VISIBLE but is never written.
        int templateListVisibility = dirtyTemplateListFlags != 0L ? (!templateOrGukaReady ? 0 : hasTemplateItems) != 0 ? View.VISIBLE : View.GONE : View.VISIBLE;
        // All header values come from one user snapshot, so the avatar, margins, counts and texts
        // change together.
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.avatar.setAvatarWidgetId(head_widget);
            this.avatar.setAvatarUrl(head_img);
            this.avatar.setAvatarVipFlag(vip);
            BindingAdapters.setMarginDp(this.profileLayout, 0, profileMarginTop, 0, 0);
            this.rootLayout8.setVisibility(userOnlyVisibility);
            TextViewBindingAdapter.setText(this.fansCountView, fansFormat);
            TextViewBindingAdapter.setText(this.friendsCountView, friendsFormat);
            TextViewBindingAdapter.setText(this.voteUpCountView, voteUpFormat);
            BindingAdapters.setLayoutSize(this.userInfoLayout, 0, userInfoHeight);
            TextViewBindingAdapter.setText(this.followCountView, followFormat);
            TextViewBindingAdapter.setText(this.nameText, userInfos);
            TextViewBindingAdapter.setText(this.countText, userName);
        }
        // The position-driven visibilities are written together whenever the selected index
        // changes.
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.buttonOverlay.setVisibility(position2Visibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.draftTopBinding.getRoot().setVisibility(draftTopVisibility);
            this.templateContainer.setVisibility(position2Visibility);
            this.followLayout.setVisibility(nonZeroPositionVisibility);
            this.likeLayout.setVisibility(nonZeroPositionVisibility);
        }
        // One-time list setup on full invalidation: postList is a three-column grid and videoList
        // a two-column vertical staggered grid. Item animators are removed from all three lists,
        // and imageList gets its layout manager from spanCount instead.
        if ((0x800L & dirtyFlags) != 0L) {
            BindingAdapters.setMarginDp(this.buttonOverlay, 0, buttonOverlayMarginTop, 0, 0);
            ViewAdapter.setItemAnimator(this.postList, null);
            ViewAdapter.setLayoutManager(this.postList, LayoutManagers.grid(3));
            BindingAdapters.setLayoutSize(this.guideImage, guideImageSize, guideImageSize);
            BindingAdapters.setMarginDp(this.guideImage, 0, guideImageMarginTop, 0, 0);
            ViewAdapter.setItemAnimator(this.imageList, null);
            ViewAdapter.setItemAnimator(this.videoList, null);
            ViewAdapter.setLayoutManager(this.videoList, LayoutManagers.staggeredGrid(2, StaggeredGridLayoutManager.VERTICAL));
        }
        // Commands and include models are rebound only for a new model or a full invalidation. A
        // null model binds every command as null. The include models set here are executed at the
        // end of this pass.
        if ((0xc00L & dirtyFlags) != 0L) {
            BindingAdapters.onClickCommand(this.buttonOverlay, buttonOverlayClickCommand, false, false);
            BindingAdapters.onClickCommand(this.infoLayout, fansClickCommand, false, false);
            BindingAdapters.onClickCommand(this.statsLayout, followClickCommand, false, false);
            BindingAdapters.onClickCommand(this.actionLayout, friendsClickCommand, false, false);
            BindingAdapters.onClickCommand(this.overlayButton, overlayButtonClickCommand, false, false);
            this.draftTopBinding.setViewModel(myDraftTopViewModel);
            BindingAdapters.onClickCommand(this.nonEmptyContainer, userItemsClickCommand, false, false);
            BindingAdapters.onClickCommand(this.templateContainer, templateEntryClickCommand, false, false);
            BindingAdapters.onClickCommand(this.userInfoLayout, userInfoClickCommand, false, false);
            this.tabBar.setViewModel(tabViewModel);
            BindingAdapters.onClickCommand(this.followLayout, emojiTabClickCommand, false, false);
            BindingAdapters.onClickCommand(this.fansLayout, gukaTabClickCommand, false, false);
            BindingAdapters.onClickCommand(this.likeLayout, stickerTabClickCommand, false, false);
            BindingAdapters.onClickCommand(this.postLayout, templateTabClickCommand, false, false);
        }
        if ((0xe00L & dirtyFlags) != 0L) {
            // The postList shows the sticker items; the adapter is reapplied when the model
            // changes or the list reports a change.
            BindingRecyclerViewAdapters.setAdapter(this.postList, contributionItemBinding, contributionItems, null, null, null, null);
        }
        if ((0xc02L & dirtyFlags) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
            this.spacer.setVisibility(loadingVisibility);
        }
        // Tab colours and backgrounds are all written under 0xc01, so switching tabs restyles the
        // four tabs at once.
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.stickerTabText.setTextColor(stickerTabTextColor);
            this.templateTabText.setTextColor(templateTabTextColor);
            this.emojiTabText.setTextColor(emojiTabTextColor);
            this.gukaTabText.setTextColor(gukaTabTextColor);
            TextViewBindingAdapter.setText(this.stickerTabLabel, userItemsLabel);
            ViewBindingAdapter.setBackground(this.followLayout, Converters.convertColorToDrawable(emojiTabBackgroundColor));
            ViewBindingAdapter.setBackground(this.fansLayout, Converters.convertColorToDrawable(gukaTabBackgroundColor));
            ViewBindingAdapter.setBackground(this.likeLayout, Converters.convertColorToDrawable(stickerTabBackgroundColor));
            ViewBindingAdapter.setBackground(this.postLayout, Converters.convertColorToDrawable(templateTabBackgroundColor));
        }
        // The user-items row visibility is written on the mask that computed it, 0xc09.
        if ((0xc09L & dirtyFlags) != 0L) {
            this.nonEmptyContainer.setVisibility(userItemsVisibility);
        }
        if ((dirtyFlags & 0xe2fL) != 0L) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((0xc10L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.emptyTipsView, emptyTips);
        }
        if ((dirtyFlags & 0xe03L) != 0L) {
            this.contributionLayout.setVisibility(contributionVisibility);
        }
        // Guarded by the same mask that computed templateListVisibility, so the VISIBLE fallback
        // never reaches the view.
        if (dirtyTemplateListFlags != 0L) {
            this.guideLayout.setVisibility(templateListVisibility);
        }
        if ((0xc0cL & dirtyFlags) != 0L) {
            this.imageList.setVisibility(techoListVisibility);
        }
        // A spanCount change replaces the whole layout manager of imageList.
        if ((0xc80L & dirtyFlags) != 0L) {
            ViewAdapter.setLayoutManager(this.imageList, techoLayoutManager);
        }
        // The imageList shows the draft items; the adapter is reapplied when the draft list
        // reports a change or the model is replaced.
        if ((0xc04L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.imageList, techoItemBinding, techoItems, null, null, null, null);
        }
        // The videoList shows the template items with the template item binding.
        if ((dirtyFlags & 0xc20L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.videoList, templateItemBinding, templateItems, null, null, null, null);
        }
        // The includes run last, so they bind with the tab and draft view models set above in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.tabBar);
        ViewDataBinding.executeBindingsOn(this.draftTopBinding);
    }
}
