/*
 * Binds the "more" cell of a group page, holding the group kind it reports.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.sticker.StickerGroupViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The "more" cell at the end of a sticker box or GIF group page; a tap reports which kind of
 * group ("box" or "gif") wants more.
 */
public class StickerGroupDetailMoreVM extends ItemViewModel<StickerGroupViewModel> {
    public String type;
    /**
     * The type is read at tap time, so a later change to the field changes what moreEvent
     * receives.
     */
    public BindingCommand clickItem = new BindingCommand(() -> viewModel.moreEvent.setValue(type));

    public StickerGroupDetailMoreVM(@NonNull StickerGroupViewModel viewModel, String type) {
        super(viewModel);
        this.type = type;
    }
}
