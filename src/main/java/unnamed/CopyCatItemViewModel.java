/*
 * A copy-library category tab; copyCatName and active are the same fields as entity and selected.
 * The click command takes an Integer[] of locations from the view and passes it, with the tab's
 * current index in catItems, to onItemCopyCatClick.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.CopyLibraryEntity;
import com.syronor.mood.ui.base.model.text.CopyLibraryViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A category tab of the copywriting library; a click selects it, passing its place on screen.
 */
public class CopyCatItemViewModel extends ItemViewModel<CopyLibraryViewModel> {
    public ObservableField<CopyLibraryEntity> entity = new ObservableField<>();
    public ObservableField<CopyLibraryEntity> copyCatName = entity;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> active = selected;
    // -2 wraps the tab around its text.
    public ObservableField<Integer> width = new ObservableField<>(-2);
    public BindingCommand onClickCommand;

    public CopyCatItemViewModel(@NonNull CopyLibraryViewModel viewModel, CopyLibraryEntity item, boolean selected) {
        super(viewModel);
        entity.set(item);
        this.selected.set(selected);
        // The index is found at tap time, so it follows reordering; it is -1 if the tab is not in
        // catItems.
        onClickCommand = new BindingCommand<Integer[]>(locs -> viewModel.onItemCopyCatClick(viewModel.catItems.indexOf(this), locs));
    }
}
