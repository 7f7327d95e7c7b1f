/*
 * Binds a MyDraftTopViewModel to another implementation of the same LayoutMyDraftTopBinding views.
 * It works from four Boolean observables and four click commands, with no item list, alpha or
 * padding. Dirty bits are 0x1 hasDrafts, 0x2 selectAllChecked, 0x4 selectAllIcon, 0x8 editMode,
 * 0x10 a new view model and 0x20 a full invalidation. Setters and change handlers only set bits
 * under synchronized(this) and request a rebind. executeBindings later snapshots the bits,
 * re-reads the affected sources and updates the matching views.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$id;
import com.syronor.mood.ui.universe.MyDraftTopViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutMyDraftTopBindingSw600dpPortImpl extends LayoutMyDraftTopBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * my_draft_all is located by id into slot 8 and becomes the third TextView given to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R$id.my_draft_all, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 container whose visibility follows editMode; the slot-0 root is stored only to clear
     * its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView2;

    public LayoutMyDraftTopBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, from root before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMyDraftTopBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 registration slots match ids 0 to 3 used by updateRegistration and onFieldChange
        // below.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        // Removes the binding marker tags once each view has been captured.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDate.setTag(null);
        this.tvCount.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // invalidateAll swaps the all-ones initial flags for 0x20, so the first pass fills every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20. Every mask tested in executeBindings
                // contains it, so nothing is skipped on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id but BR.viewModel, leaving state untouched. A wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyDraftTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDraftTopViewModel ViewModel) {
        // Flags 0x10, which lies in every read mask, so each observable is re-read and
        // re-registered against the new model. With null, each is unregistered and views fall back
        // to defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on the binding learn of the new model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDraftTips((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBatchAllDelete((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBatchDelete((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBatchDelete((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets a bit and returns true. This one sets 0x1 for
     * slot 0, hasDrafts.
     */
    private boolean onChangeViewModelIsDraftTips(ObservableField<Boolean> ViewModelIsDraftTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for slot 1, selectAllChecked.
     */
    private boolean onChangeViewModelIsBatchAllDelete(ObservableField<Boolean> ViewModelIsBatchAllDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for slot 2, selectAllIcon.
     */
    private boolean onChangeViewModelIsBatchDelete(ObservableField<Boolean> ViewModelIsBatchDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for slot 3, editMode.
     */
    private boolean onChangeViewModelBatchDelete(ObservableField<Boolean> ViewModelBatchDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a change that lands during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelHasDrafts = null;
        int viewModelHasDraftsViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelSelectAllChecked = null;
        Boolean viewModelSelectAllCheckedGet = null;
        Drawable ivMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_checked_1IvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_uncheck_1 = null;
        MyDraftTopViewModel viewModel = mViewModel;
        BindingCommand viewModelExitBatchCommand = null;
        int viewModelEditModeViewGONEViewVISIBLE = View.VISIBLE;
        ObservableField<Boolean> viewModelSelectAllIcon = null;
        ObservableField<Boolean> viewModelEditMode = null;
        Boolean viewModelEditModeGet = null;
        BindingCommand viewModelSelectAllCommand = null;
        BindingCommand viewModelConfirmDeleteCommand = null;
        Drawable ivBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteSelectedIvBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteUnselect = null;
        BindingCommand viewModelEnterBatchCommand = null;
        Boolean viewModelHasDraftsGet = null;
        boolean viewModelSelectAllIconGet1 = false;
        int viewModelEditModeViewGONEViewVISIBLE1 = View.VISIBLE;
        boolean viewModelHasDraftsViewGONEViewVISIBLE = false;
        boolean viewModelSelectAllCheckedGet1 = false;
        Boolean viewModelSelectAllIconGet = null;
        boolean viewModelEditModeGet1 = false;

        // 0x3f covers the six bits this class uses; without any of them nothing is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDrafts
                        viewModelHasDrafts = viewModel.hasDrafts;
                    }
                    // Registering slot 0 again keeps the listener on the current hasDrafts
                    // observable, or clears it if there is none.
                    updateRegistration(0, viewModelHasDrafts);


                    if (viewModelHasDrafts != null) {
                        // read viewModel.hasDrafts.get()
                        viewModelHasDraftsGet = viewModelHasDrafts.get();
                    }
                    // The unboxed hasDrafts value, with null read as false, is stored here and
                    // decides tvTime: true gives VISIBLE, false GONE.
                    viewModelHasDraftsViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelHasDraftsGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasDraftsViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasDrafts.get() ? View.VISIBLE : View.GONE
                    viewModelHasDraftsViewVISIBLEViewGONE = ((viewModelHasDraftsViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
            }
            // selectAllChecked true loads icon_item_checked_1 for ivMore; false or null loads
            // icon_item_uncheck_1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllChecked
                        viewModelSelectAllChecked = viewModel.selectAllChecked;
                    }
                    updateRegistration(1, viewModelSelectAllChecked);


                    if (viewModelSelectAllChecked != null) {
                        // read viewModel.selectAllChecked.get()
                        viewModelSelectAllCheckedGet = viewModelSelectAllChecked.get();
                    }
                    viewModelSelectAllCheckedGet1 = ViewDataBinding.safeUnbox(viewModelSelectAllCheckedGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelectAllCheckedGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read AppCompatResources.getDrawable(ivMore.getContext(), viewModel.selectAllChecked.get() ? R.drawable.icon_item_checked_1 : R.drawable.icon_item_uncheck_1)
                    ivMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_checked_1IvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_uncheck_1 = AppCompatResources.getDrawable(this.ivMore.getContext(), viewModelSelectAllCheckedGet1 ? R$drawable.icon_item_checked_1 : R$drawable.icon_item_uncheck_1);
            }
            // selectAllIcon true loads icon_draft_delete_selected for ivBack; false or null loads
            // icon_draft_delete_unselect.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllIcon
                        viewModelSelectAllIcon = viewModel.selectAllIcon;
                    }
                    updateRegistration(2, viewModelSelectAllIcon);


                    if (viewModelSelectAllIcon != null) {
                        // read viewModel.selectAllIcon.get()
                        viewModelSelectAllIconGet = viewModelSelectAllIcon.get();
                    }
                    viewModelSelectAllIconGet1 = ViewDataBinding.safeUnbox(viewModelSelectAllIconGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSelectAllIconGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read AppCompatResources.getDrawable(ivBack.getContext(), viewModel.selectAllIcon.get() ? R.drawable.icon_draft_delete_selected : R.drawable.icon_draft_delete_unselect)
                    ivBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteSelectedIvBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteUnselect = AppCompatResources.getDrawable(this.ivBack.getContext(), viewModelSelectAllIconGet1 ? R$drawable.icon_draft_delete_selected : R$drawable.icon_draft_delete_unselect);
            }
            // The four commands are not observed. They are refreshed only for a new model or a
            // full invalidation (0x30) and stay null with no model.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmDeleteCommand
                        viewModelConfirmDeleteCommand = viewModel.confirmDeleteCommand;
                        // read viewModel.exitBatchCommand
                        viewModelExitBatchCommand = viewModel.exitBatchCommand;
                        // read viewModel.enterBatchCommand
                        viewModelEnterBatchCommand = viewModel.enterBatchCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                    }
            }
            // editMode true makes the container VISIBLE and tvStatus GONE; false or null makes the
            // container GONE and tvStatus VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.editMode;
                    }
                    updateRegistration(3, viewModelEditMode);


                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.get()
                        viewModelEditModeGet = viewModelEditMode.get();
                    }
                    viewModelEditModeGet1 = ViewDataBinding.safeUnbox(viewModelEditModeGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelEditModeGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    viewModelEditModeViewGONEViewVISIBLE1 = ((viewModelEditModeGet1) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x38L) != 0) {
                    if(!viewModelEditModeGet1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read !viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    viewModelEditModeViewGONEViewVISIBLE = ((!viewModelEditModeGet1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only when their source bits appear in this pass's snapshot.
        if ((dirtyFlags & 0x34L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivBack, ivBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteSelectedIvBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteUnselect);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivBack runs confirmDeleteCommand, ivMore and tvDate share selectAllCommand, tvCount
            // runs exitBatchCommand and tvStatus runs enterBatchCommand.
            BindingAdapters.onClickCommand(this.ivBack, viewModelConfirmDeleteCommand, false, false);
            BindingAdapters.onClickCommand(this.ivMore, viewModelSelectAllCommand, false, false);
            BindingAdapters.onClickCommand(this.tvDate, viewModelSelectAllCommand, false, false);
            BindingAdapters.onClickCommand(this.tvCount, viewModelExitBatchCommand, false, false);
            BindingAdapters.onClickCommand(this.tvStatus, viewModelEnterBatchCommand, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivMore, ivMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_checked_1IvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_uncheck_1);
        }
        // Both visibilities come from editMode, so they always change together and stay opposite.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewModelEditModeViewGONEViewVISIBLE1);
            this.tvStatus.setVisibility(viewModelEditModeViewGONEViewVISIBLE);
        }
        // Only a hasDrafts change, a new model or a full invalidation touches tvTime.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvTime.setVisibility(viewModelHasDraftsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
