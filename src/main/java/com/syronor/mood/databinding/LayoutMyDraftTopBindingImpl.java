/*
 * Binds the my-draft top bar layout to a MyDraftTopViewModel. It turns five observables and four
 * click commands into drawables, visibilities, an alpha value, click handlers and a fixed padding.
 * Each source owns one bit of mDirtyFlags: 0x1 hasDrafts, 0x2 selectAllChecked, 0x4 items, 0x8
 * editMode, 0x10 selectAllIcon, 0x20 a new view model and 0x40 a full invalidation. setViewModel,
 * invalidateAll and the onChange handlers only set bits and request a rebind. executeBindings
 * later takes and clears the bits, re-registers what it reads and touches only views whose masks
 * overlap them, with every access to mDirtyFlags inside synchronized(this).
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$id;
import com.syronor.mood.ui.universe.MyDraftTopViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DraftItemViewModel;

public class LayoutMyDraftTopBindingImpl extends LayoutMyDraftTopBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot of the bindings array for a view found by id rather than by binding
     * tag. my_draft_all lands in slot 8, which becomes the third TextView handed to the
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
     * The container in slot 2, whose visibility follows editMode. The root in slot 0, declared
     * just above, receives the fixed padding.
     */
    @NonNull
    private final ConstraintLayout mboundView2;

    /**
     * mapBindings walks root and fills a 9-slot array, indices 0 to 8, with the tagged views and
     * the id-mapped view, then passes it to the private constructor.
     */
    public LayoutMyDraftTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMyDraftTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange. The view order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        // Clears the binding marker tags that mapBindings used to locate each view.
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
        // setRootTag ties root to this binding. invalidateAll then replaces the all-ones initial
        // flags with 0x40, so the first pass sets every view, padding included.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping pending bits. 0x40 lies inside every mask
                // tested in executeBindings, so the next pass recomputes everything anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones value a fresh instance holds before
        // its constructor calls invalidateAll.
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
        // The reference is stored before 0x20 is flagged so executeBindings reads the new model.
        // 0x20 is in every read mask, so all sources are re-read and re-registered, or reset to
        // defaults when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that its viewModel property changed, then asks for a
        // pass to apply the new flags.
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
                return onChangeViewModelTechoItems((ObservableList<DraftItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelBatchDelete((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBatchDelete((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change, and returns false for any
     * other property id. This one sets 0x1 for slot 0, hasDrafts.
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
     * Sets 0x4 for slot 2, the items list.
     */
    private boolean onChangeViewModelTechoItems(ObservableList<DraftItemViewModel> ViewModelTechoItems, int fieldId) {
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
    /**
     * Sets 0x10 for slot 4, selectAllIcon.
     */
    private boolean onChangeViewModelIsBatchDelete(ObservableField<Boolean> ViewModelIsBatchDelete, int fieldId) {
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
        // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelHasDrafts = null;
        int viewModelHasDraftsViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelSelectAllChecked = null;
        Boolean viewModelSelectAllCheckedGet = null;
        boolean viewModelSelectAllCheckedGet1 = false;
        MyDraftTopViewModel viewModel = mViewModel;
        ObservableList<DraftItemViewModel> viewModelItems = null;
        BindingCommand viewModelEnterBatchCommand = null;
        ObservableField<Boolean> viewModelEditMode = null;
        Boolean viewModelEditModeGet = null;
        boolean viewModelEditModeGet1 = false;
        Drawable LayoutMyDraftTopBindingImplJavaLangObjectNullIvMoreAndroidGraphicsDrawableDrawableIvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_checked_1IvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_uncheck_1 = null;
        int viewModelHasDraftsViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelEditModeViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelItemsIntegerValueGT0 = false;
        ObservableField<Boolean> viewModelSelectAllIcon = null;
        Drawable ivBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteSelectedIvBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteUnselect = null;
        BindingCommand viewModelSelectAllCommand1 = null;
        BindingCommand viewModelSelectAllCommand = null;
        BindingCommand viewModelExitBatchCommand = null;
        Boolean viewModelSelectAllIconGet = null;
        float viewModelItemsIntegerValueGT00_6f_0_4f = 0;
        Boolean viewModelHasDraftsGet = null;
        boolean viewModelHasDraftsGet1 = false;
        boolean viewModelSelectAllIconGet1 = false;

        // 0x7f covers all seven source bits. Each block below reads its source only when its own
        // bit, 0x20 or 0x40 is set. For example, a hasDrafts change alone (0x1) runs only the 0x61
        // block and, later, the tvTime update.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDrafts
                        viewModelHasDrafts = viewModel.hasDrafts;
                    }
                    // Re-registering on each run moves the listener to the current hasDrafts
                    // observable, or drops it when that is null.
                    updateRegistration(0, viewModelHasDrafts);


                    if (viewModelHasDrafts != null) {
                        // read viewModel.hasDrafts.get()
                        viewModelHasDraftsGet = viewModelHasDrafts.get();
                    }
                    // safeUnbox maps a null Boolean to false. A missing model, field or value
                    // therefore leaves tvTime GONE.
                    viewModelHasDraftsGet1 = ViewDataBinding.safeUnbox(viewModelHasDraftsGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelHasDraftsGet1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.hasDrafts.get() ? View.VISIBLE : View.GONE
                    viewModelHasDraftsViewVISIBLEViewGONE = ((viewModelHasDraftsGet1) ? (View.VISIBLE) : (View.GONE));
            }
            // Chooses ivMore's image through AppCompatResources with ivMore's context. True
            // selectAllChecked gives icon_item_checked_1; false or null gives icon_item_uncheck_1.
            if ((dirtyFlags & 0x62L) != 0) {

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
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSelectAllCheckedGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read AppCompatResources.getDrawable(ivMore.getContext(), viewModel.selectAllChecked.get() ? R.drawable.icon_item_checked_1 : R.drawable.icon_item_uncheck_1)
                    LayoutMyDraftTopBindingImplJavaLangObjectNullIvMoreAndroidGraphicsDrawableDrawableIvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_checked_1IvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_uncheck_1 = AppCompatResources.getDrawable(this.ivMore.getContext(), viewModelSelectAllCheckedGet1 ? R$drawable.icon_item_checked_1 : R$drawable.icon_item_uncheck_1);
            }
            // Commands are plain fields, not observables, so they are re-read only for a new model
            // or a full invalidation (0x60). With a null model all four stay null.
            // viewModelSelectAllCommand1 holds confirmDeleteCommand.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exitBatchCommand
                        viewModelExitBatchCommand = viewModel.exitBatchCommand;
                        // read viewModel.enterBatchCommand
                        viewModelEnterBatchCommand = viewModel.enterBatchCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                        // read viewModel.confirmDeleteCommand
                        viewModelSelectAllCommand1 = viewModel.confirmDeleteCommand;
                    }
            }
            // The list is registered in slot 2. Three items give true and an alpha of 1.0f for
            // tvStatus; an empty or null list gives false and 0.6f.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);


                    // read viewModel.items.size() > 0
                    viewModelItemsIntegerValueGT0 = viewModelItems != null && viewModelItems.size() > 0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelItemsIntegerValueGT0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.items.size() > 0 ? 1.0f : 0.6f
                    viewModelItemsIntegerValueGT00_6f_0_4f = ((viewModelItemsIntegerValueGT0) ? (1.0f) : (0.6f));
            }
            // editMode drives two opposite visibilities. True makes the slot-2 container VISIBLE
            // and tvStatus GONE; false or null does the reverse.
            if ((dirtyFlags & 0x68L) != 0) {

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
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelEditModeGet1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    viewModelEditModeViewGONEViewVISIBLE = ((viewModelEditModeGet1) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x68L) != 0) {
                    if(!viewModelEditModeGet1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read !viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    viewModelHasDraftsViewGONEViewVISIBLE = ((!viewModelEditModeGet1) ? (View.VISIBLE) : (View.GONE));
            }
            // Chooses ivBack's image. True selectAllIcon gives icon_draft_delete_selected; false
            // or null gives icon_draft_delete_unselect.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllIcon
                        viewModelSelectAllIcon = viewModel.selectAllIcon;
                    }
                    updateRegistration(4, viewModelSelectAllIcon);


                    if (viewModelSelectAllIcon != null) {
                        // read viewModel.selectAllIcon.get()
                        viewModelSelectAllIconGet = viewModelSelectAllIcon.get();
                    }
                    viewModelSelectAllIconGet1 = ViewDataBinding.safeUnbox(viewModelSelectAllIconGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelSelectAllIconGet1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read AppCompatResources.getDrawable(ivBack.getContext(), viewModel.selectAllIcon.get() ? R.drawable.icon_draft_delete_selected : R.drawable.icon_draft_delete_unselect)
                    ivBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteSelectedIvBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteUnselect = AppCompatResources.getDrawable(this.ivBack.getContext(), viewModelSelectAllIconGet1 ? R$drawable.icon_draft_delete_selected : R$drawable.icon_draft_delete_unselect);
            }
        }
        // From here each view is written only when its source bits are in this pass's snapshot,
        // using the values computed above.
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivBack, ivBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteSelectedIvBackAndroidContentContextGetContextComSyronorMoodRDrawableDraftDeleteUnselect);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // ivBack runs confirmDeleteCommand, ivMore and tvDate share selectAllCommand, tvCount
            // runs exitBatchCommand and tvStatus runs enterBatchCommand. The two false arguments
            // are passed to BindingAdapters.onClickCommand as they are.
            BindingAdapters.onClickCommand(this.ivBack, viewModelSelectAllCommand1, false, false);
            BindingAdapters.onClickCommand(this.ivMore, viewModelSelectAllCommand, false, false);
            BindingAdapters.onClickCommand(this.tvDate, viewModelSelectAllCommand, false, false);
            BindingAdapters.onClickCommand(this.tvCount, viewModelExitBatchCommand, false, false);
            BindingAdapters.onClickCommand(this.tvStatus, viewModelEnterBatchCommand, false, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivMore, LayoutMyDraftTopBindingImplJavaLangObjectNullIvMoreAndroidGraphicsDrawableDrawableIvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_checked_1IvMoreAndroidContentContextGetContextComSyronorMoodRDrawableIcon_item_uncheck_1);
        }
        // Tested against 0x40 alone, so the fixed values 0, 14, 0, 0 are applied on full
        // invalidation and not when only the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setPaddingTopLeftBottomRight(this.mboundView0, 0, 14, 0, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setVisibility(viewModelEditModeViewGONEViewVISIBLE);
            this.tvStatus.setVisibility(viewModelHasDraftsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // View.setAlpha exists from API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                this.tvStatus.setAlpha(viewModelItemsIntegerValueGT00_6f_0_4f);
            }
        }
        // hasDrafts true shows tvTime; false or null hides it with GONE.
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvTime.setVisibility(viewModelHasDraftsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
