/*
 * Holds the group and its techo count for the cover page's binding; both are set once, at
 * construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.ui.base.model.techo.TechosFlipViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * The cover page of a flipped-through favorite group, with the number of its techos.
 */
public class TechosFlipCoverViewModel extends ItemViewModel<TechosFlipViewModel> {
    public ObservableField<IFavoriteGroup> favoriteGroup = new ObservableField<>();
    public ObservableField<Integer> count = new ObservableField<>(0);

    /**
     * The count is passed in, not read from the group.
     */
    public TechosFlipCoverViewModel(@NonNull TechosFlipViewModel viewModel, IFavoriteGroup group, int count) {
        super(viewModel);
        this.favoriteGroup.set(group);
        this.count.set(count);
    }
}
