/*
 * Binds the Tietie list screen's view model to its views: two refreshable lists switched by a
 * two-tab selector, a loading indicator, an empty-state message, a scroll-to-top button and two
 * included layouts (nav bar and tab bar). Setters and observable callbacks OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * those bits, reads the view model and updates only the view groups whose mask bits are set.
 * Observables are tracked in registration slots whose ids match the cases in onFieldChange. The
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.Tab2ViewModel;
import com.syronor.mood.ui.tietie.TietieListVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.MyItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FriendItemViewModel;
import unnamed.SmartRefreshBindingAdapter;

public class FragmentTietieListBindingImpl extends FragmentTietieListBinding {

    /**
     * Records which child layouts are included into which views, so mapBindings can build their
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final LayoutTab2Binding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 14 slots: the bound views of this layout, the two included bindings in slots 11 and 12,
        // and the content view in slot 13.
        sIncludes = new IncludedLayouts(14);
        // The nav bar layout included inside view 1 is stored in slot 11; the tab layout included
        // inside view 2 goes to slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"layout_nav_bar"},
            new int[] {11},
            new int[] {R.layout.layout_nav_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_tab2"},
            new int[] {12},
            new int[] {R.layout.layout_tab2});
        sViewsWithIds = new SparseIntArray();
        // The content view is found by its id rather than by a binding tag, and it lands in slot
        // 13.
        sViewsWithIds.put(R.id.content, 13);
    }

    /**
     * Instantiates a new FragmentTietieListBindingImpl.
     *
     * @param bindingComponent The binding component that this binding should use.
     * @param root             The root view of the inflated layout.
     */
    public FragmentTietieListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-entry array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentTietieListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching ids 0 to 4 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate the bound views.
        this.buttonOverlay.setTag(null);
        this.listRecyclerView.setTag(null);
        this.listRefreshLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LayoutTab2Binding) bindings[12];
        // Registers the included tab layout binding as a child of this binding.
        setContainedBinding(this.mboundView12);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.gridRecyclerView.setTag(null);
        this.gridRefreshLayout.setTag(null);
        this.bottomBar.setTag(null);
        setContainedBinding(this.navBarBinding);
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x40, which falls inside every mask
                // executeBindings tests on the low bits, so every view group is refreshed.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, so the nested layouts also rebind fully.
        navBarBinding.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the children are asked only when this
            // binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 9 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.tietie.TietieListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.tietie.TietieListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the 0x40-only one that sets up layout managers, so
            // a new view model refreshes all data-driven views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBarBinding.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 friend items, 1 selected tab
        // index, 3 loading, 4 my items, and 2 goes to the nav bar handler. Any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendItems((androidx.databinding.ObservableList<FriendItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTab2ViewModelSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMyItems((androidx.databinding.ObservableList<MyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFriendItems(androidx.databinding.ObservableList<FriendItemViewModel> ViewModelFriendItems, int fieldId) {
        // Only field id 0, the whole-object change that lists and fields report, marks the binding
        // dirty; any other id returns false and leaves it as is.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTab2ViewModelSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTab2ViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyItems(androidx.databinding.ObservableList<MyItemViewModel> ViewModelMyItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes that arrive while the
            // views update set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty flag bits: 0x1 friend items, 0x2 selected tab, 0x4 nav bar, 0x8 loading,
        // 0x10 my items, 0x20 view model, 0x40 full rebind
        TietieListVM viewModel = mViewModel;
                // Visibility used for the empty-state container when no message should show.
                int goneVisibility = View.GONE;
        BindingCommand viewModelButtonClickCommand;
        BindingCommand viewModelLoadMoreCommand;
        Integer viewModelTab2SelectedPositionValue;
        int friendTabSelected;
        int myTabSelected;
        ItemBinding viewModelFriendItemBinding;
        boolean notLoading;
        int selectedPosition;
        int myRefreshVisibility;
        BindingCommand viewModelRefreshCommand;
        int friendRefreshVisibility;
        String emptyText;
        int buttonVisibility;
        ItemBinding viewModelMyItemBinding;
        ObservableField viewModelTab2SelectedPosition;
        Tab2ViewModel viewModelTab2;
        int loadingVisibility;
        ObservableList viewModelMyItems;
        int viewModelTopMargin;
        NavBarViewModel viewModelNavBar;
        ObservableList viewModelFriendItems;

        // Runs when any of 0x1, 0x2, 0x8, 0x10, 0x20 or 0x40 is set. Every view-setting mask below
        // lies inside 0x7b, so when only 0x4 is set no view of this layout changes and only the
        // children are executed.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelFriendItems = viewModel.friendItems;
                    viewModelFriendItemBinding = viewModel.friendItemBinding;
                } else {
                    viewModelFriendItems = null;
                    viewModelFriendItemBinding = null;
                }
                // Points slot 0 at the current friend list (or at nothing when it is null), so
                // later changes to that list reach onFieldChange.
                updateRegistration(0, viewModelFriendItems);
            } else {
                viewModelFriendItems = null;
                viewModelFriendItemBinding = null;
            }
            ObservableField viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            updateRegistration(3, viewModelLoading);
            // safeUnbox turns a null field or a null value into false, so a missing loading flag
            // counts as not loading.
            boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= viewModelLoadingValue ? 16384L : 8192L;
            }
            // The loading indicator shows only while loading is true; for example, loading false
            // with bit 0x8 set gives GONE.
            if ((dirtyFlags & 0x68L) != 0 && !viewModelLoadingValue) {
                loadingVisibility = View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
            notLoading = !viewModelLoadingValue;
            // Bit 0x4000000 records that loading is false; the empty-state steps below run only
            // when it is set, so the empty message cannot appear during loading.
            if ((dirtyFlags & 0x7bL) != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Commands, the nav bar model and the top margin are read only when the model itself
            // changed or on a full rebind; a null model gives nulls and a margin of 0.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelTopMargin = viewModel.topMargin;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelNavBar = viewModel.self;
                viewModelButtonClickCommand = viewModel.scrollToTopCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelTopMargin = 0;
                viewModelRefreshCommand = null;
                viewModelNavBar = null;
                viewModelButtonClickCommand = null;
                viewModelLoadMoreCommand = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelTab2 = viewModel.tabViewModel;
                } else {
                    viewModelTab2 = null;
                }
                if (viewModelTab2 != null) {
                    viewModelTab2SelectedPosition = viewModelTab2.selectedIndex;
                } else {
                    viewModelTab2SelectedPosition = null;
                }
                updateRegistration(1, viewModelTab2SelectedPosition);
                if (viewModelTab2SelectedPosition != null) {
                    viewModelTab2SelectedPositionValue = (Integer) viewModelTab2SelectedPosition.get();
                } else {
                    viewModelTab2SelectedPositionValue = null;
                }
                // safeUnbox maps a null index to 0, so with no tab model the first tab counts as
                // selected. Example: index 1 gives friendTabSelected 1 and myTabSelected 0.
                selectedPosition = ViewDataBinding.safeUnbox(viewModelTab2SelectedPositionValue);
                if (selectedPosition == 1) {
                    friendTabSelected = 1;
                } else {
                    friendTabSelected = 0;
                }
                if (selectedPosition == 0) {
                    myTabSelected = 1;
                } else {
                    myTabSelected = 0;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (friendTabSelected != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (friendTabSelected != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x400 requests the my-items emptiness check further down; it is set only
                // when not loading and the first tab is selected.
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (myTabSelected != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (myTabSelected != 0) {
                        dirtyFlags |= 0x1101000L;
                    } else {
                        dirtyFlags |= 0x880800L;
                    }
                }
                // The friend refresh layout shows only at index 1, the my refresh layout and the
                // scroll button only at index 0. The hidden lists use INVISIBLE and the button
                // uses GONE. At index 2 both lists are invisible and the button is gone.
                if (friendTabSelected != 0) {
                    friendRefreshVisibility = View.VISIBLE;
                } else {
                    friendRefreshVisibility = View.INVISIBLE;
                }
                if (myTabSelected != 0) {
                    buttonVisibility = View.VISIBLE;
                } else {
                    buttonVisibility = View.GONE;
                }
                if (myTabSelected != 0) {
                    myRefreshVisibility = View.VISIBLE;
                } else {
                    myRefreshVisibility = View.INVISIBLE;
                }
                if (myTabSelected != 0) {
                    // The empty message follows the tab: the my-share text at index 0, the
                    // friend-share text for any other index.
                    emptyText = mboundView9.getResources().getString(R.string.tietie_my_share_empty);
                } else {
                    emptyText = mboundView9.getResources().getString(R.string.tietie_friend_share_empty);
                }
            } else {
                // These defaults reach no view, because the 0x62 setters below are skipped along
                // with this branch.
                emptyText = null;
                viewModelTab2SelectedPosition = null;
                selectedPosition = 0;
                viewModelTab2SelectedPositionValue = null;
                viewModelTab2 = null;
                friendTabSelected = 0;
                myTabSelected = 0;
                friendRefreshVisibility = View.VISIBLE;
                buttonVisibility = View.VISIBLE;
                myRefreshVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelMyItemBinding = viewModel.myItemBinding;
                    viewModelMyItems = viewModel.myItems;
                } else {
                    viewModelMyItems = null;
                    viewModelMyItemBinding = null;
                }
                // Points slot 4 at the current my-items list so that changes in it trigger a
                // rebind.
                updateRegistration(4, viewModelMyItems);
            } else {
                viewModelMyItems = null;
                viewModelMyItemBinding = null;
            }
        } else {
            buttonVisibility = View.VISIBLE;
            viewModelMyItemBinding = null;
            emptyText = null;
            friendRefreshVisibility = View.VISIBLE;
            viewModelTopMargin = 0;
            viewModelRefreshCommand = null;
            myRefreshVisibility = View.VISIBLE;
            selectedPosition = 0;
            loadingVisibility = View.VISIBLE;
            viewModelNavBar = null;
            viewModelButtonClickCommand = null;
            viewModelLoadMoreCommand = null;
            viewModelTab2SelectedPositionValue = null;
            notLoading = false;
            friendTabSelected = 0;
            myTabSelected = 0;
            viewModelMyItems = null;
            viewModelTab2SelectedPosition = null;
            viewModelFriendItems = null;
            viewModelTab2 = null;
            viewModelFriendItemBinding = null;
        }
        long positionDirty = dirtyFlags & 0x4000000L;
        if (positionDirty != 0) {
            if (viewModel != null) {
                viewModelTab2 = viewModel.tabViewModel;
            }
            if (viewModelTab2 != null) {
                viewModelTab2SelectedPosition = viewModelTab2.selectedIndex;
            }
            updateRegistration(1, viewModelTab2SelectedPosition);
            // Reads the index straight from the field and falls back to the value read earlier
            // when no field is present; a null value still counts as 0.
            selectedPosition = ViewDataBinding.safeUnbox(viewModelTab2SelectedPosition != null ? (Integer) viewModelTab2SelectedPosition.get() : viewModelTab2SelectedPositionValue);
            if (selectedPosition == 0) {
                myTabSelected = 1;
            } else {
                myTabSelected = 0;
            }
            if (positionDirty != 0) {
                if (myTabSelected != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (myTabSelected != 0) {
                    dirtyFlags |= 0x1101000L;
                } else {
                    dirtyFlags |= 0x880800L;
                }
            }
        }
        int myItemsEmpty;
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelMyItems = viewModel.myItems;
            }
            updateRegistration(4, viewModelMyItems);
            // myItemsEmpty is 1 when the list is null or has size 0.
            if (viewModelMyItems != null && viewModelMyItems.size() != 0) {
                myItemsEmpty = 0;
            } else {
                myItemsEmpty = 1;
            }
        } else {
            myItemsEmpty = 0;
        }
        long myEmptyDirty = dirtyFlags & 0x4000000L;
        if (myEmptyDirty != 0) {
            // On any tab other than index 0, the my list's emptiness is ignored.
            if (myTabSelected == 0) {
                myItemsEmpty = 0;
            }
            if (myEmptyDirty != 0) {
                // 0x100 marks the my list as shown empty, and 0x80 marks that it is not, which
                // lets the friend-list check below run.
                if (myItemsEmpty != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            myItemsEmpty = 0;
        }
        long friendCheckDirty = dirtyFlags & 0x80L;
        if (friendCheckDirty != 0) {
            // The friend tab counts as selected only at index 1.
            if (selectedPosition == 1) {
                friendTabSelected = 1;
            } else {
                friendTabSelected = 0;
            }
            if (friendCheckDirty != 0) {
                if (friendTabSelected != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (friendTabSelected != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        int showEmpty;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelFriendItems = viewModel.friendItems;
            }
            updateRegistration(0, viewModelFriendItems);
            // showEmpty is 1 when the friend list is null or has size 0.
            if (viewModelFriendItems != null && viewModelFriendItems.size() != 0) {
                showEmpty = 0;
            } else {
                showEmpty = 1;
            }
        } else {
            showEmpty = 0;
        }
        // Friend emptiness counts only when the friend tab is selected and the my-list check set
        // 0x80.
        if ((dirtyFlags & 0x80L) == 0 || friendTabSelected == 0) {
            showEmpty = 0;
        }
        // Without the not-loading bit the message stays hidden; with it, an empty my list forces
        // it on.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (myItemsEmpty != 0) {
                showEmpty = 1;
            }
        } else {
            showEmpty = 0;
        }
        long emptyViewDirty = dirtyFlags & 0x7bL;
        int emptyViewVisibility;
        if (emptyViewDirty != 0) {
            // While loading the message is always hidden. Trace: index 1, not loading, friend list
            // of size 0 gives 0x4000000, myTabSelected 0, 0x80, friendTabSelected 1, 0x10000,
            // showEmpty 1, and the container is VISIBLE.
            if (!notLoading) {
                showEmpty = 0;
            }
            if (emptyViewDirty != 0) {
                dirtyFlags |= showEmpty != 0 ? 4194304L : 2097152L;
            }
            emptyViewVisibility = showEmpty != 0 ? View.VISIBLE : goneVisibility;
        } else {
            emptyViewVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Tab-dependent views are updated only when the tab index or the view model changed.
            this.buttonOverlay.setVisibility(buttonVisibility);
            this.listRefreshLayout.setVisibility(friendRefreshVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, emptyText);
            this.gridRefreshLayout.setVisibility(myRefreshVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The overlay button runs the scroll-to-top command. Both refresh layouts get the same
            // refresh and load-more commands, so either tab triggers the same model commands.
            BindingAdapters.onClickCommand(this.buttonOverlay, viewModelButtonClickCommand, false, false);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.listRefreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.listRefreshLayout, viewModelRefreshCommand);
            this.mboundView12.setViewModel(viewModelTab2);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.gridRefreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.gridRefreshLayout, viewModelRefreshCommand);
            this.navBarBinding.setViewModel(viewModelNavBar);
            // Applies the view model's top margin to bottomBar, with the other three margins set
            // to 0.
            BindingAdapters.setMargin(this.bottomBar, 0, viewModelTopMargin, 0, 0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Done only on a full rebind: each list gets a vertical linear layout manager and a
            // null item animator once, not on every data change.
            ViewAdapter.setItemAnimator(this.listRecyclerView, null);
            ViewAdapter.setLayoutManager(this.listRecyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
            ViewAdapter.setItemAnimator(this.gridRecyclerView, null);
            ViewAdapter.setLayoutManager(this.gridRecyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Binds the friend list and its item binding to listRecyclerView; the remaining
            // arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.listRecyclerView, viewModelFriendItemBinding, viewModelFriendItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x7bL) != 0) {
            // The empty-state container follows the visibility worked out above.
            this.mboundView8.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Binds the my-items list and its item binding to gridRecyclerView in the same way.
            BindingRecyclerViewAdapters.setAdapter(this.gridRecyclerView, viewModelMyItemBinding, viewModelMyItems, null, null, null, null);
        }
        // The children run last, after this pass has given them their view models, so they bind
        // the new models in the same pass.
        executeBindingsOn(navBarBinding);
        executeBindingsOn(mboundView12);
    }
}
