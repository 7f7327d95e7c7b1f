/*
 * Keeps a row of tab item view models and the selected index. initTab builds one Tab2ItemViewModel
 * per title and marks the one at selectedIndex. onTabSelect moves the mark and records the new
 * index; unless the change came from a swipe, it also posts the index through tabSelectEvent.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Tab2ItemViewModel;

public class Tab2ViewModel extends BaseViewModel {
    public ObservableField selectedIndex = new ObservableField(0);
    public ObservableList tabItems = new ObservableArrayList();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_tab2);
    public SingleLiveEvent tabSelectEvent = new SingleLiveEvent();

    public Tab2ViewModel(@NonNull Application application) {
        super(application);
    }

    public void initTab(List<String> list) {
        this.tabItems.clear();
        for (int i = 0; i < list.size(); i++) {
            Tab2ItemViewModel tab2ItemViewModel = new Tab2ItemViewModel(this, list.get(i));
            // selectedIndex is kept across rebuilds, so the same position stays selected; if the
            // new list is shorter than that index, no item is marked.
            tab2ItemViewModel.selected.set(((Integer) this.selectedIndex.get()).intValue() == i);
            this.tabItems.add(tab2ItemViewModel);
        }
    }

    public void onTabSelect(int i, boolean isSwipe) {
        // The range check covers a stored index left over from a longer list; i itself is not
        // checked, so it must be a valid index or get throws.
        if (((Integer) this.selectedIndex.get()).intValue() >= 0 && ((Integer) this.selectedIndex.get()).intValue() < this.tabItems.size()) {
            ((Tab2ItemViewModel) this.tabItems.get(((Integer) this.selectedIndex.get()).intValue())).selected.set(Boolean.valueOf(false));
        }

        ((Tab2ItemViewModel) this.tabItems.get(i)).selected.set(Boolean.valueOf(true));
        this.selectedIndex.set(Integer.valueOf(i));
        // A swipe updates the marks and the index without posting the event.
        if (!isSwipe) {
            this.tabSelectEvent.setValue(Integer.valueOf(i));
        }
    }
}
