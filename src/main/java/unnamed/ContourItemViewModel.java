/*
 * One contour option whose selected flag starts from the constructor argument. A tap passes this
 * item's current index in the parent's items to onContourItemSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.emoji.ContourViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A contour of the emoji editor's contour bar; a tap asks the bar to select it, which may first
 * require an ad to unlock it.
 */
public class ContourItemViewModel extends ItemViewModel<ContourViewModel> {
    public ObservableField<String> contour = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * The index is found at tap time and is -1 when the item is not in items.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> viewModel.onContourItemSelect(viewModel.items.indexOf(this)));

    public ContourItemViewModel(@NonNull ContourViewModel viewModel, String contour, boolean selected) {
        super(viewModel);
        this.contour.set(contour);
        this.selected.set(selected);
    }
}
