/*
 * Binds the "no background" entry, which holds no state and sends a tap to onForbid on the panel's
 * view model.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.settype.SetTypeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The "no background" entry at the head of the layout panel's package bar.
 */
public class SetTypeForbidItemViewModel extends ItemViewModel<SetTypeViewModel> {
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onForbid());

    public SetTypeForbidItemViewModel(@NonNull SetTypeViewModel viewModel) {
        super(viewModel);
    }
}
