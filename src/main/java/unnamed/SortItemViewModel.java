/*
 * Binds one favorite group entry of the sort popup.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.ui.main.MainSortPopupVM;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A favorite group in the sort popup.
 */
public class SortItemViewModel extends ItemViewModel<MainSortPopupVM> {
    public ObservableField<IFavoriteGroup> favoriteGroup = new ObservableField<>();

    public SortItemViewModel(@NonNull MainSortPopupVM viewModel, IFavoriteGroup group) {
        super(viewModel);
        // The group object is stored as given, so the row shows whatever that object holds when
        // bound.
        this.favoriteGroup.set(group);
    }
}
