/*
 * Item view model for one entry of the parent's filter list. It holds the label and a selected
 * flag as observable fields, and a click reports this item's current index to the parent's
 * onFilterSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.techo.TechoPopupTextViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FilterItemViewModel extends ItemViewModel {
    //标题文字
    public ObservableField<String> text = new ObservableField<>();
    //是否选中
    public ObservableField<Boolean> subtitle = new ObservableField<>();
    //点击选中当前项
    public BindingCommand clickCommand = new BindingCommand(() -> ((TechoPopupTextViewModel) viewModel).onFilterSelect(getPosition()));

    public FilterItemViewModel(@NonNull TechoPopupTextViewModel parentViewModel, String text) {
        super(parentViewModel);
        this.text.set(text);
    }

    public int getPosition() {
        // The index is looked up on every call, so it follows reordering of filterList; it is -1
        // when this item is not in the list.
        return ((TechoPopupTextViewModel) viewModel).filterList.indexOf(this);
    }
}
