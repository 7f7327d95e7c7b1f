/*
 * Keeps one filter tile in step with its item view model. setViewModel and the two observable
 * callbacks only set bits in mdirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits in one locked step, recomputes only the groups they cover, then writes the
 * three views found by mapBindings. Each group reads the model before any view is written, so a
 * null model or null field leads to defaults (unselected colors, null text, position 0) rather
 * than an exception. Observable slot 0 tracks selected and slot 1 tracks filterInfo, while
 * position and clickCommand are plain reads refreshed only on a new model or full invalidation.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.Filters;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.MattingFilterItemViewModel;

/**
 * Binds a MattingFilterItemViewModel to a filter tile. The selected field drives the border and the title
 * background. The filterInfo field drives the thumbnail and title. The position drives the start
 * margin and the click command. Dirty bits are 0x1 for selected, 0x2 for filterInfo, 0x4 for a
 * replaced view model and 0x8 for full invalidation.
 */
public class ItemFilterBindingImpl extends ItemFilterBinding {

    /**
     * No included layouts and no id-only views, so mapBindings fills only the three tagged views
     * counted in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Title text view: its background follows selected and its text follows filterInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the three tagged views and returns them in an array indexed
        // by tag, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each observable registered in executeBindings: slot 0 for
        // selected and slot 1 for filterInfo.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; the same is done for each
        // bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 alone already falls inside each group mask
                // (0xd, 0xe and 0xc), so any other bits would add nothing.
                mdirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        // 9 is the id of the layout's viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((MattingFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MattingFilterItemViewModel ViewModel) {
        // The model is stored before the dirty bit is set so that the rebind that follows reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in masks 0xd, 0xe and 0xc, so a new model re-reads selected, filterInfo,
            // position and clickCommand.
            mdirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // base class to schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterInfo((androidx.databinding.ObservableField<com.syronor.mood.data.Filters.FilterInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mdirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterInfo(androidx.databinding.ObservableField<com.syronor.mood.data.Filters.FilterInfo> ViewModelFilterInfo, int fieldId) {
        // Same rule as for selected, but this marks only the filterInfo group, via 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mdirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        int viewModelSelectedBorderColor = 0;
        Drawable viewModelSelectedBackground = null;
        java.lang.String viewModelFilterInfoGetThumbnailFileName = null;
        java.lang.String viewModelFilterInfoGetTitle = null;
        BindingCommand viewModelClickCommand = null;
        int viewModelPositionMarginStart = 0;
        ObservableField<Filters.FilterInfo> viewModelFilterInfo = null;
        Filters.FilterInfo viewModelFilterInfoGet = null;
        ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean viewModelSelectedSafeUnbox = false;
        int viewModelPosition = 0;
        boolean viewModelPositionIsFirst = false;
        MattingFilterItemViewModel viewModel = this.mViewModel;


        // 0xf covers all four bits; with none set, nothing is read and every view write below is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means selected (0x1), a new model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Registers slot 0 on the current model's selected field and drops any
                        // listener on a previous model's field; with a null model the slot is just
                        // cleared.
                        updateRegistration(0, viewModelSelected);
                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    viewModelSelectedSafeUnbox = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedSafeUnbox) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }

                    // safeUnbox has turned a null model or null value into false, so the tile
                    // falls back to colorBgGrey and bg_filter_grey. True picks colorPrimary and
                    // bg_filter_primary instead.
                    viewModelSelectedBorderColor = getColorFromResource(mboundView0, ((viewModelSelectedSafeUnbox) ? (R.color.colorPrimary) : (R.color.colorBgGrey)));
                    viewModelSelectedBackground = AppCompatResources.getDrawable(mboundView2.getContext(), ((viewModelSelectedSafeUnbox) ? (R.drawable.bg_filter_primary) : (R.drawable.bg_filter_grey)));
            }

                // 0xe means filterInfo (0x2), a new model or full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.filterInfo
                            viewModelFilterInfo = viewModel.filterInfo;
                        }
                        // Slot 1 follows the current model's filterInfo field, or is cleared when
                        // the model is null.
                        updateRegistration(1, viewModelFilterInfo);


                        if (viewModelFilterInfo != null) {
                            // read viewModel.filterInfo.get()
                            viewModelFilterInfoGet = viewModelFilterInfo.get();
                        }


                    // With no FilterInfo, both strings stay null and are still passed to the
                    // adapters below rather than skipped.
                    if (viewModelFilterInfoGet != null) {
                        // read viewModel.filterInfo.get().getThumbnailFileName()
                        viewModelFilterInfoGetThumbnailFileName = viewModelFilterInfoGet.getThumbnailFileName();
                        // read viewModel.filterInfo.get().getTitle()
                        viewModelFilterInfoGetTitle = viewModelFilterInfoGet.getTitle();
                    }
                }


                    // 0xc means a new model or full invalidation only. position and clickCommand
                    // are not observable, so later changes to them go unseen until one of those
                    // bits is set.
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.position
                            viewModelPosition = viewModel.getPosition();
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                // read viewModel.position == 0
                viewModelPositionIsFirst = viewModelPosition == 0;
            // Example: position 0 gives a start margin of 0 and position 3 gives 11. A null model
            // leaves position at 0, so it is treated as the first tile.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelPositionIsFirst) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the first item has no start margin
                viewModelPositionMarginStart = ((viewModelPositionIsFirst) ? (0) : (11));
                    }
        }

        // View writes come after all reads and reuse the same masks, so each view is touched only
        // when its group was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setQmuiBorderColorRes(this.mboundView0, viewModelSelectedBorderColor);
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelSelectedBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the start margin varies; the other three sides are always passed as 0.
            BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionMarginStart, 0, 0, 0);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The file name and title may be null here when the model, filterInfo or its value is
            // null.
            ViewAdapter.setFilterStyleThumbFile(this.mboundView1, viewModelFilterInfoGetThumbnailFileName, 48);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFilterInfoGetTitle);
        }
    }
    // dirty flag
    private  long mdirtyFlags = 0xffffffffffffffffL;
}
