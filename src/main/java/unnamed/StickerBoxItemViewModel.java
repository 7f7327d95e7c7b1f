package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.sticker.StickerBoxViewModel;

public class StickerBoxItemViewModel extends ItemViewModel2 {

    /**
     * Running the command fires the parent's dismissEvent, so the parent must be a
     * StickerBoxViewModel.
     */
    public BindingCommand dismissCommand = new BindingCommand(() -> {
        ((StickerBoxViewModel) viewModel).dismissEvent.call();
    });

    public StickerBoxItemViewModel(@NonNull StickerBoxViewModel viewModel) {
        super(viewModel);
    }
}
