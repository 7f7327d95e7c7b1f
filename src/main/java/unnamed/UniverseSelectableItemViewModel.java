/*
 * One of the user's own stickers or emojis offered for contributing: the constructor used fills
 * exactly one of sticker or emoji, and the other stays null. The click command only flips selected
 * and reports nothing to the owner, so a pick is visible only through that field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.ui.universe.UniverseContributeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A sticker or emoji of the user's own that can be picked for contributing; a click picks it or
 * drops it.
 */
public class UniverseSelectableItemViewModel extends ItemViewModel<UniverseContributeViewModel> {
    public ObservableField<IStickerFavorite> sticker = new ObservableField<>();
    public ObservableField<IEmoji> emoji = new ObservableField<>();
    public ObservableField<Boolean> isGif = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * selected starts false and is only ever set from its own negation here, so get() never
     * returns null in this lambda.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> selected.set(!selected.get()));

    public UniverseSelectableItemViewModel(@NonNull UniverseContributeViewModel viewModel, IStickerFavorite model) {
        super(viewModel);
        sticker.set(model);
        isGif.set(model.isGif());
    }

    public UniverseSelectableItemViewModel(@NonNull UniverseContributeViewModel viewModel, IEmoji model) {
        super(viewModel);
        emoji.set(model);
    }
}
