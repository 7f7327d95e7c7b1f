/*
 * Binds one background package with its selected flag; a tap sends the item's current position in
 * packageItems together with the on-screen location the binding supplies.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.model.settype.SetTypeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A background package of the layout panel's package bar; a tap selects it and passes its
 * position on screen.
 */
public class SetTypePackageItemViewModel extends ItemViewModel<SetTypeViewModel> {
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> entity = new ObservableField<>();
    /**
     * pkg is the same field object as entity, so both names bind one value.
     */
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> pkg = entity;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * The location array comes from the view binding and is passed on unchanged; the position is
     * computed at tap time.
     */
    public BindingCommand<Integer[]> positionClickCommand = new BindingCommand<>(location -> viewModel.onPackageItemSelect(getPosition(), location));

    public SetTypePackageItemViewModel(@NonNull SetTypeViewModel viewModel, HttpResourceEntity.GeneralPkgEntity item, boolean selected) {
        super(viewModel);
        entity.set(item);
        this.selected.set(selected);
    }

    /**
     * Searched on every call, so the result follows list changes and is -1 once the item is no
     * longer in packageItems.
     */
    public int getPosition() {
        return viewModel.packageItems.indexOf(this);
    }
}
