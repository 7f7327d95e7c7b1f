/*
 * Each colour tile starts with the selection it is given. On click it reports its index in the
 * parent's items list, and the parent changes the selected flags.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A colour of the text stroke colour list; a click picks it.
 */
public class StrokeColorItemViewModel extends ItemViewModel<StrokeColorViewModel> {
    public ObservableField<String> color = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand onClickCommand;

    public StrokeColorItemViewModel(@NonNull StrokeColorViewModel viewModel, String color, boolean selected) {
        super(viewModel);
        this.color.set(color);
        this.selected.set(selected);
        // The command is built in the constructor because it needs the viewModel argument. The
        // index is found at click time, and true is passed on every click.
        onClickCommand = new BindingCommand(() -> viewModel.onColorItemSelect(viewModel.items.indexOf(this), true));
    }
}
