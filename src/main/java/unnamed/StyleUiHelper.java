/*
 * Holds only the empty content command; the view model passed in is not stored.
 */
package unnamed;

import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Touch handling of the brush style panel: a click on the panel's content is taken by the panel,
 * so it does not reach the page under it.
 */
public class StyleUiHelper {
    /**
     * Does nothing when run; having a handler bound is what makes the click land on the content.
     */
    public BindingCommand contentClick = new BindingCommand(() -> {
    });

    public StyleUiHelper(BrushStyleViewModel viewModel) {
    }
}
