/*
 * Binds the social list fragment layout to a SocialListVM. Setting a view model, or a change in
 * any of eight watched observables, sets bits in a dirty mask. executeBindings later takes that
 * mask once, reads only the affected values from the view model, and pushes commands, the list
 * adapter and visibility states onto the views. The included nav bar binding acts as a child: it
 * gets the view model's self field, shares the lifecycle owner, and is invalidated and executed
 * together with this binding. Each observable is registered again under a fixed local id on every
 * pass that reads it, so swapping the view model moves the listeners onto the new observables.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.social.SocialListVM;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BindingScrollAdapter;
import unnamed.SocialListItemViewModel;
import unnamed.SmartRefreshBindingAdapter;

/**
 * Dirty mask bits: 0x1 nav bar, 0x2 items, 0x4 loading, 0x8 showInviteItem, 0x10 showInviteEntry,
 * 0x20 shareMode, 0x40 showFooter, 0x80 emptyText, 0x100 new view model, 0x200 full invalidation.
 * Bits from 0x400 upward are set only on the local copy inside executeBindings, to record which
 * way a derived boolean went during that pass.
 */
public class FragmentSocialListBindingImpl extends FragmentSocialListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, one for each view that mapBindings collects. Slot 2 (contentLayout) hosts
        // the include, whose binding is stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {13},
            new int[] {R.layout.layout_nav_bar});
        // empty_image carries no expression and is found by its id into slot 14, so unlike the
        // bound views its tag is never cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_image, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView themeImageView;
    @NonNull
    private final QMUILinearLayout settingsLayout;
    @NonNull
    private final ButtonOverlayView inviteButton;
    @NonNull
    private final ConstraintLayout emptyLayout;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FragmentSocialListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15-slot array by tag and id, and
        // the private constructor then reads views from it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSocialListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (SmartRefreshLayout) bindings[4]
            , (ImageView) bindings[14]
            , (ButtonOverlayView) bindings[10]
            , (ButtonOverlayView) bindings[11]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (QMUILoadingView) bindings[7]
            , (LayoutNavBarBinding) bindings[13]
            , (TextView) bindings[6]
            );
        // The tags served only to locate bound views while mapping, and clearing them leaves each
        // view's tag free for other use.
        this.refreshLayout.setTag(null);
        this.addButton.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeImageView = (ImageView) bindings[1];
        this.themeImageView.setTag(null);
        this.settingsLayout = (QMUILinearLayout) bindings[12];
        this.settingsLayout.setTag(null);
        this.inviteButton = (ButtonOverlayView) bindings[3];
        this.inviteButton.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[8];
        this.emptyLayout.setTag(null);
        // Registering the nav bar as a contained binding sends its changes to onFieldChange as
        // local id 0.
        setContainedBinding(this.navBar);
        this.emptyText.setTag(null);
        setRootTag(root);
        // The first pass must run every block, including the one-time setup guarded by 0x200, so
        // the constructor starts fully invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x200 is inside every mask tested in
                // executeBindings, so this bit alone forces every branch, and any other pending
                // bits it replaces are covered anyway.
                mDirtyFlags = 0x200L;
        }
        // The nav bar keeps its own dirty mask, so it needs its own invalidation.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask has bits or if the child nav bar still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((SocialListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialListVM ViewModel) {
        // The field is written before the bit is set, so the pass that sees 0x100 also sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules a pass rather than running one, so several setters called in a
        // row fold into a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or setContainedBinding. Returning
        // true marks the binding dirty and schedules a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((LayoutNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<SocialListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshTipsVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteBtnVisible((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShareMode((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCanBackTietie((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(LayoutNavBarBinding NavBar, int fieldId) {
        // fieldId 0 is the notification that the whole object changed. Property-specific ids are
        // ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<SocialListItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshTipsVisible(ObservableField<Boolean> ViewModelRefreshTipsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteBtnVisible(ObservableField<Boolean> ViewModelInviteBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareMode(ObservableField<Boolean> ViewModelShareMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBackTietie(ObservableField<Boolean> ViewModelCanBackTietie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTips(ObservableField<String> ViewModelEmptyTips, int fieldId) {
        if (fieldId == 0) {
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
        // The mask is copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass only affects the next
        // pass.
        SocialListVM viewModel = mViewModel;
        Boolean viewModelLoadingGet;
        boolean viewModelRefreshTipsVisibleGet;
        int inviteButtonVisibility;
        int loadingViewVisibility;
        BindingCommand viewModelOnInviteOverlayClick;
        BindingCommand viewModelLoadMore;
        boolean viewModelShareModeGet;
        BindingCommand viewModelInvite;
        NavBarViewModel viewModelNavBarViewModel;
        BindingCommand viewModelSettings;
        BindingCommand viewModelShare;
        BindingCommand viewModelRefresh;
        BindingCommand viewModelScrollY;
        RecyclerViewDivider viewModelDecoration;
        ItemBinding viewModelItemBinding;
        String viewModelEmptyTipsGet;
        ObservableField<Boolean> viewModelLoading;
        boolean notLoading;
        ObservableList<SocialListItemViewModel> viewModelItems;
        int inviteVisibility;

        // 0x3fe is every bit except the nav bar bit. A change only in the nav bar goes to the else
        // branch, no view below is touched, and only executeBindingsOn(navBar) does work.
        if ((dirtyFlags & 0x3feL) != 0) {
            // Commands, divider and nav bar model are plain fields, not observables, so they are
            // read only when the model is replaced or fully invalidated, and nothing is registered
            // for them.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelOnInviteOverlayClick = viewModel.passwordCommand;
                viewModelInvite = viewModel.inviteCommand;
                viewModelShare = viewModel.shareCommand;
                viewModelSettings = viewModel.settingsCommand;
                viewModelScrollY = viewModel.followedCommand;
                viewModelRefresh = viewModel.refreshCommand;
                viewModelNavBarViewModel = viewModel.self;
                viewModelDecoration = viewModel.divider;
                viewModelLoadMore = viewModel.loadMoreCommand;
            } else {
                viewModelOnInviteOverlayClick = null;
                viewModelLoadMore = null;
                viewModelInvite = null;
                viewModelShare = null;
                viewModelSettings = null;
                viewModelScrollY = null;
                viewModelRefresh = null;
                viewModelNavBarViewModel = null;
                viewModelDecoration = null;
            }
            // Items are read when the list itself notifies (0x2) or when the model changes. The
            // list and its item binding are read together.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                }
                // Passing null detaches the listener under id 1, so a null model leaves no list
                // being watched.
                updateRegistration(1, viewModelItems);
            } else {
                viewModelItems = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x306L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = null;
                }
                // safeUnbox turns null into false, so a missing loading field counts as not
                // loading.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    // For example, loading true gives VISIBLE and loading false gives GONE for the
                    // loading view.
                    loadingViewVisibility = isLoading ? View.VISIBLE : View.GONE;
                } else {
                    loadingViewVisibility = View.VISIBLE;
                }
                notLoading = !isLoading;
                if ((dirtyFlags & 0x306L) != 0) {
                    // 0x8000 records "not loading". It later makes the items emptiness check at
                    // the empty-layout step run.
                    if (notLoading) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                viewModelLoadingGet = null;
                viewModelLoading = null;
                notLoading = false;
                loadingViewVisibility = View.VISIBLE;
            }
            // Despite its local name, this branch reads showInviteItem. When true it sets
            // 0x800000, so the item count below is read only then.
            if ((dirtyFlags & 0x30aL) != 0) {
                ObservableField<Boolean> viewModelRefreshTipsVisible;
                if (viewModel != null) {
                    viewModelRefreshTipsVisible = viewModel.showInviteItem;
                } else {
                    viewModelRefreshTipsVisible = null;
                }
                updateRegistration(3, viewModelRefreshTipsVisible);
                viewModelRefreshTipsVisibleGet = ViewDataBinding.safeUnbox(viewModelRefreshTipsVisible != null ? viewModelRefreshTipsVisible.get() : null);
                if (viewModelRefreshTipsVisibleGet) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            } else {
                viewModelRefreshTipsVisibleGet = false;
            }
            // showInviteEntry controls both addButton and shareButton. For example, false or null
            // gives GONE for both.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Boolean> viewModelInviteBtnVisible;
                if (viewModel != null) {
                    viewModelInviteBtnVisible = viewModel.showInviteEntry;
                } else {
                    viewModelInviteBtnVisible = null;
                }
                updateRegistration(4, viewModelInviteBtnVisible);
                boolean viewModelInviteBtnVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelInviteBtnVisible != null ? viewModelInviteBtnVisible.get() : null);
                dirtyFlags |= viewModelInviteBtnVisibleGetBoolean ? 0x8000000L : 0x4000000L;
                inviteVisibility = viewModelInviteBtnVisibleGetBoolean ? View.VISIBLE : View.GONE;
            } else {
                inviteVisibility = View.VISIBLE;
            }
            // shareMode feeds both the settings layout, whose mask 0x366 also covers items,
            // loading and showFooter, and inviteButton. Its true branch (0x2000000) is what allows
            // showFooter to be read.
            if ((dirtyFlags & 0x366L) != 0) {
                ObservableField<Boolean> viewModelShareMode;
                if (viewModel != null) {
                    viewModelShareMode = viewModel.shareMode;
                } else {
                    viewModelShareMode = null;
                }
                updateRegistration(5, viewModelShareMode);
                viewModelShareModeGet = ViewDataBinding.safeUnbox(viewModelShareMode != null ? viewModelShareMode.get() : null);
                dirtyFlags |= viewModelShareModeGet ? 0x2000000L : 0x1000000L;
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= viewModelShareModeGet ? 0x20000000L : 0x10000000L;
                }
                // inviteButton is hidden only when share mode is off. For example, a null
                // shareMode unboxes to false, which gives GONE.
                if ((dirtyFlags & 0x320L) != 0 && !viewModelShareModeGet) {
                    inviteButtonVisibility = View.GONE;
                } else {
                    inviteButtonVisibility = View.VISIBLE;
                }
            } else {
                viewModelShareModeGet = false;
                inviteButtonVisibility = View.VISIBLE;
            }
            // The emptyText string is read here and applied to titleText further down.
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelEmptyTips;
                if (viewModel != null) {
                    viewModelEmptyTips = viewModel.emptyText;
                } else {
                    viewModelEmptyTips = null;
                }
                updateRegistration(7, viewModelEmptyTips);
                if (viewModelEmptyTips != null) {
                    viewModelEmptyTipsGet = viewModelEmptyTips.get();
                } else {
                    viewModelEmptyTipsGet = null;
                }
            } else {
                viewModelEmptyTipsGet = null;
            }
        } else {
            viewModelEmptyTipsGet = null;
            inviteVisibility = View.VISIBLE;
            viewModelOnInviteOverlayClick = null;
            viewModelItemBinding = null;
            viewModelLoadMore = null;
            viewModelNavBarViewModel = null;
            viewModelInvite = null;
            viewModelShare = null;
            viewModelSettings = null;
            viewModelDecoration = null;
            viewModelScrollY = null;
            viewModelRefresh = null;
            viewModelLoading = null;
            inviteButtonVisibility = View.VISIBLE;
            viewModelItems = null;
            viewModelShareModeGet = false;
            notLoading = false;
            viewModelRefreshTipsVisibleGet = false;
            viewModelLoadingGet = null;
            loadingViewVisibility = View.VISIBLE;
        }

        // items are only read when the refresh tips are visible
        boolean viewModelItemsNotEmpty;
        int viewModelItemsGetSize;
        // The list size is taken only when showInviteItem was true. Otherwise the size stays 0 and
        // the list counts as not non-empty.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
            updateRegistration(1, viewModelItems);
            if (viewModelItems != null) {
                viewModelItemsGetSize = viewModelItems.size();
            } else {
                viewModelItemsGetSize = 0;
            }
            viewModelItemsNotEmpty = viewModelItemsGetSize > 0;
        } else {
            viewModelItemsGetSize = 0;
            viewModelItemsNotEmpty = false;
        }

        // canBackTietie is only read in share mode
        boolean viewModelCanBackTietieGet;
        // showFooter is registered and read only in share mode. Outside it, the value stays false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableField<Boolean> viewModelCanBackTietie;
            if (viewModel != null) {
                viewModelCanBackTietie = viewModel.showFooter;
            } else {
                viewModelCanBackTietie = null;
            }
            updateRegistration(6, viewModelCanBackTietie);
            viewModelCanBackTietieGet = ViewDataBinding.safeUnbox(viewModelCanBackTietie != null ? viewModelCanBackTietie.get() : null);
        } else {
            viewModelCanBackTietieGet = false;
        }

        int refreshTipsVisibility;
        // The emptyText view is shown only when showInviteItem is true and the list is non-empty.
        // For example, true with 3 items gives VISIBLE, while false gives GONE whatever the size.
        if ((dirtyFlags & 0x30aL) != 0) {
            if (!viewModelRefreshTipsVisibleGet) {
                viewModelItemsNotEmpty = false;
            }
            dirtyFlags |= viewModelItemsNotEmpty ? 0x80000000L : 0x40000000L;
            refreshTipsVisibility = viewModelItemsNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            refreshTipsVisibility = View.VISIBLE;
        }

        // Outside share mode showFooter is forced false. 0x800 then marks that both are true,
        // which triggers the second read of loading.
        if ((dirtyFlags & 0x366L) != 0) {
            if (!viewModelShareModeGet) {
                viewModelCanBackTietieGet = false;
            }
            if (viewModelCanBackTietieGet) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            viewModelCanBackTietieGet = false;
        }

        // loading is read again when share mode and canBackTietie are both set
        if ((dirtyFlags & 0x800L) != 0) {
            // This supplies notLoading when the pass was triggered only by share mode or footer
            // bits, where the first block left notLoading at its default false.
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(2, viewModelLoading);
            boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : viewModelLoadingGet);
            if ((dirtyFlags & 0x304L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            notLoading = !isLoading;
            if ((dirtyFlags & 0x306L) != 0) {
                dirtyFlags |= notLoading ? 0x8000L : 0x4000L;
            }
        }

        boolean showSettings;
        if ((dirtyFlags & 0x366L) != 0) {
            // showSettings is true only when share mode, showFooter and not loading all hold.
            showSettings = viewModelCanBackTietieGet ? notLoading : false;
            dirtyFlags |= showSettings ? 0x20000L : 0x10000L;
        } else {
            showSettings = false;
        }

        boolean viewModelItemsEmpty;
        // The emptiness check runs when not loading (0x8000) or when settings are allowed
        // (0x20000). A null list falls back to viewModelItemsGetSize, which is 0 unless it was
        // computed above, so a null list counts as empty.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
            updateRegistration(1, viewModelItems);
            viewModelItemsEmpty = (viewModelItems != null ? viewModelItems.size() : viewModelItemsGetSize) == 0;
        } else {
            viewModelItemsEmpty = false;
        }

        int emptyLayoutVisibility;
        if ((dirtyFlags & 0x306L) != 0) {
            // For example, loading false with 0 items gives VISIBLE for the empty layout, while
            // loading true gives GONE even when the list is empty.
            boolean showEmpty = notLoading ? viewModelItemsEmpty : false;
            dirtyFlags |= showEmpty ? 0x80000L : 0x40000L;
            emptyLayoutVisibility = showEmpty ? View.VISIBLE : View.GONE;
        } else {
            emptyLayoutVisibility = View.VISIBLE;
        }

        int settingsLayoutVisibility;
        if ((dirtyFlags & 0x366L) != 0) {
            // The settings layout is visible only when showSettings holds and the list is empty.
            // Otherwise the emptiness flag is cleared and the layout is GONE.
            if (!showSettings) {
                viewModelItemsEmpty = false;
            }
            dirtyFlags |= viewModelItemsEmpty ? 0x2000L : 0x1000L;
            settingsLayoutVisibility = viewModelItemsEmpty ? View.VISIBLE : View.GONE;
        } else {
            settingsLayoutVisibility = View.VISIBLE;
        }

        // Commands and listeners are rebound only for a new model or a full invalidation. A null
        // model passes null to every adapter.
        if ((dirtyFlags & 0x300L) != 0) {
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelLoadMore);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelRefresh);
            BindingAdapters.onClickCommand(this.addButton, viewModelShare, false, false);
            BindingAdapters.onClickCommand(this.shareButton, viewModelOnInviteOverlayClick, false, false);
            BindingScrollAdapter.setDivider(this.recyclerView, viewModelDecoration);
            BindingScrollAdapter.onScrollYCommand(this.recyclerView, viewModelScrollY);
            BindingAdapters.onClickCommand(this.settingsLayout, viewModelSettings, false, false);
            BindingAdapters.onClickCommand(this.inviteButton, viewModelInvite, false, false);
            this.navBar.setViewModel(viewModelNavBarViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.addButton.setVisibility(inviteVisibility);
            this.shareButton.setVisibility(inviteVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // titleText receives the emptyText string, and a null string is passed through when
            // the model or field is null.
            TextViewBindingAdapter.setText(this.titleText, viewModelEmptyTipsGet);
        }
        // 0x200 is set only by invalidateAll, so removing the item animator, installing a
        // vertical, non-reversed linear layout manager and applying the fixed theme key happen
        // once per full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.themeImageView, "theme1");
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // This also runs on content changes of items (0x2), passing the same list and item
            // binding to the adapter helper again.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        // This is applied whenever share mode, footer, loading, items or the model changes, since
        // all of these feed the settings condition.
        if ((dirtyFlags & 0x366L) != 0) {
            this.settingsLayout.setVisibility(settingsLayoutVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.inviteButton.setVisibility(inviteButtonVisibility);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x30aL) != 0) {
            this.emptyText.setVisibility(refreshTipsVisibility);
        }
        // The nav bar's own pending work runs after this binding's, so the nav bar model set above
        // is applied in the same pass.
        executeBindingsOn(navBar);
    }
}
