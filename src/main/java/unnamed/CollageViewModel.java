/*
 * Holds resource ids for a home-screen collage card and leaves them for the layout to resolve.
 * Both commands are one instance: when tapped, it resolves the name string through
 * AppContextHolder's context and passes the text to onFunCollage.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.main.MainViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A card of the home screen's fun-collage bar: icon, name and the two backgrounds as resource ids;
 * a click hands the name to the home screen.
 */
public class CollageViewModel extends ItemViewModel<MainViewModel> {
    public ObservableField<Integer> image = new ObservableField<>();
    public ObservableField<Integer> name = new ObservableField<>();
    public ObservableField<Integer> bg = new ObservableField<>();
    public ObservableField<Integer> textBg = new ObservableField<>();
    public BindingCommand clickItemView;
    public BindingCommand onClickCommand;

    public CollageViewModel(@NonNull MainViewModel viewModel, int iconResId, int stringResId, int bgwResId, int bgzResId) {
        super(viewModel);
        image.set(iconResId);
        name.set(stringResId);
        bg.set(bgwResId);
        textBg.set(bgzResId);
        // The string is resolved on each tap, not at construction, so it follows that context's
        // current resources.
        clickItemView = new BindingCommand(() -> viewModel.onFunCollage(AppContextHolder.get().getString(stringResId)));
        onClickCommand = clickItemView;
    }

    public int getPosition() {
        // Looked up on each call; -1 once the card leaves funCollageItems.
        return viewModel.funCollageItems.indexOf(this);
    }
}
