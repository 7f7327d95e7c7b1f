/*
 * List-item view model for one theme choice, holding an observable title and a selected flag. A
 * click is sent to the parent ThemeViewModel together with this item's current position.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.setting.theme.ThemeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ThemeItemViewModel extends ItemViewModel{

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>();

    public ThemeItemViewModel(@NonNull ThemeViewModel viewModel, String title, boolean selected) {
        super(viewModel);
        this.title.set(title);
        this.selected.set(selected);
    }

    //点击事件
    public BindingCommand onClick = new BindingCommand(() -> ((ThemeViewModel) viewModel).onItemSelect(getPosition()));

    /**
     * Computed on each call by indexOf over the parent's themeItems, so it follows reordering. It
     * costs a linear scan and yields -1 once the item is no longer in that list.
     */
    public int getPosition() {
        return ((ThemeViewModel) viewModel).themeItems.indexOf(this);
    }
}
