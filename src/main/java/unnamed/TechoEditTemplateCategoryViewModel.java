/*
 * Holds one template category for the editor's tab strip. The parent view model flips selected and
 * viewed, and a tap forwards this tab's index together with the on-screen location supplied by the
 * view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of the template strip in the techo editor. A tap selects it and passes the tab's position
 * on screen, so the strip can scroll it into view; viewed is set once the tab has been opened.
 */
public class TechoEditTemplateCategoryViewModel extends ItemViewModel<TechoEditTemplateViewModel> {
    public ObservableField<HttpTemplateEntity.CategoryEntity> category = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * active is the same field object as selected, so both names always hold the same value.
     */
    public ObservableField<Boolean> active = selected;
    public ObservableField<Boolean> viewed = new ObservableField<>(false);
    public BindingCommand<Integer[]> onItemClick = new BindingCommand<>(location -> viewModel.onCategorySelect(getPosition(), location));

    public TechoEditTemplateCategoryViewModel(@NonNull TechoEditTemplateViewModel viewModel, HttpTemplateEntity.CategoryEntity category, boolean selected) {
        super(viewModel);
        this.category.set(category);
        this.selected.set(selected);
    }

    public int getPosition() {
        // The position is recomputed by indexOf on each call and is -1 once the tab leaves
        // categoryItems.
        return viewModel.categoryItems.indexOf(this);
    }
}
