/*
 * Keeps the index given at construction in an observable field for binding, while clicks report
 * the index looked up live in the parent's item list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.common.PopupMenuViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Item of a popup menu; a click reports this item's current index through the parent's
 * itemClickEvent.
 */
public class PopupMenuItemViewModel extends ItemViewModel {

    public ObservableField position = new ObservableField<>();

    public BindingCommand clickCommand;

    public PopupMenuItemViewModel(@NonNull PopupMenuViewModel viewModel, Integer index) {
        super(viewModel);

        clickCommand = new BindingCommand(() -> {

            viewModel.itemClickEvent.setValue(getPosition());
        });

        position.set(index);
    }

    /**
     * Looks the item up in the parent's current list on each call, so the result can differ from
     * the position field after the list changes; indexOf returns -1 when the item is not found.
     */
    public int getPosition() {
        return ((PopupMenuViewModel) viewModel).items.indexOf(this);
    }
}
