/*
 * Binds a scheme swatch as a BrushItem and selects it by its position in schemeItems.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A colour scheme swatch of the text shadow colours; a click picks it.
 */
public class ShadowSchemeItemViewModel extends BrushItem {
    /**
     * colorData refers to this item itself, letting layouts bind the BrushItem's fields through
     * that name.
     */
    public BrushItem colorData = this;
    public BindingCommand onClickChangeColor;

    public ShadowSchemeItemViewModel(@NonNull ShadowColorViewModel viewModel, String color, boolean selected) {
        super(viewModel, color, selected);
        // The index comes from schemeItems, not items, at click time.
        onClickChangeColor = new BindingCommand(() -> viewModel.onColorSchemeItemSelect(viewModel.schemeItems.indexOf(this)));
    }
}
