/*
 * Carries no data; its only job is a click command that fires the parent's openWidgetPageEvent
 * with no payload.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.user.AvatarWidgetListVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The last entry of the short avatar widget list; a tap opens the page with every widget.
 */
public class AvatarWidgetMoreVM extends ItemViewModel<AvatarWidgetListVM> {
    /**
     * The lambda reads viewModel when tapped, which is the list passed to the constructor.
     */
    public BindingCommand click = new BindingCommand(() -> viewModel.openWidgetPageEvent.call());

    public AvatarWidgetMoreVM(@NonNull AvatarWidgetListVM viewModel) {
        super(viewModel);
    }
}
