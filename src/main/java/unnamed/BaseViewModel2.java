package unnamed;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * The same thing as {@link ItemViewModel} (an item's model holding the list's view model), under
 * the name some item models extend.
 */
public class BaseViewModel2<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public BaseViewModel2(@NonNull VM viewModel) {
        super(viewModel);
    }
}
