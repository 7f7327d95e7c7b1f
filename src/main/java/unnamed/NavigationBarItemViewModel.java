/*
 * One tab of the main navigation bar built from a NavigaInfo. A tap passes the tab's current index
 * in the bar's items to MainNavigationBarViewModel.onNavigation, which does the switching.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.Naviga;
import com.syronor.mood.ui.main.MainNavigationBarViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An entry of the main navigation bar: its name (a string resource), its two icons and whether it
 * is the selected one. A tap navigates to it.
 */
public class NavigationBarItemViewModel extends ItemViewModel<MainNavigationBarViewModel> {
    public ObservableField<Naviga.NavigaInfo> image = new ObservableField<>();
    public ObservableField<Integer> name = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * active is the same ObservableField object as selected, not a copy, so setting either one
     * changes both and a layout may bind to either name.
     */
    public ObservableField<Boolean> active = selected;
    public BindingCommand onClick = new BindingCommand(() -> viewModel.onNavigation(viewModel.items.indexOf(this)));

    public NavigationBarItemViewModel(@NonNull MainNavigationBarViewModel viewModel, Naviga.NavigaInfo naviga, boolean selected) {
        super(viewModel);
        this.image.set(naviga);
        this.name.set(naviga.getName());
        this.selected.set(selected);
    }
}
