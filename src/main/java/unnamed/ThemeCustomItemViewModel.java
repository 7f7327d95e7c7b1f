/*
 * A stateless tile whose only behaviour is raising the theme screen's pickImageEvent; whatever
 * observes that event handles the rest.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.setting.theme.ThemeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The tile of the theme list that picks an image for a custom theme.
 */
public class ThemeCustomItemViewModel extends ItemViewModel<ThemeViewModel> {
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.pickImageEvent.call());

    public ThemeCustomItemViewModel(@NonNull ThemeViewModel viewModel) {
        super(viewModel);
    }
}
