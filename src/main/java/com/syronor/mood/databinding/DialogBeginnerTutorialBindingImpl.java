/*
 * Binds the beginner tutorial dialog's views to a BeginnerTutorialDialogVM and a pager adapter
 * through one long of dirty bits. Setting the view model or adapter, or a change in one of five
 * observed view-model fields (items, current page, title, content, large mode), ORs a bit and
 * requests a rebind. executeBindings then takes and clears the bits and refreshes only the views
 * whose inputs changed. Two view pagers get the same items, adapter, position and scroll command,
 * and the large-mode flag decides which of them is shown.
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

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.PagerBindings;

public class DialogBeginnerTutorialBindingImpl extends DialogBeginnerTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions: content and magic_indicator are found by id
     * and land in slots 7 and 8, after the seven tagged views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    /**
     * Private views the bindings write to: skipLayout gets a click command on each full pass and
     * closeImage gets the close command.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout skipLayout;
    private final android.widget.ImageView closeImage;
    // value field
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a nine-slot array, which the private
     * constructor unpacks into typed views.
     */
    public DialogBeginnerTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBeginnerTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, matching ids 0 to 4 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found each bound view through its tag, and the tag is cleared once the view
        // is held.
        this.rootLayout2.setTag(null);
        this.skipLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.skipLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[4];
        this.closeImage.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.pager.setTag(null);
        this.secondaryPager.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so every view is filled once before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 alone passes every input mask tested in
                // executeBindings, so other bits would add nothing.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.syronor.mood.ui.base.adapter.BeginnerTutorialViewPagerBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.tutorial.BeginnerTutorialDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.syronor.mood.ui.base.adapter.BeginnerTutorialViewPagerBindingAdapter Adapter) {
        // Only bit 0x20 is raised, and the only mask that includes it (0xe1) resets the adapters
        // of both pagers, so a new adapter leaves texts and visibility untouched.
        this.adapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.tutorial.BeginnerTutorialDialogVM ViewModel) {
        // Bit 0x40 is in every view-model mask, so a new view model, or null, rereads every field
        // and re-registers all five listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 items, 1
        // current page, 2 title, 3 content, 4 large mode. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTutorialItems((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLargeSizeMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the items dirty. Any other fieldId returns false, so no
     * rebind is requested. The four handlers below follow the same rule with their own bits.
     */
    private boolean onChangeViewModelTutorialItems(ObservableList<ItemViewModel> ViewModelTutorialItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the pager position and, through the last-page test, the button visibility.
     */
    private boolean onChangeViewModelCurrentPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the skipButton text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the nextButton text.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds both pager visibility and button visibility.
     */
    private boolean onChangeViewModelLargeSizeMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLargeSizeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears the field under the lock, so a change that arrives during this
        // pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied once, so the whole pass uses one adapter and one view model even if a setter runs
        // meanwhile.
        com.syronor.mood.ui.base.adapter.BeginnerTutorialViewPagerBindingAdapter adapter = this.adapter;
        com.syronor.mood.ui.base.model.tutorial.BeginnerTutorialDialogVM viewModel = mViewModel;
        int pagerHeight = 0;
        int secondaryPagerHeight = 0;
        boolean viewModelLargeSizeModeGetValue = false;
        java.lang.Integer viewModelCurrentPositionGetValue1 = null;
        BindingCommand viewModelCloseCommand = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelCurrentPositionGetValue = 0;
        ItemBinding viewModelTutorialItemBinding = null;
        ObservableField<java.lang.Boolean> viewModelLargeSizeMode = null;
        ObservableList<ItemViewModel> viewModelTutorialItems = null;
        ObservableField<java.lang.Integer> viewModelCurrentPosition = null;
        java.lang.String viewModelContentGetValue = null;
        BindingCommand viewModelNextPageCommand = null;
        java.lang.Boolean viewModelLargeSizeModeGetValue1 = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelContent = null;
        int pagerVisibility = View.VISIBLE;
        int secondaryPagerVisibility = View.VISIBLE;
        int lastPageTextVisibility = 0;
        int textVisibility = View.VISIBLE;

        // The window flag is read statically with no listener, so pager heights change only on a
        // full pass.
        if ((dirtyFlags & 0x80L) != 0) {
                // read SharedViewModel.isSmallScreen
                boolean sharedViewModelSmallScreen = SharedViewModel.isTallWindow;
                if((dirtyFlags & 0x80L) != 0) {
                    if(sharedViewModelSmallScreen) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // With the flag true, pager gets 320 and secondaryPager 500; with it false, 380
                // and 565.
                pagerHeight = sharedViewModelSmallScreen ? 320 : 380;
                secondaryPagerHeight = sharedViewModelSmallScreen ? 500 : 565;
        }
        // 0xff covers every input bit, so this block is skipped only when no input changed.
        if ((dirtyFlags & 0xffL) != 0) {


                // Commands depend only on a new view model or a full pass. A null view model
                // leaves both null, and the nulls are still applied below.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.closeCommand
                            viewModelCloseCommand = viewModel.closeCommand;
                            // read viewModel.nextPageCommand
                            viewModelNextPageCommand = viewModel.pageSelectedCommand;
                        }
                }
                // 0xe1 means items, adapter, view model or full pass. The item binding is read
                // together with the list, so both pagers receive a matching pair.
                if ((dirtyFlags & 0xe1L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tutorialItems
                            viewModelTutorialItems = viewModel.items;
                            // read viewModel.tutorialItemBinding
                            viewModelTutorialItemBinding = viewModel.itemBinding;
                        }
                        // Registers field 0 on the current list so its changes reach
                        // onChangeViewModelTutorialItems. A null list drops any earlier listener
                        // for that id.
                        updateRegistration(0, viewModelTutorialItems);
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.currentPosition
                            viewModelCurrentPosition = viewModel.currentPage;
                        }
                        updateRegistration(1, viewModelCurrentPosition);


                        if (viewModelCurrentPosition != null) {
                            // read viewModel.currentPosition.get()
                            viewModelCurrentPositionGetValue1 = viewModelCurrentPosition.get();
                        }


                        // read viewModel.currentPosition.get()
                        viewModelCurrentPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGetValue1);
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGetValue = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        updateRegistration(3, viewModelContent);


                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGetValue = viewModelContent.get();
                        }
                }
                // 0xd3 adds the items (0x1) and position (0x2) bits to large mode and the
                // view-model bits, because the button visibility derived from large mode also
                // depends on whether the current page is the last.
                if ((dirtyFlags & 0xd3L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.largeSizeMode
                            viewModelLargeSizeMode = viewModel.largeMode;
                        }
                        updateRegistration(4, viewModelLargeSizeMode);


                        if (viewModelLargeSizeMode != null) {
                            // read viewModel.largeSizeMode.get()
                            viewModelLargeSizeModeGetValue1 = viewModelLargeSizeMode.get();
                        }


                        // read viewModel.largeSizeMode.get()
                        viewModelLargeSizeModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLargeSizeModeGetValue1);
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(viewModelLargeSizeModeGetValue) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // With large mode off, bit 0x40000 requests the last-page check below.
                        // With it on, the buttons are hidden whatever the page is, and that check
                        // is skipped.
                        if((dirtyFlags & 0xd3L) != 0) {
                            if(viewModelLargeSizeModeGetValue) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // Both visibilities come from one boolean: large mode shows secondaryPager
                        // and hides pager, and otherwise the reverse.
                        if ((dirtyFlags & 0xd0L) != 0) {
                            // read viewModel.largeSizeMode.get() ? View.GONE : View.VISIBLE
                            pagerVisibility = viewModelLargeSizeModeGetValue ? View.GONE : View.VISIBLE;
                            // read viewModel.largeSizeMode.get() ? View.VISIBLE : View.GONE
                            secondaryPagerVisibility = viewModelLargeSizeModeGetValue ? View.VISIBLE : View.GONE;
                        }
                }
        }
        // Reads items and position again because their own blocks may not have run. If only large
        // mode changed (0x10), masks 0xe1 and 0xc2 are skipped and those locals are still null.
        // Registering them again keeps their listeners in place.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tutorialItems
                    viewModelTutorialItems = viewModel.items;
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.currentPage;
                }
                updateRegistration(0, viewModelTutorialItems);
                updateRegistration(1, viewModelCurrentPosition);
                // read viewModel.tutorialItems.size()
                int viewModelTutorialItemsSize = viewModelTutorialItems != null ? viewModelTutorialItems.size() : 0;
                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.get()
                    viewModelCurrentPositionGetValue1 = viewModelCurrentPosition.get();
                }
                viewModelCurrentPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGetValue1);
                // read viewModel.currentPosition.get() == viewModel.tutorialItems.size() - 1
                boolean isLastPage = viewModelCurrentPositionGetValue == viewModelTutorialItemsSize - 1;
                if((dirtyFlags & 0x40000L) != 0) {
                    if(isLastPage) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                lastPageTextVisibility = isLastPage ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xd3L) != 0) {
                // read !viewModel.largeSizeMode.get() ? lastPageTextVisibility : View.GONE
                textVisibility = !viewModelLargeSizeModeGetValue ? lastPageTextVisibility : View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Applied only on a full pass: skipLayout receives a null command, and each pager
            // receives 0 and the height chosen above.
            BindingAdapters.onClickCommand(this.skipLayout, null, false, false);
            BindingAdapters.setLayoutSize(this.pager, 0, pagerHeight);
            BindingAdapters.setLayoutSize(this.secondaryPager, 0, secondaryPagerHeight);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.closeImage, viewModelCloseCommand, false, false);
            // Both pagers pass viewModel.pageSelectedCommand in the same argument slot, so either
            // pager reports to the same command.
            PagerBindings.onScrollChangeCommand(this.pager, null, viewModelNextPageCommand, null);
            PagerBindings.onScrollChangeCommand(this.secondaryPager, null, viewModelNextPageCommand, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // nextButton text follows the content field (bit 0x8), and skipButton, set further
            // down, follows the title (bit 0x4).
            TextViewBindingAdapter.setText(this.nextButton, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            // Both buttons share one visibility value, so they show, turn INVISIBLE or go GONE
            // together.
            this.nextButton.setVisibility(textVisibility);
            this.skipButton.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.skipButton, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.pager.setVisibility(pagerVisibility);
            this.secondaryPager.setVisibility(secondaryPagerVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Both pagers move to the same position, and a null position reaches them as 0.
            PagerBindings.setPosition(this.pager, viewModelCurrentPositionGetValue);
            PagerBindings.setPosition(this.secondaryPager, viewModelCurrentPositionGetValue);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // Same list, item binding and adapter for both pagers. The adapter comes from this
            // binding's own variable, not the view model, so setAdapter alone can swap it.
            BindingCollectionAdapters.setAdapter(this.pager, viewModelTutorialItemBinding, viewModelTutorialItems, adapter, null);
            BindingCollectionAdapters.setAdapter(this.secondaryPager, viewModelTutorialItemBinding, viewModelTutorialItems, adapter, null);
        }
    }
}
