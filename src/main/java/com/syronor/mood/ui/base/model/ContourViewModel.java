/*
 * Lists one ContourItemViewModel per string in ContourList.contours, in that order, bound with
 * variable id 5 and a single layout. initData and initContourList both rebuild the list.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ContourItemViewModel;
import unnamed.ContourList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ContourViewModel extends BaseViewModel {
    public ObservableList<ContourItemViewModel> contourItems;
    public ItemBinding<ContourItemViewModel> contourItemBinding;
    public SingleLiveEvent clickEvent;

    public ContourViewModel(Application application) {
        super(application);
        contourItems = new ObservableArrayList<>();
        contourItemBinding = ItemBinding.of(
                5,
                2131492957);
        clickEvent = new SingleLiveEvent();
    }

    public void initContourList() {
        // Clearing first means repeated calls replace the list rather than append duplicates to
        // it.
        contourItems.clear();
        List<String> list = ContourList.contours;
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            ContourItemViewModel contourViewModel = new ContourItemViewModel(this, item);
            contourItems.add(contourViewModel);
        }
    }

    public void initData() {
        initContourList();
    }
}
