/*
 * Wraps one template entity with vote and favourite flags, both false until set from outside. A
 * click copies this row's state into the parent's one shared preview view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A template of the page editor's template popup. A click remembers its position and shows it in
 * the preview, with its vote and favourite state.
 */
public class TemplateItemViewModel extends ItemViewModel<TechoEditTemplateViewModel> {
    public ObservableField<HttpTemplateEntity.ItemEntity> entity = new ObservableField<>();
    /**
     * template is the same field object as entity.
     */
    public ObservableField<HttpTemplateEntity.ItemEntity> template = entity;
    public ObservableField<Boolean> voted = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);

    public BindingCommand onItemClick = new BindingCommand(() -> {
        // The position is found by searching templateItems at click time; it is -1 if the row was
        // removed.
        viewModel.setSelectedTemplatePosition(viewModel.templateItems.indexOf(this));
        viewModel.previewViewModel.template.set(entity.get());
        viewModel.previewViewModel.voted.set(voted.get());
        viewModel.previewViewModel.favorited.set(favorited.get());
        // The preview's fields are filled before checkStatus and showEvent run, so the preview
        // shows this template. The flags are copied as values and do not follow later changes to
        // this row.
        viewModel.previewViewModel.checkStatus();
        viewModel.previewViewModel.showEvent.call();
    });

    public TemplateItemViewModel(@NonNull TechoEditTemplateViewModel viewModel, HttpTemplateEntity.ItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
