/*
 * Each chip holds its package entity and its selection. A click sends the chip's current index and
 * its screen location to the store view model, which handles the selection and the scroll.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.store.StoreViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A chip of the store's sub-category bar. The click passes the chip's place on screen so the bar
 * can scroll to it.
 */
public class SubCategoryItemViewModel extends ItemViewModel<StoreViewModel> {
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> entity = new ObservableField<>();
    /**
     * category, active and widthLarge are the same objects as entity, selected and width, so
     * setting one sets the other.
     */
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> category = entity;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> active = selected;
    public ObservableField<String> url = new ObservableField<>();
    // -2 wraps the chip around its text.
    public ObservableField<Integer> width = new ObservableField<>(-2);
    public ObservableField<Integer> widthLarge = width;
    public BindingCommand onPositionClick;

    public SubCategoryItemViewModel(@NonNull StoreViewModel viewModel, HttpResourceEntity.GeneralPkgEntity pkgEntity, boolean selected) {
        super(viewModel);
        entity.set(pkgEntity);
        this.selected.set(selected);
        // Built here because it needs the viewModel argument; locs is the Integer[] from the
        // binding.
        onPositionClick = new BindingCommand<Integer[]>(locs -> viewModel.onSubCategorySelect(getPosition(), locs));
    }

    public int getPosition() {
        // -1 if the chip is no longer in subCategoryItems.
        return viewModel.subCategoryItems.indexOf(this);
    }
}
