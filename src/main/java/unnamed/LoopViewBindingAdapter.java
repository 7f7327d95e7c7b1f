/*
 * Binding adapters for a LoopView: one sets the items and start index, one sets the current index,
 * one wires a single command to both touch and selection. The command sees -1 on each touch down
 * and then the index the wheel settles on, so it can tell a scroll starting from a final choice.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.databinding.BindingAdapter;

import com.weigan.loopview.LoopView;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Fills a LoopView wheel picker and reports -1 when the user starts moving it, then the index the
 * user stops on.
 */
public class LoopViewBindingAdapter {

    @BindingAdapter(value = {"loop_items", "loop_init_position"}, requireAll = false)
    public static void setItems(LoopView loopView, List<String> items, int initPosition) {
        // Null items leave the wheel untouched, including its position.
        if (items == null) {
            return;
        }
        loopView.setItems(items);
        // With requireAll false a missing loop_init_position arrives as 0, so the wheel starts at
        // the first item.
        loopView.setInitPosition(initPosition);
    }

    @BindingAdapter("loop_position")
    public static void setPosition(LoopView loopView, int position) {
        loopView.setCurrentPosition(position);
    }

    @BindingAdapter("onLoopViewScrollCommand")
    public static void onLoopViewScrollCommand(LoopView loopView, final BindingCommand<Integer> command) {
        loopView.setOnTouchListener((view, event) -> {
            if (command != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // -1 can never be an item index, so it marks the start of a scroll.
                command.execute(-1);
            }
            // Returning false leaves the event to the LoopView, so the wheel still scrolls.
            return false;
        });
        loopView.setListener(index -> {
            if (command != null) {
                command.execute(index);
            }
        });
    }
}
