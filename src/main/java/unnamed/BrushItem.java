/*
 * Item view model for one colour swatch of a colour list. Its observable fields are bound to the
 * swatch layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A colour swatch of a colour list: the colour, whether it is picked, and how the swatch is drawn.
 */
public class BrushItem extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> color = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> needCircle = new ObservableField<>(false);
    public ObservableField<Boolean> canClick = new ObservableField<>(true);
    public ObservableField<Boolean> borderEnabled = new ObservableField<>(false);
    public ObservableField<String> tip = new ObservableField<>();
    /**
     * title is the same ObservableField object as tip, not a copy, so setting either one updates
     * both.
     */
    public ObservableField<String> title = tip;
    public ObservableField<String> type = new ObservableField<>();

    /**
     * Only color and selected come from the arguments; every other field keeps its initial value.
     */
    public BrushItem(@NonNull BaseViewModel viewModel, String color, boolean selected) {
        super(viewModel);
        this.color.set(color);
        this.selected.set(selected);
    }
}
