package unnamed;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * The same thing as {@link ItemViewModel}, under the name most item view models extend.
 */
public class ItemViewModel2<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public ItemViewModel2(@NonNull VM viewModel) {
        super(viewModel);
    }
}
