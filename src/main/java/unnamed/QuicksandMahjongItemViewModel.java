/*
 * Tile item that accepts any BaseViewModel as owner; sticker and stickerPv both start with the
 * same URL.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One tile of the stacked quicksand-mahjong stickers; clear() lets its animation go and hides it.
 */
public class QuicksandMahjongItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> sticker = new ObservableField<>();
    public ObservableField<String> stickerPv = new ObservableField<>();
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    public ObservableField<Boolean> releaseAnimation = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public QuicksandMahjongItemViewModel(@NonNull BaseViewModel viewModel, String url) {
        super(viewModel);
        sticker.set(url);
        stickerPv.set(url);
        // A tap clears the tile; nothing resets it, so repeat taps only set the same values again.
        clickCommand = new BindingCommand(this::clear);
    }

    public void clear() {
        // releaseAnimation is set before visible goes false, so bindings on it are told first.
        releaseAnimation.set(true);
        visible.set(false);
    }
}
