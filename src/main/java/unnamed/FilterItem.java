/*
 * Bindable tab model whose title and checked state sit in observable fields. A click sends the
 * tab's position to onFilterSelect; that position comes from setPosition when one was given, and
 * otherwise from the tab's place in filterItems.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.techo.TechoPopupTextStickerViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of the text sticker popup (colour, shadow, stroke, format); a click selects it.
 */
public class FilterItem extends ItemViewModel<TechoPopupTextStickerViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * An alias of title: the same field object.
     */
    public ObservableField<String> itemName = title;
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    /**
     * An alias of checked: the same field object.
     */
    public ObservableField<Boolean> active = checked;
    public BindingCommand onClickCommand;
    /**
     * -1 means not set; any value from 0 up takes the place of the list lookup.
     */
    private int position = -1;

    public FilterItem(@NonNull TechoPopupTextStickerViewModel viewModel, String title) {
        super(viewModel);
        this.title.set(title);
        onClickCommand = new BindingCommand(() -> viewModel.onFilterSelect(getPosition()));
    }

    public int getPosition() {
        // Example: after setPosition(2) this returns 2 wherever the item sits; with no position
        // set it returns the list index, or -1 if the item is absent.
        return position >= 0 ? position : viewModel.filterItems.indexOf(this);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
