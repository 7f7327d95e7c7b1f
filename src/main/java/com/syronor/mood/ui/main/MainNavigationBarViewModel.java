/*
 * Holds the navigation bar's state: one item view model per Naviga.list entry, with the first
 * marked selected, plus selectedIndex, which the fragment observes to swap screens. onNavigation
 * moves the selected mark between items and then publishes the new index.
 */
package com.syronor.mood.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.Naviga;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.NavigationBarItemViewModel;

/*   首页导航ViewModel*/
public class MainNavigationBarViewModel extends BaseViewModel {
    public ObservableInt selectedIndex = new ObservableInt(0);
    public ObservableInt navigationMargin = new ObservableInt(15);
    public ObservableBoolean largeWindow = new ObservableBoolean(false);

    public ObservableList<NavigationBarItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<NavigationBarItemViewModel> itemBinding = ItemBinding.of(BR.viewModel,
            R.layout.item_main_navigation_bar);

    public MainNavigationBarViewModel(@NonNull Application application) {
        super(application);
        if (items.size() > 0) return;
        for (int i = 0; i < Naviga.list.size(); i++) {
            addMainNavigationBarItemViewModel(Naviga.list.get(i), i == 0);
        }
    }

    private void addMainNavigationBarItemViewModel(Naviga.NavigaInfo naviga, boolean selected) {
        NavigationBarItemViewModel item = new NavigationBarItemViewModel(this, naviga, selected);
        items.add(item);
    }

    /**
     * Ignores a repeat or out-of-range position. Example: moving from 0 to 2 clears item 0's flag,
     * sets item 2's flag, and then sets selectedIndex to 2.
     */
    public void onNavigation(int position) {
        if (position == selectedIndex.get()) return;
        if (position < 0 || position >= items.size()) return;

        NavigationBarItemViewModel oldItem = items.get(selectedIndex.get());
        oldItem.selected.set(false);
        // Writing the item back into its own slot makes the observable list announce the change to
        // its bound adapter.
        items.set(selectedIndex.get(), oldItem);

        NavigationBarItemViewModel newItem = items.get(position);
        newItem.selected.set(true);
        items.set(position, newItem);

        // Set last, so the fragment's callback runs only after both items already show the new
        // selection.
        selectedIndex.set(position);
    }
}
