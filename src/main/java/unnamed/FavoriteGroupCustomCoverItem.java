/*
 * Tile that starts a custom cover pick: a tap fires the edit view model's pickCoverEvent and then
 * logs the choice.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.favorite.FavoriteGroupEditVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Cover picker item in the favorite group edit list.
 */
public class FavoriteGroupCustomCoverItem extends ItemViewModel {
    /**
     * The raw ItemViewModel type leaves viewModel untyped, so each use casts it; the constructor
     * accepts only a FavoriteGroupEditVM, so the cast holds.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        ((FavoriteGroupEditVM) viewModel).pickCoverEvent.call();
        // Logs the custom cover choice under createGroup/cover after firing the pick event.
        EventTracker.eventTrig(((FavoriteGroupEditVM) viewModel).getApplication(), "createGroup", "cover", "自定义");
    });

    public FavoriteGroupCustomCoverItem(@NonNull FavoriteGroupEditVM viewModel) {
        super(viewModel);
    }

    /**
     * Returns -1 if the item is not in coverItems.
     */
    public int getPosition() {
        return ((FavoriteGroupEditVM) viewModel).coverItems.indexOf(this);
    }
}
