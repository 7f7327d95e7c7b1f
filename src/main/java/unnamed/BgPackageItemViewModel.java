/*
 * Holds a package entity and an icon flag for one tab. The click command takes an Integer[] from
 * the binding and hands it, with the tab's index, to onPackageItemSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.model.bg.BgViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of the background packages; a click selects it, passing the touch position on.
 */
public class BgPackageItemViewModel extends ItemViewModel<BgViewModel> {
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> entity = new ObservableField<>();
    /**
     * pkg is another name for the same entity field object.
     */
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> pkg = entity;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> showIcon = new ObservableField<>(false);
    /**
     * The payload is forwarded without being read, so its length and meaning are whatever the
     * binding sends and the parent expects.
     */
    public BindingCommand clickCommand = new BindingCommand<Integer[]>(payload ->
            viewModel.onPackageItemSelect(getPosition(), payload));

    public BgPackageItemViewModel(@NonNull BgViewModel viewModel, HttpResourceEntity.GeneralPkgEntity entity, boolean showIcon) {
        super(viewModel);
        this.entity.set(entity);
        this.showIcon.set(showIcon);
    }

    public int getPosition() {
        // Looked up in packageItems at call time; -1 after the tab is removed.
        return viewModel.packageItems.indexOf(this);
    }
}
