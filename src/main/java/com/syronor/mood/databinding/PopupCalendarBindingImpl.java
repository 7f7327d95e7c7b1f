/*
 * Binds a calendar popup's views to a CalendarPopupViewModel: a month calendar, a title with back
 * and next arrows, two LoopView wheels for month and year, and confirm and cancel controls.
 * Changes are tracked as bits in dirtyFlags. Each of the twelve observable fields read from the
 * view model owns one bit, from 0x1 to 0x800; replacing the view model sets 0x1000, and
 * invalidateAll sets 0x2000. Observable callbacks and setViewModel only set bits and request a
 * rebind. executeBindings later takes and clears the bits and pushes into the views only the
 * values whose bits are set. The slot given to each updateRegistration call must match its case in
 * onFieldChange.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.haibin.calendarview.CalendarView;
import com.weigan.loopview.LoopView;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.CalendarPopupViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import java.util.List;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CalendarBindings;
import unnamed.LoopViewBindingAdapter;

public class PopupCalendarBindingImpl extends PopupCalendarBinding {

    /**
     * No included layouts. sViewsWithIds maps the body view's id to slot 12 of the bindings array,
     * so mapBindings puts that view there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 12);
    }

    @NonNull
    private final ConstraintLayout topLayout;
    @NonNull
    private final ConstraintLayout bottomLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final ImageView arrowImage;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2000 at
     * once. All reads and writes of this field elsewhere happen inside synchronized (this).
     */
    private long dirtyFlags = -1L;

    public PopupCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 13 view slots, 0 to 12, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PopupCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots, matching ids 0 to 11 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[12]
                , (CalendarView) bindings[6]
                , (TextView) bindings[2]
                , (LoopView) bindings[9]
                , (LoopView) bindings[8]
                , (ButtonOverlayView) bindings[10]
                , (ConstraintLayout) bindings[7]
        );
        this.backIcon.setTag(null);
        this.nextIcon.setTag(null);
        this.calendar.setTag(null);
        this.titleText.setTag(null);
        this.hourPicker.setTag(null);
        this.minutePicker.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.iconImage = (ImageView) bindings[11];
        this.iconImage.setTag(null);
        this.arrowImage = (ImageView) bindings[3];
        this.arrowImage.setTag(null);
        this.confirmButton.setTag(null);
        this.pickerLayout.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone is enough for a full pass because every mask tested in executeBindings
            // contains it, so each view is set. The bottomLayout step tests 0x2000 only, so it
            // runs on this path and on no other.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 0x1000 or 0x2000, means executeBindings still has work
            // to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. For any other id nothing changes, and false tells the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CalendarPopupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarPopupViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass requested below reads the new
        // view model. Bit 0x1000 is in every group mask, so every value is re-read and every slot
        // is re-registered against the new view model's fields, which drops the listeners on the
        // previous one's fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration. Each case
        // casts to that slot's field type and sets its bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMonths((ObservableField<List<String>>) object, fieldId);
            case 1:
                return onChangeViewModelMonthPosition((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelYear((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelMonth((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelMonthRes((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelYearRes((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelYearPosition((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelDayRes((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelStep((ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelNextDisabled((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelPreDisabled((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelYearMonthMode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMonths(ObservableField<List<String>> ViewModelMonths, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks the
        // months bit. Any other fieldId is ignored and returns false, so no rebind follows.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1 (monthIndex) with bit 0x2. The handlers below use slots 2 to 11, and
     * each bit is twice the previous one, up to 0x800 for pickerVisible.
     */
    private boolean onChangeViewModelMonthPosition(ObservableField<Integer> ViewModelMonthPosition, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYear(ObservableField<Integer> ViewModelYear, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonth(ObservableField<Integer> ViewModelMonth, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthRes(ObservableField<Integer> ViewModelMonthRes, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYearRes(ObservableField<Integer> ViewModelYearRes, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYearPosition(ObservableField<Integer> ViewModelYearPosition, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDayRes(ObservableField<Integer> ViewModelDayRes, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStep(ObservableField<Integer> ViewModelStep, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextDisabled(ObservableField<Boolean> ViewModelNextDisabled, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreDisabled(ObservableField<Boolean> ViewModelPreDisabled, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYearMonthMode(ObservableField<Boolean> ViewModelYearMonthMode, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarPopupViewModel viewModel = this.mViewModel;
        // Locals start at defaults: null, 0, VISIBLE and 0f. When viewModel is null they keep
        // these values, and every group whose bit is set pushes those defaults into its views.
        List<String> viewModelMonthsGet = null;
        int viewModelMonthInitPosition = 0;
        int viewModelMaxYear = 0;
        int viewModelMaxMonth = 0;
        int viewModelMaxDay = 0;
        BindingCommand viewModelCalendarSelectCommand = null;
        BindingCommand viewModelMonthChangeCommand = null;
        BindingCommand viewModelMonthScrollCommand = null;
        BindingCommand viewModelYearScrollCommand = null;
        BindingCommand viewModelTitleClickCommand = null;
        BindingCommand viewModelPreCommand = null;
        BindingCommand viewModelNextCommand = null;
        BindingCommand viewModelConfirmCommand = null;
        BindingCommand viewModelCancelCommand = null;
        List viewModelYears = null;
        int viewModelYearInitPosition = 0;
        int viewModelMonthPositionGet = 0;
        String viewModelTitle = null;
        int viewModelMonthResGet = 0;
        int viewModelYearResGet = 0;
        int viewModelDayResGet = 0;
        int viewModelYearPositionGet = 0;
        int viewModelStepGet = 0;
        float viewModelNextDisabledAlpha = 0f;
        float viewModelPreDisabledAlpha = 0f;
        int viewModelYearMonthModeArrowVisibility = View.VISIBLE;
        int viewModelYearMonthModeCalendarVisibility = View.VISIBLE;
        int viewModelYearMonthModePickerVisibility = View.VISIBLE;
        float viewModelYearMonthModeRotation = 0f;

        // 0x3fff covers the twelve field bits plus the replacement and invalidate bits. Each inner
        // test pairs one group's bits with 0x3000, so both a view model swap and a full
        // invalidation recompute every group.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Months group, bit 0x1. The wheel's start index comes from the plain int
            // monthPosition, read only here, while the observable monthIndex in slot 1 is handled
            // separately below.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<List<String>> viewModelMonths = null;
                if (viewModel != null) {
                    // read viewModel.months
                    viewModelMonths = viewModel.months;
                    // read viewModel.monthInitPosition
                    viewModelMonthInitPosition = viewModel.monthPosition;
                }
                // Registering slot 0 replaces any earlier registration, so a later set on the
                // current months field marks bit 0x1. Passing null only drops the old listener.
                updateRegistration(0, viewModelMonths);

                if (viewModelMonths != null) {
                    // read viewModel.months.get()
                    viewModelMonthsGet = viewModelMonths.get();
                }
            }
            // These plain fields and commands are not observable, so they are re-read only when
            // the view model is replaced or everything is invalidated. Changing them in place does
            // not reach the views until then.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    viewModelMaxYear = viewModel.currentYear;
                    viewModelCalendarSelectCommand = viewModel.onDaySelected;
                    viewModelMonthScrollCommand = viewModel.onMonthSelected;
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    viewModelYearScrollCommand = viewModel.onYearSelected;
                    viewModelYearInitPosition = viewModel.yearPosition;
                    viewModelTitleClickCommand = viewModel.togglePickerCommand;
                    viewModelMaxMonth = viewModel.currentMonth;
                    viewModelPreCommand = viewModel.scrollUpCommand;
                    viewModelMaxDay = viewModel.currentDay;
                    viewModelYears = viewModel.years;
                    viewModelNextCommand = viewModel.scrollDownCommand;
                    viewModelMonthChangeCommand = viewModel.onDateChanged;
                    viewModelCancelCommand = viewModel.cancelCommand;
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                // read viewModel.monthIndex, the month wheel's position, as yearIndex is the year wheel's
                ObservableField<Integer> viewModelMonthPosition = viewModel != null ? viewModel.monthIndex : null;
                updateRegistration(1, viewModelMonthPosition);
                // safeUnbox turns a missing field or a null value into 0, so the wheel is then
                // positioned at index 0.
                viewModelMonthPositionGet = ViewDataBinding.safeUnbox(viewModelMonthPosition != null ? viewModelMonthPosition.get() : null);
            }
            // Title group for bits 0x4 and 0x8. If selectedYear holds Y and selectedMonth holds M,
            // the text is Y, then year_join, then M, then month_join. Because these values stay
            // boxed, a missing field or null value is concatenated as the text null rather than 0.
            if ((dirtyFlags & 0x300cL) != 0) {
                ObservableField<Integer> viewModelYear = null;
                ObservableField<Integer> viewModelMonth = null;
                if (viewModel != null) {
                    // read viewModel.year
                    viewModelYear = viewModel.selectedYear;
                    // read viewModel.month
                    viewModelMonth = viewModel.selectedMonth;
                }
                updateRegistration(2, viewModelYear);
                updateRegistration(3, viewModelMonth);

                Integer viewModelYearGet = viewModelYear != null ? viewModelYear.get() : null;
                Integer viewModelMonthGet = viewModelMonth != null ? viewModelMonth.get() : null;

                // read viewModel.year.get() + @string/year_join + viewModel.month.get() + @string/month_join
                viewModelTitle = viewModelYearGet + titleText.getResources().getString(R.string.year_join)
                        + viewModelMonthGet + titleText.getResources().getString(R.string.month_join);
            }
            // displayYear, displayMonth and displayDay share one group (0x10 + 0x20 + 0x80 =
            // 0xb0). A change to any one of them re-reads all three, so setDate always receives a
            // full date.
            if ((dirtyFlags & 0x30b0L) != 0) {
                ObservableField<Integer> viewModelMonthRes = null;
                ObservableField<Integer> viewModelYearRes = null;
                ObservableField<Integer> viewModelDayRes = null;
                if (viewModel != null) {
                    // read viewModel.monthRes
                    viewModelMonthRes = viewModel.displayMonth;
                    // read viewModel.yearRes
                    viewModelYearRes = viewModel.displayYear;
                    // read viewModel.dayRes
                    viewModelDayRes = viewModel.displayDay;
                }
                updateRegistration(4, viewModelMonthRes);
                updateRegistration(5, viewModelYearRes);
                updateRegistration(7, viewModelDayRes);

                viewModelMonthResGet = ViewDataBinding.safeUnbox(viewModelMonthRes != null ? viewModelMonthRes.get() : null);
                viewModelYearResGet = ViewDataBinding.safeUnbox(viewModelYearRes != null ? viewModelYearRes.get() : null);
                viewModelDayResGet = ViewDataBinding.safeUnbox(viewModelDayRes != null ? viewModelDayRes.get() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<Integer> viewModelYearPosition = null;
                if (viewModel != null) {
                    // read viewModel.yearIndex
                    viewModelYearPosition = viewModel.yearIndex;
                }
                updateRegistration(6, viewModelYearPosition);

                // read viewModel.yearIndex.get()
                viewModelYearPositionGet = ViewDataBinding.safeUnbox(viewModelYearPosition != null ? viewModelYearPosition.get() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<Integer> viewModelStep = null;
                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.scrollState;
                }
                updateRegistration(8, viewModelStep);

                // read viewModel.step.get()
                viewModelStepGet = ViewDataBinding.safeUnbox(viewModelStep != null ? viewModelStep.get() : null);
            }
            // isMaxDate true gives the next arrow an alpha of 0.5, and false gives 1.0. For
            // example, set(true) marks 0x200, and only this group and the nextIcon alpha step
            // below run.
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<Boolean> viewModelNextDisabled = null;
                if (viewModel != null) {
                    // read viewModel.nextDisabled
                    viewModelNextDisabled = viewModel.isMaxDate;
                }
                updateRegistration(9, viewModelNextDisabled);

                // read viewModel.nextDisabled.get()
                boolean viewModelNextDisabledGet = ViewDataBinding.safeUnbox(viewModelNextDisabled != null ? viewModelNextDisabled.get() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModelNextDisabledGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read viewModel.nextDisabled.get() ? 0.5f : 1.0f
                viewModelNextDisabledAlpha = (viewModelNextDisabledGet) ? (0.5f) : (1.0f);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<Boolean> viewModelPreDisabled = null;
                if (viewModel != null) {
                    // read viewModel.preDisabled
                    viewModelPreDisabled = viewModel.isMinDate;
                }
                updateRegistration(10, viewModelPreDisabled);

                // read viewModel.preDisabled.get()
                boolean viewModelPreDisabledGet = ViewDataBinding.safeUnbox(viewModelPreDisabled != null ? viewModelPreDisabled.get() : null);
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModelPreDisabledGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.preDisabled.get() ? 0.5f : 1.0f
                viewModelPreDisabledAlpha = (viewModelPreDisabledGet) ? (0.5f) : (1.0f);
            }
            // pickerVisible true hides the calendar with INVISIBLE, so it keeps its space. It also
            // shows the wheel layout, rotates the arrow image 90 degrees and removes the back and
            // next arrows with GONE. false reverses all four.
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<Boolean> viewModelYearMonthMode = null;
                if (viewModel != null) {
                    // read viewModel.yearMonthMode
                    viewModelYearMonthMode = viewModel.pickerVisible;
                }
                updateRegistration(11, viewModelYearMonthMode);

                // read viewModel.yearMonthMode.get()
                boolean viewModelYearMonthModeGet = ViewDataBinding.safeUnbox(viewModelYearMonthMode != null ? viewModelYearMonthMode.get() : null);
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModelYearMonthModeGet) {
                        dirtyFlags |= 0x8a8000L;
                    } else {
                        dirtyFlags |= 0x454000L;
                    }
                }

                // read viewModel.yearMonthMode.get() ? View.INVISIBLE : View.VISIBLE
                viewModelYearMonthModeCalendarVisibility = (viewModelYearMonthModeGet) ? (View.INVISIBLE) : (View.VISIBLE);
                // read viewModel.yearMonthMode.get() ? View.VISIBLE : View.INVISIBLE
                viewModelYearMonthModePickerVisibility = (viewModelYearMonthModeGet) ? (View.VISIBLE) : (View.INVISIBLE);
                // read viewModel.yearMonthMode.get() ? 90f : 0f
                viewModelYearMonthModeRotation = (viewModelYearMonthModeGet) ? (90f) : (0f);
                // read viewModel.yearMonthMode.get() ? View.GONE : View.VISIBLE
                viewModelYearMonthModeArrowVisibility = (viewModelYearMonthModeGet) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // View.setAlpha needs API level 11 or later, so the alpha is applied only when the build
        // reports at least that level.
        if ((dirtyFlags & 0x3400L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.backIcon.setAlpha(viewModelPreDisabledAlpha);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.backIcon.setVisibility(viewModelYearMonthModeArrowVisibility);
            this.nextIcon.setVisibility(viewModelYearMonthModeArrowVisibility);
            this.calendar.setVisibility(viewModelYearMonthModeCalendarVisibility);
            BindingAdapters.setRrotation(this.arrowImage, viewModelYearMonthModeRotation);
            this.pickerLayout.setVisibility(viewModelYearMonthModePickerVisibility);
        }
        // Command wiring and the calendar limit are applied only on a view model swap or a full
        // invalidation. The title text and the arrow image share togglePickerCommand, back and
        // next use scrollUpCommand and scrollDownCommand, the month wheel (hourPicker) gets
        // onMonthSelected and the year wheel (minutePicker) gets onYearSelected.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdapters.onClickCommand(this.backIcon, viewModelPreCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.nextIcon, viewModelNextCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            CalendarBindings.onCalendarSelectListenerCommand(this.calendar, viewModelCalendarSelectCommand);
            CalendarBindings.onMonthChangeListenerCommand(this.calendar, viewModelMonthChangeCommand);
            // setMax receives the view model's currentYear, currentMonth and currentDay.
            CalendarBindings.setMax(this.calendar, viewModelMaxYear, viewModelMaxMonth, viewModelMaxDay);
            BindingAdapters.onClickCommand(this.titleText, viewModelTitleClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            LoopViewBindingAdapter.onLoopViewScrollCommand(this.hourPicker, viewModelMonthScrollCommand);
            LoopViewBindingAdapter.onLoopViewScrollCommand(this.minutePicker, viewModelYearScrollCommand);
            // The year list and its start index are pushed only here. Unlike months, years is not
            // observable, so a new list shows only after a view model swap or invalidateAll.
            LoopViewBindingAdapter.setItems(this.minutePicker, viewModelYears, viewModelYearInitPosition);
            BindingAdapters.onClickCommand(this.iconImage, viewModelCancelCommand, false, false);
            BindingAdapters.onClickCommand(this.arrowImage, viewModelTitleClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmCommand, false, false);
        }
        if ((dirtyFlags & 0x3200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.nextIcon.setAlpha(viewModelNextDisabledAlpha);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            CalendarBindings.setStep(this.calendar, viewModelStepGet);
        }
        if ((dirtyFlags & 0x30b0L) != 0) {
            CalendarBindings.setDate(this.calendar, viewModelYearResGet, viewModelMonthResGet, viewModelDayResGet);
        }
        if ((dirtyFlags & 0x300cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // When bits 0x2 and 0x1 are both set, as on a full pass, the month wheel's position is
            // applied first. setItems then replaces its items and passes monthInitPosition as the
            // start index.
            LoopViewBindingAdapter.setPosition(this.hourPicker, viewModelMonthPositionGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            LoopViewBindingAdapter.setItems(this.hourPicker, viewModelMonthsGet, viewModelMonthInitPosition);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            LoopViewBindingAdapter.setPosition(this.minutePicker, viewModelYearPositionGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Reached only on full invalidation: bottomLayout gets a click binding with a null
            // command, and a view model swap alone does not redo it.
            BindingAdapters.onClickCommand(this.bottomLayout, null, false, false);
        }
    }

}
