/*
 * One store category tab. title and active are the same ObservableField objects as category and
 * selected, so layouts can bind either name, and a change through one shows through the other.
 * Both commands are one instance that sends onCategorySelect this tab's current index.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.store.StoreViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of the store's category bar (stickers, brushes, backgrounds...).
 */
public class CategoryItemViewModel extends ItemViewModel<StoreViewModel> {
    public ObservableField<String> category = new ObservableField<>();
    public ObservableField<String> title = category;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> active = selected;
    public BindingCommand clickCommand;
    public BindingCommand itemClickCommand;

    public CategoryItemViewModel(@NonNull StoreViewModel viewModel, String title, boolean selected) {
        super(viewModel);
        this.category.set(title);
        this.selected.set(selected);
        clickCommand = new BindingCommand(() -> viewModel.onCategorySelect(getPosition()));
        itemClickCommand = clickCommand;
    }

    public int getPosition() {
        // The index is looked up on every call, so it follows reordering and gives -1 once the tab
        // leaves categoryItems.
        return viewModel.categoryItems.indexOf(this);
    }
}
