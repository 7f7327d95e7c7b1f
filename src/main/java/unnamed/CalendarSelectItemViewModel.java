/*
 * Wraps one month entity for the calendar picker. A tap posts this item's current index in the
 * parent's calendarItems to the parent's selectionEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.CalendarSwipeItemEntity;
import com.syronor.mood.ui.calendar.CalendarSelectViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A month of the calendar picker; a tap reports its page through selectionEvent.
 */
public class CalendarSelectItemViewModel extends ItemViewModel<CalendarSelectViewModel> {
    public ObservableField<CalendarSwipeItemEntity> entity = new ObservableField<>();

    /**
     * The index is found when tapped, so it stays right after reordering; an item removed from
     * calendarItems posts -1.
     */
    public BindingCommand monthClickCommand = new BindingCommand(() -> viewModel.selectionEvent.setValue(viewModel.calendarItems.indexOf(this)));

    public CalendarSelectItemViewModel(@NonNull CalendarSelectViewModel viewModel, CalendarSwipeItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
