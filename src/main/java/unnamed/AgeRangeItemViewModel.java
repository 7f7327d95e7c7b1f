/*
 * List item view model for one age-range option in settings; a click passes its stored range
 * string to the parent SettingViewModel's onAgeRangeSelect.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.syronor.mood.ui.setting.SettingViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AgeRangeItemViewModel extends ItemViewModel<SettingViewModel> {
    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.onAgeRangeSelect(this.ageRange.get());
    });

    public ObservableField<String> ageRange = new ObservableField<>();
    /**
     * Not set here, so it holds null until something else assigns it.
     */
    public ObservableField<Boolean> selectedFlag = new ObservableField<>();


    public AgeRangeItemViewModel(SettingViewModel viewModel, String ageRange) {
        super(viewModel);
        this.ageRange.set(ageRange);
    }

    /**
     * Returns -1 when this item is not in the parent's ageItems list.
     */
    public int getPosition() {
        return viewModel.ageItems.indexOf(this);
    }
}
