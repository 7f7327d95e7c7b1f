/*
 * Binds an author profile screen to a UniverseAuthorViewModel: a profile header with avatar, name,
 * infos and counters, a follow button, two tab-switched lists, and loading and empty states, plus
 * three included layouts (nav bar, tab strip and dropdown menu). Input arrives through
 * setViewModel or through change callbacks from registered observable fields. Each callback ORs
 * one bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, reads only the view-model values whose bits are set, derives texts, sizes
 * and visibilities, writes them into views, and then runs the included bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings each forward to the three included bindings so they
 * stay in step with this one.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;

/**
 * Keeps direct references to the bound views that the parent binding does not expose, named
 * mboundViewN where N is the view's slot in the array filled by mapBindings.
 */
public class FragmentUniverseAuthorBindingImpl extends FragmentUniverseAuthorBinding  {

    /**
     * Describes which binding slots host an included layout: for each one, the slot of the
     * container view, the include tag, the slot that receives the included binding, and its layout
     * resource.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings still stores them, so get_like
     * lands in slot 29 and is passed to the parent constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 30 to match slots 0 through 29 and the count given to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The nav bar layout is included inside the LinearLayout in slot 2, and its binding goes
        // to slot 26, which the constructor passes to the parent and later registers as the
        // contained navBar.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {26},
            new int[] {R.layout.layout_nav_bar});
        // The tab strip is included under the view in slot 4, and its binding goes to slot 27,
        // which this class keeps as mboundView27 instead of passing it to the parent.
        sIncludes.setIncludes(4, 
            new String[] {"layout_tab"},
            new int[] {27},
            new int[] {R.layout.layout_tab});
        // The dropdown menu is included under the RelativeLayout in slot 25, and its binding goes
        // to slot 28, which is passed to the parent constructor.
        sIncludes.setIncludes(25, 
            new String[] {"layout_dropdown_menu"},
            new int[] {28},
            new int[] {R.layout.layout_dropdown_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.get_like, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Its visibility is emptyViewVisibility, so it is shown only when nothing is loading and the
     * list of the selected tab is empty.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView20;
    /**
     * Container whose visibility follows gridLayoutVisibility (tab positions 0 and 2).
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView21;
    /**
     * Container whose visibility follows templateLayoutVisibility (tab positions 1 and 3).
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    /**
     * The four counter texts in mboundView10, 12, 14 and 15 receive the follow, fans, friends and
     * vote-up strings from the user, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Follow button: the label comes from the followed state, active is its inverse, and clicks go
     * to followCommand.
     */
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView16;
    /**
     * Spacer that is shown and hidden together with the loading view.
     */
    @NonNull
    private final androidx.legacy.widget.Space mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.syronor.mood.databinding.LayoutTabBinding mboundView27;
    /**
     * Its height is headerHeight through setLayoutSize, so it grows when a user is present.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * Walks the inflated tree once through mapBindings, which produces a 30-slot array, then
     * delegates. root must be the tree this layout was inflated into.
     */
    public FragmentUniverseAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view or binding type, so a layout that disagrees with these
     * casts fails here with ClassCastException. The 7 is the number of observable slots, which
     * matches localFieldId 0 through 6 in onFieldChange.
     */
    private FragmentUniverseAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.syronor.mood.view.common.AvatarView) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (com.syronor.mood.databinding.LayoutDropdownMenuBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[19]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.avatarView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.dropdownMenu);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.constraintRoot.setTag(null);
        this.listView.setTag(null);
        this.loadingView.setTag(null);
        // Views without a parent field are cast and stored using the same slot numbering as the
        // bindings array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.legacy.widget.Space) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.syronor.mood.databinding.LayoutTabBinding) bindings[27];
        // The tab strip binding is registered as a child just like navBar and dropdownMenu, so it
        // is invalidated, observed and executed with them.
        setContainedBinding(this.mboundView27);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.navBar);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // Links root to this binding so that the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows any view-model data.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it, so any pending field bits are dropped. The next pass
     * still recomputes everything because each top-level mask tested in executeBindings contains
     * 0x100. The included bindings are invalidated as well so they refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        navBar.invalidateAll();
        mboundView27.invalidateAll();
        dropdownMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the three included
     * bindings has work, checked in that order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (dropdownMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is recognised. Any other id returns false and changes nothing,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniverseAuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole view model and sets bit 0x80. Each mask that reads from the view model
     * contains that bit, so the next pass re-reads every field and moves listeners to the new
     * model's observables. Null is accepted and produces the no-user, not-loading, first-tab
     * state.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseAuthorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three included bindings so that their lifecycle-aware observers
     * follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        dropdownMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 author, 1 loading, 2 selected tab
     * index, 4 grid items, 6 template items, with 3 and 5 for the included dropdown and nav bar
     * bindings. Returning true makes the base class request a rebind, and returning false ignores
     * the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.User>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTabViewModelSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDropdownMenu((com.syronor.mood.databinding.LayoutDropdownMenuBinding) object, fieldId);
            case 4 :
                return onChangeViewModelGridItems((androidx.databinding.ObservableList<unnamed.UniverseAuthorItem>) object, fieldId);
            case 5 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelTemplateItems((androidx.databinding.ObservableList<unnamed.UniverseTemplateItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification, counts. It sets bit 0x1, which drives the
     * avatar, texts, header size and follow button. The other handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.User> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the loading view, the spacer and the empty-view decision.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both list-container visibilities and the empty-view decision.
     */
    private boolean onChangeViewModelTabViewModelSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTabViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks a whole-value change on the included dropdown binding.
     */
    private boolean onChangeDropdownMenu(com.syronor.mood.databinding.LayoutDropdownMenuBinding DropdownMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebinds the grid adapter and re-evaluates the empty view.
     */
    private boolean onChangeViewModelGridItems(androidx.databinding.ObservableList<unnamed.UniverseAuthorItem> ViewModelGridItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks a whole-value change on the included nav bar binding.
     */
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebinds the template adapter and re-evaluates the empty view.
     */
    private boolean onChangeViewModelTemplateItems(androidx.databinding.ObservableList<unnamed.UniverseTemplateItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0 to 8 say which inputs changed. Higher bits are ORed into the local copy during the
     * pass to record decisions (user present, not loading, tab not 0, tab not 1 and so on), and
     * later blocks test those bits to read only what the decision needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; a setViewModel call made during this pass takes effect on the next pass.
        com.syronor.mood.ui.universe.UniverseAuthorViewModel viewModel = mViewModel;
        com.syronor.mood.entity.http.HttpUniverseEntity.User viewModelUserInfoGetValue = null;
        boolean viewModelLoadingNot = false;
        boolean selectedPositionIsZero = false;
        com.syronor.mood.ui.base.model.common.DropdownMenuViewModel viewModelDropdownMenuViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFansListClickCommand = null;
        java.lang.String viewModelUserInfoHeadWidget = null;
        java.lang.String viewModelUserInfoHeadImg = null;
        boolean selectedPositionIsOne = false;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarViewModel = null;
        int userStatsLayoutVisibility = View.VISIBLE;
        java.lang.String viewModelUserInfoFansFormat = null;
        int headerLayoutTopMargin = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.UniverseTemplateItemViewModel> viewModelTemplateItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFriendsListClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowListClickCommand = null;
        java.lang.String viewModelUserInfoVoteUpFormat = null;
        java.lang.Integer viewModelTabViewModelSelectedPositionGetValue = null;
        java.lang.String viewModelUserInfoFollowFormat = null;
        boolean viewModelUserInfoIsNull = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.UniverseAuthorItem> viewModelGridItemBinding = null;
        boolean viewModelUserInfoIsVip = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowClickCommand = null;
        java.lang.String viewModelUserInfoFriendsFormat = null;
        int headerHeight = 0;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.User> viewModelUserInfo = null;
        java.lang.String followButtonText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTabViewModelSelectedPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTabViewModelSelectedPosition = 0;
        com.syronor.mood.ui.base.model.common.TabViewModel viewModelTabViewModel = null;
        boolean viewModelUserInfoIsNotFollowed = false;
        androidx.databinding.ObservableList<unnamed.UniverseAuthorItem> viewModelGridItems = null;
        androidx.databinding.ObservableList<unnamed.UniverseTemplateItemViewModel> viewModelTemplateItems = null;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;

        // 0x1d7 combines every input bit except 0x8 and 0x20; with none of them set, the whole
        // read section is skipped.
        if ((dirtyFlags & 0x1d7L) != 0) {
            // Commands and child view models are plain fields, not observables, so they are
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    viewModelFriendsListClickCommand = viewModel.friendsListClickCommand;
                    viewModelFollowClickCommand = viewModel.followCommand;
                    viewModelFollowListClickCommand = viewModel.followListClickCommand;
                    viewModelFansListClickCommand = viewModel.fansListClickCommand;
                    viewModelNavBarViewModel = viewModel.self;
                    viewModelDropdownMenuViewModel = viewModel.dropdownMenuVM;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.author;
                }
                // Registers slot 0 on the current author field, or drops the listener when it is
                // null, so later set() calls on that field reach onFieldChange case 0.
                updateRegistration(0, viewModelUserInfo);
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGetValue = viewModelUserInfo.get();
                }
                // Defaults to false, so a missing user is treated as not followed.
                boolean viewModelUserInfoIsFollowed = false;
                if (viewModelUserInfoGetValue != null) {
                    viewModelUserInfoFollowFormat = viewModelUserInfoGetValue.getFollowFormat();
                    viewModelUserInfoIsFollowed = viewModelUserInfoGetValue.isFollowed();
                    viewModelUserInfoHeadWidget = viewModelUserInfoGetValue.getHead_widget();
                    viewModelUserInfoIsVip = viewModelUserInfoGetValue.isVip();
                    viewModelUserInfoVoteUpFormat = viewModelUserInfoGetValue.getVoteUpFormat();
                    viewModelUserInfoFansFormat = viewModelUserInfoGetValue.getFansFormat();
                    viewModelUserInfoHeadImg = viewModelUserInfoGetValue.getHead_img();
                    viewModelUserInfoFriendsFormat = viewModelUserInfoGetValue.getFriendsFormat();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelUserInfoIsFollowed) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                viewModelUserInfoIsNull = viewModelUserInfoGetValue == null;
                if ((dirtyFlags & 0x181L) != 0) {
                    // A present user adds 0x2000 and 0x200, which enable reading the name and the
                    // infos in the second section. A null user adds neither, so both stay null.
                    if (viewModelUserInfoIsNull) {
                            dirtyFlags |= 0x5000014400L;
                    }
                    else {
                            dirtyFlags |= 0x280000A200L;
                    }
                }
                viewModelUserInfoIsNotFollowed = !viewModelUserInfoIsFollowed;
                // The label resource is chosen from the followed flag; the resource lookup goes
                // through the button's resources.
                followButtonText = this.mboundView16.getResources().getString(viewModelUserInfoIsFollowed ? R.string.social_followed : R.string.social_follow_md);
                // Example: with no user the stats row is GONE, the header height is 150 and the
                // top margin is 171; with a user they are VISIBLE, 200 and 223.
                userStatsLayoutVisibility = ((viewModelUserInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                headerHeight = ((viewModelUserInfoIsNull) ? (150) : (200));
                headerLayoutTopMargin = ((viewModelUserInfoIsNull) ? (171) : (223));
            }
            // Loading is read not only when it changes but also when the tab, either list or the
            // model changes, because the empty-view decision at the end needs the current loading
            // state.
            if ((dirtyFlags & 0x1d6L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 1 listens to the loading field so that toggling it reaches onFieldChange
                // case 1.
                updateRegistration(1, viewModelLoading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                viewModelLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;
                // 0x1000000 records "not loading" and allows the list-emptiness checks further
                // down; 0x800000 records the loading case.
                if ((dirtyFlags & 0x1d6L) != 0) {
                    if (viewModelLoadingNot) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // viewModelLoadingViewVISIBLEViewGONE starts at View.VISIBLE. The
                // loading view and spacer are therefore shown unless loading is false. A null
                // loading field unboxes to false, which hides them.
                if ((dirtyFlags & 0x182L) != 0 && !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                    viewModelLoadingViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gridItemBinding
                    viewModelGridItemBinding = viewModel.stickerBinding;
                    // read viewModel.gridItems
                    viewModelGridItems = viewModel.stickerItems;
                }
                // Slot 4 listens to the grid list, so adding or removing items re-runs the adapter
                // binding and the empty check.
                updateRegistration(4, viewModelGridItems);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabViewModel
                    viewModelTabViewModel = viewModel.tabViewModel;
                }
                // A null tab view model or a null selectedIndex leaves the value null, and
                // safeUnbox turns that into 0, so the first tab is assumed.
                if (viewModelTabViewModel != null) {
                    // read viewModel.tabViewModel.selectedPosition
                    viewModelTabViewModelSelectedPosition = viewModelTabViewModel.selectedIndex;
                }
                updateRegistration(2, viewModelTabViewModelSelectedPosition);
                if (viewModelTabViewModelSelectedPosition != null) {
                    // read viewModel.tabViewModel.selectedPosition.get()
                    viewModelTabViewModelSelectedPositionGetValue = viewModelTabViewModelSelectedPosition.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabViewModel.selectedPosition.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTabViewModelSelectedPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabViewModelSelectedPositionGetValue);
                selectedPositionIsZero = androidxDatabindingViewDataBindingSafeUnboxViewModelTabViewModelSelectedPosition == 0;
                selectedPositionIsOne = androidxDatabindingViewDataBindingSafeUnboxViewModelTabViewModelSelectedPosition == 1;
                if ((dirtyFlags & 0x184L) != 0) {
                    // 0x400000000 means position 0. 0x200000000 means "not 0" and enables the
                    // position-2 check in the second section.
                    if (selectedPositionIsZero) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // 0x200000 means "not 1" and enables the position-3 check later; 0x400000 means
                // position 1.
                if ((dirtyFlags & 0x1000184L) != 0) {
                    if (selectedPositionIsOne) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.templateItems
                    viewModelTemplateItems = viewModel.templateItems;
                    // read viewModel.templateItemBinding
                    viewModelTemplateItemBinding = viewModel.templateBinding;
                }
                // Slot 6 listens to the template list, so adding or removing items re-runs its
                // adapter binding and the empty check.
                updateRegistration(6, viewModelTemplateItems);
            }
        }
        java.lang.String viewModelUserInfoInfos = null;
        boolean viewModelUserInfoInfosIsTrimEmpty = false;
        boolean selectedPositionIsZeroOrTwo = false;
        java.lang.String viewModelUserInfoName = null;
        // Entered when a present user needs the name or the infos (0x2000, 0x200), when the tab is
        // not 0 (0x200000000), or when nothing is loading (0x1000000).
        if ((dirtyFlags & 0x201002200L) != 0) {
            if ((dirtyFlags & 0x2200L) != 0) {
                // 0x2000 and 0x200 are set only inside the 0x181 block, where the author field was
                // already read, so this re-read yields the same field.
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.author;
                }
                updateRegistration(0, viewModelUserInfo);
                if (viewModelUserInfo != null) {
                    viewModelUserInfoGetValue = viewModelUserInfo.get();
                }
                if ((dirtyFlags & 0x2000L) != 0 && viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.name
                    viewModelUserInfoName = viewModelUserInfoGetValue.getName();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModelUserInfoGetValue != null) {
                        // read viewModel.userInfo.infos
                        viewModelUserInfoInfos = viewModelUserInfoGetValue.getInfos();
                    }
                    // Example: if isTrimEmpty reports true for the infos, 0x1000 is set and the
                    // text is later replaced by the hint string; otherwise 0x800 is set and the
                    // infos are kept.
                    viewModelUserInfoInfosIsTrimEmpty = unnamed.StringUtils.isTrimEmpty(viewModelUserInfoInfos);
                    if ((dirtyFlags & 0x200L) != 0) {
                        if (viewModelUserInfoInfosIsTrimEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
            // Reads the selected position again for two later checks: position 2, which needs "not
            // 0", and position 1 when nothing is loading.
            if ((dirtyFlags & 0x201000000L) != 0) {
                if (viewModel != null) {
                    viewModelTabViewModel = viewModel.tabViewModel;
                }
                if (viewModelTabViewModel != null) {
                    viewModelTabViewModelSelectedPosition = viewModelTabViewModel.selectedIndex;
                }
                updateRegistration(2, viewModelTabViewModelSelectedPosition);
                // Uses a fresh get() when the field exists, otherwise the earlier value; null
                // still unboxes to 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTabViewModelSelectedPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabViewModelSelectedPosition != null ? viewModelTabViewModelSelectedPosition.get() : viewModelTabViewModelSelectedPositionGetValue);
                if ((dirtyFlags & 0x200000000L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewModelTabViewModelSelectedPosition == 2) {
                    selectedPositionIsZeroOrTwo = true;
                }
                // When only loading changed, the 0x184 block did not run and selectedPositionIsOne
                // would still be false. Recomputing it here keeps the empty check on the list of
                // the selected tab.
                if ((dirtyFlags & 0x1000000L) != 0) {
                    selectedPositionIsOne = androidxDatabindingViewDataBindingSafeUnboxViewModelTabViewModelSelectedPosition == 1;
                    if ((dirtyFlags & 0x1000184L) != 0) {
                        if (selectedPositionIsOne) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
            }
        }
        java.lang.String viewModelUserInfoNameText = null;
        if ((dirtyFlags & 0x181L) != 0) {
            // With no user the title gets empty text rather than null; outside 0x181 it stays
            // null, but the title is not written then.
            viewModelUserInfoNameText = ((viewModelUserInfoIsNull) ? ("") : (viewModelUserInfoName));
        }
        // the grid list is shown for tab positions 0 and 2
        int gridLayoutVisibility = View.VISIBLE;
        // Example: for position 2, "not 0" sets 0x200000000, the position-2 check sets
        // selectedPositionIsZeroOrTwo, and the grid container becomes VISIBLE. For position 1 it
        // becomes GONE.
        if ((dirtyFlags & 0x184L) != 0) {
            if (selectedPositionIsZero) {
                selectedPositionIsZeroOrTwo = true;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (selectedPositionIsZeroOrTwo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            gridLayoutVisibility = ((selectedPositionIsZeroOrTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When infos were requested and found blank, the hint string from the subtitle's resources
        // takes their place.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModelUserInfoInfosIsTrimEmpty) {
                viewModelUserInfoInfos = this.subtitleText.getResources().getString(R.string.universe_author_infos_hint);
            }
        }
        else {
            // Without 0x200 (no user, or infos not requested this pass) the infos are null.
            viewModelUserInfoInfos = null;
        }
        // the template list is shown for tab positions 1 and 3
        boolean selectedPositionIsOneOrThree = false;
        if ((dirtyFlags & 0x200000L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewModelTabViewModelSelectedPosition == 3) {
            selectedPositionIsOneOrThree = true;
        }
        // With no user the subtitle is empty text; otherwise it is the infos or the hint chosen
        // above.
        java.lang.String viewModelUserInfoInfosText = ((dirtyFlags & 0x181L) != 0) ? ((viewModelUserInfoIsNull) ? ("") : (viewModelUserInfoInfos)) : (null);
        int templateLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x1000184L) != 0) {
            if (selectedPositionIsOne) {
                selectedPositionIsOneOrThree = true;
            }
            // While nothing is loading, 0x40000 means the template tab is selected and 0x20000
            // means the grid tab is selected. Exactly one of them is set, and it picks which
            // list's size is checked.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (selectedPositionIsOneOrThree) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (selectedPositionIsOneOrThree) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Example: position 3 reaches the "not 1" branch, matches 3, and makes the template
            // container VISIBLE while the grid container stays GONE.
            if ((dirtyFlags & 0x184L) != 0) {
                templateLayoutVisibility = ((selectedPositionIsOneOrThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        else {
            // Without any tab, model or not-loading bit, the template tab is treated as not
            // selected.
            selectedPositionIsOneOrThree = false;
        }
        boolean viewModelGridItemsIsEmpty = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelGridItems = viewModel.stickerItems;
            }
            updateRegistration(4, viewModelGridItems);
            // A null list counts as empty, just like a list of size 0.
            viewModelGridItemsIsEmpty = !(viewModelGridItems != null && viewModelGridItems.size() != 0);
        }
        // holds whether the list of the selected tab is empty
        boolean currentItemsIsEmpty = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelTemplateItems = viewModel.templateItems;
            }
            updateRegistration(6, viewModelTemplateItems);
            // The result lands directly in currentItemsIsEmpty because the template tab is the
            // selected one.
            currentItemsIsEmpty = !(viewModelTemplateItems != null && viewModelTemplateItems.size() != 0);
        }
        // While nothing is loading and the grid tab is selected, the grid result is used. In the
        // loading case the value is forced to false.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (!selectedPositionIsOneOrThree) {
                currentItemsIsEmpty = viewModelGridItemsIsEmpty;
            }
        }
        else {
            currentItemsIsEmpty = false;
        }
        int emptyViewVisibility = View.VISIBLE;
        // Example: not loading, position 1 and an empty template list set 0x1000000 and 0x40000,
        // so currentItemsIsEmpty is true and the empty view is VISIBLE. The same case while
        // loading gives false and GONE.
        if ((dirtyFlags & 0x1d6L) != 0) {
            if (!viewModelLoadingNot) {
                currentItemsIsEmpty = false;
            }
            if ((dirtyFlags & 0x1d6L) != 0) {
                if (currentItemsIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            emptyViewVisibility = ((currentItemsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes every user-derived value in one group, so a null user resets the avatar,
        // counters, button and texts together.
        if ((dirtyFlags & 0x181L) != 0) {
            this.avatarView.setAvatarWidgetId(viewModelUserInfoHeadWidget);
            this.avatarView.setAvatarUrl(viewModelUserInfoHeadImg);
            this.avatarView.setAvatarVipFlag(viewModelUserInfoIsVip);
            // headerLayoutTopMargin is passed as the top argument, and the other three sides are
            // 0.
            unnamed.BindingAdapters.setMarginDp(this.headerLayout, 0, headerLayoutTopMargin, 0, 0);
            this.constraintRoot.setVisibility(userStatsLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUserInfoFollowFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelUserInfoFansFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUserInfoFriendsFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelUserInfoVoteUpFormat);
            this.mboundView16.setActive(viewModelUserInfoIsNotFollowed);
            this.mboundView16.setText(followButtonText);
            // headerHeight is passed as the second size argument, with 0 as the first.
            unnamed.BindingAdapters.setLayoutSize(this.mboundView5, 0, headerHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelUserInfoInfosText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelUserInfoNameText);
        }
        // Sends the child view models to the included bindings and attaches the click commands;
        // with a null model every one of them is passed as null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.dropdownMenu.setViewModel(viewModelDropdownMenuViewModel);
            unnamed.BindingAdapters.onClickCommand(this.contentLayout, viewModelFansListClickCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.headerLayout, viewModelFollowListClickCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.footerLayout, viewModelFriendsListClickCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView16, viewModelFollowClickCommand, false, false);
            // viewModelTabViewModel comes from the 0x184 block, which always runs when 0x180 is
            // set because the two masks share bits 0x80 and 0x100.
            this.mboundView27.setViewModel(viewModelTabViewModel);
            this.navBar.setViewModel(viewModelNavBarViewModel);
        }
        // Set only on a full invalidation, which includes construction: item animators are
        // removed, the grid list gets a 3-column grid and the other list gets a 2-column vertical
        // staggered grid.
        if ((dirtyFlags & 0x100L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.listView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.listView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Rebinds the grid adapter when the list, its item binding or the model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelGridItemBinding, viewModelGridItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Both views share one visibility, so the spacer disappears with the loading view.
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1d6L) != 0) {
            // Also written when only the tab or a list changed, because emptiness depends on all
            // of them.
            this.mboundView20.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView21.setVisibility(gridLayoutVisibility);
            this.mboundView23.setVisibility(templateLayoutVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Rebinds the template adapter when the list, its item binding or the model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelTemplateItemBinding, viewModelTemplateItems, null, null, null, null);
        }
        // Runs after the child view models were set above, so each included layout shows those new
        // values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView27);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dropdownMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.tabViewModel.selectedPosition
        flag 3 (0x8L): dropdownMenu
        flag 4 (0x10L): viewModel.gridItems
        flag 5 (0x20L): navBar
        flag 6 (0x40L): viewModel.templateItems
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
