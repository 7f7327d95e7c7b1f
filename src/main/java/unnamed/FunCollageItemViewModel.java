/*
 * Entry tile holding an icon resource id and a name; a click hands the name to onFunCollage.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.techo.TechoTemplateViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A fun-collage entry of the template page: icon and name; a click opens a blank template with the
 * collage's search key.
 */
public class FunCollageItemViewModel extends ItemViewModel<TechoTemplateViewModel> {
    /**
     * A drawable resource id, not a URL.
     */
    public ObservableField<Integer> image = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * name is read when clicked, so a later set changes the key that is sent.
     */
    public BindingCommand clickItemView = new BindingCommand(() -> viewModel.onFunCollage(name.get()));

    public FunCollageItemViewModel(@NonNull TechoTemplateViewModel viewModel, int resId, String name) {
        super(viewModel);
        this.image.set(resId);
        this.name.set(name);
    }
}
