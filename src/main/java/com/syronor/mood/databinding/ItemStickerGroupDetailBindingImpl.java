/*
 * Binds a StickerGroupItemViewModel to a sticker group layout: two RecyclerViews (stickerList and
 * tabList), two text views, a LinearLayout shown for an empty special group, and an image whose
 * margin follows isFunCollage. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads just the view model
 * members whose bits are set, re-registers their observable fields and lists in slots 0 to 6, and
 * pushes the results to the views. Bits 0x1 through 0x40 belong to those seven observables, 0x80
 * to the view model itself and 0x100 to a full invalidation. Each view update runs only when one
 * of its bits is set.
 */
package com.syronor.mood.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.sticker.StickerGroupItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingScrollAdapter;
import me.goldze.mvvmhabit.base.ItemViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerFilterItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemStickerGroupDetailBindingImpl extends ItemStickerGroupDetailBinding  {

    /**
     * No included sub-layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * expression of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header view takes slot 7, the last of the eight slots mapBindings fills; the
        // constructor hands it to the superclass.
        sViewsWithIds.put(R.id.header, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Horizontal list of tab items; its adapter comes from extraItems and its visibility from
     * whether standardItems is empty.
     */
    private final RecyclerView tabList;
    /**
     * Shown only when isSpecial holds true and displayItems is empty or null; gone otherwise.
     */
    private final LinearLayout mboundView5;
    /**
     * Image whose margin switches between 14 and 24 dp with isFunCollage.
     */
    private final ImageView mboundView6;

    /**
     * mapBindings walks the inflated tree once and collects the eight views into an array indexed
     * by binding slot.
     */
    public ItemStickerGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStickerGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, matching the registration ids 0 to 6 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clearing each tag removes the binding marker the layout used to locate the view, which
        // leaves the tag free for other use.
        this.stickerList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabList = (RecyclerView) bindings[2];
        this.tabList.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass. It overwrites the all-ones initial value of mDirtyFlags
        // with 0x100, and every mask in executeBindings includes 0x100, so every view is bound
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x100 bit on its own already selects every
                // binding.
                mDirtyFlags = 0x100L;
        }
        // The view updates happen later in executeBindings, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including those set by invalidateAll or setViewModel, means
            // executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the view model variable id and must match notifyPropertyChanged(BR.viewModel) below. Any other
        // id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes and
            // clears the view model.
            setViewModel((StickerGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StickerGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so swapping the view model rereads
            // all members and moves each observable registration to the new instance's fields.
            mDirtyFlags |= 0x80L;
        }
        // Lets any outer binding that observes this binding's viewModel property update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets that slot's
        // dirty bit; for example, slot 3 (title) sets 0x8.
        switch (localFieldId) {
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetails((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelStandardDetails((ObservableList<ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutManager((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 0 :
                return onChangeViewModelIsHistory((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStickerTabItems((ObservableList<StickerFilterItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the field dirty; other ids return false
        // and leave the flags alone. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(ObservableList<ItemViewModel> ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 makes the 0x190 block rebuild the stickerList adapter, and it also
                    // lies inside 0x191, so the special-and-empty check reruns.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardDetails(ObservableList<ItemViewModel> ViewModelStandardDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the 0x182 block, which flips tabList and countText
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects the 0x184 block, which reapplies the stickerList layout manager.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistory(ObservableField<Boolean> ViewModelIsHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 selects the 0x191 block, which recomputes whether mboundView5 is shown.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerTabItems(ObservableList<StickerFilterItemViewModel> ViewModelStickerTabItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 selects the 0x1a0 block, which rebinds the tabList adapter.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 selects the 0x1c0 block, which sets titleText's text and visibility
                    // from sourceId.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single view model reference.
        StickerGroupItemViewModel viewModel = mViewModel;
        // Each local starts at a default that stands when its block is skipped. Each view update
        // uses the same mask as the block that computes its value, so a skipped value is never
        // applied.
        ObservableField<Boolean> viewModelIsHistory = null;
        boolean viewModelIsHistoryGet = false;
        ObservableList<ItemViewModel> viewModelStandardDetails = null;
        boolean viewModelStandardDetailsEmpty = false;
        int viewModelStandardDetailsEmptyViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelStandardDetailsEmptyViewVISIBLEViewGONE = View.VISIBLE;
        ItemBinding<ItemViewModel> viewModelMultiItemBinding = null;
        ObservableList<ItemViewModel> viewModelDetails = null;
        boolean viewModelDetailsEmpty = false;
        Boolean viewModelIsFunCollage = null;
        boolean viewModelIsFunCollageGet = false;
        int viewModelIsFunCollageInt14Int24 = 0;
        BindingCommand viewModelScrollCommand = null;
        BindingCommand viewModelMoreCommand = null;
        ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayoutManager = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManagerGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ItemBinding<StickerFilterItemViewModel> viewModelExtraStickerTabItemItemBinding = null;
        ObservableList<StickerFilterItemViewModel> viewModelStickerTabItems = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        int viewModelSubtitleViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelIsHistoryViewModelDetailsEmpty = false;
        int viewModelIsHistoryViewModelDetailsEmptyViewVISIBLEViewGONE = View.VISIBLE;

        // 0x1ff covers all nine source bits; the bits from 0x200 upward are set below, on the
        // local copy only.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x191 means full invalidation, a new view model, displayItems or isSpecial changed;
            // any of these can change the special-and-empty result.
            if ((dirtyFlags & 0x191L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHistory
                    viewModelIsHistory = viewModel.isSpecial;
                }
                // Registers slot 0 on the current field, or drops the old registration when the
                // field is null, so later changes reach onChangeViewModelIsHistory.
                updateRegistration(0, viewModelIsHistory);

                // read viewModel.isHistory.get()
                viewModelIsHistoryGet = ViewDataBinding.safeUnbox(viewModelIsHistory != null ? viewModelIsHistory.get() : null);

                // A null field or null value unboxes to false. 0x1000 (true) or 0x800 (false)
                // records the branch, and 0x1000 is what gates the displayItems read further down.
                if((dirtyFlags & 0x191L) != 0) {
                    if(viewModelIsHistoryGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x182 means full invalidation, a new view model, or standardItems changed.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.standardDetails
                    viewModelStandardDetails = viewModel.standardItems;
                }
                updateRegistration(1, viewModelStandardDetails);

                // a missing list counts as empty
                viewModelStandardDetailsEmpty = viewModelStandardDetails == null || viewModelStandardDetails.size() == 0;

                // Example: a standardItems list of three items gives tabList VISIBLE and countText
                // GONE; an empty or null list gives the reverse.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelStandardDetailsEmpty) {
                            dirtyFlags |= 0x140000L;
                    }
                    else {
                            dirtyFlags |= 0xa0000L;
                    }
                }

                // read viewModel.standardDetails.empty ? View.GONE : View.VISIBLE
                viewModelStandardDetailsEmptyViewGONEViewVISIBLE = ((viewModelStandardDetailsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.standardDetails.empty ? View.VISIBLE : View.GONE
                viewModelStandardDetailsEmptyViewVISIBLEViewGONE = ((viewModelStandardDetailsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads the item binding and displayItems for stickerList; slot 4 is registered so
            // edits to the list rebuild the adapter.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.multiItemBinding
                    viewModelMultiItemBinding = viewModel.multiItemBinding;
                    // read viewModel.details
                    viewModelDetails = viewModel.displayItems;
                }
                updateRegistration(4, viewModelDetails);
            }
            // These are plain members, not observables, so they refresh only on full invalidation
            // or a new view model.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFunCollage()
                    viewModelIsFunCollage = viewModel.isFunCollage();
                    // read viewModel.scrollCommand
                    viewModelScrollCommand = viewModel.scrollCommand;
                    // read viewModel.moreCommand
                    viewModelMoreCommand = viewModel.moreCommand;
                }
                // A null view model or null result unboxes to false, so the margin falls back to
                // 24.
                viewModelIsFunCollageGet = ViewDataBinding.safeUnbox(viewModelIsFunCollage);

                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelIsFunCollageGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.isFunCollage() ? 14 : 24
                viewModelIsFunCollageInt14Int24 = ((viewModelIsFunCollageGet) ? (14) : (24));
            }
            // A null layoutManager field leaves the factory null, and that null is passed on to
            // setLayoutManager.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.layoutManager;
                }
                updateRegistration(2, viewModelLayoutManager);

                if (viewModelLayoutManager != null) {
                    // read viewModel.layoutManager.get()
                    viewModelLayoutManagerGet = viewModelLayoutManager.get();
                }
            }
            // title feeds countText, not titleText; a null field leaves the text null.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // tabList's item binding and items come from itemBinding and extraItems; only
            // extraItems is observed, in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.extraStickerTabItemItemBinding
                    viewModelExtraStickerTabItemItemBinding = viewModel.itemBinding;
                    // read viewModel.stickerTabItems
                    viewModelStickerTabItems = viewModel.extraItems;
                }
                updateRegistration(5, viewModelStickerTabItems);
            }
            // sourceId drives titleText: its value becomes the text and a non-null value decides
            // visibility, so an empty string is still shown.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.sourceId;
                }
                updateRegistration(6, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }

                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelSubtitleGet != null) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.subtitle.get() != null ? View.VISIBLE : View.GONE
                viewModelSubtitleViewVISIBLEViewGONE = ((viewModelSubtitleGet != null) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reached only when isSpecial read true, matching the short-circuit of the && below;
        // otherwise displayItems is not consulted and its emptiness stays false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.displayItems;
                }
            updateRegistration(4, viewModelDetails);

                // a missing list counts as empty
                viewModelDetailsEmpty = viewModelDetails == null || viewModelDetails.size() == 0;
        }
        // Example: isSpecial true with an empty displayItems makes mboundView5 VISIBLE; isSpecial
        // false, or any item present, makes it GONE.
        if ((dirtyFlags & 0x191L) != 0) {

                // read viewModel.isHistory.get() && viewModel.details.empty
                viewModelIsHistoryViewModelDetailsEmpty = ((viewModelIsHistoryGet) ? (viewModelDetailsEmpty) : (false));

            if((dirtyFlags & 0x191L) != 0) {
                if(viewModelIsHistoryViewModelDetailsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (viewModel.isHistory.get() && viewModel.details.empty) ? View.VISIBLE : View.GONE
                viewModelIsHistoryViewModelDetailsEmptyViewVISIBLEViewGONE = ((viewModelIsHistoryViewModelDetailsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Runs only on full invalidation. It does setup that does not depend on the view
                // model: it turns off item animations on both lists and gives tabList a
                // horizontal, non-reversed linear layout.
                ViewAdapter.setItemAnimator(this.stickerList, null);
                ViewAdapter.setItemAnimator(this.tabList, null);
                ViewAdapter.setLayoutManager(this.tabList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // stickerList, unlike tabList, takes its layout manager from the view model.
                ViewAdapter.setLayoutManager(this.stickerList, viewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // The scroll and click commands are re-attached only under 0x180, matching where
                // they were read.
                BindingScrollAdapter.onScrollYCommand(this.stickerList, viewModelScrollCommand);
                // isFunCollage picks the second margin value: 14 when true, 24 otherwise.
                BindingAdapters.setMarginDp(this.mboundView6, 0, viewModelIsFunCollageInt14Int24, 0, 0);
                // Clicking titleText runs moreCommand.
                BindingAdapters.onClickCommand(this.titleText, viewModelMoreCommand, false, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // Rebuilds the stickerList adapter from multiItemBinding and displayItems.
                BindingRecyclerViewAdapters.setAdapter(this.stickerList, viewModelMultiItemBinding, viewModelDetails, null, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // tabList and countText are opposites: one is GONE whenever the other is VISIBLE.
                this.tabList.setVisibility(viewModelStandardDetailsEmptyViewGONEViewVISIBLE);
                this.countText.setVisibility(viewModelStandardDetailsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.tabList, viewModelExtraStickerTabItemItemBinding, viewModelStickerTabItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            // Applies the special-and-empty result computed under the same mask.
            this.mboundView5.setVisibility(viewModelIsHistoryViewModelDetailsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
                // titleText is hidden whenever sourceId holds null.
                this.titleText.setVisibility(viewModelSubtitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // countText shows the title value.
                TextViewBindingAdapter.setText(this.countText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
