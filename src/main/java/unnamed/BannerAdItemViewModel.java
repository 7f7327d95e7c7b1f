/*
 * Adds only an alias, adView, over the parent's viewObservable; the view passed in goes straight
 * to the parent constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The banner ad row of the sticker store lists: the loaded ad view is set on it later. The sticker
 * store calls the field viewObservable, the package list calls it adView: both are one field.
 */
public class BannerAdItemViewModel extends ViewObservableViewModel {

    public final ObservableField adView;

    public BannerAdItemViewModel(@NonNull BaseViewModel viewModel, View currentView) {
        super(viewModel, currentView);
        // Assigned after super returns, so adView holds the object that viewObservable holds at
        // this moment.
        this.adView = this.viewObservable;
    }
}
