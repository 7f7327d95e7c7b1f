/*
 * Wraps a menu entry and its disabled flag; the click command reports to the parent's click and
 * dismiss events.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.DropdownMenuItemEntity;
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An entry of a drop-down menu. A click reports the entry's position (unless it is disabled) and
 * closes the menu; the close reports the position of a disabled entry, -1 otherwise.
 */
public class DropdownMenuItemViewModel extends ItemViewModel<DropdownMenuViewModel> {
    public ObservableField<DropdownMenuItemEntity> entity = new ObservableField<>();
    public ObservableField<Boolean> disabled = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public DropdownMenuItemViewModel(@NonNull DropdownMenuViewModel viewModel, DropdownMenuItemEntity item) {
        super(viewModel);
        entity.set(item);
        clickCommand = new BindingCommand(() -> {
            // The position is looked up at click time, so it follows the entry in the current list
            // and is -1 if the entry is no longer there.
            int position = viewModel.items.indexOf(this);
            if (!disabled.get()) {
                viewModel.itemClickEvent.setValue(position);
            }
            // Entry at position 2: when enabled it sends click 2 and then dismiss -1; when
            // disabled it sends no click and dismiss 2.
            viewModel.dismissEvent.setValue(disabled.get() ? position : -1);
        });
    }
}
