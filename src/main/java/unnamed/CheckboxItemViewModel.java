/*
 * Wraps one CheckboxItemEntity under two names; checkboxItem is the same field as entity. A click
 * delegates to the parent list's check with this row's index, so the list decides the new states,
 * or otherwise toggles the entity in place.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.CheckboxItemEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One row of a checkbox list. A click asks the list to flip the row, or flips it itself where the
 * list has no check method.
 */
public class CheckboxItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<CheckboxItemEntity> entity = new ObservableField<>();
    public ObservableField<CheckboxItemEntity> checkboxItem = entity;
    public BindingCommand clickCommand;

    public CheckboxItemViewModel(@NonNull BaseViewModel viewModel, CheckboxItemEntity itemEntity) {
        super(viewModel);
        entity.set(itemEntity);
        clickCommand = new BindingCommand(() -> {
            if (viewModel instanceof com.syronor.mood.ui.base.model.common.CheckboxViewModel) {
                com.syronor.mood.ui.base.model.common.CheckboxViewModel list = (com.syronor.mood.ui.base.model.common.CheckboxViewModel) viewModel;
                // The row's index is looked up at click time and is -1 if the row is not in
                // list.items.
                list.check(list.items.indexOf(this));
            } else {
                CheckboxItemEntity current = entity.get();
                if (current == null) return;
                current.setChecked(!current.isChecked());
                // setChecked changes the entity's inner state, which the ObservableField cannot
                // see, so notifyChange makes the bindings read it again.
                entity.notifyChange();
            }
        });
    }
}
