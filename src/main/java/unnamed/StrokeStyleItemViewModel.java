/*
 * The tap first selects the style by its position. Then, only for styles whose stroke mode is not
 * NONE, it forwards the binding's payload to the editor so the options open at the tile.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.StrokeStyles;
import com.syronor.mood.ui.sticker.StickerEditViewModel;
import com.syronor.mood.view.stroke.StrokeMode;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A stroke style of the sticker editor's stroke bar; a tap selects it and, for a style with an
 * outline, passes the tile's position on so its size and colour options open there.
 */
public class StrokeStyleItemViewModel extends ItemViewModel<StickerEditViewModel> {
    public ObservableField<StrokeStyles.StyleInfo> style = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * The payload is the Integer[] that the binding passes; it is sent on unchanged as the
     * cropEvent value.
     */
    public BindingCommand command = new BindingCommand<Integer[]>(payload -> {
        viewModel.onStrokeStyleItemSelect(getPosition());
        // Selection happens before this check, so a NONE style is selected but opens nothing.
        if (style.get().getStrokeMode() != StrokeMode.NONE) viewModel.cropEvent.setValue(payload);
    });

    public StrokeStyleItemViewModel(@NonNull StickerEditViewModel viewModel, StrokeStyles.StyleInfo style, boolean selected) {
        super(viewModel);
        this.style.set(style);
        this.selected.set(selected);
    }

    public int getPosition() {
        // Looked up on each call, so the position follows the list; it is -1 when the item is not
        // in strokeStyleItems.
        return viewModel.strokeStyleItems.indexOf(this);
    }
}
