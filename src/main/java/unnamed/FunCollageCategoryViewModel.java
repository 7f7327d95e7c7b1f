/*
 * Bindable category tab. Its title and selection flag are set at construction, and a tap sends the
 * tab's current index in funCollageCategories to onFunCollageItemSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.techo.TechoPopupStickerViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A category tab of the fun-collage stickers; a tap selects it.
 */
public class FunCollageCategoryViewModel extends ItemViewModel<TechoPopupStickerViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> name = title;
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    /**
     * An alias of isSelected: one shared field.
     */
    public ObservableField<Boolean> active = isSelected;
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onFunCollageItemSelect(getPosition()));

    public FunCollageCategoryViewModel(@NonNull TechoPopupStickerViewModel viewModel, String title, boolean selected) {
        super(viewModel);
        this.title.set(title);
        this.isSelected.set(selected);
    }

    public int getPosition() {
        // Looked up on each tap; -1 if the tab is no longer listed.
        return viewModel.funCollageCategories.indexOf(this);
    }
}
