/*
 * Binds a UniverseMainViewModel to a screen built from 42 mapped views, two included layouts (a
 * tab bar and a draft-top panel) and three RecyclerViews. Each observable the binding reads is
 * registered under a local id from 0 to 11. A change to one of them marks the matching bit of
 * mDirtyFlags and asks for a rebind, while setViewModel and invalidateAll mark bits 0x1000 and
 * 0x2000. executeBindings takes and clears those bits under the lock, recomputes only the values
 * whose source bits are set, and writes them to the views and the two included bindings. Together,
 * the selected tab index, the current category string, the loading flag, the user and the item
 * lists decide which panels, lists and empty hints are shown.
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
import unnamed.DraftItemViewModel;
import com.syronor.mood.ui.universe.UniverseItemViewModel;

/**
 * Subclass of LayoutUniverseMainBinding. The superclass holds the named view fields such as
 * titleText, avatar and postList, which the super constructor call fills in. Views that only this
 * class touches live in the private mboundView fields, and each one is named after its slot in the
 * mapped bindings array (mboundView10 comes from bindings[10], and so on).
 */
public class LayoutUniverseMainBindingSw600dpPortImpl extends LayoutUniverseMainBinding {

    /**
     * Describes the two included layouts and the slots that receive their bindings. It is filled
     * once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.get_like to slot 41, so mapBindings stores that view at bindings[41] even though
     * no include describes it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits for this binding. The change handlers set bits 0x1 through 0x800, one per
     * observable local id (bit = 1L << id). setViewModel sets 0x1000 and invalidateAll sets
     * 0x2000. The starting value of -1L marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x2000. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. invalidateAll zeroes it, and executeBindings copies it, clears it, and
     * then ORs intermediate decision bits into its local copy only.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Outermost ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView14;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * Binding of the included layout_my_draft_top, placed at slot 40. This class forwards
     * invalidation, the lifecycle owner, the draft view model and execution to it. The selected
     * tab position controls the visibility of its root view.
     */
    @NonNull
    private final com.syronor.mood.databinding.LayoutMyDraftTopBinding mboundView40;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.legacy.widget.Space mboundView28;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView30;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView35;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView8;

    static {
        // 42 is the total slot count, including the include slots 39 and 40 and the id-only slot
        // 41. It must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Both includes sit under the view at slot 2: layout_tab goes to slot 39 and
        // layout_my_draft_top to slot 40. The three arrays are parallel by position, so reordering
        // one without the others pairs names, slots and layout ids wrongly.
        sIncludes.setIncludes(2, new String[] {"layout_tab", "layout_my_draft_top"}, new int[] {39, 40}, new int[] {R.layout.layout_tab, R.layout.layout_my_draft_top});
        sViewsWithIds = new SparseIntArray();
        // Without this entry, the view with id get_like would not be stored in the array, and the
        // cast of slot 41 in the constructor would receive null.
        sViewsWithIds.put(R.id.get_like, 41);
    }

