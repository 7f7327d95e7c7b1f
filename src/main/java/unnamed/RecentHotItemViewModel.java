/*
 * Filter tab whose order value is just its position in filterItems, so reordering that list
 * changes what each tab asks the server for.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.sticker.StickerSearchViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A sort tab of the sticker search (recent, hot); its place in the bar is the order the search
 * asks the server for.
 */
public class RecentHotItemViewModel extends ItemViewModel<StickerSearchViewModel> {
    public ObservableField<String> recentHotName = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * Same field object as selected, so both names bind to one value.
     */
    public ObservableField<Boolean> active = selected;
    public BindingCommand itemClickCommand;

    public RecentHotItemViewModel(@NonNull StickerSearchViewModel viewModel, String text) {
        super(viewModel);
        recentHotName.set(text);
        // getOrder runs at click time and gives -1 if the tab is no longer in filterItems.
        itemClickCommand = new BindingCommand(() -> viewModel.onFilterSelect(getOrder()));
    }

    public int getOrder() {
        return viewModel.filterItems.indexOf(this);
    }
}
