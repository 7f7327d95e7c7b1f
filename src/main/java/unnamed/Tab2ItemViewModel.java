/*
 * A tab reports its current index to the strip's view model, which owns which tab is selected.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.common.Tab2ViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of a Tab2ViewModel strip; a tap selects it.
 */
public class Tab2ItemViewModel extends ItemViewModel<Tab2ViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * active is the same object as selected, so either name binds the same state.
     */
    public ObservableField<Boolean> active = selected;
    /**
     * false is passed as the second argument on every tap; a tab missing from tabItems passes -1.
     */
    public BindingCommand command = new BindingCommand(() -> viewModel.onTabSelect(viewModel.tabItems.indexOf(this), false));

    public Tab2ItemViewModel(@NonNull Tab2ViewModel viewModel, String title) {
        super(viewModel);
        // selected starts false and is not set here.
        this.title.set(title);
    }
}
