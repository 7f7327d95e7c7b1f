/*
 * Binds a CalendarItemViewModel to a swipe calendar item. The item is a root ConstraintLayout, an
 * inner ConstraintLayout holding an included year/month overlay binding, and a MonthGridView.
 * Changes arrive through setViewModel or through listeners on entity, entity.get() and its
 * techoMap, and each sets a bit in mDirtyFlags. executeBindings then takes and clears those bits
 * under the lock and pushes only the affected values: texts to the overlay, numeric year, month
 * and techoMap to the grid, and click commands to the inner layout and the grid.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class ItemCalendarSwipeBindingImpl extends ItemCalendarSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. Slot 1 holds the include of layout_overlay_year_month, and
        // the included binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_overlay_year_month"},
            new int[] {3},
            new int[] {R.layout.layout_overlay_year_month});
        // No views are looked up by id alone, so slots 0 to 2 come from bound views and slot 3
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.syronor.mood.databinding.LayoutOverlayYearMonthBinding mboundView3;
    @NonNull
    private final com.syronor.mood.view.calendar.MonthGridView mboundView2;

    public ItemCalendarSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCalendarSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables registered through updateRegistration, using local ids 0
        // to 2 as handled in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.syronor.mood.databinding.LayoutOverlayYearMonthBinding) bindings[3];
        // Links the included overlay binding to this one as its container.
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (com.syronor.mood.view.calendar.MonthGridView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, which lies inside every mask tested in executeBindings, so the
        // first pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10 rather than OR-ing, since a full rebind
                // covers them all.
                mDirtyFlags = 0x10L;
        }
        // The included overlay is invalidated too, so it also rebinds in full.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending for this item.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // for BR.viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CalendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CalendarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each mask in executeBindings (0x18, 0x1e, 0x1f) contains 0x8, so a new model
            // refreshes commands, year/month and techoMap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind instead of running it, so several setter calls in a row are handled
        // by one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is techoMap, 1 is entity.get() and
        // 2 is entity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityTechoMap((androidx.databinding.ObservableMap<java.lang.Integer, java.util.List>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.syronor.mood.entity.CalendarSwipeItemEntity) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityTechoMap(androidx.databinding.ObservableMap<java.lang.Integer, java.util.List> ViewModelEntityTechoMap, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and asks for a rebind. A
        // notification carrying a specific property id returns false.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.syronor.mood.entity.CalendarSwipeItemEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity> ViewModelEntity, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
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
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityMonthText = null;
        int viewModelEntityYear = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelYearMonthClickCommand = null;
        com.syronor.mood.entity.CalendarSwipeItemEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityYearText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMonthGridClickCommand = null;
        int viewModelEntityMonth = 0;
        androidx.databinding.ObservableMap<java.lang.Integer, java.util.List> viewModelEntityTechoMap = null;
        unnamed.CalendarItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity> viewModelEntity = null;

        // Worked case: if only techoMap fired, dirtyFlags is 0x1. This block still rereads entity
        // and entity.get() so the map can be reached, but the 0x18 and 0x1e sub-blocks are
        // skipped, and below only setTechoMap runs.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.yearMonthClickCommand
                            viewModelYearMonthClickCommand = viewModel.yearMonthClickCommand;
                            // read viewModel.monthGridClickCommand
                            viewModelMonthGridClickCommand = viewModel.monthGridClickCommand;
                        }
                }

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Moves listener id 2 onto the current entity field. With a null viewModel,
                    // viewModelEntity is null and no field is observed.
                    updateRegistration(2, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    updateRegistration(1, viewModelEntityGet);

                if ((dirtyFlags & 0x1eL) != 0) {

                        // With no entity value, year and month stay 0 and both texts stay null,
                        // and those defaults are still pushed to the views below.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getYear()
                            viewModelEntityYear = viewModelEntityGet.getYear();
                            // read viewModel.entity.get().getMonth()
                            viewModelEntityMonth = viewModelEntityGet.getMonth();
                            // read viewModel.entity.get().getMonthText()
                            viewModelEntityMonthText = viewModelEntityGet.getMonthText();
                            // read viewModel.entity.get().getYearText()
                            viewModelEntityYearText = viewModelEntityGet.getYearText();
                        }
                }

                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getTechoMap()
                        viewModelEntityTechoMap = viewModelEntityGet.getTechoMap();
                    }
                    updateRegistration(0, viewModelEntityTechoMap);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands are null when viewModel is null, and the adapters then receive null.
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelYearMonthClickCommand, false, false);
            unnamed.MonthGridBindingAdapter.onMonthGridClickCommand(this.mboundView2, viewModelMonthGridClickCommand);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView3.setYear(viewModelEntityYearText);
            this.mboundView3.setMonth(viewModelEntityMonthText);
            this.mboundView2.setMonth(viewModelEntityMonth);
            this.mboundView2.setYear(viewModelEntityYear);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            this.mboundView2.setTechoMap(viewModelEntityTechoMap);
        }
        // Runs the overlay's pending bindings now, so the year and month texts set above take
        // effect in this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity.techoMap
        flag 1 (0x2L): viewModel.entity.get()
        flag 2 (0x4L): viewModel.entity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
