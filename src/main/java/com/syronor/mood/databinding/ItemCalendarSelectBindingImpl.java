/*
 * Binds a CalendarSelectItemViewModel to a month cell: dateText shows the year and month text, and
 * a MonthView receives the month, the year, a map and a click command. The view model's entity
 * field, the entity it holds and that entity's map form a chain of three observed objects,
 * registered under local ids 1, 2 and 0. A change at any link sets its dirty bit. executeBindings
 * walks the chain again from the view model and then updates only the view groups whose masks
 * match.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.CalendarSelectItemViewModel;
import unnamed.MonthGridBindingAdapter;
import com.syronor.mood.BR;

public class ItemCalendarSelectBindingImpl extends ItemCalendarSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.syronor.mood.view.calendar.MonthView mboundView2;

    /* dirty flags
        0x1L: viewModel.entity.get().getTechoMap()
        0x2L: viewModel.entity
        0x4L: viewModel.entity.get()
        0x8L: viewModel
        0x10L: invalidate all
    */
    private long mDirtyFlags = -1L;
    public ItemCalendarSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, dateText at 1 and the MonthView at 2, located by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalendarSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed objects, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.syronor.mood.view.calendar.MonthView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first pass binds every view even without
        // a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((CalendarSelectItemViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CalendarSelectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask executeBindings uses, so a new model refreshes the text,
            // the MonthView and the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the map, 1 is the ObservableField holding the entity and 2 is the entity itself.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityTechoMap((androidx.databinding.ObservableMap<java.lang.Integer, java.util.List>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityGet((com.syronor.mood.entity.CalendarSwipeItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityTechoMap(androidx.databinding.ObservableMap<java.lang.Integer, java.util.List> ViewModelEntityTechoMap, int fieldId) {
        // Only a field id of 0, the whole-object change, marks the map dirty, and returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.syronor.mood.entity.CalendarSwipeItemEntity ViewModelEntityGet, int fieldId) {
        // The entity is observed on its own, so a whole-object change on it sets 0x4 even when the
        // field still holds the same entity.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntityGetMonth = 0;
        java.lang.String viewModelEntityGetYearText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMonthClickCommand = null;
        java.lang.String viewModelEntityGetYearTextViewModelEntityGetMonthText = null;
        java.lang.String viewModelEntityGetMonthText = null;
        int viewModelEntityGetYear = 0;
        androidx.databinding.ObservableField<com.syronor.mood.entity.CalendarSwipeItemEntity> viewModelEntity = null;
        androidx.databinding.ObservableMap<java.lang.Integer, java.util.List> viewModelEntityTechoMap = null;
        com.syronor.mood.entity.CalendarSwipeItemEntity viewModelEntityGet = null;
        unnamed.CalendarSelectItemViewModel viewModel = mViewModel;

        // Any bit re-reads the whole chain, because the map is reached only through the current
        // entity. A map-only change (0x1) therefore still re-registers all three links.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // If the field now holds a different entity, registering under id 2 moves the
                    // listener to that entity.
                    updateRegistration(2, viewModelEntityGet);


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getTechoMap()
                        viewModelEntityTechoMap = viewModelEntityGet.getTechoMap();
                    }
                    // A null entity leaves the map null, and registering null under id 0 stops
                    // following the previous map.
                    updateRegistration(0, viewModelEntityTechoMap);
            // 0x1e leaves out the map bit. For example, flags of just 0x1 leave the year, month
            // and text untouched, and only setTechoMap runs.
            if ((dirtyFlags & 0x1eL) != 0) {



                    // With a null entity, month and year stay 0 and both texts stay null.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getYearText()
                        viewModelEntityGetYearText = viewModelEntityGet.getYearText();
                        // read viewModel.entity.get().getYear()
                        viewModelEntityGetYear = viewModelEntityGet.getYear();
                        // read viewModel.entity.get().getMonth()
                        viewModelEntityGetMonth = viewModelEntityGet.getMonth();
                        // read viewModel.entity.get().getMonthText()
                        viewModelEntityGetMonthText = viewModelEntityGet.getMonthText();
                    }


                    // read viewModel.entity.get().getYearText() + " "
                    viewModelEntityGetYearTextViewModelEntityGetMonthText = viewModelEntityGetYearText + " ";
                    // read (viewModel.entity.get().getYearText() + " ") + viewModel.entity.get().getMonthText()
                    viewModelEntityGetYearTextViewModelEntityGetMonthText = viewModelEntityGetYearTextViewModelEntityGetMonthText + viewModelEntityGetMonthText;
            }

            // The click command is read directly with no listener, so only a new model or a full
            // invalidation (0x18) refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.monthClickCommand
                    viewModelMonthClickCommand = viewModel.monthClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model passes a null command to the adapter.
            MonthGridBindingAdapter.onMonthClickCommand(this.mboundView2, viewModelMonthClickCommand);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Month, year and date text are written together whenever any link above the map has
            // changed.
            this.mboundView2.setMonth(viewModelEntityGetMonth);
            this.mboundView2.setYear(viewModelEntityGetYear);
            // dateText gets the year text, one space, then the month text, so texts A and B give
            // "A B".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelEntityGetYearTextViewModelEntityGetMonthText);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1f covers all five bits, so the map is pushed on every pass that has any bit
            // set.
            this.mboundView2.setTechoMap(viewModelEntityTechoMap);
        }
    }
}