    /**
     * Public entry point. mapBindings walks the root view tree once and returns the 42-slot array,
     * which the private constructor then casts into fields.
     */
    public LayoutUniverseMainBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds)); }
    private LayoutUniverseMainBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observer slots, matching the ids 0 through 11 used by
        // updateRegistration and onFieldChange. Every cast relies on its slot holding the view
        // type written here. If a layout change moves or retypes a view, the matching index and
        // type here must change with it.
        super(bindingComponent, root, 12 , (androidx.appcompat.widget.AppCompatTextView) bindings[27] , (com.syronor.mood.view.common.AvatarView) bindings[4] , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1] , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2] , (com.syronor.mood.view.common.ButtonOverlayView) bindings[33] , (android.widget.LinearLayout) bindings[9] , (android.widget.LinearLayout) bindings[7] , (android.widget.LinearLayout) bindings[11] , (android.widget.LinearLayout) bindings[41] , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6] , (android.widget.LinearLayout) bindings[25] , (androidx.recyclerview.widget.RecyclerView) bindings[36] , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[29] , (android.widget.TextView) bindings[15] , (com.syronor.mood.databinding.LayoutTabBinding) bindings[39] , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[21] , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[23] , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[17] , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[19] , (androidx.recyclerview.widget.RecyclerView) bindings[34] , (androidx.recyclerview.widget.RecyclerView) bindings[38] , (android.widget.TextView) bindings[5] );
        // Each view's tag is cleared once the view has been taken from the array. The same step is
        // repeated for every bound view below.
        this.titleText.setTag(null);
        this.avatar.setTag(null);
        this.profileLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        this.buttonOverlay.setTag(null);
        this.infoLayout.setTag(null);
        this.statsLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.postList.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView40 = (com.syronor.mood.databinding.LayoutMyDraftTopBinding) bindings[40];
        // Registers the draft-top include as a child binding. hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.mboundView40);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.legacy.widget.Space) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        // Registers the tab bar include from slot 39 as a child binding in the same way as the
        // draft-top include.
        setContainedBinding(this.tabBar);
        this.followLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.likeLayout.setTag(null);
        this.postLayout.setTag(null);
        this.imageList.setTag(null);
        this.videoList.setTag(null);
        this.countText.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Leaves bit 0x2000 set, so the first executeBindings computes every value. That includes
        // the window-dependent sizes, which are read only under this bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() { synchronized(this) {
                // Only this flag check runs under the lock. The included bindings are asked
                // afterwards, and either of them reporting pending work also makes this method
                // return true.
                if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) { return true; }
            }if (this.tabBar.hasPendingBindings()) { return true; }if (this.mboundView40.hasPendingBindings()) { return true; }return false; }

    @Override
    public void invalidateAll() { synchronized(this) {
                // Sets exactly bit 0x2000 and clears the second word. Every 0x3xxx mask in
                // executeBindings contains this bit, so the next pass recomputes everything,
                // including SharedViewModel.isTallWindow, which is read under no other bit.
                mDirtyFlags = 0x2000L; mDirtyFlags_1 = 0x0L; }
        // The includes are invalidated too, so a full rebind of this screen also fully rebinds the
        // tab bar and the draft-top panel.
        this.tabBar.invalidateAll();
        this.mboundView40.invalidateAll();
        // requestRebind only schedules executeBindings; it does not run the bindings on this call.
        requestRebind(); }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.viewModel.
            setViewModel((UniverseMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UniverseMainViewModel ViewModel) { this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged lets anything observing this binding's viewModel property react.
        // requestRebind then schedules the pass that re-reads every field of the new model.
        notifyPropertyChanged(BR.viewModel); super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView40.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStikerSpanCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentCategory((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMyDraftTopViewModelTechoItems((ObservableList<DraftItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTabViewModelSelectedPosition((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyTips((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTemplateItems((ObservableList<UniverseItemViewModel>) object, fieldId);
            case 7 :
                return onChangeTab((com.syronor.mood.databinding.LayoutTabBinding) object, fieldId);
            case 8 :
                return onChangeViewModelTemplateSpanCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMyDraftTopViewModelTemplateSpanCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelUserInfo((ObservableField<HttpUniverseEntity.User>) object, fieldId);
            case 11 :
                return onChangeViewModelContributionItems((ObservableList<UniverseItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * All twelve handlers share this shape. Only fieldId 0, the whole-object change notification,
     * sets the bit and returns true; any other property id returns false and changes nothing. Here
     * the bit is 0x1, which the 0x3001 mask uses to rebuild the grid layout manager of postList.
     */
    private boolean onChangeViewModelStikerSpanCount(ObservableField<java.lang.Integer> ViewModelStikerSpanCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 (current category). It feeds the four tab colors, the switch text, and the choice
     * between the sticker list and the template list.
     */
    private boolean onChangeViewModelCurrentCategory(ObservableField<java.lang.String> ViewModelCurrentCategory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 (loading). It feeds the loading spinner and hides the empty hint and both category
     * lists while loading is true.
     */
    private boolean onChangeViewModelLoading(ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 (draft items). It feeds the imageList adapter and the draft-empty decisions made at
     * position 3.
     */
    private boolean onChangeViewModelMyDraftTopViewModelTechoItems(ObservableList<DraftItemViewModel> ViewModelMyDraftTopViewModelTechoItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 (selected index). It drives most visibility rules, because the panels depend on
     * which of positions 0 to 3 is selected.
     */
    private boolean onChangeViewModelTabViewModelSelectedPosition(ObservableField<java.lang.Integer> ViewModelTabViewModelSelectedPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 (empty text). It only rewrites the hint text on mboundView32.
     */
    private boolean onChangeViewModelEmptyTips(ObservableField<java.lang.String> ViewModelEmptyTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 (template items). It feeds the videoList adapter and the template-empty checks.
     */
    private boolean onChangeViewModelTemplateItems(ObservableList<UniverseItemViewModel> ViewModelTemplateItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80, marked when the included tab binding reports a whole-object change.
     */
    private boolean onChangeTab(com.syronor.mood.databinding.LayoutTabBinding Tab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 (template span count). It rebuilds the staggered grid manager of videoList.
     */
    private boolean onChangeViewModelTemplateSpanCount(ObservableField<java.lang.Integer> ViewModelTemplateSpanCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 (draft span count). It rebuilds the staggered grid manager of imageList.
     */
    private boolean onChangeViewModelMyDraftTopViewModelTemplateSpanCount(ObservableField<java.lang.Integer> ViewModelMyDraftTopViewModelTemplateSpanCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 (user info). It refreshes the avatar, the four count texts, the name lines and the
     * header card sizes.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<HttpUniverseEntity.User> ViewModelUserInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 (sticker items). It feeds the postList adapter and the visibility of the
     * contribution list panel.
     */
    private boolean onChangeViewModelContributionItems(ObservableList<UniverseItemViewModel> ViewModelContributionItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Both words are copied and zeroed together under the lock. A change that arrives while
        // views are being updated therefore sets fresh bits for the next pass, instead of being
        // lost or cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // The model is read once into a local, so one pass works against a single model. A
        // concurrent setViewModel marks 0x1000 and causes another pass.
        UniverseMainViewModel viewModel = this.mViewModel;
        int emojiTabBackgroundColor;
        int gukaTabBackgroundColor;
        int templateTabBackgroundColor;
        int stickerTabBackgroundColor;
        boolean notLoading;
        int isEmojiTab;
        int userMissing;
        HttpUniverseEntity.User user;
        Integer selectedPositionValue;
        BindingCommand followClick;
        String switchText;
        ItemBinding contributionItemBinding;
        String head_widget;
        boolean vip;
        String fansFormat;
        String head_img;
        String friendsFormat;
        String followFormat;
        String voteUpFormat;
        int userCardHeight;
        int userDetailVisibility;
        int contentPanelMarginTop;
        ItemBinding techoItemBinding;
        int notPositionThree;
        BindingCommand friendsClick;
        BindingCommand stickerTabClick;
        BindingCommand emojiTabClick;
        int isTemplateTab;
        BindingCommand gukaTabClick;
        ItemBinding templateItemBinding;
        int categoryBarVisibility;
        int isPositionOne;
        LayoutManagers.LayoutManagerFactory contributionLayoutManager;
        int stickerTabTextColor;
        int templateTabTextColor;
        String emptyTips;
        LayoutManagers.LayoutManagerFactory templateLayoutManager;
        BindingCommand templateTabClick;
        BindingCommand secondTabActionClick;
        int emojiTabTextColor;
        int gukaTabTextColor;
        int positionTwoVisibility;
        int isStickerTab;
        int isGukaTab;
        int isPositionThree;
        int positionNotZeroVisibility;
        BindingCommand secondTabButtonClick;
        BindingCommand fansClick;
        int myDraftTopVisibility;
        LayoutManagers.LayoutManagerFactory draftLayoutManager;
        BindingCommand userButtonClick;
        BindingCommand userCardClick;
        BindingCommand switchClick;
        ObservableField userInfoField;
        ObservableField selectedPositionField;
        TabViewModel tabViewModel;
        ObservableField currentCategoryField;
        String currentCategory;
        ObservableList techoItems;
        MyDraftTopViewModel myDraftTopViewModel;
        ObservableList contributionItems;
        ObservableList templateItems;
        int loadingVisibility;
        // 0x3f7f covers every observable bit except 0x80, plus 0x1000 and 0x2000. When none of
        // these is set, the else branch near the end of this block gives every derived value its
        // neutral default of null, 0 or VISIBLE.
        if ((0x3f7fL & dirtyFlags) != 0L) {
            // Commands are fetched only under the model or invalidate bits. They are plain fields,
            // not observables, so swapping a command on the same model takes effect only after the
            // next setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                friendsClick = viewModel.friendCountCommand;
                emojiTabClick = viewModel.emojiTabCommand;
                secondTabButtonClick = viewModel.contributeCommand;
                fansClick = viewModel.fansCountCommand;
                secondTabActionClick = viewModel.deleteRefusedCommand;
                switchClick = viewModel.myStickerOrEmojiCommand;
                stickerTabClick = viewModel.stickerTabCommand;
                templateTabClick = viewModel.templateTabCommand;
                followClick = viewModel.followCountCommand;
                gukaTabClick = viewModel.gukaTabCommand;
                userButtonClick = viewModel.editProfileCommand;
                userCardClick = viewModel.loginCommand;
            } else {
                followClick = null;
                userCardClick = null;
                gukaTabClick = null;
                friendsClick = null;
                stickerTabClick = null;
                emojiTabClick = null;
                templateTabClick = null;
                secondTabButtonClick = null;
                fansClick = null;
                secondTabActionClick = null;
                switchClick = null;
                userButtonClick = null;
            }
            // Example: a stickerSpanCount of 3 gives LayoutManagers.grid(3). A null field or a
            // null value unboxes to 0 through safeUnbox, giving grid(0).
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField stikerSpanCountField;
                if (viewModel != null) {
                    stikerSpanCountField = viewModel.stickerSpanCount;
                } else {
                    stikerSpanCountField = null;
                }
                // Moves the slot-0 listener to the model's current field, so later changes reach
                // onChangeViewModelStikerSpanCount. Passing null drops the old listener.
                updateRegistration(0, stikerSpanCountField);
                contributionLayoutManager = LayoutManagers.grid(ViewDataBinding.safeUnbox(stikerSpanCountField != null ? (Integer) stikerSpanCountField.get() : null));
            } else {
                contributionLayoutManager = null;
            }
            // 0x3846 is the model and invalidate bits plus category (0x2), loading (0x4), template
            // items (0x40) and sticker items (0x800). Every first-phase value that depends on the
            // current category reads it here.
            if ((dirtyFlags & 0x3846L) != 0L) {
                if (viewModel != null) {
                    currentCategoryField = viewModel.currentTab;
                } else {
                    currentCategoryField = null;
                }
                updateRegistration(1, currentCategoryField);
                if (currentCategoryField != null) {
                    currentCategory = (String) currentCategoryField.get();
                } else {
                    currentCategory = null;
                }
                // isTemplateTab feeds the template tab colors under 0x3002. Through the 0x8003046
                // mask, it later also decides whether the template tab is folded into isGukaTab.
                if ((dirtyFlags & 0x3046L) != 0L) {
                    // isTemplateTab is 1 when the == test against "tab_template" holds. The guka,
                    // emoji and sticker tests below follow the same pattern.
                    if (currentCategory == "tab_template") {
                        isTemplateTab = 1;
                    } else {
                        isTemplateTab = 0;
                    }
                    // Bits ORed here land in the local dirtyFlags and dirtyFlags_1 only and are
                    // never written back to the fields. They serve as a scratch record that later
                    // steps of this same pass test to decide which extra values to compute.
                    if ((dirtyFlags & 0x3002L) != 0L) {
                        long templateExtraFlags;
                        if (isTemplateTab != 0) {
                            dirtyFlags |= 0x80000L;
                            templateExtraFlags = 512L;
                        } else {
                            dirtyFlags |= 0x40000L;
                            templateExtraFlags = 256L;
                        }
                        dirtyFlags_1 |= templateExtraFlags;
                    }
                    // Second-word bit 0x80 records "template tab" and 0x40 records "not the
                    // template tab". Bit 0x40 later lets the guka test run in the second phase.
                    if ((dirtyFlags & 0x8003046L) != 0L) {
                        if (isTemplateTab != 0) {
                            dirtyFlags_1 |= 0x80L;
                        } else {
                            dirtyFlags_1 |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x3002L) != 0L) {
                        // Selected style: colorPrimary text on an ic_launcher_background fill.
                        // Unselected style: colorTextLight text on transparent. The same rule
                        // applies to all four category tabs.
                        templateTabTextColor = ViewDataBinding.getColorFromResource(mboundView20,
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
                // The guka and emoji tests run only under 0x3002. Otherwise both stay 0 here, and
                // their colors are not applied either, because the color setters use the same
                // mask.
                long categoryFlags = dirtyFlags & 0x3002L;
                if (categoryFlags != 0L) {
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
                    if (categoryFlags != 0L) {
                        // The first of many scratch-bit writes that record a yes/no outcome as one
                        // of two bits for later masks to test.
                        dirtyFlags |= isGukaTab != 0 ? 144115188077953024L : 72057594038976512L;
                    }
                    if ((dirtyFlags & 0x3002L) != 0L) {
                        long emojiExtraFlags;
                        if (isEmojiTab != 0) {
                            dirtyFlags |= 0x2000000L;
                            emojiExtraFlags = 2097152L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                            emojiExtraFlags = 1048576L;
                        }
                        dirtyFlags_1 |= emojiExtraFlags;
                    }
                    // The guka tab paints the background of fansLayout and the text of
                    // mboundView24. The emoji tab below paints followLayout and mboundView22.
                    gukaTabBackgroundColor = ViewDataBinding.getColorFromResource(this.fansLayout,
                            isGukaTab != 0 ? R.color.ic_launcher_background : android.R.color.transparent);
                    if (isGukaTab != 0) {
                        gukaTabTextColor = ViewDataBinding.getColorFromResource(mboundView24, R.color.colorPrimary);
                    } else {
                        gukaTabTextColor = ViewDataBinding.getColorFromResource(mboundView24, R.color.colorTextLight);
                    }
                    if (isEmojiTab != 0) {
                        emojiTabBackgroundColor = ViewDataBinding.getColorFromResource(this.followLayout, R.color.ic_launcher_background);
                    } else {
                        emojiTabBackgroundColor = ViewDataBinding.getColorFromResource(this.followLayout, android.R.color.transparent);
                    }
                    if (isEmojiTab != 0) {
                        emojiTabTextColor = ViewDataBinding.getColorFromResource(mboundView22, R.color.colorPrimary);
                    } else {
                        emojiTabTextColor = ViewDataBinding.getColorFromResource(mboundView22, R.color.colorTextLight);
                    }
                } else {
                    isGukaTab = 0;
                    isEmojiTab = 0;
                    emojiTabTextColor = 0;
                    gukaTabBackgroundColor = 0;
                    gukaTabTextColor = 0;
                    emojiTabBackgroundColor = 0;
                }
                if ((dirtyFlags & 0x3806L) != 0L) {
                    // 0x3806 is the model bits plus category, loading and sticker items. The
                    // sticker test drives the switch text and the later rule that treats the
                    // sticker tab like the emoji tab.
                    if (currentCategory == "tab_sticker") {
                        isStickerTab = 1;
                    } else {
                        isStickerTab = 0;
                    }
                    if ((dirtyFlags & 0x3002L) != 0L) {
                        long stickerExtraFlags;
                        if (isStickerTab != 0) {
                            dirtyFlags |= 0x2000000000000000L;
                            stickerExtraFlags = 34078720L;
                        } else {
                            dirtyFlags |= 0x1000000000000000L;
                            stickerExtraFlags = 17039360L;
                        }
                        dirtyFlags_1 |= stickerExtraFlags;
                    }
                    // Second-word bit 0x10 means "not the sticker tab" and lets the emoji test run
                    // again in the second phase. Bit 0x20 marks the sticker tab.
                    if ((dirtyFlags & 0x3806L) != 0L || (dirtyFlags_1 & 0x8000000L) != 0L) {
                        if (isStickerTab != 0) {
                            dirtyFlags_1 |= 0x20L;
                        } else {
                            dirtyFlags_1 |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0x3002L) != 0L) {
                        // On the sticker tab, likeLayout gets the fill and mboundView18 gets the
                        // primary text color.
                        stickerTabBackgroundColor = ViewDataBinding.getColorFromResource(this.likeLayout,
                                isStickerTab != 0 ? R.color.ic_launcher_background : android.R.color.transparent);
                        if (isStickerTab != 0) {
                            // Example: on the sticker tab, mboundView26 reads
                            // universe_user_sticker. On any other category it reads
                            // universe_user_emoji.
                            switchText = mboundView26.getResources().getString(R.string.universe_user_sticker);
                        } else {
                            switchText = mboundView26.getResources().getString(R.string.universe_user_emoji);
                        }
                        if (isStickerTab != 0) {
                            stickerTabTextColor = ViewDataBinding.getColorFromResource(mboundView18, R.color.colorPrimary);
                        } else {
                            stickerTabTextColor = ViewDataBinding.getColorFromResource(mboundView18, R.color.colorTextLight);
                        }
                    } else {
                        stickerTabTextColor = 0;
                        switchText = null;
                        stickerTabBackgroundColor = 0;
                    }
                } else {
                    isStickerTab = 0;
                    stickerTabTextColor = 0;
                    stickerTabBackgroundColor = 0;
                    switchText = null;
                }
            } else {
                currentCategory = null;
                currentCategoryField = null;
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
                switchText = null;
            }
            // 0x385e groups the loading spinner with every input of the empty-hint visibility:
            // category, draft items, selected index, template items and sticker items, each
            // combined with loading.
            if ((dirtyFlags & 0x385eL) != 0L) {
                ObservableField loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.isLoading;
                } else {
                    loadingField = null;
                }
                updateRegistration(2, loadingField);
                // A null field or a null value counts as not loading.
                boolean loadingValue = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
                if ((dirtyFlags & 0x3004L) != 0L) {
                    dirtyFlags |= loadingValue ? 562949953421312L : 281474976710656L;
                }
                notLoading = !loadingValue;
                if ((dirtyFlags & 0x385eL) != 0L) {
                    if (notLoading) {
                        // Bit 0x80000000 means "not loading". Later it gates the position-three
                        // split and the final choice of showEmpty.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // Example: loading true shows loadingView and the Space mboundView28. Loading
                // false gives GONE for both. The value is applied only under 0x3004.
                if ((dirtyFlags & 0x3004L) != 0L && !loadingValue) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
                notLoading = false;
            }
            // stickerItems and stickerItemBinding feed the postList adapter. The list itself is
            // registered under id 11, so additions and removals mark 0x800.
            if ((dirtyFlags & 0x3800L) != 0L) {
                if (viewModel != null) {
                    contributionItemBinding = viewModel.stickerItemBinding;
                    contributionItems = viewModel.stickerItems;
                } else {
                    contributionItems = null;
                    contributionItemBinding = null;
                }
                updateRegistration(11, contributionItems);
            } else {
                contributionItems = null;
                contributionItemBinding = null;
            }
            // The empty-text field is registered under id 5. Its string reaches mboundView32 under
            // 0x3020, and a null string is passed through as null.
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField emptyTipsField;
                if (viewModel != null) {
                    emptyTipsField = viewModel.emptyText;
                } else {
                    emptyTipsField = null;
                }
                updateRegistration(5, emptyTipsField);
                if (emptyTipsField != null) {
                    emptyTips = (String) emptyTipsField.get();
                } else {
                    emptyTips = null;
                }
            } else {
                emptyTips = null;
            }
            // templateItems and templateItemBinding feed the videoList adapter. The list is
            // registered under id 6.
            if ((dirtyFlags & 0x3040L) != 0L) {
                if (viewModel != null) {
                    templateItems = viewModel.templateItems;
                    templateItemBinding = viewModel.templateItemBinding;
                } else {
                    templateItems = null;
                    templateItemBinding = null;
                }
                updateRegistration(6, templateItems);
            } else {
                templateItemBinding = null;
                templateItems = null;
            }
            // Example: a templateSpanCount of 2 gives a vertical staggered grid with 2 spans for
            // videoList. A null value gives 0 spans.
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField templateSpanCountField;
                if (viewModel != null) {
                    templateSpanCountField = viewModel.templateSpanCount;
                } else {
                    templateSpanCountField = null;
                }
                updateRegistration(8, templateSpanCountField);
                templateLayoutManager = LayoutManagers.staggeredGrid(ViewDataBinding.safeUnbox(templateSpanCountField != null ? (Integer) templateSpanCountField.get() : null), StaggeredGridLayoutManager.VERTICAL);
            } else {
                templateLayoutManager = null;
            }
            // userInfo drives the header card. The scratch bits set below decide whether the
            // second phase reads the name and the infos.
            long userFlags = dirtyFlags & 0x3400L;
            if (userFlags != 0L) {
                if (viewModel != null) {
                    userInfoField = viewModel.userInfo;
                } else {
                    userInfoField = null;
                }
                updateRegistration(10, userInfoField);
                if (userInfoField != null) {
                    user = (HttpUniverseEntity.User) userInfoField.get();
                } else {
                    user = null;
                }
                // With no user, every text is null and vip is false, so the avatar receives a null
                // url and a null widget id.
                if (user != null) {
                    head_widget = user.getHead_widget();
                    vip = user.isVip();
                    fansFormat = user.getFansFormat();
                    head_img = user.getHead_img();
                    friendsFormat = user.getFriendsFormat();
                    followFormat = user.getFollowFormat();
                    voteUpFormat = user.getVoteUpFormat();
                } else {
                    head_widget = null;
                    vip = false;
                    fansFormat = null;
                    head_img = null;
                    friendsFormat = null;
                    followFormat = null;
                    voteUpFormat = null;
                }
                // userMissing selects between the sign-in card layout and the profile card layout.
                if (user == null) {
                    userMissing = 1;
                } else {
                    userMissing = 0;
                }
                if (userFlags != 0L) {
                    long userExtraFlags;
                    if (userMissing != 0) {
                        dirtyFlags |= 0x800002820000000L;
                        userExtraFlags = 8L;
                    } else {
                        dirtyFlags |= 0x400001410000000L;
                        userExtraFlags = 4L;
                    }
                    dirtyFlags_1 |= userExtraFlags;
                }
                // Example: with no user, profileLayout gets a top margin of 221, mboundView3 a
                // height of 190 and bottomLayout GONE. With a user, the values are 263, 240 and
                // VISIBLE. The numbers go unchanged to BindingAdapters.setMarginDp and
                // setLayoutSize.
                if (userMissing != 0) {
                    contentPanelMarginTop = 221;
                } else {
                    contentPanelMarginTop = 263;
                }
                if (userMissing != 0) {
                    userCardHeight = 190;
                } else {
                    userCardHeight = 240;
                }
                if (userMissing != 0) {
                    userDetailVisibility = View.GONE;
                } else {
                    userDetailVisibility = View.VISIBLE;
                }
            } else {
                userInfoField = null;
                contentPanelMarginTop = 0;
                user = null;
                head_widget = null;
                vip = false;
                fansFormat = null;
                head_img = null;
                friendsFormat = null;
                followFormat = null;
                voteUpFormat = null;
                userMissing = 0;
                userCardHeight = 0;
                userDetailVisibility = View.VISIBLE;
            }
            // 0x3208 is the model bits plus draft items (0x8) and draft span count (0x200). Under
            // 0x3000, the same draftViewModel is also handed to the draft-top include.
            if ((dirtyFlags & 0x3208L) != 0L) {
                if (viewModel != null) {
                    myDraftTopViewModel = viewModel.draftViewModel;
                } else {
                    myDraftTopViewModel = null;
                }
                // The draft items and their item binding go to the imageList adapter. The items
                // are registered under id 3.
                if ((dirtyFlags & 0x3008L) != 0L) {
                    if (myDraftTopViewModel != null) {
                        techoItems = myDraftTopViewModel.items;
                        techoItemBinding = myDraftTopViewModel.itemBinding;
                    } else {
                        techoItems = null;
                        techoItemBinding = null;
                    }
                    updateRegistration(3, techoItems);
                } else {
                    techoItems = null;
                    techoItemBinding = null;
                }
                if ((dirtyFlags & 0x3200L) != 0L) {
                    ObservableField draftSpanCountField;
                    if (myDraftTopViewModel != null) {
                        draftSpanCountField = myDraftTopViewModel.spanCount;
                    } else {
                        draftSpanCountField = null;
                    }
                    updateRegistration(9, draftSpanCountField);
                    // Example: a draft spanCount of 3 gives a vertical staggered grid with 3 spans
                    // for imageList. A null value unboxes to 0.
                    draftLayoutManager = LayoutManagers.staggeredGrid(ViewDataBinding.safeUnbox(draftSpanCountField != null ? (Integer) draftSpanCountField.get() : null), StaggeredGridLayoutManager.VERTICAL);
                } else {
                    draftLayoutManager = null;
                }
            } else {
                myDraftTopViewModel = null;
                draftLayoutManager = null;
                techoItems = null;
                techoItemBinding = null;
            }
            // 0x301a covers category, draft items and selected index. The fetched tabViewModel is
            // also given to the tab bar include.
            if ((dirtyFlags & 0x301aL) != 0L) {
                if (viewModel != null) {
                    tabViewModel = viewModel.tabViewModel;
                } else {
                    tabViewModel = null;
                }
                if (tabViewModel != null) {
                    selectedPositionField = tabViewModel.selectedIndex;
                } else {
                    selectedPositionField = null;
                }
                updateRegistration(4, selectedPositionField);
                if (selectedPositionField != null) {
                    selectedPositionValue = (Integer) selectedPositionField.get();
                } else {
                    selectedPositionValue = null;
                }
                // A null index unboxes to 0, so a missing value shows the position-0 state.
                int selectedPosition = ViewDataBinding.safeUnbox(selectedPositionValue);
                long positionFlags = dirtyFlags & 0x3010L;
                if (positionFlags != 0L) {
                    int isPositionTwo;
                    // Example: position 2 shows titleText and buttonOverlay. Any position but 3
                    // shows mboundView16. Position 0 hides followLayout and likeLayout, which are
                    // the emoji and sticker tab buttons.
                    if (selectedPosition == 2) {
                        isPositionTwo = 1;
                    } else {
                        isPositionTwo = 0;
                    }
                    if (selectedPosition != 3) {
                        notPositionThree = 1;
                    } else {
                        notPositionThree = 0;
                    }
                    int isPositionNonZero;
                    if (selectedPosition != 0) {
                        isPositionNonZero = 1;
                    } else {
                        isPositionNonZero = 0;
                    }
                    if (positionFlags != 0L) {
                        dirtyFlags_1 |= isPositionTwo != 0 ? 2048L : 1024L;
                    }
                    if (positionFlags != 0L) {
                        dirtyFlags |= notPositionThree != 0 ? 32768L : 16384L;
                    }
                    // When the "not loading" bit is set, this picks which empty test runs later.
                    // 0x8000000 (not position 3) leads to the category-list test, and 0x4000000
                    // (position 3) leads to the draft-list test.
                    if ((dirtyFlags & 0x80000000L) != 0L) {
                        if (notPositionThree != 0) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3010L) != 0L) {
                        dirtyFlags |= isPositionNonZero != 0 ? 2199023255552L : 1099511627776L;
                    }
                    if (isPositionTwo != 0) {
                        positionTwoVisibility = View.VISIBLE;
                    } else {
                        positionTwoVisibility = View.GONE;
                    }
                    if (notPositionThree != 0) {
                        categoryBarVisibility = View.VISIBLE;
                    } else {
                        categoryBarVisibility = View.GONE;
                    }
                    if (isPositionNonZero == 0) {
                        positionNotZeroVisibility = View.GONE;
                    } else {
                        positionNotZeroVisibility = View.VISIBLE;
                    }
                } else {
                    positionTwoVisibility = View.VISIBLE;
                    notPositionThree = 0;
                    categoryBarVisibility = View.VISIBLE;
                    positionNotZeroVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x3018L) != 0L) {
                    // myDraftTopVisibility is VISIBLE only at position 3 when the index bit is
                    // set; otherwise it is GONE.
                    if (selectedPosition == 3) {
                        isPositionThree = 1;
                    } else {
                        isPositionThree = 0;
                    }
                    if ((dirtyFlags & 0x3010L) != 0L) {
                        dirtyFlags |= isPositionThree != 0 ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0x3018L) != 0L) {
                        // The "position 3" outcome bit set here later lets the second phase count
                        // the draft items.
                        dirtyFlags |= isPositionThree != 0 ? 36028797018963968L : 18014398509481984L;
                    }
                    if ((dirtyFlags & 0x3010L) != 0L && isPositionThree == 0) {
                        myDraftTopVisibility = View.GONE;
                    } else {
                        myDraftTopVisibility = View.VISIBLE;
                    }
                } else {
                    isPositionThree = 0;
                    myDraftTopVisibility = View.VISIBLE;
                }
                long positionOneFlags = dirtyFlags & 0x3012L;
                if (positionOneFlags != 0L) {
                    // Position 1 sets second-word bit 0x8000000. That bit later repeats the
                    // sticker test and feeds the switch visibility.
                    if (selectedPosition == 1) {
                        isPositionOne = 1;
                    } else {
                        isPositionOne = 0;
                    }
                    if (positionOneFlags != 0L) {
                        if (isPositionOne != 0) {
                            dirtyFlags_1 |= 0x8000000L;
                        } else {
                            dirtyFlags_1 |= 0x4000000L;
                        }
                    }
                } else {
                    isPositionOne = 0;
                }
            } else {
                positionNotZeroVisibility = View.VISIBLE;
                notPositionThree = 0;
                tabViewModel = null;
                selectedPositionField = null;
                selectedPositionValue = null;
                categoryBarVisibility = View.VISIBLE;
                isPositionOne = 0;
                positionTwoVisibility = View.VISIBLE;
                isPositionThree = 0;
                myDraftTopVisibility = View.VISIBLE;
            }
        } else {
            // Nothing observable changed, so every derived value takes the neutral default that
            // the apply section skips anyway.
            positionNotZeroVisibility = View.VISIBLE;
            followClick = null;
            myDraftTopVisibility = View.VISIBLE;
            userButtonClick = null;
            friendsClick = null;
            userCardClick = null;
            switchClick = null;
            categoryBarVisibility = View.VISIBLE;
            secondTabActionClick = null;
            fansClick = null;
            secondTabButtonClick = null;
            positionTwoVisibility = View.VISIBLE;
            templateItems = null;
            currentCategory = null;
            templateItemBinding = null;
            templateLayoutManager = null;
            draftLayoutManager = null;
            emptyTips = null;
            stickerTabBackgroundColor = 0;
            gukaTabTextColor = 0;
            emojiTabTextColor = 0;
            templateTabTextColor = 0;
            stickerTabTextColor = 0;
            gukaTabBackgroundColor = 0;
            isPositionThree = 0;
            isStickerTab = 0;
            emojiTabBackgroundColor = 0;
            templateTabBackgroundColor = 0;
            isPositionOne = 0;
            isTemplateTab = 0;
            currentCategoryField = null;
            isGukaTab = 0;
            notPositionThree = 0;
            notLoading = false;
            contributionItems = null;
            loadingVisibility = View.VISIBLE;
            contributionLayoutManager = null;
            templateTabClick = null;
            isEmojiTab = 0;
            stickerTabClick = null;
            gukaTabClick = null;
            emojiTabClick = null;
            userMissing = 0;
            userInfoField = null;
            user = null;
            myDraftTopViewModel = null;
            tabViewModel = null;
            selectedPositionField = null;
            selectedPositionValue = null;
            techoItems = null;
            userDetailVisibility = View.VISIBLE;
            vip = false;
            contentPanelMarginTop = 0;
            userCardHeight = 0;
            switchText = null;
            contributionItemBinding = null;
            head_widget = null;
            fansFormat = null;
            head_img = null;
            friendsFormat = null;
            followFormat = null;
            voteUpFormat = null;
            techoItemBinding = null;
        }
        // Bit 0x2000 comes from invalidateAll, so the static SharedViewModel.isTallWindow is read
        // only on a full rebind. Changes to it between full rebinds are not seen.
        long initFlags = dirtyFlags & 0x2000L;
        int buttonMarginTop;
        int emptyImageMarginTop;
        int emptyImageSize;
        if (initFlags != 0L) {
            boolean compactScreen = SharedViewModel.isTallWindow;
            if (initFlags != 0L) {
                long screenExtraFlags;
                if (compactScreen) {
                    dirtyFlags |= 0x280000000000L;
                    screenExtraFlags = 131072L;
                } else {
                    dirtyFlags |= 0x140000000000L;
                    screenExtraFlags = 65536L;
                }
                dirtyFlags_1 |= screenExtraFlags;
            }
            // Example: with compactScreen true, the empty image is 130 by 130 with a top margin of
            // 30 and buttonOverlay has a top margin of 30. With false, the values are 160, 65 and
            // 40.
            emptyImageSize = compactScreen ? 130 : 160;
            buttonMarginTop = compactScreen ? 30 : 40;
            emptyImageMarginTop = compactScreen ? 30 : 65;
        } else {
            buttonMarginTop = 0;
            emptyImageSize = 0;
            emptyImageMarginTop = 0;
        }
        boolean infosEmpty;
        int techoItemsSize;
        int hasTechoItems;
        String userName;
        String userInfos;
        // Second phase. If none of the scratch bits for name, infos, draft count or position 1 is
        // set, those values keep their defaults and the remaining work is skipped.
        if ((dirtyFlags & 0x80000480000000L) == 0L && (dirtyFlags_1 & 0x8000004L) == 0L) {
            userName = null;
            userInfos = null;
            infosEmpty = false;
            techoItemsSize = 0;
            hasTechoItems = 0;
        } else {
            // When only the selected index changed, the first phase skipped the sticker test under
            // 0x3806. Position 1 therefore repeats it here, so the switch decision sees the
            // current category.
            if ((dirtyFlags_1 & 0x8000000L) != 0L) {
                if (viewModel != null) {
                    currentCategoryField = viewModel.currentTab;
                }
                updateRegistration(1, currentCategoryField);
                if (currentCategoryField != null) {
                    currentCategory = (String) currentCategoryField.get();
                }
                if (currentCategory == "tab_sticker") {
                    isStickerTab = 1;
                } else {
                    isStickerTab = 0;
                }
                if ((dirtyFlags & 0x3002L) != 0L) {
                    long stickerExtraFlags;
                    if (isStickerTab != 0) {
                        dirtyFlags |= 0x2000000000000000L;
                        stickerExtraFlags = 34078720L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                        stickerExtraFlags = 17039360L;
                    }
                    dirtyFlags_1 |= stickerExtraFlags;
                }
                if ((dirtyFlags & 0x3806L) != 0L || (dirtyFlags_1 & 0x8000000L) != 0L) {
                    if (isStickerTab != 0) {
                        dirtyFlags_1 |= 0x20L;
                    } else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
            }
            // The infos bit is set in the first phase only when a user is present.
            long infosFlags = dirtyFlags & 0x400000000L;
            if (infosFlags == 0L && (dirtyFlags_1 & 4L) == 0L) {
                userName = null;
                userInfos = null;
                infosEmpty = false;
            } else {
                if (viewModel != null) {
                    userInfoField = viewModel.userInfo;
                }
                updateRegistration(10, userInfoField);
                if (userInfoField != null) {
                    user = (HttpUniverseEntity.User) userInfoField.get();
                }
                // Second-word bit 4 marks a present user, so getName runs only for a non-null
                // user.
                if ((dirtyFlags_1 & 4L) != 0L && user != null) {
                    userName = user.getName();
                } else {
                    userName = null;
                }
                if (infosFlags != 0L) {
                    if (user != null) {
                        userInfos = user.getInfos();
                    } else {
                        userInfos = null;
                    }
                    // When StringUtils.isTrimEmpty reports the infos empty,
                    // setting_user_infos_none replaces them further down.
                    infosEmpty = StringUtils.isTrimEmpty(userInfos);
                    if (infosFlags != 0L) {
                        dirtyFlags |= infosEmpty ? 8589934592L : 4294967296L;
                    }
                } else {
                    userInfos = null;
                    infosEmpty = false;
                }
            }
            // The draft items are counted only when the "position 3" bit is set. At other
            // positions, hasTechoItems stays 0.
            if ((dirtyFlags & 0x80000000000000L) != 0L) {
                if (viewModel != null) {
                    myDraftTopViewModel = viewModel.draftViewModel;
                }
                if (myDraftTopViewModel != null) {
                    techoItems = myDraftTopViewModel.items;
                }
                updateRegistration(3, techoItems);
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
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (viewModel != null) {
                    tabViewModel = viewModel.tabViewModel;
                }
                if (tabViewModel != null) {
                    selectedPositionField = tabViewModel.selectedIndex;
                }
                updateRegistration(4, selectedPositionField);
                // If the field is null, the value read in the first phase is used instead, and
                // null unboxes to 0.
                if (ViewDataBinding.safeUnbox(selectedPositionField != null ? (Integer) selectedPositionField.get() : selectedPositionValue) != 3) {
                    notPositionThree = 1;
                } else {
                    notPositionThree = 0;
                }
                if ((dirtyFlags & 0x3010L) != 0L) {
                    dirtyFlags |= notPositionThree != 0 ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    if (notPositionThree != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        // Example: at position 3 with two draft items, imageList is VISIBLE. At position 3 with
        // none, or at any other position, it is GONE.
        long draftFlags = dirtyFlags & 0x3018L;
        int draftListVisibility;
        if (draftFlags != 0L) {
            if (isPositionThree == 0) {
                hasTechoItems = 0;
            }
            if (draftFlags != 0L) {
                dirtyFlags |= hasTechoItems != 0 ? 140737488355328L : 70368744177664L;
            }
            draftListVisibility = hasTechoItems != 0 ? View.VISIBLE : View.GONE;
        } else {
            draftListVisibility = View.VISIBLE;
        }
        // With no user, countText shows setting_join_title instead of a name.
        if ((dirtyFlags & 0x3400L) != 0L) {
            if (userMissing != 0) {
                userName = this.countText.getResources().getString(R.string.setting_join_title);
            }
        } else {
            userName = null;
        }
        // Blank infos are replaced by the setting_user_infos_none text. Without the infos bit,
        // userInfos is reset to null here.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (infosEmpty) {
                userInfos = this.nameText.getResources().getString(R.string.setting_user_infos_none);
            }
        } else {
            userInfos = null;
        }
        int showEmpty;
        // First source of showEmpty. At position 3 while not loading, the hint shows when the
        // draft list has no items.
        if ((dirtyFlags & 0xc000000L) != 0L || (dirtyFlags_1 & 0x10L) != 0L) {
            long templateCheckFlags = dirtyFlags & 0x8000000L;
            // Outside position 3, the category is read again so the template and emoji tests are
            // current for the empty and list decisions below.
            if (templateCheckFlags != 0L || (dirtyFlags_1 & 0x10L) != 0L) {
                if (viewModel != null) {
                    currentCategoryField = viewModel.currentTab;
                }
                updateRegistration(1, currentCategoryField);
                if (currentCategoryField != null) {
                    currentCategory = (String) currentCategoryField.get();
                }
                if (templateCheckFlags != 0L) {
                    if (currentCategory == "tab_template") {
                        isTemplateTab = 1;
                    } else {
                        isTemplateTab = 0;
                    }
                    if ((dirtyFlags & 0x3002L) != 0L) {
                        long templateExtraFlags;
                        if (isTemplateTab != 0) {
                            dirtyFlags |= 0x80000L;
                            templateExtraFlags = 512L;
                        } else {
                            dirtyFlags |= 0x40000L;
                            templateExtraFlags = 256L;
                        }
                        dirtyFlags_1 |= templateExtraFlags;
                    }
                    if ((dirtyFlags & 0x8003046L) != 0L) {
                        if (isTemplateTab != 0) {
                            dirtyFlags_1 |= 0x80L;
                        } else {
                            dirtyFlags_1 |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags_1 & 0x10L) != 0L) {
                    if (currentCategory == "tab_emoji") {
                        isEmojiTab = 1;
                    } else {
                        isEmojiTab = 0;
                    }
                    if ((dirtyFlags & 0x3002L) != 0L) {
                        long emojiExtraFlags;
                        if (isEmojiTab != 0) {
                            dirtyFlags |= 0x2000000L;
                            emojiExtraFlags = 2097152L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                            emojiExtraFlags = 1048576L;
                        }
                        dirtyFlags_1 |= emojiExtraFlags;
                    }
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (viewModel != null) {
                    myDraftTopViewModel = viewModel.draftViewModel;
                }
                if (myDraftTopViewModel != null) {
                    techoItems = myDraftTopViewModel.items;
                }
                updateRegistration(3, techoItems);
                // A null draft list falls back to techoItemsSize, which is 0 unless it was counted
                // earlier, so a missing list counts as empty.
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
        // With no user, nameText shows setting_join_subtitle. This overrides the null set for the
        // infos above.
        if ((dirtyFlags & 0x3400L) != 0L) {
            if (userMissing != 0) {
                userInfos = this.nameText.getResources().getString(R.string.setting_join_subtitle);
            }
        } else {
            userInfos = null;
        }
        // from here on isEmojiTab also covers the sticker tab
        long switchFlags = dirtyFlags & 0x3806L;
        // Without category, loading, sticker-item or position-1 bits, the combined flag is 0, so
        // the switch and the contribution list treat the category as neither emoji nor sticker.
        if (switchFlags == 0L && (dirtyFlags_1 & 0x8000000L) == 0L) {
            isEmojiTab = 0;
        } else {
            if (isStickerTab != 0) {
                isEmojiTab = 1;
            }
            if (switchFlags != 0L) {
                dirtyFlags_1 |= isEmojiTab != 0 ? 8192L : 4096L;
            }
        }
        long switchVisibilityFlags = dirtyFlags & 0x3012L;
        int switchVisibility;
        // Example: at position 1 on the emoji or sticker tab, emptyLayout (the switch bound to
        // myStickerOrEmojiCommand) is VISIBLE. At any other position or on other tabs it is GONE.
        if (switchVisibilityFlags != 0L) {
            int showSwitch;
            if (isPositionOne != 0) {
                showSwitch = isEmojiTab;
            } else {
                showSwitch = 0;
            }
            if (switchVisibilityFlags != 0L) {
                dirtyFlags |= showSwitch != 0 ? 9007199254740992L : 4503599627370496L;
            }
            if (showSwitch == 0) {
                switchVisibility = View.GONE;
            } else {
                switchVisibility = View.VISIBLE;
            }
        } else {
            switchVisibility = View.VISIBLE;
        }
        // Second-word bit 0x40 marks "not the template tab", so the guka test runs here when the
        // first phase left it unset.
        if ((dirtyFlags_1 & 0x40L) != 0L) {
            if (currentCategory == "tab_guka") {
                isGukaTab = 1;
            } else {
                isGukaTab = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                dirtyFlags |= isGukaTab != 0 ? 144115188077953024L : 72057594038976512L;
            }
        }
        long contributionFlags = dirtyFlags & 0x3806L;
        boolean showContribution;
        // The contribution list may show only on the emoji or sticker tab while not loading.
        if (contributionFlags != 0L) {
            if (isEmojiTab != 0) {
                showContribution = notLoading;
            } else {
                showContribution = false;
            }
            if (contributionFlags != 0L) {
                dirtyFlags |= showContribution ? 549755813888L : 274877906944L;
            }
        } else {
            showContribution = false;
        }
        // from here on isGukaTab also covers the template tab
        if ((dirtyFlags & 0x8003046L) != 0L) {
            // From here on, template and guka share one path: both use templateItems for the list
            // and for the empty check.
            if (isTemplateTab != 0) {
                isGukaTab = 1;
            }
            if ((dirtyFlags & 0x3046L) != 0L) {
                dirtyFlags |= isGukaTab != 0 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                // The two outcome bits choose which list's size the not-position-three empty check
                // reads: templateItems for guka or template, stickerItems otherwise.
                dirtyFlags |= isGukaTab != 0 ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            isGukaTab = 0;
        }
        long templateFlags = dirtyFlags & 0x3046L;
        boolean showTemplate;
        // The template list may show only on the guka or template tab while not loading.
        if (templateFlags != 0L) {
            if (isGukaTab != 0) {
                showTemplate = notLoading;
            } else {
                showTemplate = false;
            }
            if (templateFlags != 0L) {
                dirtyFlags_1 |= showTemplate ? 8388608L : 4194304L;
            }
        } else {
            showTemplate = false;
        }
        int templateItemsEmpty;
        int templateItemsSize;
        // Counts templateItems only when the guka/template outcome bit is set. A null list counts
        // as size 0.
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            if (viewModel != null) {
                templateItems = viewModel.templateItems;
            }
            updateRegistration(6, templateItems);
            if (templateItems != null) {
                templateItemsSize = templateItems.size();
            } else {
                templateItemsSize = 0;
            }
            templateItemsEmpty = templateItemsSize == 0 ? 1 : 0;
        } else {
            templateItemsEmpty = 0;
            templateItemsSize = 0;
        }
        int hasContributionItems;
        int contributionItemsEmpty;
        // Counts stickerItems when either the contribution-list bit or the non-guka empty-check
        // bit is set. Each result is used only under its own bit.
        if ((dirtyFlags & 0x4000008000000000L) != 0L) {
            if (viewModel != null) {
                contributionItems = viewModel.stickerItems;
            }
            updateRegistration(11, contributionItems);
            int contributionItemsSize;
            if (contributionItems != null) {
                contributionItemsSize = contributionItems.size();
            } else {
                contributionItemsSize = 0;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L && contributionItemsSize > 0) {
                hasContributionItems = 1;
            } else {
                hasContributionItems = 0;
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                contributionItemsEmpty = contributionItemsSize == 0 ? 1 : 0;
            } else {
                contributionItemsEmpty = 0;
            }
        } else {
            contributionItemsEmpty = 0;
            hasContributionItems = 0;
        }
        long contributionListFlags = dirtyFlags & 0x3806L;
        int contributionListVisibility;
        // Example: on the sticker tab, not loading, with 3 sticker items, mboundView35 is VISIBLE.
        // With 0 items, while loading, or on another tab, it is GONE.
        if (contributionListFlags != 0L) {
            if (!showContribution) {
                hasContributionItems = 0;
            }
            if (contributionListFlags != 0L) {
                dirtyFlags_1 |= hasContributionItems != 0 ? 2L : 1L;
            }
            if (hasContributionItems == 0) {
                contributionListVisibility = View.GONE;
            } else {
                contributionListVisibility = View.VISIBLE;
            }
        } else {
            contributionListVisibility = View.VISIBLE;
        }
        // On the guka or template tab, emptiness comes from templateItems instead of stickerItems.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (isGukaTab != 0) {
                contributionItemsEmpty = templateItemsEmpty;
            }
        } else {
            contributionItemsEmpty = 0;
        }
        // Outside position 3 while not loading, showEmpty takes the category-list emptiness chosen
        // above. Otherwise it keeps the draft-based value.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (notPositionThree != 0) {
                showEmpty = contributionItemsEmpty;
            }
        } else {
            showEmpty = 0;
        }
        long emptyFlags = dirtyFlags & 0x385eL;
        int emptyVisibility;
        // Example: not loading at position 1 on the emoji tab with no sticker items shows
        // mboundView30. Once loading starts, the same state hides it.
        if (emptyFlags != 0L) {
            if (!notLoading) {
                showEmpty = 0;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= showEmpty != 0 ? 2251799813685248L : 1125899906842624L;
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
        // Counts templateItems only when showTemplate set its second-word bit. A null list falls
        // back to templateItemsSize.
        if ((dirtyFlags_1 & 0x800000L) != 0L) {
            if (viewModel != null) {
                templateItems = viewModel.templateItems;
            }
            updateRegistration(6, templateItems);
            if ((templateItems != null ? templateItems.size() : templateItemsSize) > 0) {
                hasTemplateItems = 1;
            } else {
                hasTemplateItems = 0;
            }
        } else {
            hasTemplateItems = 0;
        }
        long templateListFlags = dirtyFlags & 0x3046L;
        int templateListVisibility;
        if (templateListFlags != 0L) {
            // Example: on the template tab, not loading, with 4 template items, mboundView37 is
            // VISIBLE. With 0 items or while loading, it is GONE.
            templateListVisibility = (!showTemplate ? 0 : hasTemplateItems) != 0 ? View.VISIBLE : View.GONE;
        } else {
            templateListVisibility = View.VISIBLE;
        }
        // Everything from here on writes to views, each group only when its source bits are set.
        // This group applies the selected-index visibilities.
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.titleText.setVisibility(positionTwoVisibility);
            this.buttonOverlay.setVisibility(positionTwoVisibility);
            this.mboundView16.setVisibility(categoryBarVisibility);
            // Only the include's root view is hidden or shown. Its inner bindings still run
            // through executeBindingsOn below.
            this.mboundView40.getRoot().setVisibility(myDraftTopVisibility);
            this.followLayout.setVisibility(positionNotZeroVisibility);
            this.likeLayout.setVisibility(positionNotZeroVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            // Click wiring: titleText runs deleteRefusedCommand, buttonOverlay runs
            // contributeCommand, infoLayout runs fansCountCommand, statsLayout runs
            // followCountCommand, actionLayout runs friendCountCommand, emptyLayout runs
            // myStickerOrEmojiCommand, mboundView14 runs editProfileCommand and mboundView3 runs
            // loginCommand. Null commands are passed through when there is no model.
            BindingAdapters.onClickCommand(this.titleText, secondTabActionClick, false, false);
            BindingAdapters.onClickCommand(this.buttonOverlay, secondTabButtonClick, false, false);
            BindingAdapters.onClickCommand(this.infoLayout, fansClick, false, false);
            BindingAdapters.onClickCommand(this.statsLayout, followClick, false, false);
            BindingAdapters.onClickCommand(this.actionLayout, friendsClick, false, false);
            BindingAdapters.onClickCommand(this.emptyLayout, switchClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView14, userButtonClick, false, false);
            // The draft-top include gets its view model here, before it is executed at the end of
            // this method.
            this.mboundView40.setViewModel(myDraftTopViewModel);
            BindingAdapters.onClickCommand(this.mboundView3, userCardClick, false, false);
            // The tab bar include gets the tabViewModel read in the first phase, or null when the
            // selected-index block was skipped.
            this.tabBar.setViewModel(tabViewModel);
            // The four category tab layouts run their tab commands: followLayout for emoji,
            // fansLayout for guka, likeLayout for sticker and postLayout for template.
            BindingAdapters.onClickCommand(this.followLayout, emojiTabClick, false, false);
            BindingAdapters.onClickCommand(this.fansLayout, gukaTabClick, false, false);
            BindingAdapters.onClickCommand(this.likeLayout, stickerTabClick, false, false);
            BindingAdapters.onClickCommand(this.postLayout, templateTabClick, false, false);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // The avatar receives url, vip flag and widget id together. With no user, it gets
            // null, false and null.
            this.avatar.setAvatarUrl(head_img);
            this.avatar.setAvatarVipFlag(vip);
            this.avatar.setAvatarWidgetId(head_widget);
            // The top margin comes from the 221 or 263 chosen by userMissing. If the user bit is
            // absent, this whole block is skipped.
            BindingAdapters.setMarginDp(this.profileLayout, 0, contentPanelMarginTop, 0, 0);
            this.bottomLayout.setVisibility(userDetailVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, fansFormat);
            TextViewBindingAdapter.setText(this.mboundView12, friendsFormat);
            TextViewBindingAdapter.setText(this.mboundView13, voteUpFormat);
            // Only the height argument varies. The width is passed as 0 with the value computed
            // from userMissing.
            BindingAdapters.setLayoutSize(this.mboundView3, 0, userCardHeight);
            TextViewBindingAdapter.setText(this.mboundView8, followFormat);
            // nameText shows the infos, or a placeholder when they are blank or the user is
            // missing. countText shows the name or the join title.
            TextViewBindingAdapter.setText(this.nameText, userInfos);
            TextViewBindingAdapter.setText(this.countText, userName);
        }
        if ((0x2000L & dirtyFlags) != 0L) {
            // Applied only on a full rebind, because the window-dependent sizes are computed only
            // under 0x2000.
            BindingAdapters.setMarginDp(this.buttonOverlay, 0, buttonMarginTop, 0, 0);
            // All three lists get a null item animator, set once per full rebind.
            ViewAdapter.setItemAnimator(this.postList, null);
            BindingAdapters.setLayoutSize(this.mboundView31, emptyImageSize, emptyImageSize);
            BindingAdapters.setMarginDp(this.mboundView31, 0, emptyImageMarginTop, 0, 0);
            ViewAdapter.setItemAnimator(this.imageList, null);
            ViewAdapter.setItemAnimator(this.videoList, null);
        }
        if ((0x3012L & dirtyFlags) != 0L) {
            // The switch visibility is applied under the category or selected-index bits.
            this.emptyLayout.setVisibility(switchVisibility);
        }
        if ((0x3001L & dirtyFlags) != 0L) {
            // Under 0x3001 this always passes a factory, grid(0) in the worst case, because it is
            // rebuilt whenever the model or the span count changes.
            ViewAdapter.setLayoutManager(this.postList, contributionLayoutManager);
        }
        if ((0x3800L & dirtyFlags) != 0L) {
            // The adapter gets the sticker item binding and list, with null for the remaining
            // optional arguments.
            BindingRecyclerViewAdapters.setAdapter(this.postList, contributionItemBinding, contributionItems, null, null, null, null);
        }
        if ((0x3004L & dirtyFlags) != 0L) {
            // The spinner and the Space below it share one visibility.
            this.loadingView.setVisibility(loadingVisibility);
            this.mboundView28.setVisibility(loadingVisibility);
        }
        // Tab styling is applied only under the category or model bits, matching the mask under
        // which the colors and the switch text were computed.
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.mboundView18.setTextColor(stickerTabTextColor);
            this.mboundView20.setTextColor(templateTabTextColor);
            this.mboundView22.setTextColor(emojiTabTextColor);
            this.mboundView24.setTextColor(gukaTabTextColor);
            TextViewBindingAdapter.setText(this.mboundView26, switchText);
            // Converters.convertColorToDrawable turns each resolved color int into a drawable for
            // the tab background.
            ViewBindingAdapter.setBackground(this.followLayout, Converters.convertColorToDrawable(emojiTabBackgroundColor));
            ViewBindingAdapter.setBackground(this.fansLayout, Converters.convertColorToDrawable(gukaTabBackgroundColor));
            ViewBindingAdapter.setBackground(this.likeLayout, Converters.convertColorToDrawable(stickerTabBackgroundColor));
            ViewBindingAdapter.setBackground(this.postLayout, Converters.convertColorToDrawable(templateTabBackgroundColor));
        }
        if ((dirtyFlags & 0x385eL) != 0L) {
            // mboundView30 is the empty-hint container that holds the image mboundView31 and the
            // text mboundView32.
            this.mboundView30.setVisibility(emptyVisibility);
        }
        if ((0x3020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView32, emptyTips);
        }
        if ((dirtyFlags & 0x3806L) != 0L) {
            // mboundView35 wraps the contribution list.
            this.mboundView35.setVisibility(contributionListVisibility);
        }
        if (templateListFlags != 0L) {
            // mboundView37 wraps the template list.
            this.mboundView37.setVisibility(templateListVisibility);
        }
        if ((dirtyFlags & 0x3018L) != 0L) {
            // imageList holds the drafts and is shown only at position 3 when it has items.
            this.imageList.setVisibility(draftListVisibility);
        }
        if ((0x3200L & dirtyFlags) != 0L) {
            ViewAdapter.setLayoutManager(this.imageList, draftLayoutManager);
        }
        if ((0x3008L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.imageList, techoItemBinding, techoItems, null, null, null, null);
        }
        if ((0x3100L & dirtyFlags) != 0L) {
            ViewAdapter.setLayoutManager(this.videoList, templateLayoutManager);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.videoList, templateItemBinding, templateItems, null, null, null, null);
        }
        // The includes run last, after their view models were set above, so they bind against the
        // values from this pass.
        executeBindingsOn(this.tabBar);
        executeBindingsOn(this.mboundView40);
    }
}
