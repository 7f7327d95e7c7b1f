/*
 * Backs a dropdown menu: initMenu turns each DropdownMenuItemEntity into a
 * DropdownMenuItemViewModel in list order, shown with one layout and a divider decoration.
 * menuChangeEvent is created in the constructor.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.entity.DropdownMenuItemEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DividerDecoration;
import unnamed.DropdownMenuItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DropdownMenuViewModel extends BaseViewModel {

    public DividerDecoration divider;
    public ObservableList<DropdownMenuItemViewModel> menuItems;
    public ItemBinding<DropdownMenuItemViewModel> menuItemBinding;

    public SingleLiveEvent menuChangeEvent;


    public void initMenu(List<DropdownMenuItemEntity> data) {
        // Replaces the previous menu, so an empty data list leaves the menu empty; a null list
        // throws on size().
        menuItems.clear();
        for (int i = 0; i < data.size(); i++) {
            DropdownMenuItemEntity itemEntity = data.get(i);
            DropdownMenuItemViewModel dropdownMenuItemViewModel = new DropdownMenuItemViewModel(this, itemEntity);
            menuItems.add(dropdownMenuItemViewModel);
        }
    }

    public DropdownMenuViewModel(Application application) {
        super(application);
        // The context and resources come from the application, the only Context this view model
        // holds.
        divider = new DividerDecoration(getApplication(), 0, 2, getApplication().getResources().getColor(2131099717));
        menuItems = new ObservableArrayList<>();
        menuItemBinding = ItemBinding.of(
                5,
                2131492958);

        menuChangeEvent = new SingleLiveEvent();
    }
}
