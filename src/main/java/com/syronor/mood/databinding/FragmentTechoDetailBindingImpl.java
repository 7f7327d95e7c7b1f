/*
 * Binds the fragment_techo_detail layout to a TechoDetailViewModel and a pager adapter. It maps
 * ten views and an included nav bar, listens on nine observable slots and records changes as bits
 * in mDirtyFlags. Setters and onFieldChange only set bits and request a rebind. executeBindings
 * copies and clears the bits, reads only the view model members whose masks match, and pushes them
 * to the views. The pager gets the techo items, the adapter, the selected index and a scroll
 * command; the recycler view gets the nested model's items, layout manager and visibility; the
 * other views get click commands, an ad view, a title text and a sticker rectangle.
 */
package com.syronor.mood.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.techo.QuicksandMahjongViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.PagerBindings;
import unnamed.QuicksandMahjongItemViewModel;
import unnamed.TechoItemViewModel;

public class FragmentTechoDetailBindingImpl extends FragmentTechoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 10 are tagged views, 11 is the nav bar binding included under view
        // 3, and 12 is the operate layout, found by its id through sViewsWithIds rather than by a
        // tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"layout_nav_bar"},
            new int[] {11},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        // Because this view is found by id, the constructor clears no tag on operateLayout.
        sViewsWithIds.put(R.id.operate, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentTechoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor passes the slots in the base class's field order, so slot 8
        // becomes leftButton, slot 6 rightButton and slot 1 recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTechoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 reserves the observable slots 0 to 8 that onFieldChange dispatches.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[3]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[11]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[6]
            , (com.syronor.mood.view.guide.TechoDetailGuideView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.bottomLayout.setTag(null);
        this.leftButton.setTag(null);
        this.titleText.setTag(null);
        // Views 0, 2 and 5 have no public field and are kept here: view 2 receives the fixed theme
        // and view 5 hosts the ad view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.imageView.setTag(null);
        // Making the nav bar a child lets its pending work run from this binding's pass.
        setContainedBinding(this.navBar);
        this.recyclerView.setTag(null);
        this.rightButton.setTag(null);
        this.guideView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone passes every mask executeBindings tests, so a full refresh rereads
                // every member. The nav bar is invalidated separately because its flags live in
                // its own binding.
                mDirtyFlags = 0x800L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the adapter and viewModel variables. Any other id returns false, and a value of
        // the wrong type fails the cast.
        if (BR.adapter == variableId) {
            setAdapter((com.syronor.mood.ui.base.adapter.TechoViewPagerBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.syronor.mood.ui.base.adapter.TechoViewPagerBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Among the read and write blocks, only mask 0xe10 contains 0x200, so replacing the
            // adapter rebinds only the pager items.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every mask except 0x800. A new view model therefore rereads
            // every member and re-registers every slot, but leaves the theme and item animator
            // alone.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules the pass instead of running it here, so setting the adapter and
        // the view model back to back is applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 visibility flag, 1
        // sticker rectangle, 2 nested items, 4 techo items, 5 ad view, 6 selected index, 7 layout
        // manager, 8 right text. Slot 3 routes nav bar changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuicksandMahjongViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChangeStickerRect((androidx.databinding.ObservableField<android.graphics.Rect>) object, fieldId);
            case 2 :
                return onChangeViewModelQuicksandMahjongViewModelQuicksandMahjongItems((androidx.databinding.ObservableList<QuicksandMahjongItemViewModel>) object, fieldId);
            case 3 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTechoItems((androidx.databinding.ObservableList<TechoItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelAdView((androidx.databinding.ObservableField<android.view.View>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedTechoPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelQuicksandMahjongViewModelLayoutManager((androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 8 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuicksandMahjongViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelQuicksandMahjongViewModelVisible, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set sends; notifications
        // for a single property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeStickerRect(androidx.databinding.ObservableField<android.graphics.Rect> ViewModelChangeStickerRect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuicksandMahjongViewModelQuicksandMahjongItems(androidx.databinding.ObservableList<QuicksandMahjongItemViewModel> ViewModelQuicksandMahjongViewModelQuicksandMahjongItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // List change callbacks arrive with fieldId 0, so adding, removing or
                    // replacing items sets 0x4 and redoes the recycler adapter binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoItems(androidx.databinding.ObservableList<TechoItemViewModel> ViewModelTechoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdView(androidx.databinding.ObservableField<android.view.View> ViewModelAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTechoPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedTechoPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Among the read and write blocks, 0x40 matches only mask 0xc40. Selecting a
                    // new index skips every other read and calls only setPosition.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuicksandMahjongViewModelLayoutManager(androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory> ViewModelQuicksandMahjongViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // and schedule another pass, so none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.base.adapter.TechoViewPagerBindingAdapter adapter = mAdapter;
        com.syronor.mood.ui.techo.TechoDetailViewModel viewModel = mViewModel;
        NavBarViewModel viewModelNavBarViewModel = null;
        ItemBinding viewModelQuicksandMahjongViewModelItemBinding = null;
        LayoutManagers.LayoutManagerFactory viewModelQuicksandMahjongViewModelLayoutManagerGetValue = null;
        int viewModelQuicksandMahjongViewModelVisibleViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Object viewModelRightTextGetValue = null;
        ObservableList viewModelQuicksandMahjongViewModelQuicksandMahjongItems = null;
        android.view.View viewModelAdViewGetValue = null;
        int viewModelSelectedTechoPositionGetValue = 0;
        BindingCommand viewModelPageScrollCommand = null;
        BindingCommand viewModelRightButtonClickCommand = null;
        android.graphics.Rect viewModelChangeStickerRectGetValue = null;
        BindingCommand viewModelLeftButtonClickCommand = null;
        BindingCommand viewModelImageClickCommand = null;
        ItemBinding viewModelTechoItemBinding = null;
        ObservableList viewModelTechoItems = null;

        // 0xff7 covers every tracked bit except 0x8. A nav bar change alone skips all reads and
        // writes and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0xff7L) != 0) {

                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableField<Rect> viewModelChangeStickerRect = null;
                        if (viewModel != null) {
                            // read viewModel.changeStickerRect
                            viewModelChangeStickerRect = viewModel.stickerRect;
                        }
                        // Re-registers slot 1 on the current rectangle field, or drops the
                        // listener when there is no view model.
                        updateRegistration(1, viewModelChangeStickerRect);


                        if (viewModelChangeStickerRect != null) {
                            // read viewModel.changeStickerRect.get()
                            viewModelChangeStickerRectGetValue = viewModelChangeStickerRect.get();
                        }
                }
                // 0xe10 adds the adapter bit to the item-list bits, because the pager items are
                // bound together with the adapter.
                if ((dirtyFlags & 0xe10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.techoItemBinding
                            viewModelTechoItemBinding = viewModel.itemBinding;
                            // read viewModel.techoItems
                            viewModelTechoItems = viewModel.techoItems;
                        }
                        updateRegistration(4, viewModelTechoItems);
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<View> viewModelAdView = null;
                        if (viewModel != null) {
                            // read viewModel.adView
                            viewModelAdView = viewModel.bannerAdView;
                        }
                        updateRegistration(5, viewModelAdView);


                        if (viewModelAdView != null) {
                            // read viewModel.adView.get()
                            viewModelAdViewGetValue = viewModelAdView.get();
                        }
                }
                // Commands and the nav bar model are plain members, not observables, so they are
                // reread only on a new view model or a full refresh.
                if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                        // read the click commands, the scroll command and the nav bar model
                        viewModelImageClickCommand = viewModel.techoFileCommand;
                        viewModelLeftButtonClickCommand = viewModel.openEditorCommand;
                        viewModelPageScrollCommand = viewModel.itemSelectCommand;
                        viewModelNavBarViewModel = viewModel.self;
                        viewModelRightButtonClickCommand = viewModel.openDetailCommand;
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField<Integer> viewModelSelectedTechoPosition = null;
                        if (viewModel != null) {
                            // read viewModel.selectedTechoPosition
                            viewModelSelectedTechoPosition = viewModel.selectedIndex;
                        }
                        // After registering slot 6, a missing field or a null value unboxes to 0,
                        // which moves the pager to the first page.
                        updateRegistration(6, viewModelSelectedTechoPosition);


                        // read viewModel.selectedTechoPosition.get(), 0 when missing
                        viewModelSelectedTechoPositionGetValue = ViewDataBinding.safeUnbox(viewModelSelectedTechoPosition != null ? viewModelSelectedTechoPosition.get() : null);
                }
                // 0xc85 groups the three nested members, visibility 0x1, items 0x4 and layout
                // manager 0x80, so the nested model is read once for any of them.
                if ((dirtyFlags & 0xc85L) != 0) {
                        QuicksandMahjongViewModel viewModelQuicksandMahjongViewModel = null;
                        if (viewModel != null) {
                            // read viewModel.quicksandMahjongViewModel
                            viewModelQuicksandMahjongViewModel = viewModel.mahjongViewModel;
                        }

                        if ((dirtyFlags & 0xc01L) != 0) {
                                ObservableField<Boolean> viewModelQuicksandMahjongViewModelVisible = null;
                                if (viewModelQuicksandMahjongViewModel != null) {
                                    // read viewModel.quicksandMahjongViewModel.visible
                                    viewModelQuicksandMahjongViewModelVisible = viewModelQuicksandMahjongViewModel.hasItems;
                                }
                                // A null nested model, a null field or a null value all unbox to
                                // false, which makes the recycler view GONE. Only a true value
                                // makes it VISIBLE.
                                updateRegistration(0, viewModelQuicksandMahjongViewModelVisible);


                                // read viewModel.quicksandMahjongViewModel.visible.get(), false when missing
                                boolean viewModelQuicksandMahjongViewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelQuicksandMahjongViewModelVisible != null ? viewModelQuicksandMahjongViewModelVisible.get() : null);
                            // Records the branch in the local copy: 0x2000 when visible, 0x1000
                            // otherwise.
                            if((dirtyFlags & 0xc01L) != 0) {
                                if(viewModelQuicksandMahjongViewModelVisibleGetValue) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                            }


                                // read viewModel.quicksandMahjongViewModel.visible.get() ? View.VISIBLE : View.GONE
                                viewModelQuicksandMahjongViewModelVisibleViewVISIBLEViewGONE = ((viewModelQuicksandMahjongViewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                        if ((dirtyFlags & 0xc04L) != 0) {
                                if (viewModelQuicksandMahjongViewModel != null) {
                                    // read viewModel.quicksandMahjongViewModel.quicksandMahjongItems
                                    viewModelQuicksandMahjongViewModelQuicksandMahjongItems = viewModelQuicksandMahjongViewModel.items;
                                    // read viewModel.quicksandMahjongViewModel.itemBinding
                                    viewModelQuicksandMahjongViewModelItemBinding = viewModelQuicksandMahjongViewModel.itemBinding;
                                }
                                // Registering the list itself means edits to its contents set bit
                                // 0x4, not only replacing the list.
                                updateRegistration(2, viewModelQuicksandMahjongViewModelQuicksandMahjongItems);
                        }
                        if ((dirtyFlags & 0xc80L) != 0) {
                                ObservableField<LayoutManagers.LayoutManagerFactory> viewModelQuicksandMahjongViewModelLayoutManager = null;
                                if (viewModelQuicksandMahjongViewModel != null) {
                                    // read viewModel.quicksandMahjongViewModel.layoutManager
                                    viewModelQuicksandMahjongViewModelLayoutManager = viewModelQuicksandMahjongViewModel.layoutManager;
                                }
                                // Registers slot 7, so a new layout manager factory set on the
                                // field triggers a pass limited to mask 0xc80.
                                updateRegistration(7, viewModelQuicksandMahjongViewModelLayoutManager);


                                if (viewModelQuicksandMahjongViewModelLayoutManager != null) {
                                    // read viewModel.quicksandMahjongViewModel.layoutManager.get()
                                    viewModelQuicksandMahjongViewModelLayoutManagerGetValue = viewModelQuicksandMahjongViewModelLayoutManager.get();
                                }
                        }
                }
                // 0xd00 covers the right text field, a new view model and a full refresh.
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableField viewModelRightText = null;
                        if (viewModel != null) {
                            // read viewModel.rightText
                            viewModelRightText = viewModel.rightText;
                        }
                        updateRegistration(8, viewModelRightText);


                        if (viewModelRightText != null) {
                            // read viewModel.rightText.get()
                            viewModelRightTextGetValue = viewModelRightText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Each click command is handed to BindingAdapters.onClickCommand with both extra flags
            // false; with no view model, null commands are passed.
            BindingAdapters.onClickCommand(this.leftButton, viewModelLeftButtonClickCommand, false, false);
            BindingAdapters.onClickCommand(this.imageView, viewModelImageClickCommand, false, false);
            this.navBar.setViewModel(viewModelNavBarViewModel);
            BindingAdapters.onClickCommand(this.rightButton, viewModelRightButtonClickCommand, false, false);
            // Only the third argument, the page-scroll command, is supplied; the other two are
            // null.
            PagerBindings.onScrollChangeCommand(this.viewPager, null, viewModelPageScrollCommand, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // rightText is a raw ObservableField, so its value must be a CharSequence or null to
            // pass this cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (java.lang.CharSequence) viewModelRightTextGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only when 0x800 is set, as invalidateAll does. It applies the fixed theme
            // string to view 2 and sets the recycler's item animator to null.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView2, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The ad view is re-added to host view 5 whenever the adView field changes or the view
            // model is replaced.
            BindingAdapters.setAddView(this.mboundView5, viewModelAdViewGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.recyclerView.setVisibility(viewModelQuicksandMahjongViewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The layout manager is applied before the adapter binding below within the same pass.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, viewModelQuicksandMahjongViewModelLayoutManagerGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Redone when the nested list changes, when it is replaced, or on a new view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelQuicksandMahjongViewModelItemBinding, viewModelQuicksandMahjongViewModelQuicksandMahjongItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Passes the current rectangle, or null when the view model or field is missing.
            this.guideView.setChangeStickerRect(viewModelChangeStickerRectGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // For example, setting the selected index to 3 sets bit 0x40, and this call moves the
            // pager to position 3.
            PagerBindings.setPosition(this.viewPager, viewModelSelectedTechoPositionGetValue);
        }
        if ((dirtyFlags & 0xe10L) != 0) {

            // Passes the adapter from setAdapter, which may be null, together with the item
            // binding and the techo items list.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelTechoItemBinding, viewModelTechoItems, adapter, null);
        }
        // Runs the nav bar's pending bindings last, after it received its view model in the 0xc00
        // block.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quicksandMahjongViewModel.visible
        flag 1 (0x2L): viewModel.changeStickerRect
        flag 2 (0x4L): viewModel.quicksandMahjongViewModel.quicksandMahjongItems
        flag 3 (0x8L): navBar
        flag 4 (0x10L): viewModel.techoItems
        flag 5 (0x20L): viewModel.adView
        flag 6 (0x40L): viewModel.selectedTechoPosition
        flag 7 (0x80L): viewModel.quicksandMahjongViewModel.layoutManager
        flag 8 (0x100L): viewModel.rightText
        flag 9 (0x200L): adapter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.quicksandMahjongViewModel.visible.get() is false
        flag 13 (0x2000L): viewModel.quicksandMahjongViewModel.visible.get() is true
    flag mapping end*/
}
