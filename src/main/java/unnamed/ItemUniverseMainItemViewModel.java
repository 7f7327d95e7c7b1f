/*
 * Item of a sticker or emoji list whose fields are filled by setters after construction. The
 * review state is passed in and turned into a label by getStateStr. The long press and the more
 * button share one toggle, gated by contribution. The delete command passes the id to the parent,
 * which does the deleting.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.universe.UniverseMainViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A sticker or emoji of one's universe page (favorited or contributed). A contributed one shows
 * its review state; a long press or its more button shows the delete button, which deletes it.
 */
public class ItemUniverseMainItemViewModel extends ItemViewModel<UniverseMainViewModel> {
    public ObservableField<String> sticker = new ObservableField<>();
    public ObservableField<String> emoji = new ObservableField<>();
    public ObservableField<String> thumb = new ObservableField<>();
    /**
     * Recomputed by setSticker from the url, so it stays false for emoji-only items.
     */
    public ObservableField<Boolean> isGif = new ObservableField<>(false);
    public ObservableField<Integer> state = new ObservableField<>(0);
    public ObservableField<Integer> id = new ObservableField<>();
    public ObservableField<Boolean> contribution = new ObservableField<>(false);
    public ObservableField<Boolean> deleteMode = new ObservableField<>(false);
    /**
     * The long-click position argument is ignored; a long press behaves like the more button.
     */
    public BindingCommand longClick = new BindingCommand(position -> switchDeleteMode());
    public BindingCommand moreCommand = new BindingCommand(() -> switchDeleteMode());
    /**
     * Nothing is sent while id is unset, so an item whose id was never filled can't trigger a
     * delete.
     */
    public BindingCommand deleteClick = new BindingCommand(() -> {
        if (id.get() != null) {
            viewModel.onStickerDelete(id.get());
        }
    });

    public ItemUniverseMainItemViewModel(@NonNull UniverseMainViewModel viewModel, int state) {
        super(viewModel);
        this.state.set(state);
    }

    public void setSticker(String url) {
        sticker.set(url);
        isGif.set(BitmapUtils.isGif(url));
    }

    public void setEmoji(String url) {
        emoji.set(url);
    }

    public void setThumb(String url) {
        thumb.set(url);
    }

    public String getStateStr() {
        // The switch unboxes state, so it must hold a value; the constructor always sets one.
        switch (state.get()) {
            case HttpUniverseEntity.STATE_STICKER_EMOJI_AUDIT:
                return viewModel.getApplication().getString(R.string.universe_state_audit);
            case HttpUniverseEntity.STATE_STICKER_EMOJI_REFUSED:
                return viewModel.getApplication().getString(R.string.universe_state_refused);
            default:
                // Any state other than audit or refused, including the initial 0, shows no label.
                return "";
        }
    }

    private void switchDeleteMode() {
        // Only one's own contributions can be deleted.
        if (contribution.get()) {
            // Each call flips the mode, so a second long press hides the delete button again.
            deleteMode.set(!deleteMode.get());
        }
    }
}
