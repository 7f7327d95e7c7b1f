/*
 * Data-binding adapters for ConsecutiveScrollerLayout. Two of them install a scroll-change
 * listener that forwards the new vertical offset, alone or together with the previous offset in a
 * ScrollState. The third scrolls the layout to a bound position.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Reports the vertical scroll of a ConsecutiveScrollerLayout to a command, and scrolls it to a
 * bound position.
 */
public class ConsecutiveScrollBindingAdapter {

    /**
     * The scroll position handed to a command bound with onConsecutiveScrollYWithStateCommand.
     */
    public static class ScrollState {
        private final int scrollY;
        private final int oldScrollY;

        public ScrollState(int scrollY, int oldScrollY) {
            this.scrollY = scrollY;
            this.oldScrollY = oldScrollY;
        }

        public int getScrollY() {
            return scrollY;
        }

        public int getOldScrollY() {
            return oldScrollY;
        }
    }

    @BindingAdapter("onConsecutiveScrollYCommand")
    public static void onConsecutiveScrollYCommand(ConsecutiveScrollerLayout layout, final BindingCommand<Integer> command) {
        // The listener is installed even when command is null. The null check runs on each scroll,
        // so those scrolls are simply ignored.
        layout.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (command != null) {
                command.execute(scrollY);
            }
        });
    }

    @BindingAdapter("onConsecutiveScrollYWithStateCommand")
    public static void onConsecutiveScrollYWithStateCommand(ConsecutiveScrollerLayout layout, final BindingCommand<ScrollState> command) {
        layout.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (command != null) {
                // Each event gets a new ScrollState, so a command may keep it. Comparing
                // getScrollY with getOldScrollY tells the scroll direction.
                command.execute(new ScrollState(scrollY, oldScrollY));
            }
        });
    }

    @BindingAdapter(value = {"consecutivePositionY", "consecutiveOffsetY"}, requireAll = false)
    public static void setConsecutivePositionY(ConsecutiveScrollerLayout layout, int positionY, int offsetY) {
        // With requireAll false, an unbound attribute arrives as 0. A position of 300 and an
        // offset of -20 scroll to 280, and the adapter runs again whenever either value changes.
        layout.scrollTo(0, positionY + offsetY);
    }
}
