/*
 * List item view model for one lock option; it stores an index and forwards clicks with that index
 * to the parent LockViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.setting.lock.LockViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LockItemViewModel extends ItemViewModel<LockViewModel> {
    public ObservableField<Integer> selectedIndex = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> {
        // Clicks with a negative stored index are dropped without calling the parent.
        if (selectedIndex.get() < 0) {
            return;
        }
        viewModel.onItemCick(selectedIndex.get());
    });

    /**
     * resId becomes the selected index that a click sends back.
     */
    public LockItemViewModel(@NonNull LockViewModel viewModel, Integer resId) {
        super(viewModel);
        selectedIndex.set(resId);
    }
}
