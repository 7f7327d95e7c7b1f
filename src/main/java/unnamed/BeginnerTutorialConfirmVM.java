/*
 * Closing page of the tutorial pager: the tip and button text come from the constructor, and the
 * two commands forward to the dialog's model, one firing finishEvent and one running
 * firstPageCommand.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.tutorial.BeginnerTutorialDialogVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The last page of the beginner tutorial: the button closes the tutorial, the secondary text goes
 * back to the first page.
 */
public class BeginnerTutorialConfirmVM extends ItemViewModel<BeginnerTutorialDialogVM> {
    public ObservableField<String> tips = new ObservableField<>();
    public ObservableField<String> btnText = new ObservableField<>();
    public BindingCommand confirmCommand = new BindingCommand(() -> viewModel.finishEvent.call());
    /**
     * Runs the dialog's own command instead of changing pages itself, so the jump to the first
     * page stays in the dialog model.
     */
    public BindingCommand secondaryCommand = new BindingCommand(() -> viewModel.firstPageCommand.execute());

    public BeginnerTutorialConfirmVM(@NonNull BeginnerTutorialDialogVM viewModel, String tips, String btnText) {
        super(viewModel);
        this.tips.set(tips);
        this.btnText.set(btnText);
    }
}
