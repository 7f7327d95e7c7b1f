/*
 * Data-binding adapters that connect two calendar views to a BindingCommand. Each one installs a
 * day-click listener that packs the callback arguments into an Integer array and executes the
 * command with that array.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.syronor.mood.view.calendar.MonthGridView;
import com.syronor.mood.view.calendar.MonthView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class MonthGridBindingAdapter {


    /**
     * With requireAll false the command may arrive null, so the listener checks it on every click
     * and does nothing when it is absent.
     */
    @BindingAdapter(value = {"onMonthClickCommand"}, requireAll = false)
    public static void onMonthClickCommand(@NonNull MonthView gridView, BindingCommand bindingCommand) {

        gridView.setOnClickDayListener((year, month, day) -> {
            Integer[] params = new Integer[]{year, month, day};
            if (bindingCommand != null) {
                bindingCommand.execute(params);
            }

        });

    }

    @BindingAdapter(value = {"onMonthGridClickCommand"}, requireAll = false)
    public static void onMonthGridClickCommand(@NonNull MonthGridView gridView, BindingCommand bindingCommand) {

        gridView.setOnClickDayListener((year, month, day, curMonth, curDay, curYear, remind) -> {
            // Array order is year, month, day, the three current values, then remind as 1 or 0.
            // Receivers read the values by position, so this order must not change.
            Integer[] params = new Integer[]{year, month, day, (int) curMonth, (int) curDay, (int) curYear, remind ? 1 : 0};
            if (bindingCommand != null) {
                bindingCommand.execute(params);
            }

        });

    }

}
