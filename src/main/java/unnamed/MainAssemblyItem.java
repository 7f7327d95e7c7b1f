/*
 * Item of the home tool bar holding resource ids for its icon and name. Its click resolves the
 * name to text and passes it to the parent. getPosition finds the item in the parent's
 * assemblyItems at call time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.main.MainViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An entry of the home screen's tool bar (widget, tietie, calendar, emoji): icon and name as
 * resource ids; a click hands the name to the home screen.
 */
public class MainAssemblyItem extends ItemViewModel<MainViewModel> {
    public ObservableField<Integer> image = new ObservableField<>();
    public ObservableField<Integer> name = new ObservableField<>();
    public BindingCommand click;

    public MainAssemblyItem(@NonNull MainViewModel viewModel, int iconResId, int stringResId) {
        super(viewModel);
        image.set(iconResId);
        name.set(stringResId);
        // The name string is looked up at click time from the app context, so the parent receives
        // the text in the current language, not the id.
        click = new BindingCommand(() -> viewModel.onAssembly(AppContextHolder.get().getString(stringResId)));
    }

    public int getPosition() {
        // -1 when the item is no longer in assemblyItems.
        return viewModel.assemblyItems.indexOf(this);
    }
}
