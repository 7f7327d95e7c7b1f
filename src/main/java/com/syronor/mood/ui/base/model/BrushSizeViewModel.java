/*
 * Keeps a list of brush size entries built from BrushSizes.sizes, with the entry at selectedIndex
 * checked. It publishes the chosen size in sizeValue and on sizeChangeEvent. Index 2 is the
 * starting selection, both for the check mark and for the initial sizeValue.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BrushSizeItemViewModel;
import unnamed.BrushSizes;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BrushSizeViewModel extends BaseViewModel {

    public ObservableField<Integer> sizeValue;

    public ObservableList<BrushSizeItemViewModel> sizeItems;

    public ItemBinding<BrushSizeItemViewModel> sizeItemBinding;
    public SingleLiveEvent sizeChangeEvent;
    /**
     * 当前选中的尺寸对应的位置
     */
    private int selectedIndex = 2;

    public void initData() {
        initSizeList();
    }

    public void initSizeList() {
        sizeItems.clear();
        List<Integer> sizeList = BrushSizes.sizes;
        for (int i = 0; i < sizeList.size(); i++) {
            int sizeItem = sizeList.get(i);
            // The check follows selectedIndex, so rebuilding the list keeps the last selection
            // rather than going back to index 2.
            Boolean checked = i == selectedIndex;
            BrushSizeItemViewModel sizeItemViewModel = new BrushSizeItemViewModel(this, sizeItem, checked);
            sizeItems.add(sizeItemViewModel);
        }
        // Fires even when nothing changed, so observers get the current size after each rebuild.
        sizeChangeEvent.setValue(sizeValue.get());
    }

    public BrushSizeViewModel(Application application) {
        super(application);
        // Matches selectedIndex's starting value of 2, so the checked entry and sizeValue agree
        // before any selection.
        sizeValue = new ObservableField<>(BrushSizes.sizes.get(2));
        sizeItems = new ObservableArrayList<>();
        sizeItemBinding = ItemBinding.of(
                5,
                2131492953);
        sizeChangeEvent = new SingleLiveEvent();
    }

    /**
     * Needs sizeItems filled by initData first; on an empty list the get calls throw
     * IndexOutOfBoundsException. Selecting the position already checked unchecks and then rechecks
     * the same entry, so it ends checked.
     */
    public void onSizeItemSelect(int position) {
        BrushSizeItemViewModel old = sizeItems.get(selectedIndex);
        old.checked.set(false);
        // Setting the same object back makes the observable list report a change at that index.
        sizeItems.set(selectedIndex, old);

        BrushSizeItemViewModel latest = sizeItems.get(position);
        latest.checked.set(true);
        sizeItems.set(position, latest);
        selectedIndex = position;
        sizeValue.set(latest.size.get());
        sizeChangeEvent.setValue(sizeValue.get());
    }
}
