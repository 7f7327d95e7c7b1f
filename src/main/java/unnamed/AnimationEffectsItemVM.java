/*
 * List-item view model tied to an AnimationEffectsViewModel; its single command hands a tap to the
 * parent's forbidEvent.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.animationEffects.AnimationEffectsViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AnimationEffectsItemVM extends ItemViewModel<AnimationEffectsViewModel> {
    /**
     * 禁用动效命令
     */
    public BindingCommand forbidCommand = new BindingCommand(() -> {
        // viewModel is the parent passed to the constructor, so every item fires the same shared
        // event.
        viewModel.forbidEvent.call();
    });

    public AnimationEffectsItemVM(@NonNull AnimationEffectsViewModel viewModel) {
        super(viewModel);
    }
}
