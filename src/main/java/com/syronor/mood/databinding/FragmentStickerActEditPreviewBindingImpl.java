/*
 * Connects a StickerActEditPreviewViewModel to the sticker preview screen. One observable item
 * list drives both a horizontal RecyclerView strip and a non-swipeable ViewPager, an observable
 * boolean picks the play or pause icon, and an observable index plus the list size set up the
 * range seek bar. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots those bits, recomputes only the values whose mask overlaps
 * them, and applies the results to views. The three observables are re-registered through
 * updateRegistration on each relevant pass, so replacing the view model moves the listeners to the
 * new instance's fields.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerActEditPreviewViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingScrollAdapter;
import unnamed.PagerBindings;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RangeSeekBarBindings;
import unnamed.StickerItemViewModel;

public class FragmentStickerActEditPreviewBindingImpl extends FragmentStickerActEditPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, the five ids listed belong to views that have no binding expressions;
        // mapping them into slots 11 to 15 still gives the superclass handles to them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.constraint_bottom, 12);
        sViewsWithIds.put(R.id.constraintLayout2, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.sticker_act_guideview, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentStickerActEditPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 10 come from tagged views that carry bindings, and 11 to 15 come
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStickerActEditPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields: the item list (0), the playing flag (1) and the selected
        // index (2), matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syronor.mood.view.guide.StickerActGuideView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.jaygoo.widget.RangeSeekBar) bindings[5]
            , (com.syronor.mood.view.viewpager.NonSwipeableViewPager) bindings[3]
            );
        // Tags are cleared only on the tagged views; the id-mapped views in slots 11 to 15 carry
        // no binding tag.
        this.buttonOverlayView.setTag(null);
        this.nextButton.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.linearLayout5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.stickerActPreviewCrop.setTag(null);
        this.stickerActPlay.setTag(null);
        this.stickerActRange.setTag(null);
        this.stickerActVp.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x1f, 0x18, 0x1d, 0x19,
                // 0x1a), so this single bit makes the next pass recompute and reapply everything,
                // including the one-time setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.sticker.StickerActEditPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.sticker.StickerActEditPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x18, 0x1d, 0x19 and 0x1a, so every value that depends on the view
            // model is reapplied, but the 0x10 setup (layout manager and indicator settings) is
            // not repeated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the slot given to updateRegistration; a bit is set only for BR._all changes,
        // and true is returned only when one was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStickerItems((androidx.databinding.ObservableList<StickerItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedImagePosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStickerItems(androidx.databinding.ObservableList<StickerItemViewModel> ViewModelStickerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A list change (0x1) reaches masks 0x1d and 0x19: the range maximum and both
                    // adapters are refreshed, while the commands under 0x18 are left as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reaches only mask 0x1a, so only the play button image is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImagePosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedImagePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 reaches mask 0x1d, so the range maximum and the current position are
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets bits for the next pass.
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        RecyclerViewDivider viewModelDividerCustom = null;
        BindingCommand viewModelNextCommand = null;
        ObservableList<StickerItemViewModel> viewModelStickerItems = null;
        ItemBinding viewModelGridItemBinding = null;
        BindingCommand viewModelSelectedCommand = null;
        BindingCommand viewModelButtonOverlayCommand = null;
        StickerActEditPreviewViewModel viewModel = mViewModel;
        int viewModelSelectedImagePosition = 0;
        Drawable viewModelPlayImage = null;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelSrollCommand = null;
        BindingCommand viewModelCutCommand = null;
        BindingCommand viewModelCropCommand = null;
        BindingCommand viewModelEraseCommand = null;
        int viewModelStickerItemsSizeInt2 = 0;
        BindingCommand viewModelExitCommand = null;
        int viewModelTopMargin = 0;

        // Outer guard: if any of the five low bits is set, at least one value has to be read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands, the top margin and the divider depend only on the view model reference, so
            // only 0x8 or 0x10 refresh them.
            if ((dirtyFlags & 0x18L) != 0) {

                // The locals do not share the field names: viewModel.eraseCommand goes into
                // viewModelCutCommand and reaches linearLayout3, swapCommand reaches the strip's
                // drag handler, and indexCommand reaches the range bar. Trace the assignments, not
                // the local names.
                if (viewModel != null) {
                    // read viewModel.cropCommand
                    viewModelCropCommand = viewModel.cropCommand;
                    // read viewModel.srollCommand
                    viewModelSrollCommand = viewModel.indexCommand;
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.finishCommand;
                    // read viewModel.eraseCommand
                    viewModelEraseCommand = viewModel.swapCommand;
                    // read viewModel.cutCommand
                    viewModelCutCommand = viewModel.eraseCommand;
                    // read viewModel.topMargin
                    viewModelTopMargin = viewModel.topMargin;
                    // read viewModel.playCommand
                    viewModelPlayCommand = viewModel.playCommand;
                    // read viewModel.selectedCommand
                    viewModelSelectedCommand = viewModel.selectCommand;
                    // read viewModel.exitCommand
                    viewModelExitCommand = viewModel.cancelCommand;
                    // read viewModel.dividerCustom
                    viewModelDividerCustom = viewModel.divider;
                    // read viewModel.buttonOverlayCommand
                    viewModelButtonOverlayCommand = viewModel.addCommand;
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                ObservableField<Integer> viewModelSelectedImagePositionObservableField = null;

                if (viewModel != null) {
                    // read viewModel.stickerItems
                    viewModelStickerItems = viewModel.items;
                    // read viewModel.selectedImagePosition
                    viewModelSelectedImagePositionObservableField = viewModel.selectedIndex;
                }
                // Re-registering slots 0 and 2 on each pass points the listeners at the current
                // view model's observables; when they are null, that slot is no longer observed.
                updateRegistration(0, viewModelStickerItems);
                updateRegistration(2, viewModelSelectedImagePositionObservableField);

                // A null list counts as size 0. For example, 5 items give 5 - 2 = 3, and no list
                // gives -2.
                int viewModelStickerItemsSize = viewModelStickerItems != null ? viewModelStickerItems.size() : 0;
                // read viewModel.selectedImagePosition.get()
                Integer viewModelSelectedImagePositionGet = viewModelSelectedImagePositionObservableField != null ? viewModelSelectedImagePositionObservableField.get() : null;

                // read viewModel.stickerItems.size() - 2
                viewModelStickerItemsSizeInt2 = (viewModelStickerItemsSize) - 2;
                // safeUnbox turns a null Integer into 0, so a missing index reads as position 0.
                viewModelSelectedImagePosition = ViewDataBinding.safeUnbox(viewModelSelectedImagePositionGet);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gridItemBinding
                    viewModelGridItemBinding = viewModel.gridItemBinding;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelIsPlayingObservableField = null;

                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlayingObservableField = viewModel.toggleState;
                }
                // Slot 1 follows the current playing flag, so toggling it comes back as
                // onFieldChange case 1.
                updateRegistration(1, viewModelIsPlayingObservableField);

                // read viewModel.isPlaying.get()
                boolean viewModelIsPlayingGet = ViewDataBinding.safeUnbox(viewModelIsPlayingObservableField != null ? viewModelIsPlayingObservableField.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // pause icon while playing, play icon otherwise
                viewModelPlayImage = viewModelIsPlayingGet ? AppCompatResources.getDrawable(stickerActPlay.getContext(), R.drawable.icon_sticker_pause) : AppCompatResources.getDrawable(stickerActPlay.getContext(), R.drawable.icon_sticker_play);
            }
        }

        // A null view model passes null commands and a top margin of 0 to every adapter below.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.buttonOverlayView, viewModelButtonOverlayCommand, false, false);
            BindingAdapters.onClickCommand(this.nextButton, viewModelNextCommand, false, false);
            BindingAdapters.onClickCommand(this.linearLayout3, viewModelCutCommand, false, false);
            BindingAdapters.onClickCommand(this.linearLayout4, viewModelCropCommand, false, false);
            BindingAdapters.onClickCommand(this.linearLayout5, viewModelExitCommand, false, false);
            // Only the top margin comes from the view model; the other three sides are fixed at 0.
            BindingAdapters.setMargin(this.contentLayout, 0, viewModelTopMargin, 0, 0);
            BindingScrollAdapter.setDivider(this.stickerActPreviewCrop, viewModelDividerCustom);
            BindingScrollAdapter.onDragCommandLeftRight(this.stickerActPreviewCrop, viewModelEraseCommand);
            BindingAdapters.onClickCommand(this.stickerActPlay, viewModelPlayCommand, false, false);
            RangeSeekBarBindings.onRangeChangeCommand(this.stickerActRange, viewModelSrollCommand, null, null, null);
            PagerBindings.onScrollChangeCommand(this.stickerActVp, null, viewModelSelectedCommand, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation: a horizontal, non-reversed linear layout manager for
            // the strip, and fixed indicator settings on the range bar.
            ViewAdapter.setLayoutManager(this.stickerActPreviewCrop, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            RangeSeekBarBindings.setIndicatorNumberFormat(this.stickerActRange, "0");
            RangeSeekBarBindings.setIndicatorTypefacePositon(this.stickerActRange, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The strip and the pager receive the same list instance with different item layouts
            // (itemBinding and gridItemBinding), so they show the same items in the same order.
            BindingRecyclerViewAdapters.setAdapter(this.stickerActPreviewCrop, viewModelItemBinding, viewModelStickerItems, null, null, null, null);
            BindingCollectionAdapters.setAdapter(this.stickerActVp, viewModelGridItemBinding, viewModelStickerItems, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.stickerActPlay, viewModelPlayImage);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes 0.0F, the size minus two and the selected index; for example, 5 items with
            // index 2 pass 0.0, 3 and 2.
            RangeSeekBarBindings.setMaxNum(this.stickerActRange, 0.0F, viewModelStickerItemsSizeInt2, viewModelSelectedImagePosition);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stickerItems
        flag 1 (0x2L): viewModel.isPlaying
        flag 2 (0x4L): viewModel.selectedImagePosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isPlaying.get() == false
        flag 6 (0x40L): viewModel.isPlaying.get() == true
    flag mapping end*/
}
