/*
 * Holds a string-resource id for the tab name and a checked flag that the parent sets through
 * initData. A click passes the tab's current index in topTabItems to onTabClick; the index is
 * looked up at tap time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.universe.UniverseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A top tab of the universe page (templates, stickers, emojis); its name is a string resource and
 * a click switches to it.
 */
public class TopTabItemViewModel extends ItemViewModel<UniverseViewModel> {
    public ObservableField<Integer> name = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    /**
     * selected is the same field object as checked.
     */
    public ObservableField<Boolean> selected = checked;
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onTabClick(getPosition()));

    public TopTabItemViewModel(@NonNull UniverseViewModel viewModel, int name) {
        super(viewModel);
        this.name.set(name);
    }

    public void initData(boolean selected) {
        checked.set(selected);
    }

    public int getPosition() {
        // Returns -1 when the tab is no longer in topTabItems.
        return viewModel.topTabItems.indexOf(this);
    }
}
