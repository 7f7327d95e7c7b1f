/*
 * Reuses the checkbox row's plumbing and adds a text field and a separate onClickCommand. The
 * entity constructor replaces the inherited clickCommand with a no-op. The text-list constructor
 * runs it first and then replaces onClickCommand, so text-list rows respond only through
 * onClickCommand.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.ui.base.model.text.TextListViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A text row: either a line of a text list (a click hands the text to the list), or the header of
 * a checkbox section, which the section's layout shows through the checkbox row's entity.
 */
public class TextItemViewModel extends CheckboxItemViewModel {
    public ObservableField<String> text = new ObservableField<>();
    public BindingCommand onClickCommand;

    public TextItemViewModel(@NonNull BaseViewModel viewModel, CheckboxItemEntity itemEntity) {
        super(viewModel, itemEntity);
        text.set(itemEntity.getName());
        // A header is not a choice: clicking it does nothing.
        clickCommand = new BindingCommand(() -> {
        });
        onClickCommand = clickCommand;
    }

    public TextItemViewModel(@NonNull TextListViewModel viewModel, String text) {
        this(viewModel, textEntity(text));
        // this.text.get() is read at click time, so a text set after construction is the one the
        // list receives.
        onClickCommand = new BindingCommand(() -> viewModel.clickEvent.setValue(this.text.get()));
    }

    private static CheckboxItemEntity textEntity(String text) {
        // A bare entity that carries only the name.
        CheckboxItemEntity entity = new CheckboxItemEntity();
        entity.setName(text);
        return entity;
    }
}
