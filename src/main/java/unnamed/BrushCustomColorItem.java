/*
 * Item view model for the custom-colour entry of a colour list. Its observable flags and colour
 * feed the item layout. On a tap it tells the list view model that owns it which position was
 * picked.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.bg.BgColorViewModel;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The custom-colour button at the head of a colour list, or (as type "divide") a divider between
 * colour schemes.
 */
public class BrushCustomColorItem extends ItemViewModel<BaseViewModel> {
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> canClick = new ObservableField<>(true);
    public ObservableField<Boolean> borderEnabled = new ObservableField<>(false);
    public ObservableField<String> color = new ObservableField<>();
    public BindingCommand clickCommand;

    public BrushCustomColorItem(@NonNull BaseViewModel viewModel, boolean selected) {
        super(viewModel);
        this.selected.set(selected);
        // The owner's type is checked when the tap happens. An owner of neither list type makes
        // the tap do nothing. If this item is no longer in the owner's colorItems, indexOf gives
        // -1, and that -1 is passed on as it is.
        clickCommand = new BindingCommand(() -> {
            if (viewModel instanceof BrushColorViewModel) {
                BrushColorViewModel list = (BrushColorViewModel) viewModel;
                list.onColorItemSelect(list.colorItems.indexOf(this));
            } else if (viewModel instanceof BgColorViewModel) {
                BgColorViewModel list = (BgColorViewModel) viewModel;
                list.onColorItemSelect(list.colorItems.indexOf(this));
            }
        });
    }
}
