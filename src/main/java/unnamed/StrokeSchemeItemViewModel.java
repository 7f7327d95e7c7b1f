/*
 * Reuses BrushItem for the swatch's colour and selection, and adds only a click that reports the
 * swatch's index in schemeItems.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A colour scheme swatch of the text stroke colours; a click picks it.
 */
public class StrokeSchemeItemViewModel extends BrushItem {
    /**
     * Exposes the item itself under a BrushItem-typed name, so a layout written for BrushItem can
     * bind to it.
     */
    public BrushItem brushItem = this;
    public BindingCommand onItemClickCommand;

    public StrokeSchemeItemViewModel(@NonNull StrokeColorViewModel viewModel, String color, boolean selected) {
        super(viewModel, color, selected);
        onItemClickCommand = new BindingCommand(() -> viewModel.onColorSchemeItemSelect(viewModel.schemeItems.indexOf(this)));
    }
}
