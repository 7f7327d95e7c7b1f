/*
 * Copies a Realm notebook's id, name, background, tapes and count into bindable fields when built.
 * The click reads the list view model's isSelectMode at click time. In select mode it flips its
 * own select flag and asks the view model to recheck the selection; otherwise it stores its id on
 * the view model and fires openTechosEvent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.ui.favorite.FavoriteGroupViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A notebook of the notebook list. In select mode a click checks or unchecks it (one at least stays
 * checked), otherwise it opens the notebook.
 */
public class FavoriteGroupItem extends ItemViewModel<FavoriteGroupViewModel> {
    /**
     * A copy taken at construction; later changes to the Realm object do not reach it.
     */
    public int favoriteGroupId;
    /**
     * Set by the constructor and refreshPosition; the click does not read it.
     */
    public int position;
    public ObservableField<String> groupName = new ObservableField<>();
    public ObservableField<String> name = groupName;
    public ObservableField<String> bg = new ObservableField<>();
    public ObservableField<String> tapes = new ObservableField<>();
    public ObservableField<Long> techoCount = new ObservableField<>(0L);
    public ObservableField<Boolean> select = new ObservableField<>(false);
    public ObservableField<Boolean> selected = select;
    /**
     * Fixed from the constructor argument, while the click follows viewModel.isSelectMode live, so
     * the two can differ after a mode switch.
     */
    public ObservableField<Boolean> isAddMode = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public FavoriteGroupItem(@NonNull FavoriteGroupViewModel viewModel, IFavoriteGroup item, int position, boolean isSelectMode) {
        super(viewModel);
        this.position = position;
        favoriteGroupId = item.getId();
        groupName.set(item.getName());
        bg.set(item.getBg());
        tapes.set(item.getTapes());
        techoCount.set(item.getTechoCount());
        isAddMode.set(isSelectMode);
        clickCommand = new BindingCommand(() -> {
            if (viewModel.isSelectMode) {
                // Unboxes select, which relies on it holding a non-null value, as its false
                // default gives.
                select.set(!select.get());
                viewModel.checkSelect();
            } else {
                // The id is stored before the event fires, so the observer reads this notebook's
                // id.
                viewModel.favoriteGroupId = favoriteGroupId;
                viewModel.openTechosEvent.call();
            }
        });
    }

    public void refreshPosition(int position) {
        this.position = position;
    }
}
