/*
 * Binds a calendar-selection screen to a CalendarSelectViewModel. The views are a RecyclerView of
 * calendar items, a LoopView of years, and two images wired to commands. Setting the view model,
 * or a change in one of its three observed values (the calendarItems list, the currentPosition
 * field and the yearPosition field), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * The observable slot numbers 0 to 2 in onFieldChange must stay in step with the
 * updateRegistration calls in executeBindings.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R;

/**
 * The bit meanings are listed in the flag mapping at the end of the class. Bit 0x10 is set only by
 * invalidateAll, and every update mask below includes it, so a full invalidate refreshes every
 * view.
 */
public class FragmentCalendarSelectBindingImpl extends FragmentCalendarSelectBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_right is found by its id alone and stored at bindings index 5, the slot that the
        // super constructor casts to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCalendarSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into 6 slots: indexes 0 to 4 hold views
        // tagged in the layout and index 5 holds the id-only view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registrations 0 to 2 made in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.weigan.loopview.LoopView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find each bound view, now that the views
        // are held in fields.
        this.closeImage.setTag(null);
        this.calendarList.setTag(null);
        this.confirmImage.setTag(null);
        this.loopView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so a later binding lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10. The first executeBindings
        // then runs the one-time setup and every block that depends on the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All method reads and writes of mDirtyFlags take this lock, because observable callbacks
        // and binding passes may touch it from different threads.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued. This layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.calendar.CalendarSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.calendar.CalendarSelectViewModel ViewModel) {
        // The view model may be null, in which case executeBindings binds nulls, zero positions
        // and a null adapter list. Bit 0x8 marks every value read from the view model as stale.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId reports a change, and the slot
        // number selects which dirty bit to set. It returns true when a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalendarItems((androidx.databinding.ObservableList<unnamed.CalendarSelectItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCalendarPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelYearPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalendarItems(androidx.databinding.ObservableList<unnamed.CalendarSelectItemViewModel> ViewModelCalendarItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1. A notification with any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCalendarPosition, int fieldId) {
        // Slot 1 holds the currentPosition field read in executeBindings, so this bit refreshes
        // the calendar list's scroll position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelYearPosition, int fieldId) {
        // Slot 2 holds yearPosition, so this bit refreshes only the LoopView's selected position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, so a null viewModel leaves each bound value null or
        // zero.
        java.lang.Integer viewModelYearPositionGet = null;
        java.lang.Integer viewModelCalendarPositionGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPageChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCalendarPosition = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelYearPosition = null;
        int viewModelYearPositionInt = 0;
        java.util.List<java.lang.String> viewModelYears = null;
        int viewModelCalendarPositionInt = 0;
        androidx.databinding.ObservableList<unnamed.CalendarSelectItemViewModel> viewModelCalendarItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.CalendarSelectItemViewModel> viewModelItemBinding = null;
        com.syronor.mood.ui.calendar.CalendarSelectViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPositionChangeCommand = null;
        int viewModelCurrentYear = 0;

        // 0x1f is the union of all five bits. When none is set, the update blocks below are
        // skipped too, because each of them tests a subset of these bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is a list change (0x1), a new view model (0x8) or a full invalidate (0x10).
            // updateRegistration(0, ...) moves the slot-0 listener onto the current list, or
            // clears the slot when that list is null.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.calendarItems
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelCalendarItems = viewModel.calendarItems;
                    }
                    updateRegistration(0, viewModelCalendarItems);
            }
            // 0x18 fires only for a new view model or an invalidate. These five members are plain
            // values that are not observed, so a later reassignment inside the view model is seen
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pageChangeCommand
                        viewModelPageChangeCommand = viewModel.pageChangeCommand;
                        // read viewModel.years
                        viewModelYears = viewModel.years;
                        // read viewModel.positionChangeCommand
                        viewModelPositionChangeCommand = viewModel.positionChangeCommand;
                        // read viewModel.currentYear
                        viewModelCurrentYear = viewModel.currentYear;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
            // 0x1a adds bit 0x2. The value comes from viewModel.currentPosition, even though the
            // inline comments call it calendarPosition.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.calendarPosition
                        viewModelCalendarPosition = viewModel.currentPosition;
                    }
                    updateRegistration(1, viewModelCalendarPosition);


                    if (viewModelCalendarPosition != null) {
                        // read viewModel.calendarPosition.get()
                        viewModelCalendarPositionGet = viewModelCalendarPosition.get();
                    }
                    // safeUnbox maps a null Integer to 0. For example, a null view model or an
                    // empty field scrolls calendarList to position 0.
                    viewModelCalendarPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCalendarPositionGet);
            }
            // 0x1c adds bit 0x4, a yearPosition change.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.yearPosition
                        viewModelYearPosition = viewModel.yearPosition;
                    }
                    updateRegistration(2, viewModelYearPosition);


                    if (viewModelYearPosition != null) {
                        // read viewModel.yearPosition.get()
                        viewModelYearPositionGet = viewModelYearPosition.get();
                    }
                    // As above, a null yearPosition value becomes 0, which selects the first
                    // LoopView entry.
                    viewModelYearPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearPositionGet);
            }
        }
        // This block runs only after invalidateAll. The theme string and the linear layout manager
        // are constants, so applying them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

                com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.closeImage, "theme1");
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.calendarList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // The calendar scroll position is reapplied for a position change, a new view model or an
        // invalidate, but not for a list change alone.
        if ((dirtyFlags & 0x1aL) != 0) {

                unnamed.BindingScrollAdapter.setPosition(this.calendarList, viewModelCalendarPositionInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                unnamed.BindingScrollAdapter.onScrollCommand(this.calendarList, viewModelPageChangeCommand);
                // The two false arguments are passed unchanged to BindingAdapters.onClickCommand
                // along with the finish command.
                unnamed.BindingAdapters.onClickCommand(this.confirmImage, viewModelFinishCommand, false, false);
                unnamed.LoopViewBindingAdapter.onLoopViewScrollCommand(this.loopView, viewModelPositionChangeCommand);
                // setItems receives both the year list and currentYear. On a new view model it
                // runs before the setPosition call below.
                unnamed.LoopViewBindingAdapter.setItems(this.loopView, viewModelYears, viewModelCurrentYear);
        }
        // The adapter is rebound whenever the list or the item binding may have changed. A null
        // list or item binding is passed through as is.
        if ((dirtyFlags & 0x19L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.calendarList, viewModelItemBinding, viewModelCalendarItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // When the 0x8 or 0x10 bit is set, setItems has already run in this pass, so the
                // position applies to the year list just set.
                unnamed.LoopViewBindingAdapter.setPosition(this.loopView, viewModelYearPositionInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calendarItems
        flag 1 (0x2L): viewModel.calendarPosition
        flag 2 (0x4L): viewModel.yearPosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
