/*
 * Holds one techo row of the picker as bindable fields, copied from an ITecho when the row is
 * built, plus a click command that reports the row to the owning TechoSelectVM by its position in
 * techoItems.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.ITecho;
import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A techo of the techo picker: its name and thumbnail; a click selects it.
 */
public class TechoSelectItemViewModel extends ItemViewModel<TechoSelectVM> {
    public ObservableField<Integer> techoId = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * The same field object as name, not a copy, so setting either one changes both.
     */
    public ObservableField<String> techoName = name;
    public ObservableField<String> techoImage = new ObservableField<>();
    // The file key of the techo's thumbnail, e.g. "techo_user_42".
    public ObservableField<String> thumbnailPath = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public String packageUrl;
    public BindingCommand command;

    public TechoSelectItemViewModel(@NonNull TechoSelectVM viewModel, ITecho techo) {
        super(viewModel);
        techoId.set(techo.getId());
        name.set(techo.getName());
        packageUrl = techo.getPackageUrl();
        thumbnailPath.set("techo_user_" + techo.getId());
        // Copied once here; later changes to thumbnailPath do not reach techoImage.
        techoImage.set(thumbnailPath.get());
        // indexOf runs on each click, so the position passed follows the row's current place in
        // techoItems.
        command = new BindingCommand(() -> viewModel.onTechoItemSelect(viewModel.techoItems.indexOf(this)));
    }
}
