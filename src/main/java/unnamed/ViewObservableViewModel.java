/*
 * Item view model that holds the View passed at construction inside an observable field, so a
 * data-binding layout can bind to that view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ViewObservableViewModel extends ItemViewModel {

    public ObservableField viewObservable;

    public ViewObservableViewModel(@NonNull BaseViewModel viewModel, View currentView) {
        super(viewModel);
        this.viewObservable = new ObservableField();
        this.viewObservable.set(currentView);
    }
}
