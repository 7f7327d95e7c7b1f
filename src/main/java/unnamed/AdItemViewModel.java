/*
 * Holds an already-made ad view in an observable field so that a data-bound layout can show it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * An ad slot of a grid; the ad's view is set into it once loaded.
 */
public class AdItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<View> adView = new ObservableField<>();
    /**
     * A second name for the same field object, so setting either updates bindings to both.
     */
    public ObservableField<View> addView = adView;

    public AdItemViewModel(@NonNull BaseViewModel viewModel, View view) {
        super(viewModel);
        adView.set(view);
    }
}
