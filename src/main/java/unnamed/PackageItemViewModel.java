/*
 * One tab in the sticker store's package bar, holding the package entity and a selected flag. A
 * click hands the tab's current index in packageItems to onPackageSelect, which decides the
 * selection.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.techo.TechoStickerStoreViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A package tab of the page editor's sticker store; a click selects it.
 */
public class PackageItemViewModel extends ItemViewModel<TechoStickerStoreViewModel> {
    public ObservableField<HttpStickerEntity.PackageEntity> entity = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * The index is found at click time and is -1 if the tab has left the list.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onPackageSelect(viewModel.packageItems.indexOf(this)));

    public PackageItemViewModel(@NonNull TechoStickerStoreViewModel viewModel, HttpStickerEntity.PackageEntity entity, boolean selected) {
        super(viewModel);
        this.entity.set(entity);
        this.selected.set(selected);
    }
}
