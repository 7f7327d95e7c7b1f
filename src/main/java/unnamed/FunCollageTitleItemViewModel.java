/*
 * Holds only the heading text, set once at construction, for the layout to bind; it has no click.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.techo.TechoTemplateViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * The heading row of the fun-collage section of the template page.
 */
public class FunCollageTitleItemViewModel extends ItemViewModel<TechoTemplateViewModel> {
    /**
     * The only bound value of this row.
     */
    public ObservableField<String> name = new ObservableField<>();

    public FunCollageTitleItemViewModel(@NonNull TechoTemplateViewModel viewModel, String name) {
        super(viewModel);
        this.name.set(name);
    }
}
