/*
 * Item of the matting filter list that holds its filter and a selected flag given by the caller. A
 * tap reports the item's current index, looked up at click time, to the parent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.Filters;
import com.syronor.mood.ui.techo.MattingEditViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A filter of the matting editor; a tap applies it.
 */
public class MattingFilterItemViewModel extends ItemViewModel<MattingEditViewModel> {
    public ObservableField<Filters.FilterInfo> filterInfo = new ObservableField<>();
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    /**
     * An alias of isSelected, not a copy, so both names bind the same observable.
     */
    public ObservableField<Boolean> selected = isSelected;
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onFilterItemSelect(getPosition()));

    public MattingFilterItemViewModel(@NonNull MattingEditViewModel viewModel, Filters.FilterInfo filterInfo, boolean selected) {
        super(viewModel);
        this.filterInfo.set(filterInfo);
        this.isSelected.set(selected);
    }

    public int getPosition() {
        // -1 if the item has been removed from filterItems.
        return viewModel.filterItems.indexOf(this);
    }
}
