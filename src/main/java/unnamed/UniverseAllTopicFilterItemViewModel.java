/*
 * One order filter chip whose tap reports its current position in the owner's filterItems to
 * onFilterSelect. Only name and selected are set; recentHotName and active are the same field
 * objects under second names.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.universe.UniverseAllTopicViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An order filter (hot, recent) of the all-topics page; a tap selects it.
 */
public class UniverseAllTopicFilterItemViewModel extends ItemViewModel<UniverseAllTopicViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> recentHotName = name;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> active = selected;
    /**
     * indexOf runs on each tap, so the reported position stays right if the filter list changes,
     * and is -1 for a chip no longer in it.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> viewModel.onFilterSelect(viewModel.filterItems.indexOf(this)));

    public UniverseAllTopicFilterItemViewModel(@NonNull UniverseAllTopicViewModel viewModel, String name, boolean selected) {
        super(viewModel);
        this.name.set(name);
        this.selected.set(selected);
    }
}
