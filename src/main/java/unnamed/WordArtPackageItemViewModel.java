/*
 * One word-art package tab. Its click command receives an Integer[] payload from the binding and
 * passes it, with the tab's current index in packageItems, to onPackageItemSelect. pkg and entity
 * are one field object under two names.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.model.sticker.WordArtViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of the word-art packages; a click selects it, passing the touch position on.
 */
public class WordArtPackageItemViewModel extends ItemViewModel<WordArtViewModel> {
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> pkg = new ObservableField<>();
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> entity = pkg;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand<Integer[]>(payload ->
            viewModel.onPackageItemSelect(getPosition(), payload));

    public WordArtPackageItemViewModel(@NonNull WordArtViewModel viewModel, HttpResourceEntity.GeneralPkgEntity entity, boolean selected) {
        super(viewModel);
        pkg.set(entity);
        this.selected.set(selected);
    }

    public int getPosition() {
        // Computed on each call from the owner's list, so it is -1 once this tab is no longer in
        // packageItems.
        return viewModel.packageItems.indexOf(this);
    }
}
