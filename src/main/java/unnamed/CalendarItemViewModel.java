/*
 * Builds one calendar page from a CalendarSwipeItemEntity held in entity. In the vertical style
 * the constructor expands the entity's day-to-techos map into verticalItems, one
 * CalendarVerticalViewModel per techo, and itemBinding shows them. Grid taps and row taps both end
 * in the parent's onDayClick. The header tap posts this page's index in the parent's
 * calendarItems.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.CalendarSwipeItemEntity;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.ui.calendar.CalendarViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One month page of the calendar: a month grid, or in the vertical style a list of the month's
 * techos. A day tap goes to the calendar's onDayClick; a tap on the year and month reports the page
 * through scrollEvent.
 */
public class CalendarItemViewModel extends ItemViewModel<CalendarViewModel> {
    public ObservableField<CalendarSwipeItemEntity> entity = new ObservableField<>();
    public ObservableList<CalendarVerticalViewModel> verticalItems = new ObservableArrayList<>();
    /**
     * Each row's CalendarVerticalViewModel is bound to the viewModel variable of
     * item_calendar_vertical.
     */
    public ItemBinding<CalendarVerticalViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_calendar_vertical);

    /**
     * The bound value is cast to Integer[], so the grid must send an Integer array; any other type
     * throws ClassCastException.
     */
    public BindingCommand monthGridClickCommand = new BindingCommand(value -> viewModel.onDayClick((Integer[]) value));

    /**
     * The index is looked up at tap time, so it follows any reordering of calendarItems; a page no
     * longer in that list posts -1.
     */
    public BindingCommand yearMonthClickCommand = new BindingCommand(() -> viewModel.scrollEvent.setValue(viewModel.calendarItems.indexOf(this)));

    public CalendarItemViewModel(@NonNull CalendarViewModel viewModel, CalendarSwipeItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // entity must not be null. A non-vertical page, or one whose map is null, leaves
        // verticalItems empty.
        if (entity.isVerticalStyle() && entity.getTechoMap() != null) {
            // The days are copied and sorted so rows run from the first day upward, whatever order
            // the map keeps; techos within one day keep their list order.
            List<Integer> days = new ArrayList<>(entity.getTechoMap().keySet());
            Collections.sort(days);
            for (Integer day : days) {
                for (Object techo : entity.getTechoMap().get(day)) {
                    verticalItems.add(new CalendarVerticalViewModel(viewModel, entity, day, (ITecho) techo));
                }
            }
        }
    }
}
