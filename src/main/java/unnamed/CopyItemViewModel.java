/*
 * One copy line, with copyContent aliasing text. A tap sends the line's index in copyItems, looked
 * up then, to onItemCopyClick, so the parent reads the line from its own list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.text.CopyLibraryViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A line of the copywriting library; a click hands it to the text editor.
 */
public class CopyItemViewModel extends ItemViewModel<CopyLibraryViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> copyContent = text;
    public BindingCommand onClickCommand;

    public CopyItemViewModel(@NonNull CopyLibraryViewModel viewModel, String copy) {
        super(viewModel);
        text.set(copy);
        onClickCommand = new BindingCommand(() -> viewModel.onItemCopyClick(viewModel.copyItems.indexOf(this)));
    }
}
