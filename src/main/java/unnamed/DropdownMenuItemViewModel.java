package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.DropdownMenuItemEntity;
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;

/**
 * One entry of a dropdown menu. A click reports the entry's index through the menu's
 * itemClickEvent; a click on a disabled entry reports it through dismissEvent instead.
 */
public class DropdownMenuItemViewModel extends ItemViewModel<DropdownMenuViewModel> {
    public ObservableField<DropdownMenuItemEntity> item = new ObservableField<>();
    public ObservableField<Boolean> disabled = new ObservableField<>(false);

    public DropdownMenuItemViewModel(@NonNull DropdownMenuViewModel viewModel, DropdownMenuItemEntity entity) {
        super(viewModel);
        item.set(entity);
    }

    public BindingCommand clickCommand = new BindingCommand(() -> {
        int position = viewModel.items.indexOf(this);
        if (Boolean.TRUE.equals(disabled.get())) {
            viewModel.dismissEvent.setValue(position);
        } else {
            viewModel.itemClickEvent.setValue(position);
        }
    });
}
