/*
 * A colour swatch shared by two kinds of list. A click works out which parent, and which of its
 * two lists, holds this item, then calls that list's select method with the item's index.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.bg.BgColorViewModel;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A swatch of the brush or background colour lists; a click picks it in the list that holds it.
 */
public class BrushColorItem extends BrushItem {
    /**
     * Three more names for this same object, each a reference to it and not a copy.
     */
    public BrushItem item = this;
    public BrushItem brushItem = this;
    public BrushItem colorViewModel = this;
    public BindingCommand clickCommand;

    public BrushColorItem(@NonNull BaseViewModel viewModel, String color, boolean selected) {
        super(viewModel, color, selected);
        clickCommand = new BindingCommand(() -> {
            if (viewModel instanceof BrushColorViewModel) {
                BrushColorViewModel list = (BrushColorViewModel) viewModel;
                // colorItems is checked first, so an item found in neither list falls to the
                // scheme branch with index -1.
                if (list.colorItems.contains(this)) {
                    list.onColorItemSelect(list.colorItems.indexOf(this));
                } else {
                    // Scheme picks pass false here but true in the background branch below.
                    list.onColorSchemeItemSelect(list.schemeItems.indexOf(this), false);
                }
            } else if (viewModel instanceof BgColorViewModel) {
                BgColorViewModel list = (BgColorViewModel) viewModel;
                if (list.colorItems.contains(this)) {
                    list.onColorItemSelect(list.colorItems.indexOf(this));
                } else {
                    list.onColorSchemeItemSelect(list.schemeItems.indexOf(this), true);
                }
            }
        });
    }
}
