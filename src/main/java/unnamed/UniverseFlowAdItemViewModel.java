/*
 * Wraps an already-built ad View so a flow list cell can bind it; the owner is typed only as
 * BaseViewModel, and adView and view name one shared field object.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * An ad slot of the universe's template flow; the ad's view is set into it once loaded.
 */
public class UniverseFlowAdItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<View> adView = new ObservableField<>();
    public ObservableField<View> view = adView;

    public UniverseFlowAdItemViewModel(@NonNull BaseViewModel viewModel, View view) {
        super(viewModel);
        adView.set(view);
    }
}
