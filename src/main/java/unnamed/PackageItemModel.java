/*
 * List-item view model for a resource package, holding the package entity and a selected flag as
 * observable fields for data binding. Its select command forwards to the parent view model
 * together with the item's current index in the parent's package list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.model.text.TextWordArtViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PackageItemModel  extends ItemViewModel<TextWordArtViewModel> {

    //是否选中
    public ObservableField selected  = new ObservableField();

    public ObservableField<HttpResourceEntity.GeneralPkgEntity> entity = new ObservableField();

    /**
     * The command casts its argument to Integer[], so a binding must pass that type or a
     * ClassCastException is thrown.
     */
    public BindingCommand selectCommand =
            new BindingCommand(object -> selectItem(this, (Integer[]) object));

    public PackageItemModel(@NonNull TextWordArtViewModel viewModel,
                            HttpResourceEntity.GeneralPkgEntity generalEntity,boolean isSelect) {
        super(viewModel);
        entity.set(generalEntity);
        selected.set(isSelect);
    }

    public static void selectItem(PackageItemModel model, Integer[] params) {
        model.applySelection(params);
    }

    private void applySelection(Integer[] params) {
        // The index is looked up at click time, so it stays correct after the list changes. It is
        // -1 if this item is no longer in the list.
        int selectIndex = viewModel.packageItems.indexOf(this);
        viewModel.onPackageItemSelect(selectIndex, params);
    }



    public int getPosition(){
        return viewModel.packageItems.indexOf(this);
    }

}
