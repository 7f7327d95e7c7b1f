/*
 * Bindable row model for one cover choice. Its image URL and name go into observable fields, and a
 * tap sends the item's current index in the editor's coverItems to onCoverSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.favorite.FavoriteGroupEditVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A cover of the favorite group editor; a tap makes it the group's cover.
 */
public class FavoriteCoverItem extends ItemViewModel<FavoriteGroupEditVM> {
    public ObservableField<String> image = new ObservableField<>();
    /**
     * The same field object as image, so layouts bound to either name see one value.
     */
    public ObservableField<String> cover = image;
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> coverTag = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    /**
     * An alias of checked: one shared field.
     */
    public ObservableField<Boolean> selected = checked;
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onCoverSelect(getPosition()));

    public FavoriteCoverItem(@NonNull FavoriteGroupEditVM viewModel, String image, String name) {
        super(viewModel);
        this.image.set(image);
        this.name.set(name);
    }

    public int getPosition() {
        // Looked up on every call, so it follows reorders; -1 once the item has left the list.
        return viewModel.coverItems.indexOf(this);
    }
}
