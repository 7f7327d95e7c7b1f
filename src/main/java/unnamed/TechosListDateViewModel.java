/*
 * Holds the header's year-month label, set once at construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.techo.TechosListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * The month header between the techos of two months in a techos list.
 */
public class TechosListDateViewModel extends ItemViewModel<TechosListViewModel> {
    public ObservableField<String> yearMonth = new ObservableField<>();
    /**
     * date is the same object as yearMonth, so layouts bound to either name show one value, and a
     * set through one is seen by the other.
     */
    public ObservableField<String> date = yearMonth;

    public TechosListDateViewModel(@NonNull TechosListViewModel viewModel, String yearMonth) {
        super(viewModel);
        this.yearMonth.set(yearMonth);
    }
}
