/*
 * Wires SmartRefreshLayout's pull-to-refresh and load-more gestures to commands set from layout
 * attributes.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Runs a command when the user pulls a SmartRefreshLayout down to refresh or up to load more.
 */
public class SmartRefreshBindingAdapter {

    @BindingAdapter("onRefreshCommand")
    public static void onSmartRefreshLayoutRefreshCommand(SmartRefreshLayout layout, final BindingCommand command) {
        // Setting the listener replaces any refresh listener the layout had; with a null command
        // the gesture reaches a listener that runs nothing.
        layout.setOnRefreshListener(refreshLayout -> {
            if (command != null) {
                command.execute();
            }
        });
    }

    @BindingAdapter("onLoadMoreCommand")
    public static void onSmartRefreshLayoutLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand command) {
        // Load more works the same way: the command is run without arguments, and a null command
        // does nothing.
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (command != null) {
                command.execute();
            }
        });
    }
}
